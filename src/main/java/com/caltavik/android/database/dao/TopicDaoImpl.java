/*
 * Maps Topic objects to and from rows of the mt_learning_object_topic table through Room's SQLite
 * layer, with one column per field of the topic's id, its TopicStatic part and its TopicUser part.
 * The constructor builds statement adapters that bind a Topic into 24 ordered parameters. The read
 * methods rebuild Topics or TopicVOs from cursors, turning list, enum and state text back into
 * objects through the four converter fields that writers and readers share. Writes run inside a
 * transaction that commits only if every statement in it succeeds. Reads either run at once on the
 * calling thread or are wrapped in RxJava types that run the query on subscription, and the
 * Observable and Flowable ones run it again after a watched table changes.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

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

import com.caltavik.android.database.converters.ChildrenListConverter;
import com.caltavik.android.database.converters.EvaluationTypeConverter;
import com.caltavik.android.database.converters.StringListConverter;
import com.caltavik.android.database.converters.TopicStateConverter;
import com.caltavik.android.database.entities.content.course.Topic;
import com.caltavik.android.database.enums.EvaluationType;
import com.caltavik.android.database.enums.TopicState;
import com.caltavik.android.parser.dwo.module.Children;
import com.caltavik.android.parser.dwo.module.course.TopicStatic;
import com.caltavik.android.parser.dwo.module.course.TopicUser;
import com.caltavik.android.vos.content.TopicVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import com.caltavik.android.database.base.DaoQueries;
/**
 * Concrete DAO for topic rows. It takes one RoomDatabase at construction and keeps it for every
 * query and transaction. Its insert adapter and a delete-by-id adapter are also handed to
 * GenericDaoImpl through setGenericAdapters.
 */
public final class TopicDaoImpl extends GenericDaoImpl<Topic> implements TopicDao {
  /**
   * The database that every method queries and whose transactions the write methods open. The same
   * instance goes to super and to each adapter, so all statements and transactions here belong to
   * one database.
   */
  private final RoomDatabase __db;

  /**
   * Adapter behind insert(). Its statement replaces a conflicting row instead of failing. A topic
   * that collides with a stored row on a unique key therefore overwrites all 24 columns with the
   * new object's values, including the user-progress columns, which become NULL when the object
   * has no TopicUser.
   */
  private final EntityInsertionAdapter<Topic> __insertAdapterOfTopic;

  /**
   * Adapter behind deleteAll(). It rewrites all 24 columns of the row whose id equals the topic's
   * id, binding the id twice: once as the new value of the id column and once in the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Topic> __updateAdapterOfTopic;

  /**
   * Turns the List<Children> of a TopicStatic into the text stored in the children column and
   * back. The writers, the full-row readers and the TopicVO reader all share this one instance.
   */
  private final ChildrenListConverter __childrenListConverter = new ChildrenListConverter();

  /**
   * Converts EvaluationType to and from the evaluationType text column. Only the full-row writers
   * and readers use it, because the TopicVO query does not select that column.
   */
  private final EvaluationTypeConverter __evaluationTypeConverter = new EvaluationTypeConverter();

  /**
   * One StringListConverter serves six list columns: staticRefMediaIds plus the five id lists of
   * TopicUser. Any change to its text format changes how all six are stored and parsed, and rows
   * already stored in the old format would then be read by the new parser.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Handles the state column with toJson on write and fromJson on read. The two calls must stay
   * inverse of each other, or a TopicState written by an adapter would not come back equal through
   * the readers or the TopicVO stream.
   */
  private final TopicStateConverter __topicStateConverter = new TopicStateConverter();

