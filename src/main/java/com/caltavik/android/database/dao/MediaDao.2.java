package com.caltavik.android.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.CustomSubtitleListConverter;
import com.caltavik.android.database.converters.LearningObjectStateConverter;
import com.caltavik.android.database.converters.LearningObjectTypeConverter;
import com.caltavik.android.database.converters.MediaTypeConverter;
import com.caltavik.android.database.converters.PlaySequenceListConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.StringMapConverter;
import com.caltavik.android.database.converters.TranscriptionListConverter;
import com.caltavik.android.database.converters.VoiceOverDataMapListConverter;
import com.caltavik.android.database.entities.content.CustomSubtitle;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.content.Transcription;
import com.caltavik.android.database.entities.content.VoiceOverDataMap;
import com.caltavik.android.database.entities.content.media.PlaySequence;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.vos.content.media.DocVo;
import com.caltavik.android.vos.content.media.ImageVo;
import com.caltavik.android.vos.content.quiz.QuizOptionsVo;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.downloader.dao.DownloadStatusConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * A Room DAO that reads media rows, document learning objects and quiz options. Every query closes
 * its cursor in a finally block. The relation loaders fill caller-owned lists in place instead of
 * returning results.
 */
public final class MediaDao implements MediaDaoBase {
    /**
     * Each converter instance belongs to this DAO alone and turns stored column values into the
     * entity field types.
     */
    private final StringMapConverter mapConverter = new StringMapConverter();
    private final StringListConverter stringListConverter = new StringListConverter();
    private final VoiceOverDataMapListConverter voiceOverConverter = new VoiceOverDataMapListConverter();
    private final CustomSubtitleListConverter customSubtitleConverter = new CustomSubtitleListConverter();
    private final TranscriptionListConverter transcriptionConverter = new TranscriptionListConverter();
    private final DownloadStatusConverter downloadStatusConverter = new DownloadStatusConverter();
    private final MediaTypeConverter mediaTypeConverter = new MediaTypeConverter();
    private final LearningObjectTypeConverter learningObjectTypeConverter = new LearningObjectTypeConverter();
    private final LearningObjectStateConverter learningObjectStateConverter = new LearningObjectStateConverter();
    private final CompletionStateConverter completionStateConverter = new CompletionStateConverter();
    private final PlaySequenceListConverter playSequenceConverter = new PlaySequenceListConverter();
    private final RoomDatabase __db;
    private final SharedSQLiteStatement sharedStatement;
    private final SharedSQLiteStatement secondSharedStatement;

