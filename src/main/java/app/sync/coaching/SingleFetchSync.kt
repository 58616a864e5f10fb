package app.sync.coaching

import app.sync.fetch.SyncRepository
import com.caltavik.android.core.sync.FetchEvent
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.service.beans.SyncRequest

/**
 * Sends the incoming event (a series list of one visibility) as one request, with no precursors
 * or follow-ups.
 */
class SingleFetchSync(syncRepository: SyncRepository, syncManager: SyncManager, fetchEvent: FetchEvent, requestTag: String = "") : BaseSyncTask(syncRepository, syncManager, fetchEvent, requestTag) {

    override fun createSyncRequests(): List<SyncRequest> =
            mutableListOf(SyncRequest(fetchEvent, fetchEvent.uniqueId, false, fetchEvent.syncPriority, requestTag))
}
