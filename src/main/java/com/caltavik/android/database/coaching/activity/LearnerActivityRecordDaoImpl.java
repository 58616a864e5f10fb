package com.caltavik.android.database.coaching.activity;

import androidx.room.b1;
import androidx.room.g0;
import androidx.room.h0;
import androidx.room.t0;

import com.caltavik.android.database.entities.coaching.activities.LearnerActivityRecord;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for mt_coaching_mission_activity_record. A row is keyed by id plus sessionNo, so one
 * record id may hold several sessions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnerActivityRecordDaoImpl implements LearnerActivityRecordDao {
  private final t0 __db;

  private final h0<LearnerActivityRecord> __insertionAdapterOfLearnerActivityRecord;

  public LearnerActivityRecordDaoImpl(final t0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfLearnerActivityRecord = new h0<LearnerActivityRecord>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `mt_coaching_mission_activity_record` (`id`,`userId`,`entityId`,`entityVersion`,`sessionNo`,`duration`,`draftOrder`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void g(j.j.a.f statement,
          LearnerActivityRecord value) {
        if (value.getId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, value.getId());
        }
        if (value.getUserId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, value.getUserId());
        }
        if (value.getEntityId() == null) {
          statement.O1(3);
        } else {
          statement.n(3, value.getEntityId());
        }
        // entityVersion is the only numeric column checked for null, so it alone may be stored as
        // NULL; sessionNo, duration and draftOrder always get a number.
        if (value.getEntityVersion() == null) {
          statement.O1(4);
        } else {
          statement.M0(4, value.getEntityVersion());
        }
        statement.M0(5, value.getSessionNo());
        statement.M0(6, value.getDuration());
        statement.M0(7, value.getDraftOrder());
      }
    };
    new h0<LearnerActivityRecord>(__db) {
      @Override
      public String d() {
        return "INSERT OR IGNORE INTO `mt_coaching_mission_activity_record` (`id`,`userId`,`entityId`,`entityVersion`,`sessionNo`,`duration`,`draftOrder`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void g(j.j.a.f statement,
          LearnerActivityRecord value) {
        if (value.getId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, value.getId());
        }
        if (value.getUserId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, value.getUserId());
        }
        if (value.getEntityId() == null) {
          statement.O1(3);
        } else {
          statement.n(3, value.getEntityId());
        }
        if (value.getEntityVersion() == null) {
          statement.O1(4);
        } else {
          statement.M0(4, value.getEntityVersion());
        }
        statement.M0(5, value.getSessionNo());
        statement.M0(6, value.getDuration());
        statement.M0(7, value.getDraftOrder());
      }
    };
    new g0<LearnerActivityRecord>(__db) {
      @Override
      public String d() {
        // Both id and sessionNo must match, so removing every session of one id takes one delete
        // per sessionNo.
        return "DELETE FROM `mt_coaching_mission_activity_record` WHERE `id` = ? AND `sessionNo` = ?";
      }

      @Override
      public void g(j.j.a.f statement,
          LearnerActivityRecord value) {
        if (value.getId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, value.getId());
        }
        statement.M0(2, value.getSessionNo());
      }
    };
    new g0<LearnerActivityRecord>(__db) {
      @Override
      public String d() {
        // There are nine parameters: 1 to 7 follow the SET list, and 8 and 9 repeat id and
        // sessionNo for the WHERE. Both sides read the same object, so this update cannot change a
        // record's session number.
        return "UPDATE OR ABORT `mt_coaching_mission_activity_record` SET `id` = ?,`userId` = ?,`entityId` = ?,`entityVersion` = ?,`sessionNo` = ?,`duration` = ?,`draftOrder` = ? WHERE `id` = ? AND `sessionNo` = ?";
      }

      @Override
      public void g(j.j.a.f statement,
          LearnerActivityRecord value) {
        if (value.getId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, value.getId());
        }
        if (value.getUserId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, value.getUserId());
        }
        if (value.getEntityId() == null) {
          statement.O1(3);
        } else {
          statement.n(3, value.getEntityId());
        }
        if (value.getEntityVersion() == null) {
          statement.O1(4);
        } else {
          statement.M0(4, value.getEntityVersion());
        }
        statement.M0(5, value.getSessionNo());
        statement.M0(6, value.getDuration());
        statement.M0(7, value.getDraftOrder());
        if (value.getId() == null) {
          statement.O1(8);
        } else {
          statement.n(8, value.getId());
        }
        statement.M0(9, value.getSessionNo());
      }
    };
    new b1(__db) {
      @Override
      public String d() {
        final String query = "DELETE FROM mt_coaching_mission_activity_record";
        return query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAndReturnIds(final LearnerActivityRecord... args) {
    __db.b();
    __db.c();
    try {
      final List<Long> _result = __insertionAdapterOfLearnerActivityRecord.m(args);
      __db.C();
      return _result;
    } finally {
      // Runs whether or not the insert throws; an exception reaches the caller only after this
      // step.
      __db.h();
    }
  }
}
