/*
 * Runs the reviewer entity search through the SQLDelight driver and turns each result row into a
 * caller-chosen object. The reviewerEntitySearch overloads build a ReviewerEntitySearchQuery that
 * holds the filter values and a cursor mapper. When that query executes, it expands placeholder
 * lists for the entity types and user ids and binds every argument in a fixed order. The mapper
 * then decodes the 27 columns through the database's column adapters before handing them to a
 * FunctionN. Every query instance is constructed with the same copy-on-write list, so they all
 * share one registry.
 */
package com.caltavik.felix.database.felix;

import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.database.search.ReviewerEntitySearch;
import com.caltavik.felix.database.search.ReviewerEntitySearchQueries;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final class ReviewerEntitySearchQueriesImpl extends TransacterImpl implements ReviewerEntitySearchQueries {
  /**
   * Supplies the column adapters: the type adapter encodes entity types when binding, and the enum
   * adapters decode text columns when reading rows.
   */
  final CaltavikImpl database;

  private final SqlDriver driver;

  /**
   * Given to each query's Query constructor. Being copy-on-write, it can be changed while another
   * thread iterates over it.
   */
  private final List<Query<?>> reviewerEntitySearch;

  public ReviewerEntitySearchQueriesImpl(CaltavikImpl database, SqlDriver driver) {super(driver);
    Intrinsics.checkNotNullParameter(database, "database");
    Intrinsics.checkNotNullParameter(driver, "driver");
    this.database = database;
    this.driver = driver;
    reviewerEntitySearch = com.squareup.sqldelight.internal.FunctionsJvmKt.copyOnWriteList();
  }

  /**
   * Returns the same list object the query instances were built with, not a copy.
   */
  public final List<Query<?>> getReviewerEntitySearch$felix_release() {
    return reviewerEntitySearch;
  }

  /**
   * Convenience overload that maps each row with ReviewerEntitySearchCreator.INSTANCE, yielding
   * ReviewerEntitySearch values.
   */
  @Override
  public Query<ReviewerEntitySearch> reviewerEntitySearch(Collection<? extends EntityType> type,
      String reviewerId, String searchString, Collection<String> userIds, long filterUsers) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
    Intrinsics.checkNotNullParameter(userIds, "userIds");
    return reviewerEntitySearch(type, reviewerId, searchString, userIds, filterUsers, ReviewerEntitySearchCreator.INSTANCE);
  }

  @Override
  public <T extends Object> Query<T> reviewerEntitySearch(Collection<? extends EntityType> type,
      String reviewerId, String searchString, Collection<String> userIds, long filterUsers,
      FunctionN<? extends T> mapper) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
    Intrinsics.checkNotNullParameter(userIds, "userIds");
    Intrinsics.checkNotNullParameter(mapper, "mapper");
    // No SQL runs here: the query only stores the arguments and the cursor mapper until it is
    // executed.
    return new ReviewerEntitySearchQuery<T>(type, reviewerId, searchString, userIds, filterUsers, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        // Column i feeds mapper argument i+1. Columns 0–2, 7, 13–15 and 26 go through
        // requireNonNull, and column 3 is unboxed, so a null in any of them throws. Integer
        // columns arrive as Long and are narrowed with an int cast. Column 11 becomes a Boolean: 1
        // gives true, any other number gives false, and null stays null. Enum text columns are
        // decoded by the adapter for their source table, and a null text skips decoding.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getString(1)),
            Objects.requireNonNull(cursor.getString(2)),
            cursor.getLong(3).intValue(),
            cursor.getString(4) == null ? null : database.getReviewerLearnerRelationshipAdapter$felix_release().getEntityStateAdapter().decode(cursor.getString(4)),
            cursor.getLong(5) == null ? null : (int) cursor.getLong(5).longValue(),
            cursor.getLong(6) == null ? null : (int) cursor.getLong(6).longValue(),
            Objects.requireNonNull(cursor.getString(7)),
            cursor.getString(8) == null ? null : database.getEntityStaticAdapter$felix_release().getReviewerDueDateTypeAdapter().decode(cursor.getString(8)),
            cursor.getLong(9),
            cursor.getString(10) == null ? null : database.getEntityStaticAdapter$felix_release().getReviewerDueDateExpiryActionAdapter().decode(cursor.getString(10)),
            cursor.getLong(11) == null ? null : cursor.getLong(11) == 1L,
            cursor.getString(12) == null ? null : database.getEntityStaticAdapter$felix_release().getCoachingSessionsTypeAdapter().decode(cursor.getString(12)),
            Objects.requireNonNull(cursor.getString(13)),
            Objects.requireNonNull(cursor.getString(14)),
            Objects.requireNonNull(cursor.getString(15)),
            cursor.getLong(16),
            cursor.getString(17) == null ? null : database.getEntitySessionSummaryAdapter$felix_release().getSessionStateAdapter().decode(cursor.getString(17)),
            cursor.getString(18) == null ? null : database.getReviewerSessionSummaryAdapter$felix_release().getReviewerStateAdapter().decode(cursor.getString(18)),
            cursor.getLong(19),
            cursor.getLong(20) == null ? null : (int) cursor.getLong(20).longValue(),
            cursor.getLong(21) == null ? null : (int) cursor.getLong(21).longValue(),
            cursor.getLong(22),
            cursor.getString(23),
            cursor.getString(24),
            cursor.getString(25),
            database.getEntityStaticAdapter$felix_release().getTypeAdapter().decode(Objects.requireNonNull(cursor.getString(26))));
      }
    });
  }

  /**
   * Holds the inputs for one search. Each call to execute() recomputes the placeholder lists from
   * the current collection sizes.
   */
  final class ReviewerEntitySearchQuery<T extends Object> extends Query<T> {
    public final Collection<EntityType> type;

    public final String reviewerId;

    public final String searchString;

    public final Collection<String> userIds;

    /**
     * Zero turns off the learner filter. Any other value keeps only rows whose learner is in
     * userIds.
     */
    public final long filterUsers;

    public ReviewerEntitySearchQuery(Collection<? extends EntityType> type, String reviewerId,
        String searchString, Collection<String> userIds, long filterUsers,
        Function1<? super SqlCursor, ? extends T> mapper) {
      super(getReviewerEntitySearch$felix_release(), mapper);
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
      Intrinsics.checkNotNullParameter(userIds, "userIds");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      this.type = (Collection<EntityType>)type;
      this.reviewerId = reviewerId;
      this.searchString = searchString;
      this.userIds = userIds;
      this.filterUsers = filterUsers;
    }

    @Override
    public SqlCursor execute() {
      // createArguments builds a parenthesised list with one placeholder per element, so the SQL
      // text depends on the collection sizes; for example, two types give a two-placeholder list.
      String typeArguments = createArguments(this.type.size());
      String userIdsArguments = createArguments(this.userIds.size());
      // For the two coaching types, entityVersion is the reviewer session's version when it
      // exists, otherwise the last published version; all other types use the learner's
      // EntitySummary version. The inner joins keep only ASSOCIATED relationships, users who are
      // not DEACTIVATED and the requested types. The left joins keep rows whose session, review or
      // media data is missing, and a RESET learner session is treated as absent. Search text
      // matches case-insensitively anywhere in the user name or entity name. The parameter count
      // is types + 4 + userIds.
      return driver.executeQuery(null, StringsKt.trimMargin("\n      |SELECT\n      |  rlr.learnerId,\n      |  rlr.reviewerId,\n      |  rlr.entityId,\n      |  CASE WHEN es.type IN ('ONE_TO_ONE_COACHING', 'PERFORMANCE_EVALUATION_COACHING') AND rss.entityVersion IS NULL\n      |    THEN es.lastPublishedVersion\n      |  WHEN es.type IN ('ONE_TO_ONE_COACHING', 'PERFORMANCE_EVALUATION_COACHING') AND rss.entityVersion IS NOT NULL\n      |    THEN rss.entityVersion\n      |  ELSE esum.entityVersion END entityVersion,\n      |  rlr.entityState,\n      |  rlr.currentSession,\n      |  rlr.lastCompletedSession,\n      |  es.name AS entityName,\n      |  es.reviewerDueDateType,\n      |  es.reviewerDueDateValue,\n      |  es.reviewerDueDateExpiryAction,\n      |  es.reviewerDueDateEnabled,\n      |  es.coachingSessionsType,\n      |  user.userName,\n      |  user.email,\n      |  user.pic,\n      |  ess.submittedOn,\n      |  ess.sessionState,\n      |  rss.reviewerState,\n      |  rss.reviewedOn,\n      |  rss.score,\n      |  rss.maxScore,\n      |  md.contentParts,\n      |  md.thumbPath,\n      |  md.thumb,\n      |  md.docThumbUrl,\n      |  es.type\n      |FROM\n      |  ReviewerLearnerRelationship rlr\n      |  INNER JOIN User user ON rlr.learnerId = user.id AND rlr.state = 'ASSOCIATED'\n      |  AND user.state != 'DEACTIVATED'\n      |  INNER JOIN EntityStatic es ON es.entityId = rlr.entityId\n      |  AND es.type IN " + typeArguments + "\n      |  INNER JOIN EntitySummary esum ON esum.entityId = rlr.entityId\n      |  AND esum.userId = rlr.learnerId\n      |  LEFT JOIN EntitySessionSummary ess ON ess.entityId = rlr.entityId\n      |  AND ess.sessionNo = rlr.currentSession\n      |  AND ess.sessionState <> 'RESET'\n      |  AND ess.userId = rlr.learnerId\n      |  LEFT JOIN ReviewerSessionSummary rss ON rss.entityId = rlr.entityId\n      |  AND rss.sessionNo = rlr.currentSession\n      |  AND rss.reviewerId = rlr.reviewerId\n      |  AND rss.userId = rlr.learnerId\n      |  LEFT JOIN ActivityNodeUser anu ON anu.entityId = rlr.entityId\n      |  AND anu.sessionNo = rlr.currentSession\n      |  AND anu.entityVersion = ess.entityVersion\n      |  AND anu.userId = rlr.learnerId\n      |  LEFT JOIN Media md\n      |  ON md.id = (SELECT\n      |   mdd.id\n      |  FROM Media mdd\n      |  INNER JOIN SupportedDocument sd ON sd.parentId = anu.activityRecordId AND mdd.id = sd.mediaId\n      |  WHERE thumb IS NOT NULL OR thumbPath IS NOT NULL OR docThumbUrl IS NOT NULL)\n      |WHERE\n      |  rlr.reviewerId = ?\n      |  AND (LOWER(user.userName) LIKE '%' || LOWER(?) || '%' OR LOWER(es.name) LIKE '%' || LOWER(?) || '%')\n      |  AND (rlr.learnerId IN " + userIdsArguments + " OR ? = 0)\n      ", "|"), type.size() + 4 + userIds.size(), new Function1<SqlPreparedStatement, Unit>() {
        @Override
        public Unit invoke(SqlPreparedStatement $this$execute) {
          Intrinsics.checkNotNullParameter($this$execute, "$receiver");
          // Bind order: entity types, reviewer id, search string twice, user ids, filter flag.
          int bindArgsIndex = 0;
          // Types take indexes 1 to t in iteration order. The throwIndexOverflow guard fires only
          // if the counter has wrapped to a negative value.
          for (EntityType entityType : type) {
            int i = bindArgsIndex + 1;
            if (bindArgsIndex < 0) {CollectionsKt.throwIndexOverflow();}
            $this$execute.bindString(i, database.getEntityStaticAdapter$felix_release().getTypeAdapter().encode(entityType));
            bindArgsIndex = i;}
          // Worked example with t = 2 types and 3 user ids: types take 1–2, reviewerId 3, the
          // search text 4 and 5, the user ids 6–8 and the filter flag 9. That totals the 9
          // parameters declared to executeQuery.
          $this$execute.bindString(type.size() + 1, reviewerId);
          $this$execute.bindString(type.size() + 2, searchString);
          // The search text is bound a second time because the SQL uses it once for the user name
          // and once for the entity name.
          $this$execute.bindString(type.size() + 3, searchString);
          // The counter is reset so that the first user id lands at index t + 4.
          bindArgsIndex = 0;
          for (String id : userIds) {
            int i = bindArgsIndex + 1;
            if (bindArgsIndex < 0) {CollectionsKt.throwIndexOverflow();}
            $this$execute.bindString(bindArgsIndex + type.size() + 4, id);
            bindArgsIndex = i;}
          // The flag takes the final slot, t + u + 4, which must equal the parameter count passed
          // to executeQuery.
          $this$execute.bindLong(type.size() + userIds.size() + 4, filterUsers);
          return Unit.INSTANCE;
        }
      }
      );
    }

    @Override
    public String toString() {
      // A fixed label naming the .sq source and the query, independent of the bound arguments.
      return "ReviewerEntitySearch.sq:reviewerEntitySearch";
    }
  }
}
