/*
 * Builds six read queries for a reviewer's dashboard on SQLite and turns each result row into a
 * value chosen by the caller. Each public method checks its arguments, wraps the caller's mapper
 * in a lambda that reads the cursor, and returns a lazy Query object. The SQL runs only when that
 * Query's execute is called, and it goes through the SqlDriver that the whole instance shares.
 * Queries with IN lists rebuild their SQL text on every run, sized to the collections they hold at
 * that moment; the older-sessions query uses fixed text. Stored enum, settings and criteria
 * strings are decoded through adapters held by the database object.
 */
package com.caltavik.felix.database.felix;

import com.caltavik.felix.beans.ReviewerSettings;
import com.caltavik.felix.beans.enity.CompletionCriteria;
import com.caltavik.felix.beans.enity.form.LearnerApproval;
import com.caltavik.felix.beans.enums.CoachingSessionType;
import com.caltavik.felix.beans.enums.DueDateType;
import com.caltavik.felix.beans.enums.EntityState;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.beans.enums.ExpiryAction;
import com.caltavik.felix.beans.enums.RelationshipState;
import com.caltavik.felix.beans.enums.ResultType;
import com.caltavik.felix.beans.enums.ReviewerState;
import com.caltavik.felix.beans.enums.SessionState;
import com.caltavik.felix.database.reviewer.ClosedMissionSession;
import com.caltavik.felix.database.reviewer.CoachingSessions;
import com.caltavik.felix.database.reviewer.LearnersByModuleType;
import com.caltavik.felix.database.reviewer.ModuleSummaryByType;
import com.caltavik.felix.database.reviewer.OlderSessions;
import com.caltavik.felix.database.reviewer.PendingMissionSession;
import com.caltavik.felix.database.reviewer.ReviewerDashboardQueries;

import java.util.Collection;
import java.util.List;

import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Implements the dashboard query interface on top of TransacterImpl, which supplies
 * createArguments and transaction handling. One instance serves all six query kinds, and every
 * Query it creates reaches back into it for the driver, the adapters and the placeholder builder.
 */
final class ReviewerDashboardQueriesImpl extends TransacterImpl implements ReviewerDashboardQueries {
    /**
     * Every execute call below sends its SQL and its binder object to this driver. It is the same
     * driver that was handed to the TransacterImpl superclass.
     */
    private final SqlDriver driver;
    /**
     * Listener list for learnersByModuleType queries. Each of these six lists is passed to the
     * Query superclass of its own kind only, so notifying one list reaches queries of that kind
     * and no others.
     */
    private final List<Query<?>> learnersByModuleType;
    private final List<Query<?>> moduleSummaryByType;
    private final List<Query<?>> coachingSessions;
    private final List<Query<?>> olderSessions;
    private final List<Query<?>> closedMissionSession;
    private final List<Query<?>> pendingMissionSession;
    /**
     * Source of the column adapters that every row mapper below uses to turn stored strings into
     * enums, settings objects and completion criteria.
     */
    final CaltavikImpl database;

    /**
     * Lazy query for the distinct learners that the reviewer is associated with through entities
     * of the given types. It keeps its arguments, so each execute can build its SQL for the
     * current size of type.
     */
    final class LearnersByModuleTypeQuery<T> extends Query<T> {
        // The enclosing query group, which the execute lambda reads the adapters through.
        final ReviewerDashboardQueriesImpl queries = ReviewerDashboardQueriesImpl.this;
        public final Collection<EntityType> type;
        public final String reviewerId;

        /**
         * Java requires the superclass call to come first, so the null checks follow it. A null
         * argument still throws before the query object can be returned to anyone.
         */
        public LearnersByModuleTypeQuery(String reviewerId, Collection<? extends EntityType> type, Function1<? super SqlCursor, ? extends T> mapper) {
            super(ReviewerDashboardQueriesImpl.this.getLearnersByModuleType$felix_release(), mapper);
            Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.reviewerId = reviewerId;
            // The cast only narrows the wildcard type and keeps a reference to the same
            // collection. The size of that collection is read again on every execute, so it sets
            // the placeholder count of each run.
            this.type = (Collection<EntityType>) type;
        }

        /**
         * The SQL is rebuilt on each call because the IN list must have one placeholder per type.
         * With three types the list holds three placeholders, and the driver is told to expect 3 +
         * 1 = 4 arguments, reviewerId taking the first slot.
         */
        @Override
        public SqlCursor execute() {
            String sql;
            // One placeholder per entry of the IN list
            String typeArguments = ReviewerDashboardQueriesImpl.this.createArguments(this.type.size());
            // DISTINCT folds a learner linked to the reviewer through several matching entities
            // into one row. The first join already drops relationships not in state ASSOCIATED and
            // users in state DEACTIVATED, and the second join keeps only entities that have an
            // EntityStatic row. trimMargin strips each line up to and including its leading pipe.
            sql = StringsKt.trimMargin("\n      |SELECT\n      |    DISTINCT user.id,\n      |    user.email,\n      |    user.userName,\n      |    user.state\n      |FROM\n      |    ReviewerLearnerRelationship rlr\n      |      INNER JOIN User user ON rlr.learnerId = user.id AND rlr.state = 'ASSOCIATED'\n      |      AND user.state != 'DEACTIVATED'\n      |      INNER JOIN EntityStatic es ON es.entityId = rlr.entityId\n      |WHERE\n      |    rlr.reviewerId = ? AND es.type IN " + typeArguments + "\n      ", "|");
            // A null identifier is passed because the SQL text changes with the list size, so no
            // single cached statement could serve every call. The generated binder object receives
            // the statement to bind reviewerId and the type values.
            return ReviewerDashboardQueriesImpl.this.driver.executeQuery(null, sql, this.type.size() + 1, new ReviewerDashboardQueriesImpl$LearnersByModuleTypeQuery$execute$1(this));
        }

        /**
         * Returns a fixed label made of the query file and the query name; it carries no argument
         * values.
         */
        @Override
        public String toString() {
            return "ReviewerDashboard.sq:learnersByModuleType";
        }
    }

    /**
     * Lazy query for the distinct entities of the given types on which the reviewer has at least
     * one associated learner who is not deactivated.
     */
    final class ModuleSummaryByTypeQuery<T> extends Query<T> {
        // The enclosing query group, which the execute lambda reads the adapters through.
        final ReviewerDashboardQueriesImpl queries = ReviewerDashboardQueriesImpl.this;
        public final Collection<EntityType> type;
        public final String reviewerId;

        public ModuleSummaryByTypeQuery(String reviewerId, Collection<? extends EntityType> type, Function1<? super SqlCursor, ? extends T> mapper) {
            super(ReviewerDashboardQueriesImpl.this.getModuleSummaryByType$felix_release(), mapper);
            Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.reviewerId = reviewerId;
            this.type = (Collection<EntityType>) type;
        }

        @Override
        public SqlCursor execute() {
            String sql;
            // One placeholder per requested type, built fresh for each run.
            String typeArguments = ReviewerDashboardQueriesImpl.this.createArguments(this.type.size());
            // The joins and filters are the same as in learnersByModuleType, but entity columns
            // are selected. DISTINCT keeps one row per entity, even when many learners share it.
            sql = StringsKt.trimMargin("\n      |SELECT\n      |    DISTINCT es.entityId,\n      |    es.name,\n      |    es.type\n      |FROM\n      |  ReviewerLearnerRelationship rlr\n      |  INNER JOIN User user ON rlr.learnerId = user.id AND rlr.state = 'ASSOCIATED'\n      |  AND user.state != 'DEACTIVATED'\n      |  INNER JOIN EntityStatic es ON es.entityId = rlr.entityId\n      |WHERE\n      |    rlr.reviewerId = ? AND es.type IN " + typeArguments + "\n      ", "|");
            // The argument count is type.size() + 1. For example, two types give 3 slots:
            // reviewerId and the two type values.
            return ReviewerDashboardQueriesImpl.this.driver.executeQuery(null, sql, this.type.size() + 1, new ReviewerDashboardQueriesImpl$ModuleSummaryByTypeQuery$execute$1(this));
        }

