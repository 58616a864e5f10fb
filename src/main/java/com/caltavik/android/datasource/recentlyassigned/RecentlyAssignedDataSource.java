/*
 * Contract for recently assigned series and entities. Each is offered as a Flowable list and as a
 * paging DataSource.Factory with Integer keys, and every method takes an int limit.
 */
package com.caltavik.android.datasource.recentlyassigned;

import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.series.SeriesListVO;

import androidx.paging.DataSource;

import java.util.List;

import io.reactivex.Flowable;

public interface RecentlyAssignedDataSource {
  Flowable<List<SeriesListVO>> getRecentSeries(int limit);

  DataSource.Factory<Integer, SeriesListVO> getRecentSeriesFactory(int limit);

  DataSource.Factory<Integer, EntityVo> getRecentEntityFactory(int limit);

  Flowable<List<EntityVo>> getRecentEntities(int limit);
}
