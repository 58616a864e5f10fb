/*
 * Persists Tag objects in mt_tag across five columns: id, name, description, tagType and created.
 * The constructor prepares an insert with replace on conflict and a delete-by-id adapter, and
 * gives both to GenericDaoImpl through setGenericAdapters. insertAndReturnIds reuses that insert
 * inside a transaction of its own. No converter is involved, because each column binds directly as
 * a string or a long.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.caltavik.android.vos.tag.Tag;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TagDaoImpl extends GenericDaoImpl<Tag> implements TagDao {
  /**
   * The adapters are bound to this database, and insertAndReturnIds opens its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert with replace on conflict: when a tag's key already exists, its stored name,
   * description, tagType and created are replaced by the new values.
   */
  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  public TagDaoImpl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mt_tag` (`id`,`name`,`description`,`tagType`,`created`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Tag entity) {
        // Indexes 1 to 5 follow the column list in createQuery. The four string fields are
        // null-checked so that null becomes bindNull, because bindString needs a non-null value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getTagType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTagType());
        }
        // created is passed straight to bindLong with no null check, so it always stores a number.
        statement.bindLong(5, entity.getCreated());
      }
    };
    // These adapters are created but never kept or used.
    new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_tag` (`id`,`name`,`description`,`tagType`,`created`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Tag entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getTagType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTagType());
        }
        statement.bindLong(5, entity.getCreated());
      }
    };
    setGenericAdapters(__insertionAdapterOfTag, new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on id only. A tag with a null id binds NULL and removes no row,
        // because NULL = NULL is not true in SQL.
        return "DELETE FROM `mt_tag` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Tag entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    });
    new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_tag` SET `id` = ?,`name` = ?,`description` = ?,`tagType` = ?,`created` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Tag entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getTagType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTagType());
        }
        statement.bindLong(5, entity.getCreated());
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
      }
    };
  }

  /**
   * Inserts all tags with replace on conflict in one transaction and returns their SQLite row ids
   * in argument order. For example, passing three tags yields a list of three ids. If any insert
   * throws, the transaction ends without success and none of the three are kept.
   */
  public List<Long> insertAndReturnIds(final Tag... tags) {
    // Throws before the transaction opens if the calling thread is inside a Room suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfTag.insertAndReturnIdsList(tags);
      // The transaction is marked successful only after every tag has been inserted, so
      // endTransaction commits the batch as a whole.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, because every Tag column is bound directly without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
