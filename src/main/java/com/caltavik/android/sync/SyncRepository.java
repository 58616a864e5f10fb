/*
 * Implements DirtySyncResourceProvider by delegating each call to a SeriesLocalDataSource, adding
 * only null checks and, in checkSeriesPermission, a blocking sync whose outcome is returned as an
 * Observable. Several interface methods reach data-source calls with different names: for example,
 * updateVisibility deletes series by visibility and updateSeriesTimestamp deletes milestones.
 */
package com.caltavik.android.sync;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.caltavik.android.database.entities.series.Series;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.datasource.SeriesLocalDataSource;
import app.sync.dirty.DirtySyncResourceProvider;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SyncRepository implements DirtySyncResourceProvider {
   private final SeriesLocalDataSource dataSource;

   public SyncRepository(SeriesLocalDataSource dataContract) {
      Intrinsics.checkNotNullParameter(dataContract, "dataContract");
      this.dataSource = dataContract;
   }

   @Override
   public void updateVisibility(VisibilityType type, long id) {
      this.dataSource.deleteSeriesByVisibility(type, id);
   }

   @Override
   public Observable<Boolean> checkSeriesPermission(JsonElement jsonElement) {
      Intrinsics.checkNotNullParameter(jsonElement, "jsonElement");
      Observable<Boolean> result;
      // The sync runs and blocks on the calling thread when this method is called, not when the
      // returned Observable is subscribed; the Observable only carries the outcome.
      try {
         SeriesLocalDataSource dataSource = this.dataSource;
         // getAsJsonObject throws if the element is not a JSON object; that throw is caught below
         // and returned as an error Observable like any sync failure.
         JsonObject jsonObject = jsonElement.getAsJsonObject();
         Intrinsics.checkNotNullExpressionValue(jsonObject, "jsonElement.asJsonObject");
         dataSource.syncSeries(jsonObject).blockingAwait();
         result = Observable.just(Boolean.TRUE);
         Intrinsics.checkNotNullExpressionValue(result, "Observable.just(true)");
      } catch (Throwable e) {
         timber.log.Timber.d(e);
         result = Observable.error(e);
         Intrinsics.checkNotNullExpressionValue(result, "Observable.error(ex)");
      }
      return result;
   }

   @Override
   public Single<List<Series>> getDirtySeries() {
      return this.dataSource.getSeriesList();
   }

   @Override
   public Single<List<String>> getDirtyEntitiesId() {
      return this.dataSource.getSeriesIds();
   }

   @Override
   public Single<List<String>> getDirtyItems(String entityId) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      return this.dataSource.getSeriesIdsForType(entityId);
   }

   @Override
   public void removeSeries(long id) {
      this.dataSource.removeSeries(id);
   }

   @Override
   public void setDirtyFlag(String entityId, boolean sync) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      this.dataSource.setDownloadFlag(entityId, sync);
   }

   @Override
   public void setSeriesDirty(String entityId, long timeStamp) {
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      // third argument left at its default value
      SeriesLocalDataSource.DefaultArgs.deletePlayableObject(this.dataSource, entityId, timeStamp, 0L, 4, null);
   }

   @Override
   public void updateSeriesSlug(long seriesId, String categoryID) {
      Intrinsics.checkNotNullParameter(categoryID, "categoryID");
      // The categoryID string is stored for the given series through updateSeriesName.
      this.dataSource.updateSeriesName(seriesId, categoryID);
   }

   @Override
   public void clearSeriesData(long time) {
      // Passes the time through unchanged; deleteSeries decides which rows it selects.
      this.dataSource.deleteSeries(time);
   }

   @Override
   public void updateSeriesTimestamp(String seriesId, long timestamp) {
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      this.dataSource.deleteMilestones(seriesId, timestamp);
   }
}
