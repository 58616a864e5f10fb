/*
 * Stores CoachingMissionNode rows, each an id with a child and a type, in
 * mt_coaching_mission_node. The type is written as an integer produced by
 * CoachingMissionNodeTypeConverter, while id and child are written as strings. The constructor
 * hands an insert-or-replace adapter and a delete adapter keyed on id plus child to
 * GenericDaoImpl. It keeps the insert adapter for insertAndReturnIds, which runs it over a batch
 * in a single transaction.
 */
package com.caltavik.android.database.dao.coaching;

import com.caltavik.android.database.base.GenericDaoImpl;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.caltavik.android.database.converters.CoachingMissionNodeTypeConverter;
import com.caltavik.android.database.entities.coaching.nodes.CoachingMissionNode;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoachingMissionNodeDaoImpl extends GenericDaoImpl<CoachingMissionNode> implements CoachingMissionNodeDao {
  // Same database as the base class; used here to wrap batch inserts in a transaction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CoachingMissionNode> __insertionAdapterOfCoachingMissionNode;

  // Field initializers run right after super() and before the adapters are built, so the converter
  // is ready whenever a binder runs; the binders share this one instance.
  private final CoachingMissionNodeTypeConverter typeConverter = new CoachingMissionNodeTypeConverter();

  public CoachingMissionNodeDaoImpl(final RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfCoachingMissionNode = new EntityInsertionAdapter<CoachingMissionNode>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a node that clashes with an existing row on a uniqueness constraint
        // overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `mt_coaching_mission_node` (`id`,`child`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          CoachingMissionNode value) {
        // Placeholders follow the column list id, child, type; a null id or child is bound as SQL
        // NULL.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getChild() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getChild());
        }
        // type has no null branch: whatever toInt returns for the node's type is stored as a long,
        // so the column always holds a number.
        statement.bindLong(3, typeConverter.toInt(value.getType()));
      }
    };
    new EntityInsertionAdapter<CoachingMissionNode>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_coaching_mission_node` (`id`,`child`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          CoachingMissionNode value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getChild() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getChild());
        }
        statement.bindLong(3, typeConverter.toInt(value.getType()));
      }
    };
    // Deletion needs both id and child to match: deleting node n1 with child c2 leaves the row for
    // n1 with child c3 in place. A null in either field matches nothing, since `= NULL` is never
    // true.
    setGenericAdapters(__insertionAdapterOfCoachingMissionNode, new EntityDeletionOrUpdateAdapter<CoachingMissionNode>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mt_coaching_mission_node` WHERE `id` = ? AND `child` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          CoachingMissionNode value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getChild() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getChild());
        }
      }
    });
    new EntityDeletionOrUpdateAdapter<CoachingMissionNode>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_coaching_mission_node` SET `id` = ?,`child` = ?,`type` = ? WHERE `id` = ? AND `child` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          CoachingMissionNode value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getChild() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getChild());
        }
        statement.bindLong(3, typeConverter.toInt(value.getType()));
        if (value.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getId());
        }
        if (value.getChild() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getChild());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM mt_coaching_mission_node";
        return query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns one row id per node in argument order, or an empty list when called with no nodes.
  public List<Long> insertAndReturnIds(final CoachingMissionNode... args) {
    // Throws early if this is called inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // An exception in the batch skips setTransactionSuccessful, so endTransaction rolls back every
    // node inserted so far.
    try {
      final List<Long> _result = __insertionAdapterOfCoachingMissionNode.insertAndReturnIdsList(args);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
