/*
 * Stores featured category tags in mt_featured_category_tag, where delete and update select a row
 * by the pair of id and categoryId. The constructor builds a replace insert adapter, a delete
 * adapter keyed on both columns, and a shared statement that prunes a category's stale tags.
 * insert and deleteOlderThanForCategory each wrap their statement in a transaction. These are the
 * rows that FeaturedCategoryDaoImpl reads back by categoryId.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.vos.featuredcategory.FeaturedCategoryTag;

import java.util.Collections;
import java.util.List;

/**
 * All statements use the RoomDatabase given to the constructor, which is also passed to
 * GenericDaoImpl.
 */
@SuppressWarnings("unchecked")
public final class FeaturedCategoryTagDaoImpl extends GenericDaoImpl<FeaturedCategoryTag> implements FeaturedCategoryTagDao {
  private final RoomDatabase db;

  /**
   * Replace-on-conflict insert. It binds id, categoryId, tagName, image, url, syncTime and
   * displayOrder at indexes 1 to 7.
   */
  private final EntityInsertionAdapter<FeaturedCategoryTag> __insertionAdapterOfFeaturedCategoryTag;

  /**
   * Reusable compiled delete for one category's tags older than a cutoff. It is acquired, bound,
   * run and then released.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThanForCategory;

  public FeaturedCategoryTagDaoImpl(RoomDatabase __db) {
    super(__db);
    this.db = __db;
    this.__insertionAdapterOfFeaturedCategoryTag = new EntityInsertionAdapter<FeaturedCategoryTag>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a tag synced again overwrite the row it conflicts with instead of
        // failing.
        return "INSERT OR REPLACE INTO `mt_featured_category_tag` (`id`,`categoryId`,`tagName`,`image`,`url`,`syncTime`,`displayOrder`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedCategoryTag entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getCategoryId());
        }
        if (entity.getTagName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTagName());
        }
        if (entity.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getImage());
        }
        if (entity.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getUrl());
        }
        stmt.bindLong(6, entity.getSyncTime());
        // displayOrder is a nullable number, so it binds either NULL or a long; a null written
        // here is read back as null, not 0.
        if (entity.getDisplayOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getDisplayOrder());
        }
      }
    };
    new EntityInsertionAdapter<FeaturedCategoryTag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_featured_category_tag` (`id`,`categoryId`,`tagName`,`image`,`url`,`syncTime`,`displayOrder`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedCategoryTag entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getCategoryId());
        }
        if (entity.getTagName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTagName());
        }
        if (entity.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getImage());
        }
        if (entity.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getUrl());
        }
        stmt.bindLong(6, entity.getSyncTime());
        if (entity.getDisplayOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getDisplayOrder());
        }
      }
    };
    // The delete adapter matches on both id and categoryId, so the same tag id under another
    // category is left untouched.
    setGenericAdapters(__insertionAdapterOfFeaturedCategoryTag, new EntityDeletionOrUpdateAdapter<FeaturedCategoryTag>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mt_featured_category_tag` WHERE `id` = ? AND `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedCategoryTag entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getCategoryId());
        }
      }
    });
    new EntityDeletionOrUpdateAdapter<FeaturedCategoryTag>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_featured_category_tag` SET `id` = ?,`categoryId` = ?,`tagName` = ?,`image` = ?,`url` = ?,`syncTime` = ?,`displayOrder` = ? WHERE `id` = ? AND `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedCategoryTag entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getCategoryId());
        }
        if (entity.getTagName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTagName());
        }
        if (entity.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getImage());
        }
        if (entity.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getUrl());
        }
        stmt.bindLong(6, entity.getSyncTime());
        if (entity.getDisplayOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getDisplayOrder());
        }
        if (entity.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getId());
        }
        if (entity.getCategoryId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getCategoryId());
        }
      }
    };
    this.__preparedStmtOfDeleteOlderThanForCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold: only rows of the given category with a syncTime strictly
        // below the cutoff are removed.
        final String _query = "DELETE FROM mt_featured_category_tag WHERE syncTime <? AND categoryId = ?";
        return _query;
      }
    };
  }

  /**
   * Writes all the tags in one transaction and returns their SQLite row ids in argument order. Any
   * exception rolls back the whole batch.
   */
  public List<Long> insert(final FeaturedCategoryTag... entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfFeaturedCategoryTag.insertAndReturnIdsList(entity);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteOlderThanForCategory(final long timestamp, final String categoryId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThanForCategory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    if (categoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryId);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement goes back to the pool, and the release sits in
      // finally so that a failed delete still returns it.
      this.db.endTransaction();
      __preparedStmtOfDeleteOlderThanForCategory.release(_stmt);
    }
  }

  /**
   * Returns an empty list because no column of this entity goes through a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
