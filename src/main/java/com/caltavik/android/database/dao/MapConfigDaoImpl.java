/*
 * Stores and loads map configurations in the mt_map table. A map's path and stops lists are turned
 * into single strings by two converter objects held as fields. Its nested background image and
 * stop style are flattened into prefixed columns, giving eleven columns in all. The constructor
 * builds an INSERT OR REPLACE adapter used by insertAll and passes it, with a delete adapter keyed
 * on id, to the base class. getById runs a one-parameter SELECT, rebuilds the nested objects from
 * those columns, and always closes the cursor and releases the pooled query.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.caltavik.android.database.converters.CoordinateListConverter;
import com.caltavik.android.database.converters.MapStopsConverter;
import com.caltavik.android.database.entities.content.course.Coordinate;
import com.caltavik.android.database.entities.content.course.MapBackground;
import com.caltavik.android.database.entities.content.course.MapConfig;
import com.caltavik.android.database.entities.content.course.MapImage;
import com.caltavik.android.database.entities.content.course.MapStop;
import com.caltavik.android.database.entities.content.course.StopCSS;

import java.util.Collections;
import java.util.List;

public final class MapConfigDaoImpl extends GenericDaoImpl<MapConfig> implements MapConfigDao {
  /**
   * Opens transactions and runs queries; the same instance is also handed to the base class.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<MapConfig> insertionAdapter;

  /**
   * Used on the write side through fromCoordinateList and on the read side through
   * toCoordinateList. The string stored in path must therefore be one the read side can parse
   * back.
   */
  private final CoordinateListConverter pathConverter = new CoordinateListConverter();

  /**
   * Plays the same role for the stops column: fromMapStopList on write, toMapStopList on read.
   */
  private final MapStopsConverter stopsConverter = new MapStopsConverter();

  public MapConfigDaoImpl(RoomDatabase database) {
    super(database);
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MapConfig>(database) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 11 below. The backgroundobj* columns hold
        // the flattened image of the background, and the stopCSS* columns hold the flattened
        // StopCSS.
        return "INSERT OR REPLACE INTO `mt_map` (`id`,`path`,`stops`,`mapType`,`backgroundobjprocessed_path`,`backgroundobjwidth`,`backgroundobjheight`,`stopCSSwidth`,`stopCSSheight`,`stopCSSbackground`,`stopCSSposition`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, MapConfig entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final String _tmp;
        // The converter's output decides the binding: a null string is bound as NULL, and anything
        // else is bound as text.
        _tmp = MapConfigDaoImpl.this.pathConverter.fromCoordinateList(entity.getPath());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = MapConfigDaoImpl.this.stopsConverter.fromMapStopList(entity.getStops());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        // mapType is a primitive int, so it is always bound and is never NULL.
        statement.bindLong(4, entity.getMapType());
        // The background is two levels deep. If either the background or its image is null, all
        // three image columns are bound NULL, so every placeholder still gets a value.
        final MapBackground _tmpBackground = entity.getBackground();
        if (_tmpBackground != null) {
          final MapImage _tmpObj = _tmpBackground.getObj();
          if (_tmpObj != null) {
            if (_tmpObj.getProcessed_path() == null) {
              statement.bindNull(5);
            } else {
              statement.bindString(5, _tmpObj.getProcessed_path());
            }
            // Width and height are boxed Integers here, so each one can be NULL on its own.
            if (_tmpObj.getWidth() == null) {
              statement.bindNull(6);
            } else {
              statement.bindLong(6, _tmpObj.getWidth());
            }
            if (_tmpObj.getHeight() == null) {
              statement.bindNull(7);
            } else {
              statement.bindLong(7, _tmpObj.getHeight());
            }
          } else {
            statement.bindNull(5);
            statement.bindNull(6);
            statement.bindNull(7);
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        // StopCSS width and height are primitives, so for a present StopCSS, columns 8 and 9 are
        // never NULL. A null StopCSS writes NULL into all four columns, which is how getById later
        // reads it back as null.
        final StopCSS _tmpStopCSS = entity.getStopCSS();
        if (_tmpStopCSS != null) {
          statement.bindLong(8, _tmpStopCSS.getWidth());
          statement.bindLong(9, _tmpStopCSS.getHeight());
          if (_tmpStopCSS.getBackground() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpStopCSS.getBackground());
          }
          if (_tmpStopCSS.getPosition() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpStopCSS.getPosition());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    };
    // The following statements are built but not kept.
    new EntityInsertionAdapter<MapConfig>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_map` (`id`,`path`,`stops`,`mapType`,`backgroundobjprocessed_path`,`backgroundobjwidth`,`backgroundobjheight`,`stopCSSwidth`,`stopCSSheight`,`stopCSSbackground`,`stopCSSposition`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, MapConfig entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final String _tmp;
        _tmp = MapConfigDaoImpl.this.pathConverter.fromCoordinateList(entity.getPath());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = MapConfigDaoImpl.this.stopsConverter.fromMapStopList(entity.getStops());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        statement.bindLong(4, entity.getMapType());
        final MapBackground _tmpBackground = entity.getBackground();
        if (_tmpBackground != null) {
          final MapImage _tmpObj = _tmpBackground.getObj();
          if (_tmpObj != null) {
            if (_tmpObj.getProcessed_path() == null) {
              statement.bindNull(5);
            } else {
              statement.bindString(5, _tmpObj.getProcessed_path());
            }
            if (_tmpObj.getWidth() == null) {
              statement.bindNull(6);
            } else {
              statement.bindLong(6, _tmpObj.getWidth());
            }
            if (_tmpObj.getHeight() == null) {
              statement.bindNull(7);
            } else {
              statement.bindLong(7, _tmpObj.getHeight());
            }
          } else {
            statement.bindNull(5);
            statement.bindNull(6);
            statement.bindNull(7);
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        final StopCSS _tmpStopCSS = entity.getStopCSS();
        if (_tmpStopCSS != null) {
          statement.bindLong(8, _tmpStopCSS.getWidth());
          statement.bindLong(9, _tmpStopCSS.getHeight());
          if (_tmpStopCSS.getBackground() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpStopCSS.getBackground());
          }
          if (_tmpStopCSS.getPosition() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpStopCSS.getPosition());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    };
    // Deletes match on id alone; an entity with a null id binds NULL and so matches no row.
    setGenericAdapters(insertionAdapter, new EntityDeletionOrUpdateAdapter<MapConfig>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mt_map` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, MapConfig entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    });
    new EntityDeletionOrUpdateAdapter<MapConfig>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_map` SET `id` = ?,`path` = ?,`stops` = ?,`mapType` = ?,`backgroundobjprocessed_path` = ?,`backgroundobjwidth` = ?,`backgroundobjheight` = ?,`stopCSSwidth` = ?,`stopCSSheight` = ?,`stopCSSbackground` = ?,`stopCSSposition` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, MapConfig entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final String _tmp;
        _tmp = MapConfigDaoImpl.this.pathConverter.fromCoordinateList(entity.getPath());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = MapConfigDaoImpl.this.stopsConverter.fromMapStopList(entity.getStops());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        statement.bindLong(4, entity.getMapType());
        final MapBackground _tmpBackground = entity.getBackground();
        if (_tmpBackground != null) {
          final MapImage _tmpObj = _tmpBackground.getObj();
          if (_tmpObj != null) {
            if (_tmpObj.getProcessed_path() == null) {
              statement.bindNull(5);
            } else {
              statement.bindString(5, _tmpObj.getProcessed_path());
            }
            if (_tmpObj.getWidth() == null) {
              statement.bindNull(6);
            } else {
              statement.bindLong(6, _tmpObj.getWidth());
            }
            if (_tmpObj.getHeight() == null) {
              statement.bindNull(7);
            } else {
              statement.bindLong(7, _tmpObj.getHeight());
            }
          } else {
            statement.bindNull(5);
            statement.bindNull(6);
            statement.bindNull(7);
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        final StopCSS _tmpStopCSS = entity.getStopCSS();
        if (_tmpStopCSS != null) {
          statement.bindLong(8, _tmpStopCSS.getWidth());
          statement.bindLong(9, _tmpStopCSS.getHeight());
          if (_tmpStopCSS.getBackground() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpStopCSS.getBackground());
          }
          if (_tmpStopCSS.getPosition() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpStopCSS.getPosition());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getId());
        }
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_map";
        return _query;
      }
    };
  }

  /**
   * Reports no converter classes; the two converters used in this class are instance fields called
   * directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * All varargs objects are inserted in one transaction. An exception on any row skips
   * setTransactionSuccessful, and endTransaction then rolls back the whole call. The result holds
   * one row id per object, in argument order.
   */
  @Override
  public List<Long> insertAll(MapConfig... objects) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      List<Long> _result = this.insertionAdapter.insertAndReturnIdsList(objects);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public MapConfig getById(String id) {
    // IN with a single placeholder behaves like id = ?. A null id binds NULL, which matches no
    // row, so the method then returns null.
    final String _sql = "SELECT * FROM mt_map WHERE id in (?)";
    // Acquired from Room's statement pool with one argument slot, and released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    this.database.assertNotSuspendingTransaction();
    // The query runs on the calling thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once; a missing column throws here rather than
      // producing wrong data later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfStops = CursorUtil.getColumnIndexOrThrow(_cursor, "stops");
      final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
      final int _cursorIndexOfObjProcessedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundobjprocessed_path");
      final int _cursorIndexOfObjWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundobjwidth");
      final int _cursorIndexOfObjHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundobjheight");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "stopCSSwidth");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "stopCSSheight");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "stopCSSbackground");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "stopCSSposition");
      final MapConfig _result;
      // Only the first matching row is read; if no row matches, the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final List<Coordinate> _tmpPath_1;
        // The raw string, possibly null, goes straight to the converter, so what a NULL path
        // column becomes is decided by toCoordinateList.
        _tmpPath_1 = this.pathConverter.toCoordinateList(_tmpPath);
        final String _tmpStops;
        if (_cursor.isNull(_cursorIndexOfStops)) {
          _tmpStops = null;
        } else {
          _tmpStops = _cursor.getString(_cursorIndexOfStops);
        }
        final List<MapStop> _tmpStops_1;
        _tmpStops_1 = this.stopsConverter.toMapStopList(_tmpStops);
        final int _tmpMapType;
        // Read with getInt and no null check, matching the primitive that is always bound on
        // write.
        _tmpMapType = _cursor.getInt(_cursorIndexOfMapType);
        final MapBackground _tmpBackground;
        // The background is rebuilt only if at least one of its three columns is non-NULL. The
        // write side stores three NULLs both for a null background and for a background whose
        // image is null, so both cases read back as a null background. An image whose path, width
        // and height are all null also reads back as a null background.
        if (_cursor.isNull(_cursorIndexOfObjProcessedPath) && _cursor.isNull(_cursorIndexOfObjWidth) && _cursor.isNull(_cursorIndexOfObjHeight)) {
          _tmpBackground = null;
        } else {
          final MapImage _tmpObj;
          if (_cursor.isNull(_cursorIndexOfObjProcessedPath) && _cursor.isNull(_cursorIndexOfObjWidth) && _cursor.isNull(_cursorIndexOfObjHeight)) {
            _tmpObj = null;
          } else {
            final String _tmpProcessed_path;
            if (_cursor.isNull(_cursorIndexOfObjProcessedPath)) {
              _tmpProcessed_path = null;
            } else {
              _tmpProcessed_path = _cursor.getString(_cursorIndexOfObjProcessedPath);
            }
            final Integer _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfObjWidth)) {
              _tmpWidth = null;
            } else {
              // Width and height come back as boxed Integers, so a NULL column stays null instead
              // of becoming 0.
              _tmpWidth = _cursor.getInt(_cursorIndexOfObjWidth);
            }
            final Integer _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfObjHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getInt(_cursorIndexOfObjHeight);
            }
            // An image is built as soon as any one of its three fields is present; the absent
            // fields stay null.
            _tmpObj = new MapImage(_tmpProcessed_path,_tmpWidth,_tmpHeight);
          }
          _tmpBackground = new MapBackground(_tmpObj);
        }
        final StopCSS _tmpStopCSS;
        // StopCSS is rebuilt when any of its four columns is non-NULL. After a write through this
        // class, that means a StopCSS was present. Width and height are then read with getInt and
        // no null check, since the write side always binds them for a present StopCSS.
        if (_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfBackground) && _cursor.isNull(_cursorIndexOfPosition)) {
          _tmpStopCSS = null;
        } else {
          final int _tmpWidth_1;
          _tmpWidth_1 = _cursor.getInt(_cursorIndexOfWidth);
          final int _tmpHeight_1;
          _tmpHeight_1 = _cursor.getInt(_cursorIndexOfHeight);
          final String _tmpBackground_1;
          if (_cursor.isNull(_cursorIndexOfBackground)) {
            _tmpBackground_1 = null;
          } else {
            _tmpBackground_1 = _cursor.getString(_cursorIndexOfBackground);
          }
          final String _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          }
          _tmpStopCSS = new StopCSS(_tmpWidth_1,_tmpHeight_1,_tmpBackground_1,_tmpPosition);
        }
        // The argument order follows MapConfig's constructor (id, background, path, stops,
        // mapType, stopCSS), not the order of the columns.
        _result = new MapConfig(_tmpId,_tmpBackground,_tmpPath_1,_tmpStops_1,_tmpMapType,_tmpStopCSS);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether the method returns a result or throws: the cursor is closed and the query is
      // handed back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
