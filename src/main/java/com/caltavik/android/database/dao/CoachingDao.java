/*
 * Declares storage for pending actions, each tied to an entity id and an action id, on top of the
 * generic DAO's insertAll. Reads come back as an RxJava Observable filtered by user and entity
 * ids, as a Single of all entity ids, or as plain values and lists. Writes delete, update status
 * or insert through the default method, which builds the whole record from just an entity id and a
 * type name.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.parser.dwo.module.base.ActionStatus;
import com.caltavik.android.parser.dwo.module.base.EntityPendingAction;
import com.caltavik.android.parser.dwo.module.base.EntityPendingActionType;
import com.caltavik.android.database.base.GenericDao;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public interface CoachingDao extends GenericDao<EntityPendingAction> {
  io.reactivex.Observable<List<EntityPendingAction>> observePendingActions(String userId, List<String> entityIds);

  void deletePendingAction(String entityId, String actionId);

  void deleteByEntityId(String entityId);

  EntityPendingAction getPendingAction(String entityId, String actionId);

  int updateStatus(String entityId, String actionType, String status);

  void deleteAll();

  io.reactivex.Single<List<String>> getAllEntityIds();

  List<EntityPendingAction> getPendingActions(String entityId);

  /**
   * Stores a new action as the other writers do: its type's order, the current time, an empty
   * payload and ADDED. actionType is an EntityPendingActionType name.
   */
  default void insertPendingAction(String entityId, String actionType) {
    // Enum.valueOf throws IllegalArgumentException for a name that matches no constant and
    // NullPointerException for null, so in those cases nothing reaches insertAll.
    EntityPendingActionType type = EntityPendingActionType.valueOf(actionType);
    insertAll(new EntityPendingAction(entityId, type, type.getOrder(), new Date(), new HashMap<>(), ActionStatus.ADDED, ""));
  }
}
