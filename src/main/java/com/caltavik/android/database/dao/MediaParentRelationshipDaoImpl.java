/*
 * Implements MediaParentRelationshipDao over a Room database for the mt_media_parent_relationship
 * table, whose rows link one mediaId to one parentId. The constructor builds statement adapters
 * and passes a REPLACE inserter and a delete adapter to GenericDaoImpl through setGenericAdapters.
 * It also keeps the inserter so insertList can run it inside its own transaction. Every binder
 * fills placeholders in the same order as its SQL, mediaId first and then parentId.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import com.caltavik.android.database.entities.content.MediaParentRelationShip;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class MediaParentRelationshipDaoImpl extends GenericDaoImpl<MediaParentRelationShip> implements MediaParentRelationshipDao {
  /**
   * Database handle shared with the superclass; insertList uses it to check the transaction state
   * and to begin and end its transaction.
   */
  private final RoomDatabase __db;

  /**
   * REPLACE-mode inserter, kept as a field because insertList calls it directly as well as handing
   * it to setGenericAdapters.
   */
  private final EntityInsertionAdapter<MediaParentRelationShip> __insertionAdapterOfMediaParentRelationShip;

  /**
   * Builds each adapter once per DAO instance, so later writes only bind values and execute.
   */
  public MediaParentRelationshipDaoImpl(final RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfMediaParentRelationShip = new EntityInsertionAdapter<MediaParentRelationShip>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that would break a uniqueness constraint replaces the existing
        // row instead of aborting, so inserting the same link twice is not an error.
        return "INSERT OR REPLACE INTO `mt_media_parent_relationship` (`mediaId`,`parentId`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final MediaParentRelationShip entity) {
        // Null ids are bound as SQL NULL because bindString rejects null; placeholder 1 is mediaId
        // and 2 is parentId, matching the column list above.
        if (entity.getMediaId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMediaId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentId());
        }
      }
    };
    // The following adapters are created but not kept.
    new EntityInsertionAdapter<MediaParentRelationShip>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_media_parent_relationship` (`mediaId`,`parentId`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final MediaParentRelationShip entity) {
        if (entity.getMediaId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMediaId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentId());
        }
      }
    };
    setGenericAdapters(__insertionAdapterOfMediaParentRelationShip, new EntityDeletionOrUpdateAdapter<MediaParentRelationShip>(__db) {
      @Override
      public String createQuery() {
        // Both ids must match, and a NULL bound here never equals anything in SQL, so an entity
        // with a null mediaId or parentId deletes no row.
        return "DELETE FROM `mt_media_parent_relationship` WHERE `mediaId` = ? AND `parentId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final MediaParentRelationShip entity) {
        if (entity.getMediaId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMediaId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentId());
        }
      }
    });
    new EntityDeletionOrUpdateAdapter<MediaParentRelationShip>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_media_parent_relationship` SET `mediaId` = ?,`parentId` = ? WHERE `mediaId` = ? AND `parentId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final MediaParentRelationShip entity) {
        if (entity.getMediaId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMediaId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentId());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMediaId());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getParentId());
        }
      }
    };
  }

  @Override
  public List<Long> insertList(final List<? extends MediaParentRelationShip> entities) {
    // Room throws if this blocking write is called inside a suspending transaction; the inserts
    // then share one transaction, so an exception part way through rolls back all of them.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one SQLite rowid per entity in input order, and an empty input list gives an empty
      // result.
      final List<Long> _result = __insertionAdapterOfMediaParentRelationShip.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list of converter classes, since both columns are plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
