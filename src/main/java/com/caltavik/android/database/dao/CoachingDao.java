package com.caltavik.android.database.dao;

import com.caltavik.android.parser.dwo.module.base.EntityPendingAction;
import com.caltavik.android.database.base.GenericDao;

import java.util.List;

/**
 * This is a pending-action contract keyed by entity id. Some methods also take an action id or a
 * user id.
 */
public interface CoachingDao extends GenericDao<EntityPendingAction> {
  io.reactivex.Observable<List<EntityPendingAction>> observePendingActions(String userId, List<String> entityIds);

  void deletePendingAction(String entityId, String actionId);

  void deleteByEntityId(String entityId);

  EntityPendingAction getPendingAction(String entityId, String actionId);

  /**
   * The result is an int count, not a boolean, so callers compare it against zero themselves.
   */
  int updateStatus(String entityId, String actionType, String status);

  void deleteAll();

  io.reactivex.Single<List<String>> getAllEntityIds();

  List<EntityPendingAction> getPendingActions(String entityId);
}
