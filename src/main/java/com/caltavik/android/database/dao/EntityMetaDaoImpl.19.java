package com.caltavik.android.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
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
import com.caltavik.android.database.converters.SessionStateConverter;
import com.caltavik.android.database.converters.SmartSettingsConverter;
import com.caltavik.android.database.converters.StringMapConverter;
import com.caltavik.android.database.converters.TimeDateUnitTypeConverter;
import com.caltavik.android.database.converters.UnitTypeConverter;
import com.caltavik.android.database.converters.WrongAttemptPenaltyTypeConverter;
import com.caltavik.android.database.entities.base.EntityVersionedData;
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

import io.reactivex.Flowable;

/**
 * This is a Room data access object for entity rows. Reads come from the VIEW_ENTITY_META view,
 * and writes go through the insertion adapter. The converter instances are created once per DAO
 * and shared by every row of every query run.
 */
public final class EntityMetaDaoImpl implements EntityDao {
    private final CompletionCriteriaConverter learnerDueDateConverter = new CompletionCriteriaConverter();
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
    private final EntityInsertionAdapter<EntityVersionedData> insertAdapter;

    /**
     * Emits the entities of the given type that have a positive time limit set.
     */
    @Override
    public Flowable<List<EntityVo>> observeEntitiesByType(int entityType) {
        // The WHERE clause drops rows whose settingtimeLimit is NULL or 0 as well as negative
        // ones, because in SQL a NULL compared with > 0 is not true. The one placeholder must
        // match the argument count 1 passed here. Every column read below by name must stay in
        // this SELECT list, or getColumnIndexOrThrow fails for each emission.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value,learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, eSignEnabled, certificateExpiringOn,reCertificationEnabled,revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, introductionVideoContentParts, missionSessionNo  FROM VIEW_ENTITY_META WHERE type = ? AND settingtimeLimit >0", 1);
        // The bind index is 1-based, and the int entityType is widened to long for SQLite.
        statement.bindLong(1, entityType);
        // Room re-runs call() and emits a fresh list each time a table under VIEW_ENTITY_META is
        // invalidated. The name given here must be known to the database's invalidation tracker,
        // or subscribing fails. The false flag means each re-query runs outside a transaction.
        return RxRoom.createFlowable(this.database, false, new String[]{"VIEW_ENTITY_META"}, new Callable<List<EntityVo>>() {
            @Override
            protected void finalize() {
                // The statement is re-executed on every emission, so it cannot be released at the
                // end of call(). It goes back to the RoomSQLiteQuery pool only when this callable
                // is garbage-collected, after the Flowable and all its subscribers let go of it.
                statement.release();
            }

            @Override
            public List<EntityVo> call() throws Exception {
                // maybeCopy is false and no cancellation signal is passed, so the cursor reads
                // directly from the database for the whole loop. It must be closed before call()
                // returns.
                Cursor _cursor = DBUtil.query(EntityMetaDaoImpl.this.database, statement, false, null);
                List<EntityVo> _result;
                try {
                    // Column indices are looked up once per query run and reused for every row. A
                    // missing column throws here, before any row is read, so no partly filled list
                    // is produced.
                    int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
                    int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
                    int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
                    int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
                    int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
                    int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
                    int _cursorIndexOfSessionState = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionState");
                    int _cursorIndexOfEntityUserESignStatusIsESigned = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_isESigned");
                    int _cursorIndexOfEntityUserESignStatusESignedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignedOn");
                    int _cursorIndexOfEntityUserESignStatusESignCertificateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignCertificateUrl");
                    int _cursorIndexOfModuleRelevance = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleRelevance");
                    int _cursorIndexOfEntityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
                    int _cursorIndexOfDueDateAction = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateAction");
                    int _cursorIndexOfCanReattempt = CursorUtil.getColumnIndexOrThrow(_cursor, "canReattempt");
                    int _cursorIndexOfNumberOfAllowedReattempts = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAllowedReattempts");
                    int _cursorIndexOfIsHallofFame = CursorUtil.getColumnIndexOrThrow(_cursor, "isHallofFame");
                    int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
                    int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
                    int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
                    int _cursorIndexOfDueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
                    int _cursorIndexOfDueDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
                    int _cursorIndexOfSmartSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "smartSettings");
                    int _cursorIndexOfESignEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
                    int _cursorIndexOfCertificateExpiringOn = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateExpiringOn");
                    int _cursorIndexOfReCertificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reCertificationEnabled");
                    int _cursorIndexOfRevealAnswerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "revealAnswerLevel");
                    int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_value");
                    int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_unitType");
                    int _cursorIndexOfLastPublishedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPublishedVersion");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
                    int _cursorIndexOfSettingType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
                    int _cursorIndexOfSettingTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
                    int _cursorIndexOfSettingPassingCutoff = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
                    int _cursorIndexOfSettingWrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
                    int _cursorIndexOfSettingWrongAttemptPenaltyType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenaltyType");
                    int _cursorIndexOfLastActivityOn = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityOn");
                    int _cursorIndexOfInvitedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedOn");
                    int _cursorIndexOfCompletedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "completedOn");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfReattemptVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
                    int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
                    int _cursorIndexOfGraceReattempts = CursorUtil.getColumnIndexOrThrow(_cursor, "graceReattempts");
                    int _cursorIndexOfTimeoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutTime");
                    int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completionStatus");
                    int _cursorIndexOfPercentageCompletion = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCompletion");
                    int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
                    int _cursorIndexOfMissionEntityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "missionEntityVersion");
                    int _cursorIndexOfMissionCoachingSubmittedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "missionCoachingSubmittedOn");
                    int _cursorIndexOfMissionCoachingCompletedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "missionCoachingCompletedOn");
                    int _cursorIndexOfSessionCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCurrentState");
                    int _cursorIndexOfTotalLearningObjects = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLearningObjects");
                    int _cursorIndexOfQuestionsPerSet = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsPerSet");
                    int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
                    int _cursorIndexOfProcessedPathMap = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMap");
                    int _cursorIndexOfIntroductionVideoContentParts = CursorUtil.getColumnIndexOrThrow(_cursor, "introductionVideoContentParts");
                    int _cursorIndexOfMissionSessionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "missionSessionNo");
                    // The list is sized to the row count. A query that matches nothing emits an
                    // empty list, not null, so subscribers still receive an update when the last
                    // matching row goes away.
                    _result = new ArrayList<>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one. The loop ends after the last row or at once on an empty result.
                    while (_cursor.moveToNext()) {
                        String _tmpSeriesName;
                        // Columns mapped to boxed or reference types are checked with isNull
                        // first, because getInt, getLong and getString on a NULL cell do not
                        // report NULL. The int and long getters return 0, and that 0 could not
                        // then be told apart from a stored 0.
                        if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                            _tmpSeriesName = null;
                        } else {
                            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                        }
                        String _tmpSeriesId;
                        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                            _tmpSeriesId = null;
                        } else {
                            _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                        }
                        Boolean _tmpSequentialUnlockingEnabled;
                        Integer _rawSequentialUnlockingEnabled;
                        if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
                            _rawSequentialUnlockingEnabled = null;
                        } else {
                            _rawSequentialUnlockingEnabled = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
                        }
                        // This is a three-state flag: NULL stays null, 0 becomes false, and any
                        // other integer becomes true. For example, a stored 2 or -1 both map to
                        // Boolean.TRUE.
                        if (_rawSequentialUnlockingEnabled == null) {
                            _tmpSequentialUnlockingEnabled = null;
                        } else {
                            _tmpSequentialUnlockingEnabled = Boolean.valueOf(_rawSequentialUnlockingEnabled.intValue() != 0);
                        }
                        String _tmpEntityId;
                        if (_cursor.isNull(_cursorIndexOfEntityId)) {
                            _tmpEntityId = null;
                        } else {
                            _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                        }
                        long _tmpAddedOn;
                        // Primitive targets skip the isNull check, so a NULL addedOn reads as 0.
                        // The same holds for dueDate, the learnerDueDate value,
                        // lastPublishedVersion, maxScore, the three activity timestamps and
                        // percentageCompletion, which reads as 0.0.
                        _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
                        String _rawCurrentState;
                        if (_cursor.isNull(_cursorIndexOfCurrentState)) {
                            _rawCurrentState = null;
                        } else {
                            _rawCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
                        }
                        // The raw value may be null here, because the NULL case is passed on to
                        // the converter as it stands and not replaced with a default.
                        EntityState _tmpCurrentState = entityStateConverter.a(_rawCurrentState);
                        String _rawSessionState;
                        if (_cursor.isNull(_cursorIndexOfSessionState)) {
                            _rawSessionState = null;
                        } else {
                            _rawSessionState = _cursor.getString(_cursorIndexOfSessionState);
                        }
                        SessionState _tmpSessionState = sessionStateConverter.a(_rawSessionState);
                        Boolean _tmpIsESigned;
                        Integer _rawIsESigned;
                        if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusIsESigned)) {
                            _rawIsESigned = null;
                        } else {
                            _rawIsESigned = _cursor.getInt(_cursorIndexOfEntityUserESignStatusIsESigned);
                        }
                        if (_rawIsESigned == null) {
                            _tmpIsESigned = null;
                        } else {
                            _tmpIsESigned = Boolean.valueOf(_rawIsESigned.intValue() != 0);
                        }
                        Long _tmpESignedOn;
                        if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusESignedOn)) {
                            _tmpESignedOn = null;
                        } else {
                            _tmpESignedOn = _cursor.getLong(_cursorIndexOfEntityUserESignStatusESignedOn);
                        }
                        String _tmpESignCertificateUrl;
                        if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusESignCertificateUrl)) {
                            _tmpESignCertificateUrl = null;
                        } else {
                            _tmpESignCertificateUrl = _cursor.getString(_cursorIndexOfEntityUserESignStatusESignCertificateUrl);
                        }
                        String _tmpModuleRelevance;
                        if (_cursor.isNull(_cursorIndexOfModuleRelevance)) {
                            _tmpModuleRelevance = null;
                        } else {
                            _tmpModuleRelevance = _cursor.getString(_cursorIndexOfModuleRelevance);
                        }
                        ModuleRelevance _tmpModuleRelevance_1 = moduleRelevanceConverter.a(_tmpModuleRelevance);
                        Integer _tmpEntityVersion;
                        if (_cursor.isNull(_cursorIndexOfEntityVersion)) {
                            _tmpEntityVersion = null;
                        } else {
                            _tmpEntityVersion = _cursor.getInt(_cursorIndexOfEntityVersion);
                        }
                        String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        int _rawType;
                        _rawType = _cursor.getInt(_cursorIndexOfType);
                        // The type column is filtered by the bound entityType, so every row
                        // reaches this converter with that same int. settingtype below is
                        // converted through the same converter instance.
                        EntityType _tmpType = entityTypeConverter.a(_rawType);
                        long _tmpDueDate;
                        _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
                        String _rawDueDateAction;
                        if (_cursor.isNull(_cursorIndexOfDueDateAction)) {
                            _rawDueDateAction = null;
                        } else {
                            _rawDueDateAction = _cursor.getString(_cursorIndexOfDueDateAction);
                        }
                        ExpiryAction _tmpDueDateAction = expiryActionConverter.a(_rawDueDateAction);
                        Boolean _tmpCanReattempt;
                        Integer _rawCanReattempt;
                        if (_cursor.isNull(_cursorIndexOfCanReattempt)) {
                            _rawCanReattempt = null;
                        } else {
                            _rawCanReattempt = _cursor.getInt(_cursorIndexOfCanReattempt);
                        }
                        if (_rawCanReattempt == null) {
                            _tmpCanReattempt = null;
                        } else {
                            _tmpCanReattempt = Boolean.valueOf(_rawCanReattempt.intValue() != 0);
                        }
                        Integer _tmpNumberOfAllowedReattempts;
                        if (_cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
                            _tmpNumberOfAllowedReattempts = null;
                        } else {
                            _tmpNumberOfAllowedReattempts = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
                        }
                        Boolean _tmpIsHallofFame;
                        Integer _rawIsHallofFame;
                        if (_cursor.isNull(_cursorIndexOfIsHallofFame)) {
                            _rawIsHallofFame = null;
                        } else {
                            _rawIsHallofFame = _cursor.getInt(_cursorIndexOfIsHallofFame);
                        }
                        if (_rawIsHallofFame == null) {
                            _tmpIsHallofFame = null;
                        } else {
                            _tmpIsHallofFame = Boolean.valueOf(_rawIsHallofFame.intValue() != 0);
                        }
                        boolean _tmpIsLocked;
                        // isLocked is a primitive, so a NULL cell reads as false, the same as a
                        // stored 0.
                        _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
                        long _tmpValue;
                        _tmpValue = _cursor.getLong(_cursorIndexOfValue);
                        Boolean _tmpEnabled;
                        Integer _rawEnabled;
                        if (_cursor.isNull(_cursorIndexOfEnabled)) {
                            _rawEnabled = null;
                        } else {
                            _rawEnabled = _cursor.getInt(_cursorIndexOfEnabled);
                        }
                        if (_rawEnabled == null) {
                            _tmpEnabled = null;
                        } else {
                            _tmpEnabled = Boolean.valueOf(_rawEnabled.intValue() != 0);
                        }
                        String _rawDueDateExpiryAction;
                        if (_cursor.isNull(_cursorIndexOfDueDateExpiryAction)) {
                            _rawDueDateExpiryAction = null;
                        } else {
                            _rawDueDateExpiryAction = _cursor.getString(_cursorIndexOfDueDateExpiryAction);
                        }
                        // The same expiryActionConverter instance serves both dueDateAction and
                        // learnerDueDate_dueDateExpiryAction, so both columns share one string
                        // format.
                        ExpiryAction _tmpDueDateExpiryAction = expiryActionConverter.a(_rawDueDateExpiryAction);
                        String _rawDueDateType;
                        if (_cursor.isNull(_cursorIndexOfDueDateType)) {
                            _rawDueDateType = null;
                        } else {
                            _rawDueDateType = _cursor.getString(_cursorIndexOfDueDateType);
                        }
                        DueDateType _tmpDueDateType = dueDateTypeConverter.a(_rawDueDateType);
                        String _rawSmartSettings;
                        if (_cursor.isNull(_cursorIndexOfSmartSettings)) {
                            _rawSmartSettings = null;
                        } else {
                            _rawSmartSettings = _cursor.getString(_cursorIndexOfSmartSettings);
                        }
                        SmartSettings _tmpSmartSettings = smartSettingsConverter.b(_rawSmartSettings);
                        Boolean _tmpESignEnabled;
                        Integer _rawESignEnabled;
                        if (_cursor.isNull(_cursorIndexOfESignEnabled)) {
                            _rawESignEnabled = null;
                        } else {
                            _rawESignEnabled = _cursor.getInt(_cursorIndexOfESignEnabled);
                        }
                        if (_rawESignEnabled == null) {
                            _tmpESignEnabled = null;
                        } else {
                            _tmpESignEnabled = Boolean.valueOf(_rawESignEnabled.intValue() != 0);
                        }
                        Long _tmpCertificateExpiringOn;
                        if (_cursor.isNull(_cursorIndexOfCertificateExpiringOn)) {
                            _tmpCertificateExpiringOn = null;
                        } else {
                            _tmpCertificateExpiringOn = _cursor.getLong(_cursorIndexOfCertificateExpiringOn);
                        }
                        Boolean _tmpReCertificationEnabled;
                        Integer _rawReCertificationEnabled;
                        if (_cursor.isNull(_cursorIndexOfReCertificationEnabled)) {
                            _rawReCertificationEnabled = null;
                        } else {
                            _rawReCertificationEnabled = _cursor.getInt(_cursorIndexOfReCertificationEnabled);
                        }
                        if (_rawReCertificationEnabled == null) {
                            _tmpReCertificationEnabled = null;
                        } else {
                            _tmpReCertificationEnabled = Boolean.valueOf(_rawReCertificationEnabled.intValue() != 0);
                        }
                        String _rawRevealAnswerLevel;
                        if (_cursor.isNull(_cursorIndexOfRevealAnswerLevel)) {
                            _rawRevealAnswerLevel = null;
                        } else {
                            _rawRevealAnswerLevel = _cursor.getString(_cursorIndexOfRevealAnswerLevel);
                        }
                        RevealAnswerLevel _tmpRevealAnswerLevel = revealAnswerLevelConverter.a(_rawRevealAnswerLevel);
                        Integer _tmpValue_1;
                        if (_cursor.isNull(_cursorIndexOfValue_1)) {
                            _tmpValue_1 = null;
                        } else {
                            _tmpValue_1 = _cursor.getInt(_cursorIndexOfValue_1);
                        }
                        String _rawUnitType;
                        if (_cursor.isNull(_cursorIndexOfUnitType)) {
                            _rawUnitType = null;
                        } else {
                            _rawUnitType = _cursor.getString(_cursorIndexOfUnitType);
                        }
                        TimeDateUnitType _tmpUnitType = timeDateUnitConverter.a(_rawUnitType);
                        int _tmpLastPublishedVersion;
                        _tmpLastPublishedVersion = _cursor.getInt(_cursorIndexOfLastPublishedVersion);
                        String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        boolean _tmpAllowMediaDownload;
                        // allowMediaDownload is also a primitive, so a NULL cell reads as false.
                        _tmpAllowMediaDownload = _cursor.getInt(_cursorIndexOfAllowMediaDownload) != 0;
                        int _rawSettingType;
                        _rawSettingType = _cursor.getInt(_cursorIndexOfSettingType);
                        EntityType _tmpSettingType = entityTypeConverter.a(_rawSettingType);
                        Integer _tmpSettingTimeLimit;
                        if (_cursor.isNull(_cursorIndexOfSettingTimeLimit)) {
                            _tmpSettingTimeLimit = null;
                        } else {
                            // Rows that reach this point have passed settingtimeLimit > 0, so the
                            // null branch is not taken for this query. getInt truncates a stored
                            // REAL, so 0.5 passes the filter but reads back as 0.
                            _tmpSettingTimeLimit = Integer.valueOf(_cursor.getInt(_cursorIndexOfSettingTimeLimit));
                        }
                        String _rawSettingPassingCutoff;
                        if (_cursor.isNull(_cursorIndexOfSettingPassingCutoff)) {
                            _rawSettingPassingCutoff = null;
                        } else {
                            _rawSettingPassingCutoff = _cursor.getString(_cursorIndexOfSettingPassingCutoff);
                        }
                        PassingCutOffVo _tmpSettingPassingCutoff = passingCutOffConverter2.b(_rawSettingPassingCutoff);
                        Integer _tmpSettingWrongAttemptPenalty;
                        if (_cursor.isNull(_cursorIndexOfSettingWrongAttemptPenalty)) {
                            _tmpSettingWrongAttemptPenalty = null;
                        } else {
                            _tmpSettingWrongAttemptPenalty = Integer.valueOf(_cursor.getInt(_cursorIndexOfSettingWrongAttemptPenalty));
                        }
                        String _rawSettingWrongAttemptPenaltyType;
                        if (_cursor.isNull(_cursorIndexOfSettingWrongAttemptPenaltyType)) {
                            _rawSettingWrongAttemptPenaltyType = null;
                        } else {
                            _rawSettingWrongAttemptPenaltyType = _cursor.getString(_cursorIndexOfSettingWrongAttemptPenaltyType);
                        }
                        WrongAttemptPenaltyType _tmpSettingWrongAttemptPenaltyType = wrongAttemptPenaltyConverter.a(_rawSettingWrongAttemptPenaltyType);
                        long _tmpLastActivityOn = _cursor.getLong(_cursorIndexOfLastActivityOn);
                        long _tmpInvitedOn = _cursor.getLong(_cursorIndexOfInvitedOn);
                        long _tmpCompletedOn = _cursor.getLong(_cursorIndexOfCompletedOn);
                        String _rawStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _rawStatus = null;
                        } else {
                            _rawStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        EntityStatus _tmpStatus = entityStatusConverter.a(_rawStatus);
                        Integer _tmpReattemptVersion;
                        if (_cursor.isNull(_cursorIndexOfReattemptVersion)) {
                            _tmpReattemptVersion = null;
                        } else {
                            _tmpReattemptVersion = Integer.valueOf(_cursor.getInt(_cursorIndexOfReattemptVersion));
                        }
                        int _tmpMaxScore;
                        _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        Integer _tmpGraceReattempts;
                        if (_cursor.isNull(_cursorIndexOfGraceReattempts)) {
                            _tmpGraceReattempts = null;
                        } else {
                            _tmpGraceReattempts = Integer.valueOf(_cursor.getInt(_cursorIndexOfGraceReattempts));
                        }
                        Long _tmpTimeoutTime;
                        if (_cursor.isNull(_cursorIndexOfTimeoutTime)) {
                            _tmpTimeoutTime = null;
                        } else {
                            _tmpTimeoutTime = Long.valueOf(_cursor.getLong(_cursorIndexOfTimeoutTime));
                        }
                        String _rawCompletionStatus;
                        if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
                            _rawCompletionStatus = null;
                        } else {
                            _rawCompletionStatus = _cursor.getString(_cursorIndexOfCompletionStatus);
                        }
                        CompletionStatus _tmpCompletionStatus = completionStatusConverter.a(_rawCompletionStatus);
                        double _tmpPercentageCompletion = _cursor.getDouble(_cursorIndexOfPercentageCompletion);
                        Long _tmpDisplayOrder;
                        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                            _tmpDisplayOrder = null;
                        } else {
                            _tmpDisplayOrder = Long.valueOf(_cursor.getLong(_cursorIndexOfDisplayOrder));
                        }
                        Integer _tmpMissionEntityVersion;
                        if (_cursor.isNull(_cursorIndexOfMissionEntityVersion)) {
                            _tmpMissionEntityVersion = null;
                        } else {
                            _tmpMissionEntityVersion = Integer.valueOf(_cursor.getInt(_cursorIndexOfMissionEntityVersion));
                        }
                        Long _tmpMissionCoachingSubmittedOn;
                        if (_cursor.isNull(_cursorIndexOfMissionCoachingSubmittedOn)) {
                            _tmpMissionCoachingSubmittedOn = null;
                        } else {
                            _tmpMissionCoachingSubmittedOn = Long.valueOf(_cursor.getLong(_cursorIndexOfMissionCoachingSubmittedOn));
                        }
                        Long _tmpMissionCoachingCompletedOn;
                        if (_cursor.isNull(_cursorIndexOfMissionCoachingCompletedOn)) {
                            _tmpMissionCoachingCompletedOn = null;
                        } else {
                            _tmpMissionCoachingCompletedOn = Long.valueOf(_cursor.getLong(_cursorIndexOfMissionCoachingCompletedOn));
                        }
                        String _rawSessionCurrentState;
                        if (_cursor.isNull(_cursorIndexOfSessionCurrentState)) {
                            _rawSessionCurrentState = null;
                        } else {
                            _rawSessionCurrentState = _cursor.getString(_cursorIndexOfSessionCurrentState);
                        }
                        // sessionCurrentState is converted by the same sessionStateConverter as
                        // sessionState, so both columns use one string format.
                        SessionState _tmpSessionCurrentState = sessionStateConverter.a(_rawSessionCurrentState);
                        Integer _tmpTotalLearningObjects;
                        if (_cursor.isNull(_cursorIndexOfTotalLearningObjects)) {
                            _tmpTotalLearningObjects = null;
                        } else {
                            _tmpTotalLearningObjects = Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalLearningObjects));
                        }
                        Integer _tmpQuestionsPerSet;
                        if (_cursor.isNull(_cursorIndexOfQuestionsPerSet)) {
                            _tmpQuestionsPerSet = null;
                        } else {
                            _tmpQuestionsPerSet = Integer.valueOf(_cursor.getInt(_cursorIndexOfQuestionsPerSet));
                        }
                        String _tmpThumbUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                            _tmpThumbUrl = null;
                        } else {
                            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
                        }
                        String _rawProcessedPathMap;
                        if (_cursor.isNull(_cursorIndexOfProcessedPathMap)) {
                            _rawProcessedPathMap = null;
                        } else {
                            _rawProcessedPathMap = _cursor.getString(_cursorIndexOfProcessedPathMap);
                        }
                        // processedPathMap arrives as one text column, and NULL is passed on as
                        // null instead of an empty string.
                        Map<String, String> _tmpProcessedPathMap = stringMapConverter.a(_rawProcessedPathMap);
                        Integer _tmpIntroductionVideoContentParts;
                        if (_cursor.isNull(_cursorIndexOfIntroductionVideoContentParts)) {
                            _tmpIntroductionVideoContentParts = null;
                        } else {
                            _tmpIntroductionVideoContentParts = Integer.valueOf(_cursor.getInt(_cursorIndexOfIntroductionVideoContentParts));
                        }
                        Integer _tmpMissionSessionNo;
                        if (_cursor.isNull(_cursorIndexOfMissionSessionNo)) {
                            _tmpMissionSessionNo = null;
                        } else {
                            _tmpMissionSessionNo = Integer.valueOf(_cursor.getInt(_cursorIndexOfMissionSessionNo));
                        }
                        // The arguments are positional and follow the constructor's order, not the
                        // SELECT order. Many neighbouring parameters share a type (Long, Integer,
                        // Boolean), so swapping two of them still compiles but fills the wrong
                        // fields. For example, missionCoachingCompletedOn is passed before
                        // missionCoachingSubmittedOn. The two literal nulls hold fixed positions
                        // and must move with any change to the signature.
                        _result.add(new EntityVo(_tmpEntityId, _tmpName, _tmpDueDate, _tmpDueDateAction, _tmpDescription, _tmpType, _tmpAddedOn, _tmpCompletedOn, _tmpThumbUrl,
                                _tmpLastActivityOn, _tmpStatus, _tmpMaxScore, _tmpCurrentState, _tmpPercentageCompletion, null, _tmpDisplayOrder, _tmpSeriesName, _tmpSeriesId, _tmpSequentialUnlockingEnabled,
                                _tmpProcessedPathMap, _tmpEntityVersion, _tmpAllowMediaDownload, _tmpValue, _tmpDueDateType, _tmpDueDateExpiryAction, _tmpEnabled, _tmpSettingType, _tmpLastPublishedVersion, _tmpMissionEntityVersion,
                                _tmpSessionState, _tmpSessionCurrentState, _tmpMissionCoachingCompletedOn, _tmpMissionCoachingSubmittedOn, _tmpReattemptVersion, _tmpGraceReattempts, _tmpTimeoutTime, _tmpCompletionStatus, _tmpCanReattempt,
                                _tmpIsHallofFame, _tmpNumberOfAllowedReattempts, _tmpSettingTimeLimit, _tmpRevealAnswerLevel, _tmpCertificateExpiringOn, _tmpReCertificationEnabled, _tmpValue_1, _tmpUnitType, _tmpModuleRelevance_1, _tmpSettingPassingCutoff,
                                _tmpSettingWrongAttemptPenalty, _tmpSettingWrongAttemptPenaltyType, _tmpIsLocked, _tmpSmartSettings, null, _tmpESignEnabled, _tmpIsESigned, _tmpESignedOn, _tmpESignCertificateUrl, _tmpInvitedOn, _tmpQuestionsPerSet,
                                _tmpTotalLearningObjects, _tmpMissionSessionNo, _tmpIntroductionVideoContentParts));
                    }
                } finally {
                    // The cursor is closed even when a column lookup or a converter throws partway
                    // through the rows. In that case the exception reaches the Flowable as an
                    // error and no list is emitted.
                    _cursor.close();
                }
                // The list holds only built EntityVo objects and keeps no reference to the closed
                // cursor, so it stays valid after close.
                return _result;
            }
        });
    }

    @Override
    public List<Long> insertList(List<? extends EntityVersionedData> entityMetaList) {
        // Room runs this check before opening a blocking transaction. It throws instead of letting
        // this call start a transaction beside a suspending one that this thread's connection does
        // not hold.
        this.database.assertNotSuspendingTransaction();
        // All rows are inserted in one transaction. If any insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back every row of the batch, so callers never see a
        // partial insert. When a caller already holds a transaction, this one nests and commits
        // only with the outermost.
        this.database.beginTransaction();
        try {
            // The returned id list comes from the adapter in the same order as entityMetaList. An
            // empty input yields an empty list and a transaction that commits with no changes.
            List<Long> l = this.insertAdapter.insertAndReturnIdsList(entityMetaList);
            // The transaction is marked successful before the return, and the finally block still
            // runs endTransaction after the return value is computed. Any statement added between
            // insert and return must go above this line, so that a failure there also rolls back.
            this.database.setTransactionSuccessful();
            return l;
        } finally {
            this.database.endTransaction();
        }
    }
}
