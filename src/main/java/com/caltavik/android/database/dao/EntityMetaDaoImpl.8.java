package com.caltavik.android.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.caltavik.android.database.converters.SessionStateConverter;
import com.caltavik.android.database.converters.SmartSettingsConverter;
import com.caltavik.android.database.converters.TimeDateUnitTypeConverter;
import com.caltavik.android.database.converters.WrongAttemptPenaltyTypeConverter;
import com.caltavik.android.database.enums.CompletionStatus;
import com.caltavik.android.database.enums.DueDateType;
import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.ExpiryAction;
import com.caltavik.android.database.enums.TimeDateUnitType;
import com.caltavik.android.database.enums.WrongAttemptPenaltyType;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;
import com.caltavik.android.parser.dwo.module.base.RevealAnswerLevel;
import com.caltavik.android.parser.dwo.module.base.SmartSettings;
import com.caltavik.android.vos.PassingCutOffVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.series.ModuleRelevance;
import java.util.Map;

/**
 * Reads one row of VIEW_ENTITY_META into an EntityVo. Each converter field is a single instance
 * created with the DAO and shared by every call on it.
 */
public final class EntityMetaDaoImpl implements EntityDao {
  private final com.caltavik.android.database.converters.EntityTypeConverter entityTypeConverter = new com.caltavik.android.database.converters.EntityTypeConverter();

  private final com.caltavik.android.database.converters.RevealAnswerLevelConverter revealAnswerLevelConverter = new com.caltavik.android.database.converters.RevealAnswerLevelConverter();

  private final SmartSettingsConverter smartSettingsConverter = new SmartSettingsConverter();

  private final com.caltavik.android.database.converters.DueDateTypeConverter dueDateTypeConverter = new com.caltavik.android.database.converters.DueDateTypeConverter();

  private final com.caltavik.android.database.converters.EntityStateConverter entityStateConverter = new com.caltavik.android.database.converters.EntityStateConverter();

  private final SessionStateConverter sessionStateConverter = new SessionStateConverter();

  private final com.caltavik.android.database.converters.ModuleRelevanceConverter moduleRelevanceConverter = new com.caltavik.android.database.converters.ModuleRelevanceConverter();

  private final com.caltavik.android.database.converters.ExpiryActionConverter expiryActionConverter = new com.caltavik.android.database.converters.ExpiryActionConverter();

  private final TimeDateUnitTypeConverter timeDateUnitConverter = new TimeDateUnitTypeConverter();

  private final com.caltavik.android.database.converters.PassingCutOffConverter passingCutOffConverter2 = new com.caltavik.android.database.converters.PassingCutOffConverter();

  private final WrongAttemptPenaltyTypeConverter wrongAttemptPenaltyConverter = new WrongAttemptPenaltyTypeConverter();

  private final com.caltavik.android.database.converters.EntityStatusConverter entityStatusConverter = new com.caltavik.android.database.converters.EntityStatusConverter();

  private final com.caltavik.android.database.converters.CompletionStatusConverter completionStatusConverter = new com.caltavik.android.database.converters.CompletionStatusConverter();

  private final com.caltavik.android.database.converters.StringMapConverter stringMapConverter = new com.caltavik.android.database.converters.StringMapConverter();

  private final RoomDatabase database;

