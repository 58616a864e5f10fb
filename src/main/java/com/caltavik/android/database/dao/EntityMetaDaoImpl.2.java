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

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Reads entity metadata from VIEW_ENTITY_META and entity ids from mt_entity_parent. One instance
 * of each converter is kept per DAO and shared by every row and every call.
 */
public final class EntityMetaDaoImpl implements EntityMetaDao {
    private final LearnerSettingsConverter competetivenessConverter = new LearnerSettingsConverter();

    private final EntityTypeConverter entityTypeConverter = new EntityTypeConverter();

    private final CompletionCriteriaConverter completionCriteriaConverter = new CompletionCriteriaConverter();

    private final RevealAnswerLevelConverter revealAnswerLevelConverter = new RevealAnswerLevelConverter();

    private final SmartSettingsConverter smartSettingsConverter = new SmartSettingsConverter();

    private final DueDateTypeConverter dueDateTypeConverter = new DueDateTypeConverter();

    private final UnitTypeConverter unitTypeConverter = new UnitTypeConverter();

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
     * Every query in this class runs against this database.
     */
    private final androidx.room.RoomDatabase database;

    @Override
    public Flowable<EntityVo> observeEntity(String id) {
        // Columns are looked up by name below, so their order here is free. Each name must exist
        // in VIEW_ENTITY_META, and it only reaches EntityVo if it is also read below. Adding a
        // column means editing this string, the index lookups and the constructor call together.
        String _sql = "SELECT seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value,learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, eSignEnabled, certificateExpiringOn,reCertificationEnabled,revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, introductionVideoContentParts, missionSessionNo  FROM VIEW_ENTITY_META WHERE entityId = ?";
        // The second argument, 1, is the number of '?' placeholders in _sql.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        // _argIndex is 1 and the query has a single '?', so both branches address the same slot.
        // The null branch hard-codes 1 rather than using _argIndex, so the two must change
        // together if a placeholder is added.
        int _argIndex = 1;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(_argIndex, id);
        }
        // Only VIEW_ENTITY_META is listed in the array. The statement is bound once, before this
        // call, and the same bound statement is reused by every call() of the callable.
        return androidx.room.RxRoom.createFlowable(database, false, new String[]{"VIEW_ENTITY_META"}, new Callable<EntityVo>() {
            @Override
            public EntityVo call() throws Exception {
                // Each call() opens a new cursor, so every result reflects the view's current
                // rows. The cursor is closed in the finally block even when a converter throws.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    // Indexes are resolved by column name once per call(), before the row is read,
                    // and reused for every field below.
                    final int _cursorIndexOfSeriesName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
                    final int _cursorIndexOfSeriesId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
                    final int _cursorIndexOfSequentialUnlockingEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
                    final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
                    final int _cursorIndexOfAddedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
                    final int _cursorIndexOfCurrentState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
                    final int _cursorIndexOfSessionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionState");
                    final int _cursorIndexOfESignedStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_isESigned");
                    final int _cursorIndexOfESignedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignedOn");
                    final int _cursorIndexOfESignCertificateUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignCertificateUrl");
                    final int _cursorIndexOfModuleRelevance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "moduleRelevance");
                    final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfDueDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
                    final int _cursorIndexOfDueDateAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateAction");
                    final int _cursorIndexOfCanReattempt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canReattempt");
                    // This index is for numberOfAllowedReattempts, whatever the variable name
                    // says; it feeds _tmpNumberOfAllowedReattempts.
                    final int _cursorIndexOfReCanReattempt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAllowedReattempts");
                    final int _cursorIndexOfIsHallOfFame = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHallofFame");
                    final int _cursorIndexOfIsLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
                    final int _cursorIndexOfLearnerDueDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
                    final int _cursorIndexOfLearnerDueDateEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
                    final int _cursorIndexOfLearnerDueDateExpiry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
                    final int _cursorIndexOfLearnerDueDateType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
                    final int _cursorIndexOfSmartSettings = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "smartSettings");
                    final int _cursorIndexOfESignEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
                    final int _cursorIndexOfCertificateExpiryDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certificateExpiringOn");
                    final int _cursorIndexOfRecertificationEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reCertificationEnabled");
                    final int _cursorIndexOfRevealAnswerLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "revealAnswerLevel");
                    final int _cursorIndexOfRecertificationTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_value");
                    final int _cursorIndexOfRecertificationTopicType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_unitType");
                    final int _cursorIndexOfLastPublisedVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastPublishedVersion");
                    final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    // This index reads the allowMediaDownload column into the value passed as
                    // _tmpAutoDownloadTemp.
                    final int _cursorIndexOfAutoDownloadTemp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
                    final int _cursorIndexOfSettingType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
                    final int _cursorIndexOfSettingTimeLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
                    final int _cursorIndexOfSettingPassingCutoff = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
                    final int _cursorIndexOfSettingWrongAttemptPenalty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
                    final int _cursorIndexOfSettingWrongAttemptType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenaltyType");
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
                    final int _cursorIndexOfMissionVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionEntityVersion");
                    final int _cursorIndexOfMissionSubmittedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionCoachingSubmittedOn");
                    final int _cursorIndexOfMissionCompletedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionCoachingCompletedOn");
                    final int _cursorIndexOfSessionCurrentState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCurrentState");
                    final int _cursorIndexOfTotalLearningObjects = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalLearningObjects");
                    final int _cursorIndexOfQuestionsPerSet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "questionsPerSet");
                    final int _cursorIndexOfThumbUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
                    final int _cursorIndexOfProcessedPathMap = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMap");
                    final int _cursorIndexOfIntroductionVideoContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "introductionVideoContentParts");
                    final int _cursorIndexOfMissionSessionNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionSessionNo");
                    final EntityVo _result;
                    // Only the first row is read, and any further rows matching the id are
                    // ignored. With no row, _result is null.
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
                        // Nullable flags are stored as integers. NULL stays null, 0 becomes false,
                        // and any other value, for example 1 or -1, becomes true.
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
                        // addedOn is read straight into a primitive with no isNull check, so this
                        // column is treated as always present. The same holds for dueDate,
                        // learnerDueDate_value, lastActivityOn, invitedOn, completedOn, maxScore,
                        // lastPublishedVersion and percentageCompletion.
                        final long _tmpAddedOn;
                        _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
                        final String _tmpCurrentState;
                        if (_cursor.isNull(_cursorIndexOfCurrentState)) {
                            _tmpCurrentState = null;
                        } else {
                            _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
                        }
                        // The converter gets the raw string, which is null when the column is
                        // NULL. The other string-encoded enum columns below follow the same
                        // pattern.
                        final EntityState _tmpCurrentState_1;
                        _tmpCurrentState_1 = entityStateConverter.toEntityState(_tmpCurrentState);
                        final String _tmpSessionState;
                        if (_cursor.isNull(_cursorIndexOfSessionState)) {
                            _tmpSessionState = null;
                        } else {
                            _tmpSessionState = _cursor.getString(_cursorIndexOfSessionState);
                        }
                        final SessionState _tmpSessionState_1;
                        _tmpSessionState_1 = sessionStateConverter.toSessionState(_tmpSessionState);
                        final Boolean _tmpESignedStatus;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfESignedStatus)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfESignedStatus);
                        }
                        if (_tmp_1 == null) {
                            _tmpESignedStatus = null;
                        } else {
                            _tmpESignedStatus = _tmp_1 != 0;
                        }
                        // Unlike the primitive timestamps, eSignedOn keeps NULL as null, so a
                        // missing time stays distinct from 0. The same applies to
                        // certificateExpiringOn, timeoutTime and the mission timestamps.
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
                        final Integer _tmpVersion;
                        if (_cursor.isNull(_cursorIndexOfVersion)) {
                            _tmpVersion = null;
                        } else {
                            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        // type is stored as an int code rather than a string, and it is read
                        // without an isNull check before entityTypeConverter maps it.
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final EntityType _tmpType_1;
                        _tmpType_1 = entityTypeConverter.toEntityType(_tmpType);
                        final long _tmpDueDate;
                        _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
                        final String _tmpDueDateAction;
                        if (_cursor.isNull(_cursorIndexOfDueDateAction)) {
                            _tmpDueDateAction = null;
                        } else {
                            _tmpDueDateAction = _cursor.getString(_cursorIndexOfDueDateAction);
                        }
                        final ExpiryAction _tmpDueDateAction_1;
                        _tmpDueDateAction_1 = expiryActionConverter.toExpiryAction(_tmpDueDateAction);
                        final Boolean _tmpCanReattempt;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCanReattempt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfCanReattempt);
                        }
                        if (_tmp_2 == null) {
                            _tmpCanReattempt = null;
                        } else {
                            _tmpCanReattempt = _tmp_2 != 0;
                        }
                        final Integer _tmpNumberOfAllowedReattempts;
                        if (_cursor.isNull(_cursorIndexOfReCanReattempt)) {
                            _tmpNumberOfAllowedReattempts = null;
                        } else {
                            _tmpNumberOfAllowedReattempts = _cursor.getInt(_cursorIndexOfReCanReattempt);
                        }
                        final Boolean _tmpIsHallOfFame;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsHallOfFame)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHallOfFame);
                        }
                        if (_tmp_3 == null) {
                            _tmpIsHallOfFame = null;
                        } else {
                            _tmpIsHallOfFame = _tmp_3 != 0;
                        }
                        // Unlike the nullable flags above, isLocked is a primitive. There is no
                        // null branch, and only 0 reads as false.
                        final boolean _tmpIsLocked;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsLocked);
                        _tmpIsLocked = _tmp_4 != 0;
                        final long _tmpLearnerDueDate;
                        _tmpLearnerDueDate = _cursor.getLong(_cursorIndexOfLearnerDueDate);
                        // learnerDueDate_enabled keeps null apart from false, even though the
                        // due-date value just above it is a primitive long.
                        final Boolean _tmpLearnerDueDateEnabled;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfLearnerDueDateEnabled)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfLearnerDueDateEnabled);
                        }
                        if (_tmp_5 == null) {
                            _tmpLearnerDueDateEnabled = null;
                        } else {
                            _tmpLearnerDueDateEnabled = _tmp_5 != 0;
                        }
                        final String _tmpLearnerDueDateExpiry;
                        if (_cursor.isNull(_cursorIndexOfLearnerDueDateExpiry)) {
                            _tmpLearnerDueDateExpiry = null;
                        } else {
                            _tmpLearnerDueDateExpiry = _cursor.getString(_cursorIndexOfLearnerDueDateExpiry);
                        }
                        // The same expiryActionConverter decodes both dueDateAction and
                        // learnerDueDate_dueDateExpiryAction, so both columns share one string
                        // encoding.
                        final ExpiryAction _tmpLearnerDueDateExpiry_1;
                        _tmpLearnerDueDateExpiry_1 = expiryActionConverter.toExpiryAction(_tmpLearnerDueDateExpiry);
                        final String _tmpLearnerDueDateType;
                        if (_cursor.isNull(_cursorIndexOfLearnerDueDateType)) {
                            _tmpLearnerDueDateType = null;
                        } else {
                            _tmpLearnerDueDateType = _cursor.getString(_cursorIndexOfLearnerDueDateType);
                        }
                        final DueDateType _tmpLearnerDueDateType_1;
                        _tmpLearnerDueDateType_1 = dueDateTypeConverter.toDueDateType(_tmpLearnerDueDateType);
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
                        if (_tmp_6 == null) {
                            _tmpESignEnabled = null;
                        } else {
                            _tmpESignEnabled = _tmp_6 != 0;
                        }
                        final Long _tmpCertificateExpiryDate;
                        if (_cursor.isNull(_cursorIndexOfCertificateExpiryDate)) {
                            _tmpCertificateExpiryDate = null;
                        } else {
                            _tmpCertificateExpiryDate = _cursor.getLong(_cursorIndexOfCertificateExpiryDate);
                        }
                        final Boolean _tmpRecertificationEnabled;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfRecertificationEnabled)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfRecertificationEnabled);
                        }
                        if (_tmp_7 == null) {
                            _tmpRecertificationEnabled = null;
                        } else {
                            _tmpRecertificationEnabled = _tmp_7 != 0;
                        }
                        final String _tmpRevealAnswerLevel;
                        if (_cursor.isNull(_cursorIndexOfRevealAnswerLevel)) {
                            _tmpRevealAnswerLevel = null;
                        } else {
                            _tmpRevealAnswerLevel = _cursor.getString(_cursorIndexOfRevealAnswerLevel);
                        }
                        final RevealAnswerLevel _tmpRevealAnswerLevel_1;
                        _tmpRevealAnswerLevel_1 = revealAnswerLevelConverter.toRevealAnswerLevel(_tmpRevealAnswerLevel);
                        // The recertification notification period is split across two columns: the
                        // numeric value here and its unit in
                        // recertificationNotificationPeriod_unitType. They are passed to EntityVo
                        // as separate arguments and never combined here.
                        final Integer _tmpRecertifcationTime;
                        if (_cursor.isNull(_cursorIndexOfRecertificationTime)) {
                            _tmpRecertifcationTime = null;
                        } else {
                            _tmpRecertifcationTime = _cursor.getInt(_cursorIndexOfRecertificationTime);
                        }
                        final String _tmpRecertificationTopicType;
                        if (_cursor.isNull(_cursorIndexOfRecertificationTopicType)) {
                            _tmpRecertificationTopicType = null;
                        } else {
                            _tmpRecertificationTopicType = _cursor.getString(_cursorIndexOfRecertificationTopicType);
                        }
                        final TimeDateUnitType _tmpRecertificationTopicType_1;
                        _tmpRecertificationTopicType_1 = timeDateUnitConverter.toTimeDateUnitType(_tmpRecertificationTopicType);
                        final int _tmpLastPublisedVersion;
                        _tmpLastPublisedVersion = _cursor.getInt(_cursorIndexOfLastPublisedVersion);
                        final String _tmpDesc;
                        if (_cursor.isNull(_cursorIndexOfDesc)) {
                            _tmpDesc = null;
                        } else {
                            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                        }
                        final boolean _tmpAutoDownloadTemp;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfAutoDownloadTemp);
                        _tmpAutoDownloadTemp = _tmp_8 != 0;
                        final int _tmpSettingType;
                        _tmpSettingType = _cursor.getInt(_cursorIndexOfSettingType);
                        // settingtype is decoded by the same entityTypeConverter as type, so both
                        // columns use one int code space.
                        final EntityType _tmpSettingType_1;
                        _tmpSettingType_1 = entityTypeConverter.toEntityType(_tmpSettingType);
                        final Integer _tmpSettingTimeLimit;
                        if (_cursor.isNull(_cursorIndexOfSettingTimeLimit)) {
                            _tmpSettingTimeLimit = null;
                        } else {
                            _tmpSettingTimeLimit = _cursor.getInt(_cursorIndexOfSettingTimeLimit);
                        }
                        // The passing cutoff is stored as a string and becomes a PassingCutOffVo
                        // only through passingCutOffConverter2.
                        final String _tmpSettingPassingCutoff;
                        if (_cursor.isNull(_cursorIndexOfSettingPassingCutoff)) {
                            _tmpSettingPassingCutoff = null;
                        } else {
                            _tmpSettingPassingCutoff = _cursor.getString(_cursorIndexOfSettingPassingCutoff);
                        }
                        final PassingCutOffVo _tmpSettingPassingCutoff_1;
                        _tmpSettingPassingCutoff_1 = passingCutOffConverter2.toPassingCutOff(_tmpSettingPassingCutoff);
                        final Integer _tmpSettingWrongAttemptPenalty;
                        if (_cursor.isNull(_cursorIndexOfSettingWrongAttemptPenalty)) {
                            _tmpSettingWrongAttemptPenalty = null;
                        } else {
                            _tmpSettingWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingWrongAttemptPenalty);
                        }
                        final String _tmpSettingWrongAttemptType;
                        if (_cursor.isNull(_cursorIndexOfSettingWrongAttemptType)) {
                            _tmpSettingWrongAttemptType = null;
                        } else {
                            _tmpSettingWrongAttemptType = _cursor.getString(_cursorIndexOfSettingWrongAttemptType);
                        }
                        final WrongAttemptPenaltyType _tmpSettingWrongAttemptType_1;
                        _tmpSettingWrongAttemptType_1 = wrongAttemptPenaltyConverter.toWrongAttemptPenaltyType(_tmpSettingWrongAttemptType);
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
                        final EntityStatus _tmpStatus_1;
                        _tmpStatus_1 = entityStatusConverter.toEntityStatus(_tmpStatus);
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
                        _tmpCompletionStatus_1 = completionStatusConverter.toCompletionStatus(_tmpCompletionStatus);
                        final double _tmpPercentageCompletion;
                        _tmpPercentageCompletion = _cursor.getDouble(_cursorIndexOfPercentageCompletion);
                        final Long _tmpDisplayOrder;
                        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                            _tmpDisplayOrder = null;
                        } else {
                            _tmpDisplayOrder = _cursor.getLong(_cursorIndexOfDisplayOrder);
                        }
                        final Integer _tmpMissionVersion;
                        if (_cursor.isNull(_cursorIndexOfMissionVersion)) {
                            _tmpMissionVersion = null;
                        } else {
                            _tmpMissionVersion = _cursor.getInt(_cursorIndexOfMissionVersion);
                        }
                        final Long _tmpMissionSubmittedOn;
                        if (_cursor.isNull(_cursorIndexOfMissionSubmittedOn)) {
                            _tmpMissionSubmittedOn = null;
                        } else {
                            _tmpMissionSubmittedOn = _cursor.getLong(_cursorIndexOfMissionSubmittedOn);
                        }
                        final Long _tmpMissionCompletedOn;
                        if (_cursor.isNull(_cursorIndexOfMissionCompletedOn)) {
                            _tmpMissionCompletedOn = null;
                        } else {
                            _tmpMissionCompletedOn = _cursor.getLong(_cursorIndexOfMissionCompletedOn);
                        }
                        final String _tmpSessionCurrentState;
                        if (_cursor.isNull(_cursorIndexOfSessionCurrentState)) {
                            _tmpSessionCurrentState = null;
                        } else {
                            _tmpSessionCurrentState = _cursor.getString(_cursorIndexOfSessionCurrentState);
                        }
                        // sessionState and sessionCurrentState are separate columns but share
                        // sessionStateConverter and the SessionState type.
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
                        // processedPathMap is a single string column, which stringMapConverter
                        // turns into a Map<String, String>.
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
                        // Arguments are positional, 62 in all: the 60 selected columns plus a
                        // literal null in the 15th and 53rd slots, which this query never fills.
                        // Their order differs from the SELECT list, and neighbours often share a
                        // type (missionCompletedOn and missionSubmittedOn are both Long;
                        // questionsPerSet and totalLearningObjects are both Integer). A swap still
                        // compiles, so check every position against the EntityVo constructor when
                        // editing.
                        _result = new EntityVo(_tmpEntityId, _tmpName, _tmpDueDate, _tmpDueDateAction_1, _tmpDesc, _tmpType_1, _tmpAddedOn, _tmpCompletedOn, _tmpThumbUrl, _tmpLastActivityOn, _tmpStatus_1, _tmpMaxScore, _tmpCurrentState_1, _tmpPercentageCompletion, null, _tmpDisplayOrder, _tmpSeriesName, _tmpSeriesId, _tmpSequentialUnlockingEnabled, _tmpProcessedPathMap_1, _tmpVersion, _tmpAutoDownloadTemp, _tmpLearnerDueDate, _tmpLearnerDueDateType_1, _tmpLearnerDueDateExpiry_1, _tmpLearnerDueDateEnabled, _tmpSettingType_1, _tmpLastPublisedVersion, _tmpMissionVersion, _tmpSessionState_1, _tmpSessionCurrentState_1, _tmpMissionCompletedOn, _tmpMissionSubmittedOn, _tmpReattemptVersion, _tmpGraceReattempts, _tmpTimeoutTime, _tmpCompletionStatus_1, _tmpCanReattempt, _tmpIsHallOfFame, _tmpNumberOfAllowedReattempts, _tmpSettingTimeLimit, _tmpRevealAnswerLevel_1, _tmpCertificateExpiryDate, _tmpRecertificationEnabled, _tmpRecertifcationTime, _tmpRecertificationTopicType_1, _tmpModuleRelevance_1, _tmpSettingPassingCutoff_1, _tmpSettingWrongAttemptPenalty, _tmpSettingWrongAttemptType_1, _tmpIsLocked, _tmpSmartSettings_1, null, _tmpESignEnabled, _tmpESignedStatus, _tmpESignedOn, _tmpESignCertificateUrl, _tmpInvitedOn, _tmpQuestionsPerSet, _tmpTotalLearningObjects, _tmpMissionSessionNo, _tmpIntroductionVideoContentParts);
                    } else {
                        // A missing entity yields null rather than an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // This runs on every path, including an exception while mapping a field.
                    _cursor.close();
                }
            }

            // Releases the pooled query once the callable is collected.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Single<List<String>> getAllEntityIds() {
        // With the LEFT JOIN, a parent whose seriesId has no mt_series row gets NULL for
        // se.isDirty. NULL <> 0 is never true, so such parents are dropped, and only entities
        // whose series has a non-zero isDirty come back. There is no DISTINCT, so an id appears
        // once per joined row.
        final String _sql = "SELECT entityId FROM mt_entity_parent ep LEFT JOIN mt_series se ON ep.seriesId = se.seriesId WHERE se.isDirty <> 0";
        // Zero bind arguments, since this SQL has no '?' placeholders.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        return androidx.room.RxRoom.createSingle(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                // Each call() runs the query again with a new cursor, which is closed in the
                // finally block.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // The list is pre-sized from getCount(). An empty result gives an empty list,
                    // never null.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // Column 0 is the only selected column. A NULL entityId is added as a null
                        // element rather than skipped, so the list can hold nulls.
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

            // This is tied to this callable's lifetime, as in observeEntity, so _statement stays
            // usable for every call() until the callable can be collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

}
