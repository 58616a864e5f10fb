package com.caltavik.android.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.caltavik.android.vos.entity.SeriesEntityInfoCount;

import java.util.ArrayList;
import java.util.List;

public final class EntityMetaDaoImpl implements EntityDao {
    private final RoomDatabase database;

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
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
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
}
