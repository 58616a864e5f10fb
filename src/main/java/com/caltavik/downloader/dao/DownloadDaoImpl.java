package com.caltavik.downloader.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.downloader.DownloadError;
import com.caltavik.downloader.model.DownloadRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * DownloadDao over the `download` table of the app database (schema 66), keyed by the download
 * id. The entity's fields are kept in that table's columns: path in local_url, url in remote_url,
 * directory in dir_path, contentLength in last_modified_at, resumable in internalDownload and the
 * error in isServerError, isConnectionError and message. The file name is not stored; it is the
 * last part of file_path, which is the directory joined with the file name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDaoImpl implements DownloadDao {
  // The database on which every query and transaction runs.
  private final RoomDatabase __db;

  // Built once in the constructor; holds the insert statement and binds one Download to it.
  private final EntityInsertionAdapter<Download> __insertionAdapterOfDownload;

  // Converts status values to the text kept in the status column and back again.
  private final DownloadStatusConverter __downloadStatusConverter = new DownloadStatusConverter();

  public DownloadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownload = new EntityInsertionAdapter<Download>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a Download whose id is already stored overwrites the whole row instead
        // of failing. The 17 placeholders match the indexes 1 to 17 in bind.
        return "INSERT OR REPLACE INTO `download` (`id`,`parentId`,`file_path`,`dir_path`,`remote_url`,`local_url`,`total_bytes`,`downloaded_bytes`,`status`,`start_time`,`end_time`,`last_modified_at`,`deeplink_url`,`internalDownload`,`isServerError`,`isConnectionError`,`message`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Download value) {
        // bindString is used wherever a value may be null, and it writes SQL NULL in that case.
        bindString(stmt, 1, value.getDownloadId());
        bindString(stmt, 2, value.getParentId());
        // A null file path or directory is stored as an empty string, so these two columns never
        // get NULL from this adapter.
        bindString(stmt, 3, value.getFilePath() == null ? "" : value.getFilePath());
        bindString(stmt, 4, value.getDirectory() == null ? "" : value.getDirectory());
        bindString(stmt, 5, value.getUrl());
        bindString(stmt, 6, value.getPath());
        stmt.bindLong(7, value.getTotalBytes());
        stmt.bindLong(8, value.getDownloadedBytes());
        bindString(stmt, 9, __downloadStatusConverter.formatStatus(value.getStatus()));
        stmt.bindLong(10, value.getStartTime());
        stmt.bindLong(11, value.getCompletedTime());
        stmt.bindLong(12, value.getContentLength());
        // deeplink_url is always written as NULL, so replacing a row also clears any value that
        // row held.
        stmt.bindNull(13);
        // Booleans are stored as 1 or 0.
        stmt.bindLong(14, value.getResumable() ? 1 : 0);
        final DownloadError _tmpOptions = value.getOptions();
        if (_tmpOptions != null) {
          stmt.bindLong(15, _tmpOptions.isServerError() ? 1 : 0);
          stmt.bindLong(16, _tmpOptions.isConnectionError() ? 1 : 0);
          bindString(stmt, 17, _tmpOptions.getMessage());
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Binds each argument from index 1 upward, and a null binds NULL. The pooled statement must be
  // released by whoever uses it: list() releases it right away, observable() when its callable is
  // finalized.
  private static RoomSQLiteQuery query(String _sql, String... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    int _argIndex = 1;
    for (String _item : args) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return _statement;
  }

  private List<Download> toDownloads(Cursor _cursor) {
    // Column indexes are looked up by name once per cursor, and a missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
    final int _cursorIndexOfDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_path");
    final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_url");
    final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_url");
    final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_bytes");
    final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
    final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_at");
    final int _cursorIndexOfInternalDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "internalDownload");
    final int _cursorIndexOfIsServerError = CursorUtil.getColumnIndexOrThrow(_cursor, "isServerError");
    final int _cursorIndexOfIsConnectionError = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectionError");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
    final List<Download> _result = new ArrayList<Download>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final Download _item = new Download();
      _item.setDownloadId(_cursor.getString(_cursorIndexOfId));
      _item.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
      final String _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
      _item.setFilePath(_tmpFilePath);
      // The name is the last path part: file_path "/data/dl/video.mp4" gives "video.mp4", and an
      // empty file_path gives "".
      _item.setFileName(new File(_tmpFilePath).getName());
      _item.setDirectory(_cursor.getString(_cursorIndexOfDirPath));
      _item.setUrl(_cursor.isNull(_cursorIndexOfRemoteUrl) ? null : _cursor.getString(_cursorIndexOfRemoteUrl));
      _item.setPath(_cursor.isNull(_cursorIndexOfLocalUrl) ? null : _cursor.getString(_cursorIndexOfLocalUrl));
      _item.setTotalBytes(_cursor.getLong(_cursorIndexOfTotalBytes));
      _item.setDownloadedBytes(_cursor.getLong(_cursorIndexOfDownloadedBytes));
      _item.setStatus(__downloadStatusConverter.parseStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)));
      _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
      _item.setCompletedTime(_cursor.getLong(_cursorIndexOfEndTime));
      _item.setContentLength(_cursor.getLong(_cursorIndexOfLastModifiedAt));
      // Any non-zero value reads as resumable.
      _item.setResumable(_cursor.getInt(_cursorIndexOfInternalDownload) != 0);
      // A DownloadError is built if any of the three columns is non-NULL. Inside it, a NULL flag
      // read with getInt gives 0, so it reads as false.
      if (!_cursor.isNull(_cursorIndexOfIsServerError) || !_cursor.isNull(_cursorIndexOfIsConnectionError) || !_cursor.isNull(_cursorIndexOfMessage)) {
        _item.setOptions(new DownloadError(_cursor.getInt(_cursorIndexOfIsServerError) != 0,
            _cursor.getInt(_cursorIndexOfIsConnectionError) != 0,
            _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage)));
      }
      _result.add(_item);
    }
    return _result;
  }

  private List<Download> list(RoomSQLiteQuery _statement) {
    // Synchronous calls must not run inside a suspending transaction; Room throws if they do.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied; it is read fully here and then closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return toDownloads(_cursor);
    } finally {
      _cursor.close();
      // The statement is released after one use, so each list() call needs a fresh query().
      _statement.release();
    }
  }

  private Observable<List<Download>> observable(final RoomSQLiteQuery _statement) {
    // Emits a new list each time the download table is invalidated, running the callable again;
    // false means the read does not run inside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"download"}, new Callable<List<Download>>() {
      @Override
      public List<Download> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return toDownloads(_cursor);
        } finally {
          // Only the cursor is closed after each emission, because the bound statement is reused
          // on the next rerun.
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
  public Observable<List<Download>> observeChildren(String parentId) {
    // Emits after any write to the download table, even one that touches no child of parentId.
    return observable(query("SELECT * FROM download WHERE parentId = ?", parentId));
  }

  @Override
  public List<Download> getAll() {
    return list(query("SELECT * FROM download"));
  }

  @Override
  public Download findById(String downloadId) {
    final List<Download> _result = list(query("SELECT * FROM download WHERE id = ?", downloadId));
    // id is the key, so there is at most one row; returns null when the id is not stored.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<Download> getChildren(String parentId) {
    return list(query("SELECT * FROM download WHERE parentId = ?", parentId));
  }

  @Override
  public List<DownloadRecord> getRequests(String downloadId) {
    final List<DownloadRecord> _result = new ArrayList<DownloadRecord>();
    // Gives zero or one record, built from the row's id, downloaded bytes, total bytes and status.
    for (Download _item : list(query("SELECT * FROM download WHERE id = ?", downloadId))) {
      _result.add(new DownloadRecord(_item.getDownloadId(), _item.getDownloadedBytes(), _item.getTotalBytes(), _item.getStatus()));
    }
    return _result;
  }

  @Override
  public Observable<List<Download>> observeById(String downloadId) {
    return observable(query("SELECT * FROM download WHERE id = ?", downloadId));
  }

  @Override
  public Observable<List<Download>> observeByStatuses(List<String> statusList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM download WHERE status IN (");
    // One placeholder per status: a list of two builds "status IN (?,?)" and binds the two strings
    // in order.
    StringUtil.appendPlaceholders(_stringBuilder, statusList.size());
    _stringBuilder.append(")");
    return observable(query(_stringBuilder.toString(), statusList.toArray(new String[0])));
  }

  @Override
  public void insertAll(List<? extends Download> download) {
    // The whole list is written in one transaction, so a failure partway writes none of it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownload.insert(download);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Download download) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction handling as insertAll, for a single row.
      __insertionAdapterOfDownload.insert(download);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Download findByPath(String downloadPath) {
    // Looks the download up by its path in local_url; returns the first match, or null if there is
    // none.
    final List<Download> _result = list(query("SELECT * FROM download WHERE local_url = ?", downloadPath));
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public void updateDownloadedBytes(String downloadId, long downloadedBytes) {
    // Changes only the byte count; the status is left as it is.
    execute("UPDATE download SET downloaded_bytes = ? WHERE id = ?", downloadedBytes, downloadId);
  }

  @Override
  public int updateProgress(String downloadId, long downloadedBytes, String status) {
    // Returns the number of rows changed: 0 when no row has the id, else 1.
    return execute("UPDATE download SET downloaded_bytes = ?, status = ? WHERE id = ?", downloadedBytes, status, downloadId);
  }

  @Override
  public void deleteById(String downloadId) {
    execute("DELETE FROM download WHERE id = ?", downloadId);
  }

  @Override
  public void deleteAll() {
    execute("DELETE FROM download");
  }

  @Override
  public void setDownloadFlag(String entityId, boolean flag) {
    // Matches on parentId, not id, so it sets resumable on every child of that entity at once. The
    // flag goes in as 1L or 0L so that execute binds it as a number.
    execute("UPDATE download SET internalDownload = ? WHERE parentId = ?", flag ? 1L : 0L, entityId);
  }

  // Runs one write statement in a transaction and returns the number of rows changed.
  private int execute(String _sql, Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A Number binds as a long, null binds NULL, and anything else binds its toString().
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
    __db.beginTransaction();
    try {
      // The row count is taken before the commit and returned after it.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      try {
        // Close errors are dropped so they cannot replace the returned count or an exception
        // thrown by the update.
        _stmt.close();
      } catch (Exception ignored) {
      }
    }
  }
}
