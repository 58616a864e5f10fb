/*
 * Stores and reads the evaluation items of a form version (table FormEvalParams) and each
 * reviewer's scoring of those items for one learner and session (table FormEvalParmaUser), through
 * a sqldelight SqlDriver. Each read method returns a Query built over one of eight listener lists.
 * Its execute method binds the arguments into a SELECT, and its row mapper turns the cursor
 * columns into typed values, decoding text columns with adapters taken from the database object.
 * Each write method runs one statement and then calls notifyQueries with the listener lists of
 * every query that reads the changed table, so live queries run again. The two draft-evaluation
 * updates change existing rows only, so insertUserData has to write a user row before
 * saveEvaluationVo or removeEvaluationVo can affect it.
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
import com.caltavik.felix.database.entity.form.evalparams.EvalParamsQueries;
import com.caltavik.felix.database.entity.form.evalparams.Evalparams;
import com.caltavik.felix.database.entity.form.evalparams.FormEvalParams;
import com.caltavik.felix.database.entity.form.evalparams.FormEvalParmaUser;
import com.caltavik.felix.database.entity.form.evalparams.PrevCompletedSessionEvalParamsUserData;
import com.caltavik.felix.database.entity.form.evalparams.SessionEvalParamsUserData;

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
 * Writes and reads the eval params of a form and a reviewer's evaluations of them. The user-side
 * rows are keyed by id, learner (userId), entityId, reviewerId and sessionNo, in that argument order.
 */
final class EvalParamsQueriesImpl extends TransacterImpl implements EvalParamsQueries {
  /**
   * Owning database object. The mappers and write methods take their column adapters from it, and
   * the notify lambdas reach this class's listener lists through its getEvalParamsQueries().
   */
  private final CaltavikImpl database;

  /**
   * Runs every SELECT, INSERT and UPDATE in this class; the same driver is also handed to
   * TransacterImpl, so notifyQueries works against it too.
   */
  private final SqlDriver driver;

  /**
   * Listener list for queries from evalParam. Every list is copy-on-write, so a query can add or
   * drop itself while notifyQueries walks the list. Only insert notifies this list.
   */
  private final List<Query<?>> evalParam = FunctionsJvmKt.copyOnWriteList();

  /**
   * Listener list for evalParamUserData queries; insertUserData, removeEvaluationVo and
   * saveEvaluationVo notify it, as the three writes to FormEvalParmaUser.
   */
  private final List<Query<?>> evalParamUserData = FunctionsJvmKt.copyOnWriteList();

  /**
   * Listener list for the IN-list lookup evalParamsUserData; the same three user-row writes notify
   * it.
   */
  private final List<Query<?>> evalParamsUserData = FunctionsJvmKt.copyOnWriteList();

  /**
   * Listener list for evalParamsUserDataList; the three user-row writes notify it.
   */
  private final List<Query<?>> evalParamsUserDataList = FunctionsJvmKt.copyOnWriteList();

  /**
   * Listener list for evalparams. That query joins both tables, so all four write methods include
   * this list in their notification.
   */
  private final List<Query<?>> evalparams = FunctionsJvmKt.copyOnWriteList();

  /**
   * Listener list for getEvalParams; only insert notifies it, because the query reads
   * FormEvalParams alone.
   */
  private final List<Query<?>> getEvalParams = FunctionsJvmKt.copyOnWriteList();

  /**
   * Listener list for prevCompletedSessionEvalParamsUserData. Its SQL also reads
   * ReviewerSessionSummary, but among the writes in this class only the three to FormEvalParmaUser
   * notify it.
   */
  private final List<Query<?>> prevCompletedSessionEvalParamsUserData = FunctionsJvmKt.copyOnWriteList();

  /**
   * Listener list for sessionEvalParamsUserData; the three user-row writes notify it.
   */
  private final List<Query<?>> sessionEvalParamsUserData = FunctionsJvmKt.copyOnWriteList();

  EvalParamsQueriesImpl(CaltavikImpl database, SqlDriver driver) {
    // TransacterImpl needs the driver to run transactions and to deliver notifyQueries calls.
    super(driver);
    this.database = database;
    this.driver = driver;
  }

  /**
   * This accessor and the seven like it return the live listener list itself. The notify lambdas
   * in the write methods use them to join several lists into one refresh batch.
   */
  public final List<Query<?>> getEvalParam$felix_release() {
    return evalParam;
  }

  public final List<Query<?>> getEvalParamUserData$felix_release() {
    return evalParamUserData;
  }

  public final List<Query<?>> getEvalParamsUserData$felix_release() {
    return evalParamsUserData;
  }

  public final List<Query<?>> getEvalParamsUserDataList$felix_release() {
    return evalParamsUserDataList;
  }

  public final List<Query<?>> getEvalparams$felix_release() {
    return evalparams;
  }

  public final List<Query<?>> getGetEvalParams$felix_release() {
    return getEvalParams;
  }

  public final List<Query<?>> getPrevCompletedSessionEvalParamsUserData$felix_release() {
    return prevCompletedSessionEvalParamsUserData;
  }

  public final List<Query<?>> getSessionEvalParamsUserData$felix_release() {
    return sessionEvalParamsUserData;
  }

  /**
   * Convenience overload that maps each row to FormEvalParams through the shared EvalParamCreator.
   */
  @Override
  public Query<FormEvalParams> evalParam(String id, int version) {
    return evalParam(id, version, EvalParamCreator.INSTANCE);
  }

