package com.caltavik.android.database.dao;

import android.database.Cursor;

import androidx.room.b1;
import androidx.room.g0;
import androidx.room.h0;
import androidx.room.t0;
import androidx.room.w0;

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

import j.j.a.f;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes rows of mt_entity_static and mt_entity_learner, marks learner rows 'DEACTIVATED', and
 * observes one learner row per entity id. Reads touch only mt_entity_learner.
 */
public final class EntityDaoImpl implements EntityLearnerDao {
  private final t0 database;

  private final h0<EntityStatic> entityStaticInsertionAdapter;

  private final h0<EntityLearner> entityLearnerInsertionAdapter;

  private final b1 updateLearnerStateStatement;

  private final b1 deactivateLearnerStatement;

  /**
   * Each converter is created once per DAO and reused by every bind and read below.
   */
  private final EntityTypeConverter typeConverter = new EntityTypeConverter();

  /**
   * This converter is shared by refMediaIds (column 21) and tag (column 45), so both columns use
   * the same text form.
   */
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

  public EntityDaoImpl(final t0 __db) {
    this.database = __db;
    this.entityStaticInsertionAdapter = new h0<EntityStatic>(__db) {
      @Override
      public String d() {
        // With INSERT OR REPLACE, a row that conflicts on a unique key is deleted and written
        // again in full. Every column takes the new object's value, including nulls, and nothing
        // from the old row is merged in.
        return "INSERT OR REPLACE INTO `mt_entity_static` (`entityId`,`name`,`desc`,`type`,`creationTime`,`isthumObjDerived`,`hideScoreAndCertificate`,`canReattempt`,`numberOfAllowedReattempts`,`allowMediaDownload`,`canReviewAfterEnd`,`initialLifeLines`,`lifelineAwardCount`,`isHallofFame`,`leaderboardType`,`defaultSkipAllowed`,`defaultLifeLineEnabled`,`defaultWrongAttemptLevel`,`mediaId`,`defaultMediaId`,`refMediaIds`,`lastPublishedVersion`,`coachingSessionsType`,`showCoachingFormToLearner`,`showOverallScoreToLearner`,`allowLearnerApprove`,`reviewerSettings`,`canReviewerEditReview`,`learnerSettings`,`eSignEnabled`,`pollConfirmBeforeSubmit`,`questionsPerSet`,`hasPendingLearningObjectSync`,`thumbUrl`,`revealAnswerLevel`,`reCertificationEnabled`,`smartSettings`,`introductionVideoContentParts`,`objectType`,`numDaysForDueDate`,`startTime`,`expiryTime`,`lockState`,`path`,`tag`,`isDiscussion`,`isMessages`,`hideCertificate`,`learnerDueDate_dueDateType`,`learnerDueDate_value`,`learnerDueDate_dueDateExpiryAction`,`learnerDueDate_enabled`,`reviewerDueDate_dueDateType`,`reviewerDueDate_value`,`reviewerDueDate_dueDateExpiryAction`,`reviewerDueDate_enabled`,`topSubmissionSettingsenabled`,`topSubmissionSettingsdisplayCriteria`,`duedueDateType`,`duevalue`,`duedueDateExpiryAction`,`recertificationNotificationPeriod_value`,`recertificationNotificationPeriod_unitType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 63 follow the column list in d() one for one, and the VALUES list has 63
      // placeholders. Adding or moving a column means renumbering every later position here as
      // well as the SQL.
      @Override
      public void g(final f statement, final EntityStatic value) {
        if (value.getId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, value.getId());
        }
        if (value.getName() == null) {
          statement.O1(2);
        } else {
          statement.n(2, value.getName());
        }
        if (value.getDesc() == null) {
          statement.O1(3);
        } else {
          statement.n(3, value.getDesc());
        }
        statement.M0(4, typeConverter.toDbValue(value.getType()));
        statement.M0(5, value.getCreationTime());
        // Primitive booleans always store 1 or 0. The nullable Booleans below keep a third state:
        // true is 1, false is 0 and null stays null, so unset can be told apart from false.
        statement.M0(6, value.getIsthumObjDerived() ? 1 : 0);
        statement.M0(7, value.getHideScoreAndCertificate() ? 1 : 0);
        statement.M0(8, value.getCanReattempt() ? 1 : 0);
        statement.M0(9, value.getNumberOfAllowedReattempts());
        statement.M0(10, value.getAllowMediaDownload());
        final Integer _tmp;
        if (value.getCanReviewAfterEnd() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCanReviewAfterEnd() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.O1(11);
        } else {
          statement.M0(11, _tmp);
        }
        statement.M0(12, value.getInitialLifeLines());
        statement.M0(13, value.getLifelineAwardCount());
        statement.M0(14, value.isHallofFame() ? 1 : 0);
        if (value.getLeaderboardType() == null) {
          statement.O1(15);
        } else {
          statement.n(15, value.getLeaderboardType());
        }
        statement.M0(16, value.getDefaultSkipAllowed() ? 1 : 0);
        statement.M0(17, value.getDefaultLifeLineEnabled() ? 1 : 0);
        if (value.getDefaultWrongAttemptLevel() == null) {
          statement.O1(18);
        } else {
          statement.n(18, value.getDefaultWrongAttemptLevel());
        }
        if (value.getMediaId() == null) {
          statement.O1(19);
        } else {
          statement.n(19, value.getMediaId());
        }
        if (value.getDefaultMediaId() == null) {
          statement.O1(20);
        } else {
          statement.n(20, value.getDefaultMediaId());
        }
        final String _tmp_1;
        // A null converter result leaves column 21 null, so an absent list and one the converter
        // maps to null are stored the same way.
        _tmp_1 = stringListConverter.toDbValue(value.getRefMediaIds());
        if (_tmp_1 == null) {
          statement.O1(21);
        } else {
          statement.n(21, _tmp_1);
        }
        if (value.getLastPublishedVersion() == null) {
          statement.O1(22);
        } else {
          statement.M0(22, value.getLastPublishedVersion());
        }
        final String _tmp_2;
        _tmp_2 = coachingSessionsTypeConverter.toDbValue(value.getCoachingSessionsType());
        if (_tmp_2 == null) {
          statement.O1(23);
        } else {
          statement.n(23, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getShowCoachingFormToLearner() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getShowCoachingFormToLearner() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.O1(24);
        } else {
          statement.M0(24, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getShowOverallScoreToLearner() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getShowOverallScoreToLearner() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.O1(25);
        } else {
          statement.M0(25, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getAllowLearnerApprove() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getAllowLearnerApprove() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.O1(26);
        } else {
          statement.M0(26, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = reviewerSettingsConverter.toDbValue(value.getReviewerSettings());
        if (_tmp_6 == null) {
          statement.O1(27);
        } else {
          statement.n(27, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getCanReviewerEditReview() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getCanReviewerEditReview() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.O1(28);
        } else {
          statement.M0(28, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = learnerSettingsConverter.toDbValue(value.getLearnerSettings());
        if (_tmp_8 == null) {
          statement.O1(29);
        } else {
          statement.n(29, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getESignEnabled() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getESignEnabled() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.O1(30);
        } else {
          statement.M0(30, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.getPollConfirmBeforeSubmit() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getPollConfirmBeforeSubmit() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.O1(31);
        } else {
          statement.M0(31, _tmp_10);
        }
        if (value.getQuestionsPerSet() == null) {
          statement.O1(32);
        } else {
          statement.M0(32, value.getQuestionsPerSet());
        }
        statement.M0(33, value.getHasPendingLearningObjectSync() ? 1 : 0);
        // Column 34 is thumbUrl but is filled from getMediaUrl(). Searching by column name will
        // not find this getter.
        if (value.getMediaUrl() == null) {
          statement.O1(34);
        } else {
          statement.n(34, value.getMediaUrl());
        }
        final String _tmp_11;
        _tmp_11 = revealAnswerLevelConverter.toDbValue(value.getRevealAnswerLevel());
        if (_tmp_11 == null) {
          statement.O1(35);
        } else {
          statement.n(35, _tmp_11);
        }
        final Integer _tmp_12;
        if (value.getReCertificationEnabled() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getReCertificationEnabled() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          statement.O1(36);
        } else {
          statement.M0(36, _tmp_12);
        }
        final String _tmp_13;
        _tmp_13 = smartSettingsConverter.toDbValue(value.getSmartSettings());
        if (_tmp_13 == null) {
          statement.O1(37);
        } else {
          statement.n(37, _tmp_13);
        }
        if (value.getIntroductionVideoContentParts() == null) {
          statement.O1(38);
        } else {
          statement.M0(38, value.getIntroductionVideoContentParts());
        }
        if (value.getObjectType() == null) {
          statement.O1(39);
        } else {
          statement.n(39, value.getObjectType());
        }
        statement.M0(40, value.getNumDaysForDueDate());
        if (value.getStartTime() == null) {
          statement.O1(41);
        } else {
          statement.M0(41, value.getStartTime());
        }
        if (value.getExpiryTime() == null) {
          statement.O1(42);
        } else {
          statement.M0(42, value.getExpiryTime());
        }
        final Integer _tmp_14;
        if (value.getLockState() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getLockState() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          statement.O1(43);
        } else {
          statement.M0(43, _tmp_14);
        }
        if (value.getPath() == null) {
          statement.O1(44);
        } else {
          statement.n(44, value.getPath());
        }
        final String _tmp_15;
        _tmp_15 = stringListConverter.toDbValue(value.getTag());
        if (_tmp_15 == null) {
          statement.O1(45);
        } else {
          statement.n(45, _tmp_15);
        }
        statement.M0(46, value.isDiscussion() ? 1 : 0);
        statement.M0(47, value.isMessages() ? 1 : 0);
        final Integer _tmp_16;
        if (value.getHideCertificate() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getHideCertificate() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          statement.O1(48);
        } else {
          statement.M0(48, _tmp_16);
        }
        // When the learner due date is absent, columns 49 to 52 all take the null branch. That
        // matches an object whose four fields are all null, so the two cases store the same thing.
        final CoachingMissionDueDate _tmp_17 = value.getLearnerDueDate();
        if (_tmp_17 != null) {
          final String _tmp_18;
          _tmp_18 = dueDateTypeConverter.toDbValue(_tmp_17.getDueDateType());
          if (_tmp_18 == null) {
            statement.O1(49);
          } else {
            statement.n(49, _tmp_18);
          }
          if (_tmp_17.getValue() == null) {
            statement.O1(50);
          } else {
            statement.M0(50, _tmp_17.getValue());
          }
          if (_tmp_17.getDueDateExpiryAction() == null) {
            statement.O1(51);
          } else {
            statement.n(51, _tmp_17.getDueDateExpiryAction());
          }
          final Integer _tmp_19;
          if (_tmp_17.getEnabled() == null) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _tmp_17.getEnabled() ? 1 : 0;
          }
          if (_tmp_19 == null) {
            statement.O1(52);
          } else {
            statement.M0(52, _tmp_19);
          }
        } else {
          statement.O1(49);
          statement.O1(50);
          statement.O1(51);
          statement.O1(52);
        }
        // This mirrors the learner due date above, using columns 53 to 56.
        final CoachingMissionDueDate _tmp_20 = value.getReviewerDueDate();
        if (_tmp_20 != null) {
          final String _tmp_21;
          _tmp_21 = dueDateTypeConverter.toDbValue(_tmp_20.getDueDateType());
          if (_tmp_21 == null) {
            statement.O1(53);
          } else {
            statement.n(53, _tmp_21);
          }
          if (_tmp_20.getValue() == null) {
            statement.O1(54);
          } else {
            statement.M0(54, _tmp_20.getValue());
          }
          if (_tmp_20.getDueDateExpiryAction() == null) {
            statement.O1(55);
          } else {
            statement.n(55, _tmp_20.getDueDateExpiryAction());
          }
          final Integer _tmp_22;
          if (_tmp_20.getEnabled() == null) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _tmp_20.getEnabled() ? 1 : 0;
          }
          if (_tmp_22 == null) {
            statement.O1(56);
          } else {
            statement.M0(56, _tmp_22);
          }
        } else {
          statement.O1(53);
          statement.O1(54);
          statement.O1(55);
          statement.O1(56);
        }
        final TopSubmissionSettings _tmp_23 = value.getTopSubmissionSettings();
        if (_tmp_23 != null) {
          // The enabled flag is a primitive, so column 57 is 1 or 0 whenever topSubmissionSettings
          // is present. It is null only when the whole object is missing.
          statement.M0(57, _tmp_23.getEnabled() ? 1 : 0);
          final String _tmp_24;
          _tmp_24 = displayCriteriaConverter.toDbValue(_tmp_23.getDisplayCriteria());
          if (_tmp_24 != null) {
            statement.n(58, _tmp_24);
          } else {
            statement.O1(58);
          }
        } else {
          statement.O1(57);
          statement.O1(58);
        }
        final DueDate _tmp_25 = value.getDueDate();
        if (_tmp_25 != null) {
          if (_tmp_25.getDueDateType() == null) {
            statement.O1(59);
          } else {
            statement.n(59, _tmp_25.getDueDateType());
          }
          // The due value is written without a null branch once the DueDate exists. Column 60 is
          // null only when getDueDate() returns null.
          statement.M0(60, _tmp_25.getValue());
          if (_tmp_25.getDueDateExpiryAction() != null) {
            statement.n(61, _tmp_25.getDueDateExpiryAction());
          } else {
            statement.O1(61);
          }
        } else {
          statement.O1(59);
          statement.O1(60);
          statement.O1(61);
        }
        // Columns 62 and 63 hold the flattened notification period. Both are null when the period
        // itself is null.
        final RecertificationPeriod _tmp_26 = value.getRecertificationNotificationPeriod();
        if (_tmp_26 != null) {
          if (_tmp_26.getValue() == null) {
            statement.O1(62);
          } else {
            statement.M0(62, _tmp_26.getValue());
          }
          final String _tmp_27;
          _tmp_27 = unitTypeConverter.toDbValue(_tmp_26.getUnitType());
          if (_tmp_27 != null) {
            statement.n(63, _tmp_27);
          } else {
            statement.O1(63);
          }
        } else {
          statement.O1(62);
          statement.O1(63);
        }
      }
    };
    this.entityLearnerInsertionAdapter = new h0<EntityLearner>(__db) {
      @Override
      public String d() {
        // There are 13 columns of the learner row itself, followed by three columns flattened from
        // the e-sign status. The 16 positions bound below follow this order.
        return "INSERT OR REPLACE INTO `mt_entity_learner` (`entityId`,`learnerEntityId`,`learnerId`,`entityVersion`,`entityType`,`currentState`,`addedOn`,`dueOn`,`dueDateAction`,`dueDate`,`locked`,`sessionState`,`moduleRelevance`,`entityUserESignStatus_isESigned`,`entityUserESignStatus_eSignedOn`,`entityUserESignStatus_eSignCertificateUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final f statement, final EntityLearner value) {
        if (value.getEntityId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, value.getEntityId());
        }
        if (value.getLearnerEntityId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, value.getLearnerEntityId());
        }
        if (value.getLearnerId() == null) {
          statement.O1(3);
        } else {
          statement.n(3, value.getLearnerId());
        }
        statement.M0(4, value.getEntityVersion());
        if (value.getEntityType() == null) {
          statement.O1(5);
        } else {
          statement.n(5, value.getEntityType());
        }
        final String _tmp;
        // The currentState column is filled from getEntityState() through the converter, so the
        // column name and getter name differ.
        _tmp = entityStateConverter.toDbValue(value.getEntityState());
        if (_tmp == null) {
          statement.O1(6);
        } else {
          statement.n(6, _tmp);
        }
        statement.M0(7, value.getAddedOn());
        statement.M0(8, value.getDueOn());
        final String _tmp_1;
        _tmp_1 = expiryActionConverter.toDbValue(value.getDueDateAction());
        if (_tmp_1 == null) {
          statement.O1(9);
        } else {
          statement.n(9, _tmp_1);
        }
        // The due date is a nullable Long and stays null. dueOn and addedOn above are primitives
        // and always carry a number.
        if (value.getDueDate() == null) {
          statement.O1(10);
        } else {
          statement.M0(10, value.getDueDate());
        }
        statement.M0(11, value.getLocked() ? 1 : 0);
        final String _tmp_2;
        // The sessionState column is filled from getSessionStateCurrent().
        _tmp_2 = sessionStateConverter.toDbValue(value.getSessionStateCurrent());
        if (_tmp_2 == null) {
          statement.O1(12);
        } else {
          statement.n(12, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = moduleRelevanceConverter.toDbValue(value.getModuleRelevance());
        if (_tmp_3 == null) {
          statement.O1(13);
        } else {
          statement.n(13, _tmp_3);
        }
        final EntityUserESignStatus _tmp_4 = value.getEntityUserESignStatus();
        if (_tmp_4 != null) {
          // When a status is present, isESigned is always 1 or 0 and eSignedOn is always written.
          // Only the certificate URL can be null.
          statement.M0(14, _tmp_4.isESigned() ? 1 : 0);
          statement.M0(15, _tmp_4.getESignedOn());
          if (_tmp_4.getESignCertificateUrl() != null) {
            statement.n(16, _tmp_4.getESignCertificateUrl());
          } else {
            statement.O1(16);
          }
        } else {
          statement.O1(14);
          statement.O1(15);
          statement.O1(16);
        }
      }
    };
    new h0<EntityLearner>(__db) {
      @Override
      public String d() {
        return "INSERT OR IGNORE INTO `mt_entity_learner` (`entityId`,`learnerEntityId`,`learnerId`,`entityVersion`,`entityType`,`currentState`,`addedOn`,`dueOn`,`dueDateAction`,`dueDate`,`locked`,`sessionState`,`moduleRelevance`,`entityUserESignStatus_isESigned`,`entityUserESignStatus_eSignedOn`,`entityUserESignStatus_eSignCertificateUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final f statement, final EntityLearner value) {
        if (value.getEntityId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, value.getEntityId());
        }
        if (value.getLearnerEntityId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, value.getLearnerEntityId());
        }
        if (value.getLearnerId() == null) {
          statement.O1(3);
        } else {
          statement.n(3, value.getLearnerId());
        }
        statement.M0(4, value.getEntityVersion());
        if (value.getEntityType() == null) {
          statement.O1(5);
        } else {
          statement.n(5, value.getEntityType());
        }
        final String _tmp;
        _tmp = entityStateConverter.toDbValue(value.getEntityState());
        if (_tmp == null) {
          statement.O1(6);
        } else {
          statement.n(6, _tmp);
        }
        statement.M0(7, value.getAddedOn());
        statement.M0(8, value.getDueOn());
        final String _tmp_1;
        _tmp_1 = expiryActionConverter.toDbValue(value.getDueDateAction());
        if (_tmp_1 == null) {
          statement.O1(9);
        } else {
          statement.n(9, _tmp_1);
        }
        if (value.getDueDate() == null) {
          statement.O1(10);
        } else {
          statement.M0(10, value.getDueDate());
        }
        statement.M0(11, value.getLocked() ? 1 : 0);
        final String _tmp_2;
        _tmp_2 = sessionStateConverter.toDbValue(value.getSessionStateCurrent());
        if (_tmp_2 == null) {
          statement.O1(12);
        } else {
          statement.n(12, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = moduleRelevanceConverter.toDbValue(value.getModuleRelevance());
        if (_tmp_3 == null) {
          statement.O1(13);
        } else {
          statement.n(13, _tmp_3);
        }
        final EntityUserESignStatus _tmp_4 = value.getEntityUserESignStatus();
        if (_tmp_4 != null) {
          statement.M0(14, _tmp_4.isESigned() ? 1 : 0);
          statement.M0(15, _tmp_4.getESignedOn());
          if (_tmp_4.getESignCertificateUrl() != null) {
            statement.n(16, _tmp_4.getESignCertificateUrl());
          } else {
            statement.O1(16);
          }
        } else {
          statement.O1(14);
          statement.O1(15);
          statement.O1(16);
        }
      }
    };
    new g0<EntityLearner>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `mt_entity_learner` WHERE `entityId` = ? AND `learnerId` = ?";
      }

      @Override
      public void g(final f statement, final EntityLearner value) {
        if (value.getEntityId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, value.getEntityId());
        }
        if (value.getLearnerId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, value.getLearnerId());
        }
      }
    };
    new g0<EntityLearner>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `mt_entity_learner` SET `entityId` = ?,`learnerEntityId` = ?,`learnerId` = ?,`entityVersion` = ?,`entityType` = ?,`currentState` = ?,`addedOn` = ?,`dueOn` = ?,`dueDateAction` = ?,`dueDate` = ?,`locked` = ?,`sessionState` = ?,`moduleRelevance` = ?,`entityUserESignStatus_isESigned` = ?,`entityUserESignStatus_eSignedOn` = ?,`entityUserESignStatus_eSignCertificateUrl` = ? WHERE `entityId` = ? AND `learnerId` = ?";
      }

      @Override
      public void g(final f statement, final EntityLearner value) {
        if (value.getEntityId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, value.getEntityId());
        }
        if (value.getLearnerEntityId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, value.getLearnerEntityId());
        }
        if (value.getLearnerId() == null) {
          statement.O1(3);
        } else {
          statement.n(3, value.getLearnerId());
        }
        statement.M0(4, value.getEntityVersion());
        if (value.getEntityType() == null) {
          statement.O1(5);
        } else {
          statement.n(5, value.getEntityType());
        }
        final String _tmp;
        _tmp = entityStateConverter.toDbValue(value.getEntityState());
        if (_tmp == null) {
          statement.O1(6);
        } else {
          statement.n(6, _tmp);
        }
        statement.M0(7, value.getAddedOn());
        statement.M0(8, value.getDueOn());
        final String _tmp_1;
        _tmp_1 = expiryActionConverter.toDbValue(value.getDueDateAction());
        if (_tmp_1 == null) {
          statement.O1(9);
        } else {
          statement.n(9, _tmp_1);
        }
        if (value.getDueDate() == null) {
          statement.O1(10);
        } else {
          statement.M0(10, value.getDueDate());
        }
        statement.M0(11, value.getLocked() ? 1 : 0);
        final String _tmp_2;
        _tmp_2 = sessionStateConverter.toDbValue(value.getSessionStateCurrent());
        if (_tmp_2 == null) {
          statement.O1(12);
        } else {
          statement.n(12, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = moduleRelevanceConverter.toDbValue(value.getModuleRelevance());
        if (_tmp_3 == null) {
          statement.O1(13);
        } else {
          statement.n(13, _tmp_3);
        }
        final EntityUserESignStatus _tmp_4 = value.getEntityUserESignStatus();
        if (_tmp_4 != null) {
          statement.M0(14, _tmp_4.isESigned() ? 1 : 0);
          statement.M0(15, _tmp_4.getESignedOn());
          if (_tmp_4.getESignCertificateUrl() != null) {
            statement.n(16, _tmp_4.getESignCertificateUrl());
          } else {
            statement.O1(16);
          }
        } else {
          statement.O1(14);
          statement.O1(15);
          statement.O1(16);
        }
        if (value.getEntityId() == null) {
          statement.O1(17);
        } else {
          statement.n(17, value.getEntityId());
        }
        if (value.getLearnerId() == null) {
          statement.O1(18);
        } else {
          statement.n(18, value.getLearnerId());
        }
      }
    };
    new b1(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM mt_entity_learner";
        return _query;
      }
    };
    new b1(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM mt_entity_static";
        return _query;
      }
    };
    this.updateLearnerStateStatement = new b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_entity_learner SET currentState = ? WHERE entityId = ?";
        return _query;
      }
    };
    new b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_entity_static SET duedueDateExpiryAction = ? WHERE entityId = ? ";
        return _query;
      }
    };
    this.deactivateLearnerStatement = new b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_entity_learner SET currentState = 'DEACTIVATED' WHERE entityId = ? AND learnerId = ? ";
        return _query;
      }
    };
  }

  /**
   * No other classes are listed. Collections.emptyList() is immutable, so callers cannot add to
   * it.
   */
  public static List<Class<?>> getManagedClasses() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertEntityStatics(final List<EntityStatic> modules) {
    // If l throws, C() is skipped and h() still runs in finally. The exception then reaches the
    // caller with no result.
    this.database.b();
    this.database.c();
    try {
      List<Long> _result = entityStaticInsertionAdapter.l(modules);
      this.database.C();
      return _result;
    } finally {
      this.database.h();
    }
  }

  @Override
  public List<Long> insertEntityStaticsVarargs(final EntityStatic... learnerAttemptsToDeleteDueToEdit) {
    this.database.b();
    this.database.c();
    try {
      List<Long> _result = entityStaticInsertionAdapter.m(learnerAttemptsToDeleteDueToEdit);
      this.database.C();
      return _result;
    } finally {
      this.database.h();
    }
  }

  @Override
  public p.b.b deleteEntityLearners(final String entityId, final String learnerId) {
    return p.b.b.n(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All the work happens inside call(), so nothing is bound or executed when
        // deleteEntityLearners itself returns. The finally hands _stmt to f() after h(), even when
        // W() throws.
        final f _stmt = updateLearnerStateStatement.a();
        // the first placeholder is the new currentState, the second the entityId
        if (learnerId == null) {
          _stmt.O1(1);
        } else {
          _stmt.n(1, learnerId);
        }
        if (entityId == null) {
          _stmt.O1(2);
        } else {
          _stmt.n(2, entityId);
        }
        database.c();
        try {
          _stmt.W();
          database.C();
          return null;
        } finally {
          database.h();
          updateLearnerStateStatement.f(_stmt);
        }
      }
    });
  }

  @Override
  public void deleteByEntityIds(final List<String> entityIds) {
    this.database.b();
    StringBuilder _stringBuilder = androidx.room.f1.f.b();
    // No row is removed. Matching learner rows stay in the table and only their currentState
    // becomes 'DEACTIVATED'.
    _stringBuilder.append("UPDATE mt_entity_learner SET currentState = 'DEACTIVATED' WHERE entityId in (");
    // There is one placeholder for each element of entityIds. For example, three ids give three
    // placeholders, bound at positions 1, 2 and 3 by the loop below. A null list throws
    // NullPointerException at size(), before any SQL is built.
    androidx.room.f1.f.a(_stringBuilder, entityIds.size());
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final f _stmt = this.database.e(_sql);
    // Positions are one-based and advance once per element, even for a null element, so the
    // binding count always matches the placeholder count.
    int _argIndex = 1;
    for (String _item : entityIds) {
      if (_item == null) {
        _stmt.O1(_argIndex);
      } else {
        _stmt.n(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before c(), so a failure while building or binding leaves no open step for
    // h() to close.
    this.database.c();
    try {
      _stmt.W();
      this.database.C();
    } finally {
      this.database.h();
    }
  }

  @Override
  public List<Long> insertEntityLearners(final List<EntityLearner> entityLearners) {
    // The shape matches insertEntityStatics. A learner row that conflicts on a unique key is
    // replaced whole by the new object.
    this.database.b();
    this.database.c();
    try {
      List<Long> _result = entityLearnerInsertionAdapter.l(entityLearners);
      this.database.C();
      return _result;
    } finally {
      this.database.h();
    }
  }

  @Override
  public p.b.h<EntityLearner> observeEntityLearner(final String entityId) {
    final String _sql = "SELECT * FROM mt_entity_learner WHERE entityId = ?";
    // The statement has a single placeholder, bound to entityId at position 1. It is built once
    // here and reused by every run of call() below.
    final w0 _statement = w0.a(_sql, 1);
    if (entityId == null) {
      _statement.O1(1);
    } else {
      _statement.n(1, entityId);
    }
    return androidx.room.y0.a(this.database, false, new String[] {"mt_entity_learner"}, new Callable<EntityLearner>() {
      @Override
      public EntityLearner call() throws Exception {
        final Cursor _cursor = androidx.room.f1.c.b(database, _statement, false, null);
        try {
          // Columns are located by name, so the reads below do not depend on the column order
          // returned by SELECT *.
          final int _cursorIndexOfEntityId = androidx.room.f1.b.e(_cursor, "entityId");
          final int _cursorIndexOfLearnerEntityId = androidx.room.f1.b.e(_cursor, "learnerEntityId");
          final int _cursorIndexOfLearnerId = androidx.room.f1.b.e(_cursor, "learnerId");
          final int _cursorIndexOfEntityVersion = androidx.room.f1.b.e(_cursor, "entityVersion");
          final int _cursorIndexOfEntityType = androidx.room.f1.b.e(_cursor, "entityType");
          final int _cursorIndexOfEntityState = androidx.room.f1.b.e(_cursor, "currentState");
          final int _cursorIndexOfAddedOn = androidx.room.f1.b.e(_cursor, "addedOn");
          final int _cursorIndexOfDueOn = androidx.room.f1.b.e(_cursor, "dueOn");
          final int _cursorIndexOfDueDateAction = androidx.room.f1.b.e(_cursor, "dueDateAction");
          final int _cursorIndexOfDueDate = androidx.room.f1.b.e(_cursor, "dueDate");
          final int _cursorIndexOfLocked = androidx.room.f1.b.e(_cursor, "locked");
          final int _cursorIndexOfSessionState = androidx.room.f1.b.e(_cursor, "sessionState");
          final int _cursorIndexOfModuleRelevance = androidx.room.f1.b.e(_cursor, "moduleRelevance");
          final int _cursorIndexOfIsESigned = androidx.room.f1.b.e(_cursor, "entityUserESignStatus_isESigned");
          final int _cursorIndexOfESignedOn = androidx.room.f1.b.e(_cursor, "entityUserESignStatus_eSignedOn");
          final int _cursorIndexOfESignCertificateUrl = androidx.room.f1.b.e(_cursor, "entityUserESignStatus_eSignCertificateUrl");
          final EntityLearner _result;
          // Only the first row is used. The query has no ORDER BY, so when several learners share
          // an entityId, which one appears is up to SQLite. When nothing matches, the result is
          // null.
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
            // entityVersion, addedOn and dueOn are read as primitive longs with no null check,
            // matching how the writers always store them.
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
            _tmpEntityState = entityStateConverter.fromDbValue(_tmp);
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
            _tmpDueDateAction = expiryActionConverter.fromDbValue(_tmp_1);
            final Long _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            }
            final boolean _tmpLocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLocked);
            // Any nonzero stored value reads as locked, not just 1.
            _tmpLocked = _tmp_2 != 0;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSessionState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSessionState);
            }
            final SessionState _tmpSessionStateCurrent;
            _tmpSessionStateCurrent = sessionStateConverter.fromDbValue(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfModuleRelevance)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfModuleRelevance);
            }
            final ModuleRelevance _tmpModuleRelevance;
            _tmpModuleRelevance = moduleRelevanceConverter.fromDbValue(_tmp_4);
            final EntityUserESignStatus _tmpEntityUserESignStatus;
            // The embedded status reads back as null only when all three of its columns are null.
            // The writers leave all three columns empty for a missing status. When a status is
            // present they always write isESigned and eSignedOn, so a stored status never comes
            // back as null.
            if (_cursor.isNull(_cursorIndexOfIsESigned) && _cursor.isNull(_cursorIndexOfESignedOn) && _cursor.isNull(_cursorIndexOfESignCertificateUrl)) {
              _tmpEntityUserESignStatus = null;
            } else {
              final boolean _tmpIsESigned;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsESigned);
              _tmpIsESigned = _tmp_5 != 0;
              final long _tmpESignedOn;
              // eSignedOn is read as a primitive long. It is always written when a status exists.
              _tmpESignedOn = _cursor.getLong(_cursorIndexOfESignedOn);
              final String _tmpESignCertificateUrl;
              if (_cursor.isNull(_cursorIndexOfESignCertificateUrl)) {
                _tmpESignCertificateUrl = null;
              } else {
                _tmpESignCertificateUrl = _cursor.getString(_cursorIndexOfESignCertificateUrl);
              }
              _tmpEntityUserESignStatus = new EntityUserESignStatus(_tmpIsESigned,_tmpESignedOn,_tmpESignCertificateUrl);
            }
            // The arguments follow the EntityLearner constructor, not the column order. The e-sign
            // status comes before the module relevance here, while their columns come in the
            // reverse order. Check this call against the constructor whenever a field is added.
            _result = new EntityLearner(_tmpEntityId,_tmpLearnerEntityId,_tmpLearnerId,_tmpEntityVersion,_tmpEntityType,_tmpEntityState,_tmpAddedOn,_tmpDueOn,_tmpDueDateAction,_tmpDueDate,_tmpLocked,_tmpSessionStateCurrent,_tmpEntityUserESignStatus,_tmpModuleRelevance);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally means the cursor is released on every path, including a converter
          // throwing mid-row.
          _cursor.close();
        }
      }

      // _statement outlives each call() and is handed to k() only when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.k();
      }
    });
  }

  @Override
  public void updateLearnerStatus(final String entityId, final String learnerId) {
    this.database.b();
    final f _stmt = this.deactivateLearnerStatement.a();
    // entityId goes to the first placeholder and learnerId to the second, matching the WHERE
    // clause order of entityId then learnerId.
    if (entityId == null) {
      _stmt.O1(1);
    } else {
      _stmt.n(1, entityId);
    }
    if (learnerId == null) {
      _stmt.O1(2);
    } else {
      _stmt.n(2, learnerId);
    }
    // If W() throws, C() is skipped but both finally lines still run, and the exception reaches
    // the caller.
    this.database.c();
    try {
      _stmt.W();
      this.database.C();
    } finally {
      this.database.h();
      this.deactivateLearnerStatement.f(_stmt);
    }
  }
}
