/*
 * Reads and writes the mt_media table for a Room database, and builds view objects from mt_media
 * joined with the learning object meta, user data, quiz, catalog and supported document tables.
 * There are three kinds of read. Blocking methods run the query on the caller's thread. RxJava
 * Single, Observable and Flowable methods bind a pooled RoomSQLiteQuery when called, run it inside
 * a Callable on each subscription, and return the query to the pool in finalize. The helpers
 * loadImages and fetchQuizOptions fill child lists keyed by id, in batches. Writes use
 * SharedSQLiteStatement objects built in the constructor, each acquired, bound, run in its own
 * transaction and released in finally, plus the REPLACE insertion adapter given to the base class.
 * Serialized columns pass through converter fields in both directions, so the write and read
 * converters for a column must agree on its stored text.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.caltavik.android.database.converters.CustomSubtitleListConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.StringMapConverter;
import com.caltavik.android.database.converters.TranscriptionListConverter;
import com.caltavik.android.database.converters.VoiceOverDataMapListConverter;
import com.caltavik.android.database.entities.content.CustomSubtitle;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.content.Transcription;
import com.caltavik.android.database.entities.content.VoiceOverDataMap;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.downloader.dao.DownloadStatusConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.EmbeddLearningObjectStateConverter;
import com.caltavik.android.database.converters.IntListConverter;
import com.caltavik.android.database.converters.IntegerMapConverter;
import com.caltavik.android.database.converters.LearningObjectStateConverter;
import com.caltavik.android.database.converters.LearningObjectTypeConverter;
import com.caltavik.android.database.converters.MediaLoPreferenceConverter;
import com.caltavik.android.database.converters.MediaTypeConverter;
import com.caltavik.android.database.converters.PlaySequenceListConverter;
import com.caltavik.android.database.entities.content.media.PlaySequence;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.vos.AttachmentItem;
import com.caltavik.android.vos.content.media.DocVo;
import com.caltavik.android.vos.content.media.EmbeddedContentVo;
import com.caltavik.android.vos.content.media.ImageDetailVo;
import com.caltavik.android.vos.content.media.ImageVo;
import com.caltavik.android.vos.content.media.VideoVo;
import java.util.concurrent.Callable;
import androidx.room.EmptyResultSetException;
import androidx.room.RxRoom;
import com.caltavik.android.database.entities.content.MediaLoPreference;
import io.reactivex.Single;
import com.caltavik.android.database.enums.EmbeddLearningObjectState;
import com.caltavik.android.vos.content.CatalogContentVo;
import com.caltavik.android.vos.content.EmbeddMissionVO;
import com.caltavik.android.vos.content.learningobjects.LearningObjectTypeMedia;
import com.caltavik.android.vos.content.media.AudioVo;
import com.caltavik.android.vos.content.quiz.hangman.HangmanVo;
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;
import io.reactivex.Flowable;
import androidx.collection.ArrayMap;
import com.caltavik.android.vos.content.media.AlbumVo;
import com.caltavik.android.vos.content.media.ScormContentVo;
import com.caltavik.android.vos.content.quiz.poll.PollVo;
import com.caltavik.android.vos.content.quiz.QuizOptionsVo;
import java.util.Collections;
import java.util.Set;
import com.caltavik.android.database.base.DaoQueries;
// Room DAO implementation for the mt_media table. Reads media rows by id and maps each
// cursor row onto a Media object, using the converters below for the serialized columns.
public final class MediaDao_Impl extends GenericDaoImpl<Media> implements MediaDao {
  /**
   * The one database handle used by every query, adapter and statement in this class. The
   * constructor stores the same instance it passes to super.
   */
  private final RoomDatabase __db;

  /**
   * Fields with the double-underscore prefix are read only by findMediaById and findMediaByIds.
   * The other methods use converters of the same types held in the fields declared further down,
   * each a separate instance.
   */
  private final StringMapConverter __stringMapConverter = new StringMapConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Decodes the voiceOverData text column into a list of VoiceOverDataMap for the two find
   * methods.
   */
  private final VoiceOverDataMapListConverter __voiceOverDataMapListConverter = new VoiceOverDataMapListConverter();

  private final CustomSubtitleListConverter __customSubtitleListConverter = new CustomSubtitleListConverter();

  /**
   * Pairs with transcriptionConverter.toJson in the insertion adapter, which writes the
   * transcriptionList column that fromJson reads back.
   */
  private final TranscriptionListConverter __transcriptionListConverter = new TranscriptionListConverter();

  /**
   * parseStatus on this instance reads downloadStatus text written by formatStatus in the
   * insertion adapter.
   */
  private final DownloadStatusConverter __downloadStatusConverter = new DownloadStatusConverter();

  /**
   * Blocking lookup of one mt_media row by its id column. It returns null when no row matches;
   * getMedia signals the same case with EmptyResultSetException on a Single instead.
   */
  @Override
  public Media findMediaById(final String contentId) {
    final String _sql = "SELECT * FROM mt_media WHERE id = ?";
    // Takes a pooled query sized for one bound argument. The finally block returns it to the pool,
    // so nothing may keep _statement after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because id = NULL is never true in SQL, the cursor is then
    // empty and the method returns null.
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // Room check that throws if the current thread is inside a suspending transaction. This
    // blocking read must run outside one.
    __db.assertNotSuspendingTransaction();
    // Runs the query right away on this thread. The final null passes no cancellation signal, so
    // the read cannot be cancelled midway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything that reads the cursor sits inside try, so the finally block still closes the
    // cursor and releases the query when a column lookup or converter throws.
    try {
      // Each column position is looked up by name once, before any row is read. A missing column
      // throws IllegalArgumentException, so a column renamed in the entity but not here fails on
      // the first call.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfContentParts = CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
      final int _cursorIndexOfParentMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMediaId");
      final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPath");
      final int _cursorIndexOfProcessedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPath");
      final int _cursorIndexOfProcessedPathMid = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMid");
      final int _cursorIndexOfProcessedPathHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathHigh");
      final int _cursorIndexOfProcessedPathMap = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMap");
      final int _cursorIndexOfAlbumMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "albumMedia");
      final int _cursorIndexOfMp3Path = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3Path");
      final int _cursorIndexOfStreamPath = CursorUtil.getColumnIndexOrThrow(_cursor, "streamPath");
      final int _cursorIndexOfEncodingMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "encodingMediaId");
      final int _cursorIndexOfTranscodingSource = CursorUtil.getColumnIndexOrThrow(_cursor, "transcodingSource");
      final int _cursorIndexOfContentPartsInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "contentPartsInMillis");
      final int _cursorIndexOfMp4Path = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Path");
      final int _cursorIndexOfMp4PathList = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4PathList");
      final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
      final int _cursorIndexOfHlsPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hlsPath");
      final int _cursorIndexOfDocUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "docUrl");
      final int _cursorIndexOfDocThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "docThumbUrl");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfHtmlsrc = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlsrc");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfArchiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveType");
      final int _cursorIndexOfCmi = CursorUtil.getColumnIndexOrThrow(_cursor, "cmi");
      final int _cursorIndexOfIsScormEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "isScormEngine");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
      final int _cursorIndexOfEmbedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "embedUrl");
      final int _cursorIndexOfVoiceOverData = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceOverData");
      final int _cursorIndexOfVttSubtitlePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vttSubtitlePath");
      final int _cursorIndexOfCustomSubtitleList = CursorUtil.getColumnIndexOrThrow(_cursor, "customSubtitleList");
      final int _cursorIndexOfTranscriptionList = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptionList");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfResponsivePDFStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFStatus");
      final int _cursorIndexOfResponsivePDFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFUrl");
      final int _cursorIndexOfResponsivePDFCloudFrontPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFCloudFrontPolicy");
      final int _cursorIndexOfResponsivePDFCloudFrontSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFCloudFrontSignature");
      final int _cursorIndexOfResponsivePDFCloudFrontKey = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFCloudFrontKey");
      // Assigned once on each branch below: the built Media, or null when the cursor has no row.
      final Media _result;
      // Only the first row is read. Any further rows that match are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        // type, size and contentParts go straight into primitives with no isNull test. The
        // nullable text columns below each get an explicit test.
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        // size is read with getLong because the column can exceed int range. The insertion adapter
        // writes it with bindLong.
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final int _tmpContentParts;
        _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
        final String _tmpParentMediaId;
        if (_cursor.isNull(_cursorIndexOfParentMediaId)) {
          _tmpParentMediaId = null;
        } else {
          _tmpParentMediaId = _cursor.getString(_cursorIndexOfParentMediaId);
        }
        final String _tmpOriginalPath;
        if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
          _tmpOriginalPath = null;
        } else {
          _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
        }
        final String _tmpProcessedPath;
        if (_cursor.isNull(_cursorIndexOfProcessedPath)) {
          _tmpProcessedPath = null;
        } else {
          _tmpProcessedPath = _cursor.getString(_cursorIndexOfProcessedPath);
        }
        final String _tmpProcessedPathMid;
        if (_cursor.isNull(_cursorIndexOfProcessedPathMid)) {
          _tmpProcessedPathMid = null;
        } else {
          _tmpProcessedPathMid = _cursor.getString(_cursorIndexOfProcessedPathMid);
        }
        final String _tmpProcessedPathHigh;
        if (_cursor.isNull(_cursorIndexOfProcessedPathHigh)) {
          _tmpProcessedPathHigh = null;
        } else {
          _tmpProcessedPathHigh = _cursor.getString(_cursorIndexOfProcessedPathHigh);
        }
        // Serialized columns use a two-step read: the raw text goes into a temporary (_tmp, _tmp_1
        // and so on), then a converter turns it into the field type. A NULL column reaches the
        // converter as null.
        final Map<String, String> _tmpProcessedPathMap;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProcessedPathMap)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProcessedPathMap);
        }
        // toStringMap rebuilds the processedPathMap written by fromStringMap in the insertion
        // adapter. What it returns for null input depends on the converter.
        _tmpProcessedPathMap = __stringMapConverter.toStringMap(_tmp);
        final List<String> _tmpAlbumMedia;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAlbumMedia)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAlbumMedia);
        }
        // albumMedia and mp4PathList share one serialized list format and one converter method,
        // fromDatabase.
        _tmpAlbumMedia = __stringListConverter.fromDatabase(_tmp_1);
        final String _tmpMp3Path;
        if (_cursor.isNull(_cursorIndexOfMp3Path)) {
          _tmpMp3Path = null;
        } else {
          _tmpMp3Path = _cursor.getString(_cursorIndexOfMp3Path);
        }
        final String _tmpStreamPath;
        if (_cursor.isNull(_cursorIndexOfStreamPath)) {
          _tmpStreamPath = null;
        } else {
          _tmpStreamPath = _cursor.getString(_cursorIndexOfStreamPath);
        }
        final String _tmpEncodingMediaId;
        if (_cursor.isNull(_cursorIndexOfEncodingMediaId)) {
          _tmpEncodingMediaId = null;
        } else {
          _tmpEncodingMediaId = _cursor.getString(_cursorIndexOfEncodingMediaId);
        }
        final String _tmpTranscodingSource;
        if (_cursor.isNull(_cursorIndexOfTranscodingSource)) {
          _tmpTranscodingSource = null;
        } else {
          _tmpTranscodingSource = _cursor.getString(_cursorIndexOfTranscodingSource);
        }
        // contentPartsInMillis is boxed, so a NULL column stays null instead of turning into 0.
        // Callers can then tell "not set" from a zero duration.
        final Integer _tmpContentPartsInMillis;
        if (_cursor.isNull(_cursorIndexOfContentPartsInMillis)) {
          _tmpContentPartsInMillis = null;
        } else {
          _tmpContentPartsInMillis = _cursor.getInt(_cursorIndexOfContentPartsInMillis);
        }
        final String _tmpMp4Path;
        if (_cursor.isNull(_cursorIndexOfMp4Path)) {
          _tmpMp4Path = null;
        } else {
          _tmpMp4Path = _cursor.getString(_cursorIndexOfMp4Path);
        }
        final List<String> _tmpMp4PathList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMp4PathList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMp4PathList);
        }
        _tmpMp4PathList = __stringListConverter.fromDatabase(_tmp_2);
        final String _tmpThumbPath;
        if (_cursor.isNull(_cursorIndexOfThumbPath)) {
          _tmpThumbPath = null;
        } else {
          _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
        }
        final String _tmpHlsPath;
        if (_cursor.isNull(_cursorIndexOfHlsPath)) {
          _tmpHlsPath = null;
        } else {
          _tmpHlsPath = _cursor.getString(_cursorIndexOfHlsPath);
        }
        final String _tmpDocUrl;
        if (_cursor.isNull(_cursorIndexOfDocUrl)) {
          _tmpDocUrl = null;
        } else {
          _tmpDocUrl = _cursor.getString(_cursorIndexOfDocUrl);
        }
        final String _tmpDocThumbUrl;
        if (_cursor.isNull(_cursorIndexOfDocThumbUrl)) {
          _tmpDocThumbUrl = null;
        } else {
          _tmpDocThumbUrl = _cursor.getString(_cursorIndexOfDocThumbUrl);
        }
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        final String _tmpHtmlsrc;
        if (_cursor.isNull(_cursorIndexOfHtmlsrc)) {
          _tmpHtmlsrc = null;
        } else {
          _tmpHtmlsrc = _cursor.getString(_cursorIndexOfHtmlsrc);
        }
        final String _tmpWebUrl;
        if (_cursor.isNull(_cursorIndexOfWebUrl)) {
          _tmpWebUrl = null;
        } else {
          _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        }
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        final String _tmpArchiveType;
        if (_cursor.isNull(_cursorIndexOfArchiveType)) {
          _tmpArchiveType = null;
        } else {
          _tmpArchiveType = _cursor.getString(_cursorIndexOfArchiveType);
        }
        final String _tmpCmi;
        if (_cursor.isNull(_cursorIndexOfCmi)) {
          _tmpCmi = null;
        } else {
          _tmpCmi = _cursor.getString(_cursorIndexOfCmi);
        }
        // isScormEngine is stored as an integer and read in two steps: first a nullable Integer,
        // then a nullable Boolean.
        final Boolean _tmpIsScormEngine;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsScormEngine)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsScormEngine);
        }
        // NULL stays null, 0 becomes false, and any other value becomes true. Example: a stored 1
        // and a stored 2 both read back as Boolean.TRUE.
        if (_tmp_3 == null) {
          _tmpIsScormEngine = null;
        } else {
          _tmpIsScormEngine = _tmp_3 != 0;
        }
        final String _tmpPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        final String _tmpEmbedUrl;
        if (_cursor.isNull(_cursorIndexOfEmbedUrl)) {
          _tmpEmbedUrl = null;
        } else {
          _tmpEmbedUrl = _cursor.getString(_cursorIndexOfEmbedUrl);
        }
        // voiceOverData, customSubtitleList and transcriptionList are each one text column holding
        // a serialized list of objects.
        final List<VoiceOverDataMap> _tmpVoiceOverData;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfVoiceOverData)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfVoiceOverData);
        }
        _tmpVoiceOverData = __voiceOverDataMapListConverter.toVoiceOverDataMapList(_tmp_4);
        final String _tmpVttSubtitlePath;
        if (_cursor.isNull(_cursorIndexOfVttSubtitlePath)) {
          _tmpVttSubtitlePath = null;
        } else {
          _tmpVttSubtitlePath = _cursor.getString(_cursorIndexOfVttSubtitlePath);
        }
        final List<CustomSubtitle> _tmpCustomSubtitleList;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCustomSubtitleList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCustomSubtitleList);
        }
        _tmpCustomSubtitleList = __customSubtitleListConverter.toCustomSubtitleList(_tmp_5);
        final List<Transcription> _tmpTranscriptionList;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTranscriptionList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTranscriptionList);
        }
        // The transcription converter uses fromJson and toJson, while the subtitle and voice-over
        // converters use named to/from methods. Each must be called in its own direction.
        _tmpTranscriptionList = __transcriptionListConverter.fromJson(_tmp_6);
        final Integer _tmpDownloadProgress;
        if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
          _tmpDownloadProgress = null;
        } else {
          _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        }
        // downloadStatus is stored as text, not an ordinal, so the stored value stays valid only
        // while parseStatus can still read it.
        final DownloadStatus _tmpDownloadStatus;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDownloadStatus);
        }
        _tmpDownloadStatus = __downloadStatusConverter.parseStatus(_tmp_7);
        final String _tmpResponsivePDFStatus;
        if (_cursor.isNull(_cursorIndexOfResponsivePDFStatus)) {
          _tmpResponsivePDFStatus = null;
        } else {
          _tmpResponsivePDFStatus = _cursor.getString(_cursorIndexOfResponsivePDFStatus);
        }
        final String _tmpResponsivePDFUrl;
        if (_cursor.isNull(_cursorIndexOfResponsivePDFUrl)) {
          _tmpResponsivePDFUrl = null;
        } else {
          _tmpResponsivePDFUrl = _cursor.getString(_cursorIndexOfResponsivePDFUrl);
        }
        final String _tmpResponsivePDFCloudFrontPolicy;
        if (_cursor.isNull(_cursorIndexOfResponsivePDFCloudFrontPolicy)) {
          _tmpResponsivePDFCloudFrontPolicy = null;
        } else {
          _tmpResponsivePDFCloudFrontPolicy = _cursor.getString(_cursorIndexOfResponsivePDFCloudFrontPolicy);
        }
        final String _tmpResponsivePDFCloudFrontSignature;
        if (_cursor.isNull(_cursorIndexOfResponsivePDFCloudFrontSignature)) {
          _tmpResponsivePDFCloudFrontSignature = null;
        } else {
          _tmpResponsivePDFCloudFrontSignature = _cursor.getString(_cursorIndexOfResponsivePDFCloudFrontSignature);
        }
        final String _tmpResponsivePDFCloudFrontKey;
        if (_cursor.isNull(_cursorIndexOfResponsivePDFCloudFrontKey)) {
          _tmpResponsivePDFCloudFrontKey = null;
        } else {
          _tmpResponsivePDFCloudFrontKey = _cursor.getString(_cursorIndexOfResponsivePDFCloudFrontKey);
        }
        // 43 positional arguments, in the same order as the columns in the REPLACE insertion
        // query. Reordering the Media constructor parameters means changing every such call in
        // this class.
        _result = new Media(_tmpId,_tmpType,_tmpTitle,_tmpSize,_tmpContentParts,_tmpParentMediaId,_tmpOriginalPath,_tmpProcessedPath,_tmpProcessedPathMid,_tmpProcessedPathHigh,_tmpProcessedPathMap,_tmpAlbumMedia,_tmpMp3Path,_tmpStreamPath,_tmpEncodingMediaId,_tmpTranscodingSource,_tmpContentPartsInMillis,_tmpMp4Path,_tmpMp4PathList,_tmpThumbPath,_tmpHlsPath,_tmpDocUrl,_tmpDocThumbUrl,_tmpLocalPath,_tmpHtmlsrc,_tmpWebUrl,_tmpThumb,_tmpArchiveType,_tmpCmi,_tmpIsScormEngine,_tmpPreviewUrl,_tmpEmbedUrl,_tmpVoiceOverData,_tmpVttSubtitlePath,_tmpCustomSubtitleList,_tmpTranscriptionList,_tmpDownloadProgress,_tmpDownloadStatus,_tmpResponsivePDFStatus,_tmpResponsivePDFUrl,_tmpResponsivePDFCloudFrontPolicy,_tmpResponsivePDFCloudFrontSignature,_tmpResponsivePDFCloudFrontKey);
      } else {
        // No matching row: the method's contract for this case is a null return.
        _result = null;
      }
      // Returning inside try still runs the finally block below before the caller gets the result.
      return _result;
    } finally {
      // The close comes before release. The pooled query is handed back only after the cursor that
      // used it is closed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking bulk lookup by id. The SQL text is built per call with one placeholder per list
   * element. The list must not be null, because size() is called on it. No ORDER BY is given, so
   * rows come back in SQLite's order, not the order of contentId. A repeated id matches its row
   * once.
   */
  @Override
  public List<Media> findMediaByIds(final List<String> contentId) {
    // Room's pooled builder. The IN list cannot use a fixed query string because its placeholder
    // count changes with the input size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM mt_media WHERE id in (");
    final int _inputSize = contentId.size();
    // appendPlaceholders writes one ? per element, separated by commas. Example: three ids give
    // "SELECT * FROM mt_media WHERE id in (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count. The bind loop below fills exactly that many
    // positions, starting at 1.
    final int _argCount = 0 + _inputSize;
    // The acquired query is sized by _argCount, so the bind loop must not go past it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // _argIndex advances once per element, nulls included, so each placeholder gets a value. A
    // null element binds NULL and matches no row.
    for (String _item : contentId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This is a blocking read, so it carries the same thread check as findMediaById.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column mapping repeats findMediaById column for column. A column added to the entity
      // has to be added to every full Media reader in this class.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfContentParts = CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
      final int _cursorIndexOfParentMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMediaId");
      final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPath");
      final int _cursorIndexOfProcessedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPath");
      final int _cursorIndexOfProcessedPathMid = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMid");
      final int _cursorIndexOfProcessedPathHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathHigh");
      final int _cursorIndexOfProcessedPathMap = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMap");
      final int _cursorIndexOfAlbumMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "albumMedia");
      final int _cursorIndexOfMp3Path = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3Path");
      final int _cursorIndexOfStreamPath = CursorUtil.getColumnIndexOrThrow(_cursor, "streamPath");
      final int _cursorIndexOfEncodingMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "encodingMediaId");
      final int _cursorIndexOfTranscodingSource = CursorUtil.getColumnIndexOrThrow(_cursor, "transcodingSource");
      final int _cursorIndexOfContentPartsInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "contentPartsInMillis");
      final int _cursorIndexOfMp4Path = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Path");
      final int _cursorIndexOfMp4PathList = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4PathList");
      final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
      final int _cursorIndexOfHlsPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hlsPath");
      final int _cursorIndexOfDocUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "docUrl");
      final int _cursorIndexOfDocThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "docThumbUrl");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfHtmlsrc = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlsrc");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfArchiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveType");
      final int _cursorIndexOfCmi = CursorUtil.getColumnIndexOrThrow(_cursor, "cmi");
      final int _cursorIndexOfIsScormEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "isScormEngine");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
      final int _cursorIndexOfEmbedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "embedUrl");
      final int _cursorIndexOfVoiceOverData = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceOverData");
      final int _cursorIndexOfVttSubtitlePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vttSubtitlePath");
      final int _cursorIndexOfCustomSubtitleList = CursorUtil.getColumnIndexOrThrow(_cursor, "customSubtitleList");
      final int _cursorIndexOfTranscriptionList = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptionList");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfResponsivePDFStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFStatus");
      final int _cursorIndexOfResponsivePDFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFUrl");
      final int _cursorIndexOfResponsivePDFCloudFrontPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFCloudFrontPolicy");
      final int _cursorIndexOfResponsivePDFCloudFrontSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFCloudFrontSignature");
      final int _cursorIndexOfResponsivePDFCloudFrontKey = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFCloudFrontKey");
      // The initial capacity is the cursor's row count, so the list does not resize while it
      // fills. With zero rows the method returns an empty list, never null.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      // moveToNext starts from before the first row, so every row is visited once.
      while(_cursor.moveToNext()) {
        final Media _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final int _tmpContentParts;
        _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
        final String _tmpParentMediaId;
        if (_cursor.isNull(_cursorIndexOfParentMediaId)) {
          _tmpParentMediaId = null;
        } else {
          _tmpParentMediaId = _cursor.getString(_cursorIndexOfParentMediaId);
        }
        final String _tmpOriginalPath;
        if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
          _tmpOriginalPath = null;
        } else {
          _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
        }
        final String _tmpProcessedPath;
        if (_cursor.isNull(_cursorIndexOfProcessedPath)) {
          _tmpProcessedPath = null;
        } else {
          _tmpProcessedPath = _cursor.getString(_cursorIndexOfProcessedPath);
        }
        final String _tmpProcessedPathMid;
        if (_cursor.isNull(_cursorIndexOfProcessedPathMid)) {
          _tmpProcessedPathMid = null;
        } else {
          _tmpProcessedPathMid = _cursor.getString(_cursorIndexOfProcessedPathMid);
        }
        final String _tmpProcessedPathHigh;
        if (_cursor.isNull(_cursorIndexOfProcessedPathHigh)) {
          _tmpProcessedPathHigh = null;
        } else {
          _tmpProcessedPathHigh = _cursor.getString(_cursorIndexOfProcessedPathHigh);
        }
        final Map<String, String> _tmpProcessedPathMap;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProcessedPathMap)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProcessedPathMap);
        }
        // This converter is the same instance findMediaById uses. It only turns the map column's
        // text into a Map.
        _tmpProcessedPathMap = __stringMapConverter.toStringMap(_tmp_1);
        final List<String> _tmpAlbumMedia;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAlbumMedia)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAlbumMedia);
        }
        _tmpAlbumMedia = __stringListConverter.fromDatabase(_tmp_2);
        final String _tmpMp3Path;
        if (_cursor.isNull(_cursorIndexOfMp3Path)) {
          _tmpMp3Path = null;
        } else {
          _tmpMp3Path = _cursor.getString(_cursorIndexOfMp3Path);
        }
        final String _tmpStreamPath;
        if (_cursor.isNull(_cursorIndexOfStreamPath)) {
          _tmpStreamPath = null;
        } else {
          _tmpStreamPath = _cursor.getString(_cursorIndexOfStreamPath);
        }
        final String _tmpEncodingMediaId;
        if (_cursor.isNull(_cursorIndexOfEncodingMediaId)) {
          _tmpEncodingMediaId = null;
        } else {
          _tmpEncodingMediaId = _cursor.getString(_cursorIndexOfEncodingMediaId);
        }
        final String _tmpTranscodingSource;
        if (_cursor.isNull(_cursorIndexOfTranscodingSource)) {
          _tmpTranscodingSource = null;
        } else {
          _tmpTranscodingSource = _cursor.getString(_cursorIndexOfTranscodingSource);
        }
        final Integer _tmpContentPartsInMillis;
        if (_cursor.isNull(_cursorIndexOfContentPartsInMillis)) {
          _tmpContentPartsInMillis = null;
        } else {
          _tmpContentPartsInMillis = _cursor.getInt(_cursorIndexOfContentPartsInMillis);
        }
        final String _tmpMp4Path;
        if (_cursor.isNull(_cursorIndexOfMp4Path)) {
          _tmpMp4Path = null;
        } else {
          _tmpMp4Path = _cursor.getString(_cursorIndexOfMp4Path);
        }
        final List<String> _tmpMp4PathList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMp4PathList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMp4PathList);
        }
        _tmpMp4PathList = __stringListConverter.fromDatabase(_tmp_3);
        final String _tmpThumbPath;
        if (_cursor.isNull(_cursorIndexOfThumbPath)) {
          _tmpThumbPath = null;
        } else {
          _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
        }
        final String _tmpHlsPath;
        if (_cursor.isNull(_cursorIndexOfHlsPath)) {
          _tmpHlsPath = null;
        } else {
          _tmpHlsPath = _cursor.getString(_cursorIndexOfHlsPath);
        }
        final String _tmpDocUrl;
        if (_cursor.isNull(_cursorIndexOfDocUrl)) {
          _tmpDocUrl = null;
        } else {
          _tmpDocUrl = _cursor.getString(_cursorIndexOfDocUrl);
        }
        final String _tmpDocThumbUrl;
        if (_cursor.isNull(_cursorIndexOfDocThumbUrl)) {
          _tmpDocThumbUrl = null;
        } else {
          _tmpDocThumbUrl = _cursor.getString(_cursorIndexOfDocThumbUrl);
        }
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        final String _tmpHtmlsrc;
        if (_cursor.isNull(_cursorIndexOfHtmlsrc)) {
          _tmpHtmlsrc = null;
        } else {
          _tmpHtmlsrc = _cursor.getString(_cursorIndexOfHtmlsrc);
        }
        final String _tmpWebUrl;
        if (_cursor.isNull(_cursorIndexOfWebUrl)) {
          _tmpWebUrl = null;
        } else {
          _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        }
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        final String _tmpArchiveType;
        if (_cursor.isNull(_cursorIndexOfArchiveType)) {
          _tmpArchiveType = null;
        } else {
          _tmpArchiveType = _cursor.getString(_cursorIndexOfArchiveType);
        }
        final String _tmpCmi;
        if (_cursor.isNull(_cursorIndexOfCmi)) {
          _tmpCmi = null;
        } else {
          _tmpCmi = _cursor.getString(_cursorIndexOfCmi);
        }
        final Boolean _tmpIsScormEngine;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsScormEngine)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsScormEngine);
        }
        if (_tmp_4 == null) {
          _tmpIsScormEngine = null;
        } else {
          _tmpIsScormEngine = _tmp_4 != 0;
        }
        final String _tmpPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        final String _tmpEmbedUrl;
        if (_cursor.isNull(_cursorIndexOfEmbedUrl)) {
          _tmpEmbedUrl = null;
        } else {
          _tmpEmbedUrl = _cursor.getString(_cursorIndexOfEmbedUrl);
        }
        final List<VoiceOverDataMap> _tmpVoiceOverData;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfVoiceOverData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfVoiceOverData);
        }
        _tmpVoiceOverData = __voiceOverDataMapListConverter.toVoiceOverDataMapList(_tmp_5);
        final String _tmpVttSubtitlePath;
        if (_cursor.isNull(_cursorIndexOfVttSubtitlePath)) {
          _tmpVttSubtitlePath = null;
        } else {
          _tmpVttSubtitlePath = _cursor.getString(_cursorIndexOfVttSubtitlePath);
        }
        final List<CustomSubtitle> _tmpCustomSubtitleList;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCustomSubtitleList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCustomSubtitleList);
        }
        _tmpCustomSubtitleList = __customSubtitleListConverter.toCustomSubtitleList(_tmp_6);
        final List<Transcription> _tmpTranscriptionList;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTranscriptionList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTranscriptionList);
        }
        _tmpTranscriptionList = __transcriptionListConverter.fromJson(_tmp_7);
        final Integer _tmpDownloadProgress;
        if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
          _tmpDownloadProgress = null;
        } else {
          _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        }
        final DownloadStatus _tmpDownloadStatus;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfDownloadStatus);
        }
        _tmpDownloadStatus = __downloadStatusConverter.parseStatus(_tmp_8);
        final String _tmpResponsivePDFStatus;
        if (_cursor.isNull(_cursorIndexOfResponsivePDFStatus)) {
          _tmpResponsivePDFStatus = null;
        } else {
          _tmpResponsivePDFStatus = _cursor.getString(_cursorIndexOfResponsivePDFStatus);
        }
        final String _tmpResponsivePDFUrl;
        if (_cursor.isNull(_cursorIndexOfResponsivePDFUrl)) {
          _tmpResponsivePDFUrl = null;
        } else {
          _tmpResponsivePDFUrl = _cursor.getString(_cursorIndexOfResponsivePDFUrl);
        }
        final String _tmpResponsivePDFCloudFrontPolicy;
        if (_cursor.isNull(_cursorIndexOfResponsivePDFCloudFrontPolicy)) {
          _tmpResponsivePDFCloudFrontPolicy = null;
        } else {
          _tmpResponsivePDFCloudFrontPolicy = _cursor.getString(_cursorIndexOfResponsivePDFCloudFrontPolicy);
        }
        final String _tmpResponsivePDFCloudFrontSignature;
        if (_cursor.isNull(_cursorIndexOfResponsivePDFCloudFrontSignature)) {
          _tmpResponsivePDFCloudFrontSignature = null;
        } else {
          _tmpResponsivePDFCloudFrontSignature = _cursor.getString(_cursorIndexOfResponsivePDFCloudFrontSignature);
        }
        final String _tmpResponsivePDFCloudFrontKey;
        if (_cursor.isNull(_cursorIndexOfResponsivePDFCloudFrontKey)) {
          _tmpResponsivePDFCloudFrontKey = null;
        } else {
          _tmpResponsivePDFCloudFrontKey = _cursor.getString(_cursorIndexOfResponsivePDFCloudFrontKey);
        }
        // The same 43-argument order as in findMediaById, with _item_1 holding this row.
        _item_1 = new Media(_tmpId,_tmpType,_tmpTitle,_tmpSize,_tmpContentParts,_tmpParentMediaId,_tmpOriginalPath,_tmpProcessedPath,_tmpProcessedPathMid,_tmpProcessedPathHigh,_tmpProcessedPathMap,_tmpAlbumMedia,_tmpMp3Path,_tmpStreamPath,_tmpEncodingMediaId,_tmpTranscodingSource,_tmpContentPartsInMillis,_tmpMp4Path,_tmpMp4PathList,_tmpThumbPath,_tmpHlsPath,_tmpDocUrl,_tmpDocThumbUrl,_tmpLocalPath,_tmpHtmlsrc,_tmpWebUrl,_tmpThumb,_tmpArchiveType,_tmpCmi,_tmpIsScormEngine,_tmpPreviewUrl,_tmpEmbedUrl,_tmpVoiceOverData,_tmpVttSubtitlePath,_tmpCustomSubtitleList,_tmpTranscriptionList,_tmpDownloadProgress,_tmpDownloadStatus,_tmpResponsivePDFStatus,_tmpResponsivePDFUrl,_tmpResponsivePDFCloudFrontPolicy,_tmpResponsivePDFCloudFrontSignature,_tmpResponsivePDFCloudFrontKey);
        // Rows are appended in cursor order.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed whether or not the loop finished.
      _cursor.close();
      _statement.release();
    }
  }

    /**
     * The INSERT OR REPLACE adapter. insertMedia writes through it, and the constructor also
     * passes it to the base class.
     */
    private final EntityInsertionAdapter<Media> mediaInsertionAdapter;

    /**
     * Sets localPath for one media id; updateMediaPath runs it.
     */
    private final SharedSQLiteStatement updateStatement;
    /**
     * Despite its name, this holds an UPDATE that overwrites localPath, downloadProgress and
     * downloadStatus of the media referenced by one learning object. removeDownloadedFileFromMedia
     * runs it.
     */
    private final SharedSQLiteStatement deleteStatement;
    /**
     * Holds an UPDATE of the three download columns with no WHERE clause.
     * removeDownloadedAllFilesFromMedia runs it.
     */
    private final SharedSQLiteStatement clearStatement;

    // --- DATABASE CONVERTERS ---

    private final StringMapConverter mapConverter = new StringMapConverter();
    /**
     * Used for every List<String> column outside the two find methods: albumMedia and mp4PathList
     * in the adapters and reads, and the hangman attempt and keyboard key lists.
     */
    private final StringListConverter stringListConverter = new StringListConverter();
    private final VoiceOverDataMapListConverter voiceOverConverter = new VoiceOverDataMapListConverter();
    private final CustomSubtitleListConverter customSubtitleConverter = new CustomSubtitleListConverter();
    private final TranscriptionListConverter transcriptionConverter = new TranscriptionListConverter();

    /**
     * Turns DownloadStatus into text when writing (formatStatus) and back when reading the list
     * queries (parseStatus).
     */
    private final DownloadStatusConverter downloadStatusConverter = new DownloadStatusConverter();
    /**
     * Maps the stored integer type to MediaType for the view objects. Media itself keeps the raw
     * int.
     */
    private final MediaTypeConverter mediaTypeConverter = new MediaTypeConverter();
    private final MediaLoPreferenceConverter contentTypeConverter = new MediaLoPreferenceConverter();
    /**
     * Maps both lol.type (as loType) and lol.subType to LearningObjectType, depending on the
     * query.
     */
    private final LearningObjectTypeConverter learningObjectTypeConverter = new LearningObjectTypeConverter();
    /**
     * Maps the user data state text to LearningObjectState. It receives null whenever the LEFT
     * JOIN found no user data row.
     */
    private final LearningObjectStateConverter learningObjectStateConverter = new LearningObjectStateConverter();
    /**
     * Decodes the user data completionState text with fromJson in every learning-object read.
     */
    private final CompletionStateConverter completionStateConverter = new CompletionStateConverter();
    /**
     * Decodes playSequence for getEmbeddedContent, getAudioItem and getDocVo. getVideoItem,
     * getAlbum and getScormContent use playSequenceListConverter instead.
     */
    private final PlaySequenceListConverter playSequenceConverter = new PlaySequenceListConverter();
    private final IntListConverter integerListConverter = new IntListConverter();
    /**
     * Decodes the poll optionCounts column into a Map<Integer, Integer>.
     */
    private final IntegerMapConverter integerMapConverter = new IntegerMapConverter();
    private final EmbeddLearningObjectStateConverter durationConverter = new EmbeddLearningObjectStateConverter();

    /**
     * Builds every adapter and shared statement once per DAO instance. A SharedSQLiteStatement
     * compiles its SQL when first acquired, then hands out the cached statement while it is free.
     * mediaUpdateStatement is declared further down but, as a final field, must still be assigned
     * here.
     */
    public MediaDao_Impl(RoomDatabase __db) {
        // super gets the database before any adapter exists. The base class receives its adapters
        // later, through setGenericAdapters.
        super(__db);
        this.__db = __db;
        // INSERT OR REPLACE: inserting a Media whose id already exists removes the old row and
        // writes the new one. Every column then takes the new object's values, nulls included, so
        // a partial Media wipes the columns it leaves unset.
        mediaInsertionAdapter = new EntityInsertionAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                // 43 backticked column names and 43 placeholders. bind fills positions 1 to 43 in
                // this exact order, so adding a column means changing the list, the VALUES count
                // and bind together.
                return "INSERT OR REPLACE INTO `mt_media` (`id`,`type`,`title`,`size`,`contentParts`,`parentMediaId`,`originalPath`,`processedPath`,`processedPathMid`,`processedPathHigh`,`processedPathMap`,`albumMedia`," +
                        "`mp3Path`,`streamPath`,`encodingMediaId`,`transcodingSource`,`contentPartsInMillis`,`mp4Path`,`mp4PathList`,`thumbPath`,`hlsPath`,`docUrl`,`docThumbUrl`,`localPath`,`htmlsrc`," +
                        "`webUrl`,`thumb`,`archiveType`,`cmi`,`isScormEngine`,`previewUrl`,`embedUrl`,`voiceOverData`,`vttSubtitlePath`,`customSubtitleList`,`transcriptionList`,`downloadProgress`," +
                        "`downloadStatus`,`responsivePDFStatus`,`responsivePDFUrl`,`responsivePDFCloudFrontPolicy`,`responsivePDFCloudFrontSignature`,`responsivePDFCloudFrontKey`) " +
                        "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called by Room once per entity. The statement is reused across entities, so every
            // position must be bound on every call to overwrite the previous entity's values.
            @Override
            public void bind(SupportSQLiteStatement statement, Media media) {
                // Each nullable getter is tested first: a null must go through bindNull, because
                // the platform's bindString rejects a null string.
                if (media.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, media.getId());
                }
                // type, size and contentParts are primitives, bound as long with no null test.
                statement.bindLong(2, media.getType());
                if (media.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, media.getTitle());
                }
                // size is bound as a long and read back with getLong, so values beyond int range
                // survive the round trip.
                statement.bindLong(4, media.getSize());
                statement.bindLong(5, media.getContentParts());
                if (media.getParentMediaId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, media.getParentMediaId());
                }
                if (media.getOriginalPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, media.getOriginalPath());
                }
                if (media.getProcessedPath() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, media.getProcessedPath());
                }
                if (media.getProcessedPathMid() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, media.getProcessedPathMid());
                }
                if (media.getProcessedPathHigh() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, media.getProcessedPathHigh());
                }
                // A map or list is serialized before binding. If the converter returns null, the
                // column is stored as NULL, and the read side passes that null back to
                // toStringMap.
                String processedPathMap = mapConverter.fromStringMap(media.getProcessedPathMap());
                if (processedPathMap == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, processedPathMap);
                }
                // The same converter and format as mp4PathList at position 19.
                String albumMedia = stringListConverter.toDatabase(media.getAlbumMedia());
                if (albumMedia == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, albumMedia);
                }
                if (media.getMp3Path() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, media.getMp3Path());
                }
                if (media.getStreamPath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, media.getStreamPath());
                }
                if (media.getEncodingMediaId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, media.getEncodingMediaId());
                }
                if (media.getTranscodingSource() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, media.getTranscodingSource());
                }
                // contentPartsInMillis is an Integer. It is unboxed into bindLong only after the
                // null test, so a null never reaches the unboxing.
                if (media.getContentPartsInMillis() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, media.getContentPartsInMillis());
                }
                if (media.getMp4Path() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, media.getMp4Path());
                }
                // Serialized with the list converter used for albumMedia; fromDatabase reverses it
                // on read.
                String mp4PathList = stringListConverter.toDatabase(media.getMp4PathList());
                if (mp4PathList == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, mp4PathList);
                }
                if (media.getThumbPath() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, media.getThumbPath());
                }
                if (media.getHlsPath() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, media.getHlsPath());
                }
                if (media.getDocUrl() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, media.getDocUrl());
                }
                if (media.getDocThumbUrl() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, media.getDocThumbUrl());
                }
                if (media.getLocalPath() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, media.getLocalPath());
                }
                if (media.getHtmlsrc() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, media.getHtmlsrc());
                }
                if (media.getWebUrl() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, media.getWebUrl());
                }
                if (media.getThumb() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, media.getThumb());
                }
                if (media.getArchiveType() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, media.getArchiveType());
                }
                if (media.getCmi() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, media.getCmi());
                }
                // The Boolean is turned into 1, 0 or NULL. This is the inverse of the read path,
                // so true, false and unset all survive a round trip.
                Integer scormEngine;
                if (media.isScormEngine() == null) {
                    scormEngine = null;
                } else {
                    // isScormEngine() is called twice. The second call unboxes a value already
                    // known to be non-null.
                    scormEngine = media.isScormEngine() ? 1 : 0;
                }
                if (scormEngine == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, scormEngine);
                }
                if (media.getPreviewUrl() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, media.getPreviewUrl());
                }
                if (media.getEmbedUrl() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, media.getEmbedUrl());
                }

                // The voice-over list becomes text here; the read side turns it back with
                // toVoiceOverDataMapList.
                String voiceOverData=voiceOverConverter.fromVoiceOverDataMapList(media.getVoiceOverData());
                if (voiceOverData == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, voiceOverData);
                }
                if(media.getVttSubtitlePath()==null){
                    statement.bindNull(34);
                }else{
                    statement.bindString(34, media.getVttSubtitlePath());
                }
                String customSubtitleList= customSubtitleConverter.fromCustomSubtitleList(media.getCustomSubtitleList());
                if(customSubtitleList==null){
                    statement.bindNull(35);
                }else{
                    statement.bindString(35, customSubtitleList);
                }
                // toJson here and fromJson on read form the transcription round trip.
                String transcriptionList = transcriptionConverter.toJson(media.getTranscriptionList());
                if(transcriptionList == null){
                    statement.bindNull(36);
                }else {
                    statement.bindString(36, transcriptionList);
                }
                if (media.getDownloadProgress() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindLong(37, media.getDownloadProgress());
                }
                // formatStatus writes the text form that parseStatus reads back. A status that
                // formats to null is stored as NULL.
                String downloadStatus = downloadStatusConverter.formatStatus(media.getDownloadStatus());
                if (downloadStatus == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, downloadStatus);
                }
                if (media.getResponsivePDFStatus() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, media.getResponsivePDFStatus());
                }
                if (media.getResponsivePDFUrl() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, media.getResponsivePDFUrl());
                }
                if (media.getResponsivePDFCloudFrontPolicy() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, media.getResponsivePDFCloudFrontPolicy());
                }
                if (media.getResponsivePDFCloudFrontSignature() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, media.getResponsivePDFCloudFrontSignature());
                }
                if (media.getResponsivePDFCloudFrontKey() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, media.getResponsivePDFCloudFrontKey());
                }
            }
        };

        new EntityInsertionAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `mt_media` (`id`,`type`,`title`,`size`,`contentParts`,`parentMediaId`,`originalPath`,`processedPath`,`processedPathMid`,`processedPathHigh`,`processedPathMap`,`albumMedia`," +
                        "`mp3Path`,`streamPath`,`encodingMediaId`,`transcodingSource`,`contentPartsInMillis`,`mp4Path`,`mp4PathList`,`thumbPath`,`hlsPath`,`docUrl`,`docThumbUrl`,`localPath`,`htmlsrc`," +
                        "`webUrl`,`thumb`,`archiveType`,`cmi`,`isScormEngine`,`previewUrl`,`embedUrl`,`voiceOverData`,`vttSubtitlePath`,`customSubtitleList`,`transcriptionList`,`downloadProgress`," +
                        "`downloadStatus`,`responsivePDFStatus`,`responsivePDFUrl`,`responsivePDFCloudFrontPolicy`,`responsivePDFCloudFrontSignature`,`responsivePDFCloudFrontKey`) " +
                        "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Media media) {
                if (media.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, media.getId());
                }
                statement.bindLong(2, media.getType());
                if (media.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, media.getTitle());
                }

                statement.bindLong(4, media.getSize());
                statement.bindLong(5, media.getContentParts());
                if (media.getParentMediaId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, media.getParentMediaId());
                }
                if (media.getOriginalPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, media.getOriginalPath());
                }
                if (media.getProcessedPath() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, media.getProcessedPath());
                }
                if (media.getProcessedPathMid() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, media.getProcessedPathMid());
                }
                if (media.getProcessedPathHigh() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, media.getProcessedPathHigh());
                }
                /*ProcessedPathMap*/
                String processedPathMap = mapConverter.fromStringMap(media.getProcessedPathMap());
                if (processedPathMap == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, processedPathMap);
                }
                /*AlbumMedia*/
                String albumMedia = stringListConverter.toDatabase(media.getAlbumMedia());
                if (albumMedia == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, albumMedia);
                }
                if (media.getMp3Path() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, media.getMp3Path());
                }
                if (media.getStreamPath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, media.getStreamPath());
                }
                if (media.getEncodingMediaId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, media.getEncodingMediaId());
                }
                if (media.getTranscodingSource() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, media.getTranscodingSource());
                }
                if (media.getContentPartsInMillis() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, media.getContentPartsInMillis());
                }
                if (media.getMp4Path() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, media.getMp4Path());
                }
                String mp4PathList = stringListConverter.toDatabase(media.getMp4PathList());
                if (mp4PathList == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, mp4PathList);
                }
                if (media.getThumbPath() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, media.getThumbPath());
                }
                if (media.getHlsPath() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, media.getHlsPath());
                }
                if (media.getDocUrl() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, media.getDocUrl());
                }
                if (media.getDocThumbUrl() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, media.getDocThumbUrl());
                }
                if (media.getLocalPath() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, media.getLocalPath());
                }
                if (media.getHtmlsrc() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, media.getHtmlsrc());
                }
                if (media.getWebUrl() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, media.getWebUrl());
                }
                if (media.getThumb() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, media.getThumb());
                }
                if (media.getArchiveType() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, media.getArchiveType());
                }
                if (media.getCmi() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, media.getCmi());
                }
                Integer scormEngine;
                if (media.isScormEngine() == null) {
                    scormEngine = null;
                } else {
                    scormEngine = media.isScormEngine() ? 1 : 0;
                }
                if (scormEngine == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, scormEngine);
                }
                if (media.getPreviewUrl() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, media.getPreviewUrl());
                }
                if (media.getEmbedUrl() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, media.getEmbedUrl());
                }

                String voiceOverData=voiceOverConverter.fromVoiceOverDataMapList(media.getVoiceOverData());
                if (voiceOverData == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, voiceOverData);
                }
                if(media.getVttSubtitlePath()==null){
                    statement.bindNull(34);
                }else{
                    statement.bindString(34, media.getVttSubtitlePath());
                }
                String customSubtitleList= customSubtitleConverter.fromCustomSubtitleList(media.getCustomSubtitleList());
                if(customSubtitleList==null){
                    statement.bindNull(35);
                }else{
                    statement.bindString(35, customSubtitleList);
                }
                String transcriptionList = transcriptionConverter.toJson(media.getTranscriptionList());
                if(transcriptionList == null){
                    statement.bindNull(36);
                }else {
                    statement.bindString(36, transcriptionList);
                }
                if (media.getDownloadProgress() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindLong(37, media.getDownloadProgress());
                }
                String downloadStatus = downloadStatusConverter.formatStatus(media.getDownloadStatus());
                if (downloadStatus == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, downloadStatus);
                }
                if (media.getResponsivePDFStatus() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, media.getResponsivePDFStatus());
                }
                if (media.getResponsivePDFUrl() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, media.getResponsivePDFUrl());
                }
                if (media.getResponsivePDFCloudFrontPolicy() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, media.getResponsivePDFCloudFrontPolicy());
                }
                if (media.getResponsivePDFCloudFrontSignature() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, media.getResponsivePDFCloudFrontSignature());
                }
                if (media.getResponsivePDFCloudFrontKey() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, media.getResponsivePDFCloudFrontKey());
                }
            }
        };


        // The base class receives the REPLACE insertion adapter plus a delete adapter built
        // inline, which the shared GenericDaoImpl operations then use.
        setGenericAdapters(mediaInsertionAdapter, new EntityDeletionOrUpdateAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                // Deletes by primary column only.
                return "DELETE FROM `mt_media` WHERE `id` = ?";
            }

            // Only position 1, the id, is bound, so no other field of the Media passed to the
            // delete affects which row is removed.
            @Override
            public void bind(SupportSQLiteStatement statement, Media media) {
                // A null id binds NULL, and `id` = NULL matches nothing, so no row is deleted.
                if (media.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, media.getId());
                }
            }
        });


        new EntityDeletionOrUpdateAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `mt_media` SET `id` = ?,`type` = ?,`title` = ?,`size` = ?,`contentParts` = ?,`parentMediaId` = ?,`originalPath` = ?,`processedPath` = ?,"
                + "`processedPathMid` = ?,`processedPathHigh` = ?,`processedPathMap` = ?,`albumMedia` = ?,`mp3Path` = ?,`streamPath` = ?,`encodingMediaId` = ?,`transcodingSource` = ?,"+
                        "`contentPartsInMillis` = ?,`mp4Path` = ?,`mp4PathList` = ?,`thumbPath` = ?,`hlsPath` = ?,`docUrl` = ?,`docThumbUrl` = ?,`localPath` = ?,`htmlsrc` = ?,`webUrl` = ?,`thumb` = ?,`archiveType` = ?,"+
                        "`cmi` = ?,`isScormEngine` = ?,`previewUrl` = ?,`embedUrl` = ?,`voiceOverData` = ?,`vttSubtitlePath` = ?,`customSubtitleList` = ?,`transcriptionList` = ?,`downloadProgress` = ?,`downloadStatus` = ?," +
                        "`responsivePDFStatus` = ?,`responsivePDFUrl` = ?,`responsivePDFCloudFrontPolicy` = ?,`responsivePDFCloudFrontSignature` = ?,`responsivePDFCloudFrontKey` = ? " +
                        "WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Media media) {
                if (media.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, media.getId());
                }
                statement.bindLong(2, media.getType());

                if (media.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, media.getTitle());
                }
                statement.bindLong(4, media.getSize());
                statement.bindLong(5, media.getContentParts());
                if (media.getParentMediaId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, media.getParentMediaId());
                }
                if (media.getOriginalPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, media.getOriginalPath());
                }
                if (media.getProcessedPath() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, media.getProcessedPath());
                }
                if (media.getProcessedPathMid() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, media.getProcessedPathMid());
                }
                if (media.getProcessedPathHigh() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, media.getProcessedPathHigh());
                }
                String processedPathMap = mapConverter.fromStringMap(media.getProcessedPathMap());
                if (processedPathMap == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, processedPathMap);
                }
                String albumMedia = stringListConverter.toDatabase(media.getAlbumMedia());
                if (albumMedia == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, albumMedia);
                }
                if (media.getMp3Path() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, media.getMp3Path());
                }
                if (media.getStreamPath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, media.getStreamPath());
                }
                if (media.getEncodingMediaId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, media.getEncodingMediaId());
                }
                if (media.getTranscodingSource() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, media.getTranscodingSource());
                }
                if (media.getContentPartsInMillis() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, media.getContentPartsInMillis());
                }
                if (media.getMp4Path() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, media.getMp4Path());
                }
                String mp4PathList = stringListConverter.toDatabase(media.getMp4PathList());
                if (mp4PathList == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, mp4PathList);
                }
                if (media.getThumbPath() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, media.getThumbPath());
                }
                if (media.getHlsPath() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, media.getHlsPath());
                }
                if (media.getDocUrl() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, media.getDocUrl());
                }
                if (media.getDocThumbUrl() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, media.getDocThumbUrl());
                }
                if (media.getLocalPath() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, media.getLocalPath());
                }
                if (media.getHtmlsrc() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, media.getHtmlsrc());
                }
                if (media.getWebUrl() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, media.getWebUrl());
                }
                if (media.getThumb() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, media.getThumb());
                }
                if (media.getArchiveType() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, media.getArchiveType());
                }
                if (media.getCmi() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, media.getCmi());
                }
                Integer scormEngine;
                if (media.isScormEngine() == null) {
                    scormEngine = null;
                } else {
                    scormEngine = media.isScormEngine() ? 1 : 0;
                }
                if (scormEngine == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, scormEngine);
                }
                if (media.getPreviewUrl() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, media.getPreviewUrl());
                }
                if (media.getEmbedUrl() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, media.getEmbedUrl());
                }

                String voiceOverData=voiceOverConverter.fromVoiceOverDataMapList(media.getVoiceOverData());
                if (voiceOverData == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, voiceOverData);
                }
                if(media.getVttSubtitlePath()==null){
                    statement.bindNull(34);
                }else{
                    statement.bindString(34, media.getVttSubtitlePath());
                }
                String customSubtitleList= customSubtitleConverter.fromCustomSubtitleList(media.getCustomSubtitleList());
                if(customSubtitleList==null){
                    statement.bindNull(35);
                }else{
                    statement.bindString(35, customSubtitleList);
                }
                String transcriptionList = transcriptionConverter.toJson(media.getTranscriptionList());
                if(transcriptionList == null){
                    statement.bindNull(36);
                }else {
                    statement.bindString(36, transcriptionList);
                }
                if (media.getDownloadProgress() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindLong(37, media.getDownloadProgress());
                }
                String downloadStatus = downloadStatusConverter.formatStatus(media.getDownloadStatus());
                if (downloadStatus == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, downloadStatus);
                }
                if (media.getResponsivePDFStatus() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, media.getResponsivePDFStatus());
                }
                if (media.getResponsivePDFUrl() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, media.getResponsivePDFUrl());
                }
                if (media.getResponsivePDFCloudFrontPolicy() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, media.getResponsivePDFCloudFrontPolicy());
                }
                if (media.getResponsivePDFCloudFrontSignature() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, media.getResponsivePDFCloudFrontSignature());
                }
                if (media.getResponsivePDFCloudFrontKey() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, media.getResponsivePDFCloudFrontKey());
                }
                // WHERE clause id
                if (media.getId() == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindString(44, media.getId());
                }
            }
        };

        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM mt_media";
            }
        };
        // Acquired and released by updateMediaPath only.
        updateStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new localPath and placeholder 2 the media id. The method's
                // own parameter order is the reverse.
                return "UPDATE mt_media SET localPath = ? WHERE id = ?";
            }
        };
        // Despite the name, this builds an UPDATE statement, not a DELETE.
        deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 3 set localPath, downloadProgress and downloadStatus.
                // Placeholder 4 is a learning object id. The subquery selects every media id that
                // the learning object's mt_learning_object_meta row points to.
                return "UPDATE mt_media SET localPath = ?,downloadProgress = ?,downloadStatus = ? WHERE mt_media.id IN (SELECT lol.mediaId FROM mt_learning_object_meta lol WHERE lol.id = ?)";
            }
        };
        // Acquired and released by removeDownloadedAllFilesFromMedia only.
        clearStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row of mt_media is updated each time this
                // runs.
                return "UPDATE mt_media SET localPath = ?,downloadProgress = ?,downloadStatus = ?";
            }
        };
        // Acquired and released by updateMedia only.
        mediaUpdateStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // One processed file serves all three qualities: parameters 1 to 3 take the same
                // path and parameter 4 is the media id.
                return "UPDATE mt_media SET processedPath = ?,processedPathMid = ?,processedPathHigh = ? WHERE id = ?";
            }
        };
    }


    /**
     * Reads the document columns of one media row, looked up by media id rather than learning
     * object id. The Single fails with EmptyResultSetException when nothing matches. Compared with
     * the DocVo that getDocVo builds, maxScore, score, playSequence, loType, state and
     * completionState are passed as null here.
     */
    @Override
    public io.reactivex.Single<DocVo> getDocument(String eid) {

        // Only the columns DocVo needs are selected, so each index lookup below must name one of
        // these thirteen columns.
        final String _sql = "SELECT  me.id, me.type, me.title, me.size, me.localPath, me.contentParts, me.docThumbUrl, me.docUrl, me.responsivePDFStatus, me.responsivePDFUrl, me.responsivePDFCloudFrontPolicy, me.responsivePDFCloudFrontSignature, me.responsivePDFCloudFrontKey  FROM  mt_media me  WHERE id = ? ";
        // Bound now, at call time, but run only when the Single is subscribed. Each new
        // subscription runs the query again with the same bound id.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null eid binds NULL. The query then matches nothing, and the Single ends in
        // EmptyResultSetException.
        if (eid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, eid);
        }
        // createSingle runs call() on subscription, on whatever thread the subscriber chose. There
        // is no assertNotSuspendingTransaction check on this path.
        return androidx.room.RxRoom.createSingle(new Callable<DocVo>() {
            @Override
            public DocVo call() throws Exception {
                // Opened per call() and closed in finally. The statement is not released here,
                // because a later subscription may run it again.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {

                    // Column names are read unprefixed ("id", not "me.id"), as SQLite reports them
                    // without the table alias.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
                    final int _cursorIndexOfContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
                    final int _cursorIndexOfDocThumbUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "docThumbUrl");
                    final int _cursorIndexOfDocUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "docUrl");
                    final int _cursorIndexOfResponsivePDFStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFStatus");
                    final int _cursorIndexOfResponsivePDFUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFUrl");
                    final int _cursorIndexOfResponsivePDFCloudFrontPolicy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFCloudFrontPolicy");
                    final int _cursorIndexOfResponsivePDFCloudFrontSignature = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFCloudFrontSignature");
                    final int _cursorIndexOfResponsivePDFCloudFrontKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFCloudFrontKey");

                    final DocVo _result;
                    // At most one row is read. A second row with the same id would be ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final MediaType _tmpType;
                        final int _tmp;
                        // type is read as an int and mapped by mediaTypeConverter. How an unknown
                        // int maps depends on that converter.
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                        _tmpType = mediaTypeConverter.toMediaType(_tmp);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        final String _tmpLocalPath;
                        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                            _tmpLocalPath = null;
                        } else {
                            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                        }
                        final int _tmpContentParts;
                        _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
                        final String _tmpDocThumbUrl;
                        if (_cursor.isNull(_cursorIndexOfDocThumbUrl)) {
                            _tmpDocThumbUrl = null;
                        } else {
                            _tmpDocThumbUrl = _cursor.getString(_cursorIndexOfDocThumbUrl);
                        }
                        final String _tmpDocUrl;
                        if (_cursor.isNull(_cursorIndexOfDocUrl)) {
                            _tmpDocUrl = null;
                        } else {
                            _tmpDocUrl = _cursor.getString(_cursorIndexOfDocUrl);
                        }
                        final String _tmpResponsivePDFStatus;
                        if (_cursor.isNull(_cursorIndexOfResponsivePDFStatus)) {
                            _tmpResponsivePDFStatus = null;
                        } else {
                            _tmpResponsivePDFStatus = _cursor.getString(_cursorIndexOfResponsivePDFStatus);
                        }
                        final String _tmpResponsivePDFUrl;
                        if (_cursor.isNull(_cursorIndexOfResponsivePDFUrl)) {
                            _tmpResponsivePDFUrl = null;
                        } else {
                            _tmpResponsivePDFUrl = _cursor.getString(_cursorIndexOfResponsivePDFUrl);
                        }
                        final String _tmpResponsivePDFCloudFrontPolicy;
                        if (_cursor.isNull(_cursorIndexOfResponsivePDFCloudFrontPolicy)) {
                            _tmpResponsivePDFCloudFrontPolicy = null;
                        } else {
                            _tmpResponsivePDFCloudFrontPolicy = _cursor.getString(_cursorIndexOfResponsivePDFCloudFrontPolicy);
                        }
                        final String _tmpResponsivePDFCloudFrontSignature;
                        if (_cursor.isNull(_cursorIndexOfResponsivePDFCloudFrontSignature)) {
                            _tmpResponsivePDFCloudFrontSignature = null;
                        } else {
                            _tmpResponsivePDFCloudFrontSignature = _cursor.getString(_cursorIndexOfResponsivePDFCloudFrontSignature);
                        }
                        final String _tmpResponsivePDFCloudFrontKey;
                        if (_cursor.isNull(_cursorIndexOfResponsivePDFCloudFrontKey)) {
                            _tmpResponsivePDFCloudFrontKey = null;
                        } else {
                            _tmpResponsivePDFCloudFrontKey = _cursor.getString(_cursorIndexOfResponsivePDFCloudFrontKey);
                        }
                        // DocVo is built positionally. Going by getDocVo's call, the nulls here
                        // are maxScore (6th), score and playSequence (9th, 10th), and loType,
                        // state and completionState (last three).
                        _result = new DocVo(_tmpId, _tmpType, _tmpTitle, _tmpSize, _tmpContentParts, null, _tmpDocUrl, _tmpDocThumbUrl, null, null, _tmpLocalPath, _tmpResponsivePDFStatus, _tmpResponsivePDFUrl, _tmpResponsivePDFCloudFrontPolicy, _tmpResponsivePDFCloudFrontSignature, _tmpResponsivePDFCloudFrontKey, null, null, null
                        );
                    } else {
                        _result = null;
                    }
                    // An RxJava Single cannot emit null, so a missing row becomes this exception.
                    // Subscribers must handle it as the "not found" case.
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The pooled statement stays held until
                    // finalize runs.
                    _cursor.close();
                }
            }

            // Returns the query to Room's pool only when the Callable is garbage collected. Until
            // then the bound statement stays reserved, which is what lets repeated subscriptions
            // reuse it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking write of localPath for the media row with id eid. It updates zero rows when eid
     * matches nothing, and reports nothing either way.
     */
    @Override
    public void updateMediaPath(String eid, String path) {
        // This is a blocking write, so the same rule applies as for the blocking reads: it may not
        // run inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // Takes the cached compiled statement if it is free; otherwise SharedSQLiteStatement hands
        // out a new one.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = updateStatement.acquire();
        int _argIndex = 1;
        if (path == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, path);
        }
        // Position 2 is the WHERE id placeholder, which comes after the localPath placeholder in
        // the SQL text.
        _argIndex = 2;
        if (eid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, eid);
        }
        // The update runs in its own transaction. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
            // The returned count of changed rows is discarded.
            _stmt.executeUpdateDelete();
            // Marks the transaction for commit. The commit itself happens in endTransaction.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction runs before the statement is released, in both the success and the
            // failure case.
            __db.endTransaction();
            // Gives the statement back so the next updateMediaPath call can reuse the compiled
            // SQL.
            updateStatement.release(_stmt);
        }
    }

    /**
     * Reads the playback fields of one media row, looked up by media id, with no learning-object
     * join. Comparing its VideoVo call with getVideoItem's: thumbPath, playSequence, score,
     * maxScore, loType, the subtitle and transcription fields, mediaLoPreference, state and
     * completionState are all null here.
     */
    @Override
    public io.reactivex.Single<VideoVo> getVideo(String mediaId) {
        // There is no space before "me.mp4Path" after a comma. SQLite accepts this, since a comma
        // separates the columns on its own.
        final String _sql = "SELECT me.id, me.type, me.title,me.size, me.localPath, me.contentParts, me.contentPartsInMillis, me.streamPath,me.mp4Path, me.originalPath, me.mp4PathList, me.hlsPath, me.processedPathMid  " +
                " FROM mt_media me WHERE id = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (mediaId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaId);
        }
        return androidx.room.RxRoom.createSingle(new Callable<VideoVo>() {
            @Override
            public VideoVo call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {

                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
                    final int _cursorIndexOfContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
                    final int _cursorIndexOfContentPartsInMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentPartsInMillis");
                    final int _cursorIndexOfStreamPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "streamPath");
                    final int _cursorIndexOfMp4Path = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Path");
                    final int _cursorIndexOfOriginalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "originalPath");
                    final int _cursorIndexOfMp4PathList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mp4PathList");
                    final int _cursorIndexOfHlsPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hlsPath");

                    final VideoVo _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final MediaType _tmpType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                        _tmpType = mediaTypeConverter.toMediaType(_tmp);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        final String _tmpLocalPath;
                        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                            _tmpLocalPath = null;
                        } else {
                            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                        }
                        final int _tmpContentParts;
                        _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
                        final Integer _tmpContentPartsInMillis;
                        if (_cursor.isNull(_cursorIndexOfContentPartsInMillis)) {
                            _tmpContentPartsInMillis = null;
                        } else {
                            _tmpContentPartsInMillis = _cursor.getInt(_cursorIndexOfContentPartsInMillis);
                        }
                        final String _tmpStreamPath;
                        if (_cursor.isNull(_cursorIndexOfStreamPath)) {
                            _tmpStreamPath = null;
                        } else {
                            _tmpStreamPath = _cursor.getString(_cursorIndexOfStreamPath);
                        }
                        final String _tmpMp4Path;
                        if (_cursor.isNull(_cursorIndexOfMp4Path)) {
                            _tmpMp4Path = null;
                        } else {
                            _tmpMp4Path = _cursor.getString(_cursorIndexOfMp4Path);
                        }
                        final String _tmpOriginalPath;
                        if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
                            _tmpOriginalPath = null;
                        } else {
                            _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
                        }
                        final List<String> _tmpMp4PathList;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMp4PathList)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMp4PathList);
                        }
                        // mp4PathList is one text column holding a serialized list, decoded by the
                        // shared list converter.
                        _tmpMp4PathList = stringListConverter.fromDatabase(_tmp_1);
                        final String _tmpHlsPath;
                        if (_cursor.isNull(_cursorIndexOfHlsPath)) {
                            _tmpHlsPath = null;
                        } else {
                            _tmpHlsPath = _cursor.getString(_cursorIndexOfHlsPath);
                        }
                        // Arguments follow VideoVo's order, not the SELECT order. streamPath comes
                        // tenth, after the null ninth argument.
                        _result = new VideoVo(_tmpId, _tmpType, _tmpTitle, _tmpSize, _tmpContentParts, _tmpMp4Path, _tmpOriginalPath, _tmpMp4PathList, null, _tmpStreamPath, _tmpHlsPath, _tmpContentPartsInMillis, null, null, null, _tmpLocalPath, null, null, null, null, null, null, null
                        );
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Same release rule as in getDocument: the pooled query goes back to the pool only
            // when the Callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }


    /**
     * Emits the attachment list for a parent id through mt_supported_document. Room runs the query
     * again and emits a new list whenever either named table changes, until the subscriber
     * disposes.
     */
    @Override
    public io.reactivex.Observable<List<AttachmentItem>> getAttachments(String learningObjectId) {
        // DISTINCT collapses rows that are equal in all five selected columns, so a media linked
        // twice to the same parent appears once.
        final String _sql = "SELECT DISTINCT me.id, me.type, me.title, me.size, me.contentParts " +
                " FROM mt_supported_document sd " +
                " INNER JOIN mt_media me ON  sd.mediaId = me.id " +
                " WHERE sd.parentId = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (learningObjectId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, learningObjectId);
        }
        // The table array must cover every table in the query. A change to a table left out would
        // not cause a new emission. false means the callable does not run inside a transaction.
        return androidx.room.RxRoom.createObservable(__db, false, new String[]{"mt_supported_document", "mt_media"}, new Callable<List<AttachmentItem>>() {
            @Override
            public List<AttachmentItem> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {

                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
                    // An empty result gives an empty list emission, not an error. Only the Single
                    // readers throw EmptyResultSetException.
                    final List<AttachmentItem> _result = new ArrayList<AttachmentItem>(_cursor.getCount());
                    // Each row becomes one AttachmentItem with five fields. No converter runs
                    // except the one for type.
                    while (_cursor.moveToNext()) {
                        final AttachmentItem _item;

                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final MediaType _tmpType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                        _tmpType = mediaTypeConverter.toMediaType(_tmp);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);

                        final int _tmpContentParts;
                        _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
                        // AttachmentItem gets the mapped MediaType rather than the raw integer
                        // stored in the column.
                        _item = new AttachmentItem(_tmpId, _tmpType, _tmpTitle, _tmpSize, _tmpContentParts);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Same release rule as the Single readers: the query stays reserved for re-emissions
            // until the Callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Looked up by learning object id (lol.id), not media id. The INNER JOIN needs the learning
     * object to point at an existing media row. The LEFT JOIN keeps the row when no user data
     * exists, leaving state, completionState and score NULL.
     */
    @Override
    public io.reactivex.Single<ImageDetailVo> getImageDetail(String id) {
        // lol.type is aliased as loType so it does not clash with me.type, which is read under the
        // name "type".
        final String _sql = "SELECT me.id, me.type, me.title, me.size, me.localPath, me.contentParts," +
                "me.processedPath, me.processedPathMid, lol.maxScore, lol.type as loType, loud.state," +
                " loud.completionState, loud.playSequence, loud.score " +
                "  FROM mt_media me INNER JOIN mt_learning_object_meta lol ON lol.mediaId = me.id " +
                "LEFT JOIN mt_learning_object_user_data loud ON loud.id = lol.id " +
                "WHERE lol.id = ?";
        // The one placeholder is the WHERE lol.id value.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        return androidx.room.RxRoom.createSingle(new Callable<ImageDetailVo>() {
            @Override
            public ImageDetailVo call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {

                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
                    final int _cursorIndexOfContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
                    final int _cursorIndexOfProcessedPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "processedPath");
                    final int _cursorIndexOfProcessedPathMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMid");
                    final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
                    final int _cursorIndexOfLoType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "loType");
                    final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfCompletionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
                    final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "score");

                    final ImageDetailVo _result;
                    // Only the first row is used, even if more rows match.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final MediaType _tmpType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                        _tmpType = mediaTypeConverter.toMediaType(_tmp);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        final String _tmpLocalPath;
                        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                            _tmpLocalPath = null;
                        } else {
                            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                        }
                        final int _tmpContentParts;
                        _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
                        final String _tmpProcessedPath;
                        if (_cursor.isNull(_cursorIndexOfProcessedPath)) {
                            _tmpProcessedPath = null;
                        } else {
                            _tmpProcessedPath = _cursor.getString(_cursorIndexOfProcessedPath);
                        }
                        final String _tmpProcessedPathMid;
                        if (_cursor.isNull(_cursorIndexOfProcessedPathMid)) {
                            _tmpProcessedPathMid = null;
                        } else {
                            _tmpProcessedPathMid = _cursor.getString(_cursorIndexOfProcessedPathMid);
                        }
                        // maxScore comes from the learning object row and is boxed, so a NULL
                        // stays null.
                        final Integer _tmpMaxScore;
                        if (_cursor.isNull(_cursorIndexOfMaxScore)) {
                            _tmpMaxScore = null;
                        } else {
                            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        }
                        // loType is read as a primitive int with no NULL test, then mapped by
                        // learningObjectTypeConverter.
                        final LearningObjectType _tmpLoType;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLoType);
                        // The same converter maps lol.subType in getLearningObjectMedia.
                        _tmpLoType = learningObjectTypeConverter.toLearningObjectType(_tmp_1);
                        final LearningObjectState _tmpState;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfState);
                        }
                        // When the LEFT JOIN found no user data row, null reaches the converter.
                        // Its result then decides the state a fresh learner sees.
                        _tmpState = learningObjectStateConverter.toLearningObjectState(_tmp_2);

                        final CompletionState _tmpCompletionState;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCompletionState)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfCompletionState);
                        }
                        // completionState is stored as text and decoded with fromJson, as in every
                        // learning-object read here.
                        _tmpCompletionState = completionStateConverter.fromJson(_tmp_4);

                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        // score and maxScore come from different tables. Score is null when no
                        // user data row exists, even when maxScore is set.
                        _result = new ImageDetailVo(_tmpId, _tmpType, _tmpTitle, _tmpSize, _tmpContentParts, _tmpProcessedPath, _tmpProcessedPathMid, null, null, _tmpScore, _tmpMaxScore, _tmpState, _tmpCompletionState, _tmpLocalPath, _tmpLoType
                        );
                    } else {
                        _result = null;
                    }
                    // An unknown learning object id, or one with no linked media, ends in
                    // EmptyResultSetException.
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * The same media fields as getImageDetail, but looked up by media id and with no
     * learning-object join. Positions 8 and 9 of ImageVo, which loadImages fills with
     * processedPathHigh and parentMediaId, are null here.
     */
    @Override
    public io.reactivex.Single<ImageVo> getImage(String id) {
        // Eight columns, all from mt_media, so the row exists whenever the media id exists.
        final String _sql = "SELECT me.id, me.type, me.title, me.size, me.localPath, me.contentParts," +
                "me.processedPath, me.processedPathMid  " +
                " FROM mt_media me WHERE id = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        return androidx.room.RxRoom.createSingle(new Callable<ImageVo>() {
            @Override
            public ImageVo call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {

                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
                    final int _cursorIndexOfContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
                    final int _cursorIndexOfProcessedPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "processedPath");
                    final int _cursorIndexOfProcessedPathMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMid");

                    final ImageVo _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final MediaType _tmpType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                        _tmpType = mediaTypeConverter.toMediaType(_tmp);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        final String _tmpLocalPath;
                        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                            _tmpLocalPath = null;
                        } else {
                            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                        }
                        final int _tmpContentParts;
                        _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
                        final String _tmpProcessedPath;
                        if (_cursor.isNull(_cursorIndexOfProcessedPath)) {
                            _tmpProcessedPath = null;
                        } else {
                            _tmpProcessedPath = _cursor.getString(_cursorIndexOfProcessedPath);
                        }
                        final String _tmpProcessedPathMid;
                        if (_cursor.isNull(_cursorIndexOfProcessedPathMid)) {
                            _tmpProcessedPathMid = null;
                        } else {
                            _tmpProcessedPathMid = _cursor.getString(_cursorIndexOfProcessedPathMid);
                        }
                        // localPath is the last ImageVo argument although it is selected fifth.
                        _result = new ImageVo(_tmpId, _tmpType, _tmpTitle, _tmpSize, _tmpContentParts, _tmpProcessedPath, _tmpProcessedPathMid, null, null, _tmpLocalPath);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Looked up by learning object id. It combines the media's HTML fields (htmlsrc, thumb,
     * webUrl) with the learning object's maxScore and loType and the learner's state,
     * completionState, playSequence and score. The learner fields come through a LEFT JOIN and are
     * null when the learner has no user data row.
     */
    @Override
    public io.reactivex.Single<EmbeddedContentVo> getEmbeddedContent(String id) {
        // The ON clause is written as lol.id = loud.id here and loud.id = lol.id in
        // getImageDetail. In an equality the order of the two sides makes no difference.
        final String _sql = "SELECT me.id, me.type, me.title, me.size, me.contentParts, me.htmlsrc, me.thumb," +
                " me.webUrl, lol.maxScore, lol.type as loType, loud.state, loud.completionState, loud.playSequence," +
                " loud.score " +
                "  FROM mt_media me INNER JOIN mt_learning_object_meta lol ON lol.mediaId = me.id " +
                "LEFT JOIN mt_learning_object_user_data loud ON lol.id = loud.id " +
                "WHERE lol.id = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        return androidx.room.RxRoom.createSingle(new Callable<EmbeddedContentVo>() {
            @Override
            public EmbeddedContentVo call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {

                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
                    final int _cursorIndexOfHtmlsrc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "htmlsrc");
                    final int _cursorIndexOfThumb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
                    final int _cursorIndexOfWebUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
                    final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
                    final int _cursorIndexOfLoType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "loType");
                    final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfCompletionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
                    final int _cursorIndexOfPlaySequence = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playSequence");
                    final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "score");

                    final EmbeddedContentVo _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final MediaType _tmpType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                        _tmpType = mediaTypeConverter.toMediaType(_tmp);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        final int _tmpContentParts;
                        _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
                        final String _tmpHtmlsrc;
                        if (_cursor.isNull(_cursorIndexOfHtmlsrc)) {
                            _tmpHtmlsrc = null;
                        } else {
                            _tmpHtmlsrc = _cursor.getString(_cursorIndexOfHtmlsrc);
                        }
                        final String _tmpThumb;
                        if (_cursor.isNull(_cursorIndexOfThumb)) {
                            _tmpThumb = null;
                        } else {
                            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                        }
                        final String _tmpWebUrl;
                        if (_cursor.isNull(_cursorIndexOfWebUrl)) {
                            _tmpWebUrl = null;
                        } else {
                            _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
                        }
                        final Integer _tmpMaxScore;
                        if (_cursor.isNull(_cursorIndexOfMaxScore)) {
                            _tmpMaxScore = null;
                        } else {
                            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        }
                        // loType comes from the INNER JOIN side. It is read as a primitive int
                        // without a NULL test.
                        final LearningObjectType _tmpLoType;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLoType);
                        _tmpLoType = learningObjectTypeConverter.toLearningObjectType(_tmp_1);
                        final LearningObjectState _tmpState;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfState);
                        }
                        _tmpState = learningObjectStateConverter.toLearningObjectState(_tmp_2);

                        final CompletionState _tmpCompletionState;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCompletionState)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfCompletionState);
                        }
                        _tmpCompletionState = completionStateConverter.fromJson(_tmp_4);

                        // playSequence is user data. With no user data row, null is passed to the
                        // converter.
                        final List<PlaySequence> _tmpPlaySequence;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfPlaySequence)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfPlaySequence);
                        }
                        // The list is decoded by playSequenceConverter, which is the same
                        // converter type as playSequenceListConverter but a separate instance.
                        _tmpPlaySequence = playSequenceConverter.fromJson(_tmp_6);

                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        // 14 positional arguments. getEmbeddedContentItem relies on this same
                        // order when it passes nulls for the last six.
                        _result = new EmbeddedContentVo(_tmpId, _tmpType, _tmpTitle, _tmpSize, _tmpContentParts, _tmpHtmlsrc, _tmpThumb, _tmpWebUrl, _tmpMaxScore, _tmpLoType, _tmpPlaySequence, _tmpScore, _tmpState, _tmpCompletionState);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Binds eid to all three SET placeholders of clearStatement, so localPath, downloadProgress
     * and downloadStatus receive the same value. The statement has no WHERE clause, so the update
     * reaches every row of mt_media. Example: eid null writes NULL into the three columns of all
     * media.
     */
    @Override
    public void removeDownloadedAllFilesFromMedia(String eid) {
        __db.assertNotSuspendingTransaction();
        // The statement comes from clearStatement, and the finally block gives it back to
        // clearStatement.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = clearStatement.acquire();
        // Position 1 is localPath in the SQL.
        int _argIndex = 1;
        if (eid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, eid);
        }
        // Positions 2 and 3 are downloadProgress and downloadStatus. The same eid value is bound
        // to each.
        _argIndex = 2;
        if (eid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, eid);
        }
        _argIndex = 3;
        if (eid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, eid);
        }
        // One transaction covers the whole table update, so a failure partway leaves no row
        // changed.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            clearStatement.release(_stmt);
        }
    }
    /**
     * Converters read by getMedia, getVideoItem, getAlbum and getScormContent. Each is a separate
     * instance from the same-typed fields above.
     */
    private final StringMapConverter stringMapConverter = new StringMapConverter();
    private final VoiceOverDataMapListConverter voiceOverDataMapListConverter = new VoiceOverDataMapListConverter();
    private final CustomSubtitleListConverter customSubtitleListConverter = new CustomSubtitleListConverter();
    private final TranscriptionListConverter transcriptionListConverter = new TranscriptionListConverter();
    private final MediaLoPreferenceConverter mediaLoPreferenceConverter = new MediaLoPreferenceConverter();
    private final PlaySequenceListConverter playSequenceListConverter = new PlaySequenceListConverter();

    /**
     * Rx form of findMediaById. It uses the same SELECT and column mapping, but a missing row ends
     * the Single with EmptyResultSetException instead of returning null.
     */
    @Override
    public Single<Media> getMedia(String mediaId) {
        // The SQL is passed inline, so it is not shared with findMediaById. A change to either
        // query must be copied to the other.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM mt_media WHERE id = ?", 1);
        if (mediaId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, mediaId);
        }
        // The query runs on subscription. Each subscriber gets a freshly built Media.
        return RxRoom.createSingle(new Callable<Media>() {
            @Override
            public Media call() throws Exception {
                // The cursor opens before try. If DBUtil.query throws, there is no cursor to
                // close.
                Cursor cursor = DBUtil.query(__db, statement, false, null);
                Media media;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int contentPartsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentParts");
                    int parentMediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentMediaId");
                    int originalPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalPath");
                    int processedPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processedPath");
                    int processedPathMidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processedPathMid");
                    int processedPathHighIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processedPathHigh");
                    int processedPathMapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processedPathMap");
                    int albumMediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumMedia");
                    int mp3PathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mp3Path");
                    int streamPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamPath");
                    int encodingMediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encodingMediaId");
                    int transcodingSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transcodingSource");
                    int contentPartsInMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentPartsInMillis");
                    int mp4PathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mp4Path");
                    int mp4PathListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mp4PathList");
                    int thumbPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbPath");
                    int hlsPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hlsPath");
                    int docUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "docUrl");
                    int docThumbUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "docThumbUrl");
                    int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
                    int htmlsrcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "htmlsrc");
                    int webUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "webUrl");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
                    int archiveTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveType");
                    int cmiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cmi");
                    int isScormEngineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isScormEngine");
                    int previewUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewUrl");
                    int embedUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "embedUrl");
                    int voiceOverDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voiceOverData");
                    int vttSubtitlePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vttSubtitlePath");
                    int customSubtitleListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customSubtitleList");
                    int transcriptionListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transcriptionList");
                    int downloadProgressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadProgress");
                    int downloadStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadStatus");
                    int responsivePDFStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responsivePDFStatus");
                    int responsivePDFUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responsivePDFUrl");
                    int responsivePDFCloudFrontPolicyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responsivePDFCloudFrontPolicy");
                    int responsivePDFCloudFrontSignatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responsivePDFCloudFrontSignature");
                    int responsivePDFCloudFrontKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responsivePDFCloudFrontKey");
                    // Only the first row is mapped. The column indexes above are resolved even
                    // when the cursor is empty.
                    if (cursor.moveToFirst()) {
                        // Each nullable text column uses the same isNull test as the blocking
                        // readers, written as a ternary.
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        int type = cursor.getInt(typeIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        long size = cursor.getLong(sizeIndex);
                        int contentParts = cursor.getInt(contentPartsIndex);
                        String parentMediaId = cursor.isNull(parentMediaIdIndex) ? null : cursor.getString(parentMediaIdIndex);
                        String originalPath = cursor.isNull(originalPathIndex) ? null : cursor.getString(originalPathIndex);
                        String processedPath = cursor.isNull(processedPathIndex) ? null : cursor.getString(processedPathIndex);
                        String processedPathMid = cursor.isNull(processedPathMidIndex) ? null : cursor.getString(processedPathMidIndex);
                        String processedPathHigh = cursor.isNull(processedPathHighIndex) ? null : cursor.getString(processedPathHighIndex);
                        String processedPathMapJson = cursor.isNull(processedPathMapIndex) ? null : cursor.getString(processedPathMapIndex);
                        // The map text is decoded by this class's second StringMapConverter
                        // instance. The result matches __stringMapConverter's for the same input
                        // only if the converter holds no state between calls.
                        Map<String, String> processedPathMap = stringMapConverter.toStringMap(processedPathMapJson);
                        String albumMediaJson = cursor.isNull(albumMediaIndex) ? null : cursor.getString(albumMediaIndex);
                        List<String> albumMedia = stringListConverter.fromDatabase(albumMediaJson);
                        String mp3Path = cursor.isNull(mp3PathIndex) ? null : cursor.getString(mp3PathIndex);
                        String streamPath = cursor.isNull(streamPathIndex) ? null : cursor.getString(streamPathIndex);
                        String encodingMediaId = cursor.isNull(encodingMediaIdIndex) ? null : cursor.getString(encodingMediaIdIndex);
                        String transcodingSource = cursor.isNull(transcodingSourceIndex) ? null : cursor.getString(transcodingSourceIndex);
                        // Integer.valueOf boxes only when the column is not NULL, so a missing
                        // duration stays null.
                        Integer contentPartsInMillis = cursor.isNull(contentPartsInMillisIndex) ? null : Integer.valueOf(cursor.getInt(contentPartsInMillisIndex));
                        String mp4Path = cursor.isNull(mp4PathIndex) ? null : cursor.getString(mp4PathIndex);
                        String mp4PathListJson = cursor.isNull(mp4PathListIndex) ? null : cursor.getString(mp4PathListIndex);
                        List<String> mp4PathList = stringListConverter.fromDatabase(mp4PathListJson);
                        String thumbPath = cursor.isNull(thumbPathIndex) ? null : cursor.getString(thumbPathIndex);
                        String hlsPath = cursor.isNull(hlsPathIndex) ? null : cursor.getString(hlsPathIndex);
                        String docUrl = cursor.isNull(docUrlIndex) ? null : cursor.getString(docUrlIndex);
                        String docThumbUrl = cursor.isNull(docThumbUrlIndex) ? null : cursor.getString(docThumbUrlIndex);
                        String localPath = cursor.isNull(localPathIndex) ? null : cursor.getString(localPathIndex);
                        String htmlsrc = cursor.isNull(htmlsrcIndex) ? null : cursor.getString(htmlsrcIndex);
                        String webUrl = cursor.isNull(webUrlIndex) ? null : cursor.getString(webUrlIndex);
                        String thumb = cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex);
                        String archiveType = cursor.isNull(archiveTypeIndex) ? null : cursor.getString(archiveTypeIndex);
                        String cmi = cursor.isNull(cmiIndex) ? null : cursor.getString(cmiIndex);
                        Integer isScormEngineValue = cursor.isNull(isScormEngineIndex) ? null : Integer.valueOf(cursor.getInt(isScormEngineIndex));
                        Boolean isScormEngine;
                        // Same three-way mapping as in findMediaById: NULL gives null, 0 gives
                        // false, any other value gives true.
                        if (isScormEngineValue == null) {
                            isScormEngine = null;
                        } else {
                            isScormEngine = isScormEngineValue.intValue() != 0;
                        }
                        String previewUrl = cursor.isNull(previewUrlIndex) ? null : cursor.getString(previewUrlIndex);
                        String embedUrl = cursor.isNull(embedUrlIndex) ? null : cursor.getString(embedUrlIndex);
                        String voiceOverDataJson = cursor.isNull(voiceOverDataIndex) ? null : cursor.getString(voiceOverDataIndex);
                        List<VoiceOverDataMap> voiceOverData = voiceOverDataMapListConverter.toVoiceOverDataMapList(voiceOverDataJson);
                        String vttSubtitlePath = cursor.isNull(vttSubtitlePathIndex) ? null : cursor.getString(vttSubtitlePathIndex);
                        String customSubtitleListJson = cursor.isNull(customSubtitleListIndex) ? null : cursor.getString(customSubtitleListIndex);
                        List<CustomSubtitle> customSubtitleList = customSubtitleListConverter.toCustomSubtitleList(customSubtitleListJson);
                        String transcriptionListJson = cursor.isNull(transcriptionListIndex) ? null : cursor.getString(transcriptionListIndex);
                        List<Transcription> transcriptionList = transcriptionListConverter.fromJson(transcriptionListJson);
                        Integer downloadProgress = cursor.isNull(downloadProgressIndex) ? null : Integer.valueOf(cursor.getInt(downloadProgressIndex));
                        String downloadStatusValue = cursor.isNull(downloadStatusIndex) ? null : cursor.getString(downloadStatusIndex);
                        // Uses the second downloadStatusConverter field, not
                        // __downloadStatusConverter. Both parse the same stored text.
                        DownloadStatus downloadStatus = downloadStatusConverter.parseStatus(downloadStatusValue);
                        String responsivePDFStatus = cursor.isNull(responsivePDFStatusIndex) ? null : cursor.getString(responsivePDFStatusIndex);
                        String responsivePDFUrl = cursor.isNull(responsivePDFUrlIndex) ? null : cursor.getString(responsivePDFUrlIndex);
                        String responsivePDFCloudFrontPolicy = cursor.isNull(responsivePDFCloudFrontPolicyIndex) ? null : cursor.getString(responsivePDFCloudFrontPolicyIndex);
                        String responsivePDFCloudFrontSignature = cursor.isNull(responsivePDFCloudFrontSignatureIndex) ? null : cursor.getString(responsivePDFCloudFrontSignatureIndex);
                        String responsivePDFCloudFrontKey = cursor.isNull(responsivePDFCloudFrontKeyIndex) ? null : cursor.getString(responsivePDFCloudFrontKeyIndex);
                        // The 43 arguments follow the same order as in the blocking readers.
                        media = new Media(id, type, title, size, contentParts, parentMediaId, originalPath, processedPath,
                                processedPathMid, processedPathHigh, processedPathMap, albumMedia, mp3Path, streamPath,
                                encodingMediaId, transcodingSource, contentPartsInMillis, mp4Path, mp4PathList, thumbPath,
                                hlsPath, docUrl, docThumbUrl, localPath, htmlsrc, webUrl, thumb, archiveType, cmi,
                                isScormEngine, previewUrl, embedUrl, voiceOverData, vttSubtitlePath, customSubtitleList,
                                transcriptionList, downloadProgress, downloadStatus, responsivePDFStatus, responsivePDFUrl,
                                responsivePDFCloudFrontPolicy, responsivePDFCloudFrontSignature, responsivePDFCloudFrontKey);
                    } else {
                        media = null;
                    }
                    // media is null only when moveToFirst failed. The throw happens inside try, so
                    // the cursor is still closed.
                    if (media == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                    }
                } finally {
                    // Runs after the throw as well, so an empty result never leaks the cursor.
                    cursor.close();
                }
                // Returned after the cursor is closed. The Media holds copies of the cursor
                // values, not the cursor itself.
                return media;
            }

            // Releases the pooled query once the Callable is collected. Until then a
            // resubscription reuses the bound mediaId.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Looked up by media id, with no learning-object join. Only the eight media columns are read.
     * The six trailing EmbeddedContentVo arguments, which in getEmbeddedContent are maxScore,
     * loType, playSequence, score, state and completionState, are null.
     */
    @Override
    public Single<EmbeddedContentVo> getEmbeddedContentItem(String mediaId) {
        // Three spaces before FROM make no difference to SQLite. The alias me is only used for the
        // column prefixes.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT me.id, me.type, me.title, me.size, me.contentParts, me.htmlsrc, me.thumb, me.webUrl   FROM mt_media me WHERE id = ?",
                1);
        if (mediaId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, mediaId);
        }
        return RxRoom.createSingle(new Callable<EmbeddedContentVo>() {
            @Override
            public EmbeddedContentVo call() throws Exception {
                // vo starts null and is assigned only when a row exists, so the single null test
                // below covers the empty case.
                EmbeddedContentVo vo = null;
                Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int contentPartsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentParts");
                    int htmlsrcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "htmlsrc");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
                    int webUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "webUrl");
                    // There is no else branch here: an empty cursor leaves vo null.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        int typeValue = cursor.getInt(typeIndex);
                        MediaType type = mediaTypeConverter.toMediaType(typeValue);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        long size = cursor.getLong(sizeIndex);
                        int contentParts = cursor.getInt(contentPartsIndex);
                        String htmlsrc = cursor.isNull(htmlsrcIndex) ? null : cursor.getString(htmlsrcIndex);
                        String thumb = cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex);
                        String webUrl = cursor.isNull(webUrlIndex) ? null : cursor.getString(webUrlIndex);
                        // Positions 9 to 14 are null.
                        vo = new EmbeddedContentVo(id, type, title, size, contentParts, htmlsrc, thumb, webUrl,
                                null, null, null, null, null, null);
                    }
                    // Any media id not present in mt_media ends here.
                    if (vo == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                    }
                } finally {
                    cursor.close();
                }
                return vo;
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Looked up by learning object id. It fills every VideoVo field: media paths, subtitle and
     * transcription data from mt_media; maxScore, mediaLoPreference and loType from the learning
     * object; state, completionState, playSequence and score from user data, which may be missing
     * because of the LEFT JOIN.
     */
    @Override
    public Single<VideoVo> getVideoItem(String learningObjectId) {
        // 24 columns. loType is the only aliased one, so every other name below must match its
        // bare column name.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT me.id, me.type, me.title,me.size, me.localPath, me.contentParts, me.contentPartsInMillis, me.streamPath,me.mp4Path, me.originalPath, me.mp4PathList, me.hlsPath, me.processedPathMid, me.thumbPath, me.vttSubtitlePath, me.customSubtitleList, me.transcriptionList, lol.maxScore, lol.mediaLoPreference, lol.type as loType, loud.state, loud.completionState, loud.playSequence, loud.score   FROM mt_media me INNER JOIN mt_learning_object_meta lol ON lol.mediaId = me.id LEFT JOIN mt_learning_object_user_data loud ON lol.id = loud.id WHERE lol.id = ?",
                1);
        if (learningObjectId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, learningObjectId);
        }
        return RxRoom.createSingle(new Callable<VideoVo>() {
            @Override
            public VideoVo call() throws Exception {
                // The cursor is queried with no cancellation signal and read in full inside try.
                Cursor cursor = DBUtil.query(__db, statement, false, null);
                VideoVo vo;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
                    int contentPartsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentParts");
                    int contentPartsInMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentPartsInMillis");
                    int streamPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamPath");
                    int mp4PathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mp4Path");
                    int originalPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalPath");
                    int mp4PathListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mp4PathList");
                    int hlsPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hlsPath");
                    int thumbPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbPath");
                    int vttSubtitlePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vttSubtitlePath");
                    int customSubtitleListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customSubtitleList");
                    int transcriptionListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transcriptionList");
                    int maxScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
                    int mediaLoPreferenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaLoPreference");
                    int loTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loType");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int completionStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completionState");
                    int playSequenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playSequence");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        int typeValue = cursor.getInt(typeIndex);
                        MediaType type = mediaTypeConverter.toMediaType(typeValue);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        long size = cursor.getLong(sizeIndex);
                        String localPath = cursor.isNull(localPathIndex) ? null : cursor.getString(localPathIndex);
                        int contentParts = cursor.getInt(contentPartsIndex);
                        Integer contentPartsInMillis = cursor.isNull(contentPartsInMillisIndex) ? null : Integer.valueOf(cursor.getInt(contentPartsInMillisIndex));
                        String streamPath = cursor.isNull(streamPathIndex) ? null : cursor.getString(streamPathIndex);
                        String mp4Path = cursor.isNull(mp4PathIndex) ? null : cursor.getString(mp4PathIndex);
                        String originalPath = cursor.isNull(originalPathIndex) ? null : cursor.getString(originalPathIndex);
                        String mp4PathListJson = cursor.isNull(mp4PathListIndex) ? null : cursor.getString(mp4PathListIndex);
                        // Decoded with the shared list converter. A NULL column gives whatever
                        // fromDatabase returns for null.
                        List<String> mp4PathList = stringListConverter.fromDatabase(mp4PathListJson);
                        String hlsPath = cursor.isNull(hlsPathIndex) ? null : cursor.getString(hlsPathIndex);
                        String thumbPath = cursor.isNull(thumbPathIndex) ? null : cursor.getString(thumbPathIndex);
                        String vttSubtitlePath = cursor.isNull(vttSubtitlePathIndex) ? null : cursor.getString(vttSubtitlePathIndex);
                        String customSubtitleListJson = cursor.isNull(customSubtitleListIndex) ? null : cursor.getString(customSubtitleListIndex);
                        List<CustomSubtitle> customSubtitleList = customSubtitleListConverter.toCustomSubtitleList(customSubtitleListJson);
                        String transcriptionListJson = cursor.isNull(transcriptionListIndex) ? null : cursor.getString(transcriptionListIndex);
                        List<Transcription> transcriptionList = transcriptionListConverter.fromJson(transcriptionListJson);
                        // maxScore is boxed. A learning object without one yields null, not 0.
                        Integer maxScore = cursor.isNull(maxScoreIndex) ? null : Integer.valueOf(cursor.getInt(maxScoreIndex));
                        String mediaLoPreferenceJson = cursor.isNull(mediaLoPreferenceIndex) ? null : cursor.getString(mediaLoPreferenceIndex);
                        // mediaLoPreference is text on the learning object row, turned into a
                        // MediaLoPreference by its converter.
                        MediaLoPreference mediaLoPreference = mediaLoPreferenceConverter.toMediaLoPreference(mediaLoPreferenceJson);
                        int loTypeValue = cursor.getInt(loTypeIndex);
                        // The raw lol.type is read with getInt and no NULL test before it is
                        // mapped.
                        LearningObjectType loType = learningObjectTypeConverter.toLearningObjectType(loTypeValue);
                        String stateValue = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                        LearningObjectState state = learningObjectStateConverter.toLearningObjectState(stateValue);
                        String completionStateValue = cursor.isNull(completionStateIndex) ? null : cursor.getString(completionStateIndex);
                        CompletionState completionState = completionStateConverter.fromJson(completionStateValue);
                        String playSequenceJson = cursor.isNull(playSequenceIndex) ? null : cursor.getString(playSequenceIndex);
                        // Uses playSequenceListConverter. The embedded, audio and doc readers use
                        // playSequenceConverter, another instance of the same type.
                        List<PlaySequence> playSequence = playSequenceListConverter.fromJson(playSequenceJson);
                        Integer score = cursor.isNull(scoreIndex) ? null : Integer.valueOf(cursor.getInt(scoreIndex));
                        // The argument order differs from the SELECT order: thumbPath is ninth and
                        // streamPath tenth. Arguments of the same type that are swapped still
                        // compile, so changes here must be checked against VideoVo.
                        vo = new VideoVo(id, type, title, size, contentParts, mp4Path, originalPath, mp4PathList,
                                thumbPath, streamPath, hlsPath, contentPartsInMillis, playSequence, score, maxScore,
                                localPath, loType, vttSubtitlePath, customSubtitleList, transcriptionList,
                                mediaLoPreference, state, completionState);
                    } else {
                        vo = null;
                    }
                    if (vo == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                    }
                } finally {
                    cursor.close();
                }
                return vo;
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }
    /**
     * Read only by getEmbeddedMission, to map loud.embedLoStatus.
     */
    private final EmbeddLearningObjectStateConverter embeddLearningObjectStateConverter = new EmbeddLearningObjectStateConverter();

    /**
     * Looked up by media id. AudioVo gets null for playSequence, score, maxScore and loType, which
     * getAudioItem fills from the joined tables.
     */
    @Override
    public io.reactivex.Single<AudioVo> getAudio(String mediaId) {

        // streamPath is selected, but no column index is resolved for it below.
        final String _sql = "SELECT me.id, me.type, me.title,me.size, me.localPath, me.contentParts, me.contentPartsInMillis, me.streamPath, me.mp3Path"
                + "   FROM mt_media me WHERE id = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (mediaId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, mediaId);
        }
        return androidx.room.RxRoom.createSingle(new Callable<AudioVo>() {
            @Override
            public AudioVo call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
                    final int _cursorIndexOfContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
                    final int _cursorIndexOfContentPartsInMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentPartsInMillis");
                    final int _cursorIndexOfMp3Path = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mp3Path");
                    final AudioVo _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        // The raw int is kept in _tmpType only long enough to map it to MediaType.
                        final MediaType _tmpMediaType =  mediaTypeConverter.toMediaType(_tmpType);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        final String _tmpLocalPath;
                        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                            _tmpLocalPath = null;
                        } else {
                            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                        }
                        final int _tmpContentParts;
                        _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
                        final Integer _tmpContentPartsInMillis;
                        if (_cursor.isNull(_cursorIndexOfContentPartsInMillis)) {
                            _tmpContentPartsInMillis = null;
                        } else {
                            _tmpContentPartsInMillis = _cursor.getInt(_cursorIndexOfContentPartsInMillis);
                        }
                        final String _tmpMp3Path;
                        if (_cursor.isNull(_cursorIndexOfMp3Path)) {
                            _tmpMp3Path = null;
                        } else {
                            _tmpMp3Path = _cursor.getString(_cursorIndexOfMp3Path);
                        }
                        // Twelve positional arguments. localPath is eleventh, after the three
                        // nulls.
                        _result = new AudioVo(_tmpId,_tmpMediaType,_tmpTitle,_tmpSize,_tmpContentParts,_tmpMp3Path,_tmpContentPartsInMillis,null,null,null,_tmpLocalPath,null);
                    } else {
                        _result = null;
                    }
                    // When no row matches, the call ends in an f0 exception whose message includes
                    // _statement.getSql(), never a null value. Callers must handle that failure for an
                    // unknown id.
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: " +
                                _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }


    /**
     * Blocking read of at most one learning object row (LIMIT 1), returned as a list, so the
     * result has zero or one element. The subType column, not type, is mapped to
     * LearningObjectType.
     */
    @Override
    public List<LearningObjectTypeMedia> getLearningObjectMedia(String learningObjectId) {
            // LIMIT 1 caps the cursor at one row even if the id repeats.
            final String _sql = "SELECT id,subType,mediaID FROM mt_learning_object_meta WHERE id = ? LIMIT 1";
            final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
            if (learningObjectId == null) {
                _statement.bindNull(1);
            } else {
                _statement.bindString(1, learningObjectId);
            }
            // This is a blocking read, so the suspending-transaction check applies.
            __db.assertNotSuspendingTransaction();
            final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfSubType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
                final int _cursorIndexOfMediaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                // The capacity is 0 or 1, since LIMIT 1 caps the row count.
                final List<LearningObjectTypeMedia> _result = new ArrayList<LearningObjectTypeMedia>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final int _tmpSubType;
                    // subType is read as a primitive int, then mapped by the converter also used
                    // for lol.type elsewhere.
                    _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                    final LearningObjectType _tmpLearningObjectType =  learningObjectTypeConverter.toLearningObjectType(_tmpSubType);
                    final String _tmpMediaId;
                    if (_cursor.isNull(_cursorIndexOfMediaId)) {
                        _tmpMediaId = null;
                    } else {
                        _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                    }
                    // The list item carries the learning object id, its mapped subtype and the
                    // media id it points to.
                    final LearningObjectTypeMedia _item = new LearningObjectTypeMedia(_tmpId,_tmpLearningObjectType,_tmpMediaId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _cursor.close();
                // The pooled query is released right away, since this blocking path never reuses
                // it.
                _statement.release();
            }
        }


    /**
     * Joins catalog content to the learning object that points at it through catalogSourceId. A
     * row exists only when learning object loId references catalog cc.id = catalogId, so a
     * mismatched pair ends in EmptyResultSetException. Score and states come from user data and
     * may be null.
     */
    @Override
    public io.reactivex.Single<CatalogContentVo> getCatalogContent(final String catalogId, final String loId) {
        // lol.id is aliased as learningObjectId so it does not hide cc.id, which is read as "id".
        final String _sql = "SELECT cc.id , cc.skills,  cc.ssoLaunchUrl,  cc.title,  cc.authors,  cc.webLaunchUrl,"
                + "  cc.timeToComplete,  cc.publishedAt,  cc.topics,  cc.level,  cc.thumbnail,  cc.catalogType,"
                + "  cc.description,  cc.subjects,  lol.maxScore, lol.id AS learningObjectId, loud.score, loud.state,loud.completionState"
                + "  FROM mt_learning_object_meta_catalog_content cc"
                + " INNER JOIN mt_learning_object_meta lol ON lol.catalogSourceId = cc.id AND lol.id = ? "
                + "LEFT JOIN mt_learning_object_user_data loud ON lol.id = loud.id WHERE cc.id = ?";
        // Two placeholders. They are bound in the order they appear in the SQL text, not in the
        // order of the method's parameters.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        // loId fills placeholder 1, because the first ? sits in the JOIN condition. Example:
        // getCatalogContent("c1", "lo9") binds 1 = "lo9" and 2 = "c1".
        if (loId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, loId);
        }
        // catalogId fills the ? in the WHERE clause, which comes second in the text.
        if (catalogId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, catalogId);
        }
        return androidx.room.RxRoom.createSingle(new Callable<CatalogContentVo>() {
            @Override
            public CatalogContentVo call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSkills = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
                    final int _cursorIndexOfSsoLaunchUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ssoLaunchUrl");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfAuthors = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
                    final int _cursorIndexOfWebLaunchUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "webLaunchUrl");
                    final int _cursorIndexOfTimeToComplete = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeToComplete");
                    final int _cursorIndexOfPublishedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
                    final int _cursorIndexOfTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
                    final int _cursorIndexOfLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    final int _cursorIndexOfCatalogType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catalogType");
                    final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfSubjects = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subjects");
                    final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
                    final int _cursorIndexOfLearningObjectId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learningObjectId");
                    final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfCompletionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
                    final CatalogContentVo _result;
                    // Only the first row is used. cc.id and lol.id are both fixed by bound values,
                    // so one pair gives at most the rows of that pair.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpSkills;
                        if (_cursor.isNull(_cursorIndexOfSkills)) {
                            _tmpSkills = null;
                        } else {
                            _tmpSkills = _cursor.getString(_cursorIndexOfSkills);
                        }
                        final String _tmpSsoLaunchUrl;
                        if (_cursor.isNull(_cursorIndexOfSsoLaunchUrl)) {
                            _tmpSsoLaunchUrl = null;
                        } else {
                            _tmpSsoLaunchUrl = _cursor.getString(_cursorIndexOfSsoLaunchUrl);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpAuthors;
                        if (_cursor.isNull(_cursorIndexOfAuthors)) {
                            _tmpAuthors = null;
                        } else {
                            _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
                        }
                        final String _tmpWebLaunchUrl;
                        if (_cursor.isNull(_cursorIndexOfWebLaunchUrl)) {
                            _tmpWebLaunchUrl = null;
                        } else {
                            _tmpWebLaunchUrl = _cursor.getString(_cursorIndexOfWebLaunchUrl);
                        }
                        final int _tmpTimeToComplete;
                        // timeToComplete and publishedAt are read into primitives without a NULL
                        // test.
                        _tmpTimeToComplete = _cursor.getInt(_cursorIndexOfTimeToComplete);
                        final long _tmpPublishedAt;
                        // publishedAt is a long. Its unit is not fixed by this code.
                        _tmpPublishedAt = _cursor.getLong(_cursorIndexOfPublishedAt);
                        final String _tmpTopics;
                        if (_cursor.isNull(_cursorIndexOfTopics)) {
                            _tmpTopics = null;
                        } else {
                            _tmpTopics = _cursor.getString(_cursorIndexOfTopics);
                        }
                        final String _tmpLevel;
                        if (_cursor.isNull(_cursorIndexOfLevel)) {
                            _tmpLevel = null;
                        } else {
                            _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                        }
                        final String _tmpThumbnail;
                        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                            _tmpThumbnail = null;
                        } else {
                            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        }
                        final String _tmpCatalogType;
                        if (_cursor.isNull(_cursorIndexOfCatalogType)) {
                            _tmpCatalogType = null;
                        } else {
                            _tmpCatalogType = _cursor.getString(_cursorIndexOfCatalogType);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpSubjects;
                        if (_cursor.isNull(_cursorIndexOfSubjects)) {
                            _tmpSubjects = null;
                        } else {
                            _tmpSubjects = _cursor.getString(_cursorIndexOfSubjects);
                        }
                        // maxScore is boxed, so null here means the learning object row has no
                        // value.
                        final Integer _tmpMaxScore;
                        if (_cursor.isNull(_cursorIndexOfMaxScore)) {
                            _tmpMaxScore = null;
                        } else {
                            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        }
                        final String _tmpLearningObjectId;
                        if (_cursor.isNull(_cursorIndexOfLearningObjectId)) {
                            _tmpLearningObjectId = null;
                        } else {
                            _tmpLearningObjectId = _cursor.getString(_cursorIndexOfLearningObjectId);
                        }
                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        final String _tmpState;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState = null;
                        } else {
                            _tmpState = _cursor.getString(_cursorIndexOfState);
                        }
                        // state and completionState come from the LEFT JOIN, so null reaches both
                        // converters when the learner has no user data row.
                        final LearningObjectState _tmpLearningObjectState =  learningObjectStateConverter.toLearningObjectState(_tmpState);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCompletionState)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCompletionState);
                        }
                        // The completion text is decoded with fromJson, like the other
                        // learning-object readers.
                        final CompletionState _tmpCompletionState =  completionStateConverter.fromJson(_tmp);
                        // CatalogContentVo takes maxScore, score and the states right after id, an
                        // order different from the SELECT's. The last argument is the learning
                        // object id.
                        _result = new CatalogContentVo(_tmpId,_tmpMaxScore,_tmpScore,_tmpLearningObjectState,_tmpCompletionState,_tmpSkills,_tmpSsoLaunchUrl,_tmpAuthors,_tmpWebLaunchUrl,_tmpTopics,_tmpLevel,_tmpThumbnail,_tmpCatalogType,_tmpTitle,_tmpDescription,_tmpSubjects,_tmpTimeToComplete,_tmpPublishedAt,_tmpLearningObjectId);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: " +
                                _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Builds a HangmanVo for a quiz learning object. The INNER JOIN on mt_learning_object_quiz
     * needs a quiz row with the same id. User data, media and versioned settings are LEFT JOINs,
     * so a learning object with no user data still returns a row.
     */
    @Override
    public io.reactivex.Single<HangmanVo> getHangman(String loId) {
        // The versioned settings row is matched on both entityId and lol.version =
        // ev.settingversion, so only the settings of the learning object's own version join in.
        // The user data attempt columns are aliased to correctAttempt and wrongAttempt and read
        // under those names.
        final String _sql = "SELECT lol.id, lol.entityId, lol.maxScore, lol.mediaId, loud.attempted, loud.score, loud.correctAttemptsString AS correctAttempt, loud.wrongAttemptsString AS wrongAttempt, loud.keyboardKeysList, loud.state, loud.completionState, ev.settingwrongAttemptPenalty, qz.answer, qz.numLifelines, qz.numWrong, qz.defaultMaxWrong, qz.quesText FROM mt_learning_object_meta lol "
                + "  INNER JOIN mt_learning_object_quiz qz ON lol.id= qz.id LEFT JOIN mt_learning_object_user_data loud ON loud.id = lol.id LEFT JOIN mt_media md ON md.id = lol.mediaId "
                + " LEFT JOIN mt_entity_versioned_data ev ON lol.entityId = ev.entityId AND lol.version =  ev.settingversion WHERE lol.id = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (loId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, loId);
        }
        return androidx.room.RxRoom.createSingle(new Callable<HangmanVo>() {
            @Override
            public HangmanVo call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Nothing from mt_media is selected. The media id here is lol.mediaId.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
                    final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
                    final int _cursorIndexOfMediaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfAttempted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attempted");
                    final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    // Looked up by alias. Renaming the alias in the SQL means changing these two
                    // lookups as well.
                    final int _cursorIndexOfCorrectAttempt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correctAttempt");
                    final int _cursorIndexOfWrongAttempt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wrongAttempt");
                    final int _cursorIndexOfKeyboardKeysList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyboardKeysList");
                    final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfCompletionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
                    // The settings column is read by its stored name, settingwrongAttemptPenalty,
                    // since it has no alias.
                    final int _cursorIndexOfPenalty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
                    final int _cursorIndexOfAnswer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    final int _cursorIndexOfNumLifelines = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "numLifelines");
                    final int _cursorIndexOfNumWrong = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "numWrong");
                    final int _cursorIndexOfDefaultMaxWrong = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMaxWrong");
                    final int _cursorIndexOfQuestionText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quesText");
                    final HangmanVo _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpEntityId;
                        if (_cursor.isNull(_cursorIndexOfEntityId)) {
                            _tmpEntityId = null;
                        } else {
                            _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                        }
                        final Integer _tmpMaxScore;
                        if (_cursor.isNull(_cursorIndexOfMaxScore)) {
                            _tmpMaxScore = null;
                        } else {
                            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        }
                        final String _tmpMediaId;
                        if (_cursor.isNull(_cursorIndexOfMediaId)) {
                            _tmpMediaId = null;
                        } else {
                            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                        }
                        final boolean _tmpAttempted;
                        final int _tmp;
                        // attempted is read as an int with no NULL test. Any nonzero value becomes
                        // true.
                        _tmp = _cursor.getInt(_cursorIndexOfAttempted);
                        _tmpAttempted = _tmp != 0;
                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        final String _tmpCorrectAttemptsString;
                        if (_cursor.isNull(_cursorIndexOfCorrectAttempt)) {
                            _tmpCorrectAttemptsString = null;
                        } else {
                            _tmpCorrectAttemptsString = _cursor.getString(_cursorIndexOfCorrectAttempt);
                        }
                        // Correct attempts, wrong attempts and keyboard keys are each stored as a
                        // serialized List<String> and decoded by the same converter.
                        final List<String> _tmpCorrectAttempts = stringListConverter.fromDatabase(_tmpCorrectAttemptsString);
                        final String _tmpWrongAttemptsString;
                        if (_cursor.isNull(_cursorIndexOfWrongAttempt)) {
                            _tmpWrongAttemptsString = null;
                        } else {
                            _tmpWrongAttemptsString = _cursor.getString(_cursorIndexOfWrongAttempt);
                        }
                        // Decoded in the same format as the correct attempts list.
                        final List<String> _tmpWrongAttempts = stringListConverter.fromDatabase(_tmpWrongAttemptsString);
                        final String _tmpKeyboardKeysString;
                        if (_cursor.isNull(_cursorIndexOfKeyboardKeysList)) {
                            _tmpKeyboardKeysString = null;
                        } else {
                            _tmpKeyboardKeysString = _cursor.getString(_cursorIndexOfKeyboardKeysList);
                        }
                        // The keyboard key list uses the same list format as the two attempt
                        // lists.
                        final List<String> _tmpKeyboardKeys = stringListConverter.fromDatabase(_tmpKeyboardKeysString);
                        final String _tmpState;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState = null;
                        } else {
                            _tmpState = _cursor.getString(_cursorIndexOfState);
                        }
                        final LearningObjectState _tmpLearningObjectState =  learningObjectStateConverter.toLearningObjectState(_tmpState);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCompletionState)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfCompletionState);
                        }
                        final CompletionState _tmpCompletionState =  completionStateConverter.fromJson(_tmp_1);
                        final int _tmpSettingWrongAttemptPenalty;
                        // The penalty is read into a primitive int with no NULL test, although it
                        // comes from a LEFT JOIN.
                        _tmpSettingWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfPenalty);
                        final String _tmpAnswer;
                        if (_cursor.isNull(_cursorIndexOfAnswer)) {
                            _tmpAnswer = null;
                        } else {
                            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                        }
                        final int _tmpNumLifelines;
                        // numLifelines, numWrong and defaultMaxWrong come from the quiz row, which
                        // the INNER JOIN guarantees exists.
                        _tmpNumLifelines = _cursor.getInt(_cursorIndexOfNumLifelines);
                        final int _tmpNumWrong;
                        _tmpNumWrong = _cursor.getInt(_cursorIndexOfNumWrong);
                        final int _tmpDefaultMaxWrong;
                        _tmpDefaultMaxWrong = _cursor.getInt(_cursorIndexOfDefaultMaxWrong);
                        final String _tmpQuestionText;
                        if (_cursor.isNull(_cursorIndexOfQuestionText)) {
                            _tmpQuestionText = null;
                        } else {
                            _tmpQuestionText = _cursor.getString(_cursorIndexOfQuestionText);
                        }
                        // HangmanVo takes wrongAttempts before correctAttempts, the reverse of the
                        // order they are read. Both are List<String>, so swapping them would still
                        // compile.
                        _result = new HangmanVo(_tmpId,_tmpEntityId,_tmpMaxScore,_tmpScore,_tmpLearningObjectState,_tmpCompletionState,_tmpMediaId,_tmpAttempted,_tmpWrongAttempts,_tmpCorrectAttempts,_tmpKeyboardKeys,_tmpAnswer,_tmpNumLifelines,_tmpNumWrong,_tmpDefaultMaxWrong,_tmpSettingWrongAttemptPenalty,_tmpQuestionText);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: " +
                                _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Looked up by learning object id. It fills the learning-object fields that getAudio leaves
     * null: playSequence, score, maxScore and loType. State and completion state are set after
     * construction.
     */
    @Override
    public io.reactivex.Single<AudioVo> getAudioItem(String loId) {
        // lol.type is aliased as loType, as in the other joined readers, to keep it apart from
        // me.type.
        final String _sql = "SELECT me.id, me.type, me.title,me.size, me.localPath, me.contentParts, me.contentPartsInMillis, me.streamPath, me.mp3Path, lol.maxScore, lol.type as loType, loud.state, loud.completionState, loud.playSequence, loud.score"
                + "   FROM mt_media me INNER JOIN mt_learning_object_meta lol ON lol.mediaId = me.id "
                + "LEFT JOIN mt_learning_object_user_data loud ON lol.id = loud.id WHERE lol.id = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (loId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, loId);
        }
        return androidx.room.RxRoom.createSingle(new Callable<AudioVo>() {
            @Override
            public AudioVo call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
                    final int _cursorIndexOfContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
                    final int _cursorIndexOfContentPartsInMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentPartsInMillis");
                    final int _cursorIndexOfMp3Path = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mp3Path");
                    final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
                    final int _cursorIndexOfLoType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "loType");
                    final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfCompletionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
                    final int _cursorIndexOfPlaySequence = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playSequence");
                    final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final AudioVo _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final MediaType _tmpMediaType =  mediaTypeConverter.toMediaType(_tmpType);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        final String _tmpLocalPath;
                        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                            _tmpLocalPath = null;
                        } else {
                            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                        }
                        final int _tmpContentParts;
                        _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
                        final Integer _tmpContentPartsInMillis;
                        if (_cursor.isNull(_cursorIndexOfContentPartsInMillis)) {
                            _tmpContentPartsInMillis = null;
                        } else {
                            _tmpContentPartsInMillis = _cursor.getInt(_cursorIndexOfContentPartsInMillis);
                        }
                        final String _tmpMp3Path;
                        if (_cursor.isNull(_cursorIndexOfMp3Path)) {
                            _tmpMp3Path = null;
                        } else {
                            _tmpMp3Path = _cursor.getString(_cursorIndexOfMp3Path);
                        }
                        final Integer _tmpMaxScore;
                        if (_cursor.isNull(_cursorIndexOfMaxScore)) {
                            _tmpMaxScore = null;
                        } else {
                            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        }
                        // loType is read without a NULL test. The learning object row is
                        // guaranteed by the INNER JOIN.
                        final int _tmpLoType;
                        _tmpLoType = _cursor.getInt(_cursorIndexOfLoType);
                        // Maps the learning object's own type. _tmpMediaType above maps the
                        // media's type with a different converter.
                        final LearningObjectType _tmpLearningObjectType =  learningObjectTypeConverter.toLearningObjectType(_tmpLoType);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPlaySequence)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPlaySequence);
                        }
                        // playSequence is decoded before state, though state is selected earlier.
                        // Each value is found by column index, so the read order does not matter.
                        final List<PlaySequence> _tmpPlaySequence = playSequenceConverter.fromJson(_tmp);
                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        // The twelve-argument constructor takes no state, so the two user data
                        // states are applied through setters once the object exists.
                        _result = new AudioVo(_tmpId,_tmpMediaType,_tmpTitle,_tmpSize,_tmpContentParts,_tmpMp3Path,_tmpContentPartsInMillis,_tmpPlaySequence,_tmpScore,_tmpMaxScore,_tmpLocalPath,_tmpLearningObjectType);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfState);
                        }
                        // A missing user data row passes null to the state converter.
                        _result.setState(learningObjectStateConverter.toLearningObjectState(_tmp_1));
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCompletionState)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfCompletionState);
                        }
                        // completionState is also set afterwards. Its stored text is decoded with
                        // fromJson.
                        _result.setCompletionState(completionStateConverter.fromJson(_tmp_2));
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: " +
                                _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Looked up by learning object id. It combines the media's title and embedUrl with the
     * learning object's embed entity fields and the learner's state, embedLoStatus,
     * completionState and score, which the LEFT JOIN leaves null when there is no user data.
     */
    @Override
    public io.reactivex.Single<EmbeddMissionVO> getEmbeddedMission(String loId) {
        // type, size and playSequence are selected but not read. Only the ten columns indexed
        // below are used.
        final String _sql = "SELECT me.id, me.type, me.title, me.size, me.embedUrl, lol.maxScore, lol.embedEntityId, lol.embedEntityType, loud.state, loud.embedLoStatus, loud.completionState, loud.playSequence, loud.score"
                + "   FROM mt_media me INNER JOIN mt_learning_object_meta lol ON lol.mediaId = me.id "
                + "LEFT JOIN mt_learning_object_user_data loud ON lol.id = loud.id WHERE lol.id = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (loId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, loId);
        }
        return androidx.room.RxRoom.createSingle(new Callable<EmbeddMissionVO>() {
            @Override
            public EmbeddMissionVO call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // No index is resolved for type or size, so EmbeddMissionVO carries no media
                    // type.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfEmbedUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embedUrl");
                    final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
                    final int _cursorIndexOfEmbedEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityId");
                    final int _cursorIndexOfEmbedEntityType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityType");
                    final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfEmbedLoStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embedLoStatus");
                    final int _cursorIndexOfCompletionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
                    final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final EmbeddMissionVO _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpEmbedUrl;
                        if (_cursor.isNull(_cursorIndexOfEmbedUrl)) {
                            _tmpEmbedUrl = null;
                        } else {
                            _tmpEmbedUrl = _cursor.getString(_cursorIndexOfEmbedUrl);
                        }
                        final Integer _tmpMaxScore;
                        if (_cursor.isNull(_cursorIndexOfMaxScore)) {
                            _tmpMaxScore = null;
                        } else {
                            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        }
                        final String _tmpEmbedEntityId;
                        if (_cursor.isNull(_cursorIndexOfEmbedEntityId)) {
                            _tmpEmbedEntityId = null;
                        } else {
                            _tmpEmbedEntityId = _cursor.getString(_cursorIndexOfEmbedEntityId);
                        }
                        // embedEntityType is a raw int, passed to the VO without any converter.
                        final int _tmpEmbedEntityType;
                        _tmpEmbedEntityType = _cursor.getInt(_cursorIndexOfEmbedEntityType);
                        final String _tmpState;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState = null;
                        } else {
                            _tmpState = _cursor.getString(_cursorIndexOfState);
                        }
                        // Maps the learner's general state.
                        final LearningObjectState _tmpLearningObjectState =  learningObjectStateConverter.toLearningObjectState(_tmpState);
                        final String _tmpEmbedLoStatus;
                        if (_cursor.isNull(_cursorIndexOfEmbedLoStatus)) {
                            _tmpEmbedLoStatus = null;
                        } else {
                            _tmpEmbedLoStatus = _cursor.getString(_cursorIndexOfEmbedLoStatus);
                        }
                        // Maps embedLoStatus through its own converter, kept separate from the
                        // general state above.
                        final EmbeddLearningObjectState _tmpEmbedLearningObjectState =  embeddLearningObjectStateConverter.toEmbeddLearningObjectState(_tmpEmbedLoStatus);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCompletionState)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCompletionState);
                        }
                        final CompletionState _tmpCompletionState =  completionStateConverter.fromJson(_tmp);
                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        // The VO takes id, scores and the three states first, then title, embed
                        // type, embed id and embedUrl. This differs from the SELECT order.
                        _result = new EmbeddMissionVO(_tmpId,_tmpMaxScore,_tmpScore,_tmpLearningObjectState,_tmpCompletionState,_tmpEmbedLearningObjectState,_tmpTitle,_tmpEmbedEntityType,_tmpEmbedEntityId,_tmpEmbedUrl);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: " +
                                _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * A Flowable of every media linked to a parent through mt_media_parent_relationship. Room runs
     * the query again and emits whenever either table changes. The parameter is named mediaId but
     * binds to mp.parentId.
     */
    @Override
    public Flowable<List<Media>> observeMediaList(String mediaId) {
        // SELECT * returns the columns of both tables. Each index below is found by name in that
        // combined cursor.
        final String _sql = "SELECT * FROM mt_media_parent_relationship mp " +
                " INNER JOIN mt_media me " +
                " ON  me.id = mp.mediaId " +
                " WHERE  mp.parentId = ? ";
        // The query is acquired once per call to this method and bound before the Flowable exists.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (mediaId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaId);
        }
        // false means the Callable does not run inside a transaction. Both table names are listed,
        // so a change to a relationship row or to a media row triggers a new list.
        return RxRoom.createFlowable(__db, false, new String[]{"mt_media_parent_relationship", "mt_media"},
                new Callable<List<Media>>() {
            // Returns the query to the pool once the callable is collected
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Media> call() throws Exception {
                // Every emission opens a new cursor against the same bound statement.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSize = getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfContentParts = getColumnIndexOrThrow(_cursor, "contentParts");
                    final int _cursorIndexOfParentMediaId = getColumnIndexOrThrow(_cursor, "parentMediaId");
                    final int _cursorIndexOfOriginalPath = getColumnIndexOrThrow(_cursor, "originalPath");
                    final int _cursorIndexOfProcessedPath = getColumnIndexOrThrow(_cursor, "processedPath");
                    final int _cursorIndexOfProcessedPathMid = getColumnIndexOrThrow(_cursor, "processedPathMid");
                    final int _cursorIndexOfProcessedPathHigh = getColumnIndexOrThrow(_cursor, "processedPathHigh");
                    final int _cursorIndexOfProcessedPathMap = getColumnIndexOrThrow(_cursor, "processedPathMap");
                    final int _cursorIndexOfAlbumMedia = getColumnIndexOrThrow(_cursor, "albumMedia");
                    final int _cursorIndexOfMp3Path = getColumnIndexOrThrow(_cursor, "mp3Path");
                    final int _cursorIndexOfStreamPath = getColumnIndexOrThrow(_cursor, "streamPath");
                    final int _cursorIndexOfEncodingMediaId = getColumnIndexOrThrow(_cursor, "encodingMediaId");
                    final int _cursorIndexOfTranscodingSource = getColumnIndexOrThrow(_cursor, "transcodingSource");
                    final int _cursorIndexOfContentPartsInMillis = getColumnIndexOrThrow(_cursor, "contentPartsInMillis");
                    final int _cursorIndexOfMp4Path = getColumnIndexOrThrow(_cursor, "mp4Path");
                    final int _cursorIndexOfMp4PathList = getColumnIndexOrThrow(_cursor, "mp4PathList");
                    final int _cursorIndexOfThumbPath = getColumnIndexOrThrow(_cursor, "thumbPath");
                    final int _cursorIndexOfHlsPath = getColumnIndexOrThrow(_cursor, "hlsPath");
                    final int _cursorIndexOfDocUrl = getColumnIndexOrThrow(_cursor, "docUrl");
                    final int _cursorIndexOfDocThumbUrl = getColumnIndexOrThrow(_cursor, "docThumbUrl");
                    final int _cursorIndexOfLocalPath = getColumnIndexOrThrow(_cursor, "localPath");
                    final int _cursorIndexOfHtmlsrc = getColumnIndexOrThrow(_cursor, "htmlsrc");
                    final int _cursorIndexOfWebUrl = getColumnIndexOrThrow(_cursor, "webUrl");
                    final int _cursorIndexOfThumb = getColumnIndexOrThrow(_cursor, "thumb");
                    final int _cursorIndexOfArchiveType = getColumnIndexOrThrow(_cursor, "archiveType");
                    final int _cursorIndexOfCmi = getColumnIndexOrThrow(_cursor, "cmi");
                    final int _cursorIndexOfIsScormEngine = getColumnIndexOrThrow(_cursor, "isScormEngine");
                    final int _cursorIndexOfPreviewUrl = getColumnIndexOrThrow(_cursor, "previewUrl");
                    final int _cursorIndexOfEmbedUrl = getColumnIndexOrThrow(_cursor, "embedUrl");
                    final int _cursorIndexOfVoiceOverData = getColumnIndexOrThrow(_cursor, "voiceOverData");
                    final int _cursorIndexOfVttSubtitlePath = getColumnIndexOrThrow(_cursor, "vttSubtitlePath");
                    final int _cursorIndexOfCustomSubtitleList = getColumnIndexOrThrow(_cursor, "customSubtitleList");
                    final int _cursorIndexOfTranscriptionList = getColumnIndexOrThrow(_cursor, "transcriptionList");
                    final int _cursorIndexOfDownloadProgress = getColumnIndexOrThrow(_cursor, "downloadProgress");
                    final int _cursorIndexOfDownloadStatus = getColumnIndexOrThrow(_cursor, "downloadStatus");
                    final int _cursorIndexOfResponsivePDFStatus = getColumnIndexOrThrow(_cursor, "responsivePDFStatus");
                    final int _cursorIndexOfResponsivePDFUrl = getColumnIndexOrThrow(_cursor, "responsivePDFUrl");
                    final int _cursorIndexOfResponsivePDFCloudFrontPolicy = getColumnIndexOrThrow(_cursor, "responsivePDFCloudFrontPolicy");
                    final int _cursorIndexOfResponsivePDFCloudFrontSignature = getColumnIndexOrThrow(_cursor, "responsivePDFCloudFrontSignature");
                    final int _cursorIndexOfResponsivePDFCloudFrontKey = getColumnIndexOrThrow(_cursor, "responsivePDFCloudFrontKey");
                    // An empty relationship set emits an empty list rather than an error.
                    final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Media _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        final int _tmpContentParts;
                        _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
                        final String _tmpParentMediaId;
                        if (_cursor.isNull(_cursorIndexOfParentMediaId)) {
                            _tmpParentMediaId = null;
                        } else {
                            _tmpParentMediaId = _cursor.getString(_cursorIndexOfParentMediaId);
                        }
                        final String _tmpOriginalPath;
                        if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
                            _tmpOriginalPath = null;
                        } else {
                            _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
                        }
                        final String _tmpProcessedPath;
                        if (_cursor.isNull(_cursorIndexOfProcessedPath)) {
                            _tmpProcessedPath = null;
                        } else {
                            _tmpProcessedPath = _cursor.getString(_cursorIndexOfProcessedPath);
                        }
                        final String _tmpProcessedPathMid;
                        if (_cursor.isNull(_cursorIndexOfProcessedPathMid)) {
                            _tmpProcessedPathMid = null;
                        } else {
                            _tmpProcessedPathMid = _cursor.getString(_cursorIndexOfProcessedPathMid);
                        }
                        final String _tmpProcessedPathHigh;
                        if (_cursor.isNull(_cursorIndexOfProcessedPathHigh)) {
                            _tmpProcessedPathHigh = null;
                        } else {
                            _tmpProcessedPathHigh = _cursor.getString(_cursorIndexOfProcessedPathHigh);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfProcessedPathMap)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfProcessedPathMap);
                        }
                        final Map<String, String> _tmpProcessedPathMap;
                        // This reader decodes the map with mapConverter, while the find methods
                        // use __stringMapConverter. Both are StringMapConverter instances.
                        _tmpProcessedPathMap = mapConverter.toStringMap(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAlbumMedia)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfAlbumMedia);
                        }
                        final List<String> _tmpAlbumMedia;
                        _tmpAlbumMedia = stringListConverter.fromDatabase(_tmp_1);
                        final String _tmpMp3Path;
                        if (_cursor.isNull(_cursorIndexOfMp3Path)) {
                            _tmpMp3Path = null;
                        } else {
                            _tmpMp3Path = _cursor.getString(_cursorIndexOfMp3Path);
                        }
                        final String _tmpStreamPath;
                        if (_cursor.isNull(_cursorIndexOfStreamPath)) {
                            _tmpStreamPath = null;
                        } else {
                            _tmpStreamPath = _cursor.getString(_cursorIndexOfStreamPath);
                        }
                        final String _tmpEncodingMediaId;
                        if (_cursor.isNull(_cursorIndexOfEncodingMediaId)) {
                            _tmpEncodingMediaId = null;
                        } else {
                            _tmpEncodingMediaId = _cursor.getString(_cursorIndexOfEncodingMediaId);
                        }
                        final String _tmpTranscodingSource;
                        if (_cursor.isNull(_cursorIndexOfTranscodingSource)) {
                            _tmpTranscodingSource = null;
                        } else {
                            _tmpTranscodingSource = _cursor.getString(_cursorIndexOfTranscodingSource);
                        }
                        final Integer _tmpContentPartsInMillis;
                        if (_cursor.isNull(_cursorIndexOfContentPartsInMillis)) {
                            _tmpContentPartsInMillis = null;
                        } else {
                            _tmpContentPartsInMillis = _cursor.getInt(_cursorIndexOfContentPartsInMillis);
                        }
                        final String _tmpMp4Path;
                        if (_cursor.isNull(_cursorIndexOfMp4Path)) {
                            _tmpMp4Path = null;
                        } else {
                            _tmpMp4Path = _cursor.getString(_cursorIndexOfMp4Path);
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMp4PathList)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfMp4PathList);
                        }
                        final List<String> _tmpMp4PathList;
                        _tmpMp4PathList = stringListConverter.fromDatabase(_tmp_2);
                        final String _tmpThumbPath;
                        if (_cursor.isNull(_cursorIndexOfThumbPath)) {
                            _tmpThumbPath = null;
                        } else {
                            _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
                        }
                        final String _tmpHlsPath;
                        if (_cursor.isNull(_cursorIndexOfHlsPath)) {
                            _tmpHlsPath = null;
                        } else {
                            _tmpHlsPath = _cursor.getString(_cursorIndexOfHlsPath);
                        }
                        final String _tmpDocUrl;
                        if (_cursor.isNull(_cursorIndexOfDocUrl)) {
                            _tmpDocUrl = null;
                        } else {
                            _tmpDocUrl = _cursor.getString(_cursorIndexOfDocUrl);
                        }
                        final String _tmpDocThumbUrl;
                        if (_cursor.isNull(_cursorIndexOfDocThumbUrl)) {
                            _tmpDocThumbUrl = null;
                        } else {
                            _tmpDocThumbUrl = _cursor.getString(_cursorIndexOfDocThumbUrl);
                        }
                        final String _tmpLocalPath;
                        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                            _tmpLocalPath = null;
                        } else {
                            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                        }
                        final String _tmpHtmlsrc;
                        if (_cursor.isNull(_cursorIndexOfHtmlsrc)) {
                            _tmpHtmlsrc = null;
                        } else {
                            _tmpHtmlsrc = _cursor.getString(_cursorIndexOfHtmlsrc);
                        }
                        final String _tmpWebUrl;
                        if (_cursor.isNull(_cursorIndexOfWebUrl)) {
                            _tmpWebUrl = null;
                        } else {
                            _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
                        }
                        final String _tmpThumb;
                        if (_cursor.isNull(_cursorIndexOfThumb)) {
                            _tmpThumb = null;
                        } else {
                            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                        }
                        final String _tmpArchiveType;
                        if (_cursor.isNull(_cursorIndexOfArchiveType)) {
                            _tmpArchiveType = null;
                        } else {
                            _tmpArchiveType = _cursor.getString(_cursorIndexOfArchiveType);
                        }
                        final String _tmpCmi;
                        if (_cursor.isNull(_cursorIndexOfCmi)) {
                            _tmpCmi = null;
                        } else {
                            _tmpCmi = _cursor.getString(_cursorIndexOfCmi);
                        }
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsScormEngine)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsScormEngine);
                        }
                        final Boolean _tmpIsScormEngine;
                        if (_tmp_3 == null) {
                            _tmpIsScormEngine = null;
                        } else {
                            _tmpIsScormEngine = _tmp_3 != 0;
                        }
                        final String _tmpPreviewUrl;
                        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
                            _tmpPreviewUrl = null;
                        } else {
                            _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                        }
                        final String _tmpEmbedUrl;
                        if (_cursor.isNull(_cursorIndexOfEmbedUrl)) {
                            _tmpEmbedUrl = null;
                        } else {
                            _tmpEmbedUrl = _cursor.getString(_cursorIndexOfEmbedUrl);
                        }
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfVoiceOverData)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfVoiceOverData);
                        }
                        final List<VoiceOverDataMap> _tmpVoiceOverData;
                        // voiceOverConverter is the instance the adapters use for writing, so the
                        // write and read paths here go through one object.
                        _tmpVoiceOverData = voiceOverConverter.toVoiceOverDataMapList(_tmp_4);
                        final String _tmpVttSubtitlePath;
                        if (_cursor.isNull(_cursorIndexOfVttSubtitlePath)) {
                            _tmpVttSubtitlePath = null;
                        } else {
                            _tmpVttSubtitlePath = _cursor.getString(_cursorIndexOfVttSubtitlePath);
                        }
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCustomSubtitleList)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfCustomSubtitleList);
                        }
                        final List<CustomSubtitle> _tmpCustomSubtitleList;
                        _tmpCustomSubtitleList = customSubtitleConverter.toCustomSubtitleList(_tmp_5);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfTranscriptionList)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfTranscriptionList);
                        }
                        final List<Transcription> _tmpTranscriptionList;
                        _tmpTranscriptionList = transcriptionConverter.fromJson(_tmp_6);
                        final Integer _tmpDownloadProgress;
                        if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                            _tmpDownloadProgress = null;
                        } else {
                            _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
                        }
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfDownloadStatus);
                        }
                        final DownloadStatus _tmpDownloadStatus;
                        _tmpDownloadStatus = downloadStatusConverter.parseStatus(_tmp_7);
                        final String _tmpResponsivePDFStatus;
                        if (_cursor.isNull(_cursorIndexOfResponsivePDFStatus)) {
                            _tmpResponsivePDFStatus = null;
                        } else {
                            _tmpResponsivePDFStatus = _cursor.getString(_cursorIndexOfResponsivePDFStatus);
                        }
                        final String _tmpResponsivePDFUrl;
                        if (_cursor.isNull(_cursorIndexOfResponsivePDFUrl)) {
                            _tmpResponsivePDFUrl = null;
                        } else {
                            _tmpResponsivePDFUrl = _cursor.getString(_cursorIndexOfResponsivePDFUrl);
                        }
                        final String _tmpResponsivePDFCloudFrontPolicy;
                        if (_cursor.isNull(_cursorIndexOfResponsivePDFCloudFrontPolicy)) {
                            _tmpResponsivePDFCloudFrontPolicy = null;
                        } else {
                            _tmpResponsivePDFCloudFrontPolicy = _cursor.getString(_cursorIndexOfResponsivePDFCloudFrontPolicy);
                        }
                        final String _tmpResponsivePDFCloudFrontSignature;
                        if (_cursor.isNull(_cursorIndexOfResponsivePDFCloudFrontSignature)) {
                            _tmpResponsivePDFCloudFrontSignature = null;
                        } else {
                            _tmpResponsivePDFCloudFrontSignature = _cursor.getString(_cursorIndexOfResponsivePDFCloudFrontSignature);
                        }
                        final String _tmpResponsivePDFCloudFrontKey;
                        if (_cursor.isNull(_cursorIndexOfResponsivePDFCloudFrontKey)) {
                            _tmpResponsivePDFCloudFrontKey = null;
                        } else {
                            _tmpResponsivePDFCloudFrontKey = _cursor.getString(_cursorIndexOfResponsivePDFCloudFrontKey);
                        }
                        // The 43 arguments are wrapped over lines but keep the same order as the
                        // other full Media readers.
                        _item = new Media(_tmpId,_tmpType,_tmpTitle,_tmpSize,_tmpContentParts,
                                _tmpParentMediaId,_tmpOriginalPath,_tmpProcessedPath,
                                _tmpProcessedPathMid,_tmpProcessedPathHigh,_tmpProcessedPathMap,
                                _tmpAlbumMedia,_tmpMp3Path,_tmpStreamPath,_tmpEncodingMediaId,
                                _tmpTranscodingSource,_tmpContentPartsInMillis,_tmpMp4Path,
                                _tmpMp4PathList,_tmpThumbPath,_tmpHlsPath,_tmpDocUrl,
                                _tmpDocThumbUrl,_tmpLocalPath,_tmpHtmlsrc,_tmpWebUrl,
                                _tmpThumb,_tmpArchiveType,_tmpCmi,_tmpIsScormEngine,_tmpPreviewUrl,
                                _tmpEmbedUrl,_tmpVoiceOverData,_tmpVttSubtitlePath,
                                _tmpCustomSubtitleList,_tmpTranscriptionList,_tmpDownloadProgress,
                                _tmpDownloadStatus,_tmpResponsivePDFStatus,_tmpResponsivePDFUrl,
                                _tmpResponsivePDFCloudFrontPolicy,_tmpResponsivePDFCloudFrontSignature,
                                _tmpResponsivePDFCloudFrontKey);
                        // The list keeps cursor order. No ORDER BY is applied.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * A Single list of mt_supported_document rows for a parent id. Because the result is a list,
     * an empty result emits an empty list; this method throws no EmptyResultSetException.
     */
    @Override
    public Single<List<SupportedDocumentVo>> getSupportedDocuments(String courseId) {
        // DISTINCT * collapses rows that are identical across all columns of the table.
        final String _sql = "SELECT DISTINCT * FROM mt_supported_document WHERE parentId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (courseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, courseId);
        }
        return RxRoom.createSingle(new Callable<List<SupportedDocumentVo>>() {
            // Returns the query to the pool once the callable is collected
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<SupportedDocumentVo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {

                    final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfMediaId = getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfMediaType = getColumnIndexOrThrow(_cursor, "mediaType");
                    final int _cursorIndexOfParentId = getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfText = getColumnIndexOrThrow(_cursor, "text");
                    // Capacity is taken from the row count, so zero rows allocate an empty list.
                    final List<SupportedDocumentVo> _result = new ArrayList<SupportedDocumentVo>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        final SupportedDocumentVo _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final int _tmpType;
                        // type and mediaType are raw ints. No converter maps them in this reader.
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpMediaId;
                        if (_cursor.isNull(_cursorIndexOfMediaId)) {
                            _tmpMediaId = null;
                        } else {
                            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                        }
                        final int _tmpMediaType;
                        // mediaType is read without a NULL test.
                        _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        // SupportedDocumentVo takes text before parentId, the reverse of the read
                        // order. Both are Strings, so a swap would compile.
                        _item = new SupportedDocumentVo(_tmpId,_tmpType,_tmpTitle,_tmpMediaId,
                                _tmpMediaType,_tmpText,_tmpParentId);

                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
    /**
     * Decodes the poll's selectedOption column into a List<Integer>.
     */
    private final IntListConverter intListConverter = new IntListConverter();
    /**
     * Declared here but assigned in the constructor. updateMedia acquires it.
     */
    private final SharedSQLiteStatement mediaUpdateStatement;

    /**
     * Looked up by learning object id. It reads the album's media row, then loads its child images
     * (mt_media rows whose parentMediaId is that media id) through loadImages, and attaches them
     * to the AlbumVo with setImages.
     */
    @Override
    public Single<AlbumVo> getAlbum(String learningObjectId) {
        // processedPath and processedPathMid are selected, but no index is resolved for them. The
        // images carry their own paths.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT me.id, me.type, me.title, me.size, me.contentParts,me.processedPath, me.processedPathMid ,lol.maxScore, lol.type as loType, loud.state, loud.completionState, loud.playSequence, loud.score   FROM mt_media me INNER JOIN mt_learning_object_meta lol ON lol.mediaId = me.id LEFT JOIN mt_learning_object_user_data loud ON loud.id = lol.id WHERE lol.id = ?",
                1);
        if (learningObjectId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, learningObjectId);
        }
        return RxRoom.createSingle(new Callable<AlbumVo>() {
            @Override
            public AlbumVo call() throws Exception {
                // This is one of two readers that pass true here (getPoll is the other). The same
                // cursor is walked twice: once for keys, once for the row.
                Cursor cursor = DBUtil.query(MediaDao_Impl.this.__db, query, true, null);
                AlbumVo vo;
                try {
                    // Index lookups happen once, before the key pass, and serve both passes.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int contentPartsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentParts");
                    int maxScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
                    int loTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loType");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int completionStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completionState");
                    int playSequenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playSequence");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    // Collect the media ids first so the related images can be loaded in one pass
                    ArrayMap<String, ArrayList<ImageVo>> imagesByMediaId = new ArrayMap<>();
                    // The key pass reads only the id column of every row.
                    while (cursor.moveToNext()) {
                        // getString runs without a NULL test. The get-then-put keeps one list per
                        // distinct id even if the cursor repeats an id.
                        String key = cursor.getString(idIndex);
                        if (imagesByMediaId.get(key) == null) {
                            imagesByMediaId.put(key, new ArrayList<>());
                        }
                    }
                    // Rewinds to before the first row so the cursor can be read again after
                    // loadImages has filled the lists.
                    cursor.moveToPosition(-1);
                    // loadImages returns nothing. It adds ImageVo items into the lists already
                    // stored in imagesByMediaId.
                    MediaDao_Impl.this.loadImages(imagesByMediaId);
                    // Only the first row becomes the AlbumVo. Images collected for any later rows
                    // are not used.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        int typeValue = cursor.getInt(typeIndex);
                        MediaType type = MediaDao_Impl.this.mediaTypeConverter.toMediaType(typeValue);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        long size = cursor.getLong(sizeIndex);
                        int contentParts = cursor.getInt(contentPartsIndex);
                        Integer maxScore = cursor.isNull(maxScoreIndex) ? null : Integer.valueOf(cursor.getInt(maxScoreIndex));
                        int loTypeValue = cursor.getInt(loTypeIndex);
                        LearningObjectType loType = MediaDao_Impl.this.learningObjectTypeConverter.toLearningObjectType(loTypeValue);
                        String stateValue = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                        LearningObjectState state = MediaDao_Impl.this.learningObjectStateConverter.toLearningObjectState(stateValue);
                        String completionStateValue = cursor.isNull(completionStateIndex) ? null : cursor.getString(completionStateIndex);
                        CompletionState completionState = MediaDao_Impl.this.completionStateConverter.fromJson(completionStateValue);
                        String playSequenceValue = cursor.isNull(playSequenceIndex) ? null : cursor.getString(playSequenceIndex);
                        List<PlaySequence> playSequence = MediaDao_Impl.this.playSequenceListConverter.fromJson(playSequenceValue);
                        Integer score = cursor.isNull(scoreIndex) ? null : Integer.valueOf(cursor.getInt(scoreIndex));
                        // The lookup uses the raw id string, the same key written in the first
                        // pass. If loadImages left no entry, an empty list is used instead.
                        ArrayList<ImageVo> loadedImages = imagesByMediaId.get(cursor.getString(idIndex));
                        ArrayList<ImageVo> images = loadedImages == null ? new ArrayList<>() : loadedImages;
                        // AlbumVo takes playSequence, score and maxScore before the states, an
                        // order different from the read order.
                        vo = new AlbumVo(id, type, title, size, contentParts, playSequence, score, maxScore, state, completionState, loType);
                        // Images are attached after construction, because the constructor has no
                        // parameter for them.
                        vo.setImages(images);
                    } else {
                        vo = null;
                    }
                    // With an empty cursor the key map stays empty and loadImages returns without
                    // a query. The method then ends here.
                    if (vo == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                    }
                } finally {
                    cursor.close();
                }
                return vo;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Despite the name, returns the id column of mt_learning_object_user_data rows with the given
     * entityId. A NULL id is added as null, and no match gives an empty list.
     */
    @Override
    public List<String> getFilePaths(String entityId) {
        // One argument, the entity id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM mt_learning_object_user_data WHERE entityId = ?", 1);
        if (entityId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, entityId);
        }
        // This is a blocking read, so the suspending-transaction check applies.
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
        List<String> list;
        try {
            // Column 0 is the only selected column, so reading it by position needs no index
            // lookup.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // NULL values are kept as null entries, so the list size equals the row count.
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * The join matches the learning object's own media and any media whose parentMediaId equals
     * it, so the list covers the parent and its children. DISTINCT removes repeated paths, and
     * NULL localPaths collapse into one null entry.
     */
    @Override
    public Single<List<String>> getFilePathList(String learningObjectId) {
        // The OR in the ON clause is what pulls in the child rows alongside the parent media row.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT localPath FROM mt_learning_object_meta lol INNER JOIN mt_media me ON  lol.mediaId = me.parentMediaId  OR  lol.mediaId = me.id  WHERE lol.id = ?",
                1);
        if (learningObjectId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, learningObjectId);
        }
        return RxRoom.createSingle(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                // A fresh cursor per subscription, read by column position only.
                Cursor cursor = DBUtil.query(MediaDao_Impl.this.__db, query, false, null);
                List<String> list;
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // An empty match emits an empty list. This Single throws no
                        // EmptyResultSetException.
                        list.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Blocking write that sets processedPath, processedPathMid and processedPathHigh of one media
     * row to the same value. Its transaction and release steps follow the same pattern as
     * updateMediaPath.
     */
    public void updateMedia(String id, String value) {
        __db.assertNotSuspendingTransaction();
        // Taken from mediaUpdateStatement and returned to it in the finally block.
        SupportSQLiteStatement statement = mediaUpdateStatement.acquire();
        // The same value is bound to the first three placeholders, the id to the fourth
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
        if (value == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value);
        }
        if (value == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value);
        }
        if (id == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, id);
        }
        // The change commits only if executeUpdateDelete returns normally.
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, so the compiled statement can be reused on the next
            // call.
            mediaUpdateStatement.release(statement);
        }
    }

    /**
     * Looked up by learning object id. It reads the media's archive and package fields
     * (archiveType, cmi, isScormEngine, processedPath, originalPath, previewUrl) plus the learning
     * object and user data fields. archiveType is set after construction.
     */
    @Override
    public Single<ScormContentVo> getScormContent(String learningObjectId) {
        // lol.type is aliased as loType. The user data columns come from a LEFT JOIN and may be
        // NULL.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT me.id, me.type, me.title, me.size, me.contentParts, me.archiveType, me.cmi, me.isScormEngine, me.processedPath, me.originalPath, me.previewUrl, lol.maxScore, loud.state, loud.completionState, loud.playSequence, lol.type as loType, loud.score   FROM mt_media me INNER JOIN mt_learning_object_meta lol ON lol.mediaId = me.id LEFT JOIN mt_learning_object_user_data loud ON lol.id = loud.id WHERE lol.id = ?",
                1);
        if (learningObjectId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, learningObjectId);
        }
        return RxRoom.createSingle(new Callable<ScormContentVo>() {
            @Override
            public ScormContentVo call() throws Exception {
                Cursor cursor = DBUtil.query(MediaDao_Impl.this.__db, query, false, null);
                ScormContentVo vo;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int contentPartsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentParts");
                    int archiveTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveType");
                    int cmiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cmi");
                    int isScormEngineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isScormEngine");
                    int processedPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processedPath");
                    int originalPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalPath");
                    int previewUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewUrl");
                    int maxScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int completionStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completionState");
                    int playSequenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playSequence");
                    int loTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loType");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    // Only the first row becomes the VO.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        int typeValue = cursor.getInt(typeIndex);
                        MediaType type = MediaDao_Impl.this.mediaTypeConverter.toMediaType(typeValue);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        long size = cursor.getLong(sizeIndex);
                        int contentParts = cursor.getInt(contentPartsIndex);
                        String cmi = cursor.isNull(cmiIndex) ? null : cursor.getString(cmiIndex);
                        // Here isScormEngine is read as a primitive with no NULL test, so any
                        // nonzero value is true. This differs from the nullable Boolean used in
                        // Media.
                        boolean isScormEngine = cursor.getInt(isScormEngineIndex) != 0;
                        String processedPath = cursor.isNull(processedPathIndex) ? null : cursor.getString(processedPathIndex);
                        String originalPath = cursor.isNull(originalPathIndex) ? null : cursor.getString(originalPathIndex);
                        String previewUrl = cursor.isNull(previewUrlIndex) ? null : cursor.getString(previewUrlIndex);
                        Integer maxScore = cursor.isNull(maxScoreIndex) ? null : Integer.valueOf(cursor.getInt(maxScoreIndex));
                        String stateValue = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                        LearningObjectState state = MediaDao_Impl.this.learningObjectStateConverter.toLearningObjectState(stateValue);
                        String completionStateValue = cursor.isNull(completionStateIndex) ? null : cursor.getString(completionStateIndex);
                        CompletionState completionState = MediaDao_Impl.this.completionStateConverter.fromJson(completionStateValue);
                        String playSequenceValue = cursor.isNull(playSequenceIndex) ? null : cursor.getString(playSequenceIndex);
                        List<PlaySequence> playSequence = MediaDao_Impl.this.playSequenceListConverter.fromJson(playSequenceValue);
                        int loTypeValue = cursor.getInt(loTypeIndex);
                        LearningObjectType loType = MediaDao_Impl.this.learningObjectTypeConverter.toLearningObjectType(loTypeValue);
                        Integer score = cursor.isNull(scoreIndex) ? null : Integer.valueOf(cursor.getInt(scoreIndex));
                        // ScormContentVo takes originalPath before processedPath, the reverse of
                        // the read order. Both are Strings.
                        vo = new ScormContentVo(id, type, title, size, contentParts, score, maxScore, state, completionState, playSequence, isScormEngine, cmi,
                                originalPath, processedPath, previewUrl, loType);
                        // archiveType is applied through a setter, since the constructor has no
                        // parameter for it.
                        vo.setArchiveType(cursor.isNull(archiveTypeIndex) ? null : cursor.getString(archiveTypeIndex));
                    } else {
                        vo = null;
                    }
                    if (vo == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                    }
                } finally {
                    cursor.close();
                }
                return vo;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Blocking bulk read of image fields by media id. Each ImageVo gets null for processedPathHigh
     * and parentMediaId, positions 8 and 9 in the loadImages call. The list must not be null, and
     * rows come back in SQLite's order.
     */
    @Override
    public List<ImageVo> getImagesByIds(List<String> imageIds) {
        StringBuilder builder = StringUtil.newStringBuilder();
        // The IN list is left open here and closed after the placeholders are appended.
        builder.append("SELECT me.id, me.type, me.title, me.size, me.localPath, me.contentParts,me.processedPath, me.processedPathMid   FROM mt_media me WHERE id IN (");
        // Example: two ids give "... WHERE id IN (?,?)" and two bound arguments.
        int size = imageIds.size();
        StringUtil.appendPlaceholders(builder, size);
        // size + 0 is the argument count, one per placeholder.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
        int argIndex = 1;
        // argIndex starts at 1 and advances for every element, nulls included.
        for (String imageId : imageIds) {
            if (imageId == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, imageId);
            }
            argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
        List<ImageVo> images;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
            int contentPartsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentParts");
            int processedPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processedPath");
            int processedPathMidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processedPathMid");
            // An empty cursor returns an empty list.
            images = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                int typeValue = cursor.getInt(typeIndex);
                MediaType type = mediaTypeConverter.toMediaType(typeValue);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                long mediaSize = cursor.getLong(sizeIndex);
                String localPath = cursor.isNull(localPathIndex) ? null : cursor.getString(localPathIndex);
                int contentParts = cursor.getInt(contentPartsIndex);
                String processedPath = cursor.isNull(processedPathIndex) ? null : cursor.getString(processedPathIndex);
                String processedPathMid = cursor.isNull(processedPathMidIndex) ? null : cursor.getString(processedPathMidIndex);
                // mediaSize is named apart from size, the input count above, so the two values do
                // not clash.
                images.add(new ImageVo(id, type, title, mediaSize, contentParts, processedPath, processedPathMid, null, null, localPath));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return images;
    }

    /**
     * Looked up by learning object id. The INNER JOIN on mt_entity_static needs a static entity
     * row for the learning object's entityId. User data and quiz rows come from LEFT JOINs.
     * Options are loaded through fetchQuizOptions, keyed by lol.id, and attached with setOptions.
     */
    @Override
    public Single<PollVo> getPoll(String learningObjectId) {
        // quesText comes from the quiz LEFT JOIN, so a poll with no quiz row gets a null question
        // text.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT lol.id,lol.entityId,lol.maxScore,lol.showResults, loud.attempted,loud.selectedOption,loud.score,loud.optionCounts,loud.state, loud.completionState, es.pollConfirmBeforeSubmit, qz.quesText FROM mt_learning_object_meta lol INNER JOIN mt_entity_static es ON es.entityId = lol.entityId LEFT JOIN mt_learning_object_user_data loud ON lol.id = loud.id LEFT JOIN mt_learning_object_quiz qz ON qz.id = lol.id WHERE lol.id = ?",
                1);
        if (learningObjectId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, learningObjectId);
        }
        return RxRoom.createSingle(new Callable<PollVo>() {
            @Override
            public PollVo call() throws Exception {
                // Like getAlbum, this passes true, because the cursor is walked twice.
                Cursor cursor = DBUtil.query(MediaDao_Impl.this.__db, query, true, null);
                PollVo vo;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int entityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entityId");
                    int maxScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
                    int showResultsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showResults");
                    int attemptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attempted");
                    int selectedOptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedOption");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    int optionCountsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "optionCounts");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int completionStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completionState");
                    int pollConfirmBeforeSubmitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pollConfirmBeforeSubmit");
                    int quesTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quesText");
                    // Collect the learning object ids first so the related options can be loaded in one pass
                    ArrayMap<String, ArrayList<QuizOptionsVo>> optionsById = new ArrayMap<>();
                    // The key pass collects one options list per distinct lol.id.
                    while (cursor.moveToNext()) {
                        String key = cursor.getString(idIndex);
                        if (optionsById.get(key) == null) {
                            optionsById.put(key, new ArrayList<>());
                        }
                    }
                    // Moves back before the first row after the key pass, so the cursor is at a
                    // known position before moveToFirst below.
                    cursor.moveToPosition(-1);
                    // Fills the lists in optionsById in place with rows from mt_quiz_options whose
                    // lo_id matches.
                    MediaDao_Impl.this.fetchQuizOptions(optionsById);
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String entityId = cursor.isNull(entityIdIndex) ? null : cursor.getString(entityIdIndex);
                        Integer maxScore = cursor.isNull(maxScoreIndex) ? null : Integer.valueOf(cursor.getInt(maxScoreIndex));
                        // showResults and attempted are read as primitive ints. Any nonzero value
                        // is true.
                        boolean showResults = cursor.getInt(showResultsIndex) != 0;
                        boolean attempted = cursor.getInt(attemptedIndex) != 0;
                        String selectedOptionValue = cursor.isNull(selectedOptionIndex) ? null : cursor.getString(selectedOptionIndex);
                        // selectedOption is stored as text and decoded into a list of option ints.
                        List<Integer> selectedOption = MediaDao_Impl.this.intListConverter.fromJson(selectedOptionValue);
                        Integer score = cursor.isNull(scoreIndex) ? null : Integer.valueOf(cursor.getInt(scoreIndex));
                        String optionCountsValue = cursor.isNull(optionCountsIndex) ? null : cursor.getString(optionCountsIndex);
                        // optionCounts is stored as text and decoded into a map of Integer keys to
                        // Integer values.
                        Map<Integer, Integer> optionCounts = MediaDao_Impl.this.integerMapConverter.fromDatabase(optionCountsValue);
                        String stateValue = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                        LearningObjectState state = MediaDao_Impl.this.learningObjectStateConverter.toLearningObjectState(stateValue);
                        String completionStateValue = cursor.isNull(completionStateIndex) ? null : cursor.getString(completionStateIndex);
                        CompletionState completionState = MediaDao_Impl.this.completionStateConverter.fromJson(completionStateValue);
                        boolean pollConfirmBeforeSubmit;
                        // Same nonzero test as showResults, written as an if/else.
                        if (cursor.getInt(pollConfirmBeforeSubmitIndex) != 0) {
                            pollConfirmBeforeSubmit = true;
                        } else {
                            pollConfirmBeforeSubmit = false;
                        }
                        String quesText = cursor.isNull(quesTextIndex) ? null : cursor.getString(quesTextIndex);
                        // The options are looked up with the raw id string, the same key used in
                        // the key pass.
                        ArrayList<QuizOptionsVo> loadedOptions = optionsById.get(cursor.getString(idIndex));
                        ArrayList<QuizOptionsVo> options = loadedOptions == null ? new ArrayList<>() : loadedOptions;
                        // PollVo takes attempted before score, and selectedOption after score, an
                        // order different from the read order.
                        vo = new PollVo(id, entityId, maxScore, showResults, attempted, score, selectedOption, optionCounts, pollConfirmBeforeSubmit, state, completionState, quesText);
                        // Options are attached after construction, as an empty list when none were
                        // found.
                        vo.setOptions(options);
                    } else {
                        vo = null;
                    }
                    if (vo == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                    }
                } finally {
                    cursor.close();
                }
                return vo;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Despite the name, returns the ids of child media: the id of every mt_media row whose
     * parentMediaId equals the argument.
     */
    @Override
    public List<String> getMediaUrls(String parentMediaId) {
        // One bound argument. A null parentMediaId binds NULL and matches no row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM mt_media WHERE parentMediaId = ?", 1);
        if (parentMediaId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, parentMediaId);
        }
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
        List<String> list;
        try {
            // Capacity is set to the row count. NULL ids are kept as null entries.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Writes all medias in one transaction with INSERT OR REPLACE and returns their SQLite row
     * ids, in input order. If any insert throws, none of them is committed.
     */
    public List<Long> insertMedia(Media... medias) {
        // This is a blocking write, so the suspending-transaction check applies.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        List<Long> list;
        try {
            // The adapter binds each Media with the 43-position bind and collects one row id per
            // entity.
            list = mediaInsertionAdapter.insertAndReturnIdsList(medias);
            __db.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful was not reached, endTransaction rolls back every insert
            // in this call.
            __db.endTransaction();
        }
        return list;
    }

    /**
     * Fills each list in map with ImageVo rows whose parentMediaId equals that list's key. Keys
     * beyond one batch are split into recursive calls. Example: 2,100 keys run as queries of 999,
     * 999 and 102 keys.
     */
    private void loadImages(androidx.collection.ArrayMap<String, ArrayList<ImageVo>> map) {
        final Set<String> __mapKeySet = map.keySet();
        // An empty map returns before any SQL is built, so no query with an empty IN list is ever
        // sent.
        if (__mapKeySet.isEmpty()) return;
        // Only maps larger than 999 keys are split. A map of exactly 999 keys goes straight to the
        // query.
        if (map.size() > 999) {
            // Splits large key sets into batches of 999 query arguments.
            androidx.collection.ArrayMap<String, ArrayList<ImageVo>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
            // The size is read once. The loop copies by index with keyAt and valueAt.
            final int _limit = map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            // The value lists are put into the batch maps by reference, not copied, so rows a
            // batch adds land in the caller's lists.
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // At 999 keys the batch is sent and a fresh map started. Each recursive call then
                // has exactly 999 keys and does not split again.
                if (_tmpIndex == 999) {
                    loadImages(_tmpInnerMap);
                    // A new map object is created rather than cleared, so the batch just sent
                    // keeps its own entries.
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the last, partial batch. Example: 2,100 keys leave 102 here.
            if (_tmpIndex > 0) {
                loadImages(_tmpInnerMap);
            }
            // The split path returns here. The query below runs only for maps of at most 999 keys.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Ten columns. parentMediaId is both the IN key and a field of each ImageVo.
        _stringBuilder.append("SELECT `processedPath`,`processedPathMid`,`processedPathHigh`,`parentMediaId`,`localPath`,`id`,`type`,`title`,`size`,`contentParts` FROM `mt_media` WHERE `parentMediaId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // The argument count equals the number of keys, one per placeholder.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds keys in key-set order. A null key binds NULL, which matches no row.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The query runs with no suspending-transaction check. The callers run it inside their own
        // Callable.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing when the column is absent.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentMediaId");
            // With the key column absent, every list is left unchanged. The finally block still
            // closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfProcessedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPath");
            final int _cursorIndexOfProcessedPathMid = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMid");
            final int _cursorIndexOfProcessedPathHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathHigh");
            final int _cursorIndexOfParentMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMediaId");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfContentParts = CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
            // Each row is attached to its parent's list. Rows for several parents may be mixed in
            // any order.
            while (_cursor.moveToNext()) {
                // The lookup uses the row's parentMediaId string. ArrayMap compares keys with
                // equals, so a key must match the stored text exactly.
                final ArrayList<ImageVo> _tmpRelation = map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final String _tmpProcessedPath;
                    if (_cursor.isNull(_cursorIndexOfProcessedPath)) {
                        _tmpProcessedPath = null;
                    } else {
                        _tmpProcessedPath = _cursor.getString(_cursorIndexOfProcessedPath);
                    }
                    final String _tmpProcessedPathMid;
                    if (_cursor.isNull(_cursorIndexOfProcessedPathMid)) {
                        _tmpProcessedPathMid = null;
                    } else {
                        _tmpProcessedPathMid = _cursor.getString(_cursorIndexOfProcessedPathMid);
                    }
                    final String _tmpProcessedPathHigh;
                    if (_cursor.isNull(_cursorIndexOfProcessedPathHigh)) {
                        _tmpProcessedPathHigh = null;
                    } else {
                        _tmpProcessedPathHigh = _cursor.getString(_cursorIndexOfProcessedPathHigh);
                    }
                    final String _tmpParentMediaId;
                    if (_cursor.isNull(_cursorIndexOfParentMediaId)) {
                        _tmpParentMediaId = null;
                    } else {
                        _tmpParentMediaId = _cursor.getString(_cursorIndexOfParentMediaId);
                    }
                    final String _tmpLocalPath;
                    if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                        _tmpLocalPath = null;
                    } else {
                        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                    }
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final int _tmpType;
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                    final MediaType _tmpMediaType;
                    _tmpMediaType = mediaTypeConverter.toMediaType(_tmpType);
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final long _tmpSize;
                    _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                    final int _tmpContentParts;
                    _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
                    // Unlike getImage and getImagesByIds, this ImageVo carries processedPathHigh
                    // and parentMediaId at positions 8 and 9.
                    final ImageVo _item_2 = new ImageVo(_tmpId,_tmpMediaType,_tmpTitle,_tmpSize,_tmpContentParts,_tmpProcessedPath,_tmpProcessedPathMid,_tmpProcessedPathHigh,_tmpParentMediaId,_tmpLocalPath);
                    // Added to the caller's list itself, because the batch map holds the same list
                    // references.
                    _tmpRelation.add(_item_2);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each list in map with the mt_quiz_options rows whose lo_id equals that list's key. It
     * uses the same batching as loadImages. Example: 1,500 learning object ids run as queries of
     * 999 and 501 keys.
     */
    private void fetchQuizOptions(androidx.collection.ArrayMap<String, ArrayList<QuizOptionsVo>> map) {
        final Set<String> __mapKeySet = map.keySet();
        // An empty key set returns without querying.
        if (__mapKeySet.isEmpty()) return;
        // Maps larger than 999 keys are split into batches; smaller ones are queried directly.
        if (map.size() > 999) {
            // Splits large key sets into batches of 999 query arguments.
            androidx.collection.ArrayMap<String, ArrayList<QuizOptionsVo>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
            final int _limit = map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // Lists are shared by reference with the batch maps, so options added in a batch
                // land in the caller's lists.
                _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fetchQuizOptions(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fetchQuizOptions(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Three columns. lo_id is both the filter and the first QuizOptionsVo field.
        _stringBuilder.append("SELECT `lo_id`,`option_id`,`option` FROM `mt_quiz_options` WHERE `lo_id` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If lo_id is missing from the cursor, the method returns without adding any option.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "lo_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfLoId = CursorUtil.getColumnIndexOrThrow(_cursor, "lo_id");
            final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
            final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
            // There is no ORDER BY, so options are added in the order SQLite returns them.
            while (_cursor.moveToNext()) {
                // Rows whose lo_id is not a key of map are skipped.
                final ArrayList<QuizOptionsVo> _tmpRelation = map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final String _tmpLoId;
                    if (_cursor.isNull(_cursorIndexOfLoId)) {
                        _tmpLoId = null;
                    } else {
                        _tmpLoId = _cursor.getString(_cursorIndexOfLoId);
                    }
                    final int _tmpOptionId;
                    _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
                    final String _tmpOption;
                    if (_cursor.isNull(_cursorIndexOfOption)) {
                        _tmpOption = null;
                    } else {
                        _tmpOption = _cursor.getString(_cursorIndexOfOption);
                    }
                    // option_id is read as a primitive int with no NULL test.
                    final QuizOptionsVo _item_1 = new QuizOptionsVo(_tmpLoId,_tmpOptionId,_tmpOption);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns an empty list: no converter instance has to be supplied from outside, because every
     * converter this class uses is created in its own fields.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Looked up by learning object id. It fills the DocVo fields that getDocument leaves null:
     * maxScore, score, playSequence, loType, state and completionState. The query starts from the
     * learning object and INNER JOINs its media, so a learning object without media gives
     * EmptyResultSetException.
     */
    @Override
    public io.reactivex.Single<DocVo> getDocVo(String loId) {
        // Only me.id is selected, not lol.id, so the id read below is the media id.
        final String _sql = "SELECT me.id, me.type, me.title, me.size, me.localPath, me.contentParts, me.docThumbUrl, me.docUrl, me.responsivePDFStatus, me.responsivePDFUrl, me.responsivePDFCloudFrontPolicy, me.responsivePDFCloudFrontSignature, me.responsivePDFCloudFrontKey, lol.maxScore, lol.type as loType, loud.state, loud.completionState, loud.playSequence, loud.score  FROM mt_learning_object_meta lol INNER JOIN mt_media me ON lol.mediaId = me.id LEFT JOIN mt_learning_object_user_data loud ON lol.id = loud.id WHERE lol.id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (loId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, loId);
        }
        return RxRoom.createSingle(new Callable<DocVo>() {
            @Override
            public DocVo call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
                    final int _cursorIndexOfContentParts = CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
                    final int _cursorIndexOfDocThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "docThumbUrl");
                    final int _cursorIndexOfDocUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "docUrl");
                    final int _cursorIndexOfResponsivePDFStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFStatus");
                    final int _cursorIndexOfResponsivePDFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFUrl");
                    final int _cursorIndexOfResponsivePDFCloudFrontPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFCloudFrontPolicy");
                    final int _cursorIndexOfResponsivePDFCloudFrontSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFCloudFrontSignature");
                    final int _cursorIndexOfResponsivePDFCloudFrontKey = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFCloudFrontKey");
                    final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
                    final int _cursorIndexOfLoType = CursorUtil.getColumnIndexOrThrow(_cursor, "loType");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfCompletionState = CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
                    final int _cursorIndexOfPlaySequence = CursorUtil.getColumnIndexOrThrow(_cursor, "playSequence");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final DocVo _result;
                    if (_cursor.moveToFirst()) {
                        // _tmpLoId holds me.id, the media id, since lol.id is not in the select
                        // list.
                        final String _tmpLoId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpLoId = null;
                        } else {
                            _tmpLoId = _cursor.getString(_cursorIndexOfId);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final MediaType _tmpMediaType;
                        _tmpMediaType = mediaTypeConverter.toMediaType(_tmpType);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        final String _tmpLocalPath;
                        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                            _tmpLocalPath = null;
                        } else {
                            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                        }
                        final int _tmpContentParts;
                        _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
                        final String _tmpDocThumbUrl;
                        if (_cursor.isNull(_cursorIndexOfDocThumbUrl)) {
                            _tmpDocThumbUrl = null;
                        } else {
                            _tmpDocThumbUrl = _cursor.getString(_cursorIndexOfDocThumbUrl);
                        }
                        final String _tmpDocUrl;
                        if (_cursor.isNull(_cursorIndexOfDocUrl)) {
                            _tmpDocUrl = null;
                        } else {
                            _tmpDocUrl = _cursor.getString(_cursorIndexOfDocUrl);
                        }
                        final String _tmpResponsivePdfStatus;
                        if (_cursor.isNull(_cursorIndexOfResponsivePDFStatus)) {
                            _tmpResponsivePdfStatus = null;
                        } else {
                            _tmpResponsivePdfStatus = _cursor.getString(_cursorIndexOfResponsivePDFStatus);
                        }
                        final String _tmpResponsivePdfUrl;
                        if (_cursor.isNull(_cursorIndexOfResponsivePDFUrl)) {
                            _tmpResponsivePdfUrl = null;
                        } else {
                            _tmpResponsivePdfUrl = _cursor.getString(_cursorIndexOfResponsivePDFUrl);
                        }
                        final String _tmpResponsivePdfCloudFrontPolicy;
                        if (_cursor.isNull(_cursorIndexOfResponsivePDFCloudFrontPolicy)) {
                            _tmpResponsivePdfCloudFrontPolicy = null;
                        } else {
                            _tmpResponsivePdfCloudFrontPolicy = _cursor.getString(_cursorIndexOfResponsivePDFCloudFrontPolicy);
                        }
                        final String _tmpResponsivePdfCloudFrontSignature;
                        if (_cursor.isNull(_cursorIndexOfResponsivePDFCloudFrontSignature)) {
                            _tmpResponsivePdfCloudFrontSignature = null;
                        } else {
                            _tmpResponsivePdfCloudFrontSignature = _cursor.getString(_cursorIndexOfResponsivePDFCloudFrontSignature);
                        }
                        final String _tmpResponsivePdfCloudFrontKey;
                        if (_cursor.isNull(_cursorIndexOfResponsivePDFCloudFrontKey)) {
                            _tmpResponsivePdfCloudFrontKey = null;
                        } else {
                            _tmpResponsivePdfCloudFrontKey = _cursor.getString(_cursorIndexOfResponsivePDFCloudFrontKey);
                        }
                        final Integer _tmpMaxScore;
                        if (_cursor.isNull(_cursorIndexOfMaxScore)) {
                            _tmpMaxScore = null;
                        } else {
                            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        }
                        final int _tmpLoType;
                        _tmpLoType = _cursor.getInt(_cursorIndexOfLoType);
                        final LearningObjectType _tmpLearningObjectType;
                        // lol.type as loType is read with getInt and no NULL test before it is
                        // mapped.
                        _tmpLearningObjectType = learningObjectTypeConverter.toLearningObjectType(_tmpLoType);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfState);
                        }
                        final LearningObjectState _tmpState;
                        _tmpState = learningObjectStateConverter.toLearningObjectState(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCompletionState)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfCompletionState);
                        }
                        final CompletionState _tmpCompletionState;
                        _tmpCompletionState = completionStateConverter.fromJson(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfPlaySequence)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfPlaySequence);
                        }
                        final List<PlaySequence> _tmpPlaySequence;
                        _tmpPlaySequence = playSequenceConverter.fromJson(_tmp_2);
                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        // Nineteen positional arguments, with the id from me.id first. getDocument
                        // relies on the same positions when it passes its nulls.
                        _result = new DocVo(_tmpLoId,_tmpMediaType,_tmpTitle,_tmpSize,_tmpContentParts,_tmpMaxScore,_tmpDocUrl,_tmpDocThumbUrl,_tmpScore,_tmpPlaySequence,_tmpLocalPath,_tmpResponsivePdfStatus,_tmpResponsivePdfUrl,_tmpResponsivePdfCloudFrontPolicy,_tmpResponsivePdfCloudFrontSignature,_tmpResponsivePdfCloudFrontKey,_tmpLearningObjectType,_tmpState,_tmpCompletionState);
                    } else {
                        _result = null;
                    }
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking form of observeMediaList: the same join on mp.parentId and the same 43-column
     * mapping. It returns a list once, with no change tracking.
     */
    @Override
    public List<Media> getMediaList(String parentId) {
        // SELECT * over both tables. Each column is found by name, as in observeMediaList.
        final String _sql = "SELECT * FROM mt_media_parent_relationship mp  INNER JOIN mt_media me  ON  me.id = mp.mediaId  WHERE  mp.parentId = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        // This is a blocking read, so the suspending-transaction check applies.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfContentParts = CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
            final int _cursorIndexOfParentMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMediaId");
            final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPath");
            final int _cursorIndexOfProcessedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPath");
            final int _cursorIndexOfProcessedPathMid = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMid");
            final int _cursorIndexOfProcessedPathHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathHigh");
            final int _cursorIndexOfProcessedPathMap = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMap");
            final int _cursorIndexOfAlbumMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "albumMedia");
            final int _cursorIndexOfMp3Path = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3Path");
            final int _cursorIndexOfStreamPath = CursorUtil.getColumnIndexOrThrow(_cursor, "streamPath");
            final int _cursorIndexOfEncodingMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "encodingMediaId");
            final int _cursorIndexOfTranscodingSource = CursorUtil.getColumnIndexOrThrow(_cursor, "transcodingSource");
            final int _cursorIndexOfContentPartsInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "contentPartsInMillis");
            final int _cursorIndexOfMp4Path = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Path");
            final int _cursorIndexOfMp4PathList = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4PathList");
            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
            final int _cursorIndexOfHlsPath = CursorUtil.getColumnIndexOrThrow(_cursor, "hlsPath");
            final int _cursorIndexOfDocUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "docUrl");
            final int _cursorIndexOfDocThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "docThumbUrl");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfHtmlsrc = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlsrc");
            final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfArchiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveType");
            final int _cursorIndexOfCmi = CursorUtil.getColumnIndexOrThrow(_cursor, "cmi");
            final int _cursorIndexOfIsScormEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "isScormEngine");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
            final int _cursorIndexOfEmbedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "embedUrl");
            final int _cursorIndexOfVoiceOverData = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceOverData");
            final int _cursorIndexOfVttSubtitlePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vttSubtitlePath");
            final int _cursorIndexOfCustomSubtitleList = CursorUtil.getColumnIndexOrThrow(_cursor, "customSubtitleList");
            final int _cursorIndexOfTranscriptionList = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptionList");
            final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
            final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            final int _cursorIndexOfResponsivePDFStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFStatus");
            final int _cursorIndexOfResponsivePDFUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFUrl");
            final int _cursorIndexOfResponsivePDFCloudFrontPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFCloudFrontPolicy");
            final int _cursorIndexOfResponsivePDFCloudFrontSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFCloudFrontSignature");
            final int _cursorIndexOfResponsivePDFCloudFrontKey = CursorUtil.getColumnIndexOrThrow(_cursor, "responsivePDFCloudFrontKey");
            // An empty relationship set returns an empty list.
            final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Media _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final int _tmpContentParts;
                _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
                final String _tmpParentMediaId;
                if (_cursor.isNull(_cursorIndexOfParentMediaId)) {
                    _tmpParentMediaId = null;
                } else {
                    _tmpParentMediaId = _cursor.getString(_cursorIndexOfParentMediaId);
                }
                final String _tmpOriginalPath;
                if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
                    _tmpOriginalPath = null;
                } else {
                    _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
                }
                final String _tmpProcessedPath;
                if (_cursor.isNull(_cursorIndexOfProcessedPath)) {
                    _tmpProcessedPath = null;
                } else {
                    _tmpProcessedPath = _cursor.getString(_cursorIndexOfProcessedPath);
                }
                final String _tmpProcessedPathMid;
                if (_cursor.isNull(_cursorIndexOfProcessedPathMid)) {
                    _tmpProcessedPathMid = null;
                } else {
                    _tmpProcessedPathMid = _cursor.getString(_cursorIndexOfProcessedPathMid);
                }
                final String _tmpProcessedPathHigh;
                if (_cursor.isNull(_cursorIndexOfProcessedPathHigh)) {
                    _tmpProcessedPathHigh = null;
                } else {
                    _tmpProcessedPathHigh = _cursor.getString(_cursorIndexOfProcessedPathHigh);
                }
                final String _tmpProcessedPathMapString;
                if (_cursor.isNull(_cursorIndexOfProcessedPathMap)) {
                    _tmpProcessedPathMapString = null;
                } else {
                    _tmpProcessedPathMapString = _cursor.getString(_cursorIndexOfProcessedPathMap);
                }
                final Map<String, String> _tmpProcessedPathMap;
                _tmpProcessedPathMap = mapConverter.toStringMap(_tmpProcessedPathMapString);
                final String _tmpAlbumMediaString;
                if (_cursor.isNull(_cursorIndexOfAlbumMedia)) {
                    _tmpAlbumMediaString = null;
                } else {
                    _tmpAlbumMediaString = _cursor.getString(_cursorIndexOfAlbumMedia);
                }
                final List<String> _tmpAlbumMedia;
                _tmpAlbumMedia = stringListConverter.fromDatabase(_tmpAlbumMediaString);
                final String _tmpMp3Path;
                if (_cursor.isNull(_cursorIndexOfMp3Path)) {
                    _tmpMp3Path = null;
                } else {
                    _tmpMp3Path = _cursor.getString(_cursorIndexOfMp3Path);
                }
                final String _tmpStreamPath;
                if (_cursor.isNull(_cursorIndexOfStreamPath)) {
                    _tmpStreamPath = null;
                } else {
                    _tmpStreamPath = _cursor.getString(_cursorIndexOfStreamPath);
                }
                final String _tmpEncodingMediaId;
                if (_cursor.isNull(_cursorIndexOfEncodingMediaId)) {
                    _tmpEncodingMediaId = null;
                } else {
                    _tmpEncodingMediaId = _cursor.getString(_cursorIndexOfEncodingMediaId);
                }
                final String _tmpTranscodingSource;
                if (_cursor.isNull(_cursorIndexOfTranscodingSource)) {
                    _tmpTranscodingSource = null;
                } else {
                    _tmpTranscodingSource = _cursor.getString(_cursorIndexOfTranscodingSource);
                }
                final Integer _tmpContentPartsInMillis;
                if (_cursor.isNull(_cursorIndexOfContentPartsInMillis)) {
                    _tmpContentPartsInMillis = null;
                } else {
                    _tmpContentPartsInMillis = _cursor.getInt(_cursorIndexOfContentPartsInMillis);
                }
                final String _tmpMp4Path;
                if (_cursor.isNull(_cursorIndexOfMp4Path)) {
                    _tmpMp4Path = null;
                } else {
                    _tmpMp4Path = _cursor.getString(_cursorIndexOfMp4Path);
                }
                final String _tmpMp4PathListString;
                if (_cursor.isNull(_cursorIndexOfMp4PathList)) {
                    _tmpMp4PathListString = null;
                } else {
                    _tmpMp4PathListString = _cursor.getString(_cursorIndexOfMp4PathList);
                }
                final List<String> _tmpMp4PathList;
                _tmpMp4PathList = stringListConverter.fromDatabase(_tmpMp4PathListString);
                final String _tmpThumbPath;
                if (_cursor.isNull(_cursorIndexOfThumbPath)) {
                    _tmpThumbPath = null;
                } else {
                    _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
                }
                final String _tmpHlsPath;
                if (_cursor.isNull(_cursorIndexOfHlsPath)) {
                    _tmpHlsPath = null;
                } else {
                    _tmpHlsPath = _cursor.getString(_cursorIndexOfHlsPath);
                }
                final String _tmpDocUrl;
                if (_cursor.isNull(_cursorIndexOfDocUrl)) {
                    _tmpDocUrl = null;
                } else {
                    _tmpDocUrl = _cursor.getString(_cursorIndexOfDocUrl);
                }
                final String _tmpDocThumbUrl;
                if (_cursor.isNull(_cursorIndexOfDocThumbUrl)) {
                    _tmpDocThumbUrl = null;
                } else {
                    _tmpDocThumbUrl = _cursor.getString(_cursorIndexOfDocThumbUrl);
                }
                final String _tmpLocalPath;
                if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                    _tmpLocalPath = null;
                } else {
                    _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                }
                final String _tmpHtmlsrc;
                if (_cursor.isNull(_cursorIndexOfHtmlsrc)) {
                    _tmpHtmlsrc = null;
                } else {
                    _tmpHtmlsrc = _cursor.getString(_cursorIndexOfHtmlsrc);
                }
                final String _tmpWebUrl;
                if (_cursor.isNull(_cursorIndexOfWebUrl)) {
                    _tmpWebUrl = null;
                } else {
                    _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
                }
                final String _tmpThumb;
                if (_cursor.isNull(_cursorIndexOfThumb)) {
                    _tmpThumb = null;
                } else {
                    _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                }
                final String _tmpArchiveType;
                if (_cursor.isNull(_cursorIndexOfArchiveType)) {
                    _tmpArchiveType = null;
                } else {
                    _tmpArchiveType = _cursor.getString(_cursorIndexOfArchiveType);
                }
                final String _tmpCmi;
                if (_cursor.isNull(_cursorIndexOfCmi)) {
                    _tmpCmi = null;
                } else {
                    _tmpCmi = _cursor.getString(_cursorIndexOfCmi);
                }
                final Boolean _tmpIsScormEngine;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsScormEngine)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsScormEngine);
                }
                if (_tmp == null) {
                    _tmpIsScormEngine = null;
                } else {
                    _tmpIsScormEngine = _tmp != 0;
                }
                final String _tmpPreviewUrl;
                if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
                    _tmpPreviewUrl = null;
                } else {
                    _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                }
                final String _tmpEmbedUrl;
                if (_cursor.isNull(_cursorIndexOfEmbedUrl)) {
                    _tmpEmbedUrl = null;
                } else {
                    _tmpEmbedUrl = _cursor.getString(_cursorIndexOfEmbedUrl);
                }
                final String _tmpVoiceOverDataString;
                if (_cursor.isNull(_cursorIndexOfVoiceOverData)) {
                    _tmpVoiceOverDataString = null;
                } else {
                    _tmpVoiceOverDataString = _cursor.getString(_cursorIndexOfVoiceOverData);
                }
                final List<VoiceOverDataMap> _tmpVoiceOverData;
                _tmpVoiceOverData = voiceOverConverter.toVoiceOverDataMapList(_tmpVoiceOverDataString);
                final String _tmpVttSubtitlePath;
                if (_cursor.isNull(_cursorIndexOfVttSubtitlePath)) {
                    _tmpVttSubtitlePath = null;
                } else {
                    _tmpVttSubtitlePath = _cursor.getString(_cursorIndexOfVttSubtitlePath);
                }
                final String _tmpCustomSubtitleListString;
                if (_cursor.isNull(_cursorIndexOfCustomSubtitleList)) {
                    _tmpCustomSubtitleListString = null;
                } else {
                    _tmpCustomSubtitleListString = _cursor.getString(_cursorIndexOfCustomSubtitleList);
                }
                final List<CustomSubtitle> _tmpCustomSubtitleList;
                _tmpCustomSubtitleList = customSubtitleConverter.toCustomSubtitleList(_tmpCustomSubtitleListString);
                final String _tmpTranscriptionListString;
                if (_cursor.isNull(_cursorIndexOfTranscriptionList)) {
                    _tmpTranscriptionListString = null;
                } else {
                    _tmpTranscriptionListString = _cursor.getString(_cursorIndexOfTranscriptionList);
                }
                final List<Transcription> _tmpTranscriptionList;
                _tmpTranscriptionList = transcriptionConverter.fromJson(_tmpTranscriptionListString);
                final Integer _tmpDownloadProgress;
                if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                    _tmpDownloadProgress = null;
                } else {
                    _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
                }
                final String _tmpDownloadStatusString;
                if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatusString = null;
                } else {
                    _tmpDownloadStatusString = _cursor.getString(_cursorIndexOfDownloadStatus);
                }
                final DownloadStatus _tmpDownloadStatus;
                _tmpDownloadStatus = downloadStatusConverter.parseStatus(_tmpDownloadStatusString);
                final String _tmpResponsivePdfStatus;
                if (_cursor.isNull(_cursorIndexOfResponsivePDFStatus)) {
                    _tmpResponsivePdfStatus = null;
                } else {
                    _tmpResponsivePdfStatus = _cursor.getString(_cursorIndexOfResponsivePDFStatus);
                }
                final String _tmpResponsivePdfUrl;
                if (_cursor.isNull(_cursorIndexOfResponsivePDFUrl)) {
                    _tmpResponsivePdfUrl = null;
                } else {
                    _tmpResponsivePdfUrl = _cursor.getString(_cursorIndexOfResponsivePDFUrl);
                }
                final String _tmpResponsivePdfCloudFrontPolicy;
                if (_cursor.isNull(_cursorIndexOfResponsivePDFCloudFrontPolicy)) {
                    _tmpResponsivePdfCloudFrontPolicy = null;
                } else {
                    _tmpResponsivePdfCloudFrontPolicy = _cursor.getString(_cursorIndexOfResponsivePDFCloudFrontPolicy);
                }
                final String _tmpResponsivePdfCloudFrontSignature;
                if (_cursor.isNull(_cursorIndexOfResponsivePDFCloudFrontSignature)) {
                    _tmpResponsivePdfCloudFrontSignature = null;
                } else {
                    _tmpResponsivePdfCloudFrontSignature = _cursor.getString(_cursorIndexOfResponsivePDFCloudFrontSignature);
                }
                final String _tmpResponsivePdfCloudFrontKey;
                if (_cursor.isNull(_cursorIndexOfResponsivePDFCloudFrontKey)) {
                    _tmpResponsivePdfCloudFrontKey = null;
                } else {
                    _tmpResponsivePdfCloudFrontKey = _cursor.getString(_cursorIndexOfResponsivePDFCloudFrontKey);
                }
                // The same 43-argument order as the other full Media readers. Only the local
                // variable names differ.
                _item = new Media(_tmpId,_tmpType,_tmpTitle,_tmpSize,_tmpContentParts,_tmpParentMediaId,_tmpOriginalPath,_tmpProcessedPath,_tmpProcessedPathMid,_tmpProcessedPathHigh,_tmpProcessedPathMap,_tmpAlbumMedia,_tmpMp3Path,_tmpStreamPath,_tmpEncodingMediaId,_tmpTranscodingSource,_tmpContentPartsInMillis,_tmpMp4Path,_tmpMp4PathList,_tmpThumbPath,_tmpHlsPath,_tmpDocUrl,_tmpDocThumbUrl,_tmpLocalPath,_tmpHtmlsrc,_tmpWebUrl,_tmpThumb,_tmpArchiveType,_tmpCmi,_tmpIsScormEngine,_tmpPreviewUrl,_tmpEmbedUrl,_tmpVoiceOverData,_tmpVttSubtitlePath,_tmpCustomSubtitleList,_tmpTranscriptionList,_tmpDownloadProgress,_tmpDownloadStatus,_tmpResponsivePdfStatus,_tmpResponsivePdfUrl,_tmpResponsivePdfCloudFrontPolicy,_tmpResponsivePdfCloudFrontSignature,_tmpResponsivePdfCloudFrontKey);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Ids of the learning object meta rows for an entity. The entity id is the only bound
     * argument.
     */
    @Override
    public List<String> getStaticLoIds(String entityId) {
        // DaoQueries.queryStrings receives the database, the SQL and the entity id.
        return DaoQueries.queryStrings(__db, "SELECT id FROM mt_learning_object_meta WHERE entityId = ?", entityId);
    }

    /**
     * The same lookup run against mt_learning_object_user_data instead of the meta table.
     */
    @Override
    public List<String> getUserDataLoIds(String entityId) {
        return DaoQueries.queryStrings(__db, "SELECT id FROM mt_learning_object_user_data WHERE entityId = ?", entityId);
    }

    /**
     * Returns the result of getStaticLoIds unchanged: learning object meta ids for entityId.
     */
    @Override
    public List<String> getFileNames(String entityId) {
        return getStaticLoIds(entityId);
    }

    /**
     * Delegates to findMediaByIds, so the same rules hold: the list must not be null, order is
     * SQLite's, and duplicate ids give one row.
     */
    @Override
    public List<Media> getMediaByIds(List<String> ids) {
        return findMediaByIds(ids);
    }

    /**
     * Runs deleteStatement: url is written to localPath, downloadProgress and downloadStatus of the
     * learning object's media (null, the default, clears them).
     */
    @Override
    public void removeDownloadedFileFromMedia(String learningObjectId, String url) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        // Placeholders 1 to 3 all receive url. The fourth goes to the learning object id, because
        // the subquery's ? comes last in the SQL text.
        for (int _argIndex = 1; _argIndex <= 3; _argIndex++) {
            if (url == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, url);
            }
        }
        // A null learning object id binds NULL, the subquery then selects nothing, and no media
        // row changes.
        if (learningObjectId == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindString(4, learningObjectId);
        }
        // The update runs in its own transaction. A failure rolls it back before deleteStatement
        // is released.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            deleteStatement.release(_stmt);
        }
    }
}
