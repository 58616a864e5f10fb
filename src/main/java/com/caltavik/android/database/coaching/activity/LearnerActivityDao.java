/*
 * Adds learner activity queries to the generic operations: a synchronous lookup of activity data
 * by entity id and version, RxJava streams for a serialized activity and admin info, and a
 * Flowable list of activities under a top entity.
 */
package com.caltavik.android.database.coaching.activity;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.coaching.activities.LearnerActivity;
import com.caltavik.android.vos.reviewer.mission.AdminVOPInfo;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;

/**
 * Define all the operation that we want to perform on learner activity table
 */
public interface LearnerActivityDao extends GenericDao<LearnerActivity> {

    String getActivityData(String entityId, int version);

    Observable<String> findSerializedActivity(String entityId);

    Observable<AdminVOPInfo> getAdminVopInfo(String entityId, int version);


    Flowable<List<LearnerActivity>> observeActivities(String topEntityId, int topEntityVersion);

}
