/*
 * Stores entity records in two SQLite tables through Room: shared settings per entity in
 * mt_entity_static, and one row per entity and learner in mt_entity_learner. The constructor
 * builds every insert adapter and shared update statement once, and each DAO method uses them
 * afterwards. Writes follow one pattern: begin a transaction, execute, mark it successful, then
 * end it in a finally block. A single learner row is read through an RxJava Flowable that Room
 * re-runs when the learner table changes. The converter fields are used both by the binders on
 * write and by the cursor mapping on read.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.caltavik.android.database.converters.CoachingSessionTypeConverter;
import com.caltavik.android.database.converters.DueDateTypeConverter;
import com.caltavik.android.database.converters.EntityStateConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.ExpiryActionConverter;
import com.caltavik.android.database.converters.LearnerSettingsConverter;
import com.caltavik.android.database.converters.ModuleRelevanceConverter;
import com.caltavik.android.database.converters.RevealAnswerLevelConverter;
import com.caltavik.android.database.converters.ReviewerSettingsConverter;
import com.caltavik.android.database.converters.SessionStateConverter;
import com.caltavik.android.database.converters.SmartSettingsConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.TopSubmissionDisplayCriteriaConverter;
import com.caltavik.android.database.converters.UnitTypeConverter;
import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.database.enums.ExpiryAction;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;
import com.caltavik.android.parser.dwo.module.DueDate;
import com.caltavik.android.parser.dwo.module.base.CoachingMissionDueDate;
import com.caltavik.android.parser.dwo.module.base.EntityLearner;
import com.caltavik.android.parser.dwo.module.base.EntityStatic;
import com.caltavik.android.parser.dwo.module.base.EntityUserESignStatus;
import com.caltavik.android.parser.dwo.module.base.RecertificationPeriod;
import com.caltavik.android.parser.dwo.module.base.TopSubmissionSettings;
import com.caltavik.android.vos.series.ModuleRelevance;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Passes the learner insert adapter and a delete adapter, keyed on entityId and learnerId, to the
 * base class through setGenericAdapters, so that class works with the same mt_entity_learner
 * column mapping defined here.
 */
public final class EntityDaoImpl extends GenericDaoImpl<EntityLearner> implements EntityLearnerDao {
  /**
   * The one RoomDatabase every method uses to compile statements, acquire pooled queries and open,
   * mark and end transactions.
   */
  private final RoomDatabase database;

  /**
   * Writes mt_entity_static rows with INSERT OR REPLACE, so a row that hits the table's uniqueness
   * constraints is replaced rather than causing a failure.
   */
  private final EntityInsertionAdapter<EntityStatic> entityStaticInsertionAdapter;

  /**
   * Writes mt_entity_learner rows with INSERT OR REPLACE. It is used by insertEntityLearners and
   * is also handed to the base class in the constructor.
   */
  private final EntityInsertionAdapter<EntityLearner> entityLearnerInsertionAdapter;

  /**
   * Shared UPDATE of currentState for every learner row of one entityId, reused by setEntityState
   * through acquire and release.
   */
  private final SharedSQLiteStatement updateLearnerStateStatement;

  /**
   * Shared UPDATE that sets currentState to the literal DEACTIVATED for exactly one entityId and
   * learnerId pair, used by updateLearnerStatus.
   */
  private final SharedSQLiteStatement deactivateLearnerStatement;

  /**
   * Each converter is a plain instance owned by this DAO. The same instance serves bind on write
   * and cursor mapping on read, so stored text only reads back correctly if each converter's to
   * and from methods agree.
   */
  private final EntityTypeConverter typeConverter = new EntityTypeConverter();

  private final StringListConverter stringListConverter = new StringListConverter();

  private final CoachingSessionTypeConverter coachingSessionsTypeConverter = new CoachingSessionTypeConverter();

  private final ReviewerSettingsConverter reviewerSettingsConverter = new ReviewerSettingsConverter();

  private final LearnerSettingsConverter learnerSettingsConverter = new LearnerSettingsConverter();

  private final RevealAnswerLevelConverter revealAnswerLevelConverter = new RevealAnswerLevelConverter();

  private final SmartSettingsConverter smartSettingsConverter = new SmartSettingsConverter();

  private final DueDateTypeConverter dueDateTypeConverter = new DueDateTypeConverter();

  private final TopSubmissionDisplayCriteriaConverter displayCriteriaConverter = new TopSubmissionDisplayCriteriaConverter();

