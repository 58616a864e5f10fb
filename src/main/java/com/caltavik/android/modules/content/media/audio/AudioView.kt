/*
 * Hosts an audio player inside a content viewer frame and connects it to the shared viewer model.
 * Each attach to a window builds a new player view. External audio and files get their URI right
 * away. Other content waits for startContent, which loads the audio record, restores speed and
 * resume position, picks a local file or the remote mp3, and attaches a media notification. Player
 * events arrive through one subscription and drive snackbars, analytics, the retry screen and
 * progress updates, while detaching or exiting stops the player and disposes the subscriptions.
 */
package com.caltavik.android.modules.content.media.audio

import android.annotation.SuppressLint
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.material.snackbar.Snackbar
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.analytics.ContentEvents
import com.caltavik.android.core.media.Quality
import com.caltavik.android.core.media.qualityLabel
import com.caltavik.android.core.media.speedLabel
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.databinding.FrameLayoutBinding
import com.caltavik.android.dialog.setBackgroundColorRes
import com.caltavik.android.dialog.setGravity
import com.caltavik.android.mediaplayer.MediaDescriptionProvider
import com.caltavik.android.mediaplayer.MediaPlayerConfig
import com.caltavik.android.mediaplayer.copy
import com.caltavik.android.mediaplayer.PlayerControls
import com.caltavik.android.mediaplayer.PlayerError
import com.caltavik.android.mediaplayer.PlaybackEvent
import com.caltavik.android.modules.content.base.BaseView
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.learningobject.LearningObjectKey
import com.caltavik.android.modules.content.learningobject.MediaPlayerProvider
import com.caltavik.android.analytics.events.ContentEvents as LearningObjectEvents
import com.caltavik.android.util.CalendarUtils
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.log
import com.caltavik.android.vos.ExternalAudioVO
import com.caltavik.android.vos.ExternalFileVo
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.media.AudioVo
import com.caltavik.android.vos.content.quiz.IContentVO
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import java.io.File

