/*
 * Maps CoachingMissionEvalParamUser objects to and from rows of
 * mt_coaching_mission_eval_param_user using Room's statement and cursor helpers. The constructor
 * builds an INSERT OR REPLACE adapter and a DELETE adapter. The DELETE adapter matches on userId,
 * entityId, sessionNo, id and reviewerId. Both adapters are handed to GenericDaoImpl through
 * setGenericAdapters, so the inherited operations run the same SQL. insertList writes a batch
 * inside one transaction, and findByIdentity reads back the rows that match all five key fields.
 * Both directions share one column layout: the two reviewer evaluation objects are stored as
 * strings through a single converter, and refNode is split into the static_type and static_id
 * columns.
 */
package com.caltavik.android.database.coaching.mission.evalparam;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.database.converters.ReviewerEvaluationConverter;
import com.caltavik.android.database.entities.coaching.nodes.evalparam.CoachingMissionEvalParamUser;
import com.caltavik.android.parser.dwo.coaching.StaticNode;
import com.caltavik.android.parser.dwo.coaching.session.ReviewerEvaluationVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoachingMissionEvalParamUserDaoImpl extends GenericDaoImpl<CoachingMissionEvalParamUser> implements CoachingMissionEvalParamUserDao {
  // The same database instance is given to the superclass; insertList and findByIdentity use it
  // for transactions and queries.
  private final RoomDatabase __db;

  // This replace adapter serves two callers: insertList calls it directly, and GenericDaoImpl
  // receives it as its insertion adapter.
  private final EntityInsertionAdapter<CoachingMissionEvalParamUser> __insertionAdapterOfCoachingMissionEvalParamUser;

  // The converter serialises both evaluation fields in bind and rebuilds them in findByIdentity.
  // Stored strings are only readable if both directions go through this same converter.
  private final ReviewerEvaluationConverter converter = new ReviewerEvaluationConverter();

  // Adapters must be built here, before any insert or delete runs, because the base class only
  // gets its adapters through the setGenericAdapters call below.
  public CoachingMissionEvalParamUserDaoImpl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfCoachingMissionEvalParamUser = new EntityInsertionAdapter<CoachingMissionEvalParamUser>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any existing row that clashes on a unique or primary key
        // constraint and then writes the new one, so a repeated insert overwrites instead of
        // failing. The column order here fixes placeholder indices 1 to 13 in bind.
        return "INSERT OR REPLACE INTO `mt_coaching_mission_eval_param_user` (`id`,`userId`,`entityId`,`reviewerId`,`sessionNo`,`entityVersion`,`type`,`score`,`maxScore`,`reviewerEvaluationVo`,`draftReviewerEvaluationVo`,`static_type`,`static_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionEvalParamUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntityId());
        }
        if (value.getReviewerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReviewerId());
        }
        // sessionNo, entityVersion, score and maxScore are primitive ints and have no null case;
        // they are widened to long for binding.
        stmt.bindLong(5, value.getSessionNo());
        stmt.bindLong(6, value.getEntityVersion());
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        stmt.bindLong(8, value.getScore());
        stmt.bindLong(9, value.getMaxScore());
        // The evaluation object is turned into a string before binding, and a null result is
        // stored as NULL. The draft evaluation in column 11 goes through the same conversion.
        final String _tmp = converter.fromReviewerEvaluationVo(value.getReviewerEvaluationVo());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1 = converter.fromReviewerEvaluationVo(value.getDraftReviewerEvaluationVo());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        // refNode is flattened into two columns. A null node stores NULL in both columns. A node
        // with type 3 and a null id stores 3 and NULL, which findByIdentity reads back as a
        // StaticNode with type 3 and a null id.
        final StaticNode _tmpRefNode = value.getRefNode();
        if (_tmpRefNode != null) {
          stmt.bindLong(12, _tmpRefNode.getType());
          if (_tmpRefNode.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpRefNode.getId());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    // The following adapters are created but not kept; only the replace adapter above is used.
    new EntityInsertionAdapter<CoachingMissionEvalParamUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_coaching_mission_eval_param_user` (`id`,`userId`,`entityId`,`reviewerId`,`sessionNo`,`entityVersion`,`type`,`score`,`maxScore`,`reviewerEvaluationVo`,`draftReviewerEvaluationVo`,`static_type`,`static_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionEvalParamUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntityId());
        }
        if (value.getReviewerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReviewerId());
        }
        stmt.bindLong(5, value.getSessionNo());
        stmt.bindLong(6, value.getEntityVersion());
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        stmt.bindLong(8, value.getScore());
        stmt.bindLong(9, value.getMaxScore());
        final String _tmp = converter.fromReviewerEvaluationVo(value.getReviewerEvaluationVo());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1 = converter.fromReviewerEvaluationVo(value.getDraftReviewerEvaluationVo());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final StaticNode _tmpRefNode = value.getRefNode();
        if (_tmpRefNode != null) {
          stmt.bindLong(12, _tmpRefNode.getType());
          if (_tmpRefNode.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpRefNode.getId());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    // The delete adapter's WHERE clause needs all five key fields to match. A null field binds
    // NULL, and in SQL "col = NULL" is never true, so such an entity deletes no row.
    setGenericAdapters(__insertionAdapterOfCoachingMissionEvalParamUser, new EntityDeletionOrUpdateAdapter<CoachingMissionEvalParamUser>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here differs from the insert: userId, entityId, sessionNo, id,
        // reviewerId. The bind method below must follow this order, not the insert order.
        return "DELETE FROM `mt_coaching_mission_eval_param_user` WHERE `userId` = ? AND `entityId` = ? AND `sessionNo` = ? AND `id` = ? AND `reviewerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionEvalParamUser value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEntityId());
        }
        // sessionNo sits at position 3 here, between the two string keys, and is bound without a
        // null check.
        stmt.bindLong(3, value.getSessionNo());
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getReviewerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReviewerId());
        }
      }
    });
    new EntityDeletionOrUpdateAdapter<CoachingMissionEvalParamUser>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_coaching_mission_eval_param_user` SET `id` = ?,`userId` = ?,`entityId` = ?,`reviewerId` = ?,`sessionNo` = ?,`entityVersion` = ?,`type` = ?,`score` = ?,`maxScore` = ?,`reviewerEvaluationVo` = ?,`draftReviewerEvaluationVo` = ?,`static_type` = ?,`static_id` = ? WHERE `userId` = ? AND `entityId` = ? AND `sessionNo` = ? AND `id` = ? AND `reviewerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionEvalParamUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntityId());
        }
        if (value.getReviewerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReviewerId());
        }
        stmt.bindLong(5, value.getSessionNo());
        stmt.bindLong(6, value.getEntityVersion());
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        stmt.bindLong(8, value.getScore());
        stmt.bindLong(9, value.getMaxScore());
        final String _tmp = converter.fromReviewerEvaluationVo(value.getReviewerEvaluationVo());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1 = converter.fromReviewerEvaluationVo(value.getDraftReviewerEvaluationVo());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final StaticNode _tmpRefNode = value.getRefNode();
        if (_tmpRefNode != null) {
          stmt.bindLong(12, _tmpRefNode.getType());
          if (_tmpRefNode.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpRefNode.getId());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEntityId());
        }
        stmt.bindLong(16, value.getSessionNo());
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getId());
        }
        if (value.getReviewerId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReviewerId());
        }
      }
    };
  }

  // This DAO declares no extra type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts a batch atomically. If any insert throws, setTransactionSuccessful is skipped and
  // endTransaction in the finally block rolls back every row of the batch.
  @Override
  public List<Long> insertList(List<? extends CoachingMissionEvalParamUser> items) {
    // Room refuses a blocking transaction here while a coroutine transaction is suspended on this
    // thread.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns one SQLite rowid per item, in the order of items. When OR REPLACE replaces a row,
      // the new row gets its own rowid.
      List<Long> _result =__insertionAdapterOfCoachingMissionEvalParamUser.insertAndReturnIdsList(items);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Returns every row whose id, userId, entityId, sessionNo and reviewerId all equal the
  // arguments, or an empty list if none match. A null argument binds NULL, which matches no row.
  @Override
  public List<CoachingMissionEvalParamUser> findByIdentity(String paramId, String userId,
      int sessionNo, String nodeId, String reviewerId) {
    final String _sql = "SELECT * FROM mt_coaching_mission_eval_param_user WHERE id = ? AND userId = ? AND entityId = ? AND sessionNo = ? AND reviewerId = ?";
    // The statement comes from Room's pool sized for 5 arguments and is released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    if (paramId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, paramId);
    }
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    // The Java parameter order differs from the SQL order: nodeId fills placeholder 3 (entityId)
    // and sessionNo fills placeholder 4. For example, findByIdentity("p", "u", 2, "n", "r") binds
    // p, u, n, 2, r.
    if (nodeId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, nodeId);
    }
    int _argIndex = 4;
    _statement.bindLong(_argIndex, sessionNo);
    _argIndex = 5;
    if (reviewerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reviewerId);
    }
    // This check must run before the query, for the same reason as in insertList.
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a renamed column fails here rather than reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfReviewerId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerId");
      final int _cursorIndexOfSessionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionNo");
      final int _cursorIndexOfEntityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
      final int _cursorIndexOfReviewerEvaluationVo = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerEvaluationVo");
      final int _cursorIndexOfDraftReviewerEvaluationVo = CursorUtil.getColumnIndexOrThrow(_cursor, "draftReviewerEvaluationVo");
      final int _cursorIndexOfStaticType = CursorUtil.getColumnIndexOrThrow(_cursor, "static_type");
      final int _cursorIndexOfStaticId = CursorUtil.getColumnIndexOrThrow(_cursor, "static_id");
      // The list is presized to the row count, so the loop adds rows without resizing.
      final List<CoachingMissionEvalParamUser> _result = new ArrayList<CoachingMissionEvalParamUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final String _tmpReviewerId;
        if (_cursor.isNull(_cursorIndexOfReviewerId)) {
          _tmpReviewerId = null;
        } else {
          _tmpReviewerId = _cursor.getString(_cursorIndexOfReviewerId);
        }
        final int _tmpSessionNo;
        _tmpSessionNo = _cursor.getInt(_cursorIndexOfSessionNo);
        final int _tmpEntityVersion;
        _tmpEntityVersion = _cursor.getInt(_cursorIndexOfEntityVersion);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        final int _tmpMaxScore;
        _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfReviewerEvaluationVo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfReviewerEvaluationVo);
        }
        final ReviewerEvaluationVo _tmpReviewerEvaluationVo;
        // A NULL column passes null to the converter, and whatever the converter returns becomes
        // the field value.
        _tmpReviewerEvaluationVo = converter.toReviewerEvaluationVo(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDraftReviewerEvaluationVo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDraftReviewerEvaluationVo);
        }
        final ReviewerEvaluationVo _tmpDraftReviewerEvaluationVo;
        _tmpDraftReviewerEvaluationVo = converter.toReviewerEvaluationVo(_tmp_1);
        final StaticNode _tmpRefNode;
        // This mirrors the bind logic: a StaticNode is rebuilt if either column is non-NULL, and
        // refNode stays null only when both columns are NULL.
        if (!_cursor.isNull(_cursorIndexOfStaticType) || !_cursor.isNull(_cursorIndexOfStaticId)) {
          final int _tmpStaticType;
          _tmpStaticType = _cursor.getInt(_cursorIndexOfStaticType);
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfStaticId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfStaticId);
          }
          _tmpRefNode = new StaticNode(_tmpStaticType, _tmpId_1);
        } else {
          _tmpRefNode = null;
        }
        // The constructor arguments are positional and must keep this order, which matches the
        // insert column order.
        final CoachingMissionEvalParamUser _item = new CoachingMissionEvalParamUser(_tmpId,_tmpUserId,_tmpEntityId,_tmpReviewerId,_tmpSessionNo,_tmpEntityVersion,_tmpType,_tmpScore,_tmpMaxScore,_tmpReviewerEvaluationVo,_tmpDraftReviewerEvaluationVo,_tmpRefNode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and returns the statement to Room's pool even if
      // reading throws. _statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
