/*
 * Stores Course objects in the mt_courses table and reads them back. Each Course has an id and two
 * optional embedded parts: CourseStatic fills statement parameters 2 to 12 and CourseUser fills 13
 * to 24. The three converter fields turn list and enum values into text columns. Writes go through
 * adapters built once in the constructor and run inside explicit transactions. Reads bind their
 * filter values, walk a cursor and rebuild each part, leaving a part null when all of its columns
 * are NULL. getCourse and observeCourses return RxJava streams that re-run their query whenever
 * mt_courses changes; the other reads run once on the calling thread.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import com.caltavik.android.database.converters.ChildrenListConverter;
import com.caltavik.android.database.converters.EvaluationTypeConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.entities.courses.Course;
import com.caltavik.android.database.enums.EvaluationType;
import com.caltavik.android.parser.dwo.module.Children;
import com.caltavik.android.parser.dwo.module.course.CourseStatic;
import com.caltavik.android.parser.dwo.module.course.CourseUser;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import com.caltavik.android.database.base.DaoQueries;
/**
 * Extends GenericDaoImpl and hands it an insert adapter and a delete adapter through
 * setGenericAdapters in the constructor. The queries, batch insert, batch update and batch delete
 * are implemented here against the same database handle.
 */
public final class CourseDaoImpl extends GenericDaoImpl<Course> implements CourseDao {
  /**
   * Database handle for every query, statement compilation and transaction in this class. The same
   * instance is given to the superclass constructor, so both work on one database.
   */
  private final androidx.room.RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE. When a new row conflicts with an existing row on a unique
   * constraint, SQLite removes the old row and inserts the new one instead of failing.
   * insertCourses uses this adapter, and it is also given to the base class.
   */
  private final androidx.room.EntityInsertionAdapter<Course> __insertionAdapterOfCourse;

  /**
   * Overwrites all 24 columns of the row whose id equals the course's id; deleteAll runs it.
   * UPDATE OR ABORT makes a constraint violation abort the current statement and raise an
   * exception.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<Course> __updateAdapterOfCourse;

  /**
   * Each converter is created once per DAO instance. The same object serves the bind methods of
   * every adapter and the read methods that rebuild Course objects, so a column's text is written
   * and parsed by one converter.
   */
  private final ChildrenListConverter __childrenListConverter = new ChildrenListConverter();

  /**
   * Turns an EvaluationType into the text stored in the evaluationType column and turns that text
   * back on read. A null result from toDatabase is bound as SQL NULL.
   */
  private final EvaluationTypeConverter __evaluationTypeConverter = new EvaluationTypeConverter();

