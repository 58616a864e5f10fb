/*
 * Stores rows that link a tag to a series in mt_featured_category_tag_series_rel. Each row has an
 * id, a tagID and a name, and the pair (id, tagID) identifies the row when deleting. The
 * constructor builds a REPLACE insertion adapter for upsertAll and passes it, with a delete
 * adapter on that pair, to the base class through setGenericAdapters. getIdsByTagId binds the tag
 * once and returns an RxRoom Observable. The Observable re-reads the id column whenever the table
 * changes.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import com.caltavik.android.vos.featuredcategory.FeaturedCategoryTagSeriesDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeaturedCategoryTagSeriesDaoImpl extends GenericDaoImpl<FeaturedCategoryTagSeriesDetail> implements FeaturedCategoryTagSeriesDao {
  /**
   * The shared database handle used for upsertAll's transaction and for the Observable's queries.
   */
  private final androidx.room.RoomDatabase __db;

  /**
   * The REPLACE adapter used by upsertAll and handed to the base class.
   */
  private final androidx.room.EntityInsertionAdapter<FeaturedCategoryTagSeriesDetail> __insertionAdapterOfFeaturedCategoryTagSeriesDetail;

  public FeaturedCategoryTagSeriesDaoImpl(androidx.room.RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfFeaturedCategoryTagSeriesDetail = new androidx.room.EntityInsertionAdapter<FeaturedCategoryTagSeriesDetail>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict, OR REPLACE drops the old row and inserts the new one, so
        // upserting a relation that is already stored overwrites its name.
        return "INSERT OR REPLACE INTO `mt_featured_category_tag_series_rel` (`id`,`tagID`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, FeaturedCategoryTagSeriesDetail value) {
        // Each of the three string fields binds SQL NULL when absent, because bindString is not
        // given null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTagID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagID());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    // The following adapters are created but not kept
    new androidx.room.EntityInsertionAdapter<FeaturedCategoryTagSeriesDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_featured_category_tag_series_rel` (`id`,`tagID`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, FeaturedCategoryTagSeriesDetail value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTagID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagID());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    // The base class is given the REPLACE adapter together with the delete adapter defined inline.
    setGenericAdapters(__insertionAdapterOfFeaturedCategoryTagSeriesDetail, new androidx.room.EntityDeletionOrUpdateAdapter<FeaturedCategoryTagSeriesDetail>(__db) {
      @Override
      public String createQuery() {
        // Both id and tagID must match. If either is null it binds NULL, and since `= NULL` never
        // holds, no row is deleted.
        return "DELETE FROM `mt_featured_category_tag_series_rel` WHERE `id` = ? AND `tagID` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, FeaturedCategoryTagSeriesDetail value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTagID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagID());
        }
      }
    });
    new androidx.room.EntityDeletionOrUpdateAdapter<FeaturedCategoryTagSeriesDetail>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_featured_category_tag_series_rel` SET `id` = ?,`tagID` = ?,`name` = ? WHERE `id` = ? AND `tagID` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, FeaturedCategoryTagSeriesDetail value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTagID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagID());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getTagID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTagID());
        }
      }
    };
  }

  /**
   * No converter classes are needed because every column here is a plain string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The try/finally makes __db.endTransaction() run even if an insert throws. __db.setTransactionSuccessful() is reached only when all
   * inserts succeeded.
   */
  @Override
  public List<Long> upsertAll(FeaturedCategoryTagSeriesDetail... featuredCategoryTagSeriesDetail) {
    // This is Room's guard against making this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id for each relation, in argument order. An empty varargs array gives an empty
      // list.
      List<Long> _result = __insertionAdapterOfFeaturedCategoryTagSeriesDetail.insertAndReturnIdsList(featuredCategoryTagSeriesDetail);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public io.reactivex.Observable<List<String>> getIdsByTagId(String tagId) {
    // Only the id column is selected, so the loop below reads column index 0 and does no name
    // lookup.
    final String _sql = "SELECT id FROM mt_featured_category_tag_series_rel WHERE tagID = ?";
    // The 1 is the number of placeholders, which matches the single tagID parameter.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tagId binds NULL, and `tagID = NULL` matches no row, so the stream emits empty lists.
    // For example, with rows (a, t1) and (b, t1), passing "t1" emits [a, b], while passing null
    // emits [].
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagId);
    }
    // Room watches this table name and runs the Callable again on each change, so subscribers see
    // the id list follow inserts and deletes.
    return androidx.room.RxRoom.createObservable(__db, false, new String[]{"mt_featured_category_tag_series_rel"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A NULL id is added to the list as null, not skipped, so the list size always equals
            // the row count.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is reused by every re-query, so it goes back to the pool only when the
      // Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
