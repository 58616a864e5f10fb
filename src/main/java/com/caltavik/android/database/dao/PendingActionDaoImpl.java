package com.caltavik.android.database.dao;

import android.database.Cursor;

import com.caltavik.android.database.converters.ActionStatusConverter;
import com.caltavik.android.database.converters.DateConverter;
import com.caltavik.android.database.converters.EntityPendingActionTypeConverter;
import com.caltavik.android.database.converters.StringMapConverter;
import com.caltavik.android.parser.dwo.module.base.ActionStatus;
import com.caltavik.android.parser.dwo.module.base.EntityPendingAction;
import com.caltavik.android.parser.dwo.module.base.EntityPendingActionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Every statement and query in this class works on the mt_entity_pending_actions table; rows are
 * picked out by entityId alone or by entityId together with actionType.
 */
public final class PendingActionDaoImpl implements CoachingDao {
    private final androidx.room.t0 __db;
    private final androidx.room.h0<EntityPendingAction> __insertionAdapterOfEntityPendingAction;
    private final androidx.room.b1 __preparedStmtOfDeleteAll;
    private final androidx.room.b1 __preparedStmtOfDeleteByEntity;
    private final androidx.room.b1 __preparedStmtOfDeleteByKey;
    private final androidx.room.b1 __preparedStmtOfUpdateActionStatus;
    /**
     * One instance of each converter is shared by the insert binding and every row reader, so each
     * column is written and read back through the same converter.
     */
    private final EntityPendingActionTypeConverter __actionTypeConverter = new EntityPendingActionTypeConverter();
    private final DateConverter __dateConverter = new DateConverter();
    private final StringMapConverter __mapConverter = new StringMapConverter();
    private final ActionStatusConverter __actionStatusConverter = new ActionStatusConverter();

