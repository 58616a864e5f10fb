package com.caltavik.android.modules.dashboard;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.analytics.events.ModuleEvents;
import com.caltavik.android.core.rx.FlowableExtensions;
import com.caltavik.android.core.pagetracking.PageDataProvider;
import com.caltavik.android.databinding.RecyclerViewBinding;
import com.caltavik.android.modules.dashboard.assigned.NpaGridLayoutManager;
import com.caltavik.android.modules.entity.list.EntityListFragment;
import com.caltavik.android.modules.entity.list.EntityListFragmentViewModel;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.SeriesDestination;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.widgets.adapter.EntityAdapter;

import androidx.paging.PagedList;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows recently viewed entities as a paged list and supplies a page name and values for page
 * tracking. In grid mode (hasDefaultViewType, inherited here) it uses a grid layout manager,
 * spacing decoration and placeholders. Otherwise it keeps the parent's layout manager.
 * bindViewModel subscribes to the view model's paged entities, submits each distinct page to the
 * itemized adapter, logs errors through ErrorLogger, and also subscribes to item clicks. The
 * static access helpers let the anonymous consumer reach the adapter and the grid-mode check.
 */
public final class RecentlyViewedFragment extends EntityListFragment implements PageDataProvider {
    private HashMap cache3;

    public static final EntityAdapter access$getAdapterOf(RecentlyViewedFragment recentlyViewedFragment) {
        return recentlyViewedFragment.getItemizedAdapter();
    }

    public static final boolean access$isGridModeOf(RecentlyViewedFragment recentlyViewedFragment) {
        return recentlyViewedFragment.hasDefaultViewType();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The grid gets 3 as its span argument, the same 3 that updateSpanCount receives in
        // bindViewModel.
        return hasDefaultViewType() ? new NpaGridLayoutManager(requireContext(), 3, 0, false) : super.createLayoutManager();
    }

    @Override
    protected Destination buildNavigationEvent(EntityVo entityVo) {
        // Only navigation type 1 is handled here. It logs the click under the "recently viewed"
        // label and opens the entity's series detail. Other types use the parent's navigation.
        if (getNavigationType() != 1) {
            return super.buildNavigationEvent(entityVo);
        }
        ModuleEvents.INSTANCE.trackModuleClicked(entityVo, "recently viewed");
        return new SeriesDestination.EntityDetailSeries(entityVo.getSeriesId(), entityVo.getId(), entityVo.getEntityType(), 3, null, 16, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public String getPageName() {
        return "mobileapp_home_recently_viewed_page";
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after super.onViewCreated so the binding exists. Only grid mode adds the spacing
        // decoration and 9 placeholder cells.
        if (hasDefaultViewType()) {
            new GridSpacingDecoration(1).attachTo(((RecyclerViewBinding) getBinding()).entityRecyclerView);
            getItemizedAdapter().setPlaceholderCount(9);
        }
    }

    @Override
    public void clearViewCache() {
        HashMap map = this.cache3;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public Map<String, String> getValues() {
        // Page tracking receives a fixed single-entry map.
        return kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("stream", "Readiness"));
    }

    @Override
    public void bindViewModel() {
        EntityListFragmentViewModel entityListViewModel = getViewModel();
        if (entityListViewModel != null) {
            // The page length is 50 in grid mode and -1 otherwise.
            int pageLength = hasDefaultViewType() ? 50 : -1;
            io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
            io.reactivex.disposables.Disposable[] cVarArr = new io.reactivex.disposables.Disposable[2];
            io.reactivex.Flowable<PagedList<EntityVo>> flowableDistinctUntilChanged = entityListViewModel.loadEntityPage(pageLength).distinctUntilChanged();
            cVarArr[0] = FlowableExtensions.applyIOMainSchedulers(flowableDistinctUntilChanged).subscribe(new io.reactivex.functions.Consumer<PagedList<EntityVo>>() {
                @Override
                public final void accept(PagedList<EntityVo> entities) {
                    if (RecentlyViewedFragment.access$isGridModeOf(RecentlyViewedFragment.this)) {
                        RecentlyViewedFragment.this.getEntityItemPresenter().setColumnLayout(entities.size(), 9, 3);
                        ((RecyclerViewBinding) RecentlyViewedFragment.this.getBinding()).entityRecyclerView.updateSpanCount(entities.size(), 3);
                    }
                    // Every distinct PagedList is submitted, empty ones included. So, unlike
                    // DueOverDueFragment, an empty page clears the displayed items.
                    RecentlyViewedFragment.access$getAdapterOf(RecentlyViewedFragment.this).submitList(entities);
                }
            }, ErrorLogger.errorLogger);
            cVarArr[1] = observeItemClicks(entityListViewModel);
            compositeDisposable.addAll(cVarArr);
        }
    }
}
