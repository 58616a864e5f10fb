package com.caltavik.android.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.caltavik.android.database.entities.content.MediaLoPreference;
import com.caltavik.android.database.entities.content.Transcription;
import com.caltavik.android.database.enums.CatalogContentType;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.EmbeddLearningObjectState;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.LikeDislikeState;
import com.caltavik.android.database.converters.CatalogContentTypeConverter;
import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.EmbeddLearningObjectStateConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.EvaluationTypeConverter;
import com.caltavik.android.database.converters.LearningObjectStateConverter;
import com.caltavik.android.database.converters.LearningObjectTypeConverter;
import com.caltavik.android.database.converters.LikeDislikeStateConverter;
import com.caltavik.android.database.converters.MediaLoPreferenceConverter;
import com.caltavik.android.database.converters.SearchColumnTypeConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.TranscriptionListConverter;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;
import com.caltavik.android.vos.search.LearningObjectSearchVO;
import com.caltavik.android.vos.search.SearchColumnType;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.downloader.dao.DownloadStatusConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Room DAO that builds the joined learning-object queries by hand, binds their arguments by
 * position and maps each cursor row to a value object through the type converters held in the
 * fields below.
 */
public final class LearningObjectDaoImpl implements LearningObjectDao {
    private final EvaluationTypeConverter __evaluationTypeConverter = new EvaluationTypeConverter();
    private final DownloadStatusConverter __downloadStatusConverter = new DownloadStatusConverter();
    private final CatalogContentTypeConverter catalogContentTypeConverter = new CatalogContentTypeConverter();
    private final StringListConverter stringListConverter = new StringListConverter();
    private final MediaLoPreferenceConverter mediaLoPreferenceConverter = new MediaLoPreferenceConverter();
    private final LearningObjectTypeConverter learningObjectTypeConverter = new LearningObjectTypeConverter();
    private final CompletionStateConverter completionStateConverter = new CompletionStateConverter();
    private final LearningObjectStateConverter learningObjectStateConverter = new LearningObjectStateConverter();
    private final EmbeddLearningObjectStateConverter embeddStateConverter = new EmbeddLearningObjectStateConverter();
    private final EntityTypeConverter entityTypeConverter = new EntityTypeConverter();
    private final LikeDislikeStateConverter likeDislikeStateConverter = new LikeDislikeStateConverter();
    private final TranscriptionListConverter transcriptionListConverter = new TranscriptionListConverter();
    private final SearchColumnTypeConverter searchColumnTypeConverter = new SearchColumnTypeConverter();
    private final RoomDatabase __db;
    private final SharedSQLiteStatement __sharedStatement;
    private final SharedSQLiteStatement __secondSharedStatement;

