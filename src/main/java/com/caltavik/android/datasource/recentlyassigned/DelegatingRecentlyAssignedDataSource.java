/*
 * Implements RecentlyAssignedDataSource by passing each call and its limit unchanged to a wrapped
 * source, so the lists, paging factories and streams all come from that source.
 */
package com.caltavik.android.datasource.recentlyassigned;

import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.series.SeriesListVO;

import androidx.paging.DataSource;

import java.util.List;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

public class DelegatingRecentlyAssignedDataSource implements RecentlyAssignedDataSource {

  private RecentlyAssignedDataSource delegate;

  public DelegatingRecentlyAssignedDataSource(
          RecentlyAssignedDataSource delegate) {
    // The check runs before the field is set, so a wrapper never holds a null delegate.
    Intrinsics.checkNotNullParameter(delegate, "recentlyAssignedDataSource");
    this.delegate = delegate;
  }

  @Override
  public Flowable<List<SeriesListVO>> getRecentSeries(int limit) {
    return delegate.getRecentSeries(limit);
  }

  @Override
  public DataSource.Factory<Integer, SeriesListVO> getRecentSeriesFactory(int limit) {
    return delegate.getRecentSeriesFactory(limit);
  }

  @Override
  public DataSource.Factory<Integer, EntityVo> getRecentEntityFactory(int limit) {
    return delegate.getRecentEntityFactory(limit);
  }

  @Override
  public Flowable<List<EntityVo>> getRecentEntities(int limit) {
    return delegate.getRecentEntities(limit);
  }

}
