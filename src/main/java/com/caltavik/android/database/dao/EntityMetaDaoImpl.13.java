package com.caltavik.android.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.caltavik.android.database.converters.ModelListConverter;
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
import com.caltavik.android.parser.dwo.module.base.LearnerSettings;
import com.caltavik.android.parser.dwo.module.base.RevealAnswerLevel;
import com.caltavik.android.parser.dwo.module.base.SmartSettings;
import com.caltavik.android.vos.PassingCutOffVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.series.ModuleRelevance;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Reads entity rows for EntityDao. Each converter below is created once with the DAO and reused
 * for every row and every query run, so a converter must not carry state from one row to the next.
 */
public final class EntityMetaDaoImpl implements EntityDao {

    private final RoomDatabase __db;

    private final ModelListConverter __modelListConverter = new ModelListConverter();

    private final CompletionCriteriaConverter __completionCriteriaConverter = new CompletionCriteriaConverter();

    private final EntityTypeConverter __entityTypeConverter = new EntityTypeConverter();

    private final ReviewerSettingsConverter __reviewerSettingsConverter = new ReviewerSettingsConverter();

    private final LearnerSettingsConverter __learnerSettingsConverter = new LearnerSettingsConverter();

    private final RevealAnswerLevelConverter __revealAnswerLevelConverter = new RevealAnswerLevelConverter();

    private final SmartSettingsConverter __smartSettingsConverter = new SmartSettingsConverter();

    private final DueDateTypeConverter __dueDateTypeConverter = new DueDateTypeConverter();

    private final UnitTypeConverter __unitTypeConverter = new UnitTypeConverter();

    private final EntityStateConverter __entityStateConverter = new EntityStateConverter();

    private final SessionStateConverter __sessionStateConverter = new SessionStateConverter();

    private final ModuleRelevanceConverter __moduleRelevanceConverter = new ModuleRelevanceConverter();

    private final ExpiryActionConverter __expiryActionConverter = new ExpiryActionConverter();

    private final TimeDateUnitTypeConverter __timeDateUnitTypeConverter = new TimeDateUnitTypeConverter();

    private final PassingCutOffConverter __passingCutOffConverter = new PassingCutOffConverter();

    private final WrongAttemptPenaltyTypeConverter __wrongAttemptPenaltyTypeConverter = new WrongAttemptPenaltyTypeConverter();

    private final EntityStatusConverter __entityStatusConverter = new EntityStatusConverter();

    private final CompletionStatusConverter __completionStatusConverter = new CompletionStatusConverter();

    private final StringMapConverter __stringMapConverter = new StringMapConverter();

