/*
 * Writes rows into three SQLite tables, ActivityNode, ActivityNodeUser and LearnerActivitRecord,
 * one driver statement per method, each an INSERT OR REPLACE. The row's fields are bound by
 * position. Nested values such as children, document lists, keyword lists, target ranges and
 * learner state are first encoded to strings by column adapters taken from the database object.
 * Nullable booleans are stored as 1, 0 or NULL. After the ActivityNode and ActivityNodeUser
 * writes, notifyQueries names queries held by other query groups so their listeners re-run. The
 * LearnerActivitRecord write names none.
 */
package com.caltavik.felix.database.felix;

import com.caltavik.felix.beans.Certificate;
import com.caltavik.felix.beans.ReviewerSettings;
import com.caltavik.felix.beans.enity.Children;
import com.caltavik.felix.beans.enity.CompletionCriteria;
import com.caltavik.felix.beans.enity.PassingCutoff;
import com.caltavik.felix.beans.enity.TargetRangeValue;
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo;
import com.caltavik.felix.beans.enity.form.FormItemType;
import com.caltavik.felix.beans.enity.form.KeywordsToInclude;
import com.caltavik.felix.beans.enity.form.LearnerApproval;
import com.caltavik.felix.beans.enity.form.Option;
import com.caltavik.felix.beans.enity.form.Remediation;
import com.caltavik.felix.beans.enity.form.WordsToAvoid;
import com.caltavik.felix.beans.enums.CoachingSessionType;
import com.caltavik.felix.beans.enums.DisplayTopMissionsType;
import com.caltavik.felix.beans.enums.DueDateType;
import com.caltavik.felix.beans.enums.EntityState;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.beans.enums.EvalParamType;
import com.caltavik.felix.beans.enums.ExpiryAction;
import com.caltavik.felix.beans.enums.LearnerState;
import com.caltavik.felix.beans.enums.MediaState;
import com.caltavik.felix.beans.enums.MediaType;
import com.caltavik.felix.beans.enums.NodeType;
import com.caltavik.felix.beans.enums.RelationshipState;
import com.caltavik.felix.beans.enums.ResultType;
import com.caltavik.felix.beans.enums.RevealAnswerLevel;
import com.caltavik.felix.beans.enums.ReviewerState;
import com.caltavik.felix.beans.enums.SessionState;
import com.caltavik.felix.beans.enums.TopSubmissionDisplayCriteria;
import com.caltavik.felix.beans.enums.UnitType;
import com.caltavik.felix.beans.enums.WrongPenaltyType;
import com.caltavik.felix.beans.media.CustomSubtitle;
import com.caltavik.felix.beans.media.Transcription;
import com.caltavik.felix.beans.media.VoiceOverDataMap;
import com.caltavik.felix.database.entity.activity.ActivityNode;
import com.caltavik.felix.database.entity.activity.ActivityNodeUser;
import com.caltavik.felix.database.entity.activity.LearnerActivitRecord;
import com.caltavik.felix.database.entity.activity.NodeActivityQueries;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Lambda;

/**
 * Writes the activity nodes of an entity version and the learners' activity rows.
 */
final class NodeActivityQueriesImpl extends TransacterImpl implements NodeActivityQueries {
  /**
   * Supplies the column adapters used when binding. It also supplies the other query groups whose
   * query lists are handed to notifyQueries.
   */
  private final CaltavikImpl database;

  /**
   * Runs every statement here; the same driver is passed to TransacterImpl, which owns transaction
   * handling and query notification.
   */
  private final SqlDriver driver;

  NodeActivityQueriesImpl(CaltavikImpl database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
  }

