package com.caltavik.android.database.dao.coaching;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.coaching.nodes.CoachingMissionNode;

/**
 * Define all the operation that we want to perform on coaching mission node table
 */
public interface CoachingMissionNodeDao extends GenericDao<CoachingMissionNode> {
}
