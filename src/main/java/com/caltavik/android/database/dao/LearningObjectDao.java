/*
 * Declares storage for learning objects: paged, reactive and blocking reads scoped by id list,
 * course, catalog or entity id (often with an int status), plus writes for sync status, sync time,
 * download flags, catalog contents and supporting documents. Flowable and DataSource.Factory
 * results can emit or page more than once, while each Single emits a single value. The id lists
 * returned by getLearningObjectIds and getStaleIds have the same List<String> form that
 * deleteByIds and deleteLearningObjectsByIds take.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.content.CatalogContent;
import com.caltavik.android.database.entities.content.LearningObject;
import com.caltavik.android.database.entities.content.SupportingDocumentObject;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.search.LearningObjectSearchVO;
import com.caltavik.downloader.dao.DownloadStatus;

import java.util.List;

/**
 * Data access for LearningObject on top of GenericDao. Several lookups differ mainly in return
 * type: Single, Flowable, Observable or a plain value.
 */
public interface LearningObjectDao extends GenericDao<LearningObject> {

  /**
   * Each list filter comes with its own boolean, applyIdFilter for ids and applyStatusFilter for
   * statuses, while tags and ascending have no flag. observePagedLearningObjectsSorted and
   * observePagedLearningObjectsFiltered take the same six parameters in the same order, so a
   * caller can switch between the three factories without changing its arguments.
   */
  androidx.paging.DataSource.Factory<Integer, LearningObjectVo> observePagedLearningObjects(
      boolean applyIdFilter,
      List<String> ids,
      boolean applyStatusFilter,
      List<Integer> statuses,
      List<String> tags,
      boolean ascending);

  io.reactivex.Single<LearningObject> getLearningObject(String id);

  io.reactivex.Single<List<String>> observeIds(List<String> id);

  List<LearningObject> getLearningObjectsByIds(List<String> ids);

  List<LearningObject> getLearningObjectsByCourse(String moduleId);

  /**
   * observeLearningObjects, getLOsForCatalog and getLearningObjectDetails each take an int status
   * beside the scope id. The first two return Flowable streams and the last returns a blocking
   * list of detail views.
   */
  io.reactivex.Flowable<List<LearningObjectVo>> observeLearningObjects(String entityId, int status);

  io.reactivex.Flowable<List<LearningObjectDetailVo>> getLOsForCatalog(
      String catalog,
      int status);

  List<LearningObjectDetailVo> getLearningObjectDetails(String entityId, int status);

  io.reactivex.Flowable<LearningObjectDetailVo> observeLearningObjectDetail(String id);

  /**
   * observeEntities and searchLearningObjects take the same (searchText, ids, includeAll)
   * arguments. One returns an Observable of EntityVo and the other a Flowable of
   * LearningObjectSearchVO.
   */
  io.reactivex.Observable<List<EntityVo>> observeEntities(String searchText, List<String> ids, boolean includeAll);

  io.reactivex.Flowable<List<LearningObjectSearchVO>> searchLearningObjects(String searchText, List<String> ids,
      boolean includeAll);

  void deleteLearningObjectsByIds(List<String> ids);

  void insertCatalogContents(List<CatalogContent> catalogContents);

  /**
   * getLearningObjectIds takes a course id together with a sync time, whereas observeIdsByCourse
   * takes only the course id and delivers its list once as a Single.
   */
  List<String> getLearningObjectIds(String courseId, long lastSync);

  io.reactivex.Single<List<String>> observeIdsByCourse(String courseId);

  /**
   * The sync status comes first and the id second, which is the reverse of the (id, lastSync)
   * order used by updateSyncTime below.
   */
  void updateStatus(int syncStatus, String id);

  void updateSyncTime(String id, long lastSync);

  /**
   * Takes the same (id, lastSync) pair as updateSyncTime, but returns Completable instead of void.
   */
  io.reactivex.Completable markSyncedCompletable(String id, long lastSync);

  void insertSupportingDocuments(List<SupportingDocumentObject> supportingDocuments);

  void deleteByIds(List<String> ids);

  androidx.paging.DataSource.Factory<Integer, LearningObjectVo> observePagedLearningObjectsSorted(
      boolean applyIdFilter,
      List<String> ids,
      boolean applyStatusFilter,
      List<Integer> statuses,
      List<String> tags,
      boolean ascending);

  androidx.paging.DataSource.Factory<Integer, LearningObjectVo> observePagedLearningObjectsFiltered(
      boolean applyIdFilter,
      List<String> ids,
      boolean applyStatusFilter,
      List<Integer> statuses,
      List<String> tags,
      boolean ascending);

  void deleteByCourseId(String catalogId);

  /**
   * updateStatusFlags and updateDownloadFlags have identical parameter types, and only the meaning
   * of the fourth argument differs: last_accessed in one, last_synced in the other. The compiler
   * will not catch a call that uses the wrong one.
   */
  void updateStatusFlags(
      String id,
      boolean is_downloaded,
      boolean is_downloading,
      long last_accessed);

  void updateDownloadStatus(String id, DownloadStatus status);

  void updateDownloadFlags(
      String id,
      boolean is_downloaded,
      boolean is_downloading,
      long last_synced);

  /** Ids of the entity's rows last synced before the cutoff. */
  List<String> getStaleIds(String entityId, long cutoff);
}
