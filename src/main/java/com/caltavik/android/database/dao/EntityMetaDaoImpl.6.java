package com.caltavik.android.database.dao;

import android.database.Cursor;
import com.caltavik.android.database.converters.CompletionCriteriaConverter;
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

// Maps rows of VIEW_ENTITY_META to EntityVo, converting the stored column values
// through the converter fields declared below.
public final class EntityMetaDaoImpl implements com.caltavik.android.database.dao.EntityDao {
  private final androidx.room.RoomDatabase __db;

  /**
   * Each converter is created once per DAO instance and shared by every row and every run of the
   * query.
   */
  private final CompletionCriteriaConverter _completionCriteriaConverter = new CompletionCriteriaConverter();

  private final EntityTypeConverter _entityTypeConverter = new EntityTypeConverter();

  private final LearnerSettingsConverter _learnerSettingsConverter = new LearnerSettingsConverter();

  private final RevealAnswerLevelConverter _revealAnswerLevelConverter = new RevealAnswerLevelConverter();

  private final SmartSettingsConverter _smartSettingsConverter = new SmartSettingsConverter();

  private final DueDateTypeConverter _dueDateTypeConverter = new DueDateTypeConverter();

  private final UnitTypeConverter _unitTypeConverter = new UnitTypeConverter();

  private final EntityStateConverter _entityStateConverter = new EntityStateConverter();

  private final SessionStateConverter _sessionStateConverter = new SessionStateConverter();

  private final ModuleRelevanceConverter _moduleRelevanceConverter = new ModuleRelevanceConverter();

  private final ExpiryActionConverter _expiryActionConverter = new ExpiryActionConverter();

  private final TimeDateUnitTypeConverter _timeDateUnitTypeConverter = new TimeDateUnitTypeConverter();

  private final PassingCutOffConverter _passingCutOffConverter = new PassingCutOffConverter();

  private final WrongAttemptPenaltyTypeConverter _wrongAttemptPenaltyTypeConverter = new WrongAttemptPenaltyTypeConverter();

  private final EntityStatusConverter _entityStatusConverter = new EntityStatusConverter();

  private final CompletionStatusConverter _completionStatusConverter = new CompletionStatusConverter();

  private final StringMapConverter _stringMapConverter = new StringMapConverter();

