package com.caltavik.android.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.caltavik.android.database.converters.BadgesConverter;
import com.caltavik.android.database.converters.CertificateConverter;
import com.caltavik.android.database.converters.CoachingSessionConverter;
import com.caltavik.android.database.converters.CompletionStateConverter;
import com.caltavik.android.database.converters.DateConverter;
import com.caltavik.android.database.converters.DueDateConverter;
import com.caltavik.android.database.converters.EntityStateConverter;
import com.caltavik.android.database.converters.EntityStatusConverter;
import com.caltavik.android.database.converters.LearnerDueDateConverter;
import com.caltavik.android.database.converters.LevelListConverter;
import com.caltavik.android.database.converters.MapConverter;
import com.caltavik.android.database.converters.MediaListConverter;
import com.caltavik.android.database.converters.NotificationTypeConverter;
import com.caltavik.android.database.converters.PassingCutOffConverter;
import com.caltavik.android.database.converters.RecurrenceConverter;
import com.caltavik.android.database.converters.ReviewerSettingsConverter;
import com.caltavik.android.database.converters.ScheduleConverter;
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

/**
 * Room DAO for table mt_entity_versioned_data. Each row flattens an EntityVersionedData: two
 * top-level columns, 22 columns prefixed "setting" from EntitySetting, and four columns prefixed
 * "data" from EntityData.
 */
public final class EntityMetaDaoImpl implements EntityDao {
    private final CertificateConverter certificateConverter = new CertificateConverter();
    private final BadgesConverter entityConverter = new BadgesConverter();
    private final LearnerDueDateConverter learnerDueDateConverter = new LearnerDueDateConverter();
    private final PassingCutOffConverter passingCutOffConverter = new PassingCutOffConverter();
    private final StringListConverter stringListConverter = new StringListConverter();
    private final EntityStateConverter entityStateConverter = new EntityStateConverter();
    private final CompletionStateConverter completionStateConverter = new CompletionStateConverter();
    private final ReviewerSettingsConverter reviewerSettingsConverter = new ReviewerSettingsConverter();
    private final MediaListConverter mediaListConverter = new MediaListConverter();
    private final NotificationTypeConverter notificationTypeConverter = new NotificationTypeConverter();
    private final SmartSettingsConverter smartSettingsConverter = new SmartSettingsConverter();
    private final EntityStatusConverter entityStatusConverter = new EntityStatusConverter();
    private final TopSubmissionDisplayCriteriaConverter topSubmissionDisplayCriteriaConverter = new TopSubmissionDisplayCriteriaConverter();
    private final UnitTypeConverter unitTypeConverter = new UnitTypeConverter();
    private final DueDateConverter dueDateConverter = new DueDateConverter();
    private final SessionStateConverter sessionStateConverter = new SessionStateConverter();
    private final RecurrenceConverter recurrenceConverter = new RecurrenceConverter();
    private final ScheduleConverter scheduleConverter = new ScheduleConverter();
    private final TimeDateUnitTypeConverter timeDateUnitTypeConverter = new TimeDateUnitTypeConverter();
    private final LevelListConverter levelListConverter = new LevelListConverter();
    private final WrongAttemptPenaltyTypeConverter wrongAttemptPenaltyTypeConverter = new WrongAttemptPenaltyTypeConverter();
    private final DateConverter dateConverter = new DateConverter();
    private final CoachingSessionConverter coachingSessionConverter = new CoachingSessionConverter();
    private final MapConverter mapConverter = new MapConverter();

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<EntityVersionedData> __insertionAdapterOfEntityVersionedData;

    /**
     * Builds one adapter per write statement against the given database. The adapters prepare
     * their SQL from createQuery() and run bind() once per entity written.
     */
    public EntityMetaDaoImpl(RoomDatabase __db) {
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
                    final String _tmp = certificateConverter.c(_tmpEntitySetting.getCertificate());
                    if (_tmp == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmp);
                    }
                    statement.bindLong(9, _tmpEntitySetting.getSocialLevel());
                    statement.bindLong(10, _tmpEntitySetting.getRandomize() ? 1L : 0L);
                    statement.bindLong(11, _tmpEntitySetting.getTimeLimit());
                    final String _tmp_1 = entityConverter.c(_tmpEntitySetting.getBadges());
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
                    final String _tmp_2 = learnerDueDateConverter.c(_tmpEntitySetting.getCompletionCriteria());
                    if (_tmp_2 == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, _tmp_2);
                    }
                    final String _tmp_3 = passingCutOffConverter.c(_tmpEntitySetting.getPassingCutOff());
                    if (_tmp_3 == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, _tmp_3);
                    }
                    // The media id list goes through the string-list converter's b(), not c() like
                    // the other converters; a null result becomes NULL.
                    final String _tmp_4 = stringListConverter.b(_tmpEntitySetting.getRefMediaIds());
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
                    final String _tmp = certificateConverter.c(_tmpEntitySetting.getCertificate());
                    if (_tmp == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmp);
                    }
                    statement.bindLong(9, _tmpEntitySetting.getSocialLevel());
                    statement.bindLong(10, _tmpEntitySetting.getRandomize() ? 1L : 0L);
                    statement.bindLong(11, _tmpEntitySetting.getTimeLimit());
                    final String _tmp_1 = entityConverter.c(_tmpEntitySetting.getBadges());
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
                    final String _tmp_2 = learnerDueDateConverter.c(_tmpEntitySetting.getCompletionCriteria());
                    if (_tmp_2 == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, _tmp_2);
                    }
                    final String _tmp_3 = passingCutOffConverter.c(_tmpEntitySetting.getPassingCutOff());
                    if (_tmp_3 == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, _tmp_3);
                    }
                    final String _tmp_4 = stringListConverter.b(_tmpEntitySetting.getRefMediaIds());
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
        new EntityDeletionOrUpdateAdapter<EntityVersionedData>(__db) {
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
        };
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
                    final String _tmp = certificateConverter.c(_tmpEntitySetting.getCertificate());
                    if (_tmp == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmp);
                    }
                    statement.bindLong(9, _tmpEntitySetting.getSocialLevel());
                    statement.bindLong(10, _tmpEntitySetting.getRandomize() ? 1L : 0L);
                    statement.bindLong(11, _tmpEntitySetting.getTimeLimit());
                    final String _tmp_1 = entityConverter.c(_tmpEntitySetting.getBadges());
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
                    final String _tmp_2 = learnerDueDateConverter.c(_tmpEntitySetting.getCompletionCriteria());
                    if (_tmp_2 == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, _tmp_2);
                    }
                    final String _tmp_3 = passingCutOffConverter.c(_tmpEntitySetting.getPassingCutOff());
                    if (_tmp_3 == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, _tmp_3);
                    }
                    final String _tmp_4 = stringListConverter.b(_tmpEntitySetting.getRefMediaIds());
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
}
