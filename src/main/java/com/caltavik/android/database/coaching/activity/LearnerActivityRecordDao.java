package com.caltavik.android.database.coaching.activity;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.coaching.activities.LearnerActivityRecord;

/**
 * Define all the operation that we want to perform on learner activity record table
 */
public interface LearnerActivityRecordDao extends GenericDao<LearnerActivityRecord> {

}