/**
 * The view is only built from code with these arguments, so the lint check for the standard view
 * constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class AudioView(
    val activity: FragmentActivity,
    learningObjectVo: ContentObject,
    viewModelFactory: ViewModelProvider.Factory,
    private val showNotification: Boolean = true,
) : BaseView<AudioViewModel, FrameLayoutBinding>(activity, learningObjectVo, viewModelFactory), View.OnClickListener {

    /**
     * A new player is assigned on every attach to a window. pausePlayer, stopPlayer, onClick and
     * onExit check isInitialized first, because reading a lateinit before the first attach throws.
     */
    private lateinit var mediaPlayer: PlayerControls
    /**
     * Holds the latest audio record, set by the fetch in loadAudio and replaced on each score
     * update. It is null until then, so the notification title and analytics fall back to empty
     * strings.
     */
    private var audioVo: AudioVo? = null

    /**
     * Only one manager is bound at a time, because setupNotification detaches the old one from the
     * player before creating the next.
     */
    private var notificationManager: PlayerNotificationManager? = null

    /**
     * isTopSnackbarShown reads this field so that a second top message is not stacked over a
     * visible one.
     */
    var topSnackbar: Snackbar? = null
    /**
     * Holds the player event and score subscriptions. Once releaseResources disposes it, any later
     * add is disposed immediately, so these subscriptions do not come back after a re-attach.
     */
    private val compositeDisposable = CompositeDisposable()

    // region Player

    private fun loadAudio(viewModel: AudioViewModel) =
        when (content) {
            is ExternalAudioVO, is ExternalFileVo -> Unit
            else -> disposable?.add(
                viewModel
                    .fetchVo(
                        content.getContentId(),
                        content.getContentType()
                    )
                    .applyIOMainSchedulers()
                    .subscribe(
                        { audioVo ->
                            logAudioEvent(audioVo)
                            // Records the local path for this media id in the view model before
                            // the player is configured.
                            viewModel.updateMediaLocalPath(audioVo.id, audioVo.localPath)
                            // The player frame is shown before the URI is set. audioVo is assigned
                            // before setupNotification so that the notification title comes from
                            // this record.
                            showPlayer()
                            this.audioVo = audioVo
                            publishContentEvent(audioVo)
                            // Speed and resume position go into the player config before setUri
                            // below, so the new source starts with them.
                            configurePlayback(audioVo)
                            // A stored local path is used only when the file still exists on disk.
                            // An empty path or a deleted download falls back to the remote
                            // mp3Path.
                            if (!TextUtils.isEmpty(audioVo.localPath) && File(audioVo.localPath).exists()) {
                                mediaPlayer.setUri(Uri.parse(audioVo.localPath!!))
                            } else {
                                mediaPlayer.setUri(Uri.parse(audioVo.mp3Path))
                            }
                            // Runs after the URI is set, so the notification binds to a player
                            // that already has a source.
                            setupNotification()
                        },
                        {
                            // A failed fetch is still tracked as a content open, and then the
                            // retry screen offers another fetch.
                            trackContentOpened()
                            showRetry()
                            timber.log.Timber.d(it)
                        },
                    )
            )
        }

    /**
     * Every player event from subscribePlayerEvents passes through here. Stopped and Completed
     * events change nothing.
     */
    private fun handlePlayerEvent(event: PlaybackEvent) {
        when (event) {
            is PlaybackEvent.StoppedEvent, is PlaybackEvent.CompletedEvent -> {/*do nothing*/}
            is PlaybackEvent.PausedEvent -> dismissSnackbar(topSnackbar)
            // Started is matched by equality with the singleton INSTANCE. Load time is the current
            // time minus loadingStartedTimeStamp: a start stamp of 10000 and a play start at 12500
            // report "2500".
            PlaybackEvent.StartedEvent.INSTANCE -> {
                dismissSnackbar(topSnackbar)
                // Skipped when no audio record has been loaded, as happens for external content.
                audioVo?.also { vo ->
                    val endTime = CalendarUtils.currentTimeMillis()
                    viewerViewModel.trackEvent(
                        ContentEvents.instance.contentLoadComplete(
                            content.getContentId(),
                            vo.title,
                            vo.type.name,
                            CalendarUtils.currentTimeMillis().toString(),
                            (endTime - loadingStartedTimeStamp).toString(),
                            NetworkUtils.isConnected(context).toString(),
                        ),
                    )
                }
            }
            is PlaybackEvent.ProgressEvent -> {
                // Every progress tick clears the top snackbar, so an error message disappears once
                // playback moves forward.
                dismissSnackbar(topSnackbar)
                handleProgress(event)
            }
            is PlaybackEvent.ErrorEvent -> {
                // Only unknown errors show the generic top snackbar and are logged. Source and
                // renderer errors show the player's own message in different colours, unless a top
                // snackbar is already visible. Every error case ends on the retry screen.
                when {
                    event.playerError == PlayerError.UnknownError.INSTANCE -> {
                        dismissSnackbar(bottomSnackbar)
                        showErrorSnackbar()
                        logPlayerError(event)
                    }
                    event.playerError == PlayerError.SourceError.INSTANCE && !isTopSnackbarShown ->
                        showMessage(event.message, R.color.coach_count)
                    event.playerError == PlayerError.RendererError.INSTANCE && !isTopSnackbarShown ->
                        showMessage(event.message, R.color.dark_grey)
                }
                showRetry()
            }
            is PlaybackEvent.SpeedChangedEvent -> viewerViewModel.saveProgress(event.speed)
            is PlaybackEvent.SettingsValueChangedEvent -> {
                // When audioVo is null or not an IContentVO, the elvis return leaves the handler
                // without logging. The values string is comma-joined in the same order as the
                // names string.
                LearningObjectEvents.INSTANCE.contentFileSettingsClicked(
                    viewerViewModel.contentDataProvider,
                    audioVo as? IContentVO ?: return,
                    audioVo?.title.orEmpty(),
                    audioVo?.type?.name.orEmpty(),
                    "quality,speed",
                    "${qualityLabel(event.quality)},${speedLabel(event.speed)}",
                )
            }
        }
    }

    /**
     * The play state is read before the controls are hidden, so controls come back only if audio
     * was already playing. When showNotification is false, the controls stay hidden.
     */
    private fun setupNotification() {
        val playbackState = mediaPlayer.isPlaying
        mediaPlayer.hideControls()
        if (showNotification) {
            // Detaching the previous manager keeps a repeated call, from a retry or a new URI,
            // from leaving two notifications bound to players.
            notificationManager?.setPlayer(null)
            notificationManager = PlayerNotificationManager.createWithNotificationChannel(
                context,
                context.getString(R.string.default_notification_channel_id),
                R.string.audio_channel_name,
                R.string.empty,
                99912,
                MediaDescriptionProvider(context, audioVo?.title.orEmpty(), ""),
            )

            // Binds to the current player instance, which a re-attach replaces.
            notificationManager?.setPlayer(mediaPlayer.player)
            notificationManager?.setVisibility(1)
            if (playbackState) {
                mediaPlayer.showControls()
            }
        }
    }

    /**
     * False when no top snackbar has been created.
     */
    private val isTopSnackbarShown: Boolean
        get() = topSnackbar?.isShown ?: false

    /**
     * Only learning-object content logs a file view; other content types log nothing here.
     */
    private fun logAudioEvent(audioVo: AudioVo) {
        if (content.getContentType() == ContentObject.ContentType.LEARNING_OBJECT) {
            LearningObjectEvents.INSTANCE.contentFileViewed(
                viewerViewModel.contentDataProvider,
                audioVo,
                audioVo.title,
                audioVo.type.name,
            )
        }
    }

    /**
     * Deferred error tracking happens only for learning object detail content. The reported source
     * is the local path when it is non-empty, otherwise the mp3 path, or an empty string when no
     * record is loaded.
     */
    private fun logPlayerError(errorEvent: PlaybackEvent.ErrorEvent) {
        if (content is LearningObjectDetailVo) {
            AnalyticsRegistry.trackEventDeferred(
                ContentEvents.instance.contentPlayerError(
                    (content as LearningObjectDetailVo).id,
                    (content as LearningObjectDetailVo).title.orEmpty(),
                    (content as LearningObjectDetailVo).type.name,
                    CalendarUtils.currentTimeMillis().toString(),
                    NetworkUtils.isConnected(context).toString(),
                    if (TextUtils.isEmpty(
                            audioVo?.localPath,
                        )
                    ) audioVo?.mp3Path.orEmpty() else audioVo?.localPath.orEmpty(),
                    errorEvent.exception.message.orEmpty(),
                    errorEvent.exception.javaClass.toString(),
                ),
            )
        }
    }

    /**
     * For external content the elapsed time is saved on the viewer model, so setUri can resume
     * from it on a later attach.
     */
    private fun handleProgress(progress: PlaybackEvent.ProgressEvent) {
        log("Player", "Progress : ${progress.timeElapsed}")
        if (content is ExternalAudioVO || content is ExternalFileVo) viewerViewModel.playbackPosition = progress.timeElapsed
        // Progress is published only for learning objects that are not completed. The check covers
        // both the content and audioVo, because score updates refresh audioVo and either one can
        // be the first to show COMPLETED.
        if (content.getContentType() != ContentObject.ContentType.LEARNING_OBJECT) {
            timber.log.Timber.d("Content not is a learning object. Returning without update")
            return
        }
        val learningObjectDetailVo: LearningObjectDetailVo = content as LearningObjectDetailVo
        if (learningObjectDetailVo.state == LearningObjectState.COMPLETED) {
            timber.log.Timber.d("Content is already completed. Returning without update")
            return
        }

        if(audioVo?.state == LearningObjectState.COMPLETED){
            timber.log.Timber.d("Content is already completed. Returning without update")
            return
        }
        // Each tick sends the elapsed time together with the content's entity id, id and scoring
        // flag.
        viewerViewModel.publishUpdate(
            LearningObjectKey(
                progress.timeElapsed,
                learningObjectDetailVo.entityId,
                learningObjectDetailVo.id,
                content.isScoringEnabled(),
            ),
        )
    }

