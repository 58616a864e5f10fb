/*
 * Hosts a media player inside a content viewer, chooses the video source to play and routes the
 * player's events to the view model, analytics and on-screen messages. onAttachedToWindow builds
 * the player from the content's flags and adds it to frameTwo. startContent then sets a URI
 * directly for external files and videos, or for other content fetches a VideoVo through
 * subscribeToVideo, configures the player and hands it local or remote URIs. Playback and view
 * events come back through handlePlayerEvent and handleMediaPlayerEvent, which share videoVo and
 * topSnackbar with the rest of the class. Every method that touches mediaPlayer, except
 * stopPlayer, depends on onAttachedToWindow having created it first.
 */
package com.caltavik.android.modules.content.media.video

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.webkit.URLUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.caltavik.android.analytics.events.ContentEvents as EventsContentEvents
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.analytics.ContentEvents
import com.caltavik.android.core.media.qualityLabel
import com.caltavik.android.core.media.speedLabel
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.dialog.setBackgroundColorRes
import com.caltavik.android.dialog.setGravity
import com.caltavik.android.mediaplayer.MediaPlayerConfig
import com.caltavik.android.mediaplayer.copy
import com.caltavik.android.mediaplayer.PlayerControls
import com.caltavik.android.mediaplayer.PlayerError
import com.caltavik.android.mediaplayer.PlayerEvent
import com.caltavik.android.mediaplayer.PlayerEvent.FullScreenEvent
import com.caltavik.android.mediaplayer.PlaybackEvent
import com.caltavik.android.mediaplayer.PlaybackEvent.ClosedCaptionPreferenceChangedEvent
import com.caltavik.android.mediaplayer.PlaybackEvent.CompletedEvent
import com.caltavik.android.mediaplayer.PlaybackEvent.ErrorEvent
import com.caltavik.android.mediaplayer.PlaybackEvent.PausedEvent
import com.caltavik.android.mediaplayer.PlaybackEvent.ProgressEvent
import com.caltavik.android.mediaplayer.PlaybackEvent.QualityChangedEvent
import com.caltavik.android.mediaplayer.PlaybackEvent.SettingsValueChangedEvent
import com.caltavik.android.mediaplayer.PlaybackEvent.SpeedChangedEvent
import com.caltavik.android.mediaplayer.PlaybackEvent.StartedEvent
import com.caltavik.android.mediaplayer.PlaybackEvent.StoppedEvent
import com.caltavik.android.modules.content.base.BaseView
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.learningobject.LearningObjectKey
import com.caltavik.android.modules.content.learningobject.MediaPlayerProvider
import com.caltavik.android.util.CalendarUtils
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.vos.ExternalFileVo
import com.caltavik.android.vos.ExternalVideoVO
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo
import com.caltavik.android.vos.content.media.VideoVo
import com.caltavik.android.databinding.OverlayFrameBinding
import com.caltavik.android.widgets.setImageUri
import com.splunk.android.R
import timber.log.Timber
import java.io.File