    @Override
    public Flowable<List<LearningObjectSearchVO>> searchLearningObjects(String searchKeyword, List<String> tagId, boolean isTagSearch) {
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append(" SELECT lol.id, lol.entityId, lol.mediaTitle , lol.type, lol.subType, me.contentParts, tlo.lockedState, lou.state, cc.title AS catalogSourceTitle , ");
        // This placeholder is argument 1. searchColumn is 2 when the row's tag name contains the
        // keyword and 3 otherwise, so a mediaTitle-only match reports 3.
        stringBuilder.append(" CASE WHEN tag.name LIKE '%'||");
        stringBuilder.append("?");
        // ESCAPE '/' means a literal '%', '_' or '/' in the keyword must be prefixed with '/' by
        // the caller. Otherwise '%' and '_' act as LIKE wildcards.
        stringBuilder.append("||'%' ESCAPE '/' COLLATE NOCASE   THEN 2 ELSE 3 END AS searchColumn,  ");
        // Argument 2 echoes the keyword back as the searchQuery column, so every result row
        // carries the query that produced it.
        stringBuilder.append("?");
        stringBuilder.append(" as searchQuery ");
        // A tag applies when its resource is either the object's static node or its media, hence
        // the OR in the join condition.
        stringBuilder.append(" FROM  mt_learning_object_meta lol LEFT JOIN mt_learning_object_user_data lou ON lol.id = lou.id INNER JOIN mt_topic_learning_object tlo ON tlo.contentId = lol.id INNER JOIN mt_learning_object_topic lot ON lot.id= tlo.topicId LEFT JOIN mt_media me ON lol.mediaId = me.id LEFT JOIN mt_learning_object_meta_catalog_content cc ON lol.catalogSourceId == cc.id  INNER JOIN  mt_entity_static es  ON lol.entityId = es.entityId  LEFT JOIN mt_supported_document sd  ON sd.parentId = lol.id   LEFT JOIN mt_tag_resource_relationship tagResource ON  tagResource.resourceId = lol.staticNodeId OR tagResource.resourceId =  me.id  LEFT JOIN mt_tag tag  ON  tagResource.tagId =  tag.id ");
        stringBuilder.append(" WHERE (");
        stringBuilder.append(" ( lol.mediaTitle LIKE '%'||");
        stringBuilder.append("?");
        stringBuilder.append("||'%' ESCAPE '/' COLLATE NOCASE  OR tag.name LIKE '%'||");
        stringBuilder.append("?");
        stringBuilder.append("||'%' ESCAPE '/' COLLATE NOCASE ) ");
        // Only learning objects of type 101 or 125 are searched. The IN list gets one placeholder
        // per tag id. With an empty tagId list it matches nothing, so a tag search then returns no
        // rows.
        stringBuilder.append(" AND (lol.type = 101  OR lol.type = 125) )  AND ( (tag.id in (");
        int _inputSize = tagId.size();
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        stringBuilder.append(")  AND tagResource.status = 'ACTIVE' ) OR 0 = ");
        stringBuilder.append("?");
        stringBuilder.append(" ) ");
        stringBuilder.append(" ");
        // The tag, tag-resource and supported-document joins can give one learning object several
        // rows. GROUP BY collapses them to one row per lol.id, and bare columns such as
        // searchColumn are then read from one row of that group.
        stringBuilder.append(" GROUP BY lol.id ");
        String _sql = stringBuilder.toString();
        // One argument per "?" in the order they occur in the SQL: four for the keyword, one per
        // tag id, then the tag-search flag. With two tag ids that is 4 + 2 + 1 = 7, the tags at 5
        // and 6 and the flag at 7. Adding a placeholder anywhere above means changing this count
        // and every index after it.
        final int _argCount = 4 + _inputSize + 1;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The same keyword fills all four keyword placeholders. A null keyword makes
        // '%'||NULL||'%' NULL, so neither LIKE is true and the search returns no rows.
        if (searchKeyword == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, searchKeyword);
        }
        _argIndex = 2;
        if (searchKeyword == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, searchKeyword);
        }
        _argIndex = 3;
        if (searchKeyword == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, searchKeyword);
        }
        _argIndex = 4;
        if (searchKeyword == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, searchKeyword);
        }
        int _argIndex_ = 5;
        for (String _item : tagId) {
            if (_item == null) {
                _stmt.bindNull(_argIndex_);
            } else {
                _stmt.bindString(_argIndex_, _item);
            }
            _argIndex_++;
        }
        // The flag follows the last tag id. With two tags it is 5 + 2 = 7.
        _argIndex = 5 + _inputSize;
        // "0 = ?" skips the tag filter unless a tag search was requested
        _stmt.bindLong(_argIndex, (long) (isTagSearch ? 1 : 0));
        // The Flowable re-runs the query whenever one of these tables changes. Every table joined
        // in the SQL must be listed, or edits to it will not emit new results.
        return RxRoom.createFlowable(__db, false, new String[]{"mt_learning_object_meta", "mt_learning_object_user_data", "mt_topic_learning_object", "mt_learning_object_topic", "mt_media", "mt_learning_object_meta_catalog_content", "mt_entity_static", "mt_supported_document", "mt_tag_resource_relationship", "mt_tag"}, new Callable<List<LearningObjectSearchVO>>() {
            @Override
            public List<LearningObjectSearchVO> call() throws Exception {
                // The cursor is closed in the finally block so it is released even when a
                // converter or column lookup throws.
                final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
                    final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTitle");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
                    final int _cursorIndexOfContentParts = CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
                    final int _cursorIndexOfLockedState = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedState");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfCatalogSourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceTitle");
                    final int _cursorIndexOfSearchColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "searchColumn");
                    final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "searchQuery");
                    // The list is sized to the row count up front. An empty result gives an empty
                    // list, not null.
                    final List<LearningObjectSearchVO> _result = new ArrayList<LearningObjectSearchVO>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LearningObjectSearchVO _item;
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
                        final String _tmpMediaTitle;
                        if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
                            _tmpMediaTitle = null;
                        } else {
                            _tmpMediaTitle = _cursor.getString(_cursorIndexOfMediaTitle);
                        }
                        // type and subType are read with getInt without a null check, so a NULL
                        // column reaches the converter as 0.
                        final LearningObjectType _tmpType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                        _tmpType = learningObjectTypeConverter.toLearningObjectType(_tmp);
                        final LearningObjectType _tmpSubType;
                        final int _tmp_;
                        _tmp_ = _cursor.getInt(_cursorIndexOfSubType);
                        _tmpSubType = learningObjectTypeConverter.toLearningObjectType(_tmp_);
                        // contentParts comes from the LEFT JOIN on mt_media. An object without
                        // media has NULL here, which getInt reads as 0.
                        final int _tmpContentParts;
                        _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
                        final boolean _tmpLockedState;
                        final int __tmp;
                        __tmp = _cursor.getInt(_cursorIndexOfLockedState);
                        _tmpLockedState = __tmp != 0;
                        // state comes from the LEFT JOIN on user data. It is null when no
                        // user-data row exists, and that null is handed to the converter.
                        final LearningObjectState _tmpState;
                        final String _tmpState_;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState_ = null;
                        } else {
                            _tmpState_ = _cursor.getString(_cursorIndexOfState);
                        }
                        _tmpState = learningObjectStateConverter.toLearningObjectState(_tmpState_);
                        final String _tmpCatlogSourceTitle;
                        if (_cursor.isNull(_cursorIndexOfCatalogSourceTitle)) {
                            _tmpCatlogSourceTitle = null;
                        } else {
                            _tmpCatlogSourceTitle = _cursor.getString(_cursorIndexOfCatalogSourceTitle);
                        }
                        final SearchColumnType _tmpSearchColumn;
                        final int _tmp__;
                        _tmp__ = _cursor.getInt(_cursorIndexOfSearchColumn);
                        _tmpSearchColumn = searchColumnTypeConverter.toSearchColumnType(_tmp__);
                        final String _tmpSearchQuery;
                        if (_cursor.isNull(_cursorIndexOfSearchQuery)) {
                            _tmpSearchQuery = null;
                        } else {
                            _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
                        }
                        _item = new LearningObjectSearchVO(_tmpId, _tmpEntityId, _tmpMediaTitle, _tmpType, _tmpSubType, _tmpContentParts, _tmpLockedState, _tmpState, _tmpCatlogSourceTitle, _tmpSearchColumn, _tmpSearchQuery);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is reused on every re-query, so it can only go back to Room's pool
            // once the callable itself is collected, not after each call.
            @Override
            protected void finalize() {
                _stmt.release();
            }
        });
    }

    @Override
    public Flowable<LearningObjectDetailVo> observeLearningObjectDetail(final String loId) {
        // Keep the column aliases in step with the getColumnIndexOrThrow names below. Renaming an
        // alias such as topicName or downloadableFactoCount makes the lookup throw when the query
        // runs.
        final String _sql = "SELECT lol.id, lol.entityId, lol.version, lol.type, lol.subType, lol.maxScore, lol.allowSkip, lol.embedEntityId, lol.displayIndex, lol.embedEntityType, lol.showFacto, lol.contentScoring, lol.textHint, me.downloadProgress,me.downloadStatus,lol.catalogSourceType, lol.catalogSourceId, lol.mediaTitle , lol.mediaLoPreference , lou.visitLater , lou.completionState, lou.state, lou.score, lou.starred, lou.visited, lou.attempted, lou.embedLoStatus, lou.likeDislikeState, cc.title AS catalogSourceTitle, tlo.lockedState, lot.id as topicId, lot.name as topicName, me.contentParts,me.transcriptionList,es.allowMediaDownload, "+
                 " SUM( CASE WHEN (sd.mediaType IN ('81', '83', '90', '93', '94', '95', '96') ) THEN 1 ELSE 0 END) AS downloadableFactoCount "+
                " FROM  mt_learning_object_meta lol LEFT JOIN mt_learning_object_user_data lou ON lol.id = lou.id INNER JOIN mt_topic_learning_object tlo ON tlo.contentId = lol.id INNER JOIN mt_learning_object_topic lot ON lot.id= tlo.topicId LEFT JOIN mt_media me ON lol.mediaId = me.id LEFT JOIN mt_learning_object_meta_catalog_content cc ON lol.catalogSourceId == cc.id  INNER JOIN  mt_entity_static es  ON lol.entityId = es.entityId  LEFT JOIN mt_supported_document sd  ON sd.parentId = lol.id "+
                " WHERE lol.id = ? GROUP BY lol.id ";
         final int _argCount = 1;
         final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
         int _argIndex = 1;
         if (loId == null) {
             _stmt.bindNull(_argIndex);
          } else {
             _stmt.bindString(_argIndex, loId);
          }
         // The table list omits the tag tables because this query does not join them. A change to
         // any listed table re-emits the detail.
         return RxRoom.createFlowable(__db, false, new String[]{"mt_learning_object_meta","mt_learning_object_user_data","mt_topic_learning_object","mt_learning_object_topic","mt_media","mt_learning_object_meta_catalog_content","mt_entity_static","mt_supported_document"}, new Callable<LearningObjectDetailVo>() {
           @Override
         public LearningObjectDetailVo call() throws Exception {
             final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
             try {
                 final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                 final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
                 final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                 final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                 final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
                 final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
                 final int _cursorIndexOfAllowSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSkip");
                 final int _cursorIndexOfEmbedEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityId");
                 final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
                 final int _cursorIndexOfEmbedEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityType");
                 final int _cursorIndexOfShowFacto = CursorUtil.getColumnIndexOrThrow(_cursor, "showFacto");
                 final int _cursorIndexOfContentScoring = CursorUtil.getColumnIndexOrThrow(_cursor, "contentScoring");
                 final int _cursorIndexOfTextHint = CursorUtil.getColumnIndexOrThrow(_cursor, "textHint");
                 final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
                 final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
                 final int _cursorIndexOfCatalogSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceType");
                 final int _cursorIndexOfCatalogSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceId");
                 final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTitle");
                 final int _cursorIndexOfMediaLoPreference = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLoPreference");
                 final int _cursorIndexOfVisitLater = CursorUtil.getColumnIndexOrThrow(_cursor, "visitLater");
                 final int _cursorIndexOfCompletionState = CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
                 final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                 final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                 final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
                 final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
                 final int _cursorIndexOfAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted");
                 final int _cursorIndexOfEmbedLoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "embedLoStatus");
                 final int _cursorIndexOfLikeDislikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeDislikeState");
                 final int _cursorIndexOfCatalogSourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceTitle");
                 final int _cursorIndexOfLockedState = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedState");
                 final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
                 final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
                 final int _cursorIndexOfContentParts = CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
                 final int _cursorIndexOfTranscriptionList = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptionList");
                 final int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
                 final int _cursorIndexOfDownloadableFactoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadableFactoCount");
                 final LearningObjectDetailVo _result;
                 // Only the first row is read. lol.id = ? together with GROUP BY lol.id gives at
                 // most one row.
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
                     final int _tmpVersion;
                     _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                     final LearningObjectType _tmpType;
                     final int _tmp;
                     _tmp = _cursor.getInt(_cursorIndexOfType);
                     _tmpType = learningObjectTypeConverter.toLearningObjectType(_tmp);
                     final LearningObjectType _tmpSubType;
                     final int _tmp_;
                     _tmp_ = _cursor.getInt(_cursorIndexOfSubType);
                     _tmpSubType = learningObjectTypeConverter.toLearningObjectType(_tmp_);
                     final int _tmpMaxScore;
                     _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                     final boolean _tmpAllowSkip;
                     final int __tmp;
                     __tmp = _cursor.getInt(_cursorIndexOfAllowSkip);
                     _tmpAllowSkip = __tmp != 0;
                     final String _tmpEmbedEntityId;
                     if (_cursor.isNull(_cursorIndexOfEmbedEntityId)) {
                         _tmpEmbedEntityId = null;
                     } else {
                         _tmpEmbedEntityId = _cursor.getString(_cursorIndexOfEmbedEntityId);
                     }
                     // displayIndex and downloadProgress are kept as nullable Integers, so a
                     // missing value stays null instead of turning into 0 as in the plain getInt
                     // reads.
                     final Integer _tmpDisplayIndex;
                     if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
                         _tmpDisplayIndex = null;
                     } else {
                         _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
                     }
                     final EntityType _tmpEmbedEntityType;
                     final int _tmp__;
                     _tmp__ = _cursor.getInt(_cursorIndexOfEmbedEntityType);
                     _tmpEmbedEntityType = entityTypeConverter.toEntityType(_tmp__);
                     final boolean _tmpShowFacto;
                     final int __tmp_;
                     __tmp_ = _cursor.getInt(_cursorIndexOfShowFacto);
                     _tmpShowFacto = __tmp_ != 0;
                     final boolean _tmpContentScoring;
                     final int __tmp_1;
                     __tmp_1 = _cursor.getInt(_cursorIndexOfContentScoring);
                     _tmpContentScoring = __tmp_1 != 0;
                     final String _tmpTextHint;
                     if (_cursor.isNull(_cursorIndexOfTextHint)) {
                         _tmpTextHint = null;
                     } else {
                         _tmpTextHint = _cursor.getString(_cursorIndexOfTextHint);
                     }
                     // downloadProgress and downloadStatus come from the LEFT JOIN on mt_media and
                     // are null for an object without media.
                     final Integer _tmpProgress;
                     if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                         _tmpProgress = null;
                     } else {
                         _tmpProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
                     }
                     final DownloadStatus _tmpDownloadStatus;
                     final String _tmpDownloadStatus_;
                     if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
                         _tmpDownloadStatus_ = null;
                     } else {
                         _tmpDownloadStatus_ = _cursor.getString(_cursorIndexOfDownloadStatus);
                     }
                     // The raw status string, possibly null, is passed to the downloader's
                     // converter unchanged.
                     _tmpDownloadStatus = __downloadStatusConverter.parseStatus(_tmpDownloadStatus_);
                     final CatalogContentType _tmpCatalogSourceType;
                     final String _tmpCatalogSourceType_;
                     if (_cursor.isNull(_cursorIndexOfCatalogSourceType)) {
                         _tmpCatalogSourceType_ = null;
                     } else {
                         _tmpCatalogSourceType_ = _cursor.getString(_cursorIndexOfCatalogSourceType);
                     }
                     _tmpCatalogSourceType = catalogContentTypeConverter.fromDatabase(_tmpCatalogSourceType_);
                     final String _tmpCatalogSourceId;
                     if (_cursor.isNull(_cursorIndexOfCatalogSourceId)) {
                         _tmpCatalogSourceId = null;
                     } else {
                         _tmpCatalogSourceId = _cursor.getString(_cursorIndexOfCatalogSourceId);
                     }
                     final String _tmpMediaTitle;
                     if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
                         _tmpMediaTitle = null;
                     } else {
                         _tmpMediaTitle = _cursor.getString(_cursorIndexOfMediaTitle);
                     }
                     final MediaLoPreference _tmpMediaLoPreference;
                     final String _tmpMediaLoPreference_;
                     if (_cursor.isNull(_cursorIndexOfMediaLoPreference)) {
                         _tmpMediaLoPreference_ = null;
                     } else {
                         _tmpMediaLoPreference_ = _cursor.getString(_cursorIndexOfMediaLoPreference);
                     }
                     _tmpMediaLoPreference = mediaLoPreferenceConverter.toMediaLoPreference(_tmpMediaLoPreference_);
                     final boolean _tmpVisitLater;
                     final int __tmp_2;
                     __tmp_2 = _cursor.getInt(_cursorIndexOfVisitLater);
                     _tmpVisitLater = __tmp_2 != 0;
                     final CompletionState _tmpCompletionState;
                     final String _tmpCompletionState_;
                     if (_cursor.isNull(_cursorIndexOfCompletionState)) {
                         _tmpCompletionState_ = null;
                     } else {
                         _tmpCompletionState_ = _cursor.getString(_cursorIndexOfCompletionState);
                     }
                     // completionState, state, embedLoStatus and likeDislikeState come from the
                     // LEFT JOIN on user data. All of them are null when that row is absent, and
                     // score, starred, visited, attempted and visitLater then read as 0 or false.
                     _tmpCompletionState = completionStateConverter.fromJson(_tmpCompletionState_);
                     final LearningObjectState _tmpState;
                     final String _tmpState_;
                     if (_cursor.isNull(_cursorIndexOfState)) {
                         _tmpState_ = null;
                     } else {
                         _tmpState_ = _cursor.getString(_cursorIndexOfState);
                     }
                     _tmpState = learningObjectStateConverter.toLearningObjectState(_tmpState_);
                     final int _tmpScore;
                     _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                     final boolean _tmpStarred;
                     final int __tmp_3;
                     __tmp_3 = _cursor.getInt(_cursorIndexOfStarred);
                     _tmpStarred = __tmp_3 != 0;
                     final boolean _tmpVisited;
                     final int __tmp_4;
                     __tmp_4 = _cursor.getInt(_cursorIndexOfVisited);
                     _tmpVisited = __tmp_4 != 0;
                     final boolean _tmpAttempted;
                     final int __tmp_5;
                     __tmp_5 = _cursor.getInt(_cursorIndexOfAttempted);
                     _tmpAttempted = __tmp_5 != 0;
                     final EmbeddLearningObjectState _tmpEmbedState;
                     final String _tmpEmbedState_;
                     if (_cursor.isNull(_cursorIndexOfEmbedLoStatus)) {
                         _tmpEmbedState_ = null;
                     } else {
                         _tmpEmbedState_ = _cursor.getString(_cursorIndexOfEmbedLoStatus);
                     }
                     _tmpEmbedState = embeddStateConverter.toEmbeddLearningObjectState(_tmpEmbedState_);
                     final LikeDislikeState _tmpLikeDislikeState;
                     final String _tmpLikeDislikeState_;
                     if (_cursor.isNull(_cursorIndexOfLikeDislikeState)) {
                         _tmpLikeDislikeState_ = null;
                     } else {
                         _tmpLikeDislikeState_ = _cursor.getString(_cursorIndexOfLikeDislikeState);
                     }
                     _tmpLikeDislikeState = likeDislikeStateConverter.toLikeDislikeState(_tmpLikeDislikeState_);
                     final String _tmpCatalogSourceTitle;
                     if (_cursor.isNull(_cursorIndexOfCatalogSourceTitle)) {
                         _tmpCatalogSourceTitle = null;
                     } else {
                         _tmpCatalogSourceTitle = _cursor.getString(_cursorIndexOfCatalogSourceTitle);
                     }
                     final boolean _tmpLockedState;
                     final int __tmp_6;
                     __tmp_6 = _cursor.getInt(_cursorIndexOfLockedState);
                     _tmpLockedState = __tmp_6 != 0;
                     final String _tmpTopicId;
                     if (_cursor.isNull(_cursorIndexOfTopicId)) {
                         _tmpTopicId = null;
                     } else {
                         _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                     }
                     final String _tmpTopicName;
                     if (_cursor.isNull(_cursorIndexOfTopicName)) {
                         _tmpTopicName = null;
                     } else {
                         _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
                     }
                     final int _tmpContentParts;
                     _tmpContentParts = _cursor.getInt(_cursorIndexOfContentParts);
                     final List<Transcription> _tmpTranscriptionList;
                     final String _tmpTranscriptionList_;
                     if (_cursor.isNull(_cursorIndexOfTranscriptionList)) {
                         _tmpTranscriptionList_ = null;
                     } else {
                         _tmpTranscriptionList_ = _cursor.getString(_cursorIndexOfTranscriptionList);
                     }
                     _tmpTranscriptionList = transcriptionListConverter.fromJson(_tmpTranscriptionList_);
                     // allowMediaDownload is passed on as the raw int, not converted to a boolean
                     // like the other flags.
                     final int _tmpAllowMediaDownload;
                     _tmpAllowMediaDownload = _cursor.getInt(_cursorIndexOfAllowMediaDownload);
                     final int _tmpDownloadableFactoCount;
                     _tmpDownloadableFactoCount = _cursor.getInt(_cursorIndexOfDownloadableFactoCount);
                     // The argument order must match the LearningObjectDetailVo constructor
                     // exactly. Several neighbouring parameters share a type, so a swap would
                     // still compile.
                     _result = new LearningObjectDetailVo(_tmpAllowSkip, _tmpContentScoring, _tmpAttempted, _tmpVisited, _tmpTextHint, _tmpEmbedEntityType, _tmpEmbedEntityId, _tmpVersion, _tmpVisitLater, _tmpMediaLoPreference, _tmpTranscriptionList, _tmpId, _tmpEntityId, _tmpType, _tmpMaxScore, _tmpState, _tmpCompletionState, _tmpScore, _tmpTopicId,_tmpTopicName, _tmpDisplayIndex, _tmpLockedState, _tmpSubType, _tmpMediaTitle, _tmpContentParts, _tmpEmbedState, _tmpDownloadStatus, _tmpProgress, null, _tmpCatalogSourceType, _tmpCatalogSourceId, _tmpCatalogSourceTitle, _tmpLikeDislikeState,_tmpAllowMediaDownload,_tmpShowFacto,_tmpDownloadableFactoCount);
                     // starred is not a constructor parameter, so it is set on the built object.
                     _result.setStarred(_tmpStarred);
                 } else {
                     // With no matching row the callable returns null. RxRoom emits nothing for a
                     // null result, so subscribers see no item until the object exists.
                     _result = null;
                 }
                 return _result;
             } finally {
                 _cursor.close();
             }
         }

         @Override
          protected void finalize() {
             _stmt.release();
           }
       });
    }


    /**
     * Returns the entityId of the learning object whose id is loId. Because of GROUP BY lol.id the
     * list holds at most one element, and it is empty when no object with this id has a topic link
     * and an entity-static row.
     */
    @Override
    public Single<List<String>> observeIdsByCourse(final String loId) {
        final String _sql = "SELECT lol.entityId FROM  mt_learning_object_meta lol LEFT JOIN mt_learning_object_user_data lou ON lol.id = lou.id INNER JOIN mt_topic_learning_object tlo ON tlo.contentId = lol.id INNER JOIN mt_learning_object_topic lot ON lot.id= tlo.topicId LEFT JOIN mt_media me ON lol.mediaId = me.id LEFT JOIN mt_learning_object_meta_catalog_content cc ON lol.catalogSourceId == cc.id  INNER JOIN  mt_entity_static es  ON lol.entityId = es.entityId  LEFT JOIN mt_supported_document sd  ON sd.parentId = lol.id  WHERE lol.id = ? GROUP BY lol.id ";
        final int _argCount = 1;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (loId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, loId);
        }
        // createSingle runs the query once and does not watch tables, unlike the Flowable queries
        // above. Later changes are not delivered.
        return RxRoom.createSingle(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _item;
                        // The query selects a single column, so the value is read by position 0
                        // rather than by name.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is returned to Room's pool only when the callable is collected, as in
            // the Flowable queries.
            @Override
            protected void finalize() {
                _stmt.release();
            }
        });
    }

}
