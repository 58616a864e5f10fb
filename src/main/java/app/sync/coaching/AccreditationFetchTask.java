/*
 * Turns its fetch event into a single sync request that carries the event's own priority and this
 * task's request tag. It does not override precursors or follow-ups, and it keeps no state beyond
 * what the base task holds.
 */
package app.sync.coaching;

import app.sync.fetch.SyncRepository;

import com.caltavik.android.core.sync.FetchEvent;
import com.caltavik.sync.manager.SyncManager;
import com.caltavik.sync.service.beans.SyncRequest;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccreditationFetchTask extends BaseSyncTask {
    /**
     * Only the repository, manager and event are null-checked; requestTag is passed on unchecked.
     */
    public AccreditationFetchTask(SyncRepository syncRepository, SyncManager syncManager, FetchEvent fetchEvent, String requestTag) {
        super(syncRepository, syncManager, fetchEvent, requestTag);
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        Intrinsics.checkNotNullParameter(fetchEvent, "fetchEvent");
    }

    @Override
    protected List<SyncRequest> createSyncRequests() {
        // The event itself goes in as the first argument, so the request matches whatever event
        // type the caller passed in.
        return CollectionsKt.arrayListOf(new SyncRequest[]{new SyncRequest(getFetchEvent(), null, false, getFetchEvent().getSyncPriority(), getRequestTag(), 6, null)});
    }
}
