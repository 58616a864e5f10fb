/*
 * Supplies the series screen with a stream of invite-only performance series. observeSeries pages
 * data from the injected data source's series factory using the default paging config. It emits
 * each built PagedList through a Flowable and maps every emission through InviteOnlyFilter before
 * the fragment receives it.
 */
package com.caltavik.android.modules.performance.series;

import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.base.viewmodel.DefaultPagingConfigKt;
import com.caltavik.android.datasource.performance.PerformanceDataSource;
import com.caltavik.android.vos.series.PerformanceSeriesVo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

public final class PerformanceSeriesFragmentViewModel extends BaseNavigatorViewModel<Object> {
    private final PerformanceDataSource performanceRepository;

    public PerformanceSeriesFragmentViewModel(PerformanceDataSource performanceRepository) {
        Intrinsics.checkNotNullParameter(performanceRepository, "performanceRepository");
        this.performanceRepository = performanceRepository;
    }

    public Flowable<PagedList<PerformanceSeriesVo>> observeSeries() {
        // Builds a paged list of series and keeps only the invite-only ones
        Flowable<PagedList<PerformanceSeriesVo>> flowable = new RxPagedListBuilder(performanceRepository.getSeriesFactory(), DefaultPagingConfigKt.defaultPagingConfig().build()).buildFlowable(BackpressureStrategy.BUFFER).map(InviteOnlyFilter.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flowable, "RxPagedListBuilder(\n    …PagedList()\n            }");
        return flowable;
    }
}
