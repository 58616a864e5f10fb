/*
 * Declares data access for per-user CoachingMissionEvalParamUser records: the GenericDao
 * operations, plus a lookup that must match all five identity fields together.
 */
package com.caltavik.android.database.coaching.mission.evalparam;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.coaching.nodes.evalparam.CoachingMissionEvalParamUser;

import java.util.List;

public interface CoachingMissionEvalParamUserDao extends GenericDao<CoachingMissionEvalParamUser> {
    List<CoachingMissionEvalParamUser> findByIdentity(String paramId, String userId, int sessionNo, String nodeId, String reviewerId);
}
