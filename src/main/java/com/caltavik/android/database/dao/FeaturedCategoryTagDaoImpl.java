package com.caltavik.android.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.vos.featuredcategory.FeaturedCategoryTag;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FeaturedCategoryTagDaoImpl implements FeaturedCategoryTagDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<FeaturedCategoryTag> __insertionAdapterOfFeaturedCategoryTag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThanForCategory;

  public FeaturedCategoryTagDaoImpl(RoomDatabase __db) {
    this.db = __db;
    // This is the adapter that insert uses. INSERT OR REPLACE overwrites a row that clashes on a
    // unique key instead of failing.
    this.__insertionAdapterOfFeaturedCategoryTag = new EntityInsertionAdapter<FeaturedCategoryTag>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `mt_featured_category_tag` (`id`,`categoryId`,`tagName`,`image`,`url`,`syncTime`,`displayOrder`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void g(SupportSQLiteStatement stmt, FeaturedCategoryTag entity) {
        if (entity.getId() == null) {
          stmt.O1(1);
        } else {
          stmt.n(1, entity.getId());
        }
        if (entity.getCategoryId() == null) {
          stmt.O1(2);
        } else {
          stmt.n(2, entity.getCategoryId());
        }
        if (entity.getTagName() == null) {
          stmt.O1(3);
        } else {
          stmt.n(3, entity.getTagName());
        }
        if (entity.getImage() == null) {
          stmt.O1(4);
        } else {
          stmt.n(4, entity.getImage());
        }
        if (entity.getUrl() == null) {
          stmt.O1(5);
        } else {
          stmt.n(5, entity.getUrl());
        }
        stmt.M0(6, entity.getSyncTime());
        if (entity.getDisplayOrder() == null) {
          stmt.O1(7);
        } else {
          stmt.M0(7, entity.getDisplayOrder());
        }
      }
    };
    new EntityInsertionAdapter<FeaturedCategoryTag>(__db) {
      @Override
      public String d() {
        return "INSERT OR IGNORE INTO `mt_featured_category_tag` (`id`,`categoryId`,`tagName`,`image`,`url`,`syncTime`,`displayOrder`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void g(SupportSQLiteStatement stmt, FeaturedCategoryTag entity) {
        if (entity.getId() == null) {
          stmt.O1(1);
        } else {
          stmt.n(1, entity.getId());
        }
        if (entity.getCategoryId() == null) {
          stmt.O1(2);
        } else {
          stmt.n(2, entity.getCategoryId());
        }
        if (entity.getTagName() == null) {
          stmt.O1(3);
        } else {
          stmt.n(3, entity.getTagName());
        }
        if (entity.getImage() == null) {
          stmt.O1(4);
        } else {
          stmt.n(4, entity.getImage());
        }
        if (entity.getUrl() == null) {
          stmt.O1(5);
        } else {
          stmt.n(5, entity.getUrl());
        }
        stmt.M0(6, entity.getSyncTime());
        if (entity.getDisplayOrder() == null) {
          stmt.O1(7);
        } else {
          stmt.M0(7, entity.getDisplayOrder());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FeaturedCategoryTag>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `mt_featured_category_tag` WHERE `id` = ? AND `categoryId` = ?";
      }

      @Override
      public void g(SupportSQLiteStatement stmt, FeaturedCategoryTag entity) {
        if (entity.getId() == null) {
          stmt.O1(1);
        } else {
          stmt.n(1, entity.getId());
        }
        if (entity.getCategoryId() == null) {
          stmt.O1(2);
        } else {
          stmt.n(2, entity.getCategoryId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<FeaturedCategoryTag>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `mt_featured_category_tag` SET `id` = ?,`categoryId` = ?,`tagName` = ?,`image` = ?,`url` = ?,`syncTime` = ?,`displayOrder` = ? WHERE `id` = ? AND `categoryId` = ?";
      }

      @Override
      public void g(SupportSQLiteStatement stmt, FeaturedCategoryTag entity) {
        if (entity.getId() == null) {
          stmt.O1(1);
        } else {
          stmt.n(1, entity.getId());
        }
        if (entity.getCategoryId() == null) {
          stmt.O1(2);
        } else {
          stmt.n(2, entity.getCategoryId());
        }
        if (entity.getTagName() == null) {
          stmt.O1(3);
        } else {
          stmt.n(3, entity.getTagName());
        }
        if (entity.getImage() == null) {
          stmt.O1(4);
        } else {
          stmt.n(4, entity.getImage());
        }
        if (entity.getUrl() == null) {
          stmt.O1(5);
        } else {
          stmt.n(5, entity.getUrl());
        }
        stmt.M0(6, entity.getSyncTime());
        if (entity.getDisplayOrder() == null) {
          stmt.O1(7);
        } else {
          stmt.M0(7, entity.getDisplayOrder());
        }
        if (entity.getId() == null) {
          stmt.O1(8);
        } else {
          stmt.n(8, entity.getId());
        }
        if (entity.getCategoryId() == null) {
          stmt.O1(9);
        } else {
          stmt.n(9, entity.getCategoryId());
        }
      }
    };
    // The strict `<` keeps tags whose syncTime equals the bound timestamp, and the categoryId test
    // limits the delete to one category.
    this.__preparedStmtOfDeleteOlderThanForCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM mt_featured_category_tag WHERE syncTime <? AND categoryId = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final FeaturedCategoryTag... entity) {
    this.db.b();
    this.db.c();
    try {
      List<Long> _result = __insertionAdapterOfFeaturedCategoryTag.m(entity);
      this.db.C();
      return _result;
    } finally {
      this.db.h();
    }
  }

  @Override
  public void deleteOlderThanForCategory(final long timestamp, final String categoryId) {
    this.db.b();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThanForCategory.a();
    // Bind order matches the placeholders in the query: timestamp first, categoryId second.
    int _argIndex = 1;
    _stmt.M0(_argIndex, timestamp);
    _argIndex = 2;
    // SQL `=` is never true against NULL, so a NULL in this position matches no row, even rows
    // whose categoryId is NULL.
    if (categoryId == null) {
      _stmt.O1(_argIndex);
    } else {
      _stmt.n(_argIndex, categoryId);
    }
    this.db.c();
    try {
      _stmt.W();
      this.db.C();
    } finally {
      this.db.h();
      __preparedStmtOfDeleteOlderThanForCategory.f(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
