package com.caltavik.android.database.dao;

import android.database.Cursor;

import androidx.room.b1;
import androidx.room.f0;
import androidx.room.g0;
import androidx.room.h0;
import androidx.room.t0;
import androidx.room.w0;
import androidx.room.y0;
import androidx.room.f1.b;
import androidx.room.f1.c;

import com.caltavik.android.database.entities.user.AccountState;
import com.caltavik.android.database.entities.user.AuthParams;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.StringMapConverter;

import io.reactivex.Flowable;
import io.reactivex.Single;

import j.j.a.f;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * DAO for the learner_account table. Each LearnerAccount maps to one row of 19 columns: eight
 * plain fields, eight from the embedded AuthParams and three from the embedded AccountState. The
 * three read methods each carry their own copy of the row-to-entity mapping, so a column change
 * must be made in every copy and in every writer.
 */
public final class LearnerAccountDaoImpl implements LearnerAccountDao {
  private final t0 database;

  private final h0<LearnerAccount> insertAdapter;

  private final g0<LearnerAccount> updateAdapter;

  private final b1 updateKScoreStatement;

  /**
   * One instance of each converter serves every adapter and every query in this DAO.
   */
  private final StringListConverter listConverter = new StringListConverter();

  private final StringMapConverter mapConverter = new StringMapConverter();

