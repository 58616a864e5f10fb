/*
 * Backs the video content screen by loading a VideoVo from the learning-object data source and
 * adding closed-caption settings to it. loadContent builds a descriptor stream from updateHolder,
 * and keys pushed through updateContent enter that same holder. A playback-speed value is held in
 * memory: setQuality writes it through to the data source, and fetchQuality reloads it from there.
 * Position saves, sync entries and fullscreen events are handed straight to the data source or to
 * the inherited event emitter.
 */
package com.caltavik.android.modules.content.media.video

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.caltavik.android.UserSession
import com.caltavik.android.core.media.PlaybackSpeed
import com.caltavik.android.core.media.Quality
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource
import com.caltavik.android.error.ScoringHelper
import com.caltavik.android.modules.content.base.BaseContentViewModel
import com.caltavik.android.modules.content.base.ContentDescriptor
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentStateManager
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay
import com.caltavik.android.modules.content.learningobject.LanguageHolder
import com.caltavik.android.modules.content.learningobject.LearningObjectKey
import com.caltavik.android.remoteconfig.RemoteConfigChecker
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.ContentObject.ContentType
import com.caltavik.android.vos.content.media.VideoVo
import com.caltavik.sync.manager.SyncRepository
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.OkHttpClient

/**
 * The event relay, sync repository and data source are passed up to BaseContentViewModel, and
 * several of the other dependencies are kept in this class's own fields.
 */
class VideoViewModel
constructor(contentDataRepository: LearningObjectDataSource,
            contentEventEmitter: ContentEventRelay,
            dirtySyncManager: SyncRepository,
            okHttpClient: OkHttpClient,
            userContext: UserSession,
            resourceHelper: ResourceProvider,
            playerUserPreferences: LanguageHolder,
            firebaseConfigHelper: RemoteConfigChecker)
    : BaseContentViewModel<VideoVo>(contentEventEmitter, dirtySyncManager, contentDataRepository) {

    private val dataRepository = contentDataRepository

    // Exposed as a public property, unlike the other injected dependencies.
    val okHttpClient = okHttpClient

    private val resourceHelper = resourceHelper

    private val playerUserPreferences = playerUserPreferences

    private val firebaseConfigHelper = firebaseConfigHelper

    // Keyed by LearningObjectKey; loadContent builds its stream from this holder and updateContent
    // feeds keys into it.
    private val updateHolder = ContentStateManager<LearningObjectKey, VideoVo, VideoState>()

    // In-memory playback speed that starts at NORMAL and is replaced by setQuality or
    // fetchQuality.
    private var quality: PlaybackSpeed = PlaybackSpeed.NORMAL

    // Loads the video and attaches the closed caption labels and the remote "closed caption enabled" flag.
    override fun fetchVo(contentId: String, contentType: ContentType): Single<VideoVo> {
        // LEARNING_OBJECT ids go through getVideo, and every other content type is looked up with
        // getVideoMedia.
        var v: Single<VideoVo> = if (contentType == ContentType.LEARNING_OBJECT) {
            dataRepository.getVideo(contentId)
        } else {
            dataRepository.getVideoMedia(contentId)
        }
        val closedCaptionOff = resourceHelper.getStringResource(R.string.closed_caption_off)
        val closedCaptionNoOption = resourceHelper.getStringResource(R.string.closed_caption_no_option)
        // The flag is read from the FirebaseRemoteConfig singleton when fetchVo runs, so later
        // activated remote values only affect later fetches.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val enableClosedCaption = remoteConfig.getBoolean("android_enable_closed_caption")
        return ClosedCaptionHelper.updateClosedCaptionParamsRx(v, closedCaptionOff, closedCaptionNoOption, playerUserPreferences, enableClosedCaption)
    }

    fun loadContent(contentObject: ContentObject): Observable<ContentDescriptor<VideoVo>> {
        // Each LearningObjectKey passed to updateContent goes through updateHolder, the same
        // holder this stream is built from, and is loaded with fetchVo.
        return updateHolder.stateUpdates(ScoringHelper.videoScorer,
                { loId -> fetchVo(loId) },
                onContentChanged, contentObject)
    }

    // Computed on every read with nothing cached, so each access queries the data source again.
    val downloadStatus: Quality get() {
        return dataRepository.getPendingSyncTask();
    }

    fun fetchQuality(): PlaybackSpeed {
        // Overwrites the cached speed with the stored one, replacing whatever setQuality put there
        // before.
        quality = dataRepository.getSyncState()
        return quality
    }

    fun updateContent(updatedValue: LearningObjectKey) {
        updateHolder.payloadSubject.onNext(updatedValue)
    }

    fun updateLanguageName(languageName: String) {
        playerUserPreferences.languageName = languageName
    }

    fun setQuality(playbackSpeed: PlaybackSpeed?) {
        // A null argument becomes NORMAL in memory, but the original nullable value is what gets
        // pushed to the data source.
        quality = playbackSpeed ?: PlaybackSpeed.NORMAL
        dataRepository.pushSyncDetails(playbackSpeed)
    }

    fun emitCaptionState(toExpand: Boolean) {
        // Uses the relay held by BaseContentViewModel, and toExpand is carried unchanged inside
        // the MediaPlayerFullscreen event.
        eventEmitter.emit(ContentEvent.MediaPlayerFullscreen(toExpand))
    }

    override fun updateContentState(contentVo: VideoVo, loId: String, entityId: String, position: Int) {
        // Persistence, including the playback position, is left entirely to the data source.
        dataRepository.saveMedia(contentVo, loId, entityId, position)
    }

    fun applyQualityChange(changedQuality: Quality) {
        // Only records a sync entry; the in-memory quality field is not changed here.
        dataRepository.addSyncEntry(changedQuality)
    }
}
