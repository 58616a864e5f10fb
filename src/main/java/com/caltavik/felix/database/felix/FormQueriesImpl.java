/*
 * Stores coaching mission forms and per-user form rows in SQLite through a SqlDriver, and reads
 * back the form of one entity version as a live SQLDelight Query. Reads go through form, whose
 * Query sits in the shared form list while it has listeners. insertForm writes a row and then
 * passes that list to notifyQueries, so those listeners re-run the SELECT. insertFormUser writes
 * its row without notifying any list. The CaltavikImpl instance supplies the adapters that encode
 * the children lists and the FormQueries instance whose list is notified.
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
import com.caltavik.felix.database.entity.form.CoachingMissionForm;
import com.caltavik.felix.database.entity.form.CoachingMissionFormUser;
import com.caltavik.felix.database.entity.form.Form;
import com.caltavik.felix.database.entity.form.FormQueries;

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
 * Writes the coaching forms and reads a form of one entity version.
 */
final class FormQueriesImpl extends TransacterImpl implements FormQueries {
  /**
   * Source of the CoachingMissionForm column adapters, and of the FormQueries instance whose
   * listener list insertForm hands to notifyQueries.
   */
  private final CaltavikImpl database;

  private final SqlDriver driver;

  /**
   * Holds the queries built by form that currently have listeners; being copy-on-write, it can be
   * walked by notifyQueries while listeners are added or removed on other threads.
   */
  private final List<Query<?>> form = FunctionsJvmKt.copyOnWriteList();

  /**
   * The same driver goes to TransacterImpl, which runs transactions and delivers notifyQueries,
   * and to this class, which executes the statements.
   */
  FormQueriesImpl(CaltavikImpl database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
  }

  /**
   * Exposes the listener list so insertForm can reach it through the database when it notifies.
   */
  public final List<Query<?>> getForm$felix_release() {
    return form;
  }

  @Override
  public Query<Form> form(String entityId, int version) {
    // Default mapper that builds a Form straight from the id and showSection columns.
    return form(entityId, version, (id_, showSection_) -> new Form(id_, showSection_));
  }

  @Override
  public <T> Query<T> form(String entityId, int version, Function2<? super String, ? super Boolean, ? extends T> mapper) {
    return new Query<T>(form, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // Column 0 is the id and column 1 an integer flag: 1 becomes true and any other value
        // false. A NULL in either column makes requireNonNull throw NullPointerException.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getLong(1) == null ? null : (Boolean) (cursor.getLong(1) == 1L)));
      }
    }) {
      @Override
      public SqlCursor execute() {
        // The number is the key under which the driver may cache the prepared statement; the 2 is
        // the count of placeholders the binder below fills.
        return driver.executeQuery(-978581162, "SELECT\n"
          + "  id,\n"
          + "  showSection\n"
          + "FROM CoachingMissionForm\n"
          + "WHERE entityId = ? AND entityVersion = ?", 2, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            // Values bind in placeholder order: entityId first, then version widened to long. For
            // example, ("m1", 3) selects rows with entityId 'm1' and entityVersion 3.
            int index = 1;
            statement.bindString(index++, entityId);
            statement.bindLong(index++, (long) version);
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        // Label shown when the Query is printed, naming the source file and the statement.
        return "Form.sq:form";
      }
    };
  }

  @Override
  public void insertForm(CoachingMissionForm coachingMissionForm) {
    // The statement names no columns, so the eight binds must follow the table's column order; a
    // row that conflicts on a unique key is replaced rather than rejected.
    driver.execute(-2073229777, "INSERT OR REPLACE INTO CoachingMissionForm VALUES (?, ?, ?, ?, ?, ?, ?, ?)", 8, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, coachingMissionForm.getId());
        statement.bindLong(index++, (long) coachingMissionForm.getType());
        // children and optionalChildren are stored as text made by the database's adapters; a null
        // list binds SQL NULL and the adapter is not called.
        statement.bindString(index++, coachingMissionForm.getChildren() == null ? null : database.getCoachingMissionFormAdapter$felix_release().getChildrenAdapter().encode(coachingMissionForm.getChildren()));
        statement.bindString(index++, coachingMissionForm.getOptionalChildren() == null ? null : database.getCoachingMissionFormAdapter$felix_release().getOptionalChildrenAdapter().encode(coachingMissionForm.getOptionalChildren()));
        statement.bindLong(index++, (long) coachingMissionForm.getEntityVersion());
        statement.bindString(index++, coachingMissionForm.getEntityId());
        // A null maxScore binds NULL; otherwise the integer is widened to a long.
        statement.bindLong(index++, coachingMissionForm.getMaxScore() == null ? null : Long.valueOf(coachingMissionForm.getMaxScore()));
        // Stored as 1 or 0, the encoding that the form mapper turns back into true or false.
        statement.bindLong(index++, coachingMissionForm.getShowSection() ? 1L : 0L);
        return Unit.INSTANCE;
      }
    });
    // Queries reading CoachingMissionForm are told to refresh.
    notifyQueries(-2073229777, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // notifyQueries asks for the list only when it runs; inside a transaction, TransacterImpl
        // queues the list under the statement key once and notifies it when the transaction ends.
        return database.getFormQueries().getForm$felix_release();
      }
    });
  }

  @Override
  public void insertFormUser(CoachingMissionFormUser coachingMissionFormUser) {
    // Same replace-on-conflict insert, with eight values in table column order; no notifyQueries
    // call follows this write, so no live Query is told to re-run.
    driver.execute(-583485798, "INSERT OR REPLACE INTO CoachingMissionFormUser VALUES (?, ?, ?, ?, ?, ?, ?, ?)", 8, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, coachingMissionFormUser.getId());
        statement.bindString(index++, coachingMissionFormUser.getUserId());
        statement.bindString(index++, coachingMissionFormUser.getEntityId());
        statement.bindLong(index++, (long) coachingMissionFormUser.getEntityVersion());
        // sessionNumber is widened to long, while maxScore and score below bind NULL when absent.
        statement.bindLong(index++, (long) coachingMissionFormUser.getSessionNumber());
        statement.bindLong(index++, coachingMissionFormUser.getMaxScore() == null ? null : Long.valueOf(coachingMissionFormUser.getMaxScore()));
        statement.bindLong(index++, coachingMissionFormUser.getScore() == null ? null : Long.valueOf(coachingMissionFormUser.getScore()));
        statement.bindString(index++, coachingMissionFormUser.getReviewerId());
        return Unit.INSTANCE;
      }
    });
  }
}
