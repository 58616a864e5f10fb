package com.caltavik.android.database.dao;

import android.database.Cursor;
import com.caltavik.android.database.converters.CatalogContentTypeConverter;
import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.EmbeddLearningObjectStateConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.EvaluationTypeConverter;
import com.caltavik.android.database.converters.LearningObjectStateConverter;
import com.caltavik.android.database.converters.LearningObjectTypeConverter;
import com.caltavik.android.database.converters.LikeDislikeStateConverter;
import com.caltavik.android.database.converters.MediaLoPreferenceConverter;
import com.caltavik.android.database.converters.TranscriptionListConverter;
import com.caltavik.android.database.entities.content.LearningObject;
import com.caltavik.android.database.entities.content.MediaLoPreference;
import com.caltavik.android.database.entities.content.Transcription;
import com.caltavik.android.database.enums.CatalogContentType;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.EmbeddLearningObjectState;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.LikeDislikeState;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.downloader.dao.DownloadStatusConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps joined learning-object rows into LearningObjectVo and LearningObjectDetailVo. Each enum,
 * status or list column goes through one converter instance. That instance is held for the DAO's
 * lifetime and shared by every row of every query.
 */
public final class LearningObjectDaoImpl implements LearningObjectDao {

    private final EvaluationTypeConverter evaluationTypeConverter =
            new EvaluationTypeConverter();

    private final DownloadStatusConverter downloadStatusConverter =
            new DownloadStatusConverter();

    private final CatalogContentTypeConverter catalogContentTypeConverter =
            new CatalogContentTypeConverter();

    private final MediaLoPreferenceConverter mediaLoPreferenceConverter =
            new MediaLoPreferenceConverter();

    private final LearningObjectTypeConverter learningObjectTypeConverter =
            new LearningObjectTypeConverter();

    private final CompletionStateConverter completionStateConverter =
            new CompletionStateConverter();

    private final LearningObjectStateConverter learningObjectStateConverter =
            new LearningObjectStateConverter();

    private final EmbeddLearningObjectStateConverter embeddStateConverter =
            new EmbeddLearningObjectStateConverter();

    private final EntityTypeConverter entityTypeConverter =
            new EntityTypeConverter();

    private final LikeDislikeStateConverter likeDislikeStateConverter =
            new LikeDislikeStateConverter();

    private final TranscriptionListConverter transcriptionListConverter =
            new TranscriptionListConverter();

    private final androidx.room.RoomDatabase database;

    private final androidx.room.EntityInsertionAdapter<LearningObject> learningObjectInsertionAdapter;

    private final androidx.room.SharedSQLiteStatement resetLockedStateQuery;
    private final androidx.room.SharedSQLiteStatement clearStatement;
    private final androidx.room.SharedSQLiteStatement deleteStatement;

