/*
 * Implements UploadRequestDao over Room for the mt_upload_request table, whose rows are found by a
 * string key and whose upload state is stored as text through UploadStateConverter. The
 * constructor passes a REPLACE inserter and a delete-by-key adapter to GenericDaoImpl. Reads bind
 * a pooled RoomSQLiteQuery once and run it inside a Callable. RxRoom turns that Callable into an
 * Observable that queries again whenever the table changes, or into a Single that fails when no
 * row matches. Both readers map cursor rows to UploadRequest the same way, decoding the state with
 * the same converter that encodes it on writes.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.caltavik.android.database.converters.UploadStateConverter;
import com.caltavik.android.database.entities.upload.UploadRequest;
import com.caltavik.android.database.enums.UploadState;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UploadRequestDaoImpl extends GenericDaoImpl<UploadRequest> implements UploadRequestDao {
  /**
   * Database handle used for transactions, cursor queries and the table observation behind
   * observeAllByKey.
   */
  private final RoomDatabase __db;

  /**
   * Update adapter used only by updateAll; it rewrites every column of the row whose key equals
   * the entity's key.
   */
  private final EntityDeletionOrUpdateAdapter<UploadRequest> __updateAdapterOfUploadRequest;

  /**
   * Shared prepared delete reused across deleteByKey calls; each call acquires it and releases it
   * in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  /**
   * One converter instance serves all binders and both readers, so state text is written and read
   * in one format.
   */
  private final UploadStateConverter __uploadStateConverter = new UploadStateConverter();

  /**
   * Builds each adapter and statement once per DAO instance, so later calls only bind values and
   * execute.
   */
  public UploadRequestDaoImpl(final RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    // The REPLACE and DELETE adapters serve the GenericDao writes; the update adapter and the delete-by-key statement are kept too.
    final EntityInsertionAdapter<UploadRequest> __replaceAdapter = new EntityInsertionAdapter<UploadRequest>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow this column list, 1 for key through 8 for transferId, and bind below
        // must keep the same numbering; OR REPLACE overwrites an existing row that conflicts on a
        // uniqueness constraint.
        return "INSERT OR REPLACE INTO `mt_upload_request` (`key`,`jobId`,`filePath`,`isRunning`,`state`,`s3Path`,`mediaId`,`transferId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UploadRequest entity) {
        // Null strings are bound as SQL NULL because bindString rejects null.
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getJobId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJobId());
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFilePath());
        }
        // isRunning is stored as 1 or 0, since SQLite has no boolean type.
        final int _tmp = entity.isRunning() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // The state is converted to text before binding, and a null result from the converter is
        // stored as SQL NULL.
        final String _tmp_1 = __uploadStateConverter.toJson(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getS3Path() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getS3Path());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMediaId());
        }
        // transferId may be null, so a missing transfer is stored as NULL rather than 0, and the
        // readers turn NULL back into a null Integer.
        if (entity.getTransferId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTransferId());
        }
      }
    };
    new EntityInsertionAdapter<UploadRequest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_upload_request` (`key`,`jobId`,`filePath`,`isRunning`,`state`,`s3Path`,`mediaId`,`transferId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UploadRequest entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getJobId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJobId());
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFilePath());
        }
        final int _tmp = entity.isRunning() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final String _tmp_1 = __uploadStateConverter.toJson(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getS3Path() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getS3Path());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMediaId());
        }
        if (entity.getTransferId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTransferId());
        }
      }
    };
    setGenericAdapters(__replaceAdapter, new EntityDeletionOrUpdateAdapter<UploadRequest>(__db) {
      @Override
      public String createQuery() {
        // Deletion looks only at key, so any entity with the same key deletes the same row
        // whatever its other fields hold; a null key matches nothing.
        return "DELETE FROM `mt_upload_request` WHERE `key` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UploadRequest entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
      }
    });
    this.__updateAdapterOfUploadRequest = new EntityDeletionOrUpdateAdapter<UploadRequest>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation end this statement with an error and undo its
        // change.
        return "UPDATE OR ABORT `mt_upload_request` SET `key` = ?,`jobId` = ?,`filePath` = ?,`isRunning` = ?,`state` = ?,`s3Path` = ?,`mediaId` = ?,`transferId` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UploadRequest entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getJobId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJobId());
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFilePath());
        }
        final int _tmp = entity.isRunning() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final String _tmp_1 = __uploadStateConverter.toJson(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getS3Path() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getS3Path());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMediaId());
        }
        if (entity.getTransferId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTransferId());
        }
        // Placeholder 9 feeds the WHERE clause; since it gets the same key as placeholder 1, an
        // update never moves a row to another key, and an entity whose key is not stored updates
        // nothing.
        if (entity.getKey() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getKey());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_upload_request";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose key equals the argument; a NULL argument matches no row.
        final String _query = "DELETE FROM mt_upload_request WHERE key = ?";
        return _query;
      }
    };
  }

  /**
   * Updates all given entities in one transaction, so if any update throws, none is kept; an empty
   * array commits nothing.
   */
  public void updateAll(final UploadRequest... entities) {
    // Room throws if this blocking write runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the update once per entity in array order; the count of changed rows is
      // not returned.
      __updateAdapterOfUploadRequest.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<UploadRequest>> observeAllByKey(final String key) {
    final String _sql = "SELECT * FROM mt_upload_request WHERE key = ?";
    // The query is taken from Room's pool and bound once here, and every re-run of the Observable
    // reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // false means the query is not wrapped in a transaction; the table-name array tells Room which
    // table's changes trigger a new query.
    return RxRoom.createObservable(__db, false, new String[]{"mt_upload_request"}, new Callable<List<UploadRequest>>() {
      @Override
      public List<UploadRequest> call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, even if a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, and a missing column throws rather
          // than reading the wrong field.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfIsRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "isRunning");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfS3Path = CursorUtil.getColumnIndexOrThrow(_cursor, "s3Path");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfTransferId = CursorUtil.getColumnIndexOrThrow(_cursor, "transferId");
          // Sized to the row count; each row becomes one UploadRequest, in cursor order.
          final List<UploadRequest> _result = new ArrayList<UploadRequest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadRequest _item;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpJobId;
            if (_cursor.isNull(_cursorIndexOfJobId)) {
              _tmpJobId = null;
            } else {
              _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
            }
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final boolean _tmpIsRunning;
            final int _tmp;
            // Any nonzero stored value becomes true: 1 gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsRunning);
            _tmpIsRunning = _tmp != 0;
            final UploadState _tmpState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfState);
            }
            // The raw text, which may be null, goes through the same converter that encoded it on
            // write.
            _tmpState = __uploadStateConverter.fromJson(_tmp_1);
            final String _tmpS3Path;
            if (_cursor.isNull(_cursorIndexOfS3Path)) {
              _tmpS3Path = null;
            } else {
              _tmpS3Path = _cursor.getString(_cursorIndexOfS3Path);
            }
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            final Integer _tmpTransferId;
            if (_cursor.isNull(_cursorIndexOfTransferId)) {
              _tmpTransferId = null;
            } else {
              // Read with getInt to fill the Integer field; NULL was already mapped to null above.
              _tmpTransferId = _cursor.getInt(_cursorIndexOfTransferId);
            }
            _item = new UploadRequest(_tmpKey,_tmpJobId,_tmpFilePath,_tmpIsRunning,_tmpState,_tmpS3Path,_tmpMediaId,_tmpTransferId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this Callable is garbage-collected,
        // because every re-query of the Observable needs it to stay bound.
        _statement.release();
      }
    });
  }

  @Override
  public Single<UploadRequest> observeByKey(final String key) {
    final String _sql = "SELECT * FROM mt_upload_request WHERE key = ?";
    // The query is taken from the pool and bound here, then released in the Callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return RxRoom.createSingle(new Callable<UploadRequest>() {
      @Override
      public UploadRequest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfIsRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "isRunning");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfS3Path = CursorUtil.getColumnIndexOrThrow(_cursor, "s3Path");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfTransferId = CursorUtil.getColumnIndexOrThrow(_cursor, "transferId");
          final UploadRequest _result;
          // Only the first row is read, so if several rows shared a key the rest would be ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpJobId;
            if (_cursor.isNull(_cursorIndexOfJobId)) {
              _tmpJobId = null;
            } else {
              _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
            }
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final boolean _tmpIsRunning;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRunning);
            _tmpIsRunning = _tmp != 0;
            final UploadState _tmpState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __uploadStateConverter.fromJson(_tmp_1);
            final String _tmpS3Path;
            if (_cursor.isNull(_cursorIndexOfS3Path)) {
              _tmpS3Path = null;
            } else {
              _tmpS3Path = _cursor.getString(_cursorIndexOfS3Path);
            }
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            final Integer _tmpTransferId;
            if (_cursor.isNull(_cursorIndexOfTransferId)) {
              _tmpTransferId = null;
            } else {
              _tmpTransferId = _cursor.getInt(_cursorIndexOfTransferId);
            }
            _result = new UploadRequest(_tmpKey,_tmpJobId,_tmpFilePath,_tmpIsRunning,_tmpState,_tmpS3Path,_tmpMediaId,_tmpTransferId);
          } else {
            _result = null;
          }
          // An empty cursor leaves _result null, which becomes an error carrying the SQL text, so
          // subscribers get onError rather than a null value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public io.reactivex.Completable deleteByKey(final String key) {
    // Nothing runs until the Completable is subscribed, and each subscription runs the delete
    // again.
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired for each call and bound before the transaction begins;
        // a null key binds NULL and so deletes nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
        int _argIndex = 1;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        // The delete runs in its own transaction, and the count of removed rows is discarded.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Returning null completes the Completable with no value.
          return null;
        } finally {
          __db.endTransaction();
          // Released in finally, so a failed delete still gives the statement back for later
          // calls.
          __preparedStmtOfDeleteByKey.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns an empty list of converter classes; the UploadStateConverter this class uses is the
   * field created above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
