/*
 * Stores and reads user activity records in the `mt_user_activity` table through Room. The
 * activity type is turned into text on write and back into its enum on read by one shared
 * converter field. `insertAll` writes through an insert-or-replace adapter inside one transaction,
 * and the constructor hands that adapter and a four-column delete adapter to the generic base
 * class. Two methods return lists once. Two others return RxJava Flowables that join activities to
 * their media and run again whenever any of the three joined tables changes.
 */
package com.caltavik.android.database.coaching.activity;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.database.converters.UserActivityTypeConverter;
import com.caltavik.android.database.entities.coaching.activities.UserActivity;
import com.caltavik.felix.beans.enums.UserActivityType;
import com.caltavik.android.vos.content.learningobjects.MissionMediaVo;
import com.caltavik.android.vos.content.learningobjects.SupportDocumentWrapper;
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for `UserActivity` rows. The constructor must finish wiring adapters before any
 * base-class operation uses them, because the base class only receives them through
 * `setGenericAdapters`.
 */
public final class UserActivityDaoImpl extends GenericDaoImpl<UserActivity> implements UserActivityDao {
  /**
   * Shared by every method for transactions, queries and invalidation tracking, so all work goes
   * through this one database.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that breaks a uniqueness constraint replaces the stored row
   * instead of failing the insert.
   */
  private final EntityInsertionAdapter<UserActivity> __insertionAdapterOfUserActivity;

  /**
   * The same instance converts `type` both when binding and when reading rows, so text written by
   * `fromUserActivityType` must be readable by `toUserActivityType`.
   */
  private final UserActivityTypeConverter __userActivityTypeConverter = new UserActivityTypeConverter();

