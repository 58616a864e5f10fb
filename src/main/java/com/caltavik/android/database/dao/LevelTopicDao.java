/*
 * Adds one operation to the generic DAO for LevelTopic rows: bulk deletion by a list of level ids.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.content.course.LevelTopic;

import java.util.List;

public interface LevelTopicDao extends GenericDao<LevelTopic> {

    void deleteByIds(List<String> levelIds);
}