    @Override
    public io.reactivex.Observable<List<EntityVo>> observeEntitiesQuery(SimpleSQLiteQuery query) {
        // Held in a final local so the anonymous Callable can capture it. Any arguments bound into
        // the query are reused by every run of call.
        final SupportSQLiteQuery _internalQuery = query;
        // Each run of call executes the query anew and returns a new list. Lists returned by
        // earlier runs are not changed afterwards.
        return RxRoom.createObservable(__db, false, new String[]{"VIEW_ENTITY_META"}, new Callable<List<EntityVo>>() {
            @Override
            public List<EntityVo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
                // Everything after the query sits inside this try, so the cursor is closed on
                // every path out. That includes exceptions thrown by a getter or a converter.
                try {
                    // An index of -1 means the query did not select that column; the field then keeps its default.
                    final int _cursorIndexOfEntityId = CursorUtil.getColumnIndex(_cursor, "entityId");
                    // Indexes are resolved once per run, not once per row, so the loop below only
                    // reads values.
                    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                    final int _cursorIndexOfDueDate = CursorUtil.getColumnIndex(_cursor, "dueDate");
                    final int _cursorIndexOfDueDateAction = CursorUtil.getColumnIndex(_cursor, "dueDateAction");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
                    final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndex(_cursor, "addedOn");
                    final int _cursorIndexOfCompletedOn = CursorUtil.getColumnIndex(_cursor, "completedOn");
                    final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndex(_cursor, "thumbUrl");
                    final int _cursorIndexOfLastActivityOn = CursorUtil.getColumnIndex(_cursor, "lastActivityOn");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
                    final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndex(_cursor, "maxScore");
                    final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndex(_cursor, "currentState");
                    final int _cursorIndexOfPercentageCompletion = CursorUtil.getColumnIndex(_cursor, "percentageCompletion");
                    final int _cursorIndexOfFirstIncompleteModuleDisplayOrder = CursorUtil.getColumnIndex(_cursor, "firstIncompleteModuleDisplayOrder");
                    final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
                    final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndex(_cursor, "seriesName");
                    final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndex(_cursor, "seriesId");
                    final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndex(_cursor, "sequentialUnlockingEnabled");
                    final int _cursorIndexOfProcessedPathMap = CursorUtil.getColumnIndex(_cursor, "processedPathMap");
                    final int _cursorIndexOfEntityVersion = CursorUtil.getColumnIndex(_cursor, "entityVersion");
                    final int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndex(_cursor, "allowMediaDownload");
                    // Flattened fields use a prefix and an underscore, as in learnerDueDate_value
                    // and learnerDueDate_enabled. The query has to produce these names as single
                    // columns. Any other spelling leaves the field at its default with no error.
                    final int _cursorIndexOfLearnerDueDateValue = CursorUtil.getColumnIndex(_cursor, "learnerDueDate_value");
                    final int _cursorIndexOfLearnerDueDateDueDateType = CursorUtil.getColumnIndex(_cursor, "learnerDueDate_dueDateType");
                    final int _cursorIndexOfLearnerDueDateExpiryAction = CursorUtil.getColumnIndex(_cursor, "learnerDueDate_dueDateExpiryAction");
                    final int _cursorIndexOfLearnerDueDateEnabled = CursorUtil.getColumnIndex(_cursor, "learnerDueDate_enabled");
                    // The settingtype, settingtimeLimit, settingpassingCutoff and
                    // settingwrongAttemptPenalty names carry a setting prefix with no separator. A
                    // query that aliases the setting type as plain type fills the other EntityType
                    // field instead and leaves this one at its default.
                    final int _cursorIndexOfSettingType = CursorUtil.getColumnIndex(_cursor, "settingtype");
                    final int _cursorIndexOfLastPublishedVersion = CursorUtil.getColumnIndex(_cursor, "lastPublishedVersion");
                    final int _cursorIndexOfMissionEntityVersion = CursorUtil.getColumnIndex(_cursor, "missionEntityVersion");
                    final int _cursorIndexOfSessionState = CursorUtil.getColumnIndex(_cursor, "sessionState");
                    final int _cursorIndexOfSessionCurrentState = CursorUtil.getColumnIndex(_cursor, "sessionCurrentState");
                    final int _cursorIndexOfMissionCoachingCompletedOn = CursorUtil.getColumnIndex(_cursor, "missionCoachingCompletedOn");
                    final int _cursorIndexOfMissionCoachingSubmittedOn = CursorUtil.getColumnIndex(_cursor, "missionCoachingSubmittedOn");
                    final int _cursorIndexOfReattemptVersion = CursorUtil.getColumnIndex(_cursor, "reattemptVersion");
                    final int _cursorIndexOfGraceReattempts = CursorUtil.getColumnIndex(_cursor, "graceReattempts");
                    final int _cursorIndexOfTimeoutTime = CursorUtil.getColumnIndex(_cursor, "timeoutTime");
                    final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndex(_cursor, "completionStatus");
                    final int _cursorIndexOfCanReattempt = CursorUtil.getColumnIndex(_cursor, "canReattempt");
                    final int _cursorIndexOfIsHallofFame = CursorUtil.getColumnIndex(_cursor, "isHallofFame");
                    final int _cursorIndexOfNumberOfAllowedReattempts = CursorUtil.getColumnIndex(_cursor, "numberOfAllowedReattempts");
                    final int _cursorIndexOfSettingTimeLimit = CursorUtil.getColumnIndex(_cursor, "settingtimeLimit");
                    final int _cursorIndexOfRevealAnswerLevel = CursorUtil.getColumnIndex(_cursor, "revealAnswerLevel");
                    final int _cursorIndexOfCertificateExpiringOn = CursorUtil.getColumnIndex(_cursor, "certificateExpiringOn");
                    final int _cursorIndexOfReCertificationEnabled = CursorUtil.getColumnIndex(_cursor, "reCertificationEnabled");
                    final int _cursorIndexOfRecertificationNotificationPeriodValue = CursorUtil.getColumnIndex(_cursor, "recertificationNotificationPeriod_value");
                    final int _cursorIndexOfRecertificationNotificationPeriodUnitType = CursorUtil.getColumnIndex(_cursor, "recertificationNotificationPeriod_unitType");
                    final int _cursorIndexOfModuleRelevance = CursorUtil.getColumnIndex(_cursor, "moduleRelevance");
                    final int _cursorIndexOfSettingPassingCutoff = CursorUtil.getColumnIndex(_cursor, "settingpassingCutoff");
                    final int _cursorIndexOfSettingWrongAttemptPenalty = CursorUtil.getColumnIndex(_cursor, "settingwrongAttemptPenalty");
                    final int _cursorIndexOfSettingWrongAttemptPenaltyType = CursorUtil.getColumnIndex(_cursor, "settingwrongAttemptPenaltyType");
                    final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndex(_cursor, "isLocked");
                    final int _cursorIndexOfSmartSettings = CursorUtil.getColumnIndex(_cursor, "smartSettings");
                    final int _cursorIndexOfLearnerSettings = CursorUtil.getColumnIndex(_cursor, "learnerSettings");
                    final int _cursorIndexOfESignEnabled = CursorUtil.getColumnIndex(_cursor, "eSignEnabled");
                    // The e-sign columns carry the entityUserESignStatus_ prefix, while the
                    // matching constructor values are named without Status. The column strings
                    // here are what the query must match.
                    final int _cursorIndexOfEntityUserESignIsESigned = CursorUtil.getColumnIndex(_cursor, "entityUserESignStatus_isESigned");
                    final int _cursorIndexOfEntityUserESignESignedOn = CursorUtil.getColumnIndex(_cursor, "entityUserESignStatus_eSignedOn");
                    final int _cursorIndexOfEntityUserESignCertificateUrl = CursorUtil.getColumnIndex(_cursor, "entityUserESignStatus_eSignCertificateUrl");
                    final int _cursorIndexOfInvitedOn = CursorUtil.getColumnIndex(_cursor, "invitedOn");
                    final int _cursorIndexOfQuestionsPerSet = CursorUtil.getColumnIndex(_cursor, "questionsPerSet");
                    final int _cursorIndexOfTotalLearningObjects = CursorUtil.getColumnIndex(_cursor, "totalLearningObjects");
                    final int _cursorIndexOfMissionSessionNo = CursorUtil.getColumnIndex(_cursor, "missionSessionNo");
                    final int _cursorIndexOfIntroductionVideoContentParts = CursorUtil.getColumnIndex(_cursor, "introductionVideoContentParts");
                    // Capacity comes from the row count so the list does not have to grow while it
                    // fills. An empty result gives an empty list, never null.
                    final List<EntityVo> _result = new ArrayList<EntityVo>(_cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext both advances to
                    // each row and ends the loop after the last one.
                    while (_cursor.moveToNext()) {
                        final EntityVo _item;
                        final String _tmpEntityId;
                        // Strings and boxed numbers fold the missing-column and NULL cases into
                        // one test, because both end as null.
                        if (_cursorIndexOfEntityId == -1 || _cursor.isNull(_cursorIndexOfEntityId)) {
                            _tmpEntityId = null;
                        } else {
                            _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                        }
                        final String _tmpName;
                        if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final long _tmpDueDate;
                        // Primitive fields check only for a missing column, never for NULL, so a
                        // stored NULL and a stored 0 look the same to EntityVo. The same holds for
                        // addedOn, completedOn, lastActivityOn, maxScore, learnerDueDate_value,
                        // lastPublishedVersion and invitedOn.
                        if (_cursorIndexOfDueDate == -1) {
                            _tmpDueDate = 0;
                        } else {
                            _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
                        }
                        final ExpiryAction _tmpDueDateAction;
                        // For converter-backed fields the two empty cases differ. A missing column
                        // yields null without calling the converter at all. A selected NULL is
                        // passed through as a null string, so whatever fromDatabase returns for
                        // null becomes the field value.
                        if (_cursorIndexOfDueDateAction == -1) {
                            _tmpDueDateAction = null;
                        } else {
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfDueDateAction)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfDueDateAction);
                            }
                            _tmpDueDateAction = __expiryActionConverter.fromDatabase(_tmp);
                        }
                        final String _tmpDesc;
                        if (_cursorIndexOfDesc == -1 || _cursor.isNull(_cursorIndexOfDesc)) {
                            _tmpDesc = null;
                        } else {
                            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                        }
                        final EntityType _tmpType;
                        // Unlike the string-backed enums, this int is read without an isNull
                        // check. A stored NULL therefore reaches toEntityType as whatever getInt
                        // yields for NULL, not as null. Only a column missing from the query gives
                        // a null EntityType here.
                        if (_cursorIndexOfType == -1) {
                            _tmpType = null;
                        } else {
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                            _tmpType = __entityTypeConverter.toEntityType(_tmp_1);
                        }
                        final long _tmpAddedOn;
                        if (_cursorIndexOfAddedOn == -1) {
                            _tmpAddedOn = 0;
                        } else {
                            _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
                        }
                        final long _tmpCompletedOn;
                        if (_cursorIndexOfCompletedOn == -1) {
                            _tmpCompletedOn = 0;
                        } else {
                            _tmpCompletedOn = _cursor.getLong(_cursorIndexOfCompletedOn);
                        }
                        final String _tmpThumbUrl;
                        if (_cursorIndexOfThumbUrl == -1 || _cursor.isNull(_cursorIndexOfThumbUrl)) {
                            _tmpThumbUrl = null;
                        } else {
                            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
                        }
                        final long _tmpLastActivityOn;
                        if (_cursorIndexOfLastActivityOn == -1) {
                            _tmpLastActivityOn = 0;
                        } else {
                            _tmpLastActivityOn = _cursor.getLong(_cursorIndexOfLastActivityOn);
                        }
                        final EntityStatus _tmpStatus;
                        if (_cursorIndexOfStatus == -1) {
                            _tmpStatus = null;
                        } else {
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
                            }
                            _tmpStatus = __entityStatusConverter.toEntityStatus(_tmp_2);
                        }
                        final int _tmpMaxScore;
                        if (_cursorIndexOfMaxScore == -1) {
                            _tmpMaxScore = 0;
                        } else {
                            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        }
                        final EntityState _tmpCurrentState;
                        if (_cursorIndexOfCurrentState == -1) {
                            _tmpCurrentState = null;
                        } else {
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfCurrentState);
                            }
                            _tmpCurrentState = __entityStateConverter.toEntityState(_tmp_3);
                        }
                        final double _tmpPercentageCompletion;
                        // A missing column gives 0.0, the same value as an entity that is zero
                        // percent complete.
                        if (_cursorIndexOfPercentageCompletion == -1) {
                            _tmpPercentageCompletion = 0.0;
                        } else {
                            _tmpPercentageCompletion = _cursor.getDouble(_cursorIndexOfPercentageCompletion);
                        }
                        final Long _tmpFirstIncompleteModuleDisplayOrder;
                        // Display orders are boxed Longs, so a NULL stays null rather than
                        // becoming 0. Code that sorts on them has to handle null.
                        if (_cursorIndexOfFirstIncompleteModuleDisplayOrder == -1 || _cursor.isNull(_cursorIndexOfFirstIncompleteModuleDisplayOrder)) {
                            _tmpFirstIncompleteModuleDisplayOrder = null;
                        } else {
                            _tmpFirstIncompleteModuleDisplayOrder = _cursor.getLong(_cursorIndexOfFirstIncompleteModuleDisplayOrder);
                        }
                        final Long _tmpDisplayOrder;
                        if (_cursorIndexOfDisplayOrder == -1 || _cursor.isNull(_cursorIndexOfDisplayOrder)) {
                            _tmpDisplayOrder = null;
                        } else {
                            _tmpDisplayOrder = _cursor.getLong(_cursorIndexOfDisplayOrder);
                        }
                        final String _tmpSeriesName;
                        if (_cursorIndexOfSeriesName == -1 || _cursor.isNull(_cursorIndexOfSeriesName)) {
                            _tmpSeriesName = null;
                        } else {
                            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                        }
                        final String _tmpSeriesId;
                        if (_cursorIndexOfSeriesId == -1 || _cursor.isNull(_cursorIndexOfSeriesId)) {
                            _tmpSeriesId = null;
                        } else {
                            _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                        }
                        final Boolean _tmpSequentialUnlockingEnabled;
                        // Nullable booleans keep three states. NULL stays null, 0 is false, and
                        // any other integer, for example 2 or -1, is true.
                        if (_cursorIndexOfSequentialUnlockingEnabled == -1) {
                            _tmpSequentialUnlockingEnabled = null;
                        } else {
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
                            }
                            _tmpSequentialUnlockingEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
                        }
                        // processedPathMap is kept as a single string column, and toStringMap
                        // turns it back into a map. A NULL column reaches toStringMap as null.
                        final Map<String, String> _tmpProcessedPathMap;
                        if (_cursorIndexOfProcessedPathMap == -1) {
                            _tmpProcessedPathMap = null;
                        } else {
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfProcessedPathMap)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfProcessedPathMap);
                            }
                            _tmpProcessedPathMap = __stringMapConverter.toStringMap(_tmp_5);
                        }
                        final Integer _tmpEntityVersion;
                        if (_cursorIndexOfEntityVersion == -1 || _cursor.isNull(_cursorIndexOfEntityVersion)) {
                            _tmpEntityVersion = null;
                        } else {
                            _tmpEntityVersion = _cursor.getInt(_cursorIndexOfEntityVersion);
                        }
                        final boolean _tmpAllowMediaDownload;
                        // allowMediaDownload is a primitive, so a missing column gives false and a
                        // NULL is not checked. The three-state Boolean handling used for
                        // canReattempt does not apply here.
                        if (_cursorIndexOfAllowMediaDownload == -1) {
                            _tmpAllowMediaDownload = false;
                        } else {
                            _tmpAllowMediaDownload = _cursor.getInt(_cursorIndexOfAllowMediaDownload) != 0;
                        }
                        final long _tmpLearnerDueDateValue;
                        if (_cursorIndexOfLearnerDueDateValue == -1) {
                            _tmpLearnerDueDateValue = 0;
                        } else {
                            _tmpLearnerDueDateValue = _cursor.getLong(_cursorIndexOfLearnerDueDateValue);
                        }
                        final DueDateType _tmpLearnerDueDateDueDateType;
                        if (_cursorIndexOfLearnerDueDateDueDateType == -1) {
                            _tmpLearnerDueDateDueDateType = null;
                        } else {
                            final String _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateType)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateType);
                            }
                            _tmpLearnerDueDateDueDateType = __dueDateTypeConverter.toDueDateType(_tmp_6);
                        }
                        // The learner due date action reuses the converter for dueDateAction. Both
                        // columns therefore have to hold values in the same stored form.
                        final ExpiryAction _tmpLearnerDueDateExpiryAction;
                        if (_cursorIndexOfLearnerDueDateExpiryAction == -1) {
                            _tmpLearnerDueDateExpiryAction = null;
                        } else {
                            final String _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfLearnerDueDateExpiryAction)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getString(_cursorIndexOfLearnerDueDateExpiryAction);
                            }
                            _tmpLearnerDueDateExpiryAction = __expiryActionConverter.fromDatabase(_tmp_7);
                        }
                        final Boolean _tmpLearnerDueDateEnabled;
                        if (_cursorIndexOfLearnerDueDateEnabled == -1) {
                            _tmpLearnerDueDateEnabled = null;
                        } else {
                            final Integer _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfLearnerDueDateEnabled)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getInt(_cursorIndexOfLearnerDueDateEnabled);
                            }
                            _tmpLearnerDueDateEnabled = _tmp_8 == null ? null : _tmp_8 != 0;
                        }
                        final EntityType _tmpSettingType;
                        // The settingtype column is handled the same way as type, so a NULL is
                        // never passed to the converter as null. Both columns share one
                        // EntityTypeConverter instance.
                        if (_cursorIndexOfSettingType == -1) {
                            _tmpSettingType = null;
                        } else {
                            final int _tmp_9;
                            _tmp_9 = _cursor.getInt(_cursorIndexOfSettingType);
                            _tmpSettingType = __entityTypeConverter.toEntityType(_tmp_9);
                        }
                        final int _tmpLastPublishedVersion;
                        if (_cursorIndexOfLastPublishedVersion == -1) {
                            _tmpLastPublishedVersion = 0;
                        } else {
                            _tmpLastPublishedVersion = _cursor.getInt(_cursorIndexOfLastPublishedVersion);
                        }
                        final Integer _tmpMissionEntityVersion;
                        if (_cursorIndexOfMissionEntityVersion == -1 || _cursor.isNull(_cursorIndexOfMissionEntityVersion)) {
                            _tmpMissionEntityVersion = null;
                        } else {
                            _tmpMissionEntityVersion = _cursor.getInt(_cursorIndexOfMissionEntityVersion);
                        }
                        // sessionState and sessionCurrentState share one SessionStateConverter and
                        // have the same type. Only the column name tells them apart.
                        final SessionState _tmpSessionState;
                        if (_cursorIndexOfSessionState == -1) {
                            _tmpSessionState = null;
                        } else {
                            final String _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfSessionState)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfSessionState);
                            }
                            _tmpSessionState = __sessionStateConverter.toSessionState(_tmp_10);
                        }
                        final SessionState _tmpSessionCurrentState;
                        if (_cursorIndexOfSessionCurrentState == -1) {
                            _tmpSessionCurrentState = null;
                        } else {
                            final String _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfSessionCurrentState)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getString(_cursorIndexOfSessionCurrentState);
                            }
                            _tmpSessionCurrentState = __sessionStateConverter.toSessionState(_tmp_11);
                        }
                        final Long _tmpMissionCoachingCompletedOn;
                        if (_cursorIndexOfMissionCoachingCompletedOn == -1 || _cursor.isNull(_cursorIndexOfMissionCoachingCompletedOn)) {
                            _tmpMissionCoachingCompletedOn = null;
                        } else {
                            _tmpMissionCoachingCompletedOn = _cursor.getLong(_cursorIndexOfMissionCoachingCompletedOn);
                        }
                        final Long _tmpMissionCoachingSubmittedOn;
                        if (_cursorIndexOfMissionCoachingSubmittedOn == -1 || _cursor.isNull(_cursorIndexOfMissionCoachingSubmittedOn)) {
                            _tmpMissionCoachingSubmittedOn = null;
                        } else {
                            _tmpMissionCoachingSubmittedOn = _cursor.getLong(_cursorIndexOfMissionCoachingSubmittedOn);
                        }
                        final Integer _tmpReattemptVersion;
                        if (_cursorIndexOfReattemptVersion == -1 || _cursor.isNull(_cursorIndexOfReattemptVersion)) {
                            _tmpReattemptVersion = null;
                        } else {
                            _tmpReattemptVersion = _cursor.getInt(_cursorIndexOfReattemptVersion);
                        }
                        final Integer _tmpGraceReattempts;
                        if (_cursorIndexOfGraceReattempts == -1 || _cursor.isNull(_cursorIndexOfGraceReattempts)) {
                            _tmpGraceReattempts = null;
                        } else {
                            _tmpGraceReattempts = _cursor.getInt(_cursorIndexOfGraceReattempts);
                        }
                        final Long _tmpTimeoutTime;
                        if (_cursorIndexOfTimeoutTime == -1 || _cursor.isNull(_cursorIndexOfTimeoutTime)) {
                            _tmpTimeoutTime = null;
                        } else {
                            _tmpTimeoutTime = _cursor.getLong(_cursorIndexOfTimeoutTime);
                        }
                        final CompletionStatus _tmpCompletionStatus;
                        if (_cursorIndexOfCompletionStatus == -1) {
                            _tmpCompletionStatus = null;
                        } else {
                            final String _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getString(_cursorIndexOfCompletionStatus);
                            }
                            // completionStatus, the recertification unit type and learnerSettings
                            // are decoded through fromJson methods, so their columns hold text
                            // those converters parse. A NULL column still arrives at them as null.
                            _tmpCompletionStatus = __completionStatusConverter.fromJson(_tmp_12);
                        }
                        final Boolean _tmpCanReattempt;
                        if (_cursorIndexOfCanReattempt == -1) {
                            _tmpCanReattempt = null;
                        } else {
                            final Integer _tmp_13;
                            if (_cursor.isNull(_cursorIndexOfCanReattempt)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = _cursor.getInt(_cursorIndexOfCanReattempt);
                            }
                            _tmpCanReattempt = _tmp_13 == null ? null : _tmp_13 != 0;
                        }
                        final Boolean _tmpIsHallofFame;
                        if (_cursorIndexOfIsHallofFame == -1) {
                            _tmpIsHallofFame = null;
                        } else {
                            final Integer _tmp_14;
                            if (_cursor.isNull(_cursorIndexOfIsHallofFame)) {
                                _tmp_14 = null;
                            } else {
                                _tmp_14 = _cursor.getInt(_cursorIndexOfIsHallofFame);
                            }
                            _tmpIsHallofFame = _tmp_14 == null ? null : _tmp_14 != 0;
                        }
                        final Integer _tmpNumberOfAllowedReattempts;
                        if (_cursorIndexOfNumberOfAllowedReattempts == -1 || _cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
                            _tmpNumberOfAllowedReattempts = null;
                        } else {
                            _tmpNumberOfAllowedReattempts = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
                        }
                        final Integer _tmpSettingTimeLimit;
                        if (_cursorIndexOfSettingTimeLimit == -1 || _cursor.isNull(_cursorIndexOfSettingTimeLimit)) {
                            _tmpSettingTimeLimit = null;
                        } else {
                            _tmpSettingTimeLimit = _cursor.getInt(_cursorIndexOfSettingTimeLimit);
                        }
                        final RevealAnswerLevel _tmpRevealAnswerLevel;
                        if (_cursorIndexOfRevealAnswerLevel == -1) {
                            _tmpRevealAnswerLevel = null;
                        } else {
                            final String _tmp_15;
                            if (_cursor.isNull(_cursorIndexOfRevealAnswerLevel)) {
                                _tmp_15 = null;
                            } else {
                                _tmp_15 = _cursor.getString(_cursorIndexOfRevealAnswerLevel);
                            }
                            _tmpRevealAnswerLevel = __revealAnswerLevelConverter.toRevealAnswerLevel(_tmp_15);
                        }
                        final Long _tmpCertificateExpiringOn;
                        if (_cursorIndexOfCertificateExpiringOn == -1 || _cursor.isNull(_cursorIndexOfCertificateExpiringOn)) {
                            _tmpCertificateExpiringOn = null;
                        } else {
                            _tmpCertificateExpiringOn = _cursor.getLong(_cursorIndexOfCertificateExpiringOn);
                        }
                        final Boolean _tmpReCertificationEnabled;
                        if (_cursorIndexOfReCertificationEnabled == -1) {
                            _tmpReCertificationEnabled = null;
                        } else {
                            final Integer _tmp_16;
                            if (_cursor.isNull(_cursorIndexOfReCertificationEnabled)) {
                                _tmp_16 = null;
                            } else {
                                _tmp_16 = _cursor.getInt(_cursorIndexOfReCertificationEnabled);
                            }
                            _tmpReCertificationEnabled = _tmp_16 == null ? null : _tmp_16 != 0;
                        }
                        final Integer _tmpRecertificationNotificationPeriodValue;
                        if (_cursorIndexOfRecertificationNotificationPeriodValue == -1 || _cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodValue)) {
                            _tmpRecertificationNotificationPeriodValue = null;
                        } else {
                            _tmpRecertificationNotificationPeriodValue = _cursor.getInt(_cursorIndexOfRecertificationNotificationPeriodValue);
                        }
                        final TimeDateUnitType _tmpRecertificationNotificationPeriodUnitType;
                        if (_cursorIndexOfRecertificationNotificationPeriodUnitType == -1) {
                            _tmpRecertificationNotificationPeriodUnitType = null;
                        } else {
                            final String _tmp_17;
                            if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodUnitType)) {
                                _tmp_17 = null;
                            } else {
                                _tmp_17 = _cursor.getString(_cursorIndexOfRecertificationNotificationPeriodUnitType);
                            }
                            _tmpRecertificationNotificationPeriodUnitType = __timeDateUnitTypeConverter.fromJson(_tmp_17);
                        }
                        final ModuleRelevance _tmpModuleRelevance;
                        if (_cursorIndexOfModuleRelevance == -1) {
                            _tmpModuleRelevance = null;
                        } else {
                            final String _tmp_18;
                            if (_cursor.isNull(_cursorIndexOfModuleRelevance)) {
                                _tmp_18 = null;
                            } else {
                                _tmp_18 = _cursor.getString(_cursorIndexOfModuleRelevance);
                            }
                            _tmpModuleRelevance = __moduleRelevanceConverter.toModuleRelevance(_tmp_18);
                        }
                        final PassingCutOffVo _tmpPassingCutoff;
                        if (_cursorIndexOfSettingPassingCutoff == -1) {
                            _tmpPassingCutoff = null;
                        } else {
                            final String _tmp_19;
                            if (_cursor.isNull(_cursorIndexOfSettingPassingCutoff)) {
                                _tmp_19 = null;
                            } else {
                                _tmp_19 = _cursor.getString(_cursorIndexOfSettingPassingCutoff);
                            }
                            // The passing cutoff is a whole value object rebuilt from one string
                            // column. The wrongAttemptPenalty beside it is a plain nullable
                            // integer.
                            _tmpPassingCutoff = __passingCutOffConverter.fromDatabase(_tmp_19);
                        }
                        final Integer _tmpWrongAttemptPenalty;
                        if (_cursorIndexOfSettingWrongAttemptPenalty == -1 || _cursor.isNull(_cursorIndexOfSettingWrongAttemptPenalty)) {
                            _tmpWrongAttemptPenalty = null;
                        } else {
                            _tmpWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingWrongAttemptPenalty);
                        }
                        final WrongAttemptPenaltyType _tmpWrongAttemptPenaltyType;
                        if (_cursorIndexOfSettingWrongAttemptPenaltyType == -1) {
                            _tmpWrongAttemptPenaltyType = null;
                        } else {
                            final String _tmp_20;
                            if (_cursor.isNull(_cursorIndexOfSettingWrongAttemptPenaltyType)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = _cursor.getString(_cursorIndexOfSettingWrongAttemptPenaltyType);
                            }
                            _tmpWrongAttemptPenaltyType = __wrongAttemptPenaltyTypeConverter.toWrongAttemptPenaltyType(_tmp_20);
                        }
                        final boolean _tmpIsLocked;
                        // isLocked follows the same two-state rule as allowMediaDownload. An
                        // absent column reads as unlocked.
                        if (_cursorIndexOfIsLocked == -1) {
                            _tmpIsLocked = false;
                        } else {
                            _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
                        }
                        final SmartSettings _tmpSmartSettings;
                        if (_cursorIndexOfSmartSettings == -1) {
                            _tmpSmartSettings = null;
                        } else {
                            final String _tmp_21;
                            if (_cursor.isNull(_cursorIndexOfSmartSettings)) {
                                _tmp_21 = null;
                            } else {
                                _tmp_21 = _cursor.getString(_cursorIndexOfSmartSettings);
                            }
                            _tmpSmartSettings = __smartSettingsConverter.toSmartSettings(_tmp_21);
                        }
                        final LearnerSettings _tmpLearnerSettings;
                        if (_cursorIndexOfLearnerSettings == -1) {
                            _tmpLearnerSettings = null;
                        } else {
                            final String _tmp_22;
                            if (_cursor.isNull(_cursorIndexOfLearnerSettings)) {
                                _tmp_22 = null;
                            } else {
                                _tmp_22 = _cursor.getString(_cursorIndexOfLearnerSettings);
                            }
                            _tmpLearnerSettings = __learnerSettingsConverter.fromJson(_tmp_22);
                        }
                        final Boolean _tmpESignEnabled;
                        if (_cursorIndexOfESignEnabled == -1) {
                            _tmpESignEnabled = null;
                        } else {
                            final Integer _tmp_23;
                            if (_cursor.isNull(_cursorIndexOfESignEnabled)) {
                                _tmp_23 = null;
                            } else {
                                _tmp_23 = _cursor.getInt(_cursorIndexOfESignEnabled);
                            }
                            _tmpESignEnabled = _tmp_23 == null ? null : _tmp_23 != 0;
                        }
                        final Boolean _tmpEntityUserESignIsESigned;
                        if (_cursorIndexOfEntityUserESignIsESigned == -1) {
                            _tmpEntityUserESignIsESigned = null;
                        } else {
                            final Integer _tmp_24;
                            if (_cursor.isNull(_cursorIndexOfEntityUserESignIsESigned)) {
                                _tmp_24 = null;
                            } else {
                                _tmp_24 = _cursor.getInt(_cursorIndexOfEntityUserESignIsESigned);
                            }
                            _tmpEntityUserESignIsESigned = _tmp_24 == null ? null : _tmp_24 != 0;
                        }
                        final Long _tmpEntityUserESignESignedOn;
                        if (_cursorIndexOfEntityUserESignESignedOn == -1 || _cursor.isNull(_cursorIndexOfEntityUserESignESignedOn)) {
                            _tmpEntityUserESignESignedOn = null;
                        } else {
                            _tmpEntityUserESignESignedOn = _cursor.getLong(_cursorIndexOfEntityUserESignESignedOn);
                        }
                        final String _tmpEntityUserESignCertificateUrl;
                        if (_cursorIndexOfEntityUserESignCertificateUrl == -1 || _cursor.isNull(_cursorIndexOfEntityUserESignCertificateUrl)) {
                            _tmpEntityUserESignCertificateUrl = null;
                        } else {
                            _tmpEntityUserESignCertificateUrl = _cursor.getString(_cursorIndexOfEntityUserESignCertificateUrl);
                        }
                        final long _tmpInvitedOn;
                        if (_cursorIndexOfInvitedOn == -1) {
                            _tmpInvitedOn = 0;
                        } else {
                            _tmpInvitedOn = _cursor.getLong(_cursorIndexOfInvitedOn);
                        }
                        final Integer _tmpQuestionsPerSet;
                        if (_cursorIndexOfQuestionsPerSet == -1 || _cursor.isNull(_cursorIndexOfQuestionsPerSet)) {
                            _tmpQuestionsPerSet = null;
                        } else {
                            _tmpQuestionsPerSet = _cursor.getInt(_cursorIndexOfQuestionsPerSet);
                        }
                        final Integer _tmpTotalLearningObjects;
                        if (_cursorIndexOfTotalLearningObjects == -1 || _cursor.isNull(_cursorIndexOfTotalLearningObjects)) {
                            _tmpTotalLearningObjects = null;
                        } else {
                            _tmpTotalLearningObjects = _cursor.getInt(_cursorIndexOfTotalLearningObjects);
                        }
                        final Integer _tmpMissionSessionNo;
                        if (_cursorIndexOfMissionSessionNo == -1 || _cursor.isNull(_cursorIndexOfMissionSessionNo)) {
                            _tmpMissionSessionNo = null;
                        } else {
                            _tmpMissionSessionNo = _cursor.getInt(_cursorIndexOfMissionSessionNo);
                        }
                        final Integer _tmpIntroductionVideoContentParts;
                        if (_cursorIndexOfIntroductionVideoContentParts == -1 || _cursor.isNull(_cursorIndexOfIntroductionVideoContentParts)) {
                            _tmpIntroductionVideoContentParts = null;
                        } else {
                            _tmpIntroductionVideoContentParts = _cursor.getInt(_cursorIndexOfIntroductionVideoContentParts);
                        }
                        // Arguments are matched by position, not by name, and must follow the
                        // EntityVo constructor order exactly. Many neighbours share a type, such
                        // as addedOn and completedOn (both long), sessionState and
                        // sessionCurrentState (both SessionState), or missionCoachingCompletedOn
                        // and missionCoachingSubmittedOn (both Long). Swapping two of them still
                        // compiles but puts each value in the other's field. There are 62 values
                        // here, one for each column index looked up above, and adding a column
                        // means adding it in both places.
                        _item = new EntityVo(_tmpEntityId, _tmpName, _tmpDueDate, _tmpDueDateAction, _tmpDesc, _tmpType, _tmpAddedOn, _tmpCompletedOn, _tmpThumbUrl, _tmpLastActivityOn, _tmpStatus, _tmpMaxScore, _tmpCurrentState, _tmpPercentageCompletion, _tmpFirstIncompleteModuleDisplayOrder, _tmpDisplayOrder, _tmpSeriesName, _tmpSeriesId, _tmpSequentialUnlockingEnabled, _tmpProcessedPathMap, _tmpEntityVersion, _tmpAllowMediaDownload, _tmpLearnerDueDateValue, _tmpLearnerDueDateDueDateType, _tmpLearnerDueDateExpiryAction, _tmpLearnerDueDateEnabled, _tmpSettingType, _tmpLastPublishedVersion, _tmpMissionEntityVersion, _tmpSessionState, _tmpSessionCurrentState, _tmpMissionCoachingCompletedOn, _tmpMissionCoachingSubmittedOn, _tmpReattemptVersion, _tmpGraceReattempts, _tmpTimeoutTime, _tmpCompletionStatus, _tmpCanReattempt, _tmpIsHallofFame, _tmpNumberOfAllowedReattempts, _tmpSettingTimeLimit, _tmpRevealAnswerLevel, _tmpCertificateExpiringOn, _tmpReCertificationEnabled, _tmpRecertificationNotificationPeriodValue, _tmpRecertificationNotificationPeriodUnitType, _tmpModuleRelevance, _tmpPassingCutoff, _tmpWrongAttemptPenalty, _tmpWrongAttemptPenaltyType, _tmpIsLocked, _tmpSmartSettings, _tmpLearnerSettings, _tmpESignEnabled, _tmpEntityUserESignIsESigned, _tmpEntityUserESignESignedOn, _tmpEntityUserESignCertificateUrl, _tmpInvitedOn, _tmpQuestionsPerSet, _tmpTotalLearningObjects, _tmpMissionSessionNo, _tmpIntroductionVideoContentParts);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // An exception from any row drops the rows already read, because _result is
                    // returned only after the loop finishes.
                    _cursor.close();
                }
            }
        });
    }

}
