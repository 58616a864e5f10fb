/*
 * Shows recently assigned series and entities either as a horizontal two-row grid or as a vertical
 * list, chosen from the VIEW_TYPE argument. onViewCreated builds an EntityAdapter with delegates
 * for the chosen mode and attaches it. bindViewModel then loads items with a limit of 12 for the
 * grid or -1 for the list, resizes the spans and hands each new PagedList to the adapter. Item
 * clicks become series or entity destinations pushed into the view model's navigation relay, which
 * the navigator subscribes to and which onStop disposes.
 */
package com.caltavik.android.modules.dashboard.assigned;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.analytics.events.ModuleEvents;
import com.caltavik.android.core.rx.FlowableExtensions;
import com.caltavik.android.databinding.RecyclerViewBinding;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.fragment.base.BaseBindingFragment;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.SeriesDestination;
import com.caltavik.android.vos.DashboardVo;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.series.SeriesListVO;
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager;
import com.caltavik.android.widgets.adapter.EntityAdapter;
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate;

import com.splunk.android.R;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public final class RecentlyAssignedFragment extends BaseBindingFragment<RecyclerViewBinding, RecentlyAssignedViewModel> {
    /**
     * Assigned by RecentlyAssignedFragmentInjector and must be set before onCreateView, which
     * passes it to initViewModel.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Injected the same way; bindViewModel subscribes it to the navigation relay and onStop
     * disposes it.
     */
    public RecentlyAssignedNavigator navigator;

    private EntityAdapter<String, DashboardVo> itemizedPagedRecyclerAdapter;
    /**
     * These two grid delegates are only created in grid mode and stay null in list mode, which is
     * why bindViewModel null-checks them.
     */
    private SeriesGridAdapterItem seriesGridAdapter;
    private EntityGridAdapterItem entityGridAdapter;
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViewModel(RecentlyAssignedViewModel.class, viewModelFactory);
        return inflateBinding(inflater, container, savedInstanceState, R.layout.recently_assigned_list_fragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStop() {
        super.onStop();
        navigator.dispose();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The mode must be set up before setAdapter below, because both setup methods create the
        // adapter that is attached there.
        if (isGridView()) {
            setupGridLayout();
        } else {
            setupListLayout();
        }
        RecyclerView list = getBinding().recentlyAssignedRecyclerView;
        list.setAdapter(itemizedPagedRecyclerAdapter);
    }

    private void setupGridLayout() {
        final AdapterDelegatesManager adapterDelegatesManager = new AdapterDelegatesManager<>();
        itemizedPagedRecyclerAdapter = new EntityAdapter<>(adapterDelegatesManager);

        seriesGridAdapter = new SeriesGridAdapterItem();
        adapterDelegatesManager.addDelegateAtFreeViewType(seriesGridAdapter);

        entityGridAdapter = new EntityGridAdapterItem();
        adapterDelegatesManager.addDelegateAtFreeViewType(entityGridAdapter);

        RecyclerView list = getBinding().recentlyAssignedRecyclerView;
        // Two spans in a horizontal grid give two rows that scroll sideways, and reverseLayout
        // false keeps the first item at the start.
        list.setLayoutManager(new NpaGridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false));
    }

    private void setupListLayout() {
        final AdapterDelegatesManager adapterDelegatesManager = new AdapterDelegatesManager<>();
        itemizedPagedRecyclerAdapter = new EntityAdapter<>(adapterDelegatesManager);

        // Series rows use a generic delegate bound to the series layout and matched by the
        // SeriesListVO class, and entity rows use RecentlyAssignedListAdapterItem.
        adapterDelegatesManager.addDelegateAtFreeViewType(new ViewTypeDelegate<>(R.layout.recently_assigned_list_item_series, Reflection.getOrCreateKotlinClass(SeriesListVO.class)));
        adapterDelegatesManager.addDelegateAtFreeViewType(new RecentlyAssignedListAdapterItem());

        RecyclerView list = getBinding().recentlyAssignedRecyclerView;
        list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // List mode clears any padding the layout gave the RecyclerView.
        list.setPadding(0, 0, 0, 0);
    }

    private Destination toEntityNavigationEvent(EntityVo vo) {
        // The analytics event is recorded as a side effect of mapping the click, once per entity
        // click event.
        ModuleEvents.INSTANCE.trackModuleClicked(vo, "recently assigned");
        return new SeriesDestination.EntityDetailSeries(
                vo.getSeriesId(),
                vo.getId(),
                vo.getEntityType(),
                5,
                null,
                16,
                null
        );
    }

    private Destination toSeriesNavigationEvent(SeriesListVO vo) {
        return new SeriesDestination.SeriesDetail(
                vo.getId(),
                vo.getVisibilityType(),
                null,
                null,
                null,
                28,
                null
        );
    }


    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onError(ScreenError error) {

    }

    @Override
    public void bindViewModel() {
        super.bindViewModel();
        // Grid mode asks for 12 items; -1 turns off trimming in RecentlyAssignedItemsMapper, which
        // trims only when the limit is positive.
        int limit = isGridView() ? 12 : -1;
        RecentlyAssignedViewModel viewModel = getViewModel();
        if (viewModel != null) {
            // The navigator subscribes before clicks are wired into the relay, so the first click
            // already reaches it.
            navigator.subscribe(this, viewModel.getNavigationRelay());
            // Both subscriptions go into the fragment's disposables; a load error ends the first
            // one after ErrorLoggingConsumer logs it, leaving the last submitted list on screen.
            getDisposables().addAll(FlowableExtensions.applyIOMainSchedulers(viewModel.loadItems(limit))
                            .subscribe(items -> {
                                // Fewer than three items collapse to a span count of 1 and larger
                                // counts are used as is: 2 items give 1, 5 items give 5.
                                int itemCount = items.size() < 3 ? 1 : items.size();
                                int initialItemCount = 2;
                                getBinding().recentlyAssignedRecyclerView.updateSpanCount(itemCount, initialItemCount);
                                if (isGridView()) {
                                    GridItemAdapter gridItemAdapter = entityGridAdapter;
                                    if (gridItemAdapter != null) {
                                        gridItemAdapter.configure(items.size(), 12, initialItemCount);
                                    }
                                    GridItemAdapter gridItemAdapter1 = seriesGridAdapter;
                                    if (gridItemAdapter1 != null) {
                                        gridItemAdapter1.configure(items.size(), 12, initialItemCount);
                                    }
                                }
                                itemizedPagedRecyclerAdapter.submitList(items);
                            }, ErrorLoggingConsumer.INSTANCE),
                    getBinding().recentlyAssignedRecyclerView.getItemClickObserver()
                            .map(clickEvent -> {
                                // The position indexes the adapter's current list; anything that
                                // is not an EntityVo is cast to SeriesListVO, so any other item
                                // type throws ClassCastException.
                                DashboardVo vo = itemizedPagedRecyclerAdapter.getItem(clickEvent.getPosition());
                                return vo instanceof EntityVo ? toEntityNavigationEvent((EntityVo) vo) : toSeriesNavigationEvent((SeriesListVO) vo);
                            })
                            .subscribe(viewModel.getNavigationRelay())
            );
        }
    }

    private boolean isGridView() {
        // When getArguments() is null the arguments are not read and grid mode is used.
        if (getArguments() == null) {
            return true;
        }

        // An absent key reads as 0, so only an explicit 1 selects the list layout.
        int viewType = requireArguments().getInt("com.caltavik:ARG:EntityList:VIEW_TYPE");
        int type1 = 1;
        return viewType != type1;
    }
}
