/*
 * Stores featured categories in the mt_featured_category table through Room and reads them back
 * with their tags from mt_featured_category_tag. The constructor compiles the SQL once into
 * adapters and shared statements kept in fields. Each write method acquires its statement, binds
 * the arguments, runs it inside a transaction and then releases it. observeFeaturedCategories
 * emits a new list whenever either table changes. It reads the category rows in two passes around
 * a helper that loads every matching tag row with one IN query, or in batches of 999 keys when
 * there are more.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.vos.dashboard.FeaturedCategoryTagVo;
import com.caltavik.android.vos.dashboard.FeaturedCategoryVo;
import com.caltavik.android.vos.featuredcategory.FeaturedCategory;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Every statement runs against the RoomDatabase passed to the constructor, and the same instance
 * is handed to GenericDaoImpl.
 */
@SuppressWarnings("unchecked")
public final class FeaturedCategoryDaoImpl extends GenericDaoImpl<FeaturedCategory> implements FeaturedCategoryDao {
  /**
   * Used here for transaction control and for queries; the superclass constructor receives the
   * same instance.
   */
  private final RoomDatabase db;

  /**
   * Replace-on-conflict insert used by insert(). It binds id, name, description, syncTime and
   * sortingOrder at indexes 1 to 5.
   */
  private final EntityInsertionAdapter<FeaturedCategory> __insertionAdapterOfFeaturedCategory;

