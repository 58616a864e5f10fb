/*
 * Writes one form node row through the SQL driver, binding five values by position into an insert
 * that replaces any row with a conflicting key. The node type is passed through an adapter held by
 * the database object before it is stored. No registered query list is notified after the write.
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
import com.caltavik.felix.database.entity.form.node.Node;
import com.caltavik.felix.database.entity.form.node.NodeQueries;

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
 * Writes the form nodes.
 */
final class NodeQueriesImpl extends TransacterImpl implements NodeQueries {
  /**
   * Database object that supplies the column adapters; here only the node adapter's type encoder
   * is used.
   */
  private final CaltavikImpl database;

  /**
   * Driver that runs the statement; the same instance goes to the superclass for its transaction
   * handling.
   */
  private final SqlDriver driver;

  NodeQueriesImpl(CaltavikImpl database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
  }

  @Override
  public void insert(Node node) {
    // The five placeholders fill the table's columns in their declared order, so the bind order
    // below must follow the table definition rather than any column names. If the table gains a
    // column without a sixth bind, SQLite rejects the statement for supplying too few values.
    driver.execute(200380041, "INSERT OR REPLACE INTO Node VALUES (?, ?, ?, ?, ?)", 5, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        // index starts at 1 because statement parameters are numbered from one, and each bind
        // moves it on by one, so the order of these calls is the column order.
        int index = 1;
        statement.bindString(index++, node.getId());
        statement.bindString(index++, node.getChild());
        // A null type binds SQL NULL instead of calling the adapter, so the encoder only ever
        // receives a non-null value.
        statement.bindString(index++, node.getType() == null ? null : database.getNodeAdapter$felix_release().getTypeAdapter().encode(node.getType()));
        // The int version is widened to long with no loss, so a version of 7 binds as 7L.
        statement.bindLong(index++, (long) node.getEntityVersion());
        statement.bindString(index++, node.getEntityId());
        return Unit.INSTANCE;
      }
    });
  }
}
