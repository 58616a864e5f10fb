/*
 * Persists media records and the supported-document rows that link media to a parent, exposing
 * both as SQLDelight queries whose listeners re-run after writes. Media is read three ways: rows
 * that have a downloaded path, rows by a list of ids, and rows by a list of parent media ids.
 * Supported documents are read by parent id and deleted by parent, by media id, or by both. Every
 * write calls notifyQueries with the listener lists of queries that read the written table,
 * including lists held by reviewer query classes reached through CaltavikImpl. The database also
 * supplies the adapters that encode enums, lists and maps as text.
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
import com.caltavik.felix.database.media.MediaQueries;
import com.caltavik.felix.database.media.MediasByParent;
import com.caltavik.felix.database.media.SupportedDocument;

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
 * Writes and reads media rows and the supported documents that link media to their parents.
 */
final class MediaQueriesImpl extends TransacterImpl implements MediaQueries {
  /**
   * Supplies the Media and SupportedDocument adapters and the other query objects whose listener
   * lists the writes gather for notifyQueries.
   */
  private final CaltavikImpl database;

  private final SqlDriver driver;

  /**
   * Each of the four lists holds the live queries of one read method; Media writes notify the
   * first three, and SupportedDocument writes notify the fourth.
   */
  private final List<Query<?>> getMediaWithDownloadUrlPath = FunctionsJvmKt.copyOnWriteList();

  private final List<Query<?>> medias = FunctionsJvmKt.copyOnWriteList();

  private final List<Query<?>> mediasByParent = FunctionsJvmKt.copyOnWriteList();

  private final List<Query<?>> supportedDocument = FunctionsJvmKt.copyOnWriteList();

  MediaQueriesImpl(CaltavikImpl database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
  }

  /**
   * The getters let writes fetch these lists through the database and combine them with lists from
   * other query classes.
   */
  public final List<Query<?>> getGetMediaWithDownloadUrlPath$felix_release() {
    return getMediaWithDownloadUrlPath;
  }

  public final List<Query<?>> getMedias$felix_release() {
    return medias;
  }

  public final List<Query<?>> getMediasByParent$felix_release() {
    return mediasByParent;
  }

  public final List<Query<?>> getSupportedDocument$felix_release() {
    return supportedDocument;
  }

  @Override
  public Query<Media> getMediaWithDownloadUrlPath() {
    // Default mapper GetMediaWithDownloadUrlPathCreator turns the 41 selected values into a Media.
    return getMediaWithDownloadUrlPath(GetMediaWithDownloadUrlPathCreator.INSTANCE);
  }