@SuppressLint("ViewConstructor")
class VideoView(
    val activity: FragmentActivity,
    content: ContentObject,
    viewModelFactory: ViewModelProvider.Factory
) : BaseView<VideoViewModel, OverlayFrameBinding>(activity, content, viewModelFactory),
    View.OnClickListener {

    /**
     * Holds the video being played, set by subscribeToVideo or by loadContent's item; it is null
     * until then, so event handlers read it through safe calls.
     */
    private var videoVo: VideoVo? = null
    /**
     * Created in onAttachedToWindow; reading it before that throws
     * UninitializedPropertyAccessException, which stopPlayer avoids with its isInitialized check.
     */
    private lateinit var mediaPlayer: PlayerControls
    /**
     * Kept so later playback events can dismiss the error snackbar, and so isTopSnackbarShowing
     * can suppress further messages while it is visible.
     */
    var topSnackbar: Snackbar? = null

    private fun ensureHttpsUris(uriList: List<String>): List<String> {
        val modifiedList = mutableListOf<String>()
        uriList.forEach {
            val modifiedUri =
                if (URLUtil.isHttpUrl(it) || URLUtil.isHttpsUrl(it)) {
                    it
                } else {
                    "https:$it"
                }
            modifiedList.add(modifiedUri)
        }
        return modifiedList
    }

    /**
     * Stop and completion events are ignored; start, pause and progress events clear the top
     * snackbar, and start and pause also hide the thumbnail placeholder.
     */
    private fun handlePlayerEvent(event: PlaybackEvent) {
        when (event) {
            is StoppedEvent, is CompletedEvent -> return
            is PausedEvent -> {
                dismissSnackbar(topSnackbar)
                binding.thumbImageView.visibility = View.GONE
            }
            // Matched by equality against the singleton instance rather than by type.
            StartedEvent.INSTANCE -> {
                dismissSnackbar(topSnackbar)
                binding.thumbImageView.visibility = View.GONE
                videoVo?.let {
                    // Load time is measured from loadingStartedTimeStamp; for example, a start at
                    // 1000 and this event at 3500 report "2500".
                    val loadCompleteTimeStamp = CalendarUtils.currentTimeMillis()
                    val title = it.title
                    val type = it.type.name
                    // The completion time sent is the raw epoch milliseconds from a second clock
                    // read, turned into a string.
                    val loadCompleteDateInISO = CalendarUtils.currentTimeMillis().toString()
                    val timeTakenInMilli = (loadCompleteTimeStamp - loadingStartedTimeStamp).toString()
                    viewerViewModel.trackEvent(
                        ContentEvents.instance.contentLoadComplete(
                            content.contentId,
                            title,
                            type,
                            loadCompleteDateInISO,
                            timeTakenInMilli,
                            NetworkUtils.isConnected(context).toString()
                        )
                    )
                }
            }
            is ProgressEvent -> {
                dismissSnackbar(topSnackbar)
                // Each progress tick may push the elapsed time as completion progress.
                submitCompletion(event)
            }
            is ErrorEvent -> {
                // Only an unknown error swaps the bottom snackbar for the top error snackbar and
                // is reported to analytics; source and renderer errors show their message only
                // when no top snackbar is visible; whatever the type, every error ends on the
                // retry view.
                if (event.playerError == PlayerError.UnknownError.INSTANCE) {
                    dismissSnackbar(bottomSnackbar)
                    showErrorSnackbar()
                    reportPlayerError(event)
                } else if (event.playerError == PlayerError.SourceError.INSTANCE && !isTopSnackbarShowing()) {
                    showMessage(event.message, R.color.coach_count)
                } else if (event.playerError == PlayerError.RendererError.INSTANCE && !isTopSnackbarShowing()) {
                    showMessage(event.message, R.color.dark_grey)
                }
                showRetryView()
            }
            is QualityChangedEvent ->
                viewerViewModel.applyQualityChange(event.changedQuality)
            is SpeedChangedEvent ->
                viewerViewModel.setQuality(event.speed)
            is SettingsValueChangedEvent ->
                EventsContentEvents.INSTANCE.contentFileSettingsClicked(
                    viewerViewModel.contentDataProvider,
                    videoVo!!,
                    videoVo?.title ?: "",
                    videoVo?.type?.name ?: "",
                    "quality,speed",
                    qualityLabel(event.quality) + "," + speedLabel(event.speed)
                )
            is ClosedCaptionPreferenceChangedEvent ->
                viewerViewModel.updateLanguageName(event.languageName)
        }
    }

    /**
     * Only full-screen toggles are handled, and their expand flag is forwarded so the caption
     * state can follow.
     */
    private fun handleMediaPlayerEvent(event: PlayerEvent) {
        when (event) {
            is FullScreenEvent ->
                viewerViewModel.emitCaptionState(event.isToExpand)
        }
    }

    /**
     * Captions are enabled only when the video requests them and the device is connected at the
     * moment of the call; the caption list is copied in either way.
     */
    private fun applyClosedCaptionConfig(videoVO: VideoVo, player: PlayerControls) {
        val config = player.playerConfig
        player.playerConfig =
            config.copy(
                showClosedCaptions =
                    videoVO.showClosedCaptions && NetworkUtils.isConnected(context),
                closedCaptionsList = videoVO.closedCaptionVoList
            )
    }

    private fun startPlayback() {
        mediaPlayer.hideControls()
    }

    private fun isTopSnackbarShowing(): Boolean {
        return topSnackbar?.isShown == true
    }

    /**
     * Only learning-object content records a file-viewed event.
     */
    private fun trackVideoOpened(vo: VideoVo) {
        if (content.contentType == ContentObject.ContentType.LEARNING_OBJECT) {
            EventsContentEvents.INSTANCE.contentFileViewed(
                viewerViewModel.contentDataProvider,
                vo,
                vo.title,
                vo.type.name
            )
        }
    }

    /**
     * Reported only for learning-object details; the path sent is localPath when it is non-empty,
     * otherwise mp4Path, and "" when both are missing.
     */
    private fun reportPlayerError(hitError: ErrorEvent) {
        if (content is LearningObjectDetailVo) {
            AnalyticsRegistry.forest
                .trackEventDeferred(
                    ContentEvents.instance.contentPlayerError(
                        (content as LearningObjectDetailVo).id,
                        (content as LearningObjectDetailVo).title ?: "",
                        (content as LearningObjectDetailVo).type.name,
                        CalendarUtils.currentTimeMillis().toString(),
                        NetworkUtils.isConnected(context).toString(),
                        if (TextUtils.isEmpty(videoVo?.localPath)) videoVo?.mp4Path
                            ?: "" else videoVo?.localPath ?: "",
                        hitError.exception?.message ?: "",
                        hitError.exception?.javaClass?.toString() ?: ""
                    )
                )
        }
    }

    /**
     * Unless the video is already COMPLETED, progress goes to the view model as a
     * LearningObjectKey built from the elapsed time and the detail's ids; the cast assumes that
     * LEARNING_OBJECT content is a LearningObjectDetailVo.
     */
    private fun submitCompletion(event: ProgressEvent) {
        if (content.contentType == ContentObject.ContentType.LEARNING_OBJECT) {
            val detailVo = content as LearningObjectDetailVo
            if (videoVo?.state == LearningObjectState.COMPLETED) {
                Timber.d("Content is already completed. Returning without update")
            } else {
                viewerViewModel.updateContent(
                    LearningObjectKey(
                        event.timeElapsed,
                        detailVo.entityId,
                        detailVo.id,
                        content.isScoringEnabled
                    )
                )
            }
        } else {
            Timber.d("Content not is a learning object. Returning without update")
        }
    }

    /**
     * Fetches on IO and delivers on the main thread; the subscription is added only when
     * disposable is non-null, and a null result does nothing.
     */
    private fun subscribeToVideo(viewModel: VideoViewModel) {
        disposable?.add(
            viewModel.fetchVo(
                content.contentId,
                content.contentType
            )
                .applyIOMainSchedulers()
                .subscribe({ video ->
                    video?.let { videoVo ->
                        trackVideoOpened(videoVo)
                        viewModel.updateMediaLocalPath(videoVo.id, videoVo.localPath)
                        showDataView()
                        // Stored before the config and the source are applied, so events those
                        // calls raise see this video.
                        this.videoVo = videoVo
                        publishContentState(videoVo)
                        videoVo.thumbPath?.let {
                            binding.thumbImageView.setImageUri(it)
                        }
                        // Quality, captions, speed and the resume point are set before any URI
                        // reaches the player.
                        applyPlayerConfig(videoVo)
                        // The local file wins only when its path is non-empty and the file exists
                        // on disk; otherwise a remote source is used.
                        if (videoVo.localPath.isNullOrEmpty().not()
                            && File(videoVo.localPath!!).exists()
                        ) {
                            setUri(videoVo.localPath!!)
                        } else {
                            // With no remote path at all, the unknown-error branch runs: error
                            // snackbar, analytics report and retry view, and no URI is set.
                            if (videoVo.mp4PathList.isNullOrEmpty() && videoVo.mp4Path.isNullOrEmpty() && videoVo.originalPath.isNullOrEmpty()) {
                                handlePlayerEvent(ErrorEvent(PlayerError.UnknownError.INSTANCE, "Media Path is null", null))
                                return@let
                            }
                            val uris: List<String> =
                                when {
                                    videoVo.mp4PathList.isNullOrEmpty() && videoVo.mp4Path.isNullOrEmpty().not() ->
                                        listOf(videoVo.mp4Path!!)
                                    videoVo.mp4PathList.isNullOrEmpty().not() -> videoVo.mp4PathList!!
                                    else -> listOf(videoVo.originalPath!!)
                                }
                            setUris(uris)
                        }
                    }
                }) { error ->
                    trackContentOpened()
                    Timber.d(error)
                    showRetryView()
                }
        )
    }

    /**
     * Learning objects get a config derived from their detail and this video; all other content
     * emits an empty config.
     */
    private fun publishContentState(vo: VideoVo) {
        var configStates =
            ContentViewConfig.empty()
        if (content.contentType == ContentObject.ContentType.LEARNING_OBJECT) {
            configStates = ContentViewConfig.fromMedia(content as LearningObjectDetailVo, vo)
        }
        viewerViewModel.eventEmitter.emit(ContentEvent.Config(configStates))
    }

    private fun showDataView() {
        binding.dataView.visibility = View.VISIBLE
        binding.viewRetry.retryView.visibility = View.GONE
    }

    /**
     * Picks the image and message by connectivity at the moment of the call; the retry button
     * shows the progress bar and fetches again, and the next data or retry view hides it.
     */
    private fun showRetryView() {
        binding.dataView.visibility = View.GONE
        binding.viewRetry.retryView.visibility = View.VISIBLE
        binding.viewRetry.retryProgressbar.visibility = View.GONE
        var errorString: Int
        if (NetworkUtils.isConnected(context)) {
            binding.viewRetry.errorImage.setImageResource(R.drawable.ic_no_data_cloud)
            errorString = R.string.label_error_retry_screen
        } else {
            binding.viewRetry.errorImage.setImageResource(R.drawable.ic_no_internet)
            errorString = R.string.error_no_internet
        }
        binding.viewRetry.errorDescriptionTv.text = resources.getString(errorString)
        binding.viewRetry.retryButton.setOnClickListener {
            binding.viewRetry.retryProgressbar.visibility = View.VISIBLE
            subscribeToVideo(viewModel)
        }
    }

    private fun showErrorSnackbar() {
        // Allows only one top error snackbar at a time.
        if (isTopSnackbarShowing()) return
        val snackbar =
            Snackbar.make(
                this,
                resources.getString(R.string.media_player_error),
                Snackbar.LENGTH_SHORT
            )
        snackbar.setBackgroundColorRes(R.color.dark_grey)
        snackbar.setGravity(Gravity.TOP)
        topSnackbar = snackbar
        snackbar.show()
    }

    /**
     * Quality comes from downloadStatus and speed from fetchQuality, and each is copied in only
     * when it differs from the current config.
     */
    private fun applyPlayerConfig(videoVo: VideoVo) {
        val downloadStatus = viewerViewModel.downloadStatus
        if (mediaPlayer.playerConfig.quality != downloadStatus) {
            mediaPlayer.playerConfig =
                mediaPlayer.playerConfig.copy(quality = downloadStatus)
        }
        applyClosedCaptionConfig(videoVo, mediaPlayer)

        val prefQuality = viewerViewModel.fetchQuality()
        if (mediaPlayer.playerConfig.speed != prefQuality) {
            mediaPlayer.playerConfig = mediaPlayer.playerConfig.copy(speed = prefQuality)
        }

        // Completed videos skip the resume step and keep the config's existing resume position,
        // which starts at 0L when the player is created.
        if (videoVo.state == LearningObjectState.COMPLETED) {
            return
        }

        // Playback resumes at the end of the last play sequence; for example, start 120 and size
        // 30 give a resume position of 150.
        videoVo.playSequence?.let {
            if (!it.isNullOrEmpty()) {
                val lastSequence = it.last()
                setSeekToInConfig((lastSequence.start + lastSequence.size).toLong())
            }
        }
    }

    /**
     * Replaces only resumePosition and leaves every other config field as it is.
     */
    fun setSeekToInConfig(seekPoint: Long) {
        mediaPlayer.playerConfig = mediaPlayer.playerConfig.copy(resumePosition = seekPoint)
    }

    /**
     * Parses a single URI, hands it to the player, then hides the controls.
     */
    fun setUri(videoUrl: String) {
        val uri = Uri.parse(videoUrl)
        mediaPlayer.setUri(uri)
        startPlayback()
    }

    private fun setUris(uriList: List<String>) {
        val uriListHttps = ensureHttpsUris(uriList).map { it -> Uri.parse(it) }
        mediaPlayer.setUris(uriListHttps)
        startPlayback()
    }

    /**
     * Does nothing if the player was never created.
     */
    fun stopPlayer() {
        if (::mediaPlayer.isInitialized) mediaPlayer.pause()
    }

    /**
     * Clears tracked events, then pauses and releases the player and dismisses the top snackbar;
     * this requires the player to exist.
     */
    override fun onExit(isExiting: Boolean) {
        super.onExit(isExiting)
        viewerViewModel.clearTrackedEvents()
        mediaPlayer.pause()
        mediaPlayer.release()
        dismissSnackbar(topSnackbar)
    }

    /**
     * Online with a non-empty mp4PathList, an ExternalFileVo plays that list. Online, or with no
     * downloaded file on disk, it plays filepath and returns when that is empty. Only offline with
     * an existing downloaded file does it play downloadedPath.
     */
    override fun startContent() {
        when (content) {
            is ExternalFileVo -> {
                val filePath = (content as ExternalFileVo).filepath
                val downloadedPath = (content as ExternalFileVo).downloadedPath
                val mp4PathList = (content as ExternalFileVo).mp4PathList
                var pathToSet = downloadedPath
                if (NetworkUtils.isConnected(context) && !mp4PathList.isNullOrEmpty()) {
                    setUris(mp4PathList)
                    return
                } else if (NetworkUtils.isConnected(context) ||
                    downloadedPath.isNullOrEmpty() ||
                    !File(downloadedPath).exists()
                ) {
                    if (TextUtils.isEmpty(filePath)) return
                    pathToSet = filePath
                }
                setUri(pathToSet)
            }
            is ExternalVideoVO -> {
                val videoUri = (content as ExternalVideoVO).url
                if (TextUtils.isEmpty(videoUri)) return
                setUri(videoUri)
            }
            else -> {
                // Other content fetches its video and subscribes to playback events, loadContent
                // and view events, all held by disposable.
                subscribeToVideo(viewerViewModel)

                disposable?.addAll(
                    mediaPlayer.playerEventSubject.subscribe(
                        { playEvent -> handlePlayerEvent(playEvent) },
                        { error -> handleThrowable(error) }
                    ),
                    viewerViewModel.loadContent(content)
                        .share()
                        .subscribe(
                            {
                                // loadContent also publishes the content state and overwrites
                                // videoVo with its item.
                                publishContentState(it.item)
                                videoVo = it.item
                            },
                            { error -> handleThrowable(error) }
                        ),
                    mediaPlayer.viewEvents
                        .subscribe(
                            { playEvent -> handleMediaPlayerEvent(playEvent) },
                            { error -> handleThrowable(error) }
                        )
                )
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.view_video
    }

    /**
     * Resolved on each read from the activity-scoped provider, so repeated reads return the same
     * instance for the activity.
     */
    override val viewModel: VideoViewModel get() {
        return ViewModelProvider(activity, viewModelFactory).get(VideoViewModel::class.java)
    }

    override fun onShow() {
        // The full-screen flag follows the current orientation.
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        mediaPlayer.setIsFullScreen(isLandscape)
        mediaPlayer.setFullScreenIcon()
    }

    /**
     * Leaves full screen, toggles the full-screen state, then pauses playback.
     */
    override fun onHide() {
        if (mediaPlayer == null) return
        mediaPlayer.setIsFullScreen(false)
        mediaPlayer.toggleFullScreen()
        mediaPlayer.pause()
    }

    override fun initialize() {
        super.initialize()
        onShow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Settings and the full-screen button are shown for other content by default; only an
        // ExternalFileVo can manage full screen internally.
        val showSettings: Boolean =
            when (content) {
                is ExternalVideoVO -> (content as ExternalVideoVO).showSettings
                is ExternalFileVo -> (content as ExternalFileVo).showSettings
                else -> true
            }
        val showFullScreenButton: Boolean =
            when (content) {
                is ExternalVideoVO -> (content as ExternalVideoVO).showFullScreenControl
                is ExternalFileVo -> (content as ExternalFileVo).showFullScreenControl
                is SupportedDocumentVo -> (content as SupportedDocumentVo).showFullScreenButton()
                else -> true
            }
        val manageFullScreenInternally =
            if (content is ExternalFileVo) {
                (content as ExternalFileVo).manageFullScreenInternally
            } else {
                false
            }

        // On reattach the old player is released and removed before a new one is built, so
        // frameTwo holds at most one player.
        if (this::mediaPlayer.isInitialized) {
            mediaPlayer.release()
            binding.frameTwo.removeView(mediaPlayer as View)
        }
        // A new player starts with a resume position of 0L and an empty list, and takes its
        // quality and speed from the view model.
        mediaPlayer =
            MediaPlayerProvider.instance.createPlayer(
                context,
                content,
                MediaPlayerConfig(
                    viewerViewModel.fetchQuality(),
                    viewerViewModel.downloadStatus,
                    0L,
                    showSettings,
                    showSettings,
                    manageFullScreenInternally, true,
                    showFullScreenButton, true, false, ArrayList()
                ),
                viewerViewModel.okHttpClient
            )

        binding.frameTwo.addView(mediaPlayer as View)
        // Unlike startContent, attaching prefers an existing downloaded file whatever the
        // connectivity; an ExternalVideoVO needs a non-blank url.
        when (content) {
            is ExternalFileVo -> {
                val filePath = (content as ExternalFileVo).filepath
                val downloadedPath = (content as ExternalFileVo).downloadedPath
                if (!downloadedPath.isNullOrBlank() && File(downloadedPath).exists()) {
                    setUri(downloadedPath)
                } else if (!TextUtils.isEmpty(filePath)) {
                    setUri(filePath)
                }
            }
            is ExternalVideoVO -> {
                val videoUri = (content as ExternalVideoVO).url
                if (!videoUri.isNullOrBlank()) {
                    setUri(videoUri)
                }
            }
        }
        onShow()
    }

    override fun onClick(view: View) {
        // Track selection opens only when the player exposes track info.
        val mapTrackInfo = mediaPlayer.mapTrackInfo
        mapTrackInfo?.let { trackInfo ->
            mediaPlayer.showTrackSelection(activity, view, trackInfo)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching only pauses; the player is released in onExit or when the view is next
        // attached.
        mediaPlayer.pause()
    }
}
