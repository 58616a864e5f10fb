/*
 * Shows a list of performance entities and lets the user narrow it with one filter sheet. The view
 * model's filter processor drives the list. onStart posts ALL or republishes the kept selection.
 * bindViewModel subscribes to the resulting entity lists and submits each one to the adapter. The
 * sheet's result replaces selectedFilters and is republished through publishFilterSelection. Both
 * publishing paths post the filter type 100 ms later on a Handler and look up the view model only
 * when the post runs. The empty-screen text and image depend on whether the first selected filter
 * has any chosen value.
 */
package com.caltavik.android.modules.performance.entity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.databinding.BadgeCoordinatorBinding;
import com.caltavik.android.fragment.base.BaseBindingFragment;
import com.caltavik.android.vos.entity.PerformanceEntityVo;
import com.caltavik.android.vos.performance.PerformanceEntityFilterType;
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager;
import com.caltavik.android.widgets.adapter.EntityAdapter;
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate;
import com.caltavik.android.widgets.filter.Filter;
import com.caltavik.android.widgets.filter.FilterBottomSheetFragment;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;

import com.caltavik.android.core.rx.FlowableExtensions;
import com.caltavik.android.paging.PagingUtilsKt;

public final class PerformanceEntityFragment
        extends BaseBindingFragment<BadgeCoordinatorBinding, PerformanceEntityFragmentViewModel>{

    /**
     * Factory used to create the view model
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Assigned in onViewCreated and null before that; the list subscriber in bindViewModel calls
     * submitList on it through the getter.
     */
    public EntityAdapter<String, PerformanceEntityVo> itemizedPagedRecyclerAdapter;

    private HashMap viewCache;

    /**
     * Current subscription to the entity list, kept so bindViewModel can replace it and
     * onDestroyView can end it.
     */
    private Disposable entityListDisposable;

    /**
     * Filters applied
     */
    Set<Filter> selectedFilters = new LinkedHashSet<>();

    @Override
    public View onCreateView(LayoutInflater inflater
            , ViewGroup container
            , Bundle savedInstanceState) {
        initViewModel(PerformanceEntityFragmentViewModel.class, viewModelFactory);
        return inflater.inflate(R.layout.performance_module, container, false);
    }

    public final EntityAdapter<String, PerformanceEntityVo> getItemizedPagedRecyclerAdapter() {
        return itemizedPagedRecyclerAdapter;
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops list results from reaching the adapter after the view is gone.
        // Clearing the field leaves bindViewModel no old subscription to dispose.
        if (entityListDisposable != null) {
            entityListDisposable.dispose();
            entityListDisposable = null;
        }
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The initial ALL filter is posted after 100 ms instead of immediately. The
        // PublishProcessor drops values sent while nothing is subscribed. If the list flowable is
        // not subscribed within the delay, nothing loads. A kept filter selection is republished
        // instead of ALL.
        if (!selectedFilters.isEmpty()) {
            publishFilterSelection();
            return;
        }
        // The view model and its processor are fetched when the runnable runs, and if either is
        // null the ALL value is dropped.
        new Handler().postDelayed(() -> {
            PerformanceEntityFragmentViewModel model = getViewModel();
            if (model != null) {
                PublishProcessor<PerformanceEntityFilterType> pub = model.getFilterSubject();
                if (pub != null) {
                    pub.onNext(PerformanceEntityFilterType.ALL);
                }
            }
        }, 100);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = getBinding().performanceEntityList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        AdapterDelegatesManager delegatesManager = new AdapterDelegatesManager<>();
        delegatesManager
                .addDelegateAtFreeViewType(new ViewTypeDelegate<>(R.layout.performance_entity_list_item, Reflection.getOrCreateKotlinClass(PerformanceEntityVo.class)));
        itemizedPagedRecyclerAdapter = new EntityAdapter<>(delegatesManager);
        // Same RecyclerView as recyclerView above; the adapter is attached only after the delegate
        // for PerformanceEntityVo items has been registered.
        RecyclerView recycler = getBinding().performanceEntityList;
        recycler.setAdapter(itemizedPagedRecyclerAdapter);
        getBinding().fabFilter.setOnClickListener(v -> showFilterSheet());

        // Scrolling down calls hide() on the filter button only while it is visible. Scrolling up
        // calls show() only while it is not visible.
        getBinding().performanceEntityList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && getBinding().fabFilter.getVisibility() == View.VISIBLE) {
                    getBinding().fabFilter.hide();
                } else if (dy < 0 && getBinding().fabFilter.getVisibility() != View.VISIBLE) {
                    getBinding().fabFilter.show();
                }
            }
        });
    }

    /**
     * Function to clear views
     */
    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void bindViewModel() {
        super.bindViewModel();
        PerformanceEntityFragmentViewModel psViewModel = getViewModel();
        if (psViewModel != null) {
            // A repeat call disposes the earlier subscription first, so only one subscriber feeds
            // the adapter.
            if (entityListDisposable != null) {
                entityListDisposable.dispose();
            }
            // distinctUntilChanged drops a list equal to the one before it. throttleLatest passes
            // the first list at once, then at most one per 400 ms, keeping the latest that arrived
            // in the window. Example: lists at 0, 100 and 300 ms give the 0 ms list right away and
            // the 300 ms list when the window ends at 400 ms.
            entityListDisposable = FlowableExtensions.applyIOMainSchedulers(psViewModel
                    .getEntityListFlowable()
                    .distinctUntilChanged()
                    .throttleLatest(400, TimeUnit.MILLISECONDS))
                    .subscribe(list -> {
                        getItemizedPagedRecyclerAdapter().submitList(PagingUtilsKt.toPagedList$default(list, false, 1, null));
                        // The empty screen follows the size of the list just received, not the
                        // adapter's item count.
                        updateEmptyState(list.size());
                    }, throwable -> { });
        }
    }

    private void updateEmptyState(final int listCount) {
        if (listCount > 0) {
            hideEmptyScreen();
        } else {
            showEmptyScreen();
        }
    }

    private void hideEmptyScreen() {
        getBinding().emptyScreenGroup.setVisibility(View.GONE);
    }

    private void showEmptyScreen() {

        getBinding().emptyScreenGroup.setVisibility(View.VISIBLE);
        // Only the first filter in selectedFilters is checked. A filter with no chosen values
        // counts as no filter applied, so the generic no-data text and image are shown.
        boolean hasAppliedFilter = false;
        if (selectedFilters != null && !selectedFilters.isEmpty()) {
            Collection<?> selectedValues = ((Filter) CollectionsKt.toList(selectedFilters).get(0)).getSelectedValues();
            hasAppliedFilter = selectedValues != null && !selectedValues.isEmpty();
        }
        if (hasAppliedFilter) {
            getBinding().emptyText.setText(R.string.no_data_with_applied_filter);
            getBinding().emptyImage.setImageResource(R.drawable.ic_empty_results_with_filter);
        } else {
            getBinding().emptyText.setText(R.string.no_assigned_series);
            getBinding().emptyImage.setImageResource(R.drawable.ic_series_no_data_available);
        }
    }

    private void showFilterSheet() {
        PerformanceEntityFragmentViewModel psModel = getViewModel();
        if (psModel != null) {
            FilterBottomSheetFragment filterSheet = new FilterBottomSheetFragment();
            // Filter definitions are rebuilt on each open, while the current selection is copied
            // into a new ArrayList for the sheet's arguments instead of passing the live set.
            ArrayList<Filter> filterList = psModel.buildFilters();
            ArrayList<Filter> filters = new ArrayList<>();
            filters.addAll(selectedFilters);
            filterSheet.setArguments(BundleKt.bundleOf(
                    new Pair<>("com.caltavik:ARGS:FilterBottomSheetFragment:SHOW_FILTER", true),
                    new Pair<>("com.caltavik:ARGS:FilterBottomSheetFragment:FILTER_LIST", filterList),
                    new Pair<>("com.caltavik:ARGS:FilterBottomSheetFragment:TITLE", getString(R.string.filter_modules)),
                    new Pair<>("com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER", filters)));
            FragmentManager manager = getFragmentManager();
            // With no FragmentManager the sheet is not shown and the selection stays as it was.
            if (manager != null) {
                // Each result goes to FilterSelectionConsumer, which replaces selectedFilters,
                // republishes and then dismisses this sheet.
                filterSheet.showForResults(manager, filterSheet.getTag())
                        .subscribe(new FilterSelectionConsumer<>(filterSheet, this));
            }
        }
    }


    /**
     * selectedFilters must not be empty, since CollectionsKt.first throws NoSuchElementException
     * on an empty set. The badge is set from the whole selection. The first filter's first
     * selected value is then turned into a PerformanceEntityFilterType by name, falling back to
     * ALL when nothing is chosen. That value must be an enum constant name, as buildFilters sets
     * it, or valueOf throws IllegalArgumentException. Example: a chosen value of
     * MODULES_WITH_CERTIFICATE publishes that type.
     */
    void publishFilterSelection() {

        getBinding().fabFilter.setBadgeCount(CollectionsKt.toList(selectedFilters));
        Filter filter = CollectionsKt.first(selectedFilters);
        // Ref.ObjectRef holds the chosen type for the delayed lambda, which can capture only
        // effectively final locals.
        Ref.ObjectRef<PerformanceEntityFilterType> ref = new Ref.ObjectRef<>();
        ref.element = PerformanceEntityFilterType.ALL;

        if (!filter.getSelectedValues().isEmpty() && filter.getSelectedValues().size() > 0) {
            ref.element = PerformanceEntityFilterType.valueOf(CollectionsKt.first(filter.getSelectedValues()).getValue());
        }
        // Posted 100 ms later, like the initial ALL in onStart; if the view model or its processor
        // is null when it runs, nothing is sent.
        new Handler().postDelayed(() -> {
            PerformanceEntityFragmentViewModel model = getViewModel();
            if (model != null) {
                PublishProcessor<PerformanceEntityFilterType> pub = model.getFilterSubject();
                if (pub != null) {
                    pub.onNext(ref.element);
                }
            }
        }, 100);
    }
}
