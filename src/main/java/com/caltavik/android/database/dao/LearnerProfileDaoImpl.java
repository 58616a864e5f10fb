/*
 * Maps LearnerProfile objects to and from the learner_profile table of a Room database. Four
 * converter instances turn the structured fields (profile fields, manager fields, certifications,
 * dashboard settings) into strings on write and parse them back on read, so each column is always
 * read with the converter that wrote it. Writes use an INSERT OR REPLACE adapter, which the
 * constructor also hands to the generic base class together with a delete-by-id adapter;
 * insertProfiles runs a batch of inserts inside one transaction. Both reads run SELECT * and build
 * a profile only from the first row. getProfile re-runs whenever learner_profile changes, while
 * getProfileOrThrow runs once and fails when the table is empty.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.beans.responses.login.DashboardPageSettings;
import com.caltavik.android.database.converters.CertificationListConverter;
import com.caltavik.android.database.converters.DashboardPageSettingsConverter;
import com.caltavik.android.database.converters.ManagerFieldListConverter;
import com.caltavik.android.database.converters.ProfileFieldsListConverter;
import com.caltavik.android.database.entities.user.Certification;
import com.caltavik.android.database.entities.user.LearnerProfile;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Unchecked warnings are suppressed for the whole class because it works with generic Room
 * adapters and the generic base class.
 */
@SuppressWarnings("unchecked")
public final class LearnerProfileDaoImpl extends GenericDaoImpl<LearnerProfile> implements LearnerProfileDao {
  /**
   * Kept alongside the copy in the base class because this class also uses it for its own
   * transactions, cursor queries and RxRoom table tracking.
   */
  private final RoomDatabase __db;

  /**
   * The converter fields are shared by the bind methods and the read callables; changing one
   * converter's format makes rows that are already stored unreadable by the other side.
   */
  private final ProfileFieldsListConverter profileFieldsConverter = new ProfileFieldsListConverter();

  private final ManagerFieldListConverter managerFieldsConverter = new ManagerFieldListConverter();

  private final CertificationListConverter certificationsConverter = new CertificationListConverter();

  private final DashboardPageSettingsConverter dashboardSettingsConverter = new DashboardPageSettingsConverter();

  /**
   * Shared by insertProfiles and, through setGenericAdapters, by the base class, so both insert
   * paths replace rows the same way.
   */
  private final EntityInsertionAdapter<LearnerProfile> __insertionAdapterOfLearnerProfile;

