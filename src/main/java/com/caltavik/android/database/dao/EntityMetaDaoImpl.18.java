package com.caltavik.android.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.caltavik.android.database.converters.CompletionStatusConverter;
import com.caltavik.android.database.converters.DueDateTypeConverter;
import com.caltavik.android.database.converters.EntityStateConverter;
import com.caltavik.android.database.converters.EntityStatusConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.ExpiryActionConverter;
import com.caltavik.android.database.converters.LearnerSettingsConverter;
import com.caltavik.android.database.converters.ModuleRelevanceConverter;
import com.caltavik.android.database.converters.PassingCutOffConverter;
import com.caltavik.android.database.converters.RevealAnswerLevelConverter;
import com.caltavik.android.database.converters.SessionStateConverter;
import com.caltavik.android.database.converters.SmartSettingsConverter;
import com.caltavik.android.database.converters.StringMapConverter;
import com.caltavik.android.database.converters.TimeDateUnitTypeConverter;
import com.caltavik.android.database.converters.UnitTypeConverter;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Maps rows of VIEW_ENTITY_META and mt_entity_static to EntityVo and EntityType values. Each
 * non-primitive column goes through one of the converters held below.
 */
public final class EntityMetaDaoImpl implements EntityDao {

  /**
   * One instance of each converter is created with the DAO and reused for every row and every
   * call. Any state a converter keeps is therefore shared across calls.
   */
  private final EntityTypeConverter entityTypeConverter = new EntityTypeConverter();

  private final LearnerSettingsConverter competetivenessConverter = new LearnerSettingsConverter();

  private final RevealAnswerLevelConverter revealAnswerLevelConverter = new RevealAnswerLevelConverter();

  private final SmartSettingsConverter smartSettingsConverter = new SmartSettingsConverter();

  private final DueDateTypeConverter dueDateTypeConverter = new DueDateTypeConverter();

  private final UnitTypeConverter contentPartsConverter = new UnitTypeConverter();

  private final EntityStateConverter entityStateConverter = new EntityStateConverter();

  private final SessionStateConverter sessionStateConverter = new SessionStateConverter();

  private final ModuleRelevanceConverter moduleRelevanceConverter = new ModuleRelevanceConverter();

  private final ExpiryActionConverter expiryActionConverter = new ExpiryActionConverter();

  private final TimeDateUnitTypeConverter timeDateUnitConverter = new TimeDateUnitTypeConverter();

  private final PassingCutOffConverter passingCutOffConverter2 = new PassingCutOffConverter();

  private final WrongAttemptPenaltyTypeConverter wrongAttemptPenaltyConverter = new WrongAttemptPenaltyTypeConverter();

  private final EntityStatusConverter entityStatusConverter = new EntityStatusConverter();

  private final CompletionStatusConverter completionStatusConverter = new CompletionStatusConverter();

  private final StringMapConverter stringMapConverter = new StringMapConverter();

  private final RoomDatabase database;

