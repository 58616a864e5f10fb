/*
 * Combines a local and a remote SeriesDataSource. Most reads and the plain flag updates go
 * straight to the local source. Adding to the board, rating and pinning first call the remote
 * source and only after it succeeds apply the matching change locally. That local step runs inside
 * the returned stream, so it happens only when a caller subscribes and on whichever thread
 * delivers the server's result. A remote error skips the local step and reaches the caller.
 */
package com.caltavik.android.datasource.series;

import com.caltavik.android.content.util.BitOps;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.core.analytics.SeriesEvents;
import com.caltavik.android.core.sync.SyncPriority;
import com.caltavik.android.database.entities.series.Series;
import com.caltavik.android.database.entities.series.SeriesMilestone;
import com.caltavik.android.database.entities.series.SeriesPinRequestData;
import com.caltavik.android.database.entities.series.SeriesRateRequestData;
import com.caltavik.android.database.enums.SeriesSortType;
import com.caltavik.android.database.enums.SeriesStatusFilterType;
import com.caltavik.android.response.ResponseObject;
import com.caltavik.android.util.CalendarUtils;
import com.caltavik.android.vos.search.SeriesSearchVO;
import com.caltavik.android.vos.series.SeriesListVO;

import androidx.paging.PagingSource;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesRepository implements SeriesDataSource {
   /**
    * Serves the reads and receives every mirrored write.
    */
   private final SeriesDataSource localDataSource;

   /**
    * Used only by addSeriesToMyBoard, rateSeries and pinSeries.
    */
   private final SeriesDataSource remoteDataSource;

   public SeriesRepository(SeriesDataSource localDataSource, SeriesDataSource remoteDataSource) {
      Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
      Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
      this.localDataSource = localDataSource;
      this.remoteDataSource = remoteDataSource;
   }

   @Override public Observable<List<SeriesMilestone>> getSeriesMilestones(String seriesId) {
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      return this.localDataSource.getSeriesMilestones(seriesId);
   }

   @Override public io.reactivex.Flowable<List<SeriesSearchVO>> searchSeries(String query) {
      Intrinsics.checkNotNullParameter(query, "query");
      StringBuilder message = new StringBuilder();
      message.append("An operation is not implemented: ");
      message.append("not implemented");
      throw new NotImplementedError(message.toString());
   }

   @Override public Single<List<Series>> getAllSeries() {
      return this.localDataSource.getAllSeries();
   }

   @Override public Observable<Boolean> addSeriesToMyBoard(String seriesId) {
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      // The Boolean from the remote call is ignored. Each remote emission switches to the local
      // add for the same id and disposes the previous local stream, so callers see the local
      // result, not the server's.
      return this.remoteDataSource.addSeriesToMyBoard(seriesId).switchMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
         @Override
         public final ObservableSource<? extends Boolean> apply(Boolean it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return SeriesRepository.this.localDataSource.addSeriesToMyBoard(seriesId);
         }
      });
   }

   @Override public Single<ResponseObject> rateSeries(SeriesRateRequestData requestData, String seriesId, String seriesName, int index, byte isDirty) {
      Intrinsics.checkNotNullParameter(requestData, "requestData");
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      Intrinsics.checkNotNullParameter(seriesName, "seriesName");
      // doOnSuccess runs only after the server accepts the rating. An error skips both the
      // analytics event and the local write.
      Single requestPromise = this.remoteDataSource.rateSeries(requestData, seriesId, seriesName, index, isDirty).doOnSuccess(new Consumer<ResponseObject>() {
         @Override
         public final void accept(ResponseObject response) {
            AnalyticsRegistry.AnalyticsForest analytics = AnalyticsRegistry.INSTANCE;
            // Tracking happens before the local write. If tracking throws, Rx turns that into an
            // error of the returned Single and the local rating is left unchanged.
            analytics.track(SeriesEvents.instance.seriesRated(seriesId, seriesName, requestData.getRating(), index));
            // Stores the rating with the current time as its timestamp, passing isDirty through
            // BitOps.clearSecondBit. The pin path uses clearFirstBit instead.
            SeriesRepository.this.localDataSource.updateSeriesRating(seriesId, requestData.getRating(), CalendarUtils.INSTANCE.currentTimeMillis(), BitOps.INSTANCE.clearSecondBit(isDirty));
         }
      });
      Intrinsics.checkNotNullExpressionValue(requestPromise, "remoteDataSource\n       \u2026y(isDirty))\n            }");
      return requestPromise;
   }

   @Override public List<SeriesListVO> getAllAssignedSeriesList(int limit, boolean refresh, SyncPriority requestPriority) {
      Intrinsics.checkNotNullParameter(requestPriority, "requestPriority");
      // limit and refresh are forwarded, but the priority goes in as null with mask 4, so the
      // helper always substitutes SyncPriority.HIGH.
      return SeriesDataSource.SeriesDataSourceDefaults.getAllAssignedSeriesListWithDefaults(this.localDataSource, limit, refresh, (SyncPriority)null, 4, (Object)null);
   }

   @Override public Single<ResponseObject> pinSeries(SeriesPinRequestData requestData, byte isDirty) {
      Intrinsics.checkNotNullParameter(requestData, "requestData");
      Single requestPromise = this.remoteDataSource.pinSeries(requestData, isDirty).doOnSuccess(new Consumer<ResponseObject>() {
         @Override
         public final void accept(ResponseObject response) {
            // Mirrors the pin into the local downloaded flag: requestData.getPin() becomes the
            // downloaded value for requestData.getSeriesId(), and isDirty is passed through
            // BitOps.clearFirstBit.
            SeriesRepository.this.localDataSource.setSeriesDownloaded(requestData.getSeriesId(), requestData.getPin(), BitOps.INSTANCE.clearFirstBit(isDirty));
         }
      });
      Intrinsics.checkNotNullExpressionValue(requestPromise, "remoteDataSource\n       \u2026y(isDirty))\n            }");
      return requestPromise;
   }

   @Override public PagingSource<Integer, SeriesListVO> getSeriesPagingSourceByStatus(SeriesStatusFilterType filterType, SeriesSortType sortType) {
      Intrinsics.checkNotNullParameter(filterType, "filterType");
      Intrinsics.checkNotNullParameter(sortType, "sortType");
      return this.localDataSource.getSeriesPagingSourceByStatus(filterType, sortType);
   }

   @Override public Observable<List<SeriesListVO>> getSeriesListByIds(List<String> seriesIdS) {
      Intrinsics.checkNotNullParameter(seriesIdS, "seriesIdS");
      return this.localDataSource.getSeriesListByIds(seriesIdS);
   }

   @Override public void setSeriesDownloaded(String seriesId, boolean value, byte isDirty) {
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      // Local-only write: nothing is sent to the server, and isDirty is stored exactly as given.
      this.localDataSource.setSeriesDownloaded(seriesId, value, isDirty);
   }

   @Override public PagingSource<Integer, SeriesListVO> getSeriesPagingSourceBySort(SeriesStatusFilterType filterType, SeriesSortType sortType) {
      Intrinsics.checkNotNullParameter(filterType, "filterType");
      Intrinsics.checkNotNullParameter(sortType, "sortType");
      return this.localDataSource.getSeriesPagingSourceBySort(filterType, sortType);
   }

   @Override public void updateSeriesProgress(String seriesId, int status, long timeSpent, float score, long endTime, byte isDirty) {
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      this.localDataSource.updateSeriesProgress(seriesId, status, timeSpent, score, endTime, isDirty);
   }

   @Override public void updateSeriesRating(String seriesId, int rating, long endTime, byte isDirty) {
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      // Local-only counterpart to rateSeries, with no request and no analytics event.
      this.localDataSource.updateSeriesRating(seriesId, rating, endTime, isDirty);
   }

   @Override public Observable<List<SeriesListVO>> getSeriesItems(String seriesId) {
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      return this.localDataSource.getSeriesItems(seriesId);
   }
}