        @Override
        public String toString() {
            return "ReviewerDashboard.sq:moduleSummaryByType";
        }
    }

    /**
     * Lazy query that yields one row per associated relationship on the requested coaching types.
     * Each row carries the current and the last completed session summaries, the form-submission
     * metadata for the current session, and a count of completed sessions.
     */
    final class CoachingSessionsQuery<T> extends Query<T> {
        // The enclosing query group, which the execute lambda reads the adapters through.
        final ReviewerDashboardQueriesImpl queries = ReviewerDashboardQueriesImpl.this;
        /**
         * These types fill the IN list on es.type. The WHERE clause then admits only rows whose
         * type is PERFORMANCE_EVALUATION_COACHING or ONE_TO_ONE_COACHING, so any other type in
         * this list yields no rows.
         */
        public final Collection<EntityType> coachingTypes;
        /**
         * The SQL has three `? = 0` checks, one beside each id list. A zero bound into one of them
         * lets rows through whatever that list holds.
         */
        public final long filterCoaching;
        public final long filterCompetency;
        public final long filterUsers;
        public final String reviewerId;
        /**
         * The id lists are kept by reference, like the type list, so their sizes are read again on
         * each execute.
         */
        public final Collection<String> competencyIds;
        public final Collection<String> coachingIds;
        public final Collection<String> userIds;

        public CoachingSessionsQuery(Collection<? extends EntityType> coachingTypes, String reviewerId, Collection<String> competencyIds, long filterCompetency, Collection<String> coachingIds, long filterCoaching, Collection<String> userIds, long filterUsers, Function1<? super SqlCursor, ? extends T> mapper) {
            super(ReviewerDashboardQueriesImpl.this.getCoachingSessions$felix_release(), mapper);
            Intrinsics.checkNotNullParameter(coachingTypes, "coachingTypes");
            Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
            Intrinsics.checkNotNullParameter(competencyIds, "competencyIds");
            Intrinsics.checkNotNullParameter(coachingIds, "coachingIds");
            Intrinsics.checkNotNullParameter(userIds, "userIds");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.coachingTypes = (Collection<EntityType>) coachingTypes;
            this.reviewerId = reviewerId;
            this.competencyIds = competencyIds;
            this.filterCompetency = filterCompetency;
            this.coachingIds = coachingIds;
            this.filterCoaching = filterCoaching;
            this.userIds = userIds;
            this.filterUsers = filterUsers;
        }

        /**
         * Four placeholder lists are built from the current collection sizes and spliced into the
         * SQL in this order: type list, competency ids, coaching ids, user ids. That order has to
         * match the order in which the binder fills the slots.
         */
        @Override
        public SqlCursor execute() {
            String sql;
            // Placeholders for es.type IN, which sits in the EntityStatic join condition rather
            // than in the WHERE clause.
            String coachingTypeArguments = ReviewerDashboardQueriesImpl.this.createArguments(this.coachingTypes.size());
            String competencyArguments = ReviewerDashboardQueriesImpl.this.createArguments(this.competencyIds.size());
            String coachingArguments = ReviewerDashboardQueriesImpl.this.createArguments(this.coachingIds.size());
            String userArguments = ReviewerDashboardQueriesImpl.this.createArguments(this.userIds.size());
            // The inner join on EntityVersionData drops a relationship whose entity has no version
            // row for its last published version. rss and rfsm are left-joined on the current
            // session and rssLast on the last completed session, so their columns come back null
            // when no such row exists. The correlated subquery counts COMPLETED summaries for the
            // same reviewer, entity and learner. In WHERE, competency ids filter only
            // PERFORMANCE_EVALUATION_COACHING rows and coaching ids filter only
            // ONE_TO_ONE_COACHING rows.
            sql = StringsKt.trimMargin("\n      |SELECT\n      |    rlr.currentSession,\n      |    rlr.learnerId,\n      |    rlr.reviewerId,\n      |    rlr.entityId,\n      |    es.lastPublishedVersion,\n      |    rss.entityVersion,\n      |    rlr.entityState,\n      |    rlr.reviewerIndex,\n      |    rlr.state,\n      |    rlr.closedOn,\n      |    rlr.closingCriteriaSessionCount,\n      |    rlr.lastCompletedSession,\n      |    user.pic AS profilePicUrl,\n      |    user.userName AS userName,\n      |    user.email,\n      |    es.name AS entityName,\n      |    es.reviewerSettings,\n      |    es.coachingSessionsType,\n      |    es.type,\n      |    rssLast.reviewedOn AS lastCompletedSessionReviewedOn,\n      |    rssLast.score AS lastCompletedSessionScore,\n      |    rssLast.maxScore AS lastCompletedSessionMaxScore,\n      |    rss.scheduledOn,\n      |    rss.scheduledFrom,\n      |    rss.scheduledUntil,\n      |    rss.reviewerState,\n      |    ev.playableId,\n      |    ev.completionCriteria,\n      |    rfsm.isSubmissionDownloaded,\n      |    rfsm.offlineReviewedOn,\n      |    rfsm.isDirty,\n      |    (SELECT COUNT(*) FROM ReviewerSessionSummary rss1\n      |         WHERE rss1.reviewerState = 'COMPLETED'\n      |         AND rss1.reviewerId = rlr.reviewerId\n      |    \t AND rss1.entityId = rlr.entityId\n      |    \t AND rss1.userId = rlr.learnerId) AS completedSessions\n      |FROM\n      |    ReviewerLearnerRelationship rlr\n      |    INNER JOIN User user ON rlr.learnerId = user.id\n      |        AND rlr.state = 'ASSOCIATED' AND user.state != 'DEACTIVATED'\n      |    INNER JOIN EntityStatic es ON es.entityId = rlr.entityId\n      |        AND es.type IN " + coachingTypeArguments + "\n      |    INNER JOIN EntityVersionData ev ON ev.entityId = rlr.entityId\n      |        AND ev.entityVersion = es.lastPublishedVersion\n      |    LEFT JOIN ReviewerSessionSummary rss ON rss.entityId = rlr.entityId\n      |        AND rss.sessionNo = rlr.currentSession\n      |        AND rss.reviewerId = rlr.reviewerId\n      |        AND rss.userId = rlr.learnerId\n      |    LEFT JOIN ReviewerSessionSummary rssLast ON rssLast.entityId = rlr.entityId\n      |        AND rssLast.sessionNo = rlr.lastCompletedSession\n      |        AND rssLast.reviewerId = rlr.reviewerId\n      |        AND rssLast.userId = rlr.learnerId\n      |    LEFT JOIN ReviewerFormSubmissionMeta rfsm ON rfsm.entityId = rlr.entityId\n      |        AND rfsm.sessionNo = rlr.currentSession\n      |        AND rfsm.reviewerId = rlr.reviewerId\n      |        AND rfsm.learnerId = rlr.learnerId\n      |WHERE\n      |  rlr.reviewerId = ?\n      |  AND (\n      |        (es.type = 'PERFORMANCE_EVALUATION_COACHING' AND (rlr.entityId IN " + competencyArguments + " OR ? = 0))\n      |        OR (es.type = 'ONE_TO_ONE_COACHING' AND (rlr.entityId IN " + coachingArguments + " OR ? = 0))\n      |      )\n      |  AND (rlr.learnerId IN " + userArguments + " OR ? = 0)\n      ", "|");
            // The count is the four list sizes plus reviewerId and the three flag slots. For
            // example, two types, three competency ids, no coaching ids and one user id give 2 + 4
            // + 3 + 0 + 1 = 10 arguments.
            return ReviewerDashboardQueriesImpl.this.driver.executeQuery(null, sql, this.coachingTypes.size() + 4 + this.competencyIds.size() + this.coachingIds.size() + this.userIds.size(), new ReviewerDashboardQueriesImpl$CoachingSessionsQuery$execute$1(this));
        }

