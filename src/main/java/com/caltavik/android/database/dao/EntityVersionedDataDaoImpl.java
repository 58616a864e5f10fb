/*
 * Stores EntityVersionedData rows in mt_entity_versioned_data and serves read queries that join
 * that table with static entity rows, coaching activities, media, tags, topics and a search view.
 * The constructor builds three pieces that are used later: the replace-on-conflict insertion
 * adapter, a delete adapter that goes with it to GenericDaoImpl, and the pending-sync UPDATE kept
 * for setEntityFlag. The query methods bind their arguments in placeholder order. They then either
 * read a cursor on the calling thread or wrap the read in a Callable that RxRoom re-runs when a
 * listed table changes. The converter fields serve both the write and the read paths, so text
 * written by one converter must stay readable by that same converter.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.badge.model.BadgeObj;
import com.caltavik.android.database.converters.CertificateConverter;
import com.caltavik.android.database.converters.CoachingSessionTypeConverter;
import com.caltavik.android.database.converters.CompletionCriteriaConverter;
import com.caltavik.android.database.converters.DocumentUploadCriteriaTypeConverter;
import com.caltavik.android.database.converters.DueDateTypeConverter;
import com.caltavik.android.database.converters.EntityStateConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.LearnerSettingsConverter;
import com.caltavik.android.database.converters.ModelListConverter;
import com.caltavik.android.database.converters.ModuleRelevanceConverter;
import com.caltavik.android.database.converters.PassingCutoffConverter;
import com.caltavik.android.database.converters.RevealAnswerLevelConverter;
import com.caltavik.android.database.converters.ReviewerSettingsConverter;
import com.caltavik.android.database.converters.SearchColumnTypeConverter;
import com.caltavik.android.database.converters.SmartSettingsConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.TargetRangeValueConverter;
import com.caltavik.android.database.converters.TopSubmissionDisplayCriteriaConverter;
import com.caltavik.android.database.converters.UnitTypeConverter;
import com.caltavik.android.database.entities.base.EntityVersionedData;
import com.caltavik.android.database.entities.coaching.activities.DocumentUploadCriteriaType;
import com.caltavik.android.database.entities.coaching.activities.TargetRangeValue;
import com.caltavik.android.database.enums.DueDateType;
import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.parser.dwo.module.Certificate;
import com.caltavik.android.parser.dwo.module.DueDate;
import com.caltavik.android.parser.dwo.module.base.CoachingMissionDueDate;
import com.caltavik.android.parser.dwo.module.base.CoachingSessionType;
import com.caltavik.android.parser.dwo.module.base.CompletionCriteria;
import com.caltavik.android.parser.dwo.module.base.EntityData;
import com.caltavik.android.parser.dwo.module.base.EntitySetting;
import com.caltavik.android.parser.dwo.module.base.EntityStatic;
import com.caltavik.android.parser.dwo.module.base.LearnerSettings;
import com.caltavik.android.parser.dwo.module.base.PassingCutoff;
import com.caltavik.android.parser.dwo.module.base.RecertificationPeriod;
import com.caltavik.android.parser.dwo.module.base.RevealAnswerLevel;
import com.caltavik.android.parser.dwo.module.base.ReviewerSettings;
import com.caltavik.android.parser.dwo.module.base.SmartSettings;
import com.caltavik.android.parser.dwo.module.base.TopSubmissionDisplayCriteria;
import com.caltavik.android.parser.dwo.module.base.TopSubmissionSettings;
import com.caltavik.felix.beans.enums.UnitType;
import com.caltavik.android.vos.mission.entity.MissionEntityDetailsVo;
import com.caltavik.android.vos.mission.review.vo.MissionBasicDetailsVo;
import com.caltavik.android.vos.search.EntitySearchVO;
import com.caltavik.android.vos.search.SearchColumnType;
import com.caltavik.android.vos.series.ModuleRelevance;
import com.caltavik.android.vos.tag.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Observable;

/**
 * Room DAO over mt_entity_versioned_data, plus reads that join mt_entity_static, coaching
 * activity, media, tags and search views. Rx methods re-query whenever one of their listed tables
 * changes. Plain methods run once on the calling thread.
 */
public final class EntityVersionedDataDaoImpl extends GenericDaoImpl<EntityVersionedData> implements EntityVersionedDataDao {
  /**
   * One instance of each converter serves every bind and every read of this DAO, including reads
   * run by the Rx streams away from the caller's thread.
   */
  private final CertificateConverter certificateConverter = new CertificateConverter();

  /**
   * Turns the badge list of an EntitySetting into the text stored in settingbadges. In
   * getEntitiesByIds it turns that text back into a List<BadgeObj>. A null from toDatabase is
   * stored as NULL, and a NULL column reaches fromDatabase as null, so this converter alone
   * decides how an absent badge list survives a round trip through the table.
   */
  private final ModelListConverter badgesConverter = new ModelListConverter();

  /**
   * Serves the settingcompletionCriteria column and no other. The insert binding writes through
   * it, and getEntitiesByIds reads the same column back through it. No joined query in this class
   * selects that column, so those two places are the whole of its use here.
   */
  private final CompletionCriteriaConverter completionCriteriaConverter = new CompletionCriteriaConverter();

  /**
   * Converts the settingpassingCutoff text. Besides the insert binding and getEntitiesByIds,
   * observeEntityDetails and observeBasicDetails select ev.settingpassingCutoff from joined rows
   * and pass it through fromDatabase. All four places therefore depend on the one text format this
   * converter writes.
   */
  private final PassingCutoffConverter passingCutoffConverter = new PassingCutoffConverter();

  /**
   * One instance handles several unrelated text columns. It writes and reads settingrefMediaIds,
   * and it also reads mt_entity_static.refMediaIds, mt_entity_static.tag and the coaching
   * activity's documentList. Those columns have to share the list format this converter produces
   * and parses, or one of the readers will split them wrongly.
   */
  private final StringListConverter stringListConverter = new StringListConverter();

  /**
   * Maps the integer type column of mt_entity_static, whether read directly or selected through
   * joins and VIEW_ENTITY_META, to EntityType. It is used only on the read side here.
   * EntitySetting's own type is bound with bindLong and read back with getInt, without passing
   * through this converter.
   */
  private final EntityTypeConverter entityTypeConverter = new EntityTypeConverter();

  /**
   * Parses the coachingSessionsType text of a static entity row in observeStaticEntity and
   * getStaticEntity. A NULL column reaches fromJson as null, so the converter decides what an
   * absent session type becomes.
   */
  private final CoachingSessionTypeConverter coachingSessionTypeConverter = new CoachingSessionTypeConverter();

  /**
   * Read-only here: it turns the reviewerSettings text of mt_entity_static into ReviewerSettings.
   * Nothing in this class writes that column, so the stored format is set by whatever code inserts
   * static rows.
   */
  private final ReviewerSettingsConverter reviewerSettingsConverter = new ReviewerSettingsConverter();

  /**
   * Parses the learnerSettings text through fromJson for both EntityStatic mappings. The blocking
   * and the streaming reads call it the same way, so they produce equal settings from equal rows.
   */
  private final LearnerSettingsConverter learnerSettingsConverter = new LearnerSettingsConverter();

  /**
   * Turns the revealAnswerLevel text into a RevealAnswerLevel while an EntityStatic is built. A
   * NULL column is passed through as null.
   */
  private final RevealAnswerLevelConverter revealAnswerLevelConverter = new RevealAnswerLevelConverter();

  /**
   * Turns the smartSettings text into SmartSettings for EntityStatic. Like the other static-row
   * converters, it is handed null when the column is NULL, so it must accept null input.
   */
  private final SmartSettingsConverter smartSettingsConverter = new SmartSettingsConverter();

  /**
   * Shared by the learner and reviewer due-date blocks of the EntityStatic mapping. When a due
   * date exists but its dueDateType column is NULL, toDueDateType is still called, with null.
   */
  private final DueDateTypeConverter dueDateTypeConverter = new DueDateTypeConverter();

  /**
   * Used in two places: building TopSubmissionSettings for EntityStatic, and reading
   * topSubmissionSettingsdisplayCriteria in observeEntityDetails. The second place calls fromJson
   * even when the joined column is NULL.
   */
  private final TopSubmissionDisplayCriteriaConverter topSubmissionDisplayCriteriaConverter = new TopSubmissionDisplayCriteriaConverter();

  /**
   * Parses the recertificationNotificationPeriod_unitType text into UnitType when a
   * RecertificationPeriod is rebuilt. It receives null when only the period value column is set.
   */
  private final UnitTypeConverter unitTypeConverter = new UnitTypeConverter();

  /**
   * Maps the currentState text of search results to EntityState. In searchEntitiesWithTags that
   * text comes from a LEFT JOINed learner subquery, so the converter is handed null for an entity
   * that has no learner row for an account in learner_account.
   */
  private final EntityStateConverter entityStateConverter = new EntityStateConverter();

  /**
   * Maps moduleRelevance text to ModuleRelevance in both search methods. A NULL column arrives as
   * null.
   */
  private final ModuleRelevanceConverter moduleRelevanceConverter = new ModuleRelevanceConverter();

  /**
   * Turns the integer searchColumn computed by the search SQL into a SearchColumnType. The CASE in
   * both search queries yields 0 for name, 1 for description, 5 for topic name, 2 for tag name, or
   * NULL when no branch matches.
   */
  private final SearchColumnTypeConverter searchColumnTypeConverter = new SearchColumnTypeConverter();

  /**
   * Reads the staticNodetargetRange_low and staticNodetargetRange_high text of a coaching activity
   * into TargetRangeValue objects. Both observeEntityDetails and observeBasicDetails use it, once
   * per end of the range.
   */
  private final TargetRangeValueConverter targetRangeValueConverter = new TargetRangeValueConverter();

  /**
   * Maps documentUploadCriteria_type text to DocumentUploadCriteriaType. Of the queries here,
   * observeBasicDetails is the only one that selects that column.
   */
  private final DocumentUploadCriteriaTypeConverter documentUploadCriteriaTypeConverter = new DocumentUploadCriteriaTypeConverter();

  /**
   * Kept for transactions, for the blocking queries and as the source of table-change
   * notifications for the RxRoom streams. The anonymous callables reach it through
   * EntityVersionedDataDaoImpl.this, so they query the same database the DAO was built with.
   */
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused for every insert. The constructor also hands this
   * same object to setGenericAdapters, so inserts made through GenericDaoImpl and through
   * insertEntityVersionedData run the same OR REPLACE SQL with the same bindings.
   */
  private final EntityInsertionAdapter<EntityVersionedData> entityVersionedDataInsertionAdapter;

  /**
   * Held in a field so repeated setEntityFlag calls can reuse one compiled UPDATE instead of
   * preparing the SQL text again on every call.
   */
  private final SharedSQLiteStatement updatePendingSyncStatement;

