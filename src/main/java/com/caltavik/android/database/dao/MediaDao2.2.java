package com.caltavik.android.database.dao;

import android.database.Cursor;
import com.caltavik.android.database.entities.content.media.PlaySequence;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.LearningObjectStateConverter;
import com.caltavik.android.database.converters.LearningObjectTypeConverter;
import com.caltavik.android.database.converters.MediaTypeConverter;
import com.caltavik.android.database.converters.PlaySequenceListConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.TranscriptionListConverter;
import com.caltavik.android.database.converters.VoiceOverDataMapListConverter;
import com.caltavik.android.vos.AttachmentItem;
import com.caltavik.android.vos.content.media.DocVo;
import com.caltavik.android.vos.content.media.EmbeddedContentVo;
import com.caltavik.android.vos.content.media.ImageDetailVo;
import com.caltavik.android.vos.content.media.ImageVo;
import com.caltavik.android.vos.content.media.VideoVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO over mt_media. Each single-row getter builds its bound statement once, up front,
 * and returns it wrapped for later execution. Every call re-runs that same statement with the same
 * argument.
 */
public final class MediaDao2 implements MediaDao {
    private final StringListConverter stringListConverter = new StringListConverter();
    private final VoiceOverDataMapListConverter voiceOverConverter = new VoiceOverDataMapListConverter();
    private final TranscriptionListConverter transcriptionConverter = new TranscriptionListConverter();
    private final MediaTypeConverter mediaTypeConverter = new MediaTypeConverter();
    private final LearningObjectTypeConverter learningObjectTypeConverter = new LearningObjectTypeConverter();
    private final LearningObjectStateConverter learningObjectStateConverter = new LearningObjectStateConverter();
    private final CompletionStateConverter completionStateConverter = new CompletionStateConverter();
    private final PlaySequenceListConverter playSequenceConverter = new PlaySequenceListConverter();
    private final androidx.room.RoomDatabase database;
    private final androidx.room.SharedSQLiteStatement updateStatement;
    private final androidx.room.SharedSQLiteStatement deleteStatement;
    private final androidx.room.SharedSQLiteStatement clearStatement;

