/*
 * Runs SQL against the reviewer submission meta table through an SQLDelight driver, with four read
 * queries that map cursor rows to objects by column position and four writes. Each read builds a
 * Query tied to its own copy-on-write list. After each write, the lists of the three submission
 * reads and three lists from the dashboard query object go to notifyQueries, so their listeners
 * learn the table changed. Enum, map and list columns are encoded and decoded through adapters
 * held by the database object. The read that returns Media needs 41 values, so it goes through a
 * positional creator instead of a typed function.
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
import com.caltavik.felix.database.media.Media;
import com.caltavik.felix.database.submission.DirtySubmissions;
import com.caltavik.felix.database.submission.ReviewerFormSubmissionMeta;
import com.caltavik.felix.database.submission.ReviewerFormSubmissionQueries;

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
 * Writes and reads the reviewer's offline form submissions and their sync state.
 */
final class ReviewerFormSubmissionQueriesImpl extends TransacterImpl implements ReviewerFormSubmissionQueries {
  /**
   * Source of the column adapters used to encode and decode enum and list columns, and of the
   * other query objects whose query lists are gathered for notification.
   */
  private final CaltavikImpl database;

  /**
   * Runs every statement here; it is also passed to the superclass, which uses it for transactions
   * and for deferring notifications made inside one.
   */
  private final SqlDriver driver;

  /**
   * Holds the live dirtySubmissions queries: an SQLDelight Query adds itself to the list it was
   * built with while it has listeners, so writes can find and notify it. A copy-on-write list
   * keeps iteration during notification stable while listeners are added or removed on other
   * threads.
   */
  private final List<Query<?>> dirtySubmissions = FunctionsJvmKt.copyOnWriteList();

  /**
   * Same role for factosToDelete queries; no write in this class passes this list to
   * notifyQueries, since those writes change a different table from the one it reads.
   */
  private final List<Query<?>> factosToDelete = FunctionsJvmKt.copyOnWriteList();

  /**
   * Same role for pendingSupportingDoc queries.
   */
  private final List<Query<?>> pendingSupportingDoc = FunctionsJvmKt.copyOnWriteList();

  /**
   * Same role for selectById queries; each set of key values builds its own Query, and all of them
   * share this one list.
   */
  private final List<Query<?>> selectById = FunctionsJvmKt.copyOnWriteList();

  ReviewerFormSubmissionQueriesImpl(CaltavikImpl database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
  }

  /**
   * Exposes the list to other query objects in the module, so their writes can include these
   * queries in their own notifyQueries calls.
   */
  public final List<Query<?>> getDirtySubmissions$felix_release() {
    return dirtySubmissions;
  }

  public final List<Query<?>> getFactosToDelete$felix_release() {
    return factosToDelete;
  }

  public final List<Query<?>> getPendingSupportingDoc$felix_release() {
    return pendingSupportingDoc;
  }

  public final List<Query<?>> getSelectById$felix_release() {
    return selectById;
  }

  /**
   * Default form that builds DirtySubmissions values, passing the thirteen columns straight
   * through in select order.
   */
  @Override
  public Query<DirtySubmissions> dirtySubmissions() {
    return dirtySubmissions((learnerId_, entityId_, sessionNo_, reviewerId_, isDirty_, formAction_, isSubmissionDownloaded_, supportingDocUrl_, supportingDocMediaState_, offlineReviewedOn_, resultType_, type_, entityVersion_) -> new DirtySubmissions(learnerId_, entityId_, sessionNo_, reviewerId_, isDirty_, formAction_, isSubmissionDownloaded_, supportingDocUrl_, supportingDocMediaState_, offlineReviewedOn_, resultType_, type_, entityVersion_));
  }

