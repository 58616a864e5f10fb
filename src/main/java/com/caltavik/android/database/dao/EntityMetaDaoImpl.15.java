package com.caltavik.android.database.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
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
import com.caltavik.android.database.converters.ModelListConverter;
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
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Maps VIEW_ENTITY_META rows into EntityVo and streams entity ids through RxRoom. The converters
 * are per-instance and are shared by every query on this object.
 */
public final class EntityMetaDaoImpl implements EntityDao {
  private final RoomDatabase __db;

  private final ModelListConverter __entityConverter = new ModelListConverter();

  private final CompletionCriteriaConverter __learnerDueDateConverter = new CompletionCriteriaConverter();

  private final EntityTypeConverter __entityTypeConverter = new EntityTypeConverter();

  private final LearnerSettingsConverter __competetivenessConverter = new LearnerSettingsConverter();

  private final RevealAnswerLevelConverter __revealAnswerLevelConverter = new RevealAnswerLevelConverter();

  private final SmartSettingsConverter __smartSettingsConverter = new SmartSettingsConverter();

  private final DueDateTypeConverter __dueDateTypeConverter = new DueDateTypeConverter();

  private final UnitTypeConverter __contentPartsConverter = new UnitTypeConverter();

  private final EntityStateConverter __entityStateConverter = new EntityStateConverter();

  private final SessionStateConverter __sessionStateConverter = new SessionStateConverter();

  private final ModuleRelevanceConverter __moduleRelevanceConverter = new ModuleRelevanceConverter();

  private final ExpiryActionConverter __expiryActionConverter = new ExpiryActionConverter();

  private final TimeDateUnitTypeConverter __timeDateUnitConverter = new TimeDateUnitTypeConverter();

  private final PassingCutOffConverter __passingCutOffConverter2 = new PassingCutOffConverter();

  private final WrongAttemptPenaltyTypeConverter __wrongAttemptPenaltyConverter = new WrongAttemptPenaltyTypeConverter();

  private final EntityStatusConverter __entityStatusConverter = new EntityStatusConverter();

  private final CompletionStatusConverter __completionStatusConverter = new CompletionStatusConverter();

  private final StringMapConverter __stringMapConverter = new StringMapConverter();

