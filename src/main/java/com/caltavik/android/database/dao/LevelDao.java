/*
 * Declares reads and deletes for Level rows: lookups by level id, entity id or id list,
 * course-scoped lists streamed as Observable or Flowable, and bulk deletes by course or by id
 * list.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.content.course.Level;
import com.caltavik.android.vos.content.LevelVO;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public interface LevelDao extends GenericDao<Level> {

    Observable<List<Level>> observeLevels(String courseId, int order);

    /**
     * Takes the same arguments as observeLevels but emits LevelVO view objects through a Flowable.
     */
    Flowable<List<LevelVO>> observeLevelVos(String courseId, int order);

    List<Level> getLevelsByIds(List<String> levelIds);

    Level getLevelByEntityId(String entityId);

    Level getLevelById(String levelId);

    List<String> getLevelIds(String courseId, long timeStamp);

    void deleteByCourseId(String courseId);

    void deleteByIds(List<String> levelIds);

  /** Ids of the entity's rows last synced before the cutoff. */
  List<String> getStaleIds(String entityId, long cutoff);
}
