/*
 * Loads and saves audio content for a learning object, and keeps the player's position and media
 * url between calls. observeContent builds the content stream from audioStateHolder, giving it the
 * audio scorer and a loader that calls fetchVo, while publishUpdate pushes keys into that same
 * holder's payload subject. Reads go through fetchVo and writes through updateContentState and
 * saveProgress, all on the one LearningObjectDataSource that is also handed to the base class.
 */
package com.caltavik.android.modules.content.media.audio;

import com.caltavik.android.core.media.PlaybackSpeed;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.error.ScoringHelper;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.ContentDescriptor;
import com.caltavik.android.modules.content.base.ContentStateManager;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.LearningObjectKey;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.media.AudioVo;
import com.caltavik.sync.manager.SyncRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

public final class AudioViewModel extends BaseContentViewModel<AudioVo> {

    private final LearningObjectDataSource contentDataRepository;
    private final OkHttpClient okHttpClient;
    /**
     * This field is set and read only through its accessors; this class does not persist it.
     */
    private long playbackPosition;
    private String mediaUrl;

    private final ContentStateManager<LearningObjectKey, AudioVo, AudioState>
            audioStateHolder = new ContentStateManager<>();

    public AudioViewModel(
            LearningObjectDataSource contentDataRepository,
            ContentEventRelay contentEventEmitter,
            SyncRepository dirtySyncManager,
            OkHttpClient okHttpClient
    ) {
        super(contentEventEmitter, dirtySyncManager, contentDataRepository);
        this.contentDataRepository = contentDataRepository;
        this.okHttpClient = okHttpClient;
        // Starts non-null, so getMediaUrl has a value before setMediaUrl is first called.
        this.mediaUrl = "";
    }

    public final long getPlaybackPosition() {
        return playbackPosition;
    }

    public final String getMediaUrl() {
        return mediaUrl;
    }

    public final OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * The stream comes from audioStateHolder, which is handed the audio scorer, a loader that maps
     * a learning object id to a Single of AudioVo, and the base class content-change callback.
     */
    public Observable<ContentDescriptor<AudioVo>> observeContent(ContentObject contentObject) {
        return audioStateHolder.stateUpdates(
                ScoringHelper.getAudioScorer(),
                new Function1<String, Single<AudioVo>>() {
                    // Always passes LEARNING_OBJECT, so loads go through getAudio rather than
                    // getAudioMedia.
                    @Override
                    public Single<AudioVo> invoke(String learningObjectId) {
                        // content type is left to the base class default
                        return AudioViewModel.this.fetchVo(learningObjectId, ContentObject.ContentType.LEARNING_OBJECT);
                    }
                },
                getOnContentChanged(),
                contentObject
        );
    }

    /**
     * Returns the data source's sync state, typed as PlaybackSpeed.
     */
    public final PlaybackSpeed getContentStatus() {
        return contentDataRepository.getSyncState();
    }

    public final void publishUpdate(LearningObjectKey updatedValue) {
        // Feeds the key into the same holder that observeContent reads from.
        audioStateHolder.getPayloadSubject().onNext(updatedValue);
    }

    public final void setPlaybackPosition(long playbackPosition) {
        this.playbackPosition = playbackPosition;
    }

    public final void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public final void saveProgress(PlaybackSpeed playbackSpeed) {
        // Hands the value straight to pushSyncDetails and keeps no local copy.
        contentDataRepository.pushSyncDetails(playbackSpeed);
    }

    @Override
    public void updateContentState(AudioVo contentVo, String loId, String entityId, int mediaAssocVersion) {
        // Arguments pass through to saveMedia in the same order they arrive.
        contentDataRepository.saveMedia(contentVo, loId, entityId, mediaAssocVersion);
    }

    @Override
    public Single<AudioVo> fetchVo(String contentId, ContentObject.ContentType contentType) {
        // Any type other than LEARNING_OBJECT, including null (== compares enum references), falls
        // through to getAudioMedia.
        if (contentType == ContentObject.ContentType.LEARNING_OBJECT) {
            return contentDataRepository.getAudio(contentId);
        }
        return contentDataRepository.getAudioMedia(contentId);
    }
}
