package com.caltavik.android.database.coachingmissionform;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.coaching.nodes.form.CoachingMissionFormUser;

/** The learner's answers to coaching mission forms (table mt_coaching_mission_form_user). */
public interface CoachingMissionFormUserDao extends GenericDao<CoachingMissionFormUser> {
}
