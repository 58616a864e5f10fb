package com.caltavik.android.database.dao;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;

import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.CustomSubtitleListConverter;
import com.caltavik.android.database.converters.EmbeddLearningObjectStateConverter;
import com.caltavik.android.database.converters.LearningObjectTypeConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.StringMapConverter;
import com.caltavik.android.database.converters.TranscriptionListConverter;
import com.caltavik.android.database.converters.VoiceOverDataMapListConverter;
import com.caltavik.android.database.entities.content.CustomSubtitle;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.content.Transcription;
import com.caltavik.android.database.entities.content.VoiceOverDataMap;
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.downloader.dao.DownloadStatusConverter;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

// Reads media and supported document rows from the database,
// converting stored columns back into objects.
public final class MediaDao2 implements MediaDao {
    /**
     * Each converter instance belongs to this DAO and turns one stored text column back into its
     * object form while rows are read.
     */
    private final StringMapConverter mapConverter = new StringMapConverter();
    private final StringListConverter stringListConverter = new StringListConverter();
    private final VoiceOverDataMapListConverter voiceOverConverter = new VoiceOverDataMapListConverter();
    private final CustomSubtitleListConverter customSubtitleConverter = new CustomSubtitleListConverter();
    private final TranscriptionListConverter transcriptionConverter = new TranscriptionListConverter();
    private final DownloadStatusConverter downloadStatusConverter = new DownloadStatusConverter();
    private final CompletionStateConverter completionStateConverter = new CompletionStateConverter();
    private final EmbeddLearningObjectStateConverter embeddLearningObjectStateConverter = new EmbeddLearningObjectStateConverter();
    private final LearningObjectTypeConverter learningObjectTypeConverter = new LearningObjectTypeConverter();
    /**
     * All queries in this class run against this database.
     */
    private final RoomDatabase __db;
    private final androidx.room.SharedSQLiteStatement sharedStatement;

