package com.caltavik.android.database.dao;

import android.database.Cursor;
import com.caltavik.android.database.converters.CatalogContentTypeConverter;
import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.EmbeddLearningObjectStateConverter;
import com.caltavik.android.database.converters.EvaluationTypeConverter;
import com.caltavik.android.database.converters.LearningObjectStateConverter;
import com.caltavik.android.database.converters.LearningObjectTypeConverter;
import com.caltavik.android.database.converters.MediaLoPreferenceConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.entities.content.LearningObject;
import com.caltavik.android.database.entities.content.MediaLoPreference;
import com.caltavik.android.database.entities.media.MediaObj;
import com.caltavik.android.database.enums.CatalogContentType;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.EmbeddLearningObjectState;
import com.caltavik.android.database.enums.EvaluationType;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.downloader.dao.DownloadStatusConverter;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Learning object DAO: paged observation of downloaded learning objects with filters, and lookup of
 * learning objects by topic, mapping cursor rows through the type converters.
 */
public final class LearningObjectDaoImpl implements LearningObjectDao {
    private final androidx.room.RoomDatabase __db;

    private final androidx.room.EntityInsertionAdapter<LearningObject> __insertionAdapterOfLearningObject;

    private final EvaluationTypeConverter __evaluationTypeConverter = new EvaluationTypeConverter();

    private final DownloadStatusConverter __downloadStatusConverter = new DownloadStatusConverter();

    private final CatalogContentTypeConverter __catalogContentTypeConverter = new CatalogContentTypeConverter();

    private final StringListConverter __stringListConverter = new StringListConverter();

    private final MediaLoPreferenceConverter __mediaLoPreferenceConverter = new MediaLoPreferenceConverter();

    private final LearningObjectTypeConverter __learningObjectTypeConverter = new LearningObjectTypeConverter();

    private final CompletionStateConverter __completionStateConverter = new CompletionStateConverter();

    private final LearningObjectStateConverter __learningObjectStateConverter = new LearningObjectStateConverter();

    private final EmbeddLearningObjectStateConverter __embeddLearningObjectStateConverter = new EmbeddLearningObjectStateConverter();

    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDelete;

    private final androidx.room.SharedSQLiteStatement __preparedStmtOfClear;