    /**
     * Loads one document by media id. A missing id does not produce null: it surfaces as the
     * "empty result set" exception below.
     */
    @Override
    public io.reactivex.Single<DocVo> getDocument(String eid) {

        // Every column looked up by name below must appear in this SELECT list. Renaming or
        // dropping one here breaks the matching lookup in call().
        final String _sql = "SELECT  me.id, me.type, me.title, me.size, me.localPath, me.contentParts, me.docThumbUrl, me.docUrl, me.responsivePDFStatus, me.responsivePDFUrl, me.responsivePDFCloudFrontPolicy, me.responsivePDFCloudFrontSignature, me.responsivePDFCloudFrontKey  FROM  mt_media me  WHERE id = ? ";
        // The 1 is the count of "?" placeholders in _sql. Add a placeholder and this number must
        // grow with it.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        // SQL argument positions start at 1, not 0.
        int _argIndex = 1;
        if (eid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, eid);
        }
        // The statement is bound here, outside call(). Every execution of the returned callable
        // therefore queries the same eid.
        return androidx.room.RxRoom.createSingle(new Callable<DocVo>() {
            @Override
            public DocVo call() throws Exception {
                // A new cursor is opened on every call(), so repeated runs see current table
                // contents.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {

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
                    // Only the first row is read. Any further rows the query returns are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final MediaType _tmpType;
                        final int _tmp;
                        // type, size and contentParts are read as primitives with no isNull check.
                        // A NULL in them cannot be told apart from a stored number, unlike the
                        // String columns above.
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                        _tmpType = mediaTypeConverter.toMediaType(_tmp);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final long _tmpSize;
                        // Read as long, so sizes above Integer.MAX_VALUE (2,147,483,647) are kept
                        // intact.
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
                        // The arguments are positional and follow DocVo's parameters, not the
                        // SELECT order. Here docUrl comes before docThumbUrl. Each null fills a
                        // field this query does not select.
                        _result = new DocVo(_tmpId, _tmpType, _tmpTitle, _tmpSize, _tmpContentParts, null, _tmpDocUrl, _tmpDocThumbUrl, null, null, _tmpLocalPath, _tmpResponsivePDFStatus, _tmpResponsivePDFUrl, _tmpResponsivePDFCloudFrontPolicy, _tmpResponsivePDFCloudFrontSignature, _tmpResponsivePDFCloudFrontKey, null, null, null
                        );
                    } else {
                        _result = null;
                    }
                    // An absent row becomes an exception carrying the statement's text, so callers
                    // never receive a null DocVo.
                    if (_result == null) {
                        throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // This runs when the empty-result exception is thrown too, so no path leaves
                    // the cursor open.
                    _cursor.close();
                }
            }

            // Cleanup of _statement sits here, not in call()'s finally. The captured statement
            // must outlive each call() for the callable to be run again. It is released only when
            // the callable itself is reclaimed.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Writes path for the media row identified by eid.
     */
    @Override
    public void updateMediaPath(String eid, String path) {
        database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = updateStatement.a();
        // path goes to position 1 and eid to position 2. This order must match the placeholder
        // order of updateStatement's SQL.
        int _argIndex = 1;
        if (path == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, path);
        }
        _argIndex = 2;
        if (eid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, eid);
        }
        // The statement is fully bound before this point. If binding throws, the try/finally below
        // is never entered.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateStatement.f(_stmt);
        }
    }

    /**
     * Loads one video by media id. As with getDocument, a missing row raises the empty-result
     * exception instead of returning null.
     */
    @Override
    public io.reactivex.Single<VideoVo> getVideo(String mediaId) {
        // me.processedPathMid is selected here, but no lookup below reads it. Every other column
        // here has a matching lookup in call().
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
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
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
                        // Boxed Integer, so a NULL duration stays null instead of collapsing to 0.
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
                        // mp4PathList is stored as one string and expanded into a list by
                        // stringListConverter. A NULL column reaches the converter as null.
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMp4PathList)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMp4PathList);
                        }
                        _tmpMp4PathList = stringListConverter.fromDatabase(_tmp_1);
                        final String _tmpHlsPath;
                        if (_cursor.isNull(_cursorIndexOfHlsPath)) {
                            _tmpHlsPath = null;
                        } else {
                            _tmpHlsPath = _cursor.getString(_cursorIndexOfHlsPath);
                        }
                        // The arguments are positional, following VideoVo's parameters. The nulls
                        // fill fields this query does not select, including every slot after
                        // localPath.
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

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }


    /**
     * Lists the media attached to a learning object, through mt_supported_document. Unlike the
     * single-row getters, no match gives an empty list, not an exception.
     */
    @Override
    public io.reactivex.Observable<List<AttachmentItem>> getAttachments(String learningObjectId) {
        // DISTINCT collapses duplicates. If the same mediaId is linked to one parentId several
        // times, that media still appears once in the result.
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
        // Both tables read by the join are named here. A table added to the query belongs in this
        // array as well.
        return androidx.room.RxRoom.createObservable(database, false, new String[]{"mt_supported_document", "mt_media"}, new Callable<List<AttachmentItem>>() {
            @Override
            public List<AttachmentItem> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {

                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
                    // Pre-sized to the row count so the list never regrows while rows are added. A
                    // count of 0 yields an empty list.
                    final List<AttachmentItem> _result = new ArrayList<AttachmentItem>(_cursor.getCount());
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
                        _item = new AttachmentItem(_tmpId, _tmpType, _tmpTitle, _tmpSize, _tmpContentParts);
                        _result.add(_item);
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
     * Takes a learning object id, not a media id: the filter is on lol.id.
     */
    @Override
    public io.reactivex.Single<ImageDetailVo> getImageDetail(String id) {
        // Both me and lol have a type column, so lol.type is aliased to loType. Without the alias,
        // the lookups of "type" and "loType" could not tell the two apart. The INNER JOIN means
        // media with no mt_learning_object_meta row gives no result, and so the empty-result
        // exception. The LEFT JOIN keeps the row when user data is missing. In that case state,
        // completionState, playSequence and score come back NULL.
        final String _sql = "SELECT me.id, me.type, me.title, me.size, me.localPath, me.contentParts," +
                "me.processedPath, me.processedPathMid, lol.maxScore, lol.type as loType, loud.state," +
                " loud.completionState, loud.playSequence, loud.score " +
                "  FROM mt_media me INNER JOIN mt_learning_object_meta lol ON lol.mediaId = me.id " +
                "LEFT JOIN mt_learning_object_user_data loud ON loud.id = lol.id " +
                "WHERE lol.id = ?";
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
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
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
                        // Boxed so a NULL maxScore stays null instead of collapsing to 0.
                        final Integer _tmpMaxScore;
                        if (_cursor.isNull(_cursorIndexOfMaxScore)) {
                            _tmpMaxScore = null;
                        } else {
                            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        }
                        final LearningObjectType _tmpLoType;
                        final int _tmp_1;
                        // loType is read as a primitive with no isNull check, unlike state and
                        // score.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLoType);
                        _tmpLoType = learningObjectTypeConverter.toLearningObjectType(_tmp_1);
                        final LearningObjectState _tmpState;
                        final String _tmp_2;
                        // This is NULL whenever no mt_learning_object_user_data row matched the
                        // LEFT JOIN. The converter then receives null.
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
                        // completionState is stored as text and decoded by
                        // completionStateConverter. A NULL column reaches it as null.
                        _tmpCompletionState = completionStateConverter.fromJson(_tmp_4);

                        // Boxed, so a missing user data row yields a null score, not 0.
                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        // The arguments are positional: score comes before maxScore, and localPath
                        // and loType come last. Each null fills a field this query does not
                        // select.
                        _result = new ImageDetailVo(_tmpId, _tmpType, _tmpTitle, _tmpSize, _tmpContentParts, _tmpProcessedPath, _tmpProcessedPathMid, null, null, _tmpScore, _tmpMaxScore, _tmpState, _tmpCompletionState, _tmpLocalPath, _tmpLoType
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

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Loads one image by media id, without the learning object join of getImageDetail. No match
     * raises the empty-result exception.
     */
    @Override
    public io.reactivex.Single<ImageVo> getImage(String id) {
        // The unqualified id is unambiguous because only mt_media is read here.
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
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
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
                        // The arguments are positional, following ImageVo's parameters. The nulls
                        // fill fields this query does not select.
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
     * Takes a learning object id, filtered on lol.id. It uses the same INNER/LEFT JOIN shape as
     * getImageDetail: no meta row raises the empty-result exception, and missing user data leaves
     * state, completionState, playSequence and score null.
     */
    @Override
    public io.reactivex.Single<EmbeddedContentVo> getEmbeddedContent(String id) {
        // The loType alias separates lol.type from me.type. The ids are qualified because me, lol
        // and loud all have an id column.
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
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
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

                        final List<PlaySequence> _tmpPlaySequence;
                        final String _tmp_6;
                        // playSequence is stored as text and decoded into a list by
                        // playSequenceConverter. A NULL column, as when no user data row exists,
                        // reaches it as null.
                        if (_cursor.isNull(_cursorIndexOfPlaySequence)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfPlaySequence);
                        }
                        _tmpPlaySequence = playSequenceConverter.fromJson(_tmp_6);

                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        // The arguments are positional and follow EmbeddedContentVo's parameters,
                        // not the SELECT order.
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
     * Runs clearStatement for one media id. That single id fills every argument position.
     */
    @Override
    public void removeDownloadedAllFilesFromMedia(String eid) {
        database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = clearStatement.a();
        // The same eid is bound at positions 1, 2 and 3. Each position receives it, and a null eid
        // takes the same branch at all three.
        int _argIndex = 1;
        if (eid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, eid);
        }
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
        // Binding finishes before this point. If binding throws, the try/finally below is never
        // entered.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.f(_stmt);
        }
    }
}