    public PendingActionDaoImpl(androidx.room.t0 database) {
        this.__db = database;
        // This is the adapter insertAll uses. With OR REPLACE, a row that clashes with an existing
        // one on a unique or primary key replaces it rather than failing the insert.
        this.__insertionAdapterOfEntityPendingAction = new androidx.room.h0<EntityPendingAction>(database) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `mt_entity_pending_actions` (`entityId`,`actionType`,`actionOrder`,`actionTimeStamp`,`actionPayload`,`actionStatus`,`errorPayload`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void g(j.j.a.f stmt, EntityPendingAction value) {
                if (value.getEntityId() == null) {
                    stmt.O1(1);
                } else {
                    stmt.n(1, value.getEntityId());
                }
                // Action type, timestamp, payload and status are stored in the form the converters
                // return, so these columns have to be read back through the same converters.
                String _tmp = PendingActionDaoImpl.this.__actionTypeConverter.b(value.getActionType());
                if (_tmp == null) {
                    stmt.O1(2);
                } else {
                    stmt.n(2, _tmp);
                }
                stmt.M0(3, value.getActionOrder());
                Long _tmp_1 = PendingActionDaoImpl.this.__dateConverter.b(value.getActionTimeStamp());
                if (_tmp_1 == null) {
                    stmt.O1(4);
                } else {
                    stmt.M0(4, _tmp_1.longValue());
                }
                String _tmp_2 = PendingActionDaoImpl.this.__mapConverter.b(value.getActionPayload());
                if (_tmp_2 == null) {
                    stmt.O1(5);
                } else {
                    stmt.n(5, _tmp_2);
                }
                String _tmp_3 = PendingActionDaoImpl.this.__actionStatusConverter.b(value.getActionStatus());
                if (_tmp_3 == null) {
                    stmt.O1(6);
                } else {
                    stmt.n(6, _tmp_3);
                }
                if (value.getErrorPayload() == null) {
                    stmt.O1(7);
                } else {
                    stmt.n(7, value.getErrorPayload());
                }
            }
        };
        new androidx.room.h0<EntityPendingAction>(database) {
            @Override
            public String d() {
                return "INSERT OR IGNORE INTO `mt_entity_pending_actions` (`entityId`,`actionType`,`actionOrder`,`actionTimeStamp`,`actionPayload`,`actionStatus`,`errorPayload`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void g(j.j.a.f stmt, EntityPendingAction value) {
                if (value.getEntityId() == null) {
                    stmt.O1(1);
                } else {
                    stmt.n(1, value.getEntityId());
                }
                String _tmp = PendingActionDaoImpl.this.__actionTypeConverter.b(value.getActionType());
                if (_tmp == null) {
                    stmt.O1(2);
                } else {
                    stmt.n(2, _tmp);
                }
                stmt.M0(3, value.getActionOrder());
                Long _tmp_1 = PendingActionDaoImpl.this.__dateConverter.b(value.getActionTimeStamp());
                if (_tmp_1 == null) {
                    stmt.O1(4);
                } else {
                    stmt.M0(4, _tmp_1.longValue());
                }
                String _tmp_2 = PendingActionDaoImpl.this.__mapConverter.b(value.getActionPayload());
                if (_tmp_2 == null) {
                    stmt.O1(5);
                } else {
                    stmt.n(5, _tmp_2);
                }
                String _tmp_3 = PendingActionDaoImpl.this.__actionStatusConverter.b(value.getActionStatus());
                if (_tmp_3 == null) {
                    stmt.O1(6);
                } else {
                    stmt.n(6, _tmp_3);
                }
                if (value.getErrorPayload() == null) {
                    stmt.O1(7);
                } else {
                    stmt.n(7, value.getErrorPayload());
                }
            }
        };
        new androidx.room.g0<EntityPendingAction>(database) {
            @Override
            public String d() {
                return "DELETE FROM `mt_entity_pending_actions` WHERE `entityId` = ? AND `actionType` = ?";
            }

            @Override
            public void g(j.j.a.f stmt, EntityPendingAction value) {
                if (value.getEntityId() == null) {
                    stmt.O1(1);
                } else {
                    stmt.n(1, value.getEntityId());
                }
                String _tmp = PendingActionDaoImpl.this.__actionTypeConverter.b(value.getActionType());
                if (_tmp == null) {
                    stmt.O1(2);
                } else {
                    stmt.n(2, _tmp);
                }
            }
        };
        new androidx.room.g0<EntityPendingAction>(database) {
            @Override
            public String d() {
                return "UPDATE OR ABORT `mt_entity_pending_actions` SET `entityId` = ?,`actionType` = ?,`actionOrder` = ?,`actionTimeStamp` = ?,`actionPayload` = ?,`actionStatus` = ?,`errorPayload` = ? WHERE `entityId` = ? AND `actionType` = ?";
            }

            @Override
            public void g(j.j.a.f stmt, EntityPendingAction value) {
                if (value.getEntityId() == null) {
                    stmt.O1(1);
                } else {
                    stmt.n(1, value.getEntityId());
                }
                String _tmp = PendingActionDaoImpl.this.__actionTypeConverter.b(value.getActionType());
                if (_tmp == null) {
                    stmt.O1(2);
                } else {
                    stmt.n(2, _tmp);
                }
                stmt.M0(3, value.getActionOrder());
                Long _tmp_1 = PendingActionDaoImpl.this.__dateConverter.b(value.getActionTimeStamp());
                if (_tmp_1 == null) {
                    stmt.O1(4);
                } else {
                    stmt.M0(4, _tmp_1.longValue());
                }
                String _tmp_2 = PendingActionDaoImpl.this.__mapConverter.b(value.getActionPayload());
                if (_tmp_2 == null) {
                    stmt.O1(5);
                } else {
                    stmt.n(5, _tmp_2);
                }
                String _tmp_3 = PendingActionDaoImpl.this.__actionStatusConverter.b(value.getActionStatus());
                if (_tmp_3 == null) {
                    stmt.O1(6);
                } else {
                    stmt.n(6, _tmp_3);
                }
                if (value.getErrorPayload() == null) {
                    stmt.O1(7);
                } else {
                    stmt.n(7, value.getErrorPayload());
                }
                if (value.getEntityId() == null) {
                    stmt.O1(8);
                } else {
                    stmt.n(8, value.getEntityId());
                }
                String _tmp_4 = PendingActionDaoImpl.this.__actionTypeConverter.b(value.getActionType());
                if (_tmp_4 == null) {
                    stmt.O1(9);
                } else {
                    stmt.n(9, _tmp_4);
                }
            }
        };
        this.__preparedStmtOfDeleteByKey = new androidx.room.b1(database) {
            @Override
            public String d() {
                return "DELETE  FROM mt_entity_pending_actions WHERE entityId = ? AND actionType = ? ";
            }
        };
        this.__preparedStmtOfDeleteByEntity = new androidx.room.b1(database) {
            @Override
            public String d() {
                return "DELETE  FROM mt_entity_pending_actions WHERE entityId = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new androidx.room.b1(database) {
            @Override
            public String d() {
                return "DELETE  FROM mt_entity_pending_actions";
            }
        };
        this.__preparedStmtOfUpdateActionStatus = new androidx.room.b1(database) {
            @Override
            public String d() {
                return "UPDATE  mt_entity_pending_actions SET actionStatus = ? WHERE entityId = ? AND actionType = ? ";
            }
        };
    }

    /**
     * This returns an empty list; the converters this class needs are created as its own fields
     * above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<Long> insertAll(EntityPendingAction... actions) {
        this.__db.b();
        this.__db.c();
        try {
            List<Long> _result = this.__insertionAdapterOfEntityPendingAction.m(actions);
            this.__db.C();
            return _result;
        } finally {
            this.__db.h();
        }
    }

    @Override
    public int updateActionStatus(String entityId, String actionType, String status) {
        this.__db.b();
        j.j.a.f _stmt = this.__preparedStmtOfUpdateActionStatus.a();
        if (status == null) {
            _stmt.O1(1);
        } else {
            _stmt.n(1, status);
        }
        if (entityId == null) {
            _stmt.O1(2);
        } else {
            _stmt.n(2, entityId);
        }
        if (actionType == null) {
            _stmt.O1(3);
        } else {
            _stmt.n(3, actionType);
        }
        this.__db.c();
        try {
            int _result = _stmt.W();
            this.__db.C();
            return _result;
        } finally {
            // This runs even if the update throws, so neither h() nor f(_stmt) is ever skipped.
            this.__db.h();
            this.__preparedStmtOfUpdateActionStatus.f(_stmt);
        }
    }

    @Override
    public void deleteByEntityAndType(String entityId, String actionType) {
        this.__db.b();
        j.j.a.f _stmt = this.__preparedStmtOfDeleteByKey.a();
        if (entityId == null) {
            _stmt.O1(1);
        } else {
            _stmt.n(1, entityId);
        }
        if (actionType == null) {
            _stmt.O1(2);
        } else {
            _stmt.n(2, actionType);
        }
        this.__db.c();
        try {
            _stmt.W();
            this.__db.C();
        } finally {
            this.__db.h();
            this.__preparedStmtOfDeleteByKey.f(_stmt);
        }
    }

    @Override
    public void deleteByEntity(String entityId) {
        this.__db.b();
        j.j.a.f _stmt = this.__preparedStmtOfDeleteByEntity.a();
        if (entityId == null) {
            _stmt.O1(1);
        } else {
            _stmt.n(1, entityId);
        }
        this.__db.c();
        try {
            _stmt.W();
            this.__db.C();
        } finally {
            this.__db.h();
            this.__preparedStmtOfDeleteByEntity.f(_stmt);
        }
    }

    @Override
    public EntityPendingAction findAction(String entityId, String actionType) {
        androidx.room.w0 _statement = androidx.room.w0.a("SELECT * FROM mt_entity_pending_actions WHERE entityId = ? AND actionType = ? ", 2);
        if (entityId == null) {
            _statement.O1(1);
        } else {
            _statement.n(1, entityId);
        }
        if (actionType == null) {
            _statement.O1(2);
        } else {
            _statement.n(2, actionType);
        }
        this.__db.b();
        EntityPendingAction _result = null;
        Cursor _cursor = androidx.room.f1.c.b(this.__db, _statement, false, null);
        try {
            // Indices are looked up by column name once, before the row is read.
            int _cursorIndexOfEntityId = androidx.room.f1.b.e(_cursor, "entityId");
            int _cursorIndexOfActionType = androidx.room.f1.b.e(_cursor, "actionType");
            int _cursorIndexOfActionOrder = androidx.room.f1.b.e(_cursor, "actionOrder");
            int _cursorIndexOfActionTimeStamp = androidx.room.f1.b.e(_cursor, "actionTimeStamp");
            int _cursorIndexOfActionPayload = androidx.room.f1.b.e(_cursor, "actionPayload");
            int _cursorIndexOfActionStatus = androidx.room.f1.b.e(_cursor, "actionStatus");
            int _cursorIndexOfErrorPayload = androidx.room.f1.b.e(_cursor, "errorPayload");
            if (_cursor.moveToFirst()) {
                // _tmpEntityId ends up holding the errorPayload column and stays null when that
                // column is NULL; the row's entity id is read into _tmp and passed first to the
                // constructor.
                String _tmpEntityId = null;
                String _tmp = _cursor.isNull(_cursorIndexOfEntityId) ? null : _cursor.getString(_cursorIndexOfEntityId);
                String _tmp2 = _cursor.isNull(_cursorIndexOfActionType) ? null : _cursor.getString(_cursorIndexOfActionType);
                EntityPendingActionType _tmpActionType = this.__actionTypeConverter.a(_tmp2);
                int _tmpActionOrder = _cursor.getInt(_cursorIndexOfActionOrder);
                Long _tmp3 = _cursor.isNull(_cursorIndexOfActionTimeStamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfActionTimeStamp));
                Date _tmpActionTimeStamp = this.__dateConverter.a(_tmp3);
                String _tmp4 = _cursor.isNull(_cursorIndexOfActionPayload) ? null : _cursor.getString(_cursorIndexOfActionPayload);
                Map<String, String> _tmpActionPayload = this.__mapConverter.a(_tmp4);
                String _tmp5 = _cursor.isNull(_cursorIndexOfActionStatus) ? null : _cursor.getString(_cursorIndexOfActionStatus);
                ActionStatus _tmpActionStatus = this.__actionStatusConverter.a(_tmp5);
                if (!_cursor.isNull(_cursorIndexOfErrorPayload)) {
                    _tmpEntityId = _cursor.getString(_cursorIndexOfErrorPayload);
                }
                String _tmpErrorPayload = _tmpEntityId;
                // The constructor arguments follow the INSERT column order: entityId, actionType,
                // actionOrder, timestamp, payload, status, errorPayload.
                _result = new EntityPendingAction(_tmp, _tmpActionType, _tmpActionOrder, _tmpActionTimeStamp, _tmpActionPayload, _tmpActionStatus, _tmpErrorPayload);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.k();
        }
    }

    @Override
    public p.b.o_2<List<EntityPendingAction>> observeActionsByEntityAndTypes(String entityId, List<String> actionTypes) {
        StringBuilder _stringBuilder = androidx.room.f1.f.b();
        _stringBuilder.append("SELECT * FROM mt_entity_pending_actions WHERE entityId = ");
        _stringBuilder.append("?");
        _stringBuilder.append("  AND actionType in (");
        // The size is read once, so the SQL text and argument count are fixed here; changing the
        // list after this call does not change the query.
        int _inputSize = actionTypes.size();
        androidx.room.f1.f.a(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY actionTimeStamp DESC");
        final androidx.room.w0 _statement = androidx.room.w0.a(_stringBuilder.toString(), _inputSize + 1);
        // the action types follow the entity id, which takes the first argument
        int _argIndex = 2;
        if (entityId == null) {
            _statement.O1(1);
        } else {
            _statement.n(1, entityId);
        }
        Iterator<String> it = actionTypes.iterator();
        while (it.hasNext()) {
            String _item = it.next();
            if (_item == null) {
                _statement.O1(_argIndex);
            } else {
                _statement.n(_argIndex, _item);
            }
            _argIndex++;
        }
        // The arguments are bound once, before the callable is created, and every run of call()
        // reuses the same _statement with these values.
        return androidx.room.y0.c(this.__db, false, new String[]{"mt_entity_pending_actions"}, new Callable<List<EntityPendingAction>>() {
            @Override
            public List<EntityPendingAction> call() throws Exception {
                String _tmp;
                ActionStatus _tmpActionStatus;
                Cursor _cursor = androidx.room.f1.c.b(PendingActionDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfEntityId = androidx.room.f1.b.e(_cursor, "entityId");
                    int _cursorIndexOfActionType = androidx.room.f1.b.e(_cursor, "actionType");
                    int _cursorIndexOfActionOrder = androidx.room.f1.b.e(_cursor, "actionOrder");
                    int _cursorIndexOfActionTimeStamp = androidx.room.f1.b.e(_cursor, "actionTimeStamp");
                    int _cursorIndexOfActionPayload = androidx.room.f1.b.e(_cursor, "actionPayload");
                    int _cursorIndexOfActionStatus = androidx.room.f1.b.e(_cursor, "actionStatus");
                    int _cursorIndexOfErrorPayload = androidx.room.f1.b.e(_cursor, "errorPayload");
                    List<EntityPendingAction> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpEntityId = _cursor.isNull(_cursorIndexOfEntityId) ? null : _cursor.getString(_cursorIndexOfEntityId);
                        String _tmp2 = _cursor.isNull(_cursorIndexOfActionType) ? null : _cursor.getString(_cursorIndexOfActionType);
                        EntityPendingActionType _tmpActionType = PendingActionDaoImpl.this.__actionTypeConverter.a(_tmp2);
                        int _tmpActionOrder = _cursor.getInt(_cursorIndexOfActionOrder);
                        Long _tmp3 = _cursor.isNull(_cursorIndexOfActionTimeStamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfActionTimeStamp));
                        Date _tmpActionTimeStamp = PendingActionDaoImpl.this.__dateConverter.a(_tmp3);
                        String _tmp4 = _cursor.isNull(_cursorIndexOfActionPayload) ? null : _cursor.getString(_cursorIndexOfActionPayload);
                        Map<String, String> _tmpActionPayload = PendingActionDaoImpl.this.__mapConverter.a(_tmp4);
                        String _tmp5 = _cursor.isNull(_cursorIndexOfActionStatus) ? null : _cursor.getString(_cursorIndexOfActionStatus);
                        ActionStatus _tmpActionStatus2 = PendingActionDaoImpl.this.__actionStatusConverter.a(_tmp5);
                        // Both branches keep the same status; only errorPayload differs, and it is
                        // null when the column is NULL.
                        if (_cursor.isNull(_cursorIndexOfErrorPayload)) {
                            _tmpActionStatus = _tmpActionStatus2;
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfErrorPayload);
                            _tmpActionStatus = _tmpActionStatus2;
                        }
                        _result.add(new EntityPendingAction(_tmpEntityId, _tmpActionType, _tmpActionOrder, _tmpActionTimeStamp, _tmpActionPayload, _tmpActionStatus, _tmp));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.k();
            }
        });
    }

    @Override
    public p.b.v_2<List<String>> observeDistinctEntityIds() {
        final androidx.room.w0 _statement = androidx.room.w0.a("SELECT DISTINCT entityId FROM mt_entity_pending_actions", 0);
        return androidx.room.y0.e(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor _cursor = androidx.room.f1.c.b(PendingActionDaoImpl.this.__db, _statement, false, null);
                try {
                    List<String> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The query selects a single column, so it is read at index 0. A NULL
                        // entityId becomes a null list entry, and DISTINCT keeps at most one such
                        // entry because it treats NULLs as equal.
                        String _item = _cursor.isNull(0) ? null : _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.k();
            }
        });
    }

    @Override
    public List<EntityPendingAction> getActionsForEntity(String entityId) {
        androidx.room.w0 _statement = androidx.room.w0.a("SELECT * FROM mt_entity_pending_actions WHERE entityId = ? ", 1);
        if (entityId == null) {
            _statement.O1(1);
        } else {
            _statement.n(1, entityId);
        }
        this.__db.b();
        Cursor _cursor = androidx.room.f1.c.b(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfEntityId = androidx.room.f1.b.e(_cursor, "entityId");
            int _cursorIndexOfActionType = androidx.room.f1.b.e(_cursor, "actionType");
            int _cursorIndexOfActionOrder = androidx.room.f1.b.e(_cursor, "actionOrder");
            int _cursorIndexOfActionTimeStamp = androidx.room.f1.b.e(_cursor, "actionTimeStamp");
            int _cursorIndexOfActionPayload = androidx.room.f1.b.e(_cursor, "actionPayload");
            int _cursorIndexOfActionStatus = androidx.room.f1.b.e(_cursor, "actionStatus");
            int _cursorIndexOfErrorPayload = androidx.room.f1.b.e(_cursor, "errorPayload");
            List<EntityPendingAction> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmp = null;
                String _tmpEntityId = _cursor.isNull(_cursorIndexOfEntityId) ? null : _cursor.getString(_cursorIndexOfEntityId);
                String _tmp2 = _cursor.isNull(_cursorIndexOfActionType) ? null : _cursor.getString(_cursorIndexOfActionType);
                EntityPendingActionType _tmpActionType = this.__actionTypeConverter.a(_tmp2);
                int _tmpActionOrder = _cursor.getInt(_cursorIndexOfActionOrder);
                Long _tmp3 = _cursor.isNull(_cursorIndexOfActionTimeStamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfActionTimeStamp));
                Date _tmpActionTimeStamp = this.__dateConverter.a(_tmp3);
                String _tmp4 = _cursor.isNull(_cursorIndexOfActionPayload) ? null : _cursor.getString(_cursorIndexOfActionPayload);
                Map<String, String> _tmpActionPayload = this.__mapConverter.a(_tmp4);
                String _tmp5 = _cursor.isNull(_cursorIndexOfActionStatus) ? null : _cursor.getString(_cursorIndexOfActionStatus);
                ActionStatus _tmpActionStatus = this.__actionStatusConverter.a(_tmp5);
                if (!_cursor.isNull(_cursorIndexOfErrorPayload)) {
                    _tmp = _cursor.getString(_cursorIndexOfErrorPayload);
                }
                String _tmpErrorPayload = _tmp;
                _result.add(new EntityPendingAction(_tmpEntityId, _tmpActionType, _tmpActionOrder, _tmpActionTimeStamp, _tmpActionPayload, _tmpActionStatus, _tmpErrorPayload));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.k();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.b();
        j.j.a.f _stmt = this.__preparedStmtOfDeleteAll.a();
        this.__db.c();
        try {
            _stmt.W();
            this.__db.C();
        } finally {
            this.__db.h();
            this.__preparedStmtOfDeleteAll.f(_stmt);
        }
    }
}
