/*
 * Declares the DAO type for CoachingMissionReviewerSummary records, adding to the GenericDao
 * operations a getAll method that returns them as a list.
 */
package com.caltavik.android.database.coaching.mission.reviewer;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSummary;

import java.util.List;

public interface ReviewerSummaryDao extends GenericDao<CoachingMissionReviewerSummary> {

    List<CoachingMissionReviewerSummary> getAll();

}
