/*
 * Stores and reads the learner account records in the learner_account table through Room's
 * adapters and cursor helpers. On the write path, one entity is flattened into 19 columns: its
 * string lists and its string map become single strings through the two converters, and its
 * embedded AuthParams and AccountState spread over columns 9–16 and 17–19. The three readers run
 * the same SELECT and rebuild the first row in reverse, using the same converter instances. They
 * differ only in how the result is delivered: a Single that fails on an empty table, a Flowable
 * that re-queries on table changes, or a blocking call that returns null. Inserts, updates and the
 * bulk kScore write each run inside a database transaction.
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

import com.caltavik.android.database.entities.user.AccountState;
import com.caltavik.android.database.entities.user.AuthParams;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.StringMapConverter;

import io.reactivex.Flowable;
import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Gives the base class the replace-insert adapter and a delete-by-learnerId adapter through
 * setGenericAdapters, and keeps its own references for the methods written out below.
 */
public final class LearnerAccountDaoImpl extends GenericDaoImpl<LearnerAccount> implements LearnerAccountDao {
  /**
   * The single database handle behind every transaction, query and statement in this class.
   */
  private final RoomDatabase database;

  /**
   * Writes with INSERT OR REPLACE, so SQLite deletes a conflicting row and inserts the new one in
   * its place. Columns the new entity leaves null therefore overwrite stored values; nothing is
   * merged.
   */
  private final EntityInsertionAdapter<LearnerAccount> insertAdapter;

  /**
   * Rewrites all 19 columns of the row whose learnerId matches the entity's own learnerId.
   */
  private final EntityDeletionOrUpdateAdapter<LearnerAccount> updateAdapter;

  /**
   * A reusable compiled statement. Each acquire must be matched by a release, as updateStatus does
   * in its finally block.
   */
  private final SharedSQLiteStatement updateKScoreStatement;

  /**
   * Used both to write the roles and managers lists and to read them back. toDatabase and
   * fromDatabase must be inverses, or a stored list changes on the round trip.
   */
  private final StringListConverter listConverter = new StringListConverter();

  /**
   * Serializes the permissions map with fromStringMap on write and parses it with toStringMap on
   * read. The pair must round-trip, just as the list converter's pair must.
   */
  private final StringMapConverter mapConverter = new StringMapConverter();

