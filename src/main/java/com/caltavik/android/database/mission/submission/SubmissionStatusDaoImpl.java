package com.caltavik.android.database.mission.submission;

import androidx.room.b1;
import androidx.room.g0;
import androidx.room.h0;
import androidx.room.t0;

import com.caltavik.android.database.entities.mission.MissionSubmissionStatusData;
import com.caltavik.android.database.converters.SubmissionStatusConverter;

import j.j.a.f;

import java.util.Collections;
import java.util.List;

/**
 * This class keeps no reference to __db, so only the converter field outlives construction.
 */
@SuppressWarnings("unchecked")
public final class SubmissionStatusDaoImpl implements SubmissionStatusDao {
    /**
     * submissionStatus is stored as the string from toDatabase. A null result is stored as NULL.
     */
    private final SubmissionStatusConverter __submissionStatus_converter = new SubmissionStatusConverter();

    public SubmissionStatusDaoImpl(t0 __db) {
        // The statements below are built but not kept by this DAO.
        new h0<MissionSubmissionStatusData>(__db) {
            @Override
            public String d() {
                // id is the only column matched by the delete and update statements. REPLACE
                // overwrites the status of an existing id.
                return "INSERT OR REPLACE INTO `mt_mission_submission_status_data` (`id`,`submissionStatus`) VALUES (?,?)";
            }

            @Override
            public void g(f stmt, MissionSubmissionStatusData value) {
                if (value.getId() == null) {
                    stmt.O1(1);
                } else {
                    stmt.n(1, value.getId());
                }
                final String _tmp = __submissionStatus_converter.toDatabase(value.getSubmissionStatus());
                if (_tmp == null) {
                    stmt.O1(2);
                } else {
                    stmt.n(2, _tmp);
                }
            }
        };
        new h0<MissionSubmissionStatusData>(__db) {
            @Override
            public String d() {
                return "INSERT OR IGNORE INTO `mt_mission_submission_status_data` (`id`,`submissionStatus`) VALUES (?,?)";
            }

            @Override
            public void g(f stmt, MissionSubmissionStatusData value) {
                if (value.getId() == null) {
                    stmt.O1(1);
                } else {
                    stmt.n(1, value.getId());
                }
                final String _tmp = __submissionStatus_converter.toDatabase(value.getSubmissionStatus());
                if (_tmp == null) {
                    stmt.O1(2);
                } else {
                    stmt.n(2, _tmp);
                }
            }
        };
        new g0<MissionSubmissionStatusData>(__db) {
            @Override
            public String d() {
                return "DELETE FROM `mt_mission_submission_status_data` WHERE `id` = ?";
            }

            @Override
            public void g(f stmt, MissionSubmissionStatusData value) {
                if (value.getId() == null) {
                    stmt.O1(1);
                } else {
                    stmt.n(1, value.getId());
                }
            }
        };
        new g0<MissionSubmissionStatusData>(__db) {
            @Override
            public String d() {
                // Position 3 repeats the object's id, so the row is selected by its current id and
                // id is written back unchanged.
                return "UPDATE OR ABORT `mt_mission_submission_status_data` SET `id` = ?,`submissionStatus` = ? WHERE `id` = ?";
            }

            @Override
            public void g(f stmt, MissionSubmissionStatusData value) {
                if (value.getId() == null) {
                    stmt.O1(1);
                } else {
                    stmt.n(1, value.getId());
                }
                final String _tmp = __submissionStatus_converter.toDatabase(value.getSubmissionStatus());
                if (_tmp == null) {
                    stmt.O1(2);
                } else {
                    stmt.n(2, _tmp);
                }
                if (value.getId() == null) {
                    stmt.O1(3);
                } else {
                    stmt.n(3, value.getId());
                }
            }
        };
        new b1(__db) {
            @Override
            public String d() {
                // Two parameters, bound in this order: the new status, then the id.
                return "UPDATE mt_mission_submission_status_data SET submissionStatus = ? WHERE id = ?";
            }
        };
        new b1(__db) {
            @Override
            public String d() {
                // Deletes by id alone, as the entity delete above does.
                return "DELETE FROM mt_mission_submission_status_data WHERE id = ?";
            }
        };
    }

    /**
     * SubmissionStatusConverter is created directly as a field, so this list stays empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
