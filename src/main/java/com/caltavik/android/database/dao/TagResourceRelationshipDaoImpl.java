/*
 * Persists tag-to-resource link rows in mt_tag_resource_relationship and reads them back for tag
 * lookups. The constructor keeps an INSERT OR REPLACE adapter for insertAndReturnIds. It registers
 * that adapter, with a delete adapter keyed on resourceId plus tagId, in GenericDaoImpl through
 * setGenericAdapters. observeResourceIdsByTagId returns an Observable that Room re-runs whenever
 * the table changes. observeTagsByResourceIds joins against mt_tag and emits one list per
 * subscription. Status values pass through TagStatusConverter on write, and the reads here never
 * return the status.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import com.caltavik.android.database.converters.TagStatusConverter;
import com.caltavik.android.vos.tag.Tag;
import com.caltavik.android.vos.tag.TagResourceRelationship;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TagResourceRelationshipDaoImpl extends GenericDaoImpl<TagResourceRelationship> implements TagResourceRelationshipDao {
  /**
   * Used by every status bind: the converter's string goes into the status column, and a null
   * result is bound as NULL.
   */
  private final TagStatusConverter statusConverter = new TagStatusConverter();

  private final androidx.room.RoomDatabase database;

  /**
   * The only insert adapter stored; insertAndReturnIds uses it, so a row that clashes on a key is
   * replaced rather than skipped.
   */
  private final androidx.room.EntityInsertionAdapter<TagResourceRelationship> insertionAdapter;

  public TagResourceRelationshipDaoImpl(final androidx.room.RoomDatabase database) {
    super(database);
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<TagResourceRelationship>(database) {
      @Override
      public String createQuery() {
        // Bind positions follow this column list: id 1, resourceId 2, resourceType 3, tagId 4,
        // created 5, updated 6 and status 7.
        return "INSERT OR REPLACE INTO `mt_tag_resource_relationship` (`id`,`resourceId`,`resourceType`,`tagId`,`created`,`updated`,`status`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          TagResourceRelationship entity) {
        // Each nullable string is bound as SQL NULL instead of being passed to bindString.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getResourceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResourceId());
        }
        statement.bindLong(3, entity.getResourceType());
        if (entity.getTagId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTagId());
        }
        // The created and updated columns take the entity's createdAt and updatedAt values as
        // longs.
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, entity.getUpdatedAt());
        final String _tmp;
        _tmp = statusConverter.toDatabase(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
      }
    };
    new androidx.room.EntityInsertionAdapter<TagResourceRelationship>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_tag_resource_relationship` (`id`,`resourceId`,`resourceType`,`tagId`,`created`,`updated`,`status`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          TagResourceRelationship entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getResourceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResourceId());
        }
        statement.bindLong(3, entity.getResourceType());
        if (entity.getTagId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTagId());
        }
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, entity.getUpdatedAt());
        final String _tmp;
        _tmp = statusConverter.toDatabase(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
      }
    };
    // Registers the replace adapter and this delete adapter with the base class as its generic
    // write paths.
    setGenericAdapters(insertionAdapter, new androidx.room.EntityDeletionOrUpdateAdapter<TagResourceRelationship>(database) {
      @Override
      public String createQuery() {
        // Deletion matches the resourceId and tagId pair, not the id column. A null in either
        // binds NULL, and = NULL is never true, so such an entity removes nothing.
        return "DELETE FROM `mt_tag_resource_relationship` WHERE `resourceId` = ? AND `tagId` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          TagResourceRelationship entity) {
        if (entity.getResourceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getResourceId());
        }
        if (entity.getTagId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTagId());
        }
      }
    });
    new androidx.room.EntityDeletionOrUpdateAdapter<TagResourceRelationship>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_tag_resource_relationship` SET `id` = ?,`resourceId` = ?,`resourceType` = ?,`tagId` = ?,`created` = ?,`updated` = ?,`status` = ? WHERE `resourceId` = ? AND `tagId` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          TagResourceRelationship entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getResourceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResourceId());
        }
        statement.bindLong(3, entity.getResourceType());
        if (entity.getTagId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTagId());
        }
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, entity.getUpdatedAt());
        final String _tmp;
        _tmp = statusConverter.toDatabase(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getResourceId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getResourceId());
        }
        if (entity.getTagId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTagId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Observable<List<String>> observeResourceIdsByTagId(final String tagId) {
    // Only rows whose stored status text is ACTIVE count. DISTINCT reduces a resource linked to
    // the tag more than once to a single entry.
    final String _sql = "SELECT DISTINCT resourceId FROM mt_tag_resource_relationship  WHERE  tagId = ? AND status = 'ACTIVE' ";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tagId binds NULL, and tagId = NULL matches no row, so the stream emits empty lists.
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagId);
    }
    // Room watches mt_tag_resource_relationship and calls the Callable again after each change;
    // false means the query is not wrapped in a transaction.
    return androidx.room.RxRoom.createObservable(database, false, new String[]{"mt_tag_resource_relationship"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // A fresh cursor is opened on every emission and closed in finally, even if reading
        // throws.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Sized to the row count up front; a NULL resourceId still becomes a null entry in the
          // list.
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
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same pooled statement serves every re-query, so it goes back to Room's pool only
        // when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * Inserts all arguments in one transaction and returns their row ids in argument order. A
   * failure on any element rolls back the whole batch.
   */
  public List<Long> insertAndReturnIds(final TagResourceRelationship... relationships) {
    // Throws if called from within a suspending transaction, before the transaction opens.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final List<Long> _result = this.insertionAdapter.insertAndReturnIdsList(relationships);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Single<List<Tag>> observeTagsByResourceIds(final List<String> resourceIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT  DISTINCT tag.name, tag.description, tag.tagType, tag.created, tag.id  FROM mt_tag_resource_relationship tagResource  INNER JOIN mt_tag tag ON  tagResource.tagId = tag.id  WHERE tagResource.resourceId in (");
    final int _inputSize = resourceIds.size();
    // One placeholder per id: for two ids the SQL ends in (?,?) and _argCount is 2. An empty list
    // yields in (), which SQLite accepts and which matches no row, so the Single emits an empty
    // list. A null list throws at size().
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind from position 1 onward; a null id binds NULL and matches nothing.
    for (final String _item : resourceIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Unlike observeResourceIdsByTagId, this query runs once per subscription and does not follow
    // table changes.
    return androidx.room.RxRoom.createSingle(new Callable<List<Tag>>() {
      @Override
      public List<Tag> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so the SELECT order need not match the Tag constructor
          // order; a missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tagType");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // The constructor takes id, name, description, type and created, an order that differs
            // from the SELECT list.
            final Tag _item_1 = new Tag(_tmpId,_tmpName,_tmpDescription,_tmpType,_tmpCreatedAt);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement once the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
