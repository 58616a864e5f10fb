/*
 * Stores form sections and per-user section scores, and reads the sections of one entity version
 * together with the scores one learner got from one reviewer in one session. section runs a LEFT
 * JOIN from FormSection to FormSectionUser, so every section of that version comes back at least
 * once, ordered by sectionOrder. When no score row matches, its three score columns are null.
 * insertSection and insertSectionUser both write with INSERT OR REPLACE and then notify the same
 * section listener list, since that one query reads both tables. The CaltavikImpl instance
 * supplies the adapter for the encoded children list.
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
import com.caltavik.felix.database.entity.form.section.FormSection;
import com.caltavik.felix.database.entity.form.section.FormSectionQueries;
import com.caltavik.felix.database.entity.form.section.FormSectionUser;
import com.caltavik.felix.database.entity.form.section.Section;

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
 * Writes the form sections and reads them with one session's section scores.
 */
final class FormSectionQueriesImpl extends TransacterImpl implements FormSectionQueries {
  /**
   * Supplies the FormSection children adapter and the FormSectionQueries instance whose listener
   * list both inserts pass to notifyQueries.
   */
  private final CaltavikImpl database;

  private final SqlDriver driver;

  /**
   * Live section queries with listeners. Both inserts notify this one list because the joined
   * query reads FormSection and FormSectionUser alike.
   */
  private final List<Query<?>> section = FunctionsJvmKt.copyOnWriteList();

  FormSectionQueriesImpl(CaltavikImpl database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
  }

  /**
   * Lets both inserts fetch the list through the database when they notify.
   */
  public final List<Query<?>> getSection$felix_release() {
    return section;
  }

  @Override
  public Query<Section> section(int entityVersion, String entityId, String learnerId, String reviewerId, int sessionNo) {
    // Default mapper passing the twelve columns to the Section constructor in select order:
    // maxScore_ is the section's own fs.maxScore, and maxScore__ is the per-user fsu.maxScore.
    return section(entityVersion, entityId, learnerId, reviewerId, sessionNo, (id_, staticType_, children_, maxScore_, parentId_, sectionOrder_, name_, desc_, showSection_, score_, sessionNo_, maxScore__) -> new Section(id_, staticType_, children_, maxScore_, parentId_, sectionOrder_, name_, desc_, showSection_, score_, sessionNo_, maxScore__));
  }

