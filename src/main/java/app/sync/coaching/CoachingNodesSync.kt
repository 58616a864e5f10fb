package app.sync.coaching

import app.sync.fetch.SyncRepository
import com.caltavik.android.core.sync.FetchEvent
import com.caltavik.android.database.dao.CoachingMissionRlrDao
import com.caltavik.android.database.dao.EntityDao
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.service.beans.SyncRequest

/**
 * Fetches the coaching nodes of every entity in the reviewer-learner relationships, one Nodes
 * request per stored entity, with the playable id and version of that entity. The relationships
 * are fetched first.
 */
class CoachingNodesSync(syncRepository: SyncRepository, private val rlrDao: CoachingMissionRlrDao, private val entityMetaDao: EntityDao, syncManager: SyncManager, fetchEvent: FetchEvent, requestTag: String = "") : BaseSyncTask(syncRepository, syncManager, fetchEvent, requestTag) {

    override val precursors: List<BaseSyncTask>
        get() = mutableListOf(RlrDetailsSync(syncRepository, syncManager, fetchEvent, requestTag))

    override fun createSyncRequests(): List<SyncRequest> =
            fetchEvent.run {
                // An entity that is not stored yet gets no request.
                val entityIds = rlrDao.getAll().map { it.entityId }.distinct()
                if (entityIds.isEmpty()) mutableListOf()
                else entityMetaDao.getEntitiesByIds(entityIds).map {
                    FetchEvent.Nodes(
                            it.id,
                            it.entityData.playableId,
                            false,
                            it.entityData.version,
                            fetchEvent.syncPriority
                    ).let { event -> SyncRequest(event, event.uniqueId, false, fetchEvent.syncPriority, requestTag) }
                }
            }
}