    /**
     * The SQL is assembled per call because the three IN lists vary in length. The statement and
     * its values are fixed before this method returns, and every call to d() wraps that same
     * _statement.
     */
    @Override
    public androidx.paging.DataSource.Factory<Integer, LearningObjectVo> observePagedLearningObjectsFiltered(boolean allSeries,
                                                                                   List<String> seriesId,
                                                                                   boolean allSubTypes,
                                                                                   List<Integer> subTypes,
                                                                                   List<String> tagIds,
                                                                                   boolean allTags
    ) {

        final StringBuilder stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        // The INNER JOINs drop any object that lacks a topic link, a topic, an mt_entity_static
        // row or a VIEW_ENTITY_META row. The view row must also have an entityVersion equal to
        // lol.version. Columns from LEFT JOINed tables come back null when no row matches: user
        // data, media, catalog title, parent and tags. SQLite accepts == as =. An object with no
        // supported documents still gets one joined row with a null mediaType, which the CASE
        // counts as 0. So downloadableFactoCount is 0 rather than null. mediaType is compared
        // against string literals.
        stringBuilder.append("SELECT DISTINCT lol.id, lol.entityId, lol.type, lol.subType, ")
                .append("lol.maxScore, lol.displayIndex, me.downloadProgress,me.downloadStatus,")
                .append("lol.catalogSourceType, lol.catalogSourceId, lol.mediaTitle , lol.showFacto , ")
                .append("lou.completionState, lou.state, lou.score, lou.starred, lou.embedLoStatus, ")
                .append("cc.title AS catalogSourceTitle, tlo.lockedState, lot.id as topicId, lot.name as topicName, ")
                .append("me.contentParts,es.allowMediaDownload, ")
                .append(" SUM( CASE WHEN (sd.mediaType IN ('81', '83', '90', '93', '94', '95', '96') ) THEN 1 ELSE 0 END) AS downloadableFactoCount ")
                .append(" FROM  mt_learning_object_meta lol LEFT JOIN mt_learning_object_user_data lou ON lol.id = lou.id")
                .append(" INNER JOIN mt_topic_learning_object tlo ON tlo.contentId = lol.id")
                .append(" INNER JOIN mt_learning_object_topic lot ON lot.id= tlo.topicId")
                .append(" LEFT JOIN mt_media me ON lol.mediaId = me.id")
                .append(" LEFT JOIN mt_learning_object_meta_catalog_content cc ON lol.catalogSourceId == cc.id ")
                .append(" INNER JOIN  mt_entity_static es  ON lol.entityId = es.entityId ")
                .append(" LEFT JOIN mt_supported_document sd  ON sd.parentId = lol.id ")
                .append(" INNER JOIN VIEW_ENTITY_META et ON et.entityId = lol.entityId")
                .append(" AND et.entityVersion = lol.version")
                .append(" LEFT JOIN mt_entity_parent ep ON ep.entityId = lol.entityId ")

                .append(" LEFT JOIN mt_tag_resource_relationship tagResource ")
                .append(" ON  tagResource.resourceId = me.id ")
                .append(" LEFT JOIN mt_tag tag ")
                .append(" ON  tag.id = tagResource.tagId  ");



        // Because lou.starred must equal 1, only objects that have a user-data row marked starred
        // come back, even though lou is LEFT JOINed. Objects with no user-data row never appear.
        stringBuilder.append(" WHERE (lol.type = 101  OR lol.type = 125)").append("  AND lou.starred = 1  AND ( ");
        // Each flag placeholder is written before its IN list, so the bind order is flag first,
        // then the list items.
        stringBuilder.append("?");
        stringBuilder.append(" = 1  OR ep.seriesId IN (");
        // The list sizes fix how many placeholders go into each IN list. seriesId, subTypes and
        // tagIds must be non-null, because size() is called on each. With allSeries false, an
        // object with no mt_entity_parent row has a null ep.seriesId and fails the IN test.
        final int _inputSeries = seriesId.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, _inputSeries);
        stringBuilder.append(") ) ")
        .append(" AND ( ");
        stringBuilder.append("?");
        stringBuilder.append(" = 1 OR lol.subType IN (");
        final int _inputSubType = subTypes.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, _inputSubType);
        stringBuilder.append(") ) ");
        // Unlike the series and sub-type flags, allTags works the other way round. When it is
        // false, the trailing "? = 0" is true and the tag filter is off. When it is true, a row
        // passes only if its joined tag.id is in tagIds. Tags are reached through the media row
        // (resourceId = me.id), so an object with no media, or with untagged media, joins a null
        // tag.id and is dropped whenever allTags is true.
        stringBuilder.append(" AND (tag.id IN (");
        final int _inputTag = tagIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, _inputTag);
        stringBuilder.append(") OR ");
        stringBuilder.append("?");
        stringBuilder.append(" = 0 ) ");
        // GROUP BY lol.id collapses the rows multiplied by the document, parent and tag joins into
        // one row per learning object. An object that matches several series or tags is therefore
        // returned once.
        stringBuilder.append(" GROUP BY lol.id ");


        final String _sql = stringBuilder.toString();
        // Bind order: allSeries, series ids, allSubTypes, sub types, tag ids, allTags
        final int _argCount = 3 + _inputSeries + _inputSubType + _inputTag;
        // Worked count: 2 series ids, 3 sub types and 1 tag id give 3 + 2 + 3 + 1 = 9 positions.
        // allSeries is at 1, the series ids at 2–3, allSubTypes at 4, the sub types at 5–7, the
        // tag at 8 and allTags at 9. Only the three flag positions are fixed in number; the rest
        // grow with the list sizes.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, allSeries ? 1 : 0);
        _argIndex = 2;
        // Null and non-null items take separate branches, but both advance _argIndex. A null id
        // still occupies its position, so later parameters stay aligned.
        for (String item : seriesId) {
            if (item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, item);
            }
            _argIndex++;
        }
        // allSubTypes sits right after the last series id, at _inputSeries + 2, which is 4 with
        // two series ids. It must stay in step with the "?" appended before the sub-type IN list.
        _statement.bindLong(_inputSeries + 2, allSubTypes ? 1 : 0);
        _argIndex = _inputSeries + 3;
        for (Integer item : subTypes) {
            if (item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, item);
            }
            _argIndex++;
        }
        // The tag ids start after both leading flags and both lists. The start is recomputed from
        // the sizes rather than carried over in _argIndex, so both must agree with the order in
        // which the placeholders were appended.
        _argIndex = _inputSeries + _inputSubType + 3;
        for (String item : tagIds) {
            if (item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, item);
            }
            _argIndex++;
        }
        // allTags goes last because its "?" is appended after the tag IN list. _argCount equals
        // that final position.
        _statement.bindLong(_argCount, allTags ? 1 : 0);

        return new androidx.paging.DataSource.Factory<Integer, LearningObjectVo>() {
            @Override
            public androidx.room.paging.LimitOffsetDataSource<LearningObjectVo> d() {
                // The array lists exactly the tables and the view that the SQL above joins.
                return new androidx.room.paging.LimitOffsetDataSource<LearningObjectVo>(database, _statement, false, true, new String[]{"mt_learning_object_meta", "mt_learning_object_user_data", "mt_topic_learning_object",
                        "mt_learning_object_topic", "mt_media", "mt_learning_object_meta_catalog_content", "mt_entity_static", "mt_supported_document",
                        "VIEW_ENTITY_META", "mt_entity_parent", "mt_tag_resource_relationship", "mt_tag"}) {
                    @Override
                    protected List<LearningObjectVo> q(Cursor cursor) {
                        // Every name passed here must match a column or alias in the SELECT.
                        // catalogSourceTitle, topicId, topicName and downloadableFactoCount exist
                        // only as aliases.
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

                        // Capacity is the cursor's row count, which after GROUP BY is one row per
                        // learning object.
                        final List<LearningObjectVo> _result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final LearningObjectVo _item;
                            final String _tmpId;
                            if (cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = cursor.getString(_cursorIndexOfId);
                            }
                            final String _tmpEntityId;
                            if (cursor.isNull(_cursorIndexOfEntityId)) {
                                _tmpEntityId = null;
                            } else {
                                _tmpEntityId = cursor.getString(_cursorIndexOfEntityId);
                            }
                            // type and subType are both mapped through
                            // learningObjectTypeConverter, so subType is a LearningObjectType as
                            // well.
                            final LearningObjectType _tmpType;
                            final int _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfType);
                            _tmpType = learningObjectTypeConverter.toLearningObjectType(_tmp);
                            final LearningObjectType _tmpSubType;
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfSubType);
                            _tmpSubType = learningObjectTypeConverter.toLearningObjectType(_tmp_1);
                            final int _tmpMaxScore;
                            _tmpMaxScore = cursor.getInt(_cursorIndexOfMaxScore);
                            final Integer _tmpDisplayIndex;
                            if (cursor.isNull(_cursorIndexOfDisplayIndex)) {
                                _tmpDisplayIndex = null;
                            } else {
                                _tmpDisplayIndex = cursor.getInt(_cursorIndexOfDisplayIndex);
                            }
                            // downloadProgress stays null rather than 0 when no media row joins,
                            // so missing media can be told apart from zero progress.
                            final Integer _tmpDownloadProgress;
                            if (cursor.isNull(_cursorIndexOfDownloadProgress)) {
                                _tmpDownloadProgress = null;
                            } else {
                                _tmpDownloadProgress = cursor.getInt(_cursorIndexOfDownloadProgress);
                            }
                            // downloadStatus is null both when no media row joins and when the
                            // stored status is null. parseStatus receives it either way.
                            final String _tmpDownloadStatus;
                            if (cursor.isNull(_cursorIndexOfDownloadStatus)) {
                                _tmpDownloadStatus = null;
                            } else {
                                _tmpDownloadStatus = cursor.getString(_cursorIndexOfDownloadStatus);
                            }
                            final DownloadStatus _tmpClientDownloadStatus;
                            _tmpClientDownloadStatus = downloadStatusConverter.parseStatus(_tmpDownloadStatus);
                            final CatalogContentType _tmpCatalogSourceType;
                            final String _tmp_2;
                            if (cursor.isNull(_cursorIndexOfCatalogSourceType)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = cursor.getString(_cursorIndexOfCatalogSourceType);
                            }
                            _tmpCatalogSourceType = catalogContentTypeConverter.fromDatabase(_tmp_2);
                            final String _tmpCatalogSourceId;
                            if (cursor.isNull(_cursorIndexOfCatalogSourceId)) {
                                _tmpCatalogSourceId = null;
                            } else {
                                _tmpCatalogSourceId = cursor.getString(_cursorIndexOfCatalogSourceId);
                            }
                            final String _tmpMediaTitle;
                            if (cursor.isNull(_cursorIndexOfMediaTitle)) {
                                _tmpMediaTitle = null;
                            } else {
                                _tmpMediaTitle = cursor.getString(_cursorIndexOfMediaTitle);
                            }
                            final boolean _tmpShowFacto;
                            final int _tmp_3;
                            _tmp_3 = cursor.getInt(_cursorIndexOfShowFacto);
                            _tmpShowFacto = _tmp_3 != 0;
                            final CompletionState _tmpCompletionState;
                            final String _tmp_4;
                            if (cursor.isNull(_cursorIndexOfCompletionState)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = cursor.getString(_cursorIndexOfCompletionState);
                            }
                            _tmpCompletionState = completionStateConverter.fromJson(_tmp_4);
                            final LearningObjectState _tmpState;
                            final String _tmp_5;
                            if (cursor.isNull(_cursorIndexOfState)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = cursor.getString(_cursorIndexOfState);
                            }
                            _tmpState = learningObjectStateConverter.toLearningObjectState(_tmp_5);
                            final int _tmpScore;
                            _tmpScore = cursor.getInt(_cursorIndexOfScore);
                            // The WHERE clause requires lou.starred = 1, so in this query
                            // _tmpFavorite is always true.
                            final boolean _tmpFavorite;
                            final int _tmp_6;
                            _tmp_6 = cursor.getInt(_cursorIndexOfStarred);
                            _tmpFavorite = _tmp_6 != 0;
                            final EmbeddLearningObjectState _tmpEmbedLoStatus;
                            final String _tmp_7;
                            if (cursor.isNull(_cursorIndexOfEmbedLoStatus)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = cursor.getString(_cursorIndexOfEmbedLoStatus);
                            }
                            _tmpEmbedLoStatus = embeddStateConverter.toEmbeddLearningObjectState(_tmp_7);
                            final String _tmpCatalogSourceTitle;
                            if (cursor.isNull(_cursorIndexOfCatalogSourceTitle)) {
                                _tmpCatalogSourceTitle = null;
                            } else {
                                _tmpCatalogSourceTitle = cursor.getString(_cursorIndexOfCatalogSourceTitle);
                            }
                            final boolean _tmpLockedState;
                            final int _tmp_8;
                            _tmp_8 = cursor.getInt(_cursorIndexOfLockedState);
                            _tmpLockedState = _tmp_8 != 0;
                            final String _tmpTopicId;
                            if (cursor.isNull(_cursorIndexOfTopicId)) {
                                _tmpTopicId = null;
                            } else {
                                _tmpTopicId = cursor.getString(_cursorIndexOfTopicId);
                            }
                            final String _tmpTopicName;
                            if (cursor.isNull(_cursorIndexOfTopicName)) {
                                _tmpTopicName = null;
                            } else {
                                _tmpTopicName = cursor.getString(_cursorIndexOfTopicName);
                            }
                            final int _tmpContentPart;
                            _tmpContentPart = cursor.getInt(_cursorIndexOfContentParts);

                            final int _tmpAllowMediaDownload;
                            _tmpAllowMediaDownload = cursor.getInt(_cursorIndexOfAllowMediaDownload);
                            final int _tmpDownloadableFactoCount;
                            _tmpDownloadableFactoCount = cursor.getInt(_cursorIndexOfDownloadableFactoCount);

                            // The arguments are positional and many share a type, so swapping two
                            // Strings, booleans or ints still compiles. The two literal nulls are
                            // passed for every row. The order of the trailing arguments differs
                            // from the LearningObjectDetailVo call below.
                            _item = new LearningObjectVo(_tmpId, _tmpEntityId, _tmpType, _tmpMaxScore,
                                    _tmpState, _tmpCompletionState, _tmpScore, _tmpTopicId, _tmpTopicName, _tmpDisplayIndex, _tmpLockedState, _tmpSubType,
                                    _tmpMediaTitle, _tmpContentPart, _tmpClientDownloadStatus, _tmpDownloadProgress, null, _tmpFavorite, _tmpEmbedLoStatus, _tmpCatalogSourceType, _tmpCatalogSourceId, _tmpCatalogSourceTitle,
                                    null, _tmpAllowMediaDownload, _tmpShowFacto, _tmpDownloadableFactoCount
                            );
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public void deleteByCourseId(String courseId) {
        database.assertNotSuspendingTransaction();
        // The statement is taken from deleteStatement and handed back in the finally block, so it
        // is returned even when execution throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteStatement.a();
        // A null courseId takes its own branch. Position 1 is the only parameter.
        if (courseId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, courseId);
        }
        database.beginTransaction();
        // database.setTransactionSuccessful() runs only if _stmt.executeUpdateDelete() returns without throwing. database.endTransaction() runs in every
        // case.
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.f(_stmt);
        }
    }

    /**
     * courseId is matched against lol.entityId and version against lol.version, exactly. Unlike
     * the paged query, there is no VIEW_ENTITY_META join, so the caller chooses the version. There
     * is also no starred, series, sub-type or tag filter.
     */
    @Override
    public List<LearningObjectDetailVo> getLearningObjectDetails(String courseId, int version) {
        // ORDER BY displayIndex ASC puts objects with a null displayIndex first, because SQLite
        // sorts nulls before any value in ascending order. GROUP BY gives one row per lol.id. The
        // SUM is 0 for an object with no supported documents, for the same reason as in the paged
        // query.
        final String _sql = "SELECT lol.id, lol.entityId, lol.version, lol.type, lol.subType, lol.maxScore, lol.allowSkip, lol.embedEntityId, lol.displayIndex, lol.embedEntityType, lol.showFacto, lol.contentScoring, lol.textHint, me.downloadProgress,me.downloadStatus,lol.catalogSourceType, lol.catalogSourceId, lol.mediaTitle , lol.mediaLoPreference , lou.visitLater , lou.completionState, lou.state, lou.score, lou.starred, lou.visited, lou.attempted, lou.embedLoStatus, lou.likeDislikeState, cc.title AS catalogSourceTitle, tlo.lockedState, lot.id as topicId, lot.name as topicName, me.contentParts,me.transcriptionList,es.allowMediaDownload, " +
                " SUM( CASE WHEN (sd.mediaType IN ('81', '83', '90', '93', '94', '95', '96') ) THEN 1 ELSE 0 END) AS downloadableFactoCount " +
                " FROM  mt_learning_object_meta lol LEFT JOIN mt_learning_object_user_data lou ON lol.id = lou.id" +
                " INNER JOIN mt_topic_learning_object tlo ON tlo.contentId = lol.id" +
                " INNER JOIN mt_learning_object_topic lot ON lot.id= tlo.topicId" +
                " LEFT JOIN mt_media me ON lol.mediaId = me.id" +
                " LEFT JOIN mt_learning_object_meta_catalog_content cc ON lol.catalogSourceId == cc.id " +
                " INNER JOIN  mt_entity_static es  ON lol.entityId = es.entityId " +
                " LEFT JOIN mt_supported_document sd  ON sd.parentId = lol.id " +
                " WHERE lol.entityId = ? AND lol.version = ?" +
                " GROUP BY lol.id" +
                " ORDER BY lol.displayIndex ASC ";
        // Two positions: courseId at 1 and version at 2.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (courseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, courseId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, version);
        database.assertNotSuspendingTransaction();
        // The cursor is closed in the finally block, so a converter that throws while mapping a
        // row does not leave it open.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
            final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
            final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
            final int _cursorIndexOfAllowSkip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allowSkip");
            final int _cursorIndexOfEmbedEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityId");
            final int _cursorIndexOfDisplayIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
            final int _cursorIndexOfEmbedEntityType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityType");
            final int _cursorIndexOfShowFacto = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "showFacto");
            final int _cursorIndexOfContentScoring = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentScoring");
            final int _cursorIndexOfTextHint = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textHint");
            final int _cursorIndexOfDownloadProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
            final int _cursorIndexOfDownloadStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            final int _cursorIndexOfCatalogSourceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceType");
            final int _cursorIndexOfCatalogSourceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceId");
            final int _cursorIndexOfMediaTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTitle");
            final int _cursorIndexOfMediaLoPreference = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLoPreference");
            final int _cursorIndexOfVisitLater = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "visitLater");
            final int _cursorIndexOfCompletionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
            final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfStarred = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
            final int _cursorIndexOfVisited = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
            final int _cursorIndexOfAttempted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attempted");
            final int _cursorIndexOfEmbedLoStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "embedLoStatus");
            final int _cursorIndexOfLikeDislikeState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "likeDislikeState");
            final int _cursorIndexOfCatalogSourceTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceTitle");
            final int _cursorIndexOfLockedState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lockedState");
            final int _cursorIndexOfTopicId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
            final int _cursorIndexOfTopicName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
            final int _cursorIndexOfContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
            final int _cursorIndexOfTranscriptionList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptionList");

            final int _cursorIndexOfAllowMediaDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
            final int _cursorIndexOfDownloadableFactoCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadableFactoCount");

            final List<LearningObjectDetailVo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LearningObjectDetailVo _item;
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
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSubType);
                _tmpSubType = learningObjectTypeConverter.toLearningObjectType(_tmp_1);
                final int _tmpMaxScore;
                _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                final boolean _tmpAllowSkip;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfAllowSkip);
                _tmpAllowSkip = _tmp_2 != 0;
                final String _tmpEmbedEntityId;
                if (_cursor.isNull(_cursorIndexOfEmbedEntityId)) {
                    _tmpEmbedEntityId = null;
                } else {
                    _tmpEmbedEntityId = _cursor.getString(_cursorIndexOfEmbedEntityId);
                }
                final Integer _tmpDisplayIndex;
                if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
                    _tmpDisplayIndex = null;
                } else {
                    _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
                }
                final EntityType _tmpEmbedLoType;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfEmbedEntityType);
                _tmpEmbedLoType = entityTypeConverter.toEntityType(_tmp_3);
                final boolean _tmpShowFacto;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfShowFacto);
                _tmpShowFacto = _tmp_4 != 0;
                final boolean _tmpIsContentScoring;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfContentScoring);
                _tmpIsContentScoring = _tmp_5 != 0;
                final String _tmpTextHint;
                if (_cursor.isNull(_cursorIndexOfTextHint)) {
                    _tmpTextHint = null;
                } else {
                    _tmpTextHint = _cursor.getString(_cursorIndexOfTextHint);
                }
                final Integer _tmpDownloadProgress;
                if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                    _tmpDownloadProgress = null;
                } else {
                    _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
                }
                final String _tmpDownloadStatus;
                if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    _tmpDownloadStatus = _cursor.getString(_cursorIndexOfDownloadStatus);
                }
                final DownloadStatus _tmpClientDownloadStatus;
                _tmpClientDownloadStatus = downloadStatusConverter.parseStatus(_tmpDownloadStatus);
                final CatalogContentType _tmpCatalogSourceType;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfCatalogSourceType)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfCatalogSourceType);
                }
                _tmpCatalogSourceType = catalogContentTypeConverter.fromDatabase(_tmp_6);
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
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfMediaLoPreference)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfMediaLoPreference);
                }
                _tmpMediaLoPreference = mediaLoPreferenceConverter.toMediaLoPreference(_tmp_7);
                final boolean _tmpVisitLater;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfVisitLater);
                _tmpVisitLater = _tmp_8 != 0;
                final CompletionState _tmpCompletionState;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfCompletionState)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfCompletionState);
                }
                _tmpCompletionState = completionStateConverter.fromJson(_tmp_9);
                final LearningObjectState _tmpState;
                final String _tmp_10;
                // state is null when no user-data row joins, since lou is LEFT JOINed here without
                // any filter on it. The converter receives that null.
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfState);
                }
                _tmpState = learningObjectStateConverter.toLearningObjectState(_tmp_10);
                final int _tmpScore;
                _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                final boolean _tmpStarred;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfStarred);
                _tmpStarred = _tmp_11 != 0;
                final boolean _tmpVisited;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfVisited);
                _tmpVisited = _tmp_12 != 0;
                final boolean _tmpAttempted;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfAttempted);
                _tmpAttempted = _tmp_13 != 0;
                final EmbeddLearningObjectState _tmpEmbedLoStatus;
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfEmbedLoStatus)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfEmbedLoStatus);
                }
                _tmpEmbedLoStatus = embeddStateConverter.toEmbeddLearningObjectState(_tmp_14);
                final LikeDislikeState _tmpLikeDislikeState;
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfLikeDislikeState)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfLikeDislikeState);
                }
                _tmpLikeDislikeState = likeDislikeStateConverter.toLikeDislikeState(_tmp_15);
                final String _tmpCatalogSourceTitle;
                if (_cursor.isNull(_cursorIndexOfCatalogSourceTitle)) {
                    _tmpCatalogSourceTitle = null;
                } else {
                    _tmpCatalogSourceTitle = _cursor.getString(_cursorIndexOfCatalogSourceTitle);
                }
                final boolean _tmpLockedState;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfLockedState);
                _tmpLockedState = _tmp_16 != 0;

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

                // transcriptionList is a string column on the media row, converted by
                // transcriptionListConverter.fromJson. It is null when no media row joins.
                final List<Transcription> _tmpTranscriptionList;
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfTranscriptionList)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfTranscriptionList);
                }
                _tmpTranscriptionList = transcriptionListConverter.fromJson(_tmp_17);
                final int _tmpAllowMediaDownload;
                _tmpAllowMediaDownload = _cursor.getInt(_cursorIndexOfAllowMediaDownload);

                final int _tmpDownloadableFactoCount;
                _tmpDownloadableFactoCount = _cursor.getInt(_cursorIndexOfDownloadableFactoCount);

                // This is a positional list of 36 values, with runs of adjacent booleans and
                // Strings, so a swap compiles. The literal null is passed for every row.
                _item = new LearningObjectDetailVo(_tmpAllowSkip, _tmpIsContentScoring,
                        _tmpAttempted, _tmpVisited, _tmpTextHint, _tmpEmbedLoType, _tmpEmbedEntityId,
                        _tmpVersion, _tmpVisitLater, _tmpMediaLoPreference, _tmpTranscriptionList,
                        _tmpId, _tmpEntityId, _tmpType, _tmpMaxScore, _tmpState, _tmpCompletionState,
                        _tmpScore, _tmpTopicId, _tmpTopicName, _tmpDisplayIndex, _tmpLockedState, _tmpSubType,
                        _tmpMediaTitle, _tmpContentParts, _tmpEmbedLoStatus, _tmpClientDownloadStatus,
                        _tmpDownloadProgress, null, _tmpCatalogSourceType, _tmpCatalogSourceId,
                        _tmpCatalogSourceTitle, _tmpLikeDislikeState, _tmpAllowMediaDownload,
                        _tmpShowFacto, _tmpDownloadableFactoCount
                );


                // _tmpStarred is not among the constructor arguments, so it is applied here, after
                // construction and before the item is added.
                _item.setStarred(_tmpStarred);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
