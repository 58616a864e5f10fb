package com.caltavik.android.database.coaching.mission.session.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.coaching.session.entity.CoachingMissionEntitySummary;
import java.util.List;
import io.reactivex.Flowable;

/** Writes the learner's per-entity coaching summaries (table mt_coaching_mission_entity_summary). */
public interface CoachingMissionEntitySummaryDao extends GenericDao<CoachingMissionEntitySummary> {
    List<CoachingMissionEntitySummary> getSummariesForEntity(String entityId, String userId);

    /** The session numbers stored for this learner and entity; re-emits when the table changes. */
    Flowable<List<Integer>> getSessionNumbers(String entityId, String userId);
}
