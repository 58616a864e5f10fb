/*
 * Wraps an EntitySummary fetch event unchanged in exactly one sync request, with no database
 * check.
 */
package app.sync.coaching

import app.sync.fetch.SyncRepository
import com.caltavik.android.core.sync.FetchEvent
import com.caltavik.android.database.dao.EntityDao
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.service.beans.SyncRequest

class EntitySummarySync(syncRepository: SyncRepository, syncManager: SyncManager, fetchEvent: FetchEvent, private val entityMetaDao: EntityDao, requestTag: String) : BaseSyncTask(syncRepository, syncManager, fetchEvent, requestTag) {


    override fun createSyncRequests(): List<SyncRequest> =
            fetchEvent.run {
                // The cast throws ClassCastException for any other event type before a request is
                // built. The priority is taken from the event itself.
                val syncPriority = (fetchEvent as FetchEvent.EntitySummary).syncPriority
                mutableListOf(SyncRequest(fetchEvent,
                        fetchEvent.uniqueId, false, syncPriority,
                        requestTag))
            }

}