    /**
     * Fills the lists already held in the map with images whose parentMediaId matches a key. It
     * returns nothing and only appends, so items already in a list stay there. An empty key set
     * returns before any SQL is built.
     */
    private void loadImages(androidx.collection.ArrayMap<String, ArrayList<ImageVo>> map) {
        final Set<String> __mapKeySet = map.keySet();
        if (__mapKeySet.isEmpty()) return;
        // SQLite's default limit on bound arguments is 999, so a larger key set goes through
        // recursive calls of at most 999 keys each. With 2000 keys that is calls of 999, 999 and
        // 2.
        if (map.size() > 999) {
            // Splits large key sets into batches of 999 query arguments.
            androidx.collection.ArrayMap<String, ArrayList<ImageVo>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
            final int _limit = map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(map.j(_mapIndex), map.n(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // The counter goes back to 0 with each fresh batch, so every batch except the last
                // holds exactly 999 keys.
                if (_tmpIndex == 999) {
                    loadImages(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            // This loads the last partial batch. When the size is an exact multiple of 999, for
            // example 1998, the counter is 0 here and no empty batch is queried.
            if (_tmpIndex > 0) {
                loadImages(_tmpInnerMap);
            }
            // The batched path must return here, or the whole key set would also go into one
            // oversized IN clause.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `processedPath`,`processedPathMid`,`processedPathHigh`,`parentMediaId`,`localPath`,`id`,`type`,`title`,`size`,`contentParts` FROM `mt_media` WHERE `parentMediaId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // There is one placeholder per key. The binding loop below fills them in the key set's
        // iteration order, starting at index 1.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key binds NULL, and IN never matches NULL, so a null key gets no rows.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentMediaId");
            // Without the key column no row can be matched to a list, so nothing is added. The
            // finally block still closes the cursor.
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
            while (_cursor.moveToNext()) {
                // Rows are routed by their parentMediaId. A row whose value matches no key is
                // skipped, and several rows with the same parent all land in one list, in cursor
                // order.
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
                    // type, size and contentParts are read without a null check, so a NULL in
                    // those columns reaches ImageVo as 0.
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
                    final ImageVo _item_2 = new ImageVo(_tmpId,_tmpMediaType,_tmpTitle,_tmpSize,_tmpContentParts,_tmpProcessedPath,_tmpProcessedPathMid,_tmpProcessedPathHigh,_tmpParentMediaId,_tmpLocalPath);
                    _tmpRelation.add(_item_2);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills the lists already held in the map with quiz options whose lo_id matches a key. It uses
     * the same 999-key batching, null-key and routing rules as loadImages, and it only appends.
     */
    private void loadQuizOptions(androidx.collection.ArrayMap<String, ArrayList<QuizOptionsVo>> map) {
        final Set<String> __mapKeySet = map.keySet();
        if (__mapKeySet.isEmpty()) return;
        // With 2000 keys this makes recursive calls of 999, 999 and 2. Each call runs one query.
        if (map.size() > 999) {
            // Splits large key sets into batches of 999 query arguments.
            androidx.collection.ArrayMap<String, ArrayList<QuizOptionsVo>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
            final int _limit = map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(map.j(_mapIndex), map.n(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadQuizOptions(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadQuizOptions(_tmpInnerMap);
            }
            // The batched path must return here so the full key set never reaches one IN clause.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "lo_id");
            // If the lo_id column is missing, no option is attached to any list, and the cursor is
            // still closed.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfLoId = CursorUtil.getColumnIndexOrThrow(_cursor, "lo_id");
            final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
            final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
            while (_cursor.moveToNext()) {
                // An option row is added only when its lo_id is one of the keys, and each lo_id
                // can collect many options.
                final ArrayList<QuizOptionsVo> _tmpRelation = map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final String _tmpLoId;
                    if (_cursor.isNull(_cursorIndexOfLoId)) {
                        _tmpLoId = null;
                    } else {
                        _tmpLoId = _cursor.getString(_cursorIndexOfLoId);
                    }
                    final int _tmpOptionId;
                    // option_id has no null check, so a NULL option_id becomes 0.
                    _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
                    final String _tmpOption;
                    if (_cursor.isNull(_cursorIndexOfOption)) {
                        _tmpOption = null;
                    } else {
                        _tmpOption = _cursor.getString(_cursorIndexOfOption);
                    }
                    final QuizOptionsVo _item_1 = new QuizOptionsVo(_tmpLoId,_tmpOptionId,_tmpOption);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * This returns no converter classes. Every converter this DAO uses is created as one of its
     * own fields.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Builds a Single that reads one document learning object by lol.id. The argument is bound
     * once, when this method is called. The query itself runs again on every subscription, against
     * whatever the tables hold at that moment.
     */
    @Override
    public io.reactivex.Single<DocVo> getDocVo(String loId) {
        // The INNER JOIN drops a learning object that has no matching mt_media row, which gives an
        // empty result. The LEFT JOIN keeps it when no user data row exists, leaving state,
        // completionState, playSequence and score NULL. lol.type is aliased to loType because
        // me.type is also selected, and both would otherwise be looked up under the name "type".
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
                    // Only the first row is read. Any further rows produced by the join are
                    // ignored.
                    if (_cursor.moveToFirst()) {
                        // This value comes from me.id, the media id, not from lol.id in the WHERE
                        // clause.
                        final String _tmpLoId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpLoId = null;
                        } else {
                            _tmpLoId = _cursor.getString(_cursorIndexOfId);
                        }
                        final int _tmpType;
                        // type and contentParts are read as int and size as long without a null
                        // check, so NULL becomes 0.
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
                        // maxScore stays null when the column is NULL, which keeps a missing
                        // maximum distinct from 0.
                        final Integer _tmpMaxScore;
                        if (_cursor.isNull(_cursorIndexOfMaxScore)) {
                            _tmpMaxScore = null;
                        } else {
                            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        }
                        final int _tmpLoType;
                        // loType comes from lol.type through the alias. The learning object type
                        // converter receives 0 when it is NULL.
                        _tmpLoType = _cursor.getInt(_cursorIndexOfLoType);
                        final LearningObjectType _tmpLearningObjectType;
                        _tmpLearningObjectType = learningObjectTypeConverter.toLearningObjectType(_tmpLoType);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfState);
                        }
                        final LearningObjectState _tmpState;
                        // When no user data row joined, this converter receives null.
                        _tmpState = learningObjectStateConverter.toLearningObjectState(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCompletionState)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfCompletionState);
                        }
                        final CompletionState _tmpCompletionState;
                        // completionState is stored as text and, like playSequence below, a NULL
                        // is passed to its converter as null.
                        _tmpCompletionState = completionStateConverter.fromJson(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfPlaySequence)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfPlaySequence);
                        }
                        final List<PlaySequence> _tmpPlaySequence;
                        _tmpPlaySequence = playSequenceConverter.fromJson(_tmp_2);
                        // score is NULL both when the user data row has no score and when no user
                        // data row exists at all.
                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        _result = new DocVo(_tmpLoId,_tmpMediaType,_tmpTitle,_tmpSize,_tmpContentParts,_tmpMaxScore,_tmpDocUrl,_tmpDocThumbUrl,_tmpScore,_tmpPlaySequence,_tmpLocalPath,_tmpResponsivePdfStatus,_tmpResponsivePdfUrl,_tmpResponsivePdfCloudFrontPolicy,_tmpResponsivePdfCloudFrontSignature,_tmpResponsivePdfCloudFrontKey,_tmpLearningObjectType,_tmpState,_tmpCompletionState);
                    } else {
                        _result = null;
                    }
                    // With no row, the Single fails with EmptyResultSetException carrying the SQL
                    // text instead of emitting null.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when the callable is finalized, not after each call,
            // because every subscription reuses the same bound statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads every media row linked to parentId through mt_media_parent_relationship, synchronously
     * on the calling thread. A parent with no links gives an empty list, never null. A null
     * parentId binds NULL, which matches no row.
     */
    @Override
    public List<Media> getMediaList(String parentId) {
        // SELECT * returns the columns of both joined tables. Every value below is found by column
        // name, so the column order of the join does not matter.
        final String _sql = "SELECT * FROM mt_media_parent_relationship mp  INNER JOIN mt_media me  ON  me.id = mp.mediaId  WHERE  mp.parentId = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        // Room fails here if a suspending transaction is in progress, since this blocking read
        // would not take part in it.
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
            // Presizing from getCount makes the cursor count all rows before the loop starts.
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
                // type, size and contentParts NULL read as 0. Nullable numeric columns such as
                // contentPartsInMillis and downloadProgress use Integer and keep null.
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
                // processedPathMap, albumMedia, mp4PathList, voiceOverData, customSubtitleList and
                // transcriptionList are stored as text. A NULL column reaches its converter as
                // null.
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
                // NULL stays null, 0 is false, and any other value, for example 2, is true.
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
                // downloadStatus is stored as text and parsed by the downloader's converter. A
                // NULL column is passed as null.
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
                // The argument order must match the Media constructor exactly. Several neighbours
                // share a type, so a swap would still compile.
                _item = new Media(_tmpId,_tmpType,_tmpTitle,_tmpSize,_tmpContentParts,_tmpParentMediaId,_tmpOriginalPath,_tmpProcessedPath,_tmpProcessedPathMid,_tmpProcessedPathHigh,_tmpProcessedPathMap,_tmpAlbumMedia,_tmpMp3Path,_tmpStreamPath,_tmpEncodingMediaId,_tmpTranscodingSource,_tmpContentPartsInMillis,_tmpMp4Path,_tmpMp4PathList,_tmpThumbPath,_tmpHlsPath,_tmpDocUrl,_tmpDocThumbUrl,_tmpLocalPath,_tmpHtmlsrc,_tmpWebUrl,_tmpThumb,_tmpArchiveType,_tmpCmi,_tmpIsScormEngine,_tmpPreviewUrl,_tmpEmbedUrl,_tmpVoiceOverData,_tmpVttSubtitlePath,_tmpCustomSubtitleList,_tmpTranscriptionList,_tmpDownloadProgress,_tmpDownloadStatus,_tmpResponsivePdfStatus,_tmpResponsivePdfUrl,_tmpResponsivePdfCloudFrontPolicy,_tmpResponsivePdfCloudFrontSignature,_tmpResponsivePdfCloudFrontKey);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released. Both run on success and when
            // an exception is thrown.
            _cursor.close();
            _statement.release();
        }
    }

}
