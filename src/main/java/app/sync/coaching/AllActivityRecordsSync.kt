package app.sync.coaching

import app.sync.fetch.SyncRepository
import com.caltavik.android.core.sync.FetchEvent
import com.caltavik.android.database.coaching.activity.UserActivityDao
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionEntitySummaryDao
import com.caltavik.android.database.dao.CoachingMissionRlrDao
import com.caltavik.android.database.dao.EntityDao
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.service.beans.SyncRequest

/**
 * Fetches the activity records of every learner and entity in the reviewer-learner
 * relationships: one ActivityRecordSync per pair, which first fetches that pair's session
 * details. It sends no request of its own.
 */
class AllActivityRecordsSync(syncRepository: SyncRepository, private val userActivityDao: UserActivityDao, private val rlrDao: CoachingMissionRlrDao, private val entityMetaDao: EntityDao, syncManager: SyncManager, fetchEvent: FetchEvent, private val coachingMissionEntitySummaryDao: CoachingMissionEntitySummaryDao, requestTag: String = "") :
        BaseSyncTask(syncRepository,
                syncManager,
                fetchEvent,
                requestTag) {

    override val precursors: List<BaseSyncTask>
        get() = rlrDao.getAll().distinctBy { it.entityId to it.userId }.map {
            ActivityRecordSync(syncRepository, userActivityDao, entityMetaDao, syncManager,
                    FetchEvent.ActivityRecord(it.entityId, it.userId, syncPriority = fetchEvent.syncPriority),
                    coachingMissionEntitySummaryDao, requestTag)
        }

    override fun createSyncRequests(): List<SyncRequest> = mutableListOf()
}
