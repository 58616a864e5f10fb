/*
 * Builds sync requests for a learner's activity records on an entity. Its precursors are one
 * SessionDetailsSync per session, numbered from 1 up to the sessionNo of the first stored summary
 * for that entity and learner. createSyncRequests turns each stored user activity that has a
 * record id into an ActivityRecordSingle request. Each request carries the entity name looked up
 * for that activity's entity version. Both paths cast fetchEvent to FetchEvent.ActivityRecord, so
 * any other event type throws ClassCastException.
 */
package app.sync.coaching

import app.sync.fetch.SyncRepository
import com.caltavik.android.core.sync.FetchEvent
import com.caltavik.android.database.coaching.activity.UserActivityDao
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionEntitySummaryDao
import com.caltavik.android.database.dao.EntityDao
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.service.beans.SyncRequest

class ActivityRecordSync(syncRepository: SyncRepository, private val userActivityDao: UserActivityDao, private val entityMetaDao: EntityDao, syncManager: SyncManager, fetchEvent: FetchEvent, private val coachingMissionEntitySummaryDao: CoachingMissionEntitySummaryDao, requestTag: String) :
        BaseSyncTask(syncRepository,
                syncManager,
                fetchEvent,
                requestTag) {


    /**
     * This getter queries the DAO again on every read, and only the first summary counts. Example:
     * a first summary with sessionNo 3 yields tasks for sessions 1, 2 and 3. No summaries, or a
     * sessionNo of 0 (1..0 is empty), yields no tasks.
     */
    override val precursors: List<BaseSyncTask>
        get() = fetchEvent.run {
            coachingMissionEntitySummaryDao.getSummariesForEntity((fetchEvent as FetchEvent.ActivityRecord).entityId, fetchEvent.learnerId).let {
                if (it.isNotEmpty()) {
                    (1..it.first().sessionNo).map { session ->
                        SessionDetailsSync(syncRepository, syncManager, FetchEvent.SessionDetails(
                                (fetchEvent as FetchEvent.ActivityRecord).entityId,
                                fetchEvent.learnerId,
                                session,
                                syncPriority = fetchEvent.syncPriority
                        ), entityMetaDao, requestTag)
                    }
                } else emptyList()
            }
        }

    override fun createSyncRequests(): List<SyncRequest> =
            fetchEvent.run {
                // Activities with a null activityRecordId are dropped here, which is what keeps
                // the !! below from throwing.
                userActivityDao.getUserActivities((fetchEvent as FetchEvent.ActivityRecord).entityId, fetchEvent.learnerId).filter {
                    it.activityRecordId != null
                }.map {
                    // blockingFirst waits for the first emitted name, so each activity costs a
                    // synchronous lookup on the calling thread.
                    FetchEvent.ActivityRecordSingle(
                            it.entityId,
                            it.userId,
                            it.activityRecordId!!,
                            entityMetaDao.observeEntityNames(it.entityId, it.entityVersion).blockingFirst() as String,
                            syncPriority = fetchEvent.syncPriority).let { event ->
                        SyncRequest(event, event.uniqueId, false, fetchEvent.syncPriority, requestTag)
                    }
                }
            }

}
