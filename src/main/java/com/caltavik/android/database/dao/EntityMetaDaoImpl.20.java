package com.caltavik.android.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.caltavik.android.database.converters.CoachingSessionTypeConverter;
import com.caltavik.android.database.converters.DueDateTypeConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.LearnerSettingsConverter;
import com.caltavik.android.database.converters.RevealAnswerLevelConverter;
import com.caltavik.android.database.converters.ReviewerSettingsConverter;
import com.caltavik.android.database.converters.SmartSettingsConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.StringMapConverter;
import com.caltavik.android.database.converters.TopSubmissionDisplayCriteriaConverter;
import com.caltavik.android.database.converters.UnitTypeConverter;
import com.caltavik.android.database.enums.DueDateType;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.parser.dwo.module.DueDate;
import com.caltavik.android.parser.dwo.module.base.CoachingMissionDueDate;
import com.caltavik.android.parser.dwo.module.base.CoachingSessionType;
import com.caltavik.android.parser.dwo.module.base.EntityStatic;
import com.caltavik.android.parser.dwo.module.base.LearnerSettings;
import com.caltavik.android.parser.dwo.module.base.RecertificationPeriod;
import com.caltavik.android.parser.dwo.module.base.RevealAnswerLevel;
import com.caltavik.android.parser.dwo.module.base.ReviewerSettings;
import com.caltavik.android.parser.dwo.module.base.SmartSettings;
import com.caltavik.android.parser.dwo.module.base.TopSubmissionDisplayCriteria;
import com.caltavik.android.parser.dwo.module.base.TopSubmissionSettings;
import com.caltavik.android.parser.dwo.module.base.UnitType;
import java.util.List;

/**
 * Reads one EntityStatic row from mt_entity_static. It turns stored JSON text, integer flags and
 * groups of prefixed columns back into the model types.
 */
public final class EntityMetaDaoImpl implements EntityMetaDao {

    /**
     * One converter instance per type, reused for every query. Several field names do not match
     * their converter's type, so trace a column's conversion by the declared type, not the name.
     */
    private final StringListConverter stringListConverter = new StringListConverter();
    private final EntityTypeConverter entityTypeConverter = new EntityTypeConverter();
    private final CoachingSessionTypeConverter enumConverter = new CoachingSessionTypeConverter();
    private final ReviewerSettingsConverter coachingConverter = new ReviewerSettingsConverter();
    private final LearnerSettingsConverter competetivenessConverter = new LearnerSettingsConverter();
    private final RevealAnswerLevelConverter revealAnswerLevelConverter = new RevealAnswerLevelConverter();
    private final SmartSettingsConverter smartSettingsConverter = new SmartSettingsConverter();
    private final DueDateTypeConverter dueDateTypeConverter = new DueDateTypeConverter();
    private final TopSubmissionDisplayCriteriaConverter currentStateConverter = new TopSubmissionDisplayCriteriaConverter();
    private final UnitTypeConverter contentPartsConverter = new UnitTypeConverter();
    private final StringMapConverter stringMapConverter = new StringMapConverter();
    private final RoomDatabase __db;


