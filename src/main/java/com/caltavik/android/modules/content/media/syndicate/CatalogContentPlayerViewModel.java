/*
 * Loads catalog content for a learning object as a stream of descriptors and writes completion
 * results back to the learning object data source. loadContent hands a catalog scorer, a fetcher
 * and the inherited content-changed callback to a ContentStateManager. The manager is then
 * expected to call fetchVo through that fetcher. fetchVo reads currentLearningObjectId, so
 * setLearningObjectId should run before any load reaches fetchVo; until then null is passed.
 * updateMediaProgress feeds keys into the same manager instance, and updateContentState persists
 * score and state values taken from the VO.
 */
package com.caltavik.android.modules.content.media.syndicate;

import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.error.ScoringHelper;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.ContentDescriptor;
import com.caltavik.android.modules.content.base.ContentStateManager;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.content.learningobject.LearningObjectKey;
import com.caltavik.android.vos.content.CatalogContentVo;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.sync.manager.SyncRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CatalogContentPlayerViewModel extends BaseContentViewModel<CatalogContentVo> {

    /**
     * Written only by setLearningObjectId and read only by fetchVo; holds null until the setter
     * runs.
     */
    private String currentLearningObjectId;
    private final LearningObjectDataSource contentDataRepository;
    /**
     * One tracker per view model, shared by loadContent and updateMediaProgress so that progress
     * keys reach the stream that loadContent returned.
     */
    private final ContentStateManager<LearningObjectKey, CatalogContentVo, CatalogContentState> progressTracker;

    public CatalogContentPlayerViewModel(ContentEventRelay contentEventEmitter,
                                  SyncRepository dirtySyncManager,
                                  LearningObjectDataSource contentDataRepository) {
        super(contentEventEmitter, dirtySyncManager, contentDataRepository);
        this.contentDataRepository = contentDataRepository;
        progressTracker = new ContentStateManager<>();
    }

    public Observable<ContentDescriptor<CatalogContentVo>> loadContent(ContentObject contentObject) {
        Intrinsics.checkNotNullParameter(contentObject, "contentObject");
        // A Kotlin one-argument function (super(1) sets the arity to 1) that maps a learning
        // object id to fetchVo with the LEARNING_OBJECT type, bound to this view model instance.
        final class VoFetcher extends Lambda<Single<CatalogContentVo>> implements Function1<String, Single<CatalogContentVo>> {
            VoFetcher() {
                super(1);
            }

            @Override
            public final Single<CatalogContentVo> invoke(String learningObjectId) {
                Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
                return CatalogContentPlayerViewModel.this.fetchVo(learningObjectId, ContentObject.ContentType.LEARNING_OBJECT);
            }
        }

        // The returned Observable is whatever the tracker builds; this method only supplies the
        // scorer, the fetcher, the base callback and the content object.
        return progressTracker.stateUpdates(
                ScoringHelper.getCatalogScorer(),
                new VoFetcher(),
                getOnContentChanged(), contentObject);
    }

    public final void updateMediaProgress(LearningObjectKey mediaProgressPayload) {
        Intrinsics.checkNotNullParameter(mediaProgressPayload, "mediaProgressPayload");
        // Forwards the key unchanged; nothing is stored in this class.
        progressTracker.publishPayload(mediaProgressPayload);
    }

    public final void setLearningObjectId(String learningObjectId) {
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
        currentLearningObjectId = learningObjectId;
    }

    @Override
    public void updateContentState(CatalogContentVo contentVo, String loId, String entityId, int status) {
        Intrinsics.checkNotNullParameter(contentVo, "contentVo");
        Intrinsics.checkNotNullParameter(loId, "loId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        // Only the VO's own id, score, state and completion state are written; loId, entityId and
        // status are null-checked but otherwise unused.
        this.contentDataRepository.updateCompletionState(contentVo.getLearningObjectId(), contentVo.getScoreValue(), contentVo.getLoState(), contentVo.getLoCompletionState());
    }

    // Loads the catalog content for the learning object set through setLearningObjectId
    @Override
    public Single<CatalogContentVo> fetchVo(String contentId, ContentObject.ContentType type) {
        // The type argument is ignored and contentId is passed through as the first argument.
        return this.contentDataRepository.getCatalogContent(contentId, currentLearningObjectId);
    }
}