  /**
   * Selects the FormEvalParams rows whose id and entityVersion both match. The mapper receives the
   * 25 columns as varargs in SELECT order, so a custom mapper must read them by that position.
   */
  @Override
  public <T> Query<T> evalParam(String id, int version, FunctionN<? extends T> mapper) {
    // Column n of the SELECT becomes argument n of the mapper. Objects.requireNonNull guards the
    // columns treated as required and throws NullPointerException on a null. Unwrapped reads such
    // as low, high, parentId and options pass null through. Whole numbers arrive as Long and are
    // narrowed with intValue(), so a stored value above Integer.MAX_VALUE would wrap. Flags are
    // stored as numbers and read as value == 1: 1 gives true, while 0 or any other number gives
    // false.
    return new Query<T>(evalParam, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // The text columns type (2), options (11), staticType (13), keywords (22), guidance (23)
        // and remediations (24) are decoded by the FormEvalParams adapters. insert encodes the
        // same fields with the matching adapters, so a format change on one side must be made on
        // the other too.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getLong(1) == null ? null : (Integer) cursor.getLong(1).intValue()),
            Objects.requireNonNull(cursor.getString(2) == null ? null : database.getFormEvalParamsAdapter$felix_release().getTypeAdapter().decode(cursor.getString(2))),
            cursor.getLong(3) == null ? null : (Integer) cursor.getLong(3).intValue(),
            cursor.getLong(4) == null ? null : (Integer) cursor.getLong(4).intValue(),
            Objects.requireNonNull(cursor.getString(5)),
            Objects.requireNonNull(cursor.getLong(6) == null ? null : (Boolean) (cursor.getLong(6) == 1L)),
            Objects.requireNonNull(cursor.getLong(7) == null ? null : (Boolean) (cursor.getLong(7) == 1L)),
            Objects.requireNonNull(cursor.getLong(8) == null ? null : (Integer) cursor.getLong(8).intValue()),
            cursor.getString(9),
            Objects.requireNonNull(cursor.getLong(10) == null ? null : (Integer) cursor.getLong(10).intValue()),
            cursor.getString(11) == null ? null : database.getFormEvalParamsAdapter$felix_release().getOptionsAdapter().decode(cursor.getString(11)),
            Objects.requireNonNull(cursor.getLong(12) == null ? null : (Boolean) (cursor.getLong(12) == 1L)),
            Objects.requireNonNull(cursor.getString(13) == null ? null : database.getFormEvalParamsAdapter$felix_release().getStaticTypeAdapter().decode(cursor.getString(13))),
            cursor.getLong(14) == null ? null : (Integer) cursor.getLong(14).intValue(),
            cursor.getString(15),
            Objects.requireNonNull(cursor.getString(16)),
            cursor.getString(17),
            Objects.requireNonNull(cursor.getLong(18) == null ? null : (Boolean) (cursor.getLong(18) == 1L)),
            Objects.requireNonNull(cursor.getLong(19) == null ? null : (Boolean) (cursor.getLong(19) == 1L)),
            Objects.requireNonNull(cursor.getLong(20) == null ? null : (Boolean) (cursor.getLong(20) == 1L)),
            cursor.getString(21),
            cursor.getString(22) == null ? null : database.getFormEvalParamsAdapter$felix_release().getKeywordsAdapter().decode(cursor.getString(22)),
            cursor.getString(23) == null ? null : database.getFormEvalParamsAdapter$felix_release().getGuidanceAdapter().decode(cursor.getString(23)),
            cursor.getString(24) == null ? null : database.getFormEvalParamsAdapter$felix_release().getRemediationsAdapter().decode(cursor.getString(24)));
      }
    }) {
      @Override
      public SqlCursor execute() {
        // The first argument is the statement identifier the driver may use to reuse this fixed
        // SQL. The 2 is the number of placeholders, which the bind lambda below fills.
        return driver.executeQuery(-409913279, "SELECT\n"
          + "  id,\n"
          + "  entityVersion,\n"
          + "  type,\n"
          + "  low,\n"
          + "  high,\n"
          + "  entityId,\n"
          + "  mandatory,\n"
          + "  allowNA,\n"
          + "  maxScore,\n"
          + "  parentId,\n"
          + "  evalParamsOrder,\n"
          + "  options,\n"
          + "  isScoring,\n"
          + "  staticType,\n"
          + "  staticVersion,\n"
          + "  staticId,\n"
          + "  name,\n"
          + "  desc,\n"
          + "  allowRemediations,\n"
          + "  allowComments,\n"
          + "  guidanceEnabled,\n"
          + "  guidanceDesc,\n"
          + "  keywords,\n"
          + "  guidance,\n"
          + "  remediations\n"
          + "FROM FormEvalParams\n"
          + "WHERE id = ? AND entityVersion = ?", 2, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            // Bind positions are 1-based and follow the order of the ? marks in the SQL text: id
            // takes position 1 and version takes position 2.
            int index = 1;
            statement.bindString(index++, id);
            statement.bindLong(index++, (long) version);
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "EvalParams.sq:evalParam";
      }
    };
  }

  @Override
  public Query<FormEvalParmaUser> evalParamUserData(String id, String userId, String entityId, String reviewerId, int sessionNo) {
    // The lambda passes the eleven columns straight to the FormEvalParmaUser constructor, in the
    // same order the SELECT lists them.
    return evalParamUserData(id, userId, entityId, reviewerId, sessionNo, (id_, userId_, entityId_, reviewerId_, sessionNo_, entityVersion_, type_, score_, maxScore_, reviewerEvaluationVo_, draftReviewerEvaluationVo_) -> new FormEvalParmaUser(id_, userId_, entityId_, reviewerId_, sessionNo_, entityVersion_, type_, score_, maxScore_, reviewerEvaluationVo_, draftReviewerEvaluationVo_));
  }

  /**
   * Selects the FormEvalParmaUser rows that match all five keys. Columns 0 to 6 (the keys,
   * entityVersion and type) are required. score, maxScore and both evaluation objects may be null,
   * as in a row written by insertUserData with no score set.
   */
  @Override
  public <T> Query<T> evalParamUserData(String id, String userId, String entityId, String reviewerId, int sessionNo, Function11<? super String, ? super String, ? super String, ? super String, ? super Integer, ? super Integer, ? super String, ? super Integer, ? super Integer, ? super EvalParamEvaluationVo, ? super EvalParamEvaluationVo, ? extends T> mapper) {
    return new Query<T>(evalParamUserData, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // reviewerEvaluationVo (9) and draftReviewerEvaluationVo (10) are decoded by two separate
        // adapters, even though both yield an EvalParamEvaluationVo.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getString(1)),
            Objects.requireNonNull(cursor.getString(2)),
            Objects.requireNonNull(cursor.getString(3)),
            Objects.requireNonNull(cursor.getLong(4) == null ? null : (Integer) cursor.getLong(4).intValue()),
            Objects.requireNonNull(cursor.getLong(5) == null ? null : (Integer) cursor.getLong(5).intValue()),
            Objects.requireNonNull(cursor.getString(6)),
            cursor.getLong(7) == null ? null : (Integer) cursor.getLong(7).intValue(),
            cursor.getLong(8) == null ? null : (Integer) cursor.getLong(8).intValue(),
            cursor.getString(9) == null ? null : database.getFormEvalParmaUserAdapter$felix_release().getReviewerEvaluationVoAdapter().decode(cursor.getString(9)),
            cursor.getString(10) == null ? null : database.getFormEvalParmaUserAdapter$felix_release().getDraftReviewerEvaluationVoAdapter().decode(cursor.getString(10)));
      }
    }) {
      @Override
      public SqlCursor execute() {
        // Filters on all five key columns, one for each of the five binds below.
        return driver.executeQuery(1479163254, "SELECT\n"
          + "  id,\n"
          + "  userId,\n"
          + "  entityId,\n"
          + "  reviewerId,\n"
          + "  sessionNo,\n"
          + "  entityVersion,\n"
          + "  type,\n"
          + "  score,\n"
          + "  maxScore,\n"
          + "  reviewerEvaluationVo,\n"
          + "  draftReviewerEvaluationVo\n"
          + "FROM FormEvalParmaUser\n"
          + "WHERE id = ? AND userId = ? AND entityId = ? AND reviewerId = ? AND sessionNo = ?", 5, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            // The values are bound in the order of the WHERE clause: id, userId, entityId,
            // reviewerId, then sessionNo widened to long.
            int index = 1;
            statement.bindString(index++, id);
            statement.bindString(index++, userId);
            statement.bindString(index++, entityId);
            statement.bindString(index++, reviewerId);
            statement.bindLong(index++, (long) sessionNo);
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "EvalParams.sq:evalParamUserData";
      }
    };
  }

  @Override
  public Query<FormEvalParmaUser> evalParamsUserData(Collection<String> ids, String userId, String entityId, String reviewerId, int sessionNo) {
    return evalParamsUserData(ids, userId, entityId, reviewerId, sessionNo, (id_, userId_, entityId_, reviewerId_, sessionNo_, entityVersion_, type_, score_, maxScore_, reviewerEvaluationVo_, draftReviewerEvaluationVo_) -> new FormEvalParmaUser(id_, userId_, entityId_, reviewerId_, sessionNo_, entityVersion_, type_, score_, maxScore_, reviewerEvaluationVo_, draftReviewerEvaluationVo_));
  }

  /**
   * Reads the same columns with the same mapping as evalParamUserData, but matches any id in ids.
   * Example: an ids collection of size 3 makes createArguments(3) yield a parenthesized list of
   * three ? marks, so the statement has 4 + 3 = 7 placeholders. The ids take positions 1 to 3,
   * then userId 4, entityId 5, reviewerId 6 and sessionNo 7.
   */
  @Override
  public <T> Query<T> evalParamsUserData(Collection<String> ids, String userId, String entityId, String reviewerId, int sessionNo, Function11<? super String, ? super String, ? super String, ? super String, ? super Integer, ? super Integer, ? super String, ? super Integer, ? super Integer, ? super EvalParamEvaluationVo, ? super EvalParamEvaluationVo, ? extends T> mapper) {
    return new Query<T>(evalParamsUserData, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getString(1)),
            Objects.requireNonNull(cursor.getString(2)),
            Objects.requireNonNull(cursor.getString(3)),
            Objects.requireNonNull(cursor.getLong(4) == null ? null : (Integer) cursor.getLong(4).intValue()),
            Objects.requireNonNull(cursor.getLong(5) == null ? null : (Integer) cursor.getLong(5).intValue()),
            Objects.requireNonNull(cursor.getString(6)),
            cursor.getLong(7) == null ? null : (Integer) cursor.getLong(7).intValue(),
            cursor.getLong(8) == null ? null : (Integer) cursor.getLong(8).intValue(),
            cursor.getString(9) == null ? null : database.getFormEvalParmaUserAdapter$felix_release().getReviewerEvaluationVoAdapter().decode(cursor.getString(9)),
            cursor.getString(10) == null ? null : database.getFormEvalParmaUserAdapter$felix_release().getDraftReviewerEvaluationVoAdapter().decode(cursor.getString(10)));
      }
    }) {
      @Override
      public SqlCursor execute() {
        // null takes the place of a statement identifier because the SQL text changes with
        // ids.size(), so there is no single fixed statement to reuse.
        return driver.executeQuery(null, "SELECT\n"
          + "  id,\n"
          + "  userId,\n"
          + "  entityId,\n"
          + "  reviewerId,\n"
          + "  sessionNo,\n"
          + "  entityVersion,\n"
          + "  type,\n"
          + "  score,\n"
          + "  maxScore,\n"
          + "  reviewerEvaluationVo,\n"
          + "  draftReviewerEvaluationVo\n"
          + "FROM FormEvalParmaUser\n"
          + "WHERE id " + "IN " + createArguments(ids.size()) + " AND userId = ? AND entityId = ? AND reviewerId = ? AND sessionNo = ?", 4 + ids.size(), new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            // The ids are bound first because the IN list comes before the other ? marks. The
            // number of ids bound must equal ids.size(), which sized both the placeholder list and
            // the declared parameter count.
            int index = 1;
            for (String item : ids) {
              statement.bindString(index++, item);
            }
            statement.bindString(index++, userId);
            statement.bindString(index++, entityId);
            statement.bindString(index++, reviewerId);
            statement.bindLong(index++, (long) sessionNo);
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "EvalParams.sq:evalParamsUserData";
      }
    };
  }

  @Override
  public Query<FormEvalParmaUser> evalParamsUserDataList(String userId, String entityId, String reviewerId, int sessionNo) {
    return evalParamsUserDataList(userId, entityId, reviewerId, sessionNo, (id_, userId_, entityId_, reviewerId_, sessionNo_, entityVersion_, type_, score_, maxScore_, reviewerEvaluationVo_, draftReviewerEvaluationVo_) -> new FormEvalParmaUser(id_, userId_, entityId_, reviewerId_, sessionNo_, entityVersion_, type_, score_, maxScore_, reviewerEvaluationVo_, draftReviewerEvaluationVo_));
  }

  /**
   * Selects every FormEvalParmaUser row for one learner, entity, reviewer and session, whatever
   * the item id, with the same eleven-column mapping as evalParamUserData.
   */
  @Override
  public <T> Query<T> evalParamsUserDataList(String userId, String entityId, String reviewerId, int sessionNo, Function11<? super String, ? super String, ? super String, ? super String, ? super Integer, ? super Integer, ? super String, ? super Integer, ? super Integer, ? super EvalParamEvaluationVo, ? super EvalParamEvaluationVo, ? extends T> mapper) {
    return new Query<T>(evalParamsUserDataList, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getString(1)),
            Objects.requireNonNull(cursor.getString(2)),
            Objects.requireNonNull(cursor.getString(3)),
            Objects.requireNonNull(cursor.getLong(4) == null ? null : (Integer) cursor.getLong(4).intValue()),
            Objects.requireNonNull(cursor.getLong(5) == null ? null : (Integer) cursor.getLong(5).intValue()),
            Objects.requireNonNull(cursor.getString(6)),
            cursor.getLong(7) == null ? null : (Integer) cursor.getLong(7).intValue(),
            cursor.getLong(8) == null ? null : (Integer) cursor.getLong(8).intValue(),
            cursor.getString(9) == null ? null : database.getFormEvalParmaUserAdapter$felix_release().getReviewerEvaluationVoAdapter().decode(cursor.getString(9)),
            cursor.getString(10) == null ? null : database.getFormEvalParmaUserAdapter$felix_release().getDraftReviewerEvaluationVoAdapter().decode(cursor.getString(10)));
      }
    }) {
      @Override
      public SqlCursor execute() {
        // Uses the same SELECT as evalParamUserData without the id filter, which leaves four
        // placeholders.
        return driver.executeQuery(-184894011, "SELECT\n"
          + "  id,\n"
          + "  userId,\n"
          + "  entityId,\n"
          + "  reviewerId,\n"
          + "  sessionNo,\n"
          + "  entityVersion,\n"
          + "  type,\n"
          + "  score,\n"
          + "  maxScore,\n"
          + "  reviewerEvaluationVo,\n"
          + "  draftReviewerEvaluationVo\n"
          + "FROM FormEvalParmaUser\n"
          + "WHERE userId = ? AND entityId = ? AND reviewerId = ? AND sessionNo = ?", 4, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            int index = 1;
            statement.bindString(index++, userId);
            statement.bindString(index++, entityId);
            statement.bindString(index++, reviewerId);
            statement.bindLong(index++, (long) sessionNo);
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "EvalParams.sq:evalParamsUserDataList";
      }
    };
  }

  /**
   * Convenience overload that maps rows to Evalparams through EvalparamsCreator.
   */
  @Override
  public Query<Evalparams> evalparams(String entityId, int version, int sessionNo, String learnerId, String reviewerId) {
    return evalparams(entityId, version, sessionNo, learnerId, reviewerId, EvalparamsCreator.INSTANCE);
  }

  /**
   * Returns every eval param of one entity version, ordered by evalParamsOrder, each paired with
   * the user row for this learner, reviewer and session when one exists. The LEFT JOIN keeps
   * params that have no matching user row. For those params the five user columns come back null,
   * which is why the mapper reads columns 19 to 23 without requireNonNull.
   */
  @Override
  public <T> Query<T> evalparams(String entityId, int version, int sessionNo, String learnerId, String reviewerId, FunctionN<? extends T> mapper) {
    return new Query<T>(evalparams, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // Only 24 columns are read here: entityVersion, entityId, parentId, staticVersion,
        // staticId and keywords are not selected. Param columns decode with the FormEvalParams
        // adapters, and the two evaluation columns decode with the FormEvalParmaUser adapters.
        // Positions differ from evalParam: here desc is 11, name 12, allowComments 13 and
        // allowRemediations 14.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getString(1) == null ? null : database.getFormEvalParamsAdapter$felix_release().getTypeAdapter().decode(cursor.getString(1))),
            Objects.requireNonNull(cursor.getString(2) == null ? null : database.getFormEvalParamsAdapter$felix_release().getStaticTypeAdapter().decode(cursor.getString(2))),
            cursor.getLong(3) == null ? null : (Integer) cursor.getLong(3).intValue(),
            cursor.getLong(4) == null ? null : (Integer) cursor.getLong(4).intValue(),
            Objects.requireNonNull(cursor.getLong(5) == null ? null : (Boolean) (cursor.getLong(5) == 1L)),
            Objects.requireNonNull(cursor.getLong(6) == null ? null : (Boolean) (cursor.getLong(6) == 1L)),
            Objects.requireNonNull(cursor.getLong(7) == null ? null : (Integer) cursor.getLong(7).intValue()),
            Objects.requireNonNull(cursor.getLong(8) == null ? null : (Integer) cursor.getLong(8).intValue()),
            cursor.getString(9) == null ? null : database.getFormEvalParamsAdapter$felix_release().getOptionsAdapter().decode(cursor.getString(9)),
            Objects.requireNonNull(cursor.getLong(10) == null ? null : (Boolean) (cursor.getLong(10) == 1L)),
            cursor.getString(11),
            Objects.requireNonNull(cursor.getString(12)),
            Objects.requireNonNull(cursor.getLong(13) == null ? null : (Boolean) (cursor.getLong(13) == 1L)),
            Objects.requireNonNull(cursor.getLong(14) == null ? null : (Boolean) (cursor.getLong(14) == 1L)),
            cursor.getString(15),
            Objects.requireNonNull(cursor.getLong(16) == null ? null : (Boolean) (cursor.getLong(16) == 1L)),
            cursor.getString(17) == null ? null : database.getFormEvalParamsAdapter$felix_release().getGuidanceAdapter().decode(cursor.getString(17)),
            cursor.getString(18) == null ? null : database.getFormEvalParamsAdapter$felix_release().getRemediationsAdapter().decode(cursor.getString(18)),
            cursor.getString(19) == null ? null : database.getFormEvalParmaUserAdapter$felix_release().getReviewerEvaluationVoAdapter().decode(cursor.getString(19)),
            cursor.getString(20) == null ? null : database.getFormEvalParmaUserAdapter$felix_release().getDraftReviewerEvaluationVoAdapter().decode(cursor.getString(20)),
            cursor.getString(21),
            cursor.getString(22),
            cursor.getLong(23) == null ? null : (Integer) cursor.getLong(23).intValue());
      }
    }) {
      @Override
      public SqlCursor execute() {
        // The session, learner and reviewer filters sit in the ON clause; in WHERE they would drop
        // the params that have no user row. The SELECT order is not the table order, and
        // neighbours such as allowComments and allowRemediations are both booleans. Swapping two
        // select lines without also swapping the mapper and EvalparamsCreator arguments would mix
        // up values with no error.
        return driver.executeQuery(1093723186, "SELECT\n"
          + "  fep.id,\n"
          + "  fep.type,\n"
          + "  fep.staticType,\n"
          + "  fep.low,\n"
          + "  fep.high,\n"
          + "  fep.mandatory,\n"
          + "  fep.allowNA,\n"
          + "  fep.maxScore,\n"
          + "  fep.evalParamsOrder,\n"
          + "  fep.options,\n"
          + "  fep.isScoring,\n"
          + "  fep.desc,\n"
          + "  fep.name,\n"
          + "  fep.allowComments,\n"
          + "  fep.allowRemediations,\n"
          + "  fep.guidanceDesc,\n"
          + "  fep.guidanceEnabled,\n"
          + "  fep.guidance,\n"
          + "  fep.remediations,\n"
          + "  fepu.reviewerEvaluationVo,\n"
          + "  fepu.draftReviewerEvaluationVo,\n"
          + "  fepu.reviewerId,\n"
          + "  fepu.userId,\n"
          + "  fepu.sessionNo\n"
          + "FROM FormEvalParams fep\n"
          + "LEFT JOIN FormEvalParmaUser fepu ON fepu.id = fep.id AND fepu.entityId = fep.entityId\n"
          + "  AND fepu.sessionNo = ? AND fepu.userId = ? AND fepu.reviewerId = ?\n"
          + "WHERE fep.entityId = ? AND fep.entityVersion = ?\n"
          + "ORDER BY fep.evalParamsOrder", 5, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            // Binding follows the ? order in the SQL text, not the method's parameter order. The
            // three ON-clause marks come first, so sessionNo is 1, learnerId 2 and reviewerId 3,
            // then entityId 4 and version 5. Moving a condition between clauses means reordering
            // these binds.
            int index = 1;
            statement.bindLong(index++, (long) sessionNo);
            statement.bindString(index++, learnerId);
            statement.bindString(index++, reviewerId);
            statement.bindString(index++, entityId);
            statement.bindLong(index++, (long) version);
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "EvalParams.sq:evalparams";
      }
    };
  }

  @Override
  public Query<FormEvalParams> getEvalParams(Collection<String> ids, int version) {
    return getEvalParams(ids, version, GetEvalParamsCreator.INSTANCE);
  }

  /**
   * Works like evalParam but for several ids at one version, with the same 25-column mapping. For
   * ids of size 2 the statement has 1 + 2 = 3 placeholders: the ids at positions 1 and 2 and the
   * version at 3. null replaces the statement identifier because the SQL varies with the size of
   * ids.
   */
  @Override
  public <T> Query<T> getEvalParams(Collection<String> ids, int version, FunctionN<? extends T> mapper) {
    return new Query<T>(getEvalParams, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getLong(1) == null ? null : (Integer) cursor.getLong(1).intValue()),
            Objects.requireNonNull(cursor.getString(2) == null ? null : database.getFormEvalParamsAdapter$felix_release().getTypeAdapter().decode(cursor.getString(2))),
            cursor.getLong(3) == null ? null : (Integer) cursor.getLong(3).intValue(),
            cursor.getLong(4) == null ? null : (Integer) cursor.getLong(4).intValue(),
            Objects.requireNonNull(cursor.getString(5)),
            Objects.requireNonNull(cursor.getLong(6) == null ? null : (Boolean) (cursor.getLong(6) == 1L)),
            Objects.requireNonNull(cursor.getLong(7) == null ? null : (Boolean) (cursor.getLong(7) == 1L)),
            Objects.requireNonNull(cursor.getLong(8) == null ? null : (Integer) cursor.getLong(8).intValue()),
            cursor.getString(9),
            Objects.requireNonNull(cursor.getLong(10) == null ? null : (Integer) cursor.getLong(10).intValue()),
            cursor.getString(11) == null ? null : database.getFormEvalParamsAdapter$felix_release().getOptionsAdapter().decode(cursor.getString(11)),
            Objects.requireNonNull(cursor.getLong(12) == null ? null : (Boolean) (cursor.getLong(12) == 1L)),
            Objects.requireNonNull(cursor.getString(13) == null ? null : database.getFormEvalParamsAdapter$felix_release().getStaticTypeAdapter().decode(cursor.getString(13))),
            cursor.getLong(14) == null ? null : (Integer) cursor.getLong(14).intValue(),
            cursor.getString(15),
            Objects.requireNonNull(cursor.getString(16)),
            cursor.getString(17),
            Objects.requireNonNull(cursor.getLong(18) == null ? null : (Boolean) (cursor.getLong(18) == 1L)),
            Objects.requireNonNull(cursor.getLong(19) == null ? null : (Boolean) (cursor.getLong(19) == 1L)),
            Objects.requireNonNull(cursor.getLong(20) == null ? null : (Boolean) (cursor.getLong(20) == 1L)),
            cursor.getString(21),
            cursor.getString(22) == null ? null : database.getFormEvalParamsAdapter$felix_release().getKeywordsAdapter().decode(cursor.getString(22)),
            cursor.getString(23) == null ? null : database.getFormEvalParamsAdapter$felix_release().getGuidanceAdapter().decode(cursor.getString(23)),
            cursor.getString(24) == null ? null : database.getFormEvalParamsAdapter$felix_release().getRemediationsAdapter().decode(cursor.getString(24)));
      }
    }) {
      @Override
      public SqlCursor execute() {
        return driver.executeQuery(null, "SELECT\n"
          + "  id,\n"
          + "  entityVersion,\n"
          + "  type,\n"
          + "  low,\n"
          + "  high,\n"
          + "  entityId,\n"
          + "  mandatory,\n"
          + "  allowNA,\n"
          + "  maxScore,\n"
          + "  parentId,\n"
          + "  evalParamsOrder,\n"
          + "  options,\n"
          + "  isScoring,\n"
          + "  staticType,\n"
          + "  staticVersion,\n"
          + "  staticId,\n"
          + "  name,\n"
          + "  desc,\n"
          + "  allowRemediations,\n"
          + "  allowComments,\n"
          + "  guidanceEnabled,\n"
          + "  guidanceDesc,\n"
          + "  keywords,\n"
          + "  guidance,\n"
          + "  remediations\n"
          + "FROM FormEvalParams\n"
          + "WHERE id " + "IN " + createArguments(ids.size()) + " AND entityVersion = ?", 1 + ids.size(), new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            int index = 1;
            // The ids are bound first because the IN list precedes the entityVersion mark.
            for (String item : ids) {
              statement.bindString(index++, item);
            }
            statement.bindLong(index++, (long) version);
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "EvalParams.sq:getEvalParams";
      }
    };
  }

  @Override
  public Query<PrevCompletedSessionEvalParamsUserData> prevCompletedSessionEvalParamsUserData(String userId, String entityId, String reviewerId) {
    return prevCompletedSessionEvalParamsUserData(userId, entityId, reviewerId, PrevCompletedSessionEvalParamsUserDataCreator.INSTANCE);
  }

  /**
   * Returns the id and final evaluation of this learner's, entity's and reviewer's rows from the
   * newest session that ReviewerSessionSummary marks COMPLETED. Example: sessions 1 and 2 are
   * COMPLETED and session 3 is not, so the rows of session 2 come back. With no completed session,
   * MAX yields NULL, the comparison sessionNo = NULL is never true in SQL, and the result is
   * empty.
   */
  @Override
  public <T> Query<T> prevCompletedSessionEvalParamsUserData(String userId, String entityId, String reviewerId, FunctionN<? extends T> mapper) {
    return new Query<T>(prevCompletedSessionEvalParamsUserData, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // Only the final reviewerEvaluationVo is read, never the draft. It may be null, while the
        // id is required.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            cursor.getString(1) == null ? null : database.getFormEvalParmaUserAdapter$felix_release().getReviewerEvaluationVoAdapter().decode(cursor.getString(1)));
      }
    }) {
      @Override
      public SqlCursor execute() {
        // The subquery is correlated to the outer row's keys, so MAX is taken only over summaries
        // for the same userId, entityId and reviewerId. reviewerState is compared with the literal
        // text COMPLETED.
        return driver.executeQuery(1510238021, "SELECT\n"
          + "  fepu.id,\n"
          + "  fepu.reviewerEvaluationVo\n"
          + "FROM FormEvalParmaUser fepu\n"
          + "WHERE fepu.userId = ? AND fepu.entityId = ? AND fepu.reviewerId = ?\n"
          + "  AND fepu.sessionNo = (SELECT MAX(rss.sessionNo) FROM ReviewerSessionSummary rss\n"
          + "    WHERE rss.userId = fepu.userId AND rss.entityId = fepu.entityId\n"
          + "    AND rss.reviewerId = fepu.reviewerId AND rss.reviewerState = 'COMPLETED')", 3, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            // userId, entityId and reviewerId take positions 1 to 3. The subquery has no
            // placeholders of its own; it reuses the outer columns.
            int index = 1;
            statement.bindString(index++, userId);
            statement.bindString(index++, entityId);
            statement.bindString(index++, reviewerId);
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "EvalParams.sq:prevCompletedSessionEvalParamsUserData";
      }
    };
  }

  @Override
  public Query<SessionEvalParamsUserData> sessionEvalParamsUserData(int sessionNo, String userId, String entityId, String reviewerId) {
    return sessionEvalParamsUserData(sessionNo, userId, entityId, reviewerId, SessionEvalParamsUserDataCreator.INSTANCE);
  }

  /**
   * Returns the id and final evaluation of every item in one session of one learner, entity and
   * reviewer. Unlike prevCompletedSessionEvalParamsUserData, the caller chooses the session.
   */
  @Override
  public <T> Query<T> sessionEvalParamsUserData(int sessionNo, String userId, String entityId, String reviewerId, FunctionN<? extends T> mapper) {
    return new Query<T>(sessionEvalParamsUserData, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            cursor.getString(1) == null ? null : database.getFormEvalParmaUserAdapter$felix_release().getReviewerEvaluationVoAdapter().decode(cursor.getString(1)));
      }
    }) {
      @Override
      public SqlCursor execute() {
        // Selects only the id and the final evaluation, so a draft saved by saveEvaluationVo does
        // not show through this query.
        return driver.executeQuery(1905723805, "SELECT\n"
          + "  id,\n"
          + "  reviewerEvaluationVo\n"
          + "FROM FormEvalParmaUser\n"
          + "WHERE sessionNo = ? AND userId = ? AND entityId = ? AND reviewerId = ?", 4, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            int index = 1;
            // sessionNo is bound first because it comes first in the WHERE clause.
            statement.bindLong(index++, (long) sessionNo);
            statement.bindString(index++, userId);
            statement.bindString(index++, entityId);
            statement.bindString(index++, reviewerId);
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "EvalParams.sq:sessionEvalParamsUserData";
      }
    };
  }

  /**
   * Writes one row by position. VALUES has no column list, so the 25 binds must follow the table's
   * column order, which is also the evalParam SELECT order. With INSERT OR REPLACE, a row that
   * conflicts on a uniqueness constraint is deleted before the insert, so writing the same param
   * again overwrites it rather than failing.
   */
  @Override
  public void insert(FormEvalParams formEvalParams) {
    driver.execute(1971907017, "INSERT OR REPLACE INTO FormEvalParams VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 25, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, formEvalParams.getId());
        statement.bindLong(index++, (long) formEvalParams.getEntityVersion());
        // Nullable object fields bind null when absent. Otherwise their adapter encodes them to
        // text, which the mappers later decode with the same adapter.
        statement.bindString(index++, formEvalParams.getType() == null ? null : database.getFormEvalParamsAdapter$felix_release().getTypeAdapter().encode(formEvalParams.getType()));
        statement.bindLong(index++, formEvalParams.getLow() == null ? null : Long.valueOf(formEvalParams.getLow()));
        statement.bindLong(index++, formEvalParams.getHigh() == null ? null : Long.valueOf(formEvalParams.getHigh()));
        statement.bindString(index++, formEvalParams.getEntityId());
        // Booleans are written as 1 or 0, the values the mappers test with == 1L.
        statement.bindLong(index++, formEvalParams.getMandatory() ? 1L : 0L);
        statement.bindLong(index++, formEvalParams.getAllowNA() ? 1L : 0L);
        statement.bindLong(index++, (long) formEvalParams.getMaxScore());
        statement.bindString(index++, formEvalParams.getParentId());
        statement.bindLong(index++, (long) formEvalParams.getEvalParamsOrder());
        statement.bindString(index++, formEvalParams.getOptions() == null ? null : database.getFormEvalParamsAdapter$felix_release().getOptionsAdapter().encode(formEvalParams.getOptions()));
        statement.bindLong(index++, formEvalParams.isScoring() ? 1L : 0L);
        statement.bindString(index++, formEvalParams.getStaticType() == null ? null : database.getFormEvalParamsAdapter$felix_release().getStaticTypeAdapter().encode(formEvalParams.getStaticType()));
        statement.bindLong(index++, formEvalParams.getStaticVersion() == null ? null : Long.valueOf(formEvalParams.getStaticVersion()));
        statement.bindString(index++, formEvalParams.getStaticId());
        statement.bindString(index++, formEvalParams.getName());
        statement.bindString(index++, formEvalParams.getDesc());
        statement.bindLong(index++, formEvalParams.getAllowRemediations() ? 1L : 0L);
        statement.bindLong(index++, formEvalParams.getAllowComments() ? 1L : 0L);
        statement.bindLong(index++, formEvalParams.getGuidanceEnabled() ? 1L : 0L);
        statement.bindString(index++, formEvalParams.getGuidanceDesc());
        statement.bindString(index++, formEvalParams.getKeywords() == null ? null : database.getFormEvalParamsAdapter$felix_release().getKeywordsAdapter().encode(formEvalParams.getKeywords()));
        statement.bindString(index++, formEvalParams.getGuidance() == null ? null : database.getFormEvalParamsAdapter$felix_release().getGuidanceAdapter().encode(formEvalParams.getGuidance()));
        statement.bindString(index++, formEvalParams.getRemediations() == null ? null : database.getFormEvalParamsAdapter$felix_release().getRemediationsAdapter().encode(formEvalParams.getRemediations()));
        return Unit.INSTANCE;
      }
    });
    // Queries reading FormEvalParams are told to refresh.
    notifyQueries(1971907017, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Gathers the three lists whose queries read FormEvalParams: evalParam, evalparams and
        // getEvalParams. Queries that read only FormEvalParmaUser are left out, so they do not run
        // again on this write.
        return CollectionsKt.plus(CollectionsKt.plus(database.getEvalParamsQueries().getEvalParam$felix_release(), (Iterable) database.getEvalParamsQueries().getEvalparams$felix_release()), (Iterable) database.getEvalParamsQueries().getGetEvalParams$felix_release());
      }
    });
  }

  /**
   * Writes or replaces one user row with 11 positional values in table order, matching the
   * evalParamUserData SELECT. score, maxScore and both evaluations may be null.
   */
  @Override
  public void insertUserData(FormEvalParmaUser formEvalParmaUser) {
    driver.execute(339470078, "INSERT OR REPLACE INTO FormEvalParmaUser VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 11, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, formEvalParmaUser.getId());
        statement.bindString(index++, formEvalParmaUser.getUserId());
        statement.bindString(index++, formEvalParmaUser.getEntityId());
        statement.bindString(index++, formEvalParmaUser.getReviewerId());
        statement.bindLong(index++, (long) formEvalParmaUser.getSessionNo());
        statement.bindLong(index++, (long) formEvalParmaUser.getEntityVersion());
        // type is stored here as plain text, unlike FormEvalParams.type, which goes through an
        // adapter.
        statement.bindString(index++, formEvalParmaUser.getType());
        statement.bindLong(index++, formEvalParmaUser.getScore() == null ? null : Long.valueOf(formEvalParmaUser.getScore()));
        statement.bindLong(index++, formEvalParmaUser.getMaxScore() == null ? null : Long.valueOf(formEvalParmaUser.getMaxScore()));
        // The final and draft evaluations each use their own adapter, the same ones the readers
        // decode with.
        statement.bindString(index++, formEvalParmaUser.getReviewerEvaluationVo() == null ? null : database.getFormEvalParmaUserAdapter$felix_release().getReviewerEvaluationVoAdapter().encode(formEvalParmaUser.getReviewerEvaluationVo()));
        statement.bindString(index++, formEvalParmaUser.getDraftReviewerEvaluationVo() == null ? null : database.getFormEvalParmaUserAdapter$felix_release().getDraftReviewerEvaluationVoAdapter().encode(formEvalParmaUser.getDraftReviewerEvaluationVo()));
        return Unit.INSTANCE;
      }
    });
    // Queries reading FormEvalParmaUser are told to refresh.
    notifyQueries(339470078, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Joins six lists, one for each query that reads FormEvalParmaUser, including evalparams
        // for its LEFT JOIN. evalParam and getEvalParams read only FormEvalParams and are not
        // included.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getEvalParamsQueries().getEvalParamUserData$felix_release(), (Iterable) database.getEvalParamsQueries().getEvalParamsUserData$felix_release()), (Iterable) database.getEvalParamsQueries().getEvalParamsUserDataList$felix_release()), (Iterable) database.getEvalParamsQueries().getEvalparams$felix_release()), (Iterable) database.getEvalParamsQueries().getPrevCompletedSessionEvalParamsUserData$felix_release()), (Iterable) database.getEvalParamsQueries().getSessionEvalParamsUserData$felix_release());
      }
    });
  }

  /**
   * Sets only draftReviewerEvaluationVo to NULL for the row that matches all five keys;
   * reviewerEvaluationVo and the scores stay as they are. If no row matches, nothing changes, but
   * the listeners are still notified.
   */
  @Override
  public void removeEvaluationVo(String id, String userId, String entityId, String reviewerId, int sessionNo) {
    driver.execute(-344004407, "UPDATE FormEvalParmaUser\n"
          + "SET draftReviewerEvaluationVo = NULL\n"
          + "WHERE id = ? AND userId = ? AND entityId = ? AND reviewerId = ? AND sessionNo = ?", 5, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, id);
        statement.bindString(index++, userId);
        statement.bindString(index++, entityId);
        statement.bindString(index++, reviewerId);
        statement.bindLong(index++, (long) sessionNo);
        return Unit.INSTANCE;
      }
    });
    // Queries reading FormEvalParmaUser are told to refresh.
    notifyQueries(-344004407, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Notifies the same six lists as insertUserData, since this update also changes
        // FormEvalParmaUser.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getEvalParamsQueries().getEvalParamUserData$felix_release(), (Iterable) database.getEvalParamsQueries().getEvalParamsUserData$felix_release()), (Iterable) database.getEvalParamsQueries().getEvalParamsUserDataList$felix_release()), (Iterable) database.getEvalParamsQueries().getEvalparams$felix_release()), (Iterable) database.getEvalParamsQueries().getPrevCompletedSessionEvalParamsUserData$felix_release()), (Iterable) database.getEvalParamsQueries().getSessionEvalParamsUserData$felix_release());
      }
    });
  }

  /**
   * Overwrites only the draft evaluation of an existing row. The evaluation is bound first because
   * its ? sits in SET, ahead of the five WHERE keys at positions 2 to 6. Passing null writes NULL,
   * which leaves the row as removeEvaluationVo would.
   */
  @Override
  public void saveEvaluationVo(EvalParamEvaluationVo evalParamEvaluationVo, String id, String userId, String entityId, String reviewerId, int sessionNo) {
    driver.execute(1548191810, "UPDATE FormEvalParmaUser\n"
          + "SET draftReviewerEvaluationVo = ?\n"
          + "WHERE id = ? AND userId = ? AND entityId = ? AND reviewerId = ? AND sessionNo = ?", 6, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        // The value is encoded with the draft adapter, so evalParamUserData reads it back from
        // column 10 with the matching decode.
        statement.bindString(index++, evalParamEvaluationVo == null ? null : database.getFormEvalParmaUserAdapter$felix_release().getDraftReviewerEvaluationVoAdapter().encode(evalParamEvaluationVo));
        statement.bindString(index++, id);
        statement.bindString(index++, userId);
        statement.bindString(index++, entityId);
        statement.bindString(index++, reviewerId);
        statement.bindLong(index++, (long) sessionNo);
        return Unit.INSTANCE;
      }
    });
    // Queries reading FormEvalParmaUser are told to refresh.
    notifyQueries(1548191810, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Notifies the six FormEvalParmaUser readers, so an open evalparams query sees the new
        // draft in its draftReviewerEvaluationVo column.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getEvalParamsQueries().getEvalParamUserData$felix_release(), (Iterable) database.getEvalParamsQueries().getEvalParamsUserData$felix_release()), (Iterable) database.getEvalParamsQueries().getEvalParamsUserDataList$felix_release()), (Iterable) database.getEvalParamsQueries().getEvalparams$felix_release()), (Iterable) database.getEvalParamsQueries().getPrevCompletedSessionEvalParamsUserData$felix_release()), (Iterable) database.getEvalParamsQueries().getSessionEvalParamsUserData$felix_release());
      }
    });
  }

  /**
   * Builds a FormEvalParams from one row of columns, in select order.
   */
  static final class EvalParamCreator extends Lambda implements FunctionN {
    /**
     * A single stateless instance is shared by every evalParam call that uses the default mapper.
     */
    static final EvalParamCreator INSTANCE = new EvalParamCreator();

    EvalParamCreator() {
      // Lambda is given arity 25, the number of columns evalParam passes.
      super(25);
    }

    @Override
    public Object invoke(Object[] args) {
      // Guards the varargs call: any other count fails here rather than with an index error in the
      // casts below.
      if (args.length != 25) throw new IllegalArgumentException("Vararg argument must contain 25 elements.");
      // Each cast expects the type the evalParam mapper decoded at that position: args[2] is the
      // EvalParamType from the type adapter and args[13] is the FormItemType from the staticType
      // adapter. A value of another type would throw ClassCastException.
      return new FormEvalParams((String) args[0], (Integer) args[1], (EvalParamType) args[2], (Integer) args[3], (Integer) args[4], (String) args[5], (Boolean) args[6], (Boolean) args[7], (Integer) args[8], (String) args[9], (Integer) args[10], (List<Option>) args[11], (Boolean) args[12], (FormItemType) args[13], (Integer) args[14], (String) args[15], (String) args[16], (String) args[17], (Boolean) args[18], (Boolean) args[19], (Boolean) args[20], (String) args[21], (List<String>) args[22], (Map<String, String>) args[23], (List<Remediation>) args[24]);
    }
  }

  /**
   * Builds a Evalparams from one row of columns, in select order.
   */
  static final class EvalparamsCreator extends Lambda implements FunctionN {
    /**
     * A single shared instance serves the default evalparams mapper.
     */
    static final EvalparamsCreator INSTANCE = new EvalparamsCreator();

    EvalparamsCreator() {
      // Arity 24 matches the 24 columns of the joined SELECT.
      super(24);
    }

    @Override
    public Object invoke(Object[] args) {
      if (args.length != 24) throw new IllegalArgumentException("Vararg argument must contain 24 elements.");
      // args[19] and args[20] are the final and draft evaluations, and args[21] to args[23] are
      // the joined reviewerId, userId and sessionNo. All five may be null when no user row
      // matched.
      return new Evalparams((String) args[0], (EvalParamType) args[1], (FormItemType) args[2], (Integer) args[3], (Integer) args[4], (Boolean) args[5], (Boolean) args[6], (Integer) args[7], (Integer) args[8], (List<Option>) args[9], (Boolean) args[10], (String) args[11], (String) args[12], (Boolean) args[13], (Boolean) args[14], (String) args[15], (Boolean) args[16], (Map<String, String>) args[17], (List<Remediation>) args[18], (EvalParamEvaluationVo) args[19], (EvalParamEvaluationVo) args[20], (String) args[21], (String) args[22], (Integer) args[23]);
    }
  }

  /**
   * Builds a FormEvalParams from one row of columns, in select order.
   */
  static final class GetEvalParamsCreator extends Lambda implements FunctionN {
    /**
     * Used by getEvalParams. It builds FormEvalParams exactly as EvalParamCreator does, since both
     * queries select the same 25 columns in the same order.
     */
    static final GetEvalParamsCreator INSTANCE = new GetEvalParamsCreator();

    GetEvalParamsCreator() {
      super(25);
    }

    @Override
    public Object invoke(Object[] args) {
      // A call with other than 25 values fails here, before any cast runs.
      if (args.length != 25) throw new IllegalArgumentException("Vararg argument must contain 25 elements.");
      return new FormEvalParams((String) args[0], (Integer) args[1], (EvalParamType) args[2], (Integer) args[3], (Integer) args[4], (String) args[5], (Boolean) args[6], (Boolean) args[7], (Integer) args[8], (String) args[9], (Integer) args[10], (List<Option>) args[11], (Boolean) args[12], (FormItemType) args[13], (Integer) args[14], (String) args[15], (String) args[16], (String) args[17], (Boolean) args[18], (Boolean) args[19], (Boolean) args[20], (String) args[21], (List<String>) args[22], (Map<String, String>) args[23], (List<Remediation>) args[24]);
    }
  }

  /**
   * Builds a PrevCompletedSessionEvalParamsUserData from one row of columns, in select order.
   */
  static final class PrevCompletedSessionEvalParamsUserDataCreator extends Lambda implements FunctionN {
    /**
     * A single shared instance serves the default mapper of
     * prevCompletedSessionEvalParamsUserData.
     */
    static final PrevCompletedSessionEvalParamsUserDataCreator INSTANCE = new PrevCompletedSessionEvalParamsUserDataCreator();

    PrevCompletedSessionEvalParamsUserDataCreator() {
      // Arity 2: the item id and its final reviewerEvaluationVo.
      super(2);
    }

    @Override
    public Object invoke(Object[] args) {
      if (args.length != 2) throw new IllegalArgumentException("Vararg argument must contain 2 elements.");
      // args[1] may be null, since the query reads reviewerEvaluationVo without requireNonNull.
      return new PrevCompletedSessionEvalParamsUserData((String) args[0], (EvalParamEvaluationVo) args[1]);
    }
  }

  /**
   * Builds a SessionEvalParamsUserData from one row of columns, in select order.
   */
  static final class SessionEvalParamsUserDataCreator extends Lambda implements FunctionN {
    /**
     * A single shared instance serves the default mapper of sessionEvalParamsUserData.
     */
    static final SessionEvalParamsUserDataCreator INSTANCE = new SessionEvalParamsUserDataCreator();

    SessionEvalParamsUserDataCreator() {
      // Arity 2, the two columns the session query selects.
      super(2);
    }

    @Override
    public Object invoke(Object[] args) {
      if (args.length != 2) throw new IllegalArgumentException("Vararg argument must contain 2 elements.");
      // Takes the same two values as PrevCompletedSessionEvalParamsUserDataCreator but builds a
      // SessionEvalParamsUserData, so results of the two queries stay separate types.
      return new SessionEvalParamsUserData((String) args[0], (EvalParamEvaluationVo) args[1]);
    }
  }
}