  @Override
  public <T> Query<T> getMediaWithDownloadUrlPath(FunctionN<? extends T> mapper) {
    return new Query<T>(getMediaWithDownloadUrlPath, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // Values go in SELECT order as one 41-element array to the FunctionN mapper. id, type and
        // title must be non-null, and type is decoded to MediaType. Columns 3, 4 and 16 stay
        // nullable Longs. Column 29 is null when NULL, true for 1 and false otherwise. Columns 10,
        // 11, 18, 32, 34 and 35 go through their adapters only when not NULL.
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
      @Override
      public SqlCursor execute() {
        // The query takes no parameters, so the bind count is 0 and the binder does nothing. The
        // filter means a Media row shows up here only after insertMedia or
        // updateDownloadedUrlAndSize stores a non-null downloadedUrlPath.
        return driver.executeQuery(1111306790, "SELECT\n"
          + "  id,\n"
          + "  type,\n"
          + "  title,\n"
          + "  size,\n"
          + "  contentParts,\n"
          + "  parentMediaId,\n"
          + "  originalPath,\n"
          + "  processedPath,\n"
          + "  processedPathMid,\n"
          + "  processedPathHigh,\n"
          + "  processedPathMap,\n"
          + "  albumMedia,\n"
          + "  mp3Path,\n"
          + "  streamPath,\n"
          + "  encodingMediaId,\n"
          + "  transcodingSource,\n"
          + "  contentPartsInMillis,\n"
          + "  mp4Path,\n"
          + "  mp4PathList,\n"
          + "  thumbPath,\n"
          + "  hlsPath,\n"
          + "  docUrl,\n"
          + "  docThumbUrl,\n"
          + "  localPath,\n"
          + "  htmlsrc,\n"
          + "  webUrl,\n"
          + "  thumb,\n"
          + "  archiveType,\n"
          + "  cmi,\n"
          + "  isScormEngine,\n"
          + "  previewUrl,\n"
          + "  embedUrl,\n"
          + "  voiceOverData,\n"
          + "  vttSubtitlePath,\n"
          + "  customSubtitleList,\n"
          + "  transcriptionList,\n"
          + "  pptMediaId,\n"
          + "  audioMediaId,\n"
          + "  mashupMediaId,\n"
          + "  screenMediaId,\n"
          + "  downloadedUrlPath\n"
          + "FROM Media\n"
          + "WHERE downloadedUrlPath IS NOT NULL", 0, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        // Label shown when the Query is printed, naming the source file and the statement.
        return "Media.sq:getMediaWithDownloadUrlPath";
      }
    };
  }

  @Override
  public Query<Media> medias(Collection<String> ids) {
    // Default mapper MediasCreator builds a Media from the same 41 columns.
    return medias(ids, MediasCreator.INSTANCE);
  }

  @Override
  public <T> Query<T> medias(Collection<String> ids, FunctionN<? extends T> mapper) {
    return new Query<T>(medias, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // Same column handling as getMediaWithDownloadUrlPath, since the same 41 columns are
        // selected in the same order.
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
      @Override
      public SqlCursor execute() {
        // The key is null because the SQL text changes with the collection size, so it cannot be
        // cached under one fixed key. createArguments adds one placeholder per id, and both it and
        // ids.size() run on each execute, so the query follows the collection's contents at that
        // time. For example, three ids give three placeholders and a bind count of 0 + 3 = 3.
        return driver.executeQuery(null, "SELECT\n"
          + "  id,\n"
          + "  type,\n"
          + "  title,\n"
          + "  size,\n"
          + "  contentParts,\n"
          + "  parentMediaId,\n"
          + "  originalPath,\n"
          + "  processedPath,\n"
          + "  processedPathMid,\n"
          + "  processedPathHigh,\n"
          + "  processedPathMap,\n"
          + "  albumMedia,\n"
          + "  mp3Path,\n"
          + "  streamPath,\n"
          + "  encodingMediaId,\n"
          + "  transcodingSource,\n"
          + "  contentPartsInMillis,\n"
          + "  mp4Path,\n"
          + "  mp4PathList,\n"
          + "  thumbPath,\n"
          + "  hlsPath,\n"
          + "  docUrl,\n"
          + "  docThumbUrl,\n"
          + "  localPath,\n"
          + "  htmlsrc,\n"
          + "  webUrl,\n"
          + "  thumb,\n"
          + "  archiveType,\n"
          + "  cmi,\n"
          + "  isScormEngine,\n"
          + "  previewUrl,\n"
          + "  embedUrl,\n"
          + "  voiceOverData,\n"
          + "  vttSubtitlePath,\n"
          + "  customSubtitleList,\n"
          + "  transcriptionList,\n"
          + "  pptMediaId,\n"
          + "  audioMediaId,\n"
          + "  mashupMediaId,\n"
          + "  screenMediaId,\n"
          + "  downloadedUrlPath\n"
          + "FROM Media\n"
          + "WHERE id " + "IN " + createArguments(ids.size()) + "", 0 + ids.size(), new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            // Ids bind from index 1 in the collection's iteration order, one per placeholder;
            // order does not affect which rows an IN list matches.
            int index = 1;
            for (String item : ids) {
              statement.bindString(index++, item);
            }
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "Media.sq:medias";
      }
    };
  }

  @Override
  public Query<MediasByParent> mediasByParent(Collection<String> parentIds) {
    // Default mapper MediasByParentCreator builds a MediasByParent from 40 columns.
    return mediasByParent(parentIds, MediasByParentCreator.INSTANCE);
  }

  @Override
  public <T> Query<T> mediasByParent(Collection<String> parentIds, FunctionN<? extends T> mapper) {
    return new Query<T>(mediasByParent, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // Same handling as medias for columns 0 to 39, but downloadedUrlPath is not selected, so
        // the mapper receives 40 values and column 39 is screenMediaId.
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
            cursor.getString(39));
      }
    }) {
      @Override
      public SqlCursor execute() {
        // Filters on parentMediaId, so one call returns the child media of several parents. The
        // key is null for the same reason as in medias: the placeholder count follows
        // parentIds.size() at execute time.
        return driver.executeQuery(null, "SELECT\n"
          + "  id,\n"
          + "  type,\n"
          + "  title,\n"
          + "  size,\n"
          + "  contentParts,\n"
          + "  parentMediaId,\n"
          + "  originalPath,\n"
          + "  processedPath,\n"
          + "  processedPathMid,\n"
          + "  processedPathHigh,\n"
          + "  processedPathMap,\n"
          + "  albumMedia,\n"
          + "  mp3Path,\n"
          + "  streamPath,\n"
          + "  encodingMediaId,\n"
          + "  transcodingSource,\n"
          + "  contentPartsInMillis,\n"
          + "  mp4Path,\n"
          + "  mp4PathList,\n"
          + "  thumbPath,\n"
          + "  hlsPath,\n"
          + "  docUrl,\n"
          + "  docThumbUrl,\n"
          + "  localPath,\n"
          + "  htmlsrc,\n"
          + "  webUrl,\n"
          + "  thumb,\n"
          + "  archiveType,\n"
          + "  cmi,\n"
          + "  isScormEngine,\n"
          + "  previewUrl,\n"
          + "  embedUrl,\n"
          + "  voiceOverData,\n"
          + "  vttSubtitlePath,\n"
          + "  customSubtitleList,\n"
          + "  transcriptionList,\n"
          + "  pptMediaId,\n"
          + "  audioMediaId,\n"
          + "  mashupMediaId,\n"
          + "  screenMediaId\n"
          + "FROM Media\n"
          + "WHERE parentMediaId " + "IN " + createArguments(parentIds.size()) + "", 0 + parentIds.size(), new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            int index = 1;
            for (String item : parentIds) {
              statement.bindString(index++, item);
            }
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "Media.sq:mediasByParent";
      }
    };
  }

