/*
 * View model for the locked content screen. observeSyncState turns the sync status of a previous
 * content for an entity into a stream of UiState values through SyncStateMapper. unlockContent
 * queries the sync repository for the same content and entity for the current user. The data
 * source is handed to the base class and also kept here.
 */
package com.caltavik.android.modules.content.locked;

import com.caltavik.android.state.UiState;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.quiz.multiplechoice.mcq.MCQVO;
import com.caltavik.sync.manager.SyncRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class LockedContentViewModel extends BaseContentViewModel<MCQVO> {

    /**
     * The same data source that the constructor passes to the base class.
     */
    final private LearningObjectDataSource contentDataRepository;

    public LockedContentViewModel(LearningObjectDataSource contentDataRepository, ContentEventRelay contentEventEmitter, SyncRepository dirtySyncManager) {
        // The super call must come first in Java, so the base class gets the arguments before
        // these null checks run.
        super(contentEventEmitter, dirtySyncManager, contentDataRepository);
        Intrinsics.checkNotNullParameter(contentDataRepository, "contentDataRepository");
        Intrinsics.checkNotNullParameter(contentEventEmitter, "contentEventEmitter");
        Intrinsics.checkNotNullParameter(dirtySyncManager, "dirtySyncManager");
        this.contentDataRepository = contentDataRepository;
    }

    @Override
    public void updateContentState(MCQVO contentVo, String loId, String entityId, int attempt) {
        Intrinsics.checkNotNullParameter(contentVo, "contentVo");
        Intrinsics.checkNotNullParameter(loId, "loId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    public final Observable<UiState> observeSyncState(String previousContentId, String entityId) {
        Intrinsics.checkNotNullParameter(previousContentId, "previousContentId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");

        // Each status the repository emits is mapped in turn. For example, a Running status
        // becomes a Loading state and a Failed status becomes an Error state.
        Observable<UiState> state = getDirtySyncManager().observeEntitySyncStatus(previousContentId,entityId)
                .map(SyncStateMapper.instance);
        // Fails at once if the mapped stream is null, instead of handing null to subscribers.
        Intrinsics.checkNotNullExpressionValue(state, "dirtySyncManager.getLear…          }\n            }");
        return state;
    }

    public final void unlockContent(String previousContentId, String entityId) {
        Intrinsics.checkNotNullParameter(previousContentId, "previousContentId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        // Calls the repository with the previous content id and entity id; nothing is returned to
        // the caller.
        getDirtySyncManager().
                observeEntitySyncStatusForUser(previousContentId,entityId);
    }

    @Override
    public Single<MCQVO> fetchVo(String contentId, ContentObject.ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }
}
