/*
 * Stores and reads mission sections in the mt_coaching_mission_section table, where each row holds
 * an id plus two flattened value objects: a Section in the user_ columns and a StaticSection in
 * the static_ columns. The constructor builds statement adapters whose bind methods write those
 * columns in a fixed parameter order, and hands the replace-insert and delete-by-id adapters to
 * the base class. Reads rebuild each nested object from its columns and turn an object whose
 * columns are all NULL back into null. Both directions use the same two converter instances, which
 * turn the children list and the static node to and from text. getSectionsByIds runs once and
 * releases its statement, while observeSectionDOsByIds left-joins the section user table for score
 * data and re-runs its query through a Flowable, so its statement stays alive across runs.
 */
package com.caltavik.android.database.coaching.missionsection;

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

import com.caltavik.android.database.converters.CoachingChildrenListConverter;
import com.caltavik.android.database.converters.StaticNodeConverter;
import com.caltavik.android.database.entities.coaching.nodes.section.CoachingMissionSection;
import com.caltavik.android.parser.dwo.coaching.Children;
import com.caltavik.android.parser.dwo.coaching.Section;
import com.caltavik.android.parser.dwo.coaching.StaticNode;
import com.caltavik.android.parser.dwo.coaching.StaticSection;
import com.caltavik.android.vos.coaching.SectionDO;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * Implements the section DAO over a RoomDatabase; the insert adapter, the database handle and both
 * converters are created once in the constructor and shared by every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoachingMissionSectionDaoImpl extends GenericDaoImpl<CoachingMissionSection> implements CoachingMissionSectionDao {
  // Database handle used for the insert transaction and for both queries; the same instance is
  // also passed to the base class.
  private final RoomDatabase __db;

  // Insert adapter with INSERT OR REPLACE semantics, used by insertAndReturnIds and also passed to
  // setGenericAdapters.
  private final EntityInsertionAdapter<CoachingMissionSection> __insertionAdapterOfCoachingMissionSection;

  // Converts a Section's children list to the text stored in user_children on write and back on
  // read; one instance serves every adapter and query here.
  private final CoachingChildrenListConverter __coachingChildrenListConverter = new CoachingChildrenListConverter();

  // Converts a Section's static node to the text stored in user_staticNode on write and back on
  // read, shared the same way as the children converter.
  private final StaticNodeConverter __staticNodeConverter = new StaticNodeConverter();

  // Builds the statement adapters over the given database; the replace-insert adapter is stored in
  // a field and, together with the delete-by-id adapter, handed to setGenericAdapters.
  public CoachingMissionSectionDaoImpl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    // Its SQL and its bind method together define how one entity becomes one row, so bind must
    // fill all 15 placeholders on every call.
    this.__insertionAdapterOfCoachingMissionSection = new EntityInsertionAdapter<CoachingMissionSection>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, an inserted section whose id already exists replaces that row
        // instead of failing; bind fills the 15 placeholders in the same order as this column
        // list.
        return "INSERT OR REPLACE INTO `mt_coaching_mission_section` (`id`,`user_type`,`user_id`,`user_children`,`user_gameId`,`user_maxScore`,`user_parentId`,`user_order`,`user_staticNode`,`user_showSection`,`static_type`,`static_id`,`static_name`,`static_desc`,`static_staticVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionSection value) {
        // Parameter 1 is the id that the delete and update statements match on; a null id is bound
        // as SQL NULL rather than skipped, so the placeholder still gets a value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Parameters 2 to 10 flatten the nested Section; when it is null all nine are bound to
        // NULL, which is how the read paths later recognise an absent Section.
        final Section _tmpUserSection = value.getUserSection();
        if (_tmpUserSection != null) {
          // Type, max score and order are bound as numbers without a null check whenever the
          // Section exists, so a zero value is stored as 0, not NULL.
          stmt.bindLong(2, _tmpUserSection.getType());
          if (_tmpUserSection.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpUserSection.getId());
          }
          // The children list is stored as text produced by the shared converter; if the converter
          // returns null, the column becomes NULL.
          final String _tmp = __coachingChildrenListConverter.fromChildrenList(_tmpUserSection.getChildren());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          if (_tmpUserSection.getGameId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpUserSection.getGameId());
          }
          stmt.bindLong(6, _tmpUserSection.getMaxScore());
          if (_tmpUserSection.getParentId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpUserSection.getParentId());
          }
          stmt.bindLong(8, _tmpUserSection.getOrder());
          final String _tmp_1 = __staticNodeConverter.fromStaticNode(_tmpUserSection.getStaticNode());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
          // The boolean is stored as an integer: true binds 1 and false binds 0, and the reads
          // turn any nonzero value back into true.
          final int _tmp_2 = _tmpUserSection.getShowSection() ? 1 : 0;
          stmt.bindLong(10, _tmp_2);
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
        }
        // Parameters 11 to 15 flatten the StaticSection the same way, all bound to NULL when it is
        // absent.
        final StaticSection _tmpStaticSection = value.getStaticSection();
        if (_tmpStaticSection != null) {
          stmt.bindLong(11, _tmpStaticSection.getType());
          if (_tmpStaticSection.getId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpStaticSection.getId());
          }
          if (_tmpStaticSection.getName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpStaticSection.getName());
          }
          if (_tmpStaticSection.getDesc() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpStaticSection.getDesc());
          }
          stmt.bindLong(15, _tmpStaticSection.getStaticVersion());
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    // The remaining adapters are created but never kept or used by this implementation.
    new EntityInsertionAdapter<CoachingMissionSection>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE leaves an existing row with the same id untouched instead of replacing
        // it; its binding mirrors the replace adapter parameter for parameter.
        return "INSERT OR IGNORE INTO `mt_coaching_mission_section` (`id`,`user_type`,`user_id`,`user_children`,`user_gameId`,`user_maxScore`,`user_parentId`,`user_order`,`user_staticNode`,`user_showSection`,`static_type`,`static_id`,`static_name`,`static_desc`,`static_staticVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionSection value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final Section _tmpUserSection = value.getUserSection();
        if (_tmpUserSection != null) {
          stmt.bindLong(2, _tmpUserSection.getType());
          if (_tmpUserSection.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpUserSection.getId());
          }
          final String _tmp = __coachingChildrenListConverter.fromChildrenList(_tmpUserSection.getChildren());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          if (_tmpUserSection.getGameId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpUserSection.getGameId());
          }
          stmt.bindLong(6, _tmpUserSection.getMaxScore());
          if (_tmpUserSection.getParentId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpUserSection.getParentId());
          }
          stmt.bindLong(8, _tmpUserSection.getOrder());
          final String _tmp_1 = __staticNodeConverter.fromStaticNode(_tmpUserSection.getStaticNode());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
          final int _tmp_2 = _tmpUserSection.getShowSection() ? 1 : 0;
          stmt.bindLong(10, _tmp_2);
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
        }
        final StaticSection _tmpStaticSection = value.getStaticSection();
        if (_tmpStaticSection != null) {
          stmt.bindLong(11, _tmpStaticSection.getType());
          if (_tmpStaticSection.getId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpStaticSection.getId());
          }
          if (_tmpStaticSection.getName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpStaticSection.getName());
          }
          if (_tmpStaticSection.getDesc() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpStaticSection.getDesc());
          }
          stmt.bindLong(15, _tmpStaticSection.getStaticVersion());
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    // The base class gets the replace-insert adapter and a delete adapter that matches rows by id
    // alone, so none of a deleted object's other fields are compared.
    setGenericAdapters(__insertionAdapterOfCoachingMissionSection, new EntityDeletionOrUpdateAdapter<CoachingMissionSection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mt_coaching_mission_section` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionSection value) {
        // A null id binds NULL, and because id = NULL is never true in SQL, deleting an object
        // without an id removes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    });
    new EntityDeletionOrUpdateAdapter<CoachingMissionSection>(__db) {
      @Override
      public String createQuery() {
        // The update sets all 15 columns, including id, and locates the row by the id bound as
        // parameter 16; OR ABORT stops the statement and undoes its changes on a constraint
        // conflict.
        return "UPDATE OR ABORT `mt_coaching_mission_section` SET `id` = ?,`user_type` = ?,`user_id` = ?,`user_children` = ?,`user_gameId` = ?,`user_maxScore` = ?,`user_parentId` = ?,`user_order` = ?,`user_staticNode` = ?,`user_showSection` = ?,`static_type` = ?,`static_id` = ?,`static_name` = ?,`static_desc` = ?,`static_staticVersion` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionSection value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final Section _tmpUserSection = value.getUserSection();
        if (_tmpUserSection != null) {
          stmt.bindLong(2, _tmpUserSection.getType());
          if (_tmpUserSection.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpUserSection.getId());
          }
          final String _tmp = __coachingChildrenListConverter.fromChildrenList(_tmpUserSection.getChildren());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          if (_tmpUserSection.getGameId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpUserSection.getGameId());
          }
          stmt.bindLong(6, _tmpUserSection.getMaxScore());
          if (_tmpUserSection.getParentId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpUserSection.getParentId());
          }
          stmt.bindLong(8, _tmpUserSection.getOrder());
          final String _tmp_1 = __staticNodeConverter.fromStaticNode(_tmpUserSection.getStaticNode());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
          final int _tmp_2 = _tmpUserSection.getShowSection() ? 1 : 0;
          stmt.bindLong(10, _tmp_2);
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
        }
        final StaticSection _tmpStaticSection = value.getStaticSection();
        if (_tmpStaticSection != null) {
          stmt.bindLong(11, _tmpStaticSection.getType());
          if (_tmpStaticSection.getId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpStaticSection.getId());
          }
          if (_tmpStaticSection.getName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpStaticSection.getName());
          }
          if (_tmpStaticSection.getDesc() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpStaticSection.getDesc());
          }
          stmt.bindLong(15, _tmpStaticSection.getStaticVersion());
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Parameter 16 fills the WHERE clause with the same id written in the SET list, so this
        // statement can change every column except the id itself.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getId());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every row of the section table in a single statement.
        return "DELETE FROM mt_coaching_mission_section";
      }
    };
  }

  // Inserts the given sections in one transaction with replace-on-conflict and returns the SQLite
  // row ids in argument order. If any insert throws, setTransactionSuccessful is skipped and
  // endTransaction in the finally block rolls back every row of the call.
  public List<Long> insertAndReturnIds(final CoachingMissionSection... objects) {
    // Room's guard against running this blocking work inside a suspending transaction runs before
    // any database access.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      List<Long> _result = this.__insertionAdapterOfCoachingMissionSection.insertAndReturnIdsList(objects);
      // Marked successful only after every object was inserted; the finally block then commits, or
      // rolls back if this line was never reached.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Builds an IN query with one placeholder per id, runs it once on the calling thread and maps
  // each row to a CoachingMissionSection. There is no ORDER BY, so the result order need not
  // follow the id list. Ids with no stored row are missing from the result, and a duplicated id
  // still matches its row only once.
  @Override
  public List<CoachingMissionSection> getSectionsByIds(final List<String> sectionIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM mt_coaching_mission_section WHERE id in (");
    // The placeholder count equals the list size; for example, three ids give WHERE id in (?,?,?)
    // with three arguments. A null list fails here with a NullPointerException.
    final int _inputSize = sectionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The statement is taken from Room's shared query pool and must be released, which the finally
    // block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : sectionIds) {
      // A null id is bound as NULL, and id in (NULL) matches no row, so null entries add nothing
      // to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    this.__db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; the cursor is closed in the finally block even if
    // mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so a missing column throws
      // here rather than partway through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "user_children");
      final int _cursorIndexOfUserGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_gameId");
      final int _cursorIndexOfUserMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "user_maxScore");
      final int _cursorIndexOfUserParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_parentId");
      final int _cursorIndexOfUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "user_order");
      final int _cursorIndexOfUserStaticNode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_staticNode");
      final int _cursorIndexOfUserShowSection = CursorUtil.getColumnIndexOrThrow(_cursor, "user_showSection");
      final int _cursorIndexOfStaticType = CursorUtil.getColumnIndexOrThrow(_cursor, "static_type");
      final int _cursorIndexOfStaticId = CursorUtil.getColumnIndexOrThrow(_cursor, "static_id");
      final int _cursorIndexOfStaticName = CursorUtil.getColumnIndexOrThrow(_cursor, "static_name");
      final int _cursorIndexOfStaticDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "static_desc");
      final int _cursorIndexOfStaticStaticVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "static_staticVersion");
      // Presized to the cursor's row count so the list does not grow while rows are added.
      final List<CoachingMissionSection> _result = new ArrayList<CoachingMissionSection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Section _tmpUserSection;
        // The Section counts as absent only when all nine user_ columns are NULL, which matches
        // how bind writes a null Section; if any one of them is set, a Section is built and the
        // remaining numeric columns are read through getInt without a null check.
        if (_cursor.isNull(_cursorIndexOfUserType) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserChildren) && _cursor.isNull(_cursorIndexOfUserGameId) && _cursor.isNull(_cursorIndexOfUserMaxScore) && _cursor.isNull(_cursorIndexOfUserParentId) && _cursor.isNull(_cursorIndexOfUserOrder) && _cursor.isNull(_cursorIndexOfUserStaticNode) && _cursor.isNull(_cursorIndexOfUserShowSection)) {
          _tmpUserSection = null;
        } else {
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfUserType);
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfUserId);
          }
          final List<Children> _tmpChildren;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfUserChildren)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfUserChildren);
          }
          // The converter receives null when user_children is NULL; what it returns in that case
          // is up to the converter.
          _tmpChildren = __coachingChildrenListConverter.toChildrenList(_tmp);
          final String _tmpGameId;
          if (_cursor.isNull(_cursorIndexOfUserGameId)) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getString(_cursorIndexOfUserGameId);
          }
          final int _tmpMaxScore;
          _tmpMaxScore = _cursor.getInt(_cursorIndexOfUserMaxScore);
          final String _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfUserParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getString(_cursorIndexOfUserParentId);
          }
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfUserOrder);
          final StaticNode _tmpStaticNode;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUserStaticNode)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfUserStaticNode);
          }
          _tmpStaticNode = __staticNodeConverter.toStaticNode(_tmp_1);
          final boolean _tmpShowSection;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfUserShowSection);
          // Any nonzero integer becomes true, so a stored 1 reads back as true and 0 as false.
          _tmpShowSection = _tmp_2 != 0;
          _tmpUserSection = new Section(_tmpType,_tmpId_1,_tmpChildren,_tmpGameId,_tmpMaxScore,_tmpParentId,_tmpOrder,_tmpStaticNode,_tmpShowSection);
        }
        final StaticSection _tmpStaticSection;
        // The same all-NULL test over the five static_ columns decides whether a StaticSection
        // exists.
        if (_cursor.isNull(_cursorIndexOfStaticType) && _cursor.isNull(_cursorIndexOfStaticId) && _cursor.isNull(_cursorIndexOfStaticName) && _cursor.isNull(_cursorIndexOfStaticDesc) && _cursor.isNull(_cursorIndexOfStaticStaticVersion)) {
          _tmpStaticSection = null;
        } else {
          final int _tmpType_1;
          _tmpType_1 = _cursor.getInt(_cursorIndexOfStaticType);
          final String _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfStaticId)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getString(_cursorIndexOfStaticId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfStaticName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfStaticName);
          }
          final String _tmpDesc;
          if (_cursor.isNull(_cursorIndexOfStaticDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _cursor.getString(_cursorIndexOfStaticDesc);
          }
          final int _tmpStaticVersion;
          _tmpStaticVersion = _cursor.getInt(_cursorIndexOfStaticStaticVersion);
          _tmpStaticSection = new StaticSection(_tmpType_1,_tmpId_2,_tmpName,_tmpDesc,_tmpStaticVersion);
        }
        // Each row yields one entity holding the id and both nested objects, either of which may
        // be null.
        final CoachingMissionSection _item_1 = new CoachingMissionSection(_tmpId,_tmpUserSection,_tmpStaticSection);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Both steps run even when mapping fails, and the statement goes back to the pool only after
      // its cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flowable that runs the joined query when subscribed and again whenever either of the
  // two listed tables changes, emitting a fresh list each time. The left join keeps every matched
  // section even without a user row; in that case score and sessionNo arrive as null.
  @Override
  public Flowable<List<SectionDO>> observeSectionDOsByIds(final List<String> sectionId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The secUser columns are selected without a prefix, so the cursor sees them as score,
    // sessionNo and maxScore, separate from the section's own user_maxScore; id comes only from
    // sec, so the lookup by id is unambiguous.
    _stringBuilder.append("SELECT  sec.id,sec.user_id, sec.user_type, sec.user_children, sec.user_gameId, sec.user_maxScore, sec.user_parentId, sec.user_order, sec.user_staticNode, sec.user_showSection, sec.static_type, sec.static_id, sec.static_name, sec.static_desc, sec.static_staticVersion, secUser.score, secUser.sessionNo, secUser.maxScore  FROM mt_coaching_mission_section sec LEFT JOIN mt_coaching_mission_section_user secUser   ON  secUser.id = sec.id  WHERE sec.id in (");
    // As in getSectionsByIds, there is one placeholder per id; with ids a and b the query ends in
    // sec.id in (?,?), with a bound first.
    final int _inputSize = sectionId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Arguments are bound once here, outside the callable, so every re-run of the query uses the
    // same ids.
    int _argIndex = 1;
    for (String _item : sectionId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The table names tell Room which writes should trigger a new query, so a change to
    // mt_coaching_mission_section_user alone also emits a new list; false means the query is not
    // wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"mt_coaching_mission_section","mt_coaching_mission_section_user"}, new Callable<List<SectionDO>>() {
      @Override
      public List<SectionDO> call() throws Exception {
        // Each run opens a new cursor on the same statement, which is not released here because
        // later runs still need it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfUserChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "user_children");
          final int _cursorIndexOfUserGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_gameId");
          final int _cursorIndexOfUserMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "user_maxScore");
          final int _cursorIndexOfUserParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_parentId");
          final int _cursorIndexOfUserOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "user_order");
          final int _cursorIndexOfUserStaticNode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_staticNode");
          final int _cursorIndexOfUserShowSection = CursorUtil.getColumnIndexOrThrow(_cursor, "user_showSection");
          final int _cursorIndexOfStaticType = CursorUtil.getColumnIndexOrThrow(_cursor, "static_type");
          final int _cursorIndexOfStaticId = CursorUtil.getColumnIndexOrThrow(_cursor, "static_id");
          final int _cursorIndexOfStaticName = CursorUtil.getColumnIndexOrThrow(_cursor, "static_name");
          final int _cursorIndexOfStaticDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "static_desc");
          final int _cursorIndexOfStaticStaticVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "static_staticVersion");
          // These three names come from the joined user table and are NULL for every section that
          // has no matching user row.
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfSessionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionNo");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final List<SectionDO> _result = new ArrayList<SectionDO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // score and sessionNo are boxed, so a section without a user row, which the left join
            // fills with NULL, gives null instead of a number.
            final Integer _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            }
            final Integer _tmpSessionNo;
            if (_cursor.isNull(_cursorIndexOfSessionNo)) {
              _tmpSessionNo = null;
            } else {
              _tmpSessionNo = _cursor.getInt(_cursorIndexOfSessionNo);
            }
            // Unlike score and sessionNo, the joined maxScore is read as a primitive without a
            // null check, so a missing user row does not yield null here.
            final int _tmpMaxScore;
            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
            final Section _tmpUserSection;
            // The absence test matches getSectionsByIds; these user_ columns belong to the section
            // row itself, not to the joined user table.
            if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserType) && _cursor.isNull(_cursorIndexOfUserChildren) && _cursor.isNull(_cursorIndexOfUserGameId) && _cursor.isNull(_cursorIndexOfUserMaxScore) && _cursor.isNull(_cursorIndexOfUserParentId) && _cursor.isNull(_cursorIndexOfUserOrder) && _cursor.isNull(_cursorIndexOfUserStaticNode) && _cursor.isNull(_cursorIndexOfUserShowSection)) {
              _tmpUserSection = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfUserId);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfUserType);
              final List<Children> _tmpChildren;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfUserChildren)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfUserChildren);
              }
              _tmpChildren = __coachingChildrenListConverter.toChildrenList(_tmp);
              final String _tmpGameId;
              if (_cursor.isNull(_cursorIndexOfUserGameId)) {
                _tmpGameId = null;
              } else {
                _tmpGameId = _cursor.getString(_cursorIndexOfUserGameId);
              }
              // This is the section's own user_maxScore, kept apart from the joined maxScore
              // already read into _tmpMaxScore.
              final int _tmpMaxScore_1;
              _tmpMaxScore_1 = _cursor.getInt(_cursorIndexOfUserMaxScore);
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfUserParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfUserParentId);
              }
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfUserOrder);
              final StaticNode _tmpStaticNode;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUserStaticNode)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfUserStaticNode);
              }
              _tmpStaticNode = __staticNodeConverter.toStaticNode(_tmp_1);
              final boolean _tmpShowSection;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfUserShowSection);
              _tmpShowSection = _tmp_2 != 0;
              _tmpUserSection = new Section(_tmpType,_tmpId_1,_tmpChildren,_tmpGameId,_tmpMaxScore_1,_tmpParentId,_tmpOrder,_tmpStaticNode,_tmpShowSection);
            }
            final StaticSection _tmpStaticSection;
            if (_cursor.isNull(_cursorIndexOfStaticType) && _cursor.isNull(_cursorIndexOfStaticId) && _cursor.isNull(_cursorIndexOfStaticName) && _cursor.isNull(_cursorIndexOfStaticDesc) && _cursor.isNull(_cursorIndexOfStaticStaticVersion)) {
              _tmpStaticSection = null;
            } else {
              final int _tmpType_1;
              _tmpType_1 = _cursor.getInt(_cursorIndexOfStaticType);
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfStaticId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfStaticId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfStaticName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfStaticName);
              }
              final String _tmpDesc;
              if (_cursor.isNull(_cursorIndexOfStaticDesc)) {
                _tmpDesc = null;
              } else {
                _tmpDesc = _cursor.getString(_cursorIndexOfStaticDesc);
              }
              final int _tmpStaticVersion;
              _tmpStaticVersion = _cursor.getInt(_cursorIndexOfStaticStaticVersion);
              _tmpStaticSection = new StaticSection(_tmpType_1,_tmpId_2,_tmpName,_tmpDesc,_tmpStaticVersion);
            }
            // The view object combines the section's id and nested objects with the joined score,
            // session number and max score from the user row.
            final SectionDO _item_1 = new SectionDO(_tmpId,_tmpUserSection,_tmpStaticSection,_tmpScore,_tmpSessionNo,_tmpMaxScore);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays alive for the next
          // emission.
          _cursor.close();
        }
      }

      // The query statement is released once the observing callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no extra converter classes; the two converters used here are created directly as
  // fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
