/*
 * Room-backed data access for the learner's per-entity coaching summaries. The constructor gives
 * the generic base class an insert adapter and a delete adapter, so writes go through
 * GenericDaoImpl, while this class adds two reads. One read returns whole summaries a single time;
 * the other is a stream of session numbers that reruns when the summary table changes. Both reads
 * filter on the same entity and learner pair, and a null key binds as SQL NULL, which matches no
 * rows.
 */
package com.caltavik.android.database.coaching.mission.session.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.database.base.GenericDaoImpl;
import com.caltavik.android.database.entities.coaching.session.entity.CoachingMissionEntitySummary;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * One row per learner and entity (the key is userId, entityId), so a newer summary from sync
 * replaces the stored one as a whole row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoachingMissionEntitySummaryDaoImpl extends GenericDaoImpl<CoachingMissionEntitySummary> implements CoachingMissionEntitySummaryDao {
  // The database that both queries and the session-number stream run against. It is also passed to
  // the base class.
  private final RoomDatabase __db;

  public CoachingMissionEntitySummaryDaoImpl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    // The insert adapter uses INSERT OR REPLACE: on a key conflict, SQLite deletes the old row and
    // inserts this one, so a row is never merged with the one already stored.
    setGenericAdapters(new EntityInsertionAdapter<CoachingMissionEntitySummary>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mt_coaching_mission_entity_summary` (`userId`,`entityId`,`entityVersion`,`sessionNo`,`completed`,`type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionEntitySummary value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEntityId());
        }
        // entityVersion and sessionNo are numbers and are bound directly; only the three text
        // columns need the null checks.
        stmt.bindLong(3, value.getEntityVersion());
        stmt.bindLong(4, value.getSessionNo());
        // completed is stored as 1 or 0. getSummariesForEntity reads any non-zero value as true.
        stmt.bindLong(5, value.getCompleted() ? 1 : 0);
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<CoachingMissionEntitySummary>(__db) {
      @Override
      public String createQuery() {
        // Deletes by userId and entityId only, so all other fields of the summary passed in are
        // ignored.
        return "DELETE FROM `mt_coaching_mission_entity_summary` WHERE `userId` = ? AND `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionEntitySummary value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEntityId());
        }
      }
    });
  }

  @Override
  public List<CoachingMissionEntitySummary> getSummariesForEntity(String entityId, String userId) {
    final String _sql = "SELECT * FROM mt_coaching_mission_entity_summary WHERE entityId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (entityId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, entityId);
    }
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    // Room's check runs before the blocking query. Both the cursor and the statement are released
    // in finally, because this read runs once.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so SELECT * is not tied to the table's column order, and a
      // missing column throws before any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfEntityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
      final int _cursorIndexOfSessionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionNo");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list is sized from the row count; no matching rows gives an empty list.
      final List<CoachingMissionEntitySummary> _result = new ArrayList<CoachingMissionEntitySummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoachingMissionEntitySummary _item = new CoachingMissionEntitySummary(
            _cursor.getString(_cursorIndexOfUserId),
            _cursor.getString(_cursorIndexOfEntityId),
            _cursor.getInt(_cursorIndexOfEntityVersion),
            _cursor.getInt(_cursorIndexOfSessionNo),
            _cursor.getInt(_cursorIndexOfCompleted) != 0,
            _cursor.getString(_cursorIndexOfType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Integer>> getSessionNumbers(String entityId, String userId) {
    final String _sql = "SELECT sessionNo FROM mt_coaching_mission_entity_summary WHERE entityId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (entityId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, entityId);
    }
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    // Runs on subscription and again each time the summary table is invalidated. There is no ORDER
    // BY, so the session numbers come in whatever order SQLite returns.
    return RxRoom.createFlowable(__db, false, new String[]{"mt_coaching_mission_entity_summary"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        // Each run opens and closes its own cursor but reuses the one bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Reads column 0, the only column selected.
            _result.add(_cursor.getInt(0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on finalize, because every rerun of the stream reuses this statement.
        _statement.release();
      }
    });
  }
}
