package com.caltavik.android.database.dao;

import android.database.Cursor;
import com.caltavik.android.database.converters.DueDateTypeConverter;
import com.caltavik.android.database.converters.EntityStateConverter;
import com.caltavik.android.database.converters.EntityStatusConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.ExpiryActionConverter;
import com.caltavik.android.database.converters.CompletionStatusConverter;
import com.caltavik.android.database.converters.ModuleRelevanceConverter;
import com.caltavik.android.database.converters.PassingCutOffConverter;
import com.caltavik.android.database.converters.RevealAnswerLevelConverter;
import com.caltavik.android.database.converters.SessionStateConverter;
import com.caltavik.android.database.converters.SmartSettingsConverter;
import com.caltavik.android.database.converters.StringMapConverter;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Room-style DAO that reads VIEW_ENTITY_META rows into EntityVo objects. Each converter is created
 * once per DAO instance and reused for every row, so converters must not keep per-row state.
 */
public final class EntityMetaDaoImpl implements EntityDao {
  private final EntityTypeConverter entityTypeConverter = new EntityTypeConverter();

  private final RevealAnswerLevelConverter revealAnswerLevelConverter = new RevealAnswerLevelConverter();

  private final SmartSettingsConverter smartSettingsConverter = new SmartSettingsConverter();

  private final DueDateTypeConverter dueDateTypeConverter = new DueDateTypeConverter();

  private final EntityStateConverter entityStateConverter = new EntityStateConverter();

  private final SessionStateConverter sessionStateConverter = new SessionStateConverter();

  private final ModuleRelevanceConverter moduleRelevanceConverter = new ModuleRelevanceConverter();

  private final ExpiryActionConverter expiryActionConverter = new ExpiryActionConverter();

  private final TimeDateUnitTypeConverter timeDateUnitConverter = new TimeDateUnitTypeConverter();

  private final PassingCutOffConverter passingCutOffConverter = new PassingCutOffConverter();

  private final WrongAttemptPenaltyTypeConverter wrongAttemptPenaltyConverter = new WrongAttemptPenaltyTypeConverter();

  private final EntityStatusConverter entityStatusConverter = new EntityStatusConverter();

  private final CompletionStatusConverter completionStatusConverter = new CompletionStatusConverter();

  private final StringMapConverter stringMapConverter = new StringMapConverter();

  /**
   * Database handle shared by every query this DAO runs.
   */
  private final androidx.room.RoomDatabase __db;

