package com.caltavik.android.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.caltavik.android.database.enums.CompletionStatus;
import com.caltavik.android.database.enums.DueDateType;
import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.ExpiryAction;
import com.caltavik.android.database.enums.TimeDateUnitType;
import com.caltavik.android.database.enums.WrongAttemptPenaltyType;
import com.caltavik.android.database.converters.BaseTypeConverter;
import com.caltavik.android.database.converters.CompletionStatusConverter;
import com.caltavik.android.database.converters.DueDateTypeConverter;
import com.caltavik.android.database.converters.EntityStateConverter;
import com.caltavik.android.database.converters.EntityStatusConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.ExpiryActionConverter;
import com.caltavik.android.database.converters.ExtraTypeConverter;
import com.caltavik.android.database.converters.ModuleRelevanceConverter;
import com.caltavik.android.database.converters.PassingCutOffConverter;
import com.caltavik.android.database.converters.RevealAnswerLevelConverter;
import com.caltavik.android.database.converters.StringMapConverter;
import com.caltavik.android.database.converters.TimeDateUnitTypeConverter;
import com.caltavik.android.database.converters.UnitTypeConverter;
import com.caltavik.android.database.converters.WrongAttemptPenaltyTypeConverter;
import com.caltavik.android.database.converters.SessionStateConverter;
import com.caltavik.android.database.converters.SmartSettingsConverter;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;
import com.caltavik.android.parser.dwo.module.base.RevealAnswerLevel;
import com.caltavik.android.parser.dwo.module.base.SmartSettings;
import com.caltavik.android.vos.PassingCutOffVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.series.ModuleRelevance;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Room DAO that maps rows of VIEW_ENTITY_META into EntityVo objects. Each instance holds its own
 * converters, which turn stored text and integers into enums and value objects.
 */
public final class EntityMetaDaoImpl implements EntityMetaDao {
  private final BaseTypeConverter __baseTypeConverter = new BaseTypeConverter();
  private final EntityTypeConverter __entityTypeConverter = new EntityTypeConverter();
  private final ExtraTypeConverter __extraTypeConverter = new ExtraTypeConverter();
  private final RevealAnswerLevelConverter __revealAnswerLevelConverter = new RevealAnswerLevelConverter();
  private final SmartSettingsConverter __smartSettingsConverter = new SmartSettingsConverter();
  private final DueDateTypeConverter __dueDateTypeConverter = new DueDateTypeConverter();
  private final UnitTypeConverter __unitTypeConverter = new UnitTypeConverter();
  private final EntityStateConverter __entityStateConverter = new EntityStateConverter();
  private final SessionStateConverter __sessionStateConverter = new SessionStateConverter();
  private final ModuleRelevanceConverter __moduleRelevanceConverter = new ModuleRelevanceConverter();
  private final ExpiryActionConverter __expiryActionConverter = new ExpiryActionConverter();
  private final TimeDateUnitTypeConverter __timeDateUnitConverter = new TimeDateUnitTypeConverter();
  private final PassingCutOffConverter __passingCutOffConverter = new PassingCutOffConverter();
  private final WrongAttemptPenaltyTypeConverter __wrongAttemptPenaltyConverter = new WrongAttemptPenaltyTypeConverter();
  private final EntityStatusConverter __entityStatusConverter = new EntityStatusConverter();
  private final CompletionStatusConverter __completionStatusConverter = new CompletionStatusConverter();
  private final StringMapConverter __stringMapConverter = new StringMapConverter();
  /**
   * Queries run against this database, and it also provides the change notifications that drive
   * re-emission.
   */
  private final RoomDatabase database;