  @Override
  public <T> Query<T> section(int entityVersion, String entityId, String learnerId, String reviewerId, int sessionNo, Function12<? super String, ? super Integer, ? super List<Children>, ? super Integer, ? super String, ? super Integer, ? super String, ? super String, ? super Boolean, ? super Integer, ? super Integer, ? super Integer, ? extends T> mapper) {
    return new Query<T>(section, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // Columns 0, 1, 2, 5, 6 and 8 (id, staticType, children, sectionOrder, name, showSection)
        // must be non-null, or requireNonNull throws NullPointerException. children is decoded
        // from text by the adapter, and showSection is true only for the value 1. Columns 9 to 11
        // come from the joined FormSectionUser row and are null whenever the join finds no match
        // for that section.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getLong(1) == null ? null : (Integer) cursor.getLong(1).intValue()),
            Objects.requireNonNull(cursor.getString(2) == null ? null : database.getFormSectionAdapter$felix_release().getChildrenAdapter().decode(cursor.getString(2))),
            cursor.getLong(3) == null ? null : (Integer) cursor.getLong(3).intValue(),
            cursor.getString(4),
            Objects.requireNonNull(cursor.getLong(5) == null ? null : (Integer) cursor.getLong(5).intValue()),
            Objects.requireNonNull(cursor.getString(6)),
            cursor.getString(7),
            Objects.requireNonNull(cursor.getLong(8) == null ? null : (Boolean) (cursor.getLong(8) == 1L)),
            cursor.getLong(9) == null ? null : (Integer) cursor.getLong(9).intValue(),
            cursor.getLong(10) == null ? null : (Integer) cursor.getLong(10).intValue(),
            cursor.getLong(11) == null ? null : (Integer) cursor.getLong(11).intValue());
      }
    }) {
      @Override
      public SqlCursor execute() {
        // The learner, reviewer and session filters sit in the ON clause rather than WHERE; in
        // WHERE they would drop sections with no score row and turn the LEFT JOIN into an inner
        // join.
        return driver.executeQuery(-1014918026, "SELECT\n"
          + "  fs.id,\n"
          + "  fs.staticType,\n"
          + "  fs.children,\n"
          + "  fs.maxScore,\n"
          + "  fs.parentId,\n"
          + "  fs.sectionOrder,\n"
          + "  fs.name,\n"
          + "  fs.desc,\n"
          + "  fs.showSection,\n"
          + "  fsu.score,\n"
          + "  fsu.sessionNo,\n"
          + "  fsu.maxScore\n"
          + "FROM FormSection fs\n"
          + "LEFT JOIN FormSectionUser fsu ON fsu.id = fs.id AND fsu.entityId = fs.entityId\n"
          + "  AND fsu.entityVersion = fs.entityVersion AND fsu.userId = ? AND fsu.reviewerId = ? AND fsu.sessionNo = ?\n"
          + "WHERE fs.entityVersion = ? AND fs.entityId = ?\n"
          + "ORDER BY fs.sectionOrder", 5, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            // The join's placeholders come before the WHERE clause, so binding order differs from
            // the parameter order. For example, section(2, "e1", "L", "R", 1) binds 'L', 'R', 1, 2
            // and 'e1' in that order.
            int index = 1;
            statement.bindString(index++, learnerId);
            statement.bindString(index++, reviewerId);
            statement.bindLong(index++, (long) sessionNo);
            statement.bindLong(index++, (long) entityVersion);
            statement.bindString(index++, entityId);
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        // Label shown when the Query is printed, naming the source file and the statement.
        return "FormSection.sq:section";
      }
    };
  }

  @Override
  public void insertSection(FormSection section) {
    // Fourteen values in the table's column order, since the statement names no columns; a row
    // that conflicts on a unique key is replaced.
    driver.execute(684222141, "INSERT OR REPLACE INTO FormSection VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 14, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, section.getId());
        statement.bindLong(index++, (long) section.getType());
        // The children list is stored as adapter-encoded text and read back through the same
        // adapter in section; a null list binds NULL.
        statement.bindString(index++, section.getChildren() == null ? null : database.getFormSectionAdapter$felix_release().getChildrenAdapter().encode(section.getChildren()));
        statement.bindLong(index++, (long) section.getEntityVersion());
        statement.bindString(index++, section.getEntityId());
        // A null maxScore binds NULL; this is the value section returns as the section's own
        // maximum.
        statement.bindLong(index++, section.getMaxScore() == null ? null : Long.valueOf(section.getMaxScore()));
        statement.bindString(index++, section.getParentId());
        statement.bindLong(index++, (long) section.getSectionOrder());
        // staticType is the column section reads back as its second value; the type bound above is
        // not selected by that query.
        statement.bindLong(index++, (long) section.getStaticType());
        statement.bindString(index++, section.getStaticId());
        statement.bindString(index++, section.getName());
        statement.bindString(index++, section.getDesc());
        // Stored as 1 or 0, matching the mapper's test for 1.
        statement.bindLong(index++, section.getShowSection() ? 1L : 0L);
        statement.bindLong(index++, (long) section.getStaticVersion());
        return Unit.INSTANCE;
      }
    });
    // Queries reading FormSection are told to refresh.
    notifyQueries(684222141, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // The list is fetched when notifyQueries runs the supplier; inside a transaction it is
        // queued once under the statement key and notified when the transaction ends.
        return database.getFormSectionQueries().getSection$felix_release();
      }
    });
  }

  @Override
  public void insertSectionUser(FormSectionUser section) {
    // Nine values in FormSectionUser's column order. A row feeds score, sessionNo and maxScore
    // into section when its id, entityId, entityVersion, userId, reviewerId and sessionNo all
    // match a section and the query's arguments.
    driver.execute(750067752, "INSERT OR REPLACE INTO FormSectionUser VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", 9, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, section.getId());
        statement.bindString(index++, section.getUserId());
        // type is bound as a string in this table, unlike the long type column of FormSection.
        statement.bindString(index++, section.getType());
        statement.bindString(index++, section.getEntityId());
        statement.bindLong(index++, (long) section.getEntityVersion());
        statement.bindLong(index++, (long) section.getSessionNo());
        // score and maxScore each bind NULL when absent; section returns them as null too.
        statement.bindLong(index++, section.getScore() == null ? null : Long.valueOf(section.getScore()));
        statement.bindLong(index++, section.getMaxScore() == null ? null : Long.valueOf(section.getMaxScore()));
        statement.bindString(index++, section.getReviewerId());
        return Unit.INSTANCE;
      }
    });
    // Queries reading FormSectionUser are told to refresh.
    notifyQueries(750067752, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Same list as insertSection, because the joined section query is what reads this table; a
        // new or replaced score row refreshes its results.
        return database.getFormSectionQueries().getSection$felix_release();
      }
    });
  }
}