  /**
   * Shared by the five list columns staticRefMedia, completedChildIds, activeChildIds,
   * lockedChildIds and refMedia. Each list is stored as one text value in its own column.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Builds the statement adapters against the given database. Each adapter supplies its SQL
   * through createQuery, and its bind method fills the placeholders for one Course per execution.
   */
  public CourseDaoImpl(androidx.room.RoomDatabase __db) {
    // The superclass receives the handle before any adapter is created, because setGenericAdapters
    // further down calls into it.
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfCourse = new androidx.room.EntityInsertionAdapter<Course>(__db) {
      @Override
      public String createQuery() {
        // These 24 columns fix the parameter numbers that bind must use: id is 1, the CourseStatic
        // columns are 2 to 12 and the CourseUser columns are 13 to 24. Adding or reordering a
        // column means changing this list and every index in the bind methods together.
        return "INSERT OR REPLACE INTO `mt_courses` (`id`,`type`,`staticId`,`isPublished`,`children`,`version`,`entityId`,`unlockStrategy`,`evaluationType`,`published`,`staticRefMedia`,`syncTime`,`typeName`,`groupId`,`state`,`reattemptVersion`,`userCourseId`,`childrenType`,`completedChildIds`,`activeChildIds`,`lockedChildIds`,`starttime`,`completiontime`,`refMedia`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called for each Course with the statement prepared from createQuery. The statement can be
      // reused for the next course in a batch, so each call binds every one of the 24
      // placeholders.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Course value) {
        // A null id is bound as SQL NULL rather than skipped. This keeps position 1 from holding
        // an id bound for an earlier course.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The static part is fetched once. When it is null, all eleven of its columns are written
        // as NULL, and the read methods turn that back into a null CourseStatic.
        final CourseStatic courseStatic = value.getCourseStatic();
        if (courseStatic != null) {
          // type, isPublished, unlockStrategy and syncTime are bound with bindLong and have no
          // null branch. A present CourseStatic therefore always writes numbers in those columns,
          // so the all-NULL test on read cannot mistake it for an absent part.
          stmt.bindLong(2, courseStatic.getType());
          if (courseStatic.getStaticId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, courseStatic.getStaticId());
          }
          stmt.bindLong(4, courseStatic.isPublished());
          final String _tmp;
          // ChildrenListConverter serializes the children list into one text value. A null result
          // from the converter is stored as NULL instead of calling bindString with null.
          _tmp = __childrenListConverter.toDatabase(courseStatic.getChildren());
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp);
          }
          // version is nullable. The null check must come before bindLong, because unboxing a null
          // Integer there would throw NullPointerException.
          if (courseStatic.getVersion() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, courseStatic.getVersion());
          }
          if (courseStatic.getEntityId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, courseStatic.getEntityId());
          }
          stmt.bindLong(8, courseStatic.getUnlockStrategy());
          final String _tmp_1;
          // The enum is stored as its converter text, not as an ordinal. Changing the converter's
          // text form changes how rows that were already stored are read.
          _tmp_1 = __evaluationTypeConverter.toDatabase(courseStatic.getEvaluationType());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
          final int _tmp_2;
          // The boolean is stored as 1 or 0. The read methods treat any non-zero integer as true.
          _tmp_2 = courseStatic.getPublished() ? 1 : 0;
          stmt.bindLong(10, _tmp_2);
          final String _tmp_3;
          // staticRefMedia uses the same string-list converter as the user-side list columns, so
          // all five list columns share one text format.
          _tmp_3 = __stringListConverter.toDatabase(courseStatic.getStaticRefMedia());
          if (_tmp_3 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_3);
          }
          stmt.bindLong(12, courseStatic.getSyncTime());
        } else {
          // Parameters 2 to 12 are cleared to NULL so that no static value bound for a previous
          // course in the same batch is left in the statement.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // The user part follows the same rule as the static part: a null CourseUser writes NULL to
        // parameters 13 to 24, and a present one writes each field.
        final CourseUser courseUser = value.getCourseUser();
        if (courseUser != null) {
          if (courseUser.getTypeName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, courseUser.getTypeName());
          }
          if (courseUser.getGroupId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, courseUser.getGroupId());
          }
          if (courseUser.getState() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, courseUser.getState());
          }
          // reattemptVersion, starttime and completiontime have no null branch. Any present
          // CourseUser therefore writes numbers in those three columns, which keeps the all-NULL
          // test on read reliable.
          stmt.bindLong(16, courseUser.getReattemptVersion());
          if (courseUser.getUserCourseId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, courseUser.getUserCourseId());
          }
          if (courseUser.getChildrenType() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, courseUser.getChildrenType());
          }
          final String _tmp_4;
          // Each child-id list is converted on its own. A null converter result for one list
          // affects only that list's column, 19, 20 or 21.
          _tmp_4 = __stringListConverter.toDatabase(courseUser.getCompletedChildIds());
          if (_tmp_4 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_4);
          }
          final String _tmp_5;
          _tmp_5 = __stringListConverter.toDatabase(courseUser.getActiveChildIds());
          if (_tmp_5 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_5);
          }
          final String _tmp_6;
          _tmp_6 = __stringListConverter.toDatabase(courseUser.getLockedChildIds());
          if (_tmp_6 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_6);
          }
          stmt.bindLong(22, courseUser.getStarttime());
          stmt.bindLong(23, courseUser.getCompletiontime());
          final String _tmp_7;
          // refMedia is parameter 24, the last one in this statement. It is converted with the
          // same string-list converter as the other lists.
          _tmp_7 = __stringListConverter.toDatabase(courseUser.getRefMedia());
          if (_tmp_7 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_7);
          }
        } else {
          // Parameters 13 to 24 are cleared to NULL for a course without a user part, so no values
          // from a course bound earlier stay in the reused statement.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    new androidx.room.EntityInsertionAdapter<Course>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_courses` (`id`,`type`,`staticId`,`isPublished`,`children`,`version`,`entityId`,`unlockStrategy`,`evaluationType`,`published`,`staticRefMedia`,`syncTime`,`typeName`,`groupId`,`state`,`reattemptVersion`,`userCourseId`,`childrenType`,`completedChildIds`,`activeChildIds`,`lockedChildIds`,`starttime`,`completiontime`,`refMedia`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Course value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final CourseStatic courseStatic = value.getCourseStatic();
        if (courseStatic != null) {
          stmt.bindLong(2, courseStatic.getType());
          if (courseStatic.getStaticId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, courseStatic.getStaticId());
          }
          stmt.bindLong(4, courseStatic.isPublished());
          final String _tmp;
          _tmp = __childrenListConverter.toDatabase(courseStatic.getChildren());
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp);
          }
          if (courseStatic.getVersion() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, courseStatic.getVersion());
          }
          if (courseStatic.getEntityId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, courseStatic.getEntityId());
          }
          stmt.bindLong(8, courseStatic.getUnlockStrategy());
          final String _tmp_1;
          _tmp_1 = __evaluationTypeConverter.toDatabase(courseStatic.getEvaluationType());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
          final int _tmp_2;
          _tmp_2 = courseStatic.getPublished() ? 1 : 0;
          stmt.bindLong(10, _tmp_2);
          final String _tmp_3;
          _tmp_3 = __stringListConverter.toDatabase(courseStatic.getStaticRefMedia());
          if (_tmp_3 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_3);
          }
          stmt.bindLong(12, courseStatic.getSyncTime());
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        final CourseUser courseUser = value.getCourseUser();
        if (courseUser != null) {
          if (courseUser.getTypeName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, courseUser.getTypeName());
          }
          if (courseUser.getGroupId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, courseUser.getGroupId());
          }
          if (courseUser.getState() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, courseUser.getState());
          }
          stmt.bindLong(16, courseUser.getReattemptVersion());
          if (courseUser.getUserCourseId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, courseUser.getUserCourseId());
          }
          if (courseUser.getChildrenType() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, courseUser.getChildrenType());
          }
          final String _tmp_4;
          _tmp_4 = __stringListConverter.toDatabase(courseUser.getCompletedChildIds());
          if (_tmp_4 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_4);
          }
          final String _tmp_5;
          _tmp_5 = __stringListConverter.toDatabase(courseUser.getActiveChildIds());
          if (_tmp_5 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_5);
          }
          final String _tmp_6;
          _tmp_6 = __stringListConverter.toDatabase(courseUser.getLockedChildIds());
          if (_tmp_6 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_6);
          }
          stmt.bindLong(22, courseUser.getStarttime());
          stmt.bindLong(23, courseUser.getCompletiontime());
          final String _tmp_7;
          _tmp_7 = __stringListConverter.toDatabase(courseUser.getRefMedia());
          if (_tmp_7 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_7);
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // Passes the REPLACE insert adapter and a delete-by-id adapter to GenericDaoImpl. The delete
    // adapter is not kept in a field of this class, so only the base class holds it.
    setGenericAdapters(__insertionAdapterOfCourse, new androidx.room.EntityDeletionOrUpdateAdapter<Course>(__db) {
      @Override
      public String createQuery() {
        // Deleting needs only the id, so parameter 1 is the only placeholder.
        return "DELETE FROM `mt_courses` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Course value) {
        // A course with a null id binds NULL. In SQL, `id` = NULL is never true, so such a course
        // deletes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    });
    // The update adapter binds the full row, so an update replaces every column from the given
    // Course, including columns whose new value is NULL.
    this.__updateAdapterOfCourse = new androidx.room.EntityDeletionOrUpdateAdapter<Course>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 24 carry the new column values in the same order as the insert column
        // list. Parameter 25 is the id in the WHERE clause that selects the row to overwrite.
        return "UPDATE OR ABORT `mt_courses` SET `id` = ?,`type` = ?,`staticId` = ?,`isPublished` = ?,`children` = ?,`version` = ?,`entityId` = ?,`unlockStrategy` = ?,`evaluationType` = ?,`published` = ?,`staticRefMedia` = ?,`syncTime` = ?,`typeName` = ?,`groupId` = ?,`state` = ?,`reattemptVersion` = ?,`userCourseId` = ?,`childrenType` = ?,`completedChildIds` = ?,`activeChildIds` = ?,`lockedChildIds` = ?,`starttime` = ?,`completiontime` = ?,`refMedia` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Course value) {
        // The first 24 bindings must stay in step with the insert adapter's bind. A change to
        // column order has to be made in both places, or values will land in the wrong columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final CourseStatic courseStatic = value.getCourseStatic();
        // A present static part writes all eleven static columns. A null part sets them all to
        // NULL, which clears any static data the row held before.
        if (courseStatic != null) {
          stmt.bindLong(2, courseStatic.getType());
          if (courseStatic.getStaticId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, courseStatic.getStaticId());
          }
          stmt.bindLong(4, courseStatic.isPublished());
          final String _tmp;
          _tmp = __childrenListConverter.toDatabase(courseStatic.getChildren());
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp);
          }
          if (courseStatic.getVersion() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, courseStatic.getVersion());
          }
          if (courseStatic.getEntityId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, courseStatic.getEntityId());
          }
          stmt.bindLong(8, courseStatic.getUnlockStrategy());
          final String _tmp_1;
          _tmp_1 = __evaluationTypeConverter.toDatabase(courseStatic.getEvaluationType());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
          final int _tmp_2;
          _tmp_2 = courseStatic.getPublished() ? 1 : 0;
          stmt.bindLong(10, _tmp_2);
          final String _tmp_3;
          _tmp_3 = __stringListConverter.toDatabase(courseStatic.getStaticRefMedia());
          if (_tmp_3 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_3);
          }
          stmt.bindLong(12, courseStatic.getSyncTime());
        } else {
          // Setting parameters 2 to 12 to NULL here erases the stored static part of the matched
          // row, not just leaves it unchanged.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        final CourseUser courseUser = value.getCourseUser();
        // The user side follows the same rule: a present CourseUser overwrites columns 13 to 24,
        // and a null one sets them to NULL.
        if (courseUser != null) {
          if (courseUser.getTypeName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, courseUser.getTypeName());
          }
          if (courseUser.getGroupId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, courseUser.getGroupId());
          }
          if (courseUser.getState() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, courseUser.getState());
          }
          stmt.bindLong(16, courseUser.getReattemptVersion());
          if (courseUser.getUserCourseId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, courseUser.getUserCourseId());
          }
          if (courseUser.getChildrenType() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, courseUser.getChildrenType());
          }
          final String _tmp_4;
          _tmp_4 = __stringListConverter.toDatabase(courseUser.getCompletedChildIds());
          if (_tmp_4 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_4);
          }
          final String _tmp_5;
          _tmp_5 = __stringListConverter.toDatabase(courseUser.getActiveChildIds());
          if (_tmp_5 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_5);
          }
          final String _tmp_6;
          _tmp_6 = __stringListConverter.toDatabase(courseUser.getLockedChildIds());
          if (_tmp_6 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_6);
          }
          stmt.bindLong(22, courseUser.getStarttime());
          stmt.bindLong(23, courseUser.getCompletiontime());
          final String _tmp_7;
          _tmp_7 = __stringListConverter.toDatabase(courseUser.getRefMedia());
          if (_tmp_7 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_7);
          }
        } else {
          // A null CourseUser sets all twelve user columns of the matched row to NULL, so later
          // reads rebuild that course with a null user part.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // The id is bound again as parameter 25 for the WHERE clause. Because it matches parameter
        // 1, the row keeps its id: a course with id c7 runs SET `id` = c7 ... WHERE `id` = c7. A
        // null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getId());
        }
      }
    };
    new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_courses";
        return _query;
      }
    };
  }

  // No type converter classes have to be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Binds the two filter values once. It then returns an Observable that Room re-runs whenever
   * mt_courses is invalidated, so a subscriber gets a new Course after each write to that table.
   */
  @Override
  public Observable<Course> getCourse(final String entityId, final int version) {
    // Several rows can match both filters, but only the first row the cursor returns is mapped.
    // The query has no ORDER BY, so SQLite decides which row comes first.
    final String _sql = "SELECT * FROM mt_courses WHERE entityId = ? AND version =?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null entityId is bound as NULL. Because entityId = NULL is never true in SQL, the query
    // then finds no row.
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    // The int version is widened to long for binding. Rows whose version column is NULL never
    // match this comparison.
    _statement.bindLong(_argIndex, version);
    // false means the read is not wrapped in a transaction. The table array tells Room's
    // invalidation tracker which table's changes cause the query to run again.
    return androidx.room.RxRoom.createObservable(__db, false, new String[]{"mt_courses"}, new Callable<Course>() {
      @Override
      public Course call() throws Exception {
        // The statement is created once, outside call, and reused each time the query runs, so it
        // is not released here. Only the cursor is closed after each run.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the mapping follows the names in
          // the result rather than their positions in the table. A missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStaticId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "staticId");
          final int _cursorIndexOfIsPublished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
          final int _cursorIndexOfChildren = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfUnlockStrategy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStrategy");
          final int _cursorIndexOfEvaluationType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationType");
          final int _cursorIndexOfPublished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfStaticRefMedia = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "staticRefMedia");
          final int _cursorIndexOfSyncTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfReattemptVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
          final int _cursorIndexOfUserCourseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userCourseId");
          final int _cursorIndexOfChildrenType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childrenType");
          final int _cursorIndexOfCompletedChildIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completedChildIds");
          final int _cursorIndexOfActiveChildIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activeChildIds");
          final int _cursorIndexOfLockedChildIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lockedChildIds");
          final int _cursorIndexOfStarttime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
          final int _cursorIndexOfCompletiontime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completiontime");
          final int _cursorIndexOfRefMedia = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "refMedia");
          final Course _result;
          // When no row matches, _result stays null. RxRoom does not emit a null result, so the
          // subscriber waits for a later change that yields a row.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final CourseStatic _tmpCourseStatic;
            // The static part is null only when all eleven of its columns are NULL. Because a
            // present CourseStatic always writes numbers in type, isPublished, unlockStrategy and
            // syncTime, rows written by this class keep null and present parts apart.
            if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStaticId) && _cursor.isNull(_cursorIndexOfIsPublished) && _cursor.isNull(_cursorIndexOfChildren) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfUnlockStrategy) && _cursor.isNull(_cursorIndexOfEvaluationType) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfStaticRefMedia) && _cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpCourseStatic = null;
            } else {
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpStaticId;
              if (_cursor.isNull(_cursorIndexOfStaticId)) {
                _tmpStaticId = null;
              } else {
                _tmpStaticId = _cursor.getString(_cursorIndexOfStaticId);
              }
              final int _tmpIsPublished;
              _tmpIsPublished = _cursor.getInt(_cursorIndexOfIsPublished);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfChildren)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfChildren);
              }
              final List<Children> _tmpChildren;
              // The converter receives null for a NULL column and decides which list to return.
              // Its result goes straight into CourseStatic.
              _tmpChildren = __childrenListConverter.fromDatabase(_tmp);
              final Integer _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                // A NULL version becomes a null Integer instead of 0, which matches the nullable
                // binding on write.
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
              }
              final String _tmpEntityId;
              if (_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpEntityId = null;
              } else {
                _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
              }
              final int _tmpUnlockStrategy;
              _tmpUnlockStrategy = _cursor.getInt(_cursorIndexOfUnlockStrategy);
              final java.lang.String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfEvaluationType);
              }
              final EvaluationType _tmpEvaluationType;
              _tmpEvaluationType = __evaluationTypeConverter.fromDatabase(_tmp_1);
              final boolean _tmpPublished;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfPublished);
              // Any non-zero value reads as true. For example, a stored 1 or 2 gives true and 0
              // gives false.
              _tmpPublished = _tmp_2 != 0;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStaticRefMedia)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfStaticRefMedia);
              }
              final List<String> _tmpStaticRefMedia;
              _tmpStaticRefMedia = __stringListConverter.fromDatabase(_tmp_3);
              final long _tmpSyncTime;
              _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
              // The values are passed by position, so their order must follow the CourseStatic
              // constructor's parameter order exactly.
              _tmpCourseStatic = new CourseStatic(_tmpType,_tmpStaticId,_tmpIsPublished,_tmpChildren,_tmpVersion,_tmpEntityId,_tmpUnlockStrategy,_tmpEvaluationType,_tmpPublished,_tmpStaticRefMedia,_tmpSyncTime);
            }
            final CourseUser _tmpCourseUser;
            // The user part uses the same rule over its twelve columns: it is null only if every
            // one of them is NULL.
            if (_cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfReattemptVersion) && _cursor.isNull(_cursorIndexOfUserCourseId) && _cursor.isNull(_cursorIndexOfChildrenType) && _cursor.isNull(_cursorIndexOfCompletedChildIds) && _cursor.isNull(_cursorIndexOfActiveChildIds) && _cursor.isNull(_cursorIndexOfLockedChildIds) && _cursor.isNull(_cursorIndexOfStarttime) && _cursor.isNull(_cursorIndexOfCompletiontime) && _cursor.isNull(_cursorIndexOfRefMedia)) {
              _tmpCourseUser = null;
            } else {
              final String _tmpTypeName;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpTypeName = null;
              } else {
                _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
              }
              final String _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              final int _tmpReattemptVersion;
              _tmpReattemptVersion = _cursor.getInt(_cursorIndexOfReattemptVersion);
              final String _tmpUserCourseId;
              if (_cursor.isNull(_cursorIndexOfUserCourseId)) {
                _tmpUserCourseId = null;
              } else {
                _tmpUserCourseId = _cursor.getString(_cursorIndexOfUserCourseId);
              }
              final String _tmpChildrenType;
              if (_cursor.isNull(_cursorIndexOfChildrenType)) {
                _tmpChildrenType = null;
              } else {
                _tmpChildrenType = _cursor.getString(_cursorIndexOfChildrenType);
              }
              final java.lang.String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCompletedChildIds)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCompletedChildIds);
              }
              final List<String> _tmpCompletedChildIds;
              // Each of the three child-id lists is parsed from its own column. A NULL column is
              // handed to the converter as null.
              _tmpCompletedChildIds = __stringListConverter.fromDatabase(_tmp_4);
              final java.lang.String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfActiveChildIds)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfActiveChildIds);
              }
              final List<String> _tmpActiveChildIds;
              _tmpActiveChildIds = __stringListConverter.fromDatabase(_tmp_5);
              final java.lang.String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLockedChildIds)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfLockedChildIds);
              }
              final List<String> _tmpLockedChildIds;
              _tmpLockedChildIds = __stringListConverter.fromDatabase(_tmp_6);
              final int _tmpStarttime;
              _tmpStarttime = _cursor.getInt(_cursorIndexOfStarttime);
              final int _tmpCompletiontime;
              _tmpCompletiontime = _cursor.getInt(_cursorIndexOfCompletiontime);
              final java.lang.String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfRefMedia)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfRefMedia);
              }
              final List<String> _tmpRefMedia;
              _tmpRefMedia = __stringListConverter.fromDatabase(_tmp_7);
              // Twelve positional arguments, which must follow the order of the CourseUser
              // constructor's parameters.
              _tmpCourseUser = new CourseUser(_tmpTypeName,_tmpGroupId,_tmpState,_tmpReattemptVersion,_tmpUserCourseId,_tmpChildrenType,_tmpCompletedChildIds,_tmpActiveChildIds,_tmpLockedChildIds,_tmpStarttime,_tmpCompletiontime,_tmpRefMedia);
            }
            // A Course is built even when both parts are null, and then carries only its id.
            _result = new Course(_tmpId,_tmpCourseStatic,_tmpCourseUser);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is garbage collected. The
        // Observable may run it any number of times, so there is no single point after its last
        // use.
        _statement.release();
      }
    });
  }

  /**
   * Inserts all given courses in one transaction. If any insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls back the whole batch, so either every course is written or
   * none is.
   */
  public List<Long> insertCourses(final Course... courses) {
    // Room's guard that throws when this blocking call is made on a thread inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one SQLite row id per course, in argument order. Under REPLACE, a conflicting row
      // is removed first, so the course may get a different row id. An empty array gives an empty
      // list.
      List<Long> _result = __insertionAdapterOfCourse.insertAndReturnIdsList(courses);
      // Marking the transaction successful before returning is what lets endTransaction commit.
      // Without it, every insert in the batch would be rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs in finally, so the transaction is closed whether the batch succeeded
      // or threw.
      __db.endTransaction();
    }
  }

  /**
   * Updates each course by id in one transaction. A course whose id matches no row changes nothing
   * and raises no error. A constraint violation throws before the transaction is marked
   * successful, so the whole batch is rolled back. This is GenericDao's deleteAll, which its callers
   * call to write a changed course back.
   */
  @Override
  public void deleteAll(final Course... courses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update statement once per course, in array order. An
      // empty array runs no statement and commits an empty transaction.
      __updateAdapterOfCourse.handleMultiple(courses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds the IN list when called, because its length follows the input. For ids [a, b, c], the
   * SQL becomes SELECT * FROM mt_courses WHERE id in (?,?,?), with the three values bound at 1, 2
   * and 3.
   */
  @Override
  public List<Course> getCoursesByIds(List<String> courseIds) {
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM mt_courses WHERE id in (");
    // A null list throws NullPointerException here, before any query is built.
    final int _inputSize = courseIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // acquire returns a pooled query object sized for the argument count. The finally block gives
    // it back to the pool.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : courseIds) {
      // A null element is bound as NULL. Because id IN (NULL) is never true, that element matches
      // no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread. It has no ORDER BY, so the results come in SQLite's
    // order, which need not follow courseIds. Duplicate ids in the input still give one Course per
    // matching row.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStaticId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "staticId");
      final int _cursorIndexOfIsPublished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
      final int _cursorIndexOfChildren = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfUnlockStrategy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStrategy");
      final int _cursorIndexOfEvaluationType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationType");
      final int _cursorIndexOfPublished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfStaticRefMedia = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "staticRefMedia");
      final int _cursorIndexOfSyncTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfReattemptVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
      final int _cursorIndexOfUserCourseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userCourseId");
      final int _cursorIndexOfChildrenType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childrenType");
      final int _cursorIndexOfCompletedChildIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completedChildIds");
      final int _cursorIndexOfActiveChildIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activeChildIds");
      final int _cursorIndexOfLockedChildIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lockedChildIds");
      final int _cursorIndexOfStarttime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
      final int _cursorIndexOfCompletiontime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completiontime");
      final int _cursorIndexOfRefMedia = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "refMedia");
      // The list is sized to the row count up front. When nothing matches, the method returns an
      // empty list, not null.
      final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Course _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final CourseStatic _tmpCourseStatic;
        // Same all-NULL rule as getCourse for deciding whether the static part exists.
        if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStaticId) && _cursor.isNull(_cursorIndexOfIsPublished) && _cursor.isNull(_cursorIndexOfChildren) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfUnlockStrategy) && _cursor.isNull(_cursorIndexOfEvaluationType) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfStaticRefMedia) && _cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpCourseStatic = null;
        } else {
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final String _tmpStaticId;
          if (_cursor.isNull(_cursorIndexOfStaticId)) {
            _tmpStaticId = null;
          } else {
            _tmpStaticId = _cursor.getString(_cursorIndexOfStaticId);
          }
          final int _tmpIsPublished;
          _tmpIsPublished = _cursor.getInt(_cursorIndexOfIsPublished);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfChildren)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfChildren);
          }
          final List<Children> _tmpChildren;
          _tmpChildren = __childrenListConverter.fromDatabase(_tmp);
          final Integer _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          }
          final String _tmpEntityId;
          if (_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpEntityId = null;
          } else {
            _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
          }
          final int _tmpUnlockStrategy;
          _tmpUnlockStrategy = _cursor.getInt(_cursorIndexOfUnlockStrategy);
          final java.lang.String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEvaluationType);
          }
          final EvaluationType _tmpEvaluationType;
          _tmpEvaluationType = __evaluationTypeConverter.fromDatabase(_tmp_1);
          final boolean _tmpPublished;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfPublished);
          _tmpPublished = _tmp_2 != 0;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfStaticRefMedia)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfStaticRefMedia);
          }
          final List<String> _tmpStaticRefMedia;
          _tmpStaticRefMedia = __stringListConverter.fromDatabase(_tmp_3);
          final long _tmpSyncTime;
          _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
          _tmpCourseStatic = new CourseStatic(_tmpType,_tmpStaticId,_tmpIsPublished,_tmpChildren,_tmpVersion,_tmpEntityId,_tmpUnlockStrategy,_tmpEvaluationType,_tmpPublished,_tmpStaticRefMedia,_tmpSyncTime);
        }
        final CourseUser _tmpCourseUser;
        // The user part is rebuilt only if at least one of its twelve columns holds a value.
        if (_cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfReattemptVersion) && _cursor.isNull(_cursorIndexOfUserCourseId) && _cursor.isNull(_cursorIndexOfChildrenType) && _cursor.isNull(_cursorIndexOfCompletedChildIds) && _cursor.isNull(_cursorIndexOfActiveChildIds) && _cursor.isNull(_cursorIndexOfLockedChildIds) && _cursor.isNull(_cursorIndexOfStarttime) && _cursor.isNull(_cursorIndexOfCompletiontime) && _cursor.isNull(_cursorIndexOfRefMedia)) {
          _tmpCourseUser = null;
        } else {
          final String _tmpTypeName;
          if (_cursor.isNull(_cursorIndexOfTypeName)) {
            _tmpTypeName = null;
          } else {
            _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
          }
          final String _tmpGroupId;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
          }
          final String _tmpState;
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfState);
          }
          final int _tmpReattemptVersion;
          _tmpReattemptVersion = _cursor.getInt(_cursorIndexOfReattemptVersion);
          final String _tmpUserCourseId;
          if (_cursor.isNull(_cursorIndexOfUserCourseId)) {
            _tmpUserCourseId = null;
          } else {
            _tmpUserCourseId = _cursor.getString(_cursorIndexOfUserCourseId);
          }
          final String _tmpChildrenType;
          if (_cursor.isNull(_cursorIndexOfChildrenType)) {
            _tmpChildrenType = null;
          } else {
            _tmpChildrenType = _cursor.getString(_cursorIndexOfChildrenType);
          }
          final java.lang.String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCompletedChildIds)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfCompletedChildIds);
          }
          final List<String> _tmpCompletedChildIds;
          _tmpCompletedChildIds = __stringListConverter.fromDatabase(_tmp_4);
          final java.lang.String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfActiveChildIds)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfActiveChildIds);
          }
          final List<String> _tmpActiveChildIds;
          _tmpActiveChildIds = __stringListConverter.fromDatabase(_tmp_5);
          final java.lang.String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfLockedChildIds)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfLockedChildIds);
          }
          final List<String> _tmpLockedChildIds;
          _tmpLockedChildIds = __stringListConverter.fromDatabase(_tmp_6);
          final int _tmpStarttime;
          _tmpStarttime = _cursor.getInt(_cursorIndexOfStarttime);
          final int _tmpCompletiontime;
          _tmpCompletiontime = _cursor.getInt(_cursorIndexOfCompletiontime);
          final java.lang.String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfRefMedia)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfRefMedia);
          }
          final List<String> _tmpRefMedia;
          _tmpRefMedia = __stringListConverter.fromDatabase(_tmp_7);
          _tmpCourseUser = new CourseUser(_tmpTypeName,_tmpGroupId,_tmpState,_tmpReattemptVersion,_tmpUserCourseId,_tmpChildrenType,_tmpCompletedChildIds,_tmpActiveChildIds,_tmpLockedChildIds,_tmpStarttime,_tmpCompletiontime,_tmpRefMedia);
        }
        _item_1 = new Course(_tmpId,_tmpCourseStatic,_tmpCourseUser);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query runs only once here, so the pooled statement is released right after the cursor
      // closes. The reactive reads instead keep their statement for later runs.
      _statement.release();
    }
  }

  @Override
  public List<Course> getCoursesForCatalog(String catalogId) {
    // The inner join drops courses that have no link row. GROUP BY course.id folds several link
    // rows for one course into one result row, so a course linked twice to the same levelId yields
    // one Course. SELECT * also returns the mt_course_level columns.
    final String _sql = "SELECT * FROM mt_courses course INNER JOIN mt_course_level cl  ON course.id == cl.courseId WHERE cl.levelId = ? GROUP BY course.id";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null catalogId gives levelId = NULL, which matches no row, so the result is an empty list.
    if (catalogId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catalogId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStaticId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "staticId");
      final int _cursorIndexOfIsPublished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
      final int _cursorIndexOfChildren = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfUnlockStrategy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStrategy");
      final int _cursorIndexOfEvaluationType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationType");
      final int _cursorIndexOfPublished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfStaticRefMedia = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "staticRefMedia");
      final int _cursorIndexOfSyncTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfReattemptVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
      final int _cursorIndexOfUserCourseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userCourseId");
      final int _cursorIndexOfChildrenType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childrenType");
      final int _cursorIndexOfCompletedChildIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completedChildIds");
      final int _cursorIndexOfActiveChildIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activeChildIds");
      final int _cursorIndexOfLockedChildIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lockedChildIds");
      final int _cursorIndexOfStarttime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
      final int _cursorIndexOfCompletiontime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completiontime");
      final int _cursorIndexOfRefMedia = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "refMedia");
      final int _cursorIndexOfSyncTime1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfEntityId1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      // The list holds one Course per course.id group that the join returned.
      final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Course _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final CourseStatic _tmpCourseStatic;
        // This all-NULL test also checks the second syncTime and entityId lookups, so the static
        // part is null only if those are NULL too.
        if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStaticId) && _cursor.isNull(_cursorIndexOfIsPublished) && _cursor.isNull(_cursorIndexOfChildren) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfUnlockStrategy) && _cursor.isNull(_cursorIndexOfEvaluationType) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfStaticRefMedia) && _cursor.isNull(_cursorIndexOfSyncTime) && _cursor.isNull(_cursorIndexOfSyncTime1) && _cursor.isNull(_cursorIndexOfEntityId1)) {
          _tmpCourseStatic = null;
        } else {
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final String _tmpStaticId;
          if (_cursor.isNull(_cursorIndexOfStaticId)) {
            _tmpStaticId = null;
          } else {
            _tmpStaticId = _cursor.getString(_cursorIndexOfStaticId);
          }
          final int _tmpIsPublished;
          _tmpIsPublished = _cursor.getInt(_cursorIndexOfIsPublished);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfChildren)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfChildren);
          }
          final List<Children> _tmpChildren;
          _tmpChildren = __childrenListConverter.fromDatabase(_tmp);
          final Integer _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          }
          final String _tmpEntityId;
          if (_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpEntityId = null;
          } else {
            _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
          }
          final int _tmpUnlockStrategy;
          _tmpUnlockStrategy = _cursor.getInt(_cursorIndexOfUnlockStrategy);
          final java.lang.String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEvaluationType);
          }
          final EvaluationType _tmpEvaluationType;
          _tmpEvaluationType = __evaluationTypeConverter.fromDatabase(_tmp_1);
          final boolean _tmpPublished;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfPublished);
          _tmpPublished = _tmp_2 != 0;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfStaticRefMedia)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfStaticRefMedia);
          }
          final List<String> _tmpStaticRefMedia;
          _tmpStaticRefMedia = __stringListConverter.fromDatabase(_tmp_3);
          final long _tmpSyncTime;
          _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
          // the repeated syncTime and entityId columns of the join are read but not used
          _cursor.getLong(_cursorIndexOfSyncTime1);
          if (!_cursor.isNull(_cursorIndexOfEntityId1)) {
            _cursor.getString(_cursorIndexOfEntityId1);
          }
          _tmpCourseStatic = new CourseStatic(_tmpType,_tmpStaticId,_tmpIsPublished,_tmpChildren,_tmpVersion,_tmpEntityId,_tmpUnlockStrategy,_tmpEvaluationType,_tmpPublished,_tmpStaticRefMedia,_tmpSyncTime);
        }
        final CourseUser _tmpCourseUser;
        // Same twelve-column all-NULL test as the other reads for the user part.
        if (_cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfReattemptVersion) && _cursor.isNull(_cursorIndexOfUserCourseId) && _cursor.isNull(_cursorIndexOfChildrenType) && _cursor.isNull(_cursorIndexOfCompletedChildIds) && _cursor.isNull(_cursorIndexOfActiveChildIds) && _cursor.isNull(_cursorIndexOfLockedChildIds) && _cursor.isNull(_cursorIndexOfStarttime) && _cursor.isNull(_cursorIndexOfCompletiontime) && _cursor.isNull(_cursorIndexOfRefMedia)) {
          _tmpCourseUser = null;
        } else {
          final String _tmpTypeName;
          if (_cursor.isNull(_cursorIndexOfTypeName)) {
            _tmpTypeName = null;
          } else {
            _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
          }
          final String _tmpGroupId;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
          }
          final String _tmpState;
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfState);
          }
          final int _tmpReattemptVersion;
          _tmpReattemptVersion = _cursor.getInt(_cursorIndexOfReattemptVersion);
          final String _tmpUserCourseId;
          if (_cursor.isNull(_cursorIndexOfUserCourseId)) {
            _tmpUserCourseId = null;
          } else {
            _tmpUserCourseId = _cursor.getString(_cursorIndexOfUserCourseId);
          }
          final String _tmpChildrenType;
          if (_cursor.isNull(_cursorIndexOfChildrenType)) {
            _tmpChildrenType = null;
          } else {
            _tmpChildrenType = _cursor.getString(_cursorIndexOfChildrenType);
          }
          final java.lang.String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCompletedChildIds)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfCompletedChildIds);
          }
          final List<String> _tmpCompletedChildIds;
          _tmpCompletedChildIds = __stringListConverter.fromDatabase(_tmp_4);
          final java.lang.String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfActiveChildIds)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfActiveChildIds);
          }
          final List<String> _tmpActiveChildIds;
          _tmpActiveChildIds = __stringListConverter.fromDatabase(_tmp_5);
          final java.lang.String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfLockedChildIds)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfLockedChildIds);
          }
          final List<String> _tmpLockedChildIds;
          _tmpLockedChildIds = __stringListConverter.fromDatabase(_tmp_6);
          final int _tmpStarttime;
          _tmpStarttime = _cursor.getInt(_cursorIndexOfStarttime);
          final int _tmpCompletiontime;
          _tmpCompletiontime = _cursor.getInt(_cursorIndexOfCompletiontime);
          final java.lang.String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfRefMedia)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfRefMedia);
          }
          final List<String> _tmpRefMedia;
          _tmpRefMedia = __stringListConverter.fromDatabase(_tmp_7);
          _tmpCourseUser = new CourseUser(_tmpTypeName,_tmpGroupId,_tmpState,_tmpReattemptVersion,_tmpUserCourseId,_tmpChildrenType,_tmpCompletedChildIds,_tmpActiveChildIds,_tmpLockedChildIds,_tmpStarttime,_tmpCompletiontime,_tmpRefMedia);
        }
        _item = new Course(_tmpId,_tmpCourseStatic,_tmpCourseUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement was used only once, so it goes back to the pool here, after the cursor is
      // closed.
      _statement.release();
    }
  }

  /**
   * Uses the same filter as getCourse. The Flowable emits the whole list of matching courses each
   * time mt_courses changes, instead of only the first row.
   */
  @Override
  public Flowable<List<Course>> observeCourses(final String entityId, final int version) {
    final String _sql = "SELECT * FROM mt_courses WHERE entityId = ? AND version =?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    // Flowable adds backpressure on top of the same invalidation-driven re-query. false again
    // means the read runs outside a transaction.
    return androidx.room.RxRoom.createFlowable(__db, false, new String[]{"mt_courses"}, new Callable<List<Course>>() {
      @Override
      public List<Course> call() throws Exception {
        // The same bound statement is run again on every change, so call closes only its own
        // cursor.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStaticId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "staticId");
          final int _cursorIndexOfIsPublished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
          final int _cursorIndexOfChildren = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfUnlockStrategy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStrategy");
          final int _cursorIndexOfEvaluationType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationType");
          final int _cursorIndexOfPublished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfStaticRefMedia = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "staticRefMedia");
          final int _cursorIndexOfSyncTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfReattemptVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
          final int _cursorIndexOfUserCourseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userCourseId");
          final int _cursorIndexOfChildrenType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childrenType");
          final int _cursorIndexOfCompletedChildIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completedChildIds");
          final int _cursorIndexOfActiveChildIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activeChildIds");
          final int _cursorIndexOfLockedChildIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lockedChildIds");
          final int _cursorIndexOfStarttime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
          final int _cursorIndexOfCompletiontime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "completiontime");
          final int _cursorIndexOfRefMedia = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "refMedia");
          // Unlike getCourse, an empty result is a non-null empty list, so the stream still emits
          // when no row matches.
          final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Course _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final CourseStatic _tmpCourseStatic;
            // Same all-NULL rule: the static part is dropped only when its eleven columns are all
            // NULL.
            if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStaticId) && _cursor.isNull(_cursorIndexOfIsPublished) && _cursor.isNull(_cursorIndexOfChildren) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfUnlockStrategy) && _cursor.isNull(_cursorIndexOfEvaluationType) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfStaticRefMedia) && _cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpCourseStatic = null;
            } else {
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpStaticId;
              if (_cursor.isNull(_cursorIndexOfStaticId)) {
                _tmpStaticId = null;
              } else {
                _tmpStaticId = _cursor.getString(_cursorIndexOfStaticId);
              }
              final int _tmpIsPublished;
              _tmpIsPublished = _cursor.getInt(_cursorIndexOfIsPublished);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfChildren)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfChildren);
              }
              final List<Children> _tmpChildren;
              _tmpChildren = __childrenListConverter.fromDatabase(_tmp);
              final Integer _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
              }
              final String _tmpEntityId;
              if (_cursor.isNull(_cursorIndexOfEntityId)) {
                _tmpEntityId = null;
              } else {
                _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
              }
              final int _tmpUnlockStrategy;
              _tmpUnlockStrategy = _cursor.getInt(_cursorIndexOfUnlockStrategy);
              final java.lang.String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfEvaluationType);
              }
              final EvaluationType _tmpEvaluationType;
              _tmpEvaluationType = __evaluationTypeConverter.fromDatabase(_tmp_1);
              final boolean _tmpPublished;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfPublished);
              _tmpPublished = _tmp_2 != 0;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStaticRefMedia)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfStaticRefMedia);
              }
              final List<String> _tmpStaticRefMedia;
              _tmpStaticRefMedia = __stringListConverter.fromDatabase(_tmp_3);
              final long _tmpSyncTime;
              _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
              _tmpCourseStatic = new CourseStatic(_tmpType,_tmpStaticId,_tmpIsPublished,_tmpChildren,_tmpVersion,_tmpEntityId,_tmpUnlockStrategy,_tmpEvaluationType,_tmpPublished,_tmpStaticRefMedia,_tmpSyncTime);
            }
            final CourseUser _tmpCourseUser;
            if (_cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfReattemptVersion) && _cursor.isNull(_cursorIndexOfUserCourseId) && _cursor.isNull(_cursorIndexOfChildrenType) && _cursor.isNull(_cursorIndexOfCompletedChildIds) && _cursor.isNull(_cursorIndexOfActiveChildIds) && _cursor.isNull(_cursorIndexOfLockedChildIds) && _cursor.isNull(_cursorIndexOfStarttime) && _cursor.isNull(_cursorIndexOfCompletiontime) && _cursor.isNull(_cursorIndexOfRefMedia)) {
              _tmpCourseUser = null;
            } else {
              final String _tmpTypeName;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpTypeName = null;
              } else {
                _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
              }
              final String _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              final int _tmpReattemptVersion;
              _tmpReattemptVersion = _cursor.getInt(_cursorIndexOfReattemptVersion);
              final String _tmpUserCourseId;
              if (_cursor.isNull(_cursorIndexOfUserCourseId)) {
                _tmpUserCourseId = null;
              } else {
                _tmpUserCourseId = _cursor.getString(_cursorIndexOfUserCourseId);
              }
              final String _tmpChildrenType;
              if (_cursor.isNull(_cursorIndexOfChildrenType)) {
                _tmpChildrenType = null;
              } else {
                _tmpChildrenType = _cursor.getString(_cursorIndexOfChildrenType);
              }
              final java.lang.String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCompletedChildIds)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCompletedChildIds);
              }
              final List<String> _tmpCompletedChildIds;
              _tmpCompletedChildIds = __stringListConverter.fromDatabase(_tmp_4);
              final java.lang.String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfActiveChildIds)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfActiveChildIds);
              }
              final List<String> _tmpActiveChildIds;
              _tmpActiveChildIds = __stringListConverter.fromDatabase(_tmp_5);
              final java.lang.String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLockedChildIds)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfLockedChildIds);
              }
              final List<String> _tmpLockedChildIds;
              _tmpLockedChildIds = __stringListConverter.fromDatabase(_tmp_6);
              final int _tmpStarttime;
              _tmpStarttime = _cursor.getInt(_cursorIndexOfStarttime);
              final int _tmpCompletiontime;
              _tmpCompletiontime = _cursor.getInt(_cursorIndexOfCompletiontime);
              final java.lang.String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfRefMedia)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfRefMedia);
              }
              final List<String> _tmpRefMedia;
              _tmpRefMedia = __stringListConverter.fromDatabase(_tmp_7);
              _tmpCourseUser = new CourseUser(_tmpTypeName,_tmpGroupId,_tmpState,_tmpReattemptVersion,_tmpUserCourseId,_tmpChildrenType,_tmpCompletedChildIds,_tmpActiveChildIds,_tmpLockedChildIds,_tmpStarttime,_tmpCompletiontime,_tmpRefMedia);
            }
            // One Course is added per row, in the order the cursor returns rows.
            _item = new Course(_tmpId,_tmpCourseStatic,_tmpCourseUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released at garbage collection, for the same reason as in getCourse: the Flowable may
        // re-run the query at any time while it is subscribed.
        _statement.release();
      }
    });
  }

  /**
   * Returns the ids of rows for entityId whose syncTime is strictly below the given value. With
   * rows at syncTime 100, 200 and 300 and a value of 200, only the row at 100 is returned.
   */
  @Override
  public List<String> getCourseIds(String entityId, long syncTime) {
    // A row with a NULL entityId or NULL syncTime never satisfies these comparisons, so it is
    // never returned.
    final String _sql = "SELECT id FROM mt_courses WHERE entityId = ? AND syncTime<?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, syncTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        final String _tmp;
        // Only one column is selected, so it is read at position 0 instead of by name. A NULL id
        // becomes a null element in the list.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _item = _tmp;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released once the cursor is closed, since it is not reused.
      _statement.release();
    }
  }

  /**
   * Deletes every row whose id appears in courseIds, in one transaction. Ids that match no row are
   * ignored, and a null element matches nothing.
   */
  @Override
  public void deleteByIds(List<String> courseIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM mt_courses WHERE id IN (");
    // The placeholder count equals the list size. For two ids, the SQL reads DELETE FROM
    // mt_courses WHERE id IN (?,?). A null list throws NullPointerException here.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, courseIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on every call because its placeholder count changes with the
    // input. All bindings are applied before the transaction begins.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : courseIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, and this method does not use it.
      _stmt.executeUpdateDelete();
      // If the delete throws, this line is skipped and endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getStaleIds(String entityId, long cutoff) {
    // Passes the SQL, entityId and cutoff to DaoQueries.queryStrings. The filter is the same as in
    // getCourseIds: entityId must match and syncTime must be strictly below cutoff.
    return DaoQueries.queryStrings(__db, "SELECT id FROM mt_courses WHERE entityId = ? AND syncTime < ?", entityId, cutoff);
  }
}
