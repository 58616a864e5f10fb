/*
 * Declares the EntityParent data-access contract on top of GenericDao. It mixes blocking lookups
 * and updates, keyed by entity, parent or series ids, with RxJava Observable and Single reads that
 * callers subscribe to.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.base.EntityParent;
import io.reactivex.Observable;

import java.util.List;

public interface EntityParentDao extends GenericDao<EntityParent>{

    List<String> getIdsByParent(String parentId);


    void updateFlag(String entityId, boolean isDeleted);


    EntityParent getByTimeAndId(long lastAccess, String entityId);

    void updateIdsForParent(List<String> ids, String parentId);

    Observable<List<String>> observeIdsByIds(List<String> ids);

  void removeSeries(long seriesId);

  /** The series that entities belong to. */
  io.reactivex.Single<List<String>> getEntitySeriesIds();
}
