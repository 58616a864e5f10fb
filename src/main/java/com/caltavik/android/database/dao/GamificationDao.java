/*
 * Stores and reads rows of the mt_entity_gamification table through Room. Writes go through a
 * batch INSERT OR REPLACE and three targeted UPDATE statements. Reads come as a one-shot Single
 * holding a full row, or as RxJava Flowables that join the row with learner, versioned-data and
 * static tables into GamificationEntityVO objects. The constructor builds the reusable SQL pieces
 * once; each write method acquires one, binds it, runs it inside a transaction on __db and
 * releases it. The converter fields sit on both paths, turning lists, JSON and enums into text on
 * write and rebuilding them on read. Any write to one of the four joined tables makes the
 * Flowables rerun their query and emit again.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.badge.model.BadgeObj;
import com.caltavik.android.database.converters.CertificateConverter;
import com.caltavik.android.database.converters.ChallengeInfoConverter;
import com.caltavik.android.database.converters.ChallengeInfoMapConverter;
import com.caltavik.android.database.converters.CompletionStatusConverter;
import com.caltavik.android.database.converters.EntityStatusConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.ModelListConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.entities.module.GamificationEntity;
import com.caltavik.android.database.enums.CompletionStatus;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.parser.dwo.module.Certificate;
import com.caltavik.android.vos.entity.GamificationEntityVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Passes its replace-style insert adapter and a delete-by-entityId adapter to GenericDaoImpl
 * through setGenericAdapters, so the base class gets the same INSERT SQL that insertEntities runs.
 * Every other method works against __db directly.
 */
public final class GamificationDao extends GenericDaoImpl<GamificationEntity> implements GamificationEntityDao {

