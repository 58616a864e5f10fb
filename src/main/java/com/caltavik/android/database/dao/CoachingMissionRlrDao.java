package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.coaching.CoachingMissionRLR;

import java.util.List;

public interface CoachingMissionRlrDao extends GenericDao<CoachingMissionRLR>{

    // Counts relationships of the user on the entity that are in the ASSOCIATED state
    int countAssociated(String entityId, String userId);


    /**
     * Counts rows for the reviewer on the entity in every state, unlike countAssociated.
     */
    int countByReviewerAndEntity(String reviewerId, String entityId);

    List<CoachingMissionRLR> getAll();
}
