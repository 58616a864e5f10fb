package com.caltavik.android.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.database.converters.CatalogContentTypeConverter;
import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.CompletionStatusConverter;
import com.caltavik.android.database.converters.EmbeddLearningObjectStateConverter;
import com.caltavik.android.database.converters.EvaluationTypeConverter;
import com.caltavik.android.database.converters.LearningObjectStateConverter;
import com.caltavik.android.database.converters.LearningObjectTypeConverter;
import com.caltavik.android.database.converters.MediaLoPreferenceConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.entities.content.CatalogContent;
import com.caltavik.android.database.entities.content.LearningObject;
import com.caltavik.android.database.entities.content.MediaLoPreference;
import com.caltavik.android.database.entities.media.MediaObj;
import com.caltavik.android.database.enums.CatalogContentType;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.EmbeddLearningObjectState;
import com.caltavik.android.database.enums.EvaluationType;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.downloader.dao.DownloadStatusConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Room data access for learning objects. Every read binds its arguments when the method is called.
 * Every write runs one statement inside its own transaction. The converter fields map stored
 * strings and ints to the enum and value types used by the read mappers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LearningObjectDaoImpl implements LearningObjectDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<CatalogContent> catalogContentInsertionAdapter;

  private final EntityInsertionAdapter<LearningObject> learningObjectInsertionAdapter;

  private final SharedSQLiteStatement deleteStatement;

  private final SharedSQLiteStatement updateStatement;

  private final SharedSQLiteStatement updateFlagsStatement2;

  private final SharedSQLiteStatement clearStatement;

  // The converters are stateless enough to share: one instance of each serves every row this DAO
  // reads.
  private final EvaluationTypeConverter evaluationTypeConverter = new EvaluationTypeConverter();

  private final DownloadStatusConverter downloadStatusConverter = new DownloadStatusConverter();

  private final CatalogContentTypeConverter catalogContentTypeConverter = new CatalogContentTypeConverter();

  private final StringListConverter stringListConverter = new StringListConverter();

  private final MediaLoPreferenceConverter mediaLoPreferenceConverter = new MediaLoPreferenceConverter();

  private final LearningObjectTypeConverter learningObjectTypeConverter = new LearningObjectTypeConverter();

  private final CompletionStateConverter completionStateConverter = new CompletionStateConverter();

  private final LearningObjectStateConverter learningObjectStateConverter = new LearningObjectStateConverter();

  private final EmbeddLearningObjectStateConverter embeddStateConverter = new EmbeddLearningObjectStateConverter();

  private final CompletionStatusConverter completionStatusConverter = new CompletionStatusConverter();

  // No type converters have to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertCatalogContents(final List<CatalogContent> catalogContents) {
    // This is Room's check against a blocking call made from within a suspending transaction. It
    // runs before any transaction is opened.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so either all rows are written or none
      // are. An empty list commits with no rows.
      this.catalogContentInsertionAdapter.insert(catalogContents);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void updateSyncTime(final String learningObjectId, final long syncTime) {
    this.database.assertNotSuspendingTransaction();
    // Parameter 1 takes syncTime and parameter 2 takes the id. This order must match the
    // placeholders in this shared statement's SQL.
    final SupportSQLiteStatement _stmt = this.clearStatement.acquire();
    _stmt.bindLong(1, syncTime);
    if (learningObjectId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, learningObjectId);
    }
    // The statement is acquired and bound before the transaction starts. If executeUpdateDelete
    // throws, setTransactionSuccessful is skipped and endTransaction rolls the change back.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // The statement is released after endTransaction, inside finally, so it goes back to the
      // shared pool even when the update fails.
      this.clearStatement.release(_stmt);
    }
  }

  @Override
  public Single<List<String>> observeIds(final List<String> entityIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM mt_learning_object_meta WHERE  entityId IN (");
    final int _inputSize = entityIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The list size is the only source of arguments; the SQL has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Arguments are bound now, at call time. Changing entityIds after this returns does not change
    // the query.
    int _argIndex = 1;
    for (String _item : entityIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // createSingle runs the query once per subscription and emits one list. It does not react to
    // later writes to mt_learning_object_meta.
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          // Column 0 is the only selected column, id, so it is read by position.
          while (_cursor.moveToNext()) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only once the callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<LearningObjectVo>> observeLearningObjects(final String entityId,
      final int version) {
    // The LEFT JOIN to mt_supported_document gives one row per document of an object, and GROUP BY
    // lol.id folds these back into one row per object. The SUM counts only joined rows whose
    // mediaType is one of the listed string literals. An object with three documents, two of them
    // listed, gets downloadableFactoCount 2. An object with no documents gets 0, because the join
    // yields one row with NULL mediaType, NULL IN (...) is not true, and CASE falls to ELSE 0. The
    // INNER JOINs drop any object that lacks a topic link, the linked topic row, or an
    // mt_entity_static row for its entity. The LEFT JOINs keep the object and leave its user,
    // media and catalog columns NULL.
    final String _sql = "SELECT lol.id, lol.entityId, lol.type, lol.subType, lol.maxScore, lol.displayIndex, me.downloadProgress,"
        + "me.downloadStatus,lol.catalogSourceType, lol.catalogSourceId, "
        + "lol.mediaTitle , lol.showFacto , lou.completionState, lou.state, lou.score, lou.starred, "
        + "lou.embedLoStatus, cc.title AS catalogSourceTitle, "
        + "tlo.lockedState, "
        + "lot.id as topicId, lot.name as topicName, "
        + "me.contentParts,es.allowMediaDownload, "
        + " SUM( CASE WHEN (sd.mediaType IN ('81', '83', '90', '93', '94', '95', '96') ) THEN 1 ELSE 0 END) AS downloadableFactoCount "
        + " FROM "
        + " mt_learning_object_meta lol "
        + "LEFT JOIN mt_learning_object_user_data lou ON lol.id = lou.id "
        + "INNER JOIN mt_topic_learning_object tlo ON tlo.contentId = lol.id "
        + "INNER JOIN mt_learning_object_topic lot ON lot.id= tlo.topicId "
        + "LEFT JOIN mt_media me ON lol.mediaId = me.id "
        + "LEFT JOIN mt_learning_object_meta_catalog_content cc ON lol.catalogSourceId == cc.id "
        + " INNER JOIN  mt_entity_static es "
        + " ON lol.entityId = es.entityId "
        + " LEFT JOIN mt_supported_document sd "
        + " ON sd.parentId = lol.id "
        + " WHERE lol.entityId = ? AND lol.version = ? GROUP BY lol.id ORDER BY lol.displayIndex ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    // Room reruns the query and emits a new list whenever any table in this array is written. A
    // table that is joined in the SQL but missing from this array could change the result without
    // causing a new emission.
    return RxRoom.createFlowable(this.database, false, new String[]{"mt_learning_object_meta","mt_learning_object_user_data","mt_topic_learning_object","mt_learning_object_topic","mt_media","mt_learning_object_meta_catalog_content","mt_entity_static","mt_supported_document"}, new Callable<List<LearningObjectVo>>() {
      @Override
      public List<LearningObjectVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfCatalogSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceType");
          final int _cursorIndexOfCatalogSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceId");
          final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTitle");
          final int _cursorIndexOfShowFacto = CursorUtil.getColumnIndexOrThrow(_cursor, "showFacto");
          final int _cursorIndexOfCompletionState = CursorUtil.getColumnIndexOrThrow(_cursor, "completionState");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
          final int _cursorIndexOfEmbedLoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "embedLoStatus");
          final int _cursorIndexOfCatalogSourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceTitle");
          final int _cursorIndexOfLockedState = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedState");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
          final int _cursorIndexOfContentParts = CursorUtil.getColumnIndexOrThrow(_cursor, "contentParts");
          final int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
          final int _cursorIndexOfDownloadableFactoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadableFactoCount");
          // getCount presizes the list to the number of grouped rows.
          final List<LearningObjectVo> _result = new ArrayList<LearningObjectVo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LearningObjectVo _item;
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            // type and subType are both int columns and go through the same LearningObjectType
            // converter.
            final LearningObjectType _tmpType = learningObjectTypeConverter.toLearningObjectType(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubType);
            final LearningObjectType _tmpSubType = learningObjectTypeConverter.toLearningObjectType(_tmp_1);
            final int _tmpMaxScore;
            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
            final Integer _tmpDisplayIndex;
            if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
              _tmpDisplayIndex = null;
            } else {
              _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
            }
            // downloadProgress comes from the LEFT JOINed mt_media and is NULL when the object has
            // no media row, so it is read as a nullable Integer.
            final Integer _tmpDownloadProgress;
            if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
              _tmpDownloadProgress = null;
            } else {
              _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDownloadStatus);
            }
            final com.caltavik.downloader.dao.DownloadStatus _tmpDownloadStatus = downloadStatusConverter.toDownloadStatus(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCatalogSourceType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCatalogSourceType);
            }
            final CatalogContentType _tmpCatalogSourceType = catalogContentTypeConverter.toCatalogContentType(_tmp_3);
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
            final boolean _tmpShowFacto;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowFacto);
            _tmpShowFacto = _tmp_4 != 0;
            final CompletionState _tmpCompletionState;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCompletionState)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCompletionState);
            }
            // completionState and state come from the LEFT JOINed user-data table. When an object
            // has no user-data row they are NULL and reach their converters as null.
            _tmpCompletionState = completionStateConverter.toCompletionState(_tmp_5);
            final LearningObjectState _tmpState;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = learningObjectStateConverter.toLearningObjectState(_tmp_6);
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final boolean _tmpStarred;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfStarred);
            _tmpStarred = _tmp_7 != 0;
            final EmbeddLearningObjectState _tmpEmbedLoStatus;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEmbedLoStatus)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfEmbedLoStatus);
            }
            _tmpEmbedLoStatus = embeddStateConverter.toEmbeddLearningObjectState(_tmp_8);
            final String _tmpCatalogSourceTitle;
            if (_cursor.isNull(_cursorIndexOfCatalogSourceTitle)) {
              _tmpCatalogSourceTitle = null;
            } else {
              _tmpCatalogSourceTitle = _cursor.getString(_cursorIndexOfCatalogSourceTitle);
            }
            final boolean _tmpLockedState;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfLockedState);
            _tmpLockedState = _tmp_9 != 0;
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
            final int _tmpAllowMediaDownload;
            _tmpAllowMediaDownload = _cursor.getInt(_cursorIndexOfAllowMediaDownload);
            final int _tmpDownloadableFactoCount;
            _tmpDownloadableFactoCount = _cursor.getInt(_cursorIndexOfDownloadableFactoCount);
            // The argument order must match the LearningObjectVo constructor. Two positions get a
            // fixed null because the query supplies no column for them.
            _item = new LearningObjectVo(_tmpId,_tmpEntityId,_tmpType,_tmpMaxScore,_tmpState,_tmpCompletionState,_tmpScore,_tmpTopicId,_tmpTopicName,_tmpDisplayIndex,_tmpLockedState,_tmpSubType,_tmpMediaTitle,_tmpContentParts,_tmpDownloadStatus,_tmpDownloadProgress,null,_tmpStarred,_tmpEmbedLoStatus,_tmpCatalogSourceType,_tmpCatalogSourceId,_tmpCatalogSourceTitle,null,_tmpAllowMediaDownload,_tmpShowFacto,_tmpDownloadableFactoCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Like the other read methods, this releases the bound query only when the callable is no
      // longer reachable, so a Flowable that is kept around keeps its query alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<LearningObject> getLearningObject(final String learningObjectId) {
    final String _sql = "SELECT * FROM mt_learning_object_meta WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (learningObjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, learningObjectId);
    }
    return RxRoom.createSingle(new Callable<LearningObject>() {
      @Override
      public LearningObject call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
          final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfNextLearningObject = CursorUtil.getColumnIndexOrThrow(_cursor, "nextLearningObject");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfUnlockStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStrategy");
          final int _cursorIndexOfEvaluationType = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationType");
          final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
          final int _cursorIndexOfAllowSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSkip");
          final int _cursorIndexOfShowFacto = CursorUtil.getColumnIndexOrThrow(_cursor, "showFacto");
          final int _cursorIndexOfContentScoring = CursorUtil.getColumnIndexOrThrow(_cursor, "contentScoring");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final int _cursorIndexOfShowResults = CursorUtil.getColumnIndexOrThrow(_cursor, "showResults");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfIsStar = CursorUtil.getColumnIndexOrThrow(_cursor, "isStar");
          final int _cursorIndexOfTextHint = CursorUtil.getColumnIndexOrThrow(_cursor, "textHint");
          final int _cursorIndexOfEditFeedBackAfterSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "editFeedBackAfterSubmit");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfEmbedEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityType");
          final int _cursorIndexOfEmbedEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "embedEntityId");
          final int _cursorIndexOfCatalogSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceType");
          final int _cursorIndexOfCatalogSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogSourceId");
          final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
          final int _cursorIndexOfRefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "refMediaIds");
          final int _cursorIndexOfStaticNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "staticNodeId");
          final int _cursorIndexOfMediaLoPreference = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLoPreference");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfAssetVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "assetVersion");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaTitle");
          final LearningObject _result;
          // Only the first row is read; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpPublished;
            _tmpPublished = _cursor.getInt(_cursorIndexOfPublished);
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUnlockStrategy);
            final EvaluationType _tmp_2;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEvaluationType);
            }
            _tmp_2 = evaluationTypeConverter.toEvaluationType(_tmp_3);
            final Integer _tmpDisplayIndex;
            if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
              _tmpDisplayIndex = null;
            } else {
              _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
            }
            final Integer _tmp_4;
            // allowSkip is read as a nullable Integer so that NULL survives as "unset" instead of
            // becoming false.
            if (_cursor.isNull(_cursorIndexOfAllowSkip)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAllowSkip);
            }
            // A NULL column stays null, 0 becomes false, and any other value becomes true; for
            // example, 2 reads as true.
            final Boolean _tmpAllowSkip;
            if(_tmp_4 == null) {
              _tmpAllowSkip = null;
            } else {
              _tmpAllowSkip = _tmp_4 != 0;
            }
            final boolean _tmpShowFacto;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShowFacto);
            _tmpShowFacto = _tmp_5 != 0;
            final boolean _tmpContentScoring;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfContentScoring);
            _tmpContentScoring = _tmp_6 != 0;
            final int _tmpMaxScore;
            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
            final boolean _tmpShowResults;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfShowResults);
            _tmpShowResults = _tmp_7 != 0;
            final Integer _tmpDownloadProgress;
            if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
              _tmpDownloadProgress = null;
            } else {
              _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
            }
            final com.caltavik.downloader.dao.DownloadStatus _tmpDownloadStatus;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDownloadStatus);
            }
            _tmpDownloadStatus = downloadStatusConverter.toDownloadStatus(_tmp_8);
            final String _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getString(_cursorIndexOfDownloadId);
            }
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsStar)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsStar);
            }
            final Boolean _tmpIsStar;
            if(_tmp_9 == null) {
              _tmpIsStar = null;
            } else {
              _tmpIsStar = _tmp_9 != 0;
            }
            final String _tmpTextHint;
            if (_cursor.isNull(_cursorIndexOfTextHint)) {
              _tmpTextHint = null;
            } else {
              _tmpTextHint = _cursor.getString(_cursorIndexOfTextHint);
            }
            final boolean _tmpEditFeedBackAfterSubmit;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfEditFeedBackAfterSubmit);
            _tmpEditFeedBackAfterSubmit = _tmp_10 != 0;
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
            final CatalogContentType _tmpCatalogSourceType;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCatalogSourceType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfCatalogSourceType);
            }
            _tmpCatalogSourceType = catalogContentTypeConverter.toCatalogContentType(_tmp_11);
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
            final List<String> _tmpRefMediaIds;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfRefMediaIds)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfRefMediaIds);
            }
            _tmpRefMediaIds = stringListConverter.toStringList(_tmp_12);
            final String _tmpStaticNodeId;
            if (_cursor.isNull(_cursorIndexOfStaticNodeId)) {
              _tmpStaticNodeId = null;
            } else {
              _tmpStaticNodeId = _cursor.getString(_cursorIndexOfStaticNodeId);
            }
            final MediaLoPreference _tmpMediaLoPreference;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMediaLoPreference)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfMediaLoPreference);
            }
            _tmpMediaLoPreference = mediaLoPreferenceConverter.toMediaLoPreference(_tmp_13);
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
            // The embedded media is absent only when all of its columns are null.
            final MediaObj _tmpMedia;
            if (! (_cursor.isNull(_cursorIndexOfSubType) && _cursor.isNull(_cursorIndexOfMediaId) && _cursor.isNull(_cursorIndexOfMediaTitle))) {
              final int _tmpSubType;
              // subType is read with getInt without a null check whenever mediaId or mediaTitle is
              // set.
              _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
              final String _tmpMediaId;
              if (_cursor.isNull(_cursorIndexOfMediaId)) {
                _tmpMediaId = null;
              } else {
                _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
              }
              final String _tmpMediaTitle;
              if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
                _tmpMediaTitle = null;
              } else {
                _tmpMediaTitle = _cursor.getString(_cursorIndexOfMediaTitle);
              }
              _tmpMedia = new MediaObj(_tmpSubType,_tmpMediaId,_tmpMediaTitle);
            }  else  {
              _tmpMedia = null;
            }
            _result = new LearningObject(_tmpId,_tmpType,_tmpPublished,_tmpUpdatedAt,_tmpVersion,_tmpNextLearningObject,_tmpEntityId,_tmpLevelId,_tmpTopicId,_tmp_1,_tmp_2,_tmpDisplayIndex,_tmpAllowSkip,_tmpShowFacto,_tmpContentScoring,_tmpMaxScore,_tmpShowResults,_tmpDownloadProgress,_tmpDownloadStatus,_tmpDownloadId,_tmpIsStar,_tmpTextHint,_tmpMedia,_tmpEditFeedBackAfterSubmit,_tmpSyncTime,_tmpEmbedEntityType,_tmpEmbedEntityId,_tmpCatalogSourceType,_tmpCatalogSourceId,_tmpMapId,_tmpRefMediaIds,_tmpStaticNodeId,_tmpMediaLoPreference,_tmpAssetId,_tmpAssetVersion);
            // isDirty and updatedTime are not constructor parameters, so they are set after the
            // object is built.
            final int _tmpDirty;
            _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            _result.setDirty(_tmpDirty != 0);
            final long _tmpUpdatedTime;
            _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
            _result.setUpdatedTime(_tmpUpdatedTime);
          } else {
            _result = null;
          }
          // An RxJava Single may not emit null, so a missing row becomes an
          // EmptyResultSetException error instead. A null learningObjectId binds NULL, "id = NULL"
          // matches no row, and that case also ends here.
          if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " +_statement.getSql());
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

  @Override
  public void updateDownloadFlags(final String learningObjectId, final boolean isNeedMedia,
      final boolean isObsolate, final long contentSize) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateFlagsStatement2.acquire();
    // The binding order is isNeedMedia, isObsolate, contentSize, then the id; it must follow the
    // placeholder order of this shared statement.
    int _argIndex = 1;
    // Booleans are stored as 1 or 0, the same way the readers decode them with "!= 0".
    final int _tmp = isNeedMedia ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = isObsolate ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, contentSize);
    _argIndex = 4;
    if (learningObjectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, learningObjectId);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // The release sits in finally after endTransaction, so a failed update still returns the
      // statement to the pool.
      this.updateFlagsStatement2.release(_stmt);
    }
  }

  @Override
  public List<String> getLearningObjectIds(final String entityId, final long syncTime) {
    // The comparison is strictly less-than. With syncTime 1000, a row stamped 999 is returned and
    // a row stamped 1000 is not. Rows stamped by updateSyncTime with the same value are therefore
    // left out.
    final String _sql = "SELECT id FROM mt_learning_object_meta WHERE entityId = ? AND syncTime <?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, syncTime);
    // This read runs synchronously on the caller's thread. Room's query path rejects the main
    // thread unless the database allows main-thread queries.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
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
      // No Rx wrapper holds this query, so it is released in finally right after the cursor is
      // closed.
      _statement.release();
    }
  }
}
