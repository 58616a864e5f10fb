/*
 * Declares the operations the performance data layer offers: paged factories for series and for
 * entities narrowed by a filter, and reactive streams of certifications, a score and an entity
 * summary. Both the local source and the repository in this package implement it.
 */
package com.caltavik.android.datasource.performance;

import androidx.paging.DataSource;

import com.caltavik.android.database.entities.user.Certification;
import com.caltavik.android.vos.entity.PerformanceEntityVo;
import com.caltavik.android.vos.entity.UserEntitiesSummaryData;
import com.caltavik.android.vos.performance.PerformanceEntityFilterType;
import com.caltavik.android.vos.series.PerformanceSeriesVo;

import io.reactivex.Observable;

import java.util.List;

public interface PerformanceDataSource {
    DataSource.Factory<Integer, PerformanceSeriesVo> getSeriesFactory();
    Observable<List<Certification>> getCertifications();
    Observable<Integer> getKScore();

    DataSource.Factory<Integer, PerformanceEntityVo> getEntityFactory(PerformanceEntityFilterType filter);
    Observable<UserEntitiesSummaryData> getSummary();
}
