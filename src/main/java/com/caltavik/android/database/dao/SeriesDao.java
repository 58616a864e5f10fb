/*
 * Declares series storage on top of the generic entity operations. It covers lookups of series and
 * their ids by state, type or id list, and removal, archiving and deletion by ids. It also covers
 * updates of state, status and progress, and milestone inserts and reads. Results come in several
 * shapes: blocking lists and counts, Rx Observable, Flowable and Single streams, and paging
 * sources and factories built from caller-made queries or query strings.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDao;
import com.caltavik.android.database.entities.series.Series;
import com.caltavik.android.database.entities.series.SeriesMilestone;
import com.caltavik.android.vos.search.SeriesSearchVO;
import com.caltavik.android.vos.search.SeriesTypeVo;
import com.caltavik.android.vos.series.PerformanceSeriesVo;
import com.caltavik.android.vos.series.SeriesListVO;

import java.util.List;

public interface SeriesDao extends GenericDao<Series> {
    List<String> getSeriesIds(long state, String sourceType);

    Series getSeriesById(String id);

    void removeByIds(List<String> idList);

    io.reactivex.Observable<List<SeriesTypeVo>> getSeriesTypes(List<String> seriesIdList);

    void archiveByIds(List<String> idList);

    /**
     * Takes a caller-built SupportSQLiteQuery. The caller therefore owns the SQL text and its
     * bound arguments, and a query that does not fit SeriesListVO fails only at run time.
     */
    List<SeriesListVO> getSeriesListByQuery(androidx.sqlite.db.SupportSQLiteQuery supportSQLiteQuery);

    /**
     * The paged form of the raw-query read. It returns a PagingSource that loads pages keyed by
     * Integer instead of the whole list.
     */
    androidx.paging.PagingSource<Integer, SeriesListVO> getSeriesListPaged(androidx.sqlite.db.SupportSQLiteQuery supportSQLiteQuery);

    io.reactivex.Observable<List<SeriesListVO>> getSeriesListByIds(List<String> seriesIdList);

    int getCount(String type, String seriesType);

    /**
     * Here updatedTime comes before syncState, while updateSeriesStatus takes syncState first. Both
     * are integral types, so swapping them compiles.
     */
    void updateSeriesState(String seriesId, int status, long updatedTime, byte syncState);

    /**
     * The argument order differs from updateSeriesState, so check each call site against the
     * signature it targets.
     */
    void updateSeriesStatus(String seriesId, boolean flag, byte syncState, long updatedTime);

    io.reactivex.Observable<List<SeriesListVO>> getSeriesList(String id);

    Series findSeries(String id);

    List<Series> getSeriesByIds(List<String> idList);

    List<String> getIdsForSeries(long id, String seriesType);

    List<Long> insertMilestones(SeriesMilestone... milestones);

    /**
     * Here the count is a long, while the series id is a String.
     */
    List<SeriesMilestone> getMilestonesForSeries(String seriesId, long count);

    io.reactivex.Observable<List<SeriesMilestone>> getMilestones(String seriesId);

    /**
     * This one takes the series id as a long, while getMilestones and getMilestonesForSeries take
     * it as a String.
     */
    List<SeriesMilestone> getMilestonesBySeriesId(long seriesId);

    /**
     * A query string feeds an older DataSource.Factory, whereas getSeriesListPaged takes a
     * prepared SupportSQLiteQuery.
     */
    androidx.paging.DataSource.Factory<Integer, SeriesListVO> getSeriesListFactory(String query);

    /**
     * This is a Single, so the list is read once per subscription and does not follow later
     * changes, unlike the Observable and Flowable reads.
     */
    io.reactivex.Single<List<Series>> getAllSeries();

    androidx.paging.DataSource.Factory<Integer, PerformanceSeriesVo> getPerformanceSeriesFactory();

    void updateSeriesProgress(String seriesId , int progress , long completeTime , float score , long endTime , byte status);

    io.reactivex.Observable<List<SeriesListVO>> observeSeriesListByIds(List<String> uids);

    void deleteByIds(List<String> uids);

    /**
     * The level and the start and end bounds are ints, and the result is a plain blocking int
     * count.
     */
    int getSeriesCount(String type , int level , int start, int end);

    io.reactivex.Flowable<List<SeriesSearchVO>> searchSeries(String query);

    /**
     * A Flowable that takes both a query and a limit, so each emission is capped at the limit
     * given here.
     */
    io.reactivex.Flowable<List<SeriesListVO>> observeSeriesList(String query, int limit);

  void deleteSeries(long seriesId);

  /** The series that milestones belong to. */
  io.reactivex.Single<List<String>> getMilestoneSeriesIds();
}