  /**
   * Hands the database to GenericDaoImpl first, as Java requires of a super call, then builds the
   * adapters that later writes reuse so their SQL text is not rebuilt on every call.
   */
  public TopicDaoImpl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertAdapterOfTopic = new EntityInsertionAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes parameter positions. Position 1 is id, 2 to 16 are the fifteen
        // TopicStatic columns and 17 to 24 the eight TopicUser columns. bind() below must fill
        // exactly that order, or values would land in the wrong columns without any error.
        return "INSERT OR REPLACE INTO `mt_learning_object_topic` (`id`,`staticTopicId`,`children`,`version`,`entityId`,`unlockStrategy`,`evaluationType`,`name`,`desc`,`randomize`,`posX`,`posY`,`displayIndex`,`published`,`staticRefMediaIds`,`syncTime`,`userTopicId`,`state`,`reattemptVersion`,`completedChildIds`,`activeChildIds`,`lockedChildIds`,`orderedChildIds`,`refMediaIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        // Each nullable value gets an explicit null branch. bindLong takes a primitive, so
        // unboxing a null Integer would throw, and NULL must be bound on purpose rather than
        // passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // A missing TopicStatic is written as NULL in all fifteen of its columns, positions 2 to
        // 16. The readers treat that all-NULL pattern as "no TopicStatic", so a Topic with a null
        // static part reads back with a null static part.
        final TopicStatic _tmpTopicStatic = value.getTopicStatic();
        if (_tmpTopicStatic != null) {
          if (_tmpTopicStatic.getStaticTopicId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpTopicStatic.getStaticTopicId());
          }
          // The children list is stored as one text value produced by the converter. If the
          // converter returns null, the column is NULL, and on read that NULL goes back through
          // fromDatabase(null).
          final String _tmp = __childrenListConverter.toDatabase(_tmpTopicStatic.getChildren());
          if (_tmp == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp);
          }
          if (_tmpTopicStatic.getVersion() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpTopicStatic.getVersion());
          }
          if (_tmpTopicStatic.getEntityId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpTopicStatic.getEntityId());
          }
          if (_tmpTopicStatic.getUnlockStrategy() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpTopicStatic.getUnlockStrategy());
          }
          // The enum is stored as whatever text the converter produces. A null result becomes NULL
          // and reads back through fromDatabase(null).
          final String _tmp_1 = __evaluationTypeConverter.toDatabase(_tmpTopicStatic.getEvaluationType());
          if (_tmp_1 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp_1);
          }
          if (_tmpTopicStatic.getName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpTopicStatic.getName());
          }
          if (_tmpTopicStatic.getDesc() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpTopicStatic.getDesc());
          }
          if (_tmpTopicStatic.getRandomize() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpTopicStatic.getRandomize());
          }
          if (_tmpTopicStatic.getPosX() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpTopicStatic.getPosX());
          }
          if (_tmpTopicStatic.getPosY() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpTopicStatic.getPosY());
          }
          if (_tmpTopicStatic.getDisplayIndex() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpTopicStatic.getDisplayIndex());
          }
          // Boolean published is stored as an integer: true binds 1, false binds 0 and null stays
          // NULL, so all three states survive a round trip. The readers map any non-zero stored
          // value back to true.
          final Integer _tmp_2;
          if (_tmpTopicStatic.getPublished() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpTopicStatic.getPublished() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmp_2);
          }
          // Static media ids use the same list converter as the five TopicUser lists. A null
          // result from the converter leaves the column NULL.
          final String _tmp_3 = __stringListConverter.toDatabase(_tmpTopicStatic.getStaticRefMediaIds());
          if (_tmp_3 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_3);
          }
          // syncTime is bound with no null branch, so whenever a TopicStatic exists position 16
          // always receives a number. The readers likewise read it straight into a long.
          stmt.bindLong(16, _tmpTopicStatic.getSyncTime());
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
        }
        // TopicUser follows the same rule as TopicStatic. When it is absent, positions 17 to 24
        // are all NULL, including reattemptVersion, which is otherwise always bound as a plain
        // number.
        final TopicUser _tmpTopicUser = value.getTopicUser();
        if (_tmpTopicUser != null) {
          if (_tmpTopicUser.getUserTopicId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpTopicUser.getUserTopicId());
          }
          // State is serialised with the converter's toJson, the counterpart of the fromJson used
          // by every reader in this class, including the TopicVO query.
          final String _tmp_4 = __topicStateConverter.toJson(_tmpTopicUser.getState());
          if (_tmp_4 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_4);
          }
          // reattemptVersion has no null branch, so a present TopicUser always stores a number
          // here. A stored 0 is still non-NULL, which is enough for the readers to build a
          // TopicUser.
          stmt.bindLong(19, _tmpTopicUser.getReattemptVersion());
          // The four child id lists and refMediaIds each pass through the one shared list
          // converter in turn. Each list is bound independently, so a null in one list does not
          // affect the others.
          final String _tmp_5 = __stringListConverter.toDatabase(_tmpTopicUser.getCompletedChildIds());
          if (_tmp_5 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_5);
          }
          final String _tmp_6 = __stringListConverter.toDatabase(_tmpTopicUser.getActiveChildIds());
          if (_tmp_6 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_6);
          }
          final String _tmp_7 = __stringListConverter.toDatabase(_tmpTopicUser.getLockedChildIds());
          if (_tmp_7 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_7);
          }
          final String _tmp_8 = __stringListConverter.toDatabase(_tmpTopicUser.getOrderedChildIds());
          if (_tmp_8 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_8);
          }
          final String _tmp_9 = __stringListConverter.toDatabase(_tmpTopicUser.getRefMediaIds());
          if (_tmp_9 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_9);
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // The following adapters are constructed but not kept in fields
    new EntityInsertionAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // This statement uses INSERT OR IGNORE, so on a conflict the stored row stays as it is
        // instead of being replaced. Its bind() below fills the same 24 positions in the same
        // order as the replace adapter.
        return "INSERT OR IGNORE INTO `mt_learning_object_topic` (`id`,`staticTopicId`,`children`,`version`,`entityId`,`unlockStrategy`,`evaluationType`,`name`,`desc`,`randomize`,`posX`,`posY`,`displayIndex`,`published`,`staticRefMediaIds`,`syncTime`,`userTopicId`,`state`,`reattemptVersion`,`completedChildIds`,`activeChildIds`,`lockedChildIds`,`orderedChildIds`,`refMediaIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final TopicStatic _tmpTopicStatic = value.getTopicStatic();
        // The static part is read once into a local, so getTopicStatic() runs only once while its
        // fifteen columns are bound.
        if (_tmpTopicStatic != null) {
          if (_tmpTopicStatic.getStaticTopicId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpTopicStatic.getStaticTopicId());
          }
          final String _tmp = __childrenListConverter.toDatabase(_tmpTopicStatic.getChildren());
          if (_tmp == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp);
          }
          if (_tmpTopicStatic.getVersion() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpTopicStatic.getVersion());
          }
          if (_tmpTopicStatic.getEntityId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpTopicStatic.getEntityId());
          }
          if (_tmpTopicStatic.getUnlockStrategy() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpTopicStatic.getUnlockStrategy());
          }
          final String _tmp_1 = __evaluationTypeConverter.toDatabase(_tmpTopicStatic.getEvaluationType());
          if (_tmp_1 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp_1);
          }
          if (_tmpTopicStatic.getName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpTopicStatic.getName());
          }
          if (_tmpTopicStatic.getDesc() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpTopicStatic.getDesc());
          }
          if (_tmpTopicStatic.getRandomize() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpTopicStatic.getRandomize());
          }
          if (_tmpTopicStatic.getPosX() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpTopicStatic.getPosX());
          }
          if (_tmpTopicStatic.getPosY() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpTopicStatic.getPosY());
          }
          if (_tmpTopicStatic.getDisplayIndex() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpTopicStatic.getDisplayIndex());
          }
          final Integer _tmp_2;
          if (_tmpTopicStatic.getPublished() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpTopicStatic.getPublished() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmp_2);
          }
          final String _tmp_3 = __stringListConverter.toDatabase(_tmpTopicStatic.getStaticRefMediaIds());
          if (_tmp_3 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_3);
          }
          // As in the replace adapter, syncTime is the only static column bound without a null
          // check.
          stmt.bindLong(16, _tmpTopicStatic.getSyncTime());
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
        }
        final TopicUser _tmpTopicUser = value.getTopicUser();
        // The user part again fills positions 17 to 24, or NULL in all eight when the topic has
        // none.
        if (_tmpTopicUser != null) {
          if (_tmpTopicUser.getUserTopicId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpTopicUser.getUserTopicId());
          }
          final String _tmp_4 = __topicStateConverter.toJson(_tmpTopicUser.getState());
          if (_tmp_4 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_4);
          }
          stmt.bindLong(19, _tmpTopicUser.getReattemptVersion());
          final String _tmp_5 = __stringListConverter.toDatabase(_tmpTopicUser.getCompletedChildIds());
          if (_tmp_5 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_5);
          }
          final String _tmp_6 = __stringListConverter.toDatabase(_tmpTopicUser.getActiveChildIds());
          if (_tmp_6 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_6);
          }
          final String _tmp_7 = __stringListConverter.toDatabase(_tmpTopicUser.getLockedChildIds());
          if (_tmp_7 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_7);
          }
          final String _tmp_8 = __stringListConverter.toDatabase(_tmpTopicUser.getOrderedChildIds());
          if (_tmp_8 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_8);
          }
          final String _tmp_9 = __stringListConverter.toDatabase(_tmpTopicUser.getRefMediaIds());
          if (_tmp_9 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_9);
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // GenericDaoImpl receives the insert-or-replace adapter and a delete adapter whose statement
    // is keyed only on id. The delete adapter reads nothing from the topic except getId().
    setGenericAdapters(__insertAdapterOfTopic, new EntityDeletionOrUpdateAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the rows whose id equals the bound value. Other columns of the passed
        // Topic play no part, so a stale or partly filled Topic still removes the row with its id.
        return "DELETE FROM `mt_learning_object_topic` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        // A topic with a null id binds NULL here, and `id` = NULL is never true in SQL, so such a
        // delete removes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    });
    this.__updateAdapterOfTopic = new EntityDeletionOrUpdateAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, new values that break a constraint make the statement throw, and
        // its own changes are undone. A topic whose id matches no row changes nothing and raises
        // no error, so this statement never creates a row.
        return "UPDATE OR ABORT `mt_learning_object_topic` SET `id` = ?,`staticTopicId` = ?,`children` = ?,`version` = ?,`entityId` = ?,`unlockStrategy` = ?,`evaluationType` = ?,`name` = ?,`desc` = ?,`randomize` = ?,`posX` = ?,`posY` = ?,`displayIndex` = ?,`published` = ?,`staticRefMediaIds` = ?,`syncTime` = ?,`userTopicId` = ?,`state` = ?,`reattemptVersion` = ?,`completedChildIds` = ?,`activeChildIds` = ?,`lockedChildIds` = ?,`orderedChildIds` = ?,`refMediaIds` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Binding of positions 1 to 24 is the same as in the insert adapters. A topic without a
        // TopicStatic therefore clears the static columns of its stored row to NULL rather than
        // leaving them as they were.
        final TopicStatic _tmpTopicStatic = value.getTopicStatic();
        if (_tmpTopicStatic != null) {
          if (_tmpTopicStatic.getStaticTopicId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpTopicStatic.getStaticTopicId());
          }
          final String _tmp = __childrenListConverter.toDatabase(_tmpTopicStatic.getChildren());
          if (_tmp == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp);
          }
          if (_tmpTopicStatic.getVersion() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpTopicStatic.getVersion());
          }
          if (_tmpTopicStatic.getEntityId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpTopicStatic.getEntityId());
          }
          if (_tmpTopicStatic.getUnlockStrategy() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpTopicStatic.getUnlockStrategy());
          }
          final String _tmp_1 = __evaluationTypeConverter.toDatabase(_tmpTopicStatic.getEvaluationType());
          if (_tmp_1 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp_1);
          }
          if (_tmpTopicStatic.getName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpTopicStatic.getName());
          }
          if (_tmpTopicStatic.getDesc() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpTopicStatic.getDesc());
          }
          if (_tmpTopicStatic.getRandomize() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpTopicStatic.getRandomize());
          }
          if (_tmpTopicStatic.getPosX() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpTopicStatic.getPosX());
          }
          if (_tmpTopicStatic.getPosY() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpTopicStatic.getPosY());
          }
          if (_tmpTopicStatic.getDisplayIndex() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpTopicStatic.getDisplayIndex());
          }
          final Integer _tmp_2;
          if (_tmpTopicStatic.getPublished() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpTopicStatic.getPublished() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmp_2);
          }
          final String _tmp_3 = __stringListConverter.toDatabase(_tmpTopicStatic.getStaticRefMediaIds());
          if (_tmp_3 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_3);
          }
          // syncTime is again bound without a null check, so an update always writes a number here
          // when a TopicStatic is present.
          stmt.bindLong(16, _tmpTopicStatic.getSyncTime());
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
        }
        final TopicUser _tmpTopicUser = value.getTopicUser();
        // A topic without a TopicUser clears all eight user columns, including reattemptVersion,
        // to NULL. A later read then returns that topic with a null TopicUser.
        if (_tmpTopicUser != null) {
          if (_tmpTopicUser.getUserTopicId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpTopicUser.getUserTopicId());
          }
          final String _tmp_4 = __topicStateConverter.toJson(_tmpTopicUser.getState());
          if (_tmp_4 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_4);
          }
          stmt.bindLong(19, _tmpTopicUser.getReattemptVersion());
          final String _tmp_5 = __stringListConverter.toDatabase(_tmpTopicUser.getCompletedChildIds());
          if (_tmp_5 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_5);
          }
          final String _tmp_6 = __stringListConverter.toDatabase(_tmpTopicUser.getActiveChildIds());
          if (_tmp_6 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_6);
          }
          final String _tmp_7 = __stringListConverter.toDatabase(_tmpTopicUser.getLockedChildIds());
          if (_tmp_7 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_7);
          }
          final String _tmp_8 = __stringListConverter.toDatabase(_tmpTopicUser.getOrderedChildIds());
          if (_tmp_8 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_8);
          }
          final String _tmp_9 = __stringListConverter.toDatabase(_tmpTopicUser.getRefMediaIds());
          if (_tmp_9 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_9);
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // Position 25 is the WHERE id. Position 1 sets id to the same value, so the row keeps its
        // key. A null id binds NULL here, which matches no row, so nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getId());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // When executed, removes every row of mt_learning_object_topic, with no condition.
        return "DELETE FROM mt_learning_object_topic";
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // When executed, sets isLocked to 0 on every mt_level_topic row whose topicId equals the
        // one bound parameter.
        return "UPDATE mt_level_topic SET isLocked = 0 WHERE topicId = ? ";
      }
    };
  }

  /**
   * Returns an empty list, so this DAO declares no converter classes that must be supplied from
   * outside. The four it uses are created as its own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * Inserts every given topic inside one transaction and returns one row id per topic, in argument
   * order. If any insert throws, earlier inserts from the same call are rolled back and nothing is
   * returned.
   */
  public List<Long> insert(final Topic... topic) {
    // Room check that fails at once if a suspending transaction is active, because mixing one with
    // the blocking transaction opened below is not supported.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertAdapterOfTopic.insertAndReturnIdsList(topic);
      // Marking the transaction successful just before returning is what makes endTransaction
      // commit. An exception from the insert skips this line, so endTransaction rolls back
      // instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The finally block ends the transaction on both the success and the failure path, keeping
      // begin and end calls balanced on this database.
      __db.endTransaction();
    }
  }

  /**
   * Each topic is updated by its id inside a single transaction. If one update aborts, the updates
   * made earlier in the same call are rolled back too. This is GenericDao's deleteAll, which its
   * callers call to write a changed topic back.
   */
  @Override
  public void deleteAll(final Topic... topic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per topic, in array order, and returns the count of
      // changed rows, which this method discards. An empty array opens and commits an empty
      // transaction.
      __updateAdapterOfTopic.handleMultiple(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the ids of topics for one entityId whose syncTime is strictly below the cutoff, read
   * synchronously on the calling thread. With a cutoff of 1000, a row with syncTime 999 is
   * returned and one with 1000 is not. A null entityId binds NULL, and `entityId` = NULL is never
   * true, so the list comes back empty.
   */
  @Override
  public List<String> getTopicIds(final String entityId, final long syncTime) {
    final String _sql = "SELECT id FROM mt_learning_object_topic WHERE entityId = ? AND syncTime<?";
    // Takes a query object from Room's pool, sized for two arguments. It must be released in
    // finally so the pool gets it back whether the read succeeds or throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, syncTime);
    __db.assertNotSuspendingTransaction();
    // The cursor holds only the id column, so index 0 is read directly instead of being looked up
    // by name.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count up front. A row whose id is NULL adds a null entry
      // instead of being skipped, so the list length always equals the number of matching rows.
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
      // The cursor is closed before the query object goes back to the pool, on success and on
      // exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an Observable that runs the SELECT when subscribed and again whenever Room sees a
   * change to mt_learning_object_topic, emitting the full list each time. The arguments are bound
   * once, here, so every rerun uses the same entityId and version. A null entityId matches no row,
   * so each emission is an empty list.
   */
  @Override
  public Observable<List<Topic>> observeTopics(final String entityId, final int version) {
    final String _sql = "SELECT * FROM mt_learning_object_topic  WHERE entityId = ? AND version=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    // The false flag runs the query outside a transaction. The table array is what Room's change
    // tracking watches, so writes to other tables do not trigger a rerun.
    return RxRoom.createObservable(__db, false, new String[]{"mt_learning_object_topic"}, new Callable<List<Topic>>() {
      @Override
      public List<Topic> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row. A missing
          // column throws, and on this stream the exception surfaces as an error to the
          // subscriber.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStaticTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "staticTopicId");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfUnlockStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStrategy");
          final int _cursorIndexOfEvaluationType = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfRandomize = CursorUtil.getColumnIndexOrThrow(_cursor, "randomize");
          final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "posX");
          final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "posY");
          final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfStaticRefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staticRefMediaIds");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfUserTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTopicId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfReattemptVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
          final int _cursorIndexOfCompletedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "completedChildIds");
          final int _cursorIndexOfActiveChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "activeChildIds");
          final int _cursorIndexOfLockedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedChildIds");
          final int _cursorIndexOfOrderedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "orderedChildIds");
          final int _cursorIndexOfRefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "refMediaIds");
          final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Topic _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final TopicStatic _tmpTopicStatic;
            // TopicStatic is rebuilt only when at least one of its fifteen columns is non-NULL. A
            // row whose static columns are all NULL, which is how the writers store a missing
            // TopicStatic, gets null. A row with only id and userTopicId set therefore yields a
            // Topic with a null TopicStatic and a non-null TopicUser.
            if ( ! ((_cursor.isNull(_cursorIndexOfStaticTopicId)) && (_cursor.isNull(_cursorIndexOfChildren)) && (_cursor.isNull(_cursorIndexOfVersion)) && (_cursor.isNull(_cursorIndexOfEntityId)) && (_cursor.isNull(_cursorIndexOfUnlockStrategy)) && (_cursor.isNull(_cursorIndexOfEvaluationType)) && (_cursor.isNull(_cursorIndexOfName)) && (_cursor.isNull(_cursorIndexOfDesc)) && (_cursor.isNull(_cursorIndexOfRandomize)) && (_cursor.isNull(_cursorIndexOfPosX)) && (_cursor.isNull(_cursorIndexOfPosY)) && (_cursor.isNull(_cursorIndexOfDisplayIndex)) && (_cursor.isNull(_cursorIndexOfPublished)) && (_cursor.isNull(_cursorIndexOfStaticRefMediaIds)) && (_cursor.isNull(_cursorIndexOfSyncTime))) ) {
              final String _tmpStaticTopicId;
              if (_cursor.isNull(_cursorIndexOfStaticTopicId)) {
                _tmpStaticTopicId = null;
              } else {
                _tmpStaticTopicId = _cursor.getString(_cursorIndexOfStaticTopicId);
              }
              final List<Children> _tmpChildren;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfChildren)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfChildren);
              }
              // The converter receives null for a NULL column, and whatever fromDatabase returns
              // for null is what the rebuilt TopicStatic holds.
              _tmpChildren = __childrenListConverter.fromDatabase(_tmp);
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
              final Integer _tmpUnlockStrategy;
              if (_cursor.isNull(_cursorIndexOfUnlockStrategy)) {
                _tmpUnlockStrategy = null;
              } else {
                _tmpUnlockStrategy = _cursor.getInt(_cursorIndexOfUnlockStrategy);
              }
              final EvaluationType _tmpEvaluationType;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfEvaluationType);
              }
              _tmpEvaluationType = __evaluationTypeConverter.fromDatabase(_tmp_1);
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
              final Integer _tmpRandomize;
              if (_cursor.isNull(_cursorIndexOfRandomize)) {
                _tmpRandomize = null;
              } else {
                _tmpRandomize = _cursor.getInt(_cursorIndexOfRandomize);
              }
              final Integer _tmpPosX;
              if (_cursor.isNull(_cursorIndexOfPosX)) {
                _tmpPosX = null;
              } else {
                _tmpPosX = _cursor.getInt(_cursorIndexOfPosX);
              }
              final Integer _tmpPosY;
              if (_cursor.isNull(_cursorIndexOfPosY)) {
                _tmpPosY = null;
              } else {
                _tmpPosY = _cursor.getInt(_cursorIndexOfPosY);
              }
              final Integer _tmpDisplayIndex;
              if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
                _tmpDisplayIndex = null;
              } else {
                _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
              }
              final Boolean _tmpPublished;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPublished)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfPublished);
              }
              if (_tmp_2 == null) {
                _tmpPublished = null;
              } else {
                // Any non-zero integer reads back as true, 0 as false and NULL as null, matching
                // the 1, 0 or NULL written by the adapters.
                _tmpPublished = _tmp_2 != 0;
              }
              final List<String> _tmpStaticRefMediaIds;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStaticRefMediaIds)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfStaticRefMediaIds);
              }
              _tmpStaticRefMediaIds = __stringListConverter.fromDatabase(_tmp_3);
              final long _tmpSyncTime;
              // syncTime is read straight into a long with no null branch, matching the writers,
              // which always bind a number at this position when a TopicStatic exists.
              _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
              _tmpTopicStatic = new TopicStatic(_tmpStaticTopicId,_tmpChildren,_tmpVersion,_tmpEntityId,_tmpUnlockStrategy,_tmpEvaluationType,_tmpName,_tmpDesc,_tmpRandomize,_tmpPosX,_tmpPosY,_tmpDisplayIndex,_tmpPublished,_tmpStaticRefMediaIds,_tmpSyncTime);
            } else  {
              _tmpTopicStatic = null;
            }
            final TopicUser _tmpTopicUser;
            // TopicUser uses the same all-NULL test over its eight columns. A stored
            // reattemptVersion of 0 is non-NULL, so it alone is enough to build a TopicUser.
            if ( ! ((_cursor.isNull(_cursorIndexOfUserTopicId)) && (_cursor.isNull(_cursorIndexOfState)) && (_cursor.isNull(_cursorIndexOfReattemptVersion)) && (_cursor.isNull(_cursorIndexOfCompletedChildIds)) && (_cursor.isNull(_cursorIndexOfActiveChildIds)) && (_cursor.isNull(_cursorIndexOfLockedChildIds)) && (_cursor.isNull(_cursorIndexOfOrderedChildIds)) && (_cursor.isNull(_cursorIndexOfRefMediaIds))) ) {
              final String _tmpUserTopicId;
              if (_cursor.isNull(_cursorIndexOfUserTopicId)) {
                _tmpUserTopicId = null;
              } else {
                _tmpUserTopicId = _cursor.getString(_cursorIndexOfUserTopicId);
              }
              final TopicState _tmpState;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfState);
              }
              _tmpState = __topicStateConverter.fromJson(_tmp_4);
              final int _tmpReattemptVersion;
              // reattemptVersion goes into a primitive int, with no null branch, as it was
              // written.
              _tmpReattemptVersion = _cursor.getInt(_cursorIndexOfReattemptVersion);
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
              final List<String> _tmpOrderedChildIds;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfOrderedChildIds)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfOrderedChildIds);
              }
              _tmpOrderedChildIds = __stringListConverter.fromDatabase(_tmp_8);
              final List<String> _tmpRefMediaIds;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfRefMediaIds)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfRefMediaIds);
              }
              _tmpRefMediaIds = __stringListConverter.fromDatabase(_tmp_9);
              _tmpTopicUser = new TopicUser(_tmpUserTopicId,_tmpState,_tmpReattemptVersion,_tmpCompletedChildIds,_tmpActiveChildIds,_tmpLockedChildIds,_tmpOrderedChildIds,_tmpRefMediaIds);
            } else  {
              _tmpTopicUser = null;
            }
            // Every cursor row yields exactly one Topic, even when both parts are null, and the id
            // is passed through as stored.
            _item = new Topic(_tmpId,_tmpTopicStatic,_tmpTopicUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released in finalize rather than after each run, because the same bound
      // statement must stay usable for every rerun while the Callable is reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes the rows whose id is in the list with one statement inside a transaction. It returns
   * nothing, so the caller cannot tell how many rows were removed. The statement is compiled on
   * each call because its placeholder count depends on the list size.
   */
  @Override
  public void deleteByIds(final List<String> topicIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM mt_learning_object_topic WHERE id IN (");
    final int _inputSize = topicIds.size();
    // For the ids [a, b] the SQL becomes `... id IN (?,?)`, and the loop below then binds
    // positions 1 and 2 in iteration order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : topicIds) {
      if (_item == null) {
        // A null element binds NULL, which matches no id, so it removes nothing.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding is done before the transaction starts, so only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method ignores. If it
      // throws, the success mark is skipped and the delete is rolled back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up topics whose id equals the argument and wraps the lookup in a Single. The Single runs
   * the query once per subscription, and an id with no row gives an empty list rather than an
   * error.
   */
  @Override
  public Single<List<Topic>> observeTopicsByCourse(final String id) {
    final String _sql = "SELECT * FROM mt_learning_object_topic WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Unlike observeTopics, createSingle takes no table list, so later writes do not emit anything
    // new. Subscribing again reruns the query with the same bound id.
    return RxRoom.createSingle(new Callable<List<Topic>>() {
      @Override
      public List<Topic> call() throws Exception {
        // Row decoding here matches observeTopics: the same 24 columns and the same all-NULL tests
        // for the two embedded parts.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStaticTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "staticTopicId");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfUnlockStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStrategy");
          final int _cursorIndexOfEvaluationType = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfRandomize = CursorUtil.getColumnIndexOrThrow(_cursor, "randomize");
          final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "posX");
          final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "posY");
          final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfStaticRefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staticRefMediaIds");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfUserTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTopicId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfReattemptVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
          final int _cursorIndexOfCompletedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "completedChildIds");
          final int _cursorIndexOfActiveChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "activeChildIds");
          final int _cursorIndexOfLockedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedChildIds");
          final int _cursorIndexOfOrderedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "orderedChildIds");
          final int _cursorIndexOfRefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "refMediaIds");
          final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Topic _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final TopicStatic _tmpTopicStatic;
            // A row written from a TopicStatic whose fields are all null except syncTime 0 still
            // has a non-NULL syncTime. It therefore reads back as a TopicStatic full of nulls with
            // syncTime 0, not as a null TopicStatic.
            if ( ! ((_cursor.isNull(_cursorIndexOfStaticTopicId)) && (_cursor.isNull(_cursorIndexOfChildren)) && (_cursor.isNull(_cursorIndexOfVersion)) && (_cursor.isNull(_cursorIndexOfEntityId)) && (_cursor.isNull(_cursorIndexOfUnlockStrategy)) && (_cursor.isNull(_cursorIndexOfEvaluationType)) && (_cursor.isNull(_cursorIndexOfName)) && (_cursor.isNull(_cursorIndexOfDesc)) && (_cursor.isNull(_cursorIndexOfRandomize)) && (_cursor.isNull(_cursorIndexOfPosX)) && (_cursor.isNull(_cursorIndexOfPosY)) && (_cursor.isNull(_cursorIndexOfDisplayIndex)) && (_cursor.isNull(_cursorIndexOfPublished)) && (_cursor.isNull(_cursorIndexOfStaticRefMediaIds)) && (_cursor.isNull(_cursorIndexOfSyncTime))) ) {
              final String _tmpStaticTopicId;
              if (_cursor.isNull(_cursorIndexOfStaticTopicId)) {
                _tmpStaticTopicId = null;
              } else {
                _tmpStaticTopicId = _cursor.getString(_cursorIndexOfStaticTopicId);
              }
              final List<Children> _tmpChildren;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfChildren)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfChildren);
              }
              _tmpChildren = __childrenListConverter.fromDatabase(_tmp);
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
              final Integer _tmpUnlockStrategy;
              if (_cursor.isNull(_cursorIndexOfUnlockStrategy)) {
                _tmpUnlockStrategy = null;
              } else {
                _tmpUnlockStrategy = _cursor.getInt(_cursorIndexOfUnlockStrategy);
              }
              final EvaluationType _tmpEvaluationType;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfEvaluationType);
              }
              _tmpEvaluationType = __evaluationTypeConverter.fromDatabase(_tmp_1);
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
              final Integer _tmpRandomize;
              if (_cursor.isNull(_cursorIndexOfRandomize)) {
                _tmpRandomize = null;
              } else {
                _tmpRandomize = _cursor.getInt(_cursorIndexOfRandomize);
              }
              final Integer _tmpPosX;
              if (_cursor.isNull(_cursorIndexOfPosX)) {
                _tmpPosX = null;
              } else {
                _tmpPosX = _cursor.getInt(_cursorIndexOfPosX);
              }
              final Integer _tmpPosY;
              if (_cursor.isNull(_cursorIndexOfPosY)) {
                _tmpPosY = null;
              } else {
                _tmpPosY = _cursor.getInt(_cursorIndexOfPosY);
              }
              final Integer _tmpDisplayIndex;
              if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
                _tmpDisplayIndex = null;
              } else {
                _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
              }
              final Boolean _tmpPublished;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPublished)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfPublished);
              }
              if (_tmp_2 == null) {
                _tmpPublished = null;
              } else {
                _tmpPublished = _tmp_2 != 0;
              }
              final List<String> _tmpStaticRefMediaIds;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStaticRefMediaIds)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfStaticRefMediaIds);
              }
              _tmpStaticRefMediaIds = __stringListConverter.fromDatabase(_tmp_3);
              final long _tmpSyncTime;
              _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
              _tmpTopicStatic = new TopicStatic(_tmpStaticTopicId,_tmpChildren,_tmpVersion,_tmpEntityId,_tmpUnlockStrategy,_tmpEvaluationType,_tmpName,_tmpDesc,_tmpRandomize,_tmpPosX,_tmpPosY,_tmpDisplayIndex,_tmpPublished,_tmpStaticRefMediaIds,_tmpSyncTime);
            } else  {
              _tmpTopicStatic = null;
            }
            final TopicUser _tmpTopicUser;
            // A row written from a Topic with no TopicUser has NULL in all eight user columns, so
            // this test fails and the Topic reads back with a null TopicUser, as it was written.
            if ( ! ((_cursor.isNull(_cursorIndexOfUserTopicId)) && (_cursor.isNull(_cursorIndexOfState)) && (_cursor.isNull(_cursorIndexOfReattemptVersion)) && (_cursor.isNull(_cursorIndexOfCompletedChildIds)) && (_cursor.isNull(_cursorIndexOfActiveChildIds)) && (_cursor.isNull(_cursorIndexOfLockedChildIds)) && (_cursor.isNull(_cursorIndexOfOrderedChildIds)) && (_cursor.isNull(_cursorIndexOfRefMediaIds))) ) {
              final String _tmpUserTopicId;
              if (_cursor.isNull(_cursorIndexOfUserTopicId)) {
                _tmpUserTopicId = null;
              } else {
                _tmpUserTopicId = _cursor.getString(_cursorIndexOfUserTopicId);
              }
              final TopicState _tmpState;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfState);
              }
              _tmpState = __topicStateConverter.fromJson(_tmp_4);
              final int _tmpReattemptVersion;
              _tmpReattemptVersion = _cursor.getInt(_cursorIndexOfReattemptVersion);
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
              final List<String> _tmpOrderedChildIds;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfOrderedChildIds)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfOrderedChildIds);
              }
              _tmpOrderedChildIds = __stringListConverter.fromDatabase(_tmp_8);
              final List<String> _tmpRefMediaIds;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfRefMediaIds)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfRefMediaIds);
              }
              _tmpRefMediaIds = __stringListConverter.fromDatabase(_tmp_9);
              _tmpTopicUser = new TopicUser(_tmpUserTopicId,_tmpState,_tmpReattemptVersion,_tmpCompletedChildIds,_tmpActiveChildIds,_tmpLockedChildIds,_tmpOrderedChildIds,_tmpRefMediaIds);
            } else  {
              _tmpTopicUser = null;
            }
            _item = new Topic(_tmpId,_tmpTopicStatic,_tmpTopicUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in observeTopics, the pooled query lives as long as the Callable, so a resubscription
      // can rebind nothing and still run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams a lighter view of the topics for one entityId and version as TopicVO objects, joined
   * with mt_level_topic to add an isLocked flag. The stream re-emits whenever either table
   * changes, and as a Flowable it carries backpressure for consumers that fall behind.
   */
  @Override
  public Flowable<List<TopicVO>> observeTopicVos(final String entityId, final int version) {
    // The LEFT JOIN keeps topics that have no mt_level_topic row, with lt.isLocked NULL for them.
    // A topic that matches several level rows appears once per match. Only 14 columns are
    // selected, so the cursor lookups below search among these names and not the full table.
    final String _sql = "SELECT pot.id, pot.name, pot.state, pot.completedChildIds, pot.activeChildIds, pot.lockedChildIds, pot.orderedChildIds, pot.posX, pot.posY, pot.displayIndex, pot.children, pot.unlockStrategy, lt.isLocked, pot.randomize FROM mt_learning_object_topic pot LEFT JOIN  mt_level_topic lt ON pot.id == lt.topicId WHERE pot.entityId = ? AND version = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    // Both joined tables are watched, so a change to a level row's isLocked re-emits the list even
    // when no topic row changed.
    return RxRoom.createFlowable(__db, false, new String[] {"mt_learning_object_topic","mt_level_topic"}, new Callable<List<TopicVO>>() {
      @Override
      public List<TopicVO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCompletedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "completedChildIds");
          final int _cursorIndexOfActiveChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "activeChildIds");
          final int _cursorIndexOfLockedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedChildIds");
          final int _cursorIndexOfOrderedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "orderedChildIds");
          final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "posX");
          final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "posY");
          final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfUnlockStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStrategy");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfRandomize = CursorUtil.getColumnIndexOrThrow(_cursor, "randomize");
          final List<TopicVO> _result = new ArrayList<TopicVO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TopicVO _item;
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
            final TopicState _tmpState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfState);
            }
            // State comes back through the same fromJson used by the full-row readers, so TopicVO
            // and Topic decode the state column identically.
            _tmpState = __topicStateConverter.fromJson(_tmp);
            final List<String> _tmpCompletedChildIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCompletedChildIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCompletedChildIds);
            }
            _tmpCompletedChildIds = __stringListConverter.fromDatabase(_tmp_1);
            final List<String> _tmpActiveChildIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActiveChildIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfActiveChildIds);
            }
            _tmpActiveChildIds = __stringListConverter.fromDatabase(_tmp_2);
            final List<String> _tmpLockedChildIds;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLockedChildIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLockedChildIds);
            }
            _tmpLockedChildIds = __stringListConverter.fromDatabase(_tmp_3);
            final List<String> _tmpOrderedChildIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOrderedChildIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOrderedChildIds);
            }
            _tmpOrderedChildIds = __stringListConverter.fromDatabase(_tmp_4);
            final Integer _tmpPosX;
            if (_cursor.isNull(_cursorIndexOfPosX)) {
              _tmpPosX = null;
            } else {
              _tmpPosX = _cursor.getInt(_cursorIndexOfPosX);
            }
            final Integer _tmpPosY;
            if (_cursor.isNull(_cursorIndexOfPosY)) {
              _tmpPosY = null;
            } else {
              _tmpPosY = _cursor.getInt(_cursorIndexOfPosY);
            }
            // displayIndex is read into a plain int with no null check here, unlike the nullable
            // Integer it becomes in TopicStatic.
            final int _tmpDisplayIndex;
            _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
            final List<Children> _tmpChildren;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChildren)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChildren);
            }
            _tmpChildren = __childrenListConverter.fromDatabase(_tmp_5);
            // unlockStrategy, an Integer in TopicStatic, becomes a boolean here by a non-zero
            // test. A stored 0 reads as false, and a stored 2 reads as true.
            final boolean _tmpUnlockStrategy;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUnlockStrategy);
            _tmpUnlockStrategy = _tmp_6 != 0;
            // isLocked uses the same non-zero test with no null branch. For a topic with no joined
            // level row the column is NULL, so the flag is whatever getInt returns for NULL,
            // compared with zero.
            final boolean _tmpIsLocked;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_7 != 0;
            final Integer _tmpRandomize;
            if (_cursor.isNull(_cursorIndexOfRandomize)) {
              _tmpRandomize = null;
            } else {
              _tmpRandomize = _cursor.getInt(_cursorIndexOfRandomize);
            }
            // The TopicVO constructor takes its arguments in a different order from the SELECT
            // list. Each value is passed through its own named variable, so reordering the query
            // columns does not change the result.
            _item = new TopicVO(_tmpId,_tmpState,_tmpCompletedChildIds,_tmpActiveChildIds,_tmpLockedChildIds,_tmpOrderedChildIds,_tmpChildren,_tmpPosX,_tmpPosY,_tmpRandomize,_tmpName,_tmpIsLocked,_tmpDisplayIndex,_tmpUnlockStrategy);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads full Topics for a list of ids, synchronously on the calling thread. Rows come back in
   * database order, not input order. Ids with no row are missing from the result, and an id
   * repeated in the list still matches its row only once. A null list fails at size() before any
   * SQL is built.
   */
  @Override
  public List<Topic> getTopicsByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM mt_learning_object_topic WHERE id in (");
    final int _inputSize = ids.size();
    // Appends one ? per id, separated by commas. For three ids the SQL ends with `in (?,?,?)`, and
    // acquire below is told three arguments, so positions 1 to 3 bind the ids in list order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The leading 0 counts the fixed parameters that come before the list; this query has none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        // A null element binds NULL, and `id` in (NULL) matches nothing, so null entries add no
        // rows to the result.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStaticTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "staticTopicId");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfUnlockStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStrategy");
      final int _cursorIndexOfEvaluationType = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfRandomize = CursorUtil.getColumnIndexOrThrow(_cursor, "randomize");
      final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "posX");
      final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "posY");
      final int _cursorIndexOfDisplayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIndex");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfStaticRefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staticRefMediaIds");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfUserTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "userTopicId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfReattemptVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "reattemptVersion");
      final int _cursorIndexOfCompletedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "completedChildIds");
      final int _cursorIndexOfActiveChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "activeChildIds");
      final int _cursorIndexOfLockedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedChildIds");
      final int _cursorIndexOfOrderedChildIds = CursorUtil.getColumnIndexOrThrow(_cursor, "orderedChildIds");
      final int _cursorIndexOfRefMediaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "refMediaIds");
      final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Topic _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final TopicStatic _tmpTopicStatic;
        // Decoding matches the stream readers. Here, though, the result is built once, so both the
        // cursor and the pooled query are released in the finally block below rather than in
        // finalize.
        if ( ! ((_cursor.isNull(_cursorIndexOfStaticTopicId)) && (_cursor.isNull(_cursorIndexOfChildren)) && (_cursor.isNull(_cursorIndexOfVersion)) && (_cursor.isNull(_cursorIndexOfEntityId)) && (_cursor.isNull(_cursorIndexOfUnlockStrategy)) && (_cursor.isNull(_cursorIndexOfEvaluationType)) && (_cursor.isNull(_cursorIndexOfName)) && (_cursor.isNull(_cursorIndexOfDesc)) && (_cursor.isNull(_cursorIndexOfRandomize)) && (_cursor.isNull(_cursorIndexOfPosX)) && (_cursor.isNull(_cursorIndexOfPosY)) && (_cursor.isNull(_cursorIndexOfDisplayIndex)) && (_cursor.isNull(_cursorIndexOfPublished)) && (_cursor.isNull(_cursorIndexOfStaticRefMediaIds)) && (_cursor.isNull(_cursorIndexOfSyncTime))) ) {
          final String _tmpStaticTopicId;
          if (_cursor.isNull(_cursorIndexOfStaticTopicId)) {
            _tmpStaticTopicId = null;
          } else {
            _tmpStaticTopicId = _cursor.getString(_cursorIndexOfStaticTopicId);
          }
          final List<Children> _tmpChildren;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfChildren)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfChildren);
          }
          _tmpChildren = __childrenListConverter.fromDatabase(_tmp);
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
          final Integer _tmpUnlockStrategy;
          if (_cursor.isNull(_cursorIndexOfUnlockStrategy)) {
            _tmpUnlockStrategy = null;
          } else {
            _tmpUnlockStrategy = _cursor.getInt(_cursorIndexOfUnlockStrategy);
          }
          final EvaluationType _tmpEvaluationType;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEvaluationType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEvaluationType);
          }
          _tmpEvaluationType = __evaluationTypeConverter.fromDatabase(_tmp_1);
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
          final Integer _tmpRandomize;
          if (_cursor.isNull(_cursorIndexOfRandomize)) {
            _tmpRandomize = null;
          } else {
            _tmpRandomize = _cursor.getInt(_cursorIndexOfRandomize);
          }
          final Integer _tmpPosX;
          if (_cursor.isNull(_cursorIndexOfPosX)) {
            _tmpPosX = null;
          } else {
            _tmpPosX = _cursor.getInt(_cursorIndexOfPosX);
          }
          final Integer _tmpPosY;
          if (_cursor.isNull(_cursorIndexOfPosY)) {
            _tmpPosY = null;
          } else {
            _tmpPosY = _cursor.getInt(_cursorIndexOfPosY);
          }
          final Integer _tmpDisplayIndex;
          if (_cursor.isNull(_cursorIndexOfDisplayIndex)) {
            _tmpDisplayIndex = null;
          } else {
            _tmpDisplayIndex = _cursor.getInt(_cursorIndexOfDisplayIndex);
          }
          final Boolean _tmpPublished;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPublished)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfPublished);
          }
          if (_tmp_2 == null) {
            _tmpPublished = null;
          } else {
            _tmpPublished = _tmp_2 != 0;
          }
          final List<String> _tmpStaticRefMediaIds;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfStaticRefMediaIds)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfStaticRefMediaIds);
          }
          _tmpStaticRefMediaIds = __stringListConverter.fromDatabase(_tmp_3);
          final long _tmpSyncTime;
          _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
          _tmpTopicStatic = new TopicStatic(_tmpStaticTopicId,_tmpChildren,_tmpVersion,_tmpEntityId,_tmpUnlockStrategy,_tmpEvaluationType,_tmpName,_tmpDesc,_tmpRandomize,_tmpPosX,_tmpPosY,_tmpDisplayIndex,_tmpPublished,_tmpStaticRefMediaIds,_tmpSyncTime);
        } else  {
          _tmpTopicStatic = null;
        }
        final TopicUser _tmpTopicUser;
        if ( ! ((_cursor.isNull(_cursorIndexOfUserTopicId)) && (_cursor.isNull(_cursorIndexOfState)) && (_cursor.isNull(_cursorIndexOfReattemptVersion)) && (_cursor.isNull(_cursorIndexOfCompletedChildIds)) && (_cursor.isNull(_cursorIndexOfActiveChildIds)) && (_cursor.isNull(_cursorIndexOfLockedChildIds)) && (_cursor.isNull(_cursorIndexOfOrderedChildIds)) && (_cursor.isNull(_cursorIndexOfRefMediaIds))) ) {
          final String _tmpUserTopicId;
          if (_cursor.isNull(_cursorIndexOfUserTopicId)) {
            _tmpUserTopicId = null;
          } else {
            _tmpUserTopicId = _cursor.getString(_cursorIndexOfUserTopicId);
          }
          final TopicState _tmpState;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfState);
          }
          _tmpState = __topicStateConverter.fromJson(_tmp_4);
          final int _tmpReattemptVersion;
          _tmpReattemptVersion = _cursor.getInt(_cursorIndexOfReattemptVersion);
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
          final List<String> _tmpOrderedChildIds;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfOrderedChildIds)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfOrderedChildIds);
          }
          _tmpOrderedChildIds = __stringListConverter.fromDatabase(_tmp_8);
          final List<String> _tmpRefMediaIds;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfRefMediaIds)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfRefMediaIds);
          }
          _tmpRefMediaIds = __stringListConverter.fromDatabase(_tmp_9);
          _tmpTopicUser = new TopicUser(_tmpUserTopicId,_tmpState,_tmpReattemptVersion,_tmpCompletedChildIds,_tmpActiveChildIds,_tmpLockedChildIds,_tmpOrderedChildIds,_tmpRefMediaIds);
        } else  {
          _tmpTopicUser = null;
        }
        _item_1 = new Topic(_tmpId,_tmpTopicStatic,_tmpTopicUser);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query here returns it to the pool, so the statement must not be used again
      // after this method returns.
      _statement.release();
    }
  }

  @Override
  public List<String> getStaleIds(String entityId, long cutoff) {
    // Passes this SQL, the entityId and the cutoff to DaoQueries.queryStrings and returns its
    // result as is. The condition selects the ids for that entityId whose syncTime is strictly
    // below the cutoff.
    return DaoQueries.queryStrings(__db, "SELECT id FROM mt_learning_object_topic WHERE entityId = ? AND syncTime < ?", entityId, cutoff);
  }
}
