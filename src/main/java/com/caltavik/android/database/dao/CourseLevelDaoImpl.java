/*
 * Stores course-level rows in the mt_course_level table through Room. The constructor builds an
 * INSERT OR REPLACE adapter and keeps it for insertList. It also passes that adapter, together
 * with a delete adapter keyed on courseId plus levelId, to GenericDaoImpl through
 * setGenericAdapters. deleteByIds builds its delete per call because the number of placeholders
 * depends on the list size. Both write methods run their statement inside a transaction on the
 * shared RoomDatabase, after asserting they are not in a suspending transaction.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import com.caltavik.android.database.entities.content.course.CourseLevel;

import java.util.Collections;
import java.util.List;

public final class CourseLevelDaoImpl extends GenericDaoImpl<CourseLevel> implements CourseLevelDao {
  /**
   * The same instance also goes to GenericDaoImpl through super; here it compiles statements and
   * opens transactions.
   */
  private final androidx.room.RoomDatabase database;

  /**
   * The only insert adapter kept on the object, so every insertList call replaces a row that
   * clashes on a key rather than skipping it.
   */
  private final androidx.room.EntityInsertionAdapter<CourseLevel> insertionAdapter;

  public CourseLevelDaoImpl(final androidx.room.RoomDatabase database) {
    super(database);
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<CourseLevel>(database) {
      @Override
      public String createQuery() {
        // The column order fixes the bind positions below: courseId is 1, levelId 2, displayOrder
        // 3, isLocked 4, syncTime 5 and entityId 6.
        return "INSERT OR REPLACE INTO `mt_course_level` (`courseId`,`levelId`,`displayOrder`,`isLocked`,`syncTime`,`entityId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CourseLevel entity) {
        // Nullable strings are bound as SQL NULL instead of being passed to bindString.
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        if (entity.getLevelId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLevelId());
        }
        statement.bindLong(3, entity.getDisplayOrder());
        final int _tmp;
        // The boolean is stored as an integer: a locked level writes 1, an unlocked one writes 0.
        _tmp = entity.isLocked() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getSyncTime());
        if (entity.getEntityId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEntityId());
        }
      }
    };
    new androidx.room.EntityInsertionAdapter<CourseLevel>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_course_level` (`courseId`,`levelId`,`displayOrder`,`isLocked`,`syncTime`,`entityId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CourseLevel entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        if (entity.getLevelId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLevelId());
        }
        statement.bindLong(3, entity.getDisplayOrder());
        final int _tmp;
        _tmp = entity.isLocked() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getSyncTime());
        if (entity.getEntityId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEntityId());
        }
      }
    };
    setGenericAdapters(insertionAdapter, new androidx.room.EntityDeletionOrUpdateAdapter<CourseLevel>(database) {
      @Override
      public String createQuery() {
        // Rows are matched on the courseId and levelId pair only. A null in either key binds NULL,
        // and since = NULL is never true, such an entity deletes nothing.
        return "DELETE FROM `mt_course_level` WHERE `courseId` = ? AND `levelId` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CourseLevel entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        if (entity.getLevelId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLevelId());
        }
      }
    });
    new androidx.room.EntityDeletionOrUpdateAdapter<CourseLevel>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_course_level` SET `courseId` = ?,`levelId` = ?,`displayOrder` = ?,`isLocked` = ?,`syncTime` = ?,`entityId` = ? WHERE `courseId` = ? AND `levelId` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CourseLevel entity) {
        if (entity.getCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCourseId());
        }
        if (entity.getLevelId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLevelId());
        }
        statement.bindLong(3, entity.getDisplayOrder());
        final int _tmp;
        _tmp = entity.isLocked() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getSyncTime());
        if (entity.getEntityId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEntityId());
        }
        if (entity.getCourseId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCourseId());
        }
        if (entity.getLevelId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLevelId());
        }
      }
    };
    new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM mt_course_level";
      }
    };
  }

  /**
   * No converter classes are listed because every column binds directly as a string or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByIds(final List<String> courseIds) {
    // Room's guard against this blocking call running inside a suspending transaction; it throws
    // before any SQL is built.
    this.database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM mt_course_level WHERE courseId IN (");
    // One placeholder per entry: for three ids the SQL reads DELETE FROM mt_course_level WHERE
    // courseId IN (?,?,?), and the loop binds positions 1 to 3. An empty list gives IN (), which
    // SQLite accepts and which matches no row. A null list throws on size().
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, courseIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    int _argIndex = 1;
    for (final String _item : courseIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound outside the transaction and then executed inside it, so
    // the delete commits or rolls back as a whole.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<Long> insertList(final List<? extends CourseLevel> courseLevels) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Returns one row id per element, in list order. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row.
      final List<Long> _result = this.insertionAdapter.insertAndReturnIdsList(courseLevels);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }
}
