package com.caltavik.android.database.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import com.caltavik.android.database.converters.CoachingSessionTypeConverter;
import com.caltavik.android.database.converters.CompletionCriteriaConverter;
import com.caltavik.android.database.converters.CompletionStatusConverter;
import com.caltavik.android.database.converters.DueDateTypeConverter;
import com.caltavik.android.database.converters.EntityStateConverter;
import com.caltavik.android.database.converters.EntityStatusConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.ExpiryActionConverter;
import com.caltavik.android.database.converters.ModelListConverter;
import com.caltavik.android.database.converters.ModuleRelevanceConverter;
import com.caltavik.android.database.converters.PassingCutOffConverter;
import com.caltavik.android.database.converters.RevealAnswerLevelConverter;
import com.caltavik.android.database.converters.ReviewerSettingsConverter;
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
 * Room DAO implementation that reads rows of VIEW_ENTITY_META and turns each one into an EntityVo.
 * The type converters below are created once per DAO instance. Every row of every page reuses
 * them, so no converter is allocated per row.
 */
public final class EntityMetaDaoImpl implements EntityDao {

  private final ModelListConverter modelListConverter = new ModelListConverter();
  private final CompletionCriteriaConverter learnerDueDateConverter =
      new CompletionCriteriaConverter();
  private final EntityTypeConverter entityTypeConverter = new EntityTypeConverter();
  private final CoachingSessionTypeConverter enumConverter =
      new CoachingSessionTypeConverter();
  private final ReviewerSettingsConverter coachingConverter =
      new ReviewerSettingsConverter();
  private final RevealAnswerLevelConverter revealAnswerLevelConverter =
      new RevealAnswerLevelConverter();
  private final SmartSettingsConverter smartSettingsConverter =
      new SmartSettingsConverter();
  private final DueDateTypeConverter dueDateTypeConverter = new DueDateTypeConverter();
  private final EntityStateConverter entityStateConverter = new EntityStateConverter();
  private final SessionStateConverter sessionStateConverter = new SessionStateConverter();
  private final ModuleRelevanceConverter moduleRelevanceConverter =
      new ModuleRelevanceConverter();
  private final ExpiryActionConverter expiryActionConverter = new ExpiryActionConverter();
  private final TimeDateUnitTypeConverter timeDateUnitConverter =
      new TimeDateUnitTypeConverter();
  private final PassingCutOffConverter passingCutOffConverter2 =
      new PassingCutOffConverter();
  private final WrongAttemptPenaltyTypeConverter wrongAttemptPenaltyConverter =
      new WrongAttemptPenaltyTypeConverter();
  private final EntityStatusConverter entityStatusConverter = new EntityStatusConverter();
  private final CompletionStatusConverter completionStatusConverter =
      new CompletionStatusConverter();
  private final StringMapConverter stringMapConverter = new StringMapConverter();
  private final RoomDatabase __db;

