package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.caltavik.android.database.converters.CertificateConverter;
import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.DateConverter;
import com.caltavik.android.database.converters.EntityStateConverter;
import com.caltavik.android.database.converters.EntityStatusConverter;
import com.caltavik.android.database.converters.NotificationTypeConverter;
import com.caltavik.android.database.converters.PassingCutOffConverter;
import com.caltavik.android.database.converters.ReviewerSettingsConverter;
import com.caltavik.android.database.converters.SessionStateConverter;
import com.caltavik.android.database.converters.SmartSettingsConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.TimeDateUnitTypeConverter;
import com.caltavik.android.database.converters.TopSubmissionDisplayCriteriaConverter;
import com.caltavik.android.database.converters.UnitTypeConverter;
import com.caltavik.android.database.converters.WrongAttemptPenaltyTypeConverter;
import com.caltavik.android.database.entities.base.EntityVersionedData;
import com.caltavik.android.parser.dwo.module.base.EntityData;
import com.caltavik.android.parser.dwo.module.base.EntitySetting;
import java.util.Collections;
import java.util.List;

import android.database.Cursor;
import com.caltavik.android.database.converters.CompletionCriteriaConverter;
import com.caltavik.android.database.converters.CompletionStatusConverter;
import com.caltavik.android.database.converters.DueDateTypeConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.ExpiryActionConverter;
import com.caltavik.android.database.converters.LearnerSettingsConverter;
import com.caltavik.android.database.converters.ModuleRelevanceConverter;
import com.caltavik.android.database.converters.RevealAnswerLevelConverter;
import com.caltavik.android.database.converters.StringMapConverter;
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
import java.util.Map;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.caltavik.android.badge.model.BadgeObj;
import com.caltavik.android.database.converters.ModelListConverter;
import com.caltavik.android.database.converters.PassingCutoffConverter;
import com.caltavik.android.parser.dwo.module.Certificate;
import com.caltavik.android.parser.dwo.module.base.CompletionCriteria;
import com.caltavik.android.parser.dwo.module.base.PassingCutoff;
import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.caltavik.android.database.converters.CoachingSessionTypeConverter;
import com.caltavik.android.vos.entity.PerformanceEntityVo;
import androidx.room.RxRoom;
import com.caltavik.android.vos.entity.EntityVoLite;
import com.caltavik.android.vos.entity.SeriesEntityInfoCount;
import com.caltavik.android.parser.dwo.module.base.LearnerSettings;
import com.caltavik.android.vos.entity.UserEntitiesSummaryData;
import io.reactivex.Observable;
import androidx.room.EmptyResultSetException;
import com.caltavik.android.parser.dwo.module.DueDate;
import com.caltavik.android.parser.dwo.module.base.CoachingMissionDueDate;
import com.caltavik.android.parser.dwo.module.base.CoachingSessionType;
import com.caltavik.android.parser.dwo.module.base.EntityStatic;
import com.caltavik.android.parser.dwo.module.base.RecertificationPeriod;
import com.caltavik.android.parser.dwo.module.base.ReviewerSettings;
import com.caltavik.android.parser.dwo.module.base.TopSubmissionDisplayCriteria;
import com.caltavik.android.parser.dwo.module.base.TopSubmissionSettings;
import com.caltavik.felix.beans.enums.UnitType;
/**
 * Room DAO for table mt_entity_versioned_data. Each row flattens an EntityVersionedData: two
 * top-level columns, 22 columns prefixed "setting" from EntitySetting, and four columns prefixed
 * "data" from EntityData.
 */
public final class EntityMetaDaoImpl extends GenericDaoImpl<EntityVersionedData> implements EntityDao {
    private final CertificateConverter certificateConverter = new CertificateConverter();
    private final ModelListConverter entityConverter = new ModelListConverter();
    private final CompletionCriteriaConverter learnerDueDateConverter = new CompletionCriteriaConverter();
    private final PassingCutOffConverter passingCutOffConverter = new PassingCutOffConverter();
    private final StringListConverter stringListConverter = new StringListConverter();
    private final EntityStateConverter entityStateConverter = new EntityStateConverter();
    private final CompletionStateConverter completionStateConverter = new CompletionStateConverter();
    private final ReviewerSettingsConverter reviewerSettingsConverter = new ReviewerSettingsConverter();
    private final NotificationTypeConverter notificationTypeConverter = new NotificationTypeConverter();
    private final SmartSettingsConverter smartSettingsConverter = new SmartSettingsConverter();
    private final EntityStatusConverter entityStatusConverter = new EntityStatusConverter();
    private final TopSubmissionDisplayCriteriaConverter topSubmissionDisplayCriteriaConverter = new TopSubmissionDisplayCriteriaConverter();
    private final UnitTypeConverter unitTypeConverter = new UnitTypeConverter();
    private final SessionStateConverter sessionStateConverter = new SessionStateConverter();
    private final TimeDateUnitTypeConverter timeDateUnitTypeConverter = new TimeDateUnitTypeConverter();
    private final WrongAttemptPenaltyTypeConverter wrongAttemptPenaltyTypeConverter = new WrongAttemptPenaltyTypeConverter();
    private final DateConverter dateConverter = new DateConverter();

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<EntityVersionedData> __insertionAdapterOfEntityVersionedData;

