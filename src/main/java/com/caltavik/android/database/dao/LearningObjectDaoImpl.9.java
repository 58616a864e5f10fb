package com.caltavik.android.database.dao;

import android.database.Cursor;
import com.caltavik.android.database.converters.CatalogContentTypeConverter;
import com.caltavik.android.database.converters.EntityStateConverter;
import com.caltavik.android.database.converters.EvaluationTypeConverter;
import com.caltavik.android.database.converters.MediaLoPreferenceConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.entities.content.LearningObject;
import com.caltavik.android.database.entities.content.MediaLoPreference;
import com.caltavik.android.database.entities.media.MediaObj;
import com.caltavik.android.database.enums.CatalogContentType;
import com.caltavik.android.database.enums.EvaluationType;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.downloader.dao.DownloadStatusConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements LearningObjectDao: maps rows of mt_learning_object_meta to LearningObject and writes
 * a status value for one id.
 */
public final class LearningObjectDaoImpl implements LearningObjectDao {
    /**
     * Converters are created once per DAO instance and reused for every row read, rather than once
     * per row.
     */
    private final EvaluationTypeConverter evaluationTypeConverter = new EvaluationTypeConverter();

    private final DownloadStatusConverter downloadStatusConverter = new DownloadStatusConverter();

    private final CatalogContentTypeConverter catalogContentTypeConverter = new CatalogContentTypeConverter();

    private final StringListConverter stringListConverter = new StringListConverter();

    private final MediaLoPreferenceConverter mediaLoPreferenceConverter = new MediaLoPreferenceConverter();

    private final androidx.room.RoomDatabase database;

    private final androidx.room.SharedSQLiteStatement deleteStatement;

    private final EntityStateConverter entityStateConverter = new EntityStateConverter();

