/*
 * Declares the form DAO, whose one query returns lightweight FormDO views for one entity version.
 */
package com.caltavik.android.database.coachingmissionform;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.coaching.nodes.form.CoachingMissionForm;
import com.caltavik.android.vos.coaching.FormDO;
import java.util.List;
import io.reactivex.Flowable;

/** Coaching mission forms (table mt_coaching_mission_form). */
public interface CoachingMissionFormDao extends GenericDao<CoachingMissionForm> {
    /**
     * Emits a new list whenever the form table changes.
     */
    Flowable<List<FormDO>> getForms(String entityId, int versionId);
}