        /**
         * Fixed label for this query kind; it holds no argument values.
         */
        @Override
        public String toString() {
            return "ReviewerDashboard.sq:coachingSessions";
        }
    }

    /**
     * Lazy query for the session summaries of one learner on one entity, with the name and email
     * of the user on each relationship's reviewer side.
     */
    final class OlderSessionsQuery<T> extends Query<T> {
        public final String learnerId;
        public final String entityId;

        /**
         * Both ids are required; the superclass call links this query to the olderSessions
         * listener list.
         */
        public OlderSessionsQuery(String learnerId, String entityId, Function1<? super SqlCursor, ? extends T> mapper) {
            super(ReviewerDashboardQueriesImpl.this.getOlderSessions$felix_release(), mapper);
            Intrinsics.checkNotNullParameter(learnerId, "learnerId");
            Intrinsics.checkNotNullParameter(entityId, "entityId");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.learnerId = learnerId;
            this.entityId = entityId;
        }

        @Override
        public SqlCursor execute() {
            // The SQL text never changes, so a fixed identifier is passed and the driver can reuse
            // a prepared statement for it; there are exactly 2 arguments. rss is matched on entity
            // and learner only, so each relationship row of the pair is joined with every session
            // summary for that learner and entity.
            return ReviewerDashboardQueriesImpl.this.driver.executeQuery(455304961, "SELECT\nrlr.learnerId,\nrlr.entityId,\nuser.id AS reviewerId,\nuser.userName AS reviewerName,\nuser.email,\nrss.score,\nrss.maxScore,\nrss.sessionNo,\nrss.entityVersion,\nrss.reviewerState,\nrss.reviewedOn,\nrss.learnerApproval\nFROM ReviewerLearnerRelationship rlr\nINNER JOIN User user ON rlr.reviewerId = user.id\nINNER JOIN ReviewerSessionSummary rss ON rss.entityId=rlr.entityId\nAND rss.userId = rlr.learnerId\nWHERE rlr.learnerId = ? AND rlr.entityId = ?", 2, new ReviewerDashboardQueriesImpl$OlderSessionsQuery$execute$1(this));
        }

        @Override
        public String toString() {
            return "ReviewerDashboard.sq:olderSessions";
        }
    }

    /**
     * Lazy query for the current sessions on the four mission coaching types that the reviewer is
     * no longer just reviewing, filtered by optional entity and learner id lists.
     */
    final class ClosedMissionSessionQuery<T> extends Query<T> {
        public final Collection<String> entityIds;
        /**
         * Each flag pairs with one `? = 0` check in the SQL. A zero bound there lets rows through
         * whatever its id list holds.
         */
        public final long filterEntity;
        public final long filterUsers;
        public final String reviewerId;
        public final Collection<String> userIds;

        public ClosedMissionSessionQuery(String reviewerId, Collection<String> entityIds, long filterEntity, Collection<String> userIds, long filterUsers, Function1<? super SqlCursor, ? extends T> mapper) {
            super(ReviewerDashboardQueriesImpl.this.getClosedMissionSession$felix_release(), mapper);
            Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
            Intrinsics.checkNotNullParameter(entityIds, "entityIds");
            Intrinsics.checkNotNullParameter(userIds, "userIds");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.reviewerId = reviewerId;
            this.entityIds = entityIds;
            this.filterEntity = filterEntity;
            this.userIds = userIds;
            this.filterUsers = filterUsers;
        }

        /**
         * Two placeholder lists are built from the current sizes of entityIds and userIds and
         * spliced into the last two conditions of the WHERE clause.
         */
        @Override
        public SqlCursor execute() {
            String sql;
            String entityArguments = ReviewerDashboardQueriesImpl.this.createArguments(this.entityIds.size());
            String userArguments = ReviewerDashboardQueriesImpl.this.createArguments(this.userIds.size());
            // The inner joins need an EntitySummary row and an EntitySessionSummary row for the
            // current session, and the entity types are fixed in the SQL. A row is kept when a
            // dirty form submission with a formAction exists for the current session, or when
            // rss.reviewerState is not REVIEW_IN_PROGRESS. If rss is missing, that comparison is
            // null, so only the EXISTS branch can keep the row. The NOT EXISTS drops the row when
            // the learner has a SUBMITTED session other than the current one on this entity. In
            // SQLite the Media subquery yields its first matching row.
            sql = StringsKt.trimMargin("\n      |SELECT\n      |  rlr.learnerId,\n      |  rlr.reviewerId,\n      |  rlr.entityId,\n      |  esum.entityVersion AS entitySummaryEntityVersion,\n      |  rlr.entityState,\n      |  rlr.currentSession,\n      |  rlr.lastCompletedSession,\n      |  es.name AS entityName,\n      |  es.reviewerDueDateType,\n      |  es.reviewerDueDateValue,\n      |  es.reviewerDueDateExpiryAction,\n      |  es.reviewerDueDateEnabled,\n      |  es.type AS entityType,\n      |  ess.freeze,\n      |  user.userName,\n      |  user.email,\n      |  ess.submittedOn,\n      |  ess.sessionState,\n      |  rss.entityVersion,\n      |  rss.reviewerState,\n      |  rss.reviewedOn,\n      |  rss.score,\n      |  rss.maxScore,\n      |  md.contentParts,\n      |  md.thumbPath,\n      |  md.thumb,\n      |  md.docThumbUrl,\n      |  rfsm.isSubmissionDownloaded,\n      |  rfsm.offlineReviewedOn,\n      |  rfsm.isDirty,\n      |  rfsm.resultType,\n      |  rfsm.formAction,\n      |  rfsm.offlineScore,\n      |  rfsm.offlineMaxScore\n      |FROM\n      | ReviewerLearnerRelationship rlr\n      |  INNER JOIN User user ON rlr.learnerId = user.id AND rlr.state = 'ASSOCIATED'\n      |  AND user.state != 'DEACTIVATED'\n      |  INNER JOIN EntityStatic es ON es.entityId = rlr.entityId\n      |  AND es.type IN ('VIDEO_PITCH_COACHING','SCREEN_CAPTURE_COACHING','TASK_EVALUATION_COACHING','VOICE_OVER_PPT_COACHING')\n      |  INNER JOIN EntitySummary esum ON esum.entityId = rlr.entityId\n      |  AND esum.userId = rlr.learnerId\n      |  INNER JOIN EntitySessionSummary ess ON ess.entityId = rlr.entityId\n      |  AND ess.sessionNo = rlr.currentSession\n      |  AND ess.userId = rlr.learnerId\n      |  LEFT JOIN ReviewerSessionSummary rss ON rss.entityId = rlr.entityId\n      |  AND rss.sessionNo = rlr.currentSession\n      |  AND rss.reviewerId = rlr.reviewerId\n      |  AND rss.userId = rlr.learnerId\n      |  LEFT JOIN ReviewerFormSubmissionMeta rfsm ON rfsm.entityId = rlr.entityId\n      |  AND rfsm.sessionNo = rlr.currentSession\n      |  AND rfsm.reviewerId = rlr.reviewerId\n      |  AND rfsm.learnerId = rlr.learnerId\n      |  LEFT JOIN ActivityNodeUser anu ON anu.entityId = rlr.entityId\n      |  AND anu.sessionNo = esum.sessionNo\n      |  AND anu.entityVersion = ess.entityVersion\n      |  AND anu.userId = rlr.learnerId\n      |  LEFT JOIN Media md\n      |  ON md.id = (SELECT\n      |   mdd.id\n      |  FROM Media mdd\n      |  INNER JOIN SupportedDocument sd ON sd.parentId = anu.activityRecordId AND mdd.id = sd.mediaId\n      |  WHERE thumb IS NOT NULL OR thumbPath IS NOT NULL OR docThumbUrl IS NOT NULL)\n      |WHERE\n      |  rlr.reviewerId = ?\n      |    AND (EXISTS (SELECT * FROM ReviewerFormSubmissionMeta sm\n      |            WHERE sm.formAction IS NOT NULL\n      |                AND sm.isDirty=1\n      |                AND sm.learnerId = rlr.learnerId\n      |                AND sm.reviewerId = rlr.reviewerId\n      |                AND sm.entityId = rlr.entityId\n      |                AND sm.sessionNo = rlr.currentSession)\n      |        OR rss.reviewerState <> 'REVIEW_IN_PROGRESS')\n      |  AND NOT EXISTS (SELECT *\n      |     FROM EntitySessionSummary ess2\n      |     WHERE ess2.userId = ess.userId\n      |        AND ess2.sessionState = 'SUBMITTED'\n      |        AND ess2.entityId = ess.entityId\n      |        AND ess2.sessionNo != rlr.currentSession)\n      |  AND (rlr.entityId IN " + entityArguments + " OR ? = 0)\n      |  AND (rlr.learnerId IN " + userArguments + " OR ? = 0)\n      ", "|");
            // The count is reviewerId, two flag slots and both list sizes. For example, two entity
            // ids and three user ids give 2 + 3 + 3 = 8 arguments.
            return ReviewerDashboardQueriesImpl.this.driver.executeQuery(null, sql, this.entityIds.size() + 3 + this.userIds.size(), new ReviewerDashboardQueriesImpl$ClosedMissionSessionQuery$execute$1(this));
        }

