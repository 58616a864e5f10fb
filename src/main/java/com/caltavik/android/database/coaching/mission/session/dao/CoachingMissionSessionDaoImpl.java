/*
 * Implements the session summary DAO on Room. One insertion adapter writes the twenty columns of a
 * summary, flattening its certificate, ref user node and session state into plain columns, and it
 * is handed with a key-matched delete adapter to the generic base through setGenericAdapters. Each
 * read acquires a RoomSQLiteQuery, binds its arguments once, and wraps a Callable that opens a
 * cursor, maps rows through the shared converter fields into view objects, and closes the cursor.
 * For Flowable and Observable streams RxRoom calls that same Callable again on each change to the
 * listed tables, so the bound statement is kept until the Callable is finalized. The insert runs
 * every row of a call inside one transaction on the caller's thread.
 */
package com.caltavik.android.database.coaching.mission.session.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.database.converters.CertificateConverter;
import com.caltavik.android.database.converters.CompletionCriteriaConverter;
import com.caltavik.android.database.converters.CoachingSessionTypeConverter;
import com.caltavik.android.database.converters.DateConverter;
import com.caltavik.android.database.converters.DueDateTypeConverter;
import com.caltavik.android.database.converters.EntityStateConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.LearnerApprovalConverter;
import com.caltavik.android.database.converters.LearnerSettingsConverter;
import com.caltavik.android.database.converters.MissionLearnerReviewStatusConverter;
import com.caltavik.android.database.converters.PassingCutoffConverter;
import com.caltavik.android.database.converters.ReviewerSettingsConverter;
import com.caltavik.android.database.converters.ReviewerStateConverter;
import com.caltavik.android.database.converters.SessionStateConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.TargetRangeValueConverter;
import com.caltavik.android.database.converters.VoiceOverDataMapListConverter;
import com.caltavik.android.database.entities.coaching.activities.TargetRangeValue;
import com.caltavik.android.database.entities.coaching.session.CoachingMissionCertificate;
import com.caltavik.android.database.entities.coaching.session.entity.CoachingMissionEntitySessionSummary;
import com.caltavik.android.database.entities.content.VoiceOverDataMap;
import com.caltavik.android.database.enums.DueDateType;
import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.parser.dwo.coaching.session.LearnerApproval;
import com.caltavik.android.parser.dwo.coaching.session.RefUserNode;
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;
import com.caltavik.android.parser.dwo.coaching.session.SessionStateDB;
import com.caltavik.android.parser.dwo.module.Certificate;
import com.caltavik.android.parser.dwo.module.base.CoachingSessionType;
import com.caltavik.android.parser.dwo.module.base.CompletionCriteria;
import com.caltavik.android.parser.dwo.module.base.LearnerSettings;
import com.caltavik.android.parser.dwo.module.base.PassingCutoff;
import com.caltavik.android.parser.dwo.module.base.ReviewerSettings;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData;
import com.caltavik.android.vos.coaching.networkobjects.ReviewDocs;
import com.caltavik.android.vos.coaching.session.MinSessionVo;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewStatusVo;
import com.caltavik.android.vos.mission.submission.MissionSubmissionVo;
import com.caltavik.android.vos.reviewer.mission.VopMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Reads and writes mt_coaching_mission_entity_session_summary and joins it with media, user,
 * reviewer and entity tables to build view objects. A row is identified by userId, sessionNo and
 * entityId, the three columns the delete and update statements match on. Flowable and Observable
 * reads re-run whenever a table in their observed list changes. Single reads run once per
 * subscription.
 */
public final class CoachingMissionSessionDaoImpl extends GenericDaoImpl<CoachingMissionEntitySessionSummary> implements CoachingMissionSessionDao {
    /**
     * Each converter is built once per instance and shared by every query callback, including
     * callbacks that run on background threads for the reactive streams.
     */
    private final VoiceOverDataMapListConverter voiceOverDataMapConverter = new VoiceOverDataMapListConverter();
    /**
     * Turns the nullable Long timestamps read for submittedOn, completedOn, scheduledFrom,
     * reviewedOn and closedOn into Date values. A NULL column reaches toDate as a Java null.
     * getMinSessions and getVopMedia do not use this converter and hand their timestamps on as raw
     * numbers.
     */
    private final DateConverter dateConverter = new DateConverter();
    /**
     * Used by getLearnerFormData alone, to turn the reviewer-learner relationship's entityState
     * text into an EntityState; when no relationship row matches, the converter receives null.
     */
    private final EntityStateConverter entityStateConverter = new EntityStateConverter();
    /**
     * Shared by getMinSessions, getLearnerFormData and getSubmissions, each of which reads
     * reviewerState from the reviewer session summary as text and passes it here, null included.
     */
    private final ReviewerStateConverter reviewerStateConverter = new ReviewerStateConverter();
    /**
     * Parses the static table's reviewerSettings text for getLearnerFormData; no other read
     * selects that column.
     */
    private final ReviewerSettingsConverter reviewerSettingsConverter = new ReviewerSettingsConverter();
    /**
     * Parses es.coachingSessionsType in getLearnerFormData into a CoachingSessionType through
     * fromJson.
     */
    private final CoachingSessionTypeConverter coachingSessionTypeConverter = new CoachingSessionTypeConverter();
    /**
     * Parses the versioned settingcompletionCriteria text in getLearnerFormData, taken from the
     * versioned row that matches the reviewer session's entityVersion.
     */
    private final CompletionCriteriaConverter completionCriteriaConverter = new CompletionCriteriaConverter();
    /**
     * Parses learnerApproval text selected from the reviewer session summary in getMinSessions and
     * getLearnerFormData.
     */
    private final LearnerApprovalConverter learnerApprovalConverter = new LearnerApprovalConverter();
    /**
     * Every read that selects the current column passes it through this converter:
     * getLearnerReviewDetails, getMinSessions, getLearnerFormData, getSubmissions and
     * getSessionState.
     */
    private final SessionStateConverter sessionStateConverter = new SessionStateConverter();
    /**
     * Parses the versioned settingcertificate text. getLearnerFormData passes the resulting
     * Certificate into the form data whole, while getSubmissions keeps only its enabled flag.
     */
    private final CertificateConverter certificateConverter = new CertificateConverter();
    /**
     * Maps the static table's integer type to EntityType in getLearnerReviewDetails,
     * getLearnerFormData and getSubmissions. Each of them reads the column with getInt first, so
     * the converter is handed an int, never a null.
     */
    private final EntityTypeConverter entityTypeConverter = new EntityTypeConverter();
    /**
     * Called twice per row in getLearnerFormData, once for the activity's low target range column
     * and once for the high one.
     */
    private final TargetRangeValueConverter targetRangeValueConverter = new TargetRangeValueConverter();
    /**
     * Parses es.learnerSettings in getLearnerReviewDetails and getSubmissions.
     */
    private final LearnerSettingsConverter learnerSettingsConverter = new LearnerSettingsConverter();
    /**
     * Parses ev.settingpassingCutoff in getLearnerReviewDetails and getSubmissions, in both cases
     * from the versioned row whose dataversion equals the session's entityVersion.
     */
    private final PassingCutoffConverter passingCutoffConverter = new PassingCutoffConverter();
    /**
     * Expands the single mp4PathList text column into a list of strings in
     * getLearnerReviewDetails.
     */
    private final StringListConverter stringListConverter = new StringListConverter();
    /**
     * Used only in getLearnerReviewDetails, on the copy of current aliased as
     * MissionLearnerReviewStatusVoColumn.
     */
    private final MissionLearnerReviewStatusConverter missionLearnerReviewStatusConverter = new MissionLearnerReviewStatusConverter();
    /**
     * Used only in getLearnerReviewDetails, for es.reviewerDueDate_dueDateType.
     */
    private final DueDateTypeConverter dueDateTypeConverter = new DueDateTypeConverter();
    /**
     * Every statement, transaction and table-change observer in this class runs against this
     * database.
     */
    private final RoomDatabase __db;
    /**
     * This is the only adapter held in a field, so insert() is the sole write path in this class.
     * Every write therefore uses OR REPLACE semantics.
     */
    private final EntityInsertionAdapter<CoachingMissionEntitySessionSummary> __insertionAdapterOfCoachingMissionEntitySessionSummary;