  /**
   * Returns a paging factory for recently assigned entities. The caller's currentSystemTime is the
   * only input. It is bound to both placeholders and compared directly with dueDate and
   * learnerDueDate_value, so it must be in the same unit as those stored values.
   */
  @Override
  public DataSource.Factory<Integer, EntityVo> getRecentlyAssignedPaged(
      long currentSystemTime) {
    // The final argument, 2, is the number of bind slots. It must equal the count of '?'
    // placeholders in the SQL, or binding fails. Every column that convertRows looks up by name
    // must stay in this SELECT list, because getColumnIndexOrThrow throws when a name is missing.
    // The order of the columns does not matter.
    RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(
        "SELECT seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, "
            + "currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, "
            + "entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, "
            + "name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, "
            + "isHallofFame, isLocked, learnerDueDate_value,"
            + "learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, "
            + "smartSettings, eSignEnabled, certificateExpiringOn,reCertificationEnabled,"
            + "revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, "
            + "lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, "
            +
            "settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,"
            + "reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, "
            +
            "displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, "
            + "sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, "
            + "introductionVideoContentParts, missionSessionNo  FROM VIEW_ENTITY_META "
            + "WHERE (( currentState NOT IN ('DEACTIVATED', 'EntityState_DEACTIVATED') "
            + "OR ( seriesVisibility = 'OPEN'  AND  (seriesInviteType = 'SELECTIVE' OR seriesInviteType = '' OR "
            + "seriesInviteType is null))) AND ( ( type IN (4, 9, 10, 11, 12, 13, 15) AND sessionState NOT IN ('COMPLETED') ) "
            +
            "OR ( type NOT IN (4, 9, 10, 11, 12, 13, 15) AND (status IS NULL OR status NOT IN ('COMPLETED', 'TIMEDOUT', 'SUBMITTED')) ) ) )"
            +
            " AND ( (addedOn  - seriesAddedOn) > 10 OR seriesInviteType = 'SELECTIVE') AND   isLocked = 0 "
            +
            " AND  (dueDate < ? OR dueDateAction = 'NONE') OR  (learnerDueDate_value < ?  OR learnerDueDate_dueDateExpiryAction = 'NONE') "
            +
            "   GROUP BY entityId ORDER BY addedOn DESC ", 2);

    // SQLite bind indices are 1-based. Slot 1 is the dueDate comparison and slot 2 is the
    // learnerDueDate_value comparison. Both receive the same time value.
    int _argIndex = 1;
    roomQuery.bindLong(_argIndex, currentSystemTime);

    _argIndex = 2;
    roomQuery.bindLong(_argIndex, currentSystemTime);
    // Paging calls create() again each time a previous source is invalidated. Every source made
    // here shares the one roomQuery acquired above, with its bindings already set.
    return new DataSource.Factory<Integer, EntityVo>() {
      @Override
      public LimitOffsetDataSource<EntityVo> create() {
        // false means the page query is not wrapped in a transaction. true registers the table
        // observer when the source is built. A change to the tables behind VIEW_ENTITY_META then
        // invalidates this source, and Paging requests a fresh one from the factory.
        return new LimitOffsetDataSource<EntityVo>(__db,
            roomQuery, false, true, new String[]{"VIEW_ENTITY_META"}) {

          // Called once per loaded page with that page's cursor. Column indices are resolved by
          // name at the start of each call rather than cached, so they stay correct even if the
          // view's column order changes. An empty cursor skips the loop and yields an empty list.
          @Override
          protected List<EntityVo> convertRows(Cursor cursor) {
            final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor,
                "seriesName");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(cursor,
                "seriesId");
            final int _cursorIndexOfSeriesSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(
                cursor, "sequentialUnlockingEnabled");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(cursor,
                "entityId");
            final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(cursor,
                "addedOn");
            final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(cursor,
                "currentState");
            final int _cursorIndexOfSessionState = CursorUtil.getColumnIndexOrThrow(cursor,
                "sessionState");
            final int _cursorIndexOfESignedStatusIsESigned = CursorUtil.getColumnIndexOrThrow(
                cursor, "entityUserESignStatus_isESigned");
            final int _cursorIndexOfESignedStatusESignedOn = CursorUtil.getColumnIndexOrThrow(
                cursor, "entityUserESignStatus_eSignedOn");
            final int _cursorIndexOfESignedStatusESignCertificateUrl = CursorUtil.getColumnIndexOrThrow(
                cursor, "entityUserESignStatus_eSignCertificateUrl");
            final int _cursorIndexOfModuleRelevance = CursorUtil.getColumnIndexOrThrow(cursor,
                "moduleRelevance");
            final int _cursorIndexOfEntityVersion = CursorUtil.getColumnIndexOrThrow(cursor,
                "entityVersion");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(cursor,
                "dueDate");
            final int _cursorIndexOfDueDateAction = CursorUtil.getColumnIndexOrThrow(cursor,
                "dueDateAction");
            final int _cursorIndexOfCanReattempt = CursorUtil.getColumnIndexOrThrow(cursor,
                "canReattempt");
            final int _cursorIndexOfNumberOfAllowedReattempts = CursorUtil.getColumnIndexOrThrow(
                cursor, "numberOfAllowedReattempts");
            final int _cursorIndexOfIsHallOfFame = CursorUtil.getColumnIndexOrThrow(cursor,
                "isHallofFame");
            final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(cursor,
                "isLocked");
            final int _cursorIndexOfDueValue = CursorUtil.getColumnIndexOrThrow(cursor,
                "learnerDueDate_value");
            final int _cursorIndexOfDueEnabled = CursorUtil.getColumnIndexOrThrow(cursor,
                "learnerDueDate_enabled");
            final int _cursorIndexOfDueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(
                cursor, "learnerDueDate_dueDateExpiryAction");
            final int _cursorIndexOfDueDateType = CursorUtil.getColumnIndexOrThrow(cursor,
                "learnerDueDate_dueDateType");
            final int _cursorIndexOfSmartSettings = CursorUtil.getColumnIndexOrThrow(cursor,
                "smartSettings");
            final int _cursorIndexOfESignEnabled = CursorUtil.getColumnIndexOrThrow(cursor,
                "eSignEnabled");
            final int _cursorIndexOfCertificateExpiringOn = CursorUtil.getColumnIndexOrThrow(
                cursor, "certificateExpiringOn");
            final int _cursorIndexOfReCertificationEnabled = CursorUtil.getColumnIndexOrThrow(
                cursor, "reCertificationEnabled");
            final int _cursorIndexOfRevealAnswerLevel = CursorUtil.getColumnIndexOrThrow(
                cursor, "revealAnswerLevel");
            final int _cursorIndexOfRNPValue = CursorUtil.getColumnIndexOrThrow(cursor,
                "recertificationNotificationPeriod_value");
            final int _cursorIndexOfRNPUnitType = CursorUtil.getColumnIndexOrThrow(cursor,
                "recertificationNotificationPeriod_unitType");
            final int _cursorIndexOfLastPublishedVersion = CursorUtil.getColumnIndexOrThrow(
                cursor, "lastPublishedVersion");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
            final int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndexOrThrow(
                cursor, "allowMediaDownload");
            final int _cursorIndexOfSettingsType = CursorUtil.getColumnIndexOrThrow(cursor,
                "settingtype");
            final int _cursorIndexOfSettingsTimeLimit = CursorUtil.getColumnIndexOrThrow(
                cursor, "settingtimeLimit");
            final int _cursorIndexOfSettingsPassingCutoff = CursorUtil.getColumnIndexOrThrow(
                cursor, "settingpassingCutoff");
            final int _cursorIndexOfSettingsWrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(
                cursor, "settingwrongAttemptPenalty");
            final int _cursorIndexOfSettingsWrongAttemptPenaltyType = CursorUtil.getColumnIndexOrThrow(
                cursor, "settingwrongAttemptPenaltyType");
            final int _cursorIndexOfLastActivityTime = CursorUtil.getColumnIndexOrThrow(
                cursor, "lastActivityOn");
            final int _cursorIndexOfInvitedOn = CursorUtil.getColumnIndexOrThrow(cursor,
                "invitedOn");
            final int _cursorIndexOfCompletionTime = CursorUtil.getColumnIndexOrThrow(cursor,
                "completedOn");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor,
                "status");
            final int _cursorIndexOfReattemptVersion = CursorUtil.getColumnIndexOrThrow(cursor,
                "reattemptVersion");
            final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(cursor,
                "maxScore");
            final int _cursorIndexOfNumberOfGraceReattempts = CursorUtil.getColumnIndexOrThrow(
                cursor, "graceReattempts");
            final int _cursorIndexOfTimeoutTime = CursorUtil.getColumnIndexOrThrow(cursor,
                "timeoutTime");
            final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(cursor,
                "completionStatus");
            final int _cursorIndexOfPercentageCompletion = CursorUtil.getColumnIndexOrThrow(
                cursor, "percentageCompletion");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(cursor,
                "displayOrder");
            final int _cursorIndexOfMissionEntityVersion = CursorUtil.getColumnIndexOrThrow(
                cursor, "missionEntityVersion");
            final int _cursorIndexOfMissionCoachingSubmittedOn = CursorUtil.getColumnIndexOrThrow(
                cursor, "missionCoachingSubmittedOn");
            final int _cursorIndexOfMissionCoachingCompletedOn = CursorUtil.getColumnIndexOrThrow(
                cursor, "missionCoachingCompletedOn");
            final int _cursorIndexOfSessionCurrentState = CursorUtil.getColumnIndexOrThrow(
                cursor, "sessionCurrentState");
            final int _cursorIndexOfTotalLearningObjects = CursorUtil.getColumnIndexOrThrow(
                cursor, "totalLearningObjects");
            final int _cursorIndexOfQuestionsPerSet = CursorUtil.getColumnIndexOrThrow(cursor,
                "questionsPerSet");
            final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(cursor,
                "thumbUrl");
            final int _cursorIndexOfProcessedPathMap = CursorUtil.getColumnIndexOrThrow(
                cursor, "processedPathMap");
            final int _cursorIndexOfIntroVideoContentParts = CursorUtil.getColumnIndexOrThrow(
                cursor, "introductionVideoContentParts");
            final int _cursorIndexOfMissionSessionsNo = CursorUtil.getColumnIndexOrThrow(
                cursor, "missionSessionNo");
            // Pre-sizes the list to the number of rows in this page, so adding the items never
            // grows the backing array.
            final List<EntityVo> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              final EntityVo _item;
              // Each column is read into a local first and checked with isNull where the EntityVo
              // field is nullable. Without that check, getInt and getLong on a NULL column return
              // 0, which would make "unset" indistinguishable from a real zero or false.
              final java.lang.String _tmpSeriesId;
              final String _tmpSeriesName;
              if (cursor.isNull(_cursorIndexOfSeriesName)) {
                _tmpSeriesName = null;
              } else {
                _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
              }
              if (cursor.isNull(_cursorIndexOfSeriesId)) {
                _tmpSeriesId = null;
              } else {
                _tmpSeriesId = cursor.getString(_cursorIndexOfSeriesId);
              }
              final Boolean _tmpSequentialUnlockingEnabled;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfSeriesSequentialUnlockingEnabled)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfSeriesSequentialUnlockingEnabled);
              }
              // SQLite has no boolean type, so flags are stored as integers. NULL stays null, 0
              // becomes false, and any other value becomes true, for example 2 gives true.
              _tmpSequentialUnlockingEnabled = _tmp == null ? null : _tmp != 0;
              final java.lang.String _tmpEntityId;
              if (cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpEntityId = null;
              } else {
                _tmpEntityId = cursor.getString(_cursorIndexOfEntityId);
              }
              final long _tmpAddedOn;
              // addedOn is read as a primitive with no null check, so a NULL in the view arrives
              // here as 0.
              _tmpAddedOn = cursor.getLong(_cursorIndexOfAddedOn);
              final EntityState _tmpCurrentState;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfCurrentState)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfCurrentState);
              }
              // A null state string is handed to the converter unchanged. What a missing state
              // maps to is decided by EntityStateConverter, not here.
              _tmpCurrentState = entityStateConverter.toEntityState(_tmp_1);
              final SessionState _tmpSessionState;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfSessionState)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfSessionState);
              }
              // sessionState and sessionCurrentState are two separate columns. Both go through the
              // same converter and land in different EntityVo arguments.
              _tmpSessionState = sessionStateConverter.toSessionState(_tmp_2);
              final Boolean _tmpESignStatusETNIsIsESigned;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfESignedStatusIsESigned)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfESignedStatusIsESigned);
              }
              _tmpESignStatusETNIsIsESigned = _tmp_3 == null ? null : _tmp_3 != 0;
              final Long _tmpESignStatusETNESignedOn;
              if (cursor.isNull(_cursorIndexOfESignedStatusESignedOn)) {
                _tmpESignStatusETNESignedOn = null;
              } else {
                _tmpESignStatusETNESignedOn = cursor.getLong(_cursorIndexOfESignedStatusESignedOn);
              }
              final java.lang.String _tmpESignStatusETNESignCertificateUrl;
              if (cursor.isNull(_cursorIndexOfESignedStatusESignCertificateUrl)) {
                _tmpESignStatusETNESignCertificateUrl = null;
              } else {
                _tmpESignStatusETNESignCertificateUrl = cursor.getString(_cursorIndexOfESignedStatusESignCertificateUrl);
              }
              final ModuleRelevance _tmpModuleRelevance;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfModuleRelevance)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfModuleRelevance);
              }
              // The relevance string is passed to the converter as-is, including null.
              _tmpModuleRelevance = moduleRelevanceConverter.toModuleRelevance(_tmp_4);
              final Integer _tmpEntityVersion;
              if (cursor.isNull(_cursorIndexOfEntityVersion)) {
                _tmpEntityVersion = null;
              } else {
                _tmpEntityVersion = cursor.getInt(_cursorIndexOfEntityVersion);
              }
              final java.lang.String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final EntityType _tmpEntityModelType;
              final int _tmp_5;
              // type is read as a primitive int, so a NULL column reaches toEntityType as 0.
              _tmp_5 = cursor.getInt(_cursorIndexOfType);
              _tmpEntityModelType = entityTypeConverter.toEntityType(_tmp_5);
              final long _tmpEntityModelDueDate;
              // dueDate is a primitive long, so a NULL becomes 0 rather than "no due date".
              _tmpEntityModelDueDate = cursor.getLong(_cursorIndexOfDueDate);
              final ExpiryAction _tmpEntityModelDueDateAction;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfDueDateAction)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfDueDateAction);
              }
              // dueDateAction and learnerDueDate_dueDateExpiryAction are both mapped through the
              // same expiryActionConverter.
              _tmpEntityModelDueDateAction = expiryActionConverter.toExpiryAction(_tmp_6);
              final Boolean _tmpEntityModelCanReattempt;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfCanReattempt)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfCanReattempt);
              }
              _tmpEntityModelCanReattempt = _tmp_7 == null ? null : _tmp_7 != 0;
              final Integer _tmpEntityModelNumberOfAllowedReattempts;
              if (cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
                _tmpEntityModelNumberOfAllowedReattempts = null;
              } else {
                _tmpEntityModelNumberOfAllowedReattempts = cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
              }
              final Boolean _tmpEntityModelIsHallofFame;
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfIsHallOfFame)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfIsHallOfFame);
              }
              _tmpEntityModelIsHallofFame = _tmp_8 == null ? null : _tmp_8 != 0;
              final boolean _tmpEntityModelIsLocked;
              final int _tmp_9;
              // isLocked has no null check, so a NULL reads as 0 and therefore as not locked.
              _tmp_9 = cursor.getInt(_cursorIndexOfIsLocked);
              _tmpEntityModelIsLocked = _tmp_9 != 0;
              final long _tmpEntityModelLearnerDueValue;
              // learnerDueDate_value is a primitive long. A NULL arrives as 0 while the matching
              // enabled flag below can still be null.
              _tmpEntityModelLearnerDueValue = cursor.getLong(_cursorIndexOfDueValue);
              final Boolean _tmpEntityModelLearnerDueEnabled;
              final Integer _tmp_10;
              if (cursor.isNull(_cursorIndexOfDueEnabled)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getInt(_cursorIndexOfDueEnabled);
              }
              _tmpEntityModelLearnerDueEnabled = _tmp_10 == null ? null : _tmp_10 != 0;
              final ExpiryAction _tmpEntityModelLearnerDueDateExpiryAction;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfDueDateExpiryAction)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfDueDateExpiryAction);
              }
              _tmpEntityModelLearnerDueDateExpiryAction = expiryActionConverter.toExpiryAction(_tmp_11);
              final DueDateType _tmpEntityModelLearnerDueDateType;
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfDueDateType)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfDueDateType);
              }
              _tmpEntityModelLearnerDueDateType = dueDateTypeConverter.toDueDateType(_tmp_12);
              final SmartSettings _tmpSmartSettings;
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfSmartSettings)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfSmartSettings);
              }
              // smartSettings is stored as a single string column and expanded by the converter. A
              // NULL column passes null to it.
              _tmpSmartSettings = smartSettingsConverter.toSmartSettings(_tmp_13);
              final Boolean _tmpESignEnabled;
              final Integer _tmp_14;
              if (cursor.isNull(_cursorIndexOfESignEnabled)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getInt(_cursorIndexOfESignEnabled);
              }
              _tmpESignEnabled = _tmp_14 == null ? null : _tmp_14 != 0;
              final Long _tmpCertificateExpiringOn;
              if (cursor.isNull(_cursorIndexOfCertificateExpiringOn)) {
                _tmpCertificateExpiringOn = null;
              } else {
                _tmpCertificateExpiringOn = cursor.getLong(_cursorIndexOfCertificateExpiringOn);
              }
              final Boolean _tmpReCertificationEnabled;
              final Integer _tmp_15;
              if (cursor.isNull(_cursorIndexOfReCertificationEnabled)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = cursor.getInt(_cursorIndexOfReCertificationEnabled);
              }
              _tmpReCertificationEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
              final RevealAnswerLevel _tmpRevealAnswerLevel;
              final String _tmp_16;
              if (cursor.isNull(_cursorIndexOfRevealAnswerLevel)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = cursor.getString(_cursorIndexOfRevealAnswerLevel);
              }
              _tmpRevealAnswerLevel = revealAnswerLevelConverter.toRevealAnswerLevel(_tmp_16);
              final Integer _tmpReCertificationNotificationPeriod;
              if (cursor.isNull(_cursorIndexOfRNPValue)) {
                _tmpReCertificationNotificationPeriod = null;
              } else {
                // The notification period value and its unit are separate columns. Either one can
                // be null independently of the other.
                _tmpReCertificationNotificationPeriod = cursor.getInt(_cursorIndexOfRNPValue);
              }
              final TimeDateUnitType _tmpReCertificationNotificationPeriodUnit;
              final String _tmp_17;
              if (cursor.isNull(_cursorIndexOfRNPUnitType)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = cursor.getString(_cursorIndexOfRNPUnitType);
              }
              _tmpReCertificationNotificationPeriodUnit = timeDateUnitConverter.toTimeDateUnitType(_tmp_17);
              final int _tmpLastPublishedVersion;
              // lastPublishedVersion is primitive, so NULL becomes 0. entityVersion above is
              // nullable instead.
              _tmpLastPublishedVersion = cursor.getInt(_cursorIndexOfLastPublishedVersion);
              final java.lang.String _tmpDesc;
              if (cursor.isNull(_cursorIndexOfDesc)) {
                _tmpDesc = null;
              } else {
                _tmpDesc = cursor.getString(_cursorIndexOfDesc);
              }
              final boolean _tmpAllowMediaDownload;
              final int _tmp_18;
              // allowMediaDownload has no null check, so NULL reads as false.
              _tmp_18 = cursor.getInt(_cursorIndexOfAllowMediaDownload);
              _tmpAllowMediaDownload = _tmp_18 != 0;
              final EntityType _tmpEntityModelSettingsType;
              final int _tmp_19;
              // settingtype is converted with the same EntityType converter as type. A NULL column
              // becomes 0 before conversion.
              _tmp_19 = cursor.getInt(_cursorIndexOfSettingsType);
              _tmpEntityModelSettingsType = entityTypeConverter.toEntityType(_tmp_19);
              final Integer _tmpEntityModelSettingsTimeLimit;
              if (cursor.isNull(_cursorIndexOfSettingsTimeLimit)) {
                _tmpEntityModelSettingsTimeLimit = null;
              } else {
                _tmpEntityModelSettingsTimeLimit = cursor.getInt(_cursorIndexOfSettingsTimeLimit);
              }
              final PassingCutOffVo _tmpEntityModelSettingsPassingCutoff;
              final String _tmp_20;
              if (cursor.isNull(_cursorIndexOfSettingsPassingCutoff)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = cursor.getString(_cursorIndexOfSettingsPassingCutoff);
              }
              // The passing cutoff is stored as a string and turned into a PassingCutOffVo by its
              // converter. A NULL column passes null.
              _tmpEntityModelSettingsPassingCutoff = passingCutOffConverter2.toPassingCutOffVo(_tmp_20);
              final Integer _tmpEntityModelSettingsWrongAttemptPenalty;
              if (cursor.isNull(_cursorIndexOfSettingsWrongAttemptPenalty)) {
                _tmpEntityModelSettingsWrongAttemptPenalty = null;
              } else {
                _tmpEntityModelSettingsWrongAttemptPenalty = cursor.getInt(_cursorIndexOfSettingsWrongAttemptPenalty);
              }
              final WrongAttemptPenaltyType _tmpEntityModelSettingsWrongAttemptPenaltyType;
              final String _tmp_21;
              if (cursor.isNull(_cursorIndexOfSettingsWrongAttemptPenaltyType)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = cursor.getString(_cursorIndexOfSettingsWrongAttemptPenaltyType);
              }
              _tmpEntityModelSettingsWrongAttemptPenaltyType = wrongAttemptPenaltyConverter.toWrongAttemptPenaltyType(_tmp_21);
              final long _tmpEntityModelLastActivityTime;
              // lastActivityOn, invitedOn and completedOn are primitive longs, so a NULL in any of
              // them becomes 0.
              _tmpEntityModelLastActivityTime = cursor.getLong(_cursorIndexOfLastActivityTime);
              final long _tmpEntityModelInvitedOn;
              _tmpEntityModelInvitedOn = cursor.getLong(_cursorIndexOfInvitedOn);
              final long _tmpEntityModelCompletionTime;
              _tmpEntityModelCompletionTime = cursor.getLong(_cursorIndexOfCompletionTime);
              final EntityStatus _tmpEntityModelStatus;
              final String _tmp_22;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = cursor.getString(_cursorIndexOfStatus);
              }
              _tmpEntityModelStatus = entityStatusConverter.toEntityStatus(_tmp_22);
              final Integer _tmpEntityModelReattemptVersion;
              if (cursor.isNull(_cursorIndexOfReattemptVersion)) {
                _tmpEntityModelReattemptVersion = null;
              } else {
                _tmpEntityModelReattemptVersion = cursor.getInt(_cursorIndexOfReattemptVersion);
              }
              final int _tmpEntityModelMaxScore;
              // maxScore is primitive, so NULL becomes 0.
              _tmpEntityModelMaxScore = cursor.getInt(_cursorIndexOfMaxScore);
              final Integer _tmpEntityModelNumberOfGraceReattempts;
              if (cursor.isNull(_cursorIndexOfNumberOfGraceReattempts)) {
                _tmpEntityModelNumberOfGraceReattempts = null;
              } else {
                _tmpEntityModelNumberOfGraceReattempts = cursor.getInt(_cursorIndexOfNumberOfGraceReattempts);
              }
              final Long _tmpEntityModelTimeoutTime;
              if (cursor.isNull(_cursorIndexOfTimeoutTime)) {
                _tmpEntityModelTimeoutTime = null;
              } else {
                // timeoutTime is nullable, unlike the three timestamps read above as primitives.
                _tmpEntityModelTimeoutTime = cursor.getLong(_cursorIndexOfTimeoutTime);
              }
              final CompletionStatus _tmpEntityModelCompletionStatus;
              final String _tmp_23;
              if (cursor.isNull(_cursorIndexOfCompletionStatus)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = cursor.getString(_cursorIndexOfCompletionStatus);
              }
              _tmpEntityModelCompletionStatus = completionStatusConverter.toCompletionStatus(_tmp_23);
              final double _tmpPercentageCompletion;
              // percentageCompletion is read as a double with no null check, so NULL becomes 0.0.
              _tmpPercentageCompletion = cursor.getDouble(_cursorIndexOfPercentageCompletion);
              final Long _tmpDisplayOrder;
              if (cursor.isNull(_cursorIndexOfDisplayOrder)) {
                _tmpDisplayOrder = null;
              } else {
                _tmpDisplayOrder = cursor.getLong(_cursorIndexOfDisplayOrder);
              }
              final Integer _tmpEntityModelMissionEntityVersion;
              if (cursor.isNull(_cursorIndexOfMissionEntityVersion)) {
                _tmpEntityModelMissionEntityVersion = null;
              } else {
                _tmpEntityModelMissionEntityVersion = cursor.getInt(_cursorIndexOfMissionEntityVersion);
              }
              final Long _tmpEntityModelMissionCoachingSubmitTime;
              if (cursor.isNull(_cursorIndexOfMissionCoachingSubmittedOn)) {
                _tmpEntityModelMissionCoachingSubmitTime = null;
              } else {
                _tmpEntityModelMissionCoachingSubmitTime = cursor.getLong(_cursorIndexOfMissionCoachingSubmittedOn);
              }
              final Long _tmpEntityModelMissionCoachingCompletionTime;
              if (cursor.isNull(_cursorIndexOfMissionCoachingCompletedOn)) {
                _tmpEntityModelMissionCoachingCompletionTime = null;
              } else {
                _tmpEntityModelMissionCoachingCompletionTime = cursor.getLong(_cursorIndexOfMissionCoachingCompletedOn);
              }
              final SessionState _tmpEntityModelSessionCurrentState;
              final String _tmp_24;
              if (cursor.isNull(_cursorIndexOfSessionCurrentState)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = cursor.getString(_cursorIndexOfSessionCurrentState);
              }
              _tmpEntityModelSessionCurrentState = sessionStateConverter.toSessionState(_tmp_24);
              final Integer _tmpTotalLearningObjects;
              if (cursor.isNull(_cursorIndexOfTotalLearningObjects)) {
                _tmpTotalLearningObjects = null;
              } else {
                _tmpTotalLearningObjects = cursor.getInt(_cursorIndexOfTotalLearningObjects);
              }
              final Integer _tmpQuestionsPerSet;
              if (cursor.isNull(_cursorIndexOfQuestionsPerSet)) {
                _tmpQuestionsPerSet = null;
              } else {
                _tmpQuestionsPerSet = cursor.getInt(_cursorIndexOfQuestionsPerSet);
              }
              final java.lang.String _tmpThumbUrl;
              if (cursor.isNull(_cursorIndexOfThumbUrl)) {
                _tmpThumbUrl = null;
              } else {
                _tmpThumbUrl = cursor.getString(_cursorIndexOfThumbUrl);
              }
              final Map<String, String> _tmpProcessedPathMap;
              final String _tmp_25;
              if (cursor.isNull(_cursorIndexOfProcessedPathMap)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = cursor.getString(_cursorIndexOfProcessedPathMap);
              }
              // processedPathMap is stored as one string column and expanded into a map by
              // StringMapConverter.
              _tmpProcessedPathMap = stringMapConverter.toMap(_tmp_25);
              final Integer _tmpIntroVideoContentParts;
              if (cursor.isNull(_cursorIndexOfIntroVideoContentParts)) {
                _tmpIntroVideoContentParts = null;
              } else {
                _tmpIntroVideoContentParts = cursor.getInt(_cursorIndexOfIntroVideoContentParts);
              }
              // Same null handling as the other nullable integers, written inline.
              final Integer _tmpMissionSessionsNo = cursor.isNull(_cursorIndexOfMissionSessionsNo)?null:cursor.getInt(_cursorIndexOfMissionSessionsNo);
              // EntityVo takes its arguments by position, so this order must match its constructor
              // exactly. Swapping two values of the same type compiles but silently misassigns
              // fields. The two literal nulls fill constructor slots for which this query selects
              // no column.
              _item = new EntityVo(_tmpEntityId, _tmpName, _tmpEntityModelDueDate, _tmpEntityModelDueDateAction, _tmpDesc, _tmpEntityModelType, _tmpAddedOn, _tmpEntityModelCompletionTime, _tmpThumbUrl, _tmpEntityModelLastActivityTime, _tmpEntityModelStatus, _tmpEntityModelMaxScore, _tmpCurrentState, _tmpPercentageCompletion, null, _tmpDisplayOrder, _tmpSeriesName, _tmpSeriesId, _tmpSequentialUnlockingEnabled, _tmpProcessedPathMap, _tmpEntityVersion, _tmpAllowMediaDownload, _tmpEntityModelLearnerDueValue, _tmpEntityModelLearnerDueDateType, _tmpEntityModelLearnerDueDateExpiryAction, _tmpEntityModelLearnerDueEnabled, _tmpEntityModelSettingsType, _tmpLastPublishedVersion, _tmpEntityModelMissionEntityVersion, _tmpSessionState, _tmpEntityModelSessionCurrentState, _tmpEntityModelMissionCoachingCompletionTime, _tmpEntityModelMissionCoachingSubmitTime, _tmpEntityModelReattemptVersion, _tmpEntityModelNumberOfGraceReattempts, _tmpEntityModelTimeoutTime, _tmpEntityModelCompletionStatus, _tmpEntityModelCanReattempt, _tmpEntityModelIsHallofFame, _tmpEntityModelNumberOfAllowedReattempts, _tmpEntityModelSettingsTimeLimit, _tmpRevealAnswerLevel, _tmpCertificateExpiringOn, _tmpReCertificationEnabled, _tmpReCertificationNotificationPeriod, _tmpReCertificationNotificationPeriodUnit, _tmpModuleRelevance, _tmpEntityModelSettingsPassingCutoff, _tmpEntityModelSettingsWrongAttemptPenalty, _tmpEntityModelSettingsWrongAttemptPenaltyType, _tmpEntityModelIsLocked, _tmpSmartSettings, null, _tmpESignEnabled, _tmpESignStatusETNIsIsESigned, _tmpESignStatusETNESignedOn, _tmpESignStatusETNESignCertificateUrl, _tmpEntityModelInvitedOn, _tmpQuestionsPerSet, _tmpTotalLearningObjects, _tmpMissionSessionsNo, _tmpIntroVideoContentParts);
              _result.add(_item);
            }
            // Returns only this page's rows. The paging source owns the cursor and the query, not
            // this method.
            return _result;
          }
        };
      }
    };
  }


}