        /**
         * Fixed label for this query kind; it holds no argument values.
         */
        @Override
        public String toString() {
            return "ReviewerDashboard.sq:closedMissionSession";
        }
    }

    /**
     * Lazy query for submitted sessions on the four mission coaching types that have no closing
     * reviewer state yet, filtered by optional entity and learner id lists.
     */
    final class PendingMissionSessionQuery<T> extends Query<T> {
        public final Collection<String> entityIds;
        public final long filterEntity;
        public final long filterUsers;
        public final String reviewerId;
        public final Collection<String> userIds;

        public PendingMissionSessionQuery(String reviewerId, Collection<String> entityIds, long filterEntity, Collection<String> userIds, long filterUsers, Function1<? super SqlCursor, ? extends T> mapper) {
            super(ReviewerDashboardQueriesImpl.this.getPendingMissionSession$felix_release(), mapper);
            Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
            Intrinsics.checkNotNullParameter(entityIds, "entityIds");
            Intrinsics.checkNotNullParameter(userIds, "userIds");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.reviewerId = reviewerId;
            this.entityIds = entityIds;
            this.filterEntity = filterEntity;
            this.userIds = userIds;
            this.filterUsers = filterUsers;
        }

        @Override
        public SqlCursor execute() {
            String sql;
            // Placeholders for the entity id list and the learner id list, taken from the
            // collection sizes at the moment of the call.
            String entityArguments = ReviewerDashboardQueriesImpl.this.createArguments(this.entityIds.size());
            String userArguments = ReviewerDashboardQueriesImpl.this.createArguments(this.userIds.size());
            // Sessions here are located through esum.sessionNo rather than rlr.currentSession, and
            // the inner join keeps only sessions whose state is SUBMITTED. The NOT EXISTS removes
            // a session that already has a reviewer summary in REVIEWER_REDO, COMPLETED, RESET,
            // DECLINED or MACHINE_REDO for the same session number. Unlike the closed query, this
            // one selects no rss.entityVersion, which shifts every later column index down by one.
            sql = StringsKt.trimMargin("\n      |SELECT\n      |  rlr.learnerId,\n      |  rlr.reviewerId,\n      |  rlr.entityId,\n      |  esum.entityVersion,\n      |  rlr.entityState,\n      |  rlr.currentSession,\n      |  rlr.lastCompletedSession,\n      |  es.name AS entityName,\n      |  es.reviewerDueDateType,\n      |  es.reviewerDueDateValue,\n      |  es.reviewerDueDateExpiryAction,\n      |  es.reviewerDueDateEnabled,\n      |  es.type AS entityType,\n      |  ess.freeze,\n      |  user.userName,\n      |  user.email,\n      |  ess.submittedOn,\n      |  ess.sessionState,\n      |  rss.reviewerState,\n      |  rss.reviewedOn,\n      |  rss.score,\n      |  rss.maxScore,\n      |  md.contentParts,\n      |  md.thumbPath,\n      |  md.thumb,\n      |  md.docThumbUrl,\n      |  rfsm.isSubmissionDownloaded,\n      |  rfsm.offlineReviewedOn,\n      |  rfsm.isDirty,\n      |  rfsm.resultType,\n      |  rfsm.formAction,\n      |  rfsm.offlineScore,\n      |  rfsm.offlineMaxScore\n      |FROM\n      |  ReviewerLearnerRelationship rlr\n      |  INNER JOIN User user ON rlr.learnerId = user.id AND rlr.state = 'ASSOCIATED'\n      |  AND user.state != 'DEACTIVATED'\n      |  INNER JOIN EntityStatic es ON es.entityId = rlr.entityId\n      |  AND es.type IN ('VIDEO_PITCH_COACHING','SCREEN_CAPTURE_COACHING','TASK_EVALUATION_COACHING','VOICE_OVER_PPT_COACHING')\n      |  INNER JOIN EntitySummary esum ON esum.entityId = rlr.entityId\n      |  AND esum.userId = rlr.learnerId\n      |  INNER JOIN EntitySessionSummary ess ON ess.entityId = rlr.entityId\n      |  AND ess.sessionNo = esum.sessionNo\n      |  AND ess.sessionState = 'SUBMITTED'\n      |  AND ess.userId = rlr.learnerId\n      |  LEFT JOIN ReviewerSessionSummary rss ON rss.entityId = rlr.entityId\n      |  AND rss.sessionNo = esum.sessionNo\n      |  AND rss.reviewerId = rlr.reviewerId\n      |  AND rss.userId = rlr.learnerId\n      |  LEFT JOIN ReviewerFormSubmissionMeta rfsm ON rfsm.entityId = rlr.entityId\n      |  AND rfsm.sessionNo = esum.sessionNo\n      |  AND rfsm.reviewerId = rlr.reviewerId\n      |  AND rfsm.learnerId = rlr.learnerId\n      |  LEFT JOIN ActivityNodeUser anu ON anu.entityId = rlr.entityId\n      |  AND anu.sessionNo = esum.sessionNo\n      |  AND anu.entityVersion = ess.entityVersion\n      |  AND anu.userId = rlr.learnerId\n      |  LEFT JOIN Media md\n      |  ON md.id = (SELECT\n      |   mdd.id\n      |  FROM Media mdd\n      |  INNER JOIN SupportedDocument sd ON sd.parentId = anu.activityRecordId AND mdd.id = sd.mediaId\n      |  WHERE thumb IS NOT NULL OR thumbPath IS NOT NULL OR docThumbUrl IS NOT NULL)\n      |WHERE\n      |  rlr.reviewerId = ?\n      |  AND NOT EXISTS (SELECT * FROM ReviewerSessionSummary AS rss2\n      |  WHERE rss2.entityId = rlr.entityId AND rss2.reviewerId = rlr.reviewerId AND rss2.userId = rlr.learnerId\n      |  AND rss2.reviewerState IN ('REVIEWER_REDO', 'COMPLETED', 'RESET', 'DECLINED', 'MACHINE_REDO')\n      |  AND rss2.sessionNo = esum.sessionNo)\n      |  AND (rlr.entityId IN " + entityArguments + " OR ? = 0)\n      |  AND (rlr.learnerId IN " + userArguments + " OR ? = 0)\n      ", "|");
            // The argument count follows the same rule as closedMissionSession. For example, no
            // entity ids and one user id give 0 + 3 + 1 = 4 arguments.
            return ReviewerDashboardQueriesImpl.this.driver.executeQuery(null, sql, this.entityIds.size() + 3 + this.userIds.size(), new ReviewerDashboardQueriesImpl$PendingMissionSessionQuery$execute$1(this));
        }

        /**
         * Fixed label for this query kind; it holds no argument values.
         */
        @Override
        public String toString() {
            return "ReviewerDashboard.sq:pendingMissionSession";
        }
    }

