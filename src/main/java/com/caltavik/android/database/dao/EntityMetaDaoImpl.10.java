package com.caltavik.android.database.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import com.caltavik.android.database.converters.CompletionCriteriaConverter;
import com.caltavik.android.database.converters.CompletionStatusConverter;
import com.caltavik.android.database.converters.CoachingSessionTypeConverter;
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
 * Paging DAO that reads rows of VIEW_ENTITY_META into EntityVo objects. Each converter below maps
 * one stored column to a typed value. All rows and pages read through this instance share them.
 */
@SuppressWarnings("unchecked")
public final class EntityMetaDaoImpl implements EntityDao {
  /**
   * Converters are created once per DAO instance rather than once per row, so a page of rows does
   * not allocate a converter for each column.
   */
  private final ModelListConverter entityConverter = new ModelListConverter();

  private final CompletionCriteriaConverter learnerDueDateConverter = new CompletionCriteriaConverter();

  private final EntityTypeConverter entityTypeConverter = new EntityTypeConverter();

  private final CoachingSessionTypeConverter enumConverter = new CoachingSessionTypeConverter();

  private final ReviewerSettingsConverter coachingConverter = new ReviewerSettingsConverter();

  private final RevealAnswerLevelConverter revealAnswerLevelConverter = new RevealAnswerLevelConverter();

  private final SmartSettingsConverter smartSettingsConverter = new SmartSettingsConverter();

  private final DueDateTypeConverter dueDateTypeConverter = new DueDateTypeConverter();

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

  /**
   * Database that every data source from this DAO queries, and whose table changes drive page
   * invalidation.
   */
  private final RoomDatabase database;

