/*
 * Declares DAO calls for EntityLearner rows keyed by entity id: bulk inserts of learners and of
 * EntityStatic records that return row ids, a Flowable per entity, status and state updates, and a
 * bulk delete by entity id list.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.parser.dwo.module.base.EntityLearner;
import com.caltavik.android.parser.dwo.module.base.EntityStatic;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

public interface EntityLearnerDao extends GenericDao<EntityLearner> {

    List<Long> insertEntityLearners(List<EntityLearner> entityLearners);

    List<Long> insertEntityStaticsVarargs(EntityStatic... entityStatics);

    Flowable<EntityLearner> observeEntityLearner(String entityId);

    void updateLearnerStatus(String entityId, String status);

    Completable setEntityState(String entityId, String state);

    List<Long> insertEntityStatics(List<EntityStatic> entityStatics);

    void deleteByEntityIds(List<String> entityIds);
}