  /**
   * Returns the entity with the given id, or null when no row matches. The query runs
   * synchronously on the calling thread.
   */
  @Override
  public EntityVo getEntityVo(String entityId) {
    // Every column named here needs a matching getColumnIndexOrThrow call below. A looked-up name
    // that is missing from this select throws IllegalArgumentException at runtime. A selected name
    // that is never looked up is read by nobody. Each concatenated piece ends in a comma or a
    // space, which keeps the last identifier of one piece from merging with the first identifier
    // of the next.
    final String _sql = "SELECT seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value," +
            "learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, eSignEnabled, certificateExpiringOn," +
            "reCertificationEnabled,revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, introductionVideoContentParts, missionSessionNo " +
            " FROM VIEW_ENTITY_META WHERE entityId = ?";
    // The 1 is the number of "?" placeholders in _sql. The statement comes from a shared pool and
    // goes back to it through release() in the finally block, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "entityId = NULL" is never true in SQL. So a null argument
    // matches no row and the method returns null.
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    // Room throws here when the call comes from inside a suspending transaction, because a
    // blocking query like this one cannot run there.
    database.assertNotSuspendingTransaction();
    // Passing false asks Room not to copy the cursor into memory, and the null signal means the
    // query cannot be cancelled. The cursor stays open until the finally block.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // All indexes are resolved before any value is read, so a missing column fails before a row
      // is touched.
      final int _cursorIndexOfSeriesName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
      final int _cursorIndexOfSeriesId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSequentialUnlockingEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
      final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfAddedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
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
      final int _cursorIndexOfIsHallofFame = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHallofFame");
      final int _cursorIndexOfIsLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfLearnerDueDateValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
      final int _cursorIndexOfLearnerDueDateEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
      final int _cursorIndexOfLearnerDueDateDueDateExpiryAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
      final int _cursorIndexOfLearnerDueDateDueDateType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
      final int _cursorIndexOfSmartSettings = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "smartSettings");
      final int _cursorIndexOfESignEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
      final int _cursorIndexOfCertificateExpiringOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certificateExpiringOn");
      final int _cursorIndexOfReCertificationEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reCertificationEnabled");
      final int _cursorIndexOfRevealAnswerLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "revealAnswerLevel");
      final int _cursorIndexOfRecertificationNotificationPeriodValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_value");
      final int _cursorIndexOfRecertificationNotificationPeriodUnitType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_unitType");
      final int _cursorIndexOfLastPublishedVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastPublishedVersion");
      final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfAllowMediaDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
      final int _cursorIndexOfSettingtype = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
      final int _cursorIndexOfSettingtimeLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
      final int _cursorIndexOfSettingpassingCutoff = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
      final int _cursorIndexOfSettingwrongAttemptPenalty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
      final int _cursorIndexOfSettingwrongAttemptPenaltyType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenaltyType");
      final int _cursorIndexOfLastActivityOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityOn");
      final int _cursorIndexOfInvitedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "invitedOn");
      final int _cursorIndexOfCompletedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completedOn");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReattemptVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
      final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
      final int _cursorIndexOfGraceReattempts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "graceReattempts");
      final int _cursorIndexOfTimeoutTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutTime");
      final int _cursorIndexOfCompletionStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
      final int _cursorIndexOfPercentageCompletion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCompletion");
      final int _cursorIndexOfDisplayOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfMissionEntityVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionEntityVersion");
      final int _cursorIndexOfMissionCoachingSubmittedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionCoachingSubmittedOn");
      final int _cursorIndexOfMissionCoachingCompletedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionCoachingCompletedOn");
      final int _cursorIndexOfSessionCurrentState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCurrentState");
      final int _cursorIndexOfTotalLearningObjects = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalLearningObjects");
      final int _cursorIndexOfQuestionsPerSet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "questionsPerSet");
      final int _cursorIndexOfThumbUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
      final int _cursorIndexOfProcessedPathMap = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMap");
      final int _cursorIndexOfIntroductionVideoContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "introductionVideoContentParts");
      final int _cursorIndexOfMissionSessionNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionSessionNo");
      final EntityVo _result;
      // Only the first matching row is used and any further rows are ignored. An empty result
      // leaves _result null.
      if(_cursor.moveToFirst()) {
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
        final Boolean _tmpSequentialUnlockingEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
        }
        // This is the pattern for every nullable Boolean column: NULL stays null, 0 becomes false,
        // and any other integer becomes true, so a stored 2 or -1 reads as true.
        _tmpSequentialUnlockingEnabled = _tmp == null ? null : _tmp != 0;
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        // addedOn, type, dueDate, isLocked, learnerDueDate_value, lastPublishedVersion,
        // allowMediaDownload, settingtype, lastActivityOn, invitedOn, completedOn, maxScore and
        // percentageCompletion are read as primitives with no isNull check. A NULL in any of them
        // is not told apart from an ordinary value, and the booleans among them have no null
        // state.
        final long _tmpAddedOn;
        _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
        final EntityState _tmpCurrentState;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCurrentState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCurrentState);
        }
        // Every converter call in this method may receive null, which is passed through whenever
        // the column is NULL.
        _tmpCurrentState = entityStateConverter.toEntityState(_tmp_1);
        final SessionState _tmpSessionState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSessionState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSessionState);
        }
        _tmpSessionState = sessionStateConverter.toSessionState(_tmp_2);
        // The three entityUserESignStatus_ columns are read into _tmpIsESigned, _tmpESignedOn and
        // _tmpESignCertificateUrl, which are passed to the constructor separately.
        final Boolean _tmpIsESigned;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusIsESigned)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEntityUserESignStatusIsESigned);
        }
        _tmpIsESigned = _tmp_3 == null ? null : _tmp_3 != 0;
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
        final ModuleRelevance _tmpModuleRelevance;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfModuleRelevance)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfModuleRelevance);
        }
        _tmpModuleRelevance = moduleRelevanceConverter.toModuleRelevance(_tmp_4);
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
        // Unlike the other enum columns, type is stored as an integer and converted from an int.
        // settingtype below goes through the same converter, so one change to its mapping affects
        // both fields.
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfType);
        _tmpType = entityTypeConverter.toEntityType(_tmp_5);
        final long _tmpDueDate;
        _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        final ExpiryAction _tmpDueDateAction;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDueDateAction)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDueDateAction);
        }
        _tmpDueDateAction = expiryActionConverter.toExpiryAction(_tmp_6);
        final Boolean _tmpCanReattempt;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCanReattempt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfCanReattempt);
        }
        _tmpCanReattempt = _tmp_7 == null ? null : _tmp_7 != 0;
        final Integer _tmpNumberOfAllowedReattempts;
        if (_cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
          _tmpNumberOfAllowedReattempts = null;
        } else {
          _tmpNumberOfAllowedReattempts = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
        }
        final Boolean _tmpIsHallofFame;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsHallofFame)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsHallofFame);
        }
        _tmpIsHallofFame = _tmp_8 == null ? null : _tmp_8 != 0;
        final boolean _tmpIsLocked;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp_9 != 0;
        // This is learnerDueDate_value. Together with _tmpEnabled, _tmpDueDateExpiryAction and
        // _tmpDueDateType it carries the four learnerDueDate_ columns under shorter names.
        final long _tmpValue;
        _tmpValue = _cursor.getLong(_cursorIndexOfLearnerDueDateValue);
        final Boolean _tmpEnabled;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLearnerDueDateEnabled)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfLearnerDueDateEnabled);
        }
        _tmpEnabled = _tmp_10 == null ? null : _tmp_10 != 0;
        final ExpiryAction _tmpDueDateExpiryAction;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateExpiryAction)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateExpiryAction);
        }
        // expiryActionConverter parses both dueDateAction and learnerDueDate_dueDateExpiryAction,
        // so both columns must hold the same stored form.
        _tmpDueDateExpiryAction = expiryActionConverter.toExpiryAction(_tmp_11);
        final DueDateType _tmpDueDateType;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateType)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateType);
        }
        _tmpDueDateType = dueDateTypeConverter.toDueDateType(_tmp_12);
        final SmartSettings _tmpSmartSettings;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfSmartSettings)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfSmartSettings);
        }
        // SmartSettings is kept as one text value and rebuilt by its converter on every read. A
        // change to that converter's format therefore also applies to rows already stored.
        _tmpSmartSettings = smartSettingsConverter.toSmartSettings(_tmp_13);
        final Boolean _tmpESignEnabled;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfESignEnabled)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfESignEnabled);
        }
        _tmpESignEnabled = _tmp_14 == null ? null : _tmp_14 != 0;
        final Long _tmpCertificateExpiringOn;
        if (_cursor.isNull(_cursorIndexOfCertificateExpiringOn)) {
          _tmpCertificateExpiringOn = null;
        } else {
          _tmpCertificateExpiringOn = _cursor.getLong(_cursorIndexOfCertificateExpiringOn);
        }
        final Boolean _tmpReCertificationEnabled;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfReCertificationEnabled)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfReCertificationEnabled);
        }
        _tmpReCertificationEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
        final RevealAnswerLevel _tmpRevealAnswerLevel;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfRevealAnswerLevel)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfRevealAnswerLevel);
        }
        _tmpRevealAnswerLevel = revealAnswerLevelConverter.toRevealAnswerLevel(_tmp_16);
        // _tmpValue_1 and _tmpUnitType together hold recertificationNotificationPeriod: a count
        // read from the _value column and the unit it is measured in.
        final Integer _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getInt(_cursorIndexOfRecertificationNotificationPeriodValue);
        }
        final TimeDateUnitType _tmpUnitType;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodUnitType)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfRecertificationNotificationPeriodUnitType);
        }
        _tmpUnitType = timeDateUnitConverter.toTimeDateUnitType(_tmp_17);
        final int _tmpLastPublishedVersion;
        _tmpLastPublishedVersion = _cursor.getInt(_cursorIndexOfLastPublishedVersion);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        final boolean _tmpAllowMediaDownload;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAllowMediaDownload);
        _tmpAllowMediaDownload = _tmp_18 != 0;
        final EntityType _tmpSettingtype;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfSettingtype);
        _tmpSettingtype = entityTypeConverter.toEntityType(_tmp_19);
        final Integer _tmpSettingtimeLimit;
        if (_cursor.isNull(_cursorIndexOfSettingtimeLimit)) {
          _tmpSettingtimeLimit = null;
        } else {
          _tmpSettingtimeLimit = _cursor.getInt(_cursorIndexOfSettingtimeLimit);
        }
        final PassingCutOffVo _tmpSettingpassingCutoff;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfSettingpassingCutoff)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfSettingpassingCutoff);
        }
        // The passing cutoff is stored as text and parsed on each read, so its column format is
        // whatever passingCutOffConverter2 accepts.
        _tmpSettingpassingCutoff = passingCutOffConverter2.toPassingCutOff(_tmp_20);
        final Integer _tmpSettingwrongAttemptPenalty;
        if (_cursor.isNull(_cursorIndexOfSettingwrongAttemptPenalty)) {
          _tmpSettingwrongAttemptPenalty = null;
        } else {
          _tmpSettingwrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingwrongAttemptPenalty);
        }
        final WrongAttemptPenaltyType _tmpSettingwrongAttemptPenaltyType;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfSettingwrongAttemptPenaltyType)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfSettingwrongAttemptPenaltyType);
        }
        _tmpSettingwrongAttemptPenaltyType = wrongAttemptPenaltyConverter.toWrongAttemptPenaltyType(_tmp_21);
        final long _tmpLastActivityOn;
        _tmpLastActivityOn = _cursor.getLong(_cursorIndexOfLastActivityOn);
        final long _tmpInvitedOn;
        _tmpInvitedOn = _cursor.getLong(_cursorIndexOfInvitedOn);
        final long _tmpCompletedOn;
        _tmpCompletedOn = _cursor.getLong(_cursorIndexOfCompletedOn);
        final EntityStatus _tmpStatus;
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = entityStatusConverter.toEntityStatus(_tmp_22);
        final Integer _tmpReattemptVersion;
        if (_cursor.isNull(_cursorIndexOfReattemptVersion)) {
          _tmpReattemptVersion = null;
        } else {
          _tmpReattemptVersion = _cursor.getInt(_cursorIndexOfReattemptVersion);
        }
        final int _tmpMaxScore;
        _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
        final Integer _tmpGraceReattempts;
        if (_cursor.isNull(_cursorIndexOfGraceReattempts)) {
          _tmpGraceReattempts = null;
        } else {
          _tmpGraceReattempts = _cursor.getInt(_cursorIndexOfGraceReattempts);
        }
        final Long _tmpTimeoutTime;
        if (_cursor.isNull(_cursorIndexOfTimeoutTime)) {
          _tmpTimeoutTime = null;
        } else {
          _tmpTimeoutTime = _cursor.getLong(_cursorIndexOfTimeoutTime);
        }
        final CompletionStatus _tmpCompletionStatus;
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        _tmpCompletionStatus = completionStatusConverter.toCompletionStatus(_tmp_23);
        final double _tmpPercentageCompletion;
        // percentageCompletion is read as a double, so fractional values such as 37.5 are kept. No
        // range is enforced here.
        _tmpPercentageCompletion = _cursor.getDouble(_cursorIndexOfPercentageCompletion);
        final Long _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getLong(_cursorIndexOfDisplayOrder);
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
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfSessionCurrentState)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfSessionCurrentState);
        }
        // This uses the same converter as sessionState, so sessionState and sessionCurrentState
        // are parsed with one mapping.
        _tmpSessionCurrentState = sessionStateConverter.toSessionState(_tmp_24);
        final Integer _tmpTotalLearningObjects;
        if (_cursor.isNull(_cursorIndexOfTotalLearningObjects)) {
          _tmpTotalLearningObjects = null;
        } else {
          _tmpTotalLearningObjects = _cursor.getInt(_cursorIndexOfTotalLearningObjects);
        }
        final Integer _tmpQuestionsPerSet;
        if (_cursor.isNull(_cursorIndexOfQuestionsPerSet)) {
          _tmpQuestionsPerSet = null;
        } else {
          _tmpQuestionsPerSet = _cursor.getInt(_cursorIndexOfQuestionsPerSet);
        }
        final String _tmpThumbUrl;
        if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
          _tmpThumbUrl = null;
        } else {
          _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        }
        final Map<String, String> _tmpProcessedPathMap;
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfProcessedPathMap)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfProcessedPathMap);
        }
        // The whole path map lives in one text column and is parsed by stringMapConverter. A NULL
        // column reaches the converter as null.
        _tmpProcessedPathMap = stringMapConverter.toStringMap(_tmp_25);
        final Integer _tmpIntroductionVideoContentParts;
        if (_cursor.isNull(_cursorIndexOfIntroductionVideoContentParts)) {
          _tmpIntroductionVideoContentParts = null;
        } else {
          _tmpIntroductionVideoContentParts = _cursor.getInt(_cursorIndexOfIntroductionVideoContentParts);
        }
        final Integer _tmpMissionSessionNo;
        if (_cursor.isNull(_cursorIndexOfMissionSessionNo)) {
          _tmpMissionSessionNo = null;
        } else {
          _tmpMissionSessionNo = _cursor.getInt(_cursorIndexOfMissionSessionNo);
        }
        // Arguments are positional and must follow the EntityVo constructor order, not the read
        // order above. For example, missionCoachingCompletedOn is passed before
        // missionCoachingSubmittedOn although it is read after it. Several neighbours share a type
        // (lastActivityOn, completedOn and invitedOn are all long), so a swap still compiles and
        // quietly puts values in the wrong fields. The two null literals fill parameters that no
        // column of this query supplies.
        _result = new EntityVo(_tmpEntityId,_tmpName,_tmpDueDate,_tmpDueDateAction,_tmpDesc,_tmpType,_tmpAddedOn,_tmpCompletedOn,_tmpThumbUrl,_tmpLastActivityOn,_tmpStatus,_tmpMaxScore,_tmpCurrentState,_tmpPercentageCompletion,null,_tmpDisplayOrder,_tmpSeriesName,_tmpSeriesId,_tmpSequentialUnlockingEnabled,_tmpProcessedPathMap,_tmpEntityVersion,_tmpAllowMediaDownload,_tmpValue,_tmpDueDateType,_tmpDueDateExpiryAction,_tmpEnabled,_tmpSettingtype,_tmpLastPublishedVersion,_tmpMissionEntityVersion,_tmpSessionState,_tmpSessionCurrentState,_tmpMissionCoachingCompletedOn,_tmpMissionCoachingSubmittedOn,_tmpReattemptVersion,_tmpGraceReattempts,_tmpTimeoutTime,_tmpCompletionStatus,_tmpCanReattempt,_tmpIsHallofFame,_tmpNumberOfAllowedReattempts,_tmpSettingtimeLimit,_tmpRevealAnswerLevel,_tmpCertificateExpiringOn,_tmpReCertificationEnabled,_tmpValue_1,_tmpUnitType,_tmpModuleRelevance,_tmpSettingpassingCutoff,_tmpSettingwrongAttemptPenalty,_tmpSettingwrongAttemptPenaltyType,_tmpIsLocked,_tmpSmartSettings,null,_tmpESignEnabled,_tmpIsESigned,_tmpESignedOn,_tmpESignCertificateUrl,_tmpInvitedOn,_tmpQuestionsPerSet,_tmpTotalLearningObjects,_tmpMissionSessionNo,_tmpIntroductionVideoContentParts);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
