/*
 * Loads and saves embedded content for a learning object. observeContent builds the stream from
 * stateHolder, handing it the embedded scorer and a loader that calls fetchVo, and publishUpdate
 * pushes keys into that same holder. Reads and writes go through one LearningObjectDataSource,
 * which is also passed to the base class.
 */
package com.caltavik.android.modules.content.media.embded;

import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.error.ScoringHelper;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.ContentDescriptor;
import com.caltavik.android.modules.content.base.ContentStateManager;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.LearningObjectKey;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.media.EmbeddedContentVo;
import com.caltavik.sync.manager.SyncRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

public final class EmbeddedViewViewModel extends BaseContentViewModel<EmbeddedContentVo> {
    /**
     * There is one holder per view model, and observeContent and publishUpdate both work through
     * it.
     */
    private final ContentStateManager<LearningObjectKey, EmbeddedContentVo, EmbeddedContentState>
            stateHolder = new ContentStateManager<>();

    private final LearningObjectDataSource contentDataRepository;

    public EmbeddedViewViewModel(
            LearningObjectDataSource contentDataRepository,
            ContentEventRelay contentEventEmitter,
            SyncRepository dirtySyncManager
    ) {
        super(contentEventEmitter, dirtySyncManager, contentDataRepository);
        this.contentDataRepository = contentDataRepository;
    }

    /**
     * Follows the same pattern as the audio view model, using the embedded scorer and loading
     * EmbeddedContentVo.
     */
    public Observable<ContentDescriptor<EmbeddedContentVo>> observeContent(ContentObject contentObject) {
        return stateHolder.stateUpdates(
                ScoringHelper.getEmbeddedScorer(),
                new Function1<String, Single<EmbeddedContentVo>>() {
                    // Always passes LEARNING_OBJECT, so loads use getEmbeddedContent.
                    @Override
                    public Single<EmbeddedContentVo> invoke(String learningObjectId) {
                        // content type is left to the base class default
                        return EmbeddedViewViewModel.this.fetchVo(learningObjectId, ContentObject.ContentType.LEARNING_OBJECT);
                    }
                },
                getOnContentChanged(),
                contentObject
        );
    }

    public final void publishUpdate(LearningObjectKey updatedValue) {
        // The key goes into the payload subject of the same holder that observeContent built its
        // stream from.
        stateHolder.getPayloadSubject().onNext(updatedValue);
    }

    @Override
    public void updateContentState(EmbeddedContentVo contentVo, String loId, String entityId, int mediaAssocVersion) {
        // saveEmbeddedContent takes entityId and mediaAssocVersion before loId, so the arguments
        // are reordered rather than passed straight through.
        contentDataRepository.saveEmbeddedContent(contentVo,  entityId, mediaAssocVersion, loId);
    }

    @Override
    public Single<EmbeddedContentVo> fetchVo(String contentId, ContentObject.ContentType contentType) {
        // Every other type, and null, goes to getEmbeddedContentDetail.
        if (contentType == ContentObject.ContentType.LEARNING_OBJECT) {
            return contentDataRepository.getEmbeddedContent(contentId);
        }
        return contentDataRepository.getEmbeddedContentDetail(contentId);
    }
}
