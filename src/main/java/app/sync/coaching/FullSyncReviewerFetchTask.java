/*
 * Runs a full reviewer sync through two precursors and sends no request itself. It builds a
 * CoachingNodesSync with a NodesAll event and a CoachingMissionSync with a SessionDetailsLatestAll
 * event. Each event gets false for its flag and inherits the incoming priority. Both tasks are
 * tagged fullSyncReviewerTag regardless of the constructor's tag. getFollowUps is not overridden,
 * and the DAOs are held only to hand to these two tasks.
 */
package app.sync.coaching;

import app.sync.fetch.SyncRepository;

import com.caltavik.android.core.sync.FetchEvent;
import com.caltavik.android.database.dao.CoachingMissionRlrDao;
import com.caltavik.android.database.dao.EntityDao;
import com.caltavik.android.database.dao.LearnerAccountDao;
import com.caltavik.android.database.dao.coaching.UserDao;
import com.caltavik.android.database.coaching.mission.reviewer.ReviewerSummaryDao;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionEntitySummaryDao;
import com.caltavik.sync.manager.SyncManager;
import com.caltavik.sync.service.beans.SyncRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FullSyncReviewerFetchTask extends BaseSyncTask {
    /**
     * Passed to both precursors in their entity-DAO slot.
     */
    private final EntityDao entityMetaDao;
    private final CoachingMissionEntitySummaryDao entitySummaryDao;
    private final LearnerAccountDao learnerDao;
    private final CoachingMissionRlrDao rlrDao;
    private final ReviewerSummaryDao reviewerSummaryDao;
    private final UserDao userDao;

    public FullSyncReviewerFetchTask(SyncRepository syncRepository, SyncManager syncManager, FetchEvent fetchEvent, EntityDao entityMetaDao, CoachingMissionRlrDao rlrDao, ReviewerSummaryDao reviewerSummaryDao, CoachingMissionEntitySummaryDao entitySummaryDao, UserDao userDao, LearnerAccountDao learnerDao, String requestTag) {
        super(syncRepository, syncManager, fetchEvent, requestTag);
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        Intrinsics.checkNotNullParameter(fetchEvent, "fetchEvent");
        Intrinsics.checkNotNullParameter(entityMetaDao, "entityMetaDao");
        Intrinsics.checkNotNullParameter(rlrDao, "rlrDao");
        Intrinsics.checkNotNullParameter(reviewerSummaryDao, "reviewerSummaryDao");
        Intrinsics.checkNotNullParameter(entitySummaryDao, "entitySummaryDao");
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        Intrinsics.checkNotNullParameter(learnerDao, "learnerDao");
        this.entityMetaDao = entityMetaDao;
        this.rlrDao = rlrDao;
        this.reviewerSummaryDao = reviewerSummaryDao;
        this.entitySummaryDao = entitySummaryDao;
        this.userDao = userDao;
        this.learnerDao = learnerDao;
    }

    @Override
    protected List<BaseSyncTask> getPrecursors() {
        // Unlike the learner sync, which hands its own event to these tasks, here each task gets a
        // freshly built event, so the incoming event supplies only its priority. Passing false for
        // fetchChildren keeps nodes and session details from fetching their children.
        return CollectionsKt.arrayListOf(new BaseSyncTask[]{new CoachingNodesSync(getSyncRepository(), this.rlrDao, this.entityMetaDao, getSyncManager(), new FetchEvent.NodesAll(FetchEvent.FetchEventType.NodesAll, false, getFetchEvent().getSyncPriority()), "fullSyncReviewerTag"), new CoachingMissionSync(this.rlrDao, this.reviewerSummaryDao, this.entitySummaryDao, this.entityMetaDao, this.userDao, this.learnerDao, getSyncRepository(), getSyncManager(), new FetchEvent.SessionDetailsLatestAll(FetchEvent.FetchEventType.SessionDetailsLatestAll, false, getFetchEvent().getSyncPriority()), "fullSyncReviewerTag")});
    }

    @Override
    protected List<SyncRequest> createSyncRequests() {
        // Empty list: the reviewer sync's work lives entirely in the precursors.
        return new ArrayList<>();
    }
}