  private final UnitTypeConverter unitTypeConverter = new UnitTypeConverter();

  private final EntityStateConverter entityStateConverter = new EntityStateConverter();

  private final ExpiryActionConverter expiryActionConverter = new ExpiryActionConverter();

  private final SessionStateConverter sessionStateConverter = new SessionStateConverter();

  private final ModuleRelevanceConverter moduleRelevanceConverter = new ModuleRelevanceConverter();

  /**
   * Only builds objects. Room's shared statements compile their SQL when first acquired, so no SQL
   * runs against the database while this constructor executes.
   */
  public EntityDaoImpl(final RoomDatabase __db) {
    super(__db);
    this.database = __db;
    // Binder for mt_entity_static. Each getter of EntityStatic is bound to the placeholder whose
    // position matches its column in createQuery.
    this.entityStaticInsertionAdapter = new EntityInsertionAdapter<EntityStatic>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 63 placeholders must stay aligned with the bind indexes below.
        // Adding a column needs a name here, one more ?, and a bind call at the matching index.
        // Embedded objects are flattened into prefixed columns: learnerDueDate_*,
        // reviewerDueDate_*, topSubmissionSettings*, due*, and
        // recertificationNotificationPeriod_*.
        return "INSERT OR REPLACE INTO `mt_entity_static` (`entityId`,`name`,`desc`,`type`,`creationTime`,`isthumObjDerived`,`hideScoreAndCertificate`,`canReattempt`,`numberOfAllowedReattempts`,`allowMediaDownload`,`canReviewAfterEnd`,`initialLifeLines`,`lifelineAwardCount`,`isHallofFame`,`leaderboardType`,`defaultSkipAllowed`,`defaultLifeLineEnabled`,`defaultWrongAttemptLevel`,`mediaId`,`defaultMediaId`,`refMediaIds`,`lastPublishedVersion`,`coachingSessionsType`,`showCoachingFormToLearner`,`showOverallScoreToLearner`,`allowLearnerApprove`,`reviewerSettings`,`canReviewerEditReview`,`learnerSettings`,`eSignEnabled`,`pollConfirmBeforeSubmit`,`questionsPerSet`,`hasPendingLearningObjectSync`,`thumbUrl`,`revealAnswerLevel`,`reCertificationEnabled`,`smartSettings`,`introductionVideoContentParts`,`objectType`,`numDaysForDueDate`,`startTime`,`expiryTime`,`lockState`,`path`,`tag`,`isDiscussion`,`isMessages`,`hideCertificate`,`learnerDueDate_dueDateType`,`learnerDueDate_value`,`learnerDueDate_dueDateExpiryAction`,`learnerDueDate_enabled`,`reviewerDueDate_dueDateType`,`reviewerDueDate_value`,`reviewerDueDate_dueDateExpiryAction`,`reviewerDueDate_enabled`,`topSubmissionSettingsenabled`,`topSubmissionSettingsdisplayCriteria`,`duedueDateType`,`duevalue`,`duedueDateExpiryAction`,`recertificationNotificationPeriod_value`,`recertificationNotificationPeriod_unitType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityStatic value) {
        // A null string is bound with bindNull because the Android statement binders reject a null
        // argument to bindString. The same check guards every nullable string below.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getDesc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDesc());
        }
        // The type is turned into a number by typeConverter with no null check here, so the
        // converter receives whatever getType returns.
        statement.bindLong(4, typeConverter.toValue(value.getType()));
        // Primitive getters are bound directly. These columns never receive NULL from this binder.
        statement.bindLong(5, value.getCreationTime());
        // Booleans are stored as the integers 1 and 0. Readers in this class treat any nonzero
        // value as true.
        statement.bindLong(6, value.getIsthumObjDerived() ? 1 : 0);
        statement.bindLong(7, value.getHideScoreAndCertificate() ? 1 : 0);
        statement.bindLong(8, value.getCanReattempt() ? 1 : 0);
        statement.bindLong(9, value.getNumberOfAllowedReattempts());
        statement.bindLong(10, value.getAllowMediaDownload());
        // A nullable Boolean maps to three column states. For example, a null canReviewAfterEnd
        // binds NULL at index 11, Boolean.TRUE binds 1 and Boolean.FALSE binds 0. The same pattern
        // repeats for every nullable Boolean below.
        final Integer _tmp;
        if (value.getCanReviewAfterEnd() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCanReviewAfterEnd() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        statement.bindLong(12, value.getInitialLifeLines());
        statement.bindLong(13, value.getLifelineAwardCount());
        statement.bindLong(14, value.isHallofFame() ? 1 : 0);
        if (value.getLeaderboardType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getLeaderboardType());
        }
        statement.bindLong(16, value.getDefaultSkipAllowed() ? 1 : 0);
        statement.bindLong(17, value.getDefaultLifeLineEnabled() ? 1 : 0);
        if (value.getDefaultWrongAttemptLevel() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getDefaultWrongAttemptLevel());
        }
        if (value.getMediaId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getMediaId());
        }
        if (value.getDefaultMediaId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getDefaultMediaId());
        }
        final String _tmp_1;
        // The list of reference media ids is serialized into one text column by
        // stringListConverter. A null result from the converter binds NULL at index 21.
        _tmp_1 = stringListConverter.toDatabase(value.getRefMediaIds());
        if (_tmp_1 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_1);
        }
        // Nullable numeric wrappers bind NULL when absent and are unboxed to a long otherwise.
        if (value.getLastPublishedVersion() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, value.getLastPublishedVersion());
        }
        final String _tmp_2;
        // Coaching session types are stored as a JSON string. A null converter result stores NULL.
        _tmp_2 = coachingSessionsTypeConverter.toJson(value.getCoachingSessionsType());
        if (_tmp_2 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getShowCoachingFormToLearner() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getShowCoachingFormToLearner() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getShowOverallScoreToLearner() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getShowOverallScoreToLearner() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getAllowLearnerApprove() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getAllowLearnerApprove() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_5);
        }
        final String _tmp_6;
        // Reviewer settings are flattened to a single text column through
        // reviewerSettingsConverter.
        _tmp_6 = reviewerSettingsConverter.fromReviewerSettings(value.getReviewerSettings());
        if (_tmp_6 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getCanReviewerEditReview() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getCanReviewerEditReview() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_7);
        }
        final String _tmp_8;
        // Learner settings are stored as JSON text in column 29.
        _tmp_8 = learnerSettingsConverter.toJson(value.getLearnerSettings());
        if (_tmp_8 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getESignEnabled() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getESignEnabled() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.getPollConfirmBeforeSubmit() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getPollConfirmBeforeSubmit() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, _tmp_10);
        }
        if (value.getQuestionsPerSet() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, value.getQuestionsPerSet());
        }
        // This flag comes from a primitive getter, so it is always 0 or 1 and never NULL.
        statement.bindLong(33, value.getHasPendingLearningObjectSync() ? 1 : 0);
        // The value of getMediaUrl goes into the column named thumbUrl at index 34. The getter and
        // column names differ, and only this index links them.
        if (value.getMediaUrl() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getMediaUrl());
        }
        final String _tmp_11;
        // The reveal-answer level and, at 283, the smart settings are each reduced to text by
        // their own converter before binding.
        _tmp_11 = revealAnswerLevelConverter.fromRevealAnswerLevel(value.getRevealAnswerLevel());
        if (_tmp_11 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_11);
        }
        final Integer _tmp_12;
        if (value.getReCertificationEnabled() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getReCertificationEnabled() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_12);
        }
        final String _tmp_13;
        _tmp_13 = smartSettingsConverter.fromSmartSettings(value.getSmartSettings());
        if (_tmp_13 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_13);
        }
        if (value.getIntroductionVideoContentParts() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, value.getIntroductionVideoContentParts());
        }
        if (value.getObjectType() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.getObjectType());
        }
        // The due-date day count is primitive and always bound, with no NULL case.
        statement.bindLong(40, value.getNumDaysForDueDate());
        if (value.getStartTime() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, value.getStartTime());
        }
        if (value.getExpiryTime() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, value.getExpiryTime());
        }
        final Integer _tmp_14;
        if (value.getLockState() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getLockState() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, _tmp_14);
        }
        if (value.getPath() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, value.getPath());
        }
        final String _tmp_15;
        // Tags reuse the same list converter as refMediaIds, so both columns share one text
        // format.
        _tmp_15 = stringListConverter.toDatabase(value.getTag());
        if (_tmp_15 == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, _tmp_15);
        }
        statement.bindLong(46, value.isDiscussion() ? 1 : 0);
        statement.bindLong(47, value.isMessages() ? 1 : 0);
        final Integer _tmp_16;
        if (value.getHideCertificate() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getHideCertificate() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, _tmp_16);
        }
        // The learner due date spans columns 49 to 52. When the whole object is null, all four
        // columns become NULL. Otherwise each field follows its own null rule, and the due-date
        // type goes through dueDateTypeConverter.
        final CoachingMissionDueDate _tmp_17 = value.getLearnerDueDate();
        if (_tmp_17 != null) {
          final String _tmp_18;
          _tmp_18 = dueDateTypeConverter.fromDueDateType(_tmp_17.getDueDateType());
          if (_tmp_18 == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmp_18);
          }
          if (_tmp_17.getValue() == null) {
            statement.bindNull(50);
          } else {
            statement.bindLong(50, _tmp_17.getValue());
          }
          if (_tmp_17.getDueDateExpiryAction() == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmp_17.getDueDateExpiryAction());
          }
          final Integer _tmp_19;
          if (_tmp_17.getEnabled() == null) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _tmp_17.getEnabled() ? 1 : 0;
          }
          if (_tmp_19 == null) {
            statement.bindNull(52);
          } else {
            statement.bindLong(52, _tmp_19);
          }
        } else {
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
        }
        // The reviewer due date uses the same four-column layout, shifted to indexes 53 to 56, and
        // the same null handling as the learner due date.
        final CoachingMissionDueDate _tmp_20 = value.getReviewerDueDate();
        if (_tmp_20 != null) {
          final String _tmp_21;
          _tmp_21 = dueDateTypeConverter.fromDueDateType(_tmp_20.getDueDateType());
          if (_tmp_21 == null) {
            statement.bindNull(53);
          } else {
            statement.bindString(53, _tmp_21);
          }
          if (_tmp_20.getValue() == null) {
            statement.bindNull(54);
          } else {
            statement.bindLong(54, _tmp_20.getValue());
          }
          if (_tmp_20.getDueDateExpiryAction() == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmp_20.getDueDateExpiryAction());
          }
          final Integer _tmp_22;
          if (_tmp_20.getEnabled() == null) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _tmp_20.getEnabled() ? 1 : 0;
          }
          if (_tmp_22 == null) {
            statement.bindNull(56);
          } else {
            statement.bindLong(56, _tmp_22);
          }
        } else {
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
        }
        // For top submission settings, enabled is a primitive, so it is always 0 or 1 when the
        // object exists. The display criteria are stored as JSON at 58. A missing object makes
        // both columns NULL.
        final TopSubmissionSettings _tmp_23 = value.getTopSubmissionSettings();
        if (_tmp_23 != null) {
          statement.bindLong(57, _tmp_23.getEnabled() ? 1 : 0);
          final String _tmp_24;
          _tmp_24 = displayCriteriaConverter.toJson(_tmp_23.getDisplayCriteria());
          if (_tmp_24 != null) {
            statement.bindString(58, _tmp_24);
          } else {
            statement.bindNull(58);
          }
        } else {
          statement.bindNull(57);
          statement.bindNull(58);
        }
        // The DueDate value is bound as a long with no null check. Its type and expiry action are
        // bound as plain strings with NULL checks, and a missing DueDate nulls all three columns.
        final DueDate _tmp_25 = value.getDueDate();
        if (_tmp_25 != null) {
          if (_tmp_25.getDueDateType() == null) {
            statement.bindNull(59);
          } else {
            statement.bindString(59, _tmp_25.getDueDateType());
          }
          statement.bindLong(60, _tmp_25.getValue());
          if (_tmp_25.getDueDateExpiryAction() != null) {
            statement.bindString(61, _tmp_25.getDueDateExpiryAction());
          } else {
            statement.bindNull(61);
          }
        } else {
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
        }
        // In the recertification notification period, the value may be NULL on its own. The unit
        // type is stored as JSON text, and both columns are NULL when the period itself is absent.
        final RecertificationPeriod _tmp_26 = value.getRecertificationNotificationPeriod();
        if (_tmp_26 != null) {
          if (_tmp_26.getValue() == null) {
            statement.bindNull(62);
          } else {
            statement.bindLong(62, _tmp_26.getValue());
          }
          final String _tmp_27;
          _tmp_27 = unitTypeConverter.toJson(_tmp_26.getUnitType());
          if (_tmp_27 != null) {
            statement.bindString(63, _tmp_27);
          } else {
            statement.bindNull(63);
          }
        } else {
          statement.bindNull(62);
          statement.bindNull(63);
        }
      }
    };
    // Binder for mt_entity_learner. It writes 16 columns, the last three flattened from the
    // embedded e-sign status.
    this.entityLearnerInsertionAdapter = new EntityInsertionAdapter<EntityLearner>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here fixes the bind indexes 1 to 16 used below. The reader in
        // observeEntityLearner finds columns by name instead, so only this binder depends on the
        // order.
        return "INSERT OR REPLACE INTO `mt_entity_learner` (`entityId`,`learnerEntityId`,`learnerId`,`entityVersion`,`entityType`,`currentState`,`addedOn`,`dueOn`,`dueDateAction`,`dueDate`,`locked`,`sessionState`,`moduleRelevance`,`entityUserESignStatus_isESigned`,`entityUserESignStatus_eSignedOn`,`entityUserESignStatus_eSignCertificateUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityLearner value) {
        if (value.getEntityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getEntityId());
        }
        if (value.getLearnerEntityId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLearnerEntityId());
        }
        if (value.getLearnerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLearnerId());
        }
        statement.bindLong(4, value.getEntityVersion());
        if (value.getEntityType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEntityType());
        }
        final String _tmp;
        // The entity state is stored as text in currentState through entityStateConverter. The
        // update statements in this class also write that column directly with their own text
        // values.
        _tmp = entityStateConverter.fromEntityState(value.getEntityState());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // addedOn and dueOn are primitive longs, always bound, while dueDate at index 10 is
        // nullable.
        statement.bindLong(7, value.getAddedOn());
        statement.bindLong(8, value.getDueOn());
        final String _tmp_1;
        // The due-date action goes through expiryActionConverter.toDatabase. Its null result
        // stores NULL, which the reader passes back into fromDatabase.
        _tmp_1 = expiryActionConverter.toDatabase(value.getDueDateAction());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        if (value.getDueDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getDueDate());
        }
        statement.bindLong(11, value.getLocked() ? 1 : 0);
        final String _tmp_2;
        // The session state and module relevance are each stored as text through their converters,
        // at indexes 12 and 13.
        _tmp_2 = sessionStateConverter.fromSessionState(value.getSessionStateCurrent());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = moduleRelevanceConverter.fromModuleRelevance(value.getModuleRelevance());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        // When an e-sign status exists, isESigned and eSignedOn are always bound as numbers and
        // only the certificate URL may be NULL. When it is absent, all three columns are NULL,
        // which is the exact case the reader maps back to a null status.
        final EntityUserESignStatus _tmp_4 = value.getEntityUserESignStatus();
        if (_tmp_4 != null) {
          statement.bindLong(14, _tmp_4.isESigned() ? 1 : 0);
          statement.bindLong(15, _tmp_4.getESignedOn());
          if (_tmp_4.getESignCertificateUrl() != null) {
            statement.bindString(16, _tmp_4.getESignCertificateUrl());
          } else {
            statement.bindNull(16);
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    new EntityInsertionAdapter<EntityLearner>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_entity_learner` (`entityId`,`learnerEntityId`,`learnerId`,`entityVersion`,`entityType`,`currentState`,`addedOn`,`dueOn`,`dueDateAction`,`dueDate`,`locked`,`sessionState`,`moduleRelevance`,`entityUserESignStatus_isESigned`,`entityUserESignStatus_eSignedOn`,`entityUserESignStatus_eSignCertificateUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityLearner value) {
        if (value.getEntityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getEntityId());
        }
        if (value.getLearnerEntityId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLearnerEntityId());
        }
        if (value.getLearnerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLearnerId());
        }
        statement.bindLong(4, value.getEntityVersion());
        if (value.getEntityType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEntityType());
        }
        final String _tmp;
        _tmp = entityStateConverter.fromEntityState(value.getEntityState());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        statement.bindLong(7, value.getAddedOn());
        statement.bindLong(8, value.getDueOn());
        final String _tmp_1;
        _tmp_1 = expiryActionConverter.toDatabase(value.getDueDateAction());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        if (value.getDueDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getDueDate());
        }
        statement.bindLong(11, value.getLocked() ? 1 : 0);
        final String _tmp_2;
        _tmp_2 = sessionStateConverter.fromSessionState(value.getSessionStateCurrent());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = moduleRelevanceConverter.fromModuleRelevance(value.getModuleRelevance());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        final EntityUserESignStatus _tmp_4 = value.getEntityUserESignStatus();
        if (_tmp_4 != null) {
          statement.bindLong(14, _tmp_4.isESigned() ? 1 : 0);
          statement.bindLong(15, _tmp_4.getESignedOn());
          if (_tmp_4.getESignCertificateUrl() != null) {
            statement.bindString(16, _tmp_4.getESignCertificateUrl());
          } else {
            statement.bindNull(16);
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    // The adapter given to the base class deletes by composite key, so only entityId and learnerId
    // of the passed object matter.
    setGenericAdapters(entityLearnerInsertionAdapter, new EntityDeletionOrUpdateAdapter<EntityLearner>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mt_entity_learner` WHERE `entityId` = ? AND `learnerId` = ?";
      }

      // Binds only the two key fields, in the same order as the WHERE clause. A null key binds
      // NULL, and NULL never compares equal in SQL, so such a delete matches no row.
      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityLearner value) {
        if (value.getEntityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getEntityId());
        }
        if (value.getLearnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLearnerId());
        }
      }
    });
    new EntityDeletionOrUpdateAdapter<EntityLearner>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_entity_learner` SET `entityId` = ?,`learnerEntityId` = ?,`learnerId` = ?,`entityVersion` = ?,`entityType` = ?,`currentState` = ?,`addedOn` = ?,`dueOn` = ?,`dueDateAction` = ?,`dueDate` = ?,`locked` = ?,`sessionState` = ?,`moduleRelevance` = ?,`entityUserESignStatus_isESigned` = ?,`entityUserESignStatus_eSignedOn` = ?,`entityUserESignStatus_eSignCertificateUrl` = ? WHERE `entityId` = ? AND `learnerId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityLearner value) {
        if (value.getEntityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getEntityId());
        }
        if (value.getLearnerEntityId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLearnerEntityId());
        }
        if (value.getLearnerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLearnerId());
        }
        statement.bindLong(4, value.getEntityVersion());
        if (value.getEntityType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEntityType());
        }
        final String _tmp;
        _tmp = entityStateConverter.fromEntityState(value.getEntityState());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        statement.bindLong(7, value.getAddedOn());
        statement.bindLong(8, value.getDueOn());
        final String _tmp_1;
        _tmp_1 = expiryActionConverter.toDatabase(value.getDueDateAction());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        if (value.getDueDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getDueDate());
        }
        statement.bindLong(11, value.getLocked() ? 1 : 0);
        final String _tmp_2;
        _tmp_2 = sessionStateConverter.fromSessionState(value.getSessionStateCurrent());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = moduleRelevanceConverter.fromModuleRelevance(value.getModuleRelevance());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        final EntityUserESignStatus _tmp_4 = value.getEntityUserESignStatus();
        if (_tmp_4 != null) {
          statement.bindLong(14, _tmp_4.isESigned() ? 1 : 0);
          statement.bindLong(15, _tmp_4.getESignedOn());
          if (_tmp_4.getESignCertificateUrl() != null) {
            statement.bindString(16, _tmp_4.getESignCertificateUrl());
          } else {
            statement.bindNull(16);
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        if (value.getEntityId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getEntityId());
        }
        if (value.getLearnerId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getLearnerId());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_entity_learner";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_entity_static";
        return _query;
      }
    };
    // Placeholder 1 is the new currentState text and placeholder 2 the entityId. The WHERE clause
    // has no learner filter, so every learner row of that entity changes.
    this.updateLearnerStateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_entity_learner SET currentState = ? WHERE entityId = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_entity_static SET duedueDateExpiryAction = ? WHERE entityId = ? ";
        return _query;
      }
    };
    // The state is a literal in the SQL, so callers bind only the two key values, and at most the
    // rows matching both keys change.
    this.deactivateLearnerStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_entity_learner SET currentState = 'DEACTIVATED' WHERE entityId = ? AND learnerId = ? ";
        return _query;
      }
    };
  }

  /**
   * Returns an immutable empty list, so a caller cannot add classes to it.
   */
  public static List<Class<?>> getManagedClasses() {
    return Collections.emptyList();
  }

  /**
   * Inserts the whole list inside one transaction, so either every row is written or, if any
   * insert throws, none are. The result holds the SQLite row ids in input order, and an empty list
   * yields an empty result. assertNotSuspendingTransaction makes Room fail fast if called inside a
   * coroutine-suspending transaction.
   */
  @Override
  public List<Long> insertEntityStatics(final List<EntityStatic> modules) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      List<Long> _result = entityStaticInsertionAdapter.insertAndReturnIdsList(modules);
      // Marked successful only after every insert has returned. If an insert throws, the finally
      // ends the transaction without this mark and SQLite rolls back the batch.
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Same transactional batch insert as insertEntityStatics, with the items given as varargs. The
   * row ids come back in argument order.
   */
  @Override
  public List<Long> insertEntityStaticsVarargs(final EntityStatic... learnerAttemptsToDeleteDueToEdit) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      List<Long> _result = entityStaticInsertionAdapter.insertAndReturnIdsList(learnerAttemptsToDeleteDueToEdit);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Nothing runs until the Completable is subscribed, and each subscription repeats the update.
   * The statement is acquired from the shared pool, bound, executed in its own transaction, and
   * released in the finally block, so the statement is reusable even when execution fails.
   */
  @Override
  public io.reactivex.Completable setEntityState(final String entityId, final String learnerId) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = updateLearnerStateStatement.acquire();
        // the first placeholder is the new currentState, the second the entityId
        if (learnerId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, learnerId);
        }
        if (entityId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, entityId);
        }
        database.beginTransaction();
        try {
          // Runs the UPDATE. Its count of changed rows is discarded, so a call that matches no row
          // still completes normally.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          // Release comes after endTransaction inside the finally, so the shared statement returns
          // to its pool on both success and exception.
          updateLearnerStateStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Marks as DEACTIVATED every learner row whose entityId is in the list, instead of removing
   * rows. The SQL is built per call with one placeholder per id, so three ids give "... WHERE
   * entityId in (?,?,?) ". The call is synchronous and transactional.
   */
  @Override
  public void deleteByEntityIds(final List<String> entityIds) {
    this.database.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE mt_entity_learner SET currentState = 'DEACTIVATED' WHERE entityId in (");
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, entityIds.size());
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than shared, because the number of placeholders changes
    // with the list size.
    final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    // SQLite placeholder positions start at 1. The loop binds the ids in list order, and a null id
    // binds NULL, which matches nothing in an IN comparison.
    int _argIndex = 1;
    for (String _item : entityIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Inserts or replaces learner rows in one transaction, returning row ids in list order. A
   * failure on any element rolls back the whole batch.
   */
  @Override
  public List<Long> insertEntityLearners(final List<EntityLearner> entityLearners) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      List<Long> _result = entityLearnerInsertionAdapter.insertAndReturnIdsList(entityLearners);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Emits the learner row for an entityId and re-queries whenever Room reports a change to
   * mt_entity_learner, including changes to rows of other entities. The bound query is built once
   * and reused for every re-run. The false argument tells Room not to wrap each read in a
   * transaction.
   */
  @Override
  public io.reactivex.Flowable<EntityLearner> observeEntityLearner(final String entityId) {
    final String _sql = "SELECT * FROM mt_entity_learner WHERE entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (entityId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, entityId);
    }
    // Only the table named in this array triggers a re-run. Writes to mt_entity_static do not
    // cause a new emission.
    return androidx.room.RxRoom.createFlowable(this.database, false, new String[] {"mt_entity_learner"}, new Callable<EntityLearner>() {
      @Override
      public EntityLearner call() throws Exception {
        // Runs the query with no copying of the cursor and no cancellation signal. The cursor is
        // closed in the finally below.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. getColumnIndexOrThrow throws if
          // the table lacks a column, so a schema change that drops one fails here rather than
          // reading the wrong data.
          final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfLearnerEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerEntityId");
          final int _cursorIndexOfLearnerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerId");
          final int _cursorIndexOfEntityVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
          final int _cursorIndexOfEntityType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfEntityState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfAddedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfDueOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dueOn");
          final int _cursorIndexOfDueDateAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateAction");
          final int _cursorIndexOfDueDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfSessionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionState");
          final int _cursorIndexOfModuleRelevance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "moduleRelevance");
          final int _cursorIndexOfIsESigned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_isESigned");
          final int _cursorIndexOfESignedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignedOn");
          final int _cursorIndexOfESignCertificateUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignCertificateUrl");
          final EntityLearner _result;
          // Only the first row is mapped. If several rows share the entityId, for example one per
          // learner, the rest are ignored. With no row the callable returns null.
          if(_cursor.moveToFirst()) {
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final String _tmpLearnerEntityId;
            if (_cursor.isNull(_cursorIndexOfLearnerEntityId)) {
              _tmpLearnerEntityId = null;
            } else {
              _tmpLearnerEntityId = _cursor.getString(_cursorIndexOfLearnerEntityId);
            }
            final String _tmpLearnerId;
            if (_cursor.isNull(_cursorIndexOfLearnerId)) {
              _tmpLearnerId = null;
            } else {
              _tmpLearnerId = _cursor.getString(_cursorIndexOfLearnerId);
            }
            final long _tmpEntityVersion;
            // Primitive fields are read without an isNull check, unlike the nullable text columns
            // handled around them.
            _tmpEntityVersion = _cursor.getLong(_cursorIndexOfEntityVersion);
            final String _tmpEntityType;
            if (_cursor.isNull(_cursorIndexOfEntityType)) {
              _tmpEntityType = null;
            } else {
              _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEntityState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEntityState);
            }
            final EntityState _tmpEntityState;
            // The raw text, possibly null, goes to the converter, which decides what a missing
            // state becomes.
            _tmpEntityState = entityStateConverter.toEntityState(_tmp);
            final long _tmpAddedOn;
            _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
            final long _tmpDueOn;
            _tmpDueOn = _cursor.getLong(_cursorIndexOfDueOn);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDueDateAction)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDueDateAction);
            }
            final ExpiryAction _tmpDueDateAction;
            _tmpDueDateAction = expiryActionConverter.fromDatabase(_tmp_1);
            final Long _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            }
            final boolean _tmpLocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLocked);
            // Any nonzero stored value reads as locked, so 1 becomes true and 0 becomes false.
            _tmpLocked = _tmp_2 != 0;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSessionState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSessionState);
            }
            final SessionState _tmpSessionStateCurrent;
            _tmpSessionStateCurrent = sessionStateConverter.toSessionState(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfModuleRelevance)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfModuleRelevance);
            }
            final ModuleRelevance _tmpModuleRelevance;
            _tmpModuleRelevance = moduleRelevanceConverter.toModuleRelevance(_tmp_4);
            final EntityUserESignStatus _tmpEntityUserESignStatus;
            // The status is null only when all three e-sign columns are NULL. If any one column
            // holds a value the object is built, and isESigned and eSignedOn are then read as
            // plain numbers.
            if (_cursor.isNull(_cursorIndexOfIsESigned) && _cursor.isNull(_cursorIndexOfESignedOn) && _cursor.isNull(_cursorIndexOfESignCertificateUrl)) {
              _tmpEntityUserESignStatus = null;
            } else {
              final boolean _tmpIsESigned;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsESigned);
              _tmpIsESigned = _tmp_5 != 0;
              final long _tmpESignedOn;
              _tmpESignedOn = _cursor.getLong(_cursorIndexOfESignedOn);
              final String _tmpESignCertificateUrl;
              if (_cursor.isNull(_cursorIndexOfESignCertificateUrl)) {
                _tmpESignCertificateUrl = null;
              } else {
                _tmpESignCertificateUrl = _cursor.getString(_cursorIndexOfESignCertificateUrl);
              }
              _tmpEntityUserESignStatus = new EntityUserESignStatus(_tmpIsESigned,_tmpESignedOn,_tmpESignCertificateUrl);
            }
            // The constructor takes the e-sign status before the module relevance, which is the
            // reverse of their column order. Keep this argument order in step with the
            // EntityLearner constructor.
            _result = new EntityLearner(_tmpEntityId,_tmpLearnerEntityId,_tmpLearnerId,_tmpEntityVersion,_tmpEntityType,_tmpEntityState,_tmpAddedOn,_tmpDueOn,_tmpDueDateAction,_tmpDueDate,_tmpLocked,_tmpSessionStateCurrent,_tmpEntityUserESignStatus,_tmpModuleRelevance);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a converter or column lookup throws
          // mid-mapping.
          _cursor.close();
        }
      }

      // The single bound query serves every re-run of the Flowable, so it cannot be released after
      // one read. It is returned to Room's pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronously sets one learner's row for one entity to DEACTIVATED inside a transaction. It
   * binds entityId first and learnerId second, to match the shared statement's WHERE clause.
   */
  @Override
  public void updateLearnerStatus(final String entityId, final String learnerId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deactivateLearnerStatement.acquire();
    if (entityId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, entityId);
    }
    if (learnerId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, learnerId);
    }
    this.database.beginTransaction();
    try {
      // The changed-row count is not checked, so a pair with no matching row still returns
      // normally.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Returning the statement to its pool in the finally lets later calls reuse it even after a
      // failed update.
      this.deactivateLearnerStatement.release(_stmt);
    }
  }
}
