package app.sync.coaching

import app.sync.fetch.SyncRepository
import com.caltavik.android.core.sync.FetchEvent
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.service.beans.SyncRequest

/**
 * Fetches the tag details (all pages) as one request at the priority of the event.
 */
class TagsRequester(syncRepository: SyncRepository, syncManager: SyncManager, fetchEvent: FetchEvent, requestTag: String = "") : BaseSyncTask(syncRepository, syncManager, fetchEvent, requestTag) {

    override fun createSyncRequests(): List<SyncRequest> {
        val tagsEvent = FetchEvent.Tags(syncPriority = fetchEvent.syncPriority)
        return mutableListOf(SyncRequest(tagsEvent, tagsEvent.uniqueId, false, fetchEvent.syncPriority, requestTag))
    }
}