  @Override
  public Query<SupportedDocument> supportedDocument(String parentId) {
    // Default mapper passing the eight columns to the SupportedDocument constructor in select
    // order.
    return supportedDocument(parentId, (id_, type_, title_, mediaId_, mediaType_, parentId_, secondaryParentId_, text_) -> new SupportedDocument(id_, type_, title_, mediaId_, mediaType_, parentId_, secondaryParentId_, text_));
  }

  @Override
  public <T> Query<T> supportedDocument(String parentId, Function8<? super String, ? super MediaType, ? super String, ? super String, ? super MediaType, ? super String, ? super String, ? super String, ? extends T> mapper) {
    return new Query<T>(supportedDocument, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // Only id, mediaId and parentId (columns 0, 3 and 5) must be non-null. type and mediaType
        // both decode to MediaType through the SupportedDocument adapters and stay null for NULL
        // columns; title, secondaryParentId and text pass through as nullable strings.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            cursor.getString(1) == null ? null : database.getSupportedDocumentAdapter$felix_release().getTypeAdapter().decode(cursor.getString(1)),
            cursor.getString(2),
            Objects.requireNonNull(cursor.getString(3)),
            cursor.getString(4) == null ? null : database.getSupportedDocumentAdapter$felix_release().getMediaTypeAdapter().decode(cursor.getString(4)),
            Objects.requireNonNull(cursor.getString(5)),
            cursor.getString(6),
            cursor.getString(7));
      }
    }) {
      @Override
      public SqlCursor execute() {
        // A single placeholder, so the SQL is fixed and runs under a cacheable key.
        return driver.executeQuery(1995835831, "SELECT\n"
          + "  id,\n"
          + "  type,\n"
          + "  title,\n"
          + "  mediaId,\n"
          + "  mediaType,\n"
          + "  parentId,\n"
          + "  secondaryParentId,\n"
          + "  text\n"
          + "FROM SupportedDocument\n"
          + "WHERE parentId = ?", 1, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            int index = 1;
            statement.bindString(index++, parentId);
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "Media.sq:supportedDocument";
      }
    };
  }

  @Override
  public void delete(String parentId, Collection<String> mediaIds) {
    // The bind count is 1 + n: parentId fills the first placeholder and the media ids fill the
    // rest in iteration order. For example, parent "p" with ids {"a","b"} binds three values and
    // removes only rows of parent "p" whose mediaId is 'a' or 'b'.
    driver.execute(null, "DELETE FROM SupportedDocument\n"
          + "WHERE parentId = ? AND mediaId " + "IN " + createArguments(mediaIds.size()) + "", 1 + mediaIds.size(), new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, parentId);
        for (String item : mediaIds) {
          statement.bindString(index++, item);
        }
        return Unit.INSTANCE;
      }
    });
    // Queries reading SupportedDocument are told to refresh.
    notifyQueries(-401109859, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Six lists are notified: supportedDocument's own plus factosToDelete, lernerSubmissions,
        // closed and pending mission sessions, and reviewer entity search from other query
        // classes. Each CollectionsKt.plus call returns a new list, so the chain builds a fresh
        // combined list on every call and leaves the source lists as they were.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getMediaQueries().getSupportedDocument$felix_release(), (Iterable) database.getReviewerFormSubmissionQueries().getFactosToDelete$felix_release()), (Iterable) database.getReviewerModuleDetailsQueries().getLernerSubmissions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release()), (Iterable) database.getReviewerEntitySearchQueries().getReviewerEntitySearch$felix_release());
      }
    });
  }

  @Override
  public void deleteById(Collection<String> mediaIds) {
    // Removes the link rows for the given media ids under every parent; the bind count is 0 + n,
    // with no fixed first parameter.
    driver.execute(null, "DELETE FROM SupportedDocument\n"
          + "WHERE mediaId " + "IN " + createArguments(mediaIds.size()) + "", 0 + mediaIds.size(), new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        for (String item : mediaIds) {
          statement.bindString(index++, item);
        }
        return Unit.INSTANCE;
      }
    });
    // Queries reading SupportedDocument are told to refresh.
    notifyQueries(-1036663281, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Same six lists as delete, since both change rows of the same table.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getMediaQueries().getSupportedDocument$felix_release(), (Iterable) database.getReviewerFormSubmissionQueries().getFactosToDelete$felix_release()), (Iterable) database.getReviewerModuleDetailsQueries().getLernerSubmissions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release()), (Iterable) database.getReviewerEntitySearchQueries().getReviewerEntitySearch$felix_release());
      }
    });
  }

  @Override
  public void deleteByParentIdBulk(Collection<String> parentIds) {
    // Removes every supported-document row whose parentId is in the list, whatever media it links;
    // the placeholder count follows parentIds.size().
    driver.execute(null, "DELETE FROM SupportedDocument\n"
          + "WHERE parentId " + "IN " + createArguments(parentIds.size()) + "", 0 + parentIds.size(), new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        for (String item : parentIds) {
          statement.bindString(index++, item);
        }
        return Unit.INSTANCE;
      }
    });
    // Queries reading SupportedDocument are told to refresh.
    notifyQueries(-1144704501, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Same six lists as the other SupportedDocument writes.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getMediaQueries().getSupportedDocument$felix_release(), (Iterable) database.getReviewerFormSubmissionQueries().getFactosToDelete$felix_release()), (Iterable) database.getReviewerModuleDetailsQueries().getLernerSubmissions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release()), (Iterable) database.getReviewerEntitySearchQueries().getReviewerEntitySearch$felix_release());
      }
    });
  }

  @Override
  public void insert(SupportedDocument supportedDocument) {
    // Eight values in the table's column order, replacing any row that conflicts on a unique key.
    // type and mediaType are encoded by the same adapters that supportedDocument decodes with, and
    // a null enum binds NULL.
    driver.execute(-249443925, "INSERT OR REPLACE INTO SupportedDocument VALUES (?, ?, ?, ?, ?, ?, ?, ?)", 8, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, supportedDocument.getId());
        statement.bindString(index++, supportedDocument.getType() == null ? null : database.getSupportedDocumentAdapter$felix_release().getTypeAdapter().encode(supportedDocument.getType()));
        statement.bindString(index++, supportedDocument.getTitle());
        statement.bindString(index++, supportedDocument.getMediaId());
        statement.bindString(index++, supportedDocument.getMediaType() == null ? null : database.getSupportedDocumentAdapter$felix_release().getMediaTypeAdapter().encode(supportedDocument.getMediaType()));
        statement.bindString(index++, supportedDocument.getParentId());
        statement.bindString(index++, supportedDocument.getSecondaryParentId());
        statement.bindString(index++, supportedDocument.getText());
        return Unit.INSTANCE;
      }
    });
    // Queries reading SupportedDocument are told to refresh.
    notifyQueries(-249443925, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Same six lists as the deletes, so supportedDocument and the reviewer queries re-run
        // after an insert.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getMediaQueries().getSupportedDocument$felix_release(), (Iterable) database.getReviewerFormSubmissionQueries().getFactosToDelete$felix_release()), (Iterable) database.getReviewerModuleDetailsQueries().getLernerSubmissions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release()), (Iterable) database.getReviewerEntitySearchQueries().getReviewerEntitySearch$felix_release());
      }
    });
  }

  @Override
  public void insertMedia(Media media) {
    // Forty-one values with no column list, so the binds must follow the Media table's column
    // order; a row that conflicts on a unique key is replaced as a whole, including
    // downloadedUrlPath.
    driver.execute(-1043527431, "INSERT OR REPLACE INTO Media VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 41, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, media.getId());
        statement.bindString(index++, media.getType() == null ? null : database.getMediaAdapter$felix_release().getTypeAdapter().encode(media.getType()));
        statement.bindString(index++, media.getTitle());
        // size and contentParts bind NULL when absent; the read methods return them as nullable
        // Longs.
        statement.bindLong(index++, media.getSize() == null ? null : Long.valueOf(media.getSize()));
        statement.bindLong(index++, media.getContentParts() == null ? null : Long.valueOf(media.getContentParts()));
        statement.bindString(index++, media.getParentMediaId());
        statement.bindString(index++, media.getOriginalPath());
        statement.bindString(index++, media.getProcessedPath());
        statement.bindString(index++, media.getProcessedPathMid());
        statement.bindString(index++, media.getProcessedPathHigh());
        // processedPathMap and albumMedia are stored as adapter-encoded text and decoded by the
        // same adapters on read; null binds NULL.
        statement.bindString(index++, media.getProcessedPathMap() == null ? null : database.getMediaAdapter$felix_release().getProcessedPathMapAdapter().encode(media.getProcessedPathMap()));
        statement.bindString(index++, media.getAlbumMedia() == null ? null : database.getMediaAdapter$felix_release().getAlbumMediaAdapter().encode(media.getAlbumMedia()));
        statement.bindString(index++, media.getMp3Path());
        statement.bindString(index++, media.getStreamPath());
        statement.bindString(index++, media.getEncodingMediaId());
        statement.bindString(index++, media.getTranscodingSource());
        statement.bindLong(index++, media.getContentPartsInMillis() == null ? null : Long.valueOf(media.getContentPartsInMillis()));
        statement.bindString(index++, media.getMp4Path());
        statement.bindString(index++, media.getMp4PathList() == null ? null : database.getMediaAdapter$felix_release().getMp4PathListAdapter().encode(media.getMp4PathList()));
        statement.bindString(index++, media.getThumbPath());
        statement.bindString(index++, media.getHlsPath());
        statement.bindString(index++, media.getDocUrl());
        statement.bindString(index++, media.getDocThumbUrl());
        statement.bindString(index++, media.getLocalPath());
        statement.bindString(index++, media.getHtmlsrc());
        statement.bindString(index++, media.getWebUrl());
        statement.bindString(index++, media.getThumb());
        statement.bindString(index++, media.getArchiveType());
        statement.bindString(index++, media.getCmi());
        // isScormEngine is stored as NULL when unknown, 1 for true and 0 for false; on read only 1
        // becomes true.
        statement.bindLong(index++, media.isScormEngine() == null ? null : (media.isScormEngine() ? 1L : 0L));
        statement.bindString(index++, media.getPreviewUrl());
        statement.bindString(index++, media.getEmbedUrl());
        statement.bindString(index++, media.getVoiceOverData() == null ? null : database.getMediaAdapter$felix_release().getVoiceOverDataAdapter().encode(media.getVoiceOverData()));
        statement.bindString(index++, media.getVttSubtitlePath());
        statement.bindString(index++, media.getCustomSubtitleList() == null ? null : database.getMediaAdapter$felix_release().getCustomSubtitleListAdapter().encode(media.getCustomSubtitleList()));
        statement.bindString(index++, media.getTranscriptionList() == null ? null : database.getMediaAdapter$felix_release().getTranscriptionListAdapter().encode(media.getTranscriptionList()));
        statement.bindString(index++, media.getPptMediaId());
        statement.bindString(index++, media.getAudioMediaId());
        statement.bindString(index++, media.getMashupMediaId());
        statement.bindString(index++, media.getScreenMediaId());
        // downloadedUrlPath is written here too, so inserting a Media with a non-null path places
        // it directly in getMediaWithDownloadUrlPath results.
        statement.bindString(index++, media.getDownloadedUrlPath());
        return Unit.INSTANCE;
      }
    });
    // Queries reading Media are told to refresh.
    notifyQueries(-1043527431, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Media writes notify seven lists: the three Media reads of this class plus
        // factosToDelete, closed and pending mission sessions, and reviewer entity search. The
        // supportedDocument and lernerSubmissions lists are not part of this set.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getMediaQueries().getGetMediaWithDownloadUrlPath$felix_release(), (Iterable) database.getMediaQueries().getMedias$felix_release()), (Iterable) database.getMediaQueries().getMediasByParent$felix_release()), (Iterable) database.getReviewerFormSubmissionQueries().getFactosToDelete$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release()), (Iterable) database.getReviewerEntitySearchQueries().getReviewerEntitySearch$felix_release());
      }
    });
  }

  @Override
  public void updateDownloadedUrlAndSize(String downloadPath, Long fileSize, String id) {
    // Sets both columns on the row with this id and leaves the rest untouched; an unknown id
    // matches no row and nothing changes. A null downloadPath stores NULL, which drops the row
    // from getMediaWithDownloadUrlPath.
    driver.execute(268444907, "UPDATE Media\n"
          + "SET downloadedUrlPath = ?, size = ?\n"
          + "WHERE id = ?", 3, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, downloadPath);
        // A null fileSize binds NULL; otherwise the value is bound as a long.
        statement.bindLong(index++, fileSize == null ? null : Long.valueOf(fileSize));
        statement.bindString(index++, id);
        return Unit.INSTANCE;
      }
    });
    // Queries reading Media are told to refresh.
    notifyQueries(268444907, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Same seven lists as insertMedia, since both change Media rows.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getMediaQueries().getGetMediaWithDownloadUrlPath$felix_release(), (Iterable) database.getMediaQueries().getMedias$felix_release()), (Iterable) database.getMediaQueries().getMediasByParent$felix_release()), (Iterable) database.getReviewerFormSubmissionQueries().getFactosToDelete$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release()), (Iterable) database.getReviewerEntitySearchQueries().getReviewerEntitySearch$felix_release());
      }
    });
  }

  @Override
  public void updateSize(Long fileSize, String id) {
    // Changes only size, so a stored downloadedUrlPath stays as it is.
    driver.execute(1198276188, "UPDATE Media\n"
          + "SET size = ?\n"
          + "WHERE id = ?", 2, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindLong(index++, fileSize == null ? null : Long.valueOf(fileSize));
        statement.bindString(index++, id);
        return Unit.INSTANCE;
      }
    });
    // Queries reading Media are told to refresh.
    notifyQueries(1198276188, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Same seven lists as the other Media writes.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getMediaQueries().getGetMediaWithDownloadUrlPath$felix_release(), (Iterable) database.getMediaQueries().getMedias$felix_release()), (Iterable) database.getMediaQueries().getMediasByParent$felix_release()), (Iterable) database.getReviewerFormSubmissionQueries().getFactosToDelete$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release()), (Iterable) database.getReviewerEntitySearchQueries().getReviewerEntitySearch$felix_release());
      }
    });
  }

  /**
   * Builds a Media from one row of columns, in select order.
   */
  static final class GetMediaWithDownloadUrlPathCreator extends Lambda implements FunctionN {
    /**
     * One shared instance serves as the default mapper, since the creator holds no state.
     */
    static final GetMediaWithDownloadUrlPathCreator INSTANCE = new GetMediaWithDownloadUrlPathCreator();

    GetMediaWithDownloadUrlPathCreator() {
      // Declares the arity of 41, matching the columns the query selects.
      super(41);
    }

    @Override
    public Object invoke(Object[] args) {
      // A row array of any other length throws IllegalArgumentException before any cast. Otherwise
      // each element is cast to the matching Media constructor parameter type, and a value of
      // another type throws ClassCastException.
      if (args.length != 41) throw new IllegalArgumentException("Vararg argument must contain 41 elements.");
      // Indexes follow select order: for example, args[10] is the processedPathMap map, args[29]
      // the nullable isScormEngine Boolean and args[40] downloadedUrlPath.
      return new Media((String) args[0], (MediaType) args[1], (String) args[2], (Long) args[3], (Long) args[4], (String) args[5], (String) args[6], (String) args[7], (String) args[8], (String) args[9], (Map<String, String>) args[10], (List<String>) args[11], (String) args[12], (String) args[13], (String) args[14], (String) args[15], (Long) args[16], (String) args[17], (List<String>) args[18], (String) args[19], (String) args[20], (String) args[21], (String) args[22], (String) args[23], (String) args[24], (String) args[25], (String) args[26], (String) args[27], (String) args[28], (Boolean) args[29], (String) args[30], (String) args[31], (List<VoiceOverDataMap>) args[32], (String) args[33], (List<CustomSubtitle>) args[34], (List<Transcription>) args[35], (String) args[36], (String) args[37], (String) args[38], (String) args[39], (String) args[40]);
    }
  }

  /**
   * Builds a Media from one row of columns, in select order.
   */
  static final class MediasCreator extends Lambda implements FunctionN {
    /**
     * One shared stateless instance, used as the default mapper by medias.
     */
    static final MediasCreator INSTANCE = new MediasCreator();

    MediasCreator() {
      super(41);
    }

    @Override
    public Object invoke(Object[] args) {
      if (args.length != 41) throw new IllegalArgumentException("Vararg argument must contain 41 elements.");
      // Same index-to-parameter mapping as GetMediaWithDownloadUrlPathCreator, because medias
      // selects the same 41 columns in the same order.
      return new Media((String) args[0], (MediaType) args[1], (String) args[2], (Long) args[3], (Long) args[4], (String) args[5], (String) args[6], (String) args[7], (String) args[8], (String) args[9], (Map<String, String>) args[10], (List<String>) args[11], (String) args[12], (String) args[13], (String) args[14], (String) args[15], (Long) args[16], (String) args[17], (List<String>) args[18], (String) args[19], (String) args[20], (String) args[21], (String) args[22], (String) args[23], (String) args[24], (String) args[25], (String) args[26], (String) args[27], (String) args[28], (Boolean) args[29], (String) args[30], (String) args[31], (List<VoiceOverDataMap>) args[32], (String) args[33], (List<CustomSubtitle>) args[34], (List<Transcription>) args[35], (String) args[36], (String) args[37], (String) args[38], (String) args[39], (String) args[40]);
    }
  }

  /**
   * Builds a MediasByParent from one row of columns, in select order.
   */
  static final class MediasByParentCreator extends Lambda implements FunctionN {
    /**
     * One shared stateless instance, used as the default mapper by mediasByParent.
     */
    static final MediasByParentCreator INSTANCE = new MediasByParentCreator();

    MediasByParentCreator() {
      // Arity 40, because mediasByParent does not select downloadedUrlPath.
      super(40);
    }

    @Override
    public Object invoke(Object[] args) {
      // Only a 40-element row is accepted; a 41-element Media row would throw here.
      if (args.length != 40) throw new IllegalArgumentException("Vararg argument must contain 40 elements.");
      // MediasByParent takes no downloadedUrlPath, so args[39] (screenMediaId) is the last value.
      return new MediasByParent((String) args[0], (MediaType) args[1], (String) args[2], (Long) args[3], (Long) args[4], (String) args[5], (String) args[6], (String) args[7], (String) args[8], (String) args[9], (Map<String, String>) args[10], (List<String>) args[11], (String) args[12], (String) args[13], (String) args[14], (String) args[15], (Long) args[16], (String) args[17], (List<String>) args[18], (String) args[19], (String) args[20], (String) args[21], (String) args[22], (String) args[23], (String) args[24], (String) args[25], (String) args[26], (String) args[27], (String) args[28], (Boolean) args[29], (String) args[30], (String) args[31], (List<VoiceOverDataMap>) args[32], (String) args[33], (List<CustomSubtitle>) args[34], (List<Transcription>) args[35], (String) args[36], (String) args[37], (String) args[38], (String) args[39]);
    }
  }
}