    /**
     * Passes the driver to TransacterImpl and also keeps its own reference for the execute calls.
     * It then creates one empty listener list per query kind.
     */
    public ReviewerDashboardQueriesImpl(CaltavikImpl database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        // A copy-on-write list lets the list be iterated while queries add or remove themselves,
        // without the loop seeing those changes mid-way.
        this.learnersByModuleType = com.squareup.sqldelight.internal.FunctionsJvmKt.copyOnWriteList();
        this.moduleSummaryByType = com.squareup.sqldelight.internal.FunctionsJvmKt.copyOnWriteList();
        this.coachingSessions = com.squareup.sqldelight.internal.FunctionsJvmKt.copyOnWriteList();
        this.olderSessions = com.squareup.sqldelight.internal.FunctionsJvmKt.copyOnWriteList();
        this.closedMissionSession = com.squareup.sqldelight.internal.FunctionsJvmKt.copyOnWriteList();
        this.pendingMissionSession = com.squareup.sqldelight.internal.FunctionsJvmKt.copyOnWriteList();
    }

    /**
     * Each of these getters hands the matching listener list to the constructor of its own Query
     * subclass.
     */
    public final List<Query<?>> getLearnersByModuleType$felix_release() {
        return this.learnersByModuleType;
    }

    public final List<Query<?>> getModuleSummaryByType$felix_release() {
        return this.moduleSummaryByType;
    }

    public final List<Query<?>> getCoachingSessions$felix_release() {
        return this.coachingSessions;
    }

    public final List<Query<?>> getOlderSessions$felix_release() {
        return this.olderSessions;
    }

    public final List<Query<?>> getClosedMissionSession$felix_release() {
        return this.closedMissionSession;
    }

    public final List<Query<?>> getPendingMissionSession$felix_release() {
        return this.pendingMissionSession;
    }

    /**
     * Convenience form that uses a ready-made mapper singleton, whose result type is
     * ClosedMissionSession as the return type shows. It only delegates to the generic overload.
     */
    @Override
    public Query<ClosedMissionSession> closedMissionSession(String reviewerId, Collection<String> entityIds, long filterEntity, Collection<String> userIds, long filterUsers) {
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
        Intrinsics.checkNotNullParameter(entityIds, "entityIds");
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        return closedMissionSession(reviewerId, entityIds, filterEntity, userIds, filterUsers, ReviewerDashboardQueriesImpl$closedMissionSession$2.INSTANCE);
    }

    /**
     * The mapper receives all 34 columns at once, in SELECT order and already decoded; the Query
     * runs nothing until it is executed.
     */
    @Override
    public <T> Query<T> closedMissionSession(String reviewerId, Collection<String> entityIds, long filterEntity, Collection<String> userIds, long filterUsers, FunctionN<? extends T> mapper) {
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
        Intrinsics.checkNotNullParameter(entityIds, "entityIds");
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // This lambda runs once per cursor row. Columns that cannot be null are checked and throw
        // on a null, while nullable columns pass null on without touching an adapter.
        return new ClosedMissionSessionQuery<>(reviewerId, entityIds, filterEntity, userIds, filterUsers, new Function1<SqlCursor, T>() {
            @Override
            public final T invoke(SqlCursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                FunctionN functionN = mapper;
                // The row has more columns than fixed-arity functions allow, so it is passed as one array
                Object[] columns = new Object[34];
                // Identifier columns are required; a null here throws instead of reaching the
                // mapper.
                String learnerId = cursor.getString(0);
                Intrinsics.checkNotNull(learnerId);
                columns[0] = learnerId;
                String rowReviewerId = cursor.getString(1);
                Intrinsics.checkNotNull(rowReviewerId);
                columns[1] = rowReviewerId;
                String entityId = cursor.getString(2);
                Intrinsics.checkNotNull(entityId);
                columns[2] = entityId;
                Long entitySummaryEntityVersion = cursor.getLong(3);
                Intrinsics.checkNotNull(entitySummaryEntityVersion);
                // Narrowing to int keeps only the low 32 bits. For example, a stored 4294967297
                // arrives as 1.
                columns[3] = Integer.valueOf((int) entitySummaryEntityVersion.longValue());
                String entityState = cursor.getString(4);
                // The adapter is looked up from the database object on every row and is skipped
                // entirely when the column is null.
                columns[4] = entityState != null ? (EntityState) ReviewerDashboardQueriesImpl.this.database.getReviewerLearnerRelationshipAdapter$felix_release().getEntityStateAdapter().decode(entityState) : null;
                Long currentSession = cursor.getLong(5);
                columns[5] = currentSession != null ? Integer.valueOf((int) currentSession.longValue()) : null;
                Long lastCompletedSession = cursor.getLong(6);
                columns[6] = lastCompletedSession != null ? Integer.valueOf((int) lastCompletedSession.longValue()) : null;
                String entityName = cursor.getString(7);
                Intrinsics.checkNotNull(entityName);
                columns[7] = entityName;
                String reviewerDueDateType = cursor.getString(8);
                columns[8] = reviewerDueDateType != null ? (DueDateType) ReviewerDashboardQueriesImpl.this.database.getEntityStaticAdapter$felix_release().getReviewerDueDateTypeAdapter().decode(reviewerDueDateType) : null;
                // reviewerDueDateValue stays a raw Long and may be null.
                columns[9] = cursor.getLong(9);
                String reviewerDueDateExpiryAction = cursor.getString(10);
                columns[10] = reviewerDueDateExpiryAction != null ? (ExpiryAction) ReviewerDashboardQueriesImpl.this.database.getEntityStaticAdapter$felix_release().getReviewerDueDateExpiryActionAdapter().decode(reviewerDueDateExpiryAction) : null;
                Long reviewerDueDateEnabled = cursor.getLong(11);
                // Only a stored 1 becomes true. 0, 2 and any other number become false, and null
                // stays null.
                columns[11] = reviewerDueDateEnabled != null ? Boolean.valueOf(reviewerDueDateEnabled.longValue() == ((long) 1)) : null;
                ColumnAdapter<EntityType, String> typeAdapter = ReviewerDashboardQueriesImpl.this.database.getEntityStaticAdapter$felix_release().getTypeAdapter();
                String entityType = cursor.getString(12);
                Intrinsics.checkNotNull(entityType);
                // The entity type is required, so it is null-checked before decoding.
                columns[12] = typeAdapter.decode(entityType);
                Long freeze = cursor.getLong(13);
                Intrinsics.checkNotNull(freeze);
                // freeze is required here, unlike the other flags, so a null throws rather than
                // becoming false.
                columns[13] = Boolean.valueOf(freeze.longValue() == ((long) 1));
                String userName = cursor.getString(14);
                Intrinsics.checkNotNull(userName);
                columns[14] = userName;
                String email = cursor.getString(15);
                Intrinsics.checkNotNull(email);
                columns[15] = email;
                // submittedOn is passed as a raw Long, possibly null.
                columns[16] = cursor.getLong(16);
                String sessionState = cursor.getString(17);
                columns[17] = sessionState != null ? (SessionState) ReviewerDashboardQueriesImpl.this.database.getEntitySessionSummaryAdapter$felix_release().getSessionStateAdapter().decode(sessionState) : null;
                Long entityVersion = cursor.getLong(18);
                columns[18] = entityVersion != null ? Integer.valueOf((int) entityVersion.longValue()) : null;
                String reviewerState = cursor.getString(19);
                columns[19] = reviewerState != null ? (ReviewerState) ReviewerDashboardQueriesImpl.this.database.getReviewerSessionSummaryAdapter$felix_release().getReviewerStateAdapter().decode(reviewerState) : null;
                // reviewedOn is passed as a raw Long, possibly null.
                columns[20] = cursor.getLong(20);
                Long score = cursor.getLong(21);
                columns[21] = score != null ? Integer.valueOf((int) score.longValue()) : null;
                Long maxScore = cursor.getLong(22);
                columns[22] = maxScore != null ? Integer.valueOf((int) maxScore.longValue()) : null;
                // Columns 23 to 26 are the Media fields: contentParts stays a Long and the three
                // thumbnail fields stay strings. All four are null when the Media join finds
                // nothing.
                columns[23] = cursor.getLong(23);
                columns[24] = cursor.getString(24);
                columns[25] = cursor.getString(25);
                columns[26] = cursor.getString(26);
                Long isSubmissionDownloaded = cursor.getLong(27);
                columns[27] = isSubmissionDownloaded != null ? Boolean.valueOf(isSubmissionDownloaded.longValue() == ((long) 1)) : null;
                columns[28] = cursor.getLong(28);
                Long isDirty = cursor.getLong(29);
                columns[29] = isDirty != null ? Boolean.valueOf(isDirty.longValue() == ((long) 1)) : null;
                String resultType = cursor.getString(30);
                // resultType and formAction both come from the form-metadata adapter, and
                // formAction decodes to a ReviewerState.
                columns[30] = resultType != null ? (ResultType) ReviewerDashboardQueriesImpl.this.database.getReviewerFormSubmissionMetaAdapter$felix_release().getResultTypeAdapter().decode(resultType) : null;
                String formAction = cursor.getString(31);
                columns[31] = formAction != null ? (ReviewerState) ReviewerDashboardQueriesImpl.this.database.getReviewerFormSubmissionMetaAdapter$felix_release().getFormActionAdapter().decode(formAction) : null;
                Long offlineScore = cursor.getLong(32);
                columns[32] = offlineScore != null ? Integer.valueOf((int) offlineScore.longValue()) : null;
                Long offlineMaxScore = cursor.getLong(33);
                columns[33] = offlineMaxScore != null ? Integer.valueOf((int) offlineMaxScore.longValue()) : null;
                // The cast to T is unchecked; the mapper decides what each row becomes.
                return (T) functionN.invoke(columns);
            }
        });
    }

