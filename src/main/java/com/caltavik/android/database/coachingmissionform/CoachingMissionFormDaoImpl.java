/*
 * Stores CoachingMissionForm entities in mt_coaching_mission_form and reads them back as FormDO
 * views. The constructor passes an insert-or-replace adapter and a delete-by-id adapter to the
 * GenericDaoImpl base, while getForms builds an observable Room query. Both paths send children
 * and optionalChildren through one CoachingChildrenListConverter, which writes JSON array text and
 * reads it back into lists.
 */
package com.caltavik.android.database.coachingmissionform;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.database.base.GenericDaoImpl;
import com.caltavik.android.database.converters.CoachingChildrenListConverter;
import com.caltavik.android.database.entities.coaching.nodes.form.CoachingMissionForm;
import com.caltavik.android.vos.coaching.FormDO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * Forms are keyed by id alone; a synced form replaces the stored row. The child lists are stored
 * as JSON text through CoachingChildrenListConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoachingMissionFormDaoImpl extends GenericDaoImpl<CoachingMissionForm> implements CoachingMissionFormDao {
  // getForms needs the database both to run its query and to watch the table for changes.
  private final RoomDatabase __db;

  private final CoachingChildrenListConverter __childrenListConverter = new CoachingChildrenListConverter();

  public CoachingMissionFormDaoImpl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    setGenericAdapters(new EntityInsertionAdapter<CoachingMissionForm>(__db) {
      @Override
      public String createQuery() {
        // Bind indexes 1 to 8 follow this column order; showSection is stored as 1 or 0.
        return "INSERT OR REPLACE INTO `mt_coaching_mission_form` (`id`,`children`,`optionalChildren`,`type`,`entityId`,`maxScore`,`version`,`showSection`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionForm value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The converter always returns JSON array text, so a form with no children stores an empty
        // array, not NULL.
        final String _tmp = __childrenListConverter.fromChildrenList(value.getChildren());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __childrenListConverter.fromChildrenList(value.getOptionalChildren());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindLong(4, value.getType());
        if (value.getEntityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEntityId());
        }
        stmt.bindLong(6, value.getMaxScore());
        stmt.bindLong(7, value.getVersion());
        stmt.bindLong(8, value.getShowSection() ? 1 : 0);
      }
    }, new EntityDeletionOrUpdateAdapter<CoachingMissionForm>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches id alone, so the other fields of the passed entity play no part.
        return "DELETE FROM `mt_coaching_mission_form` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionForm value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    });
  }

  /**
   * The form table holds no learner score, so each FormDO comes back with a null score.
   */
  @Override
  public Flowable<List<FormDO>> getForms(String entityId, int versionId) {
    // For example, entityId "e1" and versionId 3 match only rows stored with both values; a null
    // entityId binds NULL, and because NULL = NULL is not true in SQL, the list comes back empty.
    final String _sql = "SELECT id, children, optionalChildren, maxScore FROM mt_coaching_mission_form WHERE entityId = ? AND version = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (entityId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, entityId);
    }
    _statement.bindLong(2, versionId);
    // Room reruns the callable and emits a fresh list each time mt_coaching_mission_form changes,
    // reusing the same acquired statement for every run.
    return RxRoom.createFlowable(__db, false, new String[]{"mt_coaching_mission_form"}, new Callable<List<FormDO>>() {
      @Override
      public List<FormDO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfOptionalChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "optionalChildren");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final List<FormDO> _result = new ArrayList<FormDO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // A NULL children or optionalChildren cell becomes an empty list, while text that is
            // not a JSON array of objects makes the converter throw, which ends the stream with an
            // error.
            final FormDO _item = new FormDO(_cursor.getString(_cursorIndexOfId),
                __childrenListConverter.toChildrenList(_cursor.getString(_cursorIndexOfChildren)),
                __childrenListConverter.toChildrenList(_cursor.getString(_cursorIndexOfOptionalChildren)),
                null,
                _cursor.getInt(_cursorIndexOfMaxScore));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a converter exception still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun shares the statement, so it goes back to Room's pool only once the callable
        // is garbage collected.
        _statement.release();
      }
    });
  }
}
