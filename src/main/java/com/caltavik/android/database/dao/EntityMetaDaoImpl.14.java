package com.caltavik.android.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.caltavik.android.database.converters.CompletionCriteriaConverter;
import com.caltavik.android.database.converters.LearnerSettingsConverter;
import com.caltavik.android.database.converters.TopSubmissionDisplayCriteriaConverter;
import com.caltavik.android.database.converters.UnitTypeConverter;
import com.caltavik.android.vos.entity.UserEntitiesSummaryData;
import io.reactivex.Observable;
import java.util.concurrent.Callable;

public final class EntityMetaDaoImpl implements EntityDao {
    private final CompletionCriteriaConverter learnerDueDateConverter = new CompletionCriteriaConverter();

    private final LearnerSettingsConverter competetivenessConverter = new LearnerSettingsConverter();

    private final TopSubmissionDisplayCriteriaConverter currentStateConverter = new TopSubmissionDisplayCriteriaConverter();

    private final UnitTypeConverter contentPartsConverter = new UnitTypeConverter();

    private final RoomDatabase database;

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
        return RxRoom.createObservable(database, false, new String[] { "mt_entity_learner", "learner_account", "mt_entity_gamification" }, new Callable<UserEntitiesSummaryData>() {
            @Override
            public UserEntitiesSummaryData call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
}