  /**
   * Runs the query on the calling thread and maps every matching row to a new EntityVo. Any
   * failure in a converter aborts the whole call, and no partial list is returned.
   */
  @Override
  public List<EntityVo> getAllEntityVos() {
    // Only rows with hasPendingLearningObjectSync = 1 and a type of 2, 3 or 5 are returned.
    // Deactivated entities are excluded under both stored spellings, 'DEACTIVATED' and
    // 'EntityState_DEACTIVATED', so dropping either literal lets those rows back in. Rows come out
    // with the largest invitedOn first.
    final String _sql = "SELECT  seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value,learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, eSignEnabled, certificateExpiringOn,reCertificationEnabled,revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, introductionVideoContentParts, missionSessionNo   FROM  VIEW_ENTITY_META WHERE hasPendingLearningObjectSync = 1 AND type IN (2,3,5) AND currentState NOT IN ('DEACTIVATED', 'EntityState_DEACTIVATED') ORDER BY invitedOn DESC";
    // The argument count is 0 because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this blocking read runs while a suspending transaction is active on a thread not
    // bound to it, rather than letting the read wait on that transaction.
    database.assertNotSuspendingTransaction();
    // The cursor is read directly, with no copy taken and no cancellation signal, so the whole
    // mapping runs while the cursor is open.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Every column index is resolved once, before the loop. If the view lacks any of these
      // names, an IllegalArgumentException is thrown before a single row is mapped. Renaming a
      // column in the SELECT means renaming it here too.
      final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
      final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
      final int _cursorIndexOfSessionState = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionState");
      final int _cursorIndexOfEntityUserESignStatusIsESigned = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_isESigned");
      final int _cursorIndexOfEntityUserESignStatusESignedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignedOn");
      final int _cursorIndexOfEntityUserESignStatusESignCertificateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignCertificateUrl");
      final int _cursorIndexOfModuleRelevance = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleRelevance");
      final int _cursorIndexOfEntityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfDueDateAction = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateAction");
      final int _cursorIndexOfCanReattempt = CursorUtil.getColumnIndexOrThrow(_cursor, "canReattempt");
      final int _cursorIndexOfNumberOfAllowedReattempts = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAllowedReattempts");
      final int _cursorIndexOfIsHallofFame = CursorUtil.getColumnIndexOrThrow(_cursor, "isHallofFame");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfLearnerDueDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
      final int _cursorIndexOfLearnerDueDateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
      final int _cursorIndexOfLearnerDueDateDueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
      final int _cursorIndexOfLearnerDueDateDueDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
      final int _cursorIndexOfSmartSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "smartSettings");
      final int _cursorIndexOfESignEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
      final int _cursorIndexOfCertificateExpiringOn = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateExpiringOn");
      final int _cursorIndexOfReCertificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reCertificationEnabled");
      final int _cursorIndexOfRevealAnswerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "revealAnswerLevel");
      final int _cursorIndexOfRecertificationNotificationPeriodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_value");
      final int _cursorIndexOfRecertificationNotificationPeriodUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_unitType");
      final int _cursorIndexOfLastPublishedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPublishedVersion");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
      final int _cursorIndexOfSettingtype = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
      final int _cursorIndexOfSettingtimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
      final int _cursorIndexOfSettingpassingCutoff = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
      final int _cursorIndexOfSettingwrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
      final int _cursorIndexOfSettingwrongAttemptPenaltyType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenaltyType");
      final int _cursorIndexOfLastActivityOn = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityOn");
      final int _cursorIndexOfInvitedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedOn");
      final int _cursorIndexOfCompletedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "completedOn");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReattemptVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
      final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
      final int _cursorIndexOfGraceReattempts = CursorUtil.getColumnIndexOrThrow(_cursor, "graceReattempts");
      final int _cursorIndexOfTimeoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutTime");
      final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
      final int _cursorIndexOfPercentageCompletion = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCompletion");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfMissionEntityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "missionEntityVersion");
      final int _cursorIndexOfMissionCoachingSubmittedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "missionCoachingSubmittedOn");
      final int _cursorIndexOfMissionCoachingCompletedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "missionCoachingCompletedOn");
      final int _cursorIndexOfSessionCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCurrentState");
      final int _cursorIndexOfTotalLearningObjects = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLearningObjects");
      final int _cursorIndexOfQuestionsPerSet = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsPerSet");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
      final int _cursorIndexOfProcessedPathMap = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMap");
      final int _cursorIndexOfIntroductionVideoContentParts = CursorUtil.getColumnIndexOrThrow(_cursor, "introductionVideoContentParts");
      final int _cursorIndexOfMissionSessionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "missionSessionNo");
      // The list is sized from the row count up front. No matching rows gives an empty list, never
      // null.
      final List<EntityVo> _result = new ArrayList<EntityVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        if (_tmp == null) {
          _tmpSequentialUnlockingEnabled = null;
        } else {
          // A NULL column stays null rather than defaulting to false. Any non-zero integer counts
          // as true, so 2 maps to true and 0 to false. The same pattern is used for every nullable
          // Boolean column.
          _tmpSequentialUnlockingEnabled = _tmp != 0;
        }
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final long _tmpAddedOn;
        // Read with no null check, so addedOn is expected to be non-null in the view. What getLong
        // returns for a NULL value is left to the Cursor implementation. The same holds for the
        // other primitive reads below.
        _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
        final EntityState _tmpCurrentState;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCurrentState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCurrentState);
        }
        // A NULL column reaches the converter as null, so the converter alone decides what a
        // missing state maps to. The same holds for each converter call below.
        _tmpCurrentState = entityStateConverter.toEntityState(_tmp_1);
        final SessionState _tmpSessionState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSessionState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSessionState);
        }
        _tmpSessionState = sessionStateConverter.toSessionState(_tmp_2);
        final Boolean _tmpEntityUserESignStatusIsESigned;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusIsESigned)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEntityUserESignStatusIsESigned);
        }
        if (_tmp_3 == null) {
          _tmpEntityUserESignStatusIsESigned = null;
        } else {
          _tmpEntityUserESignStatusIsESigned = _tmp_3 != 0;
        }
        final Long _tmpEntityUserESignStatusESignedOn;
        if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusESignedOn)) {
          _tmpEntityUserESignStatusESignedOn = null;
        } else {
          _tmpEntityUserESignStatusESignedOn = _cursor.getLong(_cursorIndexOfEntityUserESignStatusESignedOn);
        }
        final String _tmpEntityUserESignStatusESignCertificateUrl;
        if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusESignCertificateUrl)) {
          _tmpEntityUserESignStatusESignCertificateUrl = null;
        } else {
          _tmpEntityUserESignStatusESignCertificateUrl = _cursor.getString(_cursorIndexOfEntityUserESignStatusESignCertificateUrl);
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
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfType);
        final EntityType _tmpType;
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
        _tmpDueDateAction = expiryActionConverter.fromDatabase(_tmp_6);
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
        if (_cursor.isNull(_cursorIndexOfIsHallofFame)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsHallofFame);
        }
        if (_tmp_8 == null) {
          _tmpIsHallofFame = null;
        } else {
          _tmpIsHallofFame = _tmp_8 != 0;
        }
        // isLocked is a primitive boolean, unlike the nullable flags around it, so a NULL here
        // cannot be told apart from 0 and both read as false.
        final boolean _tmpIsLocked;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp_9 != 0;
        final long _tmpValue;
        // The learner due date value is a primitive long even though its enabled flag is nullable.
        // A row with no value still yields a number here.
        _tmpValue = _cursor.getLong(_cursorIndexOfLearnerDueDateValue);
        final Boolean _tmpEnabled;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLearnerDueDateEnabled)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfLearnerDueDateEnabled);
        }
        if (_tmp_10 == null) {
          _tmpEnabled = null;
        } else {
          _tmpEnabled = _tmp_10 != 0;
        }
        final ExpiryAction _tmpDueDateExpiryAction;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateExpiryAction)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateExpiryAction);
        }
        _tmpDueDateExpiryAction = expiryActionConverter.fromDatabase(_tmp_11);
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
        _tmpSmartSettings = smartSettingsConverter.toSmartSettings(_tmp_13);
        final Boolean _tmpESignEnabled;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfESignEnabled)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfESignEnabled);
        }
        if (_tmp_14 == null) {
          _tmpESignEnabled = null;
        } else {
          _tmpESignEnabled = _tmp_14 != 0;
        }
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
        if (_tmp_15 == null) {
          _tmpReCertificationEnabled = null;
        } else {
          _tmpReCertificationEnabled = _tmp_15 != 0;
        }
        final RevealAnswerLevel _tmpRevealAnswerLevel;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfRevealAnswerLevel)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfRevealAnswerLevel);
        }
        _tmpRevealAnswerLevel = revealAnswerLevelConverter.toRevealAnswerLevel(_tmp_16);
        // The recertification notification period is split into a nullable amount and a separately
        // converted unit. Either can be null without the other.
        final Integer _tmpVal;
        if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodValue)) {
          _tmpVal = null;
        } else {
          _tmpVal = _cursor.getInt(_cursorIndexOfRecertificationNotificationPeriodValue);
        }
        final TimeDateUnitType _tmpUnitType;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodUnitType)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfRecertificationNotificationPeriodUnitType);
        }
        _tmpUnitType = timeDateUnitConverter.fromJson(_tmp_17);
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
        final EntityType _tmpType_1;
        final int _tmp_19;
        // settingtype goes through the same converter as type, so both columns must use the same
        // integer encoding.
        _tmp_19 = _cursor.getInt(_cursorIndexOfSettingtype);
        _tmpType_1 = entityTypeConverter.toEntityType(_tmp_19);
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
        _tmpSettingpassingCutoff = passingCutOffConverter2.fromDatabase(_tmp_20);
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
        _tmpCompletionStatus = completionStatusConverter.fromJson(_tmp_23);
        final double _tmpPercentageCompletion;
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
        final Long _tmpCoachingSubmittedOn;
        if (_cursor.isNull(_cursorIndexOfMissionCoachingSubmittedOn)) {
          _tmpCoachingSubmittedOn = null;
        } else {
          _tmpCoachingSubmittedOn = _cursor.getLong(_cursorIndexOfMissionCoachingSubmittedOn);
        }
        final Long _tmpCoachingCompletedOn;
        if (_cursor.isNull(_cursorIndexOfMissionCoachingCompletedOn)) {
          _tmpCoachingCompletedOn = null;
        } else {
          _tmpCoachingCompletedOn = _cursor.getLong(_cursorIndexOfMissionCoachingCompletedOn);
        }
        final SessionState _tmpSessionCurrentState;
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfSessionCurrentState)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfSessionCurrentState);
        }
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
        // Arguments are matched by position to the EntityVo constructor, not to the order of the
        // SELECT list. Several neighbours share a type, so a swap compiles without error and
        // silently moves data between fields. Examples are the two coaching timestamps, which are
        // passed completed-then-submitted but read submitted-then-completed, and questionsPerSet
        // and totalLearningObjects. The two literal nulls fill constructor slots that this query
        // never selects.
        _result.add(new EntityVo(_tmpEntityId,_tmpName,_tmpDueDate,_tmpDueDateAction,_tmpDesc,_tmpType,_tmpAddedOn,_tmpCompletedOn,_tmpThumbUrl,_tmpLastActivityOn,_tmpStatus,_tmpMaxScore,_tmpCurrentState,_tmpPercentageCompletion,null,_tmpDisplayOrder,_tmpSeriesName,_tmpSeriesId,_tmpSequentialUnlockingEnabled,_tmpProcessedPathMap,_tmpEntityVersion,_tmpAllowMediaDownload,_tmpValue,_tmpDueDateType,_tmpDueDateExpiryAction,_tmpEnabled,_tmpType_1,_tmpLastPublishedVersion,_tmpMissionEntityVersion,_tmpSessionState,_tmpSessionCurrentState,_tmpCoachingCompletedOn,_tmpCoachingSubmittedOn,_tmpReattemptVersion,_tmpGraceReattempts,_tmpTimeoutTime,_tmpCompletionStatus,_tmpCanReattempt,_tmpIsHallofFame,_tmpNumberOfAllowedReattempts,_tmpSettingtimeLimit,_tmpRevealAnswerLevel,_tmpCertificateExpiringOn,_tmpReCertificationEnabled,_tmpVal,_tmpUnitType,_tmpModuleRelevance,_tmpSettingpassingCutoff,_tmpSettingwrongAttemptPenalty,_tmpSettingwrongAttemptPenaltyType,_tmpIsLocked,_tmpSmartSettings,null,_tmpESignEnabled,_tmpEntityUserESignStatusIsESigned,_tmpEntityUserESignStatusESignedOn,_tmpEntityUserESignStatusESignCertificateUrl,_tmpInvitedOn,_tmpQuestionsPerSet,_tmpTotalLearningObjects,_tmpMissionSessionNo,_tmpIntroductionVideoContentParts));
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws. The cursor is closed and the statement goes back to
      // Room's pool, so neither may be touched after this method returns.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds entityId once, then hands a Callable to androidx.room.y0.c. Each run of that Callable
   * reads the current type for that entity from mt_entity_static.
   */
  @Override
  public io.reactivex.Observable<EntityType> observeEntityType(String entityId) {
    final String _sql = "SELECT type FROM mt_entity_static where entityId = ?";
    // The argument count of 1 matches the single "?" in the query. Adding a placeholder means
    // raising this count and binding the new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null entityId is bound as SQL NULL, and "entityId = NULL" is never true in SQLite. Such a
    // call finds no row and yields a null EntityType rather than throwing.
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    // mt_entity_static is the only table the query reads, and it is the only name passed in this
    // array.
    return androidx.room.RxRoom.createObservable(database, false, new String[]{"mt_entity_static"}, new Callable<EntityType>() {
      @Override
      public EntityType call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final EntityType _result;
          // Only the first row is used. entityId is not declared unique in this query, so further
          // matches are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the only selected column, type, so no name lookup is needed.
            _tmp = _cursor.getInt(0);
            _result = entityTypeConverter.toEntityType(_tmp);
          } else {
            // No matching row gives null, not an exception. Callers must allow for a null
            // EntityType.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays bound with entityId so
          // the next run can reuse it.
          _cursor.close();
        }
      }

      // The query is shared by every run of the callable, so it is released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
