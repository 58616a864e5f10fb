/*
 * Implements EntityFetchSource as a thin adapter. Each write-style call (setting a dirty flag,
 * visibility, a timestamp or a category, or clearing and removing data) is passed to a
 * DirtySyncResourceProvider, and saveSyncData stores a record through a SyncDataDao. The
 * sync-status check returns the provider's Observable directly. The class keeps no state besides
 * its two final collaborator references and imposes no call order of its own, so any ordering
 * rules come from the provider and the DAO.
 */
package app.sync.fetch;

import app.sync.dirty.DirtySyncResourceProvider;
import com.caltavik.android.database.dao.SyncDataDao;
import com.caltavik.android.database.entities.sync.SyncData;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.vos.FetchObject;
import com.caltavik.android.vos.entity.EntitySyncType;

import io.reactivex.Observable;

import java.util.List;

import kotlin.NotImplementedError;

import com.google.gson.JsonElement;

public final class EntityFetchRepository implements EntityFetchSource {
   /**
    * Receives every flag, visibility, timestamp, category, clearing and removal call below; this
    * class does nothing with those values beyond forwarding them.
    */
   private final DirtySyncResourceProvider resourceProvider;
   /**
    * Used only by saveSyncData to persist sync records.
    */
   private final SyncDataDao syncDao;

   /**
    * Stores both collaborators as given; a null argument is not caught here and surfaces later as
    * a NullPointerException when a forwarding method first uses it.
    */
   public EntityFetchRepository(DirtySyncResourceProvider syncResourceProvider, SyncDataDao syncDao) {
      this.resourceProvider = syncResourceProvider;
      this.syncDao = syncDao;
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchAllPendingEntities() {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }

   @Override
   public void markEntity(boolean dirty, String entityId) {
      // Argument order flips here: the interface takes the flag first, but the provider takes the
      // entity id and then the flag, so markEntity(true, "a") becomes setDirtyFlag("a", true).
      this.resourceProvider.setDirtyFlag(entityId, dirty);
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchEntityPage(String entityId, String playableObjectId, int batchSize, boolean isBasicSync) {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }

   @Override
   public void updateVisibility(VisibilityType visibilityType, long id) {
      // Passes the visibility and the numeric id straight through; this id is a long, unlike the
      // string entity id used by markEntity.
      this.resourceProvider.updateVisibility(visibilityType, id);
   }

   @Override
   public void updateEntityTimestamp(String entityId, long timestamp) {
      // Delegates to setSeriesDirty with the same id and timestamp, in the same order.
      this.resourceProvider.setSeriesDirty(entityId, timestamp);
   }

   @Override
   public void removeSeries(String seriesId, long timestamp) {
      // Delegates to updateSeriesTimestamp, passing the series id and timestamp unchanged.
      this.resourceProvider.updateSeriesTimestamp(seriesId, timestamp);
   }

   @Override
   public void updateCategory(long id, String categoryId) {
      // Delegates to updateSeriesSlug, with categoryId as the second argument after the numeric
      // id.
      this.resourceProvider.updateSeriesSlug(id, categoryId);
   }

   @Override
   public void clearEntity(long id) {
      // Delegates to clearSeriesData with the numeric id unchanged.
      this.resourceProvider.clearSeriesData(id);
   }

   @Override
   public Observable<Boolean> checkSyncStatus(JsonElement data) {
      // Returns the provider's checkSeriesPermission stream itself, so its subscription timing,
      // threading and errors are whatever that Observable defines; the JSON element is handed over
      // untouched.
      return this.resourceProvider.checkSeriesPermission(data);
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchByType(EntitySyncType syncType) {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchByCategory(String categoryId) {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }

   @Override
   public void removeEntity(long id) {
      // Delegates to the provider's removeSeries with a numeric id; the interface's own
      // removeSeries takes a string id and a timestamp instead.
      this.resourceProvider.removeSeries(id);
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchByVisibility(VisibilityType visibility) {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchCategories() {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchLearnerEntity(String entityId, String learnerId, boolean filter) {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchSeriesList() {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchSeriesEntities(String seriesId, boolean isBasic, boolean isPublished, EntitySyncType syncType) {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchSeriesUpdates(String seriesId, boolean isBasic, boolean isPublished, EntitySyncType syncType) {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }

   @Override
   public void saveSyncData(SyncData sync) {
      // The DAO's insert takes an array, so the single record is wrapped in a one-element array;
      // what happens to a duplicate record is decided by the DAO.
      this.syncDao.insert(new SyncData[]{sync});
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchActivities() {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchSyncedByType(EntitySyncType syncType) {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchByTag(String tagId) {
      throw new NotImplementedError("An operation is not implemented: Not yet implemented");
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchEntityLatest(String entityId, String entityType, boolean firstTime) {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchPendingSeries() {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchActivityRecord(String entityId, String learnerId, String activityRecordId, String playableObjectId, boolean isRecord) {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchAllSeries() {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchSeriesEntity(String entityId, boolean isBasic, String seriesId, boolean root) {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchEntityRequests(List<Object> entityLearnerRequestObjects, boolean filter) {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }

   @Override
   public Observable<arrow.core.Option<FetchObject>> fetchEntityPageByLearner(String entityId, String learnerId, int batchSize, boolean isBasicSync) {
      throw new NotImplementedError("An operation is not implemented: not implemented");
   }
}
