/*
 * Fetches details for every session of a learner on an entity. Its one precursor is an
 * EntitySummarySync for the same entity and learner. createSyncRequests reads the stored summaries
 * and takes the sessionNo of the first one. It then builds a SessionDetails request for each
 * number from 1 to that count.
 */
package app.sync.coaching

import app.sync.fetch.SyncRepository
import com.caltavik.android.core.sync.FetchEvent
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionEntitySummaryDao
import com.caltavik.android.database.dao.EntityDao
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.service.beans.SyncRequest

class SessionsForEntityLearnerSync(syncRepository: SyncRepository, syncManager: SyncManager, fetchEvent: FetchEvent, private val coachingMissionEntitySummaryDao: CoachingMissionEntitySummaryDao, private val entityMetaDao: EntityDao, requestTag: String) : BaseSyncTask(syncRepository, syncManager, fetchEvent, requestTag) {


    /**
     * Each read of this getter creates a new list and a new precursor task.
     */
    override val precursors: List<BaseSyncTask>
        get() = fetchEvent.run {
            mutableListOf(EntitySummarySync(syncRepository, syncManager, FetchEvent.EntitySummary((fetchEvent as FetchEvent.SessionsForEntityLearner).entityId, (fetchEvent as FetchEvent.SessionsForEntityLearner).learnerId, syncPriority = fetchEvent.syncPriority), entityMetaDao, requestTag))
        }

    override fun createSyncRequests(): List<SyncRequest> =
            fetchEvent.run {

                // Example: a first summary with sessionNo 2 gives requests for sessions 1 and 2.
                // No stored summary gives an empty list, and so does sessionNo 0, since 1..0 is
                // empty.
                coachingMissionEntitySummaryDao.getSummariesForEntity((fetchEvent as FetchEvent.SessionsForEntityLearner).entityId, (fetchEvent as FetchEvent.SessionsForEntityLearner).learnerId).firstOrNull()?.sessionNo?.run {
                    (1..this).map {
                        FetchEvent.SessionDetails((fetchEvent as FetchEvent.SessionsForEntityLearner).entityId,
                                (fetchEvent as FetchEvent.SessionsForEntityLearner).learnerId,
                                it,
                                syncPriority = fetchEvent.syncPriority
                        ).let { event -> SyncRequest(event, event.uniqueId, false, fetchEvent.syncPriority, requestTag) }
                    }
                } ?: emptyList()
            }

}
