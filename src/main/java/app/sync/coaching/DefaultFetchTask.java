/*
 * Wraps whatever fetch event it is given into a one-element list holding a single sync request,
 * using the event's priority and the task's tag, with no local lookups.
 */
package app.sync.coaching;

import app.sync.fetch.SyncRepository;

import com.caltavik.android.core.sync.FetchEvent;
import com.caltavik.sync.manager.SyncManager;
import com.caltavik.sync.service.beans.SyncRequest;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultFetchTask extends BaseSyncTask {
    /**
     * requestTag is not null-checked here, unlike the other three arguments.
     */
    public DefaultFetchTask(SyncRepository syncRepository, SyncManager syncManager, FetchEvent fetchEvent, String requestTag) {
        super(syncRepository, syncManager, fetchEvent, requestTag);
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        Intrinsics.checkNotNullParameter(fetchEvent, "fetchEvent");
    }

    @Override
    protected List<SyncRequest> createSyncRequests() {
        // The event passes through unchanged, so this one class serves the series, tag and
        // tag-relationship fetches built by the full learner sync.
        return CollectionsKt.arrayListOf(new SyncRequest[]{new SyncRequest(getFetchEvent(), null, false, getFetchEvent().getSyncPriority(), getRequestTag(), 6, null)});
    }
}
