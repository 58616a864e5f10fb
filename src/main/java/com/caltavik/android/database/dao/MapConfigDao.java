package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.content.course.MapConfig;

import java.util.List;

/**
 * Access to stored MapConfig rows. Other operations are inherited from GenericDao.
 */
public interface MapConfigDao extends GenericDao<MapConfig> {
  /**
   * Returns a {@link MapConfig} with given {@code id}.
   *
   * @return MapConfig object for given id, or null if there is none
   */
  MapConfig getById(String id);

  /**
   * Inserts an array of {@link MapConfig} objects, replacing existing rows.
   *
   * @return row IDs of the inserted objects.
   */
  List<Long> insertAll(MapConfig... objects);

}
