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
import p.b.o_2;
import p.b.v_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/**
 * View model for image and album content; which of the two it loads depends on the media type
 * recorded by the last detail or album fetch.
 */
public final class ImageViewerViewModel extends BaseContentViewModel<MediaVo> {

    private final UserSession userContext;
    private final ContentEventRelay contentEventEmitter;
    private LearningObjectDataSource contentDataRepository;
    private final ContentStateManager<LearningObjectKey, MediaVo, ImageState> contentLoader;

    public ImageViewerViewModel(LearningObjectDataSource contentDataRepository,
            ContentEventRelay contentEventEmitter,
            SyncRepository galriTiaManager,
            UserSession userContext) {
        super(contentEventEmitter, galriTiaManager, contentDataRepository);
        Intrinsics.g(contentDataRepository, "contentDataRepository");
        Intrinsics.g(contentEventEmitter, "contentEventEmitter");
        Intrinsics.g(galriTiaManager, "galriTiaManager");
        Intrinsics.g(userContext, "userContext");
        this.contentDataRepository = contentDataRepository;
        this.contentEventEmitter = contentEventEmitter;
        this.userContext = userContext;
        this.contentLoader = new ContentStateManager<>();
    }

    /**
     * Set only inside the getImageMedia and getAlbumMedia callbacks. It stays null until one of
     * them has delivered a result, and whichever delivered last decides how fetchVo loads later
     * content.
     */
    private MediaType mediaType;

    public final v_2<ImageVo> getImageContent(String contentId) {
        Intrinsics.g(contentId, "contentId");
        return this.contentDataRepository.getImage(contentId);
    }

    public final o_2<String> getUserId() {
        return this.userContext.observeCompanyUrl();
    }

    public final v_2<ImageDetailVo> getImageMedia(String learningObjectId) {
        Intrinsics.g(learningObjectId, "learningObjectId");
        // The recorded type comes from the fetched object, so a detail request for an album id
        // leaves the type as ALBUM.
        v_2<ImageDetailVo> result = this.contentDataRepository.getImageDetail(learningObjectId).k(new Consumer<ImageDetailVo>() {
            @Override
            public final void accept(ImageDetailVo vo) {
                ImageViewerViewModel.this.mediaType = vo.getType();
            }
        });
        Intrinsics.f(result, "contentDataRepository\n  \u2026ObjectType = media.type }");
        return result;
    }

    public final v_2<AlbumVo> getAlbumMedia(String learningObjectId) {
        Intrinsics.g(learningObjectId, "learningObjectId");
        v_2<AlbumVo> result = this.contentDataRepository.getAlbum(learningObjectId).k(new Consumer<AlbumVo>() {
            @Override
            public final void accept(AlbumVo vo) {
                ImageViewerViewModel.this.mediaType = vo.getType();
            }
        });
        Intrinsics.f(result, "contentDataRepository\n  \u2026ObjectType = media.type }");
        return result;
    }

    /**
     * Builds the state stream with the image scorer. Each learning object id is loaded through
     * fetchVo, so this only works after a media type has been recorded.
     */
    public o_2<ContentDescriptor<MediaVo>> getStateUpdates(ContentObject contentObject) {
        Intrinsics.g(contentObject, "contentObject");
        final class ContentFetcher extends Lambda<v_2<MediaVo>> implements Function1<String, v_2<MediaVo>> {
            ContentFetcher() {
                super(1);
            }

            @Override
            public final v_2<MediaVo> invoke(String learningObjectId) {
                Intrinsics.g(learningObjectId, "learningObjectId");
                // contentType is left at its default value
                return BaseContentViewModel.fetchVo$default(ImageViewerViewModel.this, learningObjectId, null, 2, null);
            }
        }

        return this.contentLoader.stateUpdates(ScoringHelper.getImageScorer(), new ContentFetcher(),
                this.getOnContentChanged(), contentObject);
    }