  public LearnerAccountDaoImpl(final t0 _db) {
    this.database = _db;
    this.insertAdapter = new h0<LearnerAccount>(_db) {
      @Override
      public String d() {
        // When a row clashes on a uniqueness constraint, SQLite's REPLACE deletes the old row and
        // inserts this one. All 19 columns then come from the new entity and nothing of the old
        // row is merged in. The column list, the 19 placeholders and bind indexes 1 to 19 below
        // must stay in the same order.
        return "INSERT OR REPLACE INTO `learner_account` (`learnerId`,`roles`,`email`,`companyScore`,`kScore`,`managers`,`permissions`,`company`,`deviceId`,`accessToken`,`accessTokenExpiry`,`refreshToken`,`refreshTokenExpiry`,`deviceVersion`,`appVersion`,`sessionKey`,`timestamp`,`current`,`prev`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final f stmt, final LearnerAccount entity) {
        if (entity.getLearnerId() == null) {
          stmt.O1(1);
        } else {
          stmt.n(1, entity.getLearnerId());
        }
        // Roles, managers and permissions are each stored as one text column through the
        // converters. When a converter returns null, the column is bound the same way as a null
        // field.
        final String _tmp = listConverter.fromList(entity.getRoles());
        if (_tmp == null) {
          stmt.O1(2);
        } else {
          stmt.n(2, _tmp);
        }
        if (entity.getEmail() == null) {
          stmt.O1(3);
        } else {
          stmt.n(3, entity.getEmail());
        }
        // Both scores are bound with no null branch, so they are always stored. The readers read
        // them with getInt and no null check.
        stmt.M0(4, entity.getCompanyScore());
        stmt.M0(5, entity.getKScore());
        final String _tmp_1 = listConverter.fromList(entity.getManagers());
        if (_tmp_1 == null) {
          stmt.O1(6);
        } else {
          stmt.n(6, _tmp_1);
        }
        final String _tmp_2 = mapConverter.fromMap(entity.getPermissions());
        if (_tmp_2 == null) {
          stmt.O1(7);
        } else {
          stmt.n(7, _tmp_2);
        }
        if (entity.getCompany() == null) {
          stmt.O1(8);
        } else {
          stmt.n(8, entity.getCompany());
        }
        final AuthParams _tmpAuthParams = entity.getAuthParams();
        if (_tmpAuthParams != null) {
          if (_tmpAuthParams.getDeviceId() == null) {
            stmt.O1(9);
          } else {
            stmt.n(9, _tmpAuthParams.getDeviceId());
          }
          if (_tmpAuthParams.getAccessToken() == null) {
            stmt.O1(10);
          } else {
            stmt.n(10, _tmpAuthParams.getAccessToken());
          }
          // Both expiry values are bound with no null branch, so whenever AuthParams is present,
          // columns 11 and 13 hold values. The readers treat the group as absent only when all
          // eight columns are null. An AuthParams whose strings are all null therefore still reads
          // back as an object, not as null.
          stmt.M0(11, _tmpAuthParams.getAccessTokenExpiry());
          if (_tmpAuthParams.getRefreshToken() == null) {
            stmt.O1(12);
          } else {
            stmt.n(12, _tmpAuthParams.getRefreshToken());
          }
          stmt.M0(13, _tmpAuthParams.getRefreshTokenExpiry());
          if (_tmpAuthParams.getDeviceVersion() == null) {
            stmt.O1(14);
          } else {
            stmt.n(14, _tmpAuthParams.getDeviceVersion());
          }
          if (_tmpAuthParams.getAppVersion() == null) {
            stmt.O1(15);
          } else {
            stmt.n(15, _tmpAuthParams.getAppVersion());
          }
          if (_tmpAuthParams.getSessionKey() == null) {
            stmt.O1(16);
          } else {
            stmt.n(16, _tmpAuthParams.getSessionKey());
          }
        } else {
          // With no AuthParams, all eight of its columns, 9 to 16, expiries included, get the same
          // call the null fields above get. That all-null group is what the readers turn back into
          // a null AuthParams.
          stmt.O1(9);
          stmt.O1(10);
          stmt.O1(11);
          stmt.O1(12);
          stmt.O1(13);
          stmt.O1(14);
          stmt.O1(15);
          stmt.O1(16);
        }
        final AccountState _tmpAccountState = entity.getAccountState();
        if (_tmpAccountState != null) {
          stmt.M0(17, _tmpAccountState.getTimestamp());
          if (_tmpAccountState.getCurrent() == null) {
            stmt.O1(18);
          } else {
            stmt.n(18, _tmpAccountState.getCurrent());
          }
          if (_tmpAccountState.getPrev() == null) {
            stmt.O1(19);
          } else {
            stmt.n(19, _tmpAccountState.getPrev());
          }
        } else {
          // The same rule applies to AccountState. Its three columns, 17 to 19, are all written
          // this way so the readers can restore a null AccountState. When AccountState is present,
          // the timestamp is always bound.
          stmt.O1(17);
          stmt.O1(18);
          stmt.O1(19);
        }
      }
    };
    // Not kept in a field: no method of this DAO uses this adapter.
    new h0<LearnerAccount>(_db) {
      @Override
      public String d() {
        return "INSERT OR IGNORE INTO `learner_account` (`learnerId`,`roles`,`email`,`companyScore`,`kScore`,`managers`,`permissions`,`company`,`deviceId`,`accessToken`,`accessTokenExpiry`,`refreshToken`,`refreshTokenExpiry`,`deviceVersion`,`appVersion`,`sessionKey`,`timestamp`,`current`,`prev`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final f stmt, final LearnerAccount entity) {
        if (entity.getLearnerId() == null) {
          stmt.O1(1);
        } else {
          stmt.n(1, entity.getLearnerId());
        }
        final String _tmp = listConverter.fromList(entity.getRoles());
        if (_tmp == null) {
          stmt.O1(2);
        } else {
          stmt.n(2, _tmp);
        }
        if (entity.getEmail() == null) {
          stmt.O1(3);
        } else {
          stmt.n(3, entity.getEmail());
        }
        stmt.M0(4, entity.getCompanyScore());
        stmt.M0(5, entity.getKScore());
        final String _tmp_1 = listConverter.fromList(entity.getManagers());
        if (_tmp_1 == null) {
          stmt.O1(6);
        } else {
          stmt.n(6, _tmp_1);
        }
        final String _tmp_2 = mapConverter.fromMap(entity.getPermissions());
        if (_tmp_2 == null) {
          stmt.O1(7);
        } else {
          stmt.n(7, _tmp_2);
        }
        if (entity.getCompany() == null) {
          stmt.O1(8);
        } else {
          stmt.n(8, entity.getCompany());
        }
        final AuthParams _tmpAuthParams = entity.getAuthParams();
        if (_tmpAuthParams != null) {
          if (_tmpAuthParams.getDeviceId() == null) {
            stmt.O1(9);
          } else {
            stmt.n(9, _tmpAuthParams.getDeviceId());
          }
          if (_tmpAuthParams.getAccessToken() == null) {
            stmt.O1(10);
          } else {
            stmt.n(10, _tmpAuthParams.getAccessToken());
          }
          stmt.M0(11, _tmpAuthParams.getAccessTokenExpiry());
          if (_tmpAuthParams.getRefreshToken() == null) {
            stmt.O1(12);
          } else {
            stmt.n(12, _tmpAuthParams.getRefreshToken());
          }
          stmt.M0(13, _tmpAuthParams.getRefreshTokenExpiry());
          if (_tmpAuthParams.getDeviceVersion() == null) {
            stmt.O1(14);
          } else {
            stmt.n(14, _tmpAuthParams.getDeviceVersion());
          }
          if (_tmpAuthParams.getAppVersion() == null) {
            stmt.O1(15);
          } else {
            stmt.n(15, _tmpAuthParams.getAppVersion());
          }
          if (_tmpAuthParams.getSessionKey() == null) {
            stmt.O1(16);
          } else {
            stmt.n(16, _tmpAuthParams.getSessionKey());
          }
        } else {
          stmt.O1(9);
          stmt.O1(10);
          stmt.O1(11);
          stmt.O1(12);
          stmt.O1(13);
          stmt.O1(14);
          stmt.O1(15);
          stmt.O1(16);
        }
        final AccountState _tmpAccountState = entity.getAccountState();
        if (_tmpAccountState != null) {
          stmt.M0(17, _tmpAccountState.getTimestamp());
          if (_tmpAccountState.getCurrent() == null) {
            stmt.O1(18);
          } else {
            stmt.n(18, _tmpAccountState.getCurrent());
          }
          if (_tmpAccountState.getPrev() == null) {
            stmt.O1(19);
          } else {
            stmt.n(19, _tmpAccountState.getPrev());
          }
        } else {
          stmt.O1(17);
          stmt.O1(18);
          stmt.O1(19);
        }
      }
    };
    new g0<LearnerAccount>(_db) {
      @Override
      public String d() {
        return "DELETE FROM `learner_account` WHERE `learnerId` = ?";
      }

      @Override
      public void g(final f stmt, final LearnerAccount entity) {
        if (entity.getLearnerId() == null) {
          stmt.O1(1);
        } else {
          stmt.n(1, entity.getLearnerId());
        }
      }
    };
    this.updateAdapter = new g0<LearnerAccount>(_db) {
      @Override
      public String d() {
        // The SET list rewrites learnerId from index 1, and the WHERE clause matches on index 20,
        // and both take the same entity id, so this statement never moves a row to a new id. An
        // account with no matching row is skipped, not inserted. A null id matches no row, because
        // = NULL is never true in SQL.
        return "UPDATE OR ABORT `learner_account` SET `learnerId` = ?,`roles` = ?,`email` = ?,`companyScore` = ?,`kScore` = ?,`managers` = ?,`permissions` = ?,`company` = ?,`deviceId` = ?,`accessToken` = ?,`accessTokenExpiry` = ?,`refreshToken` = ?,`refreshTokenExpiry` = ?,`deviceVersion` = ?,`appVersion` = ?,`sessionKey` = ?,`timestamp` = ?,`current` = ?,`prev` = ? WHERE `learnerId` = ?";
      }

      @Override
      public void g(final f stmt, final LearnerAccount entity) {
        if (entity.getLearnerId() == null) {
          stmt.O1(1);
        } else {
          stmt.n(1, entity.getLearnerId());
        }
        final String _tmp = listConverter.fromList(entity.getRoles());
        if (_tmp == null) {
          stmt.O1(2);
        } else {
          stmt.n(2, _tmp);
        }
        if (entity.getEmail() == null) {
          stmt.O1(3);
        } else {
          stmt.n(3, entity.getEmail());
        }
        stmt.M0(4, entity.getCompanyScore());
        stmt.M0(5, entity.getKScore());
        final String _tmp_1 = listConverter.fromList(entity.getManagers());
        if (_tmp_1 == null) {
          stmt.O1(6);
        } else {
          stmt.n(6, _tmp_1);
        }
        final String _tmp_2 = mapConverter.fromMap(entity.getPermissions());
        if (_tmp_2 == null) {
          stmt.O1(7);
        } else {
          stmt.n(7, _tmp_2);
        }
        if (entity.getCompany() == null) {
          stmt.O1(8);
        } else {
          stmt.n(8, entity.getCompany());
        }
        final AuthParams _tmpAuthParams = entity.getAuthParams();
        if (_tmpAuthParams != null) {
          if (_tmpAuthParams.getDeviceId() == null) {
            stmt.O1(9);
          } else {
            stmt.n(9, _tmpAuthParams.getDeviceId());
          }
          if (_tmpAuthParams.getAccessToken() == null) {
            stmt.O1(10);
          } else {
            stmt.n(10, _tmpAuthParams.getAccessToken());
          }
          stmt.M0(11, _tmpAuthParams.getAccessTokenExpiry());
          if (_tmpAuthParams.getRefreshToken() == null) {
            stmt.O1(12);
          } else {
            stmt.n(12, _tmpAuthParams.getRefreshToken());
          }
          stmt.M0(13, _tmpAuthParams.getRefreshTokenExpiry());
          if (_tmpAuthParams.getDeviceVersion() == null) {
            stmt.O1(14);
          } else {
            stmt.n(14, _tmpAuthParams.getDeviceVersion());
          }
          if (_tmpAuthParams.getAppVersion() == null) {
            stmt.O1(15);
          } else {
            stmt.n(15, _tmpAuthParams.getAppVersion());
          }
          if (_tmpAuthParams.getSessionKey() == null) {
            stmt.O1(16);
          } else {
            stmt.n(16, _tmpAuthParams.getSessionKey());
          }
        } else {
          stmt.O1(9);
          stmt.O1(10);
          stmt.O1(11);
          stmt.O1(12);
          stmt.O1(13);
          stmt.O1(14);
          stmt.O1(15);
          stmt.O1(16);
        }
        final AccountState _tmpAccountState = entity.getAccountState();
        if (_tmpAccountState != null) {
          stmt.M0(17, _tmpAccountState.getTimestamp());
          if (_tmpAccountState.getCurrent() == null) {
            stmt.O1(18);
          } else {
            stmt.n(18, _tmpAccountState.getCurrent());
          }
          if (_tmpAccountState.getPrev() == null) {
            stmt.O1(19);
          } else {
            stmt.n(19, _tmpAccountState.getPrev());
          }
        } else {
          stmt.O1(17);
          stmt.O1(18);
          stmt.O1(19);
        }
        // Index 20 is the WHERE key and takes learnerId again, the same value bound at index 1.
        if (entity.getLearnerId() == null) {
          stmt.O1(20);
        } else {
          stmt.n(20, entity.getLearnerId());
        }
      }
    };
    new b1(_db) {
      @Override
      public String d() {
        return "DELETE FROM learner_account";
      }
    };
    this.updateKScoreStatement = new b1(_db) {
      @Override
      public String d() {
        return "UPDATE learner_account SET kScore = ?";
      }
    };
  }