  /**
   * Returns a paged list of entities the user has activity on, newest activity first. A row needs
   * a positive lastActivityOn and must be unlocked (isLocked = 0). Each entity appears at most
   * once because of the GROUP BY.
   */
  @Override
  public DataSource.Factory<Integer, EntityVo> loadRecentlyViewedEntities(long learningPathId) {
    // The seven type codes in the two IN lists split rows into two groups. Types outside the list
    // need a non-null status other than NOT_STARTED. Types in the list are judged by sessionState,
    // which must not be NOT_STARTED or UNSCHEDULED. In SQL, NOT IN against a NULL column yields
    // NULL, so a row with a NULL sessionState never passes that branch. A NULL currentState
    // likewise fails the DEACTIVATED test and can only pass through the open-series branch. An
    // open series qualifies when seriesInviteType is SELECTIVE, empty or NULL, with empty and NULL
    // treated alike. GROUP BY entityId collapses duplicate rows from the view. SQLite does not
    // define which of the grouped rows supplies the other columns. Paging uses LIMIT/OFFSET over
    // this ORDER BY, so rows with equal lastActivityOn have no fixed order between pages.
    final String _sql = "SELECT seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value,learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, eSignEnabled, certificateExpiringOn,reCertificationEnabled,revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, introductionVideoContentParts, missionSessionNo "
        + " FROM VIEW_ENTITY_META "
        + " WHERE (( currentState NOT IN ('DEACTIVATED', 'EntityState_DEACTIVATED') "
        + "OR ( seriesVisibility = 'OPEN'  AND  (seriesInviteType = 'SELECTIVE' OR seriesInviteType = '' OR seriesInviteType is null))) "
        + "AND ( ( type NOT IN (4, 9, 10, 11, 12, 13, 15) AND status IS NOT NULL AND status NOT IN ('NOT_STARTED')) "
        + "OR ( type IN (4, 9, 10, 11, 12, 13, 15) AND sessionState NOT IN ('NOT_STARTED', 'UNSCHEDULED'))) "
        + "AND lastActivityOn > 0 ) AND"
        + " ( seriesVisibility ='INVITE_ONLY' OR (seriesInviteType = 'SELECTIVE' OR seriesInviteType = 'FULL' )) "
        + " AND   isLocked = 0 "
        + " AND  (dueDate < ? OR dueDateAction = 'NONE') OR  (learnerDueDate_value < ?  OR learnerDueDate_dueDateExpiryAction = 'NONE') "
        + "   GROUP BY entityId ORDER BY lastActivityOn DESC ";
    // The argument count given here must equal the number of ? placeholders in the query, which is
    // two.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind positions are 1-based and follow the order in which the placeholders appear in the SQL.
    _statement.bindLong(1, learningPathId);
    _statement.bindLong(2, learningPathId);
    // Each call to create() builds a new data source over the same bound statement. The paging
    // library asks for a new one whenever the previous source is invalidated.
    return new DataSource.Factory<Integer, EntityVo>() {
      @Override
      public LimitOffsetDataSource<EntityVo> create() {
        // The table name passed here lets Room invalidate this source when VIEW_ENTITY_META's data
        // changes, so the list reloads instead of showing stale rows.
        return new LimitOffsetDataSource<EntityVo>(database, _statement, false, true, "VIEW_ENTITY_META") {
          @Override
          protected List<EntityVo> convertRows(Cursor _cursor) {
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
            // This index is learnerDueDate_value, not the general dueDate column read further up.
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
            final int _cursorIndexOfDueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
            final int _cursorIndexOfDueDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
            final int _cursorIndexOfSmartSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "smartSettings");
            final int _cursorIndexOfESignEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
            final int _cursorIndexOfCertificateExpiringOn = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateExpiringOn");
            final int _cursorIndexOfReCertificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reCertificationEnabled");
            final int _cursorIndexOfRevealAnswerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "revealAnswerLevel");
            // The _1 suffix separates this index from learnerDueDate_value. It reads
            // recertificationNotificationPeriod_value.
            final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_value");
            final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_unitType");
            final int _cursorIndexOfLastPublishedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPublishedVersion");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
            // settingtype is a second entity type, separate from the type column. Both go through
            // the same converter.
            final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
            final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
            final int _cursorIndexOfPassingCutOff = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
            final int _cursorIndexOfWrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
            final int _cursorIndexOfWrongAttemptPenaltyType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenaltyType");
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
            final int _cursorIndexOfContentParts = CursorUtil.getColumnIndexOrThrow(_cursor, "introductionVideoContentParts");
            final int _cursorIndexOfMissionSessionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "missionSessionNo");
            // Sized to the page's row count so the list does not grow while rows are added. An
            // empty page yields an empty list, never null.
            final List<EntityVo> _result = new ArrayList<EntityVo>(_cursor.getCount());
            // Each iteration builds exactly one EntityVo, so the result has one item per cursor
            // row.
            while(_cursor.moveToNext()) {
              final EntityVo _item;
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
              // Nullable flags are read as a boxed Integer first. A SQL NULL then stays null
              // rather than turning into false, so each of these Booleans has three states: null,
              // false or true.
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
              }
              if (_tmp == null) {
                _tmpSequentialUnlockingEnabled = null;
              } else {
                // Any nonzero value counts as true, e.g. 1 and 2 both give true and only 0 gives
                // false.
                _tmpSequentialUnlockingEnabled = _tmp != 0;
              }
              final String _tmpLearningObjectId;
              if (_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpLearningObjectId = null;
              } else {
                _tmpLearningObjectId = _cursor.getString(_cursorIndexOfEntityId);
              }
              final long _tmpAddedOn;
              // Primitive columns such as this one skip the isNull check. On Android's SQLite
              // cursor, a NULL read this way comes back as 0.
              _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
              final EntityState _tmpCurrentState;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCurrentState)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfCurrentState);
              }
              // The converter receives null when the column is NULL, so its handling of null
              // decides what the row carries.
              _tmpCurrentState = entityStateConverter.toEntityState(_tmp_1);
              final SessionState _tmpSessionState;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSessionState)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfSessionState);
              }
              _tmpSessionState = sessionStateConverter.toSessionState(_tmp_2);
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
              _tmpModuleRelevance = moduleRelevanceConverter.toModuleRelevance(_tmp_4);
              final Integer _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfEntityVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getInt(_cursorIndexOfEntityVersion);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final EntityType _tmpType;
              final int _tmp_5;
              // type is stored as an integer code, the same codes the query's IN lists test, and
              // is converted to EntityType here.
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
              final boolean _tmpLocked;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsLocked);
              _tmpLocked = _tmp_9 != 0;
              final long _tmpDueDate_1;
              // learnerDueDate_value is read as a primitive long, so a NULL learner due date
              // becomes 0 rather than null.
              _tmpDueDate_1 = _cursor.getLong(_cursorIndexOfValue);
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
              _tmpDueDateExpiryAction = expiryActionConverter.fromDatabase(_tmp_11);
              final DueDateType _tmpDueDateType;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfDueDateType)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfDueDateType);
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
              final Boolean _tmpIsESignEnabled;
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfESignEnabled)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfESignEnabled);
              }
              if (_tmp_14 == null) {
                _tmpIsESignEnabled = null;
              } else {
                _tmpIsESignEnabled = _tmp_14 != 0;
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
              final Integer _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue_1)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getInt(_cursorIndexOfValue_1);
              }
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfUnitType)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfUnitType);
              }
              final TimeDateUnitType _tmpUnitType;
              // Together with _tmpValue above, this forms the recertification notification period:
              // an amount and its unit.
              _tmpUnitType = timeDateUnitConverter.fromJson(_tmp_17);
              final int _tmpLastPublishedVersion;
              _tmpLastPublishedVersion = _cursor.getInt(_cursorIndexOfLastPublishedVersion);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpAllowMediaDownload;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfAllowMediaDownload);
              _tmpAllowMediaDownload = _tmp_18 != 0;
              final EntityType _tmpType_1;
              final int _tmp_19;
              // Read without a null check like type, so a NULL settingtype reaches the converter
              // as 0.
              _tmp_19 = _cursor.getInt(_cursorIndexOfType_1);
              _tmpType_1 = entityTypeConverter.toEntityType(_tmp_19);
              final Integer _tmpTimeLimit;
              if (_cursor.isNull(_cursorIndexOfTimeLimit)) {
                _tmpTimeLimit = null;
              } else {
                _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
              }
              final PassingCutOffVo _tmpPassingCutOff;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfPassingCutOff)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfPassingCutOff);
              }
              _tmpPassingCutOff = passingCutOffConverter2.fromDatabase(_tmp_20);
              final Integer _tmpWrongAttemptPenalty;
              if (_cursor.isNull(_cursorIndexOfWrongAttemptPenalty)) {
                _tmpWrongAttemptPenalty = null;
              } else {
                _tmpWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfWrongAttemptPenalty);
              }
              final WrongAttemptPenaltyType _tmpWrongAttemptPenaltyType;
              final String _tmp_21;
              if (_cursor.isNull(_cursorIndexOfWrongAttemptPenaltyType)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getString(_cursorIndexOfWrongAttemptPenaltyType);
              }
              _tmpWrongAttemptPenaltyType = wrongAttemptPenaltyConverter.toWrongAttemptPenaltyType(_tmp_21);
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
              // Read as a double, so a fractional completion such as 37.5 keeps its decimals. A
              // NULL reads as 0.0.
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
              // sessionCurrentState goes through the same converter as sessionState, but the two
              // are separate fields on EntityVo.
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
              if (_cursor.isNull(_cursorIndexOfContentParts)) {
                _tmpIntroductionVideoContentParts = null;
              } else {
                _tmpIntroductionVideoContentParts = _cursor.getInt(_cursorIndexOfContentParts);
              }
              final Integer _tmpMissionSessionNo;
              if (_cursor.isNull(_cursorIndexOfMissionSessionNo)) {
                _tmpMissionSessionNo = null;
              } else {
                _tmpMissionSessionNo = _cursor.getInt(_cursorIndexOfMissionSessionNo);
              }
              // Arguments are positional and must follow EntityVo's constructor order. Several
              // neighbours share a type, for example the two mission coaching timestamps, which
              // are passed completed-then-submitted. A swap there would still compile and silently
              // mix the values. The two literal nulls fill constructor slots that this query does
              // not select.
              _item = new EntityVo(_tmpLearningObjectId,_tmpName,_tmpDueDate,_tmpDueDateAction,_tmpDescription,_tmpType,_tmpAddedOn,_tmpCompletedOn,_tmpThumbUrl,_tmpLastActivityOn,_tmpStatus,_tmpMaxScore,_tmpCurrentState,_tmpPercentageCompletion,null,_tmpDisplayOrder,_tmpSeriesName,_tmpSeriesId,_tmpSequentialUnlockingEnabled,_tmpProcessedPathMap,_tmpVersion,_tmpAllowMediaDownload,_tmpDueDate_1,_tmpDueDateType,_tmpDueDateExpiryAction,_tmpEnabled,_tmpType_1,_tmpLastPublishedVersion,_tmpMissionEntityVersion,_tmpSessionState,_tmpSessionCurrentState,_tmpMissionCoachingCompletedOn,_tmpMissionCoachingSubmittedOn,_tmpReattemptVersion,_tmpGraceReattempts,_tmpTimeoutTime,_tmpCompletionStatus,_tmpCanReattempt,_tmpIsHallofFame,_tmpNumberOfAllowedReattempts,_tmpTimeLimit,_tmpRevealAnswerLevel,_tmpCertificateExpiringOn,_tmpReCertificationEnabled,_tmpValue,_tmpUnitType,_tmpModuleRelevance,_tmpPassingCutOff,_tmpWrongAttemptPenalty,_tmpWrongAttemptPenaltyType,_tmpLocked,_tmpSmartSettings,null,_tmpIsESignEnabled,_tmpIsESigned,_tmpESignedOn,_tmpESignCertificateUrl,_tmpInvitedOn,_tmpQuestionsPerSet,_tmpTotalLearningObjects,_tmpMissionSessionNo,_tmpIntroductionVideoContentParts);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