    /**
     * Lists downloaded learning objects (media status SUCCESS or PROGRESS) whose lol.type is 101
     * or 125, with one row per learning object. Each flag/list pair forms an OR filter. A true
     * "all selected" flag lets every row through, so its list may then be empty. With the flag
     * false, only rows whose value is in the list pass, so an empty list and a false flag leave
     * nothing.
     */
    @Override
    public androidx.paging.DataSource.Factory<java.lang.Integer, LearningObjectVo> observePagedLearningObjectsSorted(
            final boolean coHostedSeriesAllSelected, final List<java.lang.String> coHostedSeriesIds,
            final boolean coreAllSelected, final List<java.lang.Integer> coreIds, final List<java.lang.String> tagIds,
            final boolean filterByTags) {
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT DISTINCT ");
        _stringBuilder.append("lol.id, lol.entityId, lol.type, lol.subType, lol.maxScore, lol.displayIndex, me.downloadProgress,me.downloadStatus,lol.catalogSourceType, lol.catalogSourceId, lol.mediaTitle , lol.showFacto , lou.completionState, lou.state, lou.score, lou.starred, lou.embedLoStatus, cc.title AS catalogSourceTitle, tlo.lockedState, lot.id as topicId, lot.name as topicName, me.contentParts,");
        _stringBuilder.append("es.allowMediaDownload, ");
        // The mediaType values are compared as text. With no supporting document, the LEFT JOIN
        // gives one null row and the CASE yields 0, so the count is 0 rather than null.
        _stringBuilder.append(" SUM( CASE WHEN (sd.mediaType IN ('81', '83', '90', '93', '94', '95', '96') ) THEN 1 ELSE 0 END) AS downloadableFactoCount ");
        _stringBuilder.append(" FROM ");
        _stringBuilder.append(" mt_learning_object_meta lol ");
        // Learning objects without a user-data row still appear. Their completionState, state and
        // embedLoStatus are null, and score and starred read as 0 and false.
        _stringBuilder.append("LEFT JOIN mt_learning_object_user_data lou ON lol.id = lou.id ");
        // These inner joins drop learning objects not attached to any topic. lockedState comes
        // from the tlo row.
        _stringBuilder.append("INNER JOIN mt_topic_learning_object tlo ON tlo.contentId = lol.id ");
        _stringBuilder.append("INNER JOIN mt_learning_object_topic lot ON lot.id= tlo.topicId ");
        // mt_media is left-joined, but the WHERE test on me.downloadStatus still drops learning
        // objects with no media row. A null status matches neither listed value.
        _stringBuilder.append("LEFT JOIN mt_media me ON lol.mediaId = me.id ");
        _stringBuilder.append(
                "LEFT JOIN mt_learning_object_meta_catalog_content cc ON lol.catalogSourceId == cc.id ");
        _stringBuilder.append(" INNER JOIN ");
        _stringBuilder.append(" mt_entity_static es ");
        _stringBuilder.append(" ON lol.entityId = es.entityId ");
        _stringBuilder.append(" LEFT JOIN mt_supported_document sd ");
        _stringBuilder.append(" ON sd.parentId = lol.id ");
        // Only rows whose lol.version equals the view's entityVersion for that entity survive this
        // join.
        _stringBuilder.append(
                " INNER JOIN VIEW_ENTITY_META et ON et.entityId = lol.entityId AND et.entityVersion = lol.version");
        // A learning object with no mt_entity_parent row has a null ep.seriesId. It passes the
        // series filter only when the all-selected flag is 1.
        _stringBuilder.append(" LEFT JOIN mt_entity_parent ep ON ep.entityId = lol.entityId ");
        _stringBuilder.append(" LEFT JOIN mt_tag_resource_relationship tagResource ");
        _stringBuilder.append(" ON ");
        // Tags are matched through the media id, not the learning object id. An object without
        // media has no tag and can pass only when filterByTags is false.
        _stringBuilder.append(" tagResource.resourceId = me.id ");
        _stringBuilder.append(" LEFT JOIN mt_tag tag ");
        _stringBuilder.append(" ON ");
        _stringBuilder.append(" tag.id = tagResource.tagId ");
        // The parentheses around the two type tests are needed. AND binds tighter than OR, so
        // without them a type 125 row would skip every filter that follows.
        _stringBuilder.append("  WHERE (lol.type = 101 ");
        _stringBuilder.append(" OR lol.type = 125) ");
        _stringBuilder.append(" AND me.downloadStatus IN ('SUCCESS', 'PROGRESS') ");
        _stringBuilder.append(" AND ( ");
        // Series filter: a 1 in this slot accepts every row, whatever ep.seriesId holds.
        _stringBuilder.append("?");
        _stringBuilder.append(" = 1 ");
        _stringBuilder.append(" OR ep.seriesId IN (");
        // Each list's size sets how many slots it takes in _argCount. Reordering the SQL filters
        // means rewriting the index arithmetic below to match.
        final int _inputSize = coHostedSeriesIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        _stringBuilder.append(") ");
        _stringBuilder.append(" AND ( ");
        // Core filter: a 1 here accepts every row. Otherwise lol.subType must be one of coreIds.
        _stringBuilder.append("?");
        _stringBuilder.append(" = 1 OR lol.subType IN (");
        final int _inputSize_1 = coreIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") ");
        _stringBuilder.append(") ");
        // A tag match only needs one joined tag row before grouping, so an object with any listed
        // tag passes.
        _stringBuilder.append("  AND (tag.id IN (");
        final int _inputSize_2 = tagIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
        _stringBuilder.append(")");
        _stringBuilder.append(" OR ");
        _stringBuilder.append("?");
        _stringBuilder.append(" = 0 ");
        _stringBuilder.append(") ");
        // GROUP BY lol.id folds the rows multiplied by the topic, parent, document and tag joins
        // back into one per learning object. When an object sits under several topics, topicId,
        // topicName and lockedState come from just one of the joined rows.
        _stringBuilder.append(" GROUP BY ");
        _stringBuilder.append("lol.id ");
        final String _sql = _stringBuilder.toString();
        // Slots follow the order in which the placeholders appear in the SQL. For example, 2
        // series ids, 3 core ids and 1 tag id give 1+2+1+3+1+1 = 9 slots. Slot 1 is the series
        // flag, 2-3 the series ids, 4 the core flag, 5-7 the core ids, 8 the tag id and 9
        // filterByTags.
        final int _argCount = 1 + _inputSize + 1 + _inputSize_1 + _inputSize_2 + 1;
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, coHostedSeriesAllSelected ? 1 : 0);
        _argIndex = 2;
        for (java.lang.String _item : coHostedSeriesIds) {
            // A null entry still uses up its slot, so the indices that follow stay aligned with
            // _argCount.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The index is recomputed from the list sizes, not carried over from the loop. This way
        // each flag lands on its slot even if a loop changes.
        _argIndex = 2 + _inputSize;
        _statement.bindLong(_argIndex, coreAllSelected ? 1 : 0);
        _argIndex = 3 + _inputSize;
        for (java.lang.Integer _item_1 : coreIds) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item_1);
            }
            _argIndex++;
        }
        _argIndex = 3 + _inputSize + _inputSize_1;
        for (java.lang.String _item_2 : tagIds) {
            if (_item_2 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_2);
            }
            _argIndex++;
        }
        // When this flag is 0 the tag condition always holds, so no tag filter applies
        _argIndex = 3 + _inputSize + _inputSize_1 + _inputSize_2;
        _statement.bindLong(_argIndex, filterByTags ? 1 : 0);
        return new androidx.paging.DataSource.Factory<java.lang.Integer, LearningObjectVo>() {
            @Override
            public androidx.room.paging.LimitOffsetDataSource<LearningObjectVo> d() {
                // This array mirrors the tables and view the SQL reads. A join added or removed
                // above should be reflected here too.
                return new androidx.room.paging.LimitOffsetDataSource<LearningObjectVo>(__db, _statement, false, true, new String[]{"mt_learning_object_meta","mt_learning_object_user_data","mt_topic_learning_object","mt_learning_object_topic","mt_media","mt_learning_object_meta_catalog_content","mt_entity_static","mt_supported_document","VIEW_ENTITY_META","mt_entity_parent","mt_tag_resource_relationship","mt_tag"}) {
                    @Override
                    protected List<LearningObjectVo> q(Cursor cursor) {
                        // Columns are looked up by name. The aliases in the SELECT
                        // (catalogSourceTitle, topicId, topicName, downloadableFactoCount) must
                        // keep exactly these spellings.
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entityId");
                        final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        final int _cursorIndexOfSubType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subType");
                        final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
                        final int _cursorIndexOfDisplayIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayIndex");
                        final int _cursorIndexOfDownloadProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloadProgress");
                        final int _cursorIndexOfDownloadStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloadStatus");
                        final int _cursorIndexOfCatalogSourceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "catalogSourceType");
                        final int _cursorIndexOfCatalogSourceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "catalogSourceId");
                        final int _cursorIndexOfMediaTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mediaTitle");
                        final int _cursorIndexOfShowFacto = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "showFacto");
                        final int _cursorIndexOfCompletionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "completionState");
                        final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
                        final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "score");
                        final int _cursorIndexOfStarred = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "starred");
                        final int _cursorIndexOfEmbedLoStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "embedLoStatus");
                        final int _cursorIndexOfCatalogSourceTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "catalogSourceTitle");
                        final int _cursorIndexOfLockedState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lockedState");
                        final int _cursorIndexOfTopicId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
                        final int _cursorIndexOfTopicName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "topicName");
                        final int _cursorIndexOfContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentParts");
                        final int _cursorIndexOfAllowMediaDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "allowMediaDownload");
                        final int _cursorIndexOfDownloadableFactoCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloadableFactoCount");
                        // The list is sized from the cursor's row count up front.
                        final List<LearningObjectVo> _result = new ArrayList<LearningObjectVo>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final java.lang.String _tmpId;
                            if (cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = cursor.getString(_cursorIndexOfId);
                            }
                            final java.lang.String _tmpEntityId;
                            if (cursor.isNull(_cursorIndexOfEntityId)) {
                                _tmpEntityId = null;
                            } else {
                                _tmpEntityId = cursor.getString(_cursorIndexOfEntityId);
                            }
                            final int _tmp;
                            // type and subType are stored as ints and go through the same
                            // converter.
                            _tmp = cursor.getInt(_cursorIndexOfType);
                            final LearningObjectType _tmpType = __learningObjectTypeConverter.toLearningObjectType(_tmp);
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfSubType);
                            final LearningObjectType _tmpSubType = __learningObjectTypeConverter.toLearningObjectType(_tmp_1);
                            final int _tmpMaxScore;
                            _tmpMaxScore = cursor.getInt(_cursorIndexOfMaxScore);
                            final java.lang.Integer _tmpDisplayIndex;
                            if (cursor.isNull(_cursorIndexOfDisplayIndex)) {
                                _tmpDisplayIndex = null;
                            } else {
                                _tmpDisplayIndex = cursor.getInt(_cursorIndexOfDisplayIndex);
                            }
                            final java.lang.Integer _tmpDownloadProgress;
                            if (cursor.isNull(_cursorIndexOfDownloadProgress)) {
                                _tmpDownloadProgress = null;
                            } else {
                                _tmpDownloadProgress = cursor.getInt(_cursorIndexOfDownloadProgress);
                            }
                            final java.lang.String _tmpDownloadStatus;
                            if (cursor.isNull(_cursorIndexOfDownloadStatus)) {
                                _tmpDownloadStatus = null;
                            } else {
                                _tmpDownloadStatus = cursor.getString(_cursorIndexOfDownloadStatus);
                            }
                            final DownloadStatus _tmpDownloadStatus_1;
                            // A null downloadStatus string is passed to the converter as null, not
                            // skipped.
                            _tmpDownloadStatus_1 = __downloadStatusConverter.parseStatus(_tmpDownloadStatus);
                            final java.lang.String _tmpCatalogSourceType;
                            if (cursor.isNull(_cursorIndexOfCatalogSourceType)) {
                                _tmpCatalogSourceType = null;
                            } else {
                                _tmpCatalogSourceType = cursor.getString(_cursorIndexOfCatalogSourceType);
                            }
                            final CatalogContentType _tmpCatalogSourceType_1;
                            _tmpCatalogSourceType_1 = __catalogContentTypeConverter.fromDatabase(_tmpCatalogSourceType);
                            final java.lang.String _tmpCatalogSourceId;
                            if (cursor.isNull(_cursorIndexOfCatalogSourceId)) {
                                _tmpCatalogSourceId = null;
                            } else {
                                _tmpCatalogSourceId = cursor.getString(_cursorIndexOfCatalogSourceId);
                            }
                            final java.lang.String _tmpMediaTitle;
                            if (cursor.isNull(_cursorIndexOfMediaTitle)) {
                                _tmpMediaTitle = null;
                            } else {
                                _tmpMediaTitle = cursor.getString(_cursorIndexOfMediaTitle);
                            }
                            final boolean _tmpShowFacto;
                            final int _tmp_2;
                            // Any non-zero stored value counts as true, as with starred and
                            // lockedState below.
                            _tmp_2 = cursor.getInt(_cursorIndexOfShowFacto);
                            _tmpShowFacto = _tmp_2 != 0;
                            final java.lang.String _tmpCompletionState;
                            if (cursor.isNull(_cursorIndexOfCompletionState)) {
                                _tmpCompletionState = null;
                            } else {
                                _tmpCompletionState = cursor.getString(_cursorIndexOfCompletionState);
                            }
                            final CompletionState _tmpCompletionState_1;
                            _tmpCompletionState_1 = __completionStateConverter.fromJson(_tmpCompletionState);
                            final java.lang.String _tmpState;
                            if (cursor.isNull(_cursorIndexOfState)) {
                                _tmpState = null;
                            } else {
                                _tmpState = cursor.getString(_cursorIndexOfState);
                            }
                            final LearningObjectState _tmpState_1;
                            _tmpState_1 = __learningObjectStateConverter.toLearningObjectState(_tmpState);
                            final int _tmpScore;
                            _tmpScore = cursor.getInt(_cursorIndexOfScore);
                            final boolean _tmpIsStarred;
                            final int _tmp_3;
                            _tmp_3 = cursor.getInt(_cursorIndexOfStarred);
                            _tmpIsStarred = _tmp_3 != 0;
                            final java.lang.String _tmpEmbedLoStatus;
                            if (cursor.isNull(_cursorIndexOfEmbedLoStatus)) {
                                _tmpEmbedLoStatus = null;
                            } else {
                                _tmpEmbedLoStatus = cursor.getString(_cursorIndexOfEmbedLoStatus);
                            }
                            final EmbeddLearningObjectState _tmpEmbedLoStatus_1;
                            _tmpEmbedLoStatus_1 = __embeddLearningObjectStateConverter.toEmbeddLearningObjectState(_tmpEmbedLoStatus);
                            final java.lang.String _tmpCatalogSourceTitle;
                            if (cursor.isNull(_cursorIndexOfCatalogSourceTitle)) {
                                _tmpCatalogSourceTitle = null;
                            } else {
                                _tmpCatalogSourceTitle = cursor.getString(_cursorIndexOfCatalogSourceTitle);
                            }
                            final boolean _tmpLockedState;
                            final int _tmp_4;
                            _tmp_4 = cursor.getInt(_cursorIndexOfLockedState);
                            _tmpLockedState = _tmp_4 != 0;
                            final java.lang.String _tmpTopicId;
                            if (cursor.isNull(_cursorIndexOfTopicId)) {
                                _tmpTopicId = null;
                            } else {
                                _tmpTopicId = cursor.getString(_cursorIndexOfTopicId);
                            }
                            final java.lang.String _tmpTopicName;
                            if (cursor.isNull(_cursorIndexOfTopicName)) {
                                _tmpTopicName = null;
                            } else {
                                _tmpTopicName = cursor.getString(_cursorIndexOfTopicName);
                            }
                            final int _tmpContentParts;
                            // contentParts, allowMediaDownload and downloadableFactoCount are read
                            // as plain ints, so a null column reads as 0. allowMediaDownload stays
                            // an int rather than becoming a boolean.
                            _tmpContentParts = cursor.getInt(_cursorIndexOfContentParts);
                            final int _tmpAllowMediaDownload;
                            _tmpAllowMediaDownload = cursor.getInt(_cursorIndexOfAllowMediaDownload);
                            final int _tmpDownloadableFactoCount;
                            _tmpDownloadableFactoCount = cursor.getInt(_cursorIndexOfDownloadableFactoCount);
                            // Two constructor arguments are always null here, because no column of
                            // this query feeds them.
                            final LearningObjectVo _item = new LearningObjectVo(_tmpId,_tmpEntityId,_tmpType,_tmpMaxScore,_tmpState_1,_tmpCompletionState_1,_tmpScore,_tmpTopicId,_tmpTopicName,_tmpDisplayIndex,_tmpLockedState,_tmpSubType,_tmpMediaTitle,_tmpContentParts,_tmpDownloadStatus_1,_tmpDownloadProgress,null,_tmpIsStarred,_tmpEmbedLoStatus_1,_tmpCatalogSourceType_1,_tmpCatalogSourceId,_tmpCatalogSourceTitle,null,_tmpAllowMediaDownload,_tmpShowFacto,_tmpDownloadableFactoCount);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Returns the learning objects whose topicId equals the argument, ordered by displayIndex.
     * SQLite sorts null displayIndex values first. A null topicId yields an empty list, since "=
     * NULL" is never true in SQL.
     */
    @Override
    public List<LearningObject> getLearningObjectsByCourse(final String topicId) {
        final String _sql = "SELECT * FROM mt_learning_object_meta WHERE topicId = ? ORDER BY displayIndex";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (topicId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, topicId);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is closed in the finally block below, so it is released even if a converter
        // throws while mapping a row.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIsDirty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
            final int _cursorIndexOfUpdatedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsPublished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfNextLearningObject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nextLearningObject");
            final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
            final int _cursorIndexOfLevelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
            final int _cursorIndexOfTopicId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
            final int _cursorIndexOfUnlockStrategy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStrategy");
            final int _cursorIndexOfEvaluationType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationType");
            final int _cursorIndexOfDisplayIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
            final int _cursorIndexOfAllowSkip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allowSkip");
            final int _cursorIndexOfShowFacto = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "showFacto");
            final int _cursorIndexOfContentScoring = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentScoring");
            final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
            final int _cursorIndexOfShowResults = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "showResults");
            final int _cursorIndexOfDownloadProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
            final int _cursorIndexOfDownloadStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            final int _cursorIndexOfDownloadId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
            final int _cursorIndexOfIsStar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isStar");
            final int _cursorIndexOfTextHint = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textHint");
            final int _cursorIndexOfEditFeedBackAfterSubmit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editFeedBackAfterSubmit");
            final int _cursorIndexOfSyncTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
            final int _cursorIndexOfEmbedEntityType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityType");
            final int _cursorIndexOfEmbedEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityId");
            final int _cursorIndexOfCatalogSourceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceType");
            final int _cursorIndexOfCatalogSourceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceId");
            final int _cursorIndexOfMapId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
            final int _cursorIndexOfRefMediaIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "refMediaIds");
            final int _cursorIndexOfStaticNodeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "staticNodeId");
            final int _cursorIndexOfMediaLoPreference = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLoPreference");
            final int _cursorIndexOfAssetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
            final int _cursorIndexOfAssetVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assetVersion");
            final int _cursorIndexOfSubType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
            final int _cursorIndexOfMediaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
            final int _cursorIndexOfMediaTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTitle");
            // The list is sized from the row count before any rows are read.
            final List<LearningObject> _result = new ArrayList<LearningObject>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final java.lang.String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpIsPublished;
                _tmpIsPublished = _cursor.getInt(_cursorIndexOfIsPublished);
                final int _tmpUpdatedAt;
                // updatedAt is read as an int, while syncTime and updatedTime are read as longs.
                _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdatedAt);
                final java.lang.Integer _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _tmpVersion = null;
                } else {
                    _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                }
                final java.lang.String _tmpNextLearningObject;
                if (_cursor.isNull(_cursorIndexOfNextLearningObject)) {
                    _tmpNextLearningObject = null;
                } else {
                    _tmpNextLearningObject = _cursor.getString(_cursorIndexOfNextLearningObject);
                }
                final java.lang.String _tmpEntityId;
                if (_cursor.isNull(_cursorIndexOfEntityId)) {
                    _tmpEntityId = null;
                } else {
                    _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                }
                final java.lang.String _tmpLevelId;
                if (_cursor.isNull(_cursorIndexOfLevelId)) {
                    _tmpLevelId = null;
                } else {
                    _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
                }
                final java.lang.String _tmpTopicId;
                if (_cursor.isNull(_cursorIndexOfTopicId)) {
                    _tmpTopicId = null;
                } else {
                    _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                }
                final int _tmpUnlockStrategy;
                _tmpUnlockStrategy = _cursor.getInt(_cursorIndexOfUnlockStrategy);
                final java.lang.String _tmpEvaluationType;
                if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
                    _tmpEvaluationType = null;
                } else {
                    _tmpEvaluationType = _cursor.getString(_cursorIndexOfEvaluationType);
                }
                final EvaluationType _tmpEvaluationType_1;
                _tmpEvaluationType_1 = __evaluationTypeConverter.fromDatabase(_tmpEvaluationType);
                final java.lang.Integer _tmpDisplayIndex;
                if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
                    _tmpDisplayIndex = null;
                } else {
                    _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
                }
                // allowSkip is tri-state: a null column stays a null Boolean instead of becoming
                // false. isStar below follows the same rule.
                final java.lang.Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAllowSkip)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfAllowSkip);
                }
                final java.lang.Boolean _tmpAllowSkip;
                if (_tmp_1 == null) {
                    _tmpAllowSkip = null;
                } else {
                    _tmpAllowSkip = _tmp_1 != 0;
                }
                final boolean _tmpShowFacto;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowFacto);
                _tmpShowFacto = _tmp_2 != 0;
                final boolean _tmpContentScoring;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfContentScoring);
                _tmpContentScoring = _tmp_3 != 0;
                final int _tmpMaxScore;
                _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                final boolean _tmpShowResults;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfShowResults);
                _tmpShowResults = _tmp_4 != 0;
                final java.lang.Integer _tmpDownloadProgress;
                if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                    _tmpDownloadProgress = null;
                } else {
                    _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
                }
                final java.lang.String _tmpDownloadStatus;
                if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    _tmpDownloadStatus = _cursor.getString(_cursorIndexOfDownloadStatus);
                }
                final DownloadStatus _tmpDownloadStatus_1;
                _tmpDownloadStatus_1 = __downloadStatusConverter.parseStatus(_tmpDownloadStatus);
                final java.lang.String _tmpDownloadId;
                if (_cursor.isNull(_cursorIndexOfDownloadId)) {
                    _tmpDownloadId = null;
                } else {
                    _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
                }
                final java.lang.Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfIsStar)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsStar);
                }
                final java.lang.Boolean _tmpIsStar;
                if (_tmp_5 == null) {
                    _tmpIsStar = null;
                } else {
                    _tmpIsStar = _tmp_5 != 0;
                }
                final java.lang.String _tmpTextHint;
                if (_cursor.isNull(_cursorIndexOfTextHint)) {
                    _tmpTextHint = null;
                } else {
                    _tmpTextHint = _cursor.getString(_cursorIndexOfTextHint);
                }
                final boolean _tmpEditFeedBackAfterSubmit;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfEditFeedBackAfterSubmit);
                _tmpEditFeedBackAfterSubmit = _tmp_6 != 0;
                final long _tmpSyncTime;
                _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
                final java.lang.Integer _tmpEmbedEntityType;
                if (_cursor.isNull(_cursorIndexOfEmbedEntityType)) {
                    _tmpEmbedEntityType = null;
                } else {
                    _tmpEmbedEntityType = _cursor.getInt(_cursorIndexOfEmbedEntityType);
                }
                final java.lang.String _tmpEmbedEntityId;
                if (_cursor.isNull(_cursorIndexOfEmbedEntityId)) {
                    _tmpEmbedEntityId = null;
                } else {
                    _tmpEmbedEntityId = _cursor.getString(_cursorIndexOfEmbedEntityId);
                }
                final java.lang.String _tmpCatalogSourceType;
                if (_cursor.isNull(_cursorIndexOfCatalogSourceType)) {
                    _tmpCatalogSourceType = null;
                } else {
                    _tmpCatalogSourceType = _cursor.getString(_cursorIndexOfCatalogSourceType);
                }
                final CatalogContentType _tmpCatalogSourceType_1;
                _tmpCatalogSourceType_1 = __catalogContentTypeConverter.fromDatabase(_tmpCatalogSourceType);
                final java.lang.String _tmpCatalogSourceId;
                if (_cursor.isNull(_cursorIndexOfCatalogSourceId)) {
                    _tmpCatalogSourceId = null;
                } else {
                    _tmpCatalogSourceId = _cursor.getString(_cursorIndexOfCatalogSourceId);
                }
                final java.lang.String _tmpMapId;
                if (_cursor.isNull(_cursorIndexOfMapId)) {
                    _tmpMapId = null;
                } else {
                    _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
                }
                final java.lang.String _tmpRefMediaIds;
                if (_cursor.isNull(_cursorIndexOfRefMediaIds)) {
                    _tmpRefMediaIds = null;
                } else {
                    _tmpRefMediaIds = _cursor.getString(_cursorIndexOfRefMediaIds);
                }
                final List<java.lang.String> _tmpRefMediaIds_1;
                // refMediaIds is stored as one string and expanded into a list by the converter. A
                // null column reaches the converter as null.
                _tmpRefMediaIds_1 = __stringListConverter.fromDatabase(_tmpRefMediaIds);
                final java.lang.String _tmpStaticNodeId;
                if (_cursor.isNull(_cursorIndexOfStaticNodeId)) {
                    _tmpStaticNodeId = null;
                } else {
                    _tmpStaticNodeId = _cursor.getString(_cursorIndexOfStaticNodeId);
                }
                final java.lang.String _tmpMediaLoPreference;
                if (_cursor.isNull(_cursorIndexOfMediaLoPreference)) {
                    _tmpMediaLoPreference = null;
                } else {
                    _tmpMediaLoPreference = _cursor.getString(_cursorIndexOfMediaLoPreference);
                }
                final MediaLoPreference _tmpMediaLoPreference_1;
                _tmpMediaLoPreference_1 = __mediaLoPreferenceConverter.toMediaLoPreference(_tmpMediaLoPreference);
                final java.lang.String _tmpAssetId;
                if (_cursor.isNull(_cursorIndexOfAssetId)) {
                    _tmpAssetId = null;
                } else {
                    _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
                }
                final java.lang.String _tmpAssetVersion;
                if (_cursor.isNull(_cursorIndexOfAssetVersion)) {
                    _tmpAssetVersion = null;
                } else {
                    _tmpAssetVersion = _cursor.getString(_cursorIndexOfAssetVersion);
                }
                // The embedded MediaObj is null only when subType, mediaId and mediaTitle are all
                // null. If any one of them has a value, the object is built.
                final MediaObj _tmpMedia;
                if (_cursor.isNull(_cursorIndexOfSubType) && _cursor.isNull(_cursorIndexOfMediaId) && _cursor.isNull(_cursorIndexOfMediaTitle)) {
                    _tmpMedia = null;
                } else {
                    final int _tmpSubType;
                    // If mediaId or mediaTitle has a value but subType is null, subType reads as
                    // 0.
                    _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                    final java.lang.String _tmpMediaId;
                    if (_cursor.isNull(_cursorIndexOfMediaId)) {
                        _tmpMediaId = null;
                    } else {
                        _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                    }
                    final java.lang.String _tmpMediaTitle;
                    if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
                        _tmpMediaTitle = null;
                    } else {
                        _tmpMediaTitle = _cursor.getString(_cursorIndexOfMediaTitle);
                    }
                    _tmpMedia = new MediaObj(_tmpSubType,_tmpMediaId,_tmpMediaTitle);
                }
                // isDirty and updatedTime are not constructor arguments. They are set on the built
                // object afterwards, so both must be copied here or they keep their defaults.
                final LearningObject _item = new LearningObject(_tmpId,_tmpType,_tmpIsPublished,_tmpUpdatedAt,_tmpVersion,_tmpNextLearningObject,_tmpEntityId,_tmpLevelId,_tmpTopicId,_tmpUnlockStrategy,_tmpEvaluationType_1,_tmpDisplayIndex,_tmpAllowSkip,_tmpShowFacto,_tmpContentScoring,_tmpMaxScore,_tmpShowResults,_tmpDownloadProgress,_tmpDownloadStatus_1,_tmpDownloadId,_tmpIsStar,_tmpTextHint,_tmpMedia,_tmpEditFeedBackAfterSubmit,_tmpSyncTime,_tmpEmbedEntityType,_tmpEmbedEntityId,_tmpCatalogSourceType_1,_tmpCatalogSourceId,_tmpMapId,_tmpRefMediaIds_1,_tmpStaticNodeId,_tmpMediaLoPreference_1,_tmpAssetId,_tmpAssetVersion);
                final int _tmpIsDirty;
                _tmpIsDirty = _cursor.getInt(_cursorIndexOfIsDirty);
                _item.setDirty(_tmpIsDirty != 0);
                final long _tmpUpdatedTime;
                _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
                _item.setUpdatedTime(_tmpUpdatedTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