    /**
     * Convenience form that uses a ready-made mapper singleton, whose result type is
     * CoachingSessions as the return type shows.
     */
    @Override
    public Query<CoachingSessions> coachingSessions(Collection<? extends EntityType> coachingTypes, String reviewerId, Collection<String> competencyIds, long filterCompetency, Collection<String> coachingIds, long filterCoaching, Collection<String> userIds, long filterUsers) {
        Intrinsics.checkNotNullParameter(coachingTypes, "coachingTypes");
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
        Intrinsics.checkNotNullParameter(competencyIds, "competencyIds");
        Intrinsics.checkNotNullParameter(coachingIds, "coachingIds");
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        return coachingSessions(coachingTypes, reviewerId, competencyIds, filterCompetency, coachingIds, filterCoaching, userIds, filterUsers, ReviewerDashboardQueriesImpl$coachingSessions$2.INSTANCE);
    }

    /**
     * The mapper receives 32 columns as one array in SELECT order. As in the SQL, coachingTypes
     * comes before reviewerId in the argument order.
     */
    @Override
    public <T> Query<T> coachingSessions(Collection<? extends EntityType> coachingTypes, String reviewerId, Collection<String> competencyIds, long filterCompetency, Collection<String> coachingIds, long filterCoaching, Collection<String> userIds, long filterUsers, FunctionN<? extends T> mapper) {
        Intrinsics.checkNotNullParameter(coachingTypes, "coachingTypes");
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
        Intrinsics.checkNotNullParameter(competencyIds, "competencyIds");
        Intrinsics.checkNotNullParameter(coachingIds, "coachingIds");
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new CoachingSessionsQuery<>(coachingTypes, reviewerId, competencyIds, filterCompetency, coachingIds, filterCoaching, userIds, filterUsers, new Function1<SqlCursor, T>() {
            @Override
            public final T invoke(SqlCursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                FunctionN functionN = mapper;
                // Array length must match the 32 selected columns. Adding a column to the SQL
                // means resizing this array and shifting the indexes that follow.
                Object[] columns = new Object[32];
                Long currentSession = cursor.getLong(0);
                // Declared ahead as null so that column 30 stays null when the metadata row is
                // missing.
                Boolean isDirty = null;
                columns[0] = currentSession != null ? Integer.valueOf((int) currentSession.longValue()) : null;
                String learnerId = cursor.getString(1);
                Intrinsics.checkNotNull(learnerId);
                columns[1] = learnerId;
                String rowReviewerId = cursor.getString(2);
                Intrinsics.checkNotNull(rowReviewerId);
                columns[2] = rowReviewerId;
                String entityId = cursor.getString(3);
                Intrinsics.checkNotNull(entityId);
                columns[3] = entityId;
                Long lastPublishedVersion = cursor.getLong(4);
                Intrinsics.checkNotNull(lastPublishedVersion);
                // lastPublishedVersion is required; the EntityStatic inner join always supplies a
                // row for it.
                columns[4] = Integer.valueOf((int) lastPublishedVersion.longValue());
                Long entityVersion = cursor.getLong(5);
                columns[5] = entityVersion != null ? Integer.valueOf((int) entityVersion.longValue()) : null;
                String entityState = cursor.getString(6);
                columns[6] = entityState != null ? (EntityState) ReviewerDashboardQueriesImpl.this.database.getReviewerLearnerRelationshipAdapter$felix_release().getEntityStateAdapter().decode(entityState) : null;
                Long reviewerIndex = cursor.getLong(7);
                Intrinsics.checkNotNull(reviewerIndex);
                columns[7] = Integer.valueOf((int) reviewerIndex.longValue());
                String state = cursor.getString(8);
                columns[8] = state != null ? (RelationshipState) ReviewerDashboardQueriesImpl.this.database.getReviewerLearnerRelationshipAdapter$felix_release().getStateAdapter().decode(state) : null;
                columns[9] = cursor.getLong(9);
                Long closingCriteriaSessionCount = cursor.getLong(10);
                columns[10] = closingCriteriaSessionCount != null ? Integer.valueOf((int) closingCriteriaSessionCount.longValue()) : null;
                Long lastCompletedSession = cursor.getLong(11);
                columns[11] = lastCompletedSession != null ? Integer.valueOf((int) lastCompletedSession.longValue()) : null;
                String profilePicUrl = cursor.getString(12);
                // profilePicUrl comes from user.pic and is required here, so a user without a
                // picture value makes this mapper throw.
                Intrinsics.checkNotNull(profilePicUrl);
                columns[12] = profilePicUrl;
                String userName = cursor.getString(13);
                Intrinsics.checkNotNull(userName);
                columns[13] = userName;
                String email = cursor.getString(14);
                Intrinsics.checkNotNull(email);
                columns[14] = email;
                String entityName = cursor.getString(15);
                Intrinsics.checkNotNull(entityName);
                columns[15] = entityName;
                String reviewerSettings = cursor.getString(16);
                // The reviewer settings string is decoded into a ReviewerSettings object through
                // the EntityStatic adapter.
                columns[16] = reviewerSettings != null ? (ReviewerSettings) ReviewerDashboardQueriesImpl.this.database.getEntityStaticAdapter$felix_release().getReviewerSettingsAdapter().decode(reviewerSettings) : null;
                String coachingSessionsType = cursor.getString(17);
                columns[17] = coachingSessionsType != null ? (CoachingSessionType) ReviewerDashboardQueriesImpl.this.database.getEntityStaticAdapter$felix_release().getCoachingSessionsTypeAdapter().decode(coachingSessionsType) : null;
                ColumnAdapter<EntityType, String> typeAdapter = ReviewerDashboardQueriesImpl.this.database.getEntityStaticAdapter$felix_release().getTypeAdapter();
                String type = cursor.getString(18);
                Intrinsics.checkNotNull(type);
                columns[18] = typeAdapter.decode(type);
                // Columns 19, 22, 23, 24 and 29 stay raw Longs, possibly null: last reviewedOn,
                // scheduledOn, scheduledFrom, scheduledUntil and offlineReviewedOn.
                columns[19] = cursor.getLong(19);
                Long lastCompletedSessionScore = cursor.getLong(20);
                columns[20] = lastCompletedSessionScore != null ? Integer.valueOf((int) lastCompletedSessionScore.longValue()) : null;
                Long lastCompletedSessionMaxScore = cursor.getLong(21);
                columns[21] = lastCompletedSessionMaxScore != null ? Integer.valueOf((int) lastCompletedSessionMaxScore.longValue()) : null;
                columns[22] = cursor.getLong(22);
                columns[23] = cursor.getLong(23);
                columns[24] = cursor.getLong(24);
                String reviewerState = cursor.getString(25);
                columns[25] = reviewerState != null ? (ReviewerState) ReviewerDashboardQueriesImpl.this.database.getReviewerSessionSummaryAdapter$felix_release().getReviewerStateAdapter().decode(reviewerState) : null;
                String playableId = cursor.getString(26);
                Intrinsics.checkNotNull(playableId);
                columns[26] = playableId;
                String completionCriteria = cursor.getString(27);
                columns[27] = completionCriteria != null ? (CompletionCriteria) ReviewerDashboardQueriesImpl.this.database.getEntityVersionDataAdapter$felix_release().getCompletionCriteriaAdapter().decode(completionCriteria) : null;
                Long isSubmissionDownloaded = cursor.getLong(28);
                // Only a stored 1 becomes true; null stays null.
                columns[28] = isSubmissionDownloaded != null ? Boolean.valueOf(isSubmissionDownloaded.longValue() == 1) : null;
                columns[29] = cursor.getLong(29);
                Long isDirtyFlag = cursor.getLong(30);
                // Only a stored 1 becomes true; any other stored number becomes false.
                if (isDirtyFlag != null) {
                    isDirty = Boolean.valueOf(isDirtyFlag.longValue() == 1);
                }
                columns[30] = isDirty;
                // COUNT(*) is never null. It is passed on as a Long rather than narrowed to int.
                Long completedSessions = cursor.getLong(31);
                Intrinsics.checkNotNull(completedSessions);
                columns[31] = completedSessions;
                return (T) functionN.invoke(columns);
            }
        });
    }

