/*
 * Builds one entity-summary request per row in the local RLR table, pairing each row's entity id
 * with its user id. An RlrDetailsSync built from the same event and tag is listed as its
 * precursor. The incoming event contributes only its priority; its type and other fields are not
 * read.
 */
package app.sync.coaching;

import app.sync.fetch.SyncRepository;

import com.caltavik.android.core.sync.FetchEvent;
import com.caltavik.android.database.dao.CoachingMissionRlrDao;
import com.caltavik.android.database.dao.EntityDao;
import com.caltavik.android.database.entities.coaching.CoachingMissionRLR;
import com.caltavik.sync.manager.SyncManager;
import com.caltavik.sync.service.beans.SyncRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EntitySummaryFetchTask extends BaseSyncTask {
    private final EntityDao entityMetaDao;
    private final CoachingMissionRlrDao rlrDao;

    public EntitySummaryFetchTask(EntityDao entityMetaDao, CoachingMissionRlrDao rlrDao, SyncRepository syncRepository, SyncManager syncManager, FetchEvent fetchEvent, String requestTag) {
        super(syncRepository, syncManager, fetchEvent, requestTag);
        Intrinsics.checkNotNullParameter(entityMetaDao, "entityMetaDao");
        Intrinsics.checkNotNullParameter(rlrDao, "rlrDao");
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        Intrinsics.checkNotNullParameter(fetchEvent, "fetchEvent");
        this.entityMetaDao = entityMetaDao;
        this.rlrDao = rlrDao;
    }

    @Override
    protected List<SyncRequest> createSyncRequests() {
        // An empty table yields an empty request list. Rows are not deduplicated, so two rows with
        // the same entity and user give two requests.
        List<CoachingMissionRLR> rlrList = this.rlrDao.getAll();
        ArrayList<SyncRequest> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rlrList, 10));
        for (CoachingMissionRLR rlr : rlrList) {
            // The summary event's flag is fixed to false for every row, and the priority is copied
            // into both the event and the request.
            arrayList.add(new SyncRequest(new FetchEvent.EntitySummary(rlr.getEntityId(), rlr.getUserId(), false, getFetchEvent().getSyncPriority()), null, false, getFetchEvent().getSyncPriority(), getRequestTag(), 6, null));
        }
        return arrayList;
    }

    @Override
    protected List<BaseSyncTask> getPrecursors() {
        // The precursor shares this task's event and request tag.
        return CollectionsKt.arrayListOf(new BaseSyncTask[]{new RlrDetailsSync(getSyncRepository(), getSyncManager(), getFetchEvent(), getRequestTag())});
    }
}
