/*
 * Stores and reads pending actions in the mt_entity_pending_actions table through Room, turning
 * each EntityPendingAction's type, date, string map and status into column values with four
 * converter fields, and back again on read. The constructor prepares an insert adapter, a delete
 * adapter handed to the base class and four reusable statements; each write method acquires one of
 * these statements, binds it, runs it inside a transaction and releases it. Single rows are
 * addressed by the pair of entity id and action type, and bulk deletes work by entity or on the
 * whole table. Reads return plain lists or rows, or RxJava streams whose query object stays bound
 * until its callable is collected.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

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

public final class PendingActionDaoImpl extends GenericDaoImpl<EntityPendingAction> implements CoachingDao {
    /**
     * Room database that every method here opens its transactions on and runs its queries against.
     */
    private final androidx.room.RoomDatabase __db;
    /**
     * Insert adapter whose statement replaces a conflicting row; insertAll uses it and it is also
     * passed to the base class.
     */
    private final androidx.room.EntityInsertionAdapter<EntityPendingAction> __insertionAdapterOfEntityPendingAction;
    /**
     * Reusable compiled statements: each method acquires one, binds its arguments, runs it and
     * releases it in a finally block, so that the next call can reuse it.
     */
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByEntity;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByKey;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateActionStatus;
    /**
     * Converters shared by every bind and read below, so a value written with a from-method is
     * read back with the matching to-method.
     */
    private final EntityPendingActionTypeConverter __actionTypeConverter = new EntityPendingActionTypeConverter();
    private final DateConverter __dateConverter = new DateConverter();
    private final StringMapConverter __mapConverter = new StringMapConverter();
    private final ActionStatusConverter __actionStatusConverter = new ActionStatusConverter();

    /**
     * Prepares the adapters and shared statements once per DAO, so later calls only bind and
     * execute.
     */
    public PendingActionDaoImpl(androidx.room.RoomDatabase database) {
        super(database);
        this.__db = database;
        // INSERT OR REPLACE means a row that clashes with an existing one on a unique key is
        // deleted and the new row written, so an insert never fails on such a conflict.
        this.__insertionAdapterOfEntityPendingAction = new androidx.room.EntityInsertionAdapter<EntityPendingAction>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `mt_entity_pending_actions` (`entityId`,`actionType`,`actionOrder`,`actionTimeStamp`,`actionPayload`,`actionStatus`,`errorPayload`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, EntityPendingAction value) {
                // Placeholders are bound by position 1 to 7 in the order of the column list above;
                // reordering one side without the other would write values into the wrong columns.
                // Each null value is bound as SQL NULL.
                if (value.getEntityId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEntityId());
                }
                // The action type is stored in the converter's string form; a null result from the
                // converter is kept as NULL.
                String _tmp = PendingActionDaoImpl.this.__actionTypeConverter.fromEntityPendingActionType(value.getActionType());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                // actionOrder is a primitive int, so it is always bound and never NULL.
                stmt.bindLong(3, value.getActionOrder());
                // The timestamp is stored as the long from DateConverter, which the read methods
                // turn back into a Date with toDate.
                Long _tmp_1 = PendingActionDaoImpl.this.__dateConverter.fromDate(value.getActionTimeStamp());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1.longValue());
                }
                // The payload map is flattened to one string by StringMapConverter; reads restore
                // it with toStringMap.
                String _tmp_2 = PendingActionDaoImpl.this.__mapConverter.fromStringMap(value.getActionPayload());
                if (_tmp_2 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_2);
                }
                String _tmp_3 = PendingActionDaoImpl.this.__actionStatusConverter.fromActionStatus(value.getActionStatus());
                if (_tmp_3 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_3);
                }
                if (value.getErrorPayload() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getErrorPayload());
                }
            }
        };
        new androidx.room.EntityInsertionAdapter<EntityPendingAction>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `mt_entity_pending_actions` (`entityId`,`actionType`,`actionOrder`,`actionTimeStamp`,`actionPayload`,`actionStatus`,`errorPayload`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, EntityPendingAction value) {
                if (value.getEntityId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEntityId());
                }
                String _tmp = PendingActionDaoImpl.this.__actionTypeConverter.fromEntityPendingActionType(value.getActionType());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                stmt.bindLong(3, value.getActionOrder());
                Long _tmp_1 = PendingActionDaoImpl.this.__dateConverter.fromDate(value.getActionTimeStamp());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1.longValue());
                }
                String _tmp_2 = PendingActionDaoImpl.this.__mapConverter.fromStringMap(value.getActionPayload());
                if (_tmp_2 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_2);
                }
                String _tmp_3 = PendingActionDaoImpl.this.__actionStatusConverter.fromActionStatus(value.getActionStatus());
                if (_tmp_3 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_3);
                }
                if (value.getErrorPayload() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getErrorPayload());
                }
            }
        };
        // Hands the REPLACE insert adapter and a delete adapter to GenericDaoImpl; the delete
        // matches rows only by entityId and actionType, so the other fields of the passed object
        // play no part in it.
        setGenericAdapters(__insertionAdapterOfEntityPendingAction, new androidx.room.EntityDeletionOrUpdateAdapter<EntityPendingAction>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `mt_entity_pending_actions` WHERE `entityId` = ? AND `actionType` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, EntityPendingAction value) {
                if (value.getEntityId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEntityId());
                }
                String _tmp = PendingActionDaoImpl.this.__actionTypeConverter.fromEntityPendingActionType(value.getActionType());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
            }
        });
        new androidx.room.EntityDeletionOrUpdateAdapter<EntityPendingAction>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `mt_entity_pending_actions` SET `entityId` = ?,`actionType` = ?,`actionOrder` = ?,`actionTimeStamp` = ?,`actionPayload` = ?,`actionStatus` = ?,`errorPayload` = ? WHERE `entityId` = ? AND `actionType` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, EntityPendingAction value) {
                if (value.getEntityId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEntityId());
                }
                String _tmp = PendingActionDaoImpl.this.__actionTypeConverter.fromEntityPendingActionType(value.getActionType());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                stmt.bindLong(3, value.getActionOrder());
                Long _tmp_1 = PendingActionDaoImpl.this.__dateConverter.fromDate(value.getActionTimeStamp());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1.longValue());
                }
                String _tmp_2 = PendingActionDaoImpl.this.__mapConverter.fromStringMap(value.getActionPayload());
                if (_tmp_2 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_2);
                }
                String _tmp_3 = PendingActionDaoImpl.this.__actionStatusConverter.fromActionStatus(value.getActionStatus());
                if (_tmp_3 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_3);
                }
                if (value.getErrorPayload() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getErrorPayload());
                }
                if (value.getEntityId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEntityId());
                }
                String _tmp_4 = PendingActionDaoImpl.this.__actionTypeConverter.fromEntityPendingActionType(value.getActionType());
                if (_tmp_4 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_4);
                }
            }
        };
        // Removes the action stored for one entity and type; deletePendingAction runs it.
        this.__preparedStmtOfDeleteByKey = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE  FROM mt_entity_pending_actions WHERE entityId = ? AND actionType = ? ";
            }
        };
        // Removes every action of one entity, whatever its type.
        this.__preparedStmtOfDeleteByEntity = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE  FROM mt_entity_pending_actions WHERE entityId = ?";
            }
        };
        // Empties the whole table.
        this.__preparedStmtOfDeleteAll = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE  FROM mt_entity_pending_actions";
            }
        };
        // Changes only the status column of the rows matching entity and type, leaving order, time
        // and payloads as they are.
        this.__preparedStmtOfUpdateActionStatus = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE  mt_entity_pending_actions SET actionStatus = ? WHERE entityId = ? AND actionType = ? ";
            }
        };
    }

    /**
     * Room asks for converters supplied from outside; this class creates its own converter fields,
     * so it declares none.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Writes all actions in one transaction, so either every row is stored or, if one insert
     * throws, none are. It returns the row ids in argument order, for example a list of two ids
     * for two actions.
     */
    @Override
    public List<Long> insertAll(EntityPendingAction... actions) {
        // Room check that this blocking call is not made while a suspending transaction is open;
        // it throws otherwise.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> _result = this.__insertionAdapterOfEntityPendingAction.insertAndReturnIdsList(actions);
            // Marking success before endTransaction is what commits; an exception skips this line
            // and endTransaction then rolls back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Sets the stored status text for one entity and action type and returns the number of rows
     * changed, 0 when nothing matches. Status and type are bound as given, without the converters,
     * so callers must pass exactly the strings that ActionStatusConverter and
     * EntityPendingActionTypeConverter write, or no row matches.
     */
    @Override
    public int updateStatus(String entityId, String actionType, String status) {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateActionStatus.acquire();
        if (status == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, status);
        }
        // A null id or type binds NULL, and a comparison with NULL is never true in SQL, so such a
        // call changes no rows and returns 0.
        if (entityId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, entityId);
        }
        if (actionType == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, actionType);
        }
        this.__db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            // Releasing after endTransaction hands the shared statement back for the next caller,
            // even when execution threw.
            this.__preparedStmtOfUpdateActionStatus.release(_stmt);
        }
    }

    /**
     * Deletes the action for one entity and type, if present; a missing row is not an error. As in
     * updateStatus, the type must be the converter's stored string.
     */
    @Override
    public void deletePendingAction(String entityId, String actionType) {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByKey.acquire();
        if (entityId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, entityId);
        }
        if (actionType == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, actionType);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByKey.release(_stmt);
        }
    }

    /**
     * Deletes every pending action of an entity in one statement; a null id deletes nothing.
     */
    @Override
    public void deleteByEntityId(String entityId) {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByEntity.acquire();
        if (entityId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, entityId);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByEntity.release(_stmt);
        }
    }

    /**
     * Returns the action stored for one entity and type, or null when no row matches; only the
     * first row of the result is read.
     */
    @Override
    public EntityPendingAction getPendingAction(String entityId, String actionType) {
        // Takes a pooled query object sized for two arguments; the finally block returns it.
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM mt_entity_pending_actions WHERE entityId = ? AND actionType = ? ", 2);
        if (entityId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, entityId);
        }
        if (actionType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, actionType);
        }
        this.__db.assertNotSuspendingTransaction();
        EntityPendingAction _result = null;
        Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
        try {
            // Columns are found by name, so the mapping does not depend on the column order of
            // SELECT *; a missing column throws.
            int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
            int _cursorIndexOfActionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
            int _cursorIndexOfActionOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actionOrder");
            int _cursorIndexOfActionTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actionTimeStamp");
            int _cursorIndexOfActionPayload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actionPayload");
            int _cursorIndexOfActionStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actionStatus");
            int _cursorIndexOfErrorPayload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorPayload");
            if (_cursor.moveToFirst()) {
                // Despite its name, this variable collects the error payload string, which stays
                // null unless the errorPayload column holds a value.
                String _tmpEntityId = null;
                String _tmp = _cursor.isNull(_cursorIndexOfEntityId) ? null : _cursor.getString(_cursorIndexOfEntityId);
                String _tmp2 = _cursor.isNull(_cursorIndexOfActionType) ? null : _cursor.getString(_cursorIndexOfActionType);
                EntityPendingActionType _tmpActionType = this.__actionTypeConverter.toEntityPendingActionType(_tmp2);
                int _tmpActionOrder = _cursor.getInt(_cursorIndexOfActionOrder);
                // A NULL timestamp is passed to DateConverter as null rather than as 0.
                Long _tmp3 = _cursor.isNull(_cursorIndexOfActionTimeStamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfActionTimeStamp));
                Date _tmpActionTimeStamp = this.__dateConverter.toDate(_tmp3);
                String _tmp4 = _cursor.isNull(_cursorIndexOfActionPayload) ? null : _cursor.getString(_cursorIndexOfActionPayload);
                Map<String, String> _tmpActionPayload = this.__mapConverter.toStringMap(_tmp4);
                String _tmp5 = _cursor.isNull(_cursorIndexOfActionStatus) ? null : _cursor.getString(_cursorIndexOfActionStatus);
                ActionStatus _tmpActionStatus = this.__actionStatusConverter.toActionStatus(_tmp5);
                if (!_cursor.isNull(_cursorIndexOfErrorPayload)) {
                    _tmpEntityId = _cursor.getString(_cursorIndexOfErrorPayload);
                }
                String _tmpErrorPayload = _tmpEntityId;
                // Values go to the constructor in column order: id, type, order, time, payload,
                // status, error.
                _result = new EntityPendingAction(_tmp, _tmpActionType, _tmpActionOrder, _tmpActionTimeStamp, _tmpActionPayload, _tmpActionStatus, _tmpErrorPayload);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every path, including an empty
            // result or a thrown exception.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Streams the actions of one entity whose type is in the given list, newest timestamp first,
     * emitting a fresh list whenever the table changes. For example, with two types the SQL ends
     * in "actionType in (?,?) ORDER BY actionTimeStamp DESC" and takes three arguments: the id at
     * 1 and the types at 2 and 3.
     */
    @Override
    public io.reactivex.Observable<List<EntityPendingAction>> observePendingActions(String entityId, List<String> actionTypes) {
        StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM mt_entity_pending_actions WHERE entityId = ");
        _stringBuilder.append("?");
        _stringBuilder.append("  AND actionType in (");
        // The list is read once here to size the placeholders, so their count is fixed when the
        // observable is created; a null list throws at this call.
        int _inputSize = actionTypes.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY actionTimeStamp DESC");
        // The argument count is one for the entity id plus one for each type.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 1);
        // the action types follow the entity id, which takes the first argument
        int _argIndex = 2;
        if (entityId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, entityId);
        }
        // Types are bound in iteration order, matching the placeholders appended above, and each
        // is compared as a raw string.
        Iterator<String> it = actionTypes.iterator();
        while (it.hasNext()) {
            String _item = it.next();
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // RxRoom reruns the callable whenever a write invalidates mt_entity_pending_actions, so
        // observers see inserts, status updates and deletes.
        return androidx.room.RxRoom.createObservable(this.__db, false, new String[]{"mt_entity_pending_actions"}, new Callable<List<EntityPendingAction>>() {
            @Override
            public List<EntityPendingAction> call() throws Exception {
                String _tmp;
                ActionStatus _tmpActionStatus;
                Cursor _cursor = androidx.room.util.DBUtil.query(PendingActionDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
                    int _cursorIndexOfActionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
                    int _cursorIndexOfActionOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actionOrder");
                    int _cursorIndexOfActionTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actionTimeStamp");
                    int _cursorIndexOfActionPayload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actionPayload");
                    int _cursorIndexOfActionStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actionStatus");
                    int _cursorIndexOfErrorPayload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorPayload");
                    // Each run builds a new list sized to the row count; an entity with no
                    // matching actions yields an empty list.
                    List<EntityPendingAction> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpEntityId = _cursor.isNull(_cursorIndexOfEntityId) ? null : _cursor.getString(_cursorIndexOfEntityId);
                        String _tmp2 = _cursor.isNull(_cursorIndexOfActionType) ? null : _cursor.getString(_cursorIndexOfActionType);
                        EntityPendingActionType _tmpActionType = PendingActionDaoImpl.this.__actionTypeConverter.toEntityPendingActionType(_tmp2);
                        int _tmpActionOrder = _cursor.getInt(_cursorIndexOfActionOrder);
                        Long _tmp3 = _cursor.isNull(_cursorIndexOfActionTimeStamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfActionTimeStamp));
                        Date _tmpActionTimeStamp = PendingActionDaoImpl.this.__dateConverter.toDate(_tmp3);
                        String _tmp4 = _cursor.isNull(_cursorIndexOfActionPayload) ? null : _cursor.getString(_cursorIndexOfActionPayload);
                        Map<String, String> _tmpActionPayload = PendingActionDaoImpl.this.__mapConverter.toStringMap(_tmp4);
                        String _tmp5 = _cursor.isNull(_cursorIndexOfActionStatus) ? null : _cursor.getString(_cursorIndexOfActionStatus);
                        ActionStatus _tmpActionStatus2 = PendingActionDaoImpl.this.__actionStatusConverter.toActionStatus(_tmp5);
                        // Both branches keep the converted status; they differ only in whether the
                        // error payload is null or the column's text.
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

            // The query object is released only when this callable is garbage-collected, because
            // each rerun reuses it with the arguments bound above.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Lists each distinct entity id that has at least one pending action, once per id; the query
     * runs when the Single is subscribed, and an empty table gives an empty list.
     */
    @Override
    public io.reactivex.Single<List<String>> getAllEntityIds() {
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT DISTINCT entityId FROM mt_entity_pending_actions", 0);
        return androidx.room.RxRoom.createSingle(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor _cursor = androidx.room.util.DBUtil.query(PendingActionDaoImpl.this.__db, _statement, false, null);
                try {
                    List<String> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The single selected column is read at index 0; a NULL id becomes a null
                        // entry in the list.
                        String _item = _cursor.isNull(0) ? null : _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Released on collection rather than after the first run, since the callable may run
            // again for a later subscription.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns every action of one entity in whatever order the database yields them, as there is
     * no ORDER BY, or an empty list when the entity has none.
     */
    @Override
    public List<EntityPendingAction> getPendingActions(String entityId) {
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM mt_entity_pending_actions WHERE entityId = ? ", 1);
        if (entityId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, entityId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
            int _cursorIndexOfActionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
            int _cursorIndexOfActionOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actionOrder");
            int _cursorIndexOfActionTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actionTimeStamp");
            int _cursorIndexOfActionPayload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actionPayload");
            int _cursorIndexOfActionStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actionStatus");
            int _cursorIndexOfErrorPayload = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "errorPayload");
            List<EntityPendingAction> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmp = null;
                String _tmpEntityId = _cursor.isNull(_cursorIndexOfEntityId) ? null : _cursor.getString(_cursorIndexOfEntityId);
                String _tmp2 = _cursor.isNull(_cursorIndexOfActionType) ? null : _cursor.getString(_cursorIndexOfActionType);
                EntityPendingActionType _tmpActionType = this.__actionTypeConverter.toEntityPendingActionType(_tmp2);
                int _tmpActionOrder = _cursor.getInt(_cursorIndexOfActionOrder);
                Long _tmp3 = _cursor.isNull(_cursorIndexOfActionTimeStamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfActionTimeStamp));
                Date _tmpActionTimeStamp = this.__dateConverter.toDate(_tmp3);
                String _tmp4 = _cursor.isNull(_cursorIndexOfActionPayload) ? null : _cursor.getString(_cursorIndexOfActionPayload);
                Map<String, String> _tmpActionPayload = this.__mapConverter.toStringMap(_tmp4);
                String _tmp5 = _cursor.isNull(_cursorIndexOfActionStatus) ? null : _cursor.getString(_cursorIndexOfActionStatus);
                ActionStatus _tmpActionStatus = this.__actionStatusConverter.toActionStatus(_tmp5);
                // The error payload stays null unless its column is set.
                if (!_cursor.isNull(_cursorIndexOfErrorPayload)) {
                    _tmp = _cursor.getString(_cursorIndexOfErrorPayload);
                }
                String _tmpErrorPayload = _tmp;
                _result.add(new EntityPendingAction(_tmpEntityId, _tmpActionType, _tmpActionOrder, _tmpActionTimeStamp, _tmpActionPayload, _tmpActionStatus, _tmpErrorPayload));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Removes all pending actions in one transaction; it returns nothing, so callers cannot tell
     * how many rows were removed.
     */
    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
