/*
 * Fetches entities for one fetch event and then chains further tasks chosen by the event's runtime
 * type. createSyncRequests sends the event itself as one request. getFollowUps maps an
 * all-entities event to a per-user all-entities task, a per-user event to a learning-object task
 * when children are wanted, and a series event to a per-user series task. The six DAOs are not
 * read here; they are carried so each follow-up can be built with the same set. The usual chain is
 * EntitiesAll, then EntitiesUserAll, then LearningObjectAll, stopping early when fetchChildren is
 * false.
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

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EntitiesFetchTask extends BaseSyncTask {
    /**
     * Also handed to the learning-object follow-up, which filters entities from it.
     */
    private final EntityDao entityDao;
    private final CoachingMissionEntitySummaryDao entitySummaryDao;
    private final LearnerAccountDao learnerDao;
    private final CoachingMissionRlrDao rlrDao;
    private final ReviewerSummaryDao reviewerSummaryDao;
    private final UserDao userDao;

    public EntitiesFetchTask(SyncRepository syncRepository, SyncManager syncManager, FetchEvent fetchEvent, EntityDao entityDao, CoachingMissionRlrDao rlrDao, ReviewerSummaryDao reviewerSummaryDao, CoachingMissionEntitySummaryDao entitySummaryDao, UserDao userDao, LearnerAccountDao learnerDao, String requestTag) {
        super(syncRepository, syncManager, fetchEvent, requestTag);
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        Intrinsics.checkNotNullParameter(fetchEvent, "fetchEvent");
        Intrinsics.checkNotNullParameter(entityDao, "entityDao");
        Intrinsics.checkNotNullParameter(rlrDao, "rlrDao");
        Intrinsics.checkNotNullParameter(reviewerSummaryDao, "reviewerSummaryDao");
        Intrinsics.checkNotNullParameter(entitySummaryDao, "entitySummaryDao");
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        Intrinsics.checkNotNullParameter(learnerDao, "learnerDao");
        this.entityDao = entityDao;
        this.rlrDao = rlrDao;
        this.reviewerSummaryDao = reviewerSummaryDao;
        this.entitySummaryDao = entitySummaryDao;
        this.userDao = userDao;
        this.learnerDao = learnerDao;
    }

    @Override
    public List<BaseSyncTask> getFollowUps() {
        // Only three event types chain onward, and the order of the instanceof tests decides which
        // branch a given event takes.
        FetchEvent event = getFetchEvent();
        BaseSyncTask task;
        if (event instanceof FetchEvent.EntitiesAll) {
            // Stage one to stage two: the user-scoped event keeps the priority and copies
            // fetchChildren, so the choice made on the first event carries into the next stage.
            task = new EntitiesFetchTask(getSyncRepository(), getSyncManager(), new FetchEvent.EntitiesUserAll(FetchEvent.FetchEventType.EntitiesUserAll, getFetchEvent().getSyncPriority(), ((FetchEvent.EntitiesAll) getFetchEvent()).getFetchChildren()), this.entityDao, this.rlrDao, this.reviewerSummaryDao, this.entitySummaryDao, this.userDao, this.learnerDao, getRequestTag());
        } else if (event instanceof FetchEvent.EntitiesUserAll) {
            // With fetchChildren false the chain ends here. For example, EntitiesAll with false
            // yields one EntitiesUserAll follow-up, and that follow-up yields none.
            if (!((FetchEvent.EntitiesUserAll) getFetchEvent()).getFetchChildren()) {
                return CollectionsKt.emptyList();
            }
            // fetchChildren is known to be true at this point, so the learning-object task always
            // receives true.
            task = new LearningObjectFetchTask(getSyncRepository(), getSyncManager(), new FetchEvent.LearningObjectAll(FetchEvent.FetchEventType.LearningObjectAll, getFetchEvent().getSyncPriority()), this.entityDao, ((FetchEvent.EntitiesUserAll) getFetchEvent()).getFetchChildren(), getRequestTag());
        } else if (event instanceof FetchEvent.SeriesEntitiesAll) {
            // Series id, includeParent and isAssigned are copied across. The priority moves to the
            // last constructor argument of SeriesEntitiesUserAll, unlike the other event
            // constructors here.
            task = new EntitiesFetchTask(getSyncRepository(), getSyncManager(), new FetchEvent.SeriesEntitiesUserAll(((FetchEvent.SeriesEntitiesAll) getFetchEvent()).getSeriesId(), ((FetchEvent.SeriesEntitiesAll) getFetchEvent()).getIncludeParent(), ((FetchEvent.SeriesEntitiesAll) getFetchEvent()).isAssigned(), getFetchEvent().getSyncPriority()), this.entityDao, this.rlrDao, this.reviewerSummaryDao, this.entitySummaryDao, this.userDao, this.learnerDao, getRequestTag());
        } else {
            // Any other event type gets no follow-ups.
            return CollectionsKt.emptyList();
        }
        // Each chaining branch yields exactly one follow-up task.
        return CollectionsKt.listOf(task);
    }

    @Override
    protected List<SyncRequest> createSyncRequests() {
        // The request carries the event unchanged, so whichever entity variant this task was built
        // with is what gets fetched.
        return CollectionsKt.arrayListOf(new SyncRequest[]{new SyncRequest(getFetchEvent(), null, false, getFetchEvent().getSyncPriority(), getRequestTag(), 6, null)});
    }
}