    /**
     * Creates the adapters before any method can run a query. The base class is constructed with
     * the same database first. The replacing insert adapter is then kept in a field, and it is
     * passed together with a key-matched delete adapter to setGenericAdapters.
     */
    public CoachingMissionSessionDaoImpl(RoomDatabase __db) {
        super(__db);
        // The query Callables below read this field each time they run, so every stream re-run and
        // every insert uses the database given here.
        this.__db = __db;
        // Room's EntityInsertionAdapter compiles the statement from createQuery and calls bind for
        // each entity, reusing that compiled statement for the whole batch that insert passes in.
        this.__insertionAdapterOfCoachingMissionEntitySessionSummary = new EntityInsertionAdapter<CoachingMissionEntitySessionSummary>(__db) {
            @Override
            public String createQuery() {
                // The column order in this list fixes placeholder indices 1 to 20, which bind()
                // fills by position. Reordering one side without the other writes values into the
                // wrong columns. On a clash with an existing unique key, OR REPLACE removes the
                // old row and writes the new one whole. Columns that the new object leaves null
                // become NULL.
                return "INSERT OR REPLACE INTO `mt_coaching_mission_entity_session_summary` (`certificate`,`deleted`,`entityId`,`entityVersion`,`freeze`,`maxScore`,`percentage`,`completedOn`,`score`,`sessionNo`,`type`,`userId`,`submittedOn`,`certificatepath`,`certificateexpiryTime`,`refUsernodeId`,`refUsertype`,`current`,`prev`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // bind sets all twenty placeholders on every branch, either to a value or to NULL. The
            // compiled statement is reused across a batch, so an index left unbound on some path
            // would carry the previous summary's value into the next row.
            @Override
            public void bind(SupportSQLiteStatement stmt, CoachingMissionEntitySessionSummary value) {
                // Booleans are stored as 1 or 0. Readers in this class treat any nonzero value as
                // true.
                stmt.bindLong(1, (long) (value.getCertificateAvailable() ? 1 : 0));
                // deleted is stored as 1 or 0 like the other flags. No query in this class tests
                // it, so a row with the flag set still appears in every read here.
                stmt.bindLong(2, (long) (value.getDeleted() ? 1 : 0));
                // Nullable references are bound as SQL NULL explicitly, because bindString does
                // not accept null.
                if (value.getEntityId() == null) {
                    // entityId is one of the three key columns the delete adapter matches on, so a
                    // summary stored with a NULL entityId cannot be matched by that delete
                    // afterwards.
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEntityId());
                }
                // Primitive fields are always bound as numbers and are never NULL.
                stmt.bindLong(4, value.getEntityVersion());
                // freeze goes in as 1 or 0. Only getLearnerFormData reads it back, and it does so
                // through a nullable Integer.
                stmt.bindLong(5, (long) (value.getFreeze() ? 1 : 0));
                // maxScore and score are primitive ints, so they are bound and stored as numbers
                // even when the object's score was never set, in which case 0 is written.
                stmt.bindLong(6, value.getMaxScore());
                if (value.getPercentage() == null) {
                    stmt.bindNull(7);
                } else {
                    // intValue drops any fraction before binding. A percentage of 72.9 would be
                    // stored as 72.
                    stmt.bindLong(7, value.getPercentage().intValue());
                }
                if (value.getCompletedOn() == null) {
                    stmt.bindNull(8);
                } else {
                    // The value is unboxed only after the null check. Readers turn the stored
                    // number back into a Date through DateConverter.
                    stmt.bindLong(8, value.getCompletedOn());
                }
                stmt.bindLong(9, value.getScore());
                // sessionNo is bound from a primitive, so a row written here never holds NULL in
                // it. It is a key column for the delete adapter, and every read in this class
                // filters, joins or selects on it.
                stmt.bindLong(10, value.getSessionNo());
                if (value.getType() == null) {
                    stmt.bindNull(11);
                } else {
                    // This is the summary's own type text. No read selects it: the type the reads
                    // return comes from the static table's integer es.type.
                    stmt.bindString(11, value.getType());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(12);
                } else {
                    // userId is the third key column. Together with entityId it links the row to
                    // mt_coaching_mission_entity_summary and to the reviewer tables in the joins
                    // below.
                    stmt.bindString(12, value.getUserId());
                }
                if (value.getSubmittedOn() == null) {
                    stmt.bindNull(13);
                } else {
                    // submittedOn is the value getSubmittedOn emits and getVopMedia copies into
                    // each media item. Writing it as NULL keeps getSubmittedOn silent for this
                    // session and makes getVopMedia report 0.
                    stmt.bindLong(13, value.getSubmittedOn());
                }
                // The certificate object is flattened into certificatepath and
                // certificateexpiryTime, and a null certificate nulls both. Column 1 comes from
                // getCertificateAvailable, not from whether this object exists. A row can
                // therefore have the flag set while path and expiry are NULL.
                CoachingMissionCertificate certificate = value.getCertificate();
                if (certificate != null) {
                    if (certificate.getPath() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, certificate.getPath());
                    }
                    // When a certificate is present, expiry is always stored as a number. Readers
                    // that use getLong turn a NULL expiry into 0, so a stored 0 and a missing
                    // certificate read back the same.
                    stmt.bindLong(15, certificate.getExpiryTime());
                } else {
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
                // No query in this class selects refUsernodeId or refUsertype, so this DAO writes
                // these two columns but never reads them back.
                RefUserNode refUserNode = value.getRefUserNode();
                // The ref user node is flattened into refUsernodeId and refUsertype, and a null node
                // nulls both.
                if (refUserNode != null) {
                    if (refUserNode.getNodeId() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, refUserNode.getNodeId());
                    }
                    if (refUserNode.getType() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, refUserNode.getType());
                    }
                } else {
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                }
                // The session state is flattened into current, prev and timestamp, and a null
                // state nulls all three. Readers only turn current back into a SessionState; prev
                // and timestamp are not read by any query here.
                SessionStateDB sessionState = value.getSessionState();
                if (sessionState != null) {
                    if (sessionState.getCurrent() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, sessionState.getCurrent());
                    }
                    if (sessionState.getPrev() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, sessionState.getPrev());
                    }
                    // Whenever a session state exists, the timestamp is stored as a number.
                    stmt.bindLong(20, sessionState.getTimestamp());
                } else {
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                }
            }
        };
        // the adapters below are created but never kept
        new EntityInsertionAdapter<CoachingMissionEntitySessionSummary>(__db) {
            @Override
            public String createQuery() {
                // On a key clash, OR IGNORE keeps the existing row and writes nothing.
                return "INSERT OR IGNORE INTO `mt_coaching_mission_entity_session_summary` (`certificate`,`deleted`,`entityId`,`entityVersion`,`freeze`,`maxScore`,`percentage`,`completedOn`,`score`,`sessionNo`,`type`,`userId`,`submittedOn`,`certificatepath`,`certificateexpiryTime`,`refUsernodeId`,`refUsertype`,`current`,`prev`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CoachingMissionEntitySessionSummary value) {
                stmt.bindLong(1, (long) (value.getCertificateAvailable() ? 1 : 0));
                stmt.bindLong(2, (long) (value.getDeleted() ? 1 : 0));
                if (value.getEntityId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEntityId());
                }
                stmt.bindLong(4, value.getEntityVersion());
                stmt.bindLong(5, (long) (value.getFreeze() ? 1 : 0));
                stmt.bindLong(6, value.getMaxScore());
                if (value.getPercentage() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getPercentage().intValue());
                }
                if (value.getCompletedOn() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getCompletedOn());
                }
                stmt.bindLong(9, value.getScore());
                stmt.bindLong(10, value.getSessionNo());
                if (value.getType() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getType());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUserId());
                }
                if (value.getSubmittedOn() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getSubmittedOn());
                }
                CoachingMissionCertificate certificate = value.getCertificate();
                if (certificate != null) {
                    if (certificate.getPath() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, certificate.getPath());
                    }
                    stmt.bindLong(15, certificate.getExpiryTime());
                } else {
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
                RefUserNode refUserNode = value.getRefUserNode();
                if (refUserNode != null) {
                    if (refUserNode.getNodeId() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, refUserNode.getNodeId());
                    }
                    if (refUserNode.getType() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, refUserNode.getType());
                    }
                } else {
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                }
                SessionStateDB sessionState = value.getSessionState();
                if (sessionState != null) {
                    if (sessionState.getCurrent() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, sessionState.getCurrent());
                    }
                    if (sessionState.getPrev() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, sessionState.getPrev());
                    }
                    stmt.bindLong(20, sessionState.getTimestamp());
                } else {
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                }
            }
        };
        // Registers the replacing insert adapter and a delete adapter with GenericDaoImpl. The
        // delete adapter is not kept in a field here and reaches the base class only through this
        // call.
        setGenericAdapters(__insertionAdapterOfCoachingMissionEntitySessionSummary, new EntityDeletionOrUpdateAdapter<CoachingMissionEntitySessionSummary>(__db) {
            @Override
            public String createQuery() {
                // The delete matches only on the three key columns. A null key field is bound as
                // NULL, and "= NULL" is never true in SQL, so such an object deletes nothing.
                return "DELETE FROM `mt_coaching_mission_entity_session_summary` WHERE `userId` = ? AND `sessionNo` = ? AND `entityId` = ?";
            }

            // bind fills the three key placeholders in WHERE order: userId, then sessionNo, then
            // entityId. The insert uses other positions, with entityId at index 3, sessionNo at 10
            // and userId at 12, so the two bind methods cannot share index numbers.
            @Override
            public void bind(SupportSQLiteStatement stmt, CoachingMissionEntitySessionSummary value) {
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                // sessionNo is a primitive and is always bound as a number, so the sessionNo test
                // in the delete behaves normally even when a string key is NULL.
                stmt.bindLong(2, value.getSessionNo());
                if (value.getEntityId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEntityId());
                }
            }
        });
        new EntityDeletionOrUpdateAdapter<CoachingMissionEntitySessionSummary>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 20 set every column, and 21 to 23 pick the row. Both halves
                // are taken from the same object, so the update can only hit a row whose key
                // already equals the object's current key. OR ABORT undoes this statement's
                // changes on a constraint violation.
                return "UPDATE OR ABORT `mt_coaching_mission_entity_session_summary` SET `certificate` = ?,`deleted` = ?,`entityId` = ?,`entityVersion` = ?,`freeze` = ?,`maxScore` = ?,`percentage` = ?,`completedOn` = ?,`score` = ?,`sessionNo` = ?,`type` = ?,`userId` = ?,`submittedOn` = ?,`certificatepath` = ?,`certificateexpiryTime` = ?,`refUsernodeId` = ?,`refUsertype` = ?,`current` = ?,`prev` = ?,`timestamp` = ? WHERE `userId` = ? AND `sessionNo` = ? AND `entityId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CoachingMissionEntitySessionSummary value) {
                stmt.bindLong(1, (long) (value.getCertificateAvailable() ? 1 : 0));
                stmt.bindLong(2, (long) (value.getDeleted() ? 1 : 0));
                if (value.getEntityId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEntityId());
                }
                stmt.bindLong(4, value.getEntityVersion());
                stmt.bindLong(5, (long) (value.getFreeze() ? 1 : 0));
                stmt.bindLong(6, value.getMaxScore());
                if (value.getPercentage() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getPercentage().intValue());
                }
                if (value.getCompletedOn() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getCompletedOn());
                }
                stmt.bindLong(9, value.getScore());
                stmt.bindLong(10, value.getSessionNo());
                if (value.getType() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getType());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUserId());
                }
                if (value.getSubmittedOn() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getSubmittedOn());
                }
                CoachingMissionCertificate certificate = value.getCertificate();
                if (certificate != null) {
                    if (certificate.getPath() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, certificate.getPath());
                    }
                    stmt.bindLong(15, certificate.getExpiryTime());
                } else {
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
                RefUserNode refUserNode = value.getRefUserNode();
                if (refUserNode != null) {
                    if (refUserNode.getNodeId() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, refUserNode.getNodeId());
                    }
                    if (refUserNode.getType() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, refUserNode.getType());
                    }
                } else {
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                }
                SessionStateDB sessionState = value.getSessionState();
                if (sessionState != null) {
                    if (sessionState.getCurrent() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, sessionState.getCurrent());
                    }
                    if (sessionState.getPrev() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, sessionState.getPrev());
                    }
                    stmt.bindLong(20, sessionState.getTimestamp());
                } else {
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                }
                // The key values are bound a second time for the WHERE clause, after the 20 SET
                // values.
                if (value.getUserId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getUserId());
                }
                stmt.bindLong(22, value.getSessionNo());
                if (value.getEntityId() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getEntityId());
                }
            }
        };
    }

    /**
     * Returns an empty list: every converter this class needs is built in its own fields, none is
     * supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Builds one MissionLearnerReviewDetailsVo for a single session of a learner. The query joins
     * the session summary with its user activity, media, entity summary, static data and the
     * versioned data of the session's own entityVersion, and the first cursor row is mapped
     * through the converter fields.
     */
    @Override
    public Flowable<MissionLearnerReviewDetailsVo> getLearnerReviewDetails(String entityId, int sessionNo, String userId) {
        // A session row is returned only when every INNER JOIN finds a match: user activity,
        // activity record, media link, media, entity summary, static data, and versioned data for
        // the same entityVersion. If any one is missing, no row comes back. The activity and ppt
        // joins are LEFT, so pptUrl may be NULL. latestSession comes from the entity summary,
        // while sessionNo comes from the session summary. They differ when an older session is
        // requested. current is selected twice, once under the MissionLearnerReviewStatusVoColumn
        // alias, so one stored value feeds both the status and the session state.
        final String _sql = "SELECT  me.mp4Path,  me.mp4PathList,  me.id,  me.voiceOverData,  ppt.docUrl pptUrl,  cmes.sessionNo AS latestSession,  cmess.current MissionLearnerReviewStatusVoColumn ,  cmess.current,  cmess.submittedOn,  cmess.sessionNo,  cmess.completedOn,  cmess.score,  cmess.maxScore,  cmess.certificate,  cmess.certificatepath,  cmess.certificateexpiryTime,  es.learnerSettings,  es.type,  es.reviewerDueDate_dueDateType,  es.reviewerDueDate_enabled,  es.reviewerDueDate_value,  ev.settingpassingCutoff  FROM mt_coaching_mission_entity_session_summary cmess  INNER JOIN mt_user_activity usAct  ON  usAct.entityId = cmess.entityId  AND  usAct.sessionNo = cmess.sessionNo  AND  usAct.entityVersion = cmess.entityVersion  INNER JOIN mt_coaching_mission_activity_record lacre  ON lacre.id = usAct.activityRecordId  INNER JOIN mt_activity_media_relationship  lacmerel  ON lacmerel.activityRecordId = usAct.activityRecordId  INNER JOIN mt_media me  ON me.id = lacmerel.mediaId   INNER JOIN mt_coaching_mission_entity_summary cmes  ON  cmes.entityId = cmess.entityId AND  cmes.userId = cmess.userId  INNER JOIN mt_entity_static es  ON es.entityId = cmess.entityId  INNER JOIN mt_entity_versioned_data ev  ON cmess.entityId =  ev.entityId  AND cmess.entityVersion =  ev.dataversion  LEFT JOIN mt_coaching_mission_activity learnerActivity  ON learnerActivity.gameId = cmess.entityId  AND  learnerActivity.version = cmess.entityVersion  LEFT JOIN mt_media ppt  ON ppt.id = learnerActivity.pptMediaId  WHERE  cmess.entityId = ?  AND  cmess.userId = ?  AND  cmess.sessionNo = ? ";
        // Placeholders are numbered in the order they appear in the SQL: entityId, userId, then
        // sessionNo. This is not the method's parameter order, which puts sessionNo second.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null entityId binds SQL NULL, and cmess.entityId = NULL is never true, so the query
        // finds no row and the stream emits nothing. A null userId below has the same effect.
        if (entityId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, entityId);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        // sessionNo is bound as a number, matching the integer column it is compared with.
        // getVopMedia instead receives the session number as a String and binds it as text.
        _statement.bindLong(_argIndex, sessionNo);
        // The stream re-runs the query whenever any listed table changes. A table added to the
        // joins must also be added here, or edits to it will not refresh the stream. The false
        // flag means the query is not wrapped in a transaction.
        return RxRoom.createFlowable(__db, false, new String[]{"mt_coaching_mission_entity_session_summary", "mt_user_activity", "mt_coaching_mission_activity_record", "mt_activity_media_relationship", "mt_media", "mt_coaching_mission_entity_summary", "mt_entity_static", "mt_entity_versioned_data", "mt_coaching_mission_activity"}, new Callable<MissionLearnerReviewDetailsVo>() {
            @Override
            public MissionLearnerReviewDetailsVo call() throws Exception {
                // DBUtil.query runs the bound statement on whatever thread calls call. With
                // maybeCopy false the returned cursor is the live one, so the finally block below
                // has to close it.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name and throw if a name is missing. Renaming an
                    // alias in the SQL means renaming it here too.
                    final int _cursorIndexOfMp4Path = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Path");
                    final int _cursorIndexOfMp4PathList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mp4PathList");
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfVoiceOverData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceOverData");
                    final int _cursorIndexOfPptUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pptUrl");
                    final int _cursorIndexOfLatestSession = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latestSession");
                    final int _cursorIndexOfMissionLearnerReviewStatusVoColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "MissionLearnerReviewStatusVoColumn");
                    // The unaliased current gets its own name because the first copy was renamed
                    // MissionLearnerReviewStatusVoColumn. Without that alias both lookups would
                    // ask for the same name.
                    final int _cursorIndexOfCurrent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "current");
                    final int _cursorIndexOfSubmittedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submittedOn");
                    // The entity summary's sessionNo is renamed latestSession in the SELECT, so
                    // the name sessionNo here refers only to cmess.sessionNo, the session that was
                    // asked for.
                    final int _cursorIndexOfSessionNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionNo");
                    final int _cursorIndexOfCompletedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completedOn");
                    final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
                    final int _cursorIndexOfCertificate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certificate");
                    final int _cursorIndexOfCertificatepath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certificatepath");
                    final int _cursorIndexOfCertificateexpiryTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certificateexpiryTime");
                    final int _cursorIndexOfLearnerSettings = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerSettings");
                    // es.type is the only type column in the SELECT, so this index reads the
                    // static entity type, not the session summary's own type text.
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfReviewerDueDateDueDateType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerDueDate_dueDateType");
                    final int _cursorIndexOfReviewerDueDateEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerDueDate_enabled");
                    final int _cursorIndexOfReviewerDueDateValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerDueDate_value");
                    // This passing cutoff column belongs to the versioned data row joined on the
                    // session's entityVersion.
                    final int _cursorIndexOfSettingpassingCutoff = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
                    final MissionLearnerReviewDetailsVo _result;
                    // Only the first row is read. A session linked to several media produces
                    // several rows, and with no ORDER BY, which row comes first is not fixed. When
                    // there is no row, the result is null, and the Flowable emits nothing for it.
                    // Subscribers simply wait until a matching row exists.
                    if (_cursor.moveToFirst()) {
                        // Every nullable text column goes through isNull first, so a SQL NULL
                        // becomes a Java null without relying on how getString handles NULL.
                        final String _tmpMp4Path;
                        if (_cursor.isNull(_cursorIndexOfMp4Path)) {
                            _tmpMp4Path = null;
                        } else {
                            _tmpMp4Path = _cursor.getString(_cursorIndexOfMp4Path);
                        }
                        final String _tmpMp4PathList;
                        if (_cursor.isNull(_cursorIndexOfMp4PathList)) {
                            _tmpMp4PathList = null;
                        } else {
                            _tmpMp4PathList = _cursor.getString(_cursorIndexOfMp4PathList);
                        }
                        final List<String> _tmpWrapper;
                        // The path list is stored in one text column and turned back into a list
                        // by the converter.
                        _tmpWrapper = stringListConverter.fromDatabase(_tmpMp4PathList);
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpVoiceOverData;
                        if (_cursor.isNull(_cursorIndexOfVoiceOverData)) {
                            _tmpVoiceOverData = null;
                        } else {
                            _tmpVoiceOverData = _cursor.getString(_cursorIndexOfVoiceOverData);
                        }
                        final List<VoiceOverDataMap> _tmpWrapper_1;
                        // voiceOverData is a text column of mt_media that the converter expands
                        // into a VoiceOverDataMap list. getVopMedia reads the same column through
                        // the same method.
                        _tmpWrapper_1 = voiceOverDataMapConverter.toVoiceOverDataMapList(_tmpVoiceOverData);
                        final String _tmpPptUrl;
                        if (_cursor.isNull(_cursorIndexOfPptUrl)) {
                            _tmpPptUrl = null;
                        } else {
                            // pptUrl is null when no mt_coaching_mission_activity row matches the
                            // entity and version, or when the matching row's pptMediaId names no
                            // media row.
                            _tmpPptUrl = _cursor.getString(_cursorIndexOfPptUrl);
                        }
                        final int _tmpLatestSessionNo;
                        // latestSession is read as a primitive, so a NULL reads as 0.
                        _tmpLatestSessionNo = _cursor.getInt(_cursorIndexOfLatestSession);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfMissionLearnerReviewStatusVoColumn)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfMissionLearnerReviewStatusVoColumn);
                        }
                        final MissionLearnerReviewStatusVo _tmpStatus_1;
                        // The status is built from the aliased copy of current. The same text is
                        // converted again below into a session state.
                        _tmpStatus_1 = missionLearnerReviewStatusConverter.toMissionLearnerReviewStatus(_tmpStatus);
                        final String _tmpCurrent;
                        if (_cursor.isNull(_cursorIndexOfCurrent)) {
                            _tmpCurrent = null;
                        } else {
                            _tmpCurrent = _cursor.getString(_cursorIndexOfCurrent);
                        }
                        final SessionState _tmpCurrent_1;
                        _tmpCurrent_1 = sessionStateConverter.toSessionState(_tmpCurrent);
                        final Long _tmpSubmittedOn;
                        if (_cursor.isNull(_cursorIndexOfSubmittedOn)) {
                            _tmpSubmittedOn = null;
                        } else {
                            _tmpSubmittedOn = _cursor.getLong(_cursorIndexOfSubmittedOn);
                        }
                        final Date _tmpSubmittedOn_1;
                        // A NULL submittedOn becomes a null Long above and is passed to toDate as
                        // null, rather than being read as 0.
                        _tmpSubmittedOn_1 = dateConverter.toDate(_tmpSubmittedOn);
                        final int _tmpSessionNo;
                        // sessionNo is read with getInt and no isNull check, because the insert
                        // always binds it from a primitive.
                        _tmpSessionNo = _cursor.getInt(_cursorIndexOfSessionNo);
                        final Long _tmpCompletedOn;
                        if (_cursor.isNull(_cursorIndexOfCompletedOn)) {
                            _tmpCompletedOn = null;
                        } else {
                            _tmpCompletedOn = _cursor.getLong(_cursorIndexOfCompletedOn);
                        }
                        final Date _tmpCompletedOn_1;
                        _tmpCompletedOn_1 = dateConverter.toDate(_tmpCompletedOn);
                        final int _tmpScore;
                        // score and maxScore are primitives in this VO. They come from the session
                        // summary, which the insert always fills with numbers, unlike the nullable
                        // reviewer scores read in getMinSessions and getLearnerFormData.
                        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        final int _tmpMaxScore;
                        _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        final boolean _tmpCertificateAvailable;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCertificate);
                        // Any nonzero stored value counts as available. The insert writes only 1
                        // or 0, so this mirrors the flag as written.
                        _tmpCertificateAvailable = _tmp != 0;
                        final String _tmpCertificatePath;
                        if (_cursor.isNull(_cursorIndexOfCertificatepath)) {
                            _tmpCertificatePath = null;
                        } else {
                            _tmpCertificatePath = _cursor.getString(_cursorIndexOfCertificatepath);
                        }
                        final long _tmpCertificateExpiryTime;
                        // The expiry is read as a primitive. A row written without a certificate
                        // has NULL here, which reads as 0.
                        _tmpCertificateExpiryTime = _cursor.getLong(_cursorIndexOfCertificateexpiryTime);
                        final String _tmpLearnerSettings;
                        if (_cursor.isNull(_cursorIndexOfLearnerSettings)) {
                            _tmpLearnerSettings = null;
                        } else {
                            _tmpLearnerSettings = _cursor.getString(_cursorIndexOfLearnerSettings);
                        }
                        final LearnerSettings _tmpLearnerSettings_1;
                        // learnerSettings comes from mt_entity_static, which is joined by entityId
                        // alone, so it holds the entity's static settings whatever the session's
                        // entityVersion.
                        _tmpLearnerSettings_1 = learnerSettingsConverter.fromJson(_tmpLearnerSettings);
                        final int _tmpEntityType;
                        // The type is read as a primitive int, so a NULL reaches the converter as
                        // 0.
                        _tmpEntityType = _cursor.getInt(_cursorIndexOfType);
                        final EntityType _tmpType;
                        _tmpType = entityTypeConverter.toEntityType(_tmpEntityType);
                        final String _tmpDueDateType;
                        if (_cursor.isNull(_cursorIndexOfReviewerDueDateDueDateType)) {
                            _tmpDueDateType = null;
                        } else {
                            _tmpDueDateType = _cursor.getString(_cursorIndexOfReviewerDueDateDueDateType);
                        }
                        final DueDateType _tmpReviewerDueDateDueDateType;
                        // The due date type, enabled flag and value are three flattened columns of
                        // the static row. They are read separately and passed to the VO as three
                        // arguments.
                        _tmpReviewerDueDateDueDateType = dueDateTypeConverter.toDueDateType(_tmpDueDateType);
                        final boolean _tmpReviewerDueDateEnabled;
                        final int _tmp_1;
                        // A NULL enabled flag reads as 0 and gives false. A NULL value reads as 0.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfReviewerDueDateEnabled);
                        _tmpReviewerDueDateEnabled = _tmp_1 != 0;
                        final long _tmpReviewerDueDateValue;
                        _tmpReviewerDueDateValue = _cursor.getLong(_cursorIndexOfReviewerDueDateValue);
                        final String _tmpPassingCutoff;
                        if (_cursor.isNull(_cursorIndexOfSettingpassingCutoff)) {
                            _tmpPassingCutoff = null;
                        } else {
                            _tmpPassingCutoff = _cursor.getString(_cursorIndexOfSettingpassingCutoff);
                        }
                        final PassingCutoff _tmpSettingpassingCutoff;
                        // ev is joined on cmess.entityVersion, so a session taken on an older
                        // entity version gets that version's passing cutoff, not the newest one.
                        _tmpSettingpassingCutoff = passingCutoffConverter.fromDatabase(_tmpPassingCutoff);
                        // Arguments follow the constructor's parameter order, not the SELECT
                        // order. Each one must line up with that constructor by position.
                        _result = new MissionLearnerReviewDetailsVo(_tmpMp4Path,_tmpWrapper,_tmpId,_tmpStatus_1,_tmpCompletedOn_1,_tmpScore,_tmpMaxScore,_tmpLearnerSettings_1,_tmpCertificateAvailable,_tmpCertificatePath,_tmpSessionNo,_tmpSubmittedOn_1,_tmpReviewerDueDateDueDateType,_tmpReviewerDueDateValue,_tmpReviewerDueDateEnabled,_tmpWrapper_1,_tmpType,_tmpPptUrl,_tmpCurrent_1,_tmpSettingpassingCutoff,_tmpLatestSessionNo,_tmpCertificateExpiryTime);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally also covers exceptions from getColumnIndexOrThrow and the
                    // converters. The statement itself stays acquired, because the stream calls
                    // this Callable again on the next table change.
                    _cursor.close();
                }
            }

            // The statement is released only when the callable is collected. The stream re-runs
            // the same bound statement on every change, so releasing it after one call would break
            // the next re-run.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Lists the reviewer sessions a learner has on an entity, one MinSessionVo per reviewer
     * session row. Each item carries the reviewer's name, reviewer state, learner approval, the
     * learner's session state and the static score-visibility flag. The list refreshes on changes
     * to any of the four joined tables.
     */
    @Override
    public Flowable<List<MinSessionVo>> getMinSessions(String entityId, String userId) {
        // Rows are driven by the reviewer session summary. The LEFT JOINs keep every reviewer
        // session even when the user, session summary or static row is missing, leaving user_name,
        // current and showOverallScoreToLearner NULL. Several reviewers on one session give
        // several items.
        final String _sql = "SELECT  revSessionsum.sessionNo , revSessionsum.reviewedOn,  revSessionsum.score,  revSessionsum.maxScore,  revSessionsum.reviewerId,  revSessionsum.entityId,  revSessionsum.entityVersion,  revSessionsum.userId,  revSessionsum.reviewerState,  revSessionsum.learnerApproval,  user.user_name,  cmess.current,  es.showOverallScoreToLearner  FROM mt_coaching_mission_reviewer_session_summary revSessionsum LEFT JOIN mt_table_user user ON  user.id = revSessionsum.reviewerId  LEFT JOIN mt_coaching_mission_entity_session_summary cmess  ON cmess.entityId = revSessionsum.entityId  AND  cmess.userId = revSessionsum.userId  AND  cmess.sessionNo = revSessionsum.sessionNo  LEFT JOIN mt_entity_static es  ON es.entityId = revSessionsum.entityId WHERE revSessionsum.entityId  = ?  AND revSessionsum.userId = ? ";
        // The two placeholders, entityId then userId, follow both the SQL order and the parameter
        // order. A null in either binds NULL and yields an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (entityId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, entityId);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        return RxRoom.createFlowable(__db, false, new String[]{"mt_coaching_mission_reviewer_session_summary", "mt_table_user", "mt_coaching_mission_entity_session_summary", "mt_entity_static"}, new Callable<List<MinSessionVo>>() {
            @Override
            public List<MinSessionVo> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // sessionNo, score, maxScore, entityId, entityVersion and userId are selected
                    // only from the reviewer session summary. These names are therefore
                    // unambiguous even though the session summary has columns with the same names.
                    final int _cursorIndexOfSessionNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionNo");
                    final int _cursorIndexOfReviewedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewedOn");
                    final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
                    final int _cursorIndexOfReviewerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerId");
                    final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
                    final int _cursorIndexOfEntityVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
                    final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfReviewerState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerState");
                    final int _cursorIndexOfLearnerApproval = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerApproval");
                    final int _cursorIndexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                    final int _cursorIndexOfCurrent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "current");
                    final int _cursorIndexOfShowOverallScoreToLearner = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "showOverallScoreToLearner");
                    // The list is sized from the row count. No rows gives an empty list, which is
                    // still emitted because it is not null.
                    final List<MinSessionVo> _result = new ArrayList<MinSessionVo>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row once,
                    // the first included, and the loop ends when it returns false.
                    while (_cursor.moveToNext()) {
                        final MinSessionVo _item;
                        final int _tmpSessionNo;
                        _tmpSessionNo = _cursor.getInt(_cursorIndexOfSessionNo);
                        final Long _tmpReviewedOn;
                        if (_cursor.isNull(_cursorIndexOfReviewedOn)) {
                            _tmpReviewedOn = null;
                        } else {
                            // reviewedOn is handed to the VO as the raw Long, not as a Date;
                            // getLearnerFormData converts the same column through dateConverter.
                            _tmpReviewedOn = _cursor.getLong(_cursorIndexOfReviewedOn);
                        }
                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            // Score stays nullable, so an unscored session is not mistaken for 0.
                            // maxScore is a primitive, so a NULL there reads as 0.
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        final int _tmpMaxScore;
                        _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        final String _tmpReviewerId;
                        if (_cursor.isNull(_cursorIndexOfReviewerId)) {
                            _tmpReviewerId = null;
                        } else {
                            _tmpReviewerId = _cursor.getString(_cursorIndexOfReviewerId);
                        }
                        final String _tmpEntityId;
                        if (_cursor.isNull(_cursorIndexOfEntityId)) {
                            _tmpEntityId = null;
                        } else {
                            _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                        }
                        final int _tmpEntityVersion;
                        // entityVersion is the reviewer session's version and is read as a
                        // primitive int.
                        _tmpEntityVersion = _cursor.getInt(_cursorIndexOfEntityVersion);
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpReviewerState;
                        if (_cursor.isNull(_cursorIndexOfReviewerState)) {
                            _tmpReviewerState = null;
                        } else {
                            _tmpReviewerState = _cursor.getString(_cursorIndexOfReviewerState);
                        }
                        final ReviewerState _tmpReviewerState_1;
                        // reviewerState gives the reviewer's side of the session; the learner's
                        // side comes from cmess.current below.
                        _tmpReviewerState_1 = reviewerStateConverter.toReviewerState(_tmpReviewerState);
                        final String _tmpLearnerApproval;
                        if (_cursor.isNull(_cursorIndexOfLearnerApproval)) {
                            _tmpLearnerApproval = null;
                        } else {
                            _tmpLearnerApproval = _cursor.getString(_cursorIndexOfLearnerApproval);
                        }
                        final LearnerApproval _tmpLearnerApproval_1;
                        _tmpLearnerApproval_1 = learnerApprovalConverter.fromJson(_tmpLearnerApproval);
                        final String _tmpReviewerName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpReviewerName = null;
                        } else {
                            // A reviewerId with no matching mt_table_user row leaves the reviewer
                            // name null while the item is still listed, because that join is LEFT.
                            _tmpReviewerName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpCurrent;
                        if (_cursor.isNull(_cursorIndexOfCurrent)) {
                            _tmpCurrent = null;
                        } else {
                            _tmpCurrent = _cursor.getString(_cursorIndexOfCurrent);
                        }
                        final SessionState _tmpSessionState;
                        // current comes from the learner's session summary with the same entity,
                        // user and session number. When that row is missing, the converter
                        // receives null.
                        _tmpSessionState = sessionStateConverter.toSessionState(_tmpCurrent);
                        final Boolean _tmpShowOverallScoreToLearner;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfShowOverallScoreToLearner)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfShowOverallScoreToLearner);
                        }
                        // The tri-state is kept: null when the static row or the column is
                        // missing, true for any nonzero value, false for 0.
                        _tmpShowOverallScoreToLearner = _tmp == null ? null : _tmp != 0;
                        // MinSessionVo takes its arguments by position. The learner's session
                        // state comes before the reviewer name and approval, which is not the
                        // SELECT order.
                        _item = new MinSessionVo(_tmpSessionNo,_tmpReviewedOn,_tmpScore,_tmpMaxScore,_tmpReviewerId,_tmpEntityId,_tmpEntityVersion,_tmpUserId,_tmpReviewerState_1,_tmpSessionState,_tmpReviewerName,_tmpLearnerApproval_1,_tmpShowOverallScoreToLearner);
                        _result.add(_item);
                    }
                    // When the learner has no reviewer sessions on the entity, an empty list is
                    // returned and emitted.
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
     * Builds the review form rows for one learner, one reviewer and one entity, either for a
     * single session or, with sessionNo -1, for all of them. Each row merges learner and reviewer
     * profiles, the reviewer session's scores, schedule, approval and document, the learner's
     * session state and certificate, the relationship state, the static and versioned settings and
     * the activity's target.
     */
    @Override
    public Flowable<List<LearnerFormData>> getLearnerFormData(String entityId, String reviewerId,
                                                              int sessionNo, String userId) {
        // The (revSessionsum.sessionNo = ? OR ? = -1) clause makes -1 a wildcard. With sessionNo
        // 3, only session 3 of this reviewer and learner is returned. With -1, the second test is
        // true for every row, so every session is returned. Rows are driven by the reviewer
        // session summary. The INNER JOINs on versioned data (same entityVersion) and static data
        // drop any session that lacks them. Every other join is LEFT, so learner, reviewer,
        // session-summary, relationship and reviewer-summary columns can be NULL. The activity
        // join matches on gameId alone, so each activity row with that gameId yields its own item.
        final String _sql = " SELECT  user.user_name,  user.email,  user.pic,  user.id AS learnerId,  reviewerUser.user_name reviewer_name,  revSessionsum.sessionNo,  revSessionsum.reviewerState,  revSessionsum.reviewDuration,  revSessionsum.scheduledFrom,  revSessionsum.reviewedOn,  revSessionsum.reviewerId,  revSessionsum.score,  revSessionsum.maxScore,  revSessionsum.learnerApproval,  revSessionsum.agenda,  revSessionsum.consideredForScoring,  revSessionsum.reviewDocid,  revSessionsum.reviewDoctitle,  revSessionsum.reviewDoctype,  revsum.lastCompletedSessionNo,  revSessionsum.learnerApproval,  cmess.current,  cmess.freeze,  cmess.certificate,  cmess.certificatepath,  ev.settingcertificateScore,  ev.settingcompletionCriteria,  ev.settingcertificate,  rlr.entityState,  rlr.reviewerIndex,  rlr.closedOn,  es.reviewerSettings,  es.desc,  es.canReviewerEditReview,  es.entityId,  es.type,  es.name,  es.allowLearnerApprove,  es.lastPublishedVersion,  es.coachingSessionsType,  es.showOverallScoreToLearner,  learnerActivity.staticNodedesc,  learnerActivity.staticNodetargetLength,  learnerActivity.staticNodetargetRange_low,  learnerActivity.staticNodetargetRange_high  FROM mt_coaching_mission_reviewer_session_summary revSessionsum  LEFT JOIN mt_coaching_mission_activity learnerActivity  ON learnerActivity.gameId = revSessionsum.entityId INNER JOIN mt_entity_versioned_data ev  ON  ev.entityId = revSessionsum.entityId  AND ev.dataversion = revSessionsum.entityVersion   LEFT JOIN mt_table_user user  ON user.id = revSessionsum.userId   LEFT JOIN mt_table_user reviewerUser  ON reviewerUser.id = revSessionsum.reviewerId  INNER JOIN mt_entity_static es  ON es.entityId = revSessionsum.entityId  LEFT JOIN mt_coaching_mission_entity_session_summary cmess  ON cmess.entityId = revSessionsum.entityId  AND cmess.entityVersion = revSessionsum.entityVersion  AND cmess.sessionNo = revSessionsum.sessionNo  AND cmess.userId = revSessionsum.userId  LEFT JOIN mt_coaching_mission_reviewer_learner_relationship rlr  ON rlr.entityId = revSessionsum.entityId  AND rlr.userId = revSessionsum.userId  AND rlr.reviewerId = revSessionsum.reviewerId  LEFT JOIN mt_coaching_mission_reviewer_summary revsum  ON revSessionsum.entityId = revsum.entityId  AND revSessionsum.reviewerId = revsum.reviewerId  AND revSessionsum.userId = revsum.userId  AND revSessionsum.entityVersion = revsum.entityVersion  WHERE  revSessionsum.entityId = ?  AND  revSessionsum.reviewerId = ?  AND  (revSessionsum.sessionNo = ? OR ? = -1)  AND  revSessionsum.userId = ? ";
        // Five placeholders for four parameters, because sessionNo fills both the third and the
        // fourth.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        if (entityId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, entityId);
        }
        _argIndex = 2;
        if (reviewerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            // A null reviewerId binds NULL and matches no reviewer session, so the stream emits an
            // empty list rather than the sessions of every reviewer.
            _statement.bindString(_argIndex, reviewerId);
        }
        _argIndex = 3;
        // The same number is bound to both the third and fourth placeholders, because the SQL
        // compares it twice. Both bindings must stay in step, or the -1 wildcard stops working.
        _statement.bindLong(_argIndex, sessionNo);
        _argIndex = 4;
        _statement.bindLong(_argIndex, sessionNo);
        _argIndex = 5;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Eight tables are observed, one for each table the query names. mt_table_user is joined
        // twice, for the learner and for the reviewer, but is listed once.
        return RxRoom.createFlowable(__db, false, new String[]{"mt_coaching_mission_reviewer_session_summary", "mt_coaching_mission_activity", "mt_entity_versioned_data", "mt_table_user", "mt_entity_static", "mt_coaching_mission_entity_session_summary", "mt_coaching_mission_reviewer_learner_relationship", "mt_coaching_mission_reviewer_summary"}, new Callable<List<LearnerFormData>>() {
            @Override
            public List<LearnerFormData> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                    final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfPic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
                    final int _cursorIndexOfLearnerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerId");
                    final int _cursorIndexOfReviewerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewer_name");
                    // Only revSessionsum.sessionNo is selected, so this name is unambiguous even
                    // though several joined tables have a sessionNo column.
                    final int _cursorIndexOfSessionNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionNo");
                    final int _cursorIndexOfReviewerState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerState");
                    final int _cursorIndexOfReviewDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewDuration");
                    final int _cursorIndexOfScheduledFrom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledFrom");
                    final int _cursorIndexOfReviewedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewedOn");
                    final int _cursorIndexOfReviewerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerId");
                    final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
                    final int _cursorIndexOfLearnerApproval = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerApproval");
                    final int _cursorIndexOfAgenda = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "agenda");
                    final int _cursorIndexOfReviewDocid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewDocid");
                    final int _cursorIndexOfReviewDoctitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewDoctitle");
                    final int _cursorIndexOfReviewDoctype = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewDoctype");
                    final int _cursorIndexOfLastCompletedSessionNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCompletedSessionNo");
                    final int _cursorIndexOfLearnerApproval_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerApproval");
                    final int _cursorIndexOfCurrent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "current");
                    final int _cursorIndexOfFreeze = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "freeze");
                    final int _cursorIndexOfCertificate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certificate");
                    final int _cursorIndexOfCertificatepath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certificatepath");
                    final int _cursorIndexOfSettingcompletionCriteria = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingcompletionCriteria");
                    final int _cursorIndexOfSettingcertificate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificate");
                    final int _cursorIndexOfEntityState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityState");
                    final int _cursorIndexOfReviewerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerIndex");
                    final int _cursorIndexOfClosedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "closedOn");
                    final int _cursorIndexOfReviewerSettings = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerSettings");
                    // The only entityId in the SELECT is es.entityId. The static join is INNER on
                    // the filtered entity, so this value matches the entityId argument.
                    final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAllowLearnerApprove = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allowLearnerApprove");
                    final int _cursorIndexOfLastPublishedVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastPublishedVersion");
                    final int _cursorIndexOfCoachingSessionsType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "coachingSessionsType");
                    final int _cursorIndexOfShowOverallScoreToLearner = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "showOverallScoreToLearner");
                    final int _cursorIndexOfStaticNodedesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "staticNodedesc");
                    final int _cursorIndexOfStaticNodetargetLength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "staticNodetargetLength");
                    final int _cursorIndexOfStaticNodetargetRangeLow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "staticNodetargetRange_low");
                    final int _cursorIndexOfStaticNodetargetRangeHigh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "staticNodetargetRange_high");
                    // No matching reviewer session, or one without static or versioned data, gives
                    // an empty list, and that list is still emitted.
                    final List<LearnerFormData> _result = new ArrayList<LearnerFormData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LearnerFormData _item;
                        final String _tmpLearnerName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpLearnerName = null;
                        } else {
                            // user_name here belongs to the learner, from the first mt_table_user
                            // join on revSessionsum.userId.
                            _tmpLearnerName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpLearnerEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpLearnerEmail = null;
                        } else {
                            _tmpLearnerEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpLearnerPic;
                        if (_cursor.isNull(_cursorIndexOfPic)) {
                            _tmpLearnerPic = null;
                        } else {
                            _tmpLearnerPic = _cursor.getString(_cursorIndexOfPic);
                        }
                        final String _tmpLearnerId;
                        if (_cursor.isNull(_cursorIndexOfLearnerId)) {
                            _tmpLearnerId = null;
                        } else {
                            // learnerId is user.id, not revSessionsum.userId. It is null when the
                            // learner has no mt_table_user row, even though the WHERE clause
                            // matched that userId.
                            _tmpLearnerId = _cursor.getString(_cursorIndexOfLearnerId);
                        }
                        final String _tmpReviewerName;
                        if (_cursor.isNull(_cursorIndexOfReviewerName)) {
                            _tmpReviewerName = null;
                        } else {
                            // reviewer_name is the alias of the second mt_table_user join. It is
                            // kept apart from the learner's user_name so both names can be read
                            // from one row.
                            _tmpReviewerName = _cursor.getString(_cursorIndexOfReviewerName);
                        }
                        final int _tmpSessionNo;
                        _tmpSessionNo = _cursor.getInt(_cursorIndexOfSessionNo);
                        final String _tmpState;
                        if (_cursor.isNull(_cursorIndexOfReviewerState)) {
                            _tmpState = null;
                        } else {
                            _tmpState = _cursor.getString(_cursorIndexOfReviewerState);
                        }
                        final ReviewerState _tmpState_1;
                        // The reviewer state text becomes the form's state argument.
                        _tmpState_1 = reviewerStateConverter.toReviewerState(_tmpState);
                        final Integer _tmpSessionDuration;
                        if (_cursor.isNull(_cursorIndexOfReviewDuration)) {
                            _tmpSessionDuration = null;
                        } else {
                            // reviewDuration stays a nullable Integer and becomes the session
                            // duration argument.
                            _tmpSessionDuration = _cursor.getInt(_cursorIndexOfReviewDuration);
                        }
                        final Long _tmpScheduledFrom;
                        if (_cursor.isNull(_cursorIndexOfScheduledFrom)) {
                            _tmpScheduledFrom = null;
                        } else {
                            _tmpScheduledFrom = _cursor.getLong(_cursorIndexOfScheduledFrom);
                        }
                        final Date _tmpScheduledFrom_1;
                        // scheduledFrom, reviewedOn and closedOn are each read as nullable Longs
                        // and converted to Dates in the same way.
                        _tmpScheduledFrom_1 = dateConverter.toDate(_tmpScheduledFrom);
                        final Long _tmpReviewedOn;
                        if (_cursor.isNull(_cursorIndexOfReviewedOn)) {
                            _tmpReviewedOn = null;
                        } else {
                            _tmpReviewedOn = _cursor.getLong(_cursorIndexOfReviewedOn);
                        }
                        final Date _tmpReviewedOn_1;
                        _tmpReviewedOn_1 = dateConverter.toDate(_tmpReviewedOn);
                        final String _tmpReviewerId;
                        if (_cursor.isNull(_cursorIndexOfReviewerId)) {
                            _tmpReviewerId = null;
                        } else {
                            _tmpReviewerId = _cursor.getString(_cursorIndexOfReviewerId);
                        }
                        final Integer _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            // score and maxScore come from the reviewer session and stay nullable
                            // here. getLearnerReviewDetails and getSubmissions instead read the
                            // session summary's scores as primitives.
                            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        }
                        final Integer _tmpMaxScore;
                        if (_cursor.isNull(_cursorIndexOfMaxScore)) {
                            _tmpMaxScore = null;
                        } else {
                            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        }
                        final String _tmpLearnerApproval;
                        if (_cursor.isNull(_cursorIndexOfLearnerApproval)) {
                            _tmpLearnerApproval = null;
                        } else {
                            _tmpLearnerApproval = _cursor.getString(_cursorIndexOfLearnerApproval);
                        }
                        final LearnerApproval _tmpLearnerApproval_1;
                        // This approval comes from revSessionsum.learnerApproval, the reviewer
                        // session's own column.
                        _tmpLearnerApproval_1 = learnerApprovalConverter.fromJson(_tmpLearnerApproval);
                        final String _tmpAgenda;
                        if (_cursor.isNull(_cursorIndexOfAgenda)) {
                            _tmpAgenda = null;
                        } else {
                            // agenda is reviewer session text, passed through unchanged as the
                            // last constructor argument.
                            _tmpAgenda = _cursor.getString(_cursorIndexOfAgenda);
                        }
                        final Integer _tmpLastCompletedSessionNo;
                        if (_cursor.isNull(_cursorIndexOfLastCompletedSessionNo)) {
                            _tmpLastCompletedSessionNo = null;
                        } else {
                            // lastCompletedSessionNo comes from the reviewer summary matched on
                            // entity, reviewer, learner and entityVersion, so it is null when no
                            // summary exists for that version.
                            _tmpLastCompletedSessionNo = _cursor.getInt(_cursorIndexOfLastCompletedSessionNo);
                        }
                        final String _tmpUserProgressLearnerApproval;
                        if (_cursor.isNull(_cursorIndexOfLearnerApproval_1)) {
                            _tmpUserProgressLearnerApproval = null;
                        } else {
                            _tmpUserProgressLearnerApproval = _cursor.getString(_cursorIndexOfLearnerApproval_1);
                        }
                        learnerApprovalConverter.fromJson(_tmpUserProgressLearnerApproval);
                        final String _tmpCurrent;
                        if (_cursor.isNull(_cursorIndexOfCurrent)) {
                            _tmpCurrent = null;
                        } else {
                            _tmpCurrent = _cursor.getString(_cursorIndexOfCurrent);
                        }
                        final SessionState _tmpCurrent_1;
                        // The session summary join also requires the same entityVersion. A learner
                        // session stored under another version therefore leaves current NULL, and
                        // the converter receives null.
                        _tmpCurrent_1 = sessionStateConverter.toSessionState(_tmpCurrent);
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFreeze)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFreeze);
                        }
                        final Boolean _tmpFreeze;
                        // Freeze stays null when no session summary row matched the LEFT JOIN. It
                        // is true only for a nonzero stored value.
                        _tmpFreeze = _tmp_1 == null ? null : _tmp_1 != 0;
                        final boolean _tmpCertificateAvailable;
                        final int _tmp_2;
                        // This flag is read as a primitive, so a missing session summary row reads
                        // as 0 and gives false.
                        _tmp_2 = _cursor.getInt(_cursorIndexOfCertificate);
                        _tmpCertificateAvailable = _tmp_2 != 0;
                        final String _tmpCertificatePath;
                        if (_cursor.isNull(_cursorIndexOfCertificatepath)) {
                            _tmpCertificatePath = null;
                        } else {
                            // certificatepath comes from the same LEFT-joined session summary row
                            // as freeze and the certificate flag. It is null when that row is
                            // missing or was written without a certificate.
                            _tmpCertificatePath = _cursor.getString(_cursorIndexOfCertificatepath);
                        }
                        final String _tmpCompletionCriteria;
                        if (_cursor.isNull(_cursorIndexOfSettingcompletionCriteria)) {
                            _tmpCompletionCriteria = null;
                        } else {
                            _tmpCompletionCriteria = _cursor.getString(_cursorIndexOfSettingcompletionCriteria);
                        }
                        final CompletionCriteria _tmpCompletionCriteria_1;
                        // The completion criteria and certificate settings come from the versioned
                        // row whose dataversion equals the reviewer session's entityVersion.
                        _tmpCompletionCriteria_1 = completionCriteriaConverter.fromJson(_tmpCompletionCriteria);
                        final String _tmpCertificateJson;
                        if (_cursor.isNull(_cursorIndexOfSettingcertificate)) {
                            _tmpCertificateJson = null;
                        } else {
                            _tmpCertificateJson = _cursor.getString(_cursorIndexOfSettingcertificate);
                        }
                        final Certificate _tmpCertificate;
                        // The certificate setting text is parsed into a Certificate and passed on
                        // whole, unlike getSubmissions, which reduces it to its enabled flag.
                        _tmpCertificate = certificateConverter.fromDatabase(_tmpCertificateJson);
                        final String _tmpFormState;
                        if (_cursor.isNull(_cursorIndexOfEntityState)) {
                            _tmpFormState = null;
                        } else {
                            _tmpFormState = _cursor.getString(_cursorIndexOfEntityState);
                        }
                        final EntityState _tmpFormState_1;
                        // entityState comes from the reviewer-learner relationship. With no
                        // relationship row for this reviewer, the form state converter receives
                        // null. reviewerIndex and closedOn below come from the same row.
                        _tmpFormState_1 = entityStateConverter.toEntityState(_tmpFormState);
                        final Integer _tmpReviewerIndex;
                        if (_cursor.isNull(_cursorIndexOfReviewerIndex)) {
                            _tmpReviewerIndex = null;
                        } else {
                            _tmpReviewerIndex = _cursor.getInt(_cursorIndexOfReviewerIndex);
                        }
                        final Long _tmpClosedOn;
                        if (_cursor.isNull(_cursorIndexOfClosedOn)) {
                            _tmpClosedOn = null;
                        } else {
                            _tmpClosedOn = _cursor.getLong(_cursorIndexOfClosedOn);
                        }
                        final Date _tmpClosedOn_1;
                        _tmpClosedOn_1 = dateConverter.toDate(_tmpClosedOn);
                        final String _tmpReviewerSetting;
                        if (_cursor.isNull(_cursorIndexOfReviewerSettings)) {
                            _tmpReviewerSetting = null;
                        } else {
                            _tmpReviewerSetting = _cursor.getString(_cursorIndexOfReviewerSettings);
                        }
                        final ReviewerSettings _tmpReviewerSetting_1;
                        // reviewerSettings, name, allowLearnerApprove, lastPublishedVersion,
                        // coachingSessionsType and showOverallScoreToLearner all come from the
                        // static row, which is joined by entityId only.
                        _tmpReviewerSetting_1 = reviewerSettingsConverter.toReviewerSettings(_tmpReviewerSetting);
                        final String _tmpEntityId;
                        if (_cursor.isNull(_cursorIndexOfEntityId)) {
                            _tmpEntityId = null;
                        } else {
                            _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                        }
                        final int _tmpEntityType;
                        // es is joined with INNER, so each row has a static record. A NULL type in
                        // it still reads as 0 here before conversion.
                        _tmpEntityType = _cursor.getInt(_cursorIndexOfType);
                        final EntityType _tmpType;
                        _tmpType = entityTypeConverter.toEntityType(_tmpEntityType);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpTitle = null;
                        } else {
                            // The entity's static name becomes the form's title.
                            _tmpTitle = _cursor.getString(_cursorIndexOfName);
                        }
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfAllowLearnerApprove)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfAllowLearnerApprove);
                        }
                        final Boolean _tmpAllowLearnerApprove;
                        // allowLearnerApprove keeps three states: null when the column is NULL,
                        // true for nonzero and false for 0.
                        _tmpAllowLearnerApprove = _tmp_3 == null ? null : _tmp_3 != 0;
                        final Integer _tmpPublishedVersion;
                        if (_cursor.isNull(_cursorIndexOfLastPublishedVersion)) {
                            _tmpPublishedVersion = null;
                        } else {
                            // lastPublishedVersion stays a nullable Integer, so a NULL is kept
                            // apart from version 0.
                            _tmpPublishedVersion = _cursor.getInt(_cursorIndexOfLastPublishedVersion);
                        }
                        final String _tmpCoachingSessionsType;
                        if (_cursor.isNull(_cursorIndexOfCoachingSessionsType)) {
                            _tmpCoachingSessionsType = null;
                        } else {
                            _tmpCoachingSessionsType = _cursor.getString(_cursorIndexOfCoachingSessionsType);
                        }
                        final CoachingSessionType _tmpCoachingSessionsType_1;
                        // The coachingSessionsType text is parsed through fromJson into a
                        // CoachingSessionType.
                        _tmpCoachingSessionsType_1 = coachingSessionTypeConverter.fromJson(_tmpCoachingSessionsType);
                        final boolean _tmpShowOverallScore;
                        final int _tmp_4;
                        // This value is read into a primitive, unlike in getMinSessions, so a NULL
                        // shows as false rather than null.
                        _tmp_4 = _cursor.getInt(_cursorIndexOfShowOverallScoreToLearner);
                        _tmpShowOverallScore = _tmp_4 != 0;
                        final String _tmpTargetDescription;
                        if (_cursor.isNull(_cursorIndexOfStaticNodedesc)) {
                            _tmpTargetDescription = null;
                        } else {
                            // The target columns come from the LEFT-joined activity, matched on
                            // gameId alone. With no activity row, the description and both range
                            // bounds are null.
                            _tmpTargetDescription = _cursor.getString(_cursorIndexOfStaticNodedesc);
                        }
                        final int _tmpTargetNodeLength;
                        // A NULL target length reads as 0.
                        _tmpTargetNodeLength = _cursor.getInt(_cursorIndexOfStaticNodetargetLength);
                        final String _tmpTarget;
                        if (_cursor.isNull(_cursorIndexOfStaticNodetargetRangeLow)) {
                            _tmpTarget = null;
                        } else {
                            // The low bound is read as text and converted on its own, before the
                            // high bound is read.
                            _tmpTarget = _cursor.getString(_cursorIndexOfStaticNodetargetRangeLow);
                        }
                        final TargetRangeValue _tmpTargetRange;
                        // The low and high bounds are stored in separate text columns and
                        // converted one at a time. Either one can be null on its own.
                        _tmpTargetRange = targetRangeValueConverter.fromDatabase(_tmpTarget);
                        final String _tmpString;
                        if (_cursor.isNull(_cursorIndexOfStaticNodetargetRangeHigh)) {
                            _tmpString = null;
                        } else {
                            _tmpString = _cursor.getString(_cursorIndexOfStaticNodetargetRangeHigh);
                        }
                        final TargetRangeValue _tmpTargetRangeHigh;
                        _tmpTargetRangeHigh = targetRangeValueConverter.fromDatabase(_tmpString);
                        final ReviewDocs _tmpReviewDocs;
                        // ReviewDocs is built only when at least one of the id, title and type
                        // columns is not NULL. When all three are NULL, the item gets no
                        // ReviewDocs. Inside the object, a NULL type reads as 0.
                        if (!(_cursor.isNull(_cursorIndexOfReviewDocid) && _cursor.isNull(_cursorIndexOfReviewDoctitle) && _cursor.isNull(_cursorIndexOfReviewDoctype))) {
                            final String _tmpDoc;
                            if (_cursor.isNull(_cursorIndexOfReviewDocid)) {
                                _tmpDoc = null;
                            } else {
                                // Inside the branch each part is still checked on its own. A
                                // document with an id but no title therefore gets a ReviewDocs
                                // whose title is null.
                                _tmpDoc = _cursor.getString(_cursorIndexOfReviewDocid);
                            }
                            final String _tmpDocTitle;
                            if (_cursor.isNull(_cursorIndexOfReviewDoctitle)) {
                                _tmpDocTitle = null;
                            } else {
                                _tmpDocTitle = _cursor.getString(_cursorIndexOfReviewDoctitle);
                            }
                            final int _tmpDocType;
                            _tmpDocType = _cursor.getInt(_cursorIndexOfReviewDoctype);
                            _tmpReviewDocs = new ReviewDocs(_tmpDoc,_tmpDocTitle,_tmpDocType);
                        } else {
                            _tmpReviewDocs = null;
                        }
                        // Arguments are matched by position against the LearnerFormData
                        // constructor, not by column order.
                        _item = new LearnerFormData(_tmpLearnerName,_tmpLearnerEmail,_tmpLearnerPic,_tmpLearnerId,_tmpSessionNo,_tmpState_1,_tmpReviewerName,null,_tmpReviewedOn_1,_tmpReviewerSetting_1,_tmpSessionDuration,_tmpReviewerId,_tmpEntityId,_tmpPublishedVersion,_tmpTargetDescription,_tmpScore,_tmpMaxScore,_tmpCompletionCriteria_1,_tmpLearnerApproval_1,_tmpFreeze,_tmpTitle,_tmpFormState_1,_tmpScheduledFrom_1,_tmpCertificate,_tmpReviewerIndex,_tmpAllowLearnerApprove,_tmpCoachingSessionsType_1,_tmpCertificateAvailable,_tmpCertificatePath,_tmpLastCompletedSessionNo,_tmpReviewDocs,_tmpShowOverallScore,_tmpTargetNodeLength,_tmpTargetRange,_tmpTargetRangeHigh,_tmpCurrent_1,_tmpClosedOn_1,_tmpType,_tmpAgenda);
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
     * Emits a version number read from one session row. Subscribers receive either that number or
     * an EmptyResultSetException error, never a default 0.
     */
    @Override
    public Single<Integer> countSessions(String entityId, String userId, int sessionNo) {
        // Emits the entityVersion of the one session row matching entity, user and session number.
        // If several rows match, only the first is read.
        final String _sql = "SELECT entityVersion FROM mt_coaching_mission_entity_session_summary  WHERE  entityId = ?  AND  userId = ?  AND  sessionNo = ?";
        // The three placeholders follow the SQL order, entityId, userId, sessionNo, which here is
        // also the parameter order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (entityId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, entityId);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, sessionNo);
        // createSingle observes no tables. The query runs once per subscription and never re-emits
        // when the table changes.
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The query runs when the Single is subscribed, on the subscribing thread, and
                // each new subscription runs it again with the same bound values.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // On an empty cursor moveToFirst returns false, which takes the null branch
                    // and ends in the exception below.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            // The single selected column is read by position 0 rather than by
                            // name.
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    // A missing row and a NULL entityVersion are treated alike. Both make the
                    // Single fail with EmptyResultSetException instead of emitting null, since a
                    // Single cannot carry null.
                    if (_result == null) {
                        // The message carries the SQL text with its placeholders, not the bound
                        // values, since getSql returns the query string.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Released only when the callable is collected, since the Single may run it once for
            // each subscription.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Lists the learner's submitted sessions on an entity as MissionSubmissionVo items. Each item
     * pairs a session's media path, ppt thumbnail, scores, state and certificate with a reviewer
     * state and name and with the entity's static and versioned settings.
     */
    @Override
    public Flowable<List<MissionSubmissionVo>> getSubmissions(String entityId, String userId) {
        // DISTINCT applies to the whole selected row, not just to sessionNo. Rows are merged only
        // when every selected column is equal. The reviewer session join matches on user and
        // entity only. So a session row can pair with every reviewer session of that learner and
        // entity, and a row with different reviewer state or name stays separate. The INNER JOINs
        // on user activity, activity record, media link and media mean a session with no linked
        // media does not appear at all. A session with several media appears once per media.
        final String _sql = " SELECT  DISTINCT(cmess.sessionNo),  cmes.sessionNo cmessessionNo,  me.mp4Path,  me.id,  ppt.docThumbUrl pptThumb,  cmess.submittedOn,  cmess.entityId,  cmess.completedOn,  cmess.score,  cmess.maxScore,  cmess.current,  cmess.certificate,  cmess.certificateexpiryTime,  revSessionsum.reviewerState,  reviewerUser.user_name,  es.learnerSettings,  es.type,  ev.settingpassingCutoff,  ev.settingcertificate    FROM mt_coaching_mission_entity_session_summary cmess  INNER JOIN mt_coaching_mission_entity_summary cmes  ON cmes.userId = cmess.userId AND cmes.entityId = cmess.entityId  INNER JOIN mt_entity_versioned_data ev  ON ev.entityId = cmess.entityId  AND ev.dataversion = cmess.entityVersion  INNER JOIN mt_entity_static es  ON es.entityId = ev.entityId LEFT JOIN mt_coaching_mission_reviewer_session_summary revSessionsum  ON revSessionsum.userId = cmess.userId  AND  revSessionsum.entityId = cmess.entityId  LEFT JOIN mt_table_user reviewerUser  ON reviewerUser.id = revSessionsum.reviewerId  INNER JOIN mt_user_activity usAct  ON  usAct.entityId = cmess.entityId  AND  usAct.sessionNo = cmess.sessionNo  AND  usAct.userId = cmess.userId  AND  usAct.entityVersion = cmess.entityVersion  INNER JOIN mt_coaching_mission_activity_record lacre  ON lacre.id = usAct.activityRecordId  INNER JOIN mt_activity_media_relationship  lacmerel  ON lacmerel.activityRecordId = usAct.activityRecordId  INNER JOIN mt_media me  ON me.id = lacmerel.mediaId  LEFT JOIN mt_coaching_mission_activity learnerActivity  ON  learnerActivity.gameId = cmess.entityId  LEFT JOIN mt_media ppt  ON ppt.id = learnerActivity.pptMediaId  WHERE  cmess.entityId = ?  AND  cmess.userId = ? ";
        // The two placeholders, entityId then userId, follow both the SQL and the parameter order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (entityId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, entityId);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Eleven tables are observed, one for each joined table, including
        // mt_coaching_mission_activity, which the query uses only to reach the ppt thumbnail.
        return RxRoom.createFlowable(__db, false, new String[]{"mt_coaching_mission_entity_session_summary", "mt_coaching_mission_entity_summary", "mt_entity_versioned_data", "mt_entity_static", "mt_coaching_mission_reviewer_session_summary", "mt_table_user", "mt_user_activity", "mt_coaching_mission_activity_record", "mt_activity_media_relationship", "mt_media", "mt_coaching_mission_activity"}, new Callable<List<MissionSubmissionVo>>() {
            @Override
            public List<MissionSubmissionVo> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfSessionNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionNo");
                    // cmes.sessionNo is renamed cmessessionNo, so this lookup gets the entity
                    // summary's number, kept apart from the session row's own number.
                    final int _cursorIndexOfCmessessionNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cmessessionNo");
                    final int _cursorIndexOfMp4Path = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Path");
                    // id is me.id, the only id column selected, and becomes the item's media id.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // pptThumb is the ppt media's docThumbUrl. It is null when the LEFT joins to
                    // the activity and its ppt media find nothing.
                    final int _cursorIndexOfPptThumb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pptThumb");
                    final int _cursorIndexOfSubmittedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submittedOn");
                    // entityId is cmess.entityId, the only entityId in the SELECT, and it equals
                    // the filtered entity.
                    final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
                    final int _cursorIndexOfCompletedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completedOn");
                    final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfMaxScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
                    final int _cursorIndexOfCurrent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "current");
                    final int _cursorIndexOfCertificate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certificate");
                    final int _cursorIndexOfCertificateexpiryTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certificateexpiryTime");
                    final int _cursorIndexOfReviewerState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerState");
                    final int _cursorIndexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                    final int _cursorIndexOfLearnerSettings = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "learnerSettings");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSettingpassingCutoff = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingpassingCutoff");
                    final int _cursorIndexOfSettingcertificate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "settingcertificate");
                    final List<MissionSubmissionVo> _result = new ArrayList<MissionSubmissionVo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MissionSubmissionVo _item;
                        final String _unitName;
                        if (_cursor.isNull(_cursorIndexOfSessionNo)) {
                            _unitName = null;
                        } else {
                            // The session number column is read as text into the first constructor
                            // argument.
                            _unitName = _cursor.getString(_cursorIndexOfSessionNo);
                        }
                        final int _tmpSessionNo;
                        // This number comes from the entity summary's sessionNo (aliased
                        // cmessessionNo), not from the session row being listed.
                        _tmpSessionNo = _cursor.getInt(_cursorIndexOfCmessessionNo);
                        final String _tmpFileUrl;
                        if (_cursor.isNull(_cursorIndexOfMp4Path)) {
                            _tmpFileUrl = null;
                        } else {
                            // Only mp4Path is read here; getLearnerReviewDetails also reads
                            // mp4PathList.
                            _tmpFileUrl = _cursor.getString(_cursorIndexOfMp4Path);
                        }
                        final String _tmpMediaId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpMediaId = null;
                        } else {
                            _tmpMediaId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpPpt;
                        if (_cursor.isNull(_cursorIndexOfPptThumb)) {
                            _tmpPpt = null;
                        } else {
                            _tmpPpt = _cursor.getString(_cursorIndexOfPptThumb);
                        }
                        final Long _tmpSubmittedOn;
                        if (_cursor.isNull(_cursorIndexOfSubmittedOn)) {
                            _tmpSubmittedOn = null;
                        } else {
                            _tmpSubmittedOn = _cursor.getLong(_cursorIndexOfSubmittedOn);
                        }
                        final Date _tmpSubmittedOn_1;
                        _tmpSubmittedOn_1 = dateConverter.toDate(_tmpSubmittedOn);
                        final String _tmpEntityId;
                        if (_cursor.isNull(_cursorIndexOfEntityId)) {
                            _tmpEntityId = null;
                        } else {
                            _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                        }
                        final Long _tmpCompletedOn;
                        if (_cursor.isNull(_cursorIndexOfCompletedOn)) {
                            _tmpCompletedOn = null;
                        } else {
                            _tmpCompletedOn = _cursor.getLong(_cursorIndexOfCompletedOn);
                        }
                        final Date _tmpCompletedOn_1;
                        _tmpCompletedOn_1 = dateConverter.toDate(_tmpCompletedOn);
                        final int _tmpScore;
                        // score and maxScore are the session summary's own primitives, so a NULL
                        // column would read as 0.
                        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        final int _tmpMaxScore;
                        _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
                        final String _tmpCurrent;
                        if (_cursor.isNull(_cursorIndexOfCurrent)) {
                            _tmpCurrent = null;
                        } else {
                            _tmpCurrent = _cursor.getString(_cursorIndexOfCurrent);
                        }
                        final SessionState _tmpCurrent_1;
                        _tmpCurrent_1 = sessionStateConverter.toSessionState(_tmpCurrent);
                        final boolean _tmpCertificateAvailable;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCertificate);
                        // Any nonzero certificate value counts as available. The expiry below is
                        // read from the same session row.
                        _tmpCertificateAvailable = _tmp != 0;
                        final long _tmpCertificateExpiryTime;
                        // The expiry is a primitive, so NULL reads as 0.
                        _tmpCertificateExpiryTime = _cursor.getLong(_cursorIndexOfCertificateexpiryTime);
                        final String _tmpReviewerState;
                        if (_cursor.isNull(_cursorIndexOfReviewerState)) {
                            _tmpReviewerState = null;
                        } else {
                            // reviewerState and the reviewer's user_name are null when the learner
                            // has no reviewer session on the entity, because both joins are LEFT.
                            _tmpReviewerState = _cursor.getString(_cursorIndexOfReviewerState);
                        }
                        final ReviewerState _tmpReviewerState_1;
                        _tmpReviewerState_1 = reviewerStateConverter.toReviewerState(_tmpReviewerState);
                        final String _tmpReviewerName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpReviewerName = null;
                        } else {
                            _tmpReviewerName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpLearnerSettings;
                        if (_cursor.isNull(_cursorIndexOfLearnerSettings)) {
                            _tmpLearnerSettings = null;
                        } else {
                            _tmpLearnerSettings = _cursor.getString(_cursorIndexOfLearnerSettings);
                        }
                        final LearnerSettings _tmpLearnerSettings_1;
                        _tmpLearnerSettings_1 = learnerSettingsConverter.fromJson(_tmpLearnerSettings);
                        final int _tmpEntityType;
                        _tmpEntityType = _cursor.getInt(_cursorIndexOfType);
                        final EntityType _tmpType;
                        // The entity type is the static table's integer, read as 0 when NULL
                        // before conversion.
                        _tmpType = entityTypeConverter.toEntityType(_tmpEntityType);
                        final String _tmpPassingCutoff;
                        if (_cursor.isNull(_cursorIndexOfSettingpassingCutoff)) {
                            _tmpPassingCutoff = null;
                        } else {
                            _tmpPassingCutoff = _cursor.getString(_cursorIndexOfSettingpassingCutoff);
                        }
                        final PassingCutoff _tmpSettingpassingCutoff;
                        // The passing cutoff and the certificate setting both come from the
                        // versioned row for the session's own entityVersion.
                        _tmpSettingpassingCutoff = passingCutoffConverter.fromDatabase(_tmpPassingCutoff);
                        final boolean _tmpCertificateScore;
                        final String _tmp_1;
                        // settingcertificate holds the certificate setting as JSON text; the flag is
                        // its enabled value, and NULL or a missing value gives false.
                        if (_cursor.isNull(_cursorIndexOfSettingcertificate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSettingcertificate);
                        }
                        final Certificate _tmpCertificateSetting = certificateConverter.fromDatabase(_tmp_1);
                        // Boolean.TRUE.equals returns false for a null enabled value without
                        // unboxing it, so a certificate setting without the field cannot throw
                        // here.
                        _tmpCertificateScore = _tmpCertificateSetting != null && Boolean.TRUE.equals(_tmpCertificateSetting.getEnabled());
                        // MissionSubmissionVo takes its arguments by position. The session number
                        // text goes first, while the entity summary's number and the certificate
                        // expiry go last.
                        _item = new MissionSubmissionVo(_unitName,_tmpEntityId,_tmpFileUrl,_tmpSubmittedOn_1,_tmpCompletedOn_1,_tmpScore,_tmpMaxScore,_tmpCurrent_1,_tmpReviewerName,_tmpCertificateAvailable,_tmpLearnerSettings_1,_tmpSettingpassingCutoff,_tmpCertificateScore,_tmpMediaId,_tmpType,_tmpPpt,_tmpReviewerState_1,_tmpSessionNo,_tmpCertificateExpiryTime);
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
     * Emits the media of one learner session as VopMedia items. Each item holds the media id, the
     * parsed voice-over data and the session's submittedOn.
     */
    @Override
    public Observable<List<VopMedia>> getVopMedia(String entityId, String userId, String sessionNo) {
        // Placeholders follow the SQL order: userId, entityId, then sessionNo. The method's
        // parameters come in a different order. sessionNo arrives as a String and is bound as
        // text. Every INNER JOIN must match, so a session with no linked media returns an empty
        // list. A session with several media returns one item each.
        final String _sql = "SELECT  me.mp4Path,  me.id,  me.voiceOverData,  cmess.submittedOn   FROM  mt_coaching_mission_entity_session_summary cmess  INNER JOIN mt_user_activity usAct  ON  usAct.entityId = cmess.entityId  AND  usAct.userId = cmess.userId  AND  usAct.sessionNo = cmess.sessionNo  AND  usAct.entityVersion = cmess.entityVersion  INNER JOIN mt_coaching_mission_activity_record lacre  ON lacre.id = usAct.activityRecordId  INNER JOIN mt_activity_media_relationship  lacmerel  ON lacmerel.activityRecordId = usAct.activityRecordId  INNER JOIN mt_media me  ON me.id = lacmerel.mediaId   WHERE cmess.userId = ?  AND  cmess.entityId = ?  AND  cmess.sessionNo = ? ";
        // The three placeholders are bound in SQL order: userId, entityId, sessionNo.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (entityId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, entityId);
        }
        _argIndex = 3;
        if (sessionNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            // A null sessionNo binds NULL and matches no row, so the observable emits an empty
            // list.
            _statement.bindString(_argIndex, sessionNo);
        }
        // This emits a new list whenever one of the five listed tables changes. The static,
        // activity and user tables are not joined here, so they are not listed.
        return RxRoom.createObservable(__db, false, new String[]{"mt_coaching_mission_entity_session_summary", "mt_user_activity", "mt_coaching_mission_activity_record", "mt_activity_media_relationship", "mt_media"}, new Callable<List<VopMedia>>() {
            @Override
            public List<VopMedia> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfVoiceOverData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceOverData");
                    final int _cursorIndexOfSubmittedOn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submittedOn");
                    final List<VopMedia> _result = new ArrayList<VopMedia>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VopMedia _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpVoiceOverData;
                        if (_cursor.isNull(_cursorIndexOfVoiceOverData)) {
                            _tmpVoiceOverData = null;
                        } else {
                            _tmpVoiceOverData = _cursor.getString(_cursorIndexOfVoiceOverData);
                        }
                        final List<VoiceOverDataMap> _tmpWrapper;
                        _tmpWrapper = voiceOverDataMapConverter.toVoiceOverDataMapList(_tmpVoiceOverData);
                        final long _tmpSubmittedOn;
                        // submittedOn is read as a primitive long, so a NULL becomes 0.
                        _tmpSubmittedOn = _cursor.getLong(_cursorIndexOfSubmittedOn);
                        // VopMedia gets the media id, the parsed voice-over list and the
                        // submittedOn of the session row the media was joined through.
                        _item = new VopMedia(_tmpId,_tmpWrapper,_tmpSubmittedOn);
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
     * Writes the given summaries with the replacing insert adapter and returns their row ids. It
     * runs synchronously on the caller's thread, unlike the reads, whose callables run when their
     * Rx streams are subscribed.
     */
    @Override
    public List<Long> insert(CoachingMissionEntitySessionSummary... summaries) {
        // Throws if called from inside a suspending transaction. This blocking insert must run on
        // its own thread context.
        __db.assertNotSuspendingTransaction();
        // All rows in one call share a single transaction. If binding any row throws,
        // setTransactionSuccessful is never reached, and endTransaction rolls back the rows
        // already written earlier in the same batch. For example, if a batch holds three summaries
        // and the second has a ref user node, the first is not kept either.
        __db.beginTransaction();
        // The try starts right after beginTransaction, so every path, including a throw from the
        // adapter, reaches the matching endTransaction.
        try {
            // Row ids come back in the same order as the summaries passed in. An empty argument
            // list gives an empty list.
            final List<Long> _result = __insertionAdapterOfCoachingMissionEntitySessionSummary.insertAndReturnIdsList(summaries);
            __db.setTransactionSuccessful();
            // The ids are returned after the transaction is marked successful. The commit itself
            // happens in endTransaction in the finally block, before the caller receives the list.
            return _result;
        } finally {
            // This always ends the transaction. It commits only when setTransactionSuccessful has
            // run; otherwise it rolls back.
            __db.endTransaction();
        }
    }

    /**
     * Emits the list of session numbers stored for the learner on the entity, read once per
     * subscription.
     */
    @Override
    public Single<List<Integer>> getSessionNos(String entityId, String userId) {
        // There is no ORDER BY, so session numbers come back in whatever order SQLite returns
        // them.
        final String _sql = "SELECT sessionNo FROM mt_coaching_mission_entity_session_summary  WHERE entityId = ? AND userId = ? ";
        // The two placeholders, entityId then userId, follow both the SQL and the parameter order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (entityId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, entityId);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Runs once per subscription and does not follow later table changes.
        return RxRoom.createSingle(new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // No matching rows gives an empty list, not an error. A NULL sessionNo stays
                    // as a null element.
                    final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Integer _item;
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            // Each element comes from column 0 of one row.
                            _item = _cursor.getInt(0);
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
     * Emits the submittedOn timestamp of one session as a raw Long and reads it again whenever the
     * session summary table changes.
     */
    @Override
    public Observable<Long> getSubmittedOn(String entityId, String userId, int sessionNo) {
        // The placeholders follow both the SQL and the parameter order: entityId, userId,
        // sessionNo.
        final String _sql = "SELECT submittedOn FROM mt_coaching_mission_entity_session_summary  WHERE  entityId = ?  AND  userId = ?  AND  sessionNo = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (entityId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, entityId);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, sessionNo);
        // Re-runs on every change to the session summary table, including changes to rows for
        // other sessions.
        return RxRoom.createObservable(__db, false, new String[]{"mt_coaching_mission_entity_session_summary"}, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final Long _result;
                    // The result is null both when there is no row and when submittedOn is NULL. A
                    // null result is not emitted, so subscribers see a value only once a timestamp
                    // exists.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        // The timestamp is returned as the stored long with no Date conversion,
                        // unlike the reads that pass submittedOn through dateConverter.
                        _result = _cursor.getLong(0);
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
     * Streams the typed state of one learner session, converted from the current column of the
     * session summary.
     */
    @Override
    public Flowable<SessionState> getSessionState(String entityId, int sessionNo, String userId) {
        // Placeholders follow the SQL order: entityId, userId, sessionNo. The method's parameter
        // order is entityId, sessionNo, userId.
        final String _sql = "SELECT cmess.current FROM mt_coaching_mission_entity_session_summary cmess WHERE  cmess.entityId = ?  AND  cmess.userId = ?  AND  cmess.sessionNo = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (entityId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, entityId);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, sessionNo);
        // Only the session summary table is observed, since the query reads no other table. A
        // change to any row in it runs the query again.
        return RxRoom.createFlowable(__db, false, new String[]{"mt_coaching_mission_entity_session_summary"}, new Callable<SessionState>() {
            @Override
            public SessionState call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final SessionState _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpCurrent;
                        if (_cursor.isNull(0)) {
                            _tmpCurrent = null;
                        } else {
                            _tmpCurrent = _cursor.getString(0);
                        }
                        // The converter receives null when current is NULL and decides the result.
                        // No row gives null, and the stream does not emit it.
                        _result = sessionStateConverter.toSessionState(_tmpCurrent);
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
}
