/*
 * Contract implemented by RemoteSeriesDataSource and SeriesRepository, the latter by delegating to
 * a local and a remote implementation. Reads come back as Rx streams, paging sources or, for
 * assigned series, a plain list. Writes either return a Single of the server response or are void
 * local updates that take a byte of flags. The nested defaults helper lets Java callers call
 * getAllAssignedSeriesList with some arguments left out.
 */
package com.caltavik.android.datasource.series;

import com.caltavik.android.core.sync.SyncPriority;
import com.caltavik.android.database.entities.series.Series;
import com.caltavik.android.database.entities.series.SeriesMilestone;
import com.caltavik.android.database.entities.series.SeriesPinRequestData;
import com.caltavik.android.database.entities.series.SeriesRateRequestData;
import com.caltavik.android.database.enums.SeriesSortType;
import com.caltavik.android.database.enums.SeriesStatusFilterType;
import com.caltavik.android.response.ResponseObject;
import com.caltavik.android.vos.search.SeriesSearchVO;
import com.caltavik.android.vos.series.SeriesListVO;

import androidx.paging.PagingSource;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface SeriesDataSource {
   Observable<List<SeriesMilestone>> getSeriesMilestones(String seriesId);

   io.reactivex.Flowable<List<SeriesSearchVO>> searchSeries(String query);

   Single<List<Series>> getAllSeries();

   Observable<Boolean> addSeriesToMyBoard(String seriesId);

   /**
    * seriesName and index are carried alongside the request so that an implementation can use them
    * after the call, for example for analytics in SeriesRepository.
    */
   Single<ResponseObject> rateSeries(SeriesRateRequestData requestData, String seriesId, String seriesName, int index, byte isDirty);

   /**
    * Unlike the other reads it returns a List synchronously. See the defaults helper for the
    * values used when arguments are omitted.
    */
   List<SeriesListVO> getAllAssignedSeriesList(int limit, boolean refresh, SyncPriority requestPriority);

   Single<ResponseObject> pinSeries(SeriesPinRequestData requestData, byte isDirty);

   PagingSource<Integer, SeriesListVO> getSeriesPagingSourceByStatus(SeriesStatusFilterType filterType, SeriesSortType sortType);

   Observable<List<SeriesListVO>> getSeriesListByIds(List<String> seriesIdS);

   void setSeriesDownloaded(String seriesId, boolean value, byte isDirty);

   PagingSource<Integer, SeriesListVO> getSeriesPagingSourceBySort(SeriesStatusFilterType filterType, SeriesSortType sortType);

   void updateSeriesProgress(String seriesId, int status, long timeSpent, float score, long endTime, byte isDirty);

   void updateSeriesRating(String seriesId, int rating, long endTime, byte isDirty);

   Observable<List<SeriesListVO>> getSeriesItems(String seriesId);

   public static final class SeriesDataSourceDefaults {
      /**
       * Fills omitted arguments according to mask bits: 1 sets limit to -1, 2 sets refresh to
       * true, and 4 sets requestPriority to SyncPriority.HIGH. Arguments whose bit is clear pass
       * through. Example: mask 5 with limit 10 and refresh false yields limit -1, refresh false
       * and HIGH.
       */
      public static List getAllAssignedSeriesListWithDefaults(SeriesDataSource dataSource, int limit, boolean refresh, SyncPriority requestPriority, int mask, Object object) {
         // Callers must pass null as the trailing object; anything else is rejected before any
         // default is applied.
         if (object != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllAssignedSeriesList");
         }

         if ((mask & 1) != 0) {
            limit = -1;
         }

         if ((mask & 2) != 0) {
            refresh = true;
         }

         if ((mask & 4) != 0) {
            requestPriority = SyncPriority.HIGH;
         }

         return dataSource.getAllAssignedSeriesList(limit, refresh, requestPriority);
      }
   }
}
