/*
 * Writes rows to the EntitySummary and EntitySessionSummary tables with INSERT OR REPLACE. It
 * binds each field of the given object to a numbered placeholder, converting booleans, nullable
 * numbers and state values as it goes. After each write it hands notifyQueries a lazily built list
 * of reviewer-side queries taken from the shared CaltavikImpl object. The driver is also given to
 * the TransacterImpl base, which supplies the transaction methods and notifyQueries.
 */
package com.caltavik.felix.database.felix;

import com.caltavik.felix.beans.enums.EntityState;
import com.caltavik.felix.beans.enums.SessionState;
import com.caltavik.felix.database.entity.summary.EntitySessionSummary;
import com.caltavik.felix.database.entity.summary.EntitySummary;
import com.caltavik.felix.database.entity.summary.EntitySummaryQueries;

import java.util.List;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class EntitySummaryQueriesImpl extends TransacterImpl implements EntitySummaryQueries {
  /**
   * Supplies the state adapters and the other query objects whose queries are notified after each
   * write.
   */
  private final CaltavikImpl database;
  private final SqlDriver driver;

  public EntitySummaryQueriesImpl(CaltavikImpl database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
  }

  @Override
  public void insertEntitySummary(final EntitySummary entitySummary) {
    // The leading number identifies this statement to the driver and is reused in notifyQueries
    // below; 9 is the parameter count and must equal the placeholder count.
    driver.execute(1986967088, "INSERT OR REPLACE INTO EntitySummary VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", 9, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        // The VALUES list names no columns, so binding order must follow the table's column order.
        statement.bindString(1, entitySummary.getUserId());
        statement.bindString(2, entitySummary.getEntityId());
        statement.bindLong(3, (long)entitySummary.getEntityVersion());
        statement.bindLong(4, (long)entitySummary.getSessionNo());
        // Stored as 1 for true and 0 for false.
        statement.bindLong(5, ((boolean)entitySummary.getCompleted()) ? 1L : 0L);
        statement.bindLong(6, entitySummary.getCompletedOn());
        // A null score binds SQL NULL; otherwise the value is widened to long, so 7 binds as 7L.
        statement.bindLong(7, entitySummary.getScore() == null ? null : (long)entitySummary.getScore());
        statement.bindLong(8, entitySummary.getMaxScore() == null ? null : (long)entitySummary.getMaxScore());
        // A non-null state is encoded to its stored String by the adapter; a null state binds null
        // without calling it.
        String entityState = entitySummary.getEntityState() == null ? null : database.getEntitySummaryAdapter$felix_release().getEntityStateAdapter().encode(entitySummary.getEntityState());
        statement.bindString(9, entityState);
        return Unit.INSTANCE;
      }
    });
    // Queries reading EntitySummary are told to refresh
    notifyQueries(1986967088, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<Query<?>> invoke() {
        // Concatenates five query lists: entity-learner and reviewer-learner summaries, closed and
        // pending mission sessions, and reviewer entity search.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getReviewerModuleDetailsQueries().getEntityLearnerSummary$felix_release(), (Iterable)database.getReviewerModuleDetailsQueries().getReviewerLearnerSummary$felix_release()), (Iterable)database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable)database.getReviewerDashboardQueries().getPendingMissionSession$felix_release()), (Iterable)database.getReviewerEntitySearchQueries().getReviewerEntitySearch$felix_release());
      }
    });
  }

  @Override
  public void insertEntitySessionSummary(final EntitySessionSummary entitySessionSummary) {
    driver.execute(-929617306, "INSERT OR REPLACE INTO EntitySessionSummary VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 18, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        statement.bindString(1, entitySessionSummary.getEntityId());
        statement.bindString(2, entitySessionSummary.getUserId());
        statement.bindLong(3, (long)entitySessionSummary.getSessionNo());
        // Three cases: null binds null, true binds 1, false binds 0.
        statement.bindLong(4, entitySessionSummary.getCertificateAvailable() == null ? null : ((boolean)entitySessionSummary.getCertificateAvailable()) ? 1L : 0L);
        statement.bindString(5, entitySessionSummary.getCertificateUrl());
        statement.bindLong(6, ((boolean)entitySessionSummary.getDeleted()) ? 1L : 0L);
        statement.bindLong(7, entitySessionSummary.getEntityVersion() == null ? null : (long)entitySessionSummary.getEntityVersion());
        statement.bindLong(8, ((boolean)entitySessionSummary.getFreeze()) ? 1L : 0L);
        statement.bindLong(9, entitySessionSummary.getScore() == null ? null : (long)entitySessionSummary.getScore());
        statement.bindLong(10, entitySessionSummary.getMaxScore() == null ? null : (long)entitySessionSummary.getMaxScore());
        // Bound as doubles, so a fractional value such as 62.5 is kept.
        statement.bindDouble(11, (double)entitySessionSummary.getPercentage());
        statement.bindDouble(12, (double)entitySessionSummary.getCompletionPercentage());
        statement.bindLong(13, entitySessionSummary.getCompletedOn());
        statement.bindLong(14, entitySessionSummary.getSubmittedOn());
        statement.bindString(15, entitySessionSummary.getRefUserNodeId());
        statement.bindString(16, entitySessionSummary.getRefUserNodeType());
        // Same null handling as the entity state, using the session-state adapter; the top
        // submission state below is bound as a plain String.
        String sessionState = entitySessionSummary.getSessionState() == null ? null : database.getEntitySessionSummaryAdapter$felix_release().getSessionStateAdapter().encode(entitySessionSummary.getSessionState());
        statement.bindString(17, sessionState);
        statement.bindString(18, entitySessionSummary.getTopSubmissionState());
        return Unit.INSTANCE;
      }
    });
    // Queries reading EntitySessionSummary are told to refresh
    notifyQueries(-929617306, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<Query<?>> invoke() {
        // Same as the list in insertEntitySummary, except that the session-meta queries replace
        // the reviewer-learner summary queries.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getReviewerModuleDetailsQueries().getEntityLearnerSummary$felix_release(), (Iterable)database.getReviewerModuleDetailsQueries().getSessionMeta$felix_release()), (Iterable)database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable)database.getReviewerDashboardQueries().getPendingMissionSession$felix_release()), (Iterable)database.getReviewerEntitySearchQueries().getReviewerEntitySearch$felix_release());
      }
    });
  }
}
