/*
 * Maps EntityParent rows in table mt_entity_parent, each row linking an entityId to a seriesId
 * with a lock flag, display order and optional dates, through hand-built Room statements. The
 * constructor prepares a replace-on-conflict insert adapter, which insertList uses and which is
 * handed to the generic base together with a delete adapter keyed on seriesId and entityId. It
 * also prepares a pooled lock statement that updateFlag uses. Reads open a cursor on the shared
 * database field and map columns by name. Writes run inside a transaction. observeIdsByIds keeps
 * its bound query alive so the query can run again whenever the table changes.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.caltavik.android.database.entities.base.EntityParent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import com.caltavik.android.database.base.DaoQueries;
public final class MissionDraftDao
    extends GenericDaoImpl<EntityParent> implements EntityParentDao {
    /**
     * Same database passed to the base class; every query and transaction in this class goes
     * through it, including the Observable's callable.
     */
    private final RoomDatabase database;
    /**
     * INSERT OR REPLACE means a row that clashes on a unique key is replaced rather than failing,
     * so inserting an EntityParent twice leaves one row holding the later values.
     */
    private final EntityInsertionAdapter<EntityParent> __insertionAdapterOfEntityParent;
    /**
     * Compiled once and reused by updateFlag; each acquire must be paired with release so the
     * cached statement can be handed out again.
     */
    private final SharedSQLiteStatement setLockedStatement;
    public MissionDraftDao(RoomDatabase database) {
        super(database);
        this.database = database;
        this.__insertionAdapterOfEntityParent = new EntityInsertionAdapter<EntityParent>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `mt_entity_parent` (`seriesId`,`entityId`,`isLocked`,`displayOrder`,`dueOn`,`invitedOn`,`exist`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, EntityParent value) {
                // Parameter positions follow the column list in createQuery: nullable strings and
                // Long dates bind NULL, and booleans bind 1 or 0, so isLocked true with exist
                // false binds 1 at position 3 and 0 at position 7.
                if (value.getSeriesId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSeriesId());
                }
                if (value.getEntityId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEntityId());
                }
                stmt.bindLong(3, value.isLocked() ? 1L : 0L);
                stmt.bindLong(4, value.getDisplayOrder());
                if (value.getDueOn() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getDueOn());
                }
                if (value.getInvitedOn() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getInvitedOn());
                }
                stmt.bindLong(7, value.getExist() ? 1L : 0L);
            }

        };
        // The following adapters and statements are constructed but never kept.
        new EntityInsertionAdapter<EntityParent>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `mt_entity_parent` (`seriesId`,`entityId`,`isLocked`,`displayOrder`,`dueOn`,`invitedOn`,`exist`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, EntityParent value) {
                if (value.getSeriesId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSeriesId());
                }
                if (value.getEntityId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEntityId());
                }
                stmt.bindLong(3, value.isLocked() ? 1L : 0L);
                stmt.bindLong(4, value.getDisplayOrder());
                if (value.getDueOn() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getDueOn());
                }
                if (value.getInvitedOn() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getInvitedOn());
                }
                stmt.bindLong(7, value.getExist() ? 1L : 0L);
            }

        };
        // Gives the base class the replace-insert adapter and a delete adapter matching both key
        // columns; a null key binds NULL, and since NULL = NULL is not true in SQL, such a row is
        // not deleted.
        setGenericAdapters(__insertionAdapterOfEntityParent, new EntityDeletionOrUpdateAdapter<EntityParent>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `mt_entity_parent` WHERE `seriesId` = ? AND `entityId` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, EntityParent value) {
                if (value.getSeriesId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSeriesId());
                }
                if (value.getEntityId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEntityId());
                }
            }

        });
        new EntityDeletionOrUpdateAdapter<EntityParent>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `mt_entity_parent` SET `seriesId` = ?,`entityId` = ?,`isLocked` = ?,`displayOrder` = ?,`dueOn` = ?,`invitedOn` = ?,`exist` = ? WHERE `seriesId` = ? AND `entityId` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, EntityParent value) {
                if (value.getSeriesId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSeriesId());
                }
                if (value.getEntityId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEntityId());
                }
                stmt.bindLong(3, value.isLocked() ? 1L : 0L);
                stmt.bindLong(4, value.getDisplayOrder());
                if (value.getDueOn() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getDueOn());
                }
                if (value.getInvitedOn() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getInvitedOn());
                }
                stmt.bindLong(7, value.getExist() ? 1L : 0L);
                if (value.getSeriesId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSeriesId());
                }
                if (value.getEntityId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEntityId());
                }
            }

        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM mt_entity_parent";
                return _query;
            }

        };
        // Sets isLocked on every row with the given entityId, whatever its seriesId, because the
        // WHERE clause has no seriesId condition.
        this.setLockedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE mt_entity_parent SET isLocked = ? WHERE entityId = ?";
                return _query;
            }

        };
    }

    /**
     * Empty because every column here maps directly to a string, long or integer, with no type
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    /**
     * time is matched against displayOrder and id against seriesId; only the first matching row is
     * mapped, so further matches are ignored and no match gives null.
     */
    @Override
    public EntityParent getByTimeAndId(long time, String id) {
        final String _sql = "SELECT * FROM mt_entity_parent WHERE displayOrder = ? AND seriesId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, time);
        // A null id binds NULL, which never equals anything under '=', so the query finds no row
        // and the method returns null.
        if (id == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, id);
        }
        this.database.assertNotSuspendingTransaction();
        final RoomDatabase database = this.database;
        final EntityParent _result;
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Indexes are looked up by name, so SELECT * works whatever the column order; a column
            // missing from the table throws instead of reading the wrong field.
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
            final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
            final int _cursorIndexOfDueOn = CursorUtil.getColumnIndexOrThrow(_cursor, "dueOn");
            final int _cursorIndexOfInvitedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedOn");
            final int _cursorIndexOfExist = CursorUtil.getColumnIndexOrThrow(_cursor, "exist");
            if (_cursor.moveToFirst()) {
                final String _tmpSeriesId;
                if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                    _tmpSeriesId = null;
                } else {
                    _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                }
                final String _tmpEntityId;
                if (_cursor.isNull(_cursorIndexOfEntityId)) {
                    _tmpEntityId = null;
                } else {
                    _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                }
                final boolean _tmpIsLocked;
                // Booleans are stored as integers, and any non-zero value reads as true.
                _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
                final long _tmpDisplayOrder;
                _tmpDisplayOrder = _cursor.getLong(_cursorIndexOfDisplayOrder);
                final Long _tmpDueOn;
                // A NULL dueOn or invitedOn stays null in the entity rather than being read as a
                // number.
                if (_cursor.isNull(_cursorIndexOfDueOn)) {
                    _tmpDueOn = null;
                } else {
                    _tmpDueOn = _cursor.getLong(_cursorIndexOfDueOn);
                }
                final Long _tmpInvitedOn;
                if (_cursor.isNull(_cursorIndexOfInvitedOn)) {
                    _tmpInvitedOn = null;
                } else {
                    _tmpInvitedOn = _cursor.getLong(_cursorIndexOfInvitedOn);
                }
                final boolean _tmpExist;
                _tmpExist = _cursor.getInt(_cursorIndexOfExist) != 0;
                _result = new EntityParent(_tmpSeriesId,_tmpEntityId,_tmpIsLocked,_tmpDisplayOrder,_tmpDueOn,_tmpInvitedOn,_tmpExist);
            } else {
                _result = null;
            }
        } finally {
            // Closing and releasing in finally returns the pooled query even when mapping throws;
            // the statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public void updateFlag(String id, boolean flag) {
        this.database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.setLockedStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, flag ? 1L : 0L);
        _argIndex = 2;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        // The update commits only if executeUpdateDelete returns normally; either way the shared
        // statement is released for the next caller.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.setLockedStatement.release(_stmt);
        }
    }

    @Override
    public List<String> getIdsByParent(String parentId) {
        final String _sql = "SELECT entityId FROM mt_entity_parent WHERE seriesId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (parentId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, parentId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // The list is sized from the cursor's row count; NULL entityIds are kept as null
            // entries rather than skipped.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
            _statement.release();
        }
    }

    @Override
    public void updateIdsForParent(List<String> entityId, String parentId) {
        this.database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM mt_entity_parent WHERE entityId in (");
        // Reads the size first, so a null list throws NullPointerException before any SQL is
        // built; there is one placeholder per id, and parentId binds right after them.
        final int _inputSize = entityId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND seriesId = ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // Compiled on each call because the number of placeholders varies with the list, so unlike
        // updateFlag it is not pooled; for ids [a, b] the SQL is "... in (?,?) AND seriesId = ?"
        // and parentId binds at position 3.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : entityId) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = _inputSize + 1;
        String _tmpParentId = parentId;
        if (_tmpParentId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmpParentId);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Observable<List<String>> observeIdsByIds(List<String> entityId) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT DISTINCT seriesId FROM mt_entity_parent WHERE entityId in (");
        final int _inputSize = entityId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Arguments are bound once here and reused on every run, so the ids are fixed for the
        // Observable's whole lifetime.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : entityId) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        return RxRoom.createObservable(this.database, false, new String[] {"mt_entity_parent"}, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                // Refers to the enclosing instance's database field; the cursor is closed after
                // each run, but the statement stays acquired for later runs.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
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

            // Releases the query once the observable's callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<Long> insertList(List<? extends EntityParent> entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final List<Long> _result = this.__insertionAdapterOfEntityParent.insertAndReturnIdsList(entity);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void removeSeries(long seriesId) {
        DaoQueries.execute(database, "DELETE FROM mt_entity_parent WHERE seriesId = ?", String.valueOf(seriesId));
    }

    @Override
    public io.reactivex.Single<List<String>> getEntitySeriesIds() {
        return DaoQueries.singleStrings(database, "SELECT DISTINCT seriesId FROM mt_entity_parent");
    }
}