    /**
     * Convenience form that uses a ready-made mapper singleton, whose result type is
     * LearnersByModuleType as the return type shows.
     */
    @Override
    public Query<LearnersByModuleType> learnersByModuleType(String reviewerId, Collection<? extends EntityType> type) {
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
        Intrinsics.checkNotNullParameter(type, "type");
        return learnersByModuleType(reviewerId, type, ReviewerDashboardQueriesImpl$learnersByModuleType$2.INSTANCE);
    }

    /**
     * A four-argument mapper fits this query, so no column array is needed.
     */
    @Override
    public <T> Query<T> learnersByModuleType(String reviewerId, Collection<? extends EntityType> type, Function4<? super String, ? super String, ? super String, ? super String, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new LearnersByModuleTypeQuery<>(reviewerId, type, new Function1<SqlCursor, T>() {
            @Override
            public final T invoke(SqlCursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // All four user columns are required; a null in any of them throws before the
                // mapper runs.
                String id = cursor.getString(0);
                Intrinsics.checkNotNull(id);
                String email = cursor.getString(1);
                Intrinsics.checkNotNull(email);
                String userName = cursor.getString(2);
                Intrinsics.checkNotNull(userName);
                // The user state stays a raw string and is not decoded into an enum.
                String state = cursor.getString(3);
                Intrinsics.checkNotNull(state);
                // Values are passed in SELECT order: id, email, userName, state.
                return mapper.invoke(id, email, userName, state);
            }
        });
    }

    /**
     * Convenience form that uses a ready-made mapper singleton, whose result type is
     * ModuleSummaryByType as the return type shows.
     */
    @Override
    public Query<ModuleSummaryByType> moduleSummaryByType(String reviewerId, Collection<? extends EntityType> type) {
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
        Intrinsics.checkNotNullParameter(type, "type");
        return moduleSummaryByType(reviewerId, type, ReviewerDashboardQueriesImpl$moduleSummaryByType$2.INSTANCE);
    }

    /**
     * The mapper gets entity id, name and decoded type, in SELECT order.
     */
    @Override
    public <T> Query<T> moduleSummaryByType(String reviewerId, Collection<? extends EntityType> type, Function3<? super String, ? super String, ? super EntityType, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new ModuleSummaryByTypeQuery<>(reviewerId, type, new Function1<SqlCursor, T>() {
            @Override
            public final T invoke(SqlCursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Function3 function3 = mapper;
                String entityId = cursor.getString(0);
                Intrinsics.checkNotNull(entityId);
                String name = cursor.getString(1);
                Intrinsics.checkNotNull(name);
                // Only the type column needs an adapter; id and name are passed as they are
                // stored.
                ColumnAdapter typeAdapter = ReviewerDashboardQueriesImpl.this.database.getEntityStaticAdapter$felix_release().getTypeAdapter();
                String entityType = cursor.getString(2);
                Intrinsics.checkNotNull(entityType);
                // The type string is checked before decoding, so a null type throws instead of
                // reaching the adapter.
                return (T) function3.invoke(entityId, name, typeAdapter.decode(entityType));
            }
        });
    }

