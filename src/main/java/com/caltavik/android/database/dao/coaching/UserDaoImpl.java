/*
 * Stores User objects in mt_table_user and reads them back by id. Each User's nested State is
 * flattened into the currentState column on write and rebuilt from that column on read. The
 * constructor registers an insert-or-replace adapter and a delete-by-id adapter with
 * GenericDaoImpl. insertAndReturnIds reuses the insert adapter inside one transaction, and
 * findUsersByIds builds an IN query sized to its argument, runs it, and maps each cursor row to a
 * new User.
 */
package com.caltavik.android.database.dao.coaching;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.caltavik.android.database.entities.coaching.State;
import com.caltavik.android.database.entities.coaching.User;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl extends GenericDaoImpl<User> implements UserDao {
  // Database shared with the base class; used for batch transactions and for running the lookup
  // query.
  private final RoomDatabase __db;

  // Insert-or-replace adapter, given to the base class and reused by insertAndReturnIds.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  public UserDaoImpl(final RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    // A user that clashes with an existing row on a uniqueness constraint replaces that row, so
    // saving a user again overwrites the stored name, email, pic and state.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mt_table_user` (`id`,`user_name`,`email`,`pic`,`currentState`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, User entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmail());
        }
        if (entity.getPic() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPic());
        }
        // State is flattened into one column: a missing State and a State whose current value is
        // null both store NULL, so the two cases cannot be told apart after a read.
        final State _tmpState = entity.getState();
        if (_tmpState != null) {
          if (_tmpState.getCurrent() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpState.getCurrent());
          }
        } else {
          statement.bindNull(5);
        }
      }
    };
    new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_table_user` (`id`,`user_name`,`email`,`pic`,`currentState`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, User entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmail());
        }
        if (entity.getPic() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPic());
        }
        final State _tmpState = entity.getState();
        if (_tmpState != null) {
          if (_tmpState.getCurrent() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpState.getCurrent());
          }
        } else {
          statement.bindNull(5);
        }
      }
    };
    // Users are deleted by id alone; a user with a null id deletes nothing, because `= NULL` is
    // never true in SQL.
    setGenericAdapters(__insertionAdapterOfUser, new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mt_table_user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, User entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    });
    new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_table_user` SET `id` = ?,`user_name` = ?,`email` = ?,`pic` = ?,`currentState` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, User entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmail());
        }
        if (entity.getPic() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPic());
        }
        final State _tmpState = entity.getState();
        if (_tmpState != null) {
          if (_tmpState.getCurrent() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpState.getCurrent());
          }
        } else {
          statement.bindNull(5);
        }
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM mt_table_user";
        return query;
      }
    };
  }

  // No type converters are listed; State is handled by the inline flattening in the binders and in
  // findUsersByIds.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns one row id per user in argument order; a call with no arguments gives an empty list.
  public List<Long> insertAndReturnIds(final User... args) {
    // Throws at once if this is called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If any insert throws, the transaction is not marked successful and endTransaction rolls back
    // the whole batch.
    try {
      final List<Long> _result = __insertionAdapterOfUser.insertAndReturnIdsList(args);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<User> findUsersByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM mt_table_user WHERE id in (");
    // With an empty list no placeholders are appended, which gives `in ()`; SQLite accepts this
    // and matches no rows, so the result is empty.
    final int _inputSize = ids.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Room pools these query objects; this one is released in the finally block once the cursor
    // has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1.
    int _argIndex = 1;
    for (String _item : ids) {
      // A null entry binds NULL, and `id in (NULL)` matches nothing, so that entry adds no user.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // false skips Room's optional copy of the cursor, and null means no cancellation signal is
    // used.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
      // Presized to the cursor's row count.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPic;
        if (_cursor.isNull(_cursorIndexOfPic)) {
          _tmpPic = null;
        } else {
          _tmpPic = _cursor.getString(_cursorIndexOfPic);
        }
        final State _tmpState;
        // A NULL currentState yields a null State, not a State holding null: a user saved with a
        // State whose current value was null reads back with no State at all.
        if (!(_cursor.isNull(_cursorIndexOfState))) {
          final String _tmpCurrent;
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmpCurrent = null;
          } else {
            _tmpCurrent = _cursor.getString(_cursorIndexOfState);
          }
          _tmpState = new State(_tmpCurrent);
        } else {
          _tmpState = null;
        }
        final User _item_1 = new User(_tmpId,_tmpName,_tmpEmail,_tmpPic,_tmpState);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
