/*
 * Turns the stored reviewer-learner relationships into SessionDetails fetch requests.
 * BaseSyncTask.execute runs the RlrDetailsSync precursor first and defers createSyncRequests until
 * that precursor's Completable finishes, so the relationship and entity lookups happen only after
 * the relationships request has been enqueued.
 */
package app.sync.coaching

import app.sync.fetch.SyncRepository
import com.caltavik.android.core.sync.FetchEvent
import com.caltavik.android.database.coaching.mission.reviewer.ReviewerSummaryDao
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionEntitySummaryDao
import com.caltavik.android.database.dao.CoachingMissionRlrDao
import com.caltavik.android.database.dao.EntityDao
import com.caltavik.android.database.dao.LearnerAccountDao
import com.caltavik.android.database.dao.coaching.UserDao
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.service.beans.SyncRequest

/**
 * Fetches the latest session of every reviewer-learner relationship: one SessionDetails request
 * per learner and entity, for the relationship's current session. The relationships are fetched
 * first; locked or deactivated entities are skipped, as in SessionDetailsSync.
 */
class CoachingMissionSync(private val rlrDao: CoachingMissionRlrDao,
                          private val reviewerSummaryDao: ReviewerSummaryDao,
                          private val entitySummaryDao: CoachingMissionEntitySummaryDao,
                          private val entityMetaDao: EntityDao,
                          private val userDao: UserDao,
                          private val learnerDao: LearnerAccountDao,
                          syncRepository: SyncRepository,
                          syncManager: SyncManager,
                          fetchEvent: FetchEvent,
                          requestTag: String = "") :
        BaseSyncTask(syncRepository,
                syncManager,
                fetchEvent,
                requestTag) {

    /**
     * The getter builds a new RlrDetailsSync on each read, with this task's event priority and
     * request tag. execute reads it once per call.
     */
    override val precursors: List<BaseSyncTask>
        get() = mutableListOf(RlrDetailsSync(syncRepository, syncManager, fetchEvent, requestTag))

    /**
     * Example: rows (e1,u1,3), (e1,u1,3) and (e1,u2,0) give one request, for e1/u1 session 3. The
     * u2 row is dropped because its session is 0. The duplicate collapses because the distinct key
     * includes the session number, so one learner and entity with two different session numbers
     * would get two requests.
     */
    override fun createSyncRequests(): List<SyncRequest> =
            fetchEvent.run {
                // A relationship with no session started yet (current session 0) has nothing to
                // fetch.
                rlrDao.getAll().filter { it.currentSession > 0 }
                        .distinctBy { Triple(it.entityId, it.userId, it.currentSession) }
                        .filter { rlr ->
                            entityMetaDao.getEntityVo(rlr.entityId)?.let {
                                // An entity with no stored metadata (getEntityVo returns null) is
                                // kept, so its session is still fetched. Only a stored entity that
                                // is locked or deactivated is dropped.
                                !it.isEntityLockedValue() && !it.state.isDeactivated
                            } ?: true
                        }.map { rlr ->
                            FetchEvent.SessionDetails(
                                    rlr.entityId,
                                    rlr.userId,
                                    rlr.currentSession,
                                    syncPriority = fetchEvent.syncPriority
                            ).let { event -> SyncRequest(event, event.uniqueId, false, fetchEvent.syncPriority, requestTag) }
                        }
            }
}