  // Emits the entity's meta row; fails with EmptyResultSetException when no row matches.
  @Override
  public Single<EntityVo> getEntityVoById(final String entityId) {
    // The column names here must match the getColumnIndexOrThrow lookups below exactly. Dropping
    // or renaming a column, here or in VIEW_ENTITY_META, makes the lookup throw at read time
    // rather than yield a default.
    final String _sql = "SELECT seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value,learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, eSignEnabled, certificateExpiringOn,reCertificationEnabled,revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, introductionVideoContentParts, missionSessionNo  FROM VIEW_ENTITY_META WHERE entityId = ?";
    // The bind count of 1 matches the single "?" in the query. The statement stays bound to
    // entityId for the lifetime of the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "entityId = NULL" matches no row. A null argument therefore
    // always ends in EmptyResultSetException rather than in a lookup of rows whose id is NULL.
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    // Nothing runs until subscription, and each subscription queries again. Unlike
    // observeAllEntityIds, this does not re-emit when the tables change.
    return RxRoom.createSingle(new Callable<EntityVo>() {
      @Override
      public EntityVo call() throws Exception {
        // The false flag asks for the cursor without wrapping the query in a transaction, and null
        // means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once, before moving the cursor, and reused for the row
          // read below.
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
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
          final int _cursorIndexOfDueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
          final int _cursorIndexOfDueDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
          final int _cursorIndexOfSmartSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "smartSettings");
          final int _cursorIndexOfESignEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
          final int _cursorIndexOfCertificateExpiringOn = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateExpiringOn");
          final int _cursorIndexOfReCertificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reCertificationEnabled");
          final int _cursorIndexOfRevealAnswerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "revealAnswerLevel");
          final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_value");
          final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_unitType");
          final int _cursorIndexOfLastPublishedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPublishedVersion");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
          final int _cursorIndexOfSettingType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
          final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
          final int _cursorIndexOfPassingCutoff = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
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
          final int _cursorIndexOfIntroductionVideoContentParts = CursorUtil.getColumnIndexOrThrow(_cursor, "introductionVideoContentParts");
          final int _cursorIndexOfMissionSessionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "missionSessionNo");
          final EntityVo _result;
          // Only the first matching row is mapped, and any further rows with the same entityId are
          // ignored. The row order is not fixed, because the query has no ORDER BY.
          if (_cursor.moveToFirst()) {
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
            // Nullable boolean mapping: NULL stays null, 0 gives false, and any other integer
            // gives true. For example, a stored 2 reads as true. The same pattern is used for
            // every Boolean column below.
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
              _tmpSequentialUnlockingEnabled = _tmp != 0;
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final long _tmpAddedOn;
            // This column is read as a primitive without an isNull check, so a NULL here cannot
            // come back as null. The same holds for type, dueDate, isLocked, lastPublishedVersion,
            // allowMediaDownload, settingtype, the three activity timestamps, maxScore and
            // percentageCompletion.
            _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
            final EntityState _tmpEntityState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrentState);
            }
            // The converter receives null whenever the column is NULL. The value it returns for
            // null comes from the converter, not from this method.
            _tmpEntityState = __entityStateConverter.toEntityState(_tmp_1);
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
            final EntityType _tmpType;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfType);
            // The type is stored as an int, not as a string like the other enum-backed columns. It
            // is read without a null check before conversion.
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
            final Boolean _tmpCanAttempt;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCanReattempt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfCanReattempt);
            }
            if (_tmp_7 == null) {
              _tmpCanAttempt = null;
            } else {
              _tmpCanAttempt = _tmp_7 != 0;
            }
            final Integer _tmpNoOfAttemptsAllowed;
            if (_cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
              _tmpNoOfAttemptsAllowed = null;
            } else {
              _tmpNoOfAttemptsAllowed = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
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
            // isLocked is a primitive boolean, so a row cannot carry an unknown lock state. Only 0
            // reads as unlocked.
            final boolean _tmpIsLocked;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_9 != 0;
            final long _tmpValue;
            // _cursorIndexOfValue is learnerDueDate_value and _cursorIndexOfValue_1 is
            // recertificationNotificationPeriod_value. The two indexes are easy to confuse, and
            // one is read as a long and the other as a nullable Integer.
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
            // The same ExpiryAction converter decodes both dueDateAction and
            // learnerDueDate_dueDateExpiryAction. Both columns must therefore share one stored
            // format.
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
            if (_cursor.isNull(_cursorIndexOfSmartSettings)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfSmartSettings);
            }
            _tmpSmartSettings = __smartSettingsConverter.toSmartSettings(_tmp_13);
            final Boolean _tmpEsignEnabled;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfESignEnabled)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfESignEnabled);
            }
            if (_tmp_14 == null) {
              _tmpEsignEnabled = null;
            } else {
              _tmpEsignEnabled = _tmp_14 != 0;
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
            _tmpRevealAnswerLevel = __revealAnswerLevelConverter.toRevealAnswerLevel(_tmp_16);
            final Integer _tmpNotificationPeriod;
            if (_cursor.isNull(_cursorIndexOfValue_1)) {
              _tmpNotificationPeriod = null;
            } else {
              _tmpNotificationPeriod = _cursor.getInt(_cursorIndexOfValue_1);
            }
            final TimeDateUnitType _tmpNotificationUnitType;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfUnitType)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfUnitType);
            }
            _tmpNotificationUnitType = __timeDateUnitConverter.toTimeDateUnitType(_tmp_17);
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
            final EntityType _tmpSettingType;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfSettingType);
            // settingtype goes through the same EntityType converter as the entity's own type
            // column and is likewise stored as an int.
            _tmpSettingType = __entityTypeConverter.toEntityType(_tmp_19);
            final Integer _tmpTimeLimit;
            if (_cursor.isNull(_cursorIndexOfTimeLimit)) {
              _tmpTimeLimit = null;
            } else {
              _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
            }
            final PassingCutOffVo _tmpPassingCutoff;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfPassingCutoff)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfPassingCutoff);
            }
            // passingCutoff is stored as a string and expanded by the converter into a
            // PassingCutOffVo, so its format is whatever that converter accepts.
            _tmpPassingCutoff = __passingCutOffConverter2.toPassingCutOff(_tmp_20);
            final Integer _tmpWrongAttemptsPenalty;
            if (_cursor.isNull(_cursorIndexOfWrongAttemptPenalty)) {
              _tmpWrongAttemptsPenalty = null;
            } else {
              _tmpWrongAttemptsPenalty = _cursor.getInt(_cursorIndexOfWrongAttemptPenalty);
            }
            final WrongAttemptPenaltyType _tmpWrongAttemptPenalaltyType;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfWrongAttemptPenaltyType)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfWrongAttemptPenaltyType);
            }
            _tmpWrongAttemptPenalaltyType = __wrongAttemptPenaltyConverter.toWrongAttemptPenaltyType(_tmp_21);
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
            _tmpCompletionStatus = __completionStatusConverter.toCompletionStatus(_tmp_23);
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
            // sessionState and sessionCurrentState share SessionStateConverter and are passed to
            // the constructor as two separate arguments.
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
            // processedPathMap is a single string column that the converter turns into a map.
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
            // Arguments are positional, and their order differs from the SELECT list. Neighbouring
            // arguments of the same type, such as missionCoachingCompletedOn before
            // missionCoachingSubmittedOn (both Long), can be swapped and still compile while
            // silently mixing the fields. The two literal nulls (15th and 53rd of 62 arguments)
            // fill constructor slots that this query has no column for.
            _result = new EntityVo(_tmpEntityId,_tmpName,_tmpDueDate,_tmpDueDateAction,_tmpDesc,_tmpType,_tmpAddedOn,_tmpCompletedOn,_tmpThumbUrl,_tmpLastActivityOn,_tmpStatus,_tmpMaxScore,_tmpEntityState,_tmpPercentageCompletion,null,_tmpDisplayOrder,_tmpSeriesName,_tmpSeriesId,_tmpSequentialUnlockingEnabled,_tmpProcessedPathMap,_tmpEntityVersion,_tmpAllowMediaDownload,_tmpValue,_tmpDueDateType,_tmpDueDateExpiryAction,_tmpEnabled,_tmpSettingType,_tmpLastPublishedVersion,_tmpMissionEntityVersion,_tmpSessionState,_tmpSessionCurrentState,_tmpMissionCoachingCompletedOn,_tmpMissionCoachingSubmittedOn,_tmpReattemptVersion,_tmpGraceReattempts,_tmpTimeoutTime,_tmpCompletionStatus,_tmpCanAttempt,_tmpIsHallofFame,_tmpNoOfAttemptsAllowed,_tmpTimeLimit,_tmpRevealAnswerLevel,_tmpCertificateExpiringOn,_tmpReCertificationEnabled,_tmpNotificationPeriod,_tmpNotificationUnitType,_tmpModuleRelevance,_tmpPassingCutoff,_tmpWrongAttemptsPenalty,_tmpWrongAttemptPenalaltyType,_tmpIsLocked,_tmpSmartSettings,null,_tmpEsignEnabled,_tmpIsESigned,_tmpESignedOn,_tmpESignCertificateUrl,_tmpInvitedOn,_tmpQuestionsPerSet,_tmpTotalLearningObjects,_tmpMissionSessionNo,_tmpIntroductionVideoContentParts);
          } else {
            _result = null;
          }
          // A missing row never reaches the subscriber as null. RxRoom's Single reports this
          // exception through onError instead. The message carries the SQL text but not the bound
          // entityId.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released on both the normal path and the
          // empty-result exception.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected, not at the
      // end of call(). Every subscription to the Single reuses the same bound statement, so
      // releasing it inside call() would break a second subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Ids of entities in open series that have no invite type.
  @Override
  public Flowable<List<String>> observeAllEntityIds() {
    // There is no DISTINCT, so the LEFT JOIN repeats an entityId once for each matching
    // mt_entity_learner row. An entity with no learner row still appears once. An empty inviteType
    // and a NULL inviteType are both accepted.
    final String _sql = "SELECT   ep.entityId FROM   mt_series se   INNER JOIN   mt_entity_parent ep ON ep.seriesId = se.seriesId   LEFT JOIN mt_entity_learner el ON el.entityId = ep.entityId WHERE   se.visibility = 'OPEN' AND ( se.inviteType = '' OR se.inviteType is null)";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable re-runs the query whenever any table in this array is invalidated. A table
    // added to the SQL must also be added here, or changes to it will not cause a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"mt_series","mt_entity_parent","mt_entity_learner"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count. The count includes the duplicates produced by
          // the LEFT JOIN.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          // No ORDER BY is given, so the order of the emitted ids is not fixed.
          while(_cursor.moveToNext()) {
            final String _item;
            // Only column 0 exists. A NULL entityId is kept as a null element rather than skipped,
            // so callers can see null entries.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
