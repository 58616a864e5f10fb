/*
 * Shows a true/false quiz question as a vertical list of statements, each marked with a correct or
 * wrong state. On initialize it loads the question once, logs view events, publishes a quiz config
 * event and builds the list, then rebuilds the list whenever the observed content emits a distinct
 * new item. Answers emitted by the option adapter are forwarded, after a delay, to the view
 * model's submitAnswer with the current question state. The trueFalseVo field is the shared state
 * that the option getters read and change in place.
 */
package com.caltavik.android.modules.content.quiz.truefalse

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyIOMainSchedulers as applySingleIOMainSchedulers
import com.caltavik.android.core.rx.observeWithDelay
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.quiz.QuizView
import com.caltavik.android.analytics.events.QuizEventLogger
import com.caltavik.android.databinding.ScrollableRecyclerBinding
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.quiz.QuizOptionState
import com.caltavik.android.vos.content.quiz.truefalse.TrueFalseOptionVO
import com.caltavik.android.vos.content.quiz.truefalse.TrueFalseVO
import com.caltavik.android.widgets.FlowTextView
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.splunk.android.R

@SuppressLint("ViewConstructor")
class TrueFalseView(
    activity: AppCompatActivity,
    learningObjectDetailVo: LearningObjectDetailVo,
    viewModelFactory: ViewModelProvider.Factory
) : QuizView<TrueFalseViewModel, ScrollableRecyclerBinding>(activity, learningObjectDetailVo, viewModelFactory) {

    /**
     * Null until the first fetch succeeds, and replaced by each observed update; the option
     * getters mark states directly on this object's options.
     */
    private var trueFalseVo: TrueFalseVO? = null
    private lateinit var optionsPresenter: TrueFalseOptionAdapter
    private lateinit var optionsAdapter: DelegationAdapter<String, TrueFalseOptionVO>

    /**
     * Logs only when content is a LearningObjectDetailVo; a missing question text is logged as an
     * empty string.
     */
    private fun trackQuestionView(questionVO: TrueFalseVO) {
        (content as? LearningObjectDetailVo)?.let {
            QuizEventLogger.logQuizViewed(
                viewerViewModel.contentDataProvider,
                it,
                questionVO.allowedWrongAttemptCount.toString(),
                questionVO.quesText ?: ""
            )
        }
    }

    // For a completed quiz, options not answered wrongly are marked correct
    private val completedOptions: List<TrueFalseOptionVO>
        get() {
            // States are set on the same option objects each time this is read, not on copies. An
            // isTrue of null makes the !! throw.
            trueFalseVo?.options?.forEach {
                if (trueFalseVo?.correctAttempts?.contains(it.optionId) == true) {
                    if (it.isTrue!!)
                        it.trueState = QuizOptionState.CORRECT
                    else
                        it.falseState = QuizOptionState.CORRECT
                }
                if (trueFalseVo?.wrongAttempts?.contains(it.optionId) == true) {
                    if (it.isTrue!!)
                        it.falseState = QuizOptionState.WRONG
                    else
                        it.trueState = QuizOptionState.WRONG
                }
                // Runs after the two attempt checks, so an option already marked wrong is not also
                // marked correct. For example, an option with isTrue = false and no recorded
                // attempts gets falseState = CORRECT.
                if (it.trueState != QuizOptionState.WRONG && it.falseState != QuizOptionState.WRONG) {
                    if (it.isTrue!!)
                        it.trueState = QuizOptionState.CORRECT
                    else
                        it.falseState = QuizOptionState.CORRECT
                }
            }
            return trueFalseVo?.options ?: mutableListOf()
        }

    private val attemptOptions: List<TrueFalseOptionVO>
        get() {
            // Applies the same attempt marking as completedOptions but leaves untouched options as
            // they are. For example, an optionId in wrongAttempts with isTrue = true gets
            // falseState = WRONG.
            val list = trueFalseVo?.options?.map { optionVo ->
                if (trueFalseVo?.correctAttempts?.contains(optionVo.optionId) == true) {
                    if (optionVo.isTrue!!)
                        optionVo.trueState = QuizOptionState.CORRECT
                    else
                        optionVo.falseState = QuizOptionState.CORRECT
                }
                if (trueFalseVo?.wrongAttempts?.contains(optionVo.optionId) == true) {
                    if (optionVo.isTrue!!)
                        optionVo.falseState = QuizOptionState.WRONG
                    else
                        optionVo.trueState = QuizOptionState.WRONG
                }
                return@map optionVo
            }
            return trueFalseVo?.options ?: mutableListOf()
        }

    private val displayOptions: List<TrueFalseOptionVO>
        get() {
            // A missing or empty option list skips all marking and is returned as is, or replaced
            // by a new empty list.
            if (trueFalseVo?.options.isNullOrEmpty()) {
                return trueFalseVo?.options ?: mutableListOf()
            }
            // Only a COMPLETED question has its unanswered options filled in with their correct
            // side.
            return if (trueFalseVo?.state == LearningObjectState.COMPLETED) {
                completedOptions
            } else {
                attemptOptions
            }
        }

    override fun initialize() {
        super.initialize()
        // Must exist before the answerSubject subscription below and before setupOptionsList
        // registers it as the list delegate.
        optionsPresenter = TrueFalseOptionAdapter()
        // The safe call means that when disposable is null, none of these three subscriptions is
        // created.
        disposable?.addAll(
            viewerViewModel.fetchVo(content.contentId)
                .applySingleIOMainSchedulers()
                .subscribe({ vo ->
                    trackContentFileOpened(vo.quesText ?: "")
                    trackQuestionView(vo)
                    publishQuizEvent(vo)
                    // Assigned before setupOptionsList, which reads it through displayOptions; on
                    // a fetch error only trackContentOpened runs and the list is not built.
                    trueFalseVo = vo
                    bindQuestionText(vo.quesText)
                    setupOptionsList()
                }, { trackContentOpened() }),
            viewerViewModel.observeContent(content)
                .distinctUntilChanged()
                .applyIOMainSchedulers()
                .subscribe(
                    {
                        // Each distinct emission replaces trueFalseVo and rebuilds the whole
                        // adapter.
                        publishQuizEvent(it.item)
                        trueFalseVo = it.item
                        setupOptionsList()
                        timber.log.Timber.i("True False score updated successfully")
                    },
                    { timber.log.Timber.e(it) }
                ),
            optionsPresenter.answerSubject
                .observeWithDelay()
                .subscribe {
                    content as LearningObjectDetailVo
                    // The !! on state throws if an answer arrives before any question has been
                    // loaded.
                    viewerViewModel.submitAnswer(
                        trueFalseVo?.state!!,
                        it.option,
                        it.isSelected,
                        (content as LearningObjectDetailVo).entityId,
                        content.contentId
                    )
                }
        )
    }

    private fun publishQuizEvent(vo: TrueFalseVO) {
        viewerViewModel.eventEmitter.emit(
            ContentEvent.Config(
                ContentViewConfig.fromQuiz(
                    content as LearningObjectDetailVo,
                    vo
                )
            )
        )
    }

    @SuppressLint("WrongConstant")
    private fun setupOptionsList() {
        // Creates a new layout manager and adapter on every call but reuses optionsPresenter, so
        // the answerSubject subscription keeps receiving answers.
        binding.optionsRV.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        optionsAdapter = DelegationAdapter<String, TrueFalseOptionVO>(
            AdapterDelegatesManager<String, TrueFalseOptionVO>().apply { addDelegateAtFreeViewType(optionsPresenter) }
        )
        binding.optionsRV.adapter = optionsAdapter
        optionsAdapter.setItems(displayOptions)
    }

    override var questionFlowTextParent: FlowTextView
        get() = questionFlowText
        set(flowTextView) {
            questionFlowText = flowTextView
        }

    /**
     * Taken from the binding at construction; questionFlowTextParent reads and writes this field.
     */
    private var questionFlowText: FlowTextView = binding.trueFalseQuestion

    /**
     * Looked up on the hosting activity each time it is read, so the activity's instance is
     * returned; the cast throws if context is not a FragmentActivity.
     */
    override val viewModel: TrueFalseViewModel get() {
        return ViewModelProvider(context as FragmentActivity, viewModelFactory).get(
            TrueFalseViewModel::class.java
        )
    }

    override fun startContent() {

    }

    override fun getLayout(): Int {
        return R.layout.true_false_view
    }
}
