/*
 * Declares the DAO type for MissionSubmissionStatusData, adding no methods beyond those inherited
 * from GenericDao.
 */
package com.caltavik.android.database.mission.submission;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.mission.MissionSubmissionStatusData;

public interface SubmissionStatusDao extends GenericDao<MissionSubmissionStatusData> {
}