    /**
     * Returns one LearningObject per matching row. Ids with no row are absent from the result. A
     * duplicated id yields its row only once, because IN matches each row at most once. With no
     * ORDER BY, the result order need not follow the input order. A null list throws at size().
     */
    @Override
    public List<LearningObject> getLearningObjectsByIds(List<String> learningObjectIdList) {
        final StringBuilder stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        stringBuilder.append("SELECT * FROM mt_learning_object_meta WHERE id in (");
        // The placeholder count appended here must equal the number of values the loop below
        // binds. For example, 3 ids need placeholders 1..3, and a mismatch breaks the query.
        final int _inputSize = learningObjectIdList.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        // Only the id list is bound, so the argument count is just its size. For example, 5 ids
        // give 5 arguments.
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind positions are 1-based, so the first id goes to position 1.
        int _argIndex = 1;
        for (String _item : learningObjectIdList) {
            // A null element is bound as SQL NULL. "id IN (NULL)" never evaluates to true, so such
            // an element matches no row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the per-row reads
            // below do not depend on the column order of SELECT *.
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
            // Presized to the row count so adding every row needs no regrowth.
            final List<LearningObject> _result = new ArrayList<LearningObject>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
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
                _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdatedAt);
                final Integer _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _tmpVersion = null;
                } else {
                    _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                }
                final String _tmpNextLearningObject;
                if (_cursor.isNull(_cursorIndexOfNextLearningObject)) {
                    _tmpNextLearningObject = null;
                } else {
                    _tmpNextLearningObject = _cursor.getString(_cursorIndexOfNextLearningObject);
                }
                final String _tmpEntityId;
                if (_cursor.isNull(_cursorIndexOfEntityId)) {
                    _tmpEntityId = null;
                } else {
                    _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                }
                final String _tmpLevelId;
                if (_cursor.isNull(_cursorIndexOfLevelId)) {
                    _tmpLevelId = null;
                } else {
                    _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
                }
                final String _tmpTopicId;
                if (_cursor.isNull(_cursorIndexOfTopicId)) {
                    _tmpTopicId = null;
                } else {
                    _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                }
                final int _tmpUnlockStrategy;
                _tmpUnlockStrategy = _cursor.getInt(_cursorIndexOfUnlockStrategy);
                // evaluationType is stored as text and turned into an EvaluationType by the
                // converter; a NULL column reaches the converter as null.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfEvaluationType);
                }
                final EvaluationType _tmpEvaluationType;
                _tmpEvaluationType = evaluationTypeConverter.fromDatabase(_tmp);
                final Integer _tmpDisplayIndex;
                if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
                    _tmpDisplayIndex = null;
                } else {
                    _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
                }
                // allowSkip is kept as a nullable Integer so a NULL column stays null instead of
                // becoming false. Any non-zero value, for example 2, reads as true.
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAllowSkip)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfAllowSkip);
                }
                final Boolean _tmpAllowSkip;
                if (_tmp_1 == null) {
                    _tmpAllowSkip = null;
                } else {
                    _tmpAllowSkip = _tmp_1 != 0;
                }
                // showFacto is read with no null check and has no null state; only 0 maps to
                // false.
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
                final Integer _tmpDownloadProgress;
                if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
                    _tmpDownloadProgress = null;
                } else {
                    _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
                }
                // downloadStatus is stored as text and parsed into a DownloadStatus; a NULL column
                // is passed on as null.
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDownloadStatus);
                }
                final DownloadStatus _tmpDownloadStatus;
                _tmpDownloadStatus = downloadStatusConverter.parseStatus(_tmp_5);
                final String _tmpDownloadId;
                if (_cursor.isNull(_cursorIndexOfDownloadId)) {
                    _tmpDownloadId = null;
                } else {
                    _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
                }
                // isStar follows the same rule as allowSkip: NULL stays null and any non-zero
                // value is true.
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsStar)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsStar);
                }
                final Boolean _tmpIsStar;
                if (_tmp_6 == null) {
                    _tmpIsStar = null;
                } else {
                    _tmpIsStar = _tmp_6 != 0;
                }
                final String _tmpTextHint;
                if (_cursor.isNull(_cursorIndexOfTextHint)) {
                    _tmpTextHint = null;
                } else {
                    _tmpTextHint = _cursor.getString(_cursorIndexOfTextHint);
                }
                final boolean _tmpEditFeedBackAfterSubmit;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfEditFeedBackAfterSubmit);
                _tmpEditFeedBackAfterSubmit = _tmp_7 != 0;
                // syncTime is read as a long, while updatedAt above is read as an int.
                final long _tmpSyncTime;
                _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
                final Integer _tmpEmbedEntityType;
                if (_cursor.isNull(_cursorIndexOfEmbedEntityType)) {
                    _tmpEmbedEntityType = null;
                } else {
                    _tmpEmbedEntityType = _cursor.getInt(_cursorIndexOfEmbedEntityType);
                }
                final String _tmpEmbedEntityId;
                if (_cursor.isNull(_cursorIndexOfEmbedEntityId)) {
                    _tmpEmbedEntityId = null;
                } else {
                    _tmpEmbedEntityId = _cursor.getString(_cursorIndexOfEmbedEntityId);
                }
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfCatalogSourceType)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfCatalogSourceType);
                }
                final CatalogContentType _tmpCatalogSourceType;
                _tmpCatalogSourceType = catalogContentTypeConverter.fromDatabase(_tmp_8);
                final String _tmpCatalogSourceId;
                if (_cursor.isNull(_cursorIndexOfCatalogSourceId)) {
                    _tmpCatalogSourceId = null;
                } else {
                    _tmpCatalogSourceId = _cursor.getString(_cursorIndexOfCatalogSourceId);
                }
                final String _tmpMapId;
                if (_cursor.isNull(_cursorIndexOfMapId)) {
                    _tmpMapId = null;
                } else {
                    _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
                }
                // All reference media ids sit in one text column, which the converter splits into
                // the list.
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfRefMediaIds)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfRefMediaIds);
                }
                final List<String> _tmpRefMediaIds;
                _tmpRefMediaIds = stringListConverter.fromDatabase(_tmp_9);
                final String _tmpStaticNodeId;
                if (_cursor.isNull(_cursorIndexOfStaticNodeId)) {
                    _tmpStaticNodeId = null;
                } else {
                    _tmpStaticNodeId = _cursor.getString(_cursorIndexOfStaticNodeId);
                }
                // mediaLoPreference is stored as text and rebuilt by the converter; a NULL column
                // reaches it as null.
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfMediaLoPreference)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfMediaLoPreference);
                }
                final MediaLoPreference _tmpMediaLoPreference;
                _tmpMediaLoPreference = mediaLoPreferenceConverter.toMediaLoPreference(_tmp_10);
                final String _tmpAssetId;
                if (_cursor.isNull(_cursorIndexOfAssetId)) {
                    _tmpAssetId = null;
                } else {
                    _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
                }
                final String _tmpAssetVersion;
                if (_cursor.isNull(_cursorIndexOfAssetVersion)) {
                    _tmpAssetVersion = null;
                } else {
                    _tmpAssetVersion = _cursor.getString(_cursorIndexOfAssetVersion);
                }
                // The embedded media object stays null only when all of its columns are null
                final MediaObj _tmpMediaObj;
                if (!(_cursor.isNull(_cursorIndexOfSubType) && _cursor.isNull(_cursorIndexOfMediaId) && _cursor.isNull(_cursorIndexOfMediaTitle))) {
                    // subType is a primitive int and is read without a null check. This happens
                    // even when only mediaId or mediaTitle is non-null.
                    final int _tmpSubType;
                    _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
                    final String _tmpId_1;
                    if (_cursor.isNull(_cursorIndexOfMediaId)) {
                        _tmpId_1 = null;
                    } else {
                        _tmpId_1 = _cursor.getString(_cursorIndexOfMediaId);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfMediaTitle);
                    }
                    _tmpMediaObj = new MediaObj(_tmpSubType, _tmpId_1, _tmpTitle);
                } else {
                    _tmpMediaObj = null;
                }
                // The constructor arguments are positional. The media object goes between textHint
                // and editFeedBackAfterSubmit, unlike the read order above. Many neighbours share
                // a type (int, String, Boolean), so a shifted argument would compile and silently
                // swap values.
                final LearningObject _item = new LearningObject(_tmpId, _tmpType, _tmpIsPublished, _tmpUpdatedAt, _tmpVersion, _tmpNextLearningObject, _tmpEntityId, _tmpLevelId, _tmpTopicId, _tmpUnlockStrategy, _tmpEvaluationType, _tmpDisplayIndex, _tmpAllowSkip, _tmpShowFacto, _tmpContentScoring, _tmpMaxScore, _tmpShowResults, _tmpDownloadProgress, _tmpDownloadStatus, _tmpDownloadId, _tmpIsStar, _tmpTextHint, _tmpMediaObj, _tmpEditFeedBackAfterSubmit, _tmpSyncTime, _tmpEmbedEntityType, _tmpEmbedEntityId, _tmpCatalogSourceType, _tmpCatalogSourceId, _tmpMapId, _tmpRefMediaIds, _tmpStaticNodeId, _tmpMediaLoPreference, _tmpAssetId, _tmpAssetVersion);
                // isDirty and updatedTime are not constructor parameters, so they are set on the
                // built object afterwards. Any non-zero isDirty counts as true.
                _item.setDirty((_cursor.getInt(_cursorIndexOfIsDirty) != 0));
                _item.setUpdatedTime((_cursor.getLong(_cursorIndexOfUpdatedTime)));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds status at position 1 and id at position 2 of deleteStatement's compiled statement,
     * then executes it once.
     */
    @Override
    public void updateStatus(final int status, final String id) {
        this.database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteStatement.a();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        // A null id is bound as SQL NULL rather than as a string.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        // Both values are bound before this call. C is reached only when W returns without
        // throwing, while h and deleteStatement.f run in the finally either way.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteStatement.f(_stmt);
        }
    }
}
