/*
 * Shows a map quiz: it loads the quiz VO, draws the map image into a zoomable tiled view, and
 * places one tappable option marker on it for each map position, and a tap saves progress for that
 * position. startContent starts two subscriptions. subscribeToQuiz fetches the VO, sends a config
 * event and draws the map. The loadMapItems stream later delivers updated quiz wrappers, which
 * replace mapQuizVO and restyle the existing markers in place without redrawing. mapQuizVO is
 * shared by both streams and by the tap listener, and a marker's colour and icon come from whether
 * its MapPosition.order appears in correctAttempts or wrongAttempts.
 */
package com.caltavik.android.modules.content.quiz.map

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.analytics.events.QuizEventLogger
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.database.entities.content.quiz.MapPosition
import com.caltavik.android.database.enums.CompletionState
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.databinding.MapQuizOptionViewBinding
import com.caltavik.android.databinding.TileViewBinding
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.quiz.QuizView
import com.caltavik.android.util.addHttpsIfNotExists
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.quiz.MapQuizVO
import com.caltavik.android.widgets.FlowTextView
import com.qozix.tileview.markers.MarkerLayout
import com.splunk.android.R
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber

@SuppressLint("ViewConstructor")
class MapQuizPlayerView(
    context: Context,
    data: LearningObjectDetailVo,
    viewModelFactory: ViewModelProvider.Factory
) : QuizView<MapQuizPlayerViewModel, TileViewBinding>(context, data, viewModelFactory) {

    override fun getLayout(): Int = R.layout.map_quiz_view
    /**
     * Looked up on every access from the activity-scoped ViewModelProvider, so it yields the same
     * instance each time; the context must be a FragmentActivity or the cast throws.
     */
    override val viewModel: MapQuizPlayerViewModel
        get() = ViewModelProvider((context as FragmentActivity), viewModelFactory).get(MapQuizPlayerViewModel::class.java)
    override var questionFlowTextParent: FlowTextView
    private lateinit var mapQuizVO: MapQuizVO

    init {
        questionFlowTextParent = binding.questionFlowTextMcq
    }
    // Marker Tap Listener
    private val markerTapListener = MarkerLayout.MarkerTapListener { view, _, _ ->
        try {
            // A tap is ignored once the quiz is completed, and also when this position's order is
            // already in the correct or wrong attempts, so each position can be submitted at most
            // once.
            if ((mapQuizVO.state == LearningObjectState.COMPLETED))
                return@MarkerTapListener
            // The MapPosition was stored under R.id.item by addMarker.
            val mapPosition = view.getTag(R.id.item) as MapPosition
            if (mapQuizVO.correctAttempts != null && mapQuizVO.correctAttempts!!.contains(mapPosition.order)) {
                return@MarkerTapListener
            }
            if (mapQuizVO.wrongAttempts != null && mapQuizVO.wrongAttempts!!.contains(mapPosition.order))
                return@MarkerTapListener
            viewerViewModel.saveProgress(
                MapProgressPayload(
                    mapPosition,
                    (content as LearningObjectDetailVo).entityId,
                    content.contentId
                )
            )
        }catch (e:Exception){
            // Any failure is only logged at debug level and the tap is dropped, including a tap
            // that arrives before the first load has assigned mapQuizVO.
            Timber.d(e)
        }
    }

    private fun createOptionBinding(): MapQuizOptionViewBinding {
        return MapQuizOptionViewBinding.inflate(
            LayoutInflater.from(context), this, false
        )
    }

    /**
     * Fits the map to the screen width while keeping its aspect ratio. For example, with an
     * 800×600 dp map on a 1080 px screen at density 2.75, screenWidthDp is about 392.7,
     * scaleFactor is about 0.491, and the map becomes about 392.7×294.5 dp, or 1080×810 px. Maps
     * no wider than the screen keep a scale of 1.
     */
    private fun drawMap(
        quizVO: MapQuizVO
    ) {
        val displayMetrics = resources.displayMetrics
        val density = resources.displayMetrics.density
        val screenWidthDp = displayMetrics.widthPixels / (density)
        // mapHeight, mapWidth and processedPath must be non-null, or the non-null assertions
        // throw.
        var height = quizVO.mapHeight!!
        var width = quizVO.mapWidth!!
        var scaleFactor = 1.0f
        // Clearing old markers and detail levels first means a redraw after a retry does not stack
        // duplicate markers or tile sources.
        binding.mMapImage.markerLayout.removeAllViews()
        binding.mMapImage.detailLevelManager.resetDetailLevels()
        if (quizVO.mapWidth!! > screenWidthDp) {
            scaleFactor = screenWidthDp / quizVO.mapWidth!!
            width = quizVO.mapWidth!! * scaleFactor
            height = quizVO.mapHeight!! * scaleFactor
        }
        val widthPx = dpToPx(width).toInt()
        val heightPx = dpToPx(height).toInt()

        // A single detail level at scale 1 uses the whole image at the already scaled pixel size.
        binding.mMapImage.addDetailLevel(
            1f,quizVO.processedPath!!.addHttpsIfNotExists(), widthPx, heightPx
        )

        binding.mMapImage.setBitmapProvider(MapBitmapProvider(widthPx, heightPx))
        binding.mMapImage.setSize(widthPx, heightPx)

        binding.mMapImage.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        binding.mMapImage.setScaleLimits(0f, 3f)


        binding.mMapImage.markerLayout.setMarkerTapListener(markerTapListener)

        // Posted so that centring runs after the view's pending layout pass, once its size is
        // known.
        binding.mMapImage.post(object : Runnable {
            override fun run() {
                binding.mMapImage.scrollToAndCenter(0.5, 0.5)
            }
        })

        // Add markers
        for (it in quizVO.mapPositions) {
            // One failing marker switches the whole view to the retry screen, but the loop still
            // goes on to add the rest.
            try {
            addMarker(it, scaleFactor,quizVO)
            }
            catch (e:Exception){
                showRetryView()
                Timber.d(e)
            }
        }

    }

    /**
     * Returns the subscription so that callers can add it to the shared composite. In the success
     * branch, mapQuizVO is assigned before drawMap so that marker taps can read it.
     */
    private fun subscribeToQuiz(): Disposable {
        return viewerViewModel.fetchVo(content.contentId,content.contentType)
            .doOnSuccess(Consumer{
                sendConfigEvent(it)
            })
            .applyIOMainSchedulers()
            .subscribe(
                {
                    trackContentFileOpened(it.quesText?:"")
                    logQuizViewed(it)
                    updateNetworkState()
                    bindQuestionText(it.quesText)
                    mapQuizVO = it
                    drawMap(it)
                },
                {
                    // On failure only the content-opened event is tracked, not the file-opened
                    // one.
                    trackContentOpened()
                    showRetryView()
                    Timber.d(it)
                }
            )
    }

    /**
     * Checks are made in priority order. In a completed quiz, a correct position that was never
     * tapped wrongly shows the completed icon even if it was never attempted. Otherwise a correct
     * attempt wins over a wrong one, and an untouched position gets the check icon. For example,
     * in a completed quiz a correct position whose order 3 is in wrongAttempts shows the wrong
     * icon.
     */
    private fun getStatusIcon(mapPosition: MapPosition,quizVO: MapQuizVO): Int {

        val correctAttempts = quizVO.correctAttempts ?: mutableListOf()
        val wrongAttempts = quizVO.wrongAttempts ?: mutableListOf()

        if (quizVO.isCompleted &&
            !wrongAttempts.contains(mapPosition.order) &&
            mapPosition.isCorrect
        ) {
            return R.drawable.ic_completed_s
        }

        if (correctAttempts.contains(mapPosition.order)) {
            return R.drawable.ic_completed_s
        }

        if (wrongAttempts.contains(mapPosition.order)) {
            return R.drawable.ic_wrong_s
        }

        return R.drawable.ic_check_s
    }

    /**
     * Uses the same priority rules as getStatusIcon, but returns colours, so a marker's text
     * colour and icon always agree.
     */
    private fun getOptionColor(mapPosition: MapPosition,quizVO: MapQuizVO): Int {

        val correctAttempts = quizVO.correctAttempts ?: listOf()
        val wrongAttempts = quizVO.wrongAttempts ?: listOf()

        if (quizVO.isCompleted &&
            !wrongAttempts.contains(mapPosition.order) &&
            mapPosition.isCorrect
        ) {
            return R.color.correct_green
        }

        if (correctAttempts.contains(mapPosition.order)) {
            return R.color.correct_green
        }

        if (wrongAttempts.contains(mapPosition.order)) {
            return R.color.wrong_red
        }

        return R.color.title_color
    }

    /**
     * Converts using the device density, so 100 dp at density 2.75 gives 275 px.
     */
    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }

    /**
     * Runs after a successful fetch as well, so an offline device sees the retry screen even when
     * quiz data did arrive.
     */
    private fun updateNetworkState() {
        if (NetworkUtils.isConnected(context)) {
            showDataView()
        } else {
            showRetryView()
        }
    }

    private fun logQuizViewed(mapQuizVO: MapQuizVO) {
        if (content is LearningObjectDetailVo)
            QuizEventLogger.logQuizViewed(
                viewerViewModel.contentDataProvider,
                (content as LearningObjectDetailVo),
                mapQuizVO.allowedWrongAttemptCount.toString(),
                mapQuizVO.quesText ?: ""
            )
    }

    private fun sendConfigEvent(mapQuizVO: MapQuizVO) {
        viewerViewModel.eventEmitter.emit(
            ContentEvent.Config(
            ContentViewConfig.fromQuiz(content as LearningObjectDetailVo, mapQuizVO)
        )
        )
    }

    private fun sendResultEvent(t: MapQuizWrapper) {
        // Skipped completions emit no result event.
        if (t.item.completionState == CompletionState.SKIPPED) return
            t.let {
                // Starts from totalCorrectAnswersCount. When correctAttempts exists, it becomes 0
                // once the consumed wrong attempts reach the allowed count, and otherwise the
                // total minus the correct attempts so far, never below 0. For example, a total of
                // 4 with 1 correct attempt and 1 of 3 wrong attempts used gives 3, while 3 of 3
                // wrong attempts used gives 0.
                val remainingAnswers = with(t.item) {
                    var answers = it.item.totalCorrectAnswersCount
                    it.item.correctAttempts?.let {
                        answers =
                            if (consumedWrongAttemptsCount == allowedWrongAttemptCount) 0
                            else totalCorrectAnswersCount - it.size
                    }
                    if (answers < 0 ) 0 else answers
                }

                viewModel.eventEmitter.emit(
                    ContentEvent.SelectedAnswer(
                        t.optionState,
                        remainingAnswers,
                        t.item.allowedWrongAttemptCount,
                        t.item.consumedWrongAttemptsCount,
                        true
                    )
                )
            }
    }

    /**
     * The position's dp coordinates are scaled by the same factor as the map and then converted to
     * px, so markers line up with the resized image.
     */
    private fun addMarker(position: MapPosition,scaleFactor: Float,quizVO: MapQuizVO) {
        val left = dpToPx(position.left * scaleFactor)
        val top = dpToPx(position.top * scaleFactor)

        val optionBinding = createOptionBinding()
        // The tag must be set before updateMarkerStyle runs, because that method reads the
        // position back from it.
        optionBinding.root.setTag(R.id.item, position)

        optionBinding.optionTextView.apply {
            text = position.text
            setTextColor(ContextCompat.getColor(context, getOptionColor(position,quizVO)))
            // INVISIBLE rather than GONE keeps the empty label's space, so the marker's size stays
            // the same.
            visibility = if (position.text.isEmpty())
                View.INVISIBLE
            else
                View.VISIBLE
        }

        updateMarkerStyle(optionBinding.root,quizVO)

        binding.mMapImage.addMarker(
            optionBinding.root,
            left.toDouble(),
            top.toDouble(),
            0f,
            0f
        )
    }

    private fun showDataView() {
        binding.viewData.visibility = View.VISIBLE
        binding.viewRetry.retryView.visibility = View.GONE
    }

    /**
     * The icon and message depend on connectivity, telling a generic data error apart from being
     * offline. Each call replaces the retry button's click handler, which shows progress and
     * resubscribes.
     */
    private fun showRetryView() {
        binding.viewData.visibility = View.GONE
        binding.viewRetry.retryView.visibility = View.VISIBLE
        binding.viewRetry.retryProgressbar.visibility = View.GONE
        if (NetworkUtils.isConnected(context)) {
            binding.viewRetry.errorImage.setImageResource(R.drawable.ic_no_data_cloud)
            binding.viewRetry.errorDescriptionTv.text = resources.getString(R.string.label_error_retry_screen)
        } else {
            binding.viewRetry.errorImage.setImageResource(R.drawable.ic_no_internet)
            binding.viewRetry.errorDescriptionTv.text = resources.getString(R.string.error_no_internet)
        }

        binding.viewRetry.retryButton.setOnClickListener {
            binding.viewRetry.retryProgressbar.visibility = View.VISIBLE
            disposable?.add(subscribeToQuiz())
        }
    }

    /**
     * Works only on views built by addMarker, because it relies on the MapPosition tag and the
     * optionTextView and statusImage children.
     */
    private fun updateMarkerStyle(view: View,quizVO: MapQuizVO) {
        val position = view.getTag(R.id.item) as MapPosition

        // Update text color
        view.findViewById<TextView>(R.id.optionTextView)!!.setTextColor(
            ContextCompat.getColor(
                context,
                getOptionColor(position,quizVO)
            )
        )

        // Update status image
        view.findViewById<ImageView>(R.id.statusImage)!!.setImageResource(
            getStatusIcon(position,quizVO)
        )
    }

    /**
     * Restyles the markers already on the map instead of recreating them; every child of the
     * marker layout must be an option view carrying a MapPosition tag.
     */
    private fun refreshAllMarkers(quizVO: MapQuizVO) {
        val markerLayout = binding.mMapImage.markerLayout
        for (i in 0 until markerLayout.childCount) {
            updateMarkerStyle(binding.mMapImage.markerLayout.getChildAt(i),quizVO = quizVO)
        }
    }

    /**
     * distinctUntilChanged drops consecutive wrappers that compare equal. For each new wrapper,
     * the result and config events go out first, then the shared state is replaced and the markers
     * are restyled. Stream errors are passed to ScoreErrorHandler.
     */
    override fun startContent() {
        updateNetworkState()
        disposable?.addAll(
            subscribeToQuiz(),
            viewerViewModel.loadMapItems(content).distinctUntilChanged()
                .subscribe(
                    {
                        sendResultEvent(it as MapQuizWrapper)
                        sendConfigEvent(it.item)
                        mapQuizVO = it.item
                        refreshAllMarkers(it.item)
                    },
                    ScoreErrorHandler
                )
        )
    }
}
