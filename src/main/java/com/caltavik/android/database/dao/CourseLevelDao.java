/*
 * Adds a bulk delete by a list of ids to the generic CourseLevel operations of GenericDao.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.content.course.CourseLevel;

import java.util.List;

public interface CourseLevelDao extends GenericDao<CourseLevel> {

  void deleteByIds(List<String> ids);
}
