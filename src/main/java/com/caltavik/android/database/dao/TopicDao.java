/*
 * Declares reads and deletes for Topic rows: lookups by id list, course-scoped lists as an
 * Observable, a Flowable of TopicVO or a one-shot Single, id lists by course and time stamp, and
 * bulk deletion by id.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.content.course.Topic;
import com.caltavik.android.vos.content.TopicVO;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface TopicDao extends GenericDao<Topic> {

    Observable<List<Topic>> observeTopics(String courseId, int order);

    Flowable<List<TopicVO>> observeTopicVos(String courseId, int order);

    List<Topic> getTopicsByIds(List<String> topicIds);

    Single<List<Topic>> observeTopicsByCourse(String courseId);

    List<String> getTopicIds(String courseId, long timeStamp);

    void deleteByIds(List<String> topicIds);

  /** Ids of the entity's rows last synced before the cutoff. */
  List<String> getStaleIds(String entityId, long cutoff);
}
