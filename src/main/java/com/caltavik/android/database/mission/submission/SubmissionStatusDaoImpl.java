/*
 * Persists MissionSubmissionStatusData rows, each an id plus a submissionStatus, in the table
 * mt_mission_submission_status_data. The constructor builds an INSERT OR REPLACE adapter and an
 * id-keyed DELETE adapter and passes both to the base class through setGenericAdapters; apart from
 * getRequiredConverters, this class adds no methods of its own. SubmissionStatusConverter turns
 * each status into the text that is written to the submissionStatus column.
 */
package com.caltavik.android.database.mission.submission;

import com.caltavik.android.database.base.GenericDaoImpl;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.caltavik.android.database.entities.mission.MissionSubmissionStatusData;
import com.caltavik.android.database.converters.SubmissionStatusConverter;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * This class keeps __db only through GenericDaoImpl, for the GenericDao writes.
 */
@SuppressWarnings("unchecked")
public final class SubmissionStatusDaoImpl extends GenericDaoImpl<MissionSubmissionStatusData> implements SubmissionStatusDao {
    /**
     * Shared by every bind here; its toDatabase result becomes the submissionStatus text, or NULL
     * when it returns null.
     */
    private final SubmissionStatusConverter __submissionStatus_converter = new SubmissionStatusConverter();

    public SubmissionStatusDaoImpl(RoomDatabase __db) {
        super(__db);
        // The REPLACE and DELETE adapters serve the GenericDao writes; the other statements are not kept.
        final EntityInsertionAdapter<MissionSubmissionStatusData> __replaceAdapter = new EntityInsertionAdapter<MissionSubmissionStatusData>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `mt_mission_submission_status_data` (`id`,`submissionStatus`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MissionSubmissionStatusData value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                final String _tmp = __submissionStatus_converter.toDatabase(value.getSubmissionStatus());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
            }
        };
        new EntityInsertionAdapter<MissionSubmissionStatusData>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `mt_mission_submission_status_data` (`id`,`submissionStatus`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MissionSubmissionStatusData value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                final String _tmp = __submissionStatus_converter.toDatabase(value.getSubmissionStatus());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
            }
        };
        // The delete matches on id alone; a null id binds NULL, which `= ?` never matches, so that
        // entity deletes no row.
        setGenericAdapters(__replaceAdapter, new EntityDeletionOrUpdateAdapter<MissionSubmissionStatusData>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `mt_mission_submission_status_data` WHERE `id` = ?";
            }

            // Binds only the id at placeholder 1, the single parameter in the WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement stmt, MissionSubmissionStatusData value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        });
        new EntityDeletionOrUpdateAdapter<MissionSubmissionStatusData>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `mt_mission_submission_status_data` SET `id` = ?,`submissionStatus` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MissionSubmissionStatusData value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                final String _tmp = __submissionStatus_converter.toDatabase(value.getSubmissionStatus());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getId());
                }
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE mt_mission_submission_status_data SET submissionStatus = ? WHERE id = ?";
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM mt_mission_submission_status_data WHERE id = ?";
            }
        };
    }

    /**
     * Returns an empty list, so no converter classes are reported for this DAO; the
     * SubmissionStatusConverter is created directly as a field instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
