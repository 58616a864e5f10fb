/*
 * Declares the contract for sync-side entity access: void methods change local flags, visibility,
 * timestamps, categories and stored records, and fetch methods return an Observable of arrow
 * Option wrapping a FetchObject. The nested DefaultImpls holds a static helper that supplies the
 * default for fetchEntityLatest's last argument and then calls the interface method, so callers
 * that omit that argument still reach the implementing class.
 */
package app.sync.fetch;

import com.caltavik.android.database.entities.sync.SyncData;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.vos.FetchObject;
import com.caltavik.android.vos.entity.EntitySyncType;

import io.reactivex.Observable;

import java.util.List;

import com.google.gson.JsonElement;

public interface EntityFetchSource {
   void markEntity(boolean dirty, String entityId);

   void updateVisibility(VisibilityType visibilityType, long id);

   void updateEntityTimestamp(String entityId, long timestamp);

   Observable<Boolean> checkSyncStatus(JsonElement data);

   void removeSeries(String seriesId, long timestamp);

   void updateCategory(long id, String categoryId);

   void clearEntity(long id);

   void removeEntity(long id);

   Observable<arrow.core.Option<FetchObject>> fetchByType(EntitySyncType syncType);

   Observable<arrow.core.Option<FetchObject>> fetchByCategory(String categoryId);

   Observable<arrow.core.Option<FetchObject>> fetchByVisibility(VisibilityType visibility);

   Observable<arrow.core.Option<FetchObject>> fetchCategories();

   Observable<arrow.core.Option<FetchObject>> fetchLearnerEntity(String entityId, String learnerId, boolean filter);

   Observable<arrow.core.Option<FetchObject>> fetchEntityPage(String entityId, String playableObjectId, int batchSize, boolean filter);

   void saveSyncData(SyncData sync);

   Observable<arrow.core.Option<FetchObject>> fetchEntityRequests(List<Object> entityLearnerRequestObjects, boolean filter);

   Observable<arrow.core.Option<FetchObject>> fetchAllPendingEntities();

   Observable<arrow.core.Option<FetchObject>> fetchSeriesList();

   Observable<arrow.core.Option<FetchObject>> fetchSeriesEntity(String entityId, boolean filter, String seriesId, boolean root);

   Observable<arrow.core.Option<FetchObject>> fetchSeriesEntities(String seriesId, boolean keepPendingData, boolean isBasic, EntitySyncType syncType);

   Observable<arrow.core.Option<FetchObject>> fetchSeriesUpdates(String seriesId, boolean keepPendingData, boolean isBasic, EntitySyncType syncType);

   Observable<arrow.core.Option<FetchObject>> fetchPendingSeries();

   Observable<arrow.core.Option<FetchObject>> fetchActivities();

   Observable<arrow.core.Option<FetchObject>> fetchSyncedByType(EntitySyncType syncType);

   Observable<arrow.core.Option<FetchObject>> fetchByTag(String tagId);

   Observable<arrow.core.Option<FetchObject>> fetchEntityLatest(String entityId, String entityType, boolean filter);

   final class DefaultImpls {
      // Fills in the default value (false) of the third argument when its bit is set in the mask.
      public static Observable fetchEntityLatest$default(EntityFetchSource source, String entityId, String entityType, boolean filter, int defaultMask, Object marker) {
         // A non-null marker is rejected outright, so callers must pass null here.
         if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchEntityLatest");
         } else {
            // Bit value 4 selects the third argument: a mask of 4 with filter true still calls
            // through with false, while a mask of 0 keeps the value passed in.
            if ((defaultMask & 4) != 0) {
               filter = false;
            }

            // Dispatches through the interface, so whichever class implements the source runs its
            // own fetchEntityLatest.
            return source.fetchEntityLatest(entityId, entityType, filter);
         }
      }
   }

   Observable<arrow.core.Option<FetchObject>> fetchActivityRecord(String entityId, String learnerId, String activityRecordId, String playableObjectId, boolean filter);

   Observable<arrow.core.Option<FetchObject>> fetchAllSeries();

   Observable<arrow.core.Option<FetchObject>> fetchEntityPageByLearner(String entityId, String learnerId, int batchSize, boolean filter);
}