  @Override
  public Flowable<List<EntityVo>> observeRecentlyViewedEntities(int limit, long nowInTimeMillis) {
    // Only rows with lastActivityOn above 0 pass, and the newest activity comes first. GROUP BY
    // entityId folds rows that share an entity into one row. SQLite then fills the other columns
    // from one of those rows, and this query does not choose which. Types in the list (4, 9, 10,
    // 11, 12, 13, 15) are judged by sessionState. All other types need a non-null status other
    // than NOT_STARTED. Deactivated entities stay only when the series is OPEN and its invite type
    // is SELECTIVE, empty or null. The three ? placeholders must keep their order: two time
    // values, then the limit.
    final String _sql = "SELECT seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value,learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, eSignEnabled, certificateExpiringOn,reCertificationEnabled,revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, introductionVideoContentParts, missionSessionNo  FROM VIEW_ENTITY_META  WHERE (( currentState NOT IN ('DEACTIVATED', 'EntityState_DEACTIVATED') OR ( seriesVisibility = 'OPEN'  AND  (seriesInviteType = 'SELECTIVE' OR seriesInviteType = '' OR seriesInviteType is null))) AND ( ( type NOT IN (4, 9, 10, 11, 12, 13, 15) AND status IS NOT NULL AND status NOT IN ('NOT_STARTED')) OR ( type IN (4, 9, 10, 11, 12, 13, 15) AND sessionState NOT IN ('NOT_STARTED', 'UNSCHEDULED'))) AND lastActivityOn > 0 ) AND ( seriesVisibility ='INVITE_ONLY' OR (seriesInviteType = 'SELECTIVE' OR seriesInviteType = 'FULL' ))  AND   isLocked = 0  AND  (dueDate < ? OR dueDateAction = 'NONE') OR  (learnerDueDate_value < ?  OR learnerDueDate_dueDateExpiryAction = 'NONE')    GROUP BY entityId ORDER BY lastActivityOn DESC  LIMIT ?";
    // The argument count passed to acquire must equal the number of ? in the SQL, or binding slot
    // 3 fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholders are numbered from 1. The same current time goes to both due-date comparisons.
    // The int limit is widened to long in slot 3. In SQLite, a limit of 0 yields an empty list and
    // a negative limit removes the cap.
    _statement.bindLong(_argIndex, nowInTimeMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nowInTimeMillis);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // The Flowable runs the callable once on subscribe and again each time Room reports a change
    // to VIEW_ENTITY_META, so every emission is a freshly built list. The false flag means the
    // read does not run inside a transaction.
    return RxRoom.createFlowable(database, false, new String[]{"VIEW_ENTITY_META"}, new Callable<List<EntityVo>>() {
      @Override
      public List<EntityVo> call() throws Exception {
        // The false flag returns the live cursor rather than a copied one, and null means no
        // cancellation signal. The cursor therefore has to be closed in the finally block below.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are resolved once per run, before the loop. A selected column that is
          // renamed or dropped throws here on the first emission, instead of silently reading a
          // different column.
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfSessionState = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionState");
          final int _cursorIndexOfIsESigned = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_isESigned");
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
          // Pre-sized to the row count, so adding rows never grows the list. An empty result gives
          // an empty list, never null.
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
            // Nullable flag columns keep three states: SQL NULL stays null, 0 becomes false, and
            // any other number is true (2 becomes true, for example).
            final Boolean _tmpSequentialUnlockingEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
            }
            _tmpSequentialUnlockingEnabled = _tmp == null ? null : _tmp != 0;
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            // Columns read into primitives skip the null check. A NULL stored here comes back from
            // the cursor as 0.
            final long _tmpAddedOn;
            _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
            final EntityState _tmpCurrentState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrentState);
            }
            // The converter receives null when the column is NULL, and whatever it returns for
            // null becomes the field value.
            _tmpCurrentState = __entityStateConverter.toEntityState(_tmp_1);
            final SessionState _tmpSessionState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSessionState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSessionState);
            }
            _tmpSessionState = __sessionStateConverter.toSessionState(_tmp_2);
            final Boolean _tmpIsESigned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsESigned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsESigned);
            }
            _tmpIsESigned = _tmp_3 == null ? null : _tmp_3 != 0;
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
            final ModuleRelevance _tmpModuleRelevance;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfModuleRelevance)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfModuleRelevance);
            }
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
            // type is stored as an integer, which matches the integer list in the SQL. A NULL
            // would reach the converter as 0.
            final EntityType _tmpType;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfType);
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
            // This one ExpiryAction converter also maps learnerDueDate_dueDateExpiryAction. The
            // stored text is the same form that the SQL compares against 'NONE'.
            _tmpDueDateAction = __expiryActionConverter.fromDatabase(_tmp_6);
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
            // Unlike the nullable flags, a NULL isLocked reads as false.
            final boolean _tmpIsLocked;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_9 != 0;
            // This is learnerDueDate_value. _tmpValue_1 further down is the recertification period
            // value, and the two go to different constructor slots.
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
            _tmpDueDateExpiryAction = __expiryActionConverter.fromDatabase(_tmp_11);
            final DueDateType _tmpDueDateType;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateType)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateType);
            }
            _tmpDueDateType = __dueDateTypeConverter.toDueDateType(_tmp_12);
            final SmartSettings _tmpSmartSettings;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfSmartSettings)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfSmartSettings);
            }
            _tmpSmartSettings = __smartSettingsConverter.toSmartSettings(_tmp_13);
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
            _tmpRevealAnswerLevel = __revealAnswerLevelConverter.toRevealAnswerLevel(_tmp_16);
            // This is the recertification period amount. Its unit comes from the next column, and
            // either one may be null on its own.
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
            // The unit text is passed as is to the converter's fromJson.
            _tmpUnitType = __timeDateUnitConverter.fromJson(_tmp_17);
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
            // settingtype reuses the same int-to-EntityType mapping as the type column.
            final EntityType _tmpSettingType;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfSettingType);
            _tmpSettingType = __entityTypeConverter.toEntityType(_tmp_19);
            final Integer _tmpTimeLimit;
            if (_cursor.isNull(_cursorIndexOfSettingTimeLimit)) {
              _tmpTimeLimit = null;
            } else {
              _tmpTimeLimit = _cursor.getInt(_cursorIndexOfSettingTimeLimit);
            }
            final PassingCutOffVo _tmpPassingCutOff;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfSettingPassingCutoff)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfSettingPassingCutoff);
            }
            // The passing cut-off is stored as text and converted to a PassingCutOffVo here.
            _tmpPassingCutOff = __passingCutOffConverter.fromDatabase(_tmp_20);
            final Integer _tmpWrongAttemptPenalty;
            if (_cursor.isNull(_cursorIndexOfSettingWrongAttemptPenalty)) {
              _tmpWrongAttemptPenalty = null;
            } else {
              _tmpWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingWrongAttemptPenalty);
            }
            final WrongAttemptPenaltyType _tmpWrongAttemptPenaltyType;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfSettingWrongAttemptPenaltyType)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfSettingWrongAttemptPenaltyType);
            }
            _tmpWrongAttemptPenaltyType = __wrongAttemptPenaltyConverter.toWrongAttemptPenaltyType(_tmp_21);
            // This is the sort key for the ORDER BY above.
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
            _tmpStatus = __entityStatusConverter.toEntityStatus(_tmp_22);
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
            // Completion status text goes through the converter's fromJson. A NULL column hands it
            // null.
            _tmpCompletionStatus = __completionStatusConverter.fromJson(_tmp_23);
            // A NULL percentageCompletion reads as 0.0.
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
            final SessionState _tmpSessionCurrentState;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfSessionCurrentState)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfSessionCurrentState);
            }
            _tmpSessionCurrentState = __sessionStateConverter.toSessionState(_tmp_24);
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
            // The whole path map comes from one stored text column and is decoded by the
            // converter. A NULL column hands it null.
            _tmpProcessedPathMap = __stringMapConverter.toStringMap(_tmp_25);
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
            // The arguments follow EntityVo's constructor parameter order, not the SELECT order.
            // Swapping two values of the same type, such as the Long or Integer fields, still
            // compiles but fills the wrong fields. The two literal nulls mean those fields are
            // always null in results from this query.
            final EntityVo _item = new EntityVo(_tmpEntityId,_tmpName,_tmpDueDate,_tmpDueDateAction,_tmpDesc,_tmpType,_tmpAddedOn,_tmpCompletedOn,_tmpThumbUrl,_tmpLastActivityOn,_tmpStatus,_tmpMaxScore,_tmpCurrentState,_tmpPercentageCompletion,null,_tmpDisplayOrder,_tmpSeriesName,_tmpSeriesId,_tmpSequentialUnlockingEnabled,_tmpProcessedPathMap,_tmpEntityVersion,_tmpAllowMediaDownload,_tmpValue,_tmpDueDateType,_tmpDueDateExpiryAction,_tmpEnabled,_tmpSettingType,_tmpLastPublishedVersion,_tmpMissionEntityVersion,_tmpSessionState,_tmpSessionCurrentState,_tmpMissionCoachingCompletedOn,_tmpMissionCoachingSubmittedOn,_tmpReattemptVersion,_tmpGraceReattempts,_tmpTimeoutTime,_tmpCompletionStatus,_tmpCanReattempt,_tmpIsHallofFame,_tmpNumberOfAllowedReattempts,_tmpTimeLimit,_tmpRevealAnswerLevel,_tmpCertificateExpiringOn,_tmpReCertificationEnabled,_tmpValue_1,_tmpUnitType,_tmpModuleRelevance,_tmpPassingCutOff,_tmpWrongAttemptPenalty,_tmpWrongAttemptPenaltyType,_tmpIsLocked,_tmpSmartSettings,null,_tmpESignEnabled,_tmpIsESigned,_tmpESignedOn,_tmpESignCertificateUrl,_tmpInvitedOn,_tmpQuestionsPerSet,_tmpTotalLearningObjects,_tmpMissionSessionNo,_tmpIntroductionVideoContentParts);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is reused for every re-query of this Flowable. It can only be handed
      // back once the callable is collected, so it must not be released right after the first
      // emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
