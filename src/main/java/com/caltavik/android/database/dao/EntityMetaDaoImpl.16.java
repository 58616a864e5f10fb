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
import com.caltavik.android.database.converters.ReviewerSettingsConverter;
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
 * Reads rows of VIEW_ENTITY_META into EntityVo objects for paging. Each converter below is created
 * once per DAO and reused for every row and every page, so the converters must not keep per-row
 * state.
 */
public final class EntityMetaDaoImpl implements EntityDao {

    /**
     * These converters are fields so a page of many rows does not allocate new converters for each
     * row.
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

    /**
     * Turns the processedPathMap text column back into a map. The same instance serves every row.
     */
    private final StringMapConverter stringMapConverter = new StringMapConverter();

    /**
     * Every data source this DAO creates runs its queries against this database and registers its
     * table observer with it.
     */
    private final RoomDatabase database;

    /**
     * Returns a paging factory for the rows whose entityId and seriesId both equal the arguments.
     * The argument named entityId binds to placeholder 1 and seriesId to placeholder 2, so
     * swapping them at a call site compiles but matches other rows. A null argument is bound as
     * SQL NULL, and "= NULL" is never true in SQL, so a null id yields an empty list, not an
     * error.
     */
    @Override
    public DataSource.Factory<Integer, EntityVo> loadEntityVosByCourseAndType(final String entityId, final String seriesId) {
        // Every column named here must also be looked up in convertRows, and every lookup must
        // name a column here; a missing name throws when the first page is read. Column order does
        // not matter, because values are found by name. The two "?" placeholders are filled by
        // position: entityId first, then seriesId.
        final String _sql = "SELECT seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value,learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, eSignEnabled, certificateExpiringOn,reCertificationEnabled,revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, introductionVideoContentParts, missionSessionNo  FROM VIEW_ENTITY_META WHERE entityId = ? AND seriesId =?";
        // The argument count of 2 must match the placeholders in the SQL. If a placeholder is
        // added or removed, this count must change too.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Bind indices start at 1, not 0.
        int _argIndex = 1;
        // A null argument must go through bindNull, because bindString does not take null. The
        // effect is a NULL comparison, which matches nothing.
        if (entityId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, entityId);
        }
        // The second placeholder in the SQL is the seriesId comparison.
        _argIndex = 2;
        if (seriesId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, seriesId);
        }
        // The statement is bound once, here, and shared by every data source this factory creates.
        // Later calls to create() reuse the same arguments.
        return new DataSource.Factory<Integer, EntityVo>() {
            @Override
            public LimitOffsetDataSource<EntityVo> create() {
                // The false argument means pages are not loaded inside a transaction. The view
                // name is the table the invalidation observer watches, and true registers that
                // observer straight away. After a change to it, this source is invalidated and
                // paging calls create() again for a fresh one.
                return new LimitOffsetDataSource<EntityVo>(database, statement, false, true, new String[]{"VIEW_ENTITY_META"}) {
                    // Turns one page of rows into EntityVo objects. An empty cursor gives an empty
                    // list. The cursor is only read here; it is never closed or repositioned
                    // except by moveToNext.
                    @Override
                    protected List<EntityVo> convertRows(Cursor cursor) {
                        // Column positions are looked up once per page, before the row loop, so
                        // the loop only reads by index. getColumnIndexOrThrow fails fast when a
                        // name is missing from the SELECT. A renamed column must be changed both
                        // here and in the SQL.
                        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor, "seriesName");
                        final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
                        final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "sequentialUnlockingEnabled");
                        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(cursor, "entityId");
                        final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(cursor, "addedOn");
                        final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(cursor, "currentState");
                        final int _cursorIndexOfSessionState = CursorUtil.getColumnIndexOrThrow(cursor, "sessionState");
                        final int _cursorIndexOfEntityUserESignStatusIsESigned = CursorUtil.getColumnIndexOrThrow(cursor, "entityUserESignStatus_isESigned");
                        final int _cursorIndexOfEntityUserESignStatusESignedOn = CursorUtil.getColumnIndexOrThrow(cursor, "entityUserESignStatus_eSignedOn");
                        final int _cursorIndexOfEntityUserESignStatusESignCertificateUrl = CursorUtil.getColumnIndexOrThrow(cursor, "entityUserESignStatus_eSignCertificateUrl");
                        final int _cursorIndexOfModuleRelevance = CursorUtil.getColumnIndexOrThrow(cursor, "moduleRelevance");
                        final int _cursorIndexOfEntityVersion = CursorUtil.getColumnIndexOrThrow(cursor, "entityVersion");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(cursor, "dueDate");
                        final int _cursorIndexOfDueDateAction = CursorUtil.getColumnIndexOrThrow(cursor, "dueDateAction");
                        final int _cursorIndexOfCanReattempt = CursorUtil.getColumnIndexOrThrow(cursor, "canReattempt");
                        final int _cursorIndexOfNumberOfAllowedReattempts = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfAllowedReattempts");
                        final int _cursorIndexOfIsHallofFame = CursorUtil.getColumnIndexOrThrow(cursor, "isHallofFame");
                        final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
                        final int _cursorIndexOfLearnerDueDateValue = CursorUtil.getColumnIndexOrThrow(cursor, "learnerDueDate_value");
                        final int _cursorIndexOfLearnerDueDateEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "learnerDueDate_enabled");
                        final int _cursorIndexOfLearnerDueDateDueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(cursor, "learnerDueDate_dueDateExpiryAction");
                        final int _cursorIndexOfLearnerDueDateDueDateType = CursorUtil.getColumnIndexOrThrow(cursor, "learnerDueDate_dueDateType");
                        final int _cursorIndexOfSmartSettings = CursorUtil.getColumnIndexOrThrow(cursor, "smartSettings");
                        final int _cursorIndexOfESignEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "eSignEnabled");
                        final int _cursorIndexOfCertificateExpiringOn = CursorUtil.getColumnIndexOrThrow(cursor, "certificateExpiringOn");
                        final int _cursorIndexOfReCertificationEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "reCertificationEnabled");
                        final int _cursorIndexOfRevealAnswerLevel = CursorUtil.getColumnIndexOrThrow(cursor, "revealAnswerLevel");
                        final int _cursorIndexOfRecertificationNotificationPeriodValue = CursorUtil.getColumnIndexOrThrow(cursor, "recertificationNotificationPeriod_value");
                        final int _cursorIndexOfRecertificationNotificationPeriodUnitType = CursorUtil.getColumnIndexOrThrow(cursor, "recertificationNotificationPeriod_unitType");
                        final int _cursorIndexOfLastPublishedVersion = CursorUtil.getColumnIndexOrThrow(cursor, "lastPublishedVersion");
                        final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
                        final int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndexOrThrow(cursor, "allowMediaDownload");
                        final int _cursorIndexOfSettingtype = CursorUtil.getColumnIndexOrThrow(cursor, "settingtype");
                        final int _cursorIndexOfSettingtimeLimit = CursorUtil.getColumnIndexOrThrow(cursor, "settingtimeLimit");
                        final int _cursorIndexOfSettingpassingCutoff = CursorUtil.getColumnIndexOrThrow(cursor, "settingpassingCutoff");
                        final int _cursorIndexOfSettingwrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(cursor, "settingwrongAttemptPenalty");
                        final int _cursorIndexOfSettingwrongAttemptPenaltyType = CursorUtil.getColumnIndexOrThrow(cursor, "settingwrongAttemptPenaltyType");
                        final int _cursorIndexOfLastActivityOn = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivityOn");
                        final int _cursorIndexOfInvitedOn = CursorUtil.getColumnIndexOrThrow(cursor, "invitedOn");
                        final int _cursorIndexOfCompletedOn = CursorUtil.getColumnIndexOrThrow(cursor, "completedOn");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        final int _cursorIndexOfReattemptVersion = CursorUtil.getColumnIndexOrThrow(cursor, "reattemptVersion");
                        final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
                        final int _cursorIndexOfGraceReattempts = CursorUtil.getColumnIndexOrThrow(cursor, "graceReattempts");
                        final int _cursorIndexOfTimeoutTime = CursorUtil.getColumnIndexOrThrow(cursor, "timeoutTime");
                        final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(cursor, "completionStatus");
                        final int _cursorIndexOfPercentageCompletion = CursorUtil.getColumnIndexOrThrow(cursor, "percentageCompletion");
                        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(cursor, "displayOrder");
                        final int _cursorIndexOfMissionEntityVersion = CursorUtil.getColumnIndexOrThrow(cursor, "missionEntityVersion");
                        final int _cursorIndexOfMissionCoachingSubmittedOn = CursorUtil.getColumnIndexOrThrow(cursor, "missionCoachingSubmittedOn");
                        final int _cursorIndexOfMissionCoatchingCompletedOn = CursorUtil.getColumnIndexOrThrow(cursor, "missionCoachingCompletedOn");
                        final int _cursorIndexOfSessionCurrentState = CursorUtil.getColumnIndexOrThrow(cursor, "sessionCurrentState");
                        final int _cursorIndexOftotalLearningObjects = CursorUtil.getColumnIndexOrThrow(cursor, "totalLearningObjects");
                        final int _cursorIndexOfQuestionsPerSet = CursorUtil.getColumnIndexOrThrow(cursor, "questionsPerSet");
                        final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumbUrl");
                        final int _cursorIndexOfProcessedPathMap = CursorUtil.getColumnIndexOrThrow(cursor, "processedPathMap");
                        final int _cursorIndexOfIntroductionVideoContentParts = CursorUtil.getColumnIndexOrThrow(cursor, "introductionVideoContentParts");
                        final int _cursorIndexOfMissionSessionNo = CursorUtil.getColumnIndexOrThrow(cursor, "missionSessionNo");
                        // The capacity is the row count of this page, so adding every row never
                        // grows the list.
                        final List<EntityVo> _result = new ArrayList<EntityVo>(cursor.getCount());
                        // moveToNext walks from the cursor's starting position to the end. Each
                        // row adds exactly one EntityVo, in cursor order.
                        while (cursor.moveToNext()) {
                            final String _tmpSeriesName;
                            if (cursor.isNull(_cursorIndexOfSeriesName)) {
                                _tmpSeriesName = null;
                            } else {
                                _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
                            }
                            final String _tmpSeriesId;
                            if (cursor.isNull(_cursorIndexOfSeriesId)) {
                                _tmpSeriesId = null;
                            } else {
                                _tmpSeriesId = cursor.getString(_cursorIndexOfSeriesId);
                            }
                            // Flags are stored as integers. Reading into a boxed Integer first
                            // keeps SQL NULL apart from 0.
                            final Integer _tmpSequentialUnlockingEnabled;
                            if (cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
                                _tmpSequentialUnlockingEnabled = null;
                            } else {
                                _tmpSequentialUnlockingEnabled = cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
                            }
                            // Tri-state mapping: NULL stays null, 0 becomes false, and any other
                            // value becomes true. For example, 2 or -1 both read as true. The same
                            // rule applies to every nullable flag below.
                            final Boolean _tmpSequentialUnlocking;
                            if (_tmpSequentialUnlockingEnabled == null) {
                                _tmpSequentialUnlocking = null;
                            } else {
                                _tmpSequentialUnlocking = _tmpSequentialUnlockingEnabled != 0;
                            }
                            final String _tmpEntityId;
                            if (cursor.isNull(_cursorIndexOfEntityId)) {
                                _tmpEntityId = null;
                            } else {
                                _tmpEntityId = cursor.getString(_cursorIndexOfEntityId);
                            }
                            // addedOn is read with no isNull check, so the code relies on this
                            // column never being NULL. What a NULL would read as depends on the
                            // cursor. The same holds for type, dueDate, isLocked,
                            // learnerDueDate_value, lastPublishedVersion, allowMediaDownload,
                            // settingtype, lastActivityOn, invitedOn, completedOn, maxScore and
                            // percentageCompletion.
                            final long _tmpAddedOn;
                            _tmpAddedOn = cursor.getLong(_cursorIndexOfAddedOn);
                            final String _tmpCurrentState;
                            if (cursor.isNull(_cursorIndexOfCurrentState)) {
                                _tmpCurrentState = null;
                            } else {
                                _tmpCurrentState = cursor.getString(_cursorIndexOfCurrentState);
                            }
                            // The raw string, which may be null, goes straight to the converter.
                            // Whatever it returns for null is what EntityVo receives.
                            final EntityState _tmpCurrentState_1;
                            _tmpCurrentState_1 = entityStateConverter.toEntityState(_tmpCurrentState);
                            final String _tmpSessionState;
                            if (cursor.isNull(_cursorIndexOfSessionState)) {
                                _tmpSessionState = null;
                            } else {
                                _tmpSessionState = cursor.getString(_cursorIndexOfSessionState);
                            }
                            final SessionState _tmpSessionState_1;
                            // The same converter also decodes sessionCurrentState further down.
                            // Both columns must therefore use the same stored form.
                            _tmpSessionState_1 = sessionStateConverter.toSessionState(_tmpSessionState);
                            final Integer _tmpIsESigned;
                            if (cursor.isNull(_cursorIndexOfEntityUserESignStatusIsESigned)) {
                                _tmpIsESigned = null;
                            } else {
                                _tmpIsESigned = cursor.getInt(_cursorIndexOfEntityUserESignStatusIsESigned);
                            }
                            final Boolean _tmpIsESigned_1;
                            if (_tmpIsESigned == null) {
                                _tmpIsESigned_1 = null;
                            } else {
                                _tmpIsESigned_1 = _tmpIsESigned != 0;
                            }
                            final Long _tmpESignedOn;
                            if (cursor.isNull(_cursorIndexOfEntityUserESignStatusESignedOn)) {
                                _tmpESignedOn = null;
                            } else {
                                _tmpESignedOn = cursor.getLong(_cursorIndexOfEntityUserESignStatusESignedOn);
                            }
                            final String _tmpESignCertificateUrl;
                            if (cursor.isNull(_cursorIndexOfEntityUserESignStatusESignCertificateUrl)) {
                                _tmpESignCertificateUrl = null;
                            } else {
                                _tmpESignCertificateUrl = cursor.getString(_cursorIndexOfEntityUserESignStatusESignCertificateUrl);
                            }
                            final String _tmpModuleRelevance;
                            if (cursor.isNull(_cursorIndexOfModuleRelevance)) {
                                _tmpModuleRelevance = null;
                            } else {
                                _tmpModuleRelevance = cursor.getString(_cursorIndexOfModuleRelevance);
                            }
                            final ModuleRelevance _tmpModuleRelevance_1;
                            _tmpModuleRelevance_1 = moduleRelevanceConverter.toModuleRelevance(_tmpModuleRelevance);
                            final Integer _tmpEntityVersion;
                            if (cursor.isNull(_cursorIndexOfEntityVersion)) {
                                _tmpEntityVersion = null;
                            } else {
                                _tmpEntityVersion = cursor.getInt(_cursorIndexOfEntityVersion);
                            }
                            final String _tmpName;
                            if (cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = cursor.getString(_cursorIndexOfName);
                            }
                            final EntityType _tmpType;
                            final int _tmpType_1;
                            // type is stored as an integer code, not as text, and is decoded by
                            // entityTypeConverter. settingtype below uses the same converter and
                            // encoding.
                            _tmpType_1 = cursor.getInt(_cursorIndexOfType);
                            _tmpType = entityTypeConverter.toEntityType(_tmpType_1);
                            final long _tmpDueDate;
                            _tmpDueDate = cursor.getLong(_cursorIndexOfDueDate);
                            final String _tmpDueDateAction;
                            if (cursor.isNull(_cursorIndexOfDueDateAction)) {
                                _tmpDueDateAction = null;
                            } else {
                                _tmpDueDateAction = cursor.getString(_cursorIndexOfDueDateAction);
                            }
                            final ExpiryAction _tmpDueDateAction_1;
                            // expiryActionConverter decodes both dueDateAction and
                            // learnerDueDate_dueDateExpiryAction, so both columns share one stored
                            // form.
                            _tmpDueDateAction_1 = expiryActionConverter.fromDatabase(_tmpDueDateAction);
                            final Integer _tmpCanReattempt;
                            if (cursor.isNull(_cursorIndexOfCanReattempt)) {
                                _tmpCanReattempt = null;
                            } else {
                                _tmpCanReattempt = cursor.getInt(_cursorIndexOfCanReattempt);
                            }
                            final Boolean _tmpCanReattempt_1;
                            if (_tmpCanReattempt == null) {
                                _tmpCanReattempt_1 = null;
                            } else {
                                _tmpCanReattempt_1 = _tmpCanReattempt != 0;
                            }
                            final Integer _tmpNumberOfAllowedReattempts;
                            if (cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
                                _tmpNumberOfAllowedReattempts = null;
                            } else {
                                _tmpNumberOfAllowedReattempts = cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
                            }
                            final Integer _tmpIsHallofFame;
                            if (cursor.isNull(_cursorIndexOfIsHallofFame)) {
                                _tmpIsHallofFame = null;
                            } else {
                                _tmpIsHallofFame = cursor.getInt(_cursorIndexOfIsHallofFame);
                            }
                            final Boolean _tmpIsHallofFame_1;
                            if (_tmpIsHallofFame == null) {
                                _tmpIsHallofFame_1 = null;
                            } else {
                                _tmpIsHallofFame_1 = _tmpIsHallofFame != 0;
                            }
                            // isLocked is a primitive boolean. Any nonzero value is true, and
                            // there is no null state, unlike the boxed flags.
                            final boolean _tmpLocked;
                            final int _tmpLocked_1;
                            _tmpLocked_1 = cursor.getInt(_cursorIndexOfIsLocked);
                            _tmpLocked = _tmpLocked_1 != 0;
                            // learnerDueDate_value is a primitive long with no null check.
                            // learnerDueDate_enabled next to it is nullable, so "not set" shows up
                            // only through the enabled flag.
                            final long _tmpLearnerDueDateValue;
                            _tmpLearnerDueDateValue = cursor.getLong(_cursorIndexOfLearnerDueDateValue);
                            final Integer _tmpLearnerDueDateEnabled;
                            if (cursor.isNull(_cursorIndexOfLearnerDueDateEnabled)) {
                                _tmpLearnerDueDateEnabled = null;
                            } else {
                                _tmpLearnerDueDateEnabled = cursor.getInt(_cursorIndexOfLearnerDueDateEnabled);
                            }
                            final Boolean _tmpLearnerDueDateEnabled_1;
                            if (_tmpLearnerDueDateEnabled == null) {
                                _tmpLearnerDueDateEnabled_1 = null;
                            } else {
                                _tmpLearnerDueDateEnabled_1 = _tmpLearnerDueDateEnabled != 0;
                            }
                            final String _tmpLearnerDueDateDueDateExpiryAction;
                            if (cursor.isNull(_cursorIndexOfLearnerDueDateDueDateExpiryAction)) {
                                _tmpLearnerDueDateDueDateExpiryAction = null;
                            } else {
                                _tmpLearnerDueDateDueDateExpiryAction = cursor.getString(_cursorIndexOfLearnerDueDateDueDateExpiryAction);
                            }
                            final ExpiryAction _tmpLearnerDueDateDueDateExpiryAction_1;
                            _tmpLearnerDueDateDueDateExpiryAction_1 = expiryActionConverter.fromDatabase(_tmpLearnerDueDateDueDateExpiryAction);
                            final String _tmpLearnerDueDateDueDateType;
                            if (cursor.isNull(_cursorIndexOfLearnerDueDateDueDateType)) {
                                _tmpLearnerDueDateDueDateType = null;
                            } else {
                                _tmpLearnerDueDateDueDateType = cursor.getString(_cursorIndexOfLearnerDueDateDueDateType);
                            }
                            final DueDateType _tmpLearnerDueDateDueDateType_1;
                            _tmpLearnerDueDateDueDateType_1 = dueDateTypeConverter.toDueDateType(_tmpLearnerDueDateDueDateType);
                            final String _tmpSmartSettings;
                            if (cursor.isNull(_cursorIndexOfSmartSettings)) {
                                _tmpSmartSettings = null;
                            } else {
                                _tmpSmartSettings = cursor.getString(_cursorIndexOfSmartSettings);
                            }
                            final SmartSettings _tmpSmartSettings_1;
                            _tmpSmartSettings_1 = smartSettingsConverter.toSmartSettings(_tmpSmartSettings);
                            final Integer _tmpESignEnabled;
                            if (cursor.isNull(_cursorIndexOfESignEnabled)) {
                                _tmpESignEnabled = null;
                            } else {
                                _tmpESignEnabled = cursor.getInt(_cursorIndexOfESignEnabled);
                            }
                            final Boolean _tmpESignEnabled_1;
                            if (_tmpESignEnabled == null) {
                                _tmpESignEnabled_1 = null;
                            } else {
                                _tmpESignEnabled_1 = _tmpESignEnabled != 0;
                            }
                            final Long _tmpCertificateExpiringOn;
                            if (cursor.isNull(_cursorIndexOfCertificateExpiringOn)) {
                                _tmpCertificateExpiringOn = null;
                            } else {
                                _tmpCertificateExpiringOn = cursor.getLong(_cursorIndexOfCertificateExpiringOn);
                            }
                            final Integer _tmpReCertificationEnabled;
                            if (cursor.isNull(_cursorIndexOfReCertificationEnabled)) {
                                _tmpReCertificationEnabled = null;
                            } else {
                                _tmpReCertificationEnabled = cursor.getInt(_cursorIndexOfReCertificationEnabled);
                            }
                            final Boolean _tmpReCertificationEnabled_1;
                            if (_tmpReCertificationEnabled == null) {
                                _tmpReCertificationEnabled_1 = null;
                            } else {
                                _tmpReCertificationEnabled_1 = _tmpReCertificationEnabled != 0;
                            }
                            final String _tmpRevealAnswerLevel;
                            if (cursor.isNull(_cursorIndexOfRevealAnswerLevel)) {
                                _tmpRevealAnswerLevel = null;
                            } else {
                                _tmpRevealAnswerLevel = cursor.getString(_cursorIndexOfRevealAnswerLevel);
                            }
                            final RevealAnswerLevel _tmpRevealAnswerLevel_1;
                            _tmpRevealAnswerLevel_1 = revealAnswerLevelConverter.toRevealAnswerLevel(_tmpRevealAnswerLevel);
                            final Integer _tmpRecertificationNotificationPeriodValue;
                            if (cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodValue)) {
                                _tmpRecertificationNotificationPeriodValue = null;
                            } else {
                                _tmpRecertificationNotificationPeriodValue = cursor.getInt(_cursorIndexOfRecertificationNotificationPeriodValue);
                            }
                            final String _tmpRecertificationNotificationPeriodUnitType;
                            if (cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodUnitType)) {
                                _tmpRecertificationNotificationPeriodUnitType = null;
                            } else {
                                _tmpRecertificationNotificationPeriodUnitType = cursor.getString(_cursorIndexOfRecertificationNotificationPeriodUnitType);
                            }
                            final TimeDateUnitType _tmpRecertificationNotificationPeriodUnitType_1;
                            // The unit string is decoded separately from the period value. A value
                            // with a NULL unit still reaches EntityVo as a number next to whatever
                            // the converter returns for null.
                            _tmpRecertificationNotificationPeriodUnitType_1 = timeDateUnitConverter.fromJson(_tmpRecertificationNotificationPeriodUnitType);
                            final int _tmpLastPublishedVersion;
                            _tmpLastPublishedVersion = cursor.getInt(_cursorIndexOfLastPublishedVersion);
                            final String _tmpDesc;
                            if (cursor.isNull(_cursorIndexOfDesc)) {
                                _tmpDesc = null;
                            } else {
                                _tmpDesc = cursor.getString(_cursorIndexOfDesc);
                            }
                            final boolean _tmpAllowMediaDownload;
                            final int _tmpAllowMediaDownload_1;
                            _tmpAllowMediaDownload_1 = cursor.getInt(_cursorIndexOfAllowMediaDownload);
                            _tmpAllowMediaDownload = _tmpAllowMediaDownload_1 != 0;
                            // settingtype goes through the same integer-to-EntityType decoding as
                            // type, but it is a separate column and may differ from it.
                            final EntityType _tmpSettingType;
                            final int _tmpSettingType_1;
                            _tmpSettingType_1 = cursor.getInt(_cursorIndexOfSettingtype);
                            _tmpSettingType = entityTypeConverter.toEntityType(_tmpSettingType_1);
                            final Integer _tmpSettingTimeLimit;
                            if (cursor.isNull(_cursorIndexOfSettingtimeLimit)) {
                                _tmpSettingTimeLimit = null;
                            } else {
                                _tmpSettingTimeLimit = cursor.getInt(_cursorIndexOfSettingtimeLimit);
                            }
                            final String _tmpSettingPassingCutoff;
                            if (cursor.isNull(_cursorIndexOfSettingpassingCutoff)) {
                                _tmpSettingPassingCutoff = null;
                            } else {
                                _tmpSettingPassingCutoff = cursor.getString(_cursorIndexOfSettingpassingCutoff);
                            }
                            // The passing cutoff is stored as text and rebuilt into a
                            // PassingCutOffVo by the converter. A NULL column hands null to
                            // fromDatabase.
                            final PassingCutOffVo _tmpSettingPassingCutoff_1;
                            _tmpSettingPassingCutoff_1 = passingCutOffConverter2.fromDatabase(_tmpSettingPassingCutoff);
                            final Integer _tmpSettingWrongAttemptPenalty;
                            if (cursor.isNull(_cursorIndexOfSettingwrongAttemptPenalty)) {
                                _tmpSettingWrongAttemptPenalty = null;
                            } else {
                                _tmpSettingWrongAttemptPenalty = cursor.getInt(_cursorIndexOfSettingwrongAttemptPenalty);
                            }
                            final String _tmpSettingWrongAttemptPenaltyType;
                            if (cursor.isNull(_cursorIndexOfSettingwrongAttemptPenaltyType)) {
                                _tmpSettingWrongAttemptPenaltyType = null;
                            } else {
                                _tmpSettingWrongAttemptPenaltyType = cursor.getString(_cursorIndexOfSettingwrongAttemptPenaltyType);
                            }
                            final WrongAttemptPenaltyType _tmpSettingWrongAttemptPenaltyType_1;
                            _tmpSettingWrongAttemptPenaltyType_1 = wrongAttemptPenaltyConverter.toWrongAttemptPenaltyType(_tmpSettingWrongAttemptPenaltyType);
                            final long _tmpLastActivityOn;
                            _tmpLastActivityOn = cursor.getLong(_cursorIndexOfLastActivityOn);
                            final long _tmpInvitedOn;
                            _tmpInvitedOn = cursor.getLong(_cursorIndexOfInvitedOn);
                            final long _tmpCompletedOn;
                            _tmpCompletedOn = cursor.getLong(_cursorIndexOfCompletedOn);
                            final String _tmpStatus;
                            if (cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                            }
                            final EntityStatus _tmpStatus_1;
                            _tmpStatus_1 = entityStatusConverter.toEntityStatus(_tmpStatus);
                            final Integer _tmpReattemptVersion;
                            if (cursor.isNull(_cursorIndexOfReattemptVersion)) {
                                _tmpReattemptVersion = null;
                            } else {
                                _tmpReattemptVersion = cursor.getInt(_cursorIndexOfReattemptVersion);
                            }
                            final int _tmpMaxScore;
                            _tmpMaxScore = cursor.getInt(_cursorIndexOfMaxScore);
                            final Integer _tmpGraceReattempts;
                            if (cursor.isNull(_cursorIndexOfGraceReattempts)) {
                                _tmpGraceReattempts = null;
                            } else {
                                _tmpGraceReattempts = cursor.getInt(_cursorIndexOfGraceReattempts);
                            }
                            final Long _tmpTimeoutTime;
                            if (cursor.isNull(_cursorIndexOfTimeoutTime)) {
                                _tmpTimeoutTime = null;
                            } else {
                                _tmpTimeoutTime = cursor.getLong(_cursorIndexOfTimeoutTime);
                            }
                            final String _tmpCompletionStatus;
                            if (cursor.isNull(_cursorIndexOfCompletionStatus)) {
                                _tmpCompletionStatus = null;
                            } else {
                                _tmpCompletionStatus = cursor.getString(_cursorIndexOfCompletionStatus);
                            }
                            final CompletionStatus _tmpCompletionStatus_1;
                            // completionStatus is text decoded with fromJson, while status above
                            // uses a different converter. The two columns are not interchangeable.
                            _tmpCompletionStatus_1 = completionStatusConverter.fromJson(_tmpCompletionStatus);
                            // percentageCompletion is read as a double, so a fractional value such
                            // as 37.5 survives. A NULL has no separate state here.
                            final double _tmpPercentageCompletion;
                            _tmpPercentageCompletion = cursor.getDouble(_cursorIndexOfPercentageCompletion);
                            // displayOrder is a boxed Long, so a row without an order stays null
                            // and is not forced to 0.
                            final Long _tmpDisplayOrder;
                            if (cursor.isNull(_cursorIndexOfDisplayOrder)) {
                                _tmpDisplayOrder = null;
                            } else {
                                _tmpDisplayOrder = cursor.getLong(_cursorIndexOfDisplayOrder);
                            }
                            final Integer _tmpMissionEntityVersion;
                            if (cursor.isNull(_cursorIndexOfMissionEntityVersion)) {
                                _tmpMissionEntityVersion = null;
                            } else {
                                _tmpMissionEntityVersion = cursor.getInt(_cursorIndexOfMissionEntityVersion);
                            }
                            final Long _tmpMissionCoachingSubmittedOn;
                            if (cursor.isNull(_cursorIndexOfMissionCoachingSubmittedOn)) {
                                _tmpMissionCoachingSubmittedOn = null;
                            } else {
                                _tmpMissionCoachingSubmittedOn = cursor.getLong(_cursorIndexOfMissionCoachingSubmittedOn);
                            }
                            final Long _tmpMissionCoatchingCompletedOn;
                            if (cursor.isNull(_cursorIndexOfMissionCoatchingCompletedOn)) {
                                _tmpMissionCoatchingCompletedOn = null;
                            } else {
                                _tmpMissionCoatchingCompletedOn = cursor.getLong(_cursorIndexOfMissionCoatchingCompletedOn);
                            }
                            final String _tmpSessionCurrentState;
                            if (cursor.isNull(_cursorIndexOfSessionCurrentState)) {
                                _tmpSessionCurrentState = null;
                            } else {
                                _tmpSessionCurrentState = cursor.getString(_cursorIndexOfSessionCurrentState);
                            }
                            final SessionState _tmpSessionCurrentState_1;
                            _tmpSessionCurrentState_1 = sessionStateConverter.toSessionState(_tmpSessionCurrentState);
                            final Integer _tmpTotalLearningObjects;
                            if (cursor.isNull(_cursorIndexOftotalLearningObjects)) {
                                _tmpTotalLearningObjects = null;
                            } else {
                                _tmpTotalLearningObjects = cursor.getInt(_cursorIndexOftotalLearningObjects);
                            }
                            final Integer _tmpQuestionsPerSet;
                            if (cursor.isNull(_cursorIndexOfQuestionsPerSet)) {
                                _tmpQuestionsPerSet = null;
                            } else {
                                _tmpQuestionsPerSet = cursor.getInt(_cursorIndexOfQuestionsPerSet);
                            }
                            final String _tmpThumbUrl;
                            if (cursor.isNull(_cursorIndexOfThumbUrl)) {
                                _tmpThumbUrl = null;
                            } else {
                                _tmpThumbUrl = cursor.getString(_cursorIndexOfThumbUrl);
                            }
                            final String _tmpProcessedPathMap;
                            if (cursor.isNull(_cursorIndexOfProcessedPathMap)) {
                                _tmpProcessedPathMap = null;
                            } else {
                                _tmpProcessedPathMap = cursor.getString(_cursorIndexOfProcessedPathMap);
                            }
                            final Map<String, String> _tmpProcessedPathMap_1;
                            // The map is rebuilt from its stored text for each row, so rows never
                            // share a map instance through this code.
                            _tmpProcessedPathMap_1 = stringMapConverter.toStringMap(_tmpProcessedPathMap);
                            final Integer _tmpIntroductionVideoContentParts;
                            if (cursor.isNull(_cursorIndexOfIntroductionVideoContentParts)) {
                                _tmpIntroductionVideoContentParts = null;
                            } else {
                                _tmpIntroductionVideoContentParts = cursor.getInt(_cursorIndexOfIntroductionVideoContentParts);
                            }
                            final Integer _tmpMissionSessionNo;
                            if (cursor.isNull(_cursorIndexOfMissionSessionNo)) {
                                _tmpMissionSessionNo = null;
                            } else {
                                _tmpMissionSessionNo = cursor.getInt(_cursorIndexOfMissionSessionNo);
                            }
                            // EntityVo takes its arguments by position, in an order unlike the
                            // SELECT. Many neighbouring slots share a type (Integer, Long,
                            // Boolean, SessionState, ExpiryAction), so two swapped arguments still
                            // compile and silently mix fields. Two slots are passed literal null,
                            // because no column of this query supplies them.
                            _result.add(new EntityVo(_tmpEntityId, _tmpName, _tmpDueDate, _tmpDueDateAction_1, _tmpDesc,
                                    _tmpType, _tmpAddedOn, _tmpCompletedOn,
                                    _tmpThumbUrl, _tmpLastActivityOn, _tmpStatus_1, _tmpMaxScore, _tmpCurrentState_1, _tmpPercentageCompletion, null,
                                    _tmpDisplayOrder, _tmpSeriesName, _tmpSeriesId, _tmpSequentialUnlocking, _tmpProcessedPathMap_1, _tmpEntityVersion, _tmpAllowMediaDownload,
                                    _tmpLearnerDueDateValue, _tmpLearnerDueDateDueDateType_1, _tmpLearnerDueDateDueDateExpiryAction_1, _tmpLearnerDueDateEnabled_1,
                                    _tmpSettingType, _tmpLastPublishedVersion, _tmpMissionEntityVersion, _tmpSessionState_1, _tmpSessionCurrentState_1, _tmpMissionCoatchingCompletedOn,
                                    _tmpMissionCoachingSubmittedOn, _tmpReattemptVersion, _tmpGraceReattempts, _tmpTimeoutTime, _tmpCompletionStatus_1, _tmpCanReattempt_1, _tmpIsHallofFame_1,
                                    _tmpNumberOfAllowedReattempts, _tmpSettingTimeLimit, _tmpRevealAnswerLevel_1, _tmpCertificateExpiringOn, _tmpReCertificationEnabled_1,
                                    _tmpRecertificationNotificationPeriodValue, _tmpRecertificationNotificationPeriodUnitType_1, _tmpModuleRelevance_1, _tmpSettingPassingCutoff_1,
                                    _tmpSettingWrongAttemptPenalty, _tmpSettingWrongAttemptPenaltyType_1, _tmpLocked, _tmpSmartSettings_1, null, _tmpESignEnabled_1, _tmpIsESigned_1, _tmpESignedOn, _tmpESignCertificateUrl, _tmpInvitedOn, _tmpQuestionsPerSet, _tmpTotalLearningObjects, _tmpMissionSessionNo, _tmpIntroductionVideoContentParts));
                        }
                        // The list holds only this page's rows. Paging asks for further pages
                        // through new convertRows calls on fresh cursors.
                        return _result;
                    }
                };
            }
        };
    }

}
