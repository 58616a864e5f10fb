package com.caltavik.android.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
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

// Room DAO implementation for the mt_media table. Reads media rows by id and maps each
// cursor row onto a Media object, using the converters below for the serialized columns.
public final class MediaDao_Impl implements MediaDao {
  private final RoomDatabase __db;

  /**
   * Each converter is created once per DAO instance and reused for every row and every call. The
   * converters are kept in fields and not created inside the read loops.
   */
  private final StringMapConverter __stringMapConverter = new StringMapConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final VoiceOverDataMapListConverter __voiceOverDataMapListConverter = new VoiceOverDataMapListConverter();

  private final CustomSubtitleListConverter __customSubtitleListConverter = new CustomSubtitleListConverter();

  private final TranscriptionListConverter __transcriptionListConverter = new TranscriptionListConverter();

  private final DownloadStatusConverter __downloadStatusConverter = new DownloadStatusConverter();

  @Override
  public Media findMediaById(final String contentId) {
    final String _sql = "SELECT * FROM mt_media WHERE id = ?";
    // The 1 is the number of "?" markers in the SQL above. It must change whenever a parameter is
    // added to or removed from the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A non-null id is bound as text, so it is compared against id as a string.
      _statement.bindString(_argIndex, contentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is fetched once, before any row is read, and then reused for each
      // value. The reads below must use the index that belongs to the same column name.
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
      final Media _result;
      // Only the first row is turned into a Media, and the method returns null when the cursor is
      // empty. A null contentId is bound as SQL NULL, and `id = NULL` is never true in SQL, so a
      // null id always gives a null result rather than matching rows whose id is NULL.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpType;
        // type, size and contentParts are read straight into primitives with no isNull check.
        // Unlike the other columns, they never come back as null.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        // size is read as a long and contentParts as an int. Changing either Java type also
        // changes how large a stored value can be read back.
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
        // The serialized map is read as raw text first. A NULL column is passed to the converter
        // as null, so the converter decides what the Media receives for a missing map.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProcessedPathMap)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProcessedPathMap);
        }
        // The map, the two string lists, the voice-over data, the subtitles, the transcriptions
        // and the download status are all stored as text and rebuilt here by their converters. A
        // change in any converter's format changes how existing rows are read back.
        _tmpProcessedPathMap = __stringMapConverter.toStringMap(_tmp);
        final List<String> _tmpAlbumMedia;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAlbumMedia)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAlbumMedia);
        }
        // albumMedia and mp4PathList both use the same string-list converter, so the two columns
        // must share one stored list format.
        _tmpAlbumMedia = __stringListConverter.toStringList(_tmp_1);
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
        // contentPartsInMillis is boxed so that a NULL column stays null. It is not turned into 0,
        // which keeps "absent" distinct from a real value of zero.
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
        _tmpMp4PathList = __stringListConverter.toStringList(_tmp_2);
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
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsScormEngine)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsScormEngine);
        }
        // isScormEngine is stored as an integer. NULL stays null, 0 becomes false, and any other
        // value becomes true, so a stored 2 reads as true. All three states are kept.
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
        final List<VoiceOverDataMap> _tmpVoiceOverData;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfVoiceOverData)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfVoiceOverData);
        }
        // Voice-over, custom subtitle and transcription lists each use their own converter
        // instance from the fields above, so each column is parsed only by the converter written
        // for it.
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
        _tmpTranscriptionList = __transcriptionListConverter.toTranscriptionList(_tmp_6);
        // downloadProgress keeps NULL as null instead of 0, so "no progress recorded" is not read
        // as zero percent.
        final Integer _tmpDownloadProgress;
        if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
          _tmpDownloadProgress = null;
        } else {
          _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        }
        final DownloadStatus _tmpDownloadStatus;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDownloadStatus);
        }
        // The download status is stored as a string and handed to its converter. A NULL column
        // reaches the converter as null.
        _tmpDownloadStatus = __downloadStatusConverter.toDownloadStatus(_tmp_7);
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
        // The Media constructor takes these values by position, 43 in all. The order here must
        // follow the constructor's parameter order exactly. Swapping two neighbouring String
        // values, such as processedPathMid and processedPathHigh, would still compile but would
        // put each path into the other's field.
        _result = new Media(_tmpId,_tmpType,_tmpTitle,_tmpSize,_tmpContentParts,_tmpParentMediaId,_tmpOriginalPath,_tmpProcessedPath,_tmpProcessedPathMid,_tmpProcessedPathHigh,_tmpProcessedPathMap,_tmpAlbumMedia,_tmpMp3Path,_tmpStreamPath,_tmpEncodingMediaId,_tmpTranscodingSource,_tmpContentPartsInMillis,_tmpMp4Path,_tmpMp4PathList,_tmpThumbPath,_tmpHlsPath,_tmpDocUrl,_tmpDocThumbUrl,_tmpLocalPath,_tmpHtmlsrc,_tmpWebUrl,_tmpThumb,_tmpArchiveType,_tmpCmi,_tmpIsScormEngine,_tmpPreviewUrl,_tmpEmbedUrl,_tmpVoiceOverData,_tmpVttSubtitlePath,_tmpCustomSubtitleList,_tmpTranscriptionList,_tmpDownloadProgress,_tmpDownloadStatus,_tmpResponsivePDFStatus,_tmpResponsivePDFUrl,_tmpResponsivePDFCloudFrontPolicy,_tmpResponsivePDFCloudFrontSignature,_tmpResponsivePDFCloudFrontKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether the row mapping finishes or a converter throws part way through, so the
      // cursor is closed on both paths. The result has already been computed before this block
      // runs.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Media> findMediaByIds(final List<String> contentId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only "?" markers are added to the SQL text. Every id reaches the database through the bind
    // calls below, so an id that contains quotes or SQL keywords is compared as a plain value.
    _stringBuilder.append("SELECT * FROM mt_media WHERE id in (");
    // contentId itself must not be null, since size() is called on it before anything else. A null
    // element inside the list is allowed and is bound as NULL.
    final int _inputSize = contentId.size();
    // One placeholder is added per list element, so three ids give "IN (?,?,?)". The bind loop
    // below must fill exactly that many slots, which is why the argument count is taken from the
    // same size. A very large list produces one bound parameter per id and can exceed SQLite's
    // limit on bound parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The list is the only source of arguments; the 0 stands for fixed parameters, of which this
    // query has none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows list order, starting at index 1 because SQLite parameter indexes are
    // 1-based. A null element is bound as NULL and can never match under IN. Duplicate ids in the
    // list still return each row only once. Ids with no row are simply missing from the result, so
    // the returned list can be shorter than the input.
    for (String _item : contentId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // As in findMediaById, the indexes are fetched once, outside the row loop, so the per-row
      // work is only reading values.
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
      // The list is sized from the row count so that adding every row never has to grow it.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      // The query has no ORDER BY, so the returned Media objects are not guaranteed to follow the
      // order of the ids passed in. Callers that need the input order must reorder the list
      // themselves.
      while(_cursor.moveToNext()) {
        final Media _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpType;
        // As in findMediaById, type, size and contentParts are read as primitives without a null
        // check.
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
        _tmpProcessedPathMap = __stringMapConverter.toStringMap(_tmp_1);
        final List<String> _tmpAlbumMedia;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAlbumMedia)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAlbumMedia);
        }
        _tmpAlbumMedia = __stringListConverter.toStringList(_tmp_2);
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
        _tmpMp4PathList = __stringListConverter.toStringList(_tmp_3);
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
        // Same three-state mapping as in findMediaById: NULL stays null, 0 becomes false, and any
        // non-zero value becomes true.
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
        _tmpTranscriptionList = __transcriptionListConverter.toTranscriptionList(_tmp_7);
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
        _tmpDownloadStatus = __downloadStatusConverter.toDownloadStatus(_tmp_8);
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
        // The same positional constructor call as in findMediaById. A change to Media's parameter
        // list has to be made in both places, or the two lookups will fill a Media differently
        // from the same row.
        _item_1 = new Media(_tmpId,_tmpType,_tmpTitle,_tmpSize,_tmpContentParts,_tmpParentMediaId,_tmpOriginalPath,_tmpProcessedPath,_tmpProcessedPathMid,_tmpProcessedPathHigh,_tmpProcessedPathMap,_tmpAlbumMedia,_tmpMp3Path,_tmpStreamPath,_tmpEncodingMediaId,_tmpTranscodingSource,_tmpContentPartsInMillis,_tmpMp4Path,_tmpMp4PathList,_tmpThumbPath,_tmpHlsPath,_tmpDocUrl,_tmpDocThumbUrl,_tmpLocalPath,_tmpHtmlsrc,_tmpWebUrl,_tmpThumb,_tmpArchiveType,_tmpCmi,_tmpIsScormEngine,_tmpPreviewUrl,_tmpEmbedUrl,_tmpVoiceOverData,_tmpVttSubtitlePath,_tmpCustomSubtitleList,_tmpTranscriptionList,_tmpDownloadProgress,_tmpDownloadStatus,_tmpResponsivePDFStatus,_tmpResponsivePDFUrl,_tmpResponsivePDFCloudFrontPolicy,_tmpResponsivePDFCloudFrontSignature,_tmpResponsivePDFCloudFrontKey);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // As in findMediaById, the cursor is closed even if mapping any row throws. In that case the
      // partly filled list is dropped and nothing is returned.
      _cursor.close();
      _statement.release();
    }
  }
}