    /**
     * Returns the EntityStatic stored for entityId, or null when there is no such row or entityId
     * is null. The query runs synchronously on the calling thread.
     */
    @Override
    public EntityStatic getEntityStatic(String entityId) {
        final String _sql = "SELECT * FROM mt_entity_static WHERE entityId = ?";
        final int _argCount = 1;
        // Takes a pooled statement sized for one argument. release() in the finally block hands it
        // back, and it must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Binding null turns the clause into entityId = NULL, which SQL never treats as true. A
        // null id therefore matches no row, and the method returns null.
        if (entityId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, entityId);
        }
        // Room throws here when this blocking read is made from a context tied to a suspending
        // transaction that it cannot be routed into.
        __db.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory first, and null means the query
        // cannot be cancelled. The cursor is read directly and is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException when the column is absent, and this
            // happens before any row is read. The table must therefore contain every name exactly
            // as spelled here, including isthumObjDerived and the unseparated
            // topSubmissionSettings and due prefixes. A renamed column makes every call fail, even
            // for an id with no row.
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
            final int _cursorIndexOfThumbObjDerived = CursorUtil.getColumnIndexOrThrow(_cursor, "isthumObjDerived");
            final int _cursorIndexOfHideScoreAndCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "hideScoreAndCertificate");
            final int _cursorIndexOfCanReattempt = CursorUtil.getColumnIndexOrThrow(_cursor, "canReattempt");
            final int _cursorIndexOfNumberOfAllowedReattempts = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAllowedReattempts");
            final int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
            final int _cursorIndexOfCanReviewAfterEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "canReviewAfterEnd");
            final int _cursorIndexOfInitialLifeLines = CursorUtil.getColumnIndexOrThrow(_cursor, "initialLifeLines");
            final int _cursorIndexOfLifelineAwardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lifelineAwardCount");
            final int _cursorIndexOfIsHallofFame = CursorUtil.getColumnIndexOrThrow(_cursor, "isHallofFame");
            final int _cursorIndexOfLeaderboardType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderboardType");
            final int _cursorIndexOfDefaultSkipAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSkipAllowed");
            final int _cursorIndexOfDefaultLifeLineEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultLifeLineEnabled");
            final int _cursorIndexOfDefaultWrongAttemptLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultWrongAttemptLevel");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
            final int _cursorIndexOfDefaultMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMediaId");
            final int _cursorIndexOfRefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "refMediaIds");
            final int _cursorIndexOfLastPublishedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPublishedVersion");
            final int _cursorIndexOfCoachingSessionsType = CursorUtil.getColumnIndexOrThrow(_cursor, "coachingSessionsType");
            final int _cursorIndexOfShowCoachingFormToLearner = CursorUtil.getColumnIndexOrThrow(_cursor, "showCoachingFormToLearner");
            final int _cursorIndexOfShowOverallScoreToLearner = CursorUtil.getColumnIndexOrThrow(_cursor, "showOverallScoreToLearner");
            final int _cursorIndexOfAllowLearnerApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "allowLearnerApprove");
            final int _cursorIndexOfReviewerSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerSettings");
            final int _cursorIndexOfCanReviewerEditReview= CursorUtil.getColumnIndexOrThrow(_cursor, "canReviewerEditReview");
            // The index name does not match the column. This reads learnerSettings, which is
            // decoded into LearnerSettings further down.
            final int _cursorIndexOfCompetetivenessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerSettings");
            final int _cursorIndexOfIsESignEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
            final int _cursorIndexOfPollConfirmBeforeSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "pollConfirmBeforeSubmit");
            final int _cursorIndexOfQuestionsPerSet = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsPerSet");
            final int _cursorIndexOfHasPendingLearningObjectSync = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPendingLearningObjectSync");
            final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
            final int _cursorIndexOfRevealAnswerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "revealAnswerLevel");
            final int _cursorIndexOfReCertificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reCertificationEnabled");
            final int _cursorIndexOfSmartSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "smartSettings");
            final int _cursorIndexOfIntroductionVideoContentParts = CursorUtil.getColumnIndexOrThrow(_cursor, "introductionVideoContentParts");
            final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
            final int _cursorIndexOfNumDaysForDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "numDaysForDueDate");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
            final int _cursorIndexOfLockState = CursorUtil.getColumnIndexOrThrow(_cursor, "lockState");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");

            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfIsDiscussion = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiscussion");
            final int _cursorIndexOfIsMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessages");
            final int _cursorIndexOfHideCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "hideCertificate");
            final int _cursorIndexOfLearnerDueDateDuedateType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
            final int _cursorIndexOfLearnerDueDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
            final int _cursorIndexOfLearnerDueDateDueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
            final int _cursorIndexOfLearnerDueDateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
            final int _cursorIndexOfReviewerDueDateDuedateType = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerDueDate_dueDateType");
            final int _cursorIndexOfReviewerDueDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerDueDate_value");
            final int _cursorIndexOfReviewerDueDateDueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerDueDate_dueDateExpiryAction");
            final int _cursorIndexOfReviewerDueDateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerDueDate_enabled");
            final int _cursorIndexOfTopSubmissionSettingsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "topSubmissionSettingsenabled");
            final int _cursorIndexOfTopSubmissionSettingsDisplayCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "topSubmissionSettingsdisplayCriteria");
            final int _cursorIndexOfDueDueDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "duedueDateType");
            final int _cursorIndexOfDueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "duevalue");
            final int _cursorIndexOfDueDueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "duedueDateExpiryAction");
            final int _cursorIndexOfRecertificationNotificationPeriodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_value");
            final int _cursorIndexOfRecertificationNotificationPeriodUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_unitType");

            final EntityStatic _result;
            // Only the first row is used, so further rows with the same entityId are ignored. When
            // there is no row at all, the method returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpEntityId;
                if (_cursor.isNull(_cursorIndexOfEntityId)) {
                    _tmpEntityId = null;
                } else {
                    _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                // type, creationTime and the other primitive fields have no null check. getInt
                // returns 0 for a NULL column, so NULL reads as 0 or false, and type reaches the
                // converter as 0.
                final EntityType _tmpType;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfType);
                _tmpType = entityTypeConverter.toEntityType(_tmp);
                // Read with getInt, so the stored value must fit in 32 bits to come back
                // unchanged.
                final int _tmpCreationTime;
                _tmpCreationTime = _cursor.getInt(_cursorIndexOfCreationTime);
                final boolean _tmpIsThumbObjDerived;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfThumbObjDerived);
                _tmpIsThumbObjDerived = _tmp_1 != 0;
                final boolean _tmpHideScoreAndCertificate;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfHideScoreAndCertificate);
                _tmpHideScoreAndCertificate = _tmp_2 != 0;
                final boolean _tmpCanReattempt;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCanReattempt);
                _tmpCanReattempt = _tmp_3 != 0;
                final int _tmpNumberOfAllowedReattempts;
                _tmpNumberOfAllowedReattempts = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
                // Kept as an int rather than turned into a boolean, so callers see the stored
                // number as it is.
                final int _tmpAllowMediaDownload;
                _tmpAllowMediaDownload = _cursor.getInt(_cursorIndexOfAllowMediaDownload);
                final Boolean _tmpCanReviewAfterEnd;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCanReviewAfterEnd)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfCanReviewAfterEnd);
                }
                // Nullable flags keep three states: NULL stays null, 0 is false, and any other
                // number, such as 2 or -1, is true. Every Boolean read below follows the same
                // pattern.
                _tmpCanReviewAfterEnd = _tmp_4 == null ? null : _tmp_4 != 0;
                final int _tmpInitialLifeLines;
                _tmpInitialLifeLines = _cursor.getInt(_cursorIndexOfInitialLifeLines);
                final int _tmpLifelineAwardCount;
                _tmpLifelineAwardCount = _cursor.getInt(_cursorIndexOfLifelineAwardCount);
                final boolean _tmpIsHallOfFame;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsHallofFame);
                _tmpIsHallOfFame = _tmp_5 != 0;
                final String _tmpLeaderboardType;
                if (_cursor.isNull(_cursorIndexOfLeaderboardType)) {
                    _tmpLeaderboardType = null;
                } else {
                    _tmpLeaderboardType = _cursor.getString(_cursorIndexOfLeaderboardType);
                }
                final boolean _tmpDefaultSkipAllowed;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfDefaultSkipAllowed);
                _tmpDefaultSkipAllowed = _tmp_6 != 0;
                final boolean _tmpDefaultLifeLineEnabled;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDefaultLifeLineEnabled);
                _tmpDefaultLifeLineEnabled = _tmp_7 != 0;
                final String _tmpDefaultWrongAttemptLevel;
                if (_cursor.isNull(_cursorIndexOfDefaultWrongAttemptLevel)) {
                    _tmpDefaultWrongAttemptLevel = null;
                } else {
                    _tmpDefaultWrongAttemptLevel = _cursor.getString(_cursorIndexOfDefaultWrongAttemptLevel);
                }
                final String _tmpMediaId;
                if (_cursor.isNull(_cursorIndexOfMediaId)) {
                    _tmpMediaId = null;
                } else {
                    _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                }
                final String _tmpDefaultMediaId;
                if (_cursor.isNull(_cursorIndexOfDefaultMediaId)) {
                    _tmpDefaultMediaId = null;
                } else {
                    _tmpDefaultMediaId = _cursor.getString(_cursorIndexOfDefaultMediaId);
                }
                // A NULL refMediaIds column reaches the converter as null, so the resulting list
                // depends on StringListConverter.
                final List<String> _tmpRefMids;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfRefMediaIds)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfRefMediaIds);
                }
                _tmpRefMids = stringListConverter.fromDatabase(_tmp_8);

                final Integer _tmpLastPublishedVersion;
                if (_cursor.isNull(_cursorIndexOfLastPublishedVersion)) {
                    _tmpLastPublishedVersion = null;
                } else {
                    _tmpLastPublishedVersion = _cursor.getInt(_cursorIndexOfLastPublishedVersion);
                }

                final CoachingSessionType _tmpCoachingSessionsType;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfCoachingSessionsType)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfCoachingSessionsType);
                }
                // enumConverter is a CoachingSessionTypeConverter. It receives the stored text, or
                // null when the column is NULL.
                _tmpCoachingSessionsType = enumConverter.fromJson(_tmp_9);
                final Boolean _tmpShowCoachingFormToLearner;
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfShowCoachingFormToLearner)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getInt(_cursorIndexOfShowCoachingFormToLearner);
                }
                _tmpShowCoachingFormToLearner = _tmp_10 == null ? null : _tmp_10 != 0;
                final Boolean _tmpShowOverallScoreToLearner;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfShowOverallScoreToLearner)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getInt(_cursorIndexOfShowOverallScoreToLearner);
                }
                _tmpShowOverallScoreToLearner = _tmp_11 == null ? null : _tmp_11 != 0;
                final Boolean _tmpAllowLearnerApprove;
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfAllowLearnerApprove)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getInt(_cursorIndexOfAllowLearnerApprove);
                }
                _tmpAllowLearnerApprove = _tmp_12 == null ? null : _tmp_12 != 0;
                final ReviewerSettings _tmpReviewerSettings;
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfReviewerSettings)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfReviewerSettings);
                }
                // coachingConverter is a ReviewerSettingsConverter, and a NULL column reaches it
                // as null.
                _tmpReviewerSettings = coachingConverter.toReviewerSettings(_tmp_13);
                final Boolean _tmpCanReviewerEditReview;
                final Integer _tmp_14;
                if (_cursor.isNull(_cursorIndexOfCanReviewerEditReview)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getInt(_cursorIndexOfCanReviewerEditReview);
                }
                _tmpCanReviewerEditReview = _tmp_14 == null ? null : _tmp_14 != 0;

                final LearnerSettings _tmpLearnerSettings;
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfCompetetivenessScore)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfCompetetivenessScore);
                }
                // competetivenessConverter is a LearnerSettingsConverter working on the
                // learnerSettings column text.
                _tmpLearnerSettings = competetivenessConverter.fromJson(_tmp_15);

                final Boolean _tmpIsESignEnabled;
                final Integer _tmp_16;
                if (_cursor.isNull(_cursorIndexOfIsESignEnabled)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getInt(_cursorIndexOfIsESignEnabled);
                }
                _tmpIsESignEnabled = _tmp_16 == null ? null : _tmp_16 != 0;
                final Boolean _tmpPollConfirmBeforeSubmit;
                final Integer _tmp_17;
                if (_cursor.isNull(_cursorIndexOfPollConfirmBeforeSubmit)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getInt(_cursorIndexOfPollConfirmBeforeSubmit);
                }
                _tmpPollConfirmBeforeSubmit = _tmp_17 == null ? null : _tmp_17 != 0;

                final Integer _tmpQuestionsPerSet;
                if (_cursor.isNull(_cursorIndexOfQuestionsPerSet)) {
                    _tmpQuestionsPerSet = null;
                } else {
                    _tmpQuestionsPerSet = _cursor.getInt(_cursorIndexOfQuestionsPerSet);
                }

                final boolean _tmpHasPendingLearningObjectSync;
                final int _tmp_18;
                _tmp_18 = _cursor.getInt(_cursorIndexOfHasPendingLearningObjectSync);
                _tmpHasPendingLearningObjectSync = _tmp_18 != 0;
                final String _tmpThumbUrl;
                if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                    _tmpThumbUrl = null;
                } else {
                    _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
                }
                final RevealAnswerLevel _tmpRevealAnswerLevel;
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfRevealAnswerLevel)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getString(_cursorIndexOfRevealAnswerLevel);
                }
                // A NULL revealAnswerLevel column is passed on as null rather than skipped.
                _tmpRevealAnswerLevel = revealAnswerLevelConverter.toRevealAnswerLevel(_tmp_19);
                final Boolean _tmpReCertificationEnabled;
                final Integer _tmp_20;
                if (_cursor.isNull(_cursorIndexOfReCertificationEnabled)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _cursor.getInt(_cursorIndexOfReCertificationEnabled);
                }
                _tmpReCertificationEnabled = _tmp_20 == null ? null : _tmp_20 != 0;
                final SmartSettings _tmpSmartSettings;
                final String _tmp_21;
                if (_cursor.isNull(_cursorIndexOfSmartSettings)) {
                    _tmp_21 = null;
                } else {
                    _tmp_21 = _cursor.getString(_cursorIndexOfSmartSettings);
                }
                // A NULL smartSettings column reaches the converter as null.
                _tmpSmartSettings = smartSettingsConverter.toSmartSettings(_tmp_21);
                final Integer _tmpIntroductionVideoContentParts;
                if (_cursor.isNull(_cursorIndexOfIntroductionVideoContentParts)) {
                    _tmpIntroductionVideoContentParts = null;
                } else {
                    _tmpIntroductionVideoContentParts = _cursor.getInt(_cursorIndexOfIntroductionVideoContentParts);
                }
                final String _tmpObjectType;
                if (_cursor.isNull(_cursorIndexOfObjectType)) {
                    _tmpObjectType = null;
                } else {
                    _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
                }
                // Has no null check, so a NULL column gives 0 days.
                final int _tmpNumDaysForDueDate;
                _tmpNumDaysForDueDate = _cursor.getInt(_cursorIndexOfNumDaysForDueDate);
                // Read with getLong, so the full 64-bit value survives, unlike creationTime.
                final Long _tmpStartTime;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStartTime = null;
                } else {
                    _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                }
                final Long _tmpExpiryTime;
                if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
                    _tmpExpiryTime = null;
                } else {
                    _tmpExpiryTime = _cursor.getLong(_cursorIndexOfExpiryTime);
                }
                final Boolean _tmpLockState;
                final Integer _tmp_22;
                if (_cursor.isNull(_cursorIndexOfLockState)) {
                    _tmp_22 = null;
                } else {
                    _tmp_22 = _cursor.getInt(_cursorIndexOfLockState);
                }
                _tmpLockState = _tmp_22 == null ? null : _tmp_22 != 0;
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }

                // Decoded with the same StringListConverter as refMediaIds, so both columns must
                // be stored in the same list format.
                final List<String> _tmpTag;
                final String _tmp_23;
                if (_cursor.isNull(_cursorIndexOfTag)) {
                    _tmp_23 = null;
                } else {
                    _tmp_23 = _cursor.getString(_cursorIndexOfTag);
                }
                _tmpTag = stringListConverter.fromDatabase(_tmp_23);
                final boolean _tmpIsDiscussion;
                final int _tmp_24;
                _tmp_24 = _cursor.getInt(_cursorIndexOfIsDiscussion);
                _tmpIsDiscussion = _tmp_24 != 0;
                final boolean _tmpIsMessages;
                final int _tmp_25;
                _tmp_25 = _cursor.getInt(_cursorIndexOfIsMessages);
                _tmpIsMessages = _tmp_25 != 0;

                // Unlike isDiscussion and isMessages above, this flag is nullable, so a NULL
                // column stays null instead of becoming false.
                Boolean _tmpHideCertificate;
                final Integer _tmp_26;
                if (_cursor.isNull(_cursorIndexOfHideCertificate)) {
                    _tmp_26 = null;
                } else {
                    _tmp_26 = _cursor.getInt(_cursorIndexOfHideCertificate);
                }
                _tmpHideCertificate = _tmp_26 == null ? null : _tmp_26 != 0;

                // Each embedded object stays null when all of its columns are null
                final CoachingMissionDueDate _tmpLearnerDueDate;
                // Built when any one of the four learnerDueDate_ columns holds a value. The others
                // may still be null inside the object. A row with only learnerDueDate_value = 5
                // gives a null action and null enabled, and the type is whatever the converter
                // returns for null.
                if (!(_cursor.isNull(_cursorIndexOfLearnerDueDateDuedateType) && _cursor.isNull(_cursorIndexOfLearnerDueDateValue) && _cursor.isNull(_cursorIndexOfLearnerDueDateDueDateExpiryAction) && _cursor.isNull(_cursorIndexOfLearnerDueDateEnabled))) {
                    final DueDateType _tmpParentDueDataType;
                    final String _tmp_27;
                    if (_cursor.isNull(_cursorIndexOfLearnerDueDateDuedateType)) {
                        _tmp_27 = null;
                    } else {
                        _tmp_27 = _cursor.getString(_cursorIndexOfLearnerDueDateDuedateType);
                    }
                    _tmpParentDueDataType = dueDateTypeConverter.toDueDateType(_tmp_27);
                    final Long _tmpParentLearnerDueDateValue;
                    if (_cursor.isNull(_cursorIndexOfLearnerDueDateValue)) {
                        _tmpParentLearnerDueDateValue = null;
                    } else {
                        _tmpParentLearnerDueDateValue = _cursor.getLong(_cursorIndexOfLearnerDueDateValue);
                    }
                    final String _tmpParentDueDateExpiryAction;
                    if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateExpiryAction)) {
                        _tmpParentDueDateExpiryAction = null;
                    } else {
                        _tmpParentDueDateExpiryAction = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateExpiryAction);
                    }
                    final Boolean _tmpParentEnabled;
                    final Integer _tmp_28;
                    if (_cursor.isNull(_cursorIndexOfLearnerDueDateEnabled)) {
                        _tmp_28 = null;
                    } else {
                        _tmp_28 = _cursor.getInt(_cursorIndexOfLearnerDueDateEnabled);
                    }
                    _tmpParentEnabled = _tmp_28 == null ? null : _tmp_28 != 0;
                    _tmpLearnerDueDate = new CoachingMissionDueDate(_tmpParentDueDataType,_tmpParentLearnerDueDateValue,_tmpParentDueDateExpiryAction,_tmpParentEnabled);
                } else {
                    _tmpLearnerDueDate = null;
                }
                final CoachingMissionDueDate _tmpReviewerDueDate;
                // Same rule as the learner due date, applied to the reviewerDueDate_ columns and
                // producing a separate CoachingMissionDueDate.
                if (!(_cursor.isNull(_cursorIndexOfReviewerDueDateDuedateType) && _cursor.isNull(_cursorIndexOfReviewerDueDateValue) && _cursor.isNull(_cursorIndexOfReviewerDueDateDueDateExpiryAction) && _cursor.isNull(_cursorIndexOfReviewerDueDateEnabled))) {
                    final DueDateType _tmpParentDueDateType;
                    final String _tmp_29;
                    if (_cursor.isNull(_cursorIndexOfReviewerDueDateDuedateType)) {
                        _tmp_29 = null;
                    } else {

                        _tmp_29 = _cursor.getString(_cursorIndexOfReviewerDueDateDuedateType);
                    }
                    // Both due dates share the single dueDateTypeConverter, so a change to its
                    // format affects learner and reviewer dates alike.
                    _tmpParentDueDateType = dueDateTypeConverter.toDueDateType(_tmp_29);
                    final Long _tmpParentReviewerDueDateValue;
                    if (_cursor.isNull(_cursorIndexOfReviewerDueDateValue)) {
                        _tmpParentReviewerDueDateValue = null;
                    } else {
                        _tmpParentReviewerDueDateValue = _cursor.getLong(_cursorIndexOfReviewerDueDateValue);
                    }
                    final String _tmpParentReviewerDueDateExpiryAction;
                    if (_cursor.isNull(_cursorIndexOfReviewerDueDateDueDateExpiryAction)) {
                        _tmpParentReviewerDueDateExpiryAction = null;
                    } else {
                        _tmpParentReviewerDueDateExpiryAction = _cursor.getString(_cursorIndexOfReviewerDueDateDueDateExpiryAction);
                    }
                    final Boolean _tmpParentEnabled;
                    final Integer _tmp_30;
                    if (_cursor.isNull(_cursorIndexOfReviewerDueDateEnabled)) {
                        _tmp_30 = null;
                    } else {
                        _tmp_30 = _cursor.getInt(_cursorIndexOfReviewerDueDateEnabled);
                    }
                    _tmpParentEnabled = _tmp_30 == null ? null : _tmp_30 != 0;
                    _tmpReviewerDueDate = new CoachingMissionDueDate(_tmpParentDueDateType,_tmpParentReviewerDueDateValue,_tmpParentReviewerDueDateExpiryAction,_tmpParentEnabled);
                } else {
                    _tmpReviewerDueDate = null;
                }

                final TopSubmissionSettings _tmpTopSubmissionSettings;
                // The settings object is built when either of its two columns is non-null. The
                // enabled flag is then read as a primitive, so a row with displayCriteria set but
                // enabled NULL gives enabled false, because getInt returns 0 for a NULL column.
                if (!(_cursor.isNull(_cursorIndexOfTopSubmissionSettingsEnabled) && _cursor.isNull(_cursorIndexOfTopSubmissionSettingsDisplayCriteria))) {
                    final boolean _tmpParentEnabled;
                    final int _tmp_31;
                    _tmp_31 = _cursor.getInt(_cursorIndexOfTopSubmissionSettingsEnabled);
                    _tmpParentEnabled = _tmp_31 != 0;
                    final TopSubmissionDisplayCriteria _tmpParentDisplayCriteria;
                    final String _tmp_32;
                    if (_cursor.isNull(_cursorIndexOfTopSubmissionSettingsDisplayCriteria)) {
                        _tmp_32 = null;
                    } else {
                        _tmp_32 = _cursor.getString(_cursorIndexOfTopSubmissionSettingsDisplayCriteria);
                    }
                    // currentStateConverter is a TopSubmissionDisplayCriteriaConverter. A NULL
                    // displayCriteria column reaches it as null.
                    _tmpParentDisplayCriteria = currentStateConverter.fromJson(_tmp_32);
                    _tmpTopSubmissionSettings = new TopSubmissionSettings(_tmpParentEnabled,_tmpParentDisplayCriteria);
                } else {
                    _tmpTopSubmissionSettings = null;
                }
                final DueDate _tmpDue;
                // Built when any of the three due columns is non-null. The value is read as a
                // primitive int, so a NULL value next to a set type or action becomes 0 rather
                // than null. Unlike the learner and reviewer due dates, the type stays a raw
                // String and is not passed through dueDateTypeConverter.
                if (!(_cursor.isNull(_cursorIndexOfDueDueDateType) && _cursor.isNull(_cursorIndexOfDueValue) && _cursor.isNull(_cursorIndexOfDueDueDateExpiryAction))) {
                    final String _tmpParentDueDateType;
                    if (_cursor.isNull(_cursorIndexOfDueDueDateType)) {
                        _tmpParentDueDateType = null;
                    } else {
                        _tmpParentDueDateType = _cursor.getString(_cursorIndexOfDueDueDateType);
                    }
                    final int _tmpParentDueDateValue;
                    _tmpParentDueDateValue = _cursor.getInt(_cursorIndexOfDueValue);
                    final String _tmpParentDueDateExpiryAction;
                    if (_cursor.isNull(_cursorIndexOfDueDueDateExpiryAction)) {
                        _tmpParentDueDateExpiryAction = null;
                    } else {
                        _tmpParentDueDateExpiryAction = _cursor.getString(_cursorIndexOfDueDueDateExpiryAction);
                    }
                    _tmpDue = new DueDate(_tmpParentDueDateType,_tmpParentDueDateValue,_tmpParentDueDateExpiryAction);
                } else {
                    _tmpDue = null;
                }
                final RecertificationPeriod _tmpRecertificationNotificationPeriod;
                // Built when either the value or the unit type is non-null. The value is read as a
                // nullable Long, so a missing value stays null rather than becoming 0.
                if (!(_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodValue) && _cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodUnitType))) {
                    final Long _tmpParentValue;
                    if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodValue)) {
                        _tmpParentValue = null;
                    } else {
                        _tmpParentValue = _cursor.getLong(_cursorIndexOfRecertificationNotificationPeriodValue);
                    }
                    final UnitType _tmpParentUnitType;
                    final String _tmp_33;
                    if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodUnitType)) {
                        _tmp_33 = null;
                    } else {
                        _tmp_33 = _cursor.getString(_cursorIndexOfRecertificationNotificationPeriodUnitType);
                    }
                    // contentPartsConverter is a UnitTypeConverter and decodes the notification
                    // period's unit type.
                    _tmpParentUnitType = contentPartsConverter.fromJson(_tmp_33);
                    _tmpRecertificationNotificationPeriod = new RecertificationPeriod(_tmpParentValue,_tmpParentUnitType);
                } else {
                    _tmpRecertificationNotificationPeriod = null;
                }

                // Arguments are positional and must follow the EntityStatic constructor's order,
                // not the order the columns were read in. For example, learnerDueDate and
                // reviewerDueDate go seventh and eighth even though they are built near the end.
                // Many neighbouring arguments share a type (Boolean, String, int), so swapping two
                // of them still compiles and puts a value into the wrong field.
                _result = new EntityStatic(_tmpEntityId,_tmpName,_tmpDesc,_tmpType,_tmpCreationTime,_tmpIsThumbObjDerived,_tmpLearnerDueDate,_tmpReviewerDueDate,_tmpHideScoreAndCertificate,_tmpCanReattempt,_tmpNumberOfAllowedReattempts,_tmpAllowMediaDownload,_tmpCanReviewAfterEnd,_tmpInitialLifeLines,_tmpLifelineAwardCount,_tmpIsHallOfFame,_tmpLeaderboardType,_tmpDefaultSkipAllowed,_tmpDefaultLifeLineEnabled,_tmpDefaultWrongAttemptLevel,_tmpMediaId,_tmpDefaultMediaId,_tmpRefMids,_tmpLastPublishedVersion,_tmpCoachingSessionsType,_tmpShowCoachingFormToLearner,_tmpShowOverallScoreToLearner,_tmpAllowLearnerApprove,_tmpReviewerSettings,_tmpCanReviewerEditReview,_tmpLearnerSettings,_tmpIsESignEnabled,_tmpPollConfirmBeforeSubmit,_tmpTopSubmissionSettings,_tmpQuestionsPerSet,_tmpHasPendingLearningObjectSync,_tmpDue,_tmpThumbUrl,_tmpRevealAnswerLevel,_tmpReCertificationEnabled,_tmpRecertificationNotificationPeriod,_tmpSmartSettings,_tmpIntroductionVideoContentParts,_tmpObjectType,_tmpNumDaysForDueDate,_tmpStartTime,_tmpExpiryTime,_tmpLockState,_tmpPath,_tmpTag,_tmpIsDiscussion,_tmpIsMessages,_tmpHideCertificate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
