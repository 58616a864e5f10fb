/*
 * Declares course queries over GenericDao<Course>, mostly keyed by catalog id. getCourse and
 * observeCourses also take an int type and return RxJava streams, and getStaleIds yields the
 * List<String> form that deleteByIds accepts.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.courses.Course;

import java.util.List;

public interface CourseDao extends GenericDao<Course> {

  io.reactivex.Observable<Course> getCourse(String catalogId, int type);

  List<Course> getCoursesForCatalog(String catalogId);

  io.reactivex.Flowable<List<Course>> observeCourses(String catalogId, int type);

  List<String> getCourseIds(String catalog, long lastSync);

  List<Course> getCoursesByIds(List<String> id);

  void deleteByIds(List<String> ids);

  /** Ids of the entity's rows last synced before the cutoff. */
  List<String> getStaleIds(String entityId, long cutoff);
}
