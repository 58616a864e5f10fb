package com.caltavik.android.database.dao;

import android.database.Cursor;

import androidx.room.b1;
import androidx.room.g0;
import androidx.room.h0;
import androidx.room.t0;
import androidx.room.w0;
import androidx.room.y0;
import androidx.room.f1.b;
import androidx.room.f1.c;
import androidx.room.f1.f;

import com.caltavik.android.database.entities.base.EntityParent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for mt_entity_parent rows. Each row links a seriesId to an entityId and carries
 * lock, order, date and existence columns.
 */
public final class MissionDraftDao
    implements EntityParentDao {
    private final t0 database;
    private final h0<EntityParent> __insertionAdapterOfEntityParent;
    private final b1 setLockedStatement;
    public MissionDraftDao(t0 database) {
        this.database = database;
        // Only insertList uses this adapter. With INSERT OR REPLACE, a row that clashes on a
        // unique key is deleted and written again, never merged.
        this.__insertionAdapterOfEntityParent = new h0<EntityParent>(database) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `mt_entity_parent` (`seriesId`,`entityId`,`isLocked`,`displayOrder`,`dueOn`,`invitedOn`,`exist`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void g(j.j.a.f stmt, EntityParent value) {
                if (value.getSeriesId() == null) {
                    stmt.O1(1);
                } else {
                    stmt.n(1, value.getSeriesId());
                }
                if (value.getEntityId() == null) {
                    stmt.O1(2);
                } else {
                    stmt.n(2, value.getEntityId());
                }
                stmt.M0(3, value.isLocked() ? 1L : 0L);
                stmt.M0(4, value.getDisplayOrder());
                if (value.getDueOn() == null) {
                    stmt.O1(5);
                } else {
                    stmt.M0(5, value.getDueOn());
                }
                if (value.getInvitedOn() == null) {
                    stmt.O1(6);
                } else {
                    stmt.M0(6, value.getInvitedOn());
                }
                stmt.M0(7, value.getExist() ? 1L : 0L);
            }

        };
        // The following adapters and statements are constructed but never kept.
        new h0<EntityParent>(database) {
            @Override
            public String d() {
                return "INSERT OR IGNORE INTO `mt_entity_parent` (`seriesId`,`entityId`,`isLocked`,`displayOrder`,`dueOn`,`invitedOn`,`exist`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void g(j.j.a.f stmt, EntityParent value) {
                if (value.getSeriesId() == null) {
                    stmt.O1(1);
                } else {
                    stmt.n(1, value.getSeriesId());
                }
                if (value.getEntityId() == null) {
                    stmt.O1(2);
                } else {
                    stmt.n(2, value.getEntityId());
                }
                stmt.M0(3, value.isLocked() ? 1L : 0L);
                stmt.M0(4, value.getDisplayOrder());
                if (value.getDueOn() == null) {
                    stmt.O1(5);
                } else {
                    stmt.M0(5, value.getDueOn());
                }
                if (value.getInvitedOn() == null) {
                    stmt.O1(6);
                } else {
                    stmt.M0(6, value.getInvitedOn());
                }
                stmt.M0(7, value.getExist() ? 1L : 0L);
            }

        };
        new g0<EntityParent>(database) {
            @Override
            public String d() {
                return "DELETE FROM `mt_entity_parent` WHERE `seriesId` = ? AND `entityId` = ?";
            }

            @Override
            public void g(j.j.a.f stmt, EntityParent value) {
                if (value.getSeriesId() == null) {
                    stmt.O1(1);
                } else {
                    stmt.n(1, value.getSeriesId());
                }
                if (value.getEntityId() == null) {
                    stmt.O1(2);
                } else {
                    stmt.n(2, value.getEntityId());
                }
            }

        };
        new g0<EntityParent>(database) {
            @Override
            public String d() {
                return "UPDATE OR ABORT `mt_entity_parent` SET `seriesId` = ?,`entityId` = ?,`isLocked` = ?,`displayOrder` = ?,`dueOn` = ?,`invitedOn` = ?,`exist` = ? WHERE `seriesId` = ? AND `entityId` = ?";
            }

            @Override
            public void g(j.j.a.f stmt, EntityParent value) {
                if (value.getSeriesId() == null) {
                    stmt.O1(1);
                } else {
                    stmt.n(1, value.getSeriesId());
                }
                if (value.getEntityId() == null) {
                    stmt.O1(2);
                } else {
                    stmt.n(2, value.getEntityId());
                }
                stmt.M0(3, value.isLocked() ? 1L : 0L);
                stmt.M0(4, value.getDisplayOrder());
                if (value.getDueOn() == null) {
                    stmt.O1(5);
                } else {
                    stmt.M0(5, value.getDueOn());
                }
                if (value.getInvitedOn() == null) {
                    stmt.O1(6);
                } else {
                    stmt.M0(6, value.getInvitedOn());
                }
                stmt.M0(7, value.getExist() ? 1L : 0L);
                // Placeholders 8 and 9 bind seriesId and entityId again for the WHERE clause, so
                // this statement can never change a row's key columns.
                if (value.getSeriesId() == null) {
                    stmt.O1(8);
                } else {
                    stmt.n(8, value.getSeriesId());
                }
                if (value.getEntityId() == null) {
                    stmt.O1(9);
                } else {
                    stmt.n(9, value.getEntityId());
                }
            }

        };
        new b1(database) {
            @Override
            public String d() {
                final String _query = "DELETE FROM mt_entity_parent";
                return _query;
            }

        };
        // This matches on entityId alone, so one call changes the lock on that entity under every
        // series.
        this.setLockedStatement = new b1(database) {
            @Override
            public String d() {
                final String _query = "UPDATE mt_entity_parent SET isLocked = ? WHERE entityId = ?";
                return _query;
            }

        };
    }

    /**
     * This list is empty because every column maps to a String, long, Long or boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    /**
     * The time argument is compared with displayOrder, not with dueOn or invitedOn.
     */
    @Override
    public EntityParent getByTimeAndId(long time, String id) {
        // SQL '=' never matches NULL, so rows whose seriesId is null are not found here, even when
        // id is null.
        final String _sql = "SELECT * FROM mt_entity_parent WHERE displayOrder = ? AND seriesId = ?";
        final w0 _statement = w0.a(_sql, 2);
        _statement.M0(1, time);
        if (id == null) {
            _statement.O1(2);
        } else {
            _statement.n(2, id);
        }
        this.database.b();
        final t0 database = this.database;
        final EntityParent _result;
        final Cursor _cursor = c.b(database, _statement, false, null);
        try {
            // Columns are looked up by name, so the order in which SELECT * returns them does not
            // matter.
            final int _cursorIndexOfSeriesId = b.e(_cursor, "seriesId");
            final int _cursorIndexOfEntityId = b.e(_cursor, "entityId");
            final int _cursorIndexOfIsLocked = b.e(_cursor, "isLocked");
            final int _cursorIndexOfDisplayOrder = b.e(_cursor, "displayOrder");
            final int _cursorIndexOfDueOn = b.e(_cursor, "dueOn");
            final int _cursorIndexOfInvitedOn = b.e(_cursor, "invitedOn");
            final int _cursorIndexOfExist = b.e(_cursor, "exist");
            // Only the first matching row is read, and no match yields null.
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
                // Any non-zero stored value reads back as true.
                _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
                final long _tmpDisplayOrder;
                _tmpDisplayOrder = _cursor.getLong(_cursorIndexOfDisplayOrder);
                final Long _tmpDueOn;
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
            // Both steps sit in finally, so they run even when reading a row throws.
            _cursor.close();
            _statement.k();
        }
        return _result;
    }

    @Override
    public void updateFlag(String id, boolean flag) {
        this.database.b();
        final j.j.a.f _stmt = this.setLockedStatement.a();
        int _argIndex = 1;
        _stmt.M0(_argIndex, flag ? 1L : 0L);
        _argIndex = 2;
        if (id == null) {
            _stmt.O1(_argIndex);
        } else {
            _stmt.n(_argIndex, id);
        }
        // If W() throws, C() is skipped, but h() and the return of the statement still run.
        this.database.c();
        try {
            _stmt.W();
            this.database.C();
        } finally {
            this.database.h();
            this.setLockedStatement.f(_stmt);
        }
    }

    @Override
    public List<String> getIdsByParent(String parentId) {
        final String _sql = "SELECT entityId FROM mt_entity_parent WHERE seriesId = ?";
        final w0 _statement = w0.a(_sql, 1);
        if (parentId == null) {
            _statement.O1(1);
        } else {
            _statement.n(1, parentId);
        }
        this.database.b();
        final Cursor _cursor = c.b(this.database, _statement, false, null);
        try {
            // Capacity comes from the row count. A null entityId is kept as a null entry.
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
            _statement.k();
        }
    }

    @Override
    public void updateIdsForParent(List<String> entityId, String parentId) {
        this.database.b();
        final StringBuilder _stringBuilder = f.b();
        _stringBuilder.append("DELETE FROM mt_entity_parent WHERE entityId in (");
        final int _inputSize = entityId.size();
        f.a(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND seriesId = ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled on each call because its placeholder count depends on the list
        // size.
        final j.j.a.f _stmt = this.database.e(_sql);
        int _argIndex = 1;
        // The list binds at indices 1 to n and parentId at n + 1. For example, with 3 ids parentId
        // goes to index 4.
        for (String _item : entityId) {
            if (_item == null) {
                _stmt.O1(_argIndex);
            } else {
                _stmt.n(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = _inputSize + 1;
        String _tmpParentId = parentId;
        if (_tmpParentId == null) {
            _stmt.O1(_argIndex);
        } else {
            _stmt.n(_argIndex, _tmpParentId);
        }
        this.database.c();
        try {
            _stmt.W();
            this.database.C();
        } finally {
            this.database.h();
        }
    }

    @Override
    public p.b.o_2<List<String>> observeIdsByIds(List<String> entityId) {
        final StringBuilder _stringBuilder = f.b();
        _stringBuilder.append("SELECT DISTINCT seriesId FROM mt_entity_parent WHERE entityId in (");
        final int _inputSize = entityId.size();
        f.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final w0 _statement = w0.a(_sql, _argCount);
        // Bindings are set once here, so every later run of call() queries the same ids.
        int _argIndex = 1;
        for (String _item : entityId) {
            if (_item == null) {
                _statement.O1(_argIndex);
            } else {
                _statement.n(_argIndex, _item);
            }
            _argIndex++;
        }
        return y0.c(this.database, false, new String[] {"mt_entity_parent"}, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                // Each run closes its own cursor, while the statement stays open across runs.
                final Cursor _cursor = c.b(database, _statement, false, null);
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
                _statement.k();
            }
        });
    }

    @Override
    public List<Long> insertList(List<? extends EntityParent> entity) {
        this.database.b();
        this.database.c();
        try {
            final List<Long> _result = this.__insertionAdapterOfEntityParent.l(entity);
            this.database.C();
            return _result;
        } finally {
            this.database.h();
        }
    }
}