  @Override
  public void insertActivity(ActivityNode activityNode) {
    // The integer identifier keys the driver's prepared-statement cache and is reused in the
    // notifyQueries call below. The count 22 must equal both the placeholders and the binds. The
    // VALUES list names no columns, so the bind order must follow the table's declared column
    // order. On a key conflict the old row is replaced instead of the insert failing.
    driver.execute(-1043262425, "INSERT OR REPLACE INTO ActivityNode VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 22, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        // SQL parameters are 1-based. Each bind advances index, so the order of the lines below is
        // the column order, and inserting or removing a bind shifts every later column.
        int index = 1;
        statement.bindString(index++, activityNode.getId());
        statement.bindLong(index++, (long) activityNode.getEntityVersion());
        // A null children value is bound as SQL NULL without calling the adapter; otherwise the
        // adapter's encoded string is stored.
        statement.bindString(index++, activityNode.getChildren() == null ? null : database.getActivityNodeAdapter$felix_release().getChildrenAdapter().encode(activityNode.getChildren()));
        statement.bindLong(index++, (long) activityNode.getType());
        statement.bindString(index++, activityNode.getEntityId());
        // Three-state boolean: null binds NULL, true binds 1 and false binds 0, so a node with the
        // flag unset stays distinguishable from one explicitly set to false.
        statement.bindLong(index++, activityNode.getPptUploadByAdmin() == null ? null : (activityNode.getPptUploadByAdmin() ? 1L : 0L));
        statement.bindString(index++, activityNode.getPptMediaId());
        statement.bindString(index++, activityNode.getDocumentList() == null ? null : database.getActivityNodeAdapter$felix_release().getDocumentListAdapter().encode(activityNode.getDocumentList()));
        statement.bindString(index++, activityNode.getStaticNodeid());
        statement.bindLong(index++, (long) activityNode.getStaticNodetype());
        statement.bindLong(index++, (long) activityNode.getStaticVersion());
        statement.bindString(index++, activityNode.getDesc());
        statement.bindString(index++, activityNode.getName());
        statement.bindLong(index++, (long) activityNode.getUpdatedAt());
        statement.bindLong(index++, (long) activityNode.getTargetLength());
        statement.bindLong(index++, activityNode.getCompareSubmissionLength() == null ? null : (activityNode.getCompareSubmissionLength() ? 1L : 0L));
        statement.bindLong(index++, activityNode.getCompareSpeechPace() == null ? null : (activityNode.getCompareSpeechPace() ? 1L : 0L));
        statement.bindLong(index++, activityNode.getCompareFillerWords() == null ? null : (activityNode.getCompareFillerWords() ? 1L : 0L));
        // Keyword and avoid-word lists each go through their own adapter; null skips encoding and
        // stores NULL.
        statement.bindString(index++, activityNode.getKeywordsToInclude() == null ? null : database.getActivityNodeAdapter$felix_release().getKeywordsToIncludeAdapter().encode(activityNode.getKeywordsToInclude()));
        statement.bindString(index++, activityNode.getWordsToAvoid() == null ? null : database.getActivityNodeAdapter$felix_release().getWordsToAvoidAdapter().encode(activityNode.getWordsToAvoid()));
        // Low and high target-range values are encoded by separate adapters into two separate
        // columns.
        statement.bindString(index++, activityNode.getTargetRangeLow() == null ? null : database.getActivityNodeAdapter$felix_release().getTargetRangeLowAdapter().encode(activityNode.getTargetRangeLow()));
        statement.bindString(index++, activityNode.getTargetRangeHigh() == null ? null : database.getActivityNodeAdapter$felix_release().getTargetRangeHighAdapter().encode(activityNode.getTargetRangeHigh()));
        return Unit.INSTANCE;
      }
    });
    // Queries reading ActivityNode are told to refresh.
    notifyQueries(-1043262425, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        return database.getReviewerModuleDetailsQueries().getEntityActivityDetails$felix_release();
      }
    });
  }

  @Override
  public void insertActivityUser(ActivityNodeUser activityNodeUser) {
    // Nine parameters, bound in the table's column order, as in insertActivity.
    driver.execute(-1921709934, "INSERT OR REPLACE INTO ActivityNodeUser VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", 9, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, activityNodeUser.getId());
        // The type here is bound as a string, unlike ActivityNode where the node type is bound as
        // an integer.
        statement.bindString(index++, activityNodeUser.getType());
        statement.bindString(index++, activityNodeUser.getUserId());
        statement.bindString(index++, activityNodeUser.getEntityId());
        statement.bindLong(index++, (long) activityNodeUser.getEntityVersion());
        statement.bindLong(index++, (long) activityNodeUser.getSessionNo());
        // Learner state is encoded to a string by the ActivityNodeUser adapter; null stores NULL.
        statement.bindString(index++, activityNodeUser.getLearnerState() == null ? null : database.getActivityNodeUserAdapter$felix_release().getLearnerStateAdapter().encode(activityNodeUser.getLearnerState()));
        // A null submission time stores NULL; otherwise the value is stored as an integer.
        statement.bindLong(index++, activityNodeUser.getSubmittedOn() == null ? null : Long.valueOf(activityNodeUser.getSubmittedOn()));
        statement.bindString(index++, activityNodeUser.getActivityRecordId());
        return Unit.INSTANCE;
      }
    });
    // Queries reading ActivityNodeUser are told to refresh.
    notifyQueries(-1921709934, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Concatenates five query lists into one: entity activity details, learner submissions,
        // closed and pending mission sessions, and reviewer entity search. Every listener on any
        // of them is signalled after the insert.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getReviewerModuleDetailsQueries().getEntityActivityDetails$felix_release(), (Iterable) database.getReviewerModuleDetailsQueries().getLernerSubmissions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release()), (Iterable) database.getReviewerEntitySearchQueries().getReviewerEntitySearch$felix_release());
      }
    });
  }

  @Override
  public void insertLearnerActivityUser(LearnerActivitRecord learnerActivitRecord) {
    // Nine parameters in column order. Unlike the two methods above, no notifyQueries call
    // follows, so no query listener is signalled by this write.
    driver.execute(-1810382861, "INSERT OR REPLACE INTO LearnerActivitRecord VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", 9, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, learnerActivitRecord.getId());
        statement.bindString(index++, learnerActivitRecord.getUserId());
        statement.bindString(index++, learnerActivitRecord.getEntityId());
        // Entity version is nullable in this table: null binds NULL, whereas the other two methods
        // cast the version straight to long.
        statement.bindLong(index++, learnerActivitRecord.getEntityVersion() == null ? null : Long.valueOf(learnerActivitRecord.getEntityVersion()));
        statement.bindLong(index++, (long) learnerActivitRecord.getSessionNo());
        // Duration and draft order are optional; each null binds NULL rather than a zero.
        statement.bindLong(index++, learnerActivitRecord.getDuration() == null ? null : Long.valueOf(learnerActivitRecord.getDuration()));
        statement.bindLong(index++, learnerActivitRecord.getDraftOrder() == null ? null : Long.valueOf(learnerActivitRecord.getDraftOrder()));
        statement.bindString(index++, learnerActivitRecord.getStaticType());
        statement.bindString(index++, learnerActivitRecord.getStaticId());
        return Unit.INSTANCE;
      }
    });
  }
}