    /**
     * Convenience form that uses a ready-made mapper singleton, whose result type is OlderSessions
     * as the return type shows.
     */
    @Override
    public Query<OlderSessions> olderSessions(String learnerId, String entityId) {
        Intrinsics.checkNotNullParameter(learnerId, "learnerId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        return olderSessions(learnerId, entityId, ReviewerDashboardQueriesImpl$olderSessions$2.INSTANCE);
    }

    /**
     * Twelve columns fit a fixed-arity function, so the values are passed one by one instead of as
     * an array.
     */
    @Override
    public <T> Query<T> olderSessions(String learnerId, String entityId, Function12<? super String, ? super String, ? super String, ? super String, ? super String, ? super Integer, ? super Integer, ? super Integer, ? super Integer, ? super ReviewerState, ? super Long, ? super LearnerApproval, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(learnerId, "learnerId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // Reads one older-session row: ids and contact fields are required, while score and
        // maxScore may be null.
        return new OlderSessionsQuery<>(learnerId, entityId, new Function1<SqlCursor, T>() {
            @Override
            public final T invoke(SqlCursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                String rowLearnerId = cursor.getString(0);
                Intrinsics.checkNotNull(rowLearnerId);
                String rowEntityId = cursor.getString(1);
                Intrinsics.checkNotNull(rowEntityId);
                String reviewerId = cursor.getString(2);
                Intrinsics.checkNotNull(reviewerId);
                String reviewerName = cursor.getString(3);
                Intrinsics.checkNotNull(reviewerName);
                String email = cursor.getString(4);
                Intrinsics.checkNotNull(email);
                Long scoreValue = cursor.getLong(5);
                // A null score stays null; otherwise it is narrowed to int.
                Integer score = scoreValue != null ? Integer.valueOf((int) scoreValue.longValue()) : null;
                Long maxScoreValue = cursor.getLong(6);
                Integer maxScore = maxScoreValue != null ? Integer.valueOf((int) maxScoreValue.longValue()) : null;
                Long sessionNoValue = cursor.getLong(7);
                Intrinsics.checkNotNull(sessionNoValue);
                // sessionNo and entityVersion come from the inner-joined summary and are required.
                Integer sessionNo = Integer.valueOf((int) sessionNoValue.longValue());
                Long entityVersionValue = cursor.getLong(8);
                Intrinsics.checkNotNull(entityVersionValue);
                Integer entityVersion = Integer.valueOf((int) entityVersionValue.longValue());
                ColumnAdapter<ReviewerState, String> reviewerStateAdapter = ReviewerDashboardQueriesImpl.this.database.getReviewerSessionSummaryAdapter$felix_release().getReviewerStateAdapter();
                String reviewerStateValue = cursor.getString(9);
                Intrinsics.checkNotNull(reviewerStateValue);
                // reviewerState is required here, unlike in the other queries, because the summary
                // row is inner-joined.
                ReviewerState reviewerState = reviewerStateAdapter.decode(reviewerStateValue);
                // reviewedOn stays a raw Long, possibly null.
                Long reviewedOn = cursor.getLong(10);
                String learnerApproval = cursor.getString(11);
                // learnerApproval is decoded only when present, and the mapper receives the twelve
                // values in SELECT order.
                return mapper.invoke(rowLearnerId, rowEntityId, reviewerId, reviewerName, email, score, maxScore, sessionNo, entityVersion, reviewerState, reviewedOn, learnerApproval != null ? (LearnerApproval) ReviewerDashboardQueriesImpl.this.database.getReviewerSessionSummaryAdapter$felix_release().getLearnerApprovalAdapter().decode(learnerApproval) : null);
            }
        });
    }

    /**
     * Convenience form that uses a ready-made mapper singleton, whose result type is
     * PendingMissionSession as the return type shows.
     */
    @Override
    public Query<PendingMissionSession> pendingMissionSession(String reviewerId, Collection<String> entityIds, long filterEntity, Collection<String> userIds, long filterUsers) {
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
        Intrinsics.checkNotNullParameter(entityIds, "entityIds");
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        return pendingMissionSession(reviewerId, entityIds, filterEntity, userIds, filterUsers, PendingMissionSessionCreator.INSTANCE);
    }

    /**
     * The mapper receives all 33 columns at once, in SELECT order and already decoded; nothing
     * runs until execute.
     */
    @Override
    public <T> Query<T> pendingMissionSession(String reviewerId, Collection<String> entityIds, long filterEntity, Collection<String> userIds, long filterUsers, FunctionN<? extends T> mapper) {
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
        Intrinsics.checkNotNullParameter(entityIds, "entityIds");
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // Same reading rules as the closed-session mapper, except that the indexes after column 17
        // are one lower.
        return new PendingMissionSessionQuery<>(reviewerId, entityIds, filterEntity, userIds, filterUsers, new Function1<SqlCursor, T>() {
            @Override
            public final T invoke(SqlCursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                FunctionN functionN = mapper;
                // 33 columns, one fewer than the closed query, because rss.entityVersion is not
                // selected.
                Object[] columns = new Object[33];
                String learnerId = cursor.getString(0);
                Intrinsics.checkNotNull(learnerId);
                columns[0] = learnerId;
                String rowReviewerId = cursor.getString(1);
                Intrinsics.checkNotNull(rowReviewerId);
                columns[1] = rowReviewerId;
                String entityId = cursor.getString(2);
                Intrinsics.checkNotNull(entityId);
                columns[2] = entityId;
                // esum.entityVersion is required here, since the EntitySummary join is an inner
                // join.
                Long entityVersion = cursor.getLong(3);
                Intrinsics.checkNotNull(entityVersion);
                columns[3] = Integer.valueOf((int) entityVersion.longValue());
                String entityState = cursor.getString(4);
                columns[4] = entityState != null ? (EntityState) ReviewerDashboardQueriesImpl.this.database.getReviewerLearnerRelationshipAdapter$felix_release().getEntityStateAdapter().decode(entityState) : null;
                Long currentSession = cursor.getLong(5);
                columns[5] = currentSession != null ? Integer.valueOf((int) currentSession.longValue()) : null;
                Long lastCompletedSession = cursor.getLong(6);
                columns[6] = lastCompletedSession != null ? Integer.valueOf((int) lastCompletedSession.longValue()) : null;
                String entityName = cursor.getString(7);
                Intrinsics.checkNotNull(entityName);
                columns[7] = entityName;
                String reviewerDueDateType = cursor.getString(8);
                columns[8] = reviewerDueDateType != null ? (DueDateType) ReviewerDashboardQueriesImpl.this.database.getEntityStaticAdapter$felix_release().getReviewerDueDateTypeAdapter().decode(reviewerDueDateType) : null;
                columns[9] = cursor.getLong(9);
                String reviewerDueDateExpiryAction = cursor.getString(10);
                columns[10] = reviewerDueDateExpiryAction != null ? (ExpiryAction) ReviewerDashboardQueriesImpl.this.database.getEntityStaticAdapter$felix_release().getReviewerDueDateExpiryActionAdapter().decode(reviewerDueDateExpiryAction) : null;
                Long reviewerDueDateEnabled = cursor.getLong(11);
                columns[11] = reviewerDueDateEnabled != null ? Boolean.valueOf(reviewerDueDateEnabled.longValue() == ((long) 1)) : null;
                ColumnAdapter<EntityType, String> typeAdapter = ReviewerDashboardQueriesImpl.this.database.getEntityStaticAdapter$felix_release().getTypeAdapter();
                String entityType = cursor.getString(12);
                Intrinsics.checkNotNull(entityType);
                columns[12] = typeAdapter.decode(entityType);
                Long freeze = cursor.getLong(13);
                Intrinsics.checkNotNull(freeze);
                columns[13] = Boolean.valueOf(freeze.longValue() == ((long) 1));
                String userName = cursor.getString(14);
                Intrinsics.checkNotNull(userName);
                columns[14] = userName;
                String email = cursor.getString(15);
                Intrinsics.checkNotNull(email);
                columns[15] = email;
                columns[16] = cursor.getLong(16);
                String sessionState = cursor.getString(17);
                columns[17] = sessionState != null ? (SessionState) ReviewerDashboardQueriesImpl.this.database.getEntitySessionSummaryAdapter$felix_release().getSessionStateAdapter().decode(sessionState) : null;
                // Index 18 holds reviewerState here, while in the closed query index 18 holds
                // rss.entityVersion.
                String reviewerState = cursor.getString(18);
                columns[18] = reviewerState != null ? (ReviewerState) ReviewerDashboardQueriesImpl.this.database.getReviewerSessionSummaryAdapter$felix_release().getReviewerStateAdapter().decode(reviewerState) : null;
                columns[19] = cursor.getLong(19);
                Long score = cursor.getLong(20);
                columns[20] = score != null ? Integer.valueOf((int) score.longValue()) : null;
                Long maxScore = cursor.getLong(21);
                columns[21] = maxScore != null ? Integer.valueOf((int) maxScore.longValue()) : null;
                // Columns 22 to 25 are the Media fields, which are null when no thumbnail media
                // was found.
                columns[22] = cursor.getLong(22);
                columns[23] = cursor.getString(23);
                columns[24] = cursor.getString(24);
                columns[25] = cursor.getString(25);
                Long isSubmissionDownloaded = cursor.getLong(26);
                columns[26] = isSubmissionDownloaded != null ? Boolean.valueOf(isSubmissionDownloaded.longValue() == ((long) 1)) : null;
                columns[27] = cursor.getLong(27);
                // Only a stored 1 becomes true; null stays null.
                Long isDirty = cursor.getLong(28);
                columns[28] = isDirty != null ? Boolean.valueOf(isDirty.longValue() == ((long) 1)) : null;
                String resultType = cursor.getString(29);
                columns[29] = resultType != null ? (ResultType) ReviewerDashboardQueriesImpl.this.database.getReviewerFormSubmissionMetaAdapter$felix_release().getResultTypeAdapter().decode(resultType) : null;
                String formAction = cursor.getString(30);
                columns[30] = formAction != null ? (ReviewerState) ReviewerDashboardQueriesImpl.this.database.getReviewerFormSubmissionMetaAdapter$felix_release().getFormActionAdapter().decode(formAction) : null;
                Long offlineScore = cursor.getLong(31);
                columns[31] = offlineScore != null ? Integer.valueOf((int) offlineScore.longValue()) : null;
                Long offlineMaxScore = cursor.getLong(32);
                columns[32] = offlineMaxScore != null ? Integer.valueOf((int) offlineMaxScore.longValue()) : null;
                // The cast to T is unchecked; the mapper's result is returned as the row value.
                return (T) functionN.invoke(columns);
            }
        });
    }
}
