/*
 * Reads reviewer mission data from the database held by FelixSDKKt's global holder, and stores
 * fetched mission details through a ReviewerFormDetailsLocalDatasource. Each read resolves the
 * database the same way and throws if the holder is empty. The reads return pending mission
 * sessions mapped to dashboard objects, a flow of learner submission media, and the latest review
 * summary for one learner.
 */
package com.caltavik.felix.datasource.local.reviewer.details.mission;

import com.caltavik.felix.FelixSDKKt;
import com.caltavik.felix.beans.enity.ReviewMetaData;
import com.caltavik.felix.beans.enity.mision.MissionSession;
import com.caltavik.felix.core.database.Database;
import com.caltavik.felix.core.touple.NTuple4;
import com.caltavik.felix.database.Caltavik;
import com.caltavik.felix.database.media.SupportedDocument;
import com.caltavik.felix.datasource.local.reviewer.details.ReviewerFormDetailsLocalDatasource;
import com.caltavik.felix.datasource.mappers.dashboard.PendingMissionSessionMapperKt;
import com.caltavik.felix.datasource.responses.EntityDataResponse;
import com.caltavik.felix.datasource.responses.EntitySummaryResponse;
import com.caltavik.felix.datasource.responses.NodeResponse;
import com.caltavik.felix.datasource.responses.SessionResponse;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.runtime.coroutines.FlowQuery;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewerMissionDetailsLocalDatasource {
    /**
     * Each instance owns its own form datasource, and every save goes through it.
     */
    private final ReviewerFormDetailsLocalDatasource formDetailsLocalDatasource = new ReviewerFormDetailsLocalDatasource();

    public final void saveMissionDetailsData(NTuple4<EntityDataResponse, EntitySummaryResponse, NodeResponse, SessionResponse> tupple) {
        Intrinsics.checkNotNullParameter(tupple, "tupple");
        // Mission details are stored by the same routine that stores form details, so both share
        // one storage path.
        this.formDetailsLocalDatasource.saveDetailsData(tupple);
    }

    public final List<MissionSession> getMissionSessions$felix_release(String reviewerId, List<String> userIds, List<String> moduleIds) {
        Caltavik database;
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        Intrinsics.checkNotNullParameter(moduleIds, "moduleIds");
        // The holder may give null; the null is carried to checkNotNull below so the method throws
        // before any query runs.
        Database database2 = (Database) FelixSDKKt.getGlobalDatabase().get();
        if (database2 == null) {
            database = null;
        } else {
            database = database2.getDatabase();
        }
        Intrinsics.checkNotNull(database);
        // Each list is passed with its size, the user count as a long; the rows are read at once
        // and mapped to dashboard objects.
        return PendingMissionSessionMapperKt.toDashboardVo(database.getReviewerDashboardQueries().pendingMissionSession(reviewerId, moduleIds, moduleIds.size(), userIds, (long) userIds.size()).executeAsList());
    }

    public final Flow<Query<SupportedDocument>> getMissionSubmissionMedias(String entityId, int noteId, int addendumId, String learnerId) {
        Caltavik database;
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learnerId, "learnerId");
        Database database2 = (Database) FelixSDKKt.getGlobalDatabase().get();
        if (database2 == null) {
            database = null;
        } else {
            database = database2.getDatabase();
        }
        Intrinsics.checkNotNull(database);
        // toFlow emits the Query again each time its tables change, and distinctUntilChanged drops
        // an emission equal to the previous one. Callers execute each emitted Query to get
        // SupportedDocument rows.
        return FlowKt.distinctUntilChanged(FlowQuery.toFlow(database.getReviewerModuleDetailsQueries().lernerSubmissions(entityId, noteId, addendumId, learnerId, ReviewerMissionDetailsLocalDatasource$getMissionSubmissionMedias$1$1.INSTANCE)));
    }

    public final ReviewMetaData getReviewMetaData$felix_release(String reviewerId, String entityId, String learnerId) {
        Caltavik database;
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learnerId, "learnerId");
        Database database2 = (Database) FelixSDKKt.getGlobalDatabase().get();
        if (database2 == null) {
            database = null;
        } else {
            database = database2.getDatabase();
        }
        Intrinsics.checkNotNull(database);
        // Arguments are given in entityId, learnerId, reviewerId order. executeAsOneOrNull returns
        // null when no row matches and throws if more than one row is returned.
        return (ReviewMetaData) database.getReviewerSummaryQueries().latestReviewerSessionSummary(entityId, learnerId, reviewerId, ReviewerMissionDetailsLocalDatasource$getReviewMetaData$1$1.INSTANCE).executeAsOneOrNull();
    }
}