    /**
     * Builds one adapter per write statement against the given database. The adapters prepare
     * their SQL from createQuery() and run bind() once per entity written.
     */
    public EntityMetaDaoImpl(RoomDatabase __db) {
        super(__db);
        this.__db = __db;
        this.__insertionAdapterOfEntityVersionedData = new EntityInsertionAdapter<EntityVersionedData>(__db) {
            @Override
            public String createQuery() {
                // The 28 column names and 28 placeholders are paired by position, and bind() below
                // fills them by index 1..28. Adding, removing or reordering a column means
                // changing this list, the placeholder count and every bind index together. OR
                // REPLACE deletes any existing row that conflicts on a unique key before
                // inserting, so a re-insert overwrites rather than fails.
                return "INSERT OR REPLACE INTO `mt_entity_versioned_data` (`entityId`,`entityVersion`,`settingid`,`settingversion`,`settingtype`,`settingcontentScoring`,`settingcompetetiveness`,`settingcertificate`,`settingsocialLevel`,`settingrandomize`,`settingtimeLimit`,`settingbadges`,`settingwrongAttemptPenalty`,`settingwrongAttemptPenaltyType`,`settingcertificateCutoffBadgeIndex`,`settingcertificateScore`,`settingcertificateExpiry`,`settingdisplayTopMissions`,`settingpptUploadByAdmin`,`settingautoRedo`,`settingscoringCriteria`,`settingcompletionCriteria`,`settingpassingCutoff`,`settingrefMediaIds`,`dataid`,`dataversion`,`dataplayableId`,`datamaxScore`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntityVersionedData entity) {
                // A null entity id is written as SQL NULL; bindString would not accept null.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                // entityVersion is bound with bindLong and never as NULL, unlike the nullable id
                // above, so this column always gets a number.
                statement.bindLong(2, entity.getEntityVersion());
                final EntitySetting _tmpEntitySetting = entity.getEntitySetting();
                if (_tmpEntitySetting != null) {
                    if (_tmpEntitySetting.getId() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, _tmpEntitySetting.getId());
                    }
                    statement.bindLong(4, _tmpEntitySetting.getVersion());
                    statement.bindLong(5, _tmpEntitySetting.getEntityType());
                    // Booleans are stored as integers, true as 1 and false as 0, since SQLite has
                    // no boolean type.
                    statement.bindLong(6, _tmpEntitySetting.getContentScoring() ? 1L : 0L);
                    statement.bindLong(7, _tmpEntitySetting.getCompetetiveness());
                    // The converter turns the certificate object into a String column value; a
                    // null result is bound as SQL NULL instead of passing null to bindString.
                    final String _tmp = certificateConverter.toDatabase(_tmpEntitySetting.getCertificate());
                    if (_tmp == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmp);
                    }
                    statement.bindLong(9, _tmpEntitySetting.getSocialLevel());
                    statement.bindLong(10, _tmpEntitySetting.getRandomize() ? 1L : 0L);
                    statement.bindLong(11, _tmpEntitySetting.getTimeLimit());
                    final String _tmp_1 = entityConverter.toDatabase(_tmpEntitySetting.getBadges());
                    if (_tmp_1 == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmp_1);
                    }
                    statement.bindLong(13, _tmpEntitySetting.getWrongAttemptPenalty());
                    if (_tmpEntitySetting.getWrongAttemptPenaltyType() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmpEntitySetting.getWrongAttemptPenaltyType());
                    }
                    statement.bindLong(15, _tmpEntitySetting.getCertificateCutoffBadgeIndex());
                    statement.bindLong(16, _tmpEntitySetting.getCertificateScore());
                    statement.bindLong(17, _tmpEntitySetting.getCertificateExpiry());
                    if (_tmpEntitySetting.getDisplayTopMissions() == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, _tmpEntitySetting.getDisplayTopMissions());
                    }
                    statement.bindLong(19, _tmpEntitySetting.getPptUploadByAdmin() ? 1L : 0L);
                    statement.bindLong(20, _tmpEntitySetting.getAutoRedo() ? 1L : 0L);
                    if (_tmpEntitySetting.getScoringCriteria() == null) {
                        statement.bindNull(21);
                    } else {
                        // getScoringCriteria() is a boxed number that may be null; it is checked
                        // first because intValue() on null would throw.
                        statement.bindLong(21, _tmpEntitySetting.getScoringCriteria().intValue());
                    }
                    final String _tmp_2 = learnerDueDateConverter.toJson(_tmpEntitySetting.getCompletionCriteria());
                    if (_tmp_2 == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, _tmp_2);
                    }
                    final String _tmp_3 = __passingCutOffConverter.toDatabase(_tmpEntitySetting.getPassingCutOff());
                    if (_tmp_3 == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, _tmp_3);
                    }
                    // The media id list goes through the string-list converter's b(), not c() like
                    // the other converters; a null result becomes NULL.
                    final String _tmp_4 = stringListConverter.toDatabase(_tmpEntitySetting.getRefMediaIds());
                    if (_tmp_4 == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmp_4);
                    }
                } else {
                    // With no EntitySetting, all 22 setting columns (3..24) are bound NULL, so the
                    // embedded object reads back as absent rather than as zeros and falses. Every
                    // index must still be bound so the positional layout of 25..28 stays intact.
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                }
                final EntityData _tmpEntityData = entity.getEntityData();
                if (_tmpEntityData != null) {
                    if (_tmpEntityData.getId() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmpEntityData.getId());
                    }
                    statement.bindLong(26, _tmpEntityData.getVersion());
                    if (_tmpEntityData.getPlayableId() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, _tmpEntityData.getPlayableId());
                    }
                    statement.bindLong(28, _tmpEntityData.getMaxScore());
                } else {
                    // No EntityData means all four data columns, including the dataversion key
                    // part, are stored as NULL.
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                }
            }
        };
        new EntityInsertionAdapter<EntityVersionedData>(__db) {
            @Override
            public String createQuery() {
                // Same column list and binding as the replacing insert above, but OR IGNORE skips
                // a conflicting row without error, so the stored row is kept unchanged.
                return "INSERT OR IGNORE INTO `mt_entity_versioned_data` (`entityId`,`entityVersion`,`settingid`,`settingversion`,`settingtype`,`settingcontentScoring`,`settingcompetetiveness`,`settingcertificate`,`settingsocialLevel`,`settingrandomize`,`settingtimeLimit`,`settingbadges`,`settingwrongAttemptPenalty`,`settingwrongAttemptPenaltyType`,`settingcertificateCutoffBadgeIndex`,`settingcertificateScore`,`settingcertificateExpiry`,`settingdisplayTopMissions`,`settingpptUploadByAdmin`,`settingautoRedo`,`settingscoringCriteria`,`settingcompletionCriteria`,`settingpassingCutoff`,`settingrefMediaIds`,`dataid`,`dataversion`,`dataplayableId`,`datamaxScore`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntityVersionedData entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                statement.bindLong(2, entity.getEntityVersion());
                final EntitySetting _tmpEntitySetting = entity.getEntitySetting();
                if (_tmpEntitySetting != null) {
                    if (_tmpEntitySetting.getId() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, _tmpEntitySetting.getId());
                    }
                    statement.bindLong(4, _tmpEntitySetting.getVersion());
                    statement.bindLong(5, _tmpEntitySetting.getEntityType());
                    statement.bindLong(6, _tmpEntitySetting.getContentScoring() ? 1L : 0L);
                    statement.bindLong(7, _tmpEntitySetting.getCompetetiveness());
                    final String _tmp = certificateConverter.toDatabase(_tmpEntitySetting.getCertificate());
                    if (_tmp == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmp);
                    }
                    statement.bindLong(9, _tmpEntitySetting.getSocialLevel());
                    statement.bindLong(10, _tmpEntitySetting.getRandomize() ? 1L : 0L);
                    statement.bindLong(11, _tmpEntitySetting.getTimeLimit());
                    final String _tmp_1 = entityConverter.toDatabase(_tmpEntitySetting.getBadges());
                    if (_tmp_1 == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmp_1);
                    }
                    statement.bindLong(13, _tmpEntitySetting.getWrongAttemptPenalty());
                    if (_tmpEntitySetting.getWrongAttemptPenaltyType() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmpEntitySetting.getWrongAttemptPenaltyType());
                    }
                    statement.bindLong(15, _tmpEntitySetting.getCertificateCutoffBadgeIndex());
                    statement.bindLong(16, _tmpEntitySetting.getCertificateScore());
                    statement.bindLong(17, _tmpEntitySetting.getCertificateExpiry());
                    if (_tmpEntitySetting.getDisplayTopMissions() == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, _tmpEntitySetting.getDisplayTopMissions());
                    }
                    statement.bindLong(19, _tmpEntitySetting.getPptUploadByAdmin() ? 1L : 0L);
                    statement.bindLong(20, _tmpEntitySetting.getAutoRedo() ? 1L : 0L);
                    if (_tmpEntitySetting.getScoringCriteria() == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindLong(21, _tmpEntitySetting.getScoringCriteria().intValue());
                    }
                    final String _tmp_2 = learnerDueDateConverter.toJson(_tmpEntitySetting.getCompletionCriteria());
                    if (_tmp_2 == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, _tmp_2);
                    }
                    final String _tmp_3 = __passingCutOffConverter.toDatabase(_tmpEntitySetting.getPassingCutOff());
                    if (_tmp_3 == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, _tmp_3);
                    }
                    final String _tmp_4 = stringListConverter.toDatabase(_tmpEntitySetting.getRefMediaIds());
                    if (_tmp_4 == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmp_4);
                    }
                } else {
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                }
                final EntityData _tmpEntityData = entity.getEntityData();
                if (_tmpEntityData != null) {
                    if (_tmpEntityData.getId() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmpEntityData.getId());
                    }
                    statement.bindLong(26, _tmpEntityData.getVersion());
                    if (_tmpEntityData.getPlayableId() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, _tmpEntityData.getPlayableId());
                    }
                    statement.bindLong(28, _tmpEntityData.getMaxScore());
                } else {
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                }
            }
        };

        // The delete binds only two values: the entity id and, when present, the data version.
        setGenericAdapters(__insertionAdapterOfEntityVersionedData, new EntityDeletionOrUpdateAdapter<EntityVersionedData>(__db) {
            @Override
            public String createQuery() {
                // Rows are identified by entityId together with dataversion, not by entityId
                // alone. Two versions of one entity are separate rows, and only the one whose data
                // version matches is removed.
                return "DELETE FROM `mt_entity_versioned_data` WHERE `entityId` = ? AND `dataversion` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntityVersionedData entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                // Only EntityData's version is read here; the rest of the entity is not used for
                // the delete.
                final EntityData _tmpEntityData = entity.getEntityData();
                if (_tmpEntityData != null) {
                    statement.bindLong(2, _tmpEntityData.getVersion());
                } else {
                    // With no EntityData the key value is NULL, and in SQL `dataversion = NULL` is
                    // never true, so this delete then matches no row, even one whose stored
                    // dataversion is NULL.
                    statement.bindNull(2);
                }
            }
        });
        new EntityDeletionOrUpdateAdapter<EntityVersionedData>(__db) {
            @Override
            public String createQuery() {
                // The SET list repeats all 28 insert columns in the same order, followed by two
                // WHERE placeholders, 30 in all. OR ABORT makes a constraint violation undo this
                // statement's own changes and raise an error, while earlier statements in the same
                // transaction stay in place.
                return "UPDATE OR ABORT `mt_entity_versioned_data` SET `entityId` = ?,`entityVersion` = ?,`settingid` = ?,`settingversion` = ?,`settingtype` = ?,`settingcontentScoring` = ?,`settingcompetetiveness` = ?,`settingcertificate` = ?,`settingsocialLevel` = ?,`settingrandomize` = ?,`settingtimeLimit` = ?,`settingbadges` = ?,`settingwrongAttemptPenalty` = ?,`settingwrongAttemptPenaltyType` = ?,`settingcertificateCutoffBadgeIndex` = ?,`settingcertificateScore` = ?,`settingcertificateExpiry` = ?,`settingdisplayTopMissions` = ?,`settingpptUploadByAdmin` = ?,`settingautoRedo` = ?,`settingscoringCriteria` = ?,`settingcompletionCriteria` = ?,`settingpassingCutoff` = ?,`settingrefMediaIds` = ?,`dataid` = ?,`dataversion` = ?,`dataplayableId` = ?,`datamaxScore` = ? WHERE `entityId` = ? AND `dataversion` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntityVersionedData entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                statement.bindLong(2, entity.getEntityVersion());
                final EntitySetting _tmpEntitySetting = entity.getEntitySetting();
                if (_tmpEntitySetting != null) {
                    if (_tmpEntitySetting.getId() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, _tmpEntitySetting.getId());
                    }
                    statement.bindLong(4, _tmpEntitySetting.getVersion());
                    statement.bindLong(5, _tmpEntitySetting.getEntityType());
                    statement.bindLong(6, _tmpEntitySetting.getContentScoring() ? 1L : 0L);
                    statement.bindLong(7, _tmpEntitySetting.getCompetetiveness());
                    final String _tmp = certificateConverter.toDatabase(_tmpEntitySetting.getCertificate());
                    if (_tmp == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmp);
                    }
                    statement.bindLong(9, _tmpEntitySetting.getSocialLevel());
                    statement.bindLong(10, _tmpEntitySetting.getRandomize() ? 1L : 0L);
                    statement.bindLong(11, _tmpEntitySetting.getTimeLimit());
                    final String _tmp_1 = entityConverter.toDatabase(_tmpEntitySetting.getBadges());
                    if (_tmp_1 == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmp_1);
                    }
                    statement.bindLong(13, _tmpEntitySetting.getWrongAttemptPenalty());
                    if (_tmpEntitySetting.getWrongAttemptPenaltyType() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmpEntitySetting.getWrongAttemptPenaltyType());
                    }
                    statement.bindLong(15, _tmpEntitySetting.getCertificateCutoffBadgeIndex());
                    statement.bindLong(16, _tmpEntitySetting.getCertificateScore());
                    statement.bindLong(17, _tmpEntitySetting.getCertificateExpiry());
                    if (_tmpEntitySetting.getDisplayTopMissions() == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, _tmpEntitySetting.getDisplayTopMissions());
                    }
                    statement.bindLong(19, _tmpEntitySetting.getPptUploadByAdmin() ? 1L : 0L);
                    statement.bindLong(20, _tmpEntitySetting.getAutoRedo() ? 1L : 0L);
                    if (_tmpEntitySetting.getScoringCriteria() == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindLong(21, _tmpEntitySetting.getScoringCriteria().intValue());
                    }
                    final String _tmp_2 = learnerDueDateConverter.toJson(_tmpEntitySetting.getCompletionCriteria());
                    if (_tmp_2 == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, _tmp_2);
                    }
                    final String _tmp_3 = __passingCutOffConverter.toDatabase(_tmpEntitySetting.getPassingCutOff());
                    if (_tmp_3 == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, _tmp_3);
                    }
                    final String _tmp_4 = stringListConverter.toDatabase(_tmpEntitySetting.getRefMediaIds());
                    if (_tmp_4 == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmp_4);
                    }
                } else {
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                }
                final EntityData _tmpEntityData = entity.getEntityData();
                if (_tmpEntityData != null) {
                    if (_tmpEntityData.getId() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmpEntityData.getId());
                    }
                    statement.bindLong(26, _tmpEntityData.getVersion());
                    if (_tmpEntityData.getPlayableId() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, _tmpEntityData.getPlayableId());
                    }
                    statement.bindLong(28, _tmpEntityData.getMaxScore());
                } else {
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                }
                // Parameters 29 and 30 fill the WHERE clause from the same entity that supplied
                // the SET values. The row is found by the id and data version the object holds
                // now, so changing either on the object retargets the update rather than rekeying
                // the old row.
                if (entity.getId() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getId());
                }
                final EntityData _tmpEntityData_1 = entity.getEntityData();
                if (_tmpEntityData_1 != null) {
                    statement.bindLong(30, _tmpEntityData_1.getVersion());
                } else {
                    // A null EntityData gives a NULL WHERE value, which never compares equal, so
                    // no row is updated.
                    statement.bindNull(30);
                }
            }
        };
        new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                // Two parameters by position: 1 is the new isLocked value and 2 is the entityId to
                // match. The statement targets mt_entity_parent, not this DAO's own table.
                final String _query = "UPDATE mt_entity_parent SET isLocked =? WHERE entityId = ? ";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list, so the database has to supply no converter instances for this DAO;
     * the converters it uses are created in its own fields.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private final LearnerSettingsConverter competetivenessConverter = new LearnerSettingsConverter();

    private final EntityTypeConverter entityTypeConverter = new EntityTypeConverter();

    private final CompletionCriteriaConverter completionCriteriaConverter = new CompletionCriteriaConverter();

    private final RevealAnswerLevelConverter revealAnswerLevelConverter = new RevealAnswerLevelConverter();

    private final DueDateTypeConverter dueDateTypeConverter = new DueDateTypeConverter();

    private final ModuleRelevanceConverter moduleRelevanceConverter = new ModuleRelevanceConverter();

    private final ExpiryActionConverter expiryActionConverter = new ExpiryActionConverter();

    private final TimeDateUnitTypeConverter timeDateUnitConverter = new TimeDateUnitTypeConverter();

    private final PassingCutOffConverter passingCutOffConverter2 = new PassingCutOffConverter();

    private final WrongAttemptPenaltyTypeConverter wrongAttemptPenaltyConverter = new WrongAttemptPenaltyTypeConverter();

    private final CompletionStatusConverter completionStatusConverter = new CompletionStatusConverter();

    private final StringMapConverter stringMapConverter = new StringMapConverter();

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
        return androidx.room.RxRoom.createFlowable(__db, false, new String[]{"VIEW_ENTITY_META"}, new Callable<EntityVo>() {
            @Override
            public EntityVo call() throws Exception {
                // Each call() opens a new cursor, so every result reflects the view's current
                // rows. The cursor is closed in the finally block even when a converter throws.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, statement, false, null);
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
                        _tmpDueDateAction_1 = expiryActionConverter.fromDatabase(_tmpDueDateAction);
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
                        _tmpLearnerDueDateExpiry_1 = expiryActionConverter.fromDatabase(_tmpLearnerDueDateExpiry);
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
                        _tmpRecertificationTopicType_1 = timeDateUnitConverter.fromJson(_tmpRecertificationTopicType);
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
                        _tmpSettingPassingCutoff_1 = passingCutOffConverter2.fromDatabase(_tmpSettingPassingCutoff);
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
                        _tmpCompletionStatus_1 = completionStatusConverter.fromJson(_tmpCompletionStatus);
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
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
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

  private final CertificateConverter __certificateConverter = new CertificateConverter();

  /**
   * Decodes the stored badges column into a BadgeObj list, whatever the field name suggests.
   */
  private final ModelListConverter __entityConverter = new ModelListConverter();

  /**
   * Decodes the stored completion criteria column.
   */
  private final CompletionCriteriaConverter __learnerDueDateConverter = new CompletionCriteriaConverter();

  private final PassingCutoffConverter __passingCutOffConverter = new PassingCutoffConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final StringMapConverter __stringMapConverter = new StringMapConverter();

  /**
   * Loads every row of mt_entity_versioned_data. Each row becomes one EntityVersionedData, with
   * its setting and data rebuilt from the column groups prefixed "setting" and "data". With no
   * ORDER BY, rows come back in whatever order SQLite returns them.
   */
  @Override
  public List<EntityVersionedData> getAllEntities() {
    final String _sql = "SELECT * FROM  mt_entity_versioned_data ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor must be closed on every path. That is why everything after this line sits in the
    // try whose finally closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop, so each row only does index
      // reads. The "setting" and "data" prefixes flatten the two nested objects into this one
      // table.
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfEntityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
      final int _cursorIndexOfSettingid = CursorUtil.getColumnIndexOrThrow(_cursor, "settingid");
      final int _cursorIndexOfSettingversion = CursorUtil.getColumnIndexOrThrow(_cursor, "settingversion");
      final int _cursorIndexOfSettingtype = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
      final int _cursorIndexOfSettingcontentScoring = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcontentScoring");
      final int _cursorIndexOfSettingcompetetiveness = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcompetetiveness");
      final int _cursorIndexOfSettingcertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificate");
      final int _cursorIndexOfSettingsocialLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsocialLevel");
      final int _cursorIndexOfSettingrandomize = CursorUtil.getColumnIndexOrThrow(_cursor, "settingrandomize");
      final int _cursorIndexOfSettingtimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
      final int _cursorIndexOfSettingbadges = CursorUtil.getColumnIndexOrThrow(_cursor, "settingbadges");
      final int _cursorIndexOfSettingwrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
      final int _cursorIndexOfSettingwrongAttemptPenaltyType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenaltyType");
      final int _cursorIndexOfSettingcertificateCutoffBadgeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificateCutoffBadgeIndex");
      final int _cursorIndexOfSettingcertificateScore = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificateScore");
      final int _cursorIndexOfSettingcertificateExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificateExpiry");
      final int _cursorIndexOfSettingdisplayTopMissions = CursorUtil.getColumnIndexOrThrow(_cursor, "settingdisplayTopMissions");
      final int _cursorIndexOfSettingpptUploadByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpptUploadByAdmin");
      final int _cursorIndexOfSettingautoRedo = CursorUtil.getColumnIndexOrThrow(_cursor, "settingautoRedo");
      final int _cursorIndexOfSettingscoringCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "settingscoringCriteria");
      final int _cursorIndexOfSettingcompletionCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcompletionCriteria");
      final int _cursorIndexOfSettingpassingCutoff = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
      final int _cursorIndexOfSettingrefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "settingrefMediaIds");
      final int _cursorIndexOfDataid = CursorUtil.getColumnIndexOrThrow(_cursor, "dataid");
      final int _cursorIndexOfDataversion = CursorUtil.getColumnIndexOrThrow(_cursor, "dataversion");
      final int _cursorIndexOfDataplayableId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataplayableId");
      final int _cursorIndexOfDatamaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "datamaxScore");
      // Sized to the row count up front. An empty table gives an empty list, never null.
      final List<EntityVersionedData> _result = new ArrayList<EntityVersionedData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityVersionedData _item;
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final int _tmpEntityVersion;
        // Read with no null check. Only the string, converter and Integer columns keep a null
        // apart from a number.
        _tmpEntityVersion = _cursor.getInt(_cursorIndexOfEntityVersion);
        final EntitySetting _tmpSetting;
        // The setting is left null only when all 22 setting columns are null. A single non-null
        // column, such as settingtype alone, is enough to build a full EntitySetting, with the
        // other fields read as they stand.
        if (!(_cursor.isNull(_cursorIndexOfSettingid) && _cursor.isNull(_cursorIndexOfSettingversion) && _cursor.isNull(_cursorIndexOfSettingtype) && _cursor.isNull(_cursorIndexOfSettingcontentScoring) && _cursor.isNull(_cursorIndexOfSettingcompetetiveness) && _cursor.isNull(_cursorIndexOfSettingcertificate) && _cursor.isNull(_cursorIndexOfSettingsocialLevel) && _cursor.isNull(_cursorIndexOfSettingrandomize) && _cursor.isNull(_cursorIndexOfSettingtimeLimit) && _cursor.isNull(_cursorIndexOfSettingbadges) && _cursor.isNull(_cursorIndexOfSettingwrongAttemptPenalty) && _cursor.isNull(_cursorIndexOfSettingwrongAttemptPenaltyType) && _cursor.isNull(_cursorIndexOfSettingcertificateCutoffBadgeIndex) && _cursor.isNull(_cursorIndexOfSettingcertificateScore) && _cursor.isNull(_cursorIndexOfSettingcertificateExpiry) && _cursor.isNull(_cursorIndexOfSettingdisplayTopMissions) && _cursor.isNull(_cursorIndexOfSettingpptUploadByAdmin) && _cursor.isNull(_cursorIndexOfSettingautoRedo) && _cursor.isNull(_cursorIndexOfSettingscoringCriteria) && _cursor.isNull(_cursorIndexOfSettingcompletionCriteria) && _cursor.isNull(_cursorIndexOfSettingpassingCutoff) && _cursor.isNull(_cursorIndexOfSettingrefMediaIds))) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfSettingid)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfSettingid);
          }
          final int _tmpVersion;
          _tmpVersion = _cursor.getInt(_cursorIndexOfSettingversion);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfSettingtype);
          final boolean _tmpContentScoring;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSettingcontentScoring);
          // Booleans are stored as integers. Any non-zero value reads as true, so 1 and 2 both
          // give true and only 0 gives false.
          _tmpContentScoring = _tmp != 0;
          final int _tmpCompetetiveness;
          _tmpCompetetiveness = _cursor.getInt(_cursorIndexOfSettingcompetetiveness);
          final Certificate _tmpCertificate;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSettingcertificate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfSettingcertificate);
          }
          // A null column is passed to the converter as null. What comes back for null is up to
          // CertificateConverter.
          _tmpCertificate = __certificateConverter.fromDatabase(_tmp_1);
          final int _tmpSocialLevel;
          _tmpSocialLevel = _cursor.getInt(_cursorIndexOfSettingsocialLevel);
          final boolean _tmpRandomize;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSettingrandomize);
          _tmpRandomize = _tmp_2 != 0;
          final int _tmpTimeLimit;
          _tmpTimeLimit = _cursor.getInt(_cursorIndexOfSettingtimeLimit);
          final List<BadgeObj> _tmpBadges;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSettingbadges)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSettingbadges);
          }
          _tmpBadges = __entityConverter.fromDatabase(_tmp_3);
          final int _tmpWrongAttemptPenalty;
          _tmpWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingwrongAttemptPenalty);
          final String _tmpWrongAttemptPenaltyType;
          if (_cursor.isNull(_cursorIndexOfSettingwrongAttemptPenaltyType)) {
            _tmpWrongAttemptPenaltyType = null;
          } else {
            _tmpWrongAttemptPenaltyType = _cursor.getString(_cursorIndexOfSettingwrongAttemptPenaltyType);
          }
          final int _tmpCertificateCutoffBadgeIndex;
          _tmpCertificateCutoffBadgeIndex = _cursor.getInt(_cursorIndexOfSettingcertificateCutoffBadgeIndex);
          final int _tmpCertificateScore;
          _tmpCertificateScore = _cursor.getInt(_cursorIndexOfSettingcertificateScore);
          final int _tmpCertificateExpiry;
          _tmpCertificateExpiry = _cursor.getInt(_cursorIndexOfSettingcertificateExpiry);
          final String _tmpDisplayTopMissions;
          if (_cursor.isNull(_cursorIndexOfSettingdisplayTopMissions)) {
            _tmpDisplayTopMissions = null;
          } else {
            _tmpDisplayTopMissions = _cursor.getString(_cursorIndexOfSettingdisplayTopMissions);
          }
          final boolean _tmpPptUploadByAdmin;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSettingpptUploadByAdmin);
          _tmpPptUploadByAdmin = _tmp_4 != 0;
          final boolean _tmpAutoRedo;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfSettingautoRedo);
          _tmpAutoRedo = _tmp_5 != 0;
          // Unlike the plain int columns, this one is boxed, so a stored NULL stays null and is
          // not turned into a number.
          final Integer _tmpScoringCriteria;
          if (_cursor.isNull(_cursorIndexOfSettingscoringCriteria)) {
            _tmpScoringCriteria = null;
          } else {
            _tmpScoringCriteria = _cursor.getInt(_cursorIndexOfSettingscoringCriteria);
          }
          final CompletionCriteria _tmpCompletionCriteria;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfSettingcompletionCriteria)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfSettingcompletionCriteria);
          }
          _tmpCompletionCriteria = __learnerDueDateConverter.fromJson(_tmp_6);
          final PassingCutoff _tmpPassingCutoff;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfSettingpassingCutoff)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfSettingpassingCutoff);
          }
          _tmpPassingCutoff = __passingCutOffConverter.fromDatabase(_tmp_7);
          final List<String> _tmpRefMediaIds;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfSettingrefMediaIds)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfSettingrefMediaIds);
          }
          _tmpRefMediaIds = __stringListConverter.fromDatabase(_tmp_8);
          _tmpSetting = new EntitySetting(_tmpId,_tmpVersion,_tmpType,_tmpContentScoring,_tmpCompetetiveness,_tmpCertificate,_tmpSocialLevel,_tmpRandomize,_tmpTimeLimit,_tmpBadges,_tmpWrongAttemptPenalty,_tmpWrongAttemptPenaltyType,_tmpCertificateCutoffBadgeIndex,_tmpCertificateScore,_tmpCertificateExpiry,_tmpDisplayTopMissions,_tmpPptUploadByAdmin,_tmpAutoRedo,_tmpScoringCriteria,_tmpCompletionCriteria,_tmpPassingCutoff,_tmpRefMediaIds);
        } else {
          _tmpSetting = null;
        }
        final EntityData _tmpData;
        // The data object follows the same rule as the setting: it is null only when dataid,
        // dataversion, dataplayableId and datamaxScore are all null.
        if (!(_cursor.isNull(_cursorIndexOfDataid) && _cursor.isNull(_cursorIndexOfDataversion) && _cursor.isNull(_cursorIndexOfDataplayableId) && _cursor.isNull(_cursorIndexOfDatamaxScore))) {
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfDataid)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfDataid);
          }
          final int _tmpVersion_1;
          _tmpVersion_1 = _cursor.getInt(_cursorIndexOfDataversion);
          final String _tmpPlayableId;
          if (_cursor.isNull(_cursorIndexOfDataplayableId)) {
            _tmpPlayableId = null;
          } else {
            _tmpPlayableId = _cursor.getString(_cursorIndexOfDataplayableId);
          }
          final int _tmpMaxScore;
          _tmpMaxScore = _cursor.getInt(_cursorIndexOfDatamaxScore);
          _tmpData = new EntityData(_tmpId_1,_tmpVersion_1,_tmpPlayableId,_tmpMaxScore);
        } else {
          _tmpData = null;
        }
        // The constructor takes entityVersion last, after setting and data, which is not the order
        // the columns were read in.
        _item = new EntityVersionedData(_tmpEntityId,_tmpSetting,_tmpData,_tmpEntityVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the rows whose entityId is in the given list. The list itself must not be null, because
   * its size is read before anything else. Result order follows the table, not the order of the
   * ids passed in. An id given twice still returns its row only once.
   */
  @Override
  public List<EntityVersionedData> getEntitiesByIds(List<String> id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Keep this prefix in step with getAllEntities. The row mapping below assumes the same SELECT
    // * column set.
    _stringBuilder.append("SELECT * FROM  mt_entity_versioned_data WHERE entityId IN (");
    final int _inputSize = id.size();
    // One "?" per element, so three ids give "IN (?,?,?)". An empty list adds no placeholders.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Must equal the placeholder count, or the bindings below would not line up with the SQL.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    for (String _item : id) {
      // A null element is bound as SQL NULL. Since "entityId IN (NULL)" is never true, a null id
      // matches no row rather than rows with a null entityId.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // From here on the body reads each row exactly as getAllEntities does. A change to the mapping
    // must be made in both methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfEntityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
      final int _cursorIndexOfSettingid = CursorUtil.getColumnIndexOrThrow(_cursor, "settingid");
      final int _cursorIndexOfSettingversion = CursorUtil.getColumnIndexOrThrow(_cursor, "settingversion");
      final int _cursorIndexOfSettingtype = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
      final int _cursorIndexOfSettingcontentScoring = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcontentScoring");
      final int _cursorIndexOfSettingcompetetiveness = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcompetetiveness");
      final int _cursorIndexOfSettingcertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificate");
      final int _cursorIndexOfSettingsocialLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsocialLevel");
      final int _cursorIndexOfSettingrandomize = CursorUtil.getColumnIndexOrThrow(_cursor, "settingrandomize");
      final int _cursorIndexOfSettingtimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
      final int _cursorIndexOfSettingbadges = CursorUtil.getColumnIndexOrThrow(_cursor, "settingbadges");
      final int _cursorIndexOfSettingwrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
      final int _cursorIndexOfSettingwrongAttemptPenaltyType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenaltyType");
      final int _cursorIndexOfSettingcertificateCutoffBadgeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificateCutoffBadgeIndex");
      final int _cursorIndexOfSettingcertificateScore = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificateScore");
      final int _cursorIndexOfSettingcertificateExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificateExpiry");
      final int _cursorIndexOfSettingdisplayTopMissions = CursorUtil.getColumnIndexOrThrow(_cursor, "settingdisplayTopMissions");
      final int _cursorIndexOfSettingpptUploadByAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpptUploadByAdmin");
      final int _cursorIndexOfSettingautoRedo = CursorUtil.getColumnIndexOrThrow(_cursor, "settingautoRedo");
      final int _cursorIndexOfSettingscoringCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "settingscoringCriteria");
      final int _cursorIndexOfSettingcompletionCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "settingcompletionCriteria");
      final int _cursorIndexOfSettingpassingCutoff = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
      final int _cursorIndexOfSettingrefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "settingrefMediaIds");
      final int _cursorIndexOfDataid = CursorUtil.getColumnIndexOrThrow(_cursor, "dataid");
      final int _cursorIndexOfDataversion = CursorUtil.getColumnIndexOrThrow(_cursor, "dataversion");
      final int _cursorIndexOfDataplayableId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataplayableId");
      final int _cursorIndexOfDatamaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "datamaxScore");
      final List<EntityVersionedData> _result = new ArrayList<EntityVersionedData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityVersionedData _item_1;
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final int _tmpEntityVersion;
        _tmpEntityVersion = _cursor.getInt(_cursorIndexOfEntityVersion);
        final EntitySetting _tmpSetting;
        // The setting is null only when every setting column is null, as in getAllEntities.
        if (!(_cursor.isNull(_cursorIndexOfSettingid) && _cursor.isNull(_cursorIndexOfSettingversion) && _cursor.isNull(_cursorIndexOfSettingtype) && _cursor.isNull(_cursorIndexOfSettingcontentScoring) && _cursor.isNull(_cursorIndexOfSettingcompetetiveness) && _cursor.isNull(_cursorIndexOfSettingcertificate) && _cursor.isNull(_cursorIndexOfSettingsocialLevel) && _cursor.isNull(_cursorIndexOfSettingrandomize) && _cursor.isNull(_cursorIndexOfSettingtimeLimit) && _cursor.isNull(_cursorIndexOfSettingbadges) && _cursor.isNull(_cursorIndexOfSettingwrongAttemptPenalty) && _cursor.isNull(_cursorIndexOfSettingwrongAttemptPenaltyType) && _cursor.isNull(_cursorIndexOfSettingcertificateCutoffBadgeIndex) && _cursor.isNull(_cursorIndexOfSettingcertificateScore) && _cursor.isNull(_cursorIndexOfSettingcertificateExpiry) && _cursor.isNull(_cursorIndexOfSettingdisplayTopMissions) && _cursor.isNull(_cursorIndexOfSettingpptUploadByAdmin) && _cursor.isNull(_cursorIndexOfSettingautoRedo) && _cursor.isNull(_cursorIndexOfSettingscoringCriteria) && _cursor.isNull(_cursorIndexOfSettingcompletionCriteria) && _cursor.isNull(_cursorIndexOfSettingpassingCutoff) && _cursor.isNull(_cursorIndexOfSettingrefMediaIds))) {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfSettingid)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfSettingid);
          }
          final int _tmpVersion;
          _tmpVersion = _cursor.getInt(_cursorIndexOfSettingversion);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfSettingtype);
          final boolean _tmpContentScoring;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSettingcontentScoring);
          // Non-zero means true. The same holds for randomize, pptUploadByAdmin and autoRedo
          // below.
          _tmpContentScoring = _tmp != 0;
          final int _tmpCompetetiveness;
          _tmpCompetetiveness = _cursor.getInt(_cursorIndexOfSettingcompetetiveness);
          final Certificate _tmpCertificate;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSettingcertificate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfSettingcertificate);
          }
          _tmpCertificate = __certificateConverter.fromDatabase(_tmp_1);
          final int _tmpSocialLevel;
          _tmpSocialLevel = _cursor.getInt(_cursorIndexOfSettingsocialLevel);
          final boolean _tmpRandomize;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSettingrandomize);
          _tmpRandomize = _tmp_2 != 0;
          final int _tmpTimeLimit;
          _tmpTimeLimit = _cursor.getInt(_cursorIndexOfSettingtimeLimit);
          final List<BadgeObj> _tmpBadges;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSettingbadges)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSettingbadges);
          }
          _tmpBadges = __entityConverter.fromDatabase(_tmp_3);
          final int _tmpWrongAttemptPenalty;
          _tmpWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingwrongAttemptPenalty);
          final String _tmpWrongAttemptPenaltyType;
          if (_cursor.isNull(_cursorIndexOfSettingwrongAttemptPenaltyType)) {
            _tmpWrongAttemptPenaltyType = null;
          } else {
            _tmpWrongAttemptPenaltyType = _cursor.getString(_cursorIndexOfSettingwrongAttemptPenaltyType);
          }
          final int _tmpCertificateCutoffBadgeIndex;
          _tmpCertificateCutoffBadgeIndex = _cursor.getInt(_cursorIndexOfSettingcertificateCutoffBadgeIndex);
          final int _tmpCertificateScore;
          _tmpCertificateScore = _cursor.getInt(_cursorIndexOfSettingcertificateScore);
          final int _tmpCertificateExpiry;
          _tmpCertificateExpiry = _cursor.getInt(_cursorIndexOfSettingcertificateExpiry);
          final String _tmpDisplayTopMissions;
          if (_cursor.isNull(_cursorIndexOfSettingdisplayTopMissions)) {
            _tmpDisplayTopMissions = null;
          } else {
            _tmpDisplayTopMissions = _cursor.getString(_cursorIndexOfSettingdisplayTopMissions);
          }
          final boolean _tmpPptUploadByAdmin;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSettingpptUploadByAdmin);
          _tmpPptUploadByAdmin = _tmp_4 != 0;
          final boolean _tmpAutoRedo;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfSettingautoRedo);
          _tmpAutoRedo = _tmp_5 != 0;
          // Boxed so that a stored NULL is kept as null.
          final Integer _tmpScoringCriteria;
          if (_cursor.isNull(_cursorIndexOfSettingscoringCriteria)) {
            _tmpScoringCriteria = null;
          } else {
            _tmpScoringCriteria = _cursor.getInt(_cursorIndexOfSettingscoringCriteria);
          }
          final CompletionCriteria _tmpCompletionCriteria;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfSettingcompletionCriteria)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfSettingcompletionCriteria);
          }
          _tmpCompletionCriteria = __learnerDueDateConverter.fromJson(_tmp_6);
          final PassingCutoff _tmpPassingCutoff;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfSettingpassingCutoff)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfSettingpassingCutoff);
          }
          _tmpPassingCutoff = __passingCutOffConverter.fromDatabase(_tmp_7);
          final List<String> _tmpRefMediaIds;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfSettingrefMediaIds)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfSettingrefMediaIds);
          }
          _tmpRefMediaIds = __stringListConverter.fromDatabase(_tmp_8);
          _tmpSetting = new EntitySetting(_tmpId,_tmpVersion,_tmpType,_tmpContentScoring,_tmpCompetetiveness,_tmpCertificate,_tmpSocialLevel,_tmpRandomize,_tmpTimeLimit,_tmpBadges,_tmpWrongAttemptPenalty,_tmpWrongAttemptPenaltyType,_tmpCertificateCutoffBadgeIndex,_tmpCertificateScore,_tmpCertificateExpiry,_tmpDisplayTopMissions,_tmpPptUploadByAdmin,_tmpAutoRedo,_tmpScoringCriteria,_tmpCompletionCriteria,_tmpPassingCutoff,_tmpRefMediaIds);
        } else {
          _tmpSetting = null;
        }
        final EntityData _tmpData;
        // The data object is built unless all four data columns are null.
        if (!(_cursor.isNull(_cursorIndexOfDataid) && _cursor.isNull(_cursorIndexOfDataversion) && _cursor.isNull(_cursorIndexOfDataplayableId) && _cursor.isNull(_cursorIndexOfDatamaxScore))) {
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfDataid)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfDataid);
          }
          final int _tmpVersion_1;
          _tmpVersion_1 = _cursor.getInt(_cursorIndexOfDataversion);
          final String _tmpPlayableId;
          if (_cursor.isNull(_cursorIndexOfDataplayableId)) {
            _tmpPlayableId = null;
          } else {
            _tmpPlayableId = _cursor.getString(_cursorIndexOfDataplayableId);
          }
          final int _tmpMaxScore;
          _tmpMaxScore = _cursor.getInt(_cursorIndexOfDatamaxScore);
          _tmpData = new EntityData(_tmpId_1,_tmpVersion_1,_tmpPlayableId,_tmpMaxScore);
        } else {
          _tmpData = null;
        }
        // entityVersion goes last in the constructor, after setting and data.
        _item_1 = new EntityVersionedData(_tmpEntityId,_tmpSetting,_tmpData,_tmpEntityVersion);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
    private final ModelListConverter __modelListConverter = new ModelListConverter();
    private final CompletionCriteriaConverter __completionCriteriaConverter = new CompletionCriteriaConverter();
    private final EntityTypeConverter __entityTypeConverter = new EntityTypeConverter();
    private final CoachingSessionTypeConverter __coachingSessionTypeConverter = new CoachingSessionTypeConverter();
    private final ReviewerSettingsConverter __reviewerSettingsConverter = new ReviewerSettingsConverter();
    private final EntityStateConverter __entityStateConverter = new EntityStateConverter();
    private final EntityStatusConverter __entityStatusConverter = new EntityStatusConverter();

    /*
     * Pages rows of the given query into performance entity records; the source
     * is invalidated when VIEW_ENTITY_META changes. Missing columns fall back to
     * null, zero or false.
     */
    @Override
    public DataSource.Factory<Integer, PerformanceEntityVo> getPerformanceEntitiesPaged(final SupportSQLiteQuery query) {
        final SupportSQLiteQuery sourceQuery = query;
        // Both names refer to the same query object. Every DataSource the factory creates reruns
        // this one query, with the library adding its own LIMIT and OFFSET.
        final SupportSQLiteQuery pagedQuery = sourceQuery;
        return new DataSource.Factory<Integer, PerformanceEntityVo>() {
            @Override
            public LimitOffsetDataSource<PerformanceEntityVo> create() {
                // Only VIEW_ENTITY_META is watched, so writes to any other table the query reads
                // will not invalidate loaded pages. The false and true arguments are the library's
                // inTransaction and registerObserverImmediately flags.
                return new LimitOffsetDataSource<PerformanceEntityVo>(__db, pagedQuery, false, true, "VIEW_ENTITY_META") {
                    @Override
                    protected List<PerformanceEntityVo> convertRows(Cursor _inputCursor) {
                        // The query is raw, so its column set depends on the caller's SELECT.
                        // getColumnIndex returns -1 for an absent column, and every field below
                        // checks for -1 before reading.
                        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndex(_inputCursor, "entityId");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndex(_inputCursor, "name");
                        final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_inputCursor, "desc");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndex(_inputCursor, "type");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_inputCursor, "status");
                        final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndex(_inputCursor, "currentState");
                        final int _cursorIndexOfPercentageCompletion = CursorUtil.getColumnIndex(_inputCursor, "percentageCompletion");
                        final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndex(_inputCursor, "totalScore");
                        final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndex(_inputCursor, "maxScore");
                        final int _cursorIndexOfCertificateReceived = CursorUtil.getColumnIndex(_inputCursor, "certificateReceived");
                        final int _cursorIndexOfCertificateUrl = CursorUtil.getColumnIndex(_inputCursor, "certificateUrl");
                        // The cursor column names carry a "setting" prefix that the object fields
                        // do not, so these lookups must keep the prefixed names.
                        final int _cursorIndexOfContentScoring = CursorUtil.getColumnIndex(_inputCursor, "settingcontentScoring");
                        final int _cursorIndexOfCurrentBadgeIdx = CursorUtil.getColumnIndex(_inputCursor, "currentBadgeIdx");
                        final int _cursorIndexOfCurrentBadgeThumbnail = CursorUtil.getColumnIndex(_inputCursor, "currentBadgeThumbnail");
                        final int _cursorIndexOfRefMediaIds = CursorUtil.getColumnIndex(_inputCursor, "settingrefMediaIds");
                        final int _cursorIndexOfMissionCoachingScorePercentage = CursorUtil.getColumnIndex(_inputCursor, "missionCoachingScorePercentage");

                        // The list is presized to the cursor's row count, which here is the size
                        // of one page window.
                        final List<PerformanceEntityVo> _result = new ArrayList<PerformanceEntityVo>(_inputCursor.getCount());
                        // The cursor arrives positioned before its first row, so moveToNext visits
                        // every row of the page once. An empty page yields an empty list.
                        while(_inputCursor.moveToNext()) {
                            final String id;
                            if (_cursorIndexOfEntityId == -1 || _inputCursor.isNull(_cursorIndexOfEntityId)) {
                                id = null;
                            } else {
                                id = _inputCursor.getString(_cursorIndexOfEntityId);
                            }
                            final String name;
                            if (_cursorIndexOfName == -1 || _inputCursor.isNull(_cursorIndexOfName)) {
                                name = null;
                            } else {
                                name = _inputCursor.getString(_cursorIndexOfName);
                            }
                            final String desc;
                            if (_cursorIndexOfDesc == -1 || _inputCursor.isNull(_cursorIndexOfDesc)) {
                                desc = null;
                            } else {
                                desc = _inputCursor.getString(_cursorIndexOfDesc);
                            }
                            final EntityType type;
                            // Unlike the other columns, there is no isNull check here. A NULL type
                            // reads as 0 through getInt and is still handed to the converter.
                            if (_cursorIndexOfType == -1) {
                                type = null;
                            } else {
                                final int _tmp = _inputCursor.getInt(_cursorIndexOfType);
                                type = __entityTypeConverter.toEntityType(_tmp);
                            }
                            final EntityStatus status;
                            if (_cursorIndexOfStatus == -1) {
                                status = null;
                            } else {
                                final String _tmp_1;
                                // A NULL status reaches the converter as null, so how an unset
                                // status maps is decided by toEntityStatus.
                                if (_inputCursor.isNull(_cursorIndexOfStatus)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _inputCursor.getString(_cursorIndexOfStatus);
                                }
                                status = __entityStatusConverter.toEntityStatus(_tmp_1);
                            }
                            final EntityState currentState;
                            if (_cursorIndexOfCurrentState == -1) {
                                currentState = null;
                            } else {
                                final String _tmp_2;
                                if (_inputCursor.isNull(_cursorIndexOfCurrentState)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _inputCursor.getString(_cursorIndexOfCurrentState);
                                }
                                currentState = __entityStateConverter.toEntityState(_tmp_2);
                            }
                            final int percentageCompletion;
                            // A missing column gives 0, and so does a NULL value, because getInt
                            // returns 0 for NULL. This makes "absent" and "zero" indistinguishable
                            // for this field and for the score and badge fields.
                            if (_cursorIndexOfPercentageCompletion == -1) {
                                percentageCompletion = 0;
                            } else {
                                percentageCompletion = _inputCursor.getInt(_cursorIndexOfPercentageCompletion);
                            }
                            final int totalScore;
                            if (_cursorIndexOfTotalScore == -1) {
                                totalScore = 0;
                            } else {
                                totalScore = _inputCursor.getInt(_cursorIndexOfTotalScore);
                            }
                            final int maxScore;
                            if (_cursorIndexOfMaxScore == -1) {
                                maxScore = 0;
                            } else {
                                maxScore = _inputCursor.getInt(_cursorIndexOfMaxScore);
                            }
                            final boolean certificateReceived;
                            final int _tmp_3;
                            if (_cursorIndexOfCertificateReceived == -1) {
                                _tmp_3 = 0;
                            } else {
                                _tmp_3 = _inputCursor.getInt(_cursorIndexOfCertificateReceived);
                            }
                            // The flag is stored as an integer, and any nonzero value counts as
                            // true. For example, 1 and 2 both give true, while 0, NULL or a
                            // missing column give false.
                            certificateReceived = _tmp_3 != 0;
                            final String certificateUrl;
                            if (_cursorIndexOfCertificateUrl == -1) {
                                certificateUrl = null;
                            } else {
                                if (_inputCursor.isNull(_cursorIndexOfCertificateUrl)) {
                                    certificateUrl = null;
                                } else {
                                    certificateUrl = _inputCursor.getString(_cursorIndexOfCertificateUrl);
                                }
                            }
                            final boolean contentScoring;
                            final int _tmp_4;
                            if (_cursorIndexOfContentScoring == -1) {
                                _tmp_4 = 0;
                            } else {
                                _tmp_4 = _inputCursor.getInt(_cursorIndexOfContentScoring);
                            }
                            // The same integer-to-boolean rule applies here: nonzero is true, and
                            // 0, NULL or a missing column is false.
                            contentScoring = _tmp_4 != 0;
                            final int currentBadgeIdx;
                            if (_cursorIndexOfCurrentBadgeIdx == -1) {
                                currentBadgeIdx = 0;
                            } else {
                                currentBadgeIdx = _inputCursor.getInt(_cursorIndexOfCurrentBadgeIdx);
                            }
                            final String currentBadgeThumbnail;
                            if (_cursorIndexOfCurrentBadgeThumbnail == -1) {
                                currentBadgeThumbnail = null;
                            } else {
                                if (_inputCursor.isNull(_cursorIndexOfCurrentBadgeThumbnail)) {
                                    currentBadgeThumbnail = null;
                                } else {
                                    currentBadgeThumbnail = _inputCursor.getString(_cursorIndexOfCurrentBadgeThumbnail);
                                }
                            }
                            final List<String> refMediaIds;
                            if (_cursorIndexOfRefMediaIds == -1) {
                                refMediaIds = null;
                            } else {
                                final String _tmp_5;
                                if (_inputCursor.isNull(_cursorIndexOfRefMediaIds)) {
                                    _tmp_5 = null;
                                } else {
                                    _tmp_5 = _inputCursor.getString(_cursorIndexOfRefMediaIds);
                                }
                                // The list is stored as one string column and rebuilt by the
                                // converter. A NULL column still goes through toStringList as
                                // null, while a missing column skips the converter and gives null.
                                refMediaIds = __stringListConverter.fromDatabase(_tmp_5);
                            }
                            final Integer missionCoachingScorePercentage;
                            // This field is a nullable Integer, so a NULL column stays null
                            // instead of collapsing to 0. That keeps "no coaching score" distinct
                            // from a score of 0%.
                            if (_cursorIndexOfMissionCoachingScorePercentage == -1 || _inputCursor.isNull(_cursorIndexOfMissionCoachingScorePercentage)) {
                                missionCoachingScorePercentage = null;
                            } else {
                                missionCoachingScorePercentage = _inputCursor.getInt(_cursorIndexOfMissionCoachingScorePercentage);
                            }

                            // The arguments are positional, so their order must match the
                            // PerformanceEntityVo constructor exactly. Swapping two fields of the
                            // same type, such as totalScore and maxScore, would still compile.
                            final PerformanceEntityVo
                                    _item = new PerformanceEntityVo(id, name, desc, type, status, currentState,
                                    percentageCompletion, totalScore, maxScore, certificateReceived,
                                    certificateUrl, contentScoring, currentBadgeIdx, currentBadgeThumbnail,
                                    refMediaIds, missionCoachingScorePercentage);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

  /**
   * Each converter is created once per DAO instance and shared by every row and every run of the
   * query.
   */
  private final CompletionCriteriaConverter _completionCriteriaConverter = new CompletionCriteriaConverter();

  private final EntityTypeConverter _entityTypeConverter = new EntityTypeConverter();

  private final LearnerSettingsConverter _learnerSettingsConverter = new LearnerSettingsConverter();

  private final RevealAnswerLevelConverter _revealAnswerLevelConverter = new RevealAnswerLevelConverter();

  private final SmartSettingsConverter _smartSettingsConverter = new SmartSettingsConverter();

  private final DueDateTypeConverter _dueDateTypeConverter = new DueDateTypeConverter();

  private final UnitTypeConverter _unitTypeConverter = new UnitTypeConverter();

  private final EntityStateConverter _entityStateConverter = new EntityStateConverter();

  private final SessionStateConverter _sessionStateConverter = new SessionStateConverter();

  private final ModuleRelevanceConverter _moduleRelevanceConverter = new ModuleRelevanceConverter();

  private final ExpiryActionConverter _expiryActionConverter = new ExpiryActionConverter();

  private final TimeDateUnitTypeConverter _timeDateUnitTypeConverter = new TimeDateUnitTypeConverter();

  private final PassingCutOffConverter _passingCutOffConverter = new PassingCutOffConverter();

  private final WrongAttemptPenaltyTypeConverter _wrongAttemptPenaltyTypeConverter = new WrongAttemptPenaltyTypeConverter();

  private final EntityStatusConverter _entityStatusConverter = new EntityStatusConverter();

  private final CompletionStatusConverter _completionStatusConverter = new CompletionStatusConverter();

  private final StringMapConverter _stringMapConverter = new StringMapConverter();

  // currentTime is bound to both due-date checks, maxLimit to the LIMIT clause.
  @Override
  public io.reactivex.Flowable<List<EntityVo>> observeRecentlyAssignedEntities(int maxLimit, long currentTime) {
    // The WHERE clause keeps entities whose currentState is neither DEACTIVATED nor
    // EntityState_DEACTIVATED. A deactivated entity also stays if its series is OPEN and
    // seriesInviteType is SELECTIVE, empty or null. Types 4, 9, 10, 11, 12, 13 and 15 are screened
    // on sessionState, and all other types on status. status IS NULL and seriesInviteType is null
    // are tested on their own because NOT IN or = against NULL yields NULL in SQL, which would
    // drop the row. The addedOn - seriesAddedOn > 10 test keeps entities added more than 10 units
    // after their series, in whatever unit those columns hold, unless the invite type is
    // SELECTIVE. GROUP BY entityId returns one row per entity even if the view holds several.
    // ORDER BY addedOn DESC with LIMIT keeps the newest rows, so maxLimit 5 with 12 matches
    // returns the 5 latest. Every name in the SELECT list must match a name looked up on the
    // cursor below.
    final String _sql = "SELECT seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value,learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, eSignEnabled, certificateExpiringOn,reCertificationEnabled,revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, introductionVideoContentParts, missionSessionNo  FROM VIEW_ENTITY_META WHERE (( currentState NOT IN ('DEACTIVATED', 'EntityState_DEACTIVATED') OR ( seriesVisibility = 'OPEN'  AND  (seriesInviteType = 'SELECTIVE' OR seriesInviteType = '' OR seriesInviteType is null))) AND ( ( type IN (4, 9, 10, 11, 12, 13, 15) AND sessionState NOT IN ('COMPLETED') ) OR ( type NOT IN (4, 9, 10, 11, 12, 13, 15) AND (status IS NULL OR status NOT IN ('COMPLETED', 'TIMEDOUT', 'SUBMITTED')) ) ) ) AND ( (addedOn  - seriesAddedOn) > 10 OR seriesInviteType = 'SELECTIVE') AND   isLocked = 0  AND  (dueDate < ? OR dueDateAction = 'NONE') OR  (learnerDueDate_value < ?  OR learnerDueDate_dueDateExpiryAction = 'NONE')    GROUP BY entityId ORDER BY addedOn DESC  LIMIT ?";
    // The argument count 3 must equal the number of ? placeholders in _sql. Adding a placeholder
    // means raising this and binding one more index.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
    // SQLite arguments are 1-based, and each index must match its placeholder's position: 1 is the
    // dueDate test, 2 the learnerDueDate_value test and 3 the LIMIT.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 2;
    // The same currentTime goes to both due-date tests, so both are compared against one instant.
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 3;
    // LIMIT takes maxLimit as a long. A maxLimit of 0 gives an empty list, and SQLite treats a
    // negative LIMIT as no limit at all.
    _statement.bindLong(_argIndex, maxLimit);
    // The query runs inside call(), so it runs each time call() is invoked rather than once when
    // this method returns. VIEW_ENTITY_META is the only name listed, matching the one source in
    // the FROM clause.
    return androidx.room.RxRoom.createFlowable(__db, false, new String[]{"VIEW_ENTITY_META"}, new Callable<List<EntityVo>>() {
      @Override
      public List<EntityVo> call() throws Exception {
        // Each run of call() opens a fresh cursor over the shared, already bound statement.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        List<EntityVo> _result;
        try {
          // Column positions are looked up once per run, before the loop, and reused for every
          // row.
          final int _cursorIndexOfSeriesName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfSeriesId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfSequentialUnlockingEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
          final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfAddedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfCurrentState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfSessionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionState");
          final int _cursorIndexOfEntityUserESignStatusIsESigned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_isESigned");
          final int _cursorIndexOfEntityUserESignStatusESignedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignedOn");
          final int _cursorIndexOfEntityUserESignStatusESignCertificateUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignCertificateUrl");
          final int _cursorIndexOfModuleRelevance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "moduleRelevance");
          final int _cursorIndexOfEntityVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDueDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfDueDateAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateAction");
          final int _cursorIndexOfCanReattempt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canReattempt");
          final int _cursorIndexOfNumberOfAllowedReattempts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAllowedReattempts");
          final int _cursorIndexOfIsHallofFame = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHallofFame");
          final int _cursorIndexOfIsLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfLearnerDueDateValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
          final int _cursorIndexOfLearnerDueDateEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
          final int _cursorIndexOfLearnerDueDateDueDateExpiryAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
          final int _cursorIndexOfLearnerDueDateDueDateType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
          final int _cursorIndexOfSmartSettings = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "smartSettings");
          final int _cursorIndexOfESignEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
          final int _cursorIndexOfCertificateExpiringOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certificateExpiringOn");
          final int _cursorIndexOfReCertificationEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reCertificationEnabled");
          final int _cursorIndexOfRevealAnswerLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "revealAnswerLevel");
          final int _cursorIndexOfRecertificationNotificationPeriodValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_value");
          final int _cursorIndexOfRecertificationNotificationPeriodUnitType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_unitType");
          final int _cursorIndexOfLastPublishedVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastPublishedVersion");
          final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfAllowMediaDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
          final int _cursorIndexOfType_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
          final int _cursorIndexOfTimeLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
          final int _cursorIndexOfPassingCutoff = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
          final int _cursorIndexOfWrongAttemptPenalty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
          final int _cursorIndexOfWrongAttemptPenaltyType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenaltyType");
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
          final int _cursorIndexOfMissionEntityVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionEntityVersion");
          final int _cursorIndexOfMissionCoachingSubmittedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionCoachingSubmittedOn");
          final int _cursorIndexOfMissionCoachingCompletedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionCoachingCompletedOn");
          final int _cursorIndexOfSessionCurrentState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCurrentState");
          final int _cursorIndexOfTotalLearningObjects = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalLearningObjects");
          final int _cursorIndexOfQuestionsPerSet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "questionsPerSet");
          final int _cursorIndexOfThumbUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfProcessedPathMap = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMap");
          final int _cursorIndexOfIntroductionVideoContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "introductionVideoContentParts");
          final int _cursorIndexOfMissionSessionNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionSessionNo");
          // The list is sized to the row count up front. A cursor with no rows gives an empty
          // list, and _result is never null when returned.
          _result = new ArrayList<EntityVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Nullable columns are tested with isNull before reading, so a NULL reaches EntityVo
            // as null rather than as a read value such as 0 or an empty result.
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
            // Booleans are stored as integers. A NULL column stays null, 0 becomes false and any
            // other value becomes true, so 1 and 2 both give true.
            final Boolean _tmpSequentialUnlockingEnabled_1;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
            }
            if (_tmp_7 == null) {
              _tmpSequentialUnlockingEnabled_1 = null;
            } else {
              _tmpSequentialUnlockingEnabled_1 = _tmp_7 != 0;
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            // addedOn, dueDate, learnerDueDate_value, lastPublishedVersion, lastActivityOn,
            // invitedOn, completedOn, maxScore and percentageCompletion are read into primitives
            // without a null check. They can never carry null into EntityVo, so these columns are
            // expected to hold a value.
            final long _tmpAddedOn;
            _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
            final EntityState _tmpCurrentState;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCurrentState);
            }
            // The raw string, null included, goes straight to the converter, so what a NULL column
            // maps to is decided there and not here.
            _tmpCurrentState = _entityStateConverter.toEntityState(_tmp_8);
            final SessionState _tmpSessionState;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSessionState)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSessionState);
            }
            _tmpSessionState = _sessionStateConverter.toSessionState(_tmp_9);
            final Boolean _tmpEntityUserESignStatusIsESigned;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusIsESigned)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfEntityUserESignStatusIsESigned);
            }
            if (_tmp_10 == null) {
              _tmpEntityUserESignStatusIsESigned = null;
            } else {
              _tmpEntityUserESignStatusIsESigned = _tmp_10 != 0;
            }
            final Long _tmpEntityUserESignStatusESignedOn;
            if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusESignedOn)) {
              _tmpEntityUserESignStatusESignedOn = null;
            } else {
              _tmpEntityUserESignStatusESignedOn = _cursor.getLong(_cursorIndexOfEntityUserESignStatusESignedOn);
            }
            final String _tmpEntityUserESignStatusESignCertificateUrl;
            if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusESignCertificateUrl)) {
              _tmpEntityUserESignStatusESignCertificateUrl = null;
            } else {
              _tmpEntityUserESignStatusESignCertificateUrl = _cursor.getString(_cursorIndexOfEntityUserESignStatusESignCertificateUrl);
            }
            final ModuleRelevance _tmpModuleRelevance;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfModuleRelevance)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfModuleRelevance);
            }
            _tmpModuleRelevance = _moduleRelevanceConverter.toModuleRelevance(_tmp_11);
            final Integer _tmpEntityVersion_1;
            if (_cursor.isNull(_cursorIndexOfEntityVersion)) {
              _tmpEntityVersion_1 = null;
            } else {
              _tmpEntityVersion_1 = _cursor.getInt(_cursorIndexOfEntityVersion);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmp_12;
            // type is read as a plain int with no null check before it goes to the entity type
            // converter.
            _tmp_12 = _cursor.getInt(_cursorIndexOfType);
            final EntityType _tmpType;
            _tmpType = _entityTypeConverter.toEntityType(_tmp_12);
            final long _tmpDueDate;
            _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            final ExpiryAction _tmpDueDateAction;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfDueDateAction)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfDueDateAction);
            }
            _tmpDueDateAction = _expiryActionConverter.fromDatabase(_tmp_13);
            final Boolean _tmpCanReattempt;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCanReattempt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfCanReattempt);
            }
            if (_tmp_14 == null) {
              _tmpCanReattempt = null;
            } else {
              _tmpCanReattempt = _tmp_14 != 0;
            }
            final Integer _tmpNumberOfAllowedReattempts;
            if (_cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
              _tmpNumberOfAllowedReattempts = null;
            } else {
              _tmpNumberOfAllowedReattempts = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
            }
            final Boolean _tmpIsHallofFame;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfIsHallofFame)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsHallofFame);
            }
            if (_tmp_15 == null) {
              _tmpIsHallofFame = null;
            } else {
              _tmpIsHallofFame = _tmp_15 != 0;
            }
            // isLocked and allowMediaDownload are non-null booleans with no null check. 0 gives
            // false and any other value gives true.
            final boolean _tmpIsLocked;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_16 != 0;
            final long _tmpLearnerDueDateValue;
            _tmpLearnerDueDateValue = _cursor.getLong(_cursorIndexOfLearnerDueDateValue);
            final Boolean _tmpLearnerDueDateEnabled;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfLearnerDueDateEnabled)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfLearnerDueDateEnabled);
            }
            if (_tmp_17 == null) {
              _tmpLearnerDueDateEnabled = null;
            } else {
              _tmpLearnerDueDateEnabled = _tmp_17 != 0;
            }
            final ExpiryAction _tmpLearnerDueDateDueDateExpiryAction;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateExpiryAction)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateExpiryAction);
            }
            _tmpLearnerDueDateDueDateExpiryAction = _expiryActionConverter.fromDatabase(_tmp_18);
            final DueDateType _tmpLearnerDueDateDueDateType;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateType)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateType);
            }
            _tmpLearnerDueDateDueDateType = _dueDateTypeConverter.toDueDateType(_tmp_19);
            final SmartSettings _tmpSmartSettings;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfSmartSettings)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfSmartSettings);
            }
            _tmpSmartSettings = _smartSettingsConverter.toSmartSettings(_tmp_20);
            final Boolean _tmpESignEnabled;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfESignEnabled)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfESignEnabled);
            }
            if (_tmp_21 == null) {
              _tmpESignEnabled = null;
            } else {
              _tmpESignEnabled = _tmp_21 != 0;
            }
            final Long _tmpCertificateExpiringOn;
            if (_cursor.isNull(_cursorIndexOfCertificateExpiringOn)) {
              _tmpCertificateExpiringOn = null;
            } else {
              _tmpCertificateExpiringOn = _cursor.getLong(_cursorIndexOfCertificateExpiringOn);
            }
            final Boolean _tmpReCertificationEnabled;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfReCertificationEnabled)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfReCertificationEnabled);
            }
            if (_tmp_22 == null) {
              _tmpReCertificationEnabled = null;
            } else {
              _tmpReCertificationEnabled = _tmp_22 != 0;
            }
            final RevealAnswerLevel _tmpRevealAnswerLevel;
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfRevealAnswerLevel)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfRevealAnswerLevel);
            }
            _tmpRevealAnswerLevel = _revealAnswerLevelConverter.toRevealAnswerLevel(_tmp_23);
            final Integer _tmpRecertificationNotificationPeriodValue;
            if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodValue)) {
              _tmpRecertificationNotificationPeriodValue = null;
            } else {
              _tmpRecertificationNotificationPeriodValue = _cursor.getInt(_cursorIndexOfRecertificationNotificationPeriodValue);
            }
            final TimeDateUnitType _tmpRecertificationNotificationPeriodUnitType;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodUnitType)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfRecertificationNotificationPeriodUnitType);
            }
            _tmpRecertificationNotificationPeriodUnitType = _timeDateUnitTypeConverter.fromJson(_tmp_24);
            final int _tmpLastPublishedVersion;
            _tmpLastPublishedVersion = _cursor.getInt(_cursorIndexOfLastPublishedVersion);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final boolean _tmpAllowMediaDownload;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfAllowMediaDownload);
            _tmpAllowMediaDownload = _tmp_25 != 0;
            final int _tmp_26;
            // settingtype passes through the same converter as type but is kept as the separate
            // value _tmpType_1. It is handed to EntityVo apart from _tmpType.
            _tmp_26 = _cursor.getInt(_cursorIndexOfType_1);
            final EntityType _tmpType_1;
            _tmpType_1 = _entityTypeConverter.toEntityType(_tmp_26);
            final Integer _tmpTimeLimit;
            if (_cursor.isNull(_cursorIndexOfTimeLimit)) {
              _tmpTimeLimit = null;
            } else {
              _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
            }
            final PassingCutOffVo _tmpPassingCutoff;
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfPassingCutoff)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfPassingCutoff);
            }
            _tmpPassingCutoff = _passingCutOffConverter.fromDatabase(_tmp_27);
            final Integer _tmpWrongAttemptPenalty;
            if (_cursor.isNull(_cursorIndexOfWrongAttemptPenalty)) {
              _tmpWrongAttemptPenalty = null;
            } else {
              _tmpWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfWrongAttemptPenalty);
            }
            final WrongAttemptPenaltyType _tmpWrongAttemptPenaltyType;
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfWrongAttemptPenaltyType)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfWrongAttemptPenaltyType);
            }
            _tmpWrongAttemptPenaltyType = _wrongAttemptPenaltyTypeConverter.toWrongAttemptPenaltyType(_tmp_28);
            final long _tmpLastActivityOn;
            _tmpLastActivityOn = _cursor.getLong(_cursorIndexOfLastActivityOn);
            final long _tmpInvitedOn;
            _tmpInvitedOn = _cursor.getLong(_cursorIndexOfInvitedOn);
            final long _tmpCompletedOn;
            _tmpCompletedOn = _cursor.getLong(_cursorIndexOfCompletedOn);
            // A NULL status reaches the converter as null. These rows can occur because the WHERE
            // clause keeps NULL status for the non-session types.
            final EntityStatus _tmpStatus;
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = _entityStatusConverter.toEntityStatus(_tmp_29);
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
            final String _tmp_30;
            if (_cursor.isNull(_cursorIndexOfCompletionStatus)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getString(_cursorIndexOfCompletionStatus);
            }
            _tmpCompletionStatus = _completionStatusConverter.fromJson(_tmp_30);
            final double _tmpPercentageCompletion;
            // percentageCompletion is read as a double, so fractions survive, and 42.5 stays 42.5.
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
            final String _tmp_31;
            if (_cursor.isNull(_cursorIndexOfSessionCurrentState)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getString(_cursorIndexOfSessionCurrentState);
            }
            _tmpSessionCurrentState = _sessionStateConverter.toSessionState(_tmp_31);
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
            // processedPathMap is stored as one string column and passed whole to the string map
            // converter; a NULL column passes null.
            final Map<String, String> _tmpProcessedPathMap;
            final String _tmp_32;
            if (_cursor.isNull(_cursorIndexOfProcessedPathMap)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getString(_cursorIndexOfProcessedPathMap);
            }
            _tmpProcessedPathMap = _stringMapConverter.toStringMap(_tmp_32);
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
            // Arguments follow EntityVo's constructor order, not the SELECT order, so a new column
            // must be placed by parameter position there. The two literal nulls fill parameters
            // this query selects nothing for.
            _result.add(new EntityVo(_tmpEntityId, _tmpName, _tmpDueDate, _tmpDueDateAction, _tmpDesc, _tmpType, _tmpAddedOn, _tmpCompletedOn, _tmpThumbUrl, _tmpLastActivityOn, _tmpStatus, _tmpMaxScore, _tmpCurrentState, _tmpPercentageCompletion, null, _tmpDisplayOrder, _tmpSeriesName, _tmpSeriesId, _tmpSequentialUnlockingEnabled_1, _tmpProcessedPathMap, _tmpEntityVersion_1, _tmpAllowMediaDownload, _tmpLearnerDueDateValue, _tmpLearnerDueDateDueDateType, _tmpLearnerDueDateDueDateExpiryAction, _tmpLearnerDueDateEnabled, _tmpType_1, _tmpLastPublishedVersion, _tmpMissionEntityVersion, _tmpSessionState, _tmpSessionCurrentState, _tmpMissionCoachingCompletedOn, _tmpMissionCoachingSubmittedOn, _tmpReattemptVersion, _tmpGraceReattempts, _tmpTimeoutTime, _tmpCompletionStatus, _tmpCanReattempt, _tmpIsHallofFame, _tmpNumberOfAllowedReattempts, _tmpTimeLimit, _tmpRevealAnswerLevel, _tmpCertificateExpiringOn, _tmpReCertificationEnabled, _tmpRecertificationNotificationPeriodValue, _tmpRecertificationNotificationPeriodUnitType, _tmpModuleRelevance, _tmpPassingCutoff, _tmpWrongAttemptPenalty, _tmpWrongAttemptPenaltyType, _tmpIsLocked, _tmpSmartSettings, null, _tmpESignEnabled, _tmpEntityUserESignStatusIsESigned, _tmpEntityUserESignStatusESignedOn, _tmpEntityUserESignStatusESignCertificateUrl, _tmpInvitedOn, _tmpQuestionsPerSet, _tmpTotalLearningObjects, _tmpMissionSessionNo, _tmpIntroductionVideoContentParts));
          }
        } finally {
          // The cursor is closed in finally, so a converter that throws partway through a row does
          // not leave it open. The exception still propagates out of call().
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        // _statement is handed to k only when this callable is finalized, not at the end of
        // call(), because every run of call() reuses the same bound statement.
        _statement.release();
      }
    });
  }
  private final CompletionCriteriaConverter learnerDueDateConverterCompletionCriteriaConverter = new CompletionCriteriaConverter();

  private final UnitTypeConverter contentPartsConverter = new UnitTypeConverter();

  @Override
  public Flowable<EntityVoLite> observeEntityLite(final String entityId) {
    // The INNER JOIN on mt_entity_static means an entity with no static row yields no row. Every
    // LEFT JOINed table can contribute NULLs, so the series, gamification and coaching columns
    // must be read as nullable.
    final String _sql = "SELECT es.entityId, es.name, es.type, eg.status, ep.seriesId, se.name, se.sequentialUnlockingEnabled, isLocked, canReattempt, numberOfAllowedReattempts, reattemptVersion, graceReattempts, percentageCompletion, eSignEnabled, entityUserESignStatus_isESigned, entityUserESignStatus_eSignCertificateUrl, maxScore, settingpassingCutoff, learnerDueDate_value, learnerDueDate_dueDateType, learnerDueDate_dueDateExpiryAction, learnerDueDate_enabled, cmes.sessionNo, sessionState, dueDate, dueDateAction, es.thumbUrl, el.addedOn FROM mt_entity_learner el INNER JOIN mt_entity_static es ON el.entityId = es.entityId LEFT JOIN mt_entity_parent ep ON ep.entityId = el.entityId LEFT JOIN mt_series se ON ep.seriesId = se.seriesId LEFT JOIN mt_entity_versioned_data ev ON el.entityId = ev.entityId AND el.entityVersion = ev.entityVersion LEFT JOIN mt_entity_gamification eg ON el.entityId = eg.entityId LEFT JOIN mt_coaching_mission_entity_summary cmes ON el.entityId = cmes.entityId WHERE el.entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. "el.entityId = NULL" is never true in SQL, so the query returns
    // no row and the result is null.
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    // This table list names every table in the FROM and JOIN clauses. Keep the two in step
    // whenever the SQL changes.
    return RxRoom.createFlowable(__db, false, new String[]{"mt_entity_learner","mt_entity_static","mt_entity_parent","mt_series","mt_entity_versioned_data","mt_entity_gamification","mt_coaching_mission_entity_summary"}, new Callable<EntityVoLite>() {
      @Override
      public EntityVoLite call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up by its label in the SELECT list. Renaming or aliasing a
          // selected column must be mirrored here.
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          // The query returns two columns labelled "name": es.name first and se.name second. Both
          // index lookups here use that same label.
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfCanReattempt = CursorUtil.getColumnIndexOrThrow(_cursor, "canReattempt");
          final int _cursorIndexOfNumberOfAllowedReattempts = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAllowedReattempts");
          final int _cursorIndexOfReattemptVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
          final int _cursorIndexOfGraceReattempts = CursorUtil.getColumnIndexOrThrow(_cursor, "graceReattempts");
          final int _cursorIndexOfPercentageCompletion = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCompletion");
          final int _cursorIndexOfEsignEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
          final int _cursorIndexOfESignStatusIsSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_isESigned");
          final int _cursorIndexOfESignStatusCert = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignCertificateUrl");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final int _cursorIndexOfSettingpassingCutoff = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
          final int _cursorIndexOfLdType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
          final int _cursorIndexOfExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
          final int _cursorIndexOfSessionState = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionState");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfDueDateAction = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateAction");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final EntityVoLite _result;
          // Only the first row is mapped. If several parent or coaching summary rows match the
          // joins, the remaining rows are ignored. With no row at all, the result is null.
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
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final EntityType _tmp_type;
            _tmp_type = entityTypeConverter.toEntityType(_tmpType);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final EntityStatus _tmpStatus1;
            _tmpStatus1 = entityStatusConverter.toEntityStatus(_tmpStatus);
            final String _tmpSeriesId;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeriesId = null;
            } else {
              _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
            }
            // The series name is read but not passed to EntityVoLite
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            }
            final Boolean _tmpSequentialUnlockingEnabled;
            final Integer _tmp;
            // SQLite has no boolean type, so flags are stored as integers. Any nonzero value maps
            // to true, and NULL stays a null Boolean, which keeps a third "unknown" state.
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
            // Unlike the other flags, isLocked is read as a primitive with no null check, so it
            // only ever holds true or false.
            final boolean _tmpIsLocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_1 != 0;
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
            if (_cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
              _tmpNumberOfAllowedReattempts = null;
            } else {
              _tmpNumberOfAllowedReattempts = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
            }
            final Integer _tmpReattemptVersion;
            if (_cursor.isNull(_cursorIndexOfReattemptVersion)) {
              _tmpReattemptVersion = null;
            } else {
              _tmpReattemptVersion = _cursor.getInt(_cursorIndexOfReattemptVersion);
            }
            final Integer _tmpGraceReattempts;
            if (_cursor.isNull(_cursorIndexOfGraceReattempts)) {
              _tmpGraceReattempts = null;
            } else {
              _tmpGraceReattempts = _cursor.getInt(_cursorIndexOfGraceReattempts);
            }
            final double _tmpPercentageCompletion;
            _tmpPercentageCompletion = _cursor.getDouble(_cursorIndexOfPercentageCompletion);
            final Boolean _tmpEsignEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEsignEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfEsignEnabled);
            }
            if (_tmp_3 == null) {
              _tmpEsignEnabled = null;
            } else {
              _tmpEsignEnabled = _tmp_3 != 0;
            }
            final Boolean _tmpEsignEnabled_nullable;
            _tmpEsignEnabled_nullable = _tmpEsignEnabled;
            final Boolean _tmpESignStatusIsSigned;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfESignStatusIsSigned)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfESignStatusIsSigned);
            }
            if (_tmp_4 == null) {
              _tmpESignStatusIsSigned = null;
            } else {
              _tmpESignStatusIsSigned = _tmp_4 != 0;
            }
            // Despite its name, this holds the isESigned value read just above, and it fills the
            // isESigned slot of EntityVoLite, not the eSignEnabled one.
            final Boolean _tmpEsignEnabled_nullable_nullable;
            _tmpEsignEnabled_nullable_nullable = _tmpESignStatusIsSigned;
            final String _tmpESignStatusCert;
            if (_cursor.isNull(_cursorIndexOfESignStatusCert)) {
              _tmpESignStatusCert = null;
            } else {
              _tmpESignStatusCert = _cursor.getString(_cursorIndexOfESignStatusCert);
            }
            final int _tmpMaxScore;
            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSettingpassingCutoff)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSettingpassingCutoff);
            }
            final PassingCutOffVo _tmpSettingpassingCutoff;
            _tmpSettingpassingCutoff = passingCutOffConverter2.fromDatabase(_tmp_5);
            final long _tmpLearnerDueDateValue;
            _tmpLearnerDueDateValue = _cursor.getLong(_cursorIndexOfValue);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLdType)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLdType);
            }
            final DueDateType _tmpLearnerDueDateType;
            _tmpLearnerDueDateType = dueDateTypeConverter.toDueDateType(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExpiryAction)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfExpiryAction);
            }
            final ExpiryAction _tmpLearnerDueDateExpiryAction;
            _tmpLearnerDueDateExpiryAction = expiryActionConverter.fromDatabase(_tmp_7);
            final Boolean _tmpLearnerDueDateEnabled;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfEnabled);
            }
            if (_tmp_8 == null) {
              _tmpLearnerDueDateEnabled = null;
            } else {
              _tmpLearnerDueDateEnabled = _tmp_8 != 0;
            }
            final Boolean _tmpLearnerDueDateEnabled_nullable;
            _tmpLearnerDueDateEnabled_nullable = _tmpLearnerDueDateEnabled;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSessionState)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSessionState);
            }
            final SessionState _tmpSessionState;
            _tmpSessionState = sessionStateConverter.toSessionState(_tmp_9);
            final long _tmpDueDate;
            _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDueDateAction)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfDueDateAction);
            }
            final ExpiryAction _tmpDueDateAction;
            // The entity-level due date action uses the same ExpiryActionConverter as the learner
            // due date expiry action above.
            _tmpDueDateAction = expiryActionConverter.fromDatabase(_tmp_10);
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final long _tmpAddedOn;
            _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
            // The arguments are positional and must follow EntityVoLite's parameter order. The
            // literal nulls fill slots that this query does not select.
            _result = new EntityVoLite(_tmpEntityId,_tmpName,_tmp_type,_tmpStatus1,null,_tmpSeriesId,_tmpSequentialUnlockingEnabled,_tmpIsLocked,_tmpCanReattempt,_tmpNumberOfAllowedReattempts,_tmpReattemptVersion,_tmpGraceReattempts,_tmpPercentageCompletion,_tmpEsignEnabled_nullable,_tmpEsignEnabled_nullable_nullable,null,_tmpESignStatusCert,_tmpMaxScore,_tmpSettingpassingCutoff,_tmpLearnerDueDateValue,_tmpLearnerDueDateType,_tmpLearnerDueDateExpiryAction,_tmpLearnerDueDateEnabled_nullable,null,_tmpSessionState,_tmpDueDate,_tmpDueDateAction,_tmpThumbUrl,_tmpAddedOn);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // _statement is shared by every run of call(), so it is not handed to k() in the finally
        // block above. That happens only here, when this callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<SeriesEntityInfoCount> getSeriesEntityInfoCounts(String seriesId) {
    // Types 4, 9, 10, 11, 12, 13 and 15 are counted by sessionState and all other types by status.
    // SUBMITTED counts as completed for status-based types but as in progress for session-based
    // types. For example, a type 1 entity that is COMPLETED, a type 4 entity that is SCHEDULED and
    // a type 2 entity that is NOT_STARTED give completedEntityCount 1 and inProgressEntityCount 1.
    // entityCount is taken from elementsCount, not from counting rows.
    final String _sql = "SELECT elementsCount as entityCount , SUM( CASE WHEN type NOT IN (4, 9, 10, 11, 12, 13, 15) AND status IN ('COMPLETED', 'TIMEDOUT', 'SUBMITTED') THEN 1 WHEN type IN (4, 9, 10, 11, 12, 13, 15) AND sessionState IN ('COMPLETED') THEN 1 ELSE 0 END  ) as completedEntityCount, SUM( CASE WHEN type NOT IN (4, 9, 10, 11, 12, 13, 15) AND status IN ('IN_PROGRESS','SUBMITTED_ON_TIMEOUT') THEN 1 WHEN type IN (4, 9, 10, 11, 12, 13, 15) AND sessionState IN ('SCHEDULED', 'LEARNER_IN_PROGRESS', 'DRAFTING', 'SUBMITTED', 'REVIEW_IN_PROGRESS', 'REVIEWER_REDO', 'MACHINE_REDO', 'RESET', 'DECLINED') THEN 1 ELSE 0 END  ) as inProgressEntityCount , se.seriesId FROM mt_series se LEFT JOIN VIEW_ENTITY_META vem ON se.seriesId = vem.seriesId  WHERE se.visibility = 'OPEN' AND se.seriesId = ? GROUP BY  vem.seriesId ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null seriesId is bound as NULL, which matches no series, so the result is an empty list.
    if (seriesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    // This runs on the caller's thread and returns a plain List, not a stream.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "entityCount");
      final int _cursorIndexOfCompletedEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedEntityCount");
      final int _cursorIndexOfInProgressEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgressEntityCount");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      // Because the WHERE clause fixes a single seriesId and a non-matching LEFT JOIN still leaves
      // one group, this list holds at most one element. Series that are not OPEN, or that do not
      // exist, give an empty list.
      final List<SeriesEntityInfoCount> _result = new ArrayList<SeriesEntityInfoCount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SeriesEntityInfoCount _item;
        final int _tmpEntityCount;
        _tmpEntityCount = _cursor.getInt(_cursorIndexOfEntityCount);
        final int _tmpCompletedEntityCount;
        _tmpCompletedEntityCount = _cursor.getInt(_cursorIndexOfCompletedEntityCount);
        final int _tmpInProgressEntityCount;
        _tmpInProgressEntityCount = _cursor.getInt(_cursorIndexOfInProgressEntityCount);
        final String _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        _item = new SeriesEntityInfoCount(_tmpEntityCount,_tmpCompletedEntityCount,_tmpInProgressEntityCount,_tmpSeriesId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used for a single query, so it goes to k() right after the cursor is
      // closed, unlike the one in observeEntityLite.
      _statement.release();
    }
  }

  @Override
  public List<EntityVo> getEntityVosByIds(List<String> entityIds) {
    // One getEntityVo lookup per id; ids without a row are left out.
    final List<EntityVo> _result = new ArrayList<EntityVo>(entityIds.size());
    for (String _id : entityIds) {
      final EntityVo _item = getEntityVo(_id);
      if (_item != null) {
        _result.add(_item);
      }
    }
    return _result;
  }

  /**
   * Returns the entity with the given id, or null when no row matches. The query runs
   * synchronously on the calling thread.
   */
  @Override
  public EntityVo getEntityVo(String entityId) {
    // Every column named here needs a matching getColumnIndexOrThrow call below. A looked-up name
    // that is missing from this select throws IllegalArgumentException at runtime. A selected name
    // that is never looked up is read by nobody. Each concatenated piece ends in a comma or a
    // space, which keeps the last identifier of one piece from merging with the first identifier
    // of the next.
    final String _sql = "SELECT seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value," +
            "learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, eSignEnabled, certificateExpiringOn," +
            "reCertificationEnabled,revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, introductionVideoContentParts, missionSessionNo " +
            " FROM VIEW_ENTITY_META WHERE entityId = ?";
    // The 1 is the number of "?" placeholders in _sql. The statement comes from a shared pool and
    // goes back to it through release() in the finally block, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "entityId = NULL" is never true in SQL. So a null argument
    // matches no row and the method returns null.
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    // Room throws here when the call comes from inside a suspending transaction, because a
    // blocking query like this one cannot run there.
    __db.assertNotSuspendingTransaction();
    // Passing false asks Room not to copy the cursor into memory, and the null signal means the
    // query cannot be cancelled. The cursor stays open until the finally block.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // All indexes are resolved before any value is read, so a missing column fails before a row
      // is touched.
      final int _cursorIndexOfSeriesName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
      final int _cursorIndexOfSeriesId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfSequentialUnlockingEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
      final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfAddedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
      final int _cursorIndexOfCurrentState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
      final int _cursorIndexOfSessionState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionState");
      final int _cursorIndexOfEntityUserESignStatusIsESigned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_isESigned");
      final int _cursorIndexOfEntityUserESignStatusESignedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignedOn");
      final int _cursorIndexOfEntityUserESignStatusESignCertificateUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignCertificateUrl");
      final int _cursorIndexOfModuleRelevance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "moduleRelevance");
      final int _cursorIndexOfEntityVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDueDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfDueDateAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateAction");
      final int _cursorIndexOfCanReattempt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canReattempt");
      final int _cursorIndexOfNumberOfAllowedReattempts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAllowedReattempts");
      final int _cursorIndexOfIsHallofFame = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHallofFame");
      final int _cursorIndexOfIsLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfLearnerDueDateValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
      final int _cursorIndexOfLearnerDueDateEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
      final int _cursorIndexOfLearnerDueDateDueDateExpiryAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
      final int _cursorIndexOfLearnerDueDateDueDateType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
      final int _cursorIndexOfSmartSettings = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "smartSettings");
      final int _cursorIndexOfESignEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
      final int _cursorIndexOfCertificateExpiringOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certificateExpiringOn");
      final int _cursorIndexOfReCertificationEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reCertificationEnabled");
      final int _cursorIndexOfRevealAnswerLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "revealAnswerLevel");
      final int _cursorIndexOfRecertificationNotificationPeriodValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_value");
      final int _cursorIndexOfRecertificationNotificationPeriodUnitType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_unitType");
      final int _cursorIndexOfLastPublishedVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastPublishedVersion");
      final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfAllowMediaDownload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
      final int _cursorIndexOfSettingtype = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
      final int _cursorIndexOfSettingtimeLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
      final int _cursorIndexOfSettingpassingCutoff = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
      final int _cursorIndexOfSettingwrongAttemptPenalty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
      final int _cursorIndexOfSettingwrongAttemptPenaltyType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenaltyType");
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
      final int _cursorIndexOfMissionEntityVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionEntityVersion");
      final int _cursorIndexOfMissionCoachingSubmittedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionCoachingSubmittedOn");
      final int _cursorIndexOfMissionCoachingCompletedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionCoachingCompletedOn");
      final int _cursorIndexOfSessionCurrentState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCurrentState");
      final int _cursorIndexOfTotalLearningObjects = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalLearningObjects");
      final int _cursorIndexOfQuestionsPerSet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "questionsPerSet");
      final int _cursorIndexOfThumbUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
      final int _cursorIndexOfProcessedPathMap = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "processedPathMap");
      final int _cursorIndexOfIntroductionVideoContentParts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "introductionVideoContentParts");
      final int _cursorIndexOfMissionSessionNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "missionSessionNo");
      final EntityVo _result;
      // Only the first matching row is used and any further rows are ignored. An empty result
      // leaves _result null.
      if(_cursor.moveToFirst()) {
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
        final Boolean _tmpSequentialUnlockingEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
        }
        // This is the pattern for every nullable Boolean column: NULL stays null, 0 becomes false,
        // and any other integer becomes true, so a stored 2 or -1 reads as true.
        _tmpSequentialUnlockingEnabled = _tmp == null ? null : _tmp != 0;
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        // addedOn, type, dueDate, isLocked, learnerDueDate_value, lastPublishedVersion,
        // allowMediaDownload, settingtype, lastActivityOn, invitedOn, completedOn, maxScore and
        // percentageCompletion are read as primitives with no isNull check. A NULL in any of them
        // is not told apart from an ordinary value, and the booleans among them have no null
        // state.
        final long _tmpAddedOn;
        _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
        final EntityState _tmpCurrentState;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCurrentState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCurrentState);
        }
        // Every converter call in this method may receive null, which is passed through whenever
        // the column is NULL.
        _tmpCurrentState = entityStateConverter.toEntityState(_tmp_1);
        final SessionState _tmpSessionState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSessionState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSessionState);
        }
        _tmpSessionState = sessionStateConverter.toSessionState(_tmp_2);
        // The three entityUserESignStatus_ columns are read into _tmpIsESigned, _tmpESignedOn and
        // _tmpESignCertificateUrl, which are passed to the constructor separately.
        final Boolean _tmpIsESigned;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusIsESigned)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEntityUserESignStatusIsESigned);
        }
        _tmpIsESigned = _tmp_3 == null ? null : _tmp_3 != 0;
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
        _tmpModuleRelevance = moduleRelevanceConverter.toModuleRelevance(_tmp_4);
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
        // Unlike the other enum columns, type is stored as an integer and converted from an int.
        // settingtype below goes through the same converter, so one change to its mapping affects
        // both fields.
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfType);
        _tmpType = entityTypeConverter.toEntityType(_tmp_5);
        final long _tmpDueDate;
        _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        final ExpiryAction _tmpDueDateAction;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDueDateAction)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDueDateAction);
        }
        _tmpDueDateAction = expiryActionConverter.fromDatabase(_tmp_6);
        final Boolean _tmpCanReattempt;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCanReattempt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfCanReattempt);
        }
        _tmpCanReattempt = _tmp_7 == null ? null : _tmp_7 != 0;
        final Integer _tmpNumberOfAllowedReattempts;
        if (_cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
          _tmpNumberOfAllowedReattempts = null;
        } else {
          _tmpNumberOfAllowedReattempts = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
        }
        final Boolean _tmpIsHallofFame;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsHallofFame)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsHallofFame);
        }
        _tmpIsHallofFame = _tmp_8 == null ? null : _tmp_8 != 0;
        final boolean _tmpIsLocked;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp_9 != 0;
        // This is learnerDueDate_value. Together with _tmpEnabled, _tmpDueDateExpiryAction and
        // _tmpDueDateType it carries the four learnerDueDate_ columns under shorter names.
        final long _tmpValue;
        _tmpValue = _cursor.getLong(_cursorIndexOfLearnerDueDateValue);
        final Boolean _tmpEnabled;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLearnerDueDateEnabled)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfLearnerDueDateEnabled);
        }
        _tmpEnabled = _tmp_10 == null ? null : _tmp_10 != 0;
        final ExpiryAction _tmpDueDateExpiryAction;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateExpiryAction)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateExpiryAction);
        }
        // expiryActionConverter parses both dueDateAction and learnerDueDate_dueDateExpiryAction,
        // so both columns must hold the same stored form.
        _tmpDueDateExpiryAction = expiryActionConverter.fromDatabase(_tmp_11);
        final DueDateType _tmpDueDateType;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateType)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateType);
        }
        _tmpDueDateType = dueDateTypeConverter.toDueDateType(_tmp_12);
        final SmartSettings _tmpSmartSettings;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfSmartSettings)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfSmartSettings);
        }
        // SmartSettings is kept as one text value and rebuilt by its converter on every read. A
        // change to that converter's format therefore also applies to rows already stored.
        _tmpSmartSettings = smartSettingsConverter.toSmartSettings(_tmp_13);
        final Boolean _tmpESignEnabled;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfESignEnabled)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfESignEnabled);
        }
        _tmpESignEnabled = _tmp_14 == null ? null : _tmp_14 != 0;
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
        _tmpReCertificationEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
        final RevealAnswerLevel _tmpRevealAnswerLevel;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfRevealAnswerLevel)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfRevealAnswerLevel);
        }
        _tmpRevealAnswerLevel = revealAnswerLevelConverter.toRevealAnswerLevel(_tmp_16);
        // _tmpValue_1 and _tmpUnitType together hold recertificationNotificationPeriod: a count
        // read from the _value column and the unit it is measured in.
        final Integer _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getInt(_cursorIndexOfRecertificationNotificationPeriodValue);
        }
        final TimeDateUnitType _tmpUnitType;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodUnitType)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfRecertificationNotificationPeriodUnitType);
        }
        _tmpUnitType = timeDateUnitConverter.fromJson(_tmp_17);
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
        final EntityType _tmpSettingtype;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfSettingtype);
        _tmpSettingtype = entityTypeConverter.toEntityType(_tmp_19);
        final Integer _tmpSettingtimeLimit;
        if (_cursor.isNull(_cursorIndexOfSettingtimeLimit)) {
          _tmpSettingtimeLimit = null;
        } else {
          _tmpSettingtimeLimit = _cursor.getInt(_cursorIndexOfSettingtimeLimit);
        }
        final PassingCutOffVo _tmpSettingpassingCutoff;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfSettingpassingCutoff)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfSettingpassingCutoff);
        }
        // The passing cutoff is stored as text and parsed on each read, so its column format is
        // whatever passingCutOffConverter2 accepts.
        _tmpSettingpassingCutoff = passingCutOffConverter2.fromDatabase(_tmp_20);
        final Integer _tmpSettingwrongAttemptPenalty;
        if (_cursor.isNull(_cursorIndexOfSettingwrongAttemptPenalty)) {
          _tmpSettingwrongAttemptPenalty = null;
        } else {
          _tmpSettingwrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingwrongAttemptPenalty);
        }
        final WrongAttemptPenaltyType _tmpSettingwrongAttemptPenaltyType;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfSettingwrongAttemptPenaltyType)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfSettingwrongAttemptPenaltyType);
        }
        _tmpSettingwrongAttemptPenaltyType = wrongAttemptPenaltyConverter.toWrongAttemptPenaltyType(_tmp_21);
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
        _tmpStatus = entityStatusConverter.toEntityStatus(_tmp_22);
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
        _tmpCompletionStatus = completionStatusConverter.fromJson(_tmp_23);
        final double _tmpPercentageCompletion;
        // percentageCompletion is read as a double, so fractional values such as 37.5 are kept. No
        // range is enforced here.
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
        // This uses the same converter as sessionState, so sessionState and sessionCurrentState
        // are parsed with one mapping.
        _tmpSessionCurrentState = sessionStateConverter.toSessionState(_tmp_24);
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
        // The whole path map lives in one text column and is parsed by stringMapConverter. A NULL
        // column reaches the converter as null.
        _tmpProcessedPathMap = stringMapConverter.toStringMap(_tmp_25);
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
        // Arguments are positional and must follow the EntityVo constructor order, not the read
        // order above. For example, missionCoachingCompletedOn is passed before
        // missionCoachingSubmittedOn although it is read after it. Several neighbours share a type
        // (lastActivityOn, completedOn and invitedOn are all long), so a swap still compiles and
        // quietly puts values in the wrong fields. The two null literals fill parameters that no
        // column of this query supplies.
        _result = new EntityVo(_tmpEntityId,_tmpName,_tmpDueDate,_tmpDueDateAction,_tmpDesc,_tmpType,_tmpAddedOn,_tmpCompletedOn,_tmpThumbUrl,_tmpLastActivityOn,_tmpStatus,_tmpMaxScore,_tmpCurrentState,_tmpPercentageCompletion,null,_tmpDisplayOrder,_tmpSeriesName,_tmpSeriesId,_tmpSequentialUnlockingEnabled,_tmpProcessedPathMap,_tmpEntityVersion,_tmpAllowMediaDownload,_tmpValue,_tmpDueDateType,_tmpDueDateExpiryAction,_tmpEnabled,_tmpSettingtype,_tmpLastPublishedVersion,_tmpMissionEntityVersion,_tmpSessionState,_tmpSessionCurrentState,_tmpMissionCoachingCompletedOn,_tmpMissionCoachingSubmittedOn,_tmpReattemptVersion,_tmpGraceReattempts,_tmpTimeoutTime,_tmpCompletionStatus,_tmpCanReattempt,_tmpIsHallofFame,_tmpNumberOfAllowedReattempts,_tmpSettingtimeLimit,_tmpRevealAnswerLevel,_tmpCertificateExpiringOn,_tmpReCertificationEnabled,_tmpValue_1,_tmpUnitType,_tmpModuleRelevance,_tmpSettingpassingCutoff,_tmpSettingwrongAttemptPenalty,_tmpSettingwrongAttemptPenaltyType,_tmpIsLocked,_tmpSmartSettings,null,_tmpESignEnabled,_tmpIsESigned,_tmpESignedOn,_tmpESignCertificateUrl,_tmpInvitedOn,_tmpQuestionsPerSet,_tmpTotalLearningObjects,_tmpMissionSessionNo,_tmpIntroductionVideoContentParts);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private final ReviewerSettingsConverter coachingConverter = new ReviewerSettingsConverter();

  // Emits entities whose due date falls in the windows described at the query. startTime and
  // endTime bound the main window. nra is the lower bound of the window kept only for a 'NONE'
  // expiry action.
  @Override
  public io.reactivex.Flowable<List<EntityVo>> observeEntitiesInRange(long startTime, long endTime, long nra) {
    final String _sql = "SELECT seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value,learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, eSignEnabled, certificateExpiringOn,reCertificationEnabled,revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, introductionVideoContentParts, missionSessionNo  FROM VIEW_ENTITY_META WHERE (dueDate > 0 ) "
            + " AND  (  (dueDate > ? AND dueDate < ? ) "
            + " OR  (dueDate > ? AND dueDate < ? AND (dueDateAction = 'NONE' OR learnerDueDate_dueDateExpiryAction = 'NONE') )  ) "
            + " AND ( (currentState NOT IN ('DEACTIVATED', 'EntityState_DEACTIVATED') OR ("
            + " seriesVisibility = 'OPEN' " + " AND  ( seriesInviteType = 'SELECTIVE' OR "
            + "seriesInviteType = '' OR seriesInviteType is null) ) ) "
            + "AND ( (type NOT IN (4, 9, 10, 11, 12, 13, 15) "
            + "AND (status IS NULL OR status NOT IN ('COMPLETED', 'TIMEDOUT', 'SUBMITTED') ) ) "
            + "OR (type IN (4, 9, 10, 11, 12, 13, 15) AND sessionState NOT IN ('COMPLETED')) ) ) "
            + " AND  isLocked = 0  "
            + " GROUP BY entityId ORDER BY invitedOn ASC ";
    // The argument count must equal the number of ? placeholders in _sql, which is 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Placeholders are numbered in the order they appear in the SQL. 1 and 2 bound the first
    // window and 3 and 4 the second, so startTime is bound twice: as the lower bound of the first
    // window and the upper bound of the second. Adding or moving a ? in the query means
    // renumbering these bindings and changing the count passed above.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, nra);
    _argIndex = 4;
    _statement.bindLong(_argIndex, startTime);
    // Arguments are bound once, before the callable is built, and every run of call() reuses this
    // same statement. A stream returned here therefore always queries the range it was created
    // with.
    return RxRoom.createFlowable(__db, false, new String[] { "VIEW_ENTITY_META" }, new Callable<List<EntityVo>>() {
      @Override
      public List<EntityVo> call() throws Exception {
        // Each call() opens a fresh cursor on the already bound statement. The finally block
        // closes it even when a getter or converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each name passed here must match the spelling in the SELECT list exactly, including
          // the lowercase 'setting' prefixes, so the two change together.
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfSessionState = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionState");
          final int _cursorIndexOfEntityUserIsESigned = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_isESigned");
          final int _cursorIndexOfESignedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignedOn");
          final int _cursorIndexOfESignCertificateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignCertificateUrl");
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
          final int _cursorIndexOfLearnerDueDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
          final int _cursorIndexOfLearnerDueDateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
          final int _cursorIndexOfLearnerDueDateDueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
          final int _cursorIndexOfLearnerDueDateDueDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
          final int _cursorIndexOfSmartSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "smartSettings");
          final int _cursorIndexOfESignEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
          final int _cursorIndexOfCertificateExpiringOn = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateExpiringOn");
          final int _cursorIndexOfReCertificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reCertificationEnabled");
          final int _cursorIndexOfRevealAnswerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "revealAnswerLevel");
          final int _cursorIndexOfRecertificationNotificationPeriodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_value");
          final int _cursorIndexOfRecertificationNotificationPeriodUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_unitType");
          final int _cursorIndexOfLastPublishedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPublishedVersion");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
          final int _cursorIndexOfSettingType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
          final int _cursorIndexOfSettingTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
          final int _cursorIndexOfSettingPassingCutoff = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
          final int _cursorIndexOfSettingWrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
          final int _cursorIndexOfSettingWrongAttemptPenaltyType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenaltyType");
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
          // Sized to the row count up front. With no matching rows the result is an empty list,
          // never null.
          final List<EntityVo> _result = new ArrayList<EntityVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntityVo _item;
            final String _tmpSeriesName;
            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
              _tmpSeriesName = null;
            } else {
              _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
            }
            final String seriesName = _tmpSeriesName;
            final String _tmpSeriesId;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeriesId = null;
            } else {
              _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
            }
            final String seriesId = _tmpSeriesId;
            final Boolean _tmpSequentialUnlockingEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
            }
            // Nullable flags keep three states: NULL stays null, 0 is false, and any other value,
            // such as 2, is true. The other Boolean columns below follow the same rule.
            _tmpSequentialUnlockingEnabled = _tmp == null ? null : _tmp != 0;
            final Boolean seriesSequentialUnlockingEnabled = _tmpSequentialUnlockingEnabled;
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final String entityId = _tmpEntityId;
            final long _tmpAddedOn;
            // Columns read into primitives skip the isNull check, so a NULL there does not become
            // null; SQLite cursors read it as 0. The same holds for type, dueDate, isLocked,
            // learnerDueDate_value, lastPublishedVersion, allowMediaDownload, settingtype,
            // lastActivityOn, invitedOn, completedOn, maxScore and percentageCompletion.
            _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            final EntityState _tmpEntityState;
            // A NULL currentState reaches the converter as null. Each string-based converter call
            // in this loop receives null in the same way for a NULL column.
            _tmpEntityState = entityStateConverter.toEntityState(_tmpCurrentState);
            final String _tmpSessionState;
            if (_cursor.isNull(_cursorIndexOfSessionState)) {
              _tmpSessionState = null;
            } else {
              _tmpSessionState = _cursor.getString(_cursorIndexOfSessionState);
            }
            final SessionState _tmpSessionState_1;
            _tmpSessionState_1 = sessionStateConverter.toSessionState(_tmpSessionState);
            final Boolean _tmpEntityUserIsESigned;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEntityUserIsESigned)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEntityUserIsESigned);
            }
            _tmpEntityUserIsESigned = _tmp_1 == null ? null : _tmp_1 != 0;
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
            final int _tmpType;
            // The type code lists in the query compare against this same integer column.
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final EntityType _tmpEntityType;
            _tmpEntityType = entityTypeConverter.toEntityType(_tmpType);
            final long _tmpDueDate;
            _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            final String _tmpDueDateAction;
            if (_cursor.isNull(_cursorIndexOfDueDateAction)) {
              _tmpDueDateAction = null;
            } else {
              _tmpDueDateAction = _cursor.getString(_cursorIndexOfDueDateAction);
            }
            final ExpiryAction _tmpExpiryAction;
            _tmpExpiryAction = expiryActionConverter.fromDatabase(_tmpDueDateAction);
            final Boolean _tmpCanReattempt;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanReattempt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanReattempt);
            }
            _tmpCanReattempt = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpNumberOfAllowedReattempts;
            if (_cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
              _tmpNumberOfAllowedReattempts = null;
            } else {
              _tmpNumberOfAllowedReattempts = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
            }
            final Boolean _tmpIsHallOfFame;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsHallofFame)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsHallofFame);
            }
            _tmpIsHallOfFame = _tmp_3 == null ? null : _tmp_3 != 0;
            final boolean _tmpIsLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLocked);
            // Always false in this result, because the query keeps only rows with isLocked = 0.
            _tmpIsLocked = _tmp_4 != 0;
            final long _tmpLearnerDueDateValue;
            _tmpLearnerDueDateValue = _cursor.getLong(_cursorIndexOfLearnerDueDateValue);
            final Boolean _tmpLearnerDueDateEnabled;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLearnerDueDateEnabled)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfLearnerDueDateEnabled);
            }
            _tmpLearnerDueDateEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpLearnerDueDateDueDateExpiryAction;
            if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateExpiryAction)) {
              _tmpLearnerDueDateDueDateExpiryAction = null;
            } else {
              _tmpLearnerDueDateDueDateExpiryAction = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateExpiryAction);
            }
            final ExpiryAction _tmpLearnerDueDateExpiryAction;
            _tmpLearnerDueDateExpiryAction = expiryActionConverter.fromDatabase(_tmpLearnerDueDateDueDateExpiryAction);
            final String _tmpLearnerDueDateDueDateType;
            if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateType)) {
              _tmpLearnerDueDateDueDateType = null;
            } else {
              _tmpLearnerDueDateDueDateType = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateType);
            }
            final DueDateType _tmpLearnerDueDateType;
            _tmpLearnerDueDateType = dueDateTypeConverter.toDueDateType(_tmpLearnerDueDateDueDateType);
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
            _tmpESignEnabled = _tmp_6 == null ? null : _tmp_6 != 0;
            final Long _tmpCertificateExpiringOn;
            if (_cursor.isNull(_cursorIndexOfCertificateExpiringOn)) {
              _tmpCertificateExpiringOn = null;
            } else {
              _tmpCertificateExpiringOn = _cursor.getLong(_cursorIndexOfCertificateExpiringOn);
            }
            final Boolean _tmpReCertificationEnabled;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReCertificationEnabled)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfReCertificationEnabled);
            }
            _tmpReCertificationEnabled = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpRevealAnswerLevel;
            if (_cursor.isNull(_cursorIndexOfRevealAnswerLevel)) {
              _tmpRevealAnswerLevel = null;
            } else {
              _tmpRevealAnswerLevel = _cursor.getString(_cursorIndexOfRevealAnswerLevel);
            }
            final RevealAnswerLevel _tmpRevealAnswerLevel_1;
            _tmpRevealAnswerLevel_1 = revealAnswerLevelConverter.toRevealAnswerLevel(_tmpRevealAnswerLevel);
            final Integer _tmpRecertificationNotificationPeriodValue;
            if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodValue)) {
              _tmpRecertificationNotificationPeriodValue = null;
            } else {
              _tmpRecertificationNotificationPeriodValue = _cursor.getInt(_cursorIndexOfRecertificationNotificationPeriodValue);
            }
            final String _tmpRecertificationNotificationPeriodUnitType;
            if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodUnitType)) {
              _tmpRecertificationNotificationPeriodUnitType = null;
            } else {
              _tmpRecertificationNotificationPeriodUnitType = _cursor.getString(_cursorIndexOfRecertificationNotificationPeriodUnitType);
            }
            final TimeDateUnitType _tmpRecertificationNotificationPeriodUnitType_1;
            _tmpRecertificationNotificationPeriodUnitType_1 = timeDateUnitConverter.fromJson(_tmpRecertificationNotificationPeriodUnitType);
            final int _tmpLastPublishedVersion;
            _tmpLastPublishedVersion = _cursor.getInt(_cursorIndexOfLastPublishedVersion);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final boolean _tmpAllowMediaDownload;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAllowMediaDownload);
            _tmpAllowMediaDownload = _tmp_8 != 0;
            final int _tmpSettingType;
            _tmpSettingType = _cursor.getInt(_cursorIndexOfSettingType);
            final EntityType _tmpSettingType_1;
            // settingtype goes through the same converter as type, so both columns use one code
            // set.
            _tmpSettingType_1 = entityTypeConverter.toEntityType(_tmpSettingType);
            final Integer _tmpSettingTimeLimit;
            if (_cursor.isNull(_cursorIndexOfSettingTimeLimit)) {
              _tmpSettingTimeLimit = null;
            } else {
              _tmpSettingTimeLimit = _cursor.getInt(_cursorIndexOfSettingTimeLimit);
            }
            final String _tmpSettingPassingCutoff;
            if (_cursor.isNull(_cursorIndexOfSettingPassingCutoff)) {
              _tmpSettingPassingCutoff = null;
            } else {
              _tmpSettingPassingCutoff = _cursor.getString(_cursorIndexOfSettingPassingCutoff);
            }
            final PassingCutOffVo _tmpSettingPassingCutoff_1;
            _tmpSettingPassingCutoff_1 = passingCutOffConverter2.fromDatabase(_tmpSettingPassingCutoff);
            final Integer _tmpSettingWrongAttemptPenalty;
            if (_cursor.isNull(_cursorIndexOfSettingWrongAttemptPenalty)) {
              _tmpSettingWrongAttemptPenalty = null;
            } else {
              _tmpSettingWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingWrongAttemptPenalty);
            }
            final String _tmpSettingWrongAttemptPenaltyType;
            if (_cursor.isNull(_cursorIndexOfSettingWrongAttemptPenaltyType)) {
              _tmpSettingWrongAttemptPenaltyType = null;
            } else {
              _tmpSettingWrongAttemptPenaltyType = _cursor.getString(_cursorIndexOfSettingWrongAttemptPenaltyType);
            }
            final WrongAttemptPenaltyType _tmpSettingWrongAttemptPenaltyType_1;
            _tmpSettingWrongAttemptPenaltyType_1 = wrongAttemptPenaltyConverter.toWrongAttemptPenaltyType(_tmpSettingWrongAttemptPenaltyType);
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
            final EntityStatus _tmpEntityStatus;
            _tmpEntityStatus = entityStatusConverter.toEntityStatus(_tmpStatus);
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
            _tmpCompletionStatus_1 = completionStatusConverter.fromJson(_tmpCompletionStatus);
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
            final String _tmpSessionCurrentState;
            if (_cursor.isNull(_cursorIndexOfSessionCurrentState)) {
              _tmpSessionCurrentState = null;
            } else {
              _tmpSessionCurrentState = _cursor.getString(_cursorIndexOfSessionCurrentState);
            }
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
            // Arguments are positional and many share a type (Long, Integer, Boolean), so a
            // swapped pair still compiles. Check the order against the EntityVo constructor when
            // adding a column. Two arguments are passed as null because this query reads no column
            // for them.
            _item = new EntityVo(entityId,_tmpName,_tmpDueDate,_tmpExpiryAction,_tmpDesc,_tmpEntityType,_tmpAddedOn,_tmpCompletedOn,_tmpThumbUrl,_tmpLastActivityOn,_tmpEntityStatus,_tmpMaxScore,_tmpEntityState,_tmpPercentageCompletion,null,_tmpDisplayOrder,seriesName,seriesId,seriesSequentialUnlockingEnabled,_tmpProcessedPathMap_1,
                _tmpEntityVersion,_tmpAllowMediaDownload,_tmpLearnerDueDateValue,_tmpLearnerDueDateType,_tmpLearnerDueDateExpiryAction,_tmpLearnerDueDateEnabled,_tmpSettingType_1,_tmpLastPublishedVersion,_tmpMissionEntityVersion,_tmpSessionState_1,_tmpSessionCurrentState_1,_tmpMissionCoachingCompletedOn,_tmpMissionCoachingSubmittedOn,_tmpReattemptVersion,_tmpGraceReattempts,_tmpTimeoutTime,_tmpCompletionStatus_1,_tmpCanReattempt,_tmpIsHallOfFame,_tmpNumberOfAllowedReattempts,
                _tmpSettingTimeLimit,_tmpRevealAnswerLevel_1,_tmpCertificateExpiringOn,_tmpReCertificationEnabled,_tmpRecertificationNotificationPeriodValue,_tmpRecertificationNotificationPeriodUnitType_1,_tmpModuleRelevance_1,_tmpSettingPassingCutoff_1,_tmpSettingWrongAttemptPenalty,_tmpSettingWrongAttemptPenaltyType_1,_tmpIsLocked,_tmpSmartSettings_1,null,_tmpESignEnabled,_tmpEntityUserIsESigned,_tmpESignedOn,_tmpESignCertificateUrl,_tmpInvitedOn,_tmpQuestionsPerSet,_tmpTotalLearningObjects,_tmpMissionSessionNo,_tmpIntroductionVideoContentParts);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This runs only when the callable is garbage collected, so the shared statement outlives
        // every call() that reads it.
        _statement.release();
      }
    });
  }

  // Emits the dataplayableId stored for entityId at dataVersion, or null when no row matches or
  // the column is NULL.
  @Override
  public io.reactivex.Flowable<String> observeEntityNames(String entityId, int dataVersion) {
    // The query has no ORDER BY or LIMIT. If several rows match, only the first one the cursor
    // returns is read.
    final String _sql = "SELECT dataplayableId FROM mt_entity_versioned_data WHERE entityId = ? AND dataversion = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null entityId binds SQL NULL, and entityId = NULL is never true, so the emitted value is
    // then always null.
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    // dataVersion is an int bound as a long, which widens it without loss.
    _statement.bindLong(_argIndex, dataVersion);
    return RxRoom.createFlowable(__db, false, new String[] {"mt_entity_versioned_data"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // No matching row yields null rather than an error.
          if(_cursor.moveToFirst()) {
            // Index 0 is dataplayableId, the only selected column.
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
   * Converters are created once per DAO instance rather than once per row, so a page of rows does
   * not allocate a converter for each column.
   */
  private final ModelListConverter modelListConverter = new ModelListConverter();

  private final CoachingSessionTypeConverter enumConverter = new CoachingSessionTypeConverter();

  /**
   * Returns a paged list of entities the user has activity on, newest activity first. A row needs
   * a positive lastActivityOn and must be unlocked (isLocked = 0). Each entity appears at most
   * once because of the GROUP BY.
   */
  @Override
  public DataSource.Factory<Integer, EntityVo> loadRecentlyViewedEntities(long learningPathId) {
    // The seven type codes in the two IN lists split rows into two groups. Types outside the list
    // need a non-null status other than NOT_STARTED. Types in the list are judged by sessionState,
    // which must not be NOT_STARTED or UNSCHEDULED. In SQL, NOT IN against a NULL column yields
    // NULL, so a row with a NULL sessionState never passes that branch. A NULL currentState
    // likewise fails the DEACTIVATED test and can only pass through the open-series branch. An
    // open series qualifies when seriesInviteType is SELECTIVE, empty or NULL, with empty and NULL
    // treated alike. GROUP BY entityId collapses duplicate rows from the view. SQLite does not
    // define which of the grouped rows supplies the other columns. Paging uses LIMIT/OFFSET over
    // this ORDER BY, so rows with equal lastActivityOn have no fixed order between pages.
    final String _sql = "SELECT seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value,learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, eSignEnabled, certificateExpiringOn,reCertificationEnabled,revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, introductionVideoContentParts, missionSessionNo "
        + " FROM VIEW_ENTITY_META "
        + " WHERE (( currentState NOT IN ('DEACTIVATED', 'EntityState_DEACTIVATED') "
        + "OR ( seriesVisibility = 'OPEN'  AND  (seriesInviteType = 'SELECTIVE' OR seriesInviteType = '' OR seriesInviteType is null))) "
        + "AND ( ( type NOT IN (4, 9, 10, 11, 12, 13, 15) AND status IS NOT NULL AND status NOT IN ('NOT_STARTED')) "
        + "OR ( type IN (4, 9, 10, 11, 12, 13, 15) AND sessionState NOT IN ('NOT_STARTED', 'UNSCHEDULED'))) "
        + "AND lastActivityOn > 0 ) AND"
        + " ( seriesVisibility ='INVITE_ONLY' OR (seriesInviteType = 'SELECTIVE' OR seriesInviteType = 'FULL' )) "
        + " AND   isLocked = 0 "
        + " AND  (dueDate < ? OR dueDateAction = 'NONE') OR  (learnerDueDate_value < ?  OR learnerDueDate_dueDateExpiryAction = 'NONE') "
        + "   GROUP BY entityId ORDER BY lastActivityOn DESC ";
    // The argument count given here must equal the number of ? placeholders in the query, which is
    // two.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind positions are 1-based and follow the order in which the placeholders appear in the SQL.
    _statement.bindLong(1, learningPathId);
    _statement.bindLong(2, learningPathId);
    // Each call to create() builds a new data source over the same bound statement. The paging
    // library asks for a new one whenever the previous source is invalidated.
    return new DataSource.Factory<Integer, EntityVo>() {
      @Override
      public LimitOffsetDataSource<EntityVo> create() {
        // The table name passed here lets Room invalidate this source when VIEW_ENTITY_META's data
        // changes, so the list reloads instead of showing stale rows.
        return new LimitOffsetDataSource<EntityVo>(__db, _statement, false, true, "VIEW_ENTITY_META") {
          @Override
          protected List<EntityVo> convertRows(Cursor _cursor) {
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
            // This index is learnerDueDate_value, not the general dueDate column read further up.
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
            final int _cursorIndexOfDueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
            final int _cursorIndexOfDueDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
            final int _cursorIndexOfSmartSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "smartSettings");
            final int _cursorIndexOfESignEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
            final int _cursorIndexOfCertificateExpiringOn = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateExpiringOn");
            final int _cursorIndexOfReCertificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reCertificationEnabled");
            final int _cursorIndexOfRevealAnswerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "revealAnswerLevel");
            // The _1 suffix separates this index from learnerDueDate_value. It reads
            // recertificationNotificationPeriod_value.
            final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_value");
            final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_unitType");
            final int _cursorIndexOfLastPublishedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPublishedVersion");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
            // settingtype is a second entity type, separate from the type column. Both go through
            // the same converter.
            final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
            final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
            final int _cursorIndexOfPassingCutOff = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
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
            final int _cursorIndexOfContentParts = CursorUtil.getColumnIndexOrThrow(_cursor, "introductionVideoContentParts");
            final int _cursorIndexOfMissionSessionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "missionSessionNo");
            // Sized to the page's row count so the list does not grow while rows are added. An
            // empty page yields an empty list, never null.
            final List<EntityVo> _result = new ArrayList<EntityVo>(_cursor.getCount());
            // Each iteration builds exactly one EntityVo, so the result has one item per cursor
            // row.
            while(_cursor.moveToNext()) {
              final EntityVo _item;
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
              final Boolean _tmpSequentialUnlockingEnabled;
              // Nullable flags are read as a boxed Integer first. A SQL NULL then stays null
              // rather than turning into false, so each of these Booleans has three states: null,
              // false or true.
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
              }
              if (_tmp == null) {
                _tmpSequentialUnlockingEnabled = null;
              } else {
                // Any nonzero value counts as true, e.g. 1 and 2 both give true and only 0 gives
                // false.
                _tmpSequentialUnlockingEnabled = _tmp != 0;
              }
              final String _tmpLearningObjectId;
              if (_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpLearningObjectId = null;
              } else {
                _tmpLearningObjectId = _cursor.getString(_cursorIndexOfEntityId);
              }
              final long _tmpAddedOn;
              // Primitive columns such as this one skip the isNull check. On Android's SQLite
              // cursor, a NULL read this way comes back as 0.
              _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
              final EntityState _tmpCurrentState;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCurrentState)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfCurrentState);
              }
              // The converter receives null when the column is NULL, so its handling of null
              // decides what the row carries.
              _tmpCurrentState = entityStateConverter.toEntityState(_tmp_1);
              final SessionState _tmpSessionState;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSessionState)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfSessionState);
              }
              _tmpSessionState = sessionStateConverter.toSessionState(_tmp_2);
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
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfModuleRelevance)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfModuleRelevance);
              }
              final ModuleRelevance _tmpModuleRelevance;
              _tmpModuleRelevance = moduleRelevanceConverter.toModuleRelevance(_tmp_4);
              final Integer _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfEntityVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getInt(_cursorIndexOfEntityVersion);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final EntityType _tmpType;
              final int _tmp_5;
              // type is stored as an integer code, the same codes the query's IN lists test, and
              // is converted to EntityType here.
              _tmp_5 = _cursor.getInt(_cursorIndexOfType);
              _tmpType = entityTypeConverter.toEntityType(_tmp_5);
              final long _tmpDueDate;
              _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
              final ExpiryAction _tmpDueDateAction;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDueDateAction)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfDueDateAction);
              }
              _tmpDueDateAction = expiryActionConverter.fromDatabase(_tmp_6);
              final Boolean _tmpCanReattempt;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfCanReattempt)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfCanReattempt);
              }
              if (_tmp_7 == null) {
                _tmpCanReattempt = null;
              } else {
                _tmpCanReattempt = _tmp_7 != 0;
              }
              final Integer _tmpNumberOfAllowedReattempts;
              if (_cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
                _tmpNumberOfAllowedReattempts = null;
              } else {
                _tmpNumberOfAllowedReattempts = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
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
              final boolean _tmpLocked;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsLocked);
              _tmpLocked = _tmp_9 != 0;
              final long _tmpDueDate_1;
              // learnerDueDate_value is read as a primitive long, so a NULL learner due date
              // becomes 0 rather than null.
              _tmpDueDate_1 = _cursor.getLong(_cursorIndexOfValue);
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
              _tmpDueDateExpiryAction = expiryActionConverter.fromDatabase(_tmp_11);
              final DueDateType _tmpDueDateType;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfDueDateType)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfDueDateType);
              }
              _tmpDueDateType = dueDateTypeConverter.toDueDateType(_tmp_12);
              final SmartSettings _tmpSmartSettings;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfSmartSettings)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfSmartSettings);
              }
              _tmpSmartSettings = smartSettingsConverter.toSmartSettings(_tmp_13);
              final Boolean _tmpIsESignEnabled;
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfESignEnabled)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfESignEnabled);
              }
              if (_tmp_14 == null) {
                _tmpIsESignEnabled = null;
              } else {
                _tmpIsESignEnabled = _tmp_14 != 0;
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
              _tmpRevealAnswerLevel = revealAnswerLevelConverter.toRevealAnswerLevel(_tmp_16);
              final Integer _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue_1)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getInt(_cursorIndexOfValue_1);
              }
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfUnitType)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfUnitType);
              }
              final TimeDateUnitType _tmpUnitType;
              // Together with _tmpValue above, this forms the recertification notification period:
              // an amount and its unit.
              _tmpUnitType = timeDateUnitConverter.fromJson(_tmp_17);
              final int _tmpLastPublishedVersion;
              _tmpLastPublishedVersion = _cursor.getInt(_cursorIndexOfLastPublishedVersion);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpAllowMediaDownload;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfAllowMediaDownload);
              _tmpAllowMediaDownload = _tmp_18 != 0;
              final EntityType _tmpType_1;
              final int _tmp_19;
              // Read without a null check like type, so a NULL settingtype reaches the converter
              // as 0.
              _tmp_19 = _cursor.getInt(_cursorIndexOfType_1);
              _tmpType_1 = entityTypeConverter.toEntityType(_tmp_19);
              final Integer _tmpTimeLimit;
              if (_cursor.isNull(_cursorIndexOfTimeLimit)) {
                _tmpTimeLimit = null;
              } else {
                _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
              }
              final PassingCutOffVo _tmpPassingCutOff;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfPassingCutOff)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfPassingCutOff);
              }
              _tmpPassingCutOff = passingCutOffConverter2.fromDatabase(_tmp_20);
              final Integer _tmpWrongAttemptPenalty;
              if (_cursor.isNull(_cursorIndexOfWrongAttemptPenalty)) {
                _tmpWrongAttemptPenalty = null;
              } else {
                _tmpWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfWrongAttemptPenalty);
              }
              final WrongAttemptPenaltyType _tmpWrongAttemptPenaltyType;
              final String _tmp_21;
              if (_cursor.isNull(_cursorIndexOfWrongAttemptPenaltyType)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getString(_cursorIndexOfWrongAttemptPenaltyType);
              }
              _tmpWrongAttemptPenaltyType = wrongAttemptPenaltyConverter.toWrongAttemptPenaltyType(_tmp_21);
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
              _tmpStatus = entityStatusConverter.toEntityStatus(_tmp_22);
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
              _tmpCompletionStatus = completionStatusConverter.fromJson(_tmp_23);
              final double _tmpPercentageCompletion;
              // Read as a double, so a fractional completion such as 37.5 keeps its decimals. A
              // NULL reads as 0.0.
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
              // sessionCurrentState goes through the same converter as sessionState, but the two
              // are separate fields on EntityVo.
              _tmpSessionCurrentState = sessionStateConverter.toSessionState(_tmp_24);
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
              _tmpProcessedPathMap = stringMapConverter.toStringMap(_tmp_25);
              final Integer _tmpIntroductionVideoContentParts;
              if (_cursor.isNull(_cursorIndexOfContentParts)) {
                _tmpIntroductionVideoContentParts = null;
              } else {
                _tmpIntroductionVideoContentParts = _cursor.getInt(_cursorIndexOfContentParts);
              }
              final Integer _tmpMissionSessionNo;
              if (_cursor.isNull(_cursorIndexOfMissionSessionNo)) {
                _tmpMissionSessionNo = null;
              } else {
                _tmpMissionSessionNo = _cursor.getInt(_cursorIndexOfMissionSessionNo);
              }
              // Arguments are positional and must follow EntityVo's constructor order. Several
              // neighbours share a type, for example the two mission coaching timestamps, which
              // are passed completed-then-submitted. A swap there would still compile and silently
              // mix the values. The two literal nulls fill constructor slots that this query does
              // not select.
              _item = new EntityVo(_tmpLearningObjectId,_tmpName,_tmpDueDate,_tmpDueDateAction,_tmpDescription,_tmpType,_tmpAddedOn,_tmpCompletedOn,_tmpThumbUrl,_tmpLastActivityOn,_tmpStatus,_tmpMaxScore,_tmpCurrentState,_tmpPercentageCompletion,null,_tmpDisplayOrder,_tmpSeriesName,_tmpSeriesId,_tmpSequentialUnlockingEnabled,_tmpProcessedPathMap,_tmpVersion,_tmpAllowMediaDownload,_tmpDueDate_1,_tmpDueDateType,_tmpDueDateExpiryAction,_tmpEnabled,_tmpType_1,_tmpLastPublishedVersion,_tmpMissionEntityVersion,_tmpSessionState,_tmpSessionCurrentState,_tmpMissionCoachingCompletedOn,_tmpMissionCoachingSubmittedOn,_tmpReattemptVersion,_tmpGraceReattempts,_tmpTimeoutTime,_tmpCompletionStatus,_tmpCanReattempt,_tmpIsHallofFame,_tmpNumberOfAllowedReattempts,_tmpTimeLimit,_tmpRevealAnswerLevel,_tmpCertificateExpiringOn,_tmpReCertificationEnabled,_tmpValue,_tmpUnitType,_tmpModuleRelevance,_tmpPassingCutOff,_tmpWrongAttemptPenalty,_tmpWrongAttemptPenaltyType,_tmpLocked,_tmpSmartSettings,null,_tmpIsESignEnabled,_tmpIsESigned,_tmpESignedOn,_tmpESignCertificateUrl,_tmpInvitedOn,_tmpQuestionsPerSet,_tmpTotalLearningObjects,_tmpMissionSessionNo,_tmpIntroductionVideoContentParts);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
  private final RevealAnswerLevelConverter __revealAnswerLevelConverter = new RevealAnswerLevelConverter();
  private final SmartSettingsConverter __smartSettingsConverter = new SmartSettingsConverter();
  private final DueDateTypeConverter __dueDateTypeConverter = new DueDateTypeConverter();
  private final UnitTypeConverter __unitTypeConverter = new UnitTypeConverter();
  private final SessionStateConverter __sessionStateConverter = new SessionStateConverter();
  private final ModuleRelevanceConverter __moduleRelevanceConverter = new ModuleRelevanceConverter();
  private final ExpiryActionConverter __expiryActionConverter = new ExpiryActionConverter();
  private final TimeDateUnitTypeConverter __timeDateUnitConverter = new TimeDateUnitTypeConverter();
  private final PassingCutOffConverter __passingCutOffConverterPassingCutOffConverter = new PassingCutOffConverter();
  private final WrongAttemptPenaltyTypeConverter __wrongAttemptPenaltyConverter = new WrongAttemptPenaltyTypeConverter();
  private final CompletionStatusConverter __completionStatusConverter = new CompletionStatusConverter();

  @Override
  public Flowable<List<EntityVo>> observeRecentlyViewedEntities(int limit, long nowInTimeMillis) {
    // Only rows with lastActivityOn above 0 pass, and the newest activity comes first. GROUP BY
    // entityId folds rows that share an entity into one row. SQLite then fills the other columns
    // from one of those rows, and this query does not choose which. Types in the list (4, 9, 10,
    // 11, 12, 13, 15) are judged by sessionState. All other types need a non-null status other
    // than NOT_STARTED. Deactivated entities stay only when the series is OPEN and its invite type
    // is SELECTIVE, empty or null. The three ? placeholders must keep their order: two time
    // values, then the limit.
    final String _sql = "SELECT seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value,learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, eSignEnabled, certificateExpiringOn,reCertificationEnabled,revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, introductionVideoContentParts, missionSessionNo  FROM VIEW_ENTITY_META  WHERE (( currentState NOT IN ('DEACTIVATED', 'EntityState_DEACTIVATED') OR ( seriesVisibility = 'OPEN'  AND  (seriesInviteType = 'SELECTIVE' OR seriesInviteType = '' OR seriesInviteType is null))) AND ( ( type NOT IN (4, 9, 10, 11, 12, 13, 15) AND status IS NOT NULL AND status NOT IN ('NOT_STARTED')) OR ( type IN (4, 9, 10, 11, 12, 13, 15) AND sessionState NOT IN ('NOT_STARTED', 'UNSCHEDULED'))) AND lastActivityOn > 0 ) AND ( seriesVisibility ='INVITE_ONLY' OR (seriesInviteType = 'SELECTIVE' OR seriesInviteType = 'FULL' ))  AND   isLocked = 0  AND  (dueDate < ? OR dueDateAction = 'NONE') OR  (learnerDueDate_value < ?  OR learnerDueDate_dueDateExpiryAction = 'NONE')    GROUP BY entityId ORDER BY lastActivityOn DESC  LIMIT ?";
    // The argument count passed to acquire must equal the number of ? in the SQL, or binding slot
    // 3 fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholders are numbered from 1. The same current time goes to both due-date comparisons.
    // The int limit is widened to long in slot 3. In SQLite, a limit of 0 yields an empty list and
    // a negative limit removes the cap.
    _statement.bindLong(_argIndex, nowInTimeMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nowInTimeMillis);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // The Flowable runs the callable once on subscribe and again each time Room reports a change
    // to VIEW_ENTITY_META, so every emission is a freshly built list. The false flag means the
    // read does not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"VIEW_ENTITY_META"}, new Callable<List<EntityVo>>() {
      @Override
      public List<EntityVo> call() throws Exception {
        // The false flag returns the live cursor rather than a copied one, and null means no
        // cancellation signal. The cursor therefore has to be closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per run, before the loop. A selected column that is
          // renamed or dropped throws here on the first emission, instead of silently reading a
          // different column.
          final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialUnlockingEnabled");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfSessionState = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionState");
          final int _cursorIndexOfIsESigned = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_isESigned");
          final int _cursorIndexOfESignedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignedOn");
          final int _cursorIndexOfESignCertificateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUserESignStatus_eSignCertificateUrl");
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
          final int _cursorIndexOfLearnerDueDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
          final int _cursorIndexOfLearnerDueDateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
          final int _cursorIndexOfLearnerDueDateDueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
          final int _cursorIndexOfLearnerDueDateDueDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
          final int _cursorIndexOfSmartSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "smartSettings");
          final int _cursorIndexOfESignEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
          final int _cursorIndexOfCertificateExpiringOn = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateExpiringOn");
          final int _cursorIndexOfReCertificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reCertificationEnabled");
          final int _cursorIndexOfRevealAnswerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "revealAnswerLevel");
          final int _cursorIndexOfRecertificationNotificationPeriodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_value");
          final int _cursorIndexOfRecertificationNotificationPeriodUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_unitType");
          final int _cursorIndexOfLastPublishedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPublishedVersion");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
          final int _cursorIndexOfSettingType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
          final int _cursorIndexOfSettingTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
          final int _cursorIndexOfSettingPassingCutoff = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
          final int _cursorIndexOfSettingWrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
          final int _cursorIndexOfSettingWrongAttemptPenaltyType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenaltyType");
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
          // Pre-sized to the row count, so adding rows never grows the list. An empty result gives
          // an empty list, never null.
          final List<EntityVo> _result = new ArrayList<EntityVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // Nullable flag columns keep three states: SQL NULL stays null, 0 becomes false, and
            // any other number is true (2 becomes true, for example).
            final Boolean _tmpSequentialUnlockingEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSequentialUnlockingEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSequentialUnlockingEnabled);
            }
            _tmpSequentialUnlockingEnabled = _tmp == null ? null : _tmp != 0;
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            // Columns read into primitives skip the null check. A NULL stored here comes back from
            // the cursor as 0.
            final long _tmpAddedOn;
            _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
            final EntityState _tmpCurrentState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrentState);
            }
            // The converter receives null when the column is NULL, and whatever it returns for
            // null becomes the field value.
            _tmpCurrentState = __entityStateConverter.toEntityState(_tmp_1);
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
            if (_cursor.isNull(_cursorIndexOfIsESigned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsESigned);
            }
            _tmpIsESigned = _tmp_3 == null ? null : _tmp_3 != 0;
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
            // type is stored as an integer, which matches the integer list in the SQL. A NULL
            // would reach the converter as 0.
            final EntityType _tmpType;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfType);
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
            // This one ExpiryAction converter also maps learnerDueDate_dueDateExpiryAction. The
            // stored text is the same form that the SQL compares against 'NONE'.
            _tmpDueDateAction = __expiryActionConverter.fromDatabase(_tmp_6);
            final Boolean _tmpCanReattempt;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCanReattempt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfCanReattempt);
            }
            _tmpCanReattempt = _tmp_7 == null ? null : _tmp_7 != 0;
            final Integer _tmpNumberOfAllowedReattempts;
            if (_cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
              _tmpNumberOfAllowedReattempts = null;
            } else {
              _tmpNumberOfAllowedReattempts = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
            }
            final Boolean _tmpIsHallofFame;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsHallofFame)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsHallofFame);
            }
            _tmpIsHallofFame = _tmp_8 == null ? null : _tmp_8 != 0;
            // Unlike the nullable flags, a NULL isLocked reads as false.
            final boolean _tmpIsLocked;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_9 != 0;
            // This is learnerDueDate_value. _tmpValue_1 further down is the recertification period
            // value, and the two go to different constructor slots.
            final long _tmpValue;
            _tmpValue = _cursor.getLong(_cursorIndexOfLearnerDueDateValue);
            final Boolean _tmpEnabled;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLearnerDueDateEnabled)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfLearnerDueDateEnabled);
            }
            _tmpEnabled = _tmp_10 == null ? null : _tmp_10 != 0;
            final ExpiryAction _tmpDueDateExpiryAction;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateExpiryAction)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateExpiryAction);
            }
            _tmpDueDateExpiryAction = __expiryActionConverter.fromDatabase(_tmp_11);
            final DueDateType _tmpDueDateType;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateType)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateType);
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
            final Boolean _tmpESignEnabled;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfESignEnabled)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfESignEnabled);
            }
            _tmpESignEnabled = _tmp_14 == null ? null : _tmp_14 != 0;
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
            _tmpReCertificationEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
            final RevealAnswerLevel _tmpRevealAnswerLevel;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfRevealAnswerLevel)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfRevealAnswerLevel);
            }
            _tmpRevealAnswerLevel = __revealAnswerLevelConverter.toRevealAnswerLevel(_tmp_16);
            // This is the recertification period amount. Its unit comes from the next column, and
            // either one may be null on its own.
            final Integer _tmpValue_1;
            if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodValue)) {
              _tmpValue_1 = null;
            } else {
              _tmpValue_1 = _cursor.getInt(_cursorIndexOfRecertificationNotificationPeriodValue);
            }
            final TimeDateUnitType _tmpUnitType;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodUnitType)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfRecertificationNotificationPeriodUnitType);
            }
            // The unit text is passed as is to the converter's fromJson.
            _tmpUnitType = __timeDateUnitConverter.fromJson(_tmp_17);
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
            // settingtype reuses the same int-to-EntityType mapping as the type column.
            final EntityType _tmpSettingType;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfSettingType);
            _tmpSettingType = __entityTypeConverter.toEntityType(_tmp_19);
            final Integer _tmpTimeLimit;
            if (_cursor.isNull(_cursorIndexOfSettingTimeLimit)) {
              _tmpTimeLimit = null;
            } else {
              _tmpTimeLimit = _cursor.getInt(_cursorIndexOfSettingTimeLimit);
            }
            final PassingCutOffVo _tmpPassingCutOff;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfSettingPassingCutoff)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfSettingPassingCutoff);
            }
            // The passing cut-off is stored as text and converted to a PassingCutOffVo here.
            _tmpPassingCutOff = __passingCutOffConverterPassingCutOffConverter.fromDatabase(_tmp_20);
            final Integer _tmpWrongAttemptPenalty;
            if (_cursor.isNull(_cursorIndexOfSettingWrongAttemptPenalty)) {
              _tmpWrongAttemptPenalty = null;
            } else {
              _tmpWrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingWrongAttemptPenalty);
            }
            final WrongAttemptPenaltyType _tmpWrongAttemptPenaltyType;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfSettingWrongAttemptPenaltyType)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfSettingWrongAttemptPenaltyType);
            }
            _tmpWrongAttemptPenaltyType = __wrongAttemptPenaltyConverter.toWrongAttemptPenaltyType(_tmp_21);
            // This is the sort key for the ORDER BY above.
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
            // Completion status text goes through the converter's fromJson. A NULL column hands it
            // null.
            _tmpCompletionStatus = __completionStatusConverter.fromJson(_tmp_23);
            // A NULL percentageCompletion reads as 0.0.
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
            // The whole path map comes from one stored text column and is decoded by the
            // converter. A NULL column hands it null.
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
            // The arguments follow EntityVo's constructor parameter order, not the SELECT order.
            // Swapping two values of the same type, such as the Long or Integer fields, still
            // compiles but fills the wrong fields. The two literal nulls mean those fields are
            // always null in results from this query.
            final EntityVo _item = new EntityVo(_tmpEntityId,_tmpName,_tmpDueDate,_tmpDueDateAction,_tmpDesc,_tmpType,_tmpAddedOn,_tmpCompletedOn,_tmpThumbUrl,_tmpLastActivityOn,_tmpStatus,_tmpMaxScore,_tmpCurrentState,_tmpPercentageCompletion,null,_tmpDisplayOrder,_tmpSeriesName,_tmpSeriesId,_tmpSequentialUnlockingEnabled,_tmpProcessedPathMap,_tmpEntityVersion,_tmpAllowMediaDownload,_tmpValue,_tmpDueDateType,_tmpDueDateExpiryAction,_tmpEnabled,_tmpSettingType,_tmpLastPublishedVersion,_tmpMissionEntityVersion,_tmpSessionState,_tmpSessionCurrentState,_tmpMissionCoachingCompletedOn,_tmpMissionCoachingSubmittedOn,_tmpReattemptVersion,_tmpGraceReattempts,_tmpTimeoutTime,_tmpCompletionStatus,_tmpCanReattempt,_tmpIsHallofFame,_tmpNumberOfAllowedReattempts,_tmpTimeLimit,_tmpRevealAnswerLevel,_tmpCertificateExpiringOn,_tmpReCertificationEnabled,_tmpValue_1,_tmpUnitType,_tmpModuleRelevance,_tmpPassingCutOff,_tmpWrongAttemptPenalty,_tmpWrongAttemptPenaltyType,_tmpIsLocked,_tmpSmartSettings,null,_tmpESignEnabled,_tmpIsESigned,_tmpESignedOn,_tmpESignCertificateUrl,_tmpInvitedOn,_tmpQuestionsPerSet,_tmpTotalLearningObjects,_tmpMissionSessionNo,_tmpIntroductionVideoContentParts);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is reused for every re-query of this Flowable. It can only be handed
      // back once the callable is collected, so it must not be released right after the first
      // emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

    @Override
    public List<SeriesEntityInfoCount> getSeriesEntityInfoCountsFor(String seriesId) {
        // Counts one series' entities: the listed types are judged by sessionState, all others by
        // status. 'SUBMITTED' counts as completed under status but as in progress under
        // sessionState. Deactivated entities still count when the series is OPEN with a SELECTIVE,
        // empty or null inviteType.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT() as entityCount, " +
                "SUM( CASE " +
                "WHEN type NOT IN (4, 9, 10, 11, 12, 13, 15) AND status IN ('COMPLETED', 'TIMEDOUT', 'SUBMITTED') THEN 1 " +
                "WHEN type IN (4, 9, 10, 11, 12, 13, 15) AND sessionState IN ('COMPLETED') THEN 1 " +
                "ELSE 0" +
                " END " +
                " ) as completedEntityCount, " +
                "SUM( CASE " +
                "WHEN type NOT IN (4, 9, 10, 11, 12, 13, 15) AND status IN ('IN_PROGRESS','SUBMITTED_ON_TIMEOUT') THEN 1 " +
                "WHEN type IN (4, 9, 10, 11, 12, 13, 15) AND sessionState IN ('SCHEDULED', 'LEARNER_IN_PROGRESS', 'DRAFTING', 'SUBMITTED', 'REVIEW_IN_PROGRESS', 'REVIEWER_REDO', 'MACHINE_REDO', 'RESET', 'DECLINED') THEN 1 " +
                "ELSE 0" +
                " END " +
                " ) as inProgressEntityCount " +
                ", se.seriesId " +
                " FROM VIEW_ENTITY_META vem " +
                " INNER JOIN mt_series se " +
                " ON  se.seriesId = vem.seriesId " +
                " WHERE se.seriesId = ? " +
                " AND ( vem.currentState NOT IN ('DEACTIVATED', 'EntityState_DEACTIVATED') " +
                " OR  ( se.visibility = 'OPEN' " +
                " AND " +
                " (se.inviteType = 'SELECTIVE' OR se.inviteType = '' OR se.inviteType is null) ) ) GROUP BY vem.seriesId",
                1);
        // A null id binds NULL, so the equality in WHERE matches nothing and the list comes back
        // empty.
        if (seriesId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, seriesId);
        }
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        List<SeriesEntityInfoCount> list;
        try {
            int entityCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entityCount");
            int completedEntityCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completedEntityCount");
            int inProgressEntityCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inProgressEntityCount");
            int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
            // GROUP BY on the single filtered id yields at most one row, and no match gives no row
            // rather than zero counts.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int entityCount = cursor.getInt(entityCountIndex);
                int completedEntityCount = cursor.getInt(completedEntityCountIndex);
                int inProgressEntityCount = cursor.getInt(inProgressEntityCountIndex);
                String rowSeriesId = cursor.isNull(seriesIdIndex) ? null : cursor.getString(seriesIdIndex);
                list.add(new SeriesEntityInfoCount(entityCount, completedEntityCount, inProgressEntityCount, rowSeriesId));
            }
        } finally {
            // Runs even when a column lookup throws, so the cursor is closed and the statement
            // returned to the pool.
            cursor.close();
            statement.release();
        }
        return list;
    }

    private final LearnerSettingsConverter __learnerSettingsConverter = new LearnerSettingsConverter();

    private final TimeDateUnitTypeConverter __timeDateUnitTypeConverter = new TimeDateUnitTypeConverter();

    private final WrongAttemptPenaltyTypeConverter __wrongAttemptPenaltyTypeConverter = new WrongAttemptPenaltyTypeConverter();

    @Override
    public io.reactivex.Observable<List<EntityVo>> observeEntitiesQuery(SupportSQLiteQuery query) {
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
                            _tmpPassingCutoff = __passingCutOffConverterPassingCutOffConverter.fromDatabase(_tmp_19);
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

    private final TopSubmissionDisplayCriteriaConverter currentStateConverter = new TopSubmissionDisplayCriteriaConverter();

    @Override
    public Observable<UserEntitiesSummaryData> observeUserEntitiesSummary() {
        // Coaching types and OLD_MISSION are bucketed by currentState, and every other type by
        // status. A row matching no branch adds 0 to each sum, so the three counts need not add up
        // to the row total. Deactivated entities are excluded, and the inner join counts only rows
        // whose learnerId exists in learner_account.
        final String _sql = "SELECT SUM( CASE WHEN entityType NOT IN ('OLD_MISSION', 'VIDEO_PITCH_COACHING', 'VOICE_OVER_PPT_COACHING', 'TASK_EVALUATION_COACHING', 'SCREEN_CAPTURE_COACHING', 'PERFORMANCE_EVALUATION_COACHING', 'ONE_TO_ONE_COACHING') AND status IS NULL THEN 1 WHEN entityType NOT IN ('OLD_MISSION', 'VIDEO_PITCH_COACHING', 'VOICE_OVER_PPT_COACHING', 'TASK_EVALUATION_COACHING', 'SCREEN_CAPTURE_COACHING', 'PERFORMANCE_EVALUATION_COACHING', 'ONE_TO_ONE_COACHING') AND status IN ('NOT_STARTED') THEN 1 WHEN entityType IN ('OLD_MISSION', 'VIDEO_PITCH_COACHING', 'VOICE_OVER_PPT_COACHING', 'TASK_EVALUATION_COACHING', 'SCREEN_CAPTURE_COACHING', 'PERFORMANCE_EVALUATION_COACHING', 'ONE_TO_ONE_COACHING') AND currentState IN ('ADDED', 'CHALLENGE_ADDED', 'INVITED', 'REGISTERED') THEN 1 ELSE 0 END ) as notStartedStartedCount, SUM( CASE WHEN entityType NOT IN ('OLD_MISSION', 'VIDEO_PITCH_COACHING', 'VOICE_OVER_PPT_COACHING', 'TASK_EVALUATION_COACHING', 'SCREEN_CAPTURE_COACHING', 'PERFORMANCE_EVALUATION_COACHING', 'ONE_TO_ONE_COACHING') AND status IN ('IN_PROGRESS','SUBMITTED_ON_TIMEOUT') THEN 1 WHEN entityType IN ('OLD_MISSION', 'VIDEO_PITCH_COACHING', 'VOICE_OVER_PPT_COACHING', 'TASK_EVALUATION_COACHING', 'SCREEN_CAPTURE_COACHING', 'PERFORMANCE_EVALUATION_COACHING', 'ONE_TO_ONE_COACHING') AND currentState IN ('ACTIVE', 'EntityState_ACTIVE') THEN 1 ELSE 0 END  ) as inProgressEntityCount, SUM( CASE WHEN entityType NOT IN ('OLD_MISSION', 'VIDEO_PITCH_COACHING', 'VOICE_OVER_PPT_COACHING', 'TASK_EVALUATION_COACHING', 'SCREEN_CAPTURE_COACHING', 'PERFORMANCE_EVALUATION_COACHING', 'ONE_TO_ONE_COACHING') AND status IN ('COMPLETED', 'TIMEDOUT', 'SUBMITTED') THEN 1 WHEN entityType IN ('OLD_MISSION', 'VIDEO_PITCH_COACHING', 'VOICE_OVER_PPT_COACHING', 'TASK_EVALUATION_COACHING', 'SCREEN_CAPTURE_COACHING', 'PERFORMANCE_EVALUATION_COACHING', 'ONE_TO_ONE_COACHING') AND currentState IN ('COMPLETED', 'TIMEDOUT', 'SUBMITTED_ON_TIMEOUT', 'SUBMITTED', 'EntityState_COMPLETED') THEN 1 ELSE 0 END  ) as completedEntityCount FROM mt_entity_learner el INNER JOIN learner_account la ON el.learnerId == la.learnerId LEFT JOIN mt_entity_gamification eg ON el.entityId == eg.entityId WHERE el.currentState NOT IN ('DEACTIVATED', 'EntityState_DEACTIVATED') ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query re-runs and emits again whenever any of these three tables changes. Keep this
        // list in step with the tables named in the SQL.
        return RxRoom.createObservable(__db, false, new String[] { "mt_entity_learner", "learner_account", "mt_entity_gamification" }, new Callable<UserEntitiesSummaryData>() {
            @Override
            public UserEntitiesSummaryData call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column names must match the aliases in the SQL, or getColumnIndexOrThrow
                    // throws.
                    final int _cursorIndexOfNotStartedStartedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notStartedStartedCount");
                    final int _cursorIndexOfInProgressEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgressEntityCount");
                    final int _cursorIndexOfCompletedEntityCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedEntityCount");
                    final UserEntitiesSummaryData _result;
                    // An aggregate query without GROUP BY returns one row even when no rows match,
                    // so the null branch is not reached by this SQL.
                    if(_cursor.moveToFirst()) {
                        final int _tmpNotStartedStartedCount;
                        // SUM over zero matching rows is NULL, and Cursor.getInt reads NULL as 0.
                        // An empty table therefore yields counts of 0, 0 and 0.
                        _tmpNotStartedStartedCount = _cursor.getInt(_cursorIndexOfNotStartedStartedCount);
                        final int _tmpInProgressEntityCount;
                        _tmpInProgressEntityCount = _cursor.getInt(_cursorIndexOfInProgressEntityCount);
                        final int _tmpCompletedEntityCount;
                        _tmpCompletedEntityCount = _cursor.getInt(_cursorIndexOfCompletedEntityCount);
                        _result = new UserEntitiesSummaryData(_tmpNotStartedStartedCount,_tmpInProgressEntityCount,_tmpCompletedEntityCount);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is shared by every re-run of the query, so it is released only when
            // this callable is garbage-collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

  private final LearnerSettingsConverter __competetivenessConverter = new LearnerSettingsConverter();

  private final UnitTypeConverter __contentPartsConverter = new UnitTypeConverter();

  private final PassingCutOffConverter __passingCutOffConverter2 = new PassingCutOffConverter();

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
            _tmpDueDateAction = __expiryActionConverter.fromDatabase(_tmp_6);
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
            _tmpDueDateExpiryAction = __expiryActionConverter.fromDatabase(_tmp_11);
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
            _tmpNotificationUnitType = __timeDateUnitConverter.fromJson(_tmp_17);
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
            _tmpPassingCutoff = __passingCutOffConverter2.fromDatabase(_tmp_20);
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
            _tmpCompletionStatus = __completionStatusConverter.fromJson(_tmp_23);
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

    /**
     * These converters are fields so a page of many rows does not allocate new converters for each
     * row.
     */
    private final ModelListConverter entityConverterModelListConverter = new ModelListConverter();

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
                return new LimitOffsetDataSource<EntityVo>(__db, statement, false, true, new String[]{"VIEW_ENTITY_META"}) {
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

    @Override
    public androidx.paging.DataSource.Factory<Integer, PerformanceEntityVo> getPerformanceEntitiesByIds(List<String> types) {
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT  entityId, name, type, desc, status, currentState, sessionState, certificateReceived, certificateUrl, entityId, totalScore, maxScore, percentageCompletion, settingcontentScoring, settingrefMediaIds, currentBadgeIdx, missionCoachingScorePercentage ");
        stringBuilder.append("  FROM  VIEW_ENTITY_META ");
        stringBuilder.append(" WHERE type IN (");
        // An empty list yields "IN ()", which SQLite accepts as matching no rows.
        int stringSize = types.size();
        StringUtil.appendPlaceholders(stringBuilder, stringSize);
        stringBuilder.append(")");
        // The argument count must equal the number of placeholders appended above. For example,
        // three types give "IN (?,?,?)" and three arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(stringBuilder.toString(), 0 + stringSize);
        // SQLite bind indices start at 1, not 0.
        int i = 1;
        for (String str : types) {
            // A null element binds SQL NULL. "type IN (NULL)" never matches a row, so a null entry
            // adds no results.
            if (str == null) {
                query.bindNull(i);
            } else {
                query.bindString(i, str);
            }
            i++;
        }
        return new androidx.paging.DataSource.Factory<Integer, PerformanceEntityVo>() {
            @Override
            public LimitOffsetDataSource<PerformanceEntityVo> create() {
                // Every data source created by d() reuses the same query, and the rows are paged
                // with LIMIT and OFFSET. Naming VIEW_ENTITY_META here ties invalidation to that
                // name.
                return new LimitOffsetDataSource<PerformanceEntityVo>(__db, query, false, true, "VIEW_ENTITY_META") {
                    @Override
                    protected List<PerformanceEntityVo> convertRows(Cursor cursor) {
                        // Columns are looked up by name, so the order in the SELECT list does not
                        // matter. A column renamed in the view must also be renamed here.
                        int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entityId");
                        int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "desc");
                        int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int columnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "currentState");
                        int columnIndex7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "certificateReceived");
                        int columnIndex8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "certificateUrl");
                        int columnIndex9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entityId");
                        int columnIndex10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "totalScore");
                        int columnIndex11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
                        int columnIndex12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "percentageCompletion");
                        int columnIndex13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "settingcontentScoring");
                        int columnIndex14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "settingrefMediaIds");
                        int columnIndex15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "currentBadgeIdx");
                        int columnIndex16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "missionCoachingScorePercentage");
                        // The capacity is sized to the rows of the current page.
                        List<PerformanceEntityVo> performanceCourseVoList = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String entityIdTemp;
                            if (cursor.isNull(columnIndex)) {
                                entityIdTemp = null;
                            } else {
                                entityIdTemp = cursor.getString(columnIndex);
                            }
                            String nameTemp;
                            if (cursor.isNull(columnIndex2)) {
                                nameTemp = null;
                            } else {
                                nameTemp = cursor.getString(columnIndex2);
                            }
                            int typeTemp;
                            typeTemp = cursor.getInt(columnIndex3);
                            // type is read as a plain int, with no null check, before conversion.
                            EntityType entityTypeTemp = entityTypeConverter.toEntityType(typeTemp);
                            String descTemp;
                            if (cursor.isNull(columnIndex4)) {
                                descTemp = null;
                            } else {
                                descTemp = cursor.getString(columnIndex4);
                            }
                            EntityStatus statusTemp;
                            String tmpStatus;
                            if (cursor.isNull(columnIndex5)) {
                                tmpStatus = null;
                            } else {
                                tmpStatus = cursor.getString(columnIndex5);
                            }
                            statusTemp = entityStatusConverter.toEntityStatus(tmpStatus);
                            EntityState state;
                            final String _tmpState;
                            if (cursor.isNull(columnIndex6)) {
                                _tmpState = null;
                            } else {
                                _tmpState = cursor.getString(columnIndex6);
                            }
                            state = entityStateConverter.toEntityState(_tmpState);
                            boolean received;
                            int _tmp3;
                            _tmp3 = cursor.getInt(columnIndex7);
                            // Booleans are stored as integers, and any nonzero value counts as
                            // true.
                            received = _tmp3 != 0;
                            String certUrl;
                            if (cursor.isNull(columnIndex8)) {
                                certUrl = null;
                            } else {
                                certUrl = cursor.getString(columnIndex8);
                            }
                            // The second entityId column is read but its value is not used
                            if (!cursor.isNull(columnIndex9)) {
                                cursor.getString(columnIndex9);
                            }
                            int tempTotalScore;
                            tempTotalScore = cursor.getInt(columnIndex10);
                            int tempMaxScore;
                            tempMaxScore = cursor.getInt(columnIndex11);
                            int tempPercentage;
                            tempPercentage = cursor.getInt(columnIndex12);
                            boolean tempIsScoringEnabled;
                            int _tmp4;
                            _tmp4 = cursor.getInt(columnIndex13);
                            tempIsScoringEnabled = _tmp4 != 0;
                            String mediaIds;
                            if (cursor.isNull(columnIndex14)) {
                                mediaIds = null;
                            } else {
                                mediaIds = cursor.getString(columnIndex14);
                            }
                            List<String> referenceMediaIds;
                            // The raw string, possibly null, is handed to the converter to become
                            // the reference media id list.
                            referenceMediaIds = stringListConverter.fromDatabase(mediaIds);
                            int tempBadge;
                            tempBadge = cursor.getInt(columnIndex15);
                            Integer tmpCoachesScore;
                            // The coaching score stays a nullable Integer so that a missing value
                            // is not read as 0.
                            if (cursor.isNull(columnIndex16)) {
                                tmpCoachesScore = null;
                            } else {
                                tmpCoachesScore = cursor.getInt(columnIndex16);
                            }
                            // Arguments follow the constructor order, not the column order. desc
                            // comes before type, and percentage comes before total and max score.
                            // The three int scores share one type, so swapping them would still
                            // compile and silently mix the values.
                            PerformanceEntityVo _item = new PerformanceEntityVo(entityIdTemp, nameTemp, descTemp, entityTypeTemp, statusTemp, state, tempPercentage, tempTotalScore, tempMaxScore, received, certUrl, tempIsScoringEnabled, tempBadge, null, referenceMediaIds, tmpCoachesScore);
                            performanceCourseVoList.add(_item);
                        }
                        return performanceCourseVoList;
                    }
                };
            }
        };
    }

  /**
   * Runs the query on the calling thread and maps every matching row to a new EntityVo. Any
   * failure in a converter aborts the whole call, and no partial list is returned.
   */
  @Override
  public List<EntityVo> getAllEntityVos() {
    // Only rows with hasPendingLearningObjectSync = 1 and a type of 2, 3 or 5 are returned.
    // Deactivated entities are excluded under both stored spellings, 'DEACTIVATED' and
    // 'EntityState_DEACTIVATED', so dropping either literal lets those rows back in. Rows come out
    // with the largest invitedOn first.
    final String _sql = "SELECT  seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, isHallofFame, isLocked, learnerDueDate_value,learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, smartSettings, eSignEnabled, certificateExpiringOn,reCertificationEnabled,revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, introductionVideoContentParts, missionSessionNo   FROM  VIEW_ENTITY_META WHERE hasPendingLearningObjectSync = 1 AND type IN (2,3,5) AND currentState NOT IN ('DEACTIVATED', 'EntityState_DEACTIVATED') ORDER BY invitedOn DESC";
    // The argument count is 0 because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this blocking read runs while a suspending transaction is active on a thread not
    // bound to it, rather than letting the read wait on that transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, with no copy taken and no cancellation signal, so the whole
    // mapping runs while the cursor is open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once, before the loop. If the view lacks any of these
      // names, an IllegalArgumentException is thrown before a single row is mapped. Renaming a
      // column in the SELECT means renaming it here too.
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
      final int _cursorIndexOfLearnerDueDateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_value");
      final int _cursorIndexOfLearnerDueDateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_enabled");
      final int _cursorIndexOfLearnerDueDateDueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateExpiryAction");
      final int _cursorIndexOfLearnerDueDateDueDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerDueDate_dueDateType");
      final int _cursorIndexOfSmartSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "smartSettings");
      final int _cursorIndexOfESignEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "eSignEnabled");
      final int _cursorIndexOfCertificateExpiringOn = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateExpiringOn");
      final int _cursorIndexOfReCertificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reCertificationEnabled");
      final int _cursorIndexOfRevealAnswerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "revealAnswerLevel");
      final int _cursorIndexOfRecertificationNotificationPeriodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_value");
      final int _cursorIndexOfRecertificationNotificationPeriodUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "recertificationNotificationPeriod_unitType");
      final int _cursorIndexOfLastPublishedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPublishedVersion");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMediaDownload");
      final int _cursorIndexOfSettingtype = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtype");
      final int _cursorIndexOfSettingtimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "settingtimeLimit");
      final int _cursorIndexOfSettingpassingCutoff = CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
      final int _cursorIndexOfSettingwrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenalty");
      final int _cursorIndexOfSettingwrongAttemptPenaltyType = CursorUtil.getColumnIndexOrThrow(_cursor, "settingwrongAttemptPenaltyType");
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
      // The list is sized from the row count up front. No matching rows gives an empty list, never
      // null.
      final List<EntityVo> _result = new ArrayList<EntityVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
          // A NULL column stays null rather than defaulting to false. Any non-zero integer counts
          // as true, so 2 maps to true and 0 to false. The same pattern is used for every nullable
          // Boolean column.
          _tmpSequentialUnlockingEnabled = _tmp != 0;
        }
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final long _tmpAddedOn;
        // Read with no null check, so addedOn is expected to be non-null in the view. What getLong
        // returns for a NULL value is left to the Cursor implementation. The same holds for the
        // other primitive reads below.
        _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
        final EntityState _tmpCurrentState;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCurrentState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCurrentState);
        }
        // A NULL column reaches the converter as null, so the converter alone decides what a
        // missing state maps to. The same holds for each converter call below.
        _tmpCurrentState = entityStateConverter.toEntityState(_tmp_1);
        final SessionState _tmpSessionState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSessionState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSessionState);
        }
        _tmpSessionState = sessionStateConverter.toSessionState(_tmp_2);
        final Boolean _tmpEntityUserESignStatusIsESigned;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusIsESigned)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEntityUserESignStatusIsESigned);
        }
        if (_tmp_3 == null) {
          _tmpEntityUserESignStatusIsESigned = null;
        } else {
          _tmpEntityUserESignStatusIsESigned = _tmp_3 != 0;
        }
        final Long _tmpEntityUserESignStatusESignedOn;
        if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusESignedOn)) {
          _tmpEntityUserESignStatusESignedOn = null;
        } else {
          _tmpEntityUserESignStatusESignedOn = _cursor.getLong(_cursorIndexOfEntityUserESignStatusESignedOn);
        }
        final String _tmpEntityUserESignStatusESignCertificateUrl;
        if (_cursor.isNull(_cursorIndexOfEntityUserESignStatusESignCertificateUrl)) {
          _tmpEntityUserESignStatusESignCertificateUrl = null;
        } else {
          _tmpEntityUserESignStatusESignCertificateUrl = _cursor.getString(_cursorIndexOfEntityUserESignStatusESignCertificateUrl);
        }
        final ModuleRelevance _tmpModuleRelevance;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfModuleRelevance)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfModuleRelevance);
        }
        _tmpModuleRelevance = moduleRelevanceConverter.toModuleRelevance(_tmp_4);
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
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfType);
        final EntityType _tmpType;
        _tmpType = entityTypeConverter.toEntityType(_tmp_5);
        final long _tmpDueDate;
        _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        final ExpiryAction _tmpDueDateAction;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDueDateAction)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDueDateAction);
        }
        _tmpDueDateAction = expiryActionConverter.fromDatabase(_tmp_6);
        final Boolean _tmpCanReattempt;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCanReattempt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfCanReattempt);
        }
        if (_tmp_7 == null) {
          _tmpCanReattempt = null;
        } else {
          _tmpCanReattempt = _tmp_7 != 0;
        }
        final Integer _tmpNumberOfAllowedReattempts;
        if (_cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
          _tmpNumberOfAllowedReattempts = null;
        } else {
          _tmpNumberOfAllowedReattempts = _cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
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
        // isLocked is a primitive boolean, unlike the nullable flags around it, so a NULL here
        // cannot be told apart from 0 and both read as false.
        final boolean _tmpIsLocked;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp_9 != 0;
        final long _tmpValue;
        // The learner due date value is a primitive long even though its enabled flag is nullable.
        // A row with no value still yields a number here.
        _tmpValue = _cursor.getLong(_cursorIndexOfLearnerDueDateValue);
        final Boolean _tmpEnabled;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLearnerDueDateEnabled)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfLearnerDueDateEnabled);
        }
        if (_tmp_10 == null) {
          _tmpEnabled = null;
        } else {
          _tmpEnabled = _tmp_10 != 0;
        }
        final ExpiryAction _tmpDueDateExpiryAction;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateExpiryAction)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateExpiryAction);
        }
        _tmpDueDateExpiryAction = expiryActionConverter.fromDatabase(_tmp_11);
        final DueDateType _tmpDueDateType;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfLearnerDueDateDueDateType)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfLearnerDueDateDueDateType);
        }
        _tmpDueDateType = dueDateTypeConverter.toDueDateType(_tmp_12);
        final SmartSettings _tmpSmartSettings;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfSmartSettings)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfSmartSettings);
        }
        _tmpSmartSettings = smartSettingsConverter.toSmartSettings(_tmp_13);
        final Boolean _tmpESignEnabled;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfESignEnabled)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfESignEnabled);
        }
        if (_tmp_14 == null) {
          _tmpESignEnabled = null;
        } else {
          _tmpESignEnabled = _tmp_14 != 0;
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
        _tmpRevealAnswerLevel = revealAnswerLevelConverter.toRevealAnswerLevel(_tmp_16);
        // The recertification notification period is split into a nullable amount and a separately
        // converted unit. Either can be null without the other.
        final Integer _tmpVal;
        if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodValue)) {
          _tmpVal = null;
        } else {
          _tmpVal = _cursor.getInt(_cursorIndexOfRecertificationNotificationPeriodValue);
        }
        final TimeDateUnitType _tmpUnitType;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfRecertificationNotificationPeriodUnitType)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfRecertificationNotificationPeriodUnitType);
        }
        _tmpUnitType = timeDateUnitConverter.fromJson(_tmp_17);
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
        final EntityType _tmpType_1;
        final int _tmp_19;
        // settingtype goes through the same converter as type, so both columns must use the same
        // integer encoding.
        _tmp_19 = _cursor.getInt(_cursorIndexOfSettingtype);
        _tmpType_1 = entityTypeConverter.toEntityType(_tmp_19);
        final Integer _tmpSettingtimeLimit;
        if (_cursor.isNull(_cursorIndexOfSettingtimeLimit)) {
          _tmpSettingtimeLimit = null;
        } else {
          _tmpSettingtimeLimit = _cursor.getInt(_cursorIndexOfSettingtimeLimit);
        }
        final PassingCutOffVo _tmpSettingpassingCutoff;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfSettingpassingCutoff)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfSettingpassingCutoff);
        }
        _tmpSettingpassingCutoff = passingCutOffConverter2.fromDatabase(_tmp_20);
        final Integer _tmpSettingwrongAttemptPenalty;
        if (_cursor.isNull(_cursorIndexOfSettingwrongAttemptPenalty)) {
          _tmpSettingwrongAttemptPenalty = null;
        } else {
          _tmpSettingwrongAttemptPenalty = _cursor.getInt(_cursorIndexOfSettingwrongAttemptPenalty);
        }
        final WrongAttemptPenaltyType _tmpSettingwrongAttemptPenaltyType;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfSettingwrongAttemptPenaltyType)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfSettingwrongAttemptPenaltyType);
        }
        _tmpSettingwrongAttemptPenaltyType = wrongAttemptPenaltyConverter.toWrongAttemptPenaltyType(_tmp_21);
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
        _tmpStatus = entityStatusConverter.toEntityStatus(_tmp_22);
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
        _tmpCompletionStatus = completionStatusConverter.fromJson(_tmp_23);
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
        final Long _tmpCoachingSubmittedOn;
        if (_cursor.isNull(_cursorIndexOfMissionCoachingSubmittedOn)) {
          _tmpCoachingSubmittedOn = null;
        } else {
          _tmpCoachingSubmittedOn = _cursor.getLong(_cursorIndexOfMissionCoachingSubmittedOn);
        }
        final Long _tmpCoachingCompletedOn;
        if (_cursor.isNull(_cursorIndexOfMissionCoachingCompletedOn)) {
          _tmpCoachingCompletedOn = null;
        } else {
          _tmpCoachingCompletedOn = _cursor.getLong(_cursorIndexOfMissionCoachingCompletedOn);
        }
        final SessionState _tmpSessionCurrentState;
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfSessionCurrentState)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfSessionCurrentState);
        }
        _tmpSessionCurrentState = sessionStateConverter.toSessionState(_tmp_24);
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
        _tmpProcessedPathMap = stringMapConverter.toStringMap(_tmp_25);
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
        // Arguments are matched by position to the EntityVo constructor, not to the order of the
        // SELECT list. Several neighbours share a type, so a swap compiles without error and
        // silently moves data between fields. Examples are the two coaching timestamps, which are
        // passed completed-then-submitted but read submitted-then-completed, and questionsPerSet
        // and totalLearningObjects. The two literal nulls fill constructor slots that this query
        // never selects.
        _result.add(new EntityVo(_tmpEntityId,_tmpName,_tmpDueDate,_tmpDueDateAction,_tmpDesc,_tmpType,_tmpAddedOn,_tmpCompletedOn,_tmpThumbUrl,_tmpLastActivityOn,_tmpStatus,_tmpMaxScore,_tmpCurrentState,_tmpPercentageCompletion,null,_tmpDisplayOrder,_tmpSeriesName,_tmpSeriesId,_tmpSequentialUnlockingEnabled,_tmpProcessedPathMap,_tmpEntityVersion,_tmpAllowMediaDownload,_tmpValue,_tmpDueDateType,_tmpDueDateExpiryAction,_tmpEnabled,_tmpType_1,_tmpLastPublishedVersion,_tmpMissionEntityVersion,_tmpSessionState,_tmpSessionCurrentState,_tmpCoachingCompletedOn,_tmpCoachingSubmittedOn,_tmpReattemptVersion,_tmpGraceReattempts,_tmpTimeoutTime,_tmpCompletionStatus,_tmpCanReattempt,_tmpIsHallofFame,_tmpNumberOfAllowedReattempts,_tmpSettingtimeLimit,_tmpRevealAnswerLevel,_tmpCertificateExpiringOn,_tmpReCertificationEnabled,_tmpVal,_tmpUnitType,_tmpModuleRelevance,_tmpSettingpassingCutoff,_tmpSettingwrongAttemptPenalty,_tmpSettingwrongAttemptPenaltyType,_tmpIsLocked,_tmpSmartSettings,null,_tmpESignEnabled,_tmpEntityUserESignStatusIsESigned,_tmpEntityUserESignStatusESignedOn,_tmpEntityUserESignStatusESignCertificateUrl,_tmpInvitedOn,_tmpQuestionsPerSet,_tmpTotalLearningObjects,_tmpMissionSessionNo,_tmpIntroductionVideoContentParts));
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws. The cursor is closed and the statement goes back to
      // Room's pool, so neither may be touched after this method returns.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds entityId once, then hands a Callable to androidx.room.y0.c. Each run of that Callable
   * reads the current type for that entity from mt_entity_static.
   */
  @Override
  public io.reactivex.Observable<EntityType> observeEntityType(String entityId) {
    final String _sql = "SELECT type FROM mt_entity_static where entityId = ?";
    // The argument count of 1 matches the single "?" in the query. Adding a placeholder means
    // raising this count and binding the new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null entityId is bound as SQL NULL, and "entityId = NULL" is never true in SQLite. Such a
    // call finds no row and yields a null EntityType rather than throwing.
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    // mt_entity_static is the only table the query reads, and it is the only name passed in this
    // array.
    return androidx.room.RxRoom.createObservable(__db, false, new String[]{"mt_entity_static"}, new Callable<EntityType>() {
      @Override
      public EntityType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final EntityType _result;
          // Only the first row is used. entityId is not declared unique in this query, so further
          // matches are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the only selected column, type, so no name lookup is needed.
            _tmp = _cursor.getInt(0);
            _result = entityTypeConverter.toEntityType(_tmp);
          } else {
            // No matching row gives null, not an exception. Callers must allow for a null
            // EntityType.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays bound with entityId so
          // the next run can reuse it.
          _cursor.close();
        }
      }

      // The query is shared by every run of the callable, so it is released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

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
        // invalidated. The name given here must be known to the __db's invalidation tracker,
        // or subscribing fails. The false flag means each re-query runs outside a transaction.
        return RxRoom.createFlowable(this.__db, false, new String[]{"VIEW_ENTITY_META"}, new Callable<List<EntityVo>>() {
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
                // directly from the __db for the whole loop. It must be closed before call()
                // returns.
                Cursor _cursor = DBUtil.query(EntityMetaDaoImpl.this.__db, statement, false, null);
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
                        EntityState _tmpCurrentState = entityStateConverter.toEntityState(_rawCurrentState);
                        String _rawSessionState;
                        if (_cursor.isNull(_cursorIndexOfSessionState)) {
                            _rawSessionState = null;
                        } else {
                            _rawSessionState = _cursor.getString(_cursorIndexOfSessionState);
                        }
                        SessionState _tmpSessionState = sessionStateConverter.toSessionState(_rawSessionState);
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
                        ModuleRelevance _tmpModuleRelevance_1 = moduleRelevanceConverter.toModuleRelevance(_tmpModuleRelevance);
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
                        EntityType _tmpType = entityTypeConverter.toEntityType(_rawType);
                        long _tmpDueDate;
                        _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
                        String _rawDueDateAction;
                        if (_cursor.isNull(_cursorIndexOfDueDateAction)) {
                            _rawDueDateAction = null;
                        } else {
                            _rawDueDateAction = _cursor.getString(_cursorIndexOfDueDateAction);
                        }
                        ExpiryAction _tmpDueDateAction = expiryActionConverter.fromDatabase(_rawDueDateAction);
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
                        ExpiryAction _tmpDueDateExpiryAction = expiryActionConverter.fromDatabase(_rawDueDateExpiryAction);
                        String _rawDueDateType;
                        if (_cursor.isNull(_cursorIndexOfDueDateType)) {
                            _rawDueDateType = null;
                        } else {
                            _rawDueDateType = _cursor.getString(_cursorIndexOfDueDateType);
                        }
                        DueDateType _tmpDueDateType = dueDateTypeConverter.toDueDateType(_rawDueDateType);
                        String _rawSmartSettings;
                        if (_cursor.isNull(_cursorIndexOfSmartSettings)) {
                            _rawSmartSettings = null;
                        } else {
                            _rawSmartSettings = _cursor.getString(_cursorIndexOfSmartSettings);
                        }
                        SmartSettings _tmpSmartSettings = smartSettingsConverter.toSmartSettings(_rawSmartSettings);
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
                        RevealAnswerLevel _tmpRevealAnswerLevel = revealAnswerLevelConverter.toRevealAnswerLevel(_rawRevealAnswerLevel);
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
                        TimeDateUnitType _tmpUnitType = timeDateUnitConverter.fromJson(_rawUnitType);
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
                        EntityType _tmpSettingType = entityTypeConverter.toEntityType(_rawSettingType);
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
                        PassingCutOffVo _tmpSettingPassingCutoff = passingCutOffConverter2.fromDatabase(_rawSettingPassingCutoff);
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
                        WrongAttemptPenaltyType _tmpSettingWrongAttemptPenaltyType = wrongAttemptPenaltyConverter.toWrongAttemptPenaltyType(_rawSettingWrongAttemptPenaltyType);
                        long _tmpLastActivityOn = _cursor.getLong(_cursorIndexOfLastActivityOn);
                        long _tmpInvitedOn = _cursor.getLong(_cursorIndexOfInvitedOn);
                        long _tmpCompletedOn = _cursor.getLong(_cursorIndexOfCompletedOn);
                        String _rawStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _rawStatus = null;
                        } else {
                            _rawStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        EntityStatus _tmpStatus = entityStatusConverter.toEntityStatus(_rawStatus);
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
                        CompletionStatus _tmpCompletionStatus = completionStatusConverter.fromJson(_rawCompletionStatus);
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
                        SessionState _tmpSessionCurrentState = sessionStateConverter.toSessionState(_rawSessionCurrentState);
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
                        Map<String, String> _tmpProcessedPathMap = stringMapConverter.toStringMap(_rawProcessedPathMap);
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
        this.__db.assertNotSuspendingTransaction();
        // All rows are inserted in one transaction. If any insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back every row of the batch, so callers never see a
        // partial insert. When a caller already holds a transaction, this one nests and commits
        // only with the outermost.
        this.__db.beginTransaction();
        try {
            // The returned id list comes from the adapter in the same order as entityMetaList. An
            // empty input yields an empty list and a transaction that commits with no changes.
            List<Long> l = this.__insertionAdapterOfEntityVersionedData.insertAndReturnIdsList(entityMetaList);
            // The transaction is marked successful before the return, and the finally block still
            // runs endTransaction after the return value is computed. Any statement added between
            // insert and return must go above this line, so that a failure there also rolls back.
            this.__db.setTransactionSuccessful();
            return l;
        } finally {
            this.__db.endTransaction();
        }
    }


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

  /**
   * Returns a paging factory for recently assigned entities. The caller's currentSystemTime is the
   * only input. It is bound to both placeholders and compared directly with dueDate and
   * learnerDueDate_value, so it must be in the same unit as those stored values.
   */
  @Override
  public DataSource.Factory<Integer, EntityVo> getRecentlyAssignedPaged(
      long currentSystemTime) {
    // The final argument, 2, is the number of bind slots. It must equal the count of '?'
    // placeholders in the SQL, or binding fails. Every column that convertRows looks up by name
    // must stay in this SELECT list, because getColumnIndexOrThrow throws when a name is missing.
    // The order of the columns does not matter.
    RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(
        "SELECT seriesName, seriesId, sequentialUnlockingEnabled, entityId, addedOn, "
            + "currentState, sessionState, entityUserESignStatus_isESigned, entityUserESignStatus_eSignedOn, "
            + "entityUserESignStatus_eSignCertificateUrl, moduleRelevance, entityVersion, "
            + "name, type, dueDate, dueDateAction, canReattempt, numberOfAllowedReattempts, "
            + "isHallofFame, isLocked, learnerDueDate_value,"
            + "learnerDueDate_enabled, learnerDueDate_dueDateExpiryAction, learnerDueDate_dueDateType, "
            + "smartSettings, eSignEnabled, certificateExpiringOn,reCertificationEnabled,"
            + "revealAnswerLevel,recertificationNotificationPeriod_value, recertificationNotificationPeriod_unitType, "
            + "lastPublishedVersion, desc, allowMediaDownload, settingtype, settingtimeLimit, settingpassingCutoff, "
            +
            "settingwrongAttemptPenalty, settingwrongAttemptPenaltyType, lastActivityOn, invitedOn, completedOn, status,"
            + "reattemptVersion,maxScore,graceReattempts,timeoutTime,completionStatus,percentageCompletion, "
            +
            "displayOrder, missionEntityVersion, missionCoachingSubmittedOn, missionCoachingCompletedOn, "
            + "sessionCurrentState, totalLearningObjects, questionsPerSet, thumbUrl, processedPathMap, "
            + "introductionVideoContentParts, missionSessionNo  FROM VIEW_ENTITY_META "
            + "WHERE (( currentState NOT IN ('DEACTIVATED', 'EntityState_DEACTIVATED') "
            + "OR ( seriesVisibility = 'OPEN'  AND  (seriesInviteType = 'SELECTIVE' OR seriesInviteType = '' OR "
            + "seriesInviteType is null))) AND ( ( type IN (4, 9, 10, 11, 12, 13, 15) AND sessionState NOT IN ('COMPLETED') ) "
            +
            "OR ( type NOT IN (4, 9, 10, 11, 12, 13, 15) AND (status IS NULL OR status NOT IN ('COMPLETED', 'TIMEDOUT', 'SUBMITTED')) ) ) )"
            +
            " AND ( (addedOn  - seriesAddedOn) > 10 OR seriesInviteType = 'SELECTIVE') AND   isLocked = 0 "
            +
            " AND  (dueDate < ? OR dueDateAction = 'NONE') OR  (learnerDueDate_value < ?  OR learnerDueDate_dueDateExpiryAction = 'NONE') "
            +
            "   GROUP BY entityId ORDER BY addedOn DESC ", 2);

    // SQLite bind indices are 1-based. Slot 1 is the dueDate comparison and slot 2 is the
    // learnerDueDate_value comparison. Both receive the same time value.
    int _argIndex = 1;
    roomQuery.bindLong(_argIndex, currentSystemTime);

    _argIndex = 2;
    roomQuery.bindLong(_argIndex, currentSystemTime);
    // Paging calls create() again each time a previous source is invalidated. Every source made
    // here shares the one roomQuery acquired above, with its bindings already set.
    return new DataSource.Factory<Integer, EntityVo>() {
      @Override
      public LimitOffsetDataSource<EntityVo> create() {
        // false means the page query is not wrapped in a transaction. true registers the table
        // observer when the source is built. A change to the tables behind VIEW_ENTITY_META then
        // invalidates this source, and Paging requests a fresh one from the factory.
        return new LimitOffsetDataSource<EntityVo>(__db,
            roomQuery, false, true, new String[]{"VIEW_ENTITY_META"}) {

          // Called once per loaded page with that page's cursor. Column indices are resolved by
          // name at the start of each call rather than cached, so they stay correct even if the
          // view's column order changes. An empty cursor skips the loop and yields an empty list.
          @Override
          protected List<EntityVo> convertRows(Cursor cursor) {
            final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(cursor,
                "seriesName");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(cursor,
                "seriesId");
            final int _cursorIndexOfSeriesSequentialUnlockingEnabled = CursorUtil.getColumnIndexOrThrow(
                cursor, "sequentialUnlockingEnabled");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(cursor,
                "entityId");
            final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(cursor,
                "addedOn");
            final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(cursor,
                "currentState");
            final int _cursorIndexOfSessionState = CursorUtil.getColumnIndexOrThrow(cursor,
                "sessionState");
            final int _cursorIndexOfESignedStatusIsESigned = CursorUtil.getColumnIndexOrThrow(
                cursor, "entityUserESignStatus_isESigned");
            final int _cursorIndexOfESignedStatusESignedOn = CursorUtil.getColumnIndexOrThrow(
                cursor, "entityUserESignStatus_eSignedOn");
            final int _cursorIndexOfESignedStatusESignCertificateUrl = CursorUtil.getColumnIndexOrThrow(
                cursor, "entityUserESignStatus_eSignCertificateUrl");
            final int _cursorIndexOfModuleRelevance = CursorUtil.getColumnIndexOrThrow(cursor,
                "moduleRelevance");
            final int _cursorIndexOfEntityVersion = CursorUtil.getColumnIndexOrThrow(cursor,
                "entityVersion");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(cursor,
                "dueDate");
            final int _cursorIndexOfDueDateAction = CursorUtil.getColumnIndexOrThrow(cursor,
                "dueDateAction");
            final int _cursorIndexOfCanReattempt = CursorUtil.getColumnIndexOrThrow(cursor,
                "canReattempt");
            final int _cursorIndexOfNumberOfAllowedReattempts = CursorUtil.getColumnIndexOrThrow(
                cursor, "numberOfAllowedReattempts");
            final int _cursorIndexOfIsHallOfFame = CursorUtil.getColumnIndexOrThrow(cursor,
                "isHallofFame");
            final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(cursor,
                "isLocked");
            final int _cursorIndexOfDueValue = CursorUtil.getColumnIndexOrThrow(cursor,
                "learnerDueDate_value");
            final int _cursorIndexOfDueEnabled = CursorUtil.getColumnIndexOrThrow(cursor,
                "learnerDueDate_enabled");
            final int _cursorIndexOfDueDateExpiryAction = CursorUtil.getColumnIndexOrThrow(
                cursor, "learnerDueDate_dueDateExpiryAction");
            final int _cursorIndexOfDueDateType = CursorUtil.getColumnIndexOrThrow(cursor,
                "learnerDueDate_dueDateType");
            final int _cursorIndexOfSmartSettings = CursorUtil.getColumnIndexOrThrow(cursor,
                "smartSettings");
            final int _cursorIndexOfESignEnabled = CursorUtil.getColumnIndexOrThrow(cursor,
                "eSignEnabled");
            final int _cursorIndexOfCertificateExpiringOn = CursorUtil.getColumnIndexOrThrow(
                cursor, "certificateExpiringOn");
            final int _cursorIndexOfReCertificationEnabled = CursorUtil.getColumnIndexOrThrow(
                cursor, "reCertificationEnabled");
            final int _cursorIndexOfRevealAnswerLevel = CursorUtil.getColumnIndexOrThrow(
                cursor, "revealAnswerLevel");
            final int _cursorIndexOfRNPValue = CursorUtil.getColumnIndexOrThrow(cursor,
                "recertificationNotificationPeriod_value");
            final int _cursorIndexOfRNPUnitType = CursorUtil.getColumnIndexOrThrow(cursor,
                "recertificationNotificationPeriod_unitType");
            final int _cursorIndexOfLastPublishedVersion = CursorUtil.getColumnIndexOrThrow(
                cursor, "lastPublishedVersion");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
            final int _cursorIndexOfAllowMediaDownload = CursorUtil.getColumnIndexOrThrow(
                cursor, "allowMediaDownload");
            final int _cursorIndexOfSettingsType = CursorUtil.getColumnIndexOrThrow(cursor,
                "settingtype");
            final int _cursorIndexOfSettingsTimeLimit = CursorUtil.getColumnIndexOrThrow(
                cursor, "settingtimeLimit");
            final int _cursorIndexOfSettingsPassingCutoff = CursorUtil.getColumnIndexOrThrow(
                cursor, "settingpassingCutoff");
            final int _cursorIndexOfSettingsWrongAttemptPenalty = CursorUtil.getColumnIndexOrThrow(
                cursor, "settingwrongAttemptPenalty");
            final int _cursorIndexOfSettingsWrongAttemptPenaltyType = CursorUtil.getColumnIndexOrThrow(
                cursor, "settingwrongAttemptPenaltyType");
            final int _cursorIndexOfLastActivityTime = CursorUtil.getColumnIndexOrThrow(
                cursor, "lastActivityOn");
            final int _cursorIndexOfInvitedOn = CursorUtil.getColumnIndexOrThrow(cursor,
                "invitedOn");
            final int _cursorIndexOfCompletionTime = CursorUtil.getColumnIndexOrThrow(cursor,
                "completedOn");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor,
                "status");
            final int _cursorIndexOfReattemptVersion = CursorUtil.getColumnIndexOrThrow(cursor,
                "reattemptVersion");
            final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(cursor,
                "maxScore");
            final int _cursorIndexOfNumberOfGraceReattempts = CursorUtil.getColumnIndexOrThrow(
                cursor, "graceReattempts");
            final int _cursorIndexOfTimeoutTime = CursorUtil.getColumnIndexOrThrow(cursor,
                "timeoutTime");
            final int _cursorIndexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(cursor,
                "completionStatus");
            final int _cursorIndexOfPercentageCompletion = CursorUtil.getColumnIndexOrThrow(
                cursor, "percentageCompletion");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(cursor,
                "displayOrder");
            final int _cursorIndexOfMissionEntityVersion = CursorUtil.getColumnIndexOrThrow(
                cursor, "missionEntityVersion");
            final int _cursorIndexOfMissionCoachingSubmittedOn = CursorUtil.getColumnIndexOrThrow(
                cursor, "missionCoachingSubmittedOn");
            final int _cursorIndexOfMissionCoachingCompletedOn = CursorUtil.getColumnIndexOrThrow(
                cursor, "missionCoachingCompletedOn");
            final int _cursorIndexOfSessionCurrentState = CursorUtil.getColumnIndexOrThrow(
                cursor, "sessionCurrentState");
            final int _cursorIndexOfTotalLearningObjects = CursorUtil.getColumnIndexOrThrow(
                cursor, "totalLearningObjects");
            final int _cursorIndexOfQuestionsPerSet = CursorUtil.getColumnIndexOrThrow(cursor,
                "questionsPerSet");
            final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(cursor,
                "thumbUrl");
            final int _cursorIndexOfProcessedPathMap = CursorUtil.getColumnIndexOrThrow(
                cursor, "processedPathMap");
            final int _cursorIndexOfIntroVideoContentParts = CursorUtil.getColumnIndexOrThrow(
                cursor, "introductionVideoContentParts");
            final int _cursorIndexOfMissionSessionsNo = CursorUtil.getColumnIndexOrThrow(
                cursor, "missionSessionNo");
            // Pre-sizes the list to the number of rows in this page, so adding the items never
            // grows the backing array.
            final List<EntityVo> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              final EntityVo _item;
              // Each column is read into a local first and checked with isNull where the EntityVo
              // field is nullable. Without that check, getInt and getLong on a NULL column return
              // 0, which would make "unset" indistinguishable from a real zero or false.
              final java.lang.String _tmpSeriesId;
              final String _tmpSeriesName;
              if (cursor.isNull(_cursorIndexOfSeriesName)) {
                _tmpSeriesName = null;
              } else {
                _tmpSeriesName = cursor.getString(_cursorIndexOfSeriesName);
              }
              if (cursor.isNull(_cursorIndexOfSeriesId)) {
                _tmpSeriesId = null;
              } else {
                _tmpSeriesId = cursor.getString(_cursorIndexOfSeriesId);
              }
              final Boolean _tmpSequentialUnlockingEnabled;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfSeriesSequentialUnlockingEnabled)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfSeriesSequentialUnlockingEnabled);
              }
              // SQLite has no boolean type, so flags are stored as integers. NULL stays null, 0
              // becomes false, and any other value becomes true, for example 2 gives true.
              _tmpSequentialUnlockingEnabled = _tmp == null ? null : _tmp != 0;
              final java.lang.String _tmpEntityId;
              if (cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpEntityId = null;
              } else {
                _tmpEntityId = cursor.getString(_cursorIndexOfEntityId);
              }
              final long _tmpAddedOn;
              // addedOn is read as a primitive with no null check, so a NULL in the view arrives
              // here as 0.
              _tmpAddedOn = cursor.getLong(_cursorIndexOfAddedOn);
              final EntityState _tmpCurrentState;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfCurrentState)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfCurrentState);
              }
              // A null state string is handed to the converter unchanged. What a missing state
              // maps to is decided by EntityStateConverter, not here.
              _tmpCurrentState = entityStateConverter.toEntityState(_tmp_1);
              final SessionState _tmpSessionState;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfSessionState)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfSessionState);
              }
              // sessionState and sessionCurrentState are two separate columns. Both go through the
              // same converter and land in different EntityVo arguments.
              _tmpSessionState = sessionStateConverter.toSessionState(_tmp_2);
              final Boolean _tmpESignStatusETNIsIsESigned;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfESignedStatusIsESigned)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfESignedStatusIsESigned);
              }
              _tmpESignStatusETNIsIsESigned = _tmp_3 == null ? null : _tmp_3 != 0;
              final Long _tmpESignStatusETNESignedOn;
              if (cursor.isNull(_cursorIndexOfESignedStatusESignedOn)) {
                _tmpESignStatusETNESignedOn = null;
              } else {
                _tmpESignStatusETNESignedOn = cursor.getLong(_cursorIndexOfESignedStatusESignedOn);
              }
              final java.lang.String _tmpESignStatusETNESignCertificateUrl;
              if (cursor.isNull(_cursorIndexOfESignedStatusESignCertificateUrl)) {
                _tmpESignStatusETNESignCertificateUrl = null;
              } else {
                _tmpESignStatusETNESignCertificateUrl = cursor.getString(_cursorIndexOfESignedStatusESignCertificateUrl);
              }
              final ModuleRelevance _tmpModuleRelevance;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfModuleRelevance)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfModuleRelevance);
              }
              // The relevance string is passed to the converter as-is, including null.
              _tmpModuleRelevance = moduleRelevanceConverter.toModuleRelevance(_tmp_4);
              final Integer _tmpEntityVersion;
              if (cursor.isNull(_cursorIndexOfEntityVersion)) {
                _tmpEntityVersion = null;
              } else {
                _tmpEntityVersion = cursor.getInt(_cursorIndexOfEntityVersion);
              }
              final java.lang.String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final EntityType _tmpEntityModelType;
              final int _tmp_5;
              // type is read as a primitive int, so a NULL column reaches toEntityType as 0.
              _tmp_5 = cursor.getInt(_cursorIndexOfType);
              _tmpEntityModelType = entityTypeConverter.toEntityType(_tmp_5);
              final long _tmpEntityModelDueDate;
              // dueDate is a primitive long, so a NULL becomes 0 rather than "no due date".
              _tmpEntityModelDueDate = cursor.getLong(_cursorIndexOfDueDate);
              final ExpiryAction _tmpEntityModelDueDateAction;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfDueDateAction)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfDueDateAction);
              }
              // dueDateAction and learnerDueDate_dueDateExpiryAction are both mapped through the
              // same expiryActionConverter.
              _tmpEntityModelDueDateAction = expiryActionConverter.fromDatabase(_tmp_6);
              final Boolean _tmpEntityModelCanReattempt;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfCanReattempt)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfCanReattempt);
              }
              _tmpEntityModelCanReattempt = _tmp_7 == null ? null : _tmp_7 != 0;
              final Integer _tmpEntityModelNumberOfAllowedReattempts;
              if (cursor.isNull(_cursorIndexOfNumberOfAllowedReattempts)) {
                _tmpEntityModelNumberOfAllowedReattempts = null;
              } else {
                _tmpEntityModelNumberOfAllowedReattempts = cursor.getInt(_cursorIndexOfNumberOfAllowedReattempts);
              }
              final Boolean _tmpEntityModelIsHallofFame;
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfIsHallOfFame)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfIsHallOfFame);
              }
              _tmpEntityModelIsHallofFame = _tmp_8 == null ? null : _tmp_8 != 0;
              final boolean _tmpEntityModelIsLocked;
              final int _tmp_9;
              // isLocked has no null check, so a NULL reads as 0 and therefore as not locked.
              _tmp_9 = cursor.getInt(_cursorIndexOfIsLocked);
              _tmpEntityModelIsLocked = _tmp_9 != 0;
              final long _tmpEntityModelLearnerDueValue;
              // learnerDueDate_value is a primitive long. A NULL arrives as 0 while the matching
              // enabled flag below can still be null.
              _tmpEntityModelLearnerDueValue = cursor.getLong(_cursorIndexOfDueValue);
              final Boolean _tmpEntityModelLearnerDueEnabled;
              final Integer _tmp_10;
              if (cursor.isNull(_cursorIndexOfDueEnabled)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getInt(_cursorIndexOfDueEnabled);
              }
              _tmpEntityModelLearnerDueEnabled = _tmp_10 == null ? null : _tmp_10 != 0;
              final ExpiryAction _tmpEntityModelLearnerDueDateExpiryAction;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfDueDateExpiryAction)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfDueDateExpiryAction);
              }
              _tmpEntityModelLearnerDueDateExpiryAction = expiryActionConverter.fromDatabase(_tmp_11);
              final DueDateType _tmpEntityModelLearnerDueDateType;
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfDueDateType)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfDueDateType);
              }
              _tmpEntityModelLearnerDueDateType = dueDateTypeConverter.toDueDateType(_tmp_12);
              final SmartSettings _tmpSmartSettings;
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfSmartSettings)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfSmartSettings);
              }
              // smartSettings is stored as a single string column and expanded by the converter. A
              // NULL column passes null to it.
              _tmpSmartSettings = smartSettingsConverter.toSmartSettings(_tmp_13);
              final Boolean _tmpESignEnabled;
              final Integer _tmp_14;
              if (cursor.isNull(_cursorIndexOfESignEnabled)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getInt(_cursorIndexOfESignEnabled);
              }
              _tmpESignEnabled = _tmp_14 == null ? null : _tmp_14 != 0;
              final Long _tmpCertificateExpiringOn;
              if (cursor.isNull(_cursorIndexOfCertificateExpiringOn)) {
                _tmpCertificateExpiringOn = null;
              } else {
                _tmpCertificateExpiringOn = cursor.getLong(_cursorIndexOfCertificateExpiringOn);
              }
              final Boolean _tmpReCertificationEnabled;
              final Integer _tmp_15;
              if (cursor.isNull(_cursorIndexOfReCertificationEnabled)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = cursor.getInt(_cursorIndexOfReCertificationEnabled);
              }
              _tmpReCertificationEnabled = _tmp_15 == null ? null : _tmp_15 != 0;
              final RevealAnswerLevel _tmpRevealAnswerLevel;
              final String _tmp_16;
              if (cursor.isNull(_cursorIndexOfRevealAnswerLevel)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = cursor.getString(_cursorIndexOfRevealAnswerLevel);
              }
              _tmpRevealAnswerLevel = revealAnswerLevelConverter.toRevealAnswerLevel(_tmp_16);
              final Integer _tmpReCertificationNotificationPeriod;
              if (cursor.isNull(_cursorIndexOfRNPValue)) {
                _tmpReCertificationNotificationPeriod = null;
              } else {
                // The notification period value and its unit are separate columns. Either one can
                // be null independently of the other.
                _tmpReCertificationNotificationPeriod = cursor.getInt(_cursorIndexOfRNPValue);
              }
              final TimeDateUnitType _tmpReCertificationNotificationPeriodUnit;
              final String _tmp_17;
              if (cursor.isNull(_cursorIndexOfRNPUnitType)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = cursor.getString(_cursorIndexOfRNPUnitType);
              }
              _tmpReCertificationNotificationPeriodUnit = timeDateUnitConverter.fromJson(_tmp_17);
              final int _tmpLastPublishedVersion;
              // lastPublishedVersion is primitive, so NULL becomes 0. entityVersion above is
              // nullable instead.
              _tmpLastPublishedVersion = cursor.getInt(_cursorIndexOfLastPublishedVersion);
              final java.lang.String _tmpDesc;
              if (cursor.isNull(_cursorIndexOfDesc)) {
                _tmpDesc = null;
              } else {
                _tmpDesc = cursor.getString(_cursorIndexOfDesc);
              }
              final boolean _tmpAllowMediaDownload;
              final int _tmp_18;
              // allowMediaDownload has no null check, so NULL reads as false.
              _tmp_18 = cursor.getInt(_cursorIndexOfAllowMediaDownload);
              _tmpAllowMediaDownload = _tmp_18 != 0;
              final EntityType _tmpEntityModelSettingsType;
              final int _tmp_19;
              // settingtype is converted with the same EntityType converter as type. A NULL column
              // becomes 0 before conversion.
              _tmp_19 = cursor.getInt(_cursorIndexOfSettingsType);
              _tmpEntityModelSettingsType = entityTypeConverter.toEntityType(_tmp_19);
              final Integer _tmpEntityModelSettingsTimeLimit;
              if (cursor.isNull(_cursorIndexOfSettingsTimeLimit)) {
                _tmpEntityModelSettingsTimeLimit = null;
              } else {
                _tmpEntityModelSettingsTimeLimit = cursor.getInt(_cursorIndexOfSettingsTimeLimit);
              }
              final PassingCutOffVo _tmpEntityModelSettingsPassingCutoff;
              final String _tmp_20;
              if (cursor.isNull(_cursorIndexOfSettingsPassingCutoff)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = cursor.getString(_cursorIndexOfSettingsPassingCutoff);
              }
              // The passing cutoff is stored as a string and turned into a PassingCutOffVo by its
              // converter. A NULL column passes null.
              _tmpEntityModelSettingsPassingCutoff = passingCutOffConverter2.fromDatabase(_tmp_20);
              final Integer _tmpEntityModelSettingsWrongAttemptPenalty;
              if (cursor.isNull(_cursorIndexOfSettingsWrongAttemptPenalty)) {
                _tmpEntityModelSettingsWrongAttemptPenalty = null;
              } else {
                _tmpEntityModelSettingsWrongAttemptPenalty = cursor.getInt(_cursorIndexOfSettingsWrongAttemptPenalty);
              }
              final WrongAttemptPenaltyType _tmpEntityModelSettingsWrongAttemptPenaltyType;
              final String _tmp_21;
              if (cursor.isNull(_cursorIndexOfSettingsWrongAttemptPenaltyType)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = cursor.getString(_cursorIndexOfSettingsWrongAttemptPenaltyType);
              }
              _tmpEntityModelSettingsWrongAttemptPenaltyType = wrongAttemptPenaltyConverter.toWrongAttemptPenaltyType(_tmp_21);
              final long _tmpEntityModelLastActivityTime;
              // lastActivityOn, invitedOn and completedOn are primitive longs, so a NULL in any of
              // them becomes 0.
              _tmpEntityModelLastActivityTime = cursor.getLong(_cursorIndexOfLastActivityTime);
              final long _tmpEntityModelInvitedOn;
              _tmpEntityModelInvitedOn = cursor.getLong(_cursorIndexOfInvitedOn);
              final long _tmpEntityModelCompletionTime;
              _tmpEntityModelCompletionTime = cursor.getLong(_cursorIndexOfCompletionTime);
              final EntityStatus _tmpEntityModelStatus;
              final String _tmp_22;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = cursor.getString(_cursorIndexOfStatus);
              }
              _tmpEntityModelStatus = entityStatusConverter.toEntityStatus(_tmp_22);
              final Integer _tmpEntityModelReattemptVersion;
              if (cursor.isNull(_cursorIndexOfReattemptVersion)) {
                _tmpEntityModelReattemptVersion = null;
              } else {
                _tmpEntityModelReattemptVersion = cursor.getInt(_cursorIndexOfReattemptVersion);
              }
              final int _tmpEntityModelMaxScore;
              // maxScore is primitive, so NULL becomes 0.
              _tmpEntityModelMaxScore = cursor.getInt(_cursorIndexOfMaxScore);
              final Integer _tmpEntityModelNumberOfGraceReattempts;
              if (cursor.isNull(_cursorIndexOfNumberOfGraceReattempts)) {
                _tmpEntityModelNumberOfGraceReattempts = null;
              } else {
                _tmpEntityModelNumberOfGraceReattempts = cursor.getInt(_cursorIndexOfNumberOfGraceReattempts);
              }
              final Long _tmpEntityModelTimeoutTime;
              if (cursor.isNull(_cursorIndexOfTimeoutTime)) {
                _tmpEntityModelTimeoutTime = null;
              } else {
                // timeoutTime is nullable, unlike the three timestamps read above as primitives.
                _tmpEntityModelTimeoutTime = cursor.getLong(_cursorIndexOfTimeoutTime);
              }
              final CompletionStatus _tmpEntityModelCompletionStatus;
              final String _tmp_23;
              if (cursor.isNull(_cursorIndexOfCompletionStatus)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = cursor.getString(_cursorIndexOfCompletionStatus);
              }
              _tmpEntityModelCompletionStatus = completionStatusConverter.fromJson(_tmp_23);
              final double _tmpPercentageCompletion;
              // percentageCompletion is read as a double with no null check, so NULL becomes 0.0.
              _tmpPercentageCompletion = cursor.getDouble(_cursorIndexOfPercentageCompletion);
              final Long _tmpDisplayOrder;
              if (cursor.isNull(_cursorIndexOfDisplayOrder)) {
                _tmpDisplayOrder = null;
              } else {
                _tmpDisplayOrder = cursor.getLong(_cursorIndexOfDisplayOrder);
              }
              final Integer _tmpEntityModelMissionEntityVersion;
              if (cursor.isNull(_cursorIndexOfMissionEntityVersion)) {
                _tmpEntityModelMissionEntityVersion = null;
              } else {
                _tmpEntityModelMissionEntityVersion = cursor.getInt(_cursorIndexOfMissionEntityVersion);
              }
              final Long _tmpEntityModelMissionCoachingSubmitTime;
              if (cursor.isNull(_cursorIndexOfMissionCoachingSubmittedOn)) {
                _tmpEntityModelMissionCoachingSubmitTime = null;
              } else {
                _tmpEntityModelMissionCoachingSubmitTime = cursor.getLong(_cursorIndexOfMissionCoachingSubmittedOn);
              }
              final Long _tmpEntityModelMissionCoachingCompletionTime;
              if (cursor.isNull(_cursorIndexOfMissionCoachingCompletedOn)) {
                _tmpEntityModelMissionCoachingCompletionTime = null;
              } else {
                _tmpEntityModelMissionCoachingCompletionTime = cursor.getLong(_cursorIndexOfMissionCoachingCompletedOn);
              }
              final SessionState _tmpEntityModelSessionCurrentState;
              final String _tmp_24;
              if (cursor.isNull(_cursorIndexOfSessionCurrentState)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = cursor.getString(_cursorIndexOfSessionCurrentState);
              }
              _tmpEntityModelSessionCurrentState = sessionStateConverter.toSessionState(_tmp_24);
              final Integer _tmpTotalLearningObjects;
              if (cursor.isNull(_cursorIndexOfTotalLearningObjects)) {
                _tmpTotalLearningObjects = null;
              } else {
                _tmpTotalLearningObjects = cursor.getInt(_cursorIndexOfTotalLearningObjects);
              }
              final Integer _tmpQuestionsPerSet;
              if (cursor.isNull(_cursorIndexOfQuestionsPerSet)) {
                _tmpQuestionsPerSet = null;
              } else {
                _tmpQuestionsPerSet = cursor.getInt(_cursorIndexOfQuestionsPerSet);
              }
              final java.lang.String _tmpThumbUrl;
              if (cursor.isNull(_cursorIndexOfThumbUrl)) {
                _tmpThumbUrl = null;
              } else {
                _tmpThumbUrl = cursor.getString(_cursorIndexOfThumbUrl);
              }
              final Map<String, String> _tmpProcessedPathMap;
              final String _tmp_25;
              if (cursor.isNull(_cursorIndexOfProcessedPathMap)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = cursor.getString(_cursorIndexOfProcessedPathMap);
              }
              // processedPathMap is stored as one string column and expanded into a map by
              // StringMapConverter.
              _tmpProcessedPathMap = stringMapConverter.toStringMap(_tmp_25);
              final Integer _tmpIntroVideoContentParts;
              if (cursor.isNull(_cursorIndexOfIntroVideoContentParts)) {
                _tmpIntroVideoContentParts = null;
              } else {
                _tmpIntroVideoContentParts = cursor.getInt(_cursorIndexOfIntroVideoContentParts);
              }
              // Same null handling as the other nullable integers, written inline.
              final Integer _tmpMissionSessionsNo = cursor.isNull(_cursorIndexOfMissionSessionsNo)?null:cursor.getInt(_cursorIndexOfMissionSessionsNo);
              // EntityVo takes its arguments by position, so this order must match its constructor
              // exactly. Swapping two values of the same type compiles but silently misassigns
              // fields. The two literal nulls fill constructor slots for which this query selects
              // no column.
              _item = new EntityVo(_tmpEntityId, _tmpName, _tmpEntityModelDueDate, _tmpEntityModelDueDateAction, _tmpDesc, _tmpEntityModelType, _tmpAddedOn, _tmpEntityModelCompletionTime, _tmpThumbUrl, _tmpEntityModelLastActivityTime, _tmpEntityModelStatus, _tmpEntityModelMaxScore, _tmpCurrentState, _tmpPercentageCompletion, null, _tmpDisplayOrder, _tmpSeriesName, _tmpSeriesId, _tmpSequentialUnlockingEnabled, _tmpProcessedPathMap, _tmpEntityVersion, _tmpAllowMediaDownload, _tmpEntityModelLearnerDueValue, _tmpEntityModelLearnerDueDateType, _tmpEntityModelLearnerDueDateExpiryAction, _tmpEntityModelLearnerDueEnabled, _tmpEntityModelSettingsType, _tmpLastPublishedVersion, _tmpEntityModelMissionEntityVersion, _tmpSessionState, _tmpEntityModelSessionCurrentState, _tmpEntityModelMissionCoachingCompletionTime, _tmpEntityModelMissionCoachingSubmitTime, _tmpEntityModelReattemptVersion, _tmpEntityModelNumberOfGraceReattempts, _tmpEntityModelTimeoutTime, _tmpEntityModelCompletionStatus, _tmpEntityModelCanReattempt, _tmpEntityModelIsHallofFame, _tmpEntityModelNumberOfAllowedReattempts, _tmpEntityModelSettingsTimeLimit, _tmpRevealAnswerLevel, _tmpCertificateExpiringOn, _tmpReCertificationEnabled, _tmpReCertificationNotificationPeriod, _tmpReCertificationNotificationPeriodUnit, _tmpModuleRelevance, _tmpEntityModelSettingsPassingCutoff, _tmpEntityModelSettingsWrongAttemptPenalty, _tmpEntityModelSettingsWrongAttemptPenaltyType, _tmpEntityModelIsLocked, _tmpSmartSettings, null, _tmpESignEnabled, _tmpESignStatusETNIsIsESigned, _tmpESignStatusETNESignedOn, _tmpESignStatusETNESignCertificateUrl, _tmpEntityModelInvitedOn, _tmpQuestionsPerSet, _tmpTotalLearningObjects, _tmpMissionSessionsNo, _tmpIntroVideoContentParts);
              _result.add(_item);
            }
            // Returns only this page's rows. The paging source owns the cursor and the query, not
            // this method.
            return _result;
          }
        };
      }
    };
  }

    /**
     * Returns a paging factory whose rows all share the entityId bound here. Pages are loaded
     * lazily, and each page is converted row by row through the converters above. The whole result
     * is rebuilt when the view is invalidated.
     */
    @Override
    public DataSource.Factory<Integer, EntityVo> loadEntitiesPaged(int type) {
        return entityVoListFactory(new androidx.sqlite.db.SimpleSQLiteQuery(
                "SELECT * FROM VIEW_ENTITY_META WHERE type = ? GROUP BY entityId ORDER BY invitedOn DESC", new Object[]{type}));
    }

    @Override
    public DataSource.Factory<Integer, EntityVo> loadAllEntitiesPaged() {
        return entityVoListFactory(new androidx.sqlite.db.SimpleSQLiteQuery(
                "SELECT * FROM VIEW_ENTITY_META GROUP BY entityId ORDER BY invitedOn DESC"));
    }

    /**
     * Each source the factory creates holds the rows that the query returns at that moment, read
     * through observeEntitiesQuery. A change to VIEW_ENTITY_META invalidates it, and the
     * invalidated list gets a fresh source and so fresh rows.
     */
    private DataSource.Factory<Integer, EntityVo> entityVoListFactory(final SupportSQLiteQuery query) {
        return new DataSource.Factory<Integer, EntityVo>() {
            @Override
            public DataSource<Integer, EntityVo> create() {
                final DataSource<Integer, EntityVo> source = new com.caltavik.android.datasource.paging.ListPositionalDataSource<>(observeEntitiesQuery(query).blockingFirst());
                __db.getInvalidationTracker().addObserver(new androidx.room.InvalidationTracker.Observer("VIEW_ENTITY_META") {
                    @Override
                    public void onInvalidated(java.util.Set<String> tables) {
                        __db.getInvalidationTracker().removeObserver(this);
                        source.invalidate();
                    }
                });
                return source;
            }
        };
    }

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
                return new LimitOffsetDataSource<EntityVo>(__db, statement,false,true,"VIEW_ENTITY_META") {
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
                            _tmpCurrentState = entityStateConverter.toEntityState(_tmp_1);
                            final SessionState _tmpSessionState;
                            final String _tmp_2;
                            if (cursor.isNull(cursorIndexOfSessionState)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = cursor.getString(cursorIndexOfSessionState);
                            }
                            _tmpSessionState = sessionStateConverter.toSessionState(_tmp_2);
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
                            _tmpModuleRelevance = moduleRelevanceConverter.toModuleRelevance(_tmp_4);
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
                            _tmpType_1 = entityTypeConverter.toEntityType(_tmpType);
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
                            _tmpDueDateAction = expiryActionConverter.fromDatabase(_tmp_5);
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
                            _tmpDueDateExpiryAction = expiryActionConverter.fromDatabase(_tmp_10);
                            final DueDateType _tmpDueDateType;
                            final String _tmp_11;
                            if (cursor.isNull(cursorIndexOfDueDateType)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = cursor.getString(cursorIndexOfDueDateType);
                            }
                            _tmpDueDateType = dueDateTypeConverter.toDueDateType(_tmp_11);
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
                            _tmpSmartSettings = smartSettingsConverter.toSmartSettings(_tmp_12);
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
                            _tmpRevealAnswerLevel = revealAnswerLevelConverter.toRevealAnswerLevel(_tmp_15);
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
                            _tmpUnitType = timeDateUnitConverter.fromJson(_tmp_16);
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
                            _tmpSettingType_1 = entityTypeConverter.toEntityType(_tmpSettingType);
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
                            _tmpSettingPassingCutOffVo = passingCutOffConverter2.fromDatabase(_tmp_18);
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
                            _tmpSettingWrongAttemptPenaltyType = wrongAttemptPenaltyConverter.toWrongAttemptPenaltyType(_tmp_19);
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
                            _tmpStatus = entityStatusConverter.toEntityStatus(_tmp_20);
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
                            _tmpCompletionStatus = completionStatusConverter.fromJson(_tmp_21);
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
                            _tmpMissionSessionState = sessionStateConverter.toSessionState(_tmp_22);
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
                            _tmpProcessedPathMap = stringMapConverter.toStringMap(_tmp_23);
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
