/*
 * Stores and reads notification rows in the mt_notification table of a Room database. The
 * constructor gives the base class an insert-or-replace adapter and a delete-by-id adapter. Reads
 * build a RoomSQLiteQuery, run it through DBUtil on the shared database and map each row to a
 * NotificationVo in toNotificationVos, wrapped in an RxJava Single or Flowable or in a paging
 * DataSource.Factory. Both updates go through updateByIds, which sizes an IN list to the ids and
 * runs it in a transaction. The converter fields turn enums and custom data into stored text and
 * back, for both writing and reading.
 */
package com.caltavik.android.database.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.database.base.GenericDaoImpl;
import com.caltavik.android.database.converters.NotificationDataConverter;
import com.caltavik.android.database.converters.NotificationStateConverter;
import com.caltavik.android.database.converters.NotificationSubTypeConverter;
import com.caltavik.android.database.converters.NotificationTypeConverter;
import com.caltavik.android.database.entities.notification.Notification;
import com.caltavik.android.database.enums.NotificationState;
import com.caltavik.android.vos.notification.NotificationVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Notifications are keyed by id. A notification whose state was changed on the device is marked
 * dirty (isDirty = 1) until the server has it, so sync can leave those rows alone. Lists come
 * newest first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDaoImpl extends GenericDaoImpl<Notification> implements NotificationDao {
  // Every query and statement in this class runs against this database, which is also handed to
  // the base class.
  private final RoomDatabase __db;

  // The same converter instances serve the insert adapter and the reads, so a value is read back
  // with the mapping it was written with.
  private final NotificationTypeConverter __notificationTypeConverter = new NotificationTypeConverter();

  private final NotificationSubTypeConverter __notificationSubTypeConverter = new NotificationSubTypeConverter();

  private final NotificationStateConverter __notificationStateConverter = new NotificationStateConverter();

  private final NotificationDataConverter __notificationDataConverter = new NotificationDataConverter();

  public NotificationDaoImpl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    // INSERT OR REPLACE means inserting a notification whose id already exists overwrites the
    // whole row, isDirty included, instead of failing.
    setGenericAdapters(new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mt_notification` (`id`,`alert`,`type`,`subType`,`entityId`,`seriesId`,`createdAt`,`notificationState`,`customData`,`isDirty`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Indexes are 1-based and follow the column list in the query: id is 1 and isDirty is 10.
      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getAlert());
        bindString(stmt, 3, __notificationTypeConverter.toDatabase(value.getType()));
        bindString(stmt, 4, __notificationSubTypeConverter.toDatabase(value.getSubType()));
        bindString(stmt, 5, value.getEntityId());
        bindString(stmt, 6, value.getSeriesId());
        // createdAt is a boxed Long, so a null has to be bound as SQL NULL rather than unboxed.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreatedAt());
        }
        bindString(stmt, 8, __notificationStateConverter.toDatabase(value.getNotificationState()));
        bindString(stmt, 9, value.getCustomData());
        // The flag is stored as 1 or 0, which is what the isDirty = 1 query below matches.
        stmt.bindLong(10, value.isDirty() ? 1 : 0);
      }
    }, new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on id alone, so only the entity's id matters for a delete.
        return "DELETE FROM `mt_notification` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        bindString(stmt, 1, value.getId());
      }
    });
  }

  // Routes every nullable string through one null check, binding SQL NULL for null.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Writes one placeholder per sub type; for ["a","b"] the SQL ends "IN (?,?) ORDER BY createdAt
  // DESC" with "a" bound at 1 and "b" at 2.
  private RoomSQLiteQuery bySubTypes(List<String> subTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM mt_notification WHERE subType IN (");
    final int _inputSize = subTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY createdAt DESC");
    // The query comes from Room's pool with one argument per sub type; the caller must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : subTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return _statement;
  }

  // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws if a
  // column is absent, so the cursor must carry all these mt_notification columns. isDirty is not
  // read.
  private List<NotificationVo> toNotificationVos(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
    final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
    final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfNotificationState = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationState");
    final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
    final List<NotificationVo> _result = new ArrayList<NotificationVo>(_cursor.getCount());
    // Reads from the cursor's current position to its end and leaves closing the cursor to the
    // caller.
    while(_cursor.moveToNext()) {
      // Arguments follow NotificationVo's constructor order; entityId, seriesId and
      // notificationState are checked with isNull before reading.
      final NotificationVo _item = new NotificationVo(_cursor.getString(_cursorIndexOfId),
          _cursor.getString(_cursorIndexOfAlert),
          __notificationTypeConverter.fromDatabase(_cursor.getString(_cursorIndexOfType)),
          __notificationSubTypeConverter.fromDatabase(_cursor.getString(_cursorIndexOfSubType)),
          _cursor.isNull(_cursorIndexOfEntityId) ? null : _cursor.getString(_cursorIndexOfEntityId),
          _cursor.isNull(_cursorIndexOfSeriesId) ? null : _cursor.getString(_cursorIndexOfSeriesId),
          _cursor.getLong(_cursorIndexOfCreatedAt),
          __notificationStateConverter.fromDatabase(_cursor.isNull(_cursorIndexOfNotificationState) ? null : _cursor.getString(_cursorIndexOfNotificationState)),
          __notificationDataConverter.fromDatabase(_cursor.getString(_cursorIndexOfCustomData)));
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public Single<List<NotificationVo>> getNotificationsBySubTypes(List<String> subTypes) {
    // The statement is built when this method is called, but the query only runs when the Single
    // is subscribed.
    final RoomSQLiteQuery _statement = bySubTypes(subTypes);
    return RxRoom.createSingle(new Callable<List<NotificationVo>>() {
      @Override
      public List<NotificationVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return toNotificationVos(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when the callable is finalized, so each
      // subscription can rerun it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Integer> getUnreadCount(NotificationState notificationStatus) {
    final String _sql = "SELECT COUNT(*) FROM mt_notification WHERE notificationState = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The state is turned into its stored text so it compares with what the insert adapter wrote.
    final String _tmp = __notificationStateConverter.toDatabase(notificationStatus);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    // The count is recomputed whenever mt_notification is invalidated, so inserts, deletes and
    // state updates push a new value.
    return RxRoom.createFlowable(__db, false, new String[]{"mt_notification"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) yields one row; the 0 covers a cursor with no row.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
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

  @Override
  public DataSource.Factory<Integer, NotificationVo> getNotificationsPagedBySubTypes(List<String> subTypes) {
    // One statement built here is shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = bySubTypes(subTypes);
    return new DataSource.Factory<Integer, NotificationVo>() {
      @Override
      public LimitOffsetDataSource<NotificationVo> create() {
        // The data source watches mt_notification; a change there invalidates it and the pager
        // asks the factory for a fresh one.
        return new LimitOffsetDataSource<NotificationVo>(__db, _statement, false, true, "mt_notification") {
          @Override
          protected List<NotificationVo> convertRows(Cursor cursor) {
            // Each page's cursor is mapped the same way as in getNotificationsBySubTypes.
            return toNotificationVos(cursor);
          }
        };
      }
    };
  }

  @Override
  public Single<List<String>> getDirtyNotificationId() {
    final String _sql = "SELECT id FROM mt_notification WHERE isDirty = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Column 0 is id, the only column selected.
            _result.add(_cursor.getString(0));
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

  @Override
  public Completable updateNotifications(final List<String> notificationIds, final int isDirty) {
    // The update is deferred until subscription, and the row count from updateByIds is dropped.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // With no text given, isDirty is bound as a number at index 1; passing 0 clears the mark
        // on those ids.
        updateByIds("UPDATE mt_notification SET isDirty = ? WHERE id IN (", notificationIds, null, isDirty);
        return null;
      }
    });
  }

  /**
   * Marks the rows dirty too, so the next sync keeps the state set here until it is pushed.
   */
  @Override
  public Single<Integer> updateNotificationStates(final List<String> notificationIds, final NotificationState currentState) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The state text is bound at index 1 and the 0 is only used if the converter returns null;
        // the Single emits the number of rows changed.
        return updateByIds("UPDATE mt_notification SET notificationState = ?, isDirty = 1 WHERE id IN (", notificationIds,
            __notificationStateConverter.toDatabase(currentState), 0);
      }
    });
  }

  // Binds the first parameter (the state text, or else the number) and then the ids.
  private int updateByIds(String _prefix, List<String> ids, String firstText, long firstNumber) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The prefix ends in "IN (", so placeholders and a closing bracket complete it: for ids
    // ["x","y"] the SQL ends "IN (?,?)".
    _stringBuilder.append(_prefix);
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    // Room checks that this is not called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    if (firstText != null) {
      _stmt.bindString(1, firstText);
    } else {
      _stmt.bindLong(1, firstNumber);
    }
    // Ids start at index 2 because index 1 holds the first value; with ids ["x","y"], x is 2 and y
    // is 3.
    int _argIndex = 2;
    for (String _item : ids) {
      bindString(_stmt, _argIndex, _item);
      _argIndex ++;
    }
    // endTransaction in finally commits only if setTransactionSuccessful was reached, so an
    // exception from executeUpdateDelete rolls the update back.
    __db.beginTransaction();
    try {
      // Counts rows actually changed, so ids not in the table add nothing.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
