package com.caltavik.android.database.coaching.activity;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.coaching.activities.UserActivity;
import com.caltavik.android.vos.content.learningobjects.MissionMediaVo;
import com.caltavik.android.vos.content.learningobjects.SupportDocumentWrapper;

import java.util.List;

import p.b.h;

/**
 * Define all the operation that we want to perform on user activity table
 */
public interface UserActivityDao extends GenericDao<UserActivity> {

    List<UserActivity> getAllUserActivities();

    List<UserActivity> getUserActivities(String activityId, String userId);

    /**
     * Argument order differs from getUserActivities: here userId comes before activityId. Both are
     * Strings, so swapping them still compiles.
     */
    h<List<SupportDocumentWrapper>> observeSupportDocuments(String userId, String activityId, String missionLevelEntityId);

    h<List<MissionMediaVo>> observeMissionMedia(String missionId, String userId);
}
