/*
 * Requests the latest state of coaching-mission entities, either one named entity or every entity
 * listed in the local RLR table. getPrecursors lists an RlrDetailsSync built from the same event
 * and tag. The fan-out branch reads its entity ids from the local RLR rows through rlrDao.
 */
package app.sync.coaching;

import app.sync.fetch.SyncRepository;

import com.caltavik.android.core.sync.FetchEvent;
import com.caltavik.android.database.dao.CoachingMissionRlrDao;
import com.caltavik.android.database.entities.coaching.CoachingMissionRLR;
import com.caltavik.sync.manager.SyncManager;
import com.caltavik.sync.service.beans.SyncRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class EntityLatestFetchTask extends BaseSyncTask {
    private final CoachingMissionRlrDao rlrDao;

    public EntityLatestFetchTask(SyncRepository syncRepository, CoachingMissionRlrDao rlrDao, SyncManager syncManager, FetchEvent fetchEvent, String requestTag) {
        super(syncRepository, syncManager, fetchEvent, requestTag);
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        Intrinsics.checkNotNullParameter(rlrDao, "rlrDao");
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        Intrinsics.checkNotNullParameter(fetchEvent, "fetchEvent");
        this.rlrDao = rlrDao;
    }

    @Override
    protected List<SyncRequest> createSyncRequests() {
        List list;
        // Without a specific entity id, fetch the latest state of every coaching mission entity
        if (!(getFetchEvent() instanceof FetchEvent.EntityLatest) || StringsKt.isBlank(((FetchEvent.EntityLatest) getFetchEvent()).getEntityId())) {
            // The fan-out branch is also taken for any event that is not an EntityLatest at all.
            // Blank means empty or whitespace only, so an EntityLatest whose id is a single space
            // fans out too.
            List arrayList;
            // One request per RLR row: an empty table returns an empty list, and repeated entity
            // ids give repeated requests.
            Iterable<CoachingMissionRLR> rlrList = this.rlrDao.getAll();
            // The list is presized to the row count, or to 10 when the iterable is not a
            // Collection.
            ArrayList<SyncRequest> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rlrList, 10));
            for (CoachingMissionRLR rlr : rlrList) {
                // Each rebuilt event gets an empty second field and inherits the original event's
                // priority, which is also used for the request.
                destination.add(new SyncRequest(new FetchEvent.EntityLatest(rlr.getEntityId(), "", getFetchEvent().getSyncPriority()), null, false, getFetchEvent().getSyncPriority(), getRequestTag(), 6, null));
            }
            arrayList = destination;
            // On this branch only the END line is logged; START is logged only on the
            // single-entity path.
            Timber.i("SyncTag SyncRequestObjects END " + getFetchEvent().getType());
            return arrayList;
        }
        Timber.i("SyncTag SyncRequestObjects START " + getFetchEvent().getType());
        // The cast holds because the instanceof test above succeeded. The event is rebuilt with
        // the same id, an empty second field and the original priority.
        list = CollectionsKt.arrayListOf(new SyncRequest[]{new SyncRequest(new FetchEvent.EntityLatest(((FetchEvent.EntityLatest) getFetchEvent()).getEntityId(), "", getFetchEvent().getSyncPriority()), null, false, getFetchEvent().getSyncPriority(), getRequestTag(), 6, null)});
        Timber.i("SyncTag SyncRequestObjects END " + getFetchEvent().getType());
        return list;
    }

    @Override
    protected List<BaseSyncTask> getPrecursors() {
        // The precursor receives this task's own event rather than a dedicated one.
        return CollectionsKt.arrayListOf(new BaseSyncTask[]{new RlrDetailsSync(getSyncRepository(), getSyncManager(), getFetchEvent(), getRequestTag())});
    }
}
