package com.caltavik.android.database.coaching.activity;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.coaching.activities.ActivityMediaRelationship;

/**
 * Define all the operation that we want to perform on activity media relationship table
 */
public interface ActivityMediaRelationshipDao extends GenericDao<ActivityMediaRelationship> {

}