    /**
     * Each converter is created once per DAO and shared by the bind methods and the query
     * callbacks. The anonymous classes reach it through GamificationDao.this. Changing a
     * converter's text format changes both what new rows hold and how existing rows are parsed.
     */
    private final StringListConverter stringListConverter = new StringListConverter();
    private final ChallengeInfoConverter challengeInfoConverter = new ChallengeInfoConverter();
    /**
     * Serializes getAllChallengeHistory to JSON for the allChallengeHistory column on insert, and
     * parses it back with fromJson in getGamificationEntity.
     */
    private final ChallengeInfoMapConverter challengeHistoryConverter = new ChallengeInfoMapConverter();
    /**
     * Used only by the two observe methods to turn the status text into an EntityStatus.
     * getGamificationEntity keeps status as a plain String.
     */
    private final EntityStatusConverter entityStatusConverter = new EntityStatusConverter();
    /**
     * Read side only: the completionStatus column is written as a plain string by the insert
     * adapter and parsed with fromJson on read. The stored text must therefore be something this
     * converter accepts.
     */
    private final CompletionStatusConverter completionStatusConverter = new CompletionStatusConverter();
    /**
     * Read side only; rebuilds a Certificate from the settingcertificate column of
     * mt_entity_versioned_data, not from any gamification column.
     */
    private final CertificateConverter certificateConverter = new CertificateConverter();
    /**
     * Read side only; turns the settingbadges text from the versioned-data table into a
     * List<BadgeObj>.
     */
    private final ModelListConverter badgeListConverter = new ModelListConverter();
    /**
     * Maps the integer type column of mt_entity_static to an entity type when the view objects are
     * built.
     */
    private final EntityTypeConverter entityTypeConverter = new EntityTypeConverter();
    /**
     * Every statement, query and transaction in this DAO runs against this database.
     */
    private final RoomDatabase __db;
    /**
     * The only insert adapter kept in a field. Because it uses INSERT OR REPLACE, a row that
     * collides with an existing one on a unique key replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<GamificationEntity> __insertionAdapterOfGamificationEntity;
    /**
     * SharedSQLiteStatement hands out one compiled statement while it is free. Each acquire must
     * be paired with a release in a finally block, or later callers get a freshly compiled
     * statement each time.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateCertificate;
    /**
     * Shared statement that rewrites only the status column of the rows with a given entityId.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;
    /**
     * Shared statement for progress writes; it only matches when both entityId and version agree.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

    /**
     * The base constructor runs first, then every adapter and statement is built against the same
     * database. SQL text is supplied through createQuery, and Room asks for it only when a
     * statement is first acquired.
     */
    public GamificationDao(RoomDatabase database) {
        super(database);
        this.__db = database;
        this.__insertionAdapterOfGamificationEntity = new EntityInsertionAdapter<GamificationEntity>(database) {
            @Override
            public String createQuery() {
                // The 36 column names and the 36 placeholders must stay in the same order as the
                // bind indexes below. Adding a column means extending the list, the placeholder
                // count and bind together, or values land in the wrong columns.
                return "INSERT OR REPLACE INTO `mt_entity_gamification` (`isDirty`,`entityId`,`version`,`reattemptVersion`,`graceReattempts`,`playableObjectId`,`playableObjectType`,`status`,`totalCorrect`,`totalPartialCorrect`,`totalSkipped`,`totalWrong`,`totalAttempts`,`totalScore`,`currentBadgeIdx`,`currentBadgeAchievedOn`,`certificateReceived`,`certificateUrl`,`certificateExpiringOn`,`totalLifelines`,`totalUsedLifelines`,`active`,`startedOn`,`completedOn`,`lastActivityOn`,`percentageCompletion`,`timeoutTime`,`totalLearningObjects`,`maxScore`,`invitedOn`,`updatedTime`,`refMedia`,`nextChallengeInfo`,`allChallengeHistory`,`dirtUpdateTimeStamp`,`completionStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, GamificationEntity gamificationEntity) {
                // Booleans are stored as INTEGER 1 or 0, and the read paths turn them back with
                // getInt(...) != 0.
                supportSQLiteStatement.bindLong(1, gamificationEntity.isDirty() ? 1L : 0L);
                // Nullable strings need an explicit bindNull, because bindString on a
                // SupportSQLiteStatement does not accept null. Index 2 is the entityId column used
                // by every WHERE clause in this DAO.
                if (gamificationEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, gamificationEntity.getId());
                }
                // Primitive int and long getters are bound directly with bindLong, so ints widen
                // to 64-bit without any null check.
                supportSQLiteStatement.bindLong(3, gamificationEntity.getVersion());
                supportSQLiteStatement.bindLong(4, gamificationEntity.getReattemptVersion());
                supportSQLiteStatement.bindLong(5, gamificationEntity.getGraceReattempts());
                if (gamificationEntity.getPlayableObjectId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, gamificationEntity.getPlayableObjectId());
                }
                if (gamificationEntity.getPlayableObjectType() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, gamificationEntity.getPlayableObjectType());
                }
                if (gamificationEntity.getStatus() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, gamificationEntity.getStatus());
                }
                supportSQLiteStatement.bindLong(9, gamificationEntity.getTotalCorrect());
                supportSQLiteStatement.bindLong(10, gamificationEntity.getTotalPartialCorrect());
                supportSQLiteStatement.bindLong(11, gamificationEntity.getTotalSkipped());
                supportSQLiteStatement.bindLong(12, gamificationEntity.getTotalWrong());
                supportSQLiteStatement.bindLong(13, gamificationEntity.getTotalAttempts());
                supportSQLiteStatement.bindLong(14, gamificationEntity.getTotalScore());
                supportSQLiteStatement.bindLong(15, gamificationEntity.getCurrentBadgeIdx());
                supportSQLiteStatement.bindLong(16, gamificationEntity.getCurrentBadgeAchievedOn());
                supportSQLiteStatement.bindLong(17, gamificationEntity.getCertificateRecieved() ? 1L : 0L);
                if (gamificationEntity.getCertificateUrl() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, gamificationEntity.getCertificateUrl());
                }
                // certificateExpiringOn is a nullable Long. Binding NULL here keeps "no expiry"
                // apart from an expiry of 0.
                if (gamificationEntity.getCertificateExpiringOn() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindLong(19, gamificationEntity.getCertificateExpiringOn());
                }
                supportSQLiteStatement.bindLong(20, gamificationEntity.getTotalLifelines());
                supportSQLiteStatement.bindLong(21, gamificationEntity.getTotalUsedLifelines());
                supportSQLiteStatement.bindLong(22, gamificationEntity.getActive() ? 1L : 0L);
                supportSQLiteStatement.bindLong(23, gamificationEntity.getStartedOn());
                supportSQLiteStatement.bindLong(24, gamificationEntity.getCompletedOn());
                supportSQLiteStatement.bindLong(25, gamificationEntity.getLastActivityOn());
                // percentageCompletion is bound as a double here, while updateProgress later
                // writes an int into the same column.
                supportSQLiteStatement.bindDouble(26, gamificationEntity.getPercentageCompletion());
                supportSQLiteStatement.bindLong(27, gamificationEntity.getTimeoutTime());
                supportSQLiteStatement.bindLong(28, gamificationEntity.getTotalLearningObjects());
                supportSQLiteStatement.bindLong(29, gamificationEntity.getMaxScore());
                supportSQLiteStatement.bindLong(30, gamificationEntity.getInvitedOn());
                supportSQLiteStatement.bindLong(31, gamificationEntity.getUpdatedTime());
                // The media list is flattened to one string by the converter. A null result from
                // toDatabase is stored as SQL NULL and comes back through fromDatabase on read.
                String refMedia = GamificationDao.this.stringListConverter.toDatabase(gamificationEntity.getRefMedia());
                if (refMedia == null) {
                    supportSQLiteStatement.bindNull(32);
                } else {
                    supportSQLiteStatement.bindString(32, refMedia);
                }
                // The next-challenge object is stored as JSON text. If the converter returns null,
                // the column is set to NULL.
                String nextChallengeInfo = GamificationDao.this.challengeInfoConverter.toJson(gamificationEntity.getNextChallengeInfo());
                if (nextChallengeInfo == null) {
                    supportSQLiteStatement.bindNull(33);
                } else {
                    supportSQLiteStatement.bindString(33, nextChallengeInfo);
                }
                // Challenge history is stored as JSON text in column 34. A null result from the
                // converter becomes NULL.
                String challengeHistory = GamificationDao.this.challengeHistoryConverter.toJson(gamificationEntity.getAllChallengeHistory());
                if (challengeHistory == null) {
                    supportSQLiteStatement.bindNull(34);
                } else {
                    supportSQLiteStatement.bindString(34, challengeHistory);
                }
                // dirtUpdateTimeStamp is a primitive, so it is always written; updateProgress can
                // overwrite it later for a matching version.
                supportSQLiteStatement.bindLong(35, gamificationEntity.getDirtUpdateTimeStamp());
                if (gamificationEntity.getCompletionStatus() == null) {
                    supportSQLiteStatement.bindNull(36);
                } else {
                    // Column 36 is the last placeholder; it writes completionStatus as the
                    // entity's raw string.
                    supportSQLiteStatement.bindString(36, gamificationEntity.getCompletionStatus());
                }
            }
        };
        // The following adapters and statements are created but never kept; no method of this DAO uses them.
        new EntityInsertionAdapter<GamificationEntity>(database) {
            @Override
            public String createQuery() {
                // Apart from OR IGNORE, this adapter's SQL and bind order are the same as the kept
                // adapter's. With OR IGNORE, a conflicting row would be left in place rather than
                // replaced.
                return "INSERT OR IGNORE INTO `mt_entity_gamification` (`isDirty`,`entityId`,`version`,`reattemptVersion`,`graceReattempts`,`playableObjectId`,`playableObjectType`,`status`,`totalCorrect`,`totalPartialCorrect`,`totalSkipped`,`totalWrong`,`totalAttempts`,`totalScore`,`currentBadgeIdx`,`currentBadgeAchievedOn`,`certificateReceived`,`certificateUrl`,`certificateExpiringOn`,`totalLifelines`,`totalUsedLifelines`,`active`,`startedOn`,`completedOn`,`lastActivityOn`,`percentageCompletion`,`timeoutTime`,`totalLearningObjects`,`maxScore`,`invitedOn`,`updatedTime`,`refMedia`,`nextChallengeInfo`,`allChallengeHistory`,`dirtUpdateTimeStamp`,`completionStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, GamificationEntity gamificationEntity) {
                supportSQLiteStatement.bindLong(1, gamificationEntity.isDirty() ? 1L : 0L);
                if (gamificationEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, gamificationEntity.getId());
                }
                supportSQLiteStatement.bindLong(3, gamificationEntity.getVersion());
                supportSQLiteStatement.bindLong(4, gamificationEntity.getReattemptVersion());
                supportSQLiteStatement.bindLong(5, gamificationEntity.getGraceReattempts());
                if (gamificationEntity.getPlayableObjectId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, gamificationEntity.getPlayableObjectId());
                }
                if (gamificationEntity.getPlayableObjectType() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, gamificationEntity.getPlayableObjectType());
                }
                if (gamificationEntity.getStatus() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, gamificationEntity.getStatus());
                }
                supportSQLiteStatement.bindLong(9, gamificationEntity.getTotalCorrect());
                supportSQLiteStatement.bindLong(10, gamificationEntity.getTotalPartialCorrect());
                supportSQLiteStatement.bindLong(11, gamificationEntity.getTotalSkipped());
                supportSQLiteStatement.bindLong(12, gamificationEntity.getTotalWrong());
                supportSQLiteStatement.bindLong(13, gamificationEntity.getTotalAttempts());
                supportSQLiteStatement.bindLong(14, gamificationEntity.getTotalScore());
                supportSQLiteStatement.bindLong(15, gamificationEntity.getCurrentBadgeIdx());
                supportSQLiteStatement.bindLong(16, gamificationEntity.getCurrentBadgeAchievedOn());
                supportSQLiteStatement.bindLong(17, gamificationEntity.getCertificateRecieved() ? 1L : 0L);
                if (gamificationEntity.getCertificateUrl() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, gamificationEntity.getCertificateUrl());
                }
                if (gamificationEntity.getCertificateExpiringOn() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindLong(19, gamificationEntity.getCertificateExpiringOn());
                }
                supportSQLiteStatement.bindLong(20, gamificationEntity.getTotalLifelines());
                supportSQLiteStatement.bindLong(21, gamificationEntity.getTotalUsedLifelines());
                supportSQLiteStatement.bindLong(22, gamificationEntity.getActive() ? 1L : 0L);
                supportSQLiteStatement.bindLong(23, gamificationEntity.getStartedOn());
                supportSQLiteStatement.bindLong(24, gamificationEntity.getCompletedOn());
                supportSQLiteStatement.bindLong(25, gamificationEntity.getLastActivityOn());
                supportSQLiteStatement.bindDouble(26, gamificationEntity.getPercentageCompletion());
                supportSQLiteStatement.bindLong(27, gamificationEntity.getTimeoutTime());
                supportSQLiteStatement.bindLong(28, gamificationEntity.getTotalLearningObjects());
                supportSQLiteStatement.bindLong(29, gamificationEntity.getMaxScore());
                supportSQLiteStatement.bindLong(30, gamificationEntity.getInvitedOn());
                supportSQLiteStatement.bindLong(31, gamificationEntity.getUpdatedTime());
                String refMedia = GamificationDao.this.stringListConverter.toDatabase(gamificationEntity.getRefMedia());
                if (refMedia == null) {
                    supportSQLiteStatement.bindNull(32);
                } else {
                    supportSQLiteStatement.bindString(32, refMedia);
                }
                String nextChallengeInfo = GamificationDao.this.challengeInfoConverter.toJson(gamificationEntity.getNextChallengeInfo());
                if (nextChallengeInfo == null) {
                    supportSQLiteStatement.bindNull(33);
                } else {
                    supportSQLiteStatement.bindString(33, nextChallengeInfo);
                }
                String challengeHistory = GamificationDao.this.challengeHistoryConverter.toJson(gamificationEntity.getAllChallengeHistory());
                if (challengeHistory == null) {
                    supportSQLiteStatement.bindNull(34);
                } else {
                    supportSQLiteStatement.bindString(34, challengeHistory);
                }
                supportSQLiteStatement.bindLong(35, gamificationEntity.getDirtUpdateTimeStamp());
                if (gamificationEntity.getCompletionStatus() == null) {
                    supportSQLiteStatement.bindNull(36);
                } else {
                    supportSQLiteStatement.bindString(36, gamificationEntity.getCompletionStatus());
                }
            }
        };
        // The delete adapter given to the base class matches rows on entityId alone. Other fields
        // of the entity passed in play no part in which row is removed.
        setGenericAdapters(__insertionAdapterOfGamificationEntity, new EntityDeletionOrUpdateAdapter<GamificationEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `mt_entity_gamification` WHERE `entityId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, GamificationEntity gamificationEntity) {
                // A null id binds NULL. In SQL, `entityId = NULL` is never true, so deleting an
                // entity with no id removes no row.
                if (gamificationEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, gamificationEntity.getId());
                }
            }
        });
        new EntityDeletionOrUpdateAdapter<GamificationEntity>(database) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT would end the statement on a constraint conflict. Its 37
                // placeholders are 36 SET values followed by the WHERE id.
                return "UPDATE OR ABORT `mt_entity_gamification` SET `isDirty` = ?,`entityId` = ?,`version` = ?,`reattemptVersion` = ?,`graceReattempts` = ?,`playableObjectId` = ?,`playableObjectType` = ?,`status` = ?,`totalCorrect` = ?,`totalPartialCorrect` = ?,`totalSkipped` = ?,`totalWrong` = ?,`totalAttempts` = ?,`totalScore` = ?,`currentBadgeIdx` = ?,`currentBadgeAchievedOn` = ?,`certificateReceived` = ?,`certificateUrl` = ?,`certificateExpiringOn` = ?,`totalLifelines` = ?,`totalUsedLifelines` = ?,`active` = ?,`startedOn` = ?,`completedOn` = ?,`lastActivityOn` = ?,`percentageCompletion` = ?,`timeoutTime` = ?,`totalLearningObjects` = ?,`maxScore` = ?,`invitedOn` = ?,`updatedTime` = ?,`refMedia` = ?,`nextChallengeInfo` = ?,`allChallengeHistory` = ?,`dirtUpdateTimeStamp` = ?,`completionStatus` = ? WHERE `entityId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, GamificationEntity gamificationEntity) {
                supportSQLiteStatement.bindLong(1, gamificationEntity.isDirty() ? 1L : 0L);
                if (gamificationEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, gamificationEntity.getId());
                }
                supportSQLiteStatement.bindLong(3, gamificationEntity.getVersion());
                supportSQLiteStatement.bindLong(4, gamificationEntity.getReattemptVersion());
                supportSQLiteStatement.bindLong(5, gamificationEntity.getGraceReattempts());
                if (gamificationEntity.getPlayableObjectId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, gamificationEntity.getPlayableObjectId());
                }
                if (gamificationEntity.getPlayableObjectType() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, gamificationEntity.getPlayableObjectType());
                }
                if (gamificationEntity.getStatus() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, gamificationEntity.getStatus());
                }
                supportSQLiteStatement.bindLong(9, gamificationEntity.getTotalCorrect());
                supportSQLiteStatement.bindLong(10, gamificationEntity.getTotalPartialCorrect());
                supportSQLiteStatement.bindLong(11, gamificationEntity.getTotalSkipped());
                supportSQLiteStatement.bindLong(12, gamificationEntity.getTotalWrong());
                supportSQLiteStatement.bindLong(13, gamificationEntity.getTotalAttempts());
                supportSQLiteStatement.bindLong(14, gamificationEntity.getTotalScore());
                supportSQLiteStatement.bindLong(15, gamificationEntity.getCurrentBadgeIdx());
                supportSQLiteStatement.bindLong(16, gamificationEntity.getCurrentBadgeAchievedOn());
                supportSQLiteStatement.bindLong(17, gamificationEntity.getCertificateRecieved() ? 1L : 0L);
                if (gamificationEntity.getCertificateUrl() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, gamificationEntity.getCertificateUrl());
                }
                if (gamificationEntity.getCertificateExpiringOn() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindLong(19, gamificationEntity.getCertificateExpiringOn());
                }
                supportSQLiteStatement.bindLong(20, gamificationEntity.getTotalLifelines());
                supportSQLiteStatement.bindLong(21, gamificationEntity.getTotalUsedLifelines());
                supportSQLiteStatement.bindLong(22, gamificationEntity.getActive() ? 1L : 0L);
                supportSQLiteStatement.bindLong(23, gamificationEntity.getStartedOn());
                supportSQLiteStatement.bindLong(24, gamificationEntity.getCompletedOn());
                supportSQLiteStatement.bindLong(25, gamificationEntity.getLastActivityOn());
                supportSQLiteStatement.bindDouble(26, gamificationEntity.getPercentageCompletion());
                supportSQLiteStatement.bindLong(27, gamificationEntity.getTimeoutTime());
                supportSQLiteStatement.bindLong(28, gamificationEntity.getTotalLearningObjects());
                supportSQLiteStatement.bindLong(29, gamificationEntity.getMaxScore());
                supportSQLiteStatement.bindLong(30, gamificationEntity.getInvitedOn());
                supportSQLiteStatement.bindLong(31, gamificationEntity.getUpdatedTime());
                String refMedia = GamificationDao.this.stringListConverter.toDatabase(gamificationEntity.getRefMedia());
                if (refMedia == null) {
                    supportSQLiteStatement.bindNull(32);
                } else {
                    supportSQLiteStatement.bindString(32, refMedia);
                }
                String nextChallengeInfo = GamificationDao.this.challengeInfoConverter.toJson(gamificationEntity.getNextChallengeInfo());
                if (nextChallengeInfo == null) {
                    supportSQLiteStatement.bindNull(33);
                } else {
                    supportSQLiteStatement.bindString(33, nextChallengeInfo);
                }
                String challengeHistory = GamificationDao.this.challengeHistoryConverter.toJson(gamificationEntity.getAllChallengeHistory());
                if (challengeHistory == null) {
                    supportSQLiteStatement.bindNull(34);
                } else {
                    supportSQLiteStatement.bindString(34, challengeHistory);
                }
                supportSQLiteStatement.bindLong(35, gamificationEntity.getDirtUpdateTimeStamp());
                if (gamificationEntity.getCompletionStatus() == null) {
                    supportSQLiteStatement.bindNull(36);
                } else {
                    supportSQLiteStatement.bindString(36, gamificationEntity.getCompletionStatus());
                }
                // Parameter 37 binds the id a second time, this time for the WHERE clause after
                // the 36 SET values.
                if (gamificationEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(37);
                } else {
                    supportSQLiteStatement.bindString(37, gamificationEntity.getId());
                }
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM mt_entity_gamification";
            }
        };
        // Used by countGamificationEntities. It sets six columns at once for one entityId:
        // certificate flag, certificate URL, completion percentage, score, completion time and
        // status. That needs seven bound parameters.
        this.__preparedStmtOfUpdateCertificate = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE mt_entity_gamification SET certificateReceived = ?, certificateUrl = ?, percentageCompletion = ?, totalScore = ?, completedOn = ?, status = ? WHERE entityId =?";
            }
        };
        // Parameter 1 is the new status and parameter 2 the entityId. No version check applies
        // here, unlike the progress statement.
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE mt_entity_gamification SET status = ? WHERE entityId = ? ";
            }
        };
        // The version condition means a write only lands on the row stored with that exact
        // version. For example, if the stored row has version 3 and a caller passes version 2,
        // zero rows change and no error is raised.
        this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE mt_entity_gamification SET status = ?, percentageCompletion = ?, totalScore = ?, dirtUpdateTimeStamp = ? WHERE entityId =? AND version =?";
            }
        };
    }

    /**
     * Returns the shared immutable empty list, so callers cannot add classes to it; add would
     * throw UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClasses() {
        return Collections.emptyList();
    }

    /**
     * Inserts every entity inside one transaction. Either all rows are written or, if any insert
     * throws, none are. The returned list holds one SQLite row id per argument, in argument order;
     * three entities give three ids.
     */
    public List<Long> insertEntities(GamificationEntity... gamificationEntityArr) {
        // Room check that throws when this blocking call is made inside a suspending (coroutine)
        // transaction, which the blocking transaction calls below would not join.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Because of INSERT OR REPLACE, a replaced row is deleted and reinserted, so the id
            // returned for it can differ from the row id it had before.
            List<Long> ids = this.__insertionAdapterOfGamificationEntity.insertAndReturnIdsList(gamificationEntityArr);
            // The transaction is marked successful only after every insert has returned. If one
            // throws, this line is skipped and endTransaction in the finally rolls back the whole
            // batch.
            this.__db.setTransactionSuccessful();
            return ids;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Flowable<GamificationEntityVO> observeGamificationEntity(String entityId) {
        // A result row needs all three partner rows. The learner row must have entityVersion equal
        // to eg.version, and it is matched on version only, not on entityId. The versioned-data
        // row must match both entityId and that version, and the static row must match entityId.
        // For example, a gamification row at version 2 with versioned data only for version 1
        // returns nothing. LIMIT 1 caps the result at one row.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT  eg.entityId, eg.totalScore, eg.maxScore, eg.status, eg.completionStatus, eg.percentageCompletion, eg.certificateReceived, eg.certificateUrl, eg.certificateExpiringOn, eg.startedOn, eg.timeoutTime, eg.totalAttempts, eg.reattemptVersion, eg.graceReattempts, ev.settingcertificate, ev.settingcertificateScore, ev.settingcontentScoring, ev.settingrandomize, ev.settingbadges, eg.currentBadgeIdx, ev.settingrefMediaIds, es.isHallofFame,  es.canReattempt, es.numberOfAllowedReattempts, es.type   FROM mt_entity_gamification eg INNER JOIN mt_entity_learner el ON eg.version = el.entityVersion INNER JOIN mt_entity_versioned_data ev ON eg.entityId = ev.entityId AND el.entityVersion = ev.entityVersion INNER JOIN mt_entity_static es ON eg.entityId = es.entityId WHERE eg.entityId =? LIMIT 1", 1);
        // A null entityId binds NULL, and `eg.entityId = NULL` never matches, so the stream never
        // produces a value.
        if (entityId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, entityId);
        }
        // The table-name array drives invalidation: a change to any of these four tables reruns
        // call and may emit a new object. The false argument runs the query outside a transaction.
        return RxRoom.createFlowable(this.__db, false, new String[]{"mt_entity_gamification", "mt_entity_learner", "mt_entity_versioned_data", "mt_entity_static"}, new Callable<GamificationEntityVO>() {
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public GamificationEntityVO call() throws Exception {
                GamificationEntityVO gamificationEntityVO;
                boolean isHallOfFame;
                // Runs the bound query directly on __db without a cancellation signal. The cursor
                // must be closed in the finally below whether mapping succeeds or throws.
                Cursor cursor = DBUtil.query(GamificationDao.this.__db, acquire, false, null);
                try {
                    // getColumnIndexOrThrow fails with an exception if a column is missing.
                    // Renaming a selected column or alias in the SQL above breaks every emission
                    // until these names are updated to match.
                    int indexOfEntityId = CursorUtil.getColumnIndexOrThrow(cursor, "entityId");
                    int indexOfTotalScore = CursorUtil.getColumnIndexOrThrow(cursor, "totalScore");
                    int indexOfMaxScore = CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
                    int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int indexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(cursor, "completionStatus");
                    int indexOfPercentageCompletion = CursorUtil.getColumnIndexOrThrow(cursor, "percentageCompletion");
                    int indexOfCertificateReceived = CursorUtil.getColumnIndexOrThrow(cursor, "certificateReceived");
                    int indexOfCertificateUrl = CursorUtil.getColumnIndexOrThrow(cursor, "certificateUrl");
                    int indexOfCertificateExpiringOn = CursorUtil.getColumnIndexOrThrow(cursor, "certificateExpiringOn");
                    int indexOfStartedOn = CursorUtil.getColumnIndexOrThrow(cursor, "startedOn");
                    int indexOfTimeoutTime = CursorUtil.getColumnIndexOrThrow(cursor, "timeoutTime");
                    int indexOfTotalAttempts = CursorUtil.getColumnIndexOrThrow(cursor, "totalAttempts");
                    int indexOfReattemptVersion = CursorUtil.getColumnIndexOrThrow(cursor, "reattemptVersion");
                    int indexOfGraceReattempts = CursorUtil.getColumnIndexOrThrow(cursor, "graceReattempts");
                    int indexOfSettingCertificate = CursorUtil.getColumnIndexOrThrow(cursor, "settingcertificate");
                    int indexOfSettingCertificateScore = CursorUtil.getColumnIndexOrThrow(cursor, "settingcertificateScore");
                    int indexOfSettingContentScoring = CursorUtil.getColumnIndexOrThrow(cursor, "settingcontentScoring");
                    int indexOfSettingRandomize = CursorUtil.getColumnIndexOrThrow(cursor, "settingrandomize");
                    int indexOfSettingBadges = CursorUtil.getColumnIndexOrThrow(cursor, "settingbadges");
                    int indexOfCurrentBadgeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "currentBadgeIdx");
                    int indexOfSettingRefMediaIds = CursorUtil.getColumnIndexOrThrow(cursor, "settingrefMediaIds");
                    int indexOfIsHallOfFame = CursorUtil.getColumnIndexOrThrow(cursor, "isHallofFame");
                    int indexOfCanReattempt = CursorUtil.getColumnIndexOrThrow(cursor, "canReattempt");
                    int indexOfNumberOfAllowedReattempts = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfAllowedReattempts");
                    int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    // Only the first row is read, which matches the LIMIT 1 in the query.
                    if (cursor.moveToFirst()) {
                        String entityId = cursor.isNull(indexOfEntityId) ? null : cursor.getString(indexOfEntityId);
                        int totalScore = cursor.getInt(indexOfTotalScore);
                        int maxScore = cursor.getInt(indexOfMaxScore);
                        String statusValue = cursor.isNull(indexOfStatus) ? null : cursor.getString(indexOfStatus);
                        // The status text is turned into EntityStatus here, while
                        // getGamificationEntity hands the same column back as a raw String.
                        EntityStatus status = GamificationDao.this.entityStatusConverter.toEntityStatus(statusValue);
                        String completionStatusValue = cursor.isNull(indexOfCompletionStatus) ? null : cursor.getString(indexOfCompletionStatus);
                        CompletionStatus completionStatus = GamificationDao.this.completionStatusConverter.fromJson(completionStatusValue);
                        double percentageCompletion = cursor.getDouble(indexOfPercentageCompletion);
                        boolean certificateReceived = cursor.getInt(indexOfCertificateReceived) != 0;
                        String certificateUrl = cursor.isNull(indexOfCertificateUrl) ? null : cursor.getString(indexOfCertificateUrl);
                        // The time and attempt columns are read as nullable boxed values here, so
                        // SQL NULL becomes Java null instead of 0.
                        Long certificateExpiringOn = cursor.isNull(indexOfCertificateExpiringOn) ? null : Long.valueOf(cursor.getLong(indexOfCertificateExpiringOn));
                        Long startedOn = cursor.isNull(indexOfStartedOn) ? null : Long.valueOf(cursor.getLong(indexOfStartedOn));
                        Long timeoutTime = cursor.isNull(indexOfTimeoutTime) ? null : Long.valueOf(cursor.getLong(indexOfTimeoutTime));
                        Integer totalAttempts = cursor.isNull(indexOfTotalAttempts) ? null : Integer.valueOf(cursor.getInt(indexOfTotalAttempts));
                        Integer reattemptVersion = cursor.isNull(indexOfReattemptVersion) ? null : Integer.valueOf(cursor.getInt(indexOfReattemptVersion));
                        Integer graceReattempts = cursor.isNull(indexOfGraceReattempts) ? null : Integer.valueOf(cursor.getInt(indexOfGraceReattempts));
                        // certificate, certificateScore, contentScoring, randomize and badges all
                        // come from the version-specific settings in mt_entity_versioned_data, not
                        // from the gamification row.
                        Certificate certificate = GamificationDao.this.certificateConverter.fromDatabase(cursor.isNull(indexOfSettingCertificate) ? null : cursor.getString(indexOfSettingCertificate));
                        Integer certificateScore = cursor.isNull(indexOfSettingCertificateScore) ? null : Integer.valueOf(cursor.getInt(indexOfSettingCertificateScore));
                        boolean contentScoring = cursor.getInt(indexOfSettingContentScoring) != 0;
                        boolean randomize = cursor.getInt(indexOfSettingRandomize) != 0;
                        List<BadgeObj> badges = GamificationDao.this.badgeListConverter.fromDatabase(cursor.isNull(indexOfSettingBadges) ? null : cursor.getString(indexOfSettingBadges));
                        int currentBadgeIdx = cursor.getInt(indexOfCurrentBadgeIdx);
                        // refMediaIds comes from the settingrefMediaIds column of the versioned
                        // data, not from the refMedia column that insertEntities writes on the
                        // gamification row.
                        List<String> refMediaIds = GamificationDao.this.stringListConverter.fromDatabase(cursor.isNull(indexOfSettingRefMediaIds) ? null : cursor.getString(indexOfSettingRefMediaIds));
                        if (cursor.getInt(indexOfIsHallOfFame) != 0) {
                            isHallOfFame = true;
                        } else {
                            isHallOfFame = false;
                        }
                        // canReattempt stays an Integer so that NULL can be told apart from 0.
                        // Below it becomes 0 → FALSE, 1 → TRUE, NULL → null.
                        Integer canReattempt = cursor.isNull(indexOfCanReattempt) ? null : Integer.valueOf(cursor.getInt(indexOfCanReattempt));
                        // Arguments are positional and follow the constructor's order, not the
                        // SELECT's. timeoutTime comes before startedOn, the entity type is
                        // converted from the static table's int, and the twentieth argument is
                        // always null. Reordering any of them silently swaps fields of the same
                        // type.
                        gamificationEntityVO = new GamificationEntityVO(entityId, GamificationDao.this.entityTypeConverter.toEntityType(cursor.getInt(indexOfType)), totalScore, maxScore, status, completionStatus, percentageCompletion, certificateReceived, certificateUrl, certificateExpiringOn, timeoutTime, startedOn, totalAttempts, certificate, certificateScore, contentScoring, randomize, badges, currentBadgeIdx, null, refMediaIds, isHallOfFame, reattemptVersion, graceReattempts, canReattempt == null ? null : Boolean.valueOf(canReattempt.intValue() != 0), cursor.isNull(indexOfNumberOfAllowedReattempts) ? null : Integer.valueOf(cursor.getInt(indexOfNumberOfAllowedReattempts)));
                    } else {
                        // No joined row gives null, which the Flowable drops, so subscribers see
                        // nothing until a matching row appears.
                        gamificationEntityVO = null;
                    }
                    return gamificationEntityVO;
                } finally {
                    // Closing in finally frees the cursor's window even when a converter or
                    // getColumnIndexOrThrow throws.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void updateProgress(final String entityId, final int version, final int percentageCompletion, final int totalScore, final long dirtUpdateTimeStamp, final String status) {
        this.__db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement, or a new one if it is in use. The release in the
        // finally returns it.
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateProgress.acquire();
        if (status == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, status);
        }
        // The int percentage is bound with bindLong into the same column the insert adapter fills
        // with a double.
        acquire.bindLong(2, percentageCompletion);
        acquire.bindLong(3, totalScore);
        acquire.bindLong(4, dirtUpdateTimeStamp);
        if (entityId == null) {
            acquire.bindNull(5);
        } else {
            acquire.bindString(5, entityId);
        }
        // The version bound as parameter 6 is what makes a stale caller's write miss the row
        // instead of overwriting newer progress.
        acquire.bindLong(6, version);
        // Binding happens before the transaction because it only fills parameters and does not
        // touch the database.
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // release runs after endTransaction inside the finally, so the statement is returned
            // even when executeUpdateDelete throws.
            this.__preparedStmtOfUpdateProgress.release(acquire);
        }
    }

    @Override
    public void updateStatus(String entityId, String status) {
        this.__db.assertNotSuspendingTransaction();
        // Same acquire, bind, transaction and release sequence as updateProgress; the statement
        // must be released in the finally or it stays marked in use.
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateStatus.acquire();
        if (status == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, status);
        }
        if (entityId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, entityId);
        }
        this.__db.beginTransaction();
        try {
            // The count of changed rows from executeUpdateDelete is dropped, so an unknown
            // entityId passes silently.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateStatus.release(acquire);
        }
    }

    @Override
    public Flowable<List<GamificationEntityVO>> observeGamificationEntities(String entityId) {
        // The SQL is identical to the single-object query. Any change to the join or the selected
        // columns has to be made in both places, or the two streams disagree.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT  eg.entityId, eg.totalScore, eg.maxScore, eg.status, eg.completionStatus, eg.percentageCompletion, eg.certificateReceived, eg.certificateUrl, eg.certificateExpiringOn, eg.startedOn, eg.timeoutTime, eg.totalAttempts, eg.reattemptVersion, eg.graceReattempts, ev.settingcertificate, ev.settingcertificateScore, ev.settingcontentScoring, ev.settingrandomize, ev.settingbadges, eg.currentBadgeIdx, ev.settingrefMediaIds, es.isHallofFame,  es.canReattempt, es.numberOfAllowedReattempts, es.type   FROM mt_entity_gamification eg INNER JOIN mt_entity_learner el ON eg.version = el.entityVersion INNER JOIN mt_entity_versioned_data ev ON eg.entityId = ev.entityId AND el.entityVersion = ev.entityVersion INNER JOIN mt_entity_static es ON eg.entityId = es.entityId WHERE eg.entityId =? LIMIT 1", 1);
        if (entityId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, entityId);
        }
        return RxRoom.createFlowable(this.__db, false, new String[]{"mt_entity_gamification", "mt_entity_learner", "mt_entity_versioned_data", "mt_entity_static"}, new Callable<List<GamificationEntityVO>>() {
            @Override
            protected void finalize() {
                // Returns the pooled query only once the callable itself is collected, because
                // every rerun binds nothing new and reuses it.
                acquire.release();
            }

            @Override
            public List<GamificationEntityVO> call() throws Exception {
                boolean isHallOfFame;
                Cursor cursor = DBUtil.query(GamificationDao.this.__db, acquire, false, null);
                try {
                    int indexOfEntityId = CursorUtil.getColumnIndexOrThrow(cursor, "entityId");
                    int indexOfTotalScore = CursorUtil.getColumnIndexOrThrow(cursor, "totalScore");
                    int indexOfMaxScore = CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
                    int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int indexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(cursor, "completionStatus");
                    int indexOfPercentageCompletion = CursorUtil.getColumnIndexOrThrow(cursor, "percentageCompletion");
                    int indexOfCertificateReceived = CursorUtil.getColumnIndexOrThrow(cursor, "certificateReceived");
                    int indexOfCertificateUrl = CursorUtil.getColumnIndexOrThrow(cursor, "certificateUrl");
                    int indexOfCertificateExpiringOn = CursorUtil.getColumnIndexOrThrow(cursor, "certificateExpiringOn");
                    int indexOfStartedOn = CursorUtil.getColumnIndexOrThrow(cursor, "startedOn");
                    int indexOfTimeoutTime = CursorUtil.getColumnIndexOrThrow(cursor, "timeoutTime");
                    int indexOfTotalAttempts = CursorUtil.getColumnIndexOrThrow(cursor, "totalAttempts");
                    int indexOfReattemptVersion = CursorUtil.getColumnIndexOrThrow(cursor, "reattemptVersion");
                    int indexOfGraceReattempts = CursorUtil.getColumnIndexOrThrow(cursor, "graceReattempts");
                    int indexOfSettingCertificate = CursorUtil.getColumnIndexOrThrow(cursor, "settingcertificate");
                    int indexOfSettingCertificateScore = CursorUtil.getColumnIndexOrThrow(cursor, "settingcertificateScore");
                    int indexOfSettingContentScoring = CursorUtil.getColumnIndexOrThrow(cursor, "settingcontentScoring");
                    int indexOfSettingRandomize = CursorUtil.getColumnIndexOrThrow(cursor, "settingrandomize");
                    int indexOfSettingBadges = CursorUtil.getColumnIndexOrThrow(cursor, "settingbadges");
                    int indexOfCurrentBadgeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "currentBadgeIdx");
                    int indexOfSettingRefMediaIds = CursorUtil.getColumnIndexOrThrow(cursor, "settingrefMediaIds");
                    int indexOfIsHallOfFame = CursorUtil.getColumnIndexOrThrow(cursor, "isHallofFame");
                    int indexOfCanReattempt = CursorUtil.getColumnIndexOrThrow(cursor, "canReattempt");
                    int indexOfNumberOfAllowedReattempts = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfAllowedReattempts");
                    int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    // Presizes the list from the cursor's row count, which the LIMIT keeps at 0 or
                    // 1.
                    ArrayList<GamificationEntityVO> entities = new ArrayList<>(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once
                    // and stops after the last.
                    while (cursor.moveToNext()) {
                        String entityId = cursor.isNull(indexOfEntityId) ? null : cursor.getString(indexOfEntityId);
                        int totalScore = cursor.getInt(indexOfTotalScore);
                        int maxScore = cursor.getInt(indexOfMaxScore);
                        String statusValue = cursor.isNull(indexOfStatus) ? null : cursor.getString(indexOfStatus);
                        EntityStatus status = GamificationDao.this.entityStatusConverter.toEntityStatus(statusValue);
                        String completionStatusValue = cursor.isNull(indexOfCompletionStatus) ? null : cursor.getString(indexOfCompletionStatus);
                        CompletionStatus completionStatus = GamificationDao.this.completionStatusConverter.fromJson(completionStatusValue);
                        double percentageCompletion = cursor.getDouble(indexOfPercentageCompletion);
                        boolean certificateReceived = cursor.getInt(indexOfCertificateReceived) != 0;
                        String certificateUrl = cursor.isNull(indexOfCertificateUrl) ? null : cursor.getString(indexOfCertificateUrl);
                        Long certificateExpiringOn = cursor.isNull(indexOfCertificateExpiringOn) ? null : Long.valueOf(cursor.getLong(indexOfCertificateExpiringOn));
                        Long startedOn = cursor.isNull(indexOfStartedOn) ? null : Long.valueOf(cursor.getLong(indexOfStartedOn));
                        Long timeoutTime = cursor.isNull(indexOfTimeoutTime) ? null : Long.valueOf(cursor.getLong(indexOfTimeoutTime));
                        Integer totalAttempts = cursor.isNull(indexOfTotalAttempts) ? null : Integer.valueOf(cursor.getInt(indexOfTotalAttempts));
                        Integer reattemptVersion = cursor.isNull(indexOfReattemptVersion) ? null : Integer.valueOf(cursor.getInt(indexOfReattemptVersion));
                        Integer graceReattempts = cursor.isNull(indexOfGraceReattempts) ? null : Integer.valueOf(cursor.getInt(indexOfGraceReattempts));
                        Certificate certificate = GamificationDao.this.certificateConverter.fromDatabase(cursor.isNull(indexOfSettingCertificate) ? null : cursor.getString(indexOfSettingCertificate));
                        Integer certificateScore = cursor.isNull(indexOfSettingCertificateScore) ? null : Integer.valueOf(cursor.getInt(indexOfSettingCertificateScore));
                        boolean contentScoring = cursor.getInt(indexOfSettingContentScoring) != 0;
                        boolean randomize = cursor.getInt(indexOfSettingRandomize) != 0;
                        List<BadgeObj> badges = GamificationDao.this.badgeListConverter.fromDatabase(cursor.isNull(indexOfSettingBadges) ? null : cursor.getString(indexOfSettingBadges));
                        int currentBadgeIdx = cursor.getInt(indexOfCurrentBadgeIdx);
                        List<String> refMediaIds = GamificationDao.this.stringListConverter.fromDatabase(cursor.isNull(indexOfSettingRefMediaIds) ? null : cursor.getString(indexOfSettingRefMediaIds));
                        // isHallofFame is read as a plain int, so a NULL value in mt_entity_static
                        // becomes false.
                        if (cursor.getInt(indexOfIsHallOfFame) != 0) {
                            isHallOfFame = true;
                        } else {
                            isHallOfFame = false;
                        }
                        Integer canReattempt = cursor.isNull(indexOfCanReattempt) ? null : Integer.valueOf(cursor.getInt(indexOfCanReattempt));
                        // Builds each element with the same positional argument order as the
                        // single-object method, including the constant null in position twenty and
                        // timeoutTime before startedOn.
                        entities.add(new GamificationEntityVO(entityId, GamificationDao.this.entityTypeConverter.toEntityType(cursor.getInt(indexOfType)), totalScore, maxScore, status, completionStatus, percentageCompletion, certificateReceived, certificateUrl, certificateExpiringOn, timeoutTime, startedOn, totalAttempts, certificate, certificateScore, contentScoring, randomize, badges, currentBadgeIdx, null, refMediaIds, isHallOfFame, reattemptVersion, graceReattempts, canReattempt == null ? null : Boolean.valueOf(canReattempt.intValue() != 0), cursor.isNull(indexOfNumberOfAllowedReattempts) ? null : Integer.valueOf(cursor.getInt(indexOfNumberOfAllowedReattempts))));
                    }
                    // Never null, so RxRoom emits it every time; an empty list signals that the
                    // entity or one of its joined rows is missing.
                    return entities;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Single<GamificationEntity> getGamificationEntity(String entityId) {
        // No LIMIT is given; if several rows share the id, only the first one the cursor returns
        // is used.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM mt_entity_gamification WHERE entityId = ?", 1);
        if (entityId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, entityId);
        }
        return RxRoom.createSingle(new Callable<GamificationEntity>() {
            @Override
            protected void finalize() {
                // The query is released only when this callable is garbage-collected, so
                // resubscribing to the same Single reuses the bound query.
                acquire.release();
            }

            @Override
            public GamificationEntity call() throws Exception {
                GamificationEntity gamificationEntity;
                boolean certificateReceived;
                Cursor cursor = DBUtil.query(GamificationDao.this.__db, acquire, false, null);
                try {
                    // All 36 table columns are looked up by name, so SELECT * must keep returning
                    // every one of them under these exact names.
                    int indexOfIsDirty = CursorUtil.getColumnIndexOrThrow(cursor, "isDirty");
                    int indexOfEntityId = CursorUtil.getColumnIndexOrThrow(cursor, "entityId");
                    int indexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int indexOfReattemptVersion = CursorUtil.getColumnIndexOrThrow(cursor, "reattemptVersion");
                    int indexOfGraceReattempts = CursorUtil.getColumnIndexOrThrow(cursor, "graceReattempts");
                    int indexOfPlayableObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "playableObjectId");
                    int indexOfPlayableObjectType = CursorUtil.getColumnIndexOrThrow(cursor, "playableObjectType");
                    int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int indexOfTotalCorrect = CursorUtil.getColumnIndexOrThrow(cursor, "totalCorrect");
                    int indexOfTotalPartialCorrect = CursorUtil.getColumnIndexOrThrow(cursor, "totalPartialCorrect");
                    int indexOfTotalSkipped = CursorUtil.getColumnIndexOrThrow(cursor, "totalSkipped");
                    int indexOfTotalWrong = CursorUtil.getColumnIndexOrThrow(cursor, "totalWrong");
                    int indexOfTotalAttempts = CursorUtil.getColumnIndexOrThrow(cursor, "totalAttempts");
                    int indexOfTotalScore = CursorUtil.getColumnIndexOrThrow(cursor, "totalScore");
                    int indexOfCurrentBadgeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "currentBadgeIdx");
                    int indexOfCurrentBadgeAchievedOn = CursorUtil.getColumnIndexOrThrow(cursor, "currentBadgeAchievedOn");
                    int indexOfCertificateReceived = CursorUtil.getColumnIndexOrThrow(cursor, "certificateReceived");
                    int indexOfCertificateUrl = CursorUtil.getColumnIndexOrThrow(cursor, "certificateUrl");
                    int indexOfCertificateExpiringOn = CursorUtil.getColumnIndexOrThrow(cursor, "certificateExpiringOn");
                    int indexOfTotalLifelines = CursorUtil.getColumnIndexOrThrow(cursor, "totalLifelines");
                    int indexOfTotalUsedLifelines = CursorUtil.getColumnIndexOrThrow(cursor, "totalUsedLifelines");
                    int indexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int indexOfStartedOn = CursorUtil.getColumnIndexOrThrow(cursor, "startedOn");
                    int indexOfCompletedOn = CursorUtil.getColumnIndexOrThrow(cursor, "completedOn");
                    int indexOfLastActivityOn = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivityOn");
                    int indexOfPercentageCompletion = CursorUtil.getColumnIndexOrThrow(cursor, "percentageCompletion");
                    int indexOfTimeoutTime = CursorUtil.getColumnIndexOrThrow(cursor, "timeoutTime");
                    int indexOfTotalLearningObjects = CursorUtil.getColumnIndexOrThrow(cursor, "totalLearningObjects");
                    int indexOfMaxScore = CursorUtil.getColumnIndexOrThrow(cursor, "maxScore");
                    int indexOfInvitedOn = CursorUtil.getColumnIndexOrThrow(cursor, "invitedOn");
                    int indexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "updatedTime");
                    int indexOfRefMedia = CursorUtil.getColumnIndexOrThrow(cursor, "refMedia");
                    int indexOfNextChallengeInfo = CursorUtil.getColumnIndexOrThrow(cursor, "nextChallengeInfo");
                    int indexOfAllChallengeHistory = CursorUtil.getColumnIndexOrThrow(cursor, "allChallengeHistory");
                    int indexOfDirtUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "dirtUpdateTimeStamp");
                    int indexOfCompletionStatus = CursorUtil.getColumnIndexOrThrow(cursor, "completionStatus");
                    // moveToFirst returns false on an empty cursor, which leads to the
                    // EmptyResultSetException below instead of a null value.
                    if (cursor.moveToFirst()) {
                        String entityId = cursor.isNull(indexOfEntityId) ? null : cursor.getString(indexOfEntityId);
                        int version = cursor.getInt(indexOfVersion);
                        int reattemptVersion = cursor.getInt(indexOfReattemptVersion);
                        int graceReattempts = cursor.getInt(indexOfGraceReattempts);
                        String playableObjectId = cursor.isNull(indexOfPlayableObjectId) ? null : cursor.getString(indexOfPlayableObjectId);
                        String playableObjectType = cursor.isNull(indexOfPlayableObjectType) ? null : cursor.getString(indexOfPlayableObjectType);
                        // status is kept as the stored string here, not converted to EntityStatus
                        // as the observe methods do.
                        String status = cursor.isNull(indexOfStatus) ? null : cursor.getString(indexOfStatus);
                        int totalCorrect = cursor.getInt(indexOfTotalCorrect);
                        int totalPartialCorrect = cursor.getInt(indexOfTotalPartialCorrect);
                        int totalSkipped = cursor.getInt(indexOfTotalSkipped);
                        int totalWrong = cursor.getInt(indexOfTotalWrong);
                        int totalAttempts = cursor.getInt(indexOfTotalAttempts);
                        int totalScore = cursor.getInt(indexOfTotalScore);
                        int currentBadgeIdx = cursor.getInt(indexOfCurrentBadgeIdx);
                        int currentBadgeAchievedOn = cursor.getInt(indexOfCurrentBadgeAchievedOn);
                        // certificateReceived comes from the 1 or 0 the insert wrote; any non-zero
                        // value counts as true.
                        if (cursor.getInt(indexOfCertificateReceived) != 0) {
                            certificateReceived = true;
                        } else {
                            certificateReceived = false;
                        }
                        // Positional constructor: every argument must line up with
                        // GamificationEntity's parameter order. The converters rebuild refMedia,
                        // nextChallengeInfo and allChallengeHistory from their stored text, or
                        // from null when the column is NULL.
                        gamificationEntity = new GamificationEntity(entityId, version, reattemptVersion, graceReattempts, playableObjectId, playableObjectType, status, totalCorrect, totalPartialCorrect, totalSkipped, totalWrong, totalAttempts, totalScore, currentBadgeIdx, currentBadgeAchievedOn, certificateReceived, cursor.isNull(indexOfCertificateUrl) ? null : cursor.getString(indexOfCertificateUrl), cursor.isNull(indexOfCertificateExpiringOn) ? null : Long.valueOf(cursor.getLong(indexOfCertificateExpiringOn)), cursor.getInt(indexOfTotalLifelines), cursor.getInt(indexOfTotalUsedLifelines), cursor.getInt(indexOfActive) != 0, cursor.getLong(indexOfStartedOn), cursor.getLong(indexOfCompletedOn), cursor.getInt(indexOfLastActivityOn), cursor.getDouble(indexOfPercentageCompletion), cursor.getLong(indexOfTimeoutTime), cursor.getInt(indexOfTotalLearningObjects), cursor.getInt(indexOfMaxScore), cursor.getInt(indexOfInvitedOn), cursor.getInt(indexOfUpdatedTime), GamificationDao.this.stringListConverter.fromDatabase(cursor.isNull(indexOfRefMedia) ? null : cursor.getString(indexOfRefMedia)), GamificationDao.this.challengeInfoConverter.fromJson(cursor.isNull(indexOfNextChallengeInfo) ? null : cursor.getString(indexOfNextChallengeInfo)), GamificationDao.this.challengeHistoryConverter.fromJson(cursor.isNull(indexOfAllChallengeHistory) ? null : cursor.getString(indexOfAllChallengeHistory)), cursor.getLong(indexOfDirtUpdateTimeStamp), cursor.isNull(indexOfCompletionStatus) ? null : cursor.getString(indexOfCompletionStatus));
                        // isDirty is not a constructor parameter, so it is set afterwards. Without
                        // this line every loaded entity would keep the constructor's default dirty
                        // flag.
                        gamificationEntity.setDirty(cursor.getInt(indexOfIsDirty) != 0);
                    } else {
                        gamificationEntity = null;
                    }
                    // A missing row ends the Single with EmptyResultSetException, carrying the
                    // query's SQL text, rather than emitting null.
                    if (gamificationEntity != null) {
                        return gamificationEntity;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + acquire.getSql());
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Single<Integer> countGamificationEntities(final String entityId, final boolean certificateReceived, final String certificateUrl, final long completedOn, final int percentageCompletion, final int totalScore, final String status) {
        // Single.fromCallable defers all the work, including acquiring and binding the statement,
        // to the subscribing thread. An exception inside call ends the Single with that error.
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Acquired inside call, so each subscription takes and releases its own use of the
                // shared statement.
                SupportSQLiteStatement statement = GamificationDao.this.__preparedStmtOfUpdateCertificate.acquire();
                // Parameters 1 to 6 follow the SET list order (certificateReceived,
                // certificateUrl, percentageCompletion, totalScore, completedOn, status), and
                // parameter 7 is the WHERE entityId.
                statement.bindLong(1, certificateReceived ? 1L : 0L);
                String urlValue = certificateUrl;
                if (urlValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, urlValue);
                }
                // The int percentage is bound as a long into the column the insert adapter fills
                // with a double.
                statement.bindLong(3, percentageCompletion);
                statement.bindLong(4, totalScore);
                statement.bindLong(5, completedOn);
                String statusValue = status;
                if (statusValue == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, statusValue);
                }
                String idValue = entityId;
                if (idValue == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, idValue);
                }
                // The single UPDATE runs in its own transaction and is committed only if
                // executeUpdateDelete returns without throwing.
                GamificationDao.this.__db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows the UPDATE changed, and that
                    // count becomes the Single's value. For example, an unknown id gives Integer
                    // 0, not an error.
                    Integer updatedRows = Integer.valueOf(statement.executeUpdateDelete());
                    GamificationDao.this.__db.setTransactionSuccessful();
                    return updatedRows;
                } finally {
                    GamificationDao.this.__db.endTransaction();
                    // The statement goes back to the shared slot only after the transaction has
                    // ended, whether the update succeeded or threw.
                    GamificationDao.this.__preparedStmtOfUpdateCertificate.release(statement);
                }
            }
        });
    }
}
