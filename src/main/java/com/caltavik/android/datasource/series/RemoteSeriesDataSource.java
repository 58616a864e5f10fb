/*
 * Network side of the series data source. Adding a series to the board, rating and pinning each
 * start from the company host stream exposed by UserSession. They turn that host into an endpoint
 * URL with one of the mapper classes, then call SeriesApi with the finished URL. Results are
 * returned as Rx Observables or Singles, so the host is not read and no request is made until a
 * caller subscribes.
 */
package com.caltavik.android.datasource.series;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.database.entities.series.Series;
import com.caltavik.android.database.entities.series.SeriesMilestone;
import com.caltavik.android.database.entities.series.SeriesPinRequestData;
import com.caltavik.android.database.entities.series.SeriesRateRequestData;
import com.caltavik.android.database.enums.SeriesSortType;
import com.caltavik.android.database.enums.SeriesStatusFilterType;
import com.caltavik.android.network.SeriesApi;
import com.caltavik.android.response.ResponseObject;
import com.caltavik.android.core.sync.SyncPriority;
import com.caltavik.android.vos.search.SeriesSearchVO;
import com.caltavik.android.vos.series.SeriesListVO;

import androidx.paging.PagingSource;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteSeriesDataSource implements SeriesDataSource {
   /**
    * Receives fully built URLs from the mappers rather than bare paths.
    */
   private final SeriesApi seriesApi;

   /**
    * Supplies the company host stream for every request and, for rating only, the account's
    * session key.
    */
   private final UserSession userContext;

   private final SyncFetcher dataFetcher;

   /**
    * Kotlin null checks run up front, so a missing collaborator fails at construction rather than
    * on the first request.
    */
   public RemoteSeriesDataSource(SeriesApi seriesApi, UserSession userContext, SyncFetcher dataFetcher) {
      Intrinsics.checkNotNullParameter(seriesApi, "seriesApi");
      Intrinsics.checkNotNullParameter(userContext, "userContext");
      Intrinsics.checkNotNullParameter(dataFetcher, "dataFetcher");
      this.seriesApi = seriesApi;
      this.userContext = userContext;
      this.dataFetcher = dataFetcher;
   }

   @Override public Observable<List<SeriesMilestone>> getSeriesMilestones(String seriesId) {
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      StringBuilder message = new StringBuilder();
      message.append("An operation is not implemented: ");
      message.append("Not yet implemented");
      throw new NotImplementedError(message.toString());
   }

   @Override public io.reactivex.Flowable<List<SeriesSearchVO>> searchSeries(String query) {
      Intrinsics.checkNotNullParameter(query, "query");
      StringBuilder message = new StringBuilder();
      message.append("An operation is not implemented: ");
      message.append("not implemented");
      throw new NotImplementedError(message.toString());
   }

   @Override public Single<List<Series>> getAllSeries() {
      StringBuilder message = new StringBuilder();
      message.append("An operation is not implemented: ");
      message.append("not implemented");
      throw new NotImplementedError(message.toString());
   }

   @Override public Observable<Boolean> addSeriesToMyBoard(String seriesId) {
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      // Each company URL emitted becomes an add-to-board URL. switchMap then disposes any call
      // still running for an earlier host, so after a host change only the newer response comes
      // through. ToTrueMapper turns whatever JSON comes back into true, so this stream never emits
      // false; a failed call shows up as an error instead.
      Observable result = this.userContext.observeCompanyUrl().map(new AddToBoardUrlMapper<>(seriesId)).switchMap(new Function<String, ObservableSource<? extends Boolean>>() {
         @Override
         public final ObservableSource<? extends Boolean> apply(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return RemoteSeriesDataSource.this.seriesApi.getSeriesState(it).map(ToTrueMapper.INSTANCE);
         }
      });
      // Kotlin-style null assertion on the assembled chain; the string is only the diagnostic text
      // used if the check fails.
      Intrinsics.checkNotNullExpressionValue(result, "userContext.getCompanyUr\u2026map { return@map true } }");
      return result;
   }

   @Override public Single<ResponseObject> rateSeries(SeriesRateRequestData requestData, String seriesId, String seriesName, int index, byte isDirty) {
      Intrinsics.checkNotNullParameter(requestData, "requestData");
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      Intrinsics.checkNotNullParameter(seriesName, "seriesName");
      // ObservableExtensions.toSingle narrows the host stream to a Single, so flatMap runs at most
      // once and each subscription leads to at most one rate call. Any exception thrown inside the
      // mapper or the lambda is delivered by Rx as an error of the returned Single.
      Single result = ObservableExtensions.toSingle(this.userContext.observeCompanyUrl()).map(new RateUrlMapper<>(seriesId)).flatMap(new Function<String, SingleSource<? extends ResponseObject>>() {
         @Override
         public final SingleSource<? extends ResponseObject> apply(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The session key is looked up inside the lambda, when the URL arrives after
            // subscription, not when rateSeries is called. It therefore reflects the account at
            // that moment. The series id reaches the server only through the URL, while the rating
            // itself travels in requestData.
            return RemoteSeriesDataSource.this.seriesApi.rateSeries(RemoteSeriesDataSource.this.userContext.getAccount().getAuthParams().getSessionKey(), it, requestData);
         }
      });
      Intrinsics.checkNotNullExpressionValue(result, "userContext\n            \u2026onKey, it, requestData) }");
      return result;
   }

   @Override public List<SeriesListVO> getAllAssignedSeriesList(int limit, boolean refresh, SyncPriority requestPriority) {
      Intrinsics.checkNotNullParameter(requestPriority, "requestPriority");
      StringBuilder message = new StringBuilder();
      message.append("An operation is not implemented: ");
      message.append("Not yet implemented");
      throw new NotImplementedError(message.toString());
   }

   @Override public Single<ResponseObject> pinSeries(SeriesPinRequestData requestData, byte isDirty) {
      Intrinsics.checkNotNullParameter(requestData, "requestData");
      // Same chain as rateSeries, but the URL is the shared toggle_pins endpoint with no series
      // id, and no session key is passed. The series to pin and the pin value travel only inside
      // requestData.
      Single result = ObservableExtensions.toSingle(this.userContext.observeCompanyUrl()).map(TogglePinsUrlMapper.INSTANCE).flatMap(new Function<String, SingleSource<? extends ResponseObject>>() {
         @Override
         public final SingleSource<? extends ResponseObject> apply(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The URL built by TogglePinsUrlMapper is passed as-is, with requestData as the
            // request payload.
            return RemoteSeriesDataSource.this.seriesApi.pinSeries(it, requestData);
         }
      });
      Intrinsics.checkNotNullExpressionValue(result, "userContext.getCompanyUr\u2026Status(it, requestData) }");
      return result;
   }

   @Override public PagingSource<Integer, SeriesListVO> getSeriesPagingSourceByStatus(SeriesStatusFilterType filterType, SeriesSortType sortType) {
      Intrinsics.checkNotNullParameter(filterType, "filterType");
      Intrinsics.checkNotNullParameter(sortType, "sortType");
      StringBuilder message = new StringBuilder();
      message.append("An operation is not implemented: ");
      message.append("not implemented");
      throw new NotImplementedError(message.toString());
   }

   @Override public Observable<List<SeriesListVO>> getSeriesListByIds(List<String> seriesIdS) {
      Intrinsics.checkNotNullParameter(seriesIdS, "seriesIdS");
      StringBuilder message = new StringBuilder();
      message.append("An operation is not implemented: ");
      message.append("Not yet implemented");
      throw new NotImplementedError(message.toString());
   }

   @Override public void setSeriesDownloaded(String seriesId, boolean downloaded, byte updateTimestamp) {
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      StringBuilder message = new StringBuilder();
      message.append("An operation is not implemented: ");
      message.append("not implemented");
      throw new NotImplementedError(message.toString());
   }

   @Override public PagingSource<Integer, SeriesListVO> getSeriesPagingSourceBySort(SeriesStatusFilterType filterType, SeriesSortType sortType) {
      Intrinsics.checkNotNullParameter(filterType, "filterType");
      Intrinsics.checkNotNullParameter(sortType, "sortType");
      StringBuilder message = new StringBuilder();
      message.append("An operation is not implemented: ");
      message.append("not implemented");
      throw new NotImplementedError(message.toString());
   }

   @Override public void updateSeriesProgress(String seriesId, int status, long timeSpent, float score, long endTime, byte updateTimestamp) {
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      StringBuilder message = new StringBuilder();
      message.append("An operation is not implemented: ");
      message.append("Not yet implemented");
      throw new NotImplementedError(message.toString());
   }

   @Override public void updateSeriesRating(String seriesId, int rating, long updateTimestamp, byte isDirty) {
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      StringBuilder message = new StringBuilder();
      message.append("An operation is not implemented: ");
      message.append("Not yet implemented");
      throw new NotImplementedError(message.toString());
   }

   @Override public Observable<List<SeriesListVO>> getSeriesItems(String seriesId) {
      Intrinsics.checkNotNullParameter(seriesId, "seriesId");
      StringBuilder message = new StringBuilder();
      message.append("An operation is not implemented: ");
      message.append("not implemented");
      throw new NotImplementedError(message.toString());
   }
}