//    endregion

//    region Visibility

    private fun publishContentEvent(audio: AudioVo) {
        // Config events go out only for learning objects. This runs after the fetch and again on
        // every score update.
        if (content.getContentType() == ContentObject.ContentType.LEARNING_OBJECT) {
            val config = ContentViewConfig.fromMedia(
                content as LearningObjectDetailVo,
                audio,
            )
            viewerViewModel.eventEmitter.emit(ContentEvent.Config(config))
        }
    }

    private fun showPlayer() {
        binding.rootPlayerView.visibility = View.VISIBLE
        binding.viewRetry.retryView.visibility = View.GONE
    }

    /**
     * Hides the player and shows the retry screen with its spinner off. The image and text depend
     * on connectivity at the moment it is shown.
     */
    private fun showRetry() {
        binding.rootPlayerView.visibility = View.GONE
        with(binding.viewRetry) {
            retryView.visibility = View.VISIBLE
            retryProgressbar.visibility = View.GONE
            if (NetworkUtils.isConnected(context)) {
                errorImage.setImageResource(R.drawable.ic_no_data_cloud)
                errorDescriptionTv.text = resources.getString(R.string.label_error_retry_screen)
            } else {
                errorImage.setImageResource(R.drawable.ic_no_internet)
                errorDescriptionTv.text = resources.getString(R.string.error_no_internet)
            }
            // The listener is set again on every call. A tap shows the spinner and repeats the
            // fetch, and on success showPlayer hides this screen.
            binding.viewRetry.retryButton.setOnClickListener {
                binding.viewRetry.retryProgressbar.visibility = View.VISIBLE
                loadAudio(viewModel)
            }
        }
    }

    /**
     * At most one top error snackbar is shown at a time; while one is visible, this returns
     * without making another.
     */
    private fun showErrorSnackbar() {
        if (isTopSnackbarShown) {
            return
        }
        val errorMessage = resources.getString(R.string.media_player_error)
        val snackbar = Snackbar.make(this, errorMessage, Snackbar.LENGTH_SHORT)
        snackbar.setBackgroundColorRes(R.color.dark_grey)
        snackbar.setGravity(Gravity.TOP)
        topSnackbar = snackbar
        topSnackbar!!.show()
    }

