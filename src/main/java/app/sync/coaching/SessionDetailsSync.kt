/*
 * Sends one sync request for a session's details unless the stored entity is locked or
 * deactivated. It declares no precursors.
 */
package app.sync.coaching

import app.sync.fetch.SyncRepository
import com.caltavik.android.core.sync.FetchEvent
import com.caltavik.android.database.dao.EntityDao
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.service.beans.SyncRequest

class SessionDetailsSync(syncRepository: SyncRepository, syncManager: SyncManager, fetchEvent: FetchEvent, private val entityMetaDao: EntityDao, requestTag: String) : BaseSyncTask(syncRepository, syncManager, fetchEvent, requestTag) {


    override val precursors: List<BaseSyncTask>
        get() = mutableListOf()

    override fun createSyncRequests(): List<SyncRequest> =
            fetchEvent.run {
                // The returns inside these inline lambdas exit createSyncRequests itself. A locked
                // value of true returns an empty list at once. Otherwise the lock value is or-ed
                // with isDeactivated, and a true result returns empty. A missing entity skips both
                // checks, so the request is still made.
                entityMetaDao.getEntityVo((fetchEvent as FetchEvent.SessionDetails).entityId)?.let { it.isEntityLockedValue().apply { if (this == true) return mutableListOf() }
                        .or(it.state.isDeactivated).apply { if (this) return mutableListOf() }
                }

                mutableListOf(SyncRequest(fetchEvent,
                        fetchEvent.uniqueId, false, fetchEvent.syncPriority,
                        requestTag))
            }

}
