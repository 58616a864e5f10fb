package com.caltavik.android.modules.content.locked;

import com.caltavik.android.state.UiState;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.quiz.multiplechoice.mcq.MCQVO;
import com.caltavik.sync.manager.SyncRepository;

import p.b.Observable;
import p.b.Single;

import s.NotImplementedError;
import s.g0.d.Intrinsics;

/**
 * View model for locked content; it follows the sync status of previousContentId instead of
 * loading its own data.
 */
public final class LockedContentViewModel extends BaseContentViewModel<MCQVO> {

    final private LearningObjectDataSource contentDataRepository;

    /**
     * The same data source goes both to the base class and into this field.
     */
    public LockedContentViewModel(LearningObjectDataSource contentDataRepository, ContentEventRelay contentEventEmitter, SyncRepository galriTiaManager) {
        super(contentEventEmitter, galriTiaManager, contentDataRepository);
        Intrinsics.g(contentDataRepository, "contentDataRepository");
        Intrinsics.g(contentEventEmitter, "contentEventEmitter");
        Intrinsics.g(galriTiaManager, "galriTiaManager");
        this.contentDataRepository = contentDataRepository;
    }

    @Override
    public void updateContentState(MCQVO contentVo, String loId, String entityId, int attempt) {
        Intrinsics.g(contentVo, "contentVo");
        Intrinsics.g(loId, "loId");
        Intrinsics.g(entityId, "entityId");
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    /**
     * Follows previousContentId within entityId; SyncStateMapper decides which UiState each status
     * yields.
     */
    public final Observable<UiState> observeSyncState(String previousContentId, String entityId) {
        Intrinsics.g(previousContentId, "previousContentId");
        Intrinsics.g(entityId, "entityId");

        Observable<UiState> state = getGalriTiaManager().observeEntitySyncStatus(previousContentId,entityId)
                .l0(SyncStateMapper.instance);
        Intrinsics.f(state, "galriTiaManager.getLear…          }\n            }");
        return state;
    }

    public final void unlockContent(String previousContentId, String entityId) {
        Intrinsics.g(previousContentId, "previousContentId");
        Intrinsics.g(entityId, "entityId");
        getGalriTiaManager().
                observeEntitySyncStatusForUser(previousContentId,entityId);
    }

    @Override
    public Single<MCQVO> fetchVo(String contentId, ContentObject.ContentType contentType) {
        Intrinsics.g(contentId, "contentId");
        Intrinsics.g(contentType, "contentType");
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }
}