  /**
   * `super(__db)` runs first, as Java requires, and the generic adapters are set only after both
   * of them exist.
   */
  public UserActivityDaoImpl(final RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfUserActivity = new EntityInsertionAdapter<UserActivity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indices 1 to 8 in `bind` below; a column added or moved
        // must change both together.
        return "INSERT OR REPLACE INTO `mt_user_activity` (`id`,`type`,`entityId`,`entityVersion`,`sessionNo`,`activityRecordId`,`submittedOn`,`userId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserActivity value) {
        // Each nullable field binds SQL NULL when absent and its value otherwise; the same pattern
        // repeats for every object field.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        // The enum is converted before binding, and a null from the converter is stored as NULL in
        // the `type` column.
        final String _tmp = __userActivityTypeConverter.fromUserActivityType(value.getType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getEntityId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEntityId());
        }
        // `entityVersion` and `sessionNo` come from int getters, so they have no null branch and
        // are widened to long for binding.
        statement.bindLong(4, value.getEntityVersion());
        statement.bindLong(5, value.getSessionNo());
        if (value.getActivityRecordId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getActivityRecordId());
        }
        if (value.getSubmittedOn() == null) {
          statement.bindNull(7);
        } else {
          // `submittedOn` is a boxed Long, so it can be NULL in the table, unlike the two int
          // columns.
          statement.bindLong(7, value.getSubmittedOn());
        }
        if (value.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getUserId());
        }
      }
    };
    // The following statements are created but not kept; no method of this DAO uses them.
    new EntityInsertionAdapter<UserActivity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_user_activity` (`id`,`type`,`entityId`,`entityVersion`,`sessionNo`,`activityRecordId`,`submittedOn`,`userId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserActivity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        final String _tmp = __userActivityTypeConverter.fromUserActivityType(value.getType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getEntityId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEntityId());
        }
        statement.bindLong(4, value.getEntityVersion());
        statement.bindLong(5, value.getSessionNo());
        if (value.getActivityRecordId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getActivityRecordId());
        }
        if (value.getSubmittedOn() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getSubmittedOn());
        }
        if (value.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getUserId());
        }
      }
    };
    // The delete matches only a row equal on all four of `entityId`, `id`, `sessionNo` and
    // `userId`. Since `= NULL` is never true in SQL, an entity with any null key string deletes
    // nothing.
    setGenericAdapters(__insertionAdapterOfUserActivity, new EntityDeletionOrUpdateAdapter<UserActivity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mt_user_activity` WHERE `entityId` = ? AND `id` = ? AND `sessionNo` = ? AND `userId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserActivity value) {
        // Binding follows the WHERE clause order, with `entityId` first and `id` second, not the
        // column order used by the insert.
        if (value.getEntityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getEntityId());
        }
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        statement.bindLong(3, value.getSessionNo());
        if (value.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUserId());
        }
      }
    });
    new EntityDeletionOrUpdateAdapter<UserActivity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_user_activity` SET `id` = ?,`type` = ?,`entityId` = ?,`entityVersion` = ?,`sessionNo` = ?,`activityRecordId` = ?,`submittedOn` = ?,`userId` = ? WHERE `entityId` = ? AND `id` = ? AND `sessionNo` = ? AND `userId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserActivity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        final String _tmp = __userActivityTypeConverter.fromUserActivityType(value.getType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getEntityId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEntityId());
        }
        statement.bindLong(4, value.getEntityVersion());
        statement.bindLong(5, value.getSessionNo());
        if (value.getActivityRecordId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getActivityRecordId());
        }
        if (value.getSubmittedOn() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getSubmittedOn());
        }
        if (value.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getUserId());
        }
        // Parameters 9 to 12 fill the WHERE clause from the same object, so the update finds the
        // row by the object's own key values and rewrites its other columns.
        if (value.getEntityId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getEntityId());
        }
        if (value.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getId());
        }
        statement.bindLong(11, value.getSessionNo());
        if (value.getUserId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getUserId());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so running this statement would empty the whole table.
        final String _query = "DELETE FROM mt_user_activity";
        return _query;
      }
    };
  }

  /**
   * Reports no converter classes to supply from outside; the type converter is created directly as
   * a field of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final UserActivity... content) {
    // All rows go into one transaction. If any insert throws, `setTransactionSuccessful` is
    // skipped and `endTransaction` rolls back the whole batch. The returned list holds one rowid
    // per element of `content`, in the same order.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUserActivity.insertAndReturnIdsList(content);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing only if `setTransactionSuccessful` was reached.
      __db.endTransaction();
    }
  }

  @Override
  public List<UserActivity> getAllUserActivities() {
    // Takes a pooled statement with zero arguments, which must be returned by `release` in the
    // `finally` block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(" SELECT * FROM mt_user_activity ", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfEntityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
      final int _cursorIndexOfSessionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionNo");
      final int _cursorIndexOfActivityRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityRecordId");
      final int _cursorIndexOfSubmittedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedOn");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // The list is presized to the cursor's row count, so an empty table gives an empty list.
      final List<UserActivity> _result = new ArrayList<UserActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserActivity _item;
        final String _tmpId;
        // NULL columns map to null Java fields; the same null check repeats for every nullable
        // column below.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final UserActivityType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        // The converter receives null when the stored `type` is NULL, and its result is used as
        // is.
        _tmpType = __userActivityTypeConverter.toUserActivityType(_tmp);
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final int _tmpEntityVersion;
        // `entityVersion` and `sessionNo` are read with `getInt` without a null check, matching
        // the entity's int fields.
        _tmpEntityVersion = _cursor.getInt(_cursorIndexOfEntityVersion);
        final int _tmpSessionNo;
        _tmpSessionNo = _cursor.getInt(_cursorIndexOfSessionNo);
        final String _tmpActivityRecordId;
        if (_cursor.isNull(_cursorIndexOfActivityRecordId)) {
          _tmpActivityRecordId = null;
        } else {
          _tmpActivityRecordId = _cursor.getString(_cursorIndexOfActivityRecordId);
        }
        final Long _tmpSubmittedOn;
        if (_cursor.isNull(_cursorIndexOfSubmittedOn)) {
          _tmpSubmittedOn = null;
        } else {
          _tmpSubmittedOn = _cursor.getLong(_cursorIndexOfSubmittedOn);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // Argument order follows the table's column order: `id`, `type`, `entityId`,
        // `entityVersion`, `sessionNo`, `activityRecordId`, `submittedOn`, `userId`.
        _item = new UserActivity(_tmpId,_tmpType,_tmpEntityId,_tmpEntityVersion,_tmpSessionNo,_tmpActivityRecordId,_tmpSubmittedOn,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, whether the loop finished
      // or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserActivity> getUserActivities(final String activityId, final String userId) {
    // `activityId` is compared with the `entityId` column. A null argument binds NULL, and since
    // `= NULL` matches nothing, `getUserActivities(null, "u1")` returns an empty list.
    final String _sql = " SELECT * FROM mt_user_activity  WHERE  entityId = ? AND  userId = ?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    // Each placeholder index is set explicitly, so the bind order follows the `?` order in `_sql`.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfEntityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
      final int _cursorIndexOfSessionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionNo");
      final int _cursorIndexOfActivityRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityRecordId");
      final int _cursorIndexOfSubmittedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedOn");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<UserActivity> _result = new ArrayList<UserActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserActivity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final UserActivityType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __userActivityTypeConverter.toUserActivityType(_tmp);
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final int _tmpEntityVersion;
        _tmpEntityVersion = _cursor.getInt(_cursorIndexOfEntityVersion);
        final int _tmpSessionNo;
        _tmpSessionNo = _cursor.getInt(_cursorIndexOfSessionNo);
        final String _tmpActivityRecordId;
        if (_cursor.isNull(_cursorIndexOfActivityRecordId)) {
          _tmpActivityRecordId = null;
        } else {
          _tmpActivityRecordId = _cursor.getString(_cursorIndexOfActivityRecordId);
        }
        final Long _tmpSubmittedOn;
        if (_cursor.isNull(_cursorIndexOfSubmittedOn)) {
          _tmpSubmittedOn = null;
        } else {
          _tmpSubmittedOn = _cursor.getLong(_cursorIndexOfSubmittedOn);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item = new UserActivity(_tmpId,_tmpType,_tmpEntityId,_tmpEntityVersion,_tmpSessionNo,_tmpActivityRecordId,_tmpSubmittedOn,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<SupportDocumentWrapper>> observeSupportDocuments(final String activityId,
      final String userId, final String sessionNo) {
    // The inner joins go from activity to relationship on `activityRecordId`, then to media on
    // `mediaId`, so activities with no linked media yield no rows. Each media column is selected
    // under two aliases (`mediaId`/`id`, `mediaType`/`type`, `title`/`text`) so every name read
    // below exists in the cursor.
    final String _sql = "SELECT  me.id mediaId,  me.title title,  me.type mediaType,  me.type type,  me.id id,  me.title text,  usAct.activityRecordId  FROM mt_user_activity usAct  INNER JOIN mt_activity_media_relationship lacmerel  ON lacmerel.activityRecordId = usAct.activityRecordId  INNER JOIN mt_media me  ON me.id = lacmerel.mediaId  WHERE  usAct.entityId = ?  AND  usAct.userId = ?  AND  usAct.sessionNo = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    // `sessionNo` arrives as a String and is bound as text for the comparison with
    // `usAct.sessionNo`.
    if (sessionNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionNo);
    }
    // Room runs the Callable again and emits a new list whenever any of the three named tables is
    // invalidated. The `false` argument runs the query outside a transaction. Arguments are bound
    // once here, so every emission uses the values given to this call.
    return RxRoom.createFlowable(__db, false, new String[] {"mt_user_activity","mt_activity_media_relationship","mt_media"}, new Callable<List<SupportDocumentWrapper>>() {
      @Override
      public List<SupportDocumentWrapper> call() throws Exception {
        // Each run opens and closes its own cursor but reuses the one bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfActivityRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityRecordId");
          final List<SupportDocumentWrapper> _result = new ArrayList<SupportDocumentWrapper>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SupportDocumentWrapper _item;
            final String _tmpActivityId;
            if (_cursor.isNull(_cursorIndexOfActivityRecordId)) {
              _tmpActivityId = null;
            } else {
              _tmpActivityId = _cursor.getString(_cursorIndexOfActivityRecordId);
            }
            final SupportedDocumentVo _tmpDoc;
            // A document is built unless all six media columns are NULL, in which case the wrapper
            // carries a null document.
            if (_cursor.isNull(_cursorIndexOfMediaId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfMediaType) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfText)) {
              _tmpDoc = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfMediaId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfMediaId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final int _tmpMediaType;
              // `mediaType` and `type` are both read as ints from the same `me.type` column.
              _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpMediaId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpMediaId = null;
              } else {
                _tmpMediaId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              // `_tmpMediaId` and `_tmpId` both come from `me.id` under different aliases, so they
              // carry the same value; the last argument is always null here.
              _tmpDoc = new SupportedDocumentVo(_tmpMediaId, _tmpType, _tmpTitle, _tmpId, _tmpMediaType, _tmpText, null);
            }
            // Each wrapper pairs the activity's record id with its document, giving one entry per
            // joined media row.
            _item = new SupportDocumentWrapper(_tmpActivityId,_tmpDoc);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the Callable is finalized, not after each query,
        // because every re-run of `call` needs it still bound.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<MissionMediaVo>> observeMissionMedia(final String activityId,
      final String userId) {
    // There is no session filter, so the result lists each linked media id with the session number
    // of the activity row it came from.
    final String _sql = "SELECT me.id mediaId,sessionNo FROM mt_user_activity usAct  INNER JOIN mt_activity_media_relationship lacmerel  ON lacmerel.activityRecordId = usAct.activityRecordId  INNER JOIN mt_media me  ON me.id = lacmerel.mediaId  WHERE  usAct.entityId = ?  AND  usAct.userId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Watches the same three tables as `observeSupportDocuments`, so a change to any of them
    // re-emits the full list.
    return RxRoom.createFlowable(__db, false, new String[] {"mt_user_activity","mt_activity_media_relationship","mt_media"}, new Callable<List<MissionMediaVo>>() {
      @Override
      public List<MissionMediaVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfSessionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionNo");
          final List<MissionMediaVo> _result = new ArrayList<MissionMediaVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MissionMediaVo _item;
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionNo)) {
              _tmpSessionId = null;
            } else {
              // `sessionNo` is read with `getString`, so a stored 3 arrives as the text "3".
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionNo);
            }
            // The constructor takes the session value first and the media id second.
            _item = new MissionMediaVo(_tmpSessionId, _tmpMediaId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in `observeSupportDocuments`, the statement stays bound for re-runs and is released
        // only when the Callable is finalized.
        _statement.release();
      }
    });
  }
}