  @Override
  public List<EntityVo> getEntitiesByIds(List<String> entityIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    // The SQL is built from fragments joined with no separator, so each fragment must end in a
    // comma or a space. Otherwise two column names fuse into one token. Every name here must match
    // a name looked up on the cursor below.
    _stringBuilder.append("seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value,");
    _stringBuilder.append("learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, eSignEnabled, certificateExpiringOn,");
    _stringBuilder.append("reCertificationEnabled,");
    _stringBuilder.append("revealAnswerLevel,");
    _stringBuilder.append("recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,");
    _stringBuilder.append("reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,");
    // The trailing space keeps missionSessionNo apart from the FROM that follows.
    _stringBuilder.append("percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, introductionVideoContentParts, missionSessionNo ");
    _stringBuilder.append(" FROM ");
    _stringBuilder.append(" VIEW_ENTITY_META");
    _stringBuilder.append(" WHERE ");
    _stringBuilder.append(" entityId");
    _stringBuilder.append(" IN (");
    // One placeholder is generated per list element, duplicates included. For ["a","b","a"] that
    // gives three placeholders and three bound values.
    final int _inputSize = entityIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The closing parenthesis already separates tokens, so no space is needed before GROUP BY.
    // GROUP BY collapses duplicate ids, and collapses several view rows for one entity, into a
    // single row. In SQLite the non-grouped columns of that row then come from one of the group's
    // rows, picked by SQLite. In SQLite a NULL displayOrder sorts below every value, so with DESC
    // those rows come last.
    _stringBuilder.append("GROUP BY entityId ORDER BY displayOrder DESC");
    final String _sql = _stringBuilder.toString();
    // No placeholders exist outside the IN list, so the argument count equals the list size. Three
    // ids give _argCount 3.
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    // Placeholder positions count from 1, as in SQLite, not from 0.
    int _argIndex = 1;
    for (String _item : entityIds) {
      // A null id still takes its own slot. _argIndex advances for every element, so later ids
      // stay aligned with their placeholders. In SQL a NULL never compares equal, so a null entry
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The statement and cursor opened from here are released in the finally block, whether reading
    // succeeds or a converter throws.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before any row is read, and reused for every row.
      // Reordering the select list does not break reading, but renaming a column there without
      // renaming it here does.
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
      final int _cursorIndexOfSettingType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
      final int _cursorIndexOfSettingTimeLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
      final int _cursorIndexOfSettingPassingCutoff = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
      final int _cursorIndexOfSettingWrongAttemptPenalty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
      final int _cursorIndexOfSettingWrongAttemptPenaltyType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenaltyType");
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
      // The list is pre-sized to the cursor's row count, so adding rows never grows it.
      final List<EntityVo> _result = new ArrayList<EntityVo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityVo _item_1;
        final String _tmpSeries_title;
        if (_cursor.isNull(_cursorIndexOfSeriesName)) {
          _tmpSeries_title = null;
        } else {
          _tmpSeries_title = _cursor.getString(_cursorIndexOfSeriesName);
        }
        final String _tmpSeries_id;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeries_id = null;
        } else {
          _tmpSeries_id = _cursor.getString(_cursorIndexOfSeriesId);
        }
        // Nullable flags go through a boxed Integer so that a SQL NULL stays null instead of
        // becoming false. Any non-zero value counts as true: 1 and 2 both give true, and 0 gives
        // false.
        final Boolean _tmpSeries_is_sequentially_unlocked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
        }
        if (_tmp == null) {
          _tmpSeries_is_sequentially_unlocked = null;
        } else {
          _tmpSeries_is_sequentially_unlocked = _tmp != 0;
        }
        final String _tmpEntity_id;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntity_id = null;
        } else {
          _tmpEntity_id = _cursor.getString(_cursorIndexOfEntityId);
        }
        // Read with no null check. On an Android SQLite cursor a NULL in a numeric column reads as
        // 0, so a missing addedOn becomes 0.
        final long _tmpEntity_added_on;
        _tmpEntity_added_on = _cursor.getLong(_cursorIndexOfAddedOn);
        final EntityState _tmpEntity_lo_state;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCurrentState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCurrentState);
        }
        // The converter receives null whenever the column is NULL, so it decides what a missing
        // state maps to.
        _tmpEntity_lo_state = entityStateConverter.toEntityState(_tmp_1);
        final SessionState _tmpSession_state;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSessionState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSessionState);
        }
        // sessionState and sessionCurrentState are two separate columns decoded by the same
        // converter. Each keeps its own value.
        _tmpSession_state = sessionStateConverter.toSessionState(_tmp_2);
        final Boolean _tmpStatus_esigned;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusIsESigned)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEntityUserESignStatusIsESigned);
        }
        if (_tmp_3 == null) {
          _tmpStatus_esigned = null;
        } else {
          _tmpStatus_esigned = _tmp_3 != 0;
        }
        final Long _tmpEsign_completed_on;
        if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusESignedOn)) {
          _tmpEsign_completed_on = null;
        } else {
          _tmpEsign_completed_on = _cursor.getLong(_cursorIndexOfEntityUserESignStatusESignedOn);
        }
        final String _tmpEsign_certificate_url;
        if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusESignCertificateUrl)) {
          _tmpEsign_certificate_url = null;
        } else {
          _tmpEsign_certificate_url = _cursor.getString(_cursorIndexOfEntityUserESignStatusESignCertificateUrl);
        }
        final ModuleRelevance _tmpRecommendationSettings;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfModuleRelevance)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfModuleRelevance);
        }
        _tmpRecommendationSettings = moduleRelevanceConverter.toModuleRelevance(_tmp_4);
        final Integer _tmpContent_version;
        if (_cursor.isNull(_cursorIndexOfEntityVersion)) {
          _tmpContent_version = null;
        } else {
          _tmpContent_version = _cursor.getInt(_cursorIndexOfEntityVersion);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfName);
        }
        // The entity type is stored as an integer, not a string, and is read without a null check.
        // A NULL type reaches the converter as 0.
        final EntityType _tmpEntity_type;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfType);
        _tmpEntity_type = entityTypeConverter.toEntityType(_tmp_5);
        // A NULL dueDate reads as 0, not null, because the field is a primitive long.
        final long _tmpDue_date;
        _tmpDue_date = _cursor.getLong(_cursorIndexOfDueDate);
        final ExpiryAction _tmpDueDateAction;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDueDateAction)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDueDateAction);
        }
        _tmpDueDateAction = expiryActionConverter.toExpiryAction(_tmp_6);
        final Boolean _tmpEnable_retake;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCanReattempt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfCanReattempt);
        }
        if (_tmp_7 == null) {
          _tmpEnable_retake = null;
        } else {
          _tmpEnable_retake = _tmp_7 != 0;
        }
        final Integer _tmpMax_retake_limit;
        if (_cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
          _tmpMax_retake_limit = null;
        } else {
          _tmpMax_retake_limit = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
        }
        final Boolean _tmpIs_hall_of_fame;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsHallofFame)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsHallofFame);
        }
        if (_tmp_8 == null) {
          _tmpIs_hall_of_fame = null;
        } else {
          _tmpIs_hall_of_fame = _tmp_8 != 0;
        }
        // Unlike the nullable flags above, isLocked is a primitive. A NULL column gives false, the
        // same as 0.
        final boolean _tmpIs_locked;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIs_locked = _tmp_9 != 0;
        // A NULL learnerDueDate_value reads as 0, even when learnerDueDate_enabled is null or
        // false.
        final long _tmpLearner_assigned_due_date_value;
        _tmpLearner_assigned_due_date_value = _cursor.getLong(_cursorIndexOfLearnerDueDateValue);
        final Boolean _tmpLearner_assigned_due_date_enabled;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLearnerDueDateEnabled)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfLearnerDueDateEnabled);
        }
        if (_tmp_10 == null) {
          _tmpLearner_assigned_due_date_enabled = null;
        } else {
          _tmpLearner_assigned_due_date_enabled = _tmp_10 != 0;
        }
        final ExpiryAction _tmpLearner_assigned_due_date_expiry_action;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateExpiryAction)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateExpiryAction);
        }
        _tmpLearner_assigned_due_date_expiry_action = expiryActionConverter.toExpiryAction(_tmp_11);
        final DueDateType _tmpLearner_assigned_due_date_type;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateType)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateType);
        }
        _tmpLearner_assigned_due_date_type = dueDateTypeConverter.toDueDateType(_tmp_12);
        final SmartSettings _tmpSmart_settings;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfSmartSettings)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfSmartSettings);
        }
        _tmpSmart_settings = smartSettingsConverter.toSmartSettings(_tmp_13);
        final Boolean _tmpEnable_esign;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfESignEnabled)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfESignEnabled);
        }
        if (_tmp_14 == null) {
          _tmpEnable_esign = null;
        } else {
          _tmpEnable_esign = _tmp_14 != 0;
        }
        final Long _tmpCertificateExpiresOn;
        if (_cursor.isNull(_cursorIndexOfCertificateExpiringOn)) {
          _tmpCertificateExpiresOn = null;
        } else {
          _tmpCertificateExpiresOn = _cursor.getLong(_cursorIndexOfCertificateExpiringOn);
        }
        final Boolean _tmpRecertification_enabled;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfReCertificationEnabled)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfReCertificationEnabled);
        }
        if (_tmp_15 == null) {
          _tmpRecertification_enabled = null;
        } else {
          _tmpRecertification_enabled = _tmp_15 != 0;
        }
        final RevealAnswerLevel _tmpReveal_answer_level;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfRevealAnswerLevel)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfRevealAnswerLevel);
        }
        _tmpReveal_answer_level = revealAnswerLevelConverter.toRevealAnswerLevel(_tmp_16);
        final Integer _tmpRecertification_timeframe;
        if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodValue)) {
          _tmpRecertification_timeframe = null;
        } else {
          _tmpRecertification_timeframe = _cursor.getInt(_cursorIndexOfRecertificationNotificationPeriodValue);
        }
        final TimeDateUnitType _tmpUnitType;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodUnitType)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfRecertificationNotificationPeriodUnitType);
        }
        _tmpUnitType = timeDateUnitConverter.toTimeDateUnitType(_tmp_17);
        // A NULL lastPublishedVersion reads as 0.
        final int _tmpLast_published_version;
        _tmpLast_published_version = _cursor.getInt(_cursorIndexOfLastPublishedVersion);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDesc);
        }
        // A NULL allowMediaDownload reads as 0 and so gives false.
        final boolean _tmpAllow_media_download;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAllowMediaDownload);
        _tmpAllow_media_download = _tmp_18 != 0;
        // settingtype uses the same integer-to-EntityType mapping as the type column, and a NULL
        // also reaches the converter as 0.
        final EntityType _tmpSettingType;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfSettingType);
        _tmpSettingType = entityTypeConverter.toEntityType(_tmp_19);
        final Integer _tmpTimeLimit;
        if (_cursor.isNull(_cursorIndexOfSettingTimeLimit)) {
          _tmpTimeLimit = null;
        } else {
          _tmpTimeLimit = _cursor.getInt(_cursorIndexOfSettingTimeLimit);
        }
        // The passing cutoff is stored as a string, and the converter turns it into a
        // PassingCutOffVo. A NULL column passes null to the converter.
        final PassingCutOffVo _tmpSettingPassingCutoff;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfSettingPassingCutoff)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfSettingPassingCutoff);
        }
        _tmpSettingPassingCutoff = passingCutOffConverter.toPassingCutOff(_tmp_20);
        final Integer _tmpWrong_attempt_penalty;
        if (_cursor.isNull(_cursorIndexOfSettingWrongAttemptPenalty)) {
          _tmpWrong_attempt_penalty = null;
        } else {
          _tmpWrong_attempt_penalty = _cursor.getInt(_cursorIndexOfSettingWrongAttemptPenalty);
        }
        final WrongAttemptPenaltyType _tmpWrongAttemptPenaltyType;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfSettingWrongAttemptPenaltyType)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfSettingWrongAttemptPenaltyType);
        }
        _tmpWrongAttemptPenaltyType = wrongAttemptPenaltyConverter.toWrongAttemptPenaltyType(_tmp_21);
        // lastActivityOn, invitedOn and completedOn are primitive longs, so a NULL in any of them
        // reads as 0.
        final long _tmpLast_activity_on;
        _tmpLast_activity_on = _cursor.getLong(_cursorIndexOfLastActivityOn);
        final long _tmpInvited_on;
        _tmpInvited_on = _cursor.getLong(_cursorIndexOfInvitedOn);
        final long _tmpCompleted_on;
        _tmpCompleted_on = _cursor.getLong(_cursorIndexOfCompletedOn);
        final EntityStatus _tmpStatus;
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = entityStatusConverter.toEntityStatus(_tmp_22);
        final Integer _tmpReattempt_version;
        if (_cursor.isNull(_cursorIndexOfReattemptVersion)) {
          _tmpReattempt_version = null;
        } else {
          _tmpReattempt_version = _cursor.getInt(_cursorIndexOfReattemptVersion);
        }
        // A NULL maxScore reads as 0.
        final int _tmpMax_score;
        _tmpMax_score = _cursor.getInt(_cursorIndexOfMaxScore);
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
        final CompletionStatus _tmpAssessmentStatus;
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfCompletionStatus);
        }
        _tmpAssessmentStatus = completionStatusConverter.toCompletionStatus(_tmp_23);
        // This holds the percentageCompletion column as a double. A NULL column reads as 0.0.
        final double _tmpScore;
        _tmpScore = _cursor.getDouble(_cursorIndexOfPercentageCompletion);
        // displayOrder stays nullable here even though the query sorts on it, so rows sorted last
        // for a NULL order keep null.
        final Long _tmpDisplay_order;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplay_order = null;
        } else {
          _tmpDisplay_order = _cursor.getLong(_cursorIndexOfDisplayOrder);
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
        _tmpSessionCurrentState = sessionStateConverter.toSessionState(_tmp_24);
        final Integer _tmpTotalLearningObjects;
        if (_cursor.isNull(_cursorIndexOfTotalLearningObjects)) {
          _tmpTotalLearningObjects = null;
        } else {
          _tmpTotalLearningObjects = _cursor.getInt(_cursorIndexOfTotalLearningObjects);
        }
        final Integer _tmpQuestions_per_set;
        if (_cursor.isNull(_cursorIndexOfQuestionsPerSet)) {
          _tmpQuestions_per_set = null;
        } else {
          _tmpQuestions_per_set = _cursor.getInt(_cursorIndexOfQuestionsPerSet);
        }
        final String _tmpThumbUrl;
        if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
          _tmpThumbUrl = null;
        } else {
          _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        }
        // The processed path map is stored as one string and rebuilt into a map by the converter.
        // A NULL column passes null to the converter.
        final Map<String, String> _tmpProcessedPath;
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfProcessedPathMap)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfProcessedPathMap);
        }
        _tmpProcessedPath = stringMapConverter.toStringMap(_tmp_25);
        // This holds the introductionVideoContentParts column read as an integer.
        final Integer _tmpIntroductionVideoDuration;
        if (_cursor.isNull(_cursorIndexOfIntroductionVideoContentParts)) {
          _tmpIntroductionVideoDuration = null;
        } else {
          _tmpIntroductionVideoDuration = _cursor.getInt(_cursorIndexOfIntroductionVideoContentParts);
        }
        final Integer _tmpMissionSessionNo;
        if (_cursor.isNull(_cursorIndexOfMissionSessionNo)) {
          _tmpMissionSessionNo = null;
        } else {
          _tmpMissionSessionNo = _cursor.getInt(_cursorIndexOfMissionSessionNo);
        }
        // Arguments are positional and follow the EntityVo constructor order, not the select
        // order. For example, entityId comes first here though seriesName is selected first. The
        // two literal nulls fill constructor slots that no column of this query supplies.
        // Inserting or moving a parameter in EntityVo shifts every value after it.
        _item_1 = new EntityVo(_tmpEntity_id,_tmpTitle,_tmpDue_date,_tmpDueDateAction,_tmpDescription,_tmpEntity_type,_tmpEntity_added_on,_tmpCompleted_on,_tmpThumbUrl,_tmpLast_activity_on,_tmpStatus,_tmpMax_score,_tmpEntity_lo_state,_tmpScore,null,_tmpDisplay_order,_tmpSeries_title,_tmpSeries_id,_tmpSeries_is_sequentially_unlocked,_tmpProcessedPath,_tmpContent_version,_tmpAllow_media_download,_tmpLearner_assigned_due_date_value,_tmpLearner_assigned_due_date_type,_tmpLearner_assigned_due_date_expiry_action,_tmpLearner_assigned_due_date_enabled,_tmpSettingType,_tmpLast_published_version,_tmpMissionEntityVersion,_tmpSession_state,_tmpSessionCurrentState,_tmpMissionCoachingCompletedOn,_tmpMissionCoachingSubmittedOn,_tmpReattempt_version,_tmpGraceReattempts,_tmpTimeoutTime,_tmpAssessmentStatus,_tmpEnable_retake,_tmpIs_hall_of_fame,_tmpMax_retake_limit,_tmpTimeLimit,_tmpReveal_answer_level,_tmpCertificateExpiresOn,_tmpRecertification_enabled,_tmpRecertification_timeframe,_tmpUnitType,_tmpRecommendationSettings,_tmpSettingPassingCutoff,_tmpWrong_attempt_penalty,_tmpWrongAttemptPenaltyType,_tmpIs_locked,_tmpSmart_settings,null,_tmpEnable_esign,_tmpStatus_esigned,_tmpEsign_completed_on,_tmpEsign_certificate_url,_tmpInvited_on,_tmpQuestions_per_set,_tmpTotalLearningObjects,_tmpMissionSessionNo,_tmpIntroductionVideoDuration);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