  /**
   * All statements are prepared lazily by Room from the database passed in. Only the insertion
   * adapter and the pending-sync update are kept in fields.
   */
  public EntityVersionedDataDaoImpl(final RoomDatabase database) {
    // GenericDaoImpl receives the database first. Its adapters arrive later, through
    // setGenericAdapters, once the insertion adapter below exists, since that adapter is one of
    // the two arguments.
    super(database);
    // Stored after super so that the query methods and the Rx callables of this class use the same
    // database object the superclass was given.
    this.database = database;
    // This is the only insertion adapter this DAO keeps. insertEntityVersionedData uses it, so
    // every insert replaces on conflict.
    this.entityVersionedDataInsertionAdapter = new EntityInsertionAdapter<EntityVersionedData>(database) {
      @Override
      public String createQuery() {
        // On a key conflict, OR REPLACE deletes the old row and writes the new one. All 28 columns
        // take the new values and nothing carries over from the old row. Placeholder n is filled
        // by bind index n below, so the column list and the bind indices must change together.
        return "INSERT OR REPLACE INTO `mt_entity_versioned_data` (`entityId`,`entityVersion`,`settingid`,`settingversion`,`settingtype`,`settingcontentScoring`,`settingcompetetiveness`,`settingcertificate`,`settingsocialLevel`,`settingrandomize`,`settingtimeLimit`,`settingbadges`,`settingwrongAttemptPenalty`,`settingwrongAttemptPenaltyType`,`settingcertificateCutoffBadgeIndex`,`settingcertificateScore`,`settingcertificateExpiry`,`settingdisplayTopMissions`,`settingpptUploadByAdmin`,`settingautoRedo`,`settingscoringCriteria`,`settingcompletionCriteria`,`settingpassingCutoff`,`settingrefMediaIds`,`dataid`,`dataversion`,`dataplayableId`,`datamaxScore`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every one of the 28 positions is bound on every call. The statement is reused for the next
      // item of a batch, and a skipped index would keep the previous item's value.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final EntityVersionedData value) {
        // entityId, the first column, is written from getId(). The delete adapter and
        // observeDisplayName use this same column in their WHERE clauses, so an object with a null
        // id is stored under a NULL key that "entityId = ?" cannot match.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // entityVersion is a primitive and is bound even when both the setting and the data are
        // absent. Column 2 therefore holds a number on every row this adapter writes.
        stmt.bindLong(2, value.getEntityVersion());
        // Columns 3 to 24 hold the flattened EntitySetting and 25 to 28 the flattened EntityData.
        // Each column name is the field name with the prefix "setting" or "data".
        final EntitySetting _tmpEntitySetting = value.getEntitySetting();
        if (_tmpEntitySetting != null) {
          // The setting's own id may be null. A present setting with a null id still writes
          // numbers into the primitive columns that follow, which keeps the row from reading back
          // as a null setting.
          if (_tmpEntitySetting.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpEntitySetting.getId());
          }
          // Version and entity type are primitives, so a present EntitySetting writes non-NULL
          // values at positions 4 and 5. For example, a setting with version 3 and every nullable
          // field null still reads back as a non-null EntitySetting, because the reader's all-NULL
          // test fails on settingversion.
          stmt.bindLong(4, _tmpEntitySetting.getVersion());
          stmt.bindLong(5, _tmpEntitySetting.getEntityType());
          final int _tmp;
          // Booleans are stored as 1 or 0. The read side tests != 0, so any non-zero value stored
          // by other writers also reads as true.
          _tmp = _tmpEntitySetting.getContentScoring() ? 1 : 0;
          stmt.bindLong(6, _tmp);
          // competetiveness, and later socialLevel and timeLimit, are plain ints written as given.
          // getEntitiesByIds reads them back with getInt into fields of the same type, so values
          // stay unchanged as long as they fit in an int.
          stmt.bindLong(7, _tmpEntitySetting.getCompetetiveness());
          final String _tmp_1;
          // A converter may return null, and then NULL is stored. On read, the matching
          // fromDatabase call is handed that null.
          _tmp_1 = EntityVersionedDataDaoImpl.this.certificateConverter.toDatabase(_tmpEntitySetting.getCertificate());
          if (_tmp_1 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp_1);
          }
          stmt.bindLong(9, _tmpEntitySetting.getSocialLevel());
          final int _tmp_2;
          _tmp_2 = _tmpEntitySetting.getRandomize() ? 1 : 0;
          stmt.bindLong(10, _tmp_2);
          stmt.bindLong(11, _tmpEntitySetting.getTimeLimit());
          final String _tmp_3;
          _tmp_3 = EntityVersionedDataDaoImpl.this.badgesConverter.toDatabase(_tmpEntitySetting.getBadges());
          if (_tmp_3 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_3);
          }
          // wrongAttemptPenalty is numeric, while its companion wrongAttemptPenaltyType at
          // position 14 is text that may be NULL. The two are written independently, and nothing
          // here checks that they agree.
          stmt.bindLong(13, _tmpEntitySetting.getWrongAttemptPenalty());
          if (_tmpEntitySetting.getWrongAttemptPenaltyType() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpEntitySetting.getWrongAttemptPenaltyType());
          }
          // Positions 15 to 17 take three more primitives: the cutoff badge index, the certificate
          // score and the certificate expiry. While a setting is present these columns hold its
          // current numbers and are not NULL.
          stmt.bindLong(15, _tmpEntitySetting.getCertificateCutoffBadgeIndex());
          stmt.bindLong(16, _tmpEntitySetting.getCertificateScore());
          stmt.bindLong(17, _tmpEntitySetting.getCertificateExpiry());
          // displayTopMissions is bound as raw text without a converter. getEntitiesByIds reads it
          // back with getString unchanged.
          if (_tmpEntitySetting.getDisplayTopMissions() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpEntitySetting.getDisplayTopMissions());
          }
          final int _tmp_4;
          // pptUploadByAdmin and autoRedo use the same 1-or-0 encoding as contentScoring.
          // observeEntityDetails and observeBasicDetails read a pptUploadByAdmin column from the
          // coaching activity table, not this settingpptUploadByAdmin column.
          _tmp_4 = _tmpEntitySetting.getPptUploadByAdmin() ? 1 : 0;
          stmt.bindLong(19, _tmp_4);
          final int _tmp_5;
          _tmp_5 = _tmpEntitySetting.getAutoRedo() ? 1 : 0;
          stmt.bindLong(20, _tmp_5);
          // scoringCriteria is the only number in the setting that is bound as NULL when absent.
          // Stored NULL and stored 0 therefore stay distinct for it, unlike the primitive fields.
          if (_tmpEntitySetting.getScoringCriteria() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpEntitySetting.getScoringCriteria());
          }
          final String _tmp_6;
          // This converter uses the toJson/fromJson pair, while the others here use
          // toDatabase/fromDatabase. The two methods of each pair must stay inverse to each other,
          // or the stored text will not read back.
          _tmp_6 = EntityVersionedDataDaoImpl.this.completionCriteriaConverter.toJson(_tmpEntitySetting.getCompletionCriteria());
          if (_tmp_6 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_6);
          }
          final String _tmp_7;
          // The passing cutoff is written through PassingCutoffConverter.toDatabase. The text
          // stored at this position is what observeEntityDetails and observeBasicDetails later
          // read from ev.settingpassingCutoff and turn back into a PassingCutoff.
          _tmp_7 = EntityVersionedDataDaoImpl.this.passingCutoffConverter.toDatabase(_tmpEntitySetting.getPassingCutOff());
          if (_tmp_7 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_7);
          }
          final String _tmp_8;
          // The media id list is joined into one string by the same converter that reads
          // mt_entity_static.refMediaIds, so lists in both tables use one format.
          _tmp_8 = EntityVersionedDataDaoImpl.this.stringListConverter.toDatabase(_tmpEntitySetting.getRefMediaIds());
          if (_tmp_8 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_8);
          }
        } else {
          // Every setting column from 3 to 24 is set to NULL here. That all-NULL state is what
          // makes the reader rebuild a null EntitySetting, so binding a default instead of NULL
          // would bring back a non-null setting.
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // Fetched once into a local, so the null test and the four bindings that follow all see
        // the same EntityData object.
        final EntityData _tmpEntityData = value.getEntityData();
        if (_tmpEntityData != null) {
          if (_tmpEntityData.getId() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpEntityData.getId());
          }
          // dataversion is the column the delete adapter and observeDisplayName match on.
          // observeBasicDetails also joins the coaching activity's version to it, so this number
          // decides which activity row belongs to the stored data.
          stmt.bindLong(26, _tmpEntityData.getVersion());
          if (_tmpEntityData.getPlayableId() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpEntityData.getPlayableId());
          }
          // Because version and maxScore are primitives, a present EntityData writes two non-NULL
          // columns. The reader therefore rebuilds it as non-null even when its id and playableId
          // are both null.
          stmt.bindLong(28, _tmpEntityData.getMaxScore());
        } else {
          // Positions 25 to 28 are all set to NULL for the same reason: the reader restores a null
          // EntityData only when all four columns are NULL.
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
    // The adapters and statements below are built but not kept by this DAO.
    new EntityInsertionAdapter<EntityVersionedData>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_entity_versioned_data` (`entityId`,`entityVersion`,`settingid`,`settingversion`,`settingtype`,`settingcontentScoring`,`settingcompetetiveness`,`settingcertificate`,`settingsocialLevel`,`settingrandomize`,`settingtimeLimit`,`settingbadges`,`settingwrongAttemptPenalty`,`settingwrongAttemptPenaltyType`,`settingcertificateCutoffBadgeIndex`,`settingcertificateScore`,`settingcertificateExpiry`,`settingdisplayTopMissions`,`settingpptUploadByAdmin`,`settingautoRedo`,`settingscoringCriteria`,`settingcompletionCriteria`,`settingpassingCutoff`,`settingrefMediaIds`,`dataid`,`dataversion`,`dataplayableId`,`datamaxScore`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final EntityVersionedData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getEntityVersion());
        final EntitySetting _tmpEntitySetting = value.getEntitySetting();
        if (_tmpEntitySetting != null) {
          if (_tmpEntitySetting.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpEntitySetting.getId());
          }
          stmt.bindLong(4, _tmpEntitySetting.getVersion());
          stmt.bindLong(5, _tmpEntitySetting.getEntityType());
          final int _tmp;
          _tmp = _tmpEntitySetting.getContentScoring() ? 1 : 0;
          stmt.bindLong(6, _tmp);
          stmt.bindLong(7, _tmpEntitySetting.getCompetetiveness());
          final String _tmp_1;
          _tmp_1 = EntityVersionedDataDaoImpl.this.certificateConverter.toDatabase(_tmpEntitySetting.getCertificate());
          if (_tmp_1 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp_1);
          }
          stmt.bindLong(9, _tmpEntitySetting.getSocialLevel());
          final int _tmp_2;
          _tmp_2 = _tmpEntitySetting.getRandomize() ? 1 : 0;
          stmt.bindLong(10, _tmp_2);
          stmt.bindLong(11, _tmpEntitySetting.getTimeLimit());
          final String _tmp_3;
          _tmp_3 = EntityVersionedDataDaoImpl.this.badgesConverter.toDatabase(_tmpEntitySetting.getBadges());
          if (_tmp_3 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_3);
          }
          stmt.bindLong(13, _tmpEntitySetting.getWrongAttemptPenalty());
          if (_tmpEntitySetting.getWrongAttemptPenaltyType() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpEntitySetting.getWrongAttemptPenaltyType());
          }
          stmt.bindLong(15, _tmpEntitySetting.getCertificateCutoffBadgeIndex());
          stmt.bindLong(16, _tmpEntitySetting.getCertificateScore());
          stmt.bindLong(17, _tmpEntitySetting.getCertificateExpiry());
          if (_tmpEntitySetting.getDisplayTopMissions() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpEntitySetting.getDisplayTopMissions());
          }
          final int _tmp_4;
          _tmp_4 = _tmpEntitySetting.getPptUploadByAdmin() ? 1 : 0;
          stmt.bindLong(19, _tmp_4);
          final int _tmp_5;
          _tmp_5 = _tmpEntitySetting.getAutoRedo() ? 1 : 0;
          stmt.bindLong(20, _tmp_5);
          if (_tmpEntitySetting.getScoringCriteria() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpEntitySetting.getScoringCriteria());
          }
          final String _tmp_6;
          _tmp_6 = EntityVersionedDataDaoImpl.this.completionCriteriaConverter.toJson(_tmpEntitySetting.getCompletionCriteria());
          if (_tmp_6 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = EntityVersionedDataDaoImpl.this.passingCutoffConverter.toDatabase(_tmpEntitySetting.getPassingCutOff());
          if (_tmp_7 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_7);
          }
          final String _tmp_8;
          _tmp_8 = EntityVersionedDataDaoImpl.this.stringListConverter.toDatabase(_tmpEntitySetting.getRefMediaIds());
          if (_tmp_8 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_8);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        final EntityData _tmpEntityData = value.getEntityData();
        if (_tmpEntityData != null) {
          if (_tmpEntityData.getId() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpEntityData.getId());
          }
          stmt.bindLong(26, _tmpEntityData.getVersion());
          if (_tmpEntityData.getPlayableId() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpEntityData.getPlayableId());
          }
          stmt.bindLong(28, _tmpEntityData.getMaxScore());
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
    // Registers the insertion adapter and a delete adapter with GenericDaoImpl. The delete
    // identifies a row by entityId plus dataversion, the EntityData version, rather than by the
    // top-level entityVersion.
    setGenericAdapters(entityVersionedDataInsertionAdapter, new EntityDeletionOrUpdateAdapter<EntityVersionedData>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mt_entity_versioned_data` WHERE `entityId` = ? AND `dataversion` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final EntityVersionedData value) {
        // The delete binds only two values: the id here and, at position 2, the EntityData
        // version. None of the setting columns play any part in choosing the row to delete.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final EntityData _tmpEntityData = value.getEntityData();
        if (_tmpEntityData != null) {
          // Without EntityData the second value is bound as NULL, and "dataversion = NULL" is
          // never true, so deleting such an object removes nothing. For example, an object with id
          // "e1" and data version 2 deletes the row keyed ("e1", 2) and leaves ("e1", 1) in place.
          stmt.bindLong(2, _tmpEntityData.getVersion());
        } else {
          stmt.bindNull(2);
        }
      }
    });
    new EntityDeletionOrUpdateAdapter<EntityVersionedData>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_entity_versioned_data` SET `entityId` = ?,`entityVersion` = ?,`settingid` = ?,`settingversion` = ?,`settingtype` = ?,`settingcontentScoring` = ?,`settingcompetetiveness` = ?,`settingcertificate` = ?,`settingsocialLevel` = ?,`settingrandomize` = ?,`settingtimeLimit` = ?,`settingbadges` = ?,`settingwrongAttemptPenalty` = ?,`settingwrongAttemptPenaltyType` = ?,`settingcertificateCutoffBadgeIndex` = ?,`settingcertificateScore` = ?,`settingcertificateExpiry` = ?,`settingdisplayTopMissions` = ?,`settingpptUploadByAdmin` = ?,`settingautoRedo` = ?,`settingscoringCriteria` = ?,`settingcompletionCriteria` = ?,`settingpassingCutoff` = ?,`settingrefMediaIds` = ?,`dataid` = ?,`dataversion` = ?,`dataplayableId` = ?,`datamaxScore` = ? WHERE `entityId` = ? AND `dataversion` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final EntityVersionedData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getEntityVersion());
        final EntitySetting _tmpEntitySetting = value.getEntitySetting();
        if (_tmpEntitySetting != null) {
          if (_tmpEntitySetting.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpEntitySetting.getId());
          }
          stmt.bindLong(4, _tmpEntitySetting.getVersion());
          stmt.bindLong(5, _tmpEntitySetting.getEntityType());
          final int _tmp;
          _tmp = _tmpEntitySetting.getContentScoring() ? 1 : 0;
          stmt.bindLong(6, _tmp);
          stmt.bindLong(7, _tmpEntitySetting.getCompetetiveness());
          final String _tmp_1;
          _tmp_1 = EntityVersionedDataDaoImpl.this.certificateConverter.toDatabase(_tmpEntitySetting.getCertificate());
          if (_tmp_1 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp_1);
          }
          stmt.bindLong(9, _tmpEntitySetting.getSocialLevel());
          final int _tmp_2;
          _tmp_2 = _tmpEntitySetting.getRandomize() ? 1 : 0;
          stmt.bindLong(10, _tmp_2);
          stmt.bindLong(11, _tmpEntitySetting.getTimeLimit());
          final String _tmp_3;
          _tmp_3 = EntityVersionedDataDaoImpl.this.badgesConverter.toDatabase(_tmpEntitySetting.getBadges());
          if (_tmp_3 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_3);
          }
          stmt.bindLong(13, _tmpEntitySetting.getWrongAttemptPenalty());
          if (_tmpEntitySetting.getWrongAttemptPenaltyType() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpEntitySetting.getWrongAttemptPenaltyType());
          }
          stmt.bindLong(15, _tmpEntitySetting.getCertificateCutoffBadgeIndex());
          stmt.bindLong(16, _tmpEntitySetting.getCertificateScore());
          stmt.bindLong(17, _tmpEntitySetting.getCertificateExpiry());
          if (_tmpEntitySetting.getDisplayTopMissions() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpEntitySetting.getDisplayTopMissions());
          }
          final int _tmp_4;
          _tmp_4 = _tmpEntitySetting.getPptUploadByAdmin() ? 1 : 0;
          stmt.bindLong(19, _tmp_4);
          final int _tmp_5;
          _tmp_5 = _tmpEntitySetting.getAutoRedo() ? 1 : 0;
          stmt.bindLong(20, _tmp_5);
          if (_tmpEntitySetting.getScoringCriteria() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpEntitySetting.getScoringCriteria());
          }
          final String _tmp_6;
          _tmp_6 = EntityVersionedDataDaoImpl.this.completionCriteriaConverter.toJson(_tmpEntitySetting.getCompletionCriteria());
          if (_tmp_6 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = EntityVersionedDataDaoImpl.this.passingCutoffConverter.toDatabase(_tmpEntitySetting.getPassingCutOff());
          if (_tmp_7 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_7);
          }
          final String _tmp_8;
          _tmp_8 = EntityVersionedDataDaoImpl.this.stringListConverter.toDatabase(_tmpEntitySetting.getRefMediaIds());
          if (_tmp_8 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_8);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        final EntityData _tmpEntityData = value.getEntityData();
        if (_tmpEntityData != null) {
          if (_tmpEntityData.getId() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpEntityData.getId());
          }
          stmt.bindLong(26, _tmpEntityData.getVersion());
          if (_tmpEntityData.getPlayableId() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpEntityData.getPlayableId());
          }
          stmt.bindLong(28, _tmpEntityData.getMaxScore());
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        if (value.getId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getId());
        }
        final EntityData _tmpEntityData_1 = value.getEntityData();
        if (_tmpEntityData_1 != null) {
          stmt.bindLong(30, _tmpEntityData_1.getVersion());
        } else {
          stmt.bindNull(30);
        }
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_entity_versioned_data";
        return _query;
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_entity_gamification SET lastActivityOn = ? WHERE entityId = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_entity_gamification SET status = ? WHERE entityId = ?";
        return _query;
      }
    };
    // This statement updates mt_entity_static, not mt_entity_versioned_data. setEntityFlag is its
    // only user here.
    this.updatePendingSyncStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_entity_static SET hasPendingLearningObjectSync = ? WHERE entityId = ?";
        return _query;
      }
    };
  }

  /**
   * The list is empty because this class creates its own converter instances in its fields instead
   * of receiving them from the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Streams the static row for one entity and emits again on every change to mt_entity_static. A
   * null id is bound as NULL, and "entityId = NULL" never matches, so nothing is emitted.
   */
  @Override
  public Flowable<EntityStatic> observeStaticEntity(final String id) {
    // The SQL and its bound id are fixed when the Flowable is created. Every later re-run after a
    // table change queries the same entity, so a different id needs a new call.
    final String _sql = "SELECT * FROM mt_entity_static WHERE entityId = ? ";
    // The second argument to acquire is the number of placeholders and has to equal the count of ?
    // marks in _sql, here one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Only mt_entity_static is observed, and a change to any of its rows re-runs the query, even
    // rows for other entities.
    return RxRoom.createFlowable(this.database, false, new String[]{"mt_entity_static"}, new Callable<EntityStatic>() {
      @Override
      public EntityStatic call() throws Exception {
        // The cursor is opened straight on the database, without being copied first and without a
        // cancellation signal. The finally block below closes it whether mapping succeeds or
        // throws.
        final Cursor _cursor = DBUtil.query(EntityVersionedDataDaoImpl.this.database, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails on the first column name absent from the result. Every
          // column listed here must exist in mt_entity_static, and reading by name makes the
          // column order of SELECT * irrelevant.
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
          final int _cursorIndexOfIsthumObjDerived = CursorUtil.getColumnIndexOrThrow(_cursor, "isthumObjDerived");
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
          final int _cursorIndexOfCanReviewerEditReview = CursorUtil.getColumnIndexOrThrow(_cursor, "canReviewerEditReview");
          final int _cursorIndexOfLearnerSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerSettings");
          final int _cursorIndexOfESignEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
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
          // The next fifteen lookups cover the columns of embedded objects: four for the learner
          // due date, four for the reviewer due date, two for top-submission settings, three for
          // the due date and two for the recertification period. The blocks further down test each
          // group for NULL as a whole.
          final int _cursorIndexOfLearnerDueDateDueDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
          final int _cursorIndexOfLearnerDueDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
          final int _cursorIndexOfLearnerDueDateDueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
          final int _cursorIndexOfLearnerDueDateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
          final int _cursorIndexOfReviewerDueDateDueDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerDueDate_dueDateType");
          final int _cursorIndexOfReviewerDueDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerDueDate_value");
          final int _cursorIndexOfReviewerDueDateDueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerDueDate_dueDateExpiryAction");
          final int _cursorIndexOfReviewerDueDateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerDueDate_enabled");
          final int _cursorIndexOfTopSubmissionSettingsenabled = CursorUtil.getColumnIndexOrThrow(_cursor, "topSubmissionSettingsenabled");
          final int _cursorIndexOfTopSubmissionSettingsdisplayCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "topSubmissionSettingsdisplayCriteria");
          final int _cursorIndexOfDuedueDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "duedueDateType");
          final int _cursorIndexOfDuevalue = CursorUtil.getColumnIndexOrThrow(_cursor, "duevalue");
          final int _cursorIndexOfDuedueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "duedueDateExpiryAction");
          final int _cursorIndexOfRecertificationNotificationPeriodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_value");
          final int _cursorIndexOfRecertificationNotificationPeriodUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_unitType");
          // Assigned in both branches below: from the first row when the cursor has one, otherwise
          // null.
          final EntityStatic _result;
          // Only the first row is mapped. Any further row with the same entityId would be ignored.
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
            final EntityType _tmpType;
            final int _tmp;
            // type is read as a non-null int. A NULL there is not kept apart from a number before
            // toEntityType receives it.
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = EntityVersionedDataDaoImpl.this.entityTypeConverter.toEntityType(_tmp);
            final int _tmpCreationTime;
            _tmpCreationTime = _cursor.getInt(_cursorIndexOfCreationTime);
            final boolean _tmpIsthumObjDerived;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsthumObjDerived);
            _tmpIsthumObjDerived = _tmp_1 != 0;
            final boolean _tmpHideScoreAndCertificate;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHideScoreAndCertificate);
            _tmpHideScoreAndCertificate = _tmp_2 != 0;
            final boolean _tmpCanReattempt;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanReattempt);
            _tmpCanReattempt = _tmp_3 != 0;
            final int _tmpNumberOfAllowedReattempts;
            // numberOfAllowedReattempts and allowMediaDownload are passed on as plain ints.
            // allowMediaDownload is not turned into a boolean here, so EntityStatic receives the
            // stored number as it is, for example 2 stays 2.
            _tmpNumberOfAllowedReattempts = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
            final int _tmpAllowMediaDownload;
            _tmpAllowMediaDownload = _cursor.getInt(_cursorIndexOfAllowMediaDownload);
            final Boolean _tmpCanReviewAfterEnd;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCanReviewAfterEnd)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCanReviewAfterEnd);
            }
            // This is the nullable-boolean pattern used throughout: NULL gives null, 0 gives
            // false, and any other value, for example 2, gives true.
            _tmpCanReviewAfterEnd = _tmp_4 == null ? null : _tmp_4 != 0;
            final int _tmpInitialLifeLines;
            // initialLifeLines and lifelineAwardCount are primitive reads with no isNull check, so
            // EntityStatic gets an int for both whatever the column holds.
            _tmpInitialLifeLines = _cursor.getInt(_cursorIndexOfInitialLifeLines);
            final int _tmpLifelineAwardCount;
            _tmpLifelineAwardCount = _cursor.getInt(_cursorIndexOfLifelineAwardCount);
            final boolean _tmpIsHallOfFame;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsHallofFame);
            _tmpIsHallOfFame = _tmp_5 != 0;
            final String _tmpLeaderboardType;
            // leaderboardType stays raw text. No converter in this class interprets it, so its
            // values are whatever the writer of mt_entity_static stored.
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
            // mediaId is the key that observeEntityTitle joins to mt_media.id and that
            // searchEntitiesWithTags uses for its media join.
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
            final String _tmpRefMediaIds;
            if (_cursor.isNull(_cursorIndexOfRefMediaIds)) {
              _tmpRefMediaIds = null;
            } else {
              _tmpRefMediaIds = _cursor.getString(_cursorIndexOfRefMediaIds);
            }
            final List<String> _tmpRefMediaIds_1;
            // refMediaIds is stored as one text column and split back into a list by the
            // converter. A NULL column reaches the converter as null.
            _tmpRefMediaIds_1 = EntityVersionedDataDaoImpl.this.stringListConverter.fromDatabase(_tmpRefMediaIds);
            // lastPublishedVersion may be NULL. searchEntitiesWithTags joins
            // mt_entity_versioned_data on settingversion equal to this column, so a NULL here
            // means no versioned row is joined for the entity there.
            final Integer _tmpLastPublishedVersion;
            if (_cursor.isNull(_cursorIndexOfLastPublishedVersion)) {
              _tmpLastPublishedVersion = null;
            } else {
              _tmpLastPublishedVersion = _cursor.getInt(_cursorIndexOfLastPublishedVersion);
            }
            final String _tmpCoachingSessionsType;
            if (_cursor.isNull(_cursorIndexOfCoachingSessionsType)) {
              _tmpCoachingSessionsType = null;
            } else {
              _tmpCoachingSessionsType = _cursor.getString(_cursorIndexOfCoachingSessionsType);
            }
            final CoachingSessionType _tmpCoachingSessionsType_1;
            // The session type is stored as text and parsed by fromJson. A NULL column reaches the
            // converter as null instead of being skipped.
            _tmpCoachingSessionsType_1 = EntityVersionedDataDaoImpl.this.coachingSessionTypeConverter.fromJson(_tmpCoachingSessionsType);
            final Boolean _tmpShowCoachingFormToLearner;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfShowCoachingFormToLearner)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfShowCoachingFormToLearner);
            }
            _tmpShowCoachingFormToLearner = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpShowOverallScoreToLearner;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfShowOverallScoreToLearner)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfShowOverallScoreToLearner);
            }
            _tmpShowOverallScoreToLearner = _tmp_9 == null ? null : _tmp_9 != 0;
            final Boolean _tmpAllowLearnerApprove;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAllowLearnerApprove)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfAllowLearnerApprove);
            }
            _tmpAllowLearnerApprove = _tmp_10 == null ? null : _tmp_10 != 0;
            final String _tmpReviewerSettings;
            if (_cursor.isNull(_cursorIndexOfReviewerSettings)) {
              _tmpReviewerSettings = null;
            } else {
              _tmpReviewerSettings = _cursor.getString(_cursorIndexOfReviewerSettings);
            }
            final ReviewerSettings _tmpReviewerSettings_1;
            // The reviewer settings text is converted even when it is null, so
            // ReviewerSettingsConverter decides what an absent value becomes.
            _tmpReviewerSettings_1 = EntityVersionedDataDaoImpl.this.reviewerSettingsConverter.toReviewerSettings(_tmpReviewerSettings);
            final Boolean _tmpCanReviewerEditReview;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfCanReviewerEditReview)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfCanReviewerEditReview);
            }
            _tmpCanReviewerEditReview = _tmp_11 == null ? null : _tmp_11 != 0;
            final String _tmpLearnerSettings;
            if (_cursor.isNull(_cursorIndexOfLearnerSettings)) {
              _tmpLearnerSettings = null;
            } else {
              _tmpLearnerSettings = _cursor.getString(_cursorIndexOfLearnerSettings);
            }
            final LearnerSettings _tmpLearnerSettings_1;
            _tmpLearnerSettings_1 = EntityVersionedDataDaoImpl.this.learnerSettingsConverter.fromJson(_tmpLearnerSettings);
            final Boolean _tmpESignEnabled;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfESignEnabled)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfESignEnabled);
            }
            _tmpESignEnabled = _tmp_12 == null ? null : _tmp_12 != 0;
            final Boolean _tmpPollConfirmBeforeSubmit;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPollConfirmBeforeSubmit)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfPollConfirmBeforeSubmit);
            }
            _tmpPollConfirmBeforeSubmit = _tmp_13 == null ? null : _tmp_13 != 0;
            // questionsPerSet is an Integer, so a NULL column and a stored 0 stay distinct in the
            // result.
            final Integer _tmpQuestionsPerSet;
            if (_cursor.isNull(_cursorIndexOfQuestionsPerSet)) {
              _tmpQuestionsPerSet = null;
            } else {
              _tmpQuestionsPerSet = _cursor.getInt(_cursorIndexOfQuestionsPerSet);
            }
            final boolean _tmpHasPendingLearningObjectSync;
            final int _tmp_14;
            // This is the column that setEntityFlag writes as 1 or 0. Because this stream observes
            // mt_entity_static, a setEntityFlag call on any entity re-runs the query, and the
            // entity is emitted again with the flag as it now stands.
            _tmp_14 = _cursor.getInt(_cursorIndexOfHasPendingLearningObjectSync);
            _tmpHasPendingLearningObjectSync = _tmp_14 != 0;
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final String _tmpRevealAnswerLevel;
            if (_cursor.isNull(_cursorIndexOfRevealAnswerLevel)) {
              _tmpRevealAnswerLevel = null;
            } else {
              _tmpRevealAnswerLevel = _cursor.getString(_cursorIndexOfRevealAnswerLevel);
            }
            final RevealAnswerLevel _tmpRevealAnswerLevel_1;
            _tmpRevealAnswerLevel_1 = EntityVersionedDataDaoImpl.this.revealAnswerLevelConverter.toRevealAnswerLevel(_tmpRevealAnswerLevel);
            final Boolean _tmpReCertificationEnabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReCertificationEnabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfReCertificationEnabled);
            }
            _tmpReCertificationEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpSmartSettings;
            if (_cursor.isNull(_cursorIndexOfSmartSettings)) {
              _tmpSmartSettings = null;
            } else {
              _tmpSmartSettings = _cursor.getString(_cursorIndexOfSmartSettings);
            }
            final SmartSettings _tmpSmartSettings_1;
            _tmpSmartSettings_1 = EntityVersionedDataDaoImpl.this.smartSettingsConverter.toSmartSettings(_tmpSmartSettings);
            final Integer _tmpIntroductionVideoContentParts;
            if (_cursor.isNull(_cursorIndexOfIntroductionVideoContentParts)) {
              _tmpIntroductionVideoContentParts = null;
            } else {
              // introductionVideoContentParts is nullable, so an absent count stays null instead
              // of turning into 0.
              _tmpIntroductionVideoContentParts = _cursor.getInt(_cursorIndexOfIntroductionVideoContentParts);
            }
            final String _tmpObjectType;
            if (_cursor.isNull(_cursorIndexOfObjectType)) {
              _tmpObjectType = null;
            } else {
              _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
            }
            final int _tmpNumDaysForDueDate;
            // numDaysForDueDate is a primitive int, unlike startTime and expiryTime below, which
            // are Long and keep NULL as null.
            _tmpNumDaysForDueDate = _cursor.getInt(_cursorIndexOfNumDaysForDueDate);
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
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLockState)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfLockState);
            }
            _tmpLockState = _tmp_16 == null ? null : _tmp_16 != 0;
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final List<String> _tmpTag_1;
            // The tag column of mt_entity_static goes through the same list converter as
            // refMediaIds, so it is split in the same way.
            _tmpTag_1 = EntityVersionedDataDaoImpl.this.stringListConverter.fromDatabase(_tmpTag);
            final boolean _tmpIsDiscussion;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsDiscussion);
            _tmpIsDiscussion = _tmp_17 != 0;
            final boolean _tmpIsMessages;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsMessages);
            _tmpIsMessages = _tmp_18 != 0;
            final Boolean _tmpHideCertificate;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfHideCertificate)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfHideCertificate);
            }
            _tmpHideCertificate = _tmp_19 == null ? null : _tmp_19 != 0;
            final CoachingMissionDueDate _tmpLearnerDueDate;
            // A CoachingMissionDueDate is built when at least one of its four columns is non-NULL.
            // When all four are NULL, learnerDueDate is null, which is how an absent embedded
            // value comes back from the table.
            if (!(_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateType) && _cursor.isNull(_cursorIndexOfLearnerDueDateValue) && _cursor.isNull(_cursorIndexOfLearnerDueDateDueDateExpiryAction) && _cursor.isNull(_cursorIndexOfLearnerDueDateEnabled))) {
              final DueDateType _tmpDueDateType;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateType)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateType);
              }
              // When the due date exists but its type column is NULL, the converter is still
              // called, with null, and its result goes into the due date.
              _tmpDueDateType = EntityVersionedDataDaoImpl.this.dueDateTypeConverter.toDueDateType(_tmp_20);
              final Long _tmpValue;
              if (_cursor.isNull(_cursorIndexOfLearnerDueDateValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getLong(_cursorIndexOfLearnerDueDateValue);
              }
              final String _tmpDueDateExpiryAction;
              if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateExpiryAction)) {
                _tmpDueDateExpiryAction = null;
              } else {
                _tmpDueDateExpiryAction = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateExpiryAction);
              }
              final Boolean _tmpEnabled;
              final Integer _tmp_21;
              if (_cursor.isNull(_cursorIndexOfLearnerDueDateEnabled)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getInt(_cursorIndexOfLearnerDueDateEnabled);
              }
              _tmpEnabled = _tmp_21 == null ? null : _tmp_21 != 0;
              // The four parts go to the constructor as type, value, expiry action and enabled
              // flag. Value and enabled may be null even though the due date itself exists,
              // because only one of the four columns has to hold a value.
              _tmpLearnerDueDate = new CoachingMissionDueDate(_tmpDueDateType,_tmpValue,_tmpDueDateExpiryAction,_tmpEnabled);
            } else {
              _tmpLearnerDueDate = null;
            }
            final CoachingMissionDueDate _tmpReviewerDueDate;
            // The reviewer due date follows the same rule as the learner one, using its own four
            // prefixed columns.
            if (!(_cursor.isNull(_cursorIndexOfReviewerDueDateDueDateType) && _cursor.isNull(_cursorIndexOfReviewerDueDateValue) && _cursor.isNull(_cursorIndexOfReviewerDueDateDueDateExpiryAction) && _cursor.isNull(_cursorIndexOfReviewerDueDateEnabled))) {
              final DueDateType _tmpDueDateType_1;
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfReviewerDueDateDueDateType)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfReviewerDueDateDueDateType);
              }
              _tmpDueDateType_1 = EntityVersionedDataDaoImpl.this.dueDateTypeConverter.toDueDateType(_tmp_22);
              final Long _tmpValue_1;
              if (_cursor.isNull(_cursorIndexOfReviewerDueDateValue)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _cursor.getLong(_cursorIndexOfReviewerDueDateValue);
              }
              final String _tmpDueDateExpiryAction_1;
              if (_cursor.isNull(_cursorIndexOfReviewerDueDateDueDateExpiryAction)) {
                _tmpDueDateExpiryAction_1 = null;
              } else {
                _tmpDueDateExpiryAction_1 = _cursor.getString(_cursorIndexOfReviewerDueDateDueDateExpiryAction);
              }
              final Boolean _tmpEnabled_1;
              final Integer _tmp_23;
              if (_cursor.isNull(_cursorIndexOfReviewerDueDateEnabled)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getInt(_cursorIndexOfReviewerDueDateEnabled);
              }
              _tmpEnabled_1 = _tmp_23 == null ? null : _tmp_23 != 0;
              _tmpReviewerDueDate = new CoachingMissionDueDate(_tmpDueDateType_1,_tmpValue_1,_tmpDueDateExpiryAction_1,_tmpEnabled_1);
            } else {
              _tmpReviewerDueDate = null;
            }
            final TopSubmissionSettings _tmpTopSubmissionSettings;
            // enabled is read with getInt and no isNull check. When only displayCriteria holds a
            // value, the flag comes from a NULL column, not from a stored boolean.
            if (!(_cursor.isNull(_cursorIndexOfTopSubmissionSettingsenabled) && _cursor.isNull(_cursorIndexOfTopSubmissionSettingsdisplayCriteria))) {
              final boolean _tmpEnabled_2;
              final int _tmp_24;
              _tmp_24 = _cursor.getInt(_cursorIndexOfTopSubmissionSettingsenabled);
              _tmpEnabled_2 = _tmp_24 != 0;
              final String _tmpDisplayCriteria;
              if (_cursor.isNull(_cursorIndexOfTopSubmissionSettingsdisplayCriteria)) {
                _tmpDisplayCriteria = null;
              } else {
                _tmpDisplayCriteria = _cursor.getString(_cursorIndexOfTopSubmissionSettingsdisplayCriteria);
              }
              final TopSubmissionDisplayCriteria _tmpDisplayCriteria_1;
              // The display criteria text goes through fromJson even when NULL, so the converter
              // decides what a missing criteria becomes inside an existing TopSubmissionSettings.
              _tmpDisplayCriteria_1 = EntityVersionedDataDaoImpl.this.topSubmissionDisplayCriteriaConverter.fromJson(_tmpDisplayCriteria);
              _tmpTopSubmissionSettings = new TopSubmissionSettings(_tmpEnabled_2,_tmpDisplayCriteria_1);
            } else {
              _tmpTopSubmissionSettings = null;
            }
            final DueDate _tmpDue;
            // The value is a primitive int read without an isNull check. A row with only the type
            // or the expiry action set still produces a DueDate, and its value was never stored.
            if (!(_cursor.isNull(_cursorIndexOfDuedueDateType) && _cursor.isNull(_cursorIndexOfDuevalue) && _cursor.isNull(_cursorIndexOfDuedueDateExpiryAction))) {
              final String _tmpDueDateType_2;
              if (_cursor.isNull(_cursorIndexOfDuedueDateType)) {
                _tmpDueDateType_2 = null;
              } else {
                _tmpDueDateType_2 = _cursor.getString(_cursorIndexOfDuedueDateType);
              }
              final int _tmpValue_2;
              _tmpValue_2 = _cursor.getInt(_cursorIndexOfDuevalue);
              final String _tmpDueDateExpiryAction_2;
              if (_cursor.isNull(_cursorIndexOfDuedueDateExpiryAction)) {
                _tmpDueDateExpiryAction_2 = null;
              } else {
                _tmpDueDateExpiryAction_2 = _cursor.getString(_cursorIndexOfDuedueDateExpiryAction);
              }
              // DueDate takes its type as plain text, unlike CoachingMissionDueDate above, which
              // converts its type to DueDateType first.
              _tmpDue = new DueDate(_tmpDueDateType_2,_tmpValue_2,_tmpDueDateExpiryAction_2);
            } else {
              _tmpDue = null;
            }
            final RecertificationPeriod _tmpRecertificationPeriod;
            // Both parts are nullable, and the period is built as soon as either column has a
            // value. If both are NULL, recertificationPeriod is null.
            if (!(_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodValue) && _cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodUnitType))) {
              final Long _tmpValue_3;
              if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodValue)) {
                _tmpValue_3 = null;
              } else {
                _tmpValue_3 = _cursor.getLong(_cursorIndexOfRecertificationNotificationPeriodValue);
              }
              final UnitType _tmpUnitType;
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodUnitType)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfRecertificationNotificationPeriodUnitType);
              }
              // A NULL unit type reaches fromJson as null. This happens when only the period value
              // column is set.
              _tmpUnitType = EntityVersionedDataDaoImpl.this.unitTypeConverter.fromJson(_tmp_25);
              // The value comes first and the unit second. The value is a Long and may be null
              // while the unit is present.
              _tmpRecertificationPeriod = new RecertificationPeriod(_tmpValue_3,_tmpUnitType);
            } else {
              _tmpRecertificationPeriod = null;
            }
            // The constructor arguments follow EntityStatic's parameter order, not the order the
            // columns were read. For example, learnerDueDate goes seventh and hideCertificate
            // last. Swapping two variables of the same type here would still compile.
            _result = new EntityStatic(_tmpEntityId,_tmpName,_tmpDesc,_tmpType,_tmpCreationTime,_tmpIsthumObjDerived,_tmpLearnerDueDate,_tmpReviewerDueDate,_tmpHideScoreAndCertificate,_tmpCanReattempt,_tmpNumberOfAllowedReattempts,_tmpAllowMediaDownload,_tmpCanReviewAfterEnd,_tmpInitialLifeLines,_tmpLifelineAwardCount,_tmpIsHallOfFame,_tmpLeaderboardType,_tmpDefaultSkipAllowed,_tmpDefaultLifeLineEnabled,_tmpDefaultWrongAttemptLevel,_tmpMediaId,_tmpDefaultMediaId,_tmpRefMediaIds_1,_tmpLastPublishedVersion,_tmpCoachingSessionsType_1,_tmpShowCoachingFormToLearner,_tmpShowOverallScoreToLearner,_tmpAllowLearnerApprove,_tmpReviewerSettings_1,_tmpCanReviewerEditReview,_tmpLearnerSettings_1,_tmpESignEnabled,_tmpPollConfirmBeforeSubmit,_tmpTopSubmissionSettings,_tmpQuestionsPerSet,_tmpHasPendingLearningObjectSync,_tmpDue,_tmpThumbUrl,_tmpRevealAnswerLevel_1,_tmpReCertificationEnabled,_tmpRecertificationPeriod,_tmpSmartSettings_1,_tmpIntroductionVideoContentParts,_tmpObjectType,_tmpNumDaysForDueDate,_tmpStartTime,_tmpExpiryTime,_tmpLockState,_tmpPath,_tmpTag_1,_tmpIsDiscussion,_tmpIsMessages,_tmpHideCertificate);
          } else {
            // When no row matches, the result is null. Room's Rx stream skips a null result
            // instead of emitting it, so subscribers see nothing until a matching row exists.
            _result = null;
          }
          // The cursor closes in finally before RxRoom receives this value, so nothing from the
          // cursor is used after the call returns.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same RoomSQLiteQuery is reused by every re-run of the query, so it cannot be
        // released after each run. It is released only when this callable is finalized, not when
        // the subscriber disposes.
        _statement.release();
      }
    });
  }

  /**
   * Streams mission details for one entity and setting version, joining versioned data, coaching
   * activity, optional media and the static row. Both INNER JOINs must find a row, or nothing is
   * emitted.
   */
  @Override
  public Flowable<MissionEntityDetailsVo> observeEntityDetails(final String entityId,
      final int version) {
    // The activity is joined on gameId alone. If an entity has several activity rows, the query
    // returns one row per activity, and moveToFirst maps whichever SQLite returns first.
    // ev.settingversion is selected but not read below.
    final String _sql = " SELECT  "
            + "ev.entityId,  "
            + "es.name,  "
            + "es.type,  "
            + "es.topSubmissionSettingsdisplayCriteria,  "
            + "es.topSubmissionSettingsenabled,  "
            + "learnerActivity.staticNodedesc,  "
            + "ev.settingpassingCutoff,  "
            + "ev.settingversion,  "
            + "me.docUrl,  "
            + "learnerActivity.staticNodetargetLength,  "
            + "learnerActivity.staticNodetargetRange_low,  "
            + "learnerActivity.staticNodetargetRange_high,  "
            + "learnerActivity.pptUploadByAdmin,  "
            + "learnerActivity.documentList  "
            + "FROM mt_entity_versioned_data ev  "
            + "INNER JOIN mt_coaching_mission_activity learnerActivity  "
            + "ON  learnerActivity.gameId = ev.entityId  "
            + "LEFT JOIN mt_media me  "
            + "ON  me.id  = learnerActivity.pptMediaId  "
            + "INNER JOIN mt_entity_static es  "
            + "ON  es.entityId = ev.entityId  "
            + "WHERE  "
            + "ev.entityId  = ?  "
            + "AND  ev.settingversion = ?";
    // Two placeholders: the entity id, then the setting version.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    // version is compared with ev.settingversion, the setting's version. observeDisplayName
    // compares its version argument with dataversion instead, so the int parameters of the two
    // methods refer to different columns.
    _statement.bindLong(_argIndex, version);
    // These four tables match the ones in the FROM clause, so a change to any joined row refreshes
    // the details.
    return RxRoom.createFlowable(this.database, false, new String[]{"mt_entity_versioned_data","mt_coaching_mission_activity","mt_media","mt_entity_static"}, new Callable<MissionEntityDetailsVo>() {
      @Override
      public MissionEntityDetailsVo call() throws Exception {
        // Each run reuses the statement bound above, so every table change re-queries the same
        // entityId and version.
        final Cursor _cursor = DBUtil.query(EntityVersionedDataDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // es.type is the integer column that entityTypeConverter turns into EntityType below.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTopSubmissionSettingsdisplayCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "topSubmissionSettingsdisplayCriteria");
          // topSubmissionSettingsenabled is read here as a nullable Boolean. The EntityStatic
          // mapping reads the same column as a primitive.
          final int _cursorIndexOfTopSubmissionSettingsenabled = CursorUtil.getColumnIndexOrThrow(_cursor, "topSubmissionSettingsenabled");
          // The description comes from the coaching activity's staticNodedesc, not from es.desc of
          // the static row.
          final int _cursorIndexOfStaticNodedesc = CursorUtil.getColumnIndexOrThrow(_cursor, "staticNodedesc");
          final int _cursorIndexOfSettingpassingCutoff = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
          final int _cursorIndexOfDocUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "docUrl");
          final int _cursorIndexOfStaticNodetargetLength = CursorUtil.getColumnIndexOrThrow(_cursor, "staticNodetargetLength");
          final int _cursorIndexOfStaticNodetargetRangeLow = CursorUtil.getColumnIndexOrThrow(_cursor, "staticNodetargetRange_low");
          final int _cursorIndexOfStaticNodetargetRangeHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "staticNodetargetRange_high");
          // pptUploadByAdmin here is the coaching activity's column. The versioned table's
          // settingpptUploadByAdmin is not selected, so the two flags can differ without this
          // result showing it.
          final int _cursorIndexOfPptUploadByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "pptUploadByAdmin");
          final int _cursorIndexOfDocumentList = CursorUtil.getColumnIndexOrThrow(_cursor, "documentList");
          final MissionEntityDetailsVo _result;
          if (_cursor.moveToFirst()) {
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfName);
            }
            final EntityType _tmpType_1;
            final int _tmp_4;
            // type is read as a primitive int before it is converted.
            _tmp_4 = _cursor.getInt(_cursorIndexOfType);
            _tmpType_1 = EntityVersionedDataDaoImpl.this.entityTypeConverter.toEntityType(_tmp_4);
            final String _tmpTopSubmissionDisplayCriteria;
            if (_cursor.isNull(_cursorIndexOfTopSubmissionSettingsdisplayCriteria)) {
              _tmpTopSubmissionDisplayCriteria = null;
            } else {
              _tmpTopSubmissionDisplayCriteria = _cursor.getString(_cursorIndexOfTopSubmissionSettingsdisplayCriteria);
            }
            final TopSubmissionDisplayCriteria _tmpTopSubmissionDisplayCriteria_1;
            // fromJson receives null when the static row has no display criteria.
            _tmpTopSubmissionDisplayCriteria_1 = EntityVersionedDataDaoImpl.this.topSubmissionDisplayCriteriaConverter.fromJson(_tmpTopSubmissionDisplayCriteria);
            final Boolean _tmpIsTopSubmissionEnabled;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTopSubmissionSettingsenabled)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfTopSubmissionSettingsenabled);
            }
            _tmpIsTopSubmissionEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfStaticNodedesc)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfStaticNodedesc);
            }
            final PassingCutoff _tmpPassingCutoff;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSettingpassingCutoff)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSettingpassingCutoff);
            }
            // Reads the text that the insert binding wrote at position 23, settingpassingCutoff.
            _tmpPassingCutoff = EntityVersionedDataDaoImpl.this.passingCutoffConverter.fromDatabase(_tmp_6);
            final String _tmpDocUrl;
            // docUrl comes from the LEFT JOINed media row and is null when the activity has no
            // pptMediaId or no such media row exists.
            if (_cursor.isNull(_cursorIndexOfDocUrl)) {
              _tmpDocUrl = null;
            } else {
              _tmpDocUrl = _cursor.getString(_cursorIndexOfDocUrl);
            }
            // targetLength is read with getLong and no isNull check, so a NULL column is not kept
            // apart from a number.
            final long _tmpTargetLength;
            _tmpTargetLength = _cursor.getLong(_cursorIndexOfStaticNodetargetLength);
            final String _tmpTargetRangeLow;
            if (_cursor.isNull(_cursorIndexOfStaticNodetargetRangeLow)) {
              _tmpTargetRangeLow = null;
            } else {
              _tmpTargetRangeLow = _cursor.getString(_cursorIndexOfStaticNodetargetRangeLow);
            }
            final TargetRangeValue _tmpTargetRangeLow_1;
            // The low and high ends are read and converted separately, so a NULL in one column has
            // no effect on the other.
            _tmpTargetRangeLow_1 = EntityVersionedDataDaoImpl.this.targetRangeValueConverter.fromDatabase(_tmpTargetRangeLow);
            final String _tmpTargetRangeHigh;
            if (_cursor.isNull(_cursorIndexOfStaticNodetargetRangeHigh)) {
              _tmpTargetRangeHigh = null;
            } else {
              _tmpTargetRangeHigh = _cursor.getString(_cursorIndexOfStaticNodetargetRangeHigh);
            }
            final TargetRangeValue _tmpTargetRangeHigh_1;
            _tmpTargetRangeHigh_1 = EntityVersionedDataDaoImpl.this.targetRangeValueConverter.fromDatabase(_tmpTargetRangeHigh);
            final boolean _tmpPptUploadByAdmin;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfPptUploadByAdmin);
            _tmpPptUploadByAdmin = _tmp_7 != 0;
            final String _tmpDocumentList;
            if (_cursor.isNull(_cursorIndexOfDocumentList)) {
              _tmpDocumentList = null;
            } else {
              _tmpDocumentList = _cursor.getString(_cursorIndexOfDocumentList);
            }
            final List<String> _tmpDocumentList_1;
            // documentList is split by the shared list converter, and a NULL column reaches it as
            // null.
            _tmpDocumentList_1 = EntityVersionedDataDaoImpl.this.stringListConverter.fromDatabase(_tmpDocumentList);
            // The tenth constructor argument is always null here, since no selected column feeds
            // it.
            _result = new MissionEntityDetailsVo(_tmpEntityId,_tmpTitle,_tmpType_1,_tmpDescription,_tmpPassingCutoff,_tmpTargetLength,_tmpTargetRangeLow_1,_tmpTargetRangeHigh_1,_tmpPptUploadByAdmin,null,_tmpDocUrl,_tmpIsTopSubmissionEnabled,_tmpTopSubmissionDisplayCriteria_1,_tmpDocumentList_1);
          } else {
            // No joined row gives null, and the Flowable does not pass a null on, so subscribers
            // wait until all of the INNER JOINs find rows.
            _result = null;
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

  /**
   * The EntityData parts of the rows with these entity ids, read through getEntitiesByIds.
   */
  @Override
  public List<com.caltavik.android.parser.dwo.module.base.EntityData> getEntityDataByIds(final List<String> ids) {
    // The list is filled in the order getEntitiesByIds returns its rows.
    final List<com.caltavik.android.parser.dwo.module.base.EntityData> _result = new java.util.ArrayList<>();
    // A row whose four data columns are all NULL adds a null element. The result size therefore
    // equals the number of matching rows, not the number of ids. For example, one id stored under
    // data versions 1 and 2 gives two EntityData entries.
    for (EntityVersionedData _item : getEntitiesByIds(ids)) {
      _result.add(_item.getEntityData());
    }
    return _result;
  }

  /**
   * Loads every versioned row whose entityId is in ids, on the calling thread. An entity stored
   * under several data versions comes back once per stored row.
   */
  @Override
  public List<EntityVersionedData> getEntitiesByIds(final List<String> ids) {
    // The IN list is built at call time because its length follows ids.size(). For ids ["a", "b"]
    // the SQL ends in "IN (?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM  mt_entity_versioned_data WHERE entityId IN (");
    // ids must not be null, because size() is called on it directly.
    final int _inputSize = ids.size();
    // An empty ids list gives "IN ()", which SQLite evaluates as false, so the result is an empty
    // list. Very long lists need one host parameter each and can exceed SQLite's limit on bound
    // variables.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count passed to acquire equals the placeholder count, for example 3 for three
    // ids.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    // Ids bind from index 1 upward in list order. A duplicate id binds twice, but a row still
    // matches once, so ["a", "a"] returns the rows for "a" a single time.
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element is bound as NULL and matches no row, since "entityId IN (NULL)" is never
      // true.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Room throws here if this blocking query is called from inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // The 28 names here are the columns the insertion adapter writes. Reading by name keeps this
      // mapping independent of the table's column order.
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfEntityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingid");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "settingversion");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
      final int _cursorIndexOfContentScoring = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcontentScoring");
      final int _cursorIndexOfCompetetiveness = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcompetetiveness");
      final int _cursorIndexOfCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificate");
      final int _cursorIndexOfSocialLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsocialLevel");
      final int _cursorIndexOfRandomize = CursorUtil.getColumnIndexOrThrow(_cursor, "settingrandomize");
      final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
      final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "settingbadges");
      final int _cursorIndexOfWrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
      final int _cursorIndexOfWrongAttemptPenaltyType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenaltyType");
      final int _cursorIndexOfCertificateCutoffBadgeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificateCutoffBadgeIndex");
      final int _cursorIndexOfCertificateScore = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificateScore");
      final int _cursorIndexOfCertificateExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificateExpiry");
      final int _cursorIndexOfDisplayTopMissions = CursorUtil.getColumnIndexOrThrow(_cursor, "settingdisplayTopMissions");
      final int _cursorIndexOfPptUploadByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpptUploadByAdmin");
      final int _cursorIndexOfAutoRedo = CursorUtil.getColumnIndexOrThrow(_cursor, "settingautoRedo");
      final int _cursorIndexOfScoringCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "settingscoringCriteria");
      final int _cursorIndexOfCompletionCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcompletionCriteria");
      final int _cursorIndexOfPassingCutOff = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
      final int _cursorIndexOfRefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "settingrefMediaIds");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dataid");
      final int _cursorIndexOfVersion_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dataversion");
      final int _cursorIndexOfPlayableId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataplayableId");
      final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "datamaxScore");
      // The list is sized to the cursor's row count, so no resize occurs while rows are added.
      final List<EntityVersionedData> _result = new ArrayList<EntityVersionedData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityVersionedData _item_1;
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final int _tmpEntityVersion;
        // entityVersion is primitive on both sides: written with bindLong and read here with
        // getInt.
        _tmpEntityVersion = _cursor.getInt(_cursorIndexOfEntityVersion);
        final EntitySetting _tmpEntitySetting;
        // EntitySetting is null only when all 22 setting columns are NULL, which is what bind
        // writes when the setting is absent. If even one column has a value, an EntitySetting is
        // built, and its primitive fields are read without isNull checks.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfContentScoring) && _cursor.isNull(_cursorIndexOfCompetetiveness) && _cursor.isNull(_cursorIndexOfCertificate) && _cursor.isNull(_cursorIndexOfSocialLevel) && _cursor.isNull(_cursorIndexOfRandomize) && _cursor.isNull(_cursorIndexOfTimeLimit) && _cursor.isNull(_cursorIndexOfBadges) && _cursor.isNull(_cursorIndexOfWrongAttemptPenalty) && _cursor.isNull(_cursorIndexOfWrongAttemptPenaltyType) && _cursor.isNull(_cursorIndexOfCertificateCutoffBadgeIndex) && _cursor.isNull(_cursorIndexOfCertificateScore) && _cursor.isNull(_cursorIndexOfCertificateExpiry) && _cursor.isNull(_cursorIndexOfDisplayTopMissions) && _cursor.isNull(_cursorIndexOfPptUploadByAdmin) && _cursor.isNull(_cursorIndexOfAutoRedo) && _cursor.isNull(_cursorIndexOfScoringCriteria) && _cursor.isNull(_cursorIndexOfCompletionCriteria) && _cursor.isNull(_cursorIndexOfPassingCutOff) && _cursor.isNull(_cursorIndexOfRefMediaIds)) {
          _tmpEntitySetting = null;
        } else {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final int _tmpVersion;
          // Version and type come back with getInt. For a present setting the insert binding wrote
          // numbers at these positions, so these are the stored values.
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final boolean _tmpContentScoring;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfContentScoring);
          _tmpContentScoring = _tmp != 0;
          final int _tmpCompetetiveness;
          _tmpCompetetiveness = _cursor.getInt(_cursorIndexOfCompetetiveness);
          final Certificate _tmpCertificate;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCertificate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCertificate);
          }
          // Reads the certificate text written at position 8 back into a Certificate through the
          // same converter instance.
          _tmpCertificate = EntityVersionedDataDaoImpl.this.certificateConverter.fromDatabase(_tmp_1);
          final int _tmpSocialLevel;
          _tmpSocialLevel = _cursor.getInt(_cursorIndexOfSocialLevel);
          final boolean _tmpRandomize;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfRandomize);
          _tmpRandomize = _tmp_2 != 0;
          final int _tmpTimeLimit;
          _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
          final List<BadgeObj> _tmpBadges;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfBadges)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfBadges);
          }
          // A NULL badges column reaches fromDatabase as null, which mirrors a null result from
          // toDatabase on the write side.
          _tmpBadges = EntityVersionedDataDaoImpl.this.badgesConverter.fromDatabase(_tmp_3);
          final int _tmpWrongAttemptPenalty;
          _tmpWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfWrongAttemptPenalty);
          final String _tmpWrongAttemptPenaltyType;
          if (_cursor.isNull(_cursorIndexOfWrongAttemptPenaltyType)) {
            _tmpWrongAttemptPenaltyType = null;
          } else {
            _tmpWrongAttemptPenaltyType = _cursor.getString(_cursorIndexOfWrongAttemptPenaltyType);
          }
          final int _tmpCertificateCutoffBadgeIndex;
          _tmpCertificateCutoffBadgeIndex = _cursor.getInt(_cursorIndexOfCertificateCutoffBadgeIndex);
          final int _tmpCertificateScore;
          _tmpCertificateScore = _cursor.getInt(_cursorIndexOfCertificateScore);
          final int _tmpCertificateExpiry;
          _tmpCertificateExpiry = _cursor.getInt(_cursorIndexOfCertificateExpiry);
          final String _tmpDisplayTopMissions;
          if (_cursor.isNull(_cursorIndexOfDisplayTopMissions)) {
            _tmpDisplayTopMissions = null;
          } else {
            _tmpDisplayTopMissions = _cursor.getString(_cursorIndexOfDisplayTopMissions);
          }
          final boolean _tmpPptUploadByAdmin;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfPptUploadByAdmin);
          _tmpPptUploadByAdmin = _tmp_4 != 0;
          final boolean _tmpAutoRedo;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfAutoRedo);
          _tmpAutoRedo = _tmp_5 != 0;
          final Integer _tmpScoringCriteria;
          if (_cursor.isNull(_cursorIndexOfScoringCriteria)) {
            _tmpScoringCriteria = null;
          } else {
            // scoringCriteria keeps NULL as null here, matching the write side, so an absent value
            // round-trips as absent rather than 0.
            _tmpScoringCriteria = _cursor.getInt(_cursorIndexOfScoringCriteria);
          }
          final CompletionCriteria _tmpCompletionCriteria;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfCompletionCriteria)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfCompletionCriteria);
          }
          // Completion criteria is read with fromJson, the partner of the toJson call used when
          // binding.
          _tmpCompletionCriteria = EntityVersionedDataDaoImpl.this.completionCriteriaConverter.fromJson(_tmp_6);
          final PassingCutoff _tmpPassingCutOff;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfPassingCutOff)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfPassingCutOff);
          }
          _tmpPassingCutOff = EntityVersionedDataDaoImpl.this.passingCutoffConverter.fromDatabase(_tmp_7);
          final List<String> _tmpRefMediaIds;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfRefMediaIds)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfRefMediaIds);
          }
          _tmpRefMediaIds = EntityVersionedDataDaoImpl.this.stringListConverter.fromDatabase(_tmp_8);
          // The arguments follow the same order as columns 3 to 24, from settingid to
          // settingrefMediaIds.
          _tmpEntitySetting = new EntitySetting(_tmpId,_tmpVersion,_tmpType,_tmpContentScoring,_tmpCompetetiveness,_tmpCertificate,_tmpSocialLevel,_tmpRandomize,_tmpTimeLimit,_tmpBadges,_tmpWrongAttemptPenalty,_tmpWrongAttemptPenaltyType,_tmpCertificateCutoffBadgeIndex,_tmpCertificateScore,_tmpCertificateExpiry,_tmpDisplayTopMissions,_tmpPptUploadByAdmin,_tmpAutoRedo,_tmpScoringCriteria,_tmpCompletionCriteria,_tmpPassingCutOff,_tmpRefMediaIds);
        }
        final EntityData _tmpEntityData;
        // EntityData follows the same rule over dataid, dataversion, dataplayableId and
        // datamaxScore, which bind sets to NULL together when the data is absent.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfVersion_1) && _cursor.isNull(_cursorIndexOfPlayableId) && _cursor.isNull(_cursorIndexOfMaxScore)) {
          _tmpEntityData = null;
        } else {
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
          }
          final int _tmpVersion_1;
          // dataversion is read as an int. It is the same value the delete adapter and
          // observeDisplayName match on.
          _tmpVersion_1 = _cursor.getInt(_cursorIndexOfVersion_1);
          final String _tmpPlayableId;
          if (_cursor.isNull(_cursorIndexOfPlayableId)) {
            _tmpPlayableId = null;
          } else {
            _tmpPlayableId = _cursor.getString(_cursorIndexOfPlayableId);
          }
          final int _tmpMaxScore;
          _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
          // EntityData takes id, version, playableId and maxScore, in the order of columns 25 to
          // 28.
          _tmpEntityData = new EntityData(_tmpId_1,_tmpVersion_1,_tmpPlayableId,_tmpMaxScore);
        }
        // The constructor takes entityVersion last, although it is the second column of the table.
        _item_1 = new EntityVersionedData(_tmpEntityId,_tmpEntitySetting,_tmpEntityData,_tmpEntityVersion);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both happen even when mapping
      // throws, so the pooled query object is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Streams search hits from VIEW_ENTITY_META with a code for where the text matched. The series
   * and tag filter applies only when isMTUser is true.
   */
  @Override
  public Flowable<List<EntitySearchVO>> searchEntities(final String searchStr,
      final List<String> seriesIds, final boolean isMTUser) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The CASE takes the first branch that matches, in the order name, desc, topic name, tag name,
    // and yields 0, 1, 5 or 2. Each pattern is '%' || searchStr || '%', so a null searchStr makes
    // every pattern NULL and the query returns no rows. '/' is the escape character and searchStr
    // is bound unchanged. A caller who wants a literal %, _ or / must put '/' before it.
    _stringBuilder.append("SELECT vem.seriesName AS seriesName, vem.seriesId, vem.entityId, vem.currentState, vem.moduleRelevance, vem.name, vem.type, vem.completedOn, vem.percentageCompletion, thumbUrl , CASE WHEN vem.name LIKE '%' || ");
    // Each "?" is appended on its own, so placeholder order in the final string is fixed: four
    // CASE patterns, then searchQuery, then four WHERE patterns. For searchStr "quiz" each pattern
    // becomes '%quiz%'.
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ESCAPE '/' THEN 0 WHEN vem.desc LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ESCAPE '/' THEN 1 WHEN tp.name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ESCAPE '/' THEN 5 WHEN tag.name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ESCAPE '/' THEN 2 ELSE NULL END AS searchColumn, ");
    _stringBuilder.append("?");
    _stringBuilder.append(" as searchQuery FROM VIEW_ENTITY_META vem LEFT JOIN mt_learning_object_topic tp ON tp.entityId = vem.entityId  LEFT JOIN mt_tag_resource_relationship tagResource ON  tagResource.resourceId =  vem.entityId  LEFT JOIN mt_tag tag  ON  tagResource.tagId =  tag.id WHERE ( vem.name LIKE '%' || ");
    _stringBuilder.append("?");
    // SQLite's LIKE ignores ASCII case by default, and the CASE branches above use the same four
    // patterns without COLLATE. For ASCII text the CASE and the WHERE therefore agree on which
    // rows match.
    _stringBuilder.append(" || '%' ESCAPE '/' COLLATE NOCASE OR vem.desc LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ESCAPE '/' COLLATE NOCASE OR tp.name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ESCAPE '/' COLLATE NOCASE OR tag.name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ESCAPE '/' COLLATE NOCASE )  AND  ( (tag.id in (");
    // seriesIds must not be null, because size() is called on it. One placeholder per entry goes
    // into the IN list.
    final int _inputSize = seriesIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // With isMTUser true the flag binds 1, so "0 = 1" is false and only rows whose tag id is in
    // seriesIds with an ACTIVE relationship remain. With isMTUser false it binds 0, so "0 = 0"
    // holds and the tag filter is bypassed. An empty seriesIds with isMTUser true gives "IN ()",
    // which SQLite treats as false, so nothing matches.
    _stringBuilder.append(")  AND tagResource.status = 'ACTIVE' ) OR 0 = ");
    _stringBuilder.append("?");
    // The topic and tag LEFT JOINs can give one row per topic or tag for a single entity, and
    // GROUP BY collapses them to one row per entityId. Bare columns such as searchColumn then come
    // from whichever row of the group SQLite picks. An entity that matches both by name and by tag
    // may report either code.
    _stringBuilder.append(" )  GROUP BY vem.entityId");
    // The SQL text depends on seriesIds.size(), so a new statement is built on every call.
    final String _sql = _stringBuilder.toString();
    // The ten fixed parameters are the four CASE patterns, the echoed searchQuery, the four WHERE
    // patterns and the isMTUser flag. Each entry of seriesIds adds one more. With three series ids
    // the statement takes 13 arguments: 1 to 9 are searchStr, 10 to 12 are the ids and 13 is the
    // flag.
    final int _argCount = 10 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The same searchStr is bound to all nine text placeholders, one after another, so every
    // pattern and the echoed searchQuery get the same value.
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    // _argIndex is set explicitly before each bind, so positions 2 to 9 are written in order with
    // the same searchStr.
    _argIndex = 2;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    _argIndex = 3;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    _argIndex = 4;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    _argIndex = 5;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    _argIndex = 6;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    _argIndex = 7;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    _argIndex = 8;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    _argIndex = 9;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    _argIndex = 10;
    // The series ids fill indices 10 upward, in list order. A null entry is bound as NULL and
    // matches no tag.
    for (String _item : seriesIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The flag's index depends on how many series ids were bound, because its placeholder comes
    // after the IN list in the SQL text. Moving either of them in the SQL means redoing this
    // arithmetic and the loop start above.
    _argIndex = 10 + _inputSize;
    // The flag is bound as 1 or 0 and compared with 0 in the SQL.
    final int _tmp = isMTUser ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // A write to any of the four listed names re-runs the query and emits a new list built from
    // the arguments bound above.
    return RxRoom.createFlowable(this.database, false, new String[]{"VIEW_ENTITY_META","mt_learning_object_topic","mt_tag_resource_relationship","mt_tag"}, new Callable<List<EntitySearchVO>>() {
      @Override
      public List<EntitySearchVO> call() throws Exception {
        // Each run executes the statement bound when searchEntities was called, so the search text
        // and filters are fixed for the life of this stream.
        final Cursor _cursor = DBUtil.query(EntityVersionedDataDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfModuleRelevance = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleRelevance");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCompletedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "completedOn");
          final int _cursorIndexOfPercentageCompletion = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCompletion");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfSearchColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "searchColumn");
          final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "searchQuery");
          // Rows are mapped in cursor order. With GROUP BY and no ORDER BY, the order is whatever
          // SQLite returns.
          final List<EntitySearchVO> _result = new ArrayList<EntitySearchVO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntitySearchVO _item_1;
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
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final EntityState _tmpCurrentState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrentState);
            }
            // The currentState text goes through the EntityState converter, and a NULL column
            // reaches it as null.
            _tmpCurrentState = EntityVersionedDataDaoImpl.this.entityStateConverter.toEntityState(_tmp_1);
            final ModuleRelevance _tmpModuleRelevance;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfModuleRelevance)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfModuleRelevance);
            }
            _tmpModuleRelevance = EntityVersionedDataDaoImpl.this.moduleRelevanceConverter.toModuleRelevance(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfName);
            }
            final EntityType _tmpType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfType);
            _tmpType = EntityVersionedDataDaoImpl.this.entityTypeConverter.toEntityType(_tmp_3);
            final long _tmpCompletedOn;
            // completedOn and percentageCompletion are primitives read without isNull checks, so a
            // view row lacking them still gives numbers.
            _tmpCompletedOn = _cursor.getLong(_cursorIndexOfCompletedOn);
            final double _tmpPercentageCompletion;
            _tmpPercentageCompletion = _cursor.getDouble(_cursorIndexOfPercentageCompletion);
            final String _tmpThumbnailUri;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbnailUri = null;
            } else {
              _tmpThumbnailUri = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final SearchColumnType _tmpSearchColumnType;
            final int _tmp_4;
            // Every row here passed the WHERE, whose four LIKE tests repeat the CASE's. The value
            // is read with getInt and no isNull check, so a NULL would not be kept apart from a
            // numeric code.
            _tmp_4 = _cursor.getInt(_cursorIndexOfSearchColumn);
            _tmpSearchColumnType = EntityVersionedDataDaoImpl.this.searchColumnTypeConverter.toSearchColumnType(_tmp_4);
            final String _tmpSearchStr;
            if (_cursor.isNull(_cursorIndexOfSearchQuery)) {
              _tmpSearchStr = null;
            } else {
              _tmpSearchStr = _cursor.getString(_cursorIndexOfSearchQuery);
            }
            // searchQuery is the bound searchStr echoed back by SQL, so every item carries the
            // query that produced it.
            _item_1 = new EntitySearchVO(_tmpEntityId,_tmpTitle,_tmpThumbnailUri,_tmpType,_tmpSeriesId,_tmpSeriesName,_tmpCurrentState,_tmpPercentageCompletion,_tmpCompletedOn,_tmpModuleRelevance,_tmpSearchStr,_tmpSearchColumnType);
            _result.add(_item_1);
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

  /**
   * Same joins as observeEntityDetails, with one difference: the activity must also match
   * ev.dataversion. At most the activity of that data version is joined. The result is an
   * Observable that re-queries on changes to the four listed tables.
   */
  @Override
  public Observable<MissionBasicDetailsVo> observeBasicDetails(final String entityId,
      final int version) {
    // Beyond the stricter activity join, this query selects pptMediaId and the three
    // documentUploadCriteria columns, which observeEntityDetails does not. For example, if
    // ev.dataversion is 4 and the activity has rows for versions 3 and 4, only the version 4 row
    // is joined.
    final String _sql = " SELECT es.entityId,   "
            + "es.name,  "
            + "ev.settingpassingCutoff,  "
            + "me.docUrl,  "
            + "learnerActivity.staticNodetargetLength,  "
            + "learnerActivity.staticNodetargetRange_low,  "
            + "learnerActivity.staticNodetargetRange_high,  "
            + "learnerActivity.pptUploadByAdmin,  "
            + "learnerActivity.pptMediaId,  "
            + "learnerActivity.documentList,  "
            + "learnerActivity.documentUploadCriteria_type,  "
            + "learnerActivity.documentUploadCriteria_min,  "
            + "learnerActivity.documentUploadCriteria_max  "
            + "FROM mt_entity_versioned_data ev  "
            + "INNER JOIN mt_coaching_mission_activity learnerActivity  "
            + "ON  learnerActivity.gameId = ev.entityId  "
            + "AND learnerActivity.version = ev.dataversion  "
            + "LEFT JOIN mt_media me  "
            + "ON  me.id  = learnerActivity.pptMediaId  "
            + "INNER JOIN mt_entity_static es  "
            + "ON  es.entityId = ev.entityId  "
            + "WHERE  "
            + "ev.entityId  = ?  "
            + "AND  ev.settingversion = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    // version is compared with ev.settingversion, as in observeEntityDetails. The data version
    // used for the activity join comes from the matched versioned row itself, not from an
    // argument.
    _statement.bindLong(_argIndex, version);
    // createObservable gives an RxJava Observable, which has no backpressure, unlike the Flowable
    // streams in this class. It re-queries on changes to the same four tables.
    return RxRoom.createObservable(this.database, false, new String[]{"mt_entity_versioned_data","mt_coaching_mission_activity","mt_media","mt_entity_static"}, new Callable<MissionBasicDetailsVo>() {
      @Override
      public MissionBasicDetailsVo call() throws Exception {
        final Cursor _cursor = DBUtil.query(EntityVersionedDataDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSettingpassingCutoff = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
          final int _cursorIndexOfDocUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "docUrl");
          final int _cursorIndexOfStaticNodetargetLength = CursorUtil.getColumnIndexOrThrow(_cursor, "staticNodetargetLength");
          final int _cursorIndexOfStaticNodetargetRangeLow = CursorUtil.getColumnIndexOrThrow(_cursor, "staticNodetargetRange_low");
          final int _cursorIndexOfStaticNodetargetRangeHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "staticNodetargetRange_high");
          final int _cursorIndexOfPptUploadByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "pptUploadByAdmin");
          final int _cursorIndexOfPptMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "pptMediaId");
          final int _cursorIndexOfDocumentList = CursorUtil.getColumnIndexOrThrow(_cursor, "documentList");
          final int _cursorIndexOfDocumentUploadCriteriaType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUploadCriteria_type");
          final int _cursorIndexOfDocumentUploadCriteriaMin = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUploadCriteria_min");
          final int _cursorIndexOfDocumentUploadCriteriaMax = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUploadCriteria_max");
          final MissionBasicDetailsVo _result;
          if (_cursor.moveToFirst()) {
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfName);
            }
            final PassingCutoff _tmpPassingCutoff;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSettingpassingCutoff)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSettingpassingCutoff);
            }
            // The passing cutoff text comes from the versioned row and is converted as in
            // observeEntityDetails.
            _tmpPassingCutoff = EntityVersionedDataDaoImpl.this.passingCutoffConverter.fromDatabase(_tmp);
            final String _tmpDocUri;
            if (_cursor.isNull(_cursorIndexOfDocUrl)) {
              _tmpDocUri = null;
            } else {
              _tmpDocUri = _cursor.getString(_cursorIndexOfDocUrl);
            }
            final long _tmpTargetLength;
            // targetLength is read as a primitive long, as in observeEntityDetails.
            _tmpTargetLength = _cursor.getLong(_cursorIndexOfStaticNodetargetLength);
            final String _tmpLowerLimit;
            if (_cursor.isNull(_cursorIndexOfStaticNodetargetRangeLow)) {
              _tmpLowerLimit = null;
            } else {
              _tmpLowerLimit = _cursor.getString(_cursorIndexOfStaticNodetargetRangeLow);
            }
            final TargetRangeValue _tmpLowerLimit_1;
            _tmpLowerLimit_1 = EntityVersionedDataDaoImpl.this.targetRangeValueConverter.fromDatabase(_tmpLowerLimit);
            final String _tmpUpperLimit;
            if (_cursor.isNull(_cursorIndexOfStaticNodetargetRangeHigh)) {
              _tmpUpperLimit = null;
            } else {
              _tmpUpperLimit = _cursor.getString(_cursorIndexOfStaticNodetargetRangeHigh);
            }
            final TargetRangeValue _tmpUpperLimit_1;
            _tmpUpperLimit_1 = EntityVersionedDataDaoImpl.this.targetRangeValueConverter.fromDatabase(_tmpUpperLimit);
            final boolean _tmpPptUploadByAdmin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPptUploadByAdmin);
            // pptUploadByAdmin comes from the coaching activity, not from the versioned setting.
            _tmpPptUploadByAdmin = _tmp_1 != 0;
            // pptMediaId becomes the docId argument. The LEFT JOIN supplies docUrl from the same
            // media id when the media row exists.
            final String _tmpDocId;
            if (_cursor.isNull(_cursorIndexOfPptMediaId)) {
              _tmpDocId = null;
            } else {
              _tmpDocId = _cursor.getString(_cursorIndexOfPptMediaId);
            }
            // The documentList column becomes the refMediaIds argument of MissionBasicDetailsVo.
            final String _tmpRefMediaIds;
            if (_cursor.isNull(_cursorIndexOfDocumentList)) {
              _tmpRefMediaIds = null;
            } else {
              _tmpRefMediaIds = _cursor.getString(_cursorIndexOfDocumentList);
            }
            final List<String> _tmpRefMediaIds_1;
            _tmpRefMediaIds_1 = EntityVersionedDataDaoImpl.this.stringListConverter.fromDatabase(_tmpRefMediaIds);
            final DocumentUploadCriteriaType _tmpDocumentUploadCriteria;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDocumentUploadCriteriaType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDocumentUploadCriteriaType);
            }
            // The upload criteria type text is converted, and a NULL column reaches the converter
            // as null.
            _tmpDocumentUploadCriteria = EntityVersionedDataDaoImpl.this.documentUploadCriteriaTypeConverter.toDocumentUploadCriteriaType(_tmp_2);
            // The minimum and maximum upload counts stay null when their columns are NULL, which
            // is distinct from a stored 0.
            final Integer _tmpDocUploadMinCount;
            if (_cursor.isNull(_cursorIndexOfDocumentUploadCriteriaMin)) {
              _tmpDocUploadMinCount = null;
            } else {
              _tmpDocUploadMinCount = _cursor.getInt(_cursorIndexOfDocumentUploadCriteriaMin);
            }
            final Integer _tmpDocUploadMaxCount;
            if (_cursor.isNull(_cursorIndexOfDocumentUploadCriteriaMax)) {
              _tmpDocUploadMaxCount = null;
            } else {
              _tmpDocUploadMaxCount = _cursor.getInt(_cursorIndexOfDocumentUploadCriteriaMax);
            }
            // The constructor order is id, title, cutoff, target length, low and high limits, ppt
            // flag, document URL, document id, media id list, upload criteria type, minimum count
            // and maximum count.
            _result = new MissionBasicDetailsVo(_tmpEntityId,_tmpTitle,_tmpPassingCutoff,_tmpTargetLength,_tmpLowerLimit_1,_tmpUpperLimit_1,_tmpPptUploadByAdmin,_tmpDocUri,_tmpDocId,_tmpRefMediaIds_1,_tmpDocumentUploadCriteria,_tmpDocUploadMinCount,_tmpDocUploadMaxCount);
          } else {
            _result = null;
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

  /**
   * Inserts or replaces each given row and returns their row ids in argument order. Empty varargs
   * give an empty list.
   */
  public List<Long> insertEntityVersionedData(final EntityVersionedData... entityVersionedData) {
    // Checked before beginTransaction, so a failing check happens before any transaction is
    // opened.
    this.database.assertNotSuspendingTransaction();
    // The whole batch runs in one transaction. If any item fails, the items inserted earlier in
    // the same call are rolled back as well.
    this.database.beginTransaction();
    try {
      // insertAndReturnIdsList reuses one compiled statement, binds each item through bind and
      // collects the id from each executeInsert. For example, three items give a list of three
      // ids.
      final List<Long> _result = this.entityVersionedDataInsertionAdapter.insertAndReturnIdsList(entityVersionedData);
      // Marking success before endTransaction is what makes the batch commit instead of rolling
      // back.
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction without a prior setTransactionSuccessful rolls the batch back, which is
      // what happens when an insert throws.
      this.database.endTransaction();
    }
  }

  /**
   * Like searchEntities, but starts from mt_entity_static, keeps only entities in
   * allowedLearningIds, and compares seriesIds with tag names.
   */
  @Override
  public Flowable<List<EntitySearchVO>> searchEntitiesWithTags(final String searchStr,
      final List<String> allowedLearningIds, final List<String> seriesIds,
      final boolean isMTUser) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only seriesName, seriesId, currentState, moduleRelevance, entityId, name, type, thumbUrl,
    // completedOn, percentageCompletion, searchColumn and searchQuery are read below. The other
    // selected columns do not affect the emitted EntitySearchVO.
    _stringBuilder.append("SELECT se.name AS seriesName, se.seriesId AS seriesId, se.sequentialUnlockingEnabled, el.addedOn,el.currentState,el.entityVersion,el.sessionState,el.entityUserESignStatus_isESigned,el.entityUserESignStatus_eSignedOn,el.entityUserESignStatus_eSignCertificateUrl,el.moduleRelevance,el.dueDate, ep.displayOrder, ep.isLocked,es.entityId, es.name, es.type, es.thumbUrl, es.duedueDateExpiryAction AS dueDateAction, es.questionsPerSet, es.canReattempt, es.isHallofFame, es.learnerDueDate_value,es.learnerDueDate_enabled, es.learnerDueDate_dueDateExpiryAction, es.learnerDueDate_dueDateType, es.smartSettings, es.eSignEnabled, es.reCertificationEnabled,es.revealAnswerLevel,es.recertificationNotificationPeriod_value, es.recertificationNotificationPeriod_unitType, es.introductionVideoContentParts, es.lastPublishedVersion, es.desc, es.allowMediaDownload, ev.settingtype, eg.lastActivityOn, eg.invitedOn, eg.completedOn, eg.status,eg.maxScore,eg.percentageCompletion, eg.completionStatus, eg.totalLearningObjects, me.processedPathMap, vem.missionSessionNo, vem.missionEntityVersion , CASE WHEN es.name LIKE '%' || ");
    // Here the CASE takes its codes from es.name and es.desc, the static row, rather than from the
    // view's columns as in searchEntities.
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ESCAPE '/' THEN 0 WHEN es.desc LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ESCAPE '/' THEN 1 WHEN tp.name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ESCAPE '/' THEN 5 WHEN tag.name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ESCAPE '/' THEN 2 ELSE NULL END AS searchColumn, ");
    _stringBuilder.append("?");
    // mt_entity_parent and mt_series are INNER JOINs, so an entity appears only if it has a parent
    // row whose series exists. An entity under several series gives one row per series before
    // grouping. The el subquery keeps only learner rows whose learnerId is in learner_account. ev
    // is matched to the entity's lastPublishedVersion through settingversion.
    _stringBuilder.append(" as searchQuery FROM   mt_entity_static es  INNER JOIN  mt_entity_parent ep  ON  ep.entityId = es.entityId  INNER JOIN  mt_series se  ON  ep.seriesId = se.seriesId  LEFT JOIN  mt_entity_gamification  eg  ON  es.entityId = eg.entityId  LEFT JOIN  (SELECT  el.entityId, el.addedOn, el.currentState, el.entityVersion, el.sessionState, el.entityUserESignStatus_isESigned, el.entityUserESignStatus_eSignedOn, el.entityUserESignStatus_eSignCertificateUrl, el.moduleRelevance, el.dueDate  FROM mt_entity_learner el  INNER JOIN learner_account la  ON el.learnerId == la.learnerId  ) el ON  es.entityId = el.entityId  LEFT JOIN  mt_media me  ON  es.mediaId =  me.id  LEFT JOIN  mt_entity_versioned_data ev  ON ev.entityId = es.entityId  AND  ev.settingversion = es.lastPublishedVersion   LEFT JOIN  VIEW_ENTITY_META vem  ON  es.entityId = vem.entityId  LEFT JOIN mt_learning_object_topic tp ON tp.entityId = es.entityId  LEFT JOIN mt_tag_resource_relationship tagResource ON  tagResource.resourceId =  es.entityId  LEFT JOIN mt_tag tag  ON  tagResource.tagId =  tag.id WHERE (es.name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ESCAPE '/' COLLATE NOCASE OR es.desc LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ESCAPE '/' COLLATE NOCASE OR tp.name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ESCAPE '/' COLLATE NOCASE OR tag.name LIKE '%' || ");
    _stringBuilder.append("?");
    // In this query each entry of seriesIds is compared with tag.name. searchEntities compares its
    // seriesIds with tag.id.
    _stringBuilder.append(" || '%' ESCAPE '/' COLLATE NOCASE )  AND  ( (tag.name in (");
    // seriesIds must not be null. Its size sets both the length of the tag IN list and the
    // position of the flag placeholder.
    final int _inputSize = seriesIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  AND tagResource.status = 'ACTIVE' ) OR 0 = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" )  ");
    // An empty allowedLearningIds produces "IN ()", which is always false. In that case every
    // emission is an empty list, whatever searchStr and the flag are.
    _stringBuilder.append(" AND  es.entityId IN (");
    // allowedLearningIds must not be null for the same reason, since size() is called on it to
    // build the last IN list.
    final int _inputSize_1 = allowedLearningIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // GROUP BY es.entityId collapses the extra rows from the series, topic and tag joins. An
    // entity under two series still yields one item carrying one of the two series names and ids.
    _stringBuilder.append(") GROUP BY es.entityId");
    final String _sql = _stringBuilder.toString();
    // Example: with two series ids and three allowed ids the statement takes 15 arguments. 1 to 9
    // are searchStr, 10 and 11 are the series ids, 12 is the isMTUser flag and 13 to 15 are the
    // allowed ids.
    final int _argCount = 10 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    _argIndex = 2;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    _argIndex = 3;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    _argIndex = 4;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    _argIndex = 5;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    _argIndex = 6;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    _argIndex = 7;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    _argIndex = 8;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    _argIndex = 9;
    if (searchStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchStr);
    }
    _argIndex = 10;
    // The series ids fill indices 10 upward. allowedLearningIds bind after the flag.
    for (String _item : seriesIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Set from the list size rather than from the loop counter. The two agree because the loop
    // advances the index once per series id.
    _argIndex = 10 + _inputSize;
    final int _tmp = isMTUser ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The allowed ids start right after the flag, because their IN list is the last placeholder
    // group in the SQL. The binding order here must follow the placeholder order in the text
    // exactly.
    _argIndex = 10 + _inputSize + 1;
    for (String _item_1 : allowedLearningIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // A write to any of these twelve tables re-runs the query and emits a fresh list. A table
    // joined in the SQL but left out of this array would not trigger a refresh.
    return RxRoom.createFlowable(this.database, false, new String[]{"mt_entity_static","mt_entity_parent","mt_series","mt_entity_gamification","mt_entity_learner","learner_account","mt_media","mt_entity_versioned_data","VIEW_ENTITY_META","mt_learning_object_topic","mt_tag_resource_relationship","mt_tag"}, new Callable<List<EntitySearchVO>>() {
      @Override
      public List<EntitySearchVO> call() throws Exception {
        // Each run executes the same bound statement, so the allowed ids and series ids stay fixed
        // for the life of this stream.
        final Cursor _cursor = DBUtil.query(EntityVersionedDataDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          // currentState and moduleRelevance come from the learner subquery el, so they are NULL
          // for an entity with no learner row for an account in learner_account.
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfModuleRelevance = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleRelevance");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfCompletedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "completedOn");
          final int _cursorIndexOfPercentageCompletion = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCompletion");
          final int _cursorIndexOfSearchColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "searchColumn");
          final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "searchQuery");
          final List<EntitySearchVO> _result = new ArrayList<EntitySearchVO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntitySearchVO _item_2;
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
            final EntityState _tmpCurrentState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrentState);
            }
            _tmpCurrentState = EntityVersionedDataDaoImpl.this.entityStateConverter.toEntityState(_tmp_1);
            final ModuleRelevance _tmpModuleRelevance;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfModuleRelevance)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfModuleRelevance);
            }
            _tmpModuleRelevance = EntityVersionedDataDaoImpl.this.moduleRelevanceConverter.toModuleRelevance(_tmp_2);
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
            final EntityType _tmpType;
            final int _tmp_3;
            // type comes from es.type of the static row.
            _tmp_3 = _cursor.getInt(_cursorIndexOfType);
            _tmpType = EntityVersionedDataDaoImpl.this.entityTypeConverter.toEntityType(_tmp_3);
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final long _tmpCompletionDate;
            // completedOn and percentageCompletion come from the LEFT JOINed gamification row and
            // are read without isNull checks. An entity with no such row therefore never yields a
            // null in these two fields.
            _tmpCompletionDate = _cursor.getLong(_cursorIndexOfCompletedOn);
            final double _tmpPercentageCompletion;
            _tmpPercentageCompletion = _cursor.getDouble(_cursorIndexOfPercentageCompletion);
            final SearchColumnType _tmpSearchColumnType;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSearchColumn);
            _tmpSearchColumnType = EntityVersionedDataDaoImpl.this.searchColumnTypeConverter.toSearchColumnType(_tmp_4);
            final String _tmpSearchStr;
            if (_cursor.isNull(_cursorIndexOfSearchQuery)) {
              _tmpSearchStr = null;
            } else {
              _tmpSearchStr = _cursor.getString(_cursorIndexOfSearchQuery);
            }
            // Built with the same constructor and argument order as in searchEntities, so the two
            // searches yield items of the same shape.
            _item_2 = new EntitySearchVO(_tmpEntityId,_tmpName,_tmpThumbnailUrl,_tmpType,_tmpSeriesId,_tmpSeriesName,_tmpCurrentState,_tmpPercentageCompletion,_tmpCompletionDate,_tmpModuleRelevance,_tmpSearchStr,_tmpSearchColumnType);
            _result.add(_item_2);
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

  /**
   * Sets hasPendingLearningObjectSync on one mt_entity_static row. If no row has that id, nothing
   * changes and no error is raised.
   */
  @Override
  public void setEntityFlag(final String id, final boolean value) {
    // Checked before the shared statement is acquired, so a failing check leaves that statement
    // untouched.
    this.database.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free. The release in finally must
    // pair with it so the next call can reuse that statement.
    final SupportSQLiteStatement _stmt = this.updatePendingSyncStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The flag is stored as 1 or 0, which the EntityStatic readers turn back into a boolean by
    // testing != 0. For example, setEntityFlag("e1", true) binds 1 at index 1 and "e1" at index 2.
    _tmp = value ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null id is bound as NULL, and "entityId = NULL" matches no row, so the call then changes
    // nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Binding happens before the transaction opens. Only the execution itself is inside the
    // transaction.
    this.database.beginTransaction();
    try {
      // The count of updated rows is discarded, so the caller cannot tell whether the id existed.
      _stmt.executeUpdateDelete();
      // Marks the update for commit. If executeUpdateDelete throws, this line is skipped and
      // endTransaction rolls the update back.
      this.database.setTransactionSuccessful();
    } finally {
      // endTransaction runs before the statement is released, so the statement goes back only
      // after the write is committed or rolled back.
      this.database.endTransaction();
      this.updatePendingSyncStatement.release(_stmt);
    }
  }

  /**
   * Emits mt_media.processedPathMid for the entity's mediaId, not the entity's name. If the entity
   * has no matching media row, the LEFT JOIN yields NULL, which maps to null and is not emitted.
   */
  @Override
  public Observable<String> observeEntityTitle(final String id) {
    // "es.entityId = ?" picks the static row. A missing static row gives an empty cursor, while a
    // static row with no media gives one row holding NULL.
    final String _sql = " SELECT me.processedPathMid FROM mt_entity_static es  LEFT JOIN mt_media me  ON me.id = es.mediaId  WHERE es.entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Both tables are observed, so a change to the media row re-runs the query as well as a change
    // to the static row.
    return RxRoom.createObservable(this.database, false, new String[]{"mt_entity_static","mt_media"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(EntityVersionedDataDaoImpl.this.database, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // The query selects a single column, so it is read by index 0 rather than by name.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            // An empty result and a NULL value both end as null, and neither is emitted.
            _result = null;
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

  /**
   * Emits dataplayableId for the row keyed by entityId and dataversion, the EntityData version,
   * not entityVersion. With no such row or a NULL value, nothing is emitted.
   */
  @Override
  public Flowable<String> observeDisplayName(final String entityId, final int version) {
    // Filters on dataversion, which the insert binding writes from EntityData.getVersion().
    final String _sql = "SELECT dataplayableId FROM mt_entity_versioned_data WHERE entityId = ? AND dataversion = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    // Only mt_entity_versioned_data is observed, so a write to any of its rows re-runs this query.
    return RxRoom.createFlowable(this.database, false, new String[]{"mt_entity_versioned_data"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(EntityVersionedDataDaoImpl.this.database, _statement, false, null);
        try {
          final String _result;
          // If several rows share this key, only the first one SQLite returns is read.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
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

  /**
   * Streams tags joined with their resource relationships. A tag linked to several resources
   * appears once per relationship row, because the query has no DISTINCT or GROUP BY.
   */
  @Override
  public Observable<List<Tag>> observeTags(final List<Integer> allowedResourceType,
      final boolean isMTUser) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // SELECT * over both tables puts same-named columns from each table into one result. A name
    // lookup below returns a single index for such a name.
    _stringBuilder.append("SELECT  * FROM mt_tag_resource_relationship tagResource  INNER JOIN    mt_tag tag  ON  tagResource.tagId = tag.id    WHERE  tagResource.resourceType IN (");
    // allowedResourceType must not be null, since size() is called on it to build the IN list.
    final int _inputSize = allowedResourceType.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // SQL precedence makes this "(resourceType IN list) OR flag = 0". With isMTUser false every
    // relationship row qualifies. With isMTUser true only the listed resource types do, and an
    // empty list then yields nothing.
    _stringBuilder.append(") OR ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 ");
    final String _sql = _stringBuilder.toString();
    // Example: three resource types give four arguments. Indices 1 to 3 are the types and index 4
    // is the flag.
    final int _argCount = 0 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : allowedResourceType) {
      // A null resource type is bound as NULL and matches nothing inside the IN list.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // Resource types are bound as integers, one per placeholder, in list order.
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 0 + _inputSize + 1;
    final int _tmp = isMTUser ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Observing both joined tables means that edits to tags and edits to their relationships both
    // refresh the list.
    return RxRoom.createObservable(this.database, false, new String[]{"mt_tag_resource_relationship","mt_tag"}, new Callable<List<Tag>>() {
      @Override
      public List<Tag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(EntityVersionedDataDaoImpl.this.database, _statement, false, null);
        try {
          // Both joined tables have "id" and "created"; the second lookups are read but not used.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tagType");
          final int _cursorIndexOfCreated_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          // Rows map to Tag objects in cursor order, and the query gives no ORDER BY.
          final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tag _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final String _tmpResourceId;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpResourceId = null;
            } else {
              _tmpResourceId = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpTagName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpTagName = null;
            } else {
              _tmpTagName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpTagType;
            if (_cursor.isNull(_cursorIndexOfTagType)) {
              _tmpTagType = null;
            } else {
              _tmpTagType = _cursor.getString(_cursorIndexOfTagType);
            }
            final long _tmpCreated_1;
            _tmpCreated_1 = _cursor.getLong(_cursorIndexOfCreated_1);
            _item_1 = new Tag(_tmpId,_tmpTagName,_tmpDesc,_tmpTagType,_tmpCreated);
            _result.add(_item_1);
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

  /**
   * Blocking counterpart of observeStaticEntity. It returns null when no row matches. The column
   * mapping must stay identical to the Rx version, or the two would build different EntityStatic
   * objects from the same row.
   */
  @Override
  public EntityStatic getStaticEntity(final String id) {
    // Same SQL as observeStaticEntity, but it runs once on the calling thread instead of inside a
    // Callable.
    final String _sql = "SELECT * FROM mt_entity_static WHERE entityId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room throws here if this blocking read is made from inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // These lookups match those of observeStaticEntity one for one, so a column renamed in
      // mt_entity_static has to be changed in both methods.
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfIsthumObjDerived = CursorUtil.getColumnIndexOrThrow(_cursor, "isthumObjDerived");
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
      final int _cursorIndexOfCanReviewerEditReview = CursorUtil.getColumnIndexOrThrow(_cursor, "canReviewerEditReview");
      final int _cursorIndexOfLearnerSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerSettings");
      final int _cursorIndexOfESignEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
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
      final int _cursorIndexOfLearnerDueDateDueDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
      final int _cursorIndexOfLearnerDueDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
      final int _cursorIndexOfLearnerDueDateDueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
      final int _cursorIndexOfLearnerDueDateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
      final int _cursorIndexOfReviewerDueDateDueDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerDueDate_dueDateType");
      final int _cursorIndexOfReviewerDueDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerDueDate_value");
      final int _cursorIndexOfReviewerDueDateDueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerDueDate_dueDateExpiryAction");
      final int _cursorIndexOfReviewerDueDateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerDueDate_enabled");
      final int _cursorIndexOfTopSubmissionSettingsenabled = CursorUtil.getColumnIndexOrThrow(_cursor, "topSubmissionSettingsenabled");
      final int _cursorIndexOfTopSubmissionSettingsdisplayCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "topSubmissionSettingsdisplayCriteria");
      final int _cursorIndexOfDuedueDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "duedueDateType");
      final int _cursorIndexOfDuevalue = CursorUtil.getColumnIndexOrThrow(_cursor, "duevalue");
      final int _cursorIndexOfDuedueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "duedueDateExpiryAction");
      final int _cursorIndexOfRecertificationNotificationPeriodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_value");
      final int _cursorIndexOfRecertificationNotificationPeriodUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_unitType");
      final EntityStatic _result;
      // Only the first row is mapped, as in observeStaticEntity.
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
        final EntityType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = EntityVersionedDataDaoImpl.this.entityTypeConverter.toEntityType(_tmp);
        final int _tmpCreationTime;
        _tmpCreationTime = _cursor.getInt(_cursorIndexOfCreationTime);
        final boolean _tmpIsthumObjDerived;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsthumObjDerived);
        _tmpIsthumObjDerived = _tmp_1 != 0;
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
        final int _tmpAllowMediaDownload;
        // allowMediaDownload stays an int here too, as in the streaming version.
        _tmpAllowMediaDownload = _cursor.getInt(_cursorIndexOfAllowMediaDownload);
        final Boolean _tmpCanReviewAfterEnd;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCanReviewAfterEnd)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCanReviewAfterEnd);
        }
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
        final String _tmpRefMediaIds;
        if (_cursor.isNull(_cursorIndexOfRefMediaIds)) {
          _tmpRefMediaIds = null;
        } else {
          _tmpRefMediaIds = _cursor.getString(_cursorIndexOfRefMediaIds);
        }
        final List<String> _tmpRefMediaIds_1;
        _tmpRefMediaIds_1 = EntityVersionedDataDaoImpl.this.stringListConverter.fromDatabase(_tmpRefMediaIds);
        final Integer _tmpLastPublishedVersion;
        if (_cursor.isNull(_cursorIndexOfLastPublishedVersion)) {
          _tmpLastPublishedVersion = null;
        } else {
          _tmpLastPublishedVersion = _cursor.getInt(_cursorIndexOfLastPublishedVersion);
        }
        final String _tmpCoachingSessionsType;
        if (_cursor.isNull(_cursorIndexOfCoachingSessionsType)) {
          _tmpCoachingSessionsType = null;
        } else {
          _tmpCoachingSessionsType = _cursor.getString(_cursorIndexOfCoachingSessionsType);
        }
        final CoachingSessionType _tmpCoachingSessionsType_1;
        // The session type is parsed with the same converter instance the streaming read uses.
        _tmpCoachingSessionsType_1 = EntityVersionedDataDaoImpl.this.coachingSessionTypeConverter.fromJson(_tmpCoachingSessionsType);
        final Boolean _tmpShowCoachingFormToLearner;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfShowCoachingFormToLearner)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfShowCoachingFormToLearner);
        }
        _tmpShowCoachingFormToLearner = _tmp_8 == null ? null : _tmp_8 != 0;
        final Boolean _tmpShowOverallScoreToLearner;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfShowOverallScoreToLearner)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfShowOverallScoreToLearner);
        }
        _tmpShowOverallScoreToLearner = _tmp_9 == null ? null : _tmp_9 != 0;
        final Boolean _tmpAllowLearnerApprove;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAllowLearnerApprove)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfAllowLearnerApprove);
        }
        _tmpAllowLearnerApprove = _tmp_10 == null ? null : _tmp_10 != 0;
        final String _tmpReviewerSettings;
        if (_cursor.isNull(_cursorIndexOfReviewerSettings)) {
          _tmpReviewerSettings = null;
        } else {
          _tmpReviewerSettings = _cursor.getString(_cursorIndexOfReviewerSettings);
        }
        final ReviewerSettings _tmpReviewerSettings_1;
        _tmpReviewerSettings_1 = EntityVersionedDataDaoImpl.this.reviewerSettingsConverter.toReviewerSettings(_tmpReviewerSettings);
        final Boolean _tmpCanReviewerEditReview;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCanReviewerEditReview)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfCanReviewerEditReview);
        }
        _tmpCanReviewerEditReview = _tmp_11 == null ? null : _tmp_11 != 0;
        final String _tmpLearnerSettings;
        if (_cursor.isNull(_cursorIndexOfLearnerSettings)) {
          _tmpLearnerSettings = null;
        } else {
          _tmpLearnerSettings = _cursor.getString(_cursorIndexOfLearnerSettings);
        }
        final LearnerSettings _tmpLearnerSettings_1;
        _tmpLearnerSettings_1 = EntityVersionedDataDaoImpl.this.learnerSettingsConverter.fromJson(_tmpLearnerSettings);
        final Boolean _tmpESignEnabled;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfESignEnabled)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfESignEnabled);
        }
        _tmpESignEnabled = _tmp_12 == null ? null : _tmp_12 != 0;
        final Boolean _tmpPollConfirmBeforeSubmit;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfPollConfirmBeforeSubmit)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfPollConfirmBeforeSubmit);
        }
        _tmpPollConfirmBeforeSubmit = _tmp_13 == null ? null : _tmp_13 != 0;
        final Integer _tmpQuestionsPerSet;
        if (_cursor.isNull(_cursorIndexOfQuestionsPerSet)) {
          _tmpQuestionsPerSet = null;
        } else {
          _tmpQuestionsPerSet = _cursor.getInt(_cursorIndexOfQuestionsPerSet);
        }
        final boolean _tmpHasPendingLearningObjectSync;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHasPendingLearningObjectSync);
        // This is the flag that setEntityFlag writes, so a committed setEntityFlag call shows up
        // on the next getStaticEntity.
        _tmpHasPendingLearningObjectSync = _tmp_14 != 0;
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        }
        final String _tmpRevealAnswerLevel;
        if (_cursor.isNull(_cursorIndexOfRevealAnswerLevel)) {
          _tmpRevealAnswerLevel = null;
        } else {
          _tmpRevealAnswerLevel = _cursor.getString(_cursorIndexOfRevealAnswerLevel);
        }
        final RevealAnswerLevel _tmpRevealAnswerLevel_1;
        _tmpRevealAnswerLevel_1 = EntityVersionedDataDaoImpl.this.revealAnswerLevelConverter.toRevealAnswerLevel(_tmpRevealAnswerLevel);
        final Boolean _tmpReCertificationEnabled;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfReCertificationEnabled)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfReCertificationEnabled);
        }
        _tmpReCertificationEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
        final String _tmpSmartSettings;
        if (_cursor.isNull(_cursorIndexOfSmartSettings)) {
          _tmpSmartSettings = null;
        } else {
          _tmpSmartSettings = _cursor.getString(_cursorIndexOfSmartSettings);
        }
        final SmartSettings _tmpSmartSettings_1;
        _tmpSmartSettings_1 = EntityVersionedDataDaoImpl.this.smartSettingsConverter.toSmartSettings(_tmpSmartSettings);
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
        final int _tmpNumDaysForDueDate;
        _tmpNumDaysForDueDate = _cursor.getInt(_cursorIndexOfNumDaysForDueDate);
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
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfLockState)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfLockState);
        }
        _tmpLockState = _tmp_16 == null ? null : _tmp_16 != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          // path is kept as raw text with no conversion.
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final List<String> _tmpTag_1;
        _tmpTag_1 = EntityVersionedDataDaoImpl.this.stringListConverter.fromDatabase(_tmpTag);
        final boolean _tmpIsDiscussion;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsDiscussion);
        _tmpIsDiscussion = _tmp_17 != 0;
        final boolean _tmpIsMessages;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsMessages);
        _tmpIsMessages = _tmp_18 != 0;
        final Boolean _tmpHideCertificate;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfHideCertificate)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfHideCertificate);
        }
        _tmpHideCertificate = _tmp_19 == null ? null : _tmp_19 != 0;
        final CoachingMissionDueDate _tmpLearnerDueDate;
        // The embedded due dates, top-submission settings, due and recertification period are
        // rebuilt exactly as in observeStaticEntity: each is null only when all of its columns are
        // NULL.
        if (!(_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateType) && _cursor.isNull(_cursorIndexOfLearnerDueDateValue) && _cursor.isNull(_cursorIndexOfLearnerDueDateDueDateExpiryAction) && _cursor.isNull(_cursorIndexOfLearnerDueDateEnabled))) {
          final DueDateType _tmpDueDateType;
          final String _tmp_20;
          if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateType)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateType);
          }
          _tmpDueDateType = EntityVersionedDataDaoImpl.this.dueDateTypeConverter.toDueDateType(_tmp_20);
          final Long _tmpValue;
          if (_cursor.isNull(_cursorIndexOfLearnerDueDateValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getLong(_cursorIndexOfLearnerDueDateValue);
          }
          final String _tmpDueDateExpiryAction;
          if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateExpiryAction)) {
            _tmpDueDateExpiryAction = null;
          } else {
            _tmpDueDateExpiryAction = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateExpiryAction);
          }
          final Boolean _tmpEnabled;
          final Integer _tmp_21;
          if (_cursor.isNull(_cursorIndexOfLearnerDueDateEnabled)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _cursor.getInt(_cursorIndexOfLearnerDueDateEnabled);
          }
          _tmpEnabled = _tmp_21 == null ? null : _tmp_21 != 0;
          _tmpLearnerDueDate = new CoachingMissionDueDate(_tmpDueDateType,_tmpValue,_tmpDueDateExpiryAction,_tmpEnabled);
        } else {
          _tmpLearnerDueDate = null;
        }
        final CoachingMissionDueDate _tmpReviewerDueDate;
        if (!(_cursor.isNull(_cursorIndexOfReviewerDueDateDueDateType) && _cursor.isNull(_cursorIndexOfReviewerDueDateValue) && _cursor.isNull(_cursorIndexOfReviewerDueDateDueDateExpiryAction) && _cursor.isNull(_cursorIndexOfReviewerDueDateEnabled))) {
          final DueDateType _tmpDueDateType_1;
          final String _tmp_22;
          if (_cursor.isNull(_cursorIndexOfReviewerDueDateDueDateType)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _cursor.getString(_cursorIndexOfReviewerDueDateDueDateType);
          }
          _tmpDueDateType_1 = EntityVersionedDataDaoImpl.this.dueDateTypeConverter.toDueDateType(_tmp_22);
          final Long _tmpValue_1;
          if (_cursor.isNull(_cursorIndexOfReviewerDueDateValue)) {
            _tmpValue_1 = null;
          } else {
            _tmpValue_1 = _cursor.getLong(_cursorIndexOfReviewerDueDateValue);
          }
          final String _tmpDueDateExpiryAction_1;
          if (_cursor.isNull(_cursorIndexOfReviewerDueDateDueDateExpiryAction)) {
            _tmpDueDateExpiryAction_1 = null;
          } else {
            _tmpDueDateExpiryAction_1 = _cursor.getString(_cursorIndexOfReviewerDueDateDueDateExpiryAction);
          }
          final Boolean _tmpEnabled_1;
          final Integer _tmp_23;
          if (_cursor.isNull(_cursorIndexOfReviewerDueDateEnabled)) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _cursor.getInt(_cursorIndexOfReviewerDueDateEnabled);
          }
          _tmpEnabled_1 = _tmp_23 == null ? null : _tmp_23 != 0;
          _tmpReviewerDueDate = new CoachingMissionDueDate(_tmpDueDateType_1,_tmpValue_1,_tmpDueDateExpiryAction_1,_tmpEnabled_1);
        } else {
          _tmpReviewerDueDate = null;
        }
        final TopSubmissionSettings _tmpTopSubmissionSettings;
        if (!(_cursor.isNull(_cursorIndexOfTopSubmissionSettingsenabled) && _cursor.isNull(_cursorIndexOfTopSubmissionSettingsdisplayCriteria))) {
          final boolean _tmpEnabled_2;
          final int _tmp_24;
          _tmp_24 = _cursor.getInt(_cursorIndexOfTopSubmissionSettingsenabled);
          _tmpEnabled_2 = _tmp_24 != 0;
          final String _tmpDisplayCriteria;
          if (_cursor.isNull(_cursorIndexOfTopSubmissionSettingsdisplayCriteria)) {
            _tmpDisplayCriteria = null;
          } else {
            _tmpDisplayCriteria = _cursor.getString(_cursorIndexOfTopSubmissionSettingsdisplayCriteria);
          }
          final TopSubmissionDisplayCriteria _tmpDisplayCriteria_1;
          _tmpDisplayCriteria_1 = EntityVersionedDataDaoImpl.this.topSubmissionDisplayCriteriaConverter.fromJson(_tmpDisplayCriteria);
          _tmpTopSubmissionSettings = new TopSubmissionSettings(_tmpEnabled_2,_tmpDisplayCriteria_1);
        } else {
          _tmpTopSubmissionSettings = null;
        }
        final DueDate _tmpDue;
        if (!(_cursor.isNull(_cursorIndexOfDuedueDateType) && _cursor.isNull(_cursorIndexOfDuevalue) && _cursor.isNull(_cursorIndexOfDuedueDateExpiryAction))) {
          final String _tmpDueDateType_2;
          if (_cursor.isNull(_cursorIndexOfDuedueDateType)) {
            _tmpDueDateType_2 = null;
          } else {
            _tmpDueDateType_2 = _cursor.getString(_cursorIndexOfDuedueDateType);
          }
          final int _tmpValue_2;
          _tmpValue_2 = _cursor.getInt(_cursorIndexOfDuevalue);
          final String _tmpDueDateExpiryAction_2;
          if (_cursor.isNull(_cursorIndexOfDuedueDateExpiryAction)) {
            _tmpDueDateExpiryAction_2 = null;
          } else {
            _tmpDueDateExpiryAction_2 = _cursor.getString(_cursorIndexOfDuedueDateExpiryAction);
          }
          _tmpDue = new DueDate(_tmpDueDateType_2,_tmpValue_2,_tmpDueDateExpiryAction_2);
        } else {
          _tmpDue = null;
        }
        final RecertificationPeriod _tmpRecertificationPeriod;
        if (!(_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodValue) && _cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodUnitType))) {
          final Long _tmpValue_3;
          if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodValue)) {
            _tmpValue_3 = null;
          } else {
            _tmpValue_3 = _cursor.getLong(_cursorIndexOfRecertificationNotificationPeriodValue);
          }
          final UnitType _tmpUnitType;
          final String _tmp_25;
          if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodUnitType)) {
            _tmp_25 = null;
          } else {
            _tmp_25 = _cursor.getString(_cursorIndexOfRecertificationNotificationPeriodUnitType);
          }
          _tmpUnitType = EntityVersionedDataDaoImpl.this.unitTypeConverter.fromJson(_tmp_25);
          _tmpRecertificationPeriod = new RecertificationPeriod(_tmpValue_3,_tmpUnitType);
        } else {
          _tmpRecertificationPeriod = null;
        }
        // Same argument order as in observeStaticEntity. _tmpThumbnailUrl here holds what the
        // streaming version calls _tmpThumbUrl.
        _result = new EntityStatic(_tmpEntityId,_tmpName,_tmpDesc,_tmpType,_tmpCreationTime,_tmpIsthumObjDerived,_tmpLearnerDueDate,_tmpReviewerDueDate,_tmpHideScoreAndCertificate,_tmpCanReattempt,_tmpNumberOfAllowedReattempts,_tmpAllowMediaDownload,_tmpCanReviewAfterEnd,_tmpInitialLifeLines,_tmpLifelineAwardCount,_tmpIsHallOfFame,_tmpLeaderboardType,_tmpDefaultSkipAllowed,_tmpDefaultLifeLineEnabled,_tmpDefaultWrongAttemptLevel,_tmpMediaId,_tmpDefaultMediaId,_tmpRefMediaIds_1,_tmpLastPublishedVersion,_tmpCoachingSessionsType_1,_tmpShowCoachingFormToLearner,_tmpShowOverallScoreToLearner,_tmpAllowLearnerApprove,_tmpReviewerSettings_1,_tmpCanReviewerEditReview,_tmpLearnerSettings_1,_tmpESignEnabled,_tmpPollConfirmBeforeSubmit,_tmpTopSubmissionSettings,_tmpQuestionsPerSet,_tmpHasPendingLearningObjectSync,_tmpDue,_tmpThumbnailUrl,_tmpRevealAnswerLevel_1,_tmpReCertificationEnabled,_tmpRecertificationPeriod,_tmpSmartSettings_1,_tmpIntroductionVideoContentParts,_tmpObjectType,_tmpNumDaysForDueDate,_tmpStartTime,_tmpExpiryTime,_tmpLockState,_tmpPath,_tmpTag_1,_tmpIsDiscussion,_tmpIsMessages,_tmpHideCertificate);
      } else {
        // With no matching row the caller gets null directly. The streaming version emits nothing
        // in that case.
        _result = null;
      }
      return _result;
    } finally {
      // This is a one-shot read, so the statement is released right after the cursor closes
      // instead of waiting for finalization.
      _cursor.close();
      _statement.release();
    }
  }
}