  /**
   * Returns an empty list. The two converters this DAO uses are created in its own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes each account with the INSERT OR REPLACE adapter and returns the list that adapter
   * produces. An empty array is passed through unchanged.
   */
  @Override
  public List<Long> insertAndReturnIds(final LearnerAccount... accounts) {
    database.b();
    database.c();
    try {
      final List<Long> _result = insertAdapter.m(accounts);
      // This is reached only after every account in the array was written. If any insert throws,
      // this line is skipped and the finally block still runs.
      database.C();
      return _result;
    } finally {
      database.h();
    }
  }

  /**
   * Updates each account by its learnerId with UPDATE OR ABORT. Accounts with no matching row are
   * not added.
   */
  @Override
  public void update(final LearnerAccount... accounts) {
    database.b();
    database.c();
    try {
      updateAdapter.i(accounts);
      // This is reached only after every account was updated. A throw skips it, and the finally
      // block still runs.
      database.C();
    } finally {
      database.h();
    }
  }

  @Override
  public Single<LearnerAccount> loadAccount() {
    // LIMIT 1 has no ORDER BY. If the table ever holds more than one account, SQL does not define
    // which row comes back.
    final String _sql = "SELECT * FROM learner_account LIMIT 1";
    final w0 _statement = w0.a(_sql, 0);
    return y0.e(new Callable<LearnerAccount>() {
      @Override
      public LearnerAccount call() throws Exception {
        final Cursor _cursor = c.b(database, _statement, false, null);
        try {
          // Indexes are looked up by column name, so reading does not depend on the column order
          // of the table or of SELECT *.
          final int _cursorIndexOfLearnerId = b.e(_cursor, "learnerId");
          final int _cursorIndexOfRoles = b.e(_cursor, "roles");
          final int _cursorIndexOfEmail = b.e(_cursor, "email");
          final int _cursorIndexOfCompanyScore = b.e(_cursor, "companyScore");
          final int _cursorIndexOfKScore = b.e(_cursor, "kScore");
          final int _cursorIndexOfManagers = b.e(_cursor, "managers");
          final int _cursorIndexOfPermissions = b.e(_cursor, "permissions");
          final int _cursorIndexOfCompany = b.e(_cursor, "company");
          final int _cursorIndexOfDeviceId = b.e(_cursor, "deviceId");
          final int _cursorIndexOfAccessToken = b.e(_cursor, "accessToken");
          final int _cursorIndexOfAccessTokenExpiry = b.e(_cursor, "accessTokenExpiry");
          final int _cursorIndexOfRefreshToken = b.e(_cursor, "refreshToken");
          final int _cursorIndexOfRefreshTokenExpiry = b.e(_cursor, "refreshTokenExpiry");
          final int _cursorIndexOfDeviceVersion = b.e(_cursor, "deviceVersion");
          final int _cursorIndexOfAppVersion = b.e(_cursor, "appVersion");
          final int _cursorIndexOfSessionKey = b.e(_cursor, "sessionKey");
          final int _cursorIndexOfTimestamp = b.e(_cursor, "timestamp");
          final int _cursorIndexOfCurrent = b.e(_cursor, "current");
          final int _cursorIndexOfPrev = b.e(_cursor, "prev");
          final LearnerAccount _result;
          // Only the first row is read. An empty cursor leaves _result null.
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
            // toList also receives null for a null column, so the converter alone decides whether
            // a missing roles value becomes null or something else. Managers and permissions
            // follow the same rule.
            _tmpRoles = listConverter.toList(_tmp);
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
            _tmpManagers = listConverter.toList(_tmp_1);
            final Map<String, String> _tmpPermissions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpPermissions = mapConverter.toMap(_tmp_2);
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
            // AccountState is rebuilt when any of its three columns is non-null. Timestamp is read
            // with getLong and no null check, so a null timestamp next to a non-null current or
            // prev comes back as whatever the cursor returns for a null column.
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
            // The constructor takes AuthParams, then learnerId, then AccountState, ahead of the
            // plain fields. This differs from the column order, so match arguments by name, not by
            // position, when the table changes.
            _result = new LearnerAccount(_tmpAuthParams,_tmpLearnerId,_tmpAccountState,_tmpRoles,_tmpEmail,_tmpCompanyScore,_tmpKScore,_tmpManagers,_tmpPermissions,_tmpCompany);
          } else {
            _result = null;
          }
          // An empty table makes call() throw, with the query text in the message, instead of
          // returning null. getAccount returns null in the same case.
          if(_result == null) {
            throw new f0("Query returned empty result set: " + _statement.d());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released here, not in the finally block above, because every run of
      // call() reuses the same _statement. getAccount runs its query once and releases its
      // statement in its own finally block.
      @Override
      protected void finalize() {
        _statement.k();
      }
    });
  }

  @Override
  public Flowable<LearnerAccount> observeAccount() {
    // There is no LIMIT here, but only the first row is ever read. With several accounts stored,
    // the query does not fix which one is emitted.
    final String _sql = "SELECT * FROM learner_account";
    final w0 _statement = w0.a(_sql, 0);
    return y0.a(database, false, new String[] {"learner_account"}, new Callable<LearnerAccount>() {
      @Override
      public LearnerAccount call() throws Exception {
        final Cursor _cursor = c.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfLearnerId = b.e(_cursor, "learnerId");
          final int _cursorIndexOfRoles = b.e(_cursor, "roles");
          final int _cursorIndexOfEmail = b.e(_cursor, "email");
          final int _cursorIndexOfCompanyScore = b.e(_cursor, "companyScore");
          final int _cursorIndexOfKScore = b.e(_cursor, "kScore");
          final int _cursorIndexOfManagers = b.e(_cursor, "managers");
          final int _cursorIndexOfPermissions = b.e(_cursor, "permissions");
          final int _cursorIndexOfCompany = b.e(_cursor, "company");
          final int _cursorIndexOfDeviceId = b.e(_cursor, "deviceId");
          final int _cursorIndexOfAccessToken = b.e(_cursor, "accessToken");
          final int _cursorIndexOfAccessTokenExpiry = b.e(_cursor, "accessTokenExpiry");
          final int _cursorIndexOfRefreshToken = b.e(_cursor, "refreshToken");
          final int _cursorIndexOfRefreshTokenExpiry = b.e(_cursor, "refreshTokenExpiry");
          final int _cursorIndexOfDeviceVersion = b.e(_cursor, "deviceVersion");
          final int _cursorIndexOfAppVersion = b.e(_cursor, "appVersion");
          final int _cursorIndexOfSessionKey = b.e(_cursor, "sessionKey");
          final int _cursorIndexOfTimestamp = b.e(_cursor, "timestamp");
          final int _cursorIndexOfCurrent = b.e(_cursor, "current");
          final int _cursorIndexOfPrev = b.e(_cursor, "prev");
          final LearnerAccount _result;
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
            _tmpRoles = listConverter.toList(_tmp);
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
            _tmpManagers = listConverter.toList(_tmp_1);
            final Map<String, String> _tmpPermissions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpPermissions = mapConverter.toMap(_tmp_2);
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final AuthParams _tmpAuthParams;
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
            _result = new LearnerAccount(_tmpAuthParams,_tmpLearnerId,_tmpAccountState,_tmpRoles,_tmpEmail,_tmpCompanyScore,_tmpKScore,_tmpManagers,_tmpPermissions,_tmpCompany);
          } else {
            // An empty table gives null from call(), unlike loadAccount, which throws.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.k();
      }
    });
  }

  /**
   * Runs the query on the calling thread and returns null when the table is empty.
   */
  @Override
  public LearnerAccount getAccount() {
    final String _sql = "SELECT * FROM learner_account LIMIT 1";
    final w0 _statement = w0.a(_sql, 0);
    database.b();
    final Cursor _cursor = c.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfLearnerId = b.e(_cursor, "learnerId");
      final int _cursorIndexOfRoles = b.e(_cursor, "roles");
      final int _cursorIndexOfEmail = b.e(_cursor, "email");
      final int _cursorIndexOfCompanyScore = b.e(_cursor, "companyScore");
      final int _cursorIndexOfKScore = b.e(_cursor, "kScore");
      final int _cursorIndexOfManagers = b.e(_cursor, "managers");
      final int _cursorIndexOfPermissions = b.e(_cursor, "permissions");
      final int _cursorIndexOfCompany = b.e(_cursor, "company");
      final int _cursorIndexOfDeviceId = b.e(_cursor, "deviceId");
      final int _cursorIndexOfAccessToken = b.e(_cursor, "accessToken");
      final int _cursorIndexOfAccessTokenExpiry = b.e(_cursor, "accessTokenExpiry");
      final int _cursorIndexOfRefreshToken = b.e(_cursor, "refreshToken");
      final int _cursorIndexOfRefreshTokenExpiry = b.e(_cursor, "refreshTokenExpiry");
      final int _cursorIndexOfDeviceVersion = b.e(_cursor, "deviceVersion");
      final int _cursorIndexOfAppVersion = b.e(_cursor, "appVersion");
      final int _cursorIndexOfSessionKey = b.e(_cursor, "sessionKey");
      final int _cursorIndexOfTimestamp = b.e(_cursor, "timestamp");
      final int _cursorIndexOfCurrent = b.e(_cursor, "current");
      final int _cursorIndexOfPrev = b.e(_cursor, "prev");
      final LearnerAccount _result;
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
        _tmpRoles = listConverter.toList(_tmp);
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
        _tmpManagers = listConverter.toList(_tmp_1);
        final Map<String, String> _tmpPermissions;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPermissions);
        }
        _tmpPermissions = mapConverter.toMap(_tmp_2);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        final AuthParams _tmpAuthParams;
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
        _result = new LearnerAccount(_tmpAuthParams,_tmpLearnerId,_tmpAccountState,_tmpRoles,_tmpEmail,_tmpCompanyScore,_tmpKScore,_tmpManagers,_tmpPermissions,_tmpCompany);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement serves a single query, so it is released together with the cursor.
      _statement.k();
    }
  }

  /**
   * The status value is written into kScore. The statement has no WHERE clause, so every row in
   * learner_account gets the same value.
   */
  @Override
  public void updateStatus(final int status) {
    database.b();
    final f _stmt = updateKScoreStatement.a();
    int _argIndex = 1;
    _stmt.M0(_argIndex, status);
    database.c();
    try {
      _stmt.W();
      // This is reached only when execution did not throw. The finally block runs either way, and
      // the statement is handed back on both paths.
      database.C();
    } finally {
      database.h();
      updateKScoreStatement.f(_stmt);
    }
  }
}
