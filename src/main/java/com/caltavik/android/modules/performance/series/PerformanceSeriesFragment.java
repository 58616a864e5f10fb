/*
 * Screen that shows performance series in a vertical list. onCreateView builds the view model from
 * the injected factory before inflating the layout. onViewCreated sets up the RecyclerView and a
 * fresh adapter. bindViewModel subscribes a SeriesListObserver to the view model's series stream,
 * and that observer reaches the adapter through getItemizedPagedRecyclerAdapter. The factory field
 * is assigned from outside by PerformanceSeriesFragmentInjector.
 */
package com.caltavik.android.modules.performance.series;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.databinding.ScrollableLayoutBinding;
import com.caltavik.android.fragment.base.BaseBindingFragment;
import com.caltavik.android.vos.series.PerformanceSeriesVo;
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager;
import com.caltavik.android.widgets.adapter.EntityAdapter;
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate;
import com.splunk.android.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PerformanceSeriesFragment extends BaseBindingFragment<ScrollableLayoutBinding, PerformanceSeriesFragmentViewModel> {
    /**
     * Assigned in onViewCreated; reading it earlier through the getter throws.
     */
    public EntityAdapter<String, PerformanceSeriesVo> itemizedPagedRecyclerAdapter;
    /**
     * Must be set before onCreateView runs, or that method throws an uninitialized-property
     * exception.
     */
    public ViewModelProvider.Factory viewModelFactory;
    private HashMap pagedCache;

    /**
     * Throws instead of returning null when called before onViewCreated, for example if a list
     * arrives before the view exists.
     */
    public final EntityAdapter<String, PerformanceSeriesVo> getItemizedPagedRecyclerAdapter() {
        EntityAdapter<String, PerformanceSeriesVo> entityAdapter = this.itemizedPagedRecyclerAdapter;
        if (entityAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemizedPagedRecyclerAdapter");
        }
        return entityAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewModelProvider.Factory bVar = this.viewModelFactory;
        if (bVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        initViewModel(PerformanceSeriesFragmentViewModel.class, bVar);
        return inflateBinding(inflater, container, savedInstanceState, R.layout.performance_series);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown, so the cache is emptied only once the view is gone.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = ((ScrollableLayoutBinding) getBinding()).performanceSeriesList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.performanceSeriesList");
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal
        // top-to-bottom order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        AdapterDelegatesManager adapterDelegatesManager = new AdapterDelegatesManager();
        // Registers one view type: every PerformanceSeriesVo row is drawn with the list item
        // layout, at the first free view type id.
        adapterDelegatesManager.addDelegateAtFreeViewType(new ViewTypeDelegate(R.layout.performance_series_list_item, Reflection.getOrCreateKotlinClass(PerformanceSeriesVo.class)));
        // Rebuilt on every view creation, so a recreated view gets a new adapter rather than the
        // one bound to the destroyed RecyclerView.
        this.itemizedPagedRecyclerAdapter = new EntityAdapter<>(adapterDelegatesManager);
        RecyclerView recyclerView2 = ((ScrollableLayoutBinding) getBinding()).performanceSeriesList;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.performanceSeriesList");
        EntityAdapter<String, PerformanceSeriesVo> entityAdapter = this.itemizedPagedRecyclerAdapter;
        if (entityAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemizedPagedRecyclerAdapter");
        }
        recyclerView2.setAdapter(entityAdapter);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.pagedCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void bindViewModel() {
        super.bindViewModel();
        PerformanceSeriesFragmentViewModel viewModel2 = getViewModel();
        if (viewModel2 != null) {
            // Each emitted list goes to SeriesListObserver, which posts an empty state or submits
            // the list. Nothing is subscribed if the base class has no view model yet.
            viewModel2.observeSeries().subscribe(new SeriesListObserver<>(viewModel2, this));
        }
    }
}