  /**
   * Builds every adapter and statement against the given database. The anonymous adapters read the
   * converter fields, which are initialized before this body runs.
   */
  public LearnerAccountDaoImpl(final RoomDatabase _db) {
    super(_db);
    this.database = _db;
    this.insertAdapter = new EntityInsertionAdapter<LearnerAccount>(_db) {
      @Override
      public String createQuery() {
        // The column list, the 19 placeholders and the bind indices 1–19 must stay in step. A new
        // column needs an entry in each of them and a getColumnIndexOrThrow lookup in each reader.
        return "INSERT OR REPLACE INTO `learner_account` (`learnerId`,`roles`,`email`,`companyScore`,`kScore`,`managers`,`permissions`,`company`,`deviceId`,`accessToken`,`accessTokenExpiry`,`refreshToken`,`refreshTokenExpiry`,`deviceVersion`,`appVersion`,`sessionKey`,`timestamp`,`current`,`prev`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final LearnerAccount entity) {
        if (entity.getLearnerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getLearnerId());
        }
        // The roles list goes through the converter first; the null check is on the converted
        // string, not on the list itself.
        final String _tmp = listConverter.toDatabase(entity.getRoles());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (entity.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getEmail());
        }
        // Both scores are read back with getInt, so they are stored as integers widened to long
        // here; a stored row written by this adapter never has NULL in these two columns.
        stmt.bindLong(4, entity.getCompanyScore());
        stmt.bindLong(5, entity.getKScore());
        final String _tmp_1 = listConverter.toDatabase(entity.getManagers());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // The permissions map is stored as one text column; a null result from the converter
        // becomes SQL NULL.
        final String _tmp_2 = mapConverter.fromStringMap(entity.getPermissions());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (entity.getCompany() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getCompany());
        }
        // A non-null AuthParams always binds both expiry columns (11 and 13) as numbers. A row
        // written from it is therefore never all-null in 9–16 and reads back as a non-null
        // AuthParams, even when every string inside it was null.
        final AuthParams _tmpAuthParams = entity.getAuthParams();
        if (_tmpAuthParams != null) {
          if (_tmpAuthParams.getDeviceId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAuthParams.getDeviceId());
          }
          if (_tmpAuthParams.getAccessToken() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAuthParams.getAccessToken());
          }
          stmt.bindLong(11, _tmpAuthParams.getAccessTokenExpiry());
          if (_tmpAuthParams.getRefreshToken() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpAuthParams.getRefreshToken());
          }
          stmt.bindLong(13, _tmpAuthParams.getRefreshTokenExpiry());
          if (_tmpAuthParams.getDeviceVersion() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpAuthParams.getDeviceVersion());
          }
          if (_tmpAuthParams.getAppVersion() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpAuthParams.getAppVersion());
          }
          if (_tmpAuthParams.getSessionKey() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpAuthParams.getSessionKey());
          }
        } else {
          // With no AuthParams, all eight of its columns become NULL. That all-null pattern is
          // exactly what the readers test for to restore a null AuthParams, so the two sides must
          // stay in sync.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // A non-null AccountState always writes its timestamp, so the readers' all-null test fails
        // for it and the state comes back non-null.
        final AccountState _tmpAccountState = entity.getAccountState();
        if (_tmpAccountState != null) {
          stmt.bindLong(17, _tmpAccountState.getTimestamp());
          if (_tmpAccountState.getCurrent() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpAccountState.getCurrent());
          }
          if (_tmpAccountState.getPrev() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpAccountState.getPrev());
          }
        } else {
          // All three state columns NULL is the only pattern the readers turn back into a null
          // AccountState.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // Not kept in a field: no method of this DAO uses this adapter.
    new EntityInsertionAdapter<LearnerAccount>(_db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `learner_account` (`learnerId`,`roles`,`email`,`companyScore`,`kScore`,`managers`,`permissions`,`company`,`deviceId`,`accessToken`,`accessTokenExpiry`,`refreshToken`,`refreshTokenExpiry`,`deviceVersion`,`appVersion`,`sessionKey`,`timestamp`,`current`,`prev`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final LearnerAccount entity) {
        if (entity.getLearnerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getLearnerId());
        }
        final String _tmp = listConverter.toDatabase(entity.getRoles());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (entity.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getEmail());
        }
        stmt.bindLong(4, entity.getCompanyScore());
        stmt.bindLong(5, entity.getKScore());
        final String _tmp_1 = listConverter.toDatabase(entity.getManagers());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = mapConverter.fromStringMap(entity.getPermissions());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (entity.getCompany() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getCompany());
        }
        final AuthParams _tmpAuthParams = entity.getAuthParams();
        if (_tmpAuthParams != null) {
          if (_tmpAuthParams.getDeviceId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAuthParams.getDeviceId());
          }
          if (_tmpAuthParams.getAccessToken() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAuthParams.getAccessToken());
          }
          stmt.bindLong(11, _tmpAuthParams.getAccessTokenExpiry());
          if (_tmpAuthParams.getRefreshToken() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpAuthParams.getRefreshToken());
          }
          stmt.bindLong(13, _tmpAuthParams.getRefreshTokenExpiry());
          if (_tmpAuthParams.getDeviceVersion() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpAuthParams.getDeviceVersion());
          }
          if (_tmpAuthParams.getAppVersion() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpAuthParams.getAppVersion());
          }
          if (_tmpAuthParams.getSessionKey() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpAuthParams.getSessionKey());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final AccountState _tmpAccountState = entity.getAccountState();
        if (_tmpAccountState != null) {
          stmt.bindLong(17, _tmpAccountState.getTimestamp());
          if (_tmpAccountState.getCurrent() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpAccountState.getCurrent());
          }
          if (_tmpAccountState.getPrev() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpAccountState.getPrev());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // The delete adapter is built inline and held only by the base class; its one parameter is the
    // entity's learnerId.
    setGenericAdapters(insertAdapter, new EntityDeletionOrUpdateAdapter<LearnerAccount>(_db) {
      @Override
      public String createQuery() {
        // Only the key is bound. A null learnerId gives `learnerId = NULL`, which in SQL matches
        // no row, so the delete removes nothing.
        return "DELETE FROM `learner_account` WHERE `learnerId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final LearnerAccount entity) {
        if (entity.getLearnerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getLearnerId());
        }
      }
    });
    // UPDATE OR ABORT makes a constraint violation fail the statement with an exception. The
    // caller's transaction then ends without being marked successful, so the whole batch rolls
    // back.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<LearnerAccount>(_db) {
      @Override
      public String createQuery() {
        // Twenty placeholders: 1–19 set every column, including learnerId itself, and the 20th is
        // the WHERE key. Because both come from the same getter, the key never changes through
        // this adapter.
        return "UPDATE OR ABORT `learner_account` SET `learnerId` = ?,`roles` = ?,`email` = ?,`companyScore` = ?,`kScore` = ?,`managers` = ?,`permissions` = ?,`company` = ?,`deviceId` = ?,`accessToken` = ?,`accessTokenExpiry` = ?,`refreshToken` = ?,`refreshTokenExpiry` = ?,`deviceVersion` = ?,`appVersion` = ?,`sessionKey` = ?,`timestamp` = ?,`current` = ?,`prev` = ? WHERE `learnerId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final LearnerAccount entity) {
        // Binds the same value that parameter 20 uses, so the SET leaves the key as it was.
        if (entity.getLearnerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getLearnerId());
        }
        final String _tmp = listConverter.toDatabase(entity.getRoles());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (entity.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getEmail());
        }
        stmt.bindLong(4, entity.getCompanyScore());
        stmt.bindLong(5, entity.getKScore());
        final String _tmp_1 = listConverter.toDatabase(entity.getManagers());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = mapConverter.fromStringMap(entity.getPermissions());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (entity.getCompany() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getCompany());
        }
        final AuthParams _tmpAuthParams = entity.getAuthParams();
        if (_tmpAuthParams != null) {
          if (_tmpAuthParams.getDeviceId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAuthParams.getDeviceId());
          }
          if (_tmpAuthParams.getAccessToken() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAuthParams.getAccessToken());
          }
          stmt.bindLong(11, _tmpAuthParams.getAccessTokenExpiry());
          if (_tmpAuthParams.getRefreshToken() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpAuthParams.getRefreshToken());
          }
          stmt.bindLong(13, _tmpAuthParams.getRefreshTokenExpiry());
          if (_tmpAuthParams.getDeviceVersion() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpAuthParams.getDeviceVersion());
          }
          if (_tmpAuthParams.getAppVersion() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpAuthParams.getAppVersion());
          }
          if (_tmpAuthParams.getSessionKey() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpAuthParams.getSessionKey());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final AccountState _tmpAccountState = entity.getAccountState();
        if (_tmpAccountState != null) {
          stmt.bindLong(17, _tmpAccountState.getTimestamp());
          if (_tmpAccountState.getCurrent() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpAccountState.getCurrent());
          }
          if (_tmpAccountState.getPrev() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpAccountState.getPrev());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The WHERE key. As with the delete, a null learnerId matches no row, and the update
        // quietly changes nothing.
        if (entity.getLearnerId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getLearnerId());
        }
      }
    };
    new SharedSQLiteStatement(_db) {
      @Override
      public String createQuery() {
        return "DELETE FROM learner_account";
      }
    };
    // No WHERE clause: every row in the table gets the same kScore value.
    this.updateKScoreStatement = new SharedSQLiteStatement(_db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound at index 1 by updateStatus.
        return "UPDATE learner_account SET kScore = ?";
      }
    };
  }

  /**
   * Returns no converter classes, since the two converters used here are created directly as
   * fields rather than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts all accounts in one transaction and returns the row ids in argument order.
   * setTransactionSuccessful is reached only if every insert returns normally; if any throws,
   * endTransaction runs without it and the transaction rolls back.
   */
  public List<Long> insertAndReturnIds(final LearnerAccount... accounts) {
    // A Room check that fails fast when the call would block inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final List<Long> _result = insertAdapter.insertAndReturnIdsList(accounts);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Updates every given account in one transaction. An account whose learnerId matches no row
   * changes nothing and raises no error; a constraint failure rolls back the whole batch.
   */
  public void update(final LearnerAccount... accounts) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handleMultiple(accounts);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Single<LearnerAccount> loadAccount() {
    // Without ORDER BY, SQL does not define which row counts as first when the table holds more
    // than one.
    final String _sql = "SELECT * FROM learner_account LIMIT 1";
    // Acquired with zero bind arguments. It is held for as long as the Callable lives and released
    // only in its finalize, so each subscription reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<LearnerAccount>() {
      @Override
      public LearnerAccount call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are located by name, so SELECT * column order does not matter. A missing
          // column makes getColumnIndexOrThrow throw rather than read the wrong data.
          final int _cursorIndexOfLearnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerId");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCompanyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "companyScore");
          final int _cursorIndexOfKScore = CursorUtil.getColumnIndexOrThrow(_cursor, "kScore");
          final int _cursorIndexOfManagers = CursorUtil.getColumnIndexOrThrow(_cursor, "managers");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfAccessTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTokenExpiry");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfRefreshTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTokenExpiry");
          final int _cursorIndexOfDeviceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVersion");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final int _cursorIndexOfPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "prev");
          final LearnerAccount _result;
          // moveToFirst is false on an empty cursor, which leaves _result null for the check
          // further down.
          if (_cursor.moveToFirst()) {
            final String _tmpLearnerId;
            if (_cursor.isNull(_cursorIndexOfLearnerId)) {
              _tmpLearnerId = null;
            } else {
              _tmpLearnerId = _cursor.getString(_cursorIndexOfLearnerId);
            }
            final List<String> _tmpRoles;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRoles)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRoles);
            }
            // The converter receives null when the column is NULL; what list, if any, comes back
            // depends on fromDatabase.
            _tmpRoles = listConverter.fromDatabase(_tmp);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final int _tmpCompanyScore;
            // Read without a null check. The insert and update adapters always bind a number for
            // this column and for kScore.
            _tmpCompanyScore = _cursor.getInt(_cursorIndexOfCompanyScore);
            final int _tmpKScore;
            _tmpKScore = _cursor.getInt(_cursorIndexOfKScore);
            final List<String> _tmpManagers;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfManagers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfManagers);
            }
            _tmpManagers = listConverter.fromDatabase(_tmp_1);
            final Map<String, String> _tmpPermissions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpPermissions = mapConverter.toStringMap(_tmp_2);
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final AuthParams _tmpAuthParams;
            // The embedded auth params stay null when all of their columns are null.
            if (!(_cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfAccessToken) && _cursor.isNull(_cursorIndexOfAccessTokenExpiry) && _cursor.isNull(_cursorIndexOfRefreshToken) && _cursor.isNull(_cursorIndexOfRefreshTokenExpiry) && _cursor.isNull(_cursorIndexOfDeviceVersion) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfSessionKey))) {
              final String _tmpDeviceId;
              if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                _tmpDeviceId = null;
              } else {
                _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
              }
              final String _tmpAccessToken;
              if (_cursor.isNull(_cursorIndexOfAccessToken)) {
                _tmpAccessToken = null;
              } else {
                _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
              }
              final long _tmpAccessTokenExpiry;
              // Reached only when at least one auth column is non-null. For rows written by this
              // class, a non-null AuthParams always has both expiries as numbers.
              _tmpAccessTokenExpiry = _cursor.getLong(_cursorIndexOfAccessTokenExpiry);
              final String _tmpRefreshToken;
              if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                _tmpRefreshToken = null;
              } else {
                _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
              }
              final long _tmpRefreshTokenExpiry;
              _tmpRefreshTokenExpiry = _cursor.getLong(_cursorIndexOfRefreshTokenExpiry);
              final String _tmpDeviceVersion;
              if (_cursor.isNull(_cursorIndexOfDeviceVersion)) {
                _tmpDeviceVersion = null;
              } else {
                _tmpDeviceVersion = _cursor.getString(_cursorIndexOfDeviceVersion);
              }
              final String _tmpAppVersion;
              if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                _tmpAppVersion = null;
              } else {
                _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
              }
              final String _tmpSessionKey;
              if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                _tmpSessionKey = null;
              } else {
                _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
              }
              _tmpAuthParams = new AuthParams(_tmpDeviceId,_tmpAccessToken,_tmpAccessTokenExpiry,_tmpRefreshToken,_tmpRefreshTokenExpiry,_tmpDeviceVersion,_tmpAppVersion,_tmpSessionKey);
            } else {
              _tmpAuthParams = null;
            }
            final AccountState _tmpAccountState;
            // Rebuilds AccountState when any of timestamp, current or prev is non-null, and leaves
            // it null only when all three are NULL.
            if (!(_cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfCurrent) && _cursor.isNull(_cursorIndexOfPrev))) {
              final long _tmpTimestamp;
              // Rows written through this class always have a timestamp whenever the state itself
              // is present.
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final String _tmpCurrent;
              if (_cursor.isNull(_cursorIndexOfCurrent)) {
                _tmpCurrent = null;
              } else {
                _tmpCurrent = _cursor.getString(_cursorIndexOfCurrent);
              }
              final String _tmpPrev;
              if (_cursor.isNull(_cursorIndexOfPrev)) {
                _tmpPrev = null;
              } else {
                _tmpPrev = _cursor.getString(_cursorIndexOfPrev);
              }
              _tmpAccountState = new AccountState(_tmpTimestamp,_tmpCurrent,_tmpPrev);
            } else {
              _tmpAccountState = null;
            }
            // The constructor takes its arguments in a different order from the table columns,
            // starting with authParams, then learnerId, then accountState. Any change to
            // LearnerAccount's constructor must be matched here and in the other two readers.
            _result = new LearnerAccount(_tmpAuthParams,_tmpLearnerId,_tmpAccountState,_tmpRoles,_tmpEmail,_tmpCompanyScore,_tmpKScore,_tmpManagers,_tmpPermissions,_tmpCompany);
          } else {
            _result = null;
          }
          // Turns an empty table into an error on the Single. The message carries the SQL text
          // from _statement.getSql().
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed even when the exception above is thrown. The statement is not
          // released here, because later subscriptions reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query to Room's pool once the Callable is no longer reachable.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<LearnerAccount> observeAccount() {
    // Has no LIMIT, but only the row moveToFirst lands on is mapped; any further rows are ignored.
    final String _sql = "SELECT * FROM learner_account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The string array names the only table whose changes trigger a re-run of the callable.
    return RxRoom.createFlowable(database, false, new String[] {"learner_account"}, new Callable<LearnerAccount>() {
      @Override
      public LearnerAccount call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfLearnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerId");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCompanyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "companyScore");
          final int _cursorIndexOfKScore = CursorUtil.getColumnIndexOrThrow(_cursor, "kScore");
          final int _cursorIndexOfManagers = CursorUtil.getColumnIndexOrThrow(_cursor, "managers");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfAccessTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTokenExpiry");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfRefreshTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTokenExpiry");
          final int _cursorIndexOfDeviceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVersion");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final int _cursorIndexOfPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "prev");
          final LearnerAccount _result;
          // Each re-run builds a new LearnerAccount, so subscribers get a fresh object after every
          // table change.
          if (_cursor.moveToFirst()) {
            final String _tmpLearnerId;
            if (_cursor.isNull(_cursorIndexOfLearnerId)) {
              _tmpLearnerId = null;
            } else {
              _tmpLearnerId = _cursor.getString(_cursorIndexOfLearnerId);
            }
            final List<String> _tmpRoles;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRoles)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRoles);
            }
            _tmpRoles = listConverter.fromDatabase(_tmp);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final int _tmpCompanyScore;
            _tmpCompanyScore = _cursor.getInt(_cursorIndexOfCompanyScore);
            final int _tmpKScore;
            _tmpKScore = _cursor.getInt(_cursorIndexOfKScore);
            final List<String> _tmpManagers;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfManagers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfManagers);
            }
            _tmpManagers = listConverter.fromDatabase(_tmp_1);
            final Map<String, String> _tmpPermissions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpPermissions = mapConverter.toStringMap(_tmp_2);
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final AuthParams _tmpAuthParams;
            // Same all-null test on the eight auth columns as in loadAccount, so a row with no
            // auth data yields a null AuthParams here too.
            if (!(_cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfAccessToken) && _cursor.isNull(_cursorIndexOfAccessTokenExpiry) && _cursor.isNull(_cursorIndexOfRefreshToken) && _cursor.isNull(_cursorIndexOfRefreshTokenExpiry) && _cursor.isNull(_cursorIndexOfDeviceVersion) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfSessionKey))) {
              final String _tmpDeviceId;
              if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                _tmpDeviceId = null;
              } else {
                _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
              }
              final String _tmpAccessToken;
              if (_cursor.isNull(_cursorIndexOfAccessToken)) {
                _tmpAccessToken = null;
              } else {
                _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
              }
              final long _tmpAccessTokenExpiry;
              _tmpAccessTokenExpiry = _cursor.getLong(_cursorIndexOfAccessTokenExpiry);
              final String _tmpRefreshToken;
              if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                _tmpRefreshToken = null;
              } else {
                _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
              }
              final long _tmpRefreshTokenExpiry;
              _tmpRefreshTokenExpiry = _cursor.getLong(_cursorIndexOfRefreshTokenExpiry);
              final String _tmpDeviceVersion;
              if (_cursor.isNull(_cursorIndexOfDeviceVersion)) {
                _tmpDeviceVersion = null;
              } else {
                _tmpDeviceVersion = _cursor.getString(_cursorIndexOfDeviceVersion);
              }
              final String _tmpAppVersion;
              if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                _tmpAppVersion = null;
              } else {
                _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
              }
              final String _tmpSessionKey;
              if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                _tmpSessionKey = null;
              } else {
                _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
              }
              _tmpAuthParams = new AuthParams(_tmpDeviceId,_tmpAccessToken,_tmpAccessTokenExpiry,_tmpRefreshToken,_tmpRefreshTokenExpiry,_tmpDeviceVersion,_tmpAppVersion,_tmpSessionKey);
            } else {
              _tmpAuthParams = null;
            }
            final AccountState _tmpAccountState;
            // The state test covers only timestamp, current and prev; the auth columns play no
            // part in it.
            if (!(_cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfCurrent) && _cursor.isNull(_cursorIndexOfPrev))) {
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final String _tmpCurrent;
              if (_cursor.isNull(_cursorIndexOfCurrent)) {
                _tmpCurrent = null;
              } else {
                _tmpCurrent = _cursor.getString(_cursorIndexOfCurrent);
              }
              final String _tmpPrev;
              if (_cursor.isNull(_cursorIndexOfPrev)) {
                _tmpPrev = null;
              } else {
                _tmpPrev = _cursor.getString(_cursorIndexOfPrev);
              }
              _tmpAccountState = new AccountState(_tmpTimestamp,_tmpCurrent,_tmpPrev);
            } else {
              _tmpAccountState = null;
            }
            // Argument order must match the LearnerAccount constructor, exactly as in the other
            // two readers.
            _result = new LearnerAccount(_tmpAuthParams,_tmpLearnerId,_tmpAccountState,_tmpRoles,_tmpEmail,_tmpCompanyScore,_tmpKScore,_tmpManagers,_tmpPermissions,_tmpCompany);
          } else {
            _result = null;
          }
          // Null here means the table was empty at the time of this re-run.
          return _result;
        } finally {
          // The cursor closes on every run; the statement stays acquired for the next change
          // notification.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query only when the Callable is collected; until then every re-run shares
        // it.
        _statement.release();
      }
    });
  }

  @Override
  public LearnerAccount getAccount() {
    final String _sql = "SELECT * FROM learner_account LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room asserts this before any direct query so that a call from inside a suspending
    // transaction fails instead of blocking.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfLearnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerId");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCompanyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "companyScore");
      final int _cursorIndexOfKScore = CursorUtil.getColumnIndexOrThrow(_cursor, "kScore");
      final int _cursorIndexOfManagers = CursorUtil.getColumnIndexOrThrow(_cursor, "managers");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfAccessTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTokenExpiry");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfRefreshTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshTokenExpiry");
      final int _cursorIndexOfDeviceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVersion");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
      final int _cursorIndexOfPrev = CursorUtil.getColumnIndexOrThrow(_cursor, "prev");
      final LearnerAccount _result;
      // With several rows stored, which one comes back is not fixed by the SQL, just as in
      // loadAccount.
      if (_cursor.moveToFirst()) {
        final String _tmpLearnerId;
        if (_cursor.isNull(_cursorIndexOfLearnerId)) {
          _tmpLearnerId = null;
        } else {
          _tmpLearnerId = _cursor.getString(_cursorIndexOfLearnerId);
        }
        final List<String> _tmpRoles;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRoles);
        }
        // Shares the converter instance with the write path, so the stored text must be in the
        // form toDatabase produces.
        _tmpRoles = listConverter.fromDatabase(_tmp);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final int _tmpCompanyScore;
        _tmpCompanyScore = _cursor.getInt(_cursorIndexOfCompanyScore);
        final int _tmpKScore;
        _tmpKScore = _cursor.getInt(_cursorIndexOfKScore);
        final List<String> _tmpManagers;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfManagers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfManagers);
        }
        _tmpManagers = listConverter.fromDatabase(_tmp_1);
        final Map<String, String> _tmpPermissions;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPermissions);
        }
        // Parsed with toStringMap, the counterpart of fromStringMap on the write path.
        _tmpPermissions = mapConverter.toStringMap(_tmp_2);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final AuthParams _tmpAuthParams;
        // Example: a row with deviceId set and every other auth column NULL passes this test and
        // yields an AuthParams whose other strings are null.
        if (!(_cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfAccessToken) && _cursor.isNull(_cursorIndexOfAccessTokenExpiry) && _cursor.isNull(_cursorIndexOfRefreshToken) && _cursor.isNull(_cursorIndexOfRefreshTokenExpiry) && _cursor.isNull(_cursorIndexOfDeviceVersion) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfSessionKey))) {
          final String _tmpDeviceId;
          if (_cursor.isNull(_cursorIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
          }
          final String _tmpAccessToken;
          if (_cursor.isNull(_cursorIndexOfAccessToken)) {
            _tmpAccessToken = null;
          } else {
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
          }
          final long _tmpAccessTokenExpiry;
          _tmpAccessTokenExpiry = _cursor.getLong(_cursorIndexOfAccessTokenExpiry);
          final String _tmpRefreshToken;
          if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
            _tmpRefreshToken = null;
          } else {
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
          }
          final long _tmpRefreshTokenExpiry;
          _tmpRefreshTokenExpiry = _cursor.getLong(_cursorIndexOfRefreshTokenExpiry);
          final String _tmpDeviceVersion;
          if (_cursor.isNull(_cursorIndexOfDeviceVersion)) {
            _tmpDeviceVersion = null;
          } else {
            _tmpDeviceVersion = _cursor.getString(_cursorIndexOfDeviceVersion);
          }
          final String _tmpAppVersion;
          if (_cursor.isNull(_cursorIndexOfAppVersion)) {
            _tmpAppVersion = null;
          } else {
            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
          }
          final String _tmpSessionKey;
          if (_cursor.isNull(_cursorIndexOfSessionKey)) {
            _tmpSessionKey = null;
          } else {
            _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
          }
          _tmpAuthParams = new AuthParams(_tmpDeviceId,_tmpAccessToken,_tmpAccessTokenExpiry,_tmpRefreshToken,_tmpRefreshTokenExpiry,_tmpDeviceVersion,_tmpAppVersion,_tmpSessionKey);
        } else {
          _tmpAuthParams = null;
        }
        final AccountState _tmpAccountState;
        // Example: timestamp NULL with current set still rebuilds the state; only all three NULL
        // gives null.
        if (!(_cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfCurrent) && _cursor.isNull(_cursorIndexOfPrev))) {
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          final String _tmpCurrent;
          if (_cursor.isNull(_cursorIndexOfCurrent)) {
            _tmpCurrent = null;
          } else {
            _tmpCurrent = _cursor.getString(_cursorIndexOfCurrent);
          }
          final String _tmpPrev;
          if (_cursor.isNull(_cursorIndexOfPrev)) {
            _tmpPrev = null;
          } else {
            _tmpPrev = _cursor.getString(_cursorIndexOfPrev);
          }
          _tmpAccountState = new AccountState(_tmpTimestamp,_tmpCurrent,_tmpPrev);
        } else {
          _tmpAccountState = null;
        }
        // All ten values are read before the object is built; nothing is read from the cursor
        // afterwards.
        _result = new LearnerAccount(_tmpAuthParams,_tmpLearnerId,_tmpAccountState,_tmpRoles,_tmpEmail,_tmpCompanyScore,_tmpKScore,_tmpManagers,_tmpPermissions,_tmpCompany);
      } else {
        _result = null;
      }
      // Null only when moveToFirst found no row.
      return _result;
    } finally {
      // Both cursor and statement are freed here, because nothing outlives this call.
      _cursor.close();
      // Released right away, unlike the Rx readers, whose callables keep their statement between
      // runs.
      _statement.release();
    }
  }

  @Override
  public void updateStatus(final int status) {
    database.assertNotSuspendingTransaction();
    // Takes the shared statement; the finally block must give it back so later calls can reuse it.
    final SupportSQLiteStatement _stmt = updateKScoreStatement.acquire();
    int _argIndex = 1;
    // Binds the value before the transaction opens; the int is widened to long for the single
    // placeholder.
    _stmt.bindLong(_argIndex, status);
    database.beginTransaction();
    try {
      // If this throws, the transaction ends without being marked successful, so no row keeps the
      // new value.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after endTransaction, and even when the update fails.
      updateKScoreStatement.release(_stmt);
    }
  }
}