    /**
     * Checks happen in this order: completed content, then a missing image state, then an image
     * that has not finished loading. Only an image that loaded successfully publishes a key.
     */
    public final void updateImageDetailProgress(ImageDetailVo imageVo, int currentPosition,
            LearningObjectDetailVo learningObjectDetailVo) {
        Intrinsics.g(imageVo, "imageVo");
        Intrinsics.g(learningObjectDetailVo, "learningObjectDetailVo");
        if (learningObjectDetailVo.getState() == LearningObjectState.COMPLETED) {
            Timber.a("Image Content has already been completed. Returning without update",
                    new Object[0]);
            return;
        }

        ImageLoadingState imageState = imageVo.getImageState();
        if (imageState != null) {
            if (!(imageState instanceof ImageLoadingState.Success)) {
                Timber.f("Image is not loaded. Returning without update", new Object[0]);
                return;
            }

            // The key carries the position, entity id, learning object id and scoring flag, so two
            // positions on one object publish different keys.
            LearningObjectKey learningObjectKey = new LearningObjectKey(currentPosition,
                    learningObjectDetailVo.getEntityId(), learningObjectDetailVo.getId(),
                    learningObjectDetailVo.isScoringEnabled());
            this.contentLoader.publishPayload(learningObjectKey);
        }
    }

    /**
     * Unlike updateImageDetailProgress, this method checks completion only when an image state is
     * present. With a null state it returns without logging.
     */
    public final void updateImageProgress(ImageVo imageVo, int currentPosition,
            LearningObjectDetailVo learningObjectDetailVo) {
        Intrinsics.g(imageVo, "imageVo");
        Intrinsics.g(learningObjectDetailVo, "learningObjectDetailVo");
        ImageLoadingState imageState = imageVo.getImageState();
        if (imageState != null) {
            if (learningObjectDetailVo.getState() == LearningObjectState.COMPLETED) {
                Timber.a("Image Content has already been completed. Returning without update",
                        new Object[0]);
                return;
            }

            if (!(imageState instanceof ImageLoadingState.Success)) {
                Timber.f("Image is not loaded. Returning without update", new Object[0]);
                return;
            }

            LearningObjectKey learningObjectKey = new LearningObjectKey(currentPosition,
                    learningObjectDetailVo.getEntityId(), learningObjectDetailVo.getId(),
                    learningObjectDetailVo.isScoringEnabled());
            this.contentLoader.publishPayload(learningObjectKey);
        }
    }

    public final void postFullScreenEvent(boolean isFullScreen) {
        this.contentEventEmitter.emit(new ContentEvent.MediaPlayerFullscreen(isFullScreen));
    }

    @Override
    public void updateContentState(MediaVo contentVo, String loId, String entityId, int score) {
        Intrinsics.g(contentVo, "contentVo");
        Intrinsics.g(loId, "loId");
        Intrinsics.g(entityId, "entityId");
        Integer currentScore = contentVo.getScore();
        Intrinsics.e(currentScore);
        if (currentScore.intValue() >= score) {
            this.contentDataRepository.saveMedia(contentVo, loId, entityId, score);
        }
    }

    @Override
    public v_2<MediaVo> fetchVo(String contentId, ContentObject.ContentType contentType) {
        Intrinsics.g(contentId, "contentId");
        Intrinsics.g(contentType, "contentType");
        if (this.mediaType != null) {
            switch (mediaType) {
                case IMAGE:
                    // The detail fetch sets mediaType again as a side effect, so this branch keeps
                    // the type as it was recorded.
                    v_2<MediaVo> imageMedia = this.getImageMedia(contentId).v(
                            ImageDetailToMediaMapper.instance);
                    Intrinsics.f(imageMedia, "getImageMedia(contentId)\u2026eVo\n                    }");
                    return imageMedia;
                case ALBUM:
                    v_2<MediaVo> albumMedia = this.getAlbumMedia(contentId).v(AlbumToMediaMapper.instance);
                    Intrinsics.f(albumMedia, "getAlbumMedia(contentId)\u2026eVo\n                    }");
                    return albumMedia;
            }
        }
        throw new IllegalStateException("Unable to handle LO");
    }
}
