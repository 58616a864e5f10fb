/*
 * Declares access for section user records with only the inherited generic operations and no
 * queries of its own.
 */
package com.caltavik.android.database.coaching.missionsection;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.coaching.nodes.section.CoachingMissionSectionUser;

public interface CoachingMissionSectionUserDao extends GenericDao<CoachingMissionSectionUser> {
}
