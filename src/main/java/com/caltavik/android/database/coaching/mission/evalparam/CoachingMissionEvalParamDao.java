/*
 * Declares data access for CoachingMissionEvalParam records: the generic operations inherited from
 * GenericDao, plus one query that takes a list of ids and returns a Flowable stream of
 * LearnerFormItemVO lists.
 */
package com.caltavik.android.database.coaching.mission.evalparam;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.coaching.nodes.evalparam.CoachingMissionEvalParam;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;

import java.util.List;

import io.reactivex.Flowable;

public interface CoachingMissionEvalParamDao extends GenericDao<CoachingMissionEvalParam> {

    Flowable<List<LearnerFormItemVO>> getLearnerFormItems(List<String> ids);
}
