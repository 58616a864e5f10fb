/*
 * Receives each filtered series list and decides what the screen shows. A null or empty list posts
 * an empty state with a no-data icon and the no-assigned-series message. Any other list is
 * submitted to the fragment's adapter, and then the state returns to idle.
 */
package com.caltavik.android.modules.performance.series;

import androidx.paging.PagedList;

import com.caltavik.android.base.viewmodel.BaseViewModel;
import com.caltavik.android.state.UiState;
import com.caltavik.android.vos.series.PerformanceSeriesVo;
import com.splunk.android.R;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class SeriesListObserver<T> implements Consumer<PagedList<PerformanceSeriesVo>> {
    final PerformanceSeriesFragmentViewModel viewModel;

    final PerformanceSeriesFragment fragment;

    SeriesListObserver(PerformanceSeriesFragmentViewModel performanceSeriesFragmentViewModel, PerformanceSeriesFragment performanceSeriesFragment) {
        viewModel = performanceSeriesFragmentViewModel;
        fragment = performanceSeriesFragment;
    }

    @Override
    public final void accept(PagedList<PerformanceSeriesVo> pagedList) {
        // Starts true, so a null list counts as empty without a separate check.
        boolean isEmpty = true;
        if (pagedList != null && !pagedList.isEmpty()) {
            isEmpty = false;
        }
        if (isEmpty) {
            BaseViewModel baseViewModel = this.viewModel;
            String string = this.fragment.getString(R.string.no_assigned_series);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_assigned_series)");
            // The early return keeps an empty result away from the adapter, which keeps whatever
            // list it last received.
            baseViewModel.postViewState(new UiState.Empty(R.drawable.ic_series_no_data_available, string, null, null, 12, null));
            return;
        }
        // Submitted before the idle state is posted; this throws if the fragment's adapter has not
        // been created yet.
        this.fragment.getItemizedPagedRecyclerAdapter().submitList(pagedList);
        this.viewModel.postViewState(UiState.Idle.INSTANCE);
    }
}
