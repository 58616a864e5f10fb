package com.caltavik.android.database.coaching.activity;

import androidx.room.b1;
import androidx.room.g0;
import androidx.room.h0;
import androidx.room.t0;

import com.caltavik.android.database.entities.coaching.activities.ActivityMediaRelationship;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for mt_activity_media_relationship, linking media to activity records. A row is keyed
 * by the activityRecordId and mediaId pair.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityMediaRelationshipDaoImpl implements ActivityMediaRelationshipDao {
  private final t0 __db;

  private final h0<ActivityMediaRelationship> __insertionAdapterOfActivityMediaRelationship;

  public ActivityMediaRelationshipDaoImpl(final t0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityMediaRelationship = new h0<ActivityMediaRelationship>(__db) {
      @Override
      public String d() {
        // REPLACE removes any row clashing on a unique key before inserting, so linking a pair
        // that already exists does not fail.
        return "INSERT OR REPLACE INTO `mt_activity_media_relationship` (`mediaId`,`activityRecordId`) VALUES (?,?)";
      }

      @Override
      public void g(j.j.a.f statement,
          ActivityMediaRelationship value) {
        if (value.getMediaId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, value.getMediaId());
        }
        if (value.getActivityRecordId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, value.getActivityRecordId());
        }
      }
    };
    new h0<ActivityMediaRelationship>(__db) {
      @Override
      public String d() {
        return "INSERT OR IGNORE INTO `mt_activity_media_relationship` (`mediaId`,`activityRecordId`) VALUES (?,?)";
      }

      @Override
      public void g(j.j.a.f statement,
          ActivityMediaRelationship value) {
        if (value.getMediaId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, value.getMediaId());
        }
        if (value.getActivityRecordId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, value.getActivityRecordId());
        }
      }
    };
    new g0<ActivityMediaRelationship>(__db) {
      @Override
      public String d() {
        // The WHERE clause names activityRecordId first, so parameter 1 here is activityRecordId,
        // the reverse of the insert column order.
        return "DELETE FROM `mt_activity_media_relationship` WHERE `activityRecordId` = ? AND `mediaId` = ?";
      }

      @Override
      public void g(j.j.a.f statement,
          ActivityMediaRelationship value) {
        if (value.getActivityRecordId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, value.getActivityRecordId());
        }
        if (value.getMediaId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, value.getMediaId());
        }
      }
    };
    new g0<ActivityMediaRelationship>(__db) {
      @Override
      public String d() {
        // Parameters 1 and 2 follow the SET order (mediaId, activityRecordId), while 3 and 4
        // follow the WHERE order (activityRecordId, mediaId). If either clause is reordered, the
        // bindings must change with it. Both sides read the same object, so the row keeps its key.
        return "UPDATE OR ABORT `mt_activity_media_relationship` SET `mediaId` = ?,`activityRecordId` = ? WHERE `activityRecordId` = ? AND `mediaId` = ?";
      }

      @Override
      public void g(j.j.a.f statement,
          ActivityMediaRelationship value) {
        if (value.getMediaId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, value.getMediaId());
        }
        if (value.getActivityRecordId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, value.getActivityRecordId());
        }
        if (value.getActivityRecordId() == null) {
          statement.O1(3);
        } else {
          statement.n(3, value.getActivityRecordId());
        }
        if (value.getMediaId() == null) {
          statement.O1(4);
        } else {
          statement.n(4, value.getMediaId());
        }
      }
    };
    new b1(__db) {
      @Override
      public String d() {
        final String query = "DELETE FROM mt_activity_media_relationship";
        return query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAndReturnIds(final ActivityMediaRelationship... args) {
    __db.b();
    __db.c();
    try {
      final List<Long> _result = __insertionAdapterOfActivityMediaRelationship.m(args);
      __db.C();
      return _result;
    } finally {
      // Runs whether or not the insert throws; an exception reaches the caller only after this
      // step.
      __db.h();
    }
  }
}
