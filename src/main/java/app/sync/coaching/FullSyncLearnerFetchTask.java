/*
 * Orchestrates a full learner sync without sending any request of its own: createSyncRequests
 * returns an empty list. Precursors fetch invite-only and open series, entities with children, tag
 * relationships, tags, featured categories and accreditations. Follow-ups fetch learning objects,
 * coaching missions and coaching nodes. Every task built here carries the fixed tag
 * fullSyncLearnerTag, so the constructor's requestTag reaches only the base task. The DAOs are
 * held only to pass into those tasks.
 */
package app.sync.coaching;

import app.sync.fetch.SyncRepository;

import com.caltavik.android.core.sync.FetchEvent;
import com.caltavik.android.core.sync.SyncPriority;
import com.caltavik.android.database.dao.CoachingMissionRlrDao;
import com.caltavik.android.database.dao.EntityDao;
import com.caltavik.android.database.dao.FeaturedCategoryDao;
import com.caltavik.android.database.dao.LearnerAccountDao;
import com.caltavik.android.database.dao.coaching.UserDao;
import com.caltavik.android.database.coaching.mission.reviewer.ReviewerSummaryDao;
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionEntitySummaryDao;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.sync.manager.SyncManager;
import com.caltavik.sync.service.beans.SyncRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FullSyncLearnerFetchTask extends BaseSyncTask {
    private final EntityDao entityDao;
    private final CoachingMissionEntitySummaryDao entitySummaryDao;
    private final LearnerAccountDao learnerDao;
    private final CoachingMissionRlrDao rlrDao;
    private final ReviewerSummaryDao reviewerSummaryDao;
    private final UserDao userDao;
    /**
     * Used only by the FeaturedCategoryFetchTask precursor, which reads category ids from it.
     */
    private final FeaturedCategoryDao featuredCategoryDao;

    public FullSyncLearnerFetchTask(SyncRepository syncRepository, SyncManager syncManager, FetchEvent fetchEvent, EntityDao entityDao, CoachingMissionRlrDao rlrDao, ReviewerSummaryDao reviewerSummaryDao, CoachingMissionEntitySummaryDao entitySummaryDao, UserDao userDao, LearnerAccountDao learnerDao, FeaturedCategoryDao featuredCategoryDao, String requestTag) {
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
        Intrinsics.checkNotNullParameter(featuredCategoryDao, "featuredCategoryDao");
        this.entityDao = entityDao;
        this.rlrDao = rlrDao;
        this.reviewerSummaryDao = reviewerSummaryDao;
        this.entitySummaryDao = entitySummaryDao;
        this.userDao = userDao;
        this.learnerDao = learnerDao;
        this.featuredCategoryDao = featuredCategoryDao;
    }

    @Override
    public List<BaseSyncTask> getFollowUps() {
        // LearningObjectFetchTask is given true for fetchChildren. CoachingMissionSync and
        // CoachingNodesSync receive this task's own event, so they see whatever event the full
        // sync started with. The EntitiesAll precursor also chains down to a
        // LearningObjectFetchTask through EntitiesFetchTask follow-ups.
        return CollectionsKt.listOf(new BaseSyncTask[]{new LearningObjectFetchTask(getSyncRepository(), getSyncManager(), new FetchEvent.LearningObjectAll(FetchEvent.FetchEventType.LearningObjectAll, getFetchEvent().getSyncPriority()), this.entityDao, true, "fullSyncLearnerTag"), new CoachingMissionSync(this.rlrDao, this.reviewerSummaryDao, this.entitySummaryDao, this.entityDao, this.userDao, this.learnerDao, getSyncRepository(), getSyncManager(), getFetchEvent(), "fullSyncLearnerTag"), new CoachingNodesSync(getSyncRepository(), this.rlrDao, this.entityDao, getSyncManager(), getFetchEvent(), "fullSyncLearnerTag")});
    }

    @Override
    protected List<BaseSyncTask> getPrecursors() {
        // The invite-only series fetch is pinned to SyncPriority.HIGH, while every other precursor
        // inherits the incoming priority. Visibility is passed as the enum name string. The
        // EntitiesAll precursor passes true for fetchChildren, which lets EntitiesFetchTask chain
        // on to per-user entities and then learning objects.
        return CollectionsKt.arrayListOf(new BaseSyncTask[]{new DefaultFetchTask(getSyncRepository(), getSyncManager(), new FetchEvent.SeriesAll(VisibilityType.INVITE_ONLY.name(), SyncPriority.HIGH), "fullSyncLearnerTag"), new DefaultFetchTask(getSyncRepository(), getSyncManager(), new FetchEvent.SeriesAll(VisibilityType.OPEN.name(), getFetchEvent().getSyncPriority()), "fullSyncLearnerTag"), new EntitiesFetchTask(getSyncRepository(), getSyncManager(), new FetchEvent.EntitiesAll(FetchEvent.FetchEventType.EntitiesAll, getFetchEvent().getSyncPriority(), true), this.entityDao, this.rlrDao, this.reviewerSummaryDao, this.entitySummaryDao, this.userDao, this.learnerDao, "fullSyncLearnerTag"), new DefaultFetchTask(getSyncRepository(), getSyncManager(), new FetchEvent.TagResourceRelationships(FetchEvent.FetchEventType.TagResourceRelationships, getFetchEvent().getSyncPriority()), "fullSyncLearnerTag"), new DefaultFetchTask(getSyncRepository(), getSyncManager(), new FetchEvent.Tags(FetchEvent.FetchEventType.Tags, getFetchEvent().getSyncPriority()), "fullSyncLearnerTag"), new FeaturedCategoryFetchTask(getSyncRepository(), getSyncManager(), new FetchEvent.FeaturedCategoryAll(getFetchEvent().getSyncPriority()), "fullSyncLearnerTag", this.featuredCategoryDao), new AccreditationFetchTask(getSyncRepository(), getSyncManager(), new FetchEvent.Accreditation(FetchEvent.FetchEventType.Accreditation, getFetchEvent().getSyncPriority()), "fullSyncLearnerTag")});
    }

    @Override
    protected List<SyncRequest> createSyncRequests() {
        // No request of its own; all fetching happens in the precursor and follow-up tasks above.
        return new ArrayList<>();
    }
}
