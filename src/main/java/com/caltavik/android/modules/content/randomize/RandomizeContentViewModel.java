/*
 * Content view model typed to MCQVO. It passes its three dependencies to BaseContentViewModel and
 * adds a way to watch an entity's sync status as UI state. observeSyncState takes the status
 * stream from the repository that getDirtySyncManager() returns. It then converts each
 * RequestState through the shared SyncStateMapper, so callers receive Loading, Error or Idle
 * values rather than raw sync results.
 */
package com.caltavik.android.modules.content.randomize;

import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.state.UiState;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.quiz.multiplechoice.mcq.MCQVO;
import com.caltavik.sync.manager.SyncRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.NotImplementedError;

public final class RandomizeContentViewModel extends BaseContentViewModel<MCQVO> {
    private final LearningObjectDataSource contentDataRepository;

    public RandomizeContentViewModel(LearningObjectDataSource contentDataRepository,
                                    ContentEventRelay contentEventEmitter,
                                    SyncRepository dirtySyncManager) {
        // The base constructor takes the event relay, the sync repository and the data source in
        // that order, which differs from this constructor's own parameter order.
        super(contentEventEmitter, dirtySyncManager, contentDataRepository);
        this.contentDataRepository = contentDataRepository;
    }

    /**
     * Each emission is mapped on its own, so Running followed by Failed yields Loading followed by
     * Error. An error raised by the upstream stream passes through map unchanged.
     */
    public final Observable<UiState> observeSyncState(String previousContentId, String entityId){
        return getDirtySyncManager()
            .observeEntitySyncStatus(previousContentId, entityId)
            .map(SyncStateMapper.INSTANCE);
    }

    public final void resetDirtySync(String previousContentId, String entityId) {
        getDirtySyncManager().observeEntitySyncStatusForUser(previousContentId, entityId);
    }

    @Override
    public void updateContentState(MCQVO mcqvo, String loId, String entityId, int locallyGeneratedHashCode) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Single<MCQVO> fetchVo(String contentId, ContentObject.ContentType contentType) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }
}
