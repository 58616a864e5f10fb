package com.caltavik.android.database.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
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
 * Room-backed implementation of EntityDao that reads from the VIEW_ENTITY_META view. Every query
 * result is built into EntityVo objects, with each column converted by hand, because several
 * columns hold text or integers that must become enums, maps or value objects.
 */
public final class EntityMetaDaoImpl implements EntityDao {

    /**
     * Converters are created once for each DAO instance and reused for every row of every page. A
     * single instance can serve more than one column, as entityTypeConverter,
     * expiryActionConverter and sessionStateConverter do.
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
    private final RoomDatabase database;

    /**
     * Returns a paging factory whose rows all share the entityId bound here. Pages are loaded
     * lazily, and each page is converted row by row through the converters above. The whole result
     * is rebuilt when the view is invalidated.
     */
    @Override
    public DataSource.Factory<Integer,EntityVo> loadEntityVosByCourse(String courseId) {
        // The SELECT lists 60 columns, and each needs a matching lookup below and an argument in
        // the EntityVo call. Adding, removing or renaming a column means changing all three places
        // together. The query has one "?" placeholder, which is why the statement is acquired with
        // a bind count of 1.
        final String sql = "SELECT seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value,learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, eSignEnabled, certificateExpiringOn,reCertificationEnabled,revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, introductionVideoContentParts, missionSessionNo  FROM VIEW_ENTITY_META WHERE entityId = ?";
        // The bind count given here must equal the number of "?" placeholders in the SQL. The
        // single index bound below is 1 because SQLite bind indexes start at 1, not 0.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // The argument is compared against entityId, not against any course column, so callers
        // must pass the id of the entity they want. A missing id becomes SQL NULL. Since "entityId
        // = NULL" is never true in SQL, a null argument yields an empty paged list rather than an
        // error.
        if (courseId != null) {
            statement.bindString(1, courseId);
        } else {
            statement.bindNull(1);
        }
        // Every call to create() returns a new data source, but all of them share the one
        // statement bound above. The bound entityId therefore stays fixed for the life of this
        // factory.
        return new DataSource.Factory<Integer, EntityVo>() {
            @Override
            public LimitOffsetDataSource<EntityVo> create() {
                // The statement is handed to the paging source, which adds LIMIT/OFFSET around it
                // for each page. The view name passed last is the name invalidation is tracked
                // against. Once the source is invalidated, paging asks this factory for a fresh
                // source, so that name must stay in step with the FROM clause.
                return new LimitOffsetDataSource<EntityVo>(database, statement,false,true,"VIEW_ENTITY_META") {
                    @Override
                    protected List<EntityVo> convertRows(Cursor cursor) {
                        // Each name passed here must match a column alias in the SELECT list
                        // exactly, including case-sensitive spellings like "isHallofFame" and the
                        // "setting" and "learnerDueDate_" prefixes. These lookups run once per
                        // converted page, before the row loop, so the loop reuses the same column
                        // positions for every row.
                        final int cursorIndexOfSeriesName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"seriesName");
                        final int cursorIndexOfSeriesId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"seriesId");
                        final int cursorIndexOfSequentialUnlockingEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"sequentialUnlockingEnabled");
                        final int cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"entityId");
                        final int cursorIndexOfAddedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"addedOn");
                        final int cursorIndexOfCurrentState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"currentState");
                        final int cursorIndexOfSessionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"sessionState");
                        final int cursorIndexOfIsESigned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"entityUserESignStatus_isESigned");
                        final int cursorIndexOfESignedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"entityUserESignStatus_eSignedOn");
                        final int cursorIndexOfCertificateUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"entityUserESignStatus_eSignCertificateUrl");
                        final int cursorIndexOfModuleRelevance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"moduleRelevance");
                        final int cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"entityVersion");
                        final int cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"name");
                        final int cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"type");
                        final int cursorIndexOfDueDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"dueDate");
                        final int cursorIndexOfDueDateAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"dueDateAction");
                        final int cursorIndexOfCanReattempt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"canReattempt");
                        final int cursorIndexOfNumberOfAllowedReattempts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"numberOfAllowedReattempts");
                        final int cursorIndexOfIsHallofFame = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"isHallofFame");
                        final int cursorIndexOfIsLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"isLocked");
                        final int cursorIndexOfValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"learnerDueDate_value");
                        final int cursorIndexOfEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"learnerDueDate_enabled");
                        final int cursorIndexOfDueDateExpiryAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"learnerDueDate_dueDateExpiryAction");
                        final int cursorIndexOfDueDateType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"learnerDueDate_dueDateType");
                        final int cursorIndexOfSmartSettingsJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"smartSettings");
                        final int cursorIndexOfIsESignEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"eSignEnabled");
                        final int cursorIndexOfCertificateExpiringOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"certificateExpiringOn");
                        final int cursorIndexOfReCertificationEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"reCertificationEnabled");
                        final int cursorIndexOfRevealAnswerLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"revealAnswerLevel");
                        final int cursorIndexOfValue_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"recertificationNotificationPeriod_value");
                        final int cursorIndexOfUnitType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"recertificationNotificationPeriod_unitType");
                        final int cursorIndexOfLastPublishedVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"lastPublishedVersion");
                        final int cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"desc");
                        final int cursorIndexOfAllowMediaDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"allowMediaDownload");
                        final int cursorIndexOfType_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"settingtype");
                        final int cursorIndexOfTimeLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"settingtimeLimit");
                        final int cursorIndexOfPassingCutOffVo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"settingpassingCutoff");
                        final int cursorIndexOfSettingWrongAttemptPenalty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"settingwrongAttemptPenalty");
                        final int cursorIndexOfSettingWrongAttemptPenaltyType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"settingwrongAttemptPenaltyType");
                        final int cursorIndexOfLastActivityOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"lastActivityOn");
                        final int cursorIndexOfInvitedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"invitedOn");
                        final int cursorIndexOfCompletedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"completedOn");
                        final int cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"status");
                        final int cursorIndexOfReattemptVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"reattemptVersion");
                        final int cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"maxScore");
                        final int cursorIndexOfGraceReattempts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"graceReattempts");
                        final int cursorIndexOfTimeoutTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"timeoutTime");
                        final int cursorIndexOfCompletionStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"completionStatus");
                        final int cursorIndexOfPercentageCompletion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"percentageCompletion");
                        final int cursorIndexOfDisplayOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"displayOrder");
                        final int cursorIndexOfMissionEntityVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"missionEntityVersion");
                        final int cursorIndexOfMissionSubmittedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"missionCoachingSubmittedOn");
                        final int cursorIndexOfMissionCompletedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"missionCoachingCompletedOn");
                        final int cursorIndexOfMissionSessionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"sessionCurrentState");
                        final int cursorIndexOfTotalLearningObjects = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"totalLearningObjects");
                        final int cursorIndexOfQuestionsPerSet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"questionsPerSet");
                        final int cursorIndexOfThumbUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"thumbUrl");
                        final int cursorIndexOfProcessedPathMap = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"processedPathMap");
                        final int cursorIndexOfIntroductionVideoContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"introductionVideoContentParts");
                        final int cursorIndexOfMissionSessionNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,"missionSessionNo");
                        // The list is presized to the page's row count, so it does not have to
                        // grow while rows are added. An empty page gives an empty list, never
                        // null.
                        final List<EntityVo> _result = new ArrayList<EntityVo>(cursor.getCount());
                        // The loop starts from the cursor's current position and advances one row
                        // at a time. Each page's rows are converted in the order the cursor
                        // returns them, and each iteration produces exactly one EntityVo.
                        while(cursor.moveToNext()) {
                            final String _tmpSeriesName;
                            if (cursor.isNull(cursorIndexOfSeriesName)) {
                                _tmpSeriesName = null;
                            } else {
                                _tmpSeriesName = cursor.getString(cursorIndexOfSeriesName);
                            }
                            final String _tmpSeriesId;
                            if (cursor.isNull(cursorIndexOfSeriesId)) {
                                // seriesId and seriesName are both nullable. An entity with no
                                // series gives null for both, never an empty string made up by
                                // this method.
                                _tmpSeriesId = null;
                            } else {
                                _tmpSeriesId = cursor.getString(cursorIndexOfSeriesId);
                            }
                            // Boolean columns are stored as integers. Any non-zero value reads as
                            // true (for example 1 or 2 both give true), 0 reads as false, and SQL
                            // NULL stays null. Keeping the three states apart matters because the
                            // EntityVo fields for these columns are Boolean objects, not
                            // primitives.
                            final Boolean _tmpSequentialUnlockingEnabled;
                            final Integer _tmp;
                            if (cursor.isNull(cursorIndexOfSequentialUnlockingEnabled)) {
                                _tmp = null;
                            } else {
                                _tmp = cursor.getInt(cursorIndexOfSequentialUnlockingEnabled);
                            }
                            if (_tmp == null) {
                                _tmpSequentialUnlockingEnabled = null;
                            } else {
                                _tmpSequentialUnlockingEnabled = _tmp != 0;
                            }
                            final String _tmpEntityId;
                            if (cursor.isNull(cursorIndexOfEntityId)) {
                                _tmpEntityId = null;
                            } else {
                                _tmpEntityId = cursor.getString(cursorIndexOfEntityId);
                            }
                            // addedOn is read with no null check because it feeds a primitive long
                            // field. Columns handled this way here are addedOn, type, dueDate,
                            // isLocked, learnerDueDate_value, lastPublishedVersion,
                            // allowMediaDownload, settingtype, lastActivityOn, invitedOn,
                            // completedOn, maxScore and percentageCompletion. Making any of them
                            // nullable in the view needs a matching change both here and in
                            // EntityVo.
                            final long _tmpAddedOn;
                            _tmpAddedOn = cursor.getLong(cursorIndexOfAddedOn);
                            final EntityState _tmpCurrentState;
                            // The raw text, or null when the column is NULL, is handed to the
                            // converter unchanged. Whatever the converter returns for null becomes
                            // the field value, so this method adds no default of its own.
                            final String _tmp_1;
                            if (cursor.isNull(cursorIndexOfCurrentState)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = cursor.getString(cursorIndexOfCurrentState);
                            }
                            _tmpCurrentState = entityStateConverter.a(_tmp_1);
                            final SessionState _tmpSessionState;
                            final String _tmp_2;
                            if (cursor.isNull(cursorIndexOfSessionState)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = cursor.getString(cursorIndexOfSessionState);
                            }
                            _tmpSessionState = sessionStateConverter.a(_tmp_2);
                            final Boolean _tmpIsESigned;
                            final Integer _tmp_3;
                            if (cursor.isNull(cursorIndexOfIsESigned)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = cursor.getInt(cursorIndexOfIsESigned);
                            }
                            if (_tmp_3 == null) {
                                _tmpIsESigned = null;
                            } else {
                                _tmpIsESigned = _tmp_3 != 0;
                            }
                            final Long _tmpESignedOn;
                            if (cursor.isNull(cursorIndexOfESignedOn)) {
                                _tmpESignedOn = null;
                            } else {
                                _tmpESignedOn = cursor.getLong(cursorIndexOfESignedOn);
                            }
                            final String _tmpCertificateUrl;
                            if (cursor.isNull(cursorIndexOfCertificateUrl)) {
                                _tmpCertificateUrl = null;
                            } else {
                                _tmpCertificateUrl = cursor.getString(cursorIndexOfCertificateUrl);
                            }
                            final ModuleRelevance _tmpModuleRelevance;
                            final String _tmp_4;
                            if (cursor.isNull(cursorIndexOfModuleRelevance)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = cursor.getString(cursorIndexOfModuleRelevance);
                            }
                            _tmpModuleRelevance = moduleRelevanceConverter.a(_tmp_4);
                            // entityVersion is nullable, while lastPublishedVersion further down
                            // is a primitive int. The two version fields handle a missing value
                            // differently.
                            final Integer _tmpVersion;
                            if (cursor.isNull(cursorIndexOfVersion)) {
                                _tmpVersion = null;
                            } else {
                                _tmpVersion = cursor.getInt(cursorIndexOfVersion);
                            }
                            final String _tmpName;
                            if (cursor.isNull(cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = cursor.getString(cursorIndexOfName);
                            }
                            // type is stored as an integer and turned into an EntityType through
                            // entityTypeConverter. The same converter instance also handles the
                            // settingtype column further down, so both fields share one
                            // integer-to-type mapping.
                            final int _tmpType;
                            _tmpType = cursor.getInt(cursorIndexOfType);
                            final EntityType _tmpType_1;
                            _tmpType_1 = entityTypeConverter.a(_tmpType);
                            final long _tmpDueDate;
                            _tmpDueDate = cursor.getLong(cursorIndexOfDueDate);
                            // expiryActionConverter serves two columns, dueDateAction and
                            // learnerDueDate_dueDateExpiryAction. A change to how expiry actions
                            // are stored affects both fields.
                            final ExpiryAction _tmpDueDateAction;
                            final String _tmp_5;
                            if (cursor.isNull(cursorIndexOfDueDateAction)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = cursor.getString(cursorIndexOfDueDateAction);
                            }
                            _tmpDueDateAction = expiryActionConverter.a(_tmp_5);
                            final Boolean _tmpCanReattempt;
                            final Integer _tmp_6;
                            if (cursor.isNull(cursorIndexOfCanReattempt)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = cursor.getInt(cursorIndexOfCanReattempt);
                            }
                            if (_tmp_6 == null) {
                                _tmpCanReattempt = null;
                            } else {
                                _tmpCanReattempt = _tmp_6 != 0;
                            }
                            final Integer _tmpNumberOfAllowedReattempts;
                            if (cursor.isNull(cursorIndexOfNumberOfAllowedReattempts)) {
                                _tmpNumberOfAllowedReattempts = null;
                            } else {
                                _tmpNumberOfAllowedReattempts = cursor.getInt(cursorIndexOfNumberOfAllowedReattempts);
                            }
                            final Boolean _tmpIsHallOfFame;
                            final Integer _tmp_7;
                            if (cursor.isNull(cursorIndexOfIsHallofFame)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = cursor.getInt(cursorIndexOfIsHallofFame);
                            }
                            if (_tmp_7 == null) {
                                _tmpIsHallOfFame = null;
                            } else {
                                _tmpIsHallOfFame = _tmp_7 != 0;
                            }
                            // isLocked is a primitive boolean: any non-zero integer gives true and
                            // 0 gives false. Unlike the Boolean columns above, there is no null
                            // state here.
                            final boolean _tmpIsLocked;
                            final int _tmp_8;
                            _tmp_8 = cursor.getInt(cursorIndexOfIsLocked);
                            _tmpIsLocked = _tmp_8 != 0;
                            // learnerDueDate_value is read as a long with no null check, while the
                            // related learnerDueDate_enabled is nullable. A row can therefore
                            // carry a value even when enabled is null or false.
                            final long _tmpValue;
                            _tmpValue = cursor.getLong(cursorIndexOfValue);
                            final Boolean _tmpEnabled;
                            final Integer _tmp_9;
                            if (cursor.isNull(cursorIndexOfEnabled)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = cursor.getInt(cursorIndexOfEnabled);
                            }
                            if (_tmp_9 == null) {
                                _tmpEnabled = null;
                            } else {
                                _tmpEnabled = _tmp_9 != 0;
                            }
                            final ExpiryAction _tmpDueDateExpiryAction;
                            final String _tmp_10;
                            if (cursor.isNull(cursorIndexOfDueDateExpiryAction)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = cursor.getString(cursorIndexOfDueDateExpiryAction);
                            }
                            _tmpDueDateExpiryAction = expiryActionConverter.a(_tmp_10);
                            final DueDateType _tmpDueDateType;
                            final String _tmp_11;
                            if (cursor.isNull(cursorIndexOfDueDateType)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = cursor.getString(cursorIndexOfDueDateType);
                            }
                            _tmpDueDateType = dueDateTypeConverter.a(_tmp_11);
                            // smartSettings is kept in the view as a single text value and rebuilt
                            // into a SmartSettings object here. A NULL column passes null to the
                            // converter.
                            final SmartSettings _tmpSmartSettings;
                            final String _tmp_12;
                            if (cursor.isNull(cursorIndexOfSmartSettingsJson)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = cursor.getString(cursorIndexOfSmartSettingsJson);
                            }
                            _tmpSmartSettings = smartSettingsConverter.b(_tmp_12);
                            final Boolean _tmpIsESignEnabled;
                            final Integer _tmp_13;
                            if (cursor.isNull(cursorIndexOfIsESignEnabled)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = cursor.getInt(cursorIndexOfIsESignEnabled);
                            }
                            if (_tmp_13 == null) {
                                _tmpIsESignEnabled = null;
                            } else {
                                _tmpIsESignEnabled = _tmp_13 != 0;
                            }
                            final Long _tmpCertificateExpiringOn;
                            if (cursor.isNull(cursorIndexOfCertificateExpiringOn)) {
                                _tmpCertificateExpiringOn = null;
                            } else {
                                _tmpCertificateExpiringOn = cursor.getLong(cursorIndexOfCertificateExpiringOn);
                            }
                            final Boolean _tmpIsReCertificationEnabled;
                            final Integer _tmp_14;
                            if (cursor.isNull(cursorIndexOfReCertificationEnabled)) {
                                _tmp_14 = null;
                            } else {
                                _tmp_14 = cursor.getInt(cursorIndexOfReCertificationEnabled);
                            }
                            if (_tmp_14 == null) {
                                _tmpIsReCertificationEnabled = null;
                            } else {
                                _tmpIsReCertificationEnabled = _tmp_14 != 0;
                            }
                            final RevealAnswerLevel _tmpRevealAnswerLevel;
                            final String _tmp_15;
                            if (cursor.isNull(cursorIndexOfRevealAnswerLevel)) {
                                _tmp_15 = null;
                            } else {
                                _tmp_15 = cursor.getString(cursorIndexOfRevealAnswerLevel);
                            }
                            _tmpRevealAnswerLevel = revealAnswerLevelConverter.a(_tmp_15);
                            // recertificationNotificationPeriod_value is read as an Integer, while
                            // learnerDueDate_value above is read as a long. The two value columns
                            // are not interchangeable.
                            final Integer _tmpValue_1;
                            if (cursor.isNull(cursorIndexOfValue_1)) {
                                _tmpValue_1 = null;
                            } else {
                                _tmpValue_1 = cursor.getInt(cursorIndexOfValue_1);
                            }
                            final TimeDateUnitType _tmpUnitType;
                            final String _tmp_16;
                            if (cursor.isNull(cursorIndexOfUnitType)) {
                                _tmp_16 = null;
                            } else {
                                _tmp_16 = cursor.getString(cursorIndexOfUnitType);
                            }
                            _tmpUnitType = timeDateUnitConverter.a(_tmp_16);
                            final int _tmpLastPublishedVersion;
                            _tmpLastPublishedVersion = cursor.getInt(cursorIndexOfLastPublishedVersion);
                            final String _tmpDesc;
                            if (cursor.isNull(cursorIndexOfDesc)) {
                                _tmpDesc = null;
                            } else {
                                _tmpDesc = cursor.getString(cursorIndexOfDesc);
                            }
                            // allowMediaDownload uses the primitive form, so a 0 and a missing
                            // value cannot be told apart once read.
                            final boolean _tmpAllowMediaDownload;
                            final int _tmp_17;
                            _tmp_17 = cursor.getInt(cursorIndexOfAllowMediaDownload);
                            _tmpAllowMediaDownload = _tmp_17 != 0;
                            final int _tmpSettingType;
                            _tmpSettingType = cursor.getInt(cursorIndexOfType_1);
                            final EntityType _tmpSettingType_1;
                            _tmpSettingType_1 = entityTypeConverter.a(_tmpSettingType);
                            final Integer _tmpSettingTimeLimit;
                            if (cursor.isNull(cursorIndexOfTimeLimit)) {
                                _tmpSettingTimeLimit = null;
                            } else {
                                _tmpSettingTimeLimit = cursor.getInt(cursorIndexOfTimeLimit);
                            }
                            // settingpassingCutoff is stored as text and turned into a
                            // PassingCutOffVo. The cursor index variable carries the Vo name, but
                            // the column itself is the "settingpassingCutoff" alias.
                            final PassingCutOffVo _tmpSettingPassingCutOffVo;
                            final String _tmp_18;
                            if (cursor.isNull(cursorIndexOfPassingCutOffVo)) {
                                _tmp_18 = null;
                            } else {
                                _tmp_18 = cursor.getString(cursorIndexOfPassingCutOffVo);
                            }
                            _tmpSettingPassingCutOffVo = passingCutOffConverter2.b(_tmp_18);
                            final Integer _tmpSettingWrongAttemptPenalty;
                            if (cursor.isNull(cursorIndexOfSettingWrongAttemptPenalty)) {
                                _tmpSettingWrongAttemptPenalty = null;
                            } else {
                                _tmpSettingWrongAttemptPenalty = cursor.getInt(cursorIndexOfSettingWrongAttemptPenalty);
                            }
                            final WrongAttemptPenaltyType _tmpSettingWrongAttemptPenaltyType;
                            final String _tmp_19;
                            if (cursor.isNull(cursorIndexOfSettingWrongAttemptPenaltyType)) {
                                _tmp_19 = null;
                            } else {
                                _tmp_19 = cursor.getString(cursorIndexOfSettingWrongAttemptPenaltyType);
                            }
                            _tmpSettingWrongAttemptPenaltyType = wrongAttemptPenaltyConverter.a(_tmp_19);
                            // lastActivityOn, invitedOn and completedOn are all primitive longs.
                            // Because they are read without a null check, callers cannot rely on
                            // these fields to tell "never happened" apart from a stored value.
                            final long _tmpLastActivityOn;
                            _tmpLastActivityOn = cursor.getLong(cursorIndexOfLastActivityOn);
                            final long _tmpInvitedOn;
                            _tmpInvitedOn = cursor.getLong(cursorIndexOfInvitedOn);
                            final long _tmpCompletedOn;
                            _tmpCompletedOn = cursor.getLong(cursorIndexOfCompletedOn);
                            final EntityStatus _tmpStatus;
                            final String _tmp_20;
                            if (cursor.isNull(cursorIndexOfStatus)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = cursor.getString(cursorIndexOfStatus);
                            }
                            _tmpStatus = entityStatusConverter.a(_tmp_20);
                            final Integer _tmpReattemptVersion;
                            if (cursor.isNull(cursorIndexOfReattemptVersion)) {
                                _tmpReattemptVersion = null;
                            } else {
                                _tmpReattemptVersion = cursor.getInt(cursorIndexOfReattemptVersion);
                            }
                            // maxScore is a primitive int, whereas reattemptVersion and
                            // graceReattempts around it stay nullable Integer values.
                            final int _tmpMaxScore;
                            _tmpMaxScore = cursor.getInt(cursorIndexOfMaxScore);
                            final Integer _tmpGraceReattempts;
                            if (cursor.isNull(cursorIndexOfGraceReattempts)) {
                                _tmpGraceReattempts = null;
                            } else {
                                _tmpGraceReattempts = cursor.getInt(cursorIndexOfGraceReattempts);
                            }
                            // timeoutTime is kept as a nullable Long, so an absent timeout stays
                            // null rather than being read as zero.
                            final Long _tmpTimeoutTime;
                            if (cursor.isNull(cursorIndexOfTimeoutTime)) {
                                _tmpTimeoutTime = null;
                            } else {
                                _tmpTimeoutTime = cursor.getLong(cursorIndexOfTimeoutTime);
                            }
                            final CompletionStatus _tmpCompletionStatus;
                            final String _tmp_21;
                            if (cursor.isNull(cursorIndexOfCompletionStatus)) {
                                _tmp_21 = null;
                            } else {
                                _tmp_21 = cursor.getString(cursorIndexOfCompletionStatus);
                            }
                            _tmpCompletionStatus = completionStatusConverter.a(_tmp_21);
                            // percentageCompletion is read as a double, so fractional values
                            // stored in the view are kept rather than truncated to an integer.
                            final double _tmpPercentageCompletion;
                            _tmpPercentageCompletion = cursor.getDouble(cursorIndexOfPercentageCompletion);
                            final Long _tmpDisplayOrder;
                            if (cursor.isNull(cursorIndexOfDisplayOrder)) {
                                _tmpDisplayOrder = null;
                            } else {
                                _tmpDisplayOrder = cursor.getLong(cursorIndexOfDisplayOrder);
                            }
                            final Integer _tmpMissionEntityVersion;
                            if (cursor.isNull(cursorIndexOfMissionEntityVersion)) {
                                _tmpMissionEntityVersion = null;
                            } else {
                                _tmpMissionEntityVersion = cursor.getInt(cursorIndexOfMissionEntityVersion);
                            }
                            final Long _tmpMissionCoachingSubmittedOn;
                            if (cursor.isNull(cursorIndexOfMissionSubmittedOn)) {
                                _tmpMissionCoachingSubmittedOn = null;
                            } else {
                                _tmpMissionCoachingSubmittedOn = cursor.getLong(cursorIndexOfMissionSubmittedOn);
                            }
                            final Long _tmpMissionCoachingCompletedOn;
                            if (cursor.isNull(cursorIndexOfMissionCompletedOn)) {
                                _tmpMissionCoachingCompletedOn = null;
                            } else {
                                _tmpMissionCoachingCompletedOn = cursor.getLong(cursorIndexOfMissionCompletedOn);
                            }
                            // sessionCurrentState goes through the same sessionStateConverter as
                            // sessionState. It is stored in EntityVo as a separate mission session
                            // state, distinct from the entity's own sessionState.
                            final SessionState _tmpMissionSessionState;
                            final String _tmp_22;
                            if (cursor.isNull(cursorIndexOfMissionSessionState)) {
                                _tmp_22 = null;
                            } else {
                                _tmp_22 = cursor.getString(cursorIndexOfMissionSessionState);
                            }
                            _tmpMissionSessionState = sessionStateConverter.a(_tmp_22);
                            final Integer _tmpTotalLearningObjects;
                            if (cursor.isNull(cursorIndexOfTotalLearningObjects)) {
                                _tmpTotalLearningObjects = null;
                            } else {
                                _tmpTotalLearningObjects = cursor.getInt(cursorIndexOfTotalLearningObjects);
                            }
                            final Integer _tmpQuestionsPerSet;
                            if (cursor.isNull(cursorIndexOfQuestionsPerSet)) {
                                _tmpQuestionsPerSet = null;
                            } else {
                                _tmpQuestionsPerSet = cursor.getInt(cursorIndexOfQuestionsPerSet);
                            }
                            final String _tmpThumbUrl;
                            if (cursor.isNull(cursorIndexOfThumbUrl)) {
                                _tmpThumbUrl = null;
                            } else {
                                _tmpThumbUrl = cursor.getString(cursorIndexOfThumbUrl);
                            }
                            // processedPathMap is stored as one text value and expanded into a Map
                            // of strings. A NULL column passes null to the converter.
                            final Map<String, String> _tmpProcessedPathMap;
                            final String _tmp_23;
                            if (cursor.isNull(cursorIndexOfProcessedPathMap)) {
                                _tmp_23 = null;
                            } else {
                                _tmp_23 = cursor.getString(cursorIndexOfProcessedPathMap);
                            }
                            _tmpProcessedPathMap = stringMapConverter.a(_tmp_23);
                            final Integer _tmpIntroductionVideoContentParts;
                            if (cursor.isNull(cursorIndexOfIntroductionVideoContentParts)) {
                                _tmpIntroductionVideoContentParts = null;
                            } else {
                                _tmpIntroductionVideoContentParts = cursor.getInt(cursorIndexOfIntroductionVideoContentParts);
                            }
                            // missionSessionNo is the last column in the SELECT list. It is read
                            // last here, but it is passed to EntityVo before
                            // introductionVideoContentParts.
                            final Integer _tmpMissionSessionNo;
                            if (cursor.isNull(cursorIndexOfMissionSessionNo)) {
                                _tmpMissionSessionNo = null;
                            } else {
                                _tmpMissionSessionNo = cursor.getInt(cursorIndexOfMissionSessionNo);
                            }
                            // EntityVo is built by position, not by name, and its argument order
                            // does not follow the SELECT order. Several neighbouring arguments
                            // share a type: missionCoachingCompletedOn comes before
                            // missionCoachingSubmittedOn, questionsPerSet before
                            // totalLearningObjects, and missionSessionNo before
                            // introductionVideoContentParts, the reverse of the order they are
                            // read. Swapping any such pair still compiles and silently stores
                            // values in the wrong fields. The call takes 62 arguments: the 60
                            // columns read above plus two literal nulls, at positions 15 and 53,
                            // which this query never fills.
                            final EntityVo _item = new EntityVo(_tmpEntityId,_tmpName,_tmpDueDate,_tmpDueDateAction,_tmpDesc,_tmpType_1,_tmpAddedOn,_tmpCompletedOn,_tmpThumbUrl,_tmpLastActivityOn,_tmpStatus,_tmpMaxScore,_tmpCurrentState,_tmpPercentageCompletion,null,_tmpDisplayOrder,_tmpSeriesName,_tmpSeriesId,_tmpSequentialUnlockingEnabled,_tmpProcessedPathMap,_tmpVersion,_tmpAllowMediaDownload,_tmpValue,_tmpDueDateType,_tmpDueDateExpiryAction,_tmpEnabled,_tmpSettingType_1,_tmpLastPublishedVersion,_tmpMissionEntityVersion,_tmpSessionState,_tmpMissionSessionState,_tmpMissionCoachingCompletedOn,_tmpMissionCoachingSubmittedOn,_tmpReattemptVersion,_tmpGraceReattempts,_tmpTimeoutTime,_tmpCompletionStatus,_tmpCanReattempt,_tmpIsHallOfFame,_tmpNumberOfAllowedReattempts,_tmpSettingTimeLimit,_tmpRevealAnswerLevel,_tmpCertificateExpiringOn,_tmpIsReCertificationEnabled,_tmpValue_1,_tmpUnitType,_tmpModuleRelevance,_tmpSettingPassingCutOffVo,_tmpSettingWrongAttemptPenalty,_tmpSettingWrongAttemptPenaltyType,_tmpIsLocked,_tmpSmartSettings,null,_tmpIsESignEnabled,_tmpIsESigned,_tmpESignedOn,_tmpCertificateUrl,_tmpInvitedOn,_tmpQuestionsPerSet,_tmpTotalLearningObjects,_tmpMissionSessionNo,_tmpIntroductionVideoContentParts);
                            _result.add(_item);
                        }
                        // The returned list holds exactly one EntityVo per cursor row, in cursor
                        // order, with nothing filtered or merged.
                        return _result;
                    }
                };
            }
        };
    }
}
