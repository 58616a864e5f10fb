/*
 * Forwards an EntityLearningObjects fetch event as a single sync request unless the stored entity
 * is deactivated.
 */
package app.sync.coaching

import app.sync.fetch.SyncRepository
import com.caltavik.android.core.sync.FetchEvent
import com.caltavik.android.database.dao.EntityDao
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.service.beans.SyncRequest

class EntityLearningObjectsSync(syncRepository: SyncRepository,
                                syncManager: SyncManager,
                                fetchEvent: FetchEvent,
                                private val entityDao: EntityDao,
                                requestTag: String) :
        BaseSyncTask(syncRepository,
                syncManager,
                fetchEvent,
                requestTag) {


    override fun createSyncRequests(): List<SyncRequest> =
            fetchEvent.run {
                // A request is skipped only when the entity exists and its state reports
                // deactivated. A missing entity or a null state makes the safe-call chain give
                // null, and null == true is false, so the request is still made.
                if (entityDao.getEntityVo((fetchEvent as FetchEvent.EntityLearningObjects).entityId)?.state?.isDeactivated == true) {
                    mutableListOf()
                } else
                    listOf(SyncRequest(fetchEvent,
                            fetchEvent.uniqueId, false, fetchEvent.syncPriority,
                            requestTag
                    ))
            }

}
