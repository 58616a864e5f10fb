/*
 * Adds user activity queries to the generic operations: synchronous lists of all user activities
 * or of those for one activity and user, plus Flowable streams of support documents for a user,
 * activity and mission-level entity, and of mission media for a mission and user.
 */
package com.caltavik.android.database.coaching.activity;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.coaching.activities.UserActivity;
import com.caltavik.android.vos.content.learningobjects.MissionMediaVo;
import com.caltavik.android.vos.content.learningobjects.SupportDocumentWrapper;

import java.util.List;

import io.reactivex.Flowable;

/**
 * Define all the operation that we want to perform on user activity table
 */
public interface UserActivityDao extends GenericDao<UserActivity> {

    List<UserActivity> getAllUserActivities();

    List<UserActivity> getUserActivities(String activityId, String userId);

    Flowable<List<SupportDocumentWrapper>> observeSupportDocuments(String userId, String activityId, String missionLevelEntityId);

    Flowable<List<MissionMediaVo>> observeMissionMedia(String missionId, String userId);
}
