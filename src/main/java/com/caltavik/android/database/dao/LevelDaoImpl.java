/*
 * Stores Level objects in the mt_learning_object_level table and reads them back, where each row
 * holds a level id, seventeen columns taken from the level's LevelStatic part and eight from its
 * LevelUser part. Writes go through adapters built once in the constructor that bind a Level to
 * numbered SQL parameters, with list and enum fields turned into strings by three converter
 * objects that every read and write shares. Reads bind their arguments to a pooled query, map each
 * cursor row back into a Level, and rebuild a LevelStatic or LevelUser only when at least one of
 * its columns is not NULL. Multi-row writes run inside a database transaction that commits only
 * when every statement returns normally, and the observe methods return reactive streams that
 * rerun their query whenever a watched table changes.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.caltavik.android.database.converters.ChildrenListConverter;
import com.caltavik.android.database.converters.EvaluationTypeConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.entities.content.course.Level;
import com.caltavik.android.database.enums.EvaluationType;
import com.caltavik.android.parser.dwo.module.Children;
import com.caltavik.android.parser.dwo.module.course.LevelStatic;
import com.caltavik.android.parser.dwo.module.course.LevelUser;
import com.caltavik.android.vos.content.LevelVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import com.caltavik.android.database.base.DaoQueries;
/**
 * Adds level queries to the generic DAO. The constructor passes the REPLACE insert adapter and a
 * delete-by-id adapter to the base class through setGenericAdapters, and keeps the update adapter
 * and one shared statement in fields for its own methods.
 */
public final class LevelDaoImpl extends GenericDaoImpl<Level> implements LevelDao {
  /**
   * Database handle behind every query, transaction, adapter and shared statement here; the
   * constructor also passes the same instance to the base class.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter that insertLevels uses; it binds all 26 columns of a Level, and the
   * base class receives the same object.
   */
  private final EntityInsertionAdapter<Level> __insertionAdapterOfLevel;

  /**
   * UPDATE OR ABORT adapter that rewrites all 26 columns of the row whose id equals the level's
   * id; deleteAll runs it.
   */
  private final EntityDeletionOrUpdateAdapter<Level> __updateAdapterOfLevel;

  /**
   * Created once per DAO and shared by every adapter and read path; it turns the children list
   * into one text column and back.
   */
  private final ChildrenListConverter __childrenListConverter = new ChildrenListConverter();

  /**
   * Converts EvaluationType to the string kept in the evaluationType column and back; when
   * toDatabase returns null, the column is stored as NULL.
   */
  private final EvaluationTypeConverter __evaluationTypeConverter = new EvaluationTypeConverter();

