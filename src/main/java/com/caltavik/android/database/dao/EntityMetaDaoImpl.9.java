package com.caltavik.android.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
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
import com.caltavik.android.database.converters.ReviewerSettingsConverter;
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

/** Room DAO implementation for entity metadata. The query methods read entity rows from the
 view and map each column through the type converters. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityMetaDaoImpl implements EntityMetaDao {
  // One instance of each converter is held per DAO and reused for every row and every call().
  private final CompletionCriteriaConverter learnerDueDateConverter = new CompletionCriteriaConverter();

  private final EntityTypeConverter entityTypeConverter = new EntityTypeConverter();

  private final ReviewerSettingsConverter coachingConverter = new ReviewerSettingsConverter();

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

  private final RoomDatabase __db;

  // Emits entities whose due date falls in the windows described at the query. startTime and
  // endTime bound the main window. nra is the lower bound of the window kept only for a 'NONE'
  // expiry action.
  @Override
  public io.reactivex.Flowable<List<EntityVo>> observeEntitiesInRange(long startTime, long endTime, long nra) {
    final String _sql = "SELECT seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value,learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, eSignEnabled, certificateExpiringOn,reCertificationEnabled,revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, introductionVideoContentParts, missionSessionNo  FROM VIEW_ENTITY_META WHERE (dueDate > 0 ) "
            + " AND  (  (dueDate > ? AND dueDate < ? ) "
            + " OR  (dueDate > ? AND dueDate < ? AND (dueDateAction = 'NONE' OR learnerDueDate_dueDateExpiryAction = 'NONE') )  ) "
            + " AND ( (currentState NOT IN ('DEACTIVATED', 'EntityState_DEACTIVATED') OR ("
            + " seriesVisibility = 'OPEN' " + " AND  ( seriesInviteType = 'SELECTIVE' OR "
            + "seriesInviteType = '' OR seriesInviteType is null) ) ) "
            + "AND ( (type NOT IN (4, 9, 10, 11, 12, 13, 15) "
            + "AND (status IS NULL OR status NOT IN ('COMPLETED', 'TIMEDOUT', 'SUBMITTED') ) ) "
            + "OR (type IN (4, 9, 10, 11, 12, 13, 15) AND sessionState NOT IN ('COMPLETED')) ) ) "
            + " AND  isLocked = 0  "
            + " GROUP BY entityId ORDER BY invitedOn ASC ";
    // The argument count must equal the number of ? placeholders in _sql, which is 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Placeholders are numbered in the order they appear in the SQL. 1 and 2 bound the first
    // window and 3 and 4 the second, so startTime is bound twice: as the lower bound of the first
    // window and the upper bound of the second. Adding or moving a ? in the query means
    // renumbering these bindings and changing the count passed above.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, nra);
    _argIndex = 4;
    _statement.bindLong(_argIndex, startTime);
    // Arguments are bound once, before the callable is built, and every run of call() reuses this
    // same statement. A stream returned here therefore always queries the range it was created
    // with.
    return RxRoom.createFlowable(__db, false, new String[] { "VIEW_ENTITY_META" }, new Callable<List<EntityVo>>() {
      @Override
      public List<EntityVo> call() throws Exception {
        // Each call() opens a fresh cursor on the already bound statement. The finally block
        // closes it even when a getter or converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each name passed here must match the spelling in the SELECT list exactly, including
          // the lowercase 'setting' prefixes, so the two change together.
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfSessionState = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionState");
          final int _cursorIndexOfEntityUserIsESigned = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_isESigned");
          final int _cursorIndexOfESignedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignedOn");
          final int _cursorIndexOfESignCertificateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignCertificateUrl");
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
          final int _cursorIndexOfSettingType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
          final int _cursorIndexOfSettingTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
          final int _cursorIndexOfSettingPassingCutoff = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
          final int _cursorIndexOfSettingWrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
          final int _cursorIndexOfSettingWrongAttemptPenaltyType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenaltyType");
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
          // Sized to the row count up front. With no matching rows the result is an empty list,
          // never null.
          final List<EntityVo> _result = new ArrayList<EntityVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntityVo _item;
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String seriesName = _tmpSeriesName;
            final String _tmpSeriesId;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeriesId = null;
            } else {
              _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
            }
            final String seriesId = _tmpSeriesId;
            final Boolean _tmpSequentialUnlockingEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
            }
            // Nullable flags keep three states: NULL stays null, 0 is false, and any other value,
            // such as 2, is true. The other Boolean columns below follow the same rule.
            _tmpSequentialUnlockingEnabled = _tmp == null ? null : _tmp != 0;
            final Boolean seriesSequentialUnlockingEnabled = _tmpSequentialUnlockingEnabled;
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final String entityId = _tmpEntityId;
            final long _tmpAddedOn;
            // Columns read into primitives skip the isNull check, so a NULL there does not become
            // null; SQLite cursors read it as 0. The same holds for type, dueDate, isLocked,
            // learnerDueDate_value, lastPublishedVersion, allowMediaDownload, settingtype,
            // lastActivityOn, invitedOn, completedOn, maxScore and percentageCompletion.
            _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            final EntityState _tmpEntityState;
            // A NULL currentState reaches the converter as null. Each string-based converter call
            // in this loop receives null in the same way for a NULL column.
            _tmpEntityState = entityStateConverter.toEntityState(_tmpCurrentState);
            final String _tmpSessionState;
            if (_cursor.isNull(_cursorIndexOfSessionState)) {
              _tmpSessionState = null;
            } else {
              _tmpSessionState = _cursor.getString(_cursorIndexOfSessionState);
            }
            final SessionState _tmpSessionState_1;
            _tmpSessionState_1 = sessionStateConverter.toSessionState(_tmpSessionState);
            final Boolean _tmpEntityUserIsESigned;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEntityUserIsESigned)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEntityUserIsESigned);
            }
            _tmpEntityUserIsESigned = _tmp_1 == null ? null : _tmp_1 != 0;
            final Long _tmpESignedOn;
            if (_cursor.isNull(_cursorIndexOfESignedOn)) {
              _tmpESignedOn = null;
            } else {
              _tmpESignedOn = _cursor.getLong(_cursorIndexOfESignedOn);
            }
            final String _tmpESignCertificateUrl;
            if (_cursor.isNull(_cursorIndexOfESignCertificateUrl)) {
              _tmpESignCertificateUrl = null;
            } else {
              _tmpESignCertificateUrl = _cursor.getString(_cursorIndexOfESignCertificateUrl);
            }
            final String _tmpModuleRelevance;
            if (_cursor.isNull(_cursorIndexOfModuleRelevance)) {
              _tmpModuleRelevance = null;
            } else {
              _tmpModuleRelevance = _cursor.getString(_cursorIndexOfModuleRelevance);
            }
            final ModuleRelevance _tmpModuleRelevance_1;
            _tmpModuleRelevance_1 = moduleRelevanceConverter.toModuleRelevance(_tmpModuleRelevance);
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
            final int _tmpType;
            // The type code lists in the query compare against this same integer column.
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final EntityType _tmpEntityType;
            _tmpEntityType = entityTypeConverter.toEntityType(_tmpType);
            final long _tmpDueDate;
            _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            final String _tmpDueDateAction;
            if (_cursor.isNull(_cursorIndexOfDueDateAction)) {
              _tmpDueDateAction = null;
            } else {
              _tmpDueDateAction = _cursor.getString(_cursorIndexOfDueDateAction);
            }
            final ExpiryAction _tmpExpiryAction;
            _tmpExpiryAction = expiryActionConverter.fromDatabase(_tmpDueDateAction);
            final Boolean _tmpCanReattempt;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanReattempt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanReattempt);
            }
            _tmpCanReattempt = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpNumberOfAllowedReattempts;
            if (_cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
              _tmpNumberOfAllowedReattempts = null;
            } else {
              _tmpNumberOfAllowedReattempts = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
            }
            final Boolean _tmpIsHallOfFame;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsHallofFame)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsHallofFame);
            }
            _tmpIsHallOfFame = _tmp_3 == null ? null : _tmp_3 != 0;
            final boolean _tmpIsLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLocked);
            // Always false in this result, because the query keeps only rows with isLocked = 0.
            _tmpIsLocked = _tmp_4 != 0;
            final long _tmpLearnerDueDateValue;
            _tmpLearnerDueDateValue = _cursor.getLong(_cursorIndexOfLearnerDueDateValue);
            final Boolean _tmpLearnerDueDateEnabled;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLearnerDueDateEnabled)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfLearnerDueDateEnabled);
            }
            _tmpLearnerDueDateEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpLearnerDueDateDueDateExpiryAction;
            if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateExpiryAction)) {
              _tmpLearnerDueDateDueDateExpiryAction = null;
            } else {
              _tmpLearnerDueDateDueDateExpiryAction = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateExpiryAction);
            }
            final ExpiryAction _tmpLearnerDueDateExpiryAction;
            _tmpLearnerDueDateExpiryAction = expiryActionConverter.fromDatabase(_tmpLearnerDueDateDueDateExpiryAction);
            final String _tmpLearnerDueDateDueDateType;
            if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateType)) {
              _tmpLearnerDueDateDueDateType = null;
            } else {
              _tmpLearnerDueDateDueDateType = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateType);
            }
            final DueDateType _tmpLearnerDueDateType;
            _tmpLearnerDueDateType = dueDateTypeConverter.toDueDateType(_tmpLearnerDueDateDueDateType);
            final String _tmpSmartSettings;
            if (_cursor.isNull(_cursorIndexOfSmartSettings)) {
              _tmpSmartSettings = null;
            } else {
              _tmpSmartSettings = _cursor.getString(_cursorIndexOfSmartSettings);
            }
            final SmartSettings _tmpSmartSettings_1;
            _tmpSmartSettings_1 = smartSettingsConverter.toSmartSettings(_tmpSmartSettings);
            final Boolean _tmpESignEnabled;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfESignEnabled)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfESignEnabled);
            }
            _tmpESignEnabled = _tmp_6 == null ? null : _tmp_6 != 0;
            final Long _tmpCertificateExpiringOn;
            if (_cursor.isNull(_cursorIndexOfCertificateExpiringOn)) {
              _tmpCertificateExpiringOn = null;
            } else {
              _tmpCertificateExpiringOn = _cursor.getLong(_cursorIndexOfCertificateExpiringOn);
            }
            final Boolean _tmpReCertificationEnabled;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReCertificationEnabled)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfReCertificationEnabled);
            }
            _tmpReCertificationEnabled = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpRevealAnswerLevel;
            if (_cursor.isNull(_cursorIndexOfRevealAnswerLevel)) {
              _tmpRevealAnswerLevel = null;
            } else {
              _tmpRevealAnswerLevel = _cursor.getString(_cursorIndexOfRevealAnswerLevel);
            }
            final RevealAnswerLevel _tmpRevealAnswerLevel_1;
            _tmpRevealAnswerLevel_1 = revealAnswerLevelConverter.toRevealAnswerLevel(_tmpRevealAnswerLevel);
            final Integer _tmpRecertificationNotificationPeriodValue;
            if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodValue)) {
              _tmpRecertificationNotificationPeriodValue = null;
            } else {
              _tmpRecertificationNotificationPeriodValue = _cursor.getInt(_cursorIndexOfRecertificationNotificationPeriodValue);
            }
            final String _tmpRecertificationNotificationPeriodUnitType;
            if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodUnitType)) {
              _tmpRecertificationNotificationPeriodUnitType = null;
            } else {
              _tmpRecertificationNotificationPeriodUnitType = _cursor.getString(_cursorIndexOfRecertificationNotificationPeriodUnitType);
            }
            final TimeDateUnitType _tmpRecertificationNotificationPeriodUnitType_1;
            _tmpRecertificationNotificationPeriodUnitType_1 = timeDateUnitConverter.fromJson(_tmpRecertificationNotificationPeriodUnitType);
            final int _tmpLastPublishedVersion;
            _tmpLastPublishedVersion = _cursor.getInt(_cursorIndexOfLastPublishedVersion);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final boolean _tmpAllowMediaDownload;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAllowMediaDownload);
            _tmpAllowMediaDownload = _tmp_8 != 0;
            final int _tmpSettingType;
            _tmpSettingType = _cursor.getInt(_cursorIndexOfSettingType);
            final EntityType _tmpSettingType_1;
            // settingtype goes through the same converter as type, so both columns use one code
            // set.
            _tmpSettingType_1 = entityTypeConverter.toEntityType(_tmpSettingType);
            final Integer _tmpSettingTimeLimit;
            if (_cursor.isNull(_cursorIndexOfSettingTimeLimit)) {
              _tmpSettingTimeLimit = null;
            } else {
              _tmpSettingTimeLimit = _cursor.getInt(_cursorIndexOfSettingTimeLimit);
            }
            final String _tmpSettingPassingCutoff;
            if (_cursor.isNull(_cursorIndexOfSettingPassingCutoff)) {
              _tmpSettingPassingCutoff = null;
            } else {
              _tmpSettingPassingCutoff = _cursor.getString(_cursorIndexOfSettingPassingCutoff);
            }
            final PassingCutOffVo _tmpSettingPassingCutoff_1;
            _tmpSettingPassingCutoff_1 = passingCutOffConverter2.fromDatabase(_tmpSettingPassingCutoff);
            final Integer _tmpSettingWrongAttemptPenalty;
            if (_cursor.isNull(_cursorIndexOfSettingWrongAttemptPenalty)) {
              _tmpSettingWrongAttemptPenalty = null;
            } else {
              _tmpSettingWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingWrongAttemptPenalty);
            }
            final String _tmpSettingWrongAttemptPenaltyType;
            if (_cursor.isNull(_cursorIndexOfSettingWrongAttemptPenaltyType)) {
              _tmpSettingWrongAttemptPenaltyType = null;
            } else {
              _tmpSettingWrongAttemptPenaltyType = _cursor.getString(_cursorIndexOfSettingWrongAttemptPenaltyType);
            }
            final WrongAttemptPenaltyType _tmpSettingWrongAttemptPenaltyType_1;
            _tmpSettingWrongAttemptPenaltyType_1 = wrongAttemptPenaltyConverter.toWrongAttemptPenaltyType(_tmpSettingWrongAttemptPenaltyType);
            final long _tmpLastActivityOn;
            _tmpLastActivityOn = _cursor.getLong(_cursorIndexOfLastActivityOn);
            final long _tmpInvitedOn;
            _tmpInvitedOn = _cursor.getLong(_cursorIndexOfInvitedOn);
            final long _tmpCompletedOn;
            _tmpCompletedOn = _cursor.getLong(_cursorIndexOfCompletedOn);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final EntityStatus _tmpEntityStatus;
            _tmpEntityStatus = entityStatusConverter.toEntityStatus(_tmpStatus);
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
            final String _tmpCompletionStatus;
            if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
              _tmpCompletionStatus = null;
            } else {
              _tmpCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
            }
            final CompletionStatus _tmpCompletionStatus_1;
            _tmpCompletionStatus_1 = completionStatusConverter.fromJson(_tmpCompletionStatus);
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
            final String _tmpSessionCurrentState;
            if (_cursor.isNull(_cursorIndexOfSessionCurrentState)) {
              _tmpSessionCurrentState = null;
            } else {
              _tmpSessionCurrentState = _cursor.getString(_cursorIndexOfSessionCurrentState);
            }
            final SessionState _tmpSessionCurrentState_1;
            _tmpSessionCurrentState_1 = sessionStateConverter.toSessionState(_tmpSessionCurrentState);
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
            final String _tmpProcessedPathMap;
            if (_cursor.isNull(_cursorIndexOfProcessedPathMap)) {
              _tmpProcessedPathMap = null;
            } else {
              _tmpProcessedPathMap = _cursor.getString(_cursorIndexOfProcessedPathMap);
            }
            final Map<String, String> _tmpProcessedPathMap_1;
            _tmpProcessedPathMap_1 = stringMapConverter.toStringMap(_tmpProcessedPathMap);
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
            // Arguments are positional and many share a type (Long, Integer, Boolean), so a
            // swapped pair still compiles. Check the order against the EntityVo constructor when
            // adding a column. Two arguments are passed as null because this query reads no column
            // for them.
            _item = new EntityVo(entityId,_tmpName,_tmpDueDate,_tmpExpiryAction,_tmpDesc,_tmpEntityType,_tmpAddedOn,_tmpCompletedOn,_tmpThumbUrl,_tmpLastActivityOn,_tmpEntityStatus,_tmpMaxScore,_tmpEntityState,_tmpPercentageCompletion,null,_tmpDisplayOrder,seriesName,seriesId,seriesSequentialUnlockingEnabled,_tmpProcessedPathMap_1,
                _tmpEntityVersion,_tmpAllowMediaDownload,_tmpLearnerDueDateValue,_tmpLearnerDueDateType,_tmpLearnerDueDateExpiryAction,_tmpLearnerDueDateEnabled,_tmpSettingType_1,_tmpLastPublishedVersion,_tmpMissionEntityVersion,_tmpSessionState_1,_tmpSessionCurrentState_1,_tmpMissionCoachingCompletedOn,_tmpMissionCoachingSubmittedOn,_tmpReattemptVersion,_tmpGraceReattempts,_tmpTimeoutTime,_tmpCompletionStatus_1,_tmpCanReattempt,_tmpIsHallOfFame,_tmpNumberOfAllowedReattempts,
                _tmpSettingTimeLimit,_tmpRevealAnswerLevel_1,_tmpCertificateExpiringOn,_tmpReCertificationEnabled,_tmpRecertificationNotificationPeriodValue,_tmpRecertificationNotificationPeriodUnitType_1,_tmpModuleRelevance_1,_tmpSettingPassingCutoff_1,_tmpSettingWrongAttemptPenalty,_tmpSettingWrongAttemptPenaltyType_1,_tmpIsLocked,_tmpSmartSettings_1,null,_tmpESignEnabled,_tmpEntityUserIsESigned,_tmpESignedOn,_tmpESignCertificateUrl,_tmpInvitedOn,_tmpQuestionsPerSet,_tmpTotalLearningObjects,_tmpMissionSessionNo,_tmpIntroductionVideoContentParts);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This runs only when the callable is garbage collected, so the shared statement outlives
        // every call() that reads it.
        _statement.release();
      }
    });
  }

  // Emits the dataplayableId stored for entityId at dataVersion, or null when no row matches or
  // the column is NULL.
  @Override
  public io.reactivex.Flowable<String> observeEntityNames(String entityId, int dataVersion) {
    // The query has no ORDER BY or LIMIT. If several rows match, only the first one the cursor
    // returns is read.
    final String _sql = "SELECT dataplayableId FROM mt_entity_versioned_data WHERE entityId = ? AND dataversion = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null entityId binds SQL NULL, and entityId = NULL is never true, so the emitted value is
    // then always null.
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    // dataVersion is an int bound as a long, which widens it without loss.
    _statement.bindLong(_argIndex, dataVersion);
    return RxRoom.createFlowable(__db, false, new String[] {"mt_entity_versioned_data"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // No matching row yields null rather than an error.
          if(_cursor.moveToFirst()) {
            // Index 0 is dataplayableId, the only selected column.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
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
}