  /**
   * Builds a Query that runs its SQL afresh each time it is executed. The mapper receives the
   * thirteen columns in select order: integer columns narrowed to Integer, 0/1 columns turned into
   * Boolean, and text columns decoded into enums by adapters.
   */
  @Override
  public <T> Query<T> dirtySubmissions(Function13<? super String, ? super String, ? super Integer, ? super String, ? super Boolean, ? super ReviewerState, ? super Boolean, ? super String, ? super MediaState, ? super Long, ? super ResultType, ? super EntityType, ? super Integer, ? extends T> mapper) {
    return new Query<T>(dirtySubmissions, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // A column wrapped in requireNonNull must never be NULL in a returned row, because NULL
        // there throws NullPointerException during mapping. A stored flag reads true only when it
        // is exactly 1: 1 gives true, 0 or 2 give false, and NULL stays null. Integer columns keep
        // only the low 32 bits, so 5 maps to 5, and 4294967301 also maps to 5.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getString(1)),
            Objects.requireNonNull(cursor.getLong(2) == null ? null : (Integer) cursor.getLong(2).intValue()),
            Objects.requireNonNull(cursor.getString(3)),
            cursor.getLong(4) == null ? null : (Boolean) (cursor.getLong(4) == 1L),
            cursor.getString(5) == null ? null : database.getReviewerFormSubmissionMetaAdapter$felix_release().getFormActionAdapter().decode(cursor.getString(5)),
            cursor.getLong(6) == null ? null : (Boolean) (cursor.getLong(6) == 1L),
            cursor.getString(7),
            cursor.getString(8) == null ? null : database.getReviewerFormSubmissionMetaAdapter$felix_release().getSupportingDocMediaStateAdapter().decode(cursor.getString(8)),
            cursor.getLong(9),
            cursor.getString(10) == null ? null : database.getReviewerFormSubmissionMetaAdapter$felix_release().getResultTypeAdapter().decode(cursor.getString(10)),
            Objects.requireNonNull(cursor.getString(11) == null ? null : database.getEntityStaticAdapter$felix_release().getTypeAdapter().decode(cursor.getString(11))),
            Objects.requireNonNull(cursor.getLong(12) == null ? null : (Integer) cursor.getLong(12).intValue()));
      }
    }) {
      // execute takes no parameters, so the binder below has nothing to bind and the same SQL runs
      // on every execution.
      @Override
      public SqlCursor execute() {
        // Selects only rows with isDirty equal to 1 and a non-null formAction. The inner join adds
        // the entity type from EntityStatic, so a meta row with no matching EntityStatic row is
        // left out, and one with two matches appears twice. The column order here fixes the cursor
        // indexes the mapper above reads.
        return driver.executeQuery(1692381784, "SELECT\n"
          + "  rfsm.learnerId,\n"
          + "  rfsm.entityId,\n"
          + "  rfsm.sessionNo,\n"
          + "  rfsm.reviewerId,\n"
          + "  rfsm.isDirty,\n"
          + "  rfsm.formAction,\n"
          + "  rfsm.isSubmissionDownloaded,\n"
          + "  rfsm.supportingDocUrl,\n"
          + "  rfsm.supportingDocMediaState,\n"
          + "  rfsm.offlineReviewedOn,\n"
          + "  rfsm.resultType,\n"
          + "  es.type,\n"
          + "  rfsm.entityVersion\n"
          + "FROM ReviewerFormSubmissionMeta rfsm\n"
          + "INNER JOIN EntityStatic es ON es.entityId = rfsm.entityId\n"
          + "WHERE rfsm.isDirty = 1 AND rfsm.formAction IS NOT NULL", 0, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            return Unit.INSTANCE;
          }
        });
      }

      // Labels the query with its source file and query name when it is printed.
      @Override
      public String toString() {
        return "ReviewerFormSubmission.sq:dirtySubmissions";
      }
    };
  }

  /**
   * Uses the positional creator because Media takes 41 values, more than the 22 parameters that
   * Kotlin's fixed-arity function types allow.
   */
  @Override
  public Query<Media> factosToDelete() {
    return factosToDelete(FactosToDeleteCreator.INSTANCE);
  }

  /**
   * Each row is mapped by calling the FunctionN mapper with 41 arguments in select order. Only the
   * first three columns must be non-null. The type column is decoded into an enum and six other
   * text columns into maps or lists by the media adapters; column 29 is the only flag.
   */
  @Override
  public <T> Query<T> factosToDelete(FunctionN<? extends T> mapper) {
    return new Query<T>(factosToDelete, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // Argument i is column i, so a mapper must accept the values in exactly this order; the
        // flag at position 29 is true only for a stored 1.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getString(1) == null ? null : database.getMediaAdapter$felix_release().getTypeAdapter().decode(cursor.getString(1))),
            Objects.requireNonNull(cursor.getString(2)),
            cursor.getLong(3),
            cursor.getLong(4),
            cursor.getString(5),
            cursor.getString(6),
            cursor.getString(7),
            cursor.getString(8),
            cursor.getString(9),
            cursor.getString(10) == null ? null : database.getMediaAdapter$felix_release().getProcessedPathMapAdapter().decode(cursor.getString(10)),
            cursor.getString(11) == null ? null : database.getMediaAdapter$felix_release().getAlbumMediaAdapter().decode(cursor.getString(11)),
            cursor.getString(12),
            cursor.getString(13),
            cursor.getString(14),
            cursor.getString(15),
            cursor.getLong(16),
            cursor.getString(17),
            cursor.getString(18) == null ? null : database.getMediaAdapter$felix_release().getMp4PathListAdapter().decode(cursor.getString(18)),
            cursor.getString(19),
            cursor.getString(20),
            cursor.getString(21),
            cursor.getString(22),
            cursor.getString(23),
            cursor.getString(24),
            cursor.getString(25),
            cursor.getString(26),
            cursor.getString(27),
            cursor.getString(28),
            cursor.getLong(29) == null ? null : (Boolean) (cursor.getLong(29) == 1L),
            cursor.getString(30),
            cursor.getString(31),
            cursor.getString(32) == null ? null : database.getMediaAdapter$felix_release().getVoiceOverDataAdapter().decode(cursor.getString(32)),
            cursor.getString(33),
            cursor.getString(34) == null ? null : database.getMediaAdapter$felix_release().getCustomSubtitleListAdapter().decode(cursor.getString(34)),
            cursor.getString(35) == null ? null : database.getMediaAdapter$felix_release().getTranscriptionListAdapter().decode(cursor.getString(35)),
            cursor.getString(36),
            cursor.getString(37),
            cursor.getString(38),
            cursor.getString(39),
            cursor.getString(40));
      }
    }) {
      // Like the other reads, nothing is bound here, so the result reflects the Media and
      // SupportedDocument tables at the moment of each execution.
      @Override
      public SqlCursor execute() {
        // Lists media with downloadedUrlPath set that no SupportedDocument row refers to, either
        // directly or through the parent media. The parentMediaId IS NULL branch keeps media with
        // no parent: without it, a NULL parent tested with NOT IN against a non-empty subquery
        // yields NULL, and the row would be dropped.
        return driver.executeQuery(-755525351, "SELECT\n"
          + "  md.id,\n"
          + "  md.type,\n"
          + "  md.title,\n"
          + "  md.size,\n"
          + "  md.contentParts,\n"
          + "  md.parentMediaId,\n"
          + "  md.originalPath,\n"
          + "  md.processedPath,\n"
          + "  md.processedPathMid,\n"
          + "  md.processedPathHigh,\n"
          + "  md.processedPathMap,\n"
          + "  md.albumMedia,\n"
          + "  md.mp3Path,\n"
          + "  md.streamPath,\n"
          + "  md.encodingMediaId,\n"
          + "  md.transcodingSource,\n"
          + "  md.contentPartsInMillis,\n"
          + "  md.mp4Path,\n"
          + "  md.mp4PathList,\n"
          + "  md.thumbPath,\n"
          + "  md.hlsPath,\n"
          + "  md.docUrl,\n"
          + "  md.docThumbUrl,\n"
          + "  md.localPath,\n"
          + "  md.htmlsrc,\n"
          + "  md.webUrl,\n"
          + "  md.thumb,\n"
          + "  md.archiveType,\n"
          + "  md.cmi,\n"
          + "  md.isScormEngine,\n"
          + "  md.previewUrl,\n"
          + "  md.embedUrl,\n"
          + "  md.voiceOverData,\n"
          + "  md.vttSubtitlePath,\n"
          + "  md.customSubtitleList,\n"
          + "  md.transcriptionList,\n"
          + "  md.pptMediaId,\n"
          + "  md.audioMediaId,\n"
          + "  md.mashupMediaId,\n"
          + "  md.screenMediaId,\n"
          + "  md.downloadedUrlPath\n"
          + "FROM Media md\n"
          + "WHERE md.downloadedUrlPath IS NOT NULL\n"
          + "  AND md.id NOT IN (SELECT sd.mediaId FROM SupportedDocument sd)\n"
          + "  AND (md.parentMediaId IS NULL OR md.parentMediaId NOT IN (SELECT sd.mediaId FROM SupportedDocument sd))", 0, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "ReviewerFormSubmission.sq:factosToDelete";
      }
    };
  }

  /**
   * Default form that builds ReviewerFormSubmissionMeta from the fifteen columns in select order.
   */
  @Override
  public Query<ReviewerFormSubmissionMeta> pendingSupportingDoc() {
    return pendingSupportingDoc((learnerId_, entityId_, sessionNo_, reviewerId_, entityVersion_, isDirty_, formAction_, isSubmissionDownloaded_, supportingDocUrl_, supportingDocMediaState_, supportingDocMediaType_, offlineReviewedOn_, resultType_, offlineScore_, offlineMaxScore_) -> new ReviewerFormSubmissionMeta(learnerId_, entityId_, sessionNo_, reviewerId_, entityVersion_, isDirty_, formAction_, isSubmissionDownloaded_, supportingDocUrl_, supportingDocMediaState_, supportingDocMediaType_, offlineReviewedOn_, resultType_, offlineScore_, offlineMaxScore_));
  }

  /**
   * The mapper receives the columns in the table's own order; the first five must be non-null, and
   * the two trailing scores may be null.
   */
  @Override
  public <T> Query<T> pendingSupportingDoc(Function15<? super String, ? super String, ? super Integer, ? super String, ? super Integer, ? super Boolean, ? super ReviewerState, ? super Boolean, ? super String, ? super MediaState, ? super MediaType, ? super Long, ? super ResultType, ? super Integer, ? super Integer, ? extends T> mapper) {
    return new Query<T>(pendingSupportingDoc, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // Decoding mirrors insert: flags come from 0/1 longs, so a stored 1 in isDirty gives true.
        // Enum columns go through the same adapters that encoded them, so changing an adapter's
        // encoding breaks the reading of rows already stored.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getString(1)),
            Objects.requireNonNull(cursor.getLong(2) == null ? null : (Integer) cursor.getLong(2).intValue()),
            Objects.requireNonNull(cursor.getString(3)),
            Objects.requireNonNull(cursor.getLong(4) == null ? null : (Integer) cursor.getLong(4).intValue()),
            cursor.getLong(5) == null ? null : (Boolean) (cursor.getLong(5) == 1L),
            cursor.getString(6) == null ? null : database.getReviewerFormSubmissionMetaAdapter$felix_release().getFormActionAdapter().decode(cursor.getString(6)),
            cursor.getLong(7) == null ? null : (Boolean) (cursor.getLong(7) == 1L),
            cursor.getString(8),
            cursor.getString(9) == null ? null : database.getReviewerFormSubmissionMetaAdapter$felix_release().getSupportingDocMediaStateAdapter().decode(cursor.getString(9)),
            cursor.getString(10) == null ? null : database.getReviewerFormSubmissionMetaAdapter$felix_release().getSupportingDocMediaTypeAdapter().decode(cursor.getString(10)),
            cursor.getLong(11),
            cursor.getString(12) == null ? null : database.getReviewerFormSubmissionMetaAdapter$felix_release().getResultTypeAdapter().decode(cursor.getString(12)),
            cursor.getLong(13) == null ? null : (Integer) cursor.getLong(13).intValue(),
            cursor.getLong(14) == null ? null : (Integer) cursor.getLong(14).intValue());
      }
    }) {
      // No parameters are bound; the filter is fixed in the SQL text.
      @Override
      public SqlCursor execute() {
        // Returns rows whose supporting-document state is set and is not the stored text
        // COMPLETED. The test compares the text the state adapter wrote. A row whose state is
        // NULL, such as one with no supporting document, is never returned.
        return driver.executeQuery(209238929, "SELECT\n"
          + "  learnerId,\n"
          + "  entityId,\n"
          + "  sessionNo,\n"
          + "  reviewerId,\n"
          + "  entityVersion,\n"
          + "  isDirty,\n"
          + "  formAction,\n"
          + "  isSubmissionDownloaded,\n"
          + "  supportingDocUrl,\n"
          + "  supportingDocMediaState,\n"
          + "  supportingDocMediaType,\n"
          + "  offlineReviewedOn,\n"
          + "  resultType,\n"
          + "  offlineScore,\n"
          + "  offlineMaxScore\n"
          + "FROM ReviewerFormSubmissionMeta\n"
          + "WHERE supportingDocMediaState IS NOT NULL AND supportingDocMediaState != 'COMPLETED'", 0, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "ReviewerFormSubmission.sq:pendingSupportingDoc";
      }
    };
  }

  /**
   * Default form of the lookup by the four key columns, mapping each row to
   * ReviewerFormSubmissionMeta.
   */
  @Override
  public Query<ReviewerFormSubmissionMeta> selectById(String learnerId, String entityId, int sessionNo, String reviewerId) {
    return selectById(learnerId, entityId, sessionNo, reviewerId, (learnerId_, entityId_, sessionNo_, reviewerId_, entityVersion_, isDirty_, formAction_, isSubmissionDownloaded_, supportingDocUrl_, supportingDocMediaState_, supportingDocMediaType_, offlineReviewedOn_, resultType_, offlineScore_, offlineMaxScore_) -> new ReviewerFormSubmissionMeta(learnerId_, entityId_, sessionNo_, reviewerId_, entityVersion_, isDirty_, formAction_, isSubmissionDownloaded_, supportingDocUrl_, supportingDocMediaState_, supportingDocMediaType_, offlineReviewedOn_, resultType_, offlineScore_, offlineMaxScore_));
  }

  /**
   * The Query captures the four key values, so each call yields a separate Query bound to its own
   * values. Re-running it reads the current row again, and a key with no match gives an empty
   * result.
   */
  @Override
  public <T> Query<T> selectById(String learnerId, String entityId, int sessionNo, String reviewerId, Function15<? super String, ? super String, ? super Integer, ? super String, ? super Integer, ? super Boolean, ? super ReviewerState, ? super Boolean, ? super String, ? super MediaState, ? super MediaType, ? super Long, ? super ResultType, ? super Integer, ? super Integer, ? extends T> mapper) {
    return new Query<T>(selectById, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // Same column mapping as pendingSupportingDoc; both must change together if the table
        // gains a column.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getString(1)),
            Objects.requireNonNull(cursor.getLong(2) == null ? null : (Integer) cursor.getLong(2).intValue()),
            Objects.requireNonNull(cursor.getString(3)),
            Objects.requireNonNull(cursor.getLong(4) == null ? null : (Integer) cursor.getLong(4).intValue()),
            cursor.getLong(5) == null ? null : (Boolean) (cursor.getLong(5) == 1L),
            cursor.getString(6) == null ? null : database.getReviewerFormSubmissionMetaAdapter$felix_release().getFormActionAdapter().decode(cursor.getString(6)),
            cursor.getLong(7) == null ? null : (Boolean) (cursor.getLong(7) == 1L),
            cursor.getString(8),
            cursor.getString(9) == null ? null : database.getReviewerFormSubmissionMetaAdapter$felix_release().getSupportingDocMediaStateAdapter().decode(cursor.getString(9)),
            cursor.getString(10) == null ? null : database.getReviewerFormSubmissionMetaAdapter$felix_release().getSupportingDocMediaTypeAdapter().decode(cursor.getString(10)),
            cursor.getLong(11),
            cursor.getString(12) == null ? null : database.getReviewerFormSubmissionMetaAdapter$felix_release().getResultTypeAdapter().decode(cursor.getString(12)),
            cursor.getLong(13) == null ? null : (Integer) cursor.getLong(13).intValue(),
            cursor.getLong(14) == null ? null : (Integer) cursor.getLong(14).intValue());
      }
    }) {
      @Override
      public SqlCursor execute() {
        // The placeholders are learnerId, entityId, sessionNo and reviewerId, in that order. This
        // differs from markUndirty and updateResultType, so the binds below follow this statement,
        // not those.
        return driver.executeQuery(-1428847599, "SELECT\n"
          + "  learnerId,\n"
          + "  entityId,\n"
          + "  sessionNo,\n"
          + "  reviewerId,\n"
          + "  entityVersion,\n"
          + "  isDirty,\n"
          + "  formAction,\n"
          + "  isSubmissionDownloaded,\n"
          + "  supportingDocUrl,\n"
          + "  supportingDocMediaState,\n"
          + "  supportingDocMediaType,\n"
          + "  offlineReviewedOn,\n"
          + "  resultType,\n"
          + "  offlineScore,\n"
          + "  offlineMaxScore\n"
          + "FROM ReviewerFormSubmissionMeta\n"
          + "WHERE learnerId = ? AND entityId = ? AND sessionNo = ? AND reviewerId = ?", 4, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            int index = 1;
            statement.bindString(index++, learnerId);
            statement.bindString(index++, entityId);
            // sessionNo binds as a long, as insert stores it, so the equality test compares
            // integers.
            statement.bindLong(index++, (long) sessionNo);
            statement.bindString(index++, reviewerId);
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "ReviewerFormSubmission.sq:selectById";
      }
    };
  }

  @Override
  public void clearIsSubmissionDownloadedState() {
    // With no WHERE clause, every row's isSubmissionDownloaded is set to 0 in one statement,
    // whatever its learner, entity or session.
    driver.execute(-168514294, "UPDATE ReviewerFormSubmissionMeta\n"
          + "SET isSubmissionDownloaded = 0", 0, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        return Unit.INSTANCE;
      }
    });
    // Queries reading ReviewerFormSubmissionMeta are told to refresh.
    notifyQueries(-168514294, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Joins the three submission lists and three lists from the reviewer dashboard query
        // object into one new list; plus copies, so the source lists are left unchanged.
        // notifyQueries calls this lambda, and inside a transaction it holds the notice until
        // commit, so repeated writes with the same integer key notify once.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getReviewerFormSubmissionQueries().getDirtySubmissions$felix_release(), (Iterable) database.getReviewerFormSubmissionQueries().getPendingSupportingDoc$felix_release()), (Iterable) database.getReviewerFormSubmissionQueries().getSelectById$felix_release()), (Iterable) database.getReviewerDashboardQueries().getCoachingSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release());
      }
    });
  }

  @Override
  public void insert(ReviewerFormSubmissionMeta reviewerFormSubmissionMeta) {
    // INSERT OR REPLACE with fifteen positional values: the bind order must follow the table's
    // column order. A row conflicting on a unique key is replaced whole, so any null property is
    // stored as NULL rather than keeping the old value.
    driver.execute(-164877988, "INSERT OR REPLACE INTO ReviewerFormSubmissionMeta VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 15, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, reviewerFormSubmissionMeta.getLearnerId());
        statement.bindString(index++, reviewerFormSubmissionMeta.getEntityId());
        statement.bindLong(index++, (long) reviewerFormSubmissionMeta.getSessionNo());
        statement.bindString(index++, reviewerFormSubmissionMeta.getReviewerId());
        statement.bindLong(index++, (long) reviewerFormSubmissionMeta.getEntityVersion());
        // Nullable Boolean flags store 1 for true, 0 for false and NULL for null, so false stays
        // distinct from unset; dirtySubmissions later matches only the value 1.
        statement.bindLong(index++, reviewerFormSubmissionMeta.isDirty() == null ? null : (reviewerFormSubmissionMeta.isDirty() ? 1L : 0L));
        statement.bindString(index++, reviewerFormSubmissionMeta.getFormAction() == null ? null : database.getReviewerFormSubmissionMetaAdapter$felix_release().getFormActionAdapter().encode(reviewerFormSubmissionMeta.getFormAction()));
        statement.bindLong(index++, reviewerFormSubmissionMeta.isSubmissionDownloaded() == null ? null : (reviewerFormSubmissionMeta.isSubmissionDownloaded() ? 1L : 0L));
        statement.bindString(index++, reviewerFormSubmissionMeta.getSupportingDocUrl());
        statement.bindString(index++, reviewerFormSubmissionMeta.getSupportingDocMediaState() == null ? null : database.getReviewerFormSubmissionMetaAdapter$felix_release().getSupportingDocMediaStateAdapter().encode(reviewerFormSubmissionMeta.getSupportingDocMediaState()));
        statement.bindString(index++, reviewerFormSubmissionMeta.getSupportingDocMediaType() == null ? null : database.getReviewerFormSubmissionMetaAdapter$felix_release().getSupportingDocMediaTypeAdapter().encode(reviewerFormSubmissionMeta.getSupportingDocMediaType()));
        // Nullable numeric properties bind NULL when absent, and present values are widened to
        // long, so a score of 80 binds as 80L.
        statement.bindLong(index++, reviewerFormSubmissionMeta.getOfflineReviewedOn() == null ? null : Long.valueOf(reviewerFormSubmissionMeta.getOfflineReviewedOn()));
        statement.bindString(index++, reviewerFormSubmissionMeta.getResultType() == null ? null : database.getReviewerFormSubmissionMetaAdapter$felix_release().getResultTypeAdapter().encode(reviewerFormSubmissionMeta.getResultType()));
        statement.bindLong(index++, reviewerFormSubmissionMeta.getOfflineScore() == null ? null : Long.valueOf(reviewerFormSubmissionMeta.getOfflineScore()));
        statement.bindLong(index++, reviewerFormSubmissionMeta.getOfflineMaxScore() == null ? null : Long.valueOf(reviewerFormSubmissionMeta.getOfflineMaxScore()));
        return Unit.INSTANCE;
      }
    });
    // Queries reading ReviewerFormSubmissionMeta are told to refresh.
    notifyQueries(-164877988, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Same six lists as clearIsSubmissionDownloadedState, since a replaced row can change any
        // column those queries read.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getReviewerFormSubmissionQueries().getDirtySubmissions$felix_release(), (Iterable) database.getReviewerFormSubmissionQueries().getPendingSupportingDoc$felix_release()), (Iterable) database.getReviewerFormSubmissionQueries().getSelectById$felix_release()), (Iterable) database.getReviewerDashboardQueries().getCoachingSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release());
      }
    });
  }

  @Override
  public void markUndirty(String learnerId, String entityId, String reviewerId, int sessionNo) {
    // Clears the dirty flag for one key, which removes that row from dirtySubmissions results; if
    // no row matches, nothing changes, but the notice below is still sent.
    driver.execute(1564398729, "UPDATE ReviewerFormSubmissionMeta\n"
          + "SET isDirty = 0\n"
          + "WHERE learnerId = ? AND entityId = ? AND reviewerId = ? AND sessionNo = ?", 4, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        // Binds follow this WHERE clause: reviewerId third and sessionNo fourth, unlike
        // selectById.
        int index = 1;
        statement.bindString(index++, learnerId);
        statement.bindString(index++, entityId);
        statement.bindString(index++, reviewerId);
        statement.bindLong(index++, (long) sessionNo);
        return Unit.INSTANCE;
      }
    });
    // Queries reading ReviewerFormSubmissionMeta are told to refresh.
    notifyQueries(1564398729, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Sent whether or not the update matched a row, since no row count is checked.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getReviewerFormSubmissionQueries().getDirtySubmissions$felix_release(), (Iterable) database.getReviewerFormSubmissionQueries().getPendingSupportingDoc$felix_release()), (Iterable) database.getReviewerFormSubmissionQueries().getSelectById$felix_release()), (Iterable) database.getReviewerDashboardQueries().getCoachingSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release());
      }
    });
  }

  @Override
  public void updateResultType(ResultType resultType, String learnerId, String entityId, String reviewerId, int sessionNo) {
    // Overwrites only resultType for the matching key; a null resultType binds NULL and clears the
    // stored value.
    driver.execute(1295554947, "UPDATE ReviewerFormSubmissionMeta\n"
          + "SET resultType = ?\n"
          + "WHERE learnerId = ? AND entityId = ? AND reviewerId = ? AND sessionNo = ?", 5, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, resultType == null ? null : database.getReviewerFormSubmissionMetaAdapter$felix_release().getResultTypeAdapter().encode(resultType));
        statement.bindString(index++, learnerId);
        statement.bindString(index++, entityId);
        statement.bindString(index++, reviewerId);
        statement.bindLong(index++, (long) sessionNo);
        return Unit.INSTANCE;
      }
    });
    // Queries reading ReviewerFormSubmissionMeta are told to refresh.
    notifyQueries(1295554947, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getReviewerFormSubmissionQueries().getDirtySubmissions$felix_release(), (Iterable) database.getReviewerFormSubmissionQueries().getPendingSupportingDoc$felix_release()), (Iterable) database.getReviewerFormSubmissionQueries().getSelectById$felix_release()), (Iterable) database.getReviewerDashboardQueries().getCoachingSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release());
      }
    });
  }

  /**
   * Builds a Media from one row of columns, in select order.
   */
  static final class FactosToDeleteCreator extends Lambda implements FunctionN {
    /**
     * A single shared instance; it holds no state, so one object serves every factosToDelete
     * query.
     */
    static final FactosToDeleteCreator INSTANCE = new FactosToDeleteCreator();

    /**
     * Passes 41 to Lambda as the function's arity, matching the query's column count.
     */
    FactosToDeleteCreator() {
      super(41);
    }

    @Override
    public Object invoke(Object[] args) {
      // Rejects any other argument count before casting, so a mapper call built for a different
      // column list fails with IllegalArgumentException instead of reading the wrong positions.
      if (args.length != 41) throw new IllegalArgumentException("Vararg argument must contain 41 elements.");
      // Each cast relies on the caller having decoded the column first: index 1 arrives as
      // MediaType and index 10 as a map because factosToDelete decodes them with the media
      // adapters. A raw string at those positions would throw ClassCastException.
      return new Media((String) args[0], (MediaType) args[1], (String) args[2], (Long) args[3], (Long) args[4], (String) args[5], (String) args[6], (String) args[7], (String) args[8], (String) args[9], (Map<String, String>) args[10], (List<String>) args[11], (String) args[12], (String) args[13], (String) args[14], (String) args[15], (Long) args[16], (String) args[17], (List<String>) args[18], (String) args[19], (String) args[20], (String) args[21], (String) args[22], (String) args[23], (String) args[24], (String) args[25], (String) args[26], (String) args[27], (String) args[28], (Boolean) args[29], (String) args[30], (String) args[31], (List<VoiceOverDataMap>) args[32], (String) args[33], (List<CustomSubtitle>) args[34], (List<Transcription>) args[35], (String) args[36], (String) args[37], (String) args[38], (String) args[39], (String) args[40]);
    }
  }
}
