package com.caltavik.android.database.dao;

import android.database.Cursor;
import com.caltavik.android.database.converters.CompletionStatusConverter;
import com.caltavik.android.database.converters.DueDateTypeConverter;
import com.caltavik.android.database.converters.EntityStateConverter;
import com.caltavik.android.database.converters.EntityStatusConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.EvaluationTypeConverter;
import com.caltavik.android.database.converters.ExpiryActionConverter;
import com.caltavik.android.database.converters.LearnerSettingsConverter;
import com.caltavik.android.database.converters.ModuleRelevanceConverter;
import com.caltavik.android.database.converters.SessionStateConverter;
import com.caltavik.android.database.converters.SmartSettingsConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.StringMapConverter;
import com.caltavik.android.database.entities.content.LearningObject;
import com.caltavik.android.database.entities.content.SupportingDocumentObject;
import com.caltavik.android.database.enums.CompletionStatus;
import com.caltavik.android.database.enums.DueDateType;
import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.ExpiryAction;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.downloader.dao.DownloadStatusConverter;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;
import com.caltavik.android.parser.dwo.module.base.LearnerSettings;
import com.caltavik.android.parser.dwo.module.base.SmartSettings;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.series.ModuleRelevance;
import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/*
 * Room DAO implementation for learning objects and their supporting documents.
 */
public final class LearningObjectDaoImpl implements LearningObjectDao {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<LearningObject> __insertionAdapterOfLearningObject;

  /**
   * This shared statement backs markSyncedCompletable.
   */
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfMarkDirtyQuery;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatus;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateStatusFlags;

  /**
   * Converters are created once per DAO instance and reused for every row and every query.
   */
  private final EvaluationTypeConverter __evaluationTypeConverter = new EvaluationTypeConverter();

  private final DownloadStatusConverter __downloadStatusConverter = new DownloadStatusConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final EntityTypeConverter __entityTypeConverter = new EntityTypeConverter();

  private final EntityStateConverter __entityStateConverter = new EntityStateConverter();

  private final SessionStateConverter __sessionStateConverter = new SessionStateConverter();

  private final ModuleRelevanceConverter __moduleRelevanceConverter = new ModuleRelevanceConverter();

  private final ExpiryActionConverter __expiryActionConverter = new ExpiryActionConverter();

  private final DueDateTypeConverter __dueDateTypeConverter = new DueDateTypeConverter();

  private final SmartSettingsConverter __smartSettingsConverter = new SmartSettingsConverter();

  private final LearnerSettingsConverter __learnerSettingsConverter = new LearnerSettingsConverter();

  private final EntityStatusConverter __entityStatusConverter = new EntityStatusConverter();

  private final CompletionStatusConverter __completionStatusConverter = new CompletionStatusConverter();

  private final StringMapConverter __stringMapConverter = new StringMapConverter();

  private final androidx.room.EntityInsertionAdapter<SupportingDocumentObject> __supportedDocumentInsertionAdapter;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfClearStatement;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateStatement;

