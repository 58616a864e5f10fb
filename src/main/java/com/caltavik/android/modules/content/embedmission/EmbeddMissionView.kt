/*
 * Shows an embedded mission learning object. It first watches the load state of the embedded
 * learning object, then fetches the mission details and binds them into the layout. startContent
 * drives this flow and switches between the loading, retry and content panels. Once a mission
 * arrives, bindMissionData posts a score configuration through the viewer view model's event
 * emitter and hands the mission to data binding. It then picks the message text and the button
 * style from the mission's embedded status.
 */
package com.caltavik.android.modules.content.embedmission

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.sync.result.RequestState
import com.caltavik.android.analytics.events.ContentEvents
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyIOMainSchedulers as withIOMainSchedulers
import com.caltavik.android.database.enums.EmbeddLearningObjectState
import com.caltavik.android.databinding.EmbeddMissionBinding
import com.caltavik.android.modules.content.base.BaseView
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.base.copy
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.EmbeddMissionVO
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.splunk.android.R
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.SingleSource

/**
 * Content must be a LearningObjectDetailVo, because startContent casts it without checking; any
 * other ContentObject throws a ClassCastException as soon as loading starts.
 */
@SuppressLint("ViewConstructor")
class EmbeddMissionView(
    val activity: FragmentActivity,
    content: ContentObject,
    viewModelFactory: ViewModelProvider.Factory,
) : BaseView<EmbeddMissionViewModel, EmbeddMissionBinding>(activity, content, viewModelFactory) {

    /**
     * Lets only finished load states through to the mission fetch; doOnNext has already seen every
     * earlier state before this drops it.
     */
    private object FinishedPredicate : Predicate<RequestState> {
        override fun test(status: RequestState): Boolean {
            return status.isFinished
        }
    }

    override fun getLayout(): Int
        = R.layout.learning_object_embedd_mission

    /**
     * Each read builds a new provider, but get returns the instance already stored for the
     * activity, so every read yields the same view model for as long as the activity keeps it.
     */
    override val viewModel: EmbeddMissionViewModel
        get() = ViewModelProvider(activity, viewModelFactory).get(EmbeddMissionViewModel::class.java)

    /**
     * Each of these three helpers sets all three panels, so after any call exactly one of the
     * content view, the spinner or the retry view is visible.
     */
    private fun showContent() {
        setVisibleOrGone(binding.dataView, true)
        setVisibleOrGone(binding.progressBar, false)

        val retryBinding = binding.viewRetry.retryView
        setVisibleOrGone(retryBinding, false)
    }

    private fun showRetryState() {
        setVisibleOrGone(binding.dataView, false)
        setVisibleOrGone(binding.progressBar, false)

        val retryBinding = binding.viewRetry.retryView
        setVisibleOrGone(retryBinding, true)
    }

    private fun showLoading() {
        setVisibleOrGone(binding.dataView, false)
        setVisibleOrGone(binding.progressBar, true)

        val retryBinding = binding.viewRetry.retryView
        setVisibleOrGone(retryBinding, false)
    }

    override fun startContent() {
        showLoading()
        // Because of the safe call, the whole chain is neither built nor subscribed when
        // disposable is null; otherwise the subscription is added to that container.
        disposable?.addAll(
            viewerViewModel.getEmbedLearningObject(
                (content as LearningObjectDetailVo).id,
                (content as LearningObjectDetailVo).entityId
            )
                .applyIOMainSchedulers()
                .doOnNext(
                    Consumer { requestState: RequestState ->
                        if (requestState.isFailed) {
                            // doOnNext runs before the filter, so a failed state shows the retry
                            // panel whether or not it also counts as finished, and the stream
                            // keeps running afterward.
                            showRetryState()
                        }
                    }
                )
                .filter(FinishedPredicate)
                .flatMapSingle(
                    Function<RequestState, SingleSource<out EmbeddMissionVO>> {
                        // Every finished state starts a new fetch keyed by contentId and
                        // contentType rather than the id and entityId used above; two finished
                        // states would fetch and bind twice.
                        viewerViewModel
                            .fetchVo(content!!.contentId, content!!.contentType)
                            .withIOMainSchedulers()
                    }
                )
                .subscribe(
                    Consumer<EmbeddMissionVO> { embeddMissionVO ->
                        embeddMissionVO?.let {
                            // Analytics run before binding. The file-opened event carries the
                            // mission title, and logMissionEvent adds a viewed event for
                            // learning-object content only.
                            trackContentFileOpened(embeddMissionVO.title)
                            logMissionEvent(embeddMissionVO)
                        }
                        bindMissionData(embeddMissionVO, content as LearningObjectDetailVo)
                    },
                    Consumer<Throwable> {
                        // Any error, from either the state stream or the fetch, ends the
                        // subscription. The view then records a plain content-opened event, logs
                        // the error and shows the retry panel.
                        trackContentOpened()
                        timber.log.Timber.d(it)
                        showRetryState()
                    }
                )
        )
    }

    /**
     * STARTED and NONE get white text on an accent tint. AWAIT_REVIEW and PASSED get the
     * inverse. FAILED reuses the pending colours with re-attempt text. Every listed state is
     * handled.
     */
    private fun setGoToMissionButton(vo: EmbeddMissionVO) {
        when (vo.embedLoStatus) {
            EmbeddLearningObjectState.STARTED,
            EmbeddLearningObjectState.NONE -> {
                styleGoToMissionPending()
            }
            EmbeddLearningObjectState.AWAIT_REVIEW,
            EmbeddLearningObjectState.PASSED -> {
                styleGoToMissionActive()
            }
            EmbeddLearningObjectState.FAILED ->
                styleRetryMission()
        }
    }

    /**
     * STARTED shares the pending message with NONE, and AWAIT_REVIEW is shown as submitted.
     */
    private fun setMissionMessage(vo: EmbeddMissionVO) {
        binding.titleText.setText(
            when (vo.embedLoStatus) {
                EmbeddLearningObjectState.STARTED,
                EmbeddLearningObjectState.NONE -> R.string.mission_submission_pending
                EmbeddLearningObjectState.AWAIT_REVIEW -> R.string.mission_submission_submitted
                EmbeddLearningObjectState.PASSED -> R.string.mission_submission_passed
                EmbeddLearningObjectState.FAILED -> R.string.mission_submission_failed
            }
        )
    }

    private fun logMissionEvent(vo: EmbeddMissionVO) {
        if (content!!.contentType == ContentObject.ContentType.LEARNING_OBJECT) {
            ContentEvents.INSTANCE.contentFileViewed(
                viewerViewModel.contentDataProvider,
                vo,
                vo.title,
                vo.learningObjectType.name
            )
        }
    }

    private fun bindMissionData(
        vo: EmbeddMissionVO,
        learningObjectDetailVo: LearningObjectDetailVo,
    ) {
        // The content panel is shown first, then the score configuration is posted. After that the
        // mission goes to data binding, and the message and button are set from the same status.
        showContent()
        postScoreState(vo, learningObjectDetailVo)
        binding.mission = vo
        setMissionMessage(vo)
        setGoToMissionButton(vo)
    }

    private fun postScoreState(
        vo: EmbeddMissionVO,
        learningObjectDetailVo: LearningObjectDetailVo,
    ) {
        // Starts from the default configuration for this learning object and overrides four
        // fields. For example, maxScore 100 and scoreValue 80 give "100" and "80". A locked object
        // hides both the score and the facto flag even when its own settings enable them.
        val contentConfig =
            ContentViewConfig
                .build(learningObjectDetailVo)
                .copy(
                    maxScore = learningObjectDetailVo.maxScore.toString(),
                    averageScore = vo.scoreValue.toString(),
                    showScore = learningObjectDetailVo.contentScoring && !learningObjectDetailVo.lockedState,
                    showFacto = learningObjectDetailVo.showFacto && !learningObjectDetailVo.lockedState
                )

        // Sent as ContentEvent.Config on the viewer view model's emitter, the same channel
        // EntitySummaryView uses for its empty configuration.
        viewerViewModel.eventEmitter.emit(ContentEvent.Config(contentConfig))
    }

    /**
     * Pending look: a white label on an accent tint. The colours are resolved against the view's
     * context on each call.
     */
    private fun styleGoToMissionPending() {
        binding.goToMissionButton.setText(R.string.go_to_mission)
        binding.goToMissionButton.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white))
        binding.goToMissionButton.backgroundTintList =
            ColorStateList.valueOf(
                androidx.core.content.ContextCompat.getColor(
                    context,
                    R.color.colorAccent
                )
            )
    }

    private fun styleGoToMissionActive() {
        binding.goToMissionButton.setText(R.string.go_to_mission)
        binding.goToMissionButton.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent))
        binding.goToMissionButton.backgroundTintList =
            ColorStateList.valueOf(
                androidx.core.content.ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
    }

    /**
     * Order matters: the pending style resets the label to go_to_mission, so the re-attempt text
     * must be set after it.
     */
    private fun styleRetryMission() {
        styleGoToMissionPending()
        binding.goToMissionButton.setText(R.string.re_attempt_mission)
    }
}
