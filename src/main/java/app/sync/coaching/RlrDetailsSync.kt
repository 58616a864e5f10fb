package app.sync.coaching

import app.sync.fetch.SyncRepository
import com.caltavik.android.core.sync.FetchEvent
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.service.beans.SyncRequest

/**
 * Fetches the reviewer-learner relationships, at the priority of the event it was made for, as
 * one request. Tasks that read the stored relationships list it as their precursor.
 */
class RlrDetailsSync(syncRepository: SyncRepository, syncManager: SyncManager, fetchEvent: FetchEvent, requestTag: String = "") : BaseSyncTask(syncRepository, syncManager, fetchEvent, requestTag) {

    override fun createSyncRequests(): List<SyncRequest> {
        val rlrEvent = FetchEvent.RLRDetails(syncPriority = fetchEvent.syncPriority)
        return mutableListOf(SyncRequest(rlrEvent, rlrEvent.uniqueId, false, fetchEvent.syncPriority, requestTag))
    }
}
