/*
 * Builds node sync requests for an entity. If the incoming Nodes event already names a non-blank
 * playable object and a known version, it is sent as one request. Otherwise the entity is looked
 * up, and a new Nodes event is built from its stored playable id and version.
 */
package app.sync.coaching

import app.sync.fetch.SyncRepository
import com.caltavik.android.core.sync.FetchEvent
import com.caltavik.android.database.dao.EntityDao
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.service.beans.SyncRequest

class NodesSync(syncRepository: SyncRepository, syncManager: SyncManager, fetchEvent: FetchEvent, private val entityMetaDao: EntityDao, requestTag: String) : BaseSyncTask(syncRepository, syncManager, fetchEvent, requestTag) {


    override fun createSyncRequests(): List<SyncRequest> =
            fetchEvent.run {
                // Both conditions must hold. Example: a version of -1 goes to the lookup branch
                // even when a playable id is set.
                if (!(fetchEvent as FetchEvent.Nodes).playableObjectId.isBlank() && (fetchEvent as FetchEvent.Nodes).entityVersion != -1) {
                    // The copy keeps the same entityVersion, so it equals the incoming event. The
                    // request key is that event's uniqueId.
                    mutableListOf(SyncRequest(
                            (fetchEvent as FetchEvent.Nodes).copy(
                                    entityVersion = (fetchEvent as FetchEvent.Nodes).entityVersion
                            ),
                            (fetchEvent as FetchEvent.Nodes).uniqueId,
                            false,
                            fetchEvent.syncPriority,
                            requestTag))
                } else {
                    // If no entity with that id is stored, the map yields an empty list and
                    // nothing is synced.
                    entityMetaDao.getEntitiesByIds(mutableListOf(
                            (fetchEvent as FetchEvent.Nodes).entityId)).map {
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
}
