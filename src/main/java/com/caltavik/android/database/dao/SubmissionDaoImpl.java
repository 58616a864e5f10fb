/*
 * Maps Submission rows of the mt_submission table to and from SQLite through Room. The constructor
 * gives the base class an insert-or-replace adapter and a delete-by-id adapter. Reads build a
 * RoomSQLiteQuery with query() and run it through single(), which emits once, or observable(),
 * which emits again whenever mt_submission changes; toSubmissions turns each cursor row into a
 * Submission. Writes go through execute(), which binds each argument by its runtime type and runs
 * the statement in a transaction. The state and createdAt columns pass through the two converter
 * fields in both directions.
 */
package com.caltavik.android.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.database.base.GenericDaoImpl;
import com.caltavik.android.database.converters.DateConverter;
import com.caltavik.android.database.converters.SubmissionStateConverter;
import com.caltavik.android.database.entities.upload.Submission;
import com.caltavik.android.database.enums.SubmissionState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * One row per uploaded file (the id joins user, entity, session and local path). The int "type"
 * arguments of the lookups are the session number; the transfer id is the upload's id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubmissionDaoImpl extends GenericDaoImpl<Submission> implements SubmissionDao {
  // The same database is passed to the base class; every query, compiled statement and transaction
  // below runs on it.
  private final RoomDatabase __db;

  // Turns SubmissionState into its stored string and back for the insert binding, toSubmissions,
  // updateStateById and updateSubmission; updateResult instead takes the state string already in
  // stored form.
  private final SubmissionStateConverter __submissionStateConverter = new SubmissionStateConverter();

  // createdAt is stored as a long through fromDate and read back through toDate.
  private final DateConverter __dateConverter = new DateConverter();

  public SubmissionDaoImpl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    // With INSERT OR REPLACE, a row that conflicts with an existing one replaces it instead of
    // making the insert fail.
    setGenericAdapters(new EntityInsertionAdapter<Submission>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mt_submission` (`userId`,`entityId`,`entityVersion`,`fileLocalPath`,`transferId`,`sessionNumber`,`mediaId`,`mediaType`,`mediaName`,`s3Path`,`totalBytes`,`uploadedBytes`,`state`,`id`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Submission value) {
        // Bind indexes 1 to 15 follow the column order of createQuery, so a column moved there
        // must be moved here too.
        bindString(stmt, 1, value.getUserId());
        bindString(stmt, 2, value.getEntityId());
        // entityVersion goes straight to stmt.bindLong, not through the null-aware helper.
        stmt.bindLong(3, value.getEntityVersion());
        bindString(stmt, 4, value.getFileLocalPath());
        // transferId and sessionNumber are widened from Integer to Long, and a null is kept, so
        // the helper binds SQL NULL.
        bindLong(stmt, 5, value.getTransferId() == null ? null : value.getTransferId().longValue());
        bindLong(stmt, 6, value.getSessionNumber() == null ? null : value.getSessionNumber().longValue());
        bindString(stmt, 7, value.getMediaId());
        bindString(stmt, 8, value.getMediaType());
        bindString(stmt, 9, value.getMediaName());
        bindString(stmt, 10, value.getS3Path());
        bindLong(stmt, 11, value.getTotalBytes());
        bindLong(stmt, 12, value.getUploadedBytes());
        bindString(stmt, 13, __submissionStateConverter.toDatabase(value.getState()));
        bindString(stmt, 14, value.getId());
        // If fromDate returns null, the helper binds NULL for createdAt.
        bindLong(stmt, 15, __dateConverter.fromDate(value.getCreatedAt()));
      }
    }, new EntityDeletionOrUpdateAdapter<Submission>(__db) {
      @Override
      public String createQuery() {
        // Deletion keys on id only; the other fields of the passed Submission are ignored.
        return "DELETE FROM `mt_submission` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Submission value) {
        bindString(stmt, 1, value.getId());
      }
    });
  }

  // Binds NULL for a null value so the column gets SQL NULL and never reaches the typed bind call.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  // Each column index is looked up once, before the loop. getColumnIndexOrThrow throws if any of
  // the 15 columns is missing, so every query here selects all of them with SELECT *. The caller
  // owns and closes the cursor. An empty result gives an empty list.
  private List<Submission> toSubmissions(Cursor _cursor) {
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
    final int _cursorIndexOfEntityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
    final int _cursorIndexOfFileLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLocalPath");
    final int _cursorIndexOfTransferId = CursorUtil.getColumnIndexOrThrow(_cursor, "transferId");
    final int _cursorIndexOfSessionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionNumber");
    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
    final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName");
    final int _cursorIndexOfS3Path = CursorUtil.getColumnIndexOrThrow(_cursor, "s3Path");
    final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
    final int _cursorIndexOfUploadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedBytes");
    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final List<Submission> _result = new ArrayList<Submission>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      // Arguments follow the table's column order. The isNull checks keep nullable numbers as null
      // instead of reading a NULL column as 0.
      final Submission _item = new Submission(_cursor.getString(_cursorIndexOfUserId),
          _cursor.getString(_cursorIndexOfEntityId),
          _cursor.getInt(_cursorIndexOfEntityVersion),
          _cursor.getString(_cursorIndexOfFileLocalPath),
          _cursor.isNull(_cursorIndexOfTransferId) ? null : _cursor.getInt(_cursorIndexOfTransferId),
          _cursor.isNull(_cursorIndexOfSessionNumber) ? null : _cursor.getInt(_cursorIndexOfSessionNumber),
          _cursor.isNull(_cursorIndexOfMediaId) ? null : _cursor.getString(_cursorIndexOfMediaId),
          _cursor.isNull(_cursorIndexOfMediaType) ? null : _cursor.getString(_cursorIndexOfMediaType),
          _cursor.isNull(_cursorIndexOfMediaName) ? null : _cursor.getString(_cursorIndexOfMediaName),
          _cursor.isNull(_cursorIndexOfS3Path) ? null : _cursor.getString(_cursorIndexOfS3Path),
          _cursor.isNull(_cursorIndexOfTotalBytes) ? null : _cursor.getLong(_cursorIndexOfTotalBytes),
          _cursor.isNull(_cursorIndexOfUploadedBytes) ? null : _cursor.getLong(_cursorIndexOfUploadedBytes),
          __submissionStateConverter.fromDatabase(_cursor.getString(_cursorIndexOfState)),
          _cursor.getString(_cursorIndexOfId),
          __dateConverter.toDate(_cursor.getLong(_cursorIndexOfCreatedAt)));
      _result.add(_item);
    }
    return _result;
  }

  // A query over mt_submission with its string arguments, then the session number if one is given.
  private RoomSQLiteQuery query(String _sql, Integer sessionNumber, String... args) {
    // The placeholder count is the string arguments plus one for the session number, which is
    // bound last. For example, observeByIds with three paths acquires four slots: paths at 1 to 3
    // and the session at 4. The session ? must therefore be the last one in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length + (sessionNumber == null ? 0 : 1));
    int _argIndex = 1;
    for (String _item : args) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // A null session number adds no placeholder, as in loadById and observeByUserId.
    if (sessionNumber != null) {
      _statement.bindLong(_argIndex, sessionNumber);
    }
    return _statement;
  }

  // The query runs on each subscription. The cursor is closed in finally even if mapping throws.
  // The statement is released only when the Callable is finalized, so it stays bound for repeated
  // subscriptions.
  private Single<List<Submission>> single(final RoomSQLiteQuery _statement) {
    return RxRoom.createSingle(new Callable<List<Submission>>() {
      @Override
      public List<Submission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return toSubmissions(_cursor);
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

  private Observable<List<Submission>> observable(final RoomSQLiteQuery _statement) {
    // Room reruns the Callable and emits a fresh list each time the mt_submission table is
    // invalidated by a write.
    return RxRoom.createObservable(__db, false, new String[]{"mt_submission"}, new Callable<List<Submission>>() {
      @Override
      public List<Submission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return toSubmissions(_cursor);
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
  public Single<List<Submission>> observeSubmissions(String entityId, String userId, int type, String fileLocalPath) {
    // Despite the name, this returns a Single, which emits once. Arguments bind as entityId,
    // userId and fileLocalPath, then the session number, matching the SQL order.
    return single(query("SELECT * FROM mt_submission WHERE entityId = ? AND userId = ? AND fileLocalPath = ? AND sessionNumber = ?", type, entityId, userId, fileLocalPath));
  }

  @Override
  public Observable<List<Submission>> observeForUser(String entityId, String userId, int type) {
    // Same SQL as loadForUser, but it keeps emitting as the table changes, oldest createdAt first.
    return observable(query("SELECT * FROM mt_submission WHERE entityId = ? AND userId = ? AND sessionNumber = ? ORDER BY createdAt", type, entityId, userId));
  }

  @Override
  public Single<List<Submission>> loadForUser(String entityId, String userId, int type) {
    return single(query("SELECT * FROM mt_submission WHERE entityId = ? AND userId = ? AND sessionNumber = ? ORDER BY createdAt", type, entityId, userId));
  }

  @Override
  public Single<List<Submission>> observeByIds(List<String> ids, int type) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM mt_submission WHERE fileLocalPath IN (");
    // Writes one ? per element. The ids are matched against fileLocalPath, not the id column.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(") AND sessionNumber = ?");
    // The list becomes an array to fill the varargs, and the session number binds after the paths.
    return single(query(_stringBuilder.toString(), type, ids.toArray(new String[0])));
  }

  @Override
  public Single<List<Submission>> loadById(String id) {
    return single(query("SELECT * FROM mt_submission WHERE id = ?", null, id));
  }

  @Override
  public void deleteById(String entityId) {
    // Deletes every row with that entityId, across all users and sessions.
    execute("DELETE FROM mt_submission WHERE entityId = ?", entityId);
  }

  @Override
  public Observable<List<Submission>> observeByUserId(String entityId) {
    // Matches rows on the entityId column only, across every user and session.
    return observable(query("SELECT * FROM mt_submission WHERE entityId = ? ORDER BY createdAt", null, entityId));
  }

  @Override
  public void updateStateById(String id, SubmissionState state) {
    execute("UPDATE mt_submission SET state = ? WHERE id = ?", __submissionStateConverter.toDatabase(state), id);
  }

  @Override
  public void updateSubmission(SubmissionState state, Long totalBytes, Long uploadedBytes, int transferId, String id) {
    // transferId is boxed to an Integer, a Number, so execute binds it as a long. A null
    // totalBytes or uploadedBytes becomes NULL.
    execute("UPDATE mt_submission SET state = ?, totalBytes = ?, uploadedBytes = ?, transferId = ? WHERE id = ?",
        __submissionStateConverter.toDatabase(state), totalBytes, uploadedBytes, transferId, id);
  }

  @Override
  public void updateResult(int transferId, Long uploadedBytes, Long totalBytes, String state) {
    // Only rows whose transferId and stored state string both match are changed; with no match,
    // nothing is written.
    execute("UPDATE mt_submission SET uploadedBytes = ?, totalBytes = ? WHERE transferId = ? AND state = ?",
        uploadedBytes, totalBytes, transferId, state);
  }

  @Override
  public void updateStatusByIds(int sessionNumber, List<String> fileLocalPaths) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This statement deletes rows. Its session placeholder comes first, so sessionNumber is added
    // to the arguments before the paths.
    _stringBuilder.append("DELETE FROM mt_submission WHERE sessionNumber = ? AND fileLocalPath IN (");
    StringUtil.appendPlaceholders(_stringBuilder, fileLocalPaths.size());
    _stringBuilder.append(")");
    final List<Object> _args = new ArrayList<Object>();
    _args.add(sessionNumber);
    _args.addAll(fileLocalPaths);
    execute(_stringBuilder.toString(), _args.toArray());
  }

  // Runs one write statement in a transaction; each argument is bound by its type.
  private void execute(String _sql, Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A Number binds through longValue, so Integer 7 becomes 7L. A null binds NULL, and anything
    // else binds its toString().
    for (Object _arg : args) {
      if (_arg == null) {
        _stmt.bindNull(_argIndex);
      } else if (_arg instanceof Number) {
        _stmt.bindLong(_argIndex, ((Number) _arg).longValue());
      } else {
        _stmt.bindString(_argIndex, _arg.toString());
      }
      _argIndex ++;
    }
    // Only the execution sits in the transaction. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