  // currentTime is bound to both due-date checks, maxLimit to the LIMIT clause.
  @Override
  public io.reactivex.Flowable<List<EntityVo>> observeRecentlyAssignedEntities(int maxLimit, long currentTime) {
    // The WHERE clause keeps entities whose currentState is neither DEACTIVATED nor
    // EntityState_DEACTIVATED. A deactivated entity also stays if its series is OPEN and
    // seriesInviteType is SELECTIVE, empty or null. Types 4, 9, 10, 11, 12, 13 and 15 are screened
    // on sessionState, and all other types on status. status IS NULL and seriesInviteType is null
    // are tested on their own because NOT IN or = against NULL yields NULL in SQL, which would
    // drop the row. The addedOn - seriesAddedOn > 10 test keeps entities added more than 10 units
    // after their series, in whatever unit those columns hold, unless the invite type is
    // SELECTIVE. GROUP BY entityId returns one row per entity even if the view holds several.
    // ORDER BY addedOn DESC with LIMIT keeps the newest rows, so maxLimit 5 with 12 matches
    // returns the 5 latest. Every name in the SELECT list must match a name looked up on the
    // cursor below.
    final String _sql = "SELECT seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value,learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, eSignEnabled, certificateExpiringOn,reCertificationEnabled,revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, introductionVideoContentParts, missionSessionNo  FROM VIEW_ENTITY_META WHERE (( currentState NOT IN ('DEACTIVATED', 'EntityState_DEACTIVATED') OR ( seriesVisibility = 'OPEN'  AND  (seriesInviteType = 'SELECTIVE' OR seriesInviteType = '' OR seriesInviteType is null))) AND ( ( type IN (4, 9, 10, 11, 12, 13, 15) AND sessionState NOT IN ('COMPLETED') ) OR ( type NOT IN (4, 9, 10, 11, 12, 13, 15) AND (status IS NULL OR status NOT IN ('COMPLETED', 'TIMEDOUT', 'SUBMITTED')) ) ) ) AND ( (addedOn  - seriesAddedOn) > 10 OR seriesInviteType = 'SELECTIVE') AND   isLocked = 0  AND  (dueDate < ? OR dueDateAction = 'NONE') OR  (learnerDueDate_value < ?  OR learnerDueDate_dueDateExpiryAction = 'NONE')    GROUP BY entityId ORDER BY addedOn DESC  LIMIT ?";
    // The argument count 3 must equal the number of ? placeholders in _sql. Adding a placeholder
    // means raising this and binding one more index.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
    // SQLite arguments are 1-based, and each index must match its placeholder's position: 1 is the
    // dueDate test, 2 the learnerDueDate_value test and 3 the LIMIT.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 2;
    // The same currentTime goes to both due-date tests, so both are compared against one instant.
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 3;
    // LIMIT takes maxLimit as a long. A maxLimit of 0 gives an empty list, and SQLite treats a
    // negative LIMIT as no limit at all.
    _statement.bindLong(_argIndex, maxLimit);
    // The query runs inside call(), so it runs each time call() is invoked rather than once when
    // this method returns. VIEW_ENTITY_META is the only name listed, matching the one source in
    // the FROM clause.
    return androidx.room.RxRoom.createFlowable(__db, false, new String[]{"VIEW_ENTITY_META"}, new Callable<List<EntityVo>>() {
      @Override
      public List<EntityVo> call() throws Exception {
        // Each run of call() opens a fresh cursor over the shared, already bound statement.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        List<EntityVo> _result;
        try {
          // Column positions are looked up once per run, before the loop, and reused for every
          // row.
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
          final int _cursorIndexOfType_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
          final int _cursorIndexOfTimeLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
          final int _cursorIndexOfPassingCutoff = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
          final int _cursorIndexOfWrongAttemptPenalty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
          final int _cursorIndexOfWrongAttemptPenaltyType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenaltyType");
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
          // The list is sized to the row count up front. A cursor with no rows gives an empty
          // list, and _result is never null when returned.
          _result = new ArrayList<EntityVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Nullable columns are tested with isNull before reading, so a NULL reaches EntityVo
            // as null rather than as a read value such as 0 or an empty result.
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
            // Booleans are stored as integers. A NULL column stays null, 0 becomes false and any
            // other value becomes true, so 1 and 2 both give true.
            final Boolean _tmpSequentialUnlockingEnabled_1;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
            }
            if (_tmp_7 == null) {
              _tmpSequentialUnlockingEnabled_1 = null;
            } else {
              _tmpSequentialUnlockingEnabled_1 = _tmp_7 != 0;
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            // addedOn, dueDate, learnerDueDate_value, lastPublishedVersion, lastActivityOn,
            // invitedOn, completedOn, maxScore and percentageCompletion are read into primitives
            // without a null check. They can never carry null into EntityVo, so these columns are
            // expected to hold a value.
            final long _tmpAddedOn;
            _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
            final EntityState _tmpCurrentState;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCurrentState);
            }
            // The raw string, null included, goes straight to the converter, so what a NULL column
            // maps to is decided there and not here.
            _tmpCurrentState = _entityStateConverter.a(_tmp_8);
            final SessionState _tmpSessionState;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSessionState)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSessionState);
            }
            _tmpSessionState = _sessionStateConverter.a(_tmp_9);
            final Boolean _tmpEntityUserESignStatusIsESigned;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusIsESigned)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfEntityUserESignStatusIsESigned);
            }
            if (_tmp_10 == null) {
              _tmpEntityUserESignStatusIsESigned = null;
            } else {
              _tmpEntityUserESignStatusIsESigned = _tmp_10 != 0;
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
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfModuleRelevance)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfModuleRelevance);
            }
            _tmpModuleRelevance = _moduleRelevanceConverter.a(_tmp_11);
            final Integer _tmpEntityVersion_1;
            if (_cursor.isNull(_cursorIndexOfEntityVersion)) {
              _tmpEntityVersion_1 = null;
            } else {
              _tmpEntityVersion_1 = _cursor.getInt(_cursorIndexOfEntityVersion);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmp_12;
            // type is read as a plain int with no null check before it goes to the entity type
            // converter.
            _tmp_12 = _cursor.getInt(_cursorIndexOfType);
            final EntityType _tmpType;
            _tmpType = _entityTypeConverter.a(_tmp_12);
            final long _tmpDueDate;
            _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            final ExpiryAction _tmpDueDateAction;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfDueDateAction)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfDueDateAction);
            }
            _tmpDueDateAction = _expiryActionConverter.a(_tmp_13);
            final Boolean _tmpCanReattempt;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCanReattempt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfCanReattempt);
            }
            if (_tmp_14 == null) {
              _tmpCanReattempt = null;
            } else {
              _tmpCanReattempt = _tmp_14 != 0;
            }
            final Integer _tmpNumberOfAllowedReattempts;
            if (_cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
              _tmpNumberOfAllowedReattempts = null;
            } else {
              _tmpNumberOfAllowedReattempts = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
            }
            final Boolean _tmpIsHallofFame;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfIsHallofFame)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsHallofFame);
            }
            if (_tmp_15 == null) {
              _tmpIsHallofFame = null;
            } else {
              _tmpIsHallofFame = _tmp_15 != 0;
            }
            // isLocked and allowMediaDownload are non-null booleans with no null check. 0 gives
            // false and any other value gives true.
            final boolean _tmpIsLocked;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_16 != 0;
            final long _tmpLearnerDueDateValue;
            _tmpLearnerDueDateValue = _cursor.getLong(_cursorIndexOfLearnerDueDateValue);
            final Boolean _tmpLearnerDueDateEnabled;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfLearnerDueDateEnabled)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfLearnerDueDateEnabled);
            }
            if (_tmp_17 == null) {
              _tmpLearnerDueDateEnabled = null;
            } else {
              _tmpLearnerDueDateEnabled = _tmp_17 != 0;
            }
            final ExpiryAction _tmpLearnerDueDateDueDateExpiryAction;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateExpiryAction)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateExpiryAction);
            }
            _tmpLearnerDueDateDueDateExpiryAction = _expiryActionConverter.a(_tmp_18);
            final DueDateType _tmpLearnerDueDateDueDateType;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateType)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateType);
            }
            _tmpLearnerDueDateDueDateType = _dueDateTypeConverter.a(_tmp_19);
            final SmartSettings _tmpSmartSettings;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfSmartSettings)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfSmartSettings);
            }
            _tmpSmartSettings = _smartSettingsConverter.b(_tmp_20);
            final Boolean _tmpESignEnabled;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfESignEnabled)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfESignEnabled);
            }
            if (_tmp_21 == null) {
              _tmpESignEnabled = null;
            } else {
              _tmpESignEnabled = _tmp_21 != 0;
            }
            final Long _tmpCertificateExpiringOn;
            if (_cursor.isNull(_cursorIndexOfCertificateExpiringOn)) {
              _tmpCertificateExpiringOn = null;
            } else {
              _tmpCertificateExpiringOn = _cursor.getLong(_cursorIndexOfCertificateExpiringOn);
            }
            final Boolean _tmpReCertificationEnabled;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfReCertificationEnabled)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfReCertificationEnabled);
            }
            if (_tmp_22 == null) {
              _tmpReCertificationEnabled = null;
            } else {
              _tmpReCertificationEnabled = _tmp_22 != 0;
            }
            final RevealAnswerLevel _tmpRevealAnswerLevel;
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfRevealAnswerLevel)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfRevealAnswerLevel);
            }
            _tmpRevealAnswerLevel = _revealAnswerLevelConverter.a(_tmp_23);
            final Integer _tmpRecertificationNotificationPeriodValue;
            if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodValue)) {
              _tmpRecertificationNotificationPeriodValue = null;
            } else {
              _tmpRecertificationNotificationPeriodValue = _cursor.getInt(_cursorIndexOfRecertificationNotificationPeriodValue);
            }
            final TimeDateUnitType _tmpRecertificationNotificationPeriodUnitType;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodUnitType)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfRecertificationNotificationPeriodUnitType);
            }
            _tmpRecertificationNotificationPeriodUnitType = _timeDateUnitTypeConverter.a(_tmp_24);
            final int _tmpLastPublishedVersion;
            _tmpLastPublishedVersion = _cursor.getInt(_cursorIndexOfLastPublishedVersion);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final boolean _tmpAllowMediaDownload;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfAllowMediaDownload);
            _tmpAllowMediaDownload = _tmp_25 != 0;
            final int _tmp_26;
            // settingtype passes through the same converter as type but is kept as the separate
            // value _tmpType_1. It is handed to EntityVo apart from _tmpType.
            _tmp_26 = _cursor.getInt(_cursorIndexOfType_1);
            final EntityType _tmpType_1;
            _tmpType_1 = _entityTypeConverter.a(_tmp_26);
            final Integer _tmpTimeLimit;
            if (_cursor.isNull(_cursorIndexOfTimeLimit)) {
              _tmpTimeLimit = null;
            } else {
              _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
            }
            final PassingCutOffVo _tmpPassingCutoff;
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfPassingCutoff)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfPassingCutoff);
            }
            _tmpPassingCutoff = _passingCutOffConverter.b(_tmp_27);
            final Integer _tmpWrongAttemptPenalty;
            if (_cursor.isNull(_cursorIndexOfWrongAttemptPenalty)) {
              _tmpWrongAttemptPenalty = null;
            } else {
              _tmpWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfWrongAttemptPenalty);
            }
            final WrongAttemptPenaltyType _tmpWrongAttemptPenaltyType;
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfWrongAttemptPenaltyType)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfWrongAttemptPenaltyType);
            }
            _tmpWrongAttemptPenaltyType = _wrongAttemptPenaltyTypeConverter.a(_tmp_28);
            final long _tmpLastActivityOn;
            _tmpLastActivityOn = _cursor.getLong(_cursorIndexOfLastActivityOn);
            final long _tmpInvitedOn;
            _tmpInvitedOn = _cursor.getLong(_cursorIndexOfInvitedOn);
            final long _tmpCompletedOn;
            _tmpCompletedOn = _cursor.getLong(_cursorIndexOfCompletedOn);
            // A NULL status reaches the converter as null. These rows can occur because the WHERE
            // clause keeps NULL status for the non-session types.
            final EntityStatus _tmpStatus;
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = _entityStatusConverter.a(_tmp_29);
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
            final String _tmp_30;
            if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getString(_cursorIndexOfCompletionStatus);
            }
            _tmpCompletionStatus = _completionStatusConverter.a(_tmp_30);
            final double _tmpPercentageCompletion;
            // percentageCompletion is read as a double, so fractions survive, and 42.5 stays 42.5.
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
            final String _tmp_31;
            if (_cursor.isNull(_cursorIndexOfSessionCurrentState)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getString(_cursorIndexOfSessionCurrentState);
            }
            _tmpSessionCurrentState = _sessionStateConverter.a(_tmp_31);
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
            // processedPathMap is stored as one string column and passed whole to the string map
            // converter; a NULL column passes null.
            final Map<String, String> _tmpProcessedPathMap;
            final String _tmp_32;
            if (_cursor.isNull(_cursorIndexOfProcessedPathMap)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getString(_cursorIndexOfProcessedPathMap);
            }
            _tmpProcessedPathMap = _stringMapConverter.a(_tmp_32);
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
            // Arguments follow EntityVo's constructor order, not the SELECT order, so a new column
            // must be placed by parameter position there. The two literal nulls fill parameters
            // this query selects nothing for.
            _result.add(new EntityVo(_tmpEntityId, _tmpName, _tmpDueDate, _tmpDueDateAction, _tmpDesc, _tmpType, _tmpAddedOn, _tmpCompletedOn, _tmpThumbUrl, _tmpLastActivityOn, _tmpStatus, _tmpMaxScore, _tmpCurrentState, _tmpPercentageCompletion, null, _tmpDisplayOrder, _tmpSeriesName, _tmpSeriesId, _tmpSequentialUnlockingEnabled_1, _tmpProcessedPathMap, _tmpEntityVersion_1, _tmpAllowMediaDownload, _tmpLearnerDueDateValue, _tmpLearnerDueDateDueDateType, _tmpLearnerDueDateDueDateExpiryAction, _tmpLearnerDueDateEnabled, _tmpType_1, _tmpLastPublishedVersion, _tmpMissionEntityVersion, _tmpSessionState, _tmpSessionCurrentState, _tmpMissionCoachingCompletedOn, _tmpMissionCoachingSubmittedOn, _tmpReattemptVersion, _tmpGraceReattempts, _tmpTimeoutTime, _tmpCompletionStatus, _tmpCanReattempt, _tmpIsHallofFame, _tmpNumberOfAllowedReattempts, _tmpTimeLimit, _tmpRevealAnswerLevel, _tmpCertificateExpiringOn, _tmpReCertificationEnabled, _tmpRecertificationNotificationPeriodValue, _tmpRecertificationNotificationPeriodUnitType, _tmpModuleRelevance, _tmpPassingCutoff, _tmpWrongAttemptPenalty, _tmpWrongAttemptPenaltyType, _tmpIsLocked, _tmpSmartSettings, null, _tmpESignEnabled, _tmpEntityUserESignStatusIsESigned, _tmpEntityUserESignStatusESignedOn, _tmpEntityUserESignStatusESignCertificateUrl, _tmpInvitedOn, _tmpQuestionsPerSet, _tmpTotalLearningObjects, _tmpMissionSessionNo, _tmpIntroductionVideoContentParts));
          }
        } finally {
          // The cursor is closed in finally, so a converter that throws partway through a row does
          // not leave it open. The exception still propagates out of call().
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        // _statement is handed to k only when this callable is finalized, not at the end of
        // call(), because every run of call() reuses the same bound statement.
        _statement.release();
      }
    });
  }
}
