/*
 * Adds to the generic TopicLearningObject DAO one delete keyed by a long level id and a string
 * topic id.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.content.course.TopicLearningObject;

/**
 * Interface for {@link TopicLearningObject} class
 */
public interface TopicLearningObjectDao extends GenericDao<TopicLearningObject> {

  void deleteByLevelAndTopic(long levelId, String topicId);
}