  @Override
  public Completable markSyncedCompletable(final String id, final long syncedOn) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfMarkDirtyQuery.acquire();
        // syncedOn is bound first and id second, matching the placeholder order of the shared
        // statement. Swapping them would write the id into the timestamp slot.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, syncedOn);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction in finally, so the shared statement always goes back
          // even when the update throws. In that case setTransactionSuccessful is skipped and the
          // write is rolled back.
          __preparedStmtOfMarkDirtyQuery.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<List<EntityVo>> observeEntities(final String keyword, final List<String> tagIds,
      final boolean filterByTags) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Both join conditions use OR and there is no DISTINCT. One entity can therefore come back
    // once per matching tag, and again if both its staticNodeId and mediaId carry tags. Columns
    // that exist in several joined tables are taken from vem and aliased, because the cursor below
    // looks them up by these exact names.
    _stringBuilder.append("SELECT seriesName, seriesId, sequentialUnlockingEnabled, vem.entityId AS entityId, addedOn, vem.maxScore AS maxScore,timeoutTime,currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, vem.name AS name, vem.type AS type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value,learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, learnerSettings, eSignEnabled, lastPublishedVersion, desc, allowMediaDownload, settingtype, lastActivityOn, invitedOn, completedOn, vem.status AS status,reattemptVersion,graceReattempts,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, thumbUrl, totalLearningObjects, questionsPerSet, processedPathMap, introductionVideoContentParts, missionSessionNo  FROM mt_learning_object_meta lol  INNER JOIN  mt_tag_resource_relationship tagResource  ON  tagResource.resourceId = lol.staticNodeId OR tagResource.resourceId = lol.mediaId  INNER JOIN mt_tag tag  ON  tagResource.tagId = tag.id  INNER JOIN VIEW_ENTITY_META vem  ON  vem.entityId = lol.entityId  WHERE ( tag.name  LIKE '%' || ");
    _stringBuilder.append("?");
    // The keyword is wrapped in '%' on both sides for a substring match, case-insensitive through
    // NOCASE. Any % or _ inside it still acts as a wildcard unless the caller prefixes it with
    // '/', the declared escape character. A null keyword makes the whole pattern NULL, so LIKE is
    // never true and no rows are returned.
    _stringBuilder.append(" || '%' ESCAPE '/' COLLATE NOCASE )  AND ( ( tag.id  in (");
    final int _inputSize = tagIds.size();
    // With an empty tagIds the clause becomes "in ()", which SQLite accepts as an empty set. The
    // tag branch then matches nothing, and rows pass only when the flag is bound as 0.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // when the flag is bound as 0 the tag id filter is bypassed
    _stringBuilder.append(")  AND tagResource.status = 'ACTIVE' ) OR 0 = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ) ");
    final String _sql = _stringBuilder.toString();
    // Placeholders are numbered in a fixed order: the keyword, then one per tag id, then the flag.
    // With three tag ids the query has five: keyword at 1, tags at 2 to 4, flag at 5. An empty
    // list gives two: keyword at 1, flag at 2.
    final int _argCount = 1 + _inputSize + 1;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    for (String _item : tagIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The flag index is computed from the list size, not taken from the loop counter, so it stays
    // right when the loop runs zero times. It must always equal _argCount.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, filterByTags ? 1 : 0);
    // Nothing is queried until the Observable is subscribed. After that it emits a fresh list
    // whenever mt_learning_object_meta, mt_tag_resource_relationship, mt_tag or VIEW_ENTITY_META
    // is written. The false argument runs the query outside a transaction.
    return androidx.room.RxRoom.createObservable(__db, false, new String[]{"mt_learning_object_meta",
        "mt_tag_resource_relationship","mt_tag","VIEW_ENTITY_META"}, new Callable<List<EntityVo>>() {
      @Override
      public List<EntityVo> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Every column is resolved by name. If the SELECT list drops or renames one,
          // getColumnIndexOrThrow throws on the first emission instead of reading a wrong column.
          final int _cursorIndexOfSeriesName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfSeriesId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfSequentialUnlockingEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
          final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfAddedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final int _cursorIndexOfTimeoutTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutTime");
          final int _cursorIndexOfCurrentState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfSessionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionState");
          final int _cursorIndexOfEntityUserESignStatusIsESigned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_isESigned");
          final int _cursorIndexOfEntityUserESignStatusESignedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignedOn");
          final int _cursorIndexOfEntityUserESignStatusESignCertificateUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignCertificateUrl");
          final int _cursorIndexOfModuleRelevance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "moduleRelevance");
          final int _cursorIndexOfEntityVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDueDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfDueDateAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateAction");
          final int _cursorIndexOfCanReattempt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canReattempt");
          final int _cursorIndexOfNumberOfAllowedReattempts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAllowedReattempts");
          final int _cursorIndexOfHallOfFame = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHallofFame");
          final int _cursorIndexOfLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
          final int _cursorIndexOfEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
          final int _cursorIndexOfDueDateExpiryAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
          final int _cursorIndexOfDueDateType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
          final int _cursorIndexOfSmartSettingsJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "smartSettings");
          final int _cursorIndexOfLearnerSettings = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerSettings");
          final int _cursorIndexOfEsignEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
          final int _cursorIndexOfLastPublishedVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastPublishedVersion");
          final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfAllowMediaDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
          final int _cursorIndexOfEntityType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
          final int _cursorIndexOfLastActivityOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityOn");
          final int _cursorIndexOfInvitedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "invitedOn");
          final int _cursorIndexOfCompletedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completedOn");
          final int _cursorIndexOfEntityStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfReattemptVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
          final int _cursorIndexOfGraceReattempts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "graceReattempts");
          final int _cursorIndexOfCompletionStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
          final int _cursorIndexOfPercentageCompletion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCompletion");
          final int _cursorIndexOfDisplayOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfMissionEntityVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionEntityVersion");
          final int _cursorIndexOfMissionCoachingSubmittedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionCoachingSubmittedOn");
          final int _cursorIndexOfMissionCoachingCompletedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionCoachingCompletedOn");
          final int _cursorIndexOfSessionCurrentState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCurrentState");
          final int _cursorIndexOfThumbUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfTotalLearningObjects = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalLearningObjects");
          final int _cursorIndexOfQuestionsPerSet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "questionsPerSet");
          final int _cursorIndexOfProccessedPathMap = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMap");
          final int _cursorIndexOfIntroductionContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "introductionVideoContentParts");
          final int _cursorIndexOfMissionSessionNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionSessionNo");
          // Presized to the row count. Rows are added in cursor order, and the SQL has no ORDER
          // BY, so that order is whatever SQLite returns.
          final List<EntityVo> _result = new ArrayList<EntityVo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String _tmpSeriesId;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeriesId = null;
            } else {
              _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
            }
            // Nullable flags keep three states: NULL stays null, 0 becomes false, and any other
            // integer, such as 1 or 2, becomes true.
            final Boolean _tmpIsSequentialLockingEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
            }
            if (_tmp == null) {
              _tmpIsSequentialLockingEnabled = null;
            } else {
              // For example, a stored 1 reads as true and a stored 0 as false. The intermediate
              // Integer is what lets NULL survive as null.
              _tmpIsSequentialLockingEnabled = _tmp != 0;
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final long _tmpAddedOn;
            // addedOn, maxScore, type, dueDate, isLocked, learnerDueDate_value,
            // lastPublishedVersion, allowMediaDownload, settingtype, lastActivityOn, invitedOn,
            // completedOn and percentageCompletion are read without a null check. A NULL in any of
            // them therefore becomes 0 or 0.0, not null.
            _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
            final int _tmpMaxScore;
            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
            final Long _tmpTimeoutTime;
            if (_cursor.isNull(_cursorIndexOfTimeoutTime)) {
              _tmpTimeoutTime = null;
            } else {
              _tmpTimeoutTime = _cursor.getLong(_cursorIndexOfTimeoutTime);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrentState);
            }
            final EntityState _tmpCurrentState;
            _tmpCurrentState = __entityStateConverter.toEntityState(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSessionState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSessionState);
            }
            final SessionState _tmpSessionState;
            _tmpSessionState = __sessionStateConverter.toSessionState(_tmp_2);
            final Boolean _tmpIsESigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusIsESigned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfEntityUserESignStatusIsESigned);
            }
            if (_tmp_3 == null) {
              _tmpIsESigned = null;
            } else {
              _tmpIsESigned = _tmp_3 != 0;
            }
            final Long _tmpESignedOn;
            if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusESignedOn)) {
              _tmpESignedOn = null;
            } else {
              _tmpESignedOn = _cursor.getLong(_cursorIndexOfEntityUserESignStatusESignedOn);
            }
            final String _tmpESignCertificateUrl;
            if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusESignCertificateUrl)) {
              _tmpESignCertificateUrl = null;
            } else {
              _tmpESignCertificateUrl = _cursor.getString(_cursorIndexOfEntityUserESignStatusESignCertificateUrl);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfModuleRelevance)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfModuleRelevance);
            }
            final ModuleRelevance _tmpModuleRelevance;
            _tmpModuleRelevance = __moduleRelevanceConverter.toModuleRelevance(_tmp_4);
            final Integer _tmpEntityVersion;
            if (_cursor.isNull(_cursorIndexOfEntityVersion)) {
              _tmpEntityVersion = null;
            } else {
              _tmpEntityVersion = _cursor.getInt(_cursorIndexOfEntityVersion);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final EntityType _tmpType;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfType);
            // type is stored as an integer and decoded through the converter. The value is read
            // without a null check, so a NULL column reaches the converter as 0.
            _tmpType = __entityTypeConverter.toEntityType(_tmp_5);
            final long _tmpDueDate;
            _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            final ExpiryAction _tmpDueDateAction;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDueDateAction)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDueDateAction);
            }
            _tmpDueDateAction = __expiryActionConverter.toExpiryAction(_tmp_6);
            final Boolean _tmpCanReattempt;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCanReattempt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfCanReattempt);
            }
            if (_tmp_7 == null) {
              _tmpCanReattempt = null;
            } else {
              _tmpCanReattempt = _tmp_7 != 0;
            }
            final Integer _tmpNumberOfAllowedReattempts;
            if (_cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
              _tmpNumberOfAllowedReattempts = null;
            } else {
              _tmpNumberOfAllowedReattempts = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
            }
            final Boolean _tmpIsHallofFame;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHallOfFame)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHallOfFame);
            }
            if (_tmp_8 == null) {
              _tmpIsHallofFame = null;
            } else {
              _tmpIsHallofFame = _tmp_8 != 0;
            }
            final boolean _tmpLocked;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_9 != 0;
            final long _tmpValue;
            _tmpValue = _cursor.getLong(_cursorIndexOfValue);
            final Boolean _tmpEnabled;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfEnabled);
            }
            if (_tmp_10 == null) {
              _tmpEnabled = null;
            } else {
              _tmpEnabled = _tmp_10 != 0;
            }
            final ExpiryAction _tmpDueDateExpiryAction;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDueDateExpiryAction)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDueDateExpiryAction);
            }
            _tmpDueDateExpiryAction = __expiryActionConverter.toExpiryAction(_tmp_11);
            final DueDateType _tmpDueDateType;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDueDateType)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDueDateType);
            }
            _tmpDueDateType = __dueDateTypeConverter.toDueDateType(_tmp_12);
            final SmartSettings _tmpSmartSettings;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfSmartSettingsJson)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfSmartSettingsJson);
            }
            _tmpSmartSettings = __smartSettingsConverter.toSmartSettings(_tmp_13);
            final LearnerSettings _tmpLearnerSettings;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLearnerSettings)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfLearnerSettings);
            }
            _tmpLearnerSettings = __learnerSettingsConverter.toLearnerSettings(_tmp_14);
            final Boolean _tmpEsignEnabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfEsignEnabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfEsignEnabled);
            }
            if (_tmp_15 == null) {
              _tmpEsignEnabled = null;
            } else {
              _tmpEsignEnabled = _tmp_15 != 0;
            }
            final int _tmpLastPublishedVersion;
            _tmpLastPublishedVersion = _cursor.getInt(_cursorIndexOfLastPublishedVersion);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final boolean _tmpAllowMediaDownload;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfAllowMediaDownload);
            _tmpAllowMediaDownload = _tmp_16 != 0;
            final EntityType _tmpEntityType;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfEntityType);
            // settingtype is decoded with the same converter as type but lands in a separate
            // EntityType slot, after the learner due-date fields.
            _tmpEntityType = __entityTypeConverter.toEntityType(_tmp_17);
            final long _tmpLastActivityOn;
            _tmpLastActivityOn = _cursor.getLong(_cursorIndexOfLastActivityOn);
            final long _tmpInvitedOn;
            _tmpInvitedOn = _cursor.getLong(_cursorIndexOfInvitedOn);
            final long _tmpCompletedOn;
            _tmpCompletedOn = _cursor.getLong(_cursorIndexOfCompletedOn);
            final EntityStatus _tmpEntityStatus;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfEntityStatus)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfEntityStatus);
            }
            _tmpEntityStatus = __entityStatusConverter.toEntityStatus(_tmp_18);
            final Integer _tmpReattemptVersion;
            if (_cursor.isNull(_cursorIndexOfReattemptVersion)) {
              _tmpReattemptVersion = null;
            } else {
              _tmpReattemptVersion = _cursor.getInt(_cursorIndexOfReattemptVersion);
            }
            final Integer _tmpGraceReattempts;
            if (_cursor.isNull(_cursorIndexOfGraceReattempts)) {
              _tmpGraceReattempts = null;
            } else {
              _tmpGraceReattempts = _cursor.getInt(_cursorIndexOfGraceReattempts);
            }
            final CompletionStatus _tmpCompletionStatus;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfCompletionStatus);
            }
            _tmpCompletionStatus = __completionStatusConverter.toCompletionStatus(_tmp_19);
            final double _tmpPercentageCompletion;
            _tmpPercentageCompletion = _cursor.getDouble(_cursorIndexOfPercentageCompletion);
            final Long _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getLong(_cursorIndexOfDisplayOrder);
            }
            final Integer _tmpMissionEntityVersion;
            if (_cursor.isNull(_cursorIndexOfMissionEntityVersion)) {
              _tmpMissionEntityVersion = null;
            } else {
              _tmpMissionEntityVersion = _cursor.getInt(_cursorIndexOfMissionEntityVersion);
            }
            final Long _tmpMissionCoachingSubmittedOn;
            if (_cursor.isNull(_cursorIndexOfMissionCoachingSubmittedOn)) {
              _tmpMissionCoachingSubmittedOn = null;
            } else {
              _tmpMissionCoachingSubmittedOn = _cursor.getLong(_cursorIndexOfMissionCoachingSubmittedOn);
            }
            final Long _tmpMissionCoachingCompletedOn;
            if (_cursor.isNull(_cursorIndexOfMissionCoachingCompletedOn)) {
              _tmpMissionCoachingCompletedOn = null;
            } else {
              _tmpMissionCoachingCompletedOn = _cursor.getLong(_cursorIndexOfMissionCoachingCompletedOn);
            }
            final SessionState _tmpSessionCurrentState;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfSessionCurrentState)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfSessionCurrentState);
            }
            _tmpSessionCurrentState = __sessionStateConverter.toSessionState(_tmp_20);
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final Integer _tmpTotalNumberOfQuestions;
            if (_cursor.isNull(_cursorIndexOfTotalLearningObjects)) {
              _tmpTotalNumberOfQuestions = null;
            } else {
              _tmpTotalNumberOfQuestions = _cursor.getInt(_cursorIndexOfTotalLearningObjects);
            }
            final Integer _tmpNumberOfQuestions;
            if (_cursor.isNull(_cursorIndexOfQuestionsPerSet)) {
              _tmpNumberOfQuestions = null;
            } else {
              _tmpNumberOfQuestions = _cursor.getInt(_cursorIndexOfQuestionsPerSet);
            }
            final Map<String, String> _tmpProccessedPathMap;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfProccessedPathMap)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfProccessedPathMap);
            }
            _tmpProccessedPathMap = __stringMapConverter.toStringMap(_tmp_21);
            final Integer _tmpIntroductionContentParts;
            if (_cursor.isNull(_cursorIndexOfIntroductionContentParts)) {
              _tmpIntroductionContentParts = null;
            } else {
              _tmpIntroductionContentParts = _cursor.getInt(_cursorIndexOfIntroductionContentParts);
            }
            final Integer _tmpSessionNo;
            if (_cursor.isNull(_cursorIndexOfMissionSessionNo)) {
              _tmpSessionNo = null;
            } else {
              _tmpSessionNo = _cursor.getInt(_cursorIndexOfMissionSessionNo);
            }
            // Arguments are positional and must follow EntityVo's constructor order exactly;
            // adding or moving a column means matching the slot here. The literal nulls fill
            // fields that this query does not select.
            final EntityVo _item = new EntityVo(_tmpId,_tmpName,_tmpDueDate,_tmpDueDateAction,_tmpDesc,_tmpType,_tmpAddedOn,_tmpCompletedOn,_tmpThumbUrl,_tmpLastActivityOn,_tmpEntityStatus,_tmpMaxScore,_tmpCurrentState,_tmpPercentageCompletion,null,_tmpOrder,_tmpSeriesName,_tmpSeriesId,_tmpIsSequentialLockingEnabled,_tmpProccessedPathMap,_tmpEntityVersion,_tmpAllowMediaDownload,_tmpValue,_tmpDueDateType,_tmpDueDateExpiryAction,_tmpEnabled,_tmpEntityType,_tmpLastPublishedVersion,_tmpMissionEntityVersion,_tmpSessionState,_tmpSessionCurrentState,_tmpMissionCoachingCompletedOn,_tmpMissionCoachingSubmittedOn,_tmpReattemptVersion,_tmpGraceReattempts,_tmpTimeoutTime,_tmpCompletionStatus,_tmpCanReattempt,_tmpIsHallofFame,_tmpNumberOfAllowedReattempts,null,null,null,null,null,null,_tmpModuleRelevance,null,null,null,_tmpLocked,_tmpSmartSettings,_tmpLearnerSettings,_tmpEsignEnabled,_tmpIsESigned,_tmpESignedOn,_tmpESignCertificateUrl,_tmpInvitedOn,_tmpNumberOfQuestions,_tmpTotalNumberOfQuestions,_tmpSessionNo,_tmpIntroductionContentParts);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a converter throwing partway through a row does not leak the
          // cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is collected, not after each run,
        // because the observable re-runs the same bound query every time a watched table changes.
        // Arguments are bound once, before subscription, so later changes to the caller's tagIds
        // list have no effect.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByIds(final List<String> ids) {
    // Room rejects this blocking call while a suspending transaction is open on the thread. The
    // same check guards every synchronous method below.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM mt_learning_object_meta WHERE id IN (");
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    // Compiled fresh on each call rather than taken from a shared statement, because the
    // placeholder count follows the list size. An empty list yields "IN ()" and deletes nothing. A
    // very long list can exceed SQLite's bound-parameter limit and fail at this point.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDownloadStatus(String id, DownloadStatus status) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatus.acquire();
    int _argIndex = 1;
    // The status is converted before binding, and a null from the converter binds NULL. The status
    // takes placeholder 1 and the id placeholder 2.
    final String _tmp = __downloadStatusConverter.fromDownloadStatus(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadStatus.release(_stmt);
    }
  }

  @Override
  public void updateStatusFlags(String id, boolean showPinned, boolean shown, long lastActivityOn) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusFlags.acquire();
    int _argIndex = 1;
    // Booleans are stored as 1 or 0. The bind order is showPinned, shown, lastActivityOn, then id,
    // matching the shared statement's placeholders.
    _stmt.bindLong(_argIndex, showPinned ? 1 : 0);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, shown ? 1 : 0);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, lastActivityOn);
    _argIndex = 4;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // setTransactionSuccessful is reached only if the update returns, so an exception leaves
    // endTransaction to roll the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatusFlags.release(_stmt);
    }
  }

  @Override
  public List<Long> insertAll(LearningObject... values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfLearningObject.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLearningObjectsByIds(List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM mt_supported_document WHERE parentId IN (");
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    // As in deleteByIds, the statement is compiled per call to fit the list size, and an empty
    // list removes nothing.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSupportingDocuments(List<SupportingDocumentObject> supportingDocumentObjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. An exception on any row undoes the rows
      // already written in this call.
      __supportedDocumentInsertionAdapter.insert(supportingDocumentObjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