  /**
   * Reusable compiled statement for the syncTime cutoff delete that deleteById runs. It must be
   * acquired before binding and released after the transaction ends.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  /**
   * Reusable compiled statement that stamps a new syncTime on one category row, selected by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public FeaturedCategoryDaoImpl(RoomDatabase __db) {
    super(__db);
    this.db = __db;
    this.__insertionAdapterOfFeaturedCategory = new EntityInsertionAdapter<FeaturedCategory>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a category whose id already exists has its old row removed and the new
        // one written, so syncing the same id again does not fail.
        return "INSERT OR REPLACE INTO `mt_featured_category` (`id`,`name`,`description`,`syncTime`,`sortingOrder`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedCategory entity) {
        // Nullable text columns bind SQL NULL explicitly, because each of the five placeholders
        // must be bound by index to match the column list.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getDescription());
        }
        // syncTime is bound with bindLong and has no null branch, unlike the text columns.
        stmt.bindLong(4, entity.getSyncTime());
        if (entity.getSortingOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getSortingOrder());
        }
      }
    };
    new EntityInsertionAdapter<FeaturedCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_featured_category` (`id`,`name`,`description`,`syncTime`,`sortingOrder`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedCategory entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getDescription());
        }
        stmt.bindLong(4, entity.getSyncTime());
        if (entity.getSortingOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getSortingOrder());
        }
      }
    };
    // Only two adapters are passed to the base class: the replace insert adapter and one that
    // deletes a row by its id.
    setGenericAdapters(__insertionAdapterOfFeaturedCategory, new EntityDeletionOrUpdateAdapter<FeaturedCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mt_featured_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedCategory entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
      }
    });
    new EntityDeletionOrUpdateAdapter<FeaturedCategory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_featured_category` SET `id` = ?,`name` = ?,`description` = ?,`syncTime` = ?,`sortingOrder` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedCategory entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getDescription());
        }
        stmt.bindLong(4, entity.getSyncTime());
        if (entity.getSortingOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getSortingOrder());
        }
        if (entity.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every category whose syncTime is strictly below the bound value. For example, a
        // cutoff of 1000 deletes rows stamped 999 but keeps rows stamped 1000.
        final String _query = "DELETE FROM mt_featured_category WHERE syncTime <?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE mt_featured_category SET syncTime = ? WHERE id = ?";
      }
    };
  }

  /**
   * Inserts all the given categories inside one transaction, so an exception on any row rolls back
   * the whole batch. It returns the SQLite row id of each inserted row, in argument order.
   */
  public List<Long> insert(final FeaturedCategory... entity) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfFeaturedCategory.insertAndReturnIdsList(entity);
      // Marking success before endTransaction is what commits. If insertAndReturnIdsList throws,
      // this line is skipped and endTransaction rolls back.
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long timestamp) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    _stmt.bindLong(1, timestamp);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      // endTransaction runs first, and the statement is released afterwards in finally, so it goes
      // back to reuse even when the delete throws.
      this.db.endTransaction();
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  @Override
  public void update(final long syncTime, final String categoryId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    _stmt.bindLong(1, syncTime);
    if (categoryId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, categoryId);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public List<String> getFeaturedCategoryIds() {
    final String _sql = "SELECT id FROM mt_featured_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even if
      // reading a row fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<FeaturedCategoryVo>> observeFeaturedCategories() {
    final String _sql = "SELECT * FROM mt_featured_category";
    // Acquired once and reused by every run of the callable. It is released only from the
    // callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(db, false, new String[]{"mt_featured_category_tag","mt_featured_category"}, new Callable<List<FeaturedCategoryVo>>() {
      @Override
      public List<FeaturedCategoryVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSortingOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortingOrder");
          // Maps each category id to the list its tags will be collected into. It is filled in the
          // first pass so that the tag query knows which ids to ask for.
          final ArrayMap<String, ArrayList<FeaturedCategoryTagVo>> _collectionTagsList = new ArrayMap<String, ArrayList<FeaturedCategoryTagVo>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfId);
            // Rows with the same id share one list, so the helper fills it once and every such row
            // sees the same tags.
            if (_collectionTagsList.get(_tmpKey) == null) {
              _collectionTagsList.put(_tmpKey, new ArrayList<FeaturedCategoryTagVo>());
            }
          }
          // Rewinds to before the first row so that the second loop starts again from row one.
          _cursor.moveToPosition(-1);
          // Fills the lists in _collectionTagsList in place. For example, categories A and B with
          // two tag rows for A and one for C give A two tags and B an empty list, and C's row is
          // dropped because C is not a key.
          __fetchRelationshipmtFeaturedCategoryTagAscomCaltavikAndroidVosDashboardFeaturedCategoryTagVo(_collectionTagsList);
          // Only id, name and sortingOrder are read; description and syncTime are not passed to
          // FeaturedCategoryVo.
          final List<FeaturedCategoryVo> _result = new ArrayList<FeaturedCategoryVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSortingOrder;
            if (_cursor.isNull(_cursorIndexOfSortingOrder)) {
              _tmpSortingOrder = null;
            } else {
              _tmpSortingOrder = _cursor.getString(_cursorIndexOfSortingOrder);
            }
            ArrayList<FeaturedCategoryTagVo> _tmpTagsList = _collectionTagsList.get(_cursor.getString(_cursorIndexOfId));
            // Falls back to an empty list so that setTagsList never receives null.
            if(_tmpTagsList == null) {
              _tmpTagsList = new ArrayList<FeaturedCategoryTagVo>();
            }
            final FeaturedCategoryVo _item;
            _item = new FeaturedCategoryVo(_tmpId,_tmpName,_tmpSortingOrder);
            _item.setTagsList(_tmpTagsList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query lives as long as the callable, so it goes back to the pool when the
        // callable is finalized, not after each run.
        _statement.release();
      }
    });
  }

  private void __fetchRelationshipmtFeaturedCategoryTagAscomCaltavikAndroidVosDashboardFeaturedCategoryTagVo(
      final ArrayMap<String, ArrayList<FeaturedCategoryTagVo>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large maps into batches of at most 999 bind parameters
    if (_map.size() > 999) {
      // Each batch map holds the same list objects as _map, so tags added through a batch land in
      // the caller's lists. For example, 2100 keys run as batches of 999, 999 and 102.
      ArrayMap<String, ArrayList<FeaturedCategoryTagVo>> _tmpInnerMap = new ArrayMap<String, ArrayList<FeaturedCategoryTagVo>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmtFeaturedCategoryTagAscomCaltavikAndroidVosDashboardFeaturedCategoryTagVo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FeaturedCategoryTagVo>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. When the key count is an exact multiple of 999, this count
      // is 0 and nothing more runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipmtFeaturedCategoryTagAscomCaltavikAndroidVosDashboardFeaturedCategoryTagVo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`categoryId`,`tagName`,`image`,`url`,`displayOrder` FROM `mt_featured_category_tag` WHERE `categoryId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one comma-separated ? per key; three keys, for example, give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set iteration order starting at index 1, so they match the
    // placeholders one to one.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "categoryId");
      // If the result has no categoryId column, no row can be matched to a key, so the lists are
      // left as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      while (_cursor.moveToNext()) {
        // Rows whose categoryId is not a key in this map are skipped.
        final ArrayList<FeaturedCategoryTagVo> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final FeaturedCategoryTagVo _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
          }
          final String _tmpTagName;
          if (_cursor.isNull(_cursorIndexOfTagName)) {
            _tmpTagName = null;
          } else {
            _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final Integer _tmpDisplayOrder;
          if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
            _tmpDisplayOrder = null;
          } else {
            // displayOrder stays null when the column is NULL instead of defaulting to 0.
            _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
          }
          _item_1 = new FeaturedCategoryTagVo(_tmpId,_tmpCategoryId,_tmpTagName,_tmpImage,_tmpUrl,_tmpDisplayOrder);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because no column here goes through a type converter; every field binds
   * directly as text or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