//    endregion

//    region Rx

    private fun subscribePlayerEvents() {
        // No scheduler operator is applied, so handlePlayerEvent runs on the thread the player
        // subject emits on. Errors go to handleThrowable.
        compositeDisposable.addAll(
            mediaPlayer.playerEventSubject.subscribe(
                {
                    timber.log.Timber.d("Audio testing receiving events from player")
                    handlePlayerEvent(it)
                },
                ::handleThrowable,
            ),
        )
    }

    /**
     * distinctUntilChanged drops emissions equal to the previous one, so the config event and the
     * audioVo update happen only when the observed content changes.
     */
    private fun subscribeScoreUpdates() {
        compositeDisposable.add(
            viewerViewModel.observeContent(content)
                .distinctUntilChanged()
                .subscribe {
                    timber.log.Timber.d("Audio testing Score is being updated")
                    publishContentEvent(it.item)
                    audioVo = it.item
                },
        )
    }

//    endregion

//    region Lifecycle

    override fun onAttachedToWindow() {
        // showSurface follows the flag of external content and is true for loaded content.
        super.onAttachedToWindow()
        val showSurface = when (content) {
            is ExternalAudioVO -> (content as ExternalAudioVO).showSurface
            is ExternalFileVo -> (content as ExternalFileVo).showSurface
            else -> true
        }
        // On a re-attach, the previous player is released and its view removed before a new one is
        // added, so the frame holds one player view.
        if (this::mediaPlayer.isInitialized) {
            mediaPlayer.release()
            binding.rootPlayerView.removeView(mediaPlayer as View)
        }
        // The config carries the viewer model's contentStatus, Quality.MID and the showSurface
        // flag computed above.
        mediaPlayer = MediaPlayerProvider.instance.createPlayer(
            context,
            content,
            MediaPlayerConfig(
                viewerViewModel.contentStatus,
                Quality.MID,
                0L,
                true, false, false,
                false,
                false,
                showSurface, false, ArrayList(),
            ),
            viewerViewModel.getOkHttpClient(),
        )
        binding.rootPlayerView.addView(mediaPlayer as View)

        // A downloaded external file is used only if its path is non-blank and the file exists;
        // otherwise the remote filepath is used. Any other content only gets the audio layout here
        // and receives its URI from loadAudio.
        val mediaUrl = when(content){
            is ExternalFileVo -> {
                val url = (content as ExternalFileVo).downloadedPath
                if (url.isNullOrBlank() || !File(url).exists())
                    (content as ExternalFileVo).filepath
                else
                    url
            }
            is ExternalAudioVO -> (content as ExternalAudioVO).url
            else -> {
                mediaPlayer.setAudioViewUI()
                return
            }
        }
        setUri(mediaUrl)
    }
    /**
     * ViewModelProvider scoped to the activity returns the same instance on each read, so this
     * view shares one AudioViewModel with the activity.
     */
    override val viewModel: AudioViewModel
        get() = ViewModelProvider(activity, viewModelFactory)[AudioViewModel::class.java]

    /**
     * On exit, playback stops and the notification and subscriptions are dropped. In every case
     * where a player exists, it is released and the top snackbar dismissed.
     */
    override fun onExit(isExiting: Boolean) {
        super.onExit(isExiting)
        if (!this::mediaPlayer.isInitialized) return
        if (isExiting) {
            stopPlayer()
            releaseResources()
        }
        mediaPlayer.release()
        dismissSnackbar(topSnackbar)
    }

    override fun onHide() {
    }

    /**
     * onAttachedToWindow must have created the player first, because the fetch result and both
     * subscriptions use mediaPlayer.
     */
    override fun startContent() {
        loadAudio(viewerViewModel)
        subscribePlayerEvents()
        subscribeScoreUpdates()
    }

    override fun getLayout() = R.layout.view_audio