  /**
   * The adapters must be built here rather than in field initialisers, because they capture __db
   * and the converter fields that are set up before this body runs.
   */
  public LearnerProfileDaoImpl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfLearnerProfile = new EntityInsertionAdapter<LearnerProfile>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites any row with the same key, and nullif(?, 0) stores an id of
        // 0 as NULL instead. For example, id 5 replaces the existing row 5, while id 0 is not
        // stored under key 0; with an integer primary key, SQLite then chooses the key.
        return "INSERT OR REPLACE INTO `learner_profile` (`profileFields`,`managerFields`,`id`,`learnerId`,`name`,`profilePic`,`certifications`,`dashboardPageSettings`) VALUES (?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnerProfile value) {
        final String _tmp;
        _tmp = profileFieldsConverter.toJson(value.getProfileFields());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = managerFieldsConverter.toJson(value.getManagerFields());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // The id is bound without a null check; the nullif in the SQL turns a value of 0 into
        // NULL.
        stmt.bindLong(3, value.getId());
        if (value.getLearnerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLearnerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getProfilePic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProfilePic());
        }
        final String _tmp_2;
        // Certifications use the toDatabase/fromDatabase pair, unlike the toJson/fromJson pair
        // used for the two field lists.
        _tmp_2 = certificationsConverter.toDatabase(value.getCertifications());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        // Dashboard settings are written with fromDashboardPageSettings and read back with
        // toDashboardPageSettings.
        _tmp_3 = dashboardSettingsConverter.fromDashboardPageSettings(value.getDashboardPageSettings());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
      }
    };
    new EntityInsertionAdapter<LearnerProfile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `learner_profile` (`profileFields`,`managerFields`,`id`,`learnerId`,`name`,`profilePic`,`certifications`,`dashboardPageSettings`) VALUES (?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnerProfile value) {
        final String _tmp;
        _tmp = profileFieldsConverter.toJson(value.getProfileFields());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = managerFieldsConverter.toJson(value.getManagerFields());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        stmt.bindLong(3, value.getId());
        if (value.getLearnerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLearnerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getProfilePic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProfilePic());
        }
        final String _tmp_2;
        _tmp_2 = certificationsConverter.toDatabase(value.getCertifications());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = dashboardSettingsConverter.fromDashboardPageSettings(value.getDashboardPageSettings());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
      }
    };
    // The base class receives the REPLACE insertion adapter and a delete adapter, so generic
    // inserts and deletes go through these statements.
    setGenericAdapters(__insertionAdapterOfLearnerProfile, new EntityDeletionOrUpdateAdapter<LearnerProfile>(__db) {
      @Override
      public String createQuery() {
        // A delete matches on id alone, so only getId of the passed profile matters.
        return "DELETE FROM `learner_profile` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnerProfile value) {
        stmt.bindLong(1, value.getId());
      }
    });
    new EntityDeletionOrUpdateAdapter<LearnerProfile>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `learner_profile` SET `profileFields` = ?,`managerFields` = ?,`id` = ?,`learnerId` = ?,`name` = ?,`profilePic` = ?,`certifications` = ?,`dashboardPageSettings` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearnerProfile value) {
        final String _tmp;
        _tmp = profileFieldsConverter.toJson(value.getProfileFields());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = managerFieldsConverter.toJson(value.getManagerFields());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        stmt.bindLong(3, value.getId());
        if (value.getLearnerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLearnerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getProfilePic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProfilePic());
        }
        final String _tmp_2;
        _tmp_2 = certificationsConverter.toDatabase(value.getCertifications());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = dashboardSettingsConverter.fromDashboardPageSettings(value.getDashboardPageSettings());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        stmt.bindLong(9, value.getId());
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM learner_profile";
        return _query;
      }
    };
  }

  /**
   * Returns no converter classes, since the four converters this class needs are created directly
   * as its own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fails fast if called from inside a suspending transaction. The inserts share one transaction:
   * if any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
   * whole batch, so the caller never sees a partial write.
   */
  public List<Long> insertProfiles(LearnerProfile... profiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per profile, in argument order; under REPLACE, this is the id of the
      // row that was written.
      List<Long> _result = __insertionAdapterOfLearnerProfile.insertAndReturnIdsList(profiles);
      // Must come after the insert and before endTransaction, or the batch is rolled back even
      // when it succeeded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<LearnerProfile> getProfile() {
    final String _sql = "SELECT * FROM learner_profile";
    // The statement takes zero bind arguments and comes from Room's statement pool. It is released
    // only in the callable's finalize, because the Observable may run the callable many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching "learner_profile" makes RxRoom run the callable again each time that table is
    // invalidated by a write; false means the query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[] {"learner_profile"}, new Callable<LearnerProfile>() {
      @Override
      public LearnerProfile call() throws Exception {
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column indexes are looked up once by name, so a renamed or missing column throws
          // here before any row is read.
          final int _cursorIndexOfProfileFields = CursorUtil.getColumnIndexOrThrow(_cursor, "profileFields");
          final int _cursorIndexOfManagerFields = CursorUtil.getColumnIndexOrThrow(_cursor, "managerFields");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLearnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePic");
          final int _cursorIndexOfCertifications = CursorUtil.getColumnIndexOrThrow(_cursor, "certifications");
          final int _cursorIndexOfDashboardPageSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardPageSettings");
          final LearnerProfile _result;
          // An empty table makes moveToFirst false, so the result is null. Any rows after the
          // first are never read.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // Read with getInt and no isNull check, unlike the string columns.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLearnerId;
            // isNull is checked before getString so that SQL NULL maps to Java null explicitly.
            if (_cursor.isNull(_cursorIndexOfLearnerId)) {
              _tmpLearnerId = null;
            } else {
              _tmpLearnerId = _cursor.getString(_cursorIndexOfLearnerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePic;
            if (_cursor.isNull(_cursorIndexOfProfilePic)) {
              _tmpProfilePic = null;
            } else {
              _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCertifications)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCertifications);
            }
            final List<Certification> _tmpCertifications;
            // The converter is called even when the column is NULL, so it must accept a null
            // input.
            _tmpCertifications = certificationsConverter.fromDatabase(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDashboardPageSettings)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDashboardPageSettings);
            }
            final DashboardPageSettings _tmpDashboardPageSettings;
            _tmpDashboardPageSettings = dashboardSettingsConverter.toDashboardPageSettings(_tmp_1);
            // The constructor takes only six values. The two field lists are set afterwards
            // through setters, so they must be read after the profile exists.
            _result = new LearnerProfile(_tmpId,_tmpLearnerId,_tmpName,_tmpProfilePic,_tmpCertifications,_tmpDashboardPageSettings);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProfileFields)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProfileFields);
            }
            _result.setProfileFields(profileFieldsConverter.fromJson(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfManagerFields)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfManagerFields);
            }
            _result.setManagerFields(managerFieldsConverter.fromJson(_tmp_3));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when a converter or column lookup throws, so the cursor never leaks.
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
  public Single<LearnerProfile> getProfileOrThrow() {
    final String _sql = "SELECT * FROM learner_profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<LearnerProfile>() {
      @Override
      public LearnerProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileFields = CursorUtil.getColumnIndexOrThrow(_cursor, "profileFields");
          final int _cursorIndexOfManagerFields = CursorUtil.getColumnIndexOrThrow(_cursor, "managerFields");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLearnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePic");
          final int _cursorIndexOfCertifications = CursorUtil.getColumnIndexOrThrow(_cursor, "certifications");
          final int _cursorIndexOfDashboardPageSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardPageSettings");
          final LearnerProfile _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLearnerId;
            if (_cursor.isNull(_cursorIndexOfLearnerId)) {
              _tmpLearnerId = null;
            } else {
              _tmpLearnerId = _cursor.getString(_cursorIndexOfLearnerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePic;
            if (_cursor.isNull(_cursorIndexOfProfilePic)) {
              _tmpProfilePic = null;
            } else {
              _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCertifications)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCertifications);
            }
            final List<Certification> _tmpCertifications;
            _tmpCertifications = certificationsConverter.fromDatabase(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDashboardPageSettings)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDashboardPageSettings);
            }
            final DashboardPageSettings _tmpDashboardPageSettings;
            _tmpDashboardPageSettings = dashboardSettingsConverter.toDashboardPageSettings(_tmp_1);
            _result = new LearnerProfile(_tmpId,_tmpLearnerId,_tmpName,_tmpProfilePic,_tmpCertifications,_tmpDashboardPageSettings);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProfileFields)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProfileFields);
            }
            _result.setProfileFields(profileFieldsConverter.fromJson(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfManagerFields)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfManagerFields);
            }
            _result.setManagerFields(managerFieldsConverter.fromJson(_tmp_3));
          } else {
            _result = null;
          }
          // The result can be null only when the table is empty. Throwing here makes the Single
          // fail with EmptyResultSetException, whose message includes the SQL, instead of trying
          // to emit null, which RxJava's Single does not allow.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

}
