/*
 * Loads image and album media from the learning object data source, forwards progress to a state
 * manager and emits fullscreen events for the image viewer. A successful image detail or album
 * load stores the media type as a side effect. fetchVo later uses that type to pick its loader, so
 * one of those loads must succeed before fetchVo runs. Progress reaches the state manager as a
 * LearningObjectKey through publishPayload. getStateUpdates wires the same manager to fetchVo and
 * the image scorer to produce descriptor updates.
 */
package com.caltavik.android.modules.content.media.image;

import com.caltavik.android.UserSession;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.error.ScoringHelper;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.ContentDescriptor;
import com.caltavik.android.modules.content.base.ContentEvent;
import com.caltavik.android.modules.content.base.ContentStateManager;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.LearningObjectKey;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;
import com.caltavik.android.vos.content.media.AlbumVo;
import com.caltavik.android.vos.content.media.ImageDetailVo;
import com.caltavik.android.vos.content.media.ImageLoadingState;
import com.caltavik.android.vos.content.media.ImageVo;
import com.caltavik.android.vos.content.media.MediaVo;
import com.caltavik.sync.manager.SyncRepository;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class ImageViewerViewModel extends BaseContentViewModel<MediaVo> {

    private final UserSession userContext;
    private final ContentEventRelay contentEventEmitter;
    private LearningObjectDataSource contentDataRepository;
    /**
     * Shared state: the progress methods push keys into this manager and getStateUpdates reads
     * descriptors from it, so both depend on this single instance.
     */
    private final ContentStateManager<LearningObjectKey, MediaVo, ImageState> contentLoader;

    public ImageViewerViewModel(LearningObjectDataSource contentDataRepository,
            ContentEventRelay contentEventEmitter,
            SyncRepository dirtySyncManager,
            UserSession userContext) {
        super(contentEventEmitter, dirtySyncManager, contentDataRepository);
        Intrinsics.checkNotNullParameter(contentDataRepository, "contentDataRepository");
        Intrinsics.checkNotNullParameter(contentEventEmitter, "contentEventEmitter");
        Intrinsics.checkNotNullParameter(dirtySyncManager, "dirtySyncManager");
        Intrinsics.checkNotNullParameter(userContext, "userContext");
        this.contentDataRepository = contentDataRepository;
        this.contentEventEmitter = contentEventEmitter;
        this.userContext = userContext;
        this.contentLoader = new ContentStateManager<>();
    }

    /**
     * Null until getImageMedia or getAlbumMedia succeeds, after which the latest successful load
     * wins; fetchVo throws while it is still null.
     */
    private MediaType mediaType;

    public final Single<ImageVo> getImageContent(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        // Plain delegation; unlike the other two loaders, this one does not touch mediaType.
        return this.contentDataRepository.getImage(contentId);
    }

    public final Observable<String> getUserId() {
        // Returns the session's observeCompanyUrl stream directly, with no mapping.
        return this.userContext.observeCompanyUrl();
    }

    public final Single<ImageDetailVo> getImageMedia(String learningObjectId) {
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
        // doOnSuccess runs only on success, so a failed load leaves mediaType as it was.
        Single<ImageDetailVo> result = this.contentDataRepository.getImageDetail(learningObjectId).doOnSuccess(new Consumer<ImageDetailVo>() {
            @Override
            public final void accept(ImageDetailVo vo) {
                ImageViewerViewModel.this.mediaType = vo.getType();
            }
        });
        // Fails fast if the data source returned null instead of a Single.
        Intrinsics.checkNotNullExpressionValue(result, "contentDataRepository\n  \u2026ObjectType = media.type }");
        return result;
    }

    public final Single<AlbumVo> getAlbumMedia(String learningObjectId) {
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
        // Same as the image path, but it records the album's type.
        Single<AlbumVo> result = this.contentDataRepository.getAlbum(learningObjectId).doOnSuccess(new Consumer<AlbumVo>() {
            @Override
            public final void accept(AlbumVo vo) {
                ImageViewerViewModel.this.mediaType = vo.getType();
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "contentDataRepository\n  \u2026ObjectType = media.type }");
        return result;
    }

    public Observable<ContentDescriptor<MediaVo>> getStateUpdates(ContentObject contentObject) {
        Intrinsics.checkNotNullParameter(contentObject, "contentObject");
        // Adapts fetchVo to the one-argument function the state manager expects; super(1) declares
        // that arity.
        final class ContentFetcher extends Lambda<Single<MediaVo>> implements Function1<String, Single<MediaVo>> {
            ContentFetcher() {
                super(1);
            }

            @Override
            public final Single<MediaVo> invoke(String learningObjectId) {
                Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
                // contentType is left at its default value
                return ImageViewerViewModel.this.fetchVo(learningObjectId, ContentObject.ContentType.LEARNING_OBJECT);
            }
        }

        // The manager combines the image scorer, the fetcher, the base class's content-changed
        // callback and the given content object into the descriptor stream.
        return this.contentLoader.stateUpdates(ScoringHelper.getImageScorer(), new ContentFetcher(),
                this.getOnContentChanged(), contentObject);
    }

    public final void updateImageDetailProgress(ImageDetailVo imageVo, int currentPosition,
            LearningObjectDetailVo learningObjectDetailVo) {
        Intrinsics.checkNotNullParameter(imageVo, "imageVo");
        Intrinsics.checkNotNullParameter(learningObjectDetailVo, "learningObjectDetailVo");
        // Completion is checked first, so completed content is skipped even when the image state
        // is null.
        if (learningObjectDetailVo.getState() == LearningObjectState.COMPLETED) {
            Timber.d("Image Content has already been completed. Returning without update",
                    new Object[0]);
            return;
        }

        ImageLoadingState imageState = imageVo.getImageState();
        // A null loading state ends the method without logging or publishing.
        if (imageState != null) {
            if (!(imageState instanceof ImageLoadingState.Success)) {
                Timber.i("Image is not loaded. Returning without update", new Object[0]);
                return;
            }

            // Only a successfully loaded image reaches this point; the key packs the position with
            // the entity id, the learning object id and the scoring flag, and goes to the manager
            // that getStateUpdates reads from.
            LearningObjectKey learningObjectKey = new LearningObjectKey(currentPosition,
                    learningObjectDetailVo.getEntityId(), learningObjectDetailVo.getId(),
                    learningObjectDetailVo.isScoringEnabled());
            this.contentLoader.publishPayload(learningObjectKey);
        }
    }

    public final void updateImageProgress(ImageVo imageVo, int currentPosition,
            LearningObjectDetailVo learningObjectDetailVo) {
        Intrinsics.checkNotNullParameter(imageVo, "imageVo");
        Intrinsics.checkNotNullParameter(learningObjectDetailVo, "learningObjectDetailVo");
        ImageLoadingState imageState = imageVo.getImageState();
        // Unlike updateImageDetailProgress, this method checks for null before completion, so a
        // null state returns silently even for completed content.
        if (imageState != null) {
            if (learningObjectDetailVo.getState() == LearningObjectState.COMPLETED) {
                Timber.d("Image Content has already been completed. Returning without update",
                        new Object[0]);
                return;
            }

            if (!(imageState instanceof ImageLoadingState.Success)) {
                Timber.i("Image is not loaded. Returning without update", new Object[0]);
                return;
            }

            LearningObjectKey learningObjectKey = new LearningObjectKey(currentPosition,
                    learningObjectDetailVo.getEntityId(), learningObjectDetailVo.getId(),
                    learningObjectDetailVo.isScoringEnabled());
            this.contentLoader.publishPayload(learningObjectKey);
        }
    }

    public final void postFullScreenEvent(boolean isFullScreen) {
        // Wraps the flag in a MediaPlayerFullscreen event on the shared event relay.
        this.contentEventEmitter.emit(new ContentEvent.MediaPlayerFullscreen(isFullScreen));
    }

    @Override
    public void updateContentState(MediaVo contentVo, String loId, String entityId, int score) {
        Intrinsics.checkNotNullParameter(contentVo, "contentVo");
        Intrinsics.checkNotNullParameter(loId, "loId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Integer currentScore = contentVo.getScore();
        // A null score on the media fails here, before any comparison.
        Intrinsics.checkNotNull(currentScore);
        // Saves only when the stored score is at least the new one: a stored 80 with score 60
        // saves, and a stored 40 with score 60 does not.
        if (currentScore.intValue() >= score) {
            this.contentDataRepository.saveMedia(contentVo, loId, entityId, score);
        }
    }

    @Override
    public Single<MediaVo> fetchVo(String contentId, ContentObject.ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        // A switch on a null enum would throw NullPointerException, so this guard comes first.
        if (this.mediaType != null) {
            switch (mediaType) {
                case IMAGE:
                    // The detail is passed through unchanged as a MediaVo, so both branches return
                    // the same type.
                    Single<MediaVo> imageMedia = this.getImageMedia(contentId).map(
                            ImageDetailToMediaMapper.instance);
                    Intrinsics.checkNotNullExpressionValue(imageMedia, "getImageMedia(contentId)\u2026eVo\n                    }");
                    return imageMedia;
                case ALBUM:
                    Single<MediaVo> albumMedia = this.getAlbumMedia(contentId).map(AlbumToMediaMapper.instance);
                    Intrinsics.checkNotNullExpressionValue(albumMedia, "getAlbumMedia(contentId)\u2026eVo\n                    }");
                    return albumMedia;
            }
        }
        // Reached when no media has been loaded yet, or when the stored type is neither IMAGE nor
        // ALBUM.
        throw new IllegalStateException("Unable to handle LO");
    }
}