//    endregion

//    region player controls

    fun pausePlayer() {
        if (!this::mediaPlayer.isInitialized) return
        mediaPlayer.pause()
    }

    /**
     * Reads mediaPlayer directly, so it can be called only after the first attach.
     */
    fun getPlayerEvents() = mediaPlayer.playerEventSubject

    fun stopPlayer() {
        if (!this::mediaPlayer.isInitialized) return
        mediaPlayer.stop()
    }

    /**
     * Track selection opens only when the player returns mapped track info; a null result shows
     * nothing.
     */
    override fun onClick(view: View) {
        if (!this::mediaPlayer.isInitialized) return
        val mappedTrackInfo = mediaPlayer.getMapTrackInfo()
        mappedTrackInfo?.also { trackInfo ->
            mediaPlayer.showTrackSelection(activity, view, trackInfo)
        }
    }

    /**
     * Speed is rewritten only when it differs from contentStatus. Completed audio keeps the
     * configured position. Otherwise the resume position is start plus size of the first
     * playSequence entry, so start 30000 and size 15000 give 45000.
     */
    private fun configurePlayback(audioVo: AudioVo) {
        if (mediaPlayer.playerConfig.speed != viewerViewModel.contentStatus) {
            with(mediaPlayer) {
                playerConfig = playerConfig.copy(speed = viewerViewModel.contentStatus)
            }
        }
        if (audioVo.state == LearningObjectState.COMPLETED) return
        audioVo.playSequence?.takeIf { it.isNotEmpty() }?.firstOrNull()?.run {
            setSeekToInConfig((this.start + this.size).toLong())
        }
    }

    /**
     * copy replaces only the resume position and keeps the rest of the player config.
     */
    private fun setSeekToInConfig(seekTo: Long) {
        with(mediaPlayer) {
            playerConfig = playerConfig.copy(resumePosition = seekTo)
        }
    }

//    endregion

//    region Memory Leak Control

    override fun onDetachedFromWindow() {
        // Stops playback, then detaches the notification and disposes the subscriptions.
        super.onDetachedFromWindow()
        timber.log.Timber.d("OnDetached called for audiotesting")
        mediaPlayer.stop()
        releaseResources()
    }

    /**
     * Detaches the notification from the player and disposes every subscription in the composite.
     */
    private fun releaseResources() {
        notificationManager?.setPlayer(null)
        compositeDisposable.dispose()
    }

    /**
     * Blank URLs are ignored. For external content, a URL different from the last one resets the
     * saved position to 0. The same URL again resumes from playbackPosition, for example after a
     * re-attach, and then the URL is recorded.
     */
    fun setUri(url: String) {
        if (url.isBlank()) return
        timber.log.Timber.e("url is blank in AudioView")
        if (content is ExternalAudioVO || content is ExternalFileVo) {
            if (url != viewerViewModel.mediaUrl) {
                viewerViewModel.playbackPosition = 0L
            }
            setSeekToInConfig(viewerViewModel.playbackPosition)
            viewerViewModel.mediaUrl = url
        }
        // The notification is rebuilt after each new URI, so it follows the current source.
        mediaPlayer.setUri(Uri.parse(url))
        setupNotification()
    }

//    endregion
}