  /**
   * Shared by all five list columns: staticRefMediaIds, completedChildIds, activeChildIds,
   * lockedChildIds and refMediaIds, each stored as one string.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Shared statement that sets isLocked to 0 in mt_course_level for one levelId; it is compiled
   * when first acquired and reused while no other caller holds it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUnlockLevels;

  /**
   * Builds every adapter and shared statement up front. None of them compiles SQL here:
   * createQuery runs only when a statement is first acquired, so a typo in a query surfaces at the
   * first call that uses it, not at construction.
   */
  public LevelDaoImpl(RoomDatabase __db) {
    // The base class gets the same database handle that this class stores in __db below.
    super(__db);
    this.__db = __db;
    // createQuery supplies the SQL and bind fills its 26 placeholders for one Level at a time; the
    // adapter reuses the compiled statement across the levels of one call.
    this.__insertionAdapterOfLevel = new EntityInsertionAdapter<Level>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row clashes with an existing row on a primary or unique
        // key, SQLite deletes the old row and inserts the new one, so re-inserting a level
        // overwrites every column instead of failing. The order of this column list fixes the
        // parameter numbers bind uses.
        return "INSERT OR REPLACE INTO `mt_learning_object_level` (`id`,`type`,`staticLevelId`,`isPublished`,`children`,`version`,`entityId`,`unlockStrategy`,`evaluationType`,`name`,`desc`,`mapId`,`searchTextAnalyzed`,`map_type`,`published`,`displayIndex`,`staticRefMediaIds`,`syncTime`,`groupId`,`state`,`reattemptVersion`,`userLevelId`,`completedChildIds`,`activeChildIds`,`lockedChildIds`,`refMediaIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter 1 is the id, 2 to 18 come from LevelStatic and 19 to 26 from LevelUser, each
      // number matching a column's position in createQuery. Reordering either side without the
      // other would shift every later value into the wrong column.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Level value) {
        // A null id binds NULL rather than calling bindString, which rejects null; whether the
        // table then accepts the row depends on the column's constraints.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Read once into a local so all seventeen static columns come from the same LevelStatic
        // object.
        final LevelStatic levelStatic = value.getLevelStatic();
        if (levelStatic != null) {
          // type, isPublished, unlockStrategy, published and syncTime are primitives, so when a
          // LevelStatic is present they are always stored as numbers, never NULL.
          stmt.bindLong(2, levelStatic.getType());
          if (levelStatic.getStaticLevelId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, levelStatic.getStaticLevelId());
          }
          // isPublished is already an int and is stored unchanged, unlike the separate published
          // column below, which comes from a boolean.
          stmt.bindLong(4, levelStatic.isPublished());
          // The converter flattens the whole children list into one string; a null result becomes
          // a NULL column.
          final String _tmp = __childrenListConverter.toDatabase(levelStatic.getChildren());
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp);
          }
          // version and displayIndex are boxed Integers, so they alone among the numeric static
          // fields can be stored as NULL; bindLong widens the unboxed int.
          if (levelStatic.getVersion() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, levelStatic.getVersion());
          }
          // entityId is the column that getLevelIds, getStaleIds and observeLevels filter on; a
          // null here stores NULL, and such rows never match those filters.
          if (levelStatic.getEntityId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, levelStatic.getEntityId());
          }
          // unlockStrategy is a primitive int, stored as a number whenever LevelStatic is present;
          // observeLevelVos reads it back.
          stmt.bindLong(8, levelStatic.getUnlockStrategy());
          // EvaluationType passes through its converter; a null conversion result is stored as
          // NULL.
          final String _tmp_1 = __evaluationTypeConverter.toDatabase(levelStatic.getEvaluationType());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
          // name, desc, mapId, searchTextAnalyzed and map_type are plain strings, each bound as
          // NULL when null because bindString rejects null.
          if (levelStatic.getName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, levelStatic.getName());
          }
          if (levelStatic.getDesc() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, levelStatic.getDesc());
          }
          if (levelStatic.getMapId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, levelStatic.getMapId());
          }
          if (levelStatic.getSearchTextAnalyzed() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, levelStatic.getSearchTextAnalyzed());
          }
          if (levelStatic.getMap_type() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, levelStatic.getMap_type());
          }
          // The boolean becomes 1 or 0; reads treat any non-zero value as true.
          final int _tmp_2 = levelStatic.getPublished() ? 1 : 0;
          stmt.bindLong(15, _tmp_2);
          if (levelStatic.getDisplayIndex() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, levelStatic.getDisplayIndex());
          }
          // The media id list is flattened to one string by the same converter the user-side lists
          // use.
          final String _tmp_3 = __stringListConverter.toDatabase(levelStatic.getStaticRefMediaIds());
          if (_tmp_3 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_3);
          }
          // syncTime is a primitive long stored as is; getLevelIds and getStaleIds compare it with
          // a strict less-than.
          stmt.bindLong(18, levelStatic.getSyncTime());
        } else {
          // With no LevelStatic all seventeen of its columns are NULL, the exact state that the
          // read paths test for when they decide to rebuild a null LevelStatic.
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
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // LevelUser fills parameters 19 to 26 on its own, so a Level can carry either part without
        // the other.
        final LevelUser levelUser = value.getLevelUser();
        if (levelUser != null) {
          // groupId, state and userLevelId are strings bound as NULL when null.
          if (levelUser.getGroupId() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, levelUser.getGroupId());
          }
          if (levelUser.getState() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, levelUser.getState());
          }
          // reattemptVersion is a primitive int, so a present LevelUser always stores a number
          // here.
          stmt.bindLong(21, levelUser.getReattemptVersion());
          if (levelUser.getUserLevelId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, levelUser.getUserLevelId());
          }
          // The four id lists of the user part each go through the shared string-list converter,
          // in column order completed, active, locked, refMedia.
          final String _tmp_4 = __stringListConverter.toDatabase(levelUser.getCompletedChildIds());
          if (_tmp_4 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_4);
          }
          final String _tmp_5 = __stringListConverter.toDatabase(levelUser.getActiveChildIds());
          if (_tmp_5 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_5);
          }
          final String _tmp_6 = __stringListConverter.toDatabase(levelUser.getLockedChildIds());
          if (_tmp_6 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_6);
          }
          final String _tmp_7 = __stringListConverter.toDatabase(levelUser.getRefMediaIds());
          if (_tmp_7 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_7);
          }
        } else {
          // A missing LevelUser writes NULL to all eight user columns, matching the all-NULL test
          // that reads back a null LevelUser.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    // Insert-or-ignore adapter, created but not kept
    new EntityInsertionAdapter<Level>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_learning_object_level` (`id`,`type`,`staticLevelId`,`isPublished`,`children`,`version`,`entityId`,`unlockStrategy`,`evaluationType`,`name`,`desc`,`mapId`,`searchTextAnalyzed`,`map_type`,`published`,`displayIndex`,`staticRefMediaIds`,`syncTime`,`groupId`,`state`,`reattemptVersion`,`userLevelId`,`completedChildIds`,`activeChildIds`,`lockedChildIds`,`refMediaIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Level value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final LevelStatic levelStatic = value.getLevelStatic();
        if (levelStatic != null) {
          stmt.bindLong(2, levelStatic.getType());
          if (levelStatic.getStaticLevelId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, levelStatic.getStaticLevelId());
          }
          stmt.bindLong(4, levelStatic.isPublished());
          final String _tmp = __childrenListConverter.toDatabase(levelStatic.getChildren());
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp);
          }
          if (levelStatic.getVersion() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, levelStatic.getVersion());
          }
          if (levelStatic.getEntityId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, levelStatic.getEntityId());
          }
          stmt.bindLong(8, levelStatic.getUnlockStrategy());
          final String _tmp_1 = __evaluationTypeConverter.toDatabase(levelStatic.getEvaluationType());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
          if (levelStatic.getName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, levelStatic.getName());
          }
          if (levelStatic.getDesc() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, levelStatic.getDesc());
          }
          if (levelStatic.getMapId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, levelStatic.getMapId());
          }
          if (levelStatic.getSearchTextAnalyzed() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, levelStatic.getSearchTextAnalyzed());
          }
          if (levelStatic.getMap_type() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, levelStatic.getMap_type());
          }
          final int _tmp_2 = levelStatic.getPublished() ? 1 : 0;
          stmt.bindLong(15, _tmp_2);
          if (levelStatic.getDisplayIndex() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, levelStatic.getDisplayIndex());
          }
          final String _tmp_3 = __stringListConverter.toDatabase(levelStatic.getStaticRefMediaIds());
          if (_tmp_3 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_3);
          }
          stmt.bindLong(18, levelStatic.getSyncTime());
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
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        final LevelUser levelUser = value.getLevelUser();
        if (levelUser != null) {
          if (levelUser.getGroupId() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, levelUser.getGroupId());
          }
          if (levelUser.getState() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, levelUser.getState());
          }
          stmt.bindLong(21, levelUser.getReattemptVersion());
          if (levelUser.getUserLevelId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, levelUser.getUserLevelId());
          }
          final String _tmp_4 = __stringListConverter.toDatabase(levelUser.getCompletedChildIds());
          if (_tmp_4 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_4);
          }
          final String _tmp_5 = __stringListConverter.toDatabase(levelUser.getActiveChildIds());
          if (_tmp_5 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_5);
          }
          final String _tmp_6 = __stringListConverter.toDatabase(levelUser.getLockedChildIds());
          if (_tmp_6 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_6);
          }
          final String _tmp_7 = __stringListConverter.toDatabase(levelUser.getRefMediaIds());
          if (_tmp_7 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_7);
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    // The base class receives the REPLACE insert adapter and a delete adapter built inline; the
    // delete adapter is kept only there, not in a field of this class.
    setGenericAdapters(__insertionAdapterOfLevel, new EntityDeletionOrUpdateAdapter<Level>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone, so only the id of each passed Level matters, and its other fields
        // are ignored.
        return "DELETE FROM `mt_learning_object_level` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Level value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so a level with a null id
        // deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    });
    // Its bind writes the same 26 values as the insert adapter, then writes the id again as
    // parameter 27 for the WHERE clause.
    this.__updateAdapterOfLevel = new EntityDeletionOrUpdateAdapter<Level>(__db) {
      @Override
      public String createQuery() {
        // 27 placeholders: 26 SET values, then the WHERE id. OR ABORT stops this statement on a
        // constraint violation and throws; inside deleteAll's transaction the exception skips
        // setTransactionSuccessful, so the whole batch rolls back.
        return "UPDATE OR ABORT `mt_learning_object_level` SET `id` = ?,`type` = ?,`staticLevelId` = ?,`isPublished` = ?,`children` = ?,`version` = ?,`entityId` = ?,`unlockStrategy` = ?,`evaluationType` = ?,`name` = ?,`desc` = ?,`mapId` = ?,`searchTextAnalyzed` = ?,`map_type` = ?,`published` = ?,`displayIndex` = ?,`staticRefMediaIds` = ?,`syncTime` = ?,`groupId` = ?,`state` = ?,`reattemptVersion` = ?,`userLevelId` = ?,`completedChildIds` = ?,`activeChildIds` = ?,`lockedChildIds` = ?,`refMediaIds` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Level value) {
        // Parameter 1 sets the id column to the same value that parameter 27 selects on, so the
        // row keeps its id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The static and user parts bind exactly as in the insert adapter; any column added there
        // must be added here at the same position.
        final LevelStatic levelStatic = value.getLevelStatic();
        if (levelStatic != null) {
          stmt.bindLong(2, levelStatic.getType());
          if (levelStatic.getStaticLevelId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, levelStatic.getStaticLevelId());
          }
          stmt.bindLong(4, levelStatic.isPublished());
          final String _tmp = __childrenListConverter.toDatabase(levelStatic.getChildren());
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp);
          }
          if (levelStatic.getVersion() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, levelStatic.getVersion());
          }
          if (levelStatic.getEntityId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, levelStatic.getEntityId());
          }
          stmt.bindLong(8, levelStatic.getUnlockStrategy());
          final String _tmp_1 = __evaluationTypeConverter.toDatabase(levelStatic.getEvaluationType());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
          if (levelStatic.getName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, levelStatic.getName());
          }
          if (levelStatic.getDesc() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, levelStatic.getDesc());
          }
          if (levelStatic.getMapId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, levelStatic.getMapId());
          }
          if (levelStatic.getSearchTextAnalyzed() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, levelStatic.getSearchTextAnalyzed());
          }
          if (levelStatic.getMap_type() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, levelStatic.getMap_type());
          }
          final int _tmp_2 = levelStatic.getPublished() ? 1 : 0;
          stmt.bindLong(15, _tmp_2);
          if (levelStatic.getDisplayIndex() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, levelStatic.getDisplayIndex());
          }
          final String _tmp_3 = __stringListConverter.toDatabase(levelStatic.getStaticRefMediaIds());
          if (_tmp_3 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_3);
          }
          // syncTime is rewritten on every update with the value the object holds, so an update
          // can also move a row into or out of the getLevelIds cutoff.
          stmt.bindLong(18, levelStatic.getSyncTime());
        } else {
          // A null LevelStatic clears all seventeen static columns of the existing row to NULL
          // rather than leaving them unchanged.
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
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The user part follows the same layout, parameters 19 to 26.
        final LevelUser levelUser = value.getLevelUser();
        if (levelUser != null) {
          if (levelUser.getGroupId() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, levelUser.getGroupId());
          }
          if (levelUser.getState() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, levelUser.getState());
          }
          // A present LevelUser always writes a number for reattemptVersion, replacing whatever
          // the row held.
          stmt.bindLong(21, levelUser.getReattemptVersion());
          if (levelUser.getUserLevelId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, levelUser.getUserLevelId());
          }
          final String _tmp_4 = __stringListConverter.toDatabase(levelUser.getCompletedChildIds());
          if (_tmp_4 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_4);
          }
          final String _tmp_5 = __stringListConverter.toDatabase(levelUser.getActiveChildIds());
          if (_tmp_5 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_5);
          }
          final String _tmp_6 = __stringListConverter.toDatabase(levelUser.getLockedChildIds());
          if (_tmp_6 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_6);
          }
          final String _tmp_7 = __stringListConverter.toDatabase(levelUser.getRefMediaIds());
          if (_tmp_7 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_7);
          }
        } else {
          // A null LevelUser clears all eight user columns of the row.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // Parameter 27 selects the row to update. A Level whose id has no stored row changes
        // nothing and raises no error, and a null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getId());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_learning_object_level";
        return _query;
      }
    };
    // Shared statement: compiled on first acquire and reused while free; every caller must release
    // it after use so the next caller can take the cached copy.
    this.__preparedStmtOfUnlockLevels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes one parameter, the levelId of the mt_course_level rows whose isLocked is set to 0.
        final String _query = "UPDATE mt_course_level SET isLocked = 0 WHERE levelId = ? ";
        return _query;
      }
    };
  }

  /**
   * Returns an immutable empty list; the three converters this class uses are created as its own
   * fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the ids of levels whose entityId equals topicId and whose syncTime is strictly below
   * syncTime, in the order SQLite returns them. For example, with syncTime 1000, a row synced at
   * 999 is listed and one synced at 1000 is not. A null topicId binds NULL, and entityId = NULL is
   * never true, so the list is then empty.
   */
  @Override
  public List<String> getLevelIds(final String topicId, final long syncTime) {
    final String _sql = "SELECT id FROM mt_learning_object_level WHERE entityId = ? AND syncTime<?";
    // Takes a pooled query object sized for two arguments; the finally block returns it to the
    // pool even if reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 2;
    // The long syncTime is bound as a number, so the comparison in SQL is numeric.
    _statement.bindLong(_argIndex, syncTime);
    // Throws when called from inside a suspending transaction off its thread, where this blocking
    // read is not allowed.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor's row count presizes the list; no match gives an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL id stays as a null entry in the list rather than being skipped, so the count
        // matches the number of rows.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws; without the release
      // the pooled object would not go back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one Level by id and returns null when no row matches, which includes a null levelId
   * because id = NULL matches nothing. Only the first row is read.
   */
  @Override
  public Level getLevelById(final String levelId) {
    final String _sql = "SELECT * FROM  mt_learning_object_level WHERE id = ?";
    // One argument, the id; a pooled query released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (levelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, levelId);
    }
    // Same guard as in getLevelIds before any blocking read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the table's column order does not matter; a missing column
      // throws instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStaticLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "staticLevelId");
      final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfUnlockStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStrategy");
      final int _cursorIndexOfEvaluationType = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
      final int _cursorIndexOfSearchTextAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTextAnalyzed");
      final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "map_type");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
      final int _cursorIndexOfStaticRefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staticRefMediaIds");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfReattemptVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
      final int _cursorIndexOfUserLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevelId");
      final int _cursorIndexOfCompletedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "completedChildIds");
      final int _cursorIndexOfActiveChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "activeChildIds");
      final int _cursorIndexOfLockedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedChildIds");
      final int _cursorIndexOfRefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "refMediaIds");
      final Level _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final LevelStatic _tmpLevelStatic;
        // LevelStatic is rebuilt unless all seventeen of its columns are NULL, mirroring the write
        // side, which stores all NULL for a null LevelStatic. If only some are NULL, the object is
        // still built, and primitive fields read from NULL columns take whatever getInt or getLong
        // returns for NULL.
        if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStaticLevelId) && _cursor.isNull(_cursorIndexOfIsPublished) && _cursor.isNull(_cursorIndexOfChildren) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfUnlockStrategy) && _cursor.isNull(_cursorIndexOfEvaluationType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfMapId) && _cursor.isNull(_cursorIndexOfSearchTextAnalyzed) && _cursor.isNull(_cursorIndexOfMapType) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfDisplayIndex) && _cursor.isNull(_cursorIndexOfStaticRefMediaIds) && _cursor.isNull(_cursorIndexOfSyncTime))) {
          final int _tmpType;
          // type is a primitive in LevelStatic and is read without a NULL check.
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final String _tmpStaticLevelId;
          if (_cursor.isNull(_cursorIndexOfStaticLevelId)) {
            _tmpStaticLevelId = null;
          } else {
            _tmpStaticLevelId = _cursor.getString(_cursorIndexOfStaticLevelId);
          }
          final int _tmpIsPublished;
          // isPublished is read back as the same int that was stored, with no mapping to boolean.
          _tmpIsPublished = _cursor.getInt(_cursorIndexOfIsPublished);
          final List<Children> _tmpChildren;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfChildren)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
          }
          // The converter receives null when the column is NULL; its own handling of null decides
          // whether children ends up null or empty.
          _tmpChildren = __childrenListConverter.fromDatabase(_tmp_1);
          final Integer _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            // version keeps NULL as a null Integer, unlike type and unlockStrategy, which cannot.
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          }
          final String _tmpEntityId;
          if (_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpEntityId = null;
          } else {
            _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
          }
          final int _tmpUnlockStrategy;
          // unlockStrategy is read as a primitive int without a NULL check.
          _tmpUnlockStrategy = _cursor.getInt(_cursorIndexOfUnlockStrategy);
          final EvaluationType _tmpEvaluationType;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfEvaluationType);
          }
          // The stored string goes back through the same converter that wrote it; a NULL column
          // passes null to it.
          _tmpEvaluationType = __evaluationTypeConverter.fromDatabase(_tmp_2);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDesc;
          if (_cursor.isNull(_cursorIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
          }
          final String _tmpMapId;
          if (_cursor.isNull(_cursorIndexOfMapId)) {
            _tmpMapId = null;
          } else {
            _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
          }
          final String _tmpSearchTextAnalyzed;
          if (_cursor.isNull(_cursorIndexOfSearchTextAnalyzed)) {
            _tmpSearchTextAnalyzed = null;
          } else {
            _tmpSearchTextAnalyzed = _cursor.getString(_cursorIndexOfSearchTextAnalyzed);
          }
          final String _tmpMap_type;
          if (_cursor.isNull(_cursorIndexOfMapType)) {
            _tmpMap_type = null;
          } else {
            _tmpMap_type = _cursor.getString(_cursorIndexOfMapType);
          }
          final boolean _tmpPublished;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfPublished);
          // Any non-zero value counts as true, so 1 and 2 both read back as published and only 0
          // reads as false.
          _tmpPublished = _tmp_3 != 0;
          final Integer _tmpDisplayIndex;
          if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
            _tmpDisplayIndex = null;
          } else {
            // displayIndex keeps NULL as a null Integer.
            _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
          }
          final List<String> _tmpStaticRefMediaIds;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfStaticRefMediaIds)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfStaticRefMediaIds);
          }
          // staticRefMediaIds goes back through the shared string-list converter.
          _tmpStaticRefMediaIds = __stringListConverter.fromDatabase(_tmp_4);
          final long _tmpSyncTime;
          // syncTime is read as a primitive long.
          _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
          // Arguments must follow the LevelStatic constructor's parameter order; swapping two
          // neighbouring ints or Strings would still compile and silently mix fields.
          _tmpLevelStatic = new LevelStatic(_tmpType,_tmpStaticLevelId,_tmpIsPublished,_tmpChildren,_tmpVersion,_tmpEntityId,_tmpUnlockStrategy,_tmpEvaluationType,_tmpName,_tmpDesc,_tmpMapId,_tmpSearchTextAnalyzed,_tmpMap_type,_tmpPublished,_tmpDisplayIndex,_tmpStaticRefMediaIds,_tmpSyncTime);
        } else {
          _tmpLevelStatic = null;
        }
        final LevelUser _tmpLevelUser;
        // The same rule holds for the user part: a LevelUser exists unless all eight of its
        // columns are NULL.
        if (!(_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfReattemptVersion) && _cursor.isNull(_cursorIndexOfUserLevelId) && _cursor.isNull(_cursorIndexOfCompletedChildIds) && _cursor.isNull(_cursorIndexOfActiveChildIds) && _cursor.isNull(_cursorIndexOfLockedChildIds) && _cursor.isNull(_cursorIndexOfRefMediaIds))) {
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
          // reattemptVersion is read as a primitive int with no NULL check.
          _tmpReattemptVersion = _cursor.getInt(_cursorIndexOfReattemptVersion);
          final String _tmpUserLevelId;
          if (_cursor.isNull(_cursorIndexOfUserLevelId)) {
            _tmpUserLevelId = null;
          } else {
            _tmpUserLevelId = _cursor.getString(_cursorIndexOfUserLevelId);
          }
          final List<String> _tmpCompletedChildIds;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfCompletedChildIds)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfCompletedChildIds);
          }
          // Each of the four id lists is rebuilt by the shared string-list converter from its own
          // column.
          _tmpCompletedChildIds = __stringListConverter.fromDatabase(_tmp_5);
          final List<String> _tmpActiveChildIds;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfActiveChildIds)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfActiveChildIds);
          }
          _tmpActiveChildIds = __stringListConverter.fromDatabase(_tmp_6);
          final List<String> _tmpLockedChildIds;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfLockedChildIds)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfLockedChildIds);
          }
          _tmpLockedChildIds = __stringListConverter.fromDatabase(_tmp_7);
          final List<String> _tmpRefMediaIds;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfRefMediaIds)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfRefMediaIds);
          }
          _tmpRefMediaIds = __stringListConverter.fromDatabase(_tmp_8);
          // Arguments follow the column order: group, state, reattempt version, user level id,
          // then completed, active, locked and reference media lists.
          _tmpLevelUser = new LevelUser(_tmpGroupId,_tmpState,_tmpReattemptVersion,_tmpUserLevelId,_tmpCompletedChildIds,_tmpActiveChildIds,_tmpLockedChildIds,_tmpRefMediaIds);
        } else {
          _tmpLevelUser = null;
        }
        // Either part may be null in the returned Level, while the id is always read on its own.
        _result = new Level(_tmpId,_tmpLevelStatic,_tmpLevelUser);
      } else {
        // No row for the id gives null, not an empty Level.
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally applies on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The whole batch runs between __db.beginTransaction() and __db.endTransaction(). __db.setTransactionSuccessful() is reached only if every insert
   * returned without throwing, and h() runs in finally either way.
   */
  public List<Long> insertLevels(final Level... levels) {
    // Same guard as the reads; it runs before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one SQLite row id per level, in argument order; an empty argument list gives an
      // empty list. If any insert throws, setTransactionSuccessful is skipped and endTransaction
      // rolls back every insert of this call.
      List<Long> _result = __insertionAdapterOfLevel.insertAndReturnIdsList(levels);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same bracket as insertLevels. C() runs only after every update has returned, and h() always
   * runs. This is GenericDao's deleteAll, which its callers call to write a changed level back.
   */
  @Override
  public void deleteAll(final Level... levels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per level in the same transaction; a level with no
      // matching row is passed over without error.
      __updateAdapterOfLevel.handleMultiple(levels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Finds a level linked to topicId through mt_level_topic. SELECT * on the join returns the
   * columns of both tables, and GROUP BY lvl.id collapses several link rows for one level into one
   * row. Only the first resulting row is mapped, so a topic linked to several levels returns just
   * one of them, and a topic linked to none returns null.
   */
  @Override
  public Level getLevelByEntityId(final String topicId) {
    // SQLite accepts == as equality, so lvl.id == lvlt.levelId is an ordinary join condition.
    final String _sql = "SELECT * FROM mt_learning_object_level lvl INNER JOIN mt_level_topic lvlt  ON lvl.id == lvlt.levelId WHERE lvlt.topicId = ? GROUP BY lvl.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    __db.assertNotSuspendingTransaction();
    // The query reads both tables in one call; a null topicId binds NULL and matches no link row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name across the joined result; a name missing from both tables throws
      // here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStaticLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "staticLevelId");
      final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfUnlockStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStrategy");
      final int _cursorIndexOfEvaluationType = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
      final int _cursorIndexOfSearchTextAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTextAnalyzed");
      final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "map_type");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
      final int _cursorIndexOfStaticRefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staticRefMediaIds");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfReattemptVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
      final int _cursorIndexOfUserLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevelId");
      final int _cursorIndexOfCompletedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "completedChildIds");
      final int _cursorIndexOfActiveChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "activeChildIds");
      final int _cursorIndexOfLockedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedChildIds");
      final int _cursorIndexOfRefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "refMediaIds");
      final int _cursorIndexOfSyncTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfEntityId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final Level _result;
      // An empty join result gives null below.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final LevelStatic _tmpLevelStatic;
        // LevelStatic is built unless every listed column is NULL, as in getLevelById, with the
        // second syncTime and entityId lookups included in the test.
        if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStaticLevelId) && _cursor.isNull(_cursorIndexOfIsPublished) && _cursor.isNull(_cursorIndexOfChildren) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfUnlockStrategy) && _cursor.isNull(_cursorIndexOfEvaluationType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfMapId) && _cursor.isNull(_cursorIndexOfSearchTextAnalyzed) && _cursor.isNull(_cursorIndexOfMapType) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfDisplayIndex) && _cursor.isNull(_cursorIndexOfStaticRefMediaIds) && _cursor.isNull(_cursorIndexOfSyncTime) && _cursor.isNull(_cursorIndexOfSyncTime_1) && _cursor.isNull(_cursorIndexOfEntityId_1))) {
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final String _tmpStaticLevelId;
          if (_cursor.isNull(_cursorIndexOfStaticLevelId)) {
            _tmpStaticLevelId = null;
          } else {
            _tmpStaticLevelId = _cursor.getString(_cursorIndexOfStaticLevelId);
          }
          final int _tmpIsPublished;
          _tmpIsPublished = _cursor.getInt(_cursorIndexOfIsPublished);
          final List<Children> _tmpChildren;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfChildren)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
          }
          _tmpChildren = __childrenListConverter.fromDatabase(_tmp_1);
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
          final EvaluationType _tmpEvaluationType;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfEvaluationType);
          }
          _tmpEvaluationType = __evaluationTypeConverter.fromDatabase(_tmp_2);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDesc;
          if (_cursor.isNull(_cursorIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
          }
          final String _tmpMapId;
          if (_cursor.isNull(_cursorIndexOfMapId)) {
            _tmpMapId = null;
          } else {
            _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
          }
          final String _tmpSearchTextAnalyzed;
          if (_cursor.isNull(_cursorIndexOfSearchTextAnalyzed)) {
            _tmpSearchTextAnalyzed = null;
          } else {
            _tmpSearchTextAnalyzed = _cursor.getString(_cursorIndexOfSearchTextAnalyzed);
          }
          final String _tmpMap_type;
          if (_cursor.isNull(_cursorIndexOfMapType)) {
            _tmpMap_type = null;
          } else {
            _tmpMap_type = _cursor.getString(_cursorIndexOfMapType);
          }
          final boolean _tmpPublished;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfPublished);
          _tmpPublished = _tmp_3 != 0;
          final Integer _tmpDisplayIndex;
          if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
            _tmpDisplayIndex = null;
          } else {
            _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
          }
          final List<String> _tmpStaticRefMediaIds;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfStaticRefMediaIds)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfStaticRefMediaIds);
          }
          _tmpStaticRefMediaIds = __stringListConverter.fromDatabase(_tmp_4);
          final long _tmpSyncTime;
          // syncTime is read as a primitive long, as in the other read paths.
          _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
          final long _tmpSyncTime_1;
          _tmpSyncTime_1 = _cursor.getLong(_cursorIndexOfSyncTime_1);
          final String _tmpEntityId_1;
          if (_cursor.isNull(_cursorIndexOfEntityId_1)) {
            _tmpEntityId_1 = null;
          } else {
            _tmpEntityId_1 = _cursor.getString(_cursorIndexOfEntityId_1);
          }
          // Same argument order as in getLevelById.
          _tmpLevelStatic = new LevelStatic(_tmpType,_tmpStaticLevelId,_tmpIsPublished,_tmpChildren,_tmpVersion,_tmpEntityId,_tmpUnlockStrategy,_tmpEvaluationType,_tmpName,_tmpDesc,_tmpMapId,_tmpSearchTextAnalyzed,_tmpMap_type,_tmpPublished,_tmpDisplayIndex,_tmpStaticRefMediaIds,_tmpSyncTime);
        } else {
          _tmpLevelStatic = null;
        }
        final LevelUser _tmpLevelUser;
        // The user part is rebuilt under the same all-NULL rule as in getLevelById.
        if (!(_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfReattemptVersion) && _cursor.isNull(_cursorIndexOfUserLevelId) && _cursor.isNull(_cursorIndexOfCompletedChildIds) && _cursor.isNull(_cursorIndexOfActiveChildIds) && _cursor.isNull(_cursorIndexOfLockedChildIds) && _cursor.isNull(_cursorIndexOfRefMediaIds))) {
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
          final String _tmpUserLevelId;
          if (_cursor.isNull(_cursorIndexOfUserLevelId)) {
            _tmpUserLevelId = null;
          } else {
            _tmpUserLevelId = _cursor.getString(_cursorIndexOfUserLevelId);
          }
          final List<String> _tmpCompletedChildIds;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfCompletedChildIds)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfCompletedChildIds);
          }
          _tmpCompletedChildIds = __stringListConverter.fromDatabase(_tmp_5);
          final List<String> _tmpActiveChildIds;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfActiveChildIds)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfActiveChildIds);
          }
          _tmpActiveChildIds = __stringListConverter.fromDatabase(_tmp_6);
          final List<String> _tmpLockedChildIds;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfLockedChildIds)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfLockedChildIds);
          }
          _tmpLockedChildIds = __stringListConverter.fromDatabase(_tmp_7);
          final List<String> _tmpRefMediaIds;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfRefMediaIds)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfRefMediaIds);
          }
          _tmpRefMediaIds = __stringListConverter.fromDatabase(_tmp_8);
          _tmpLevelUser = new LevelUser(_tmpGroupId,_tmpState,_tmpReattemptVersion,_tmpUserLevelId,_tmpCompletedChildIds,_tmpActiveChildIds,_tmpLockedChildIds,_tmpRefMediaIds);
        } else {
          _tmpLevelUser = null;
        }
        // The returned Level is built from the first row only.
        _result = new Level(_tmpId,_tmpLevelStatic,_tmpLevelUser);
      } else {
        // No linked level gives null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally covers the null and non-null paths alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every row whose id is in ids, building one placeholder per element. For example, three
   * ids give IN (?,?,?), bound in list order. An empty list gives IN (), which SQLite treats as
   * matching nothing; a null list throws at ids.size(); a null element binds NULL and matches no
   * row. The list length is limited by SQLite's cap on bound parameters.
   */
  @Override
  public void deleteByIds(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because the number of placeholders depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM mt_learning_object_level WHERE id IN (");
    final int _inputSize = ids.size();
    // appendPlaceholders writes size question marks separated by commas.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each call rather than held in a shared statement, since the SQL text changes
    // with the list size.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Parameters are numbered from 1 in list order; duplicate ids just bind the same value twice.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction and only execution runs inside it; a throw skips
    // setTransactionSuccessful, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which this method does not pass on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a Flowable that runs the query when subscribed and again whenever
   * mt_learning_object_level or mt_course_level is invalidated, emitting the full list each time.
   * The inner join keeps only levels that have a course-level row with a matching levelId, and a
   * level with several such rows appears once per row.
   */
  @Override
  public io.reactivex.Flowable<List<LevelVO>> observeLevelVos(final String courseId, final int version) {
    // Selects only the seven columns LevelVO needs instead of whole rows; lol.version = ? means
    // that levels with a NULL version never appear.
    final String _sql = "SELECT lol.id, lol.children, lol.unlockStrategy, lol.lockedChildIds, lol.activeChildIds, lol.completedChildIds, cl.isLocked from mt_learning_object_level lol INNER JOIN mt_course_level cl ON lol.id = cl.levelId WHERE lol.entityId = ? AND lol.version = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    _argIndex = 2;
    // Both arguments are bound once here, and every rerun of the query reuses them for the life of
    // the stream.
    _statement.bindLong(_argIndex, version);
    // The false flag means the query is not wrapped in a transaction; the table names listed are
    // the ones whose writes trigger a rerun, so changes to any other table do not refresh this
    // list.
    return RxRoom.createFlowable(__db, false, new String[]{"mt_learning_object_level","mt_course_level"}, new Callable<List<LevelVO>>() {
      @Override
      public List<LevelVO> call() throws Exception {
        // Runs on every refresh; the cursor is closed each run, while the bound query is kept for
        // the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups by name match the aliases in the SELECT list; isLocked comes from the
          // course-level table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfUnlockStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStrategy");
          final int _cursorIndexOfLockedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedChildIds");
          final int _cursorIndexOfActiveChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "activeChildIds");
          final int _cursorIndexOfCompletedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "completedChildIds");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          // Presized from the row count; an empty join emits an empty list rather than nothing.
          final List<LevelVO> _result = new ArrayList<LevelVO>(_cursor.getCount());
          // Each row becomes one LevelVO, so duplicated join rows give duplicated entries.
          while(_cursor.moveToNext()) {
            final LevelVO _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final List<Children> _tmpChildren;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChildren)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildren);
            }
            // children is rebuilt by the same converter that wrote it, and a NULL column passes
            // null to it.
            _tmpChildren = __childrenListConverter.fromDatabase(_tmp);
            final int _tmpUnlockStrategy;
            // unlockStrategy is a primitive int read without a NULL check.
            _tmpUnlockStrategy = _cursor.getInt(_cursorIndexOfUnlockStrategy);
            final List<String> _tmpLockedChildIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLockedChildIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLockedChildIds);
            }
            _tmpLockedChildIds = __stringListConverter.fromDatabase(_tmp_1);
            final List<String> _tmpActiveChildIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActiveChildIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfActiveChildIds);
            }
            _tmpActiveChildIds = __stringListConverter.fromDatabase(_tmp_2);
            final List<String> _tmpCompletedChildIds;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCompletedChildIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCompletedChildIds);
            }
            _tmpCompletedChildIds = __stringListConverter.fromDatabase(_tmp_3);
            final boolean _tmpIsLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_4 != 0;
            // LevelVO takes completed, active and locked in that order, the reverse of the SELECT
            // list, so the three lists must be matched by name, not by position.
            _item = new LevelVO(_tmpId,_tmpChildren,_tmpIsLocked,_tmpUnlockStrategy,_tmpCompletedChildIds,_tmpActiveChildIds,_tmpLockedChildIds);
            _result.add(_item);
          }
          // An exception thrown while mapping reaches subscribers as a stream error.
          return _result;
        } finally {
          // Only the cursor is closed here; the query object must outlive this run.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, because every
      // rerun still needs its bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByCourseId(final String courseId) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUnlockLevels.acquire();
    int _argIndex = 1;
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnlockLevels.release(_stmt);
    }
  }

  /**
   * Returns an Observable of all levels with the given entityId and version, rerun whenever
   * mt_learning_object_level changes; writes to other tables do not trigger it. A null entityId
   * binds NULL, so the emitted list is then always empty.
   */
  @Override
  public io.reactivex.Observable<List<Level>> observeLevels(final String entityId, final int version) {
    // version=? is an exact match, so a level stored with a NULL version is never emitted.
    final String _sql = "SELECT * FROM  mt_learning_object_level WHERE entityId = ? AND version=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    // The int version is bound once and stays fixed for the life of the stream.
    _statement.bindLong(_argIndex, version);
    // Only mt_learning_object_level is watched; the callable rebuilds full Level objects from
    // whole rows on each run.
    return RxRoom.createObservable(__db, false, new String[]{"mt_learning_object_level"}, new Callable<List<Level>>() {
      @Override
      public List<Level> call() throws Exception {
        // Each rerun opens a new cursor on the same bound query and closes it in finally, while
        // the query object stays alive for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStaticLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "staticLevelId");
          final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfUnlockStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStrategy");
          final int _cursorIndexOfEvaluationType = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
          final int _cursorIndexOfSearchTextAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTextAnalyzed");
          final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "map_type");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
          final int _cursorIndexOfStaticRefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staticRefMediaIds");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfReattemptVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
          final int _cursorIndexOfUserLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevelId");
          final int _cursorIndexOfCompletedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "completedChildIds");
          final int _cursorIndexOfActiveChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "activeChildIds");
          final int _cursorIndexOfLockedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedChildIds");
          final int _cursorIndexOfRefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "refMediaIds");
          // Presized from the row count; no matching rows emit an empty list.
          final List<Level> _result = new ArrayList<Level>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Level _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final LevelStatic _tmpLevelStatic;
            // The same all-NULL rule as getLevelById decides whether LevelStatic is rebuilt for
            // each row.
            if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStaticLevelId) && _cursor.isNull(_cursorIndexOfIsPublished) && _cursor.isNull(_cursorIndexOfChildren) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfUnlockStrategy) && _cursor.isNull(_cursorIndexOfEvaluationType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfMapId) && _cursor.isNull(_cursorIndexOfSearchTextAnalyzed) && _cursor.isNull(_cursorIndexOfMapType) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfDisplayIndex) && _cursor.isNull(_cursorIndexOfStaticRefMediaIds) && _cursor.isNull(_cursorIndexOfSyncTime))) {
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpStaticLevelId;
              if (_cursor.isNull(_cursorIndexOfStaticLevelId)) {
                _tmpStaticLevelId = null;
              } else {
                _tmpStaticLevelId = _cursor.getString(_cursorIndexOfStaticLevelId);
              }
              final int _tmpIsPublished;
              _tmpIsPublished = _cursor.getInt(_cursorIndexOfIsPublished);
              final List<Children> _tmpChildren;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChildren)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
              }
              _tmpChildren = __childrenListConverter.fromDatabase(_tmp_1);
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
              final EvaluationType _tmpEvaluationType;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfEvaluationType);
              }
              _tmpEvaluationType = __evaluationTypeConverter.fromDatabase(_tmp_2);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDesc;
              if (_cursor.isNull(_cursorIndexOfDesc)) {
                _tmpDesc = null;
              } else {
                _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
              }
              final String _tmpMapId;
              if (_cursor.isNull(_cursorIndexOfMapId)) {
                _tmpMapId = null;
              } else {
                _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
              }
              final String _tmpSearchTextAnalyzed;
              if (_cursor.isNull(_cursorIndexOfSearchTextAnalyzed)) {
                _tmpSearchTextAnalyzed = null;
              } else {
                _tmpSearchTextAnalyzed = _cursor.getString(_cursorIndexOfSearchTextAnalyzed);
              }
              final String _tmpMap_type;
              if (_cursor.isNull(_cursorIndexOfMapType)) {
                _tmpMap_type = null;
              } else {
                _tmpMap_type = _cursor.getString(_cursorIndexOfMapType);
              }
              final boolean _tmpPublished;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfPublished);
              _tmpPublished = _tmp_3 != 0;
              final Integer _tmpDisplayIndex;
              if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
                _tmpDisplayIndex = null;
              } else {
                _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
              }
              final List<String> _tmpStaticRefMediaIds;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfStaticRefMediaIds)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfStaticRefMediaIds);
              }
              _tmpStaticRefMediaIds = __stringListConverter.fromDatabase(_tmp_4);
              final long _tmpSyncTime;
              _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
              _tmpLevelStatic = new LevelStatic(_tmpType,_tmpStaticLevelId,_tmpIsPublished,_tmpChildren,_tmpVersion,_tmpEntityId,_tmpUnlockStrategy,_tmpEvaluationType,_tmpName,_tmpDesc,_tmpMapId,_tmpSearchTextAnalyzed,_tmpMap_type,_tmpPublished,_tmpDisplayIndex,_tmpStaticRefMediaIds,_tmpSyncTime);
            } else {
              _tmpLevelStatic = null;
            }
            final LevelUser _tmpLevelUser;
            // The user part of each row follows the same all-NULL rule.
            if (!(_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfReattemptVersion) && _cursor.isNull(_cursorIndexOfUserLevelId) && _cursor.isNull(_cursorIndexOfCompletedChildIds) && _cursor.isNull(_cursorIndexOfActiveChildIds) && _cursor.isNull(_cursorIndexOfLockedChildIds) && _cursor.isNull(_cursorIndexOfRefMediaIds))) {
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
              final String _tmpUserLevelId;
              if (_cursor.isNull(_cursorIndexOfUserLevelId)) {
                _tmpUserLevelId = null;
              } else {
                _tmpUserLevelId = _cursor.getString(_cursorIndexOfUserLevelId);
              }
              final List<String> _tmpCompletedChildIds;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCompletedChildIds)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfCompletedChildIds);
              }
              _tmpCompletedChildIds = __stringListConverter.fromDatabase(_tmp_5);
              final List<String> _tmpActiveChildIds;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfActiveChildIds)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfActiveChildIds);
              }
              _tmpActiveChildIds = __stringListConverter.fromDatabase(_tmp_6);
              final List<String> _tmpLockedChildIds;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLockedChildIds)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfLockedChildIds);
              }
              _tmpLockedChildIds = __stringListConverter.fromDatabase(_tmp_7);
              final List<String> _tmpRefMediaIds;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfRefMediaIds)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfRefMediaIds);
              }
              _tmpRefMediaIds = __stringListConverter.fromDatabase(_tmp_8);
              _tmpLevelUser = new LevelUser(_tmpGroupId,_tmpState,_tmpReattemptVersion,_tmpUserLevelId,_tmpCompletedChildIds,_tmpActiveChildIds,_tmpLockedChildIds,_tmpRefMediaIds);
            } else {
              _tmpLevelUser = null;
            }
            // Each row maps to its own Level in cursor order; no deduplication is done.
            _item = new Level(_tmpId,_tmpLevelStatic,_tmpLevelUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per run, and the query is released in finalize below.
          _cursor.close();
        }
      }

      // The bound query is released only when the callable is collected, since every rerun needs
      // it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads the levels whose id is in ids, one placeholder per element as in deleteByIds. Rows come
   * back in the order SQLite returns them, not the order of ids; an id with no row is left out,
   * and an id listed twice still yields its row once. An empty list gives an empty result, and a
   * null list throws at ids.size().
   */
  @Override
  public List<Level> getLevelsByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM  mt_learning_object_level WHERE id in (");
    // The list size sets both the placeholder count and the number of arguments the query expects.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No arguments besides the ids, so the count is just the list size.
    final int _argCount = 0 + _inputSize;
    // A pooled query sized to the list; the finally below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each id in list order from parameter 1; a null element binds NULL, which matches no
    // row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The guard runs after binding but before the blocking read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStaticLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "staticLevelId");
      final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfUnlockStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStrategy");
      final int _cursorIndexOfEvaluationType = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapId");
      final int _cursorIndexOfSearchTextAnalyzed = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTextAnalyzed");
      final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "map_type");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
      final int _cursorIndexOfStaticRefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staticRefMediaIds");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfReattemptVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
      final int _cursorIndexOfUserLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevelId");
      final int _cursorIndexOfCompletedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "completedChildIds");
      final int _cursorIndexOfActiveChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "activeChildIds");
      final int _cursorIndexOfLockedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedChildIds");
      final int _cursorIndexOfRefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "refMediaIds");
      // Presized from the row count, so an empty match gives an empty list, never null.
      final List<Level> _result = new ArrayList<Level>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Level _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final LevelStatic _tmpLevelStatic;
        // LevelStatic is rebuilt per row under the same all-NULL rule as getLevelById.
        if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStaticLevelId) && _cursor.isNull(_cursorIndexOfIsPublished) && _cursor.isNull(_cursorIndexOfChildren) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfUnlockStrategy) && _cursor.isNull(_cursorIndexOfEvaluationType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfMapId) && _cursor.isNull(_cursorIndexOfSearchTextAnalyzed) && _cursor.isNull(_cursorIndexOfMapType) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfDisplayIndex) && _cursor.isNull(_cursorIndexOfStaticRefMediaIds) && _cursor.isNull(_cursorIndexOfSyncTime))) {
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final String _tmpStaticLevelId;
          if (_cursor.isNull(_cursorIndexOfStaticLevelId)) {
            _tmpStaticLevelId = null;
          } else {
            _tmpStaticLevelId = _cursor.getString(_cursorIndexOfStaticLevelId);
          }
          final int _tmpIsPublished;
          _tmpIsPublished = _cursor.getInt(_cursorIndexOfIsPublished);
          final List<Children> _tmpChildren;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfChildren)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
          }
          _tmpChildren = __childrenListConverter.fromDatabase(_tmp_1);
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
          final EvaluationType _tmpEvaluationType;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfEvaluationType);
          }
          _tmpEvaluationType = __evaluationTypeConverter.fromDatabase(_tmp_2);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDesc;
          if (_cursor.isNull(_cursorIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
          }
          final String _tmpMapId;
          if (_cursor.isNull(_cursorIndexOfMapId)) {
            _tmpMapId = null;
          } else {
            _tmpMapId = _cursor.getString(_cursorIndexOfMapId);
          }
          final String _tmpSearchTextAnalyzed;
          if (_cursor.isNull(_cursorIndexOfSearchTextAnalyzed)) {
            _tmpSearchTextAnalyzed = null;
          } else {
            _tmpSearchTextAnalyzed = _cursor.getString(_cursorIndexOfSearchTextAnalyzed);
          }
          final String _tmpMap_type;
          if (_cursor.isNull(_cursorIndexOfMapType)) {
            _tmpMap_type = null;
          } else {
            _tmpMap_type = _cursor.getString(_cursorIndexOfMapType);
          }
          final boolean _tmpPublished;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfPublished);
          _tmpPublished = _tmp_3 != 0;
          final Integer _tmpDisplayIndex;
          if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
            _tmpDisplayIndex = null;
          } else {
            _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
          }
          final List<String> _tmpStaticRefMediaIds;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfStaticRefMediaIds)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfStaticRefMediaIds);
          }
          _tmpStaticRefMediaIds = __stringListConverter.fromDatabase(_tmp_4);
          final long _tmpSyncTime;
          _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
          _tmpLevelStatic = new LevelStatic(_tmpType,_tmpStaticLevelId,_tmpIsPublished,_tmpChildren,_tmpVersion,_tmpEntityId,_tmpUnlockStrategy,_tmpEvaluationType,_tmpName,_tmpDesc,_tmpMapId,_tmpSearchTextAnalyzed,_tmpMap_type,_tmpPublished,_tmpDisplayIndex,_tmpStaticRefMediaIds,_tmpSyncTime);
        } else {
          _tmpLevelStatic = null;
        }
        final LevelUser _tmpLevelUser;
        // LevelUser is rebuilt per row unless all eight of its columns are NULL.
        if (!(_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfReattemptVersion) && _cursor.isNull(_cursorIndexOfUserLevelId) && _cursor.isNull(_cursorIndexOfCompletedChildIds) && _cursor.isNull(_cursorIndexOfActiveChildIds) && _cursor.isNull(_cursorIndexOfLockedChildIds) && _cursor.isNull(_cursorIndexOfRefMediaIds))) {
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
          final String _tmpUserLevelId;
          if (_cursor.isNull(_cursorIndexOfUserLevelId)) {
            _tmpUserLevelId = null;
          } else {
            _tmpUserLevelId = _cursor.getString(_cursorIndexOfUserLevelId);
          }
          final List<String> _tmpCompletedChildIds;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfCompletedChildIds)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfCompletedChildIds);
          }
          _tmpCompletedChildIds = __stringListConverter.fromDatabase(_tmp_5);
          final List<String> _tmpActiveChildIds;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfActiveChildIds)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfActiveChildIds);
          }
          _tmpActiveChildIds = __stringListConverter.fromDatabase(_tmp_6);
          final List<String> _tmpLockedChildIds;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfLockedChildIds)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfLockedChildIds);
          }
          _tmpLockedChildIds = __stringListConverter.fromDatabase(_tmp_7);
          final List<String> _tmpRefMediaIds;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfRefMediaIds)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfRefMediaIds);
          }
          _tmpRefMediaIds = __stringListConverter.fromDatabase(_tmp_8);
          _tmpLevelUser = new LevelUser(_tmpGroupId,_tmpState,_tmpReattemptVersion,_tmpUserLevelId,_tmpCompletedChildIds,_tmpActiveChildIds,_tmpLockedChildIds,_tmpRefMediaIds);
        } else {
          _tmpLevelUser = null;
        }
        // Each row gives one Level; the list holds them in cursor order.
        _item_1 = new Level(_tmpId,_tmpLevelStatic,_tmpLevelUser);
        _result.add(_item_1);
      }
      // The result may be shorter than ids when some ids have no row or are repeated.
      return _result;
    } finally {
      // Cursor close and query release run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies the same filter as getLevelIds, entityId equal and syncTime strictly below cutoff,
   * through the DaoQueries helper instead of a hand-built cursor loop.
   */
  @Override
  public List<String> getStaleIds(String entityId, long cutoff) {
    // Passes the database, the SQL and both arguments in placeholder order: entityId first, then
    // cutoff.
    return DaoQueries.queryStrings(__db, "SELECT id FROM mt_learning_object_level WHERE entityId = ? AND syncTime < ?", entityId, cutoff);
  }
}