    @Override
    public Flowable<List<Media>> observeMediaList(String mediaId) {
        // SELECT * over the join returns the columns of both tables. The indexes below are looked
        // up by name, so the rows must contain every Media column that is read.
        final String _sql = "SELECT * FROM mt_media_parent_relationship mp " +
                " INNER JOIN mt_media me " +
                " ON  me.id = mp.mediaId " +
                " WHERE  mp.parentId = ? ";
        // The query is taken from a shared pool and sized for exactly one bind argument, which
        // matches the single "?" in the SQL. Adding a placeholder means raising this count and
        // binding the extra value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind indexes start at 1, not 0.
        int _argIndex = 1;
        // A null mediaId binds SQL NULL. Since "parentId = NULL" is never true in SQL, a null id
        // gives an empty list instead of an error, and the Flowable keeps emitting empty lists on
        // every table change.
        if (mediaId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaId);
        }
        // The callable is rerun whenever mt_media_parent_relationship or mt_media changes, and
        // every run reuses the same bound statement. That is why the statement is released only
        // when the callable itself is collected, never at the end of call(). The false argument
        // means the query is not wrapped in a transaction.
        return RxRoom.createFlowable(__db, false, new String[]{"mt_media_parent_relationship", "mt_media"},
                new Callable<List<Media>>() {
            // Returns the query to the pool once the callable is collected
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Media> call() throws Exception {
                // The false argument returns the live cursor without copying it, and null means no
                // cancellation signal. The cursor therefore has to be closed in the finally block
                // below.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each lookup throws IllegalArgumentException if a column name is missing from
                    // the result. A renamed column fails here, before any row is read, and not
                    // partway through the list.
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
                    // The list is presized to the row count, so it never grows inside the loop.
                    // When there are no rows, an empty list is returned and never null.
                    final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
                    // Each pass through the loop builds one Media from the current row, in the
                    // order the query returns rows.
                    while (_cursor.moveToNext()) {
                        final Media _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final int _tmpType;
                        // Type, size and contentParts are read as primitives with no null check,
                        // so a NULL stored in any of them comes back as 0.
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
                        // Columns backed by a converter are first read as a raw String, which may
                        // be null, and the converter then builds the structured value. What a null
                        // or malformed string turns into is up to each converter.
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfProcessedPathMap)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfProcessedPathMap);
                        }
                        final Map<String, String> _tmpProcessedPathMap;
                        _tmpProcessedPathMap = mapConverter.toStringMap(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAlbumMedia)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfAlbumMedia);
                        }
                        final List<String> _tmpAlbumMedia;
                        _tmpAlbumMedia = stringListConverter.toStringList(_tmp_1);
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
                        // contentPartsInMillis is kept as a nullable Integer, unlike the int
                        // contentParts above, so a missing value stays null and does not become 0.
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
                        _tmpMp4PathList = stringListConverter.toStringList(_tmp_2);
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
                        // isScormEngine is stored as an integer and read in three states. NULL
                        // stays null, 0 becomes false, and any other value is true; for example, 1
                        // or 2 both become true.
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
                        _tmpVoiceOverData = voiceOverConverter.toVoiceOverDataList(_tmp_4);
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
                        _tmpTranscriptionList = transcriptionConverter.toTranscriptionList(_tmp_6);
                        // downloadProgress stays null when the column is NULL, so callers can tell
                        // "no progress recorded" apart from 0.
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
                        // downloadStatus is stored as text and is mapped back to a DownloadStatus
                        // by downloadStatusConverter.
                        final DownloadStatus _tmpDownloadStatus;
                        _tmpDownloadStatus = downloadStatusConverter.toDownloadStatus(_tmp_7);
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
                        // Every argument is positional and most are Strings, so swapping two of
                        // them still compiles but silently fills the wrong Media field. This order
                        // has to track the Media constructor exactly, and not the order of the
                        // columns in the table.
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
                        _result.add(_item);
                    }
                    // The list holds one Media for each joined row, so a media row linked to the
                    // parent through two relationship rows appears twice.
                    return _result;
                } finally {
                    // Closing the cursor in finally releases it even when a converter or a column
                    // lookup throws partway through the rows.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Single<List<SupportedDocumentVo>> getSupportedDocuments(String courseId) {
        // DISTINCT drops only rows that are identical in every column. Two rows that share an id
        // but differ in title or text, for example, are both returned.
        final String _sql = "SELECT DISTINCT * FROM mt_supported_document WHERE parentId = ?";
        // This is a pooled query with one bind argument for the single "?". It goes back to the
        // pool in finalize below and not after call(), since a Single may be subscribed more than
        // once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null courseId binds SQL NULL, which matches no row, so the Single emits an empty list
        // and does not fail.
        if (courseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, courseId);
        }
        // Unlike observeMediaList, this query runs once per subscription and does not watch any
        // table, so later inserts are not seen until the method is called again.
        return RxRoom.createSingle(new Callable<List<SupportedDocumentVo>>() {
            // Returns the query to the pool once the callable is collected
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<SupportedDocumentVo> call() throws Exception {
                // This is the same uncopied-cursor query as in observeMediaList, so it must be
                // closed in the finally block below.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {

                    final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfMediaId = getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfMediaType = getColumnIndexOrThrow(_cursor, "mediaType");
                    final int _cursorIndexOfParentId = getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfText = getColumnIndexOrThrow(_cursor, "text");
                    final List<SupportedDocumentVo> _result = new ArrayList<SupportedDocumentVo>(_cursor.getCount());

                    // Each pass builds one SupportedDocumentVo from the current row.
                    while (_cursor.moveToNext()) {
                        final SupportedDocumentVo _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final int _tmpType;
                        // type and mediaType are read without a null check, so a NULL in either
                        // column reads as 0.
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
                        // The arguments pass text before parentId, which is the reverse of the
                        // order in which the columns are read above. Both are Strings, so any edit
                        // must follow the SupportedDocumentVo constructor's parameter order,
                        // because a swap would compile without complaint.
                        _item = new SupportedDocumentVo(_tmpId,_tmpType,_tmpTitle,_tmpMediaId,
                                _tmpMediaType,_tmpText,_tmpParentId);

                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if building an item throws, and the exception then
                    // reaches the Single as an error.
                    _cursor.close();
                }
            }
        });
    }
}
