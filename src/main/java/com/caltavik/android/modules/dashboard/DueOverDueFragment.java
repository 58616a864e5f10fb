package com.caltavik.android.modules.dashboard;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.analytics.events.ModuleEvents;
import com.caltavik.android.core.rx.FlowableExtensions;
import com.caltavik.android.databinding.RecyclerViewBinding;
import com.caltavik.android.modules.entity.list.EntityListFragment;
import com.caltavik.android.modules.entity.list.EntityListFragmentViewModel;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.SeriesDestination;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.caltavik.android.widgets.adapter.click.ClickEvent;

import java.util.HashMap;
import java.util.List;

/**
 * Shows the due and overdue entity list in a vertical RecyclerView driven by a DelegationAdapter.
 * setupRecyclerView creates and attaches the adapter. bindViewModel then subscribes to the view
 * model's entity list and to item clicks, and adds both subscriptions to the fragment's composite
 * disposable. A click is kept only if the adapter has an item at its position, is turned into a
 * Destination by buildNavigationEvent, and is pushed into the view model's navigation relay. The
 * adapter is assigned only in setupRecyclerView, so list updates and clicks depend on that having
 * run first.
 */
public class DueOverDueFragment extends EntityListFragment {
    private HashMap cache2;

    public DelegationAdapter<String, EntityVo> pagedRecyclerAdapter;

    /**
     * Maps a click's position back to the adapter item and builds the navigation target for it.
     */
    static final class ClickEventNavigator implements io.reactivex.functions.Function<ClickEvent, Destination> {
        final DueOverDueFragment fragment;

        ClickEventNavigator(DueOverDueFragment dueOverDueFragment) {
            this.fragment = dueOverDueFragment;
        }

        @Override
        public final Destination apply(ClickEvent clickEvent) {
            EntityVo entityVo = (EntityVo) this.fragment.getPagedRecyclerAdapter().getItemAt(clickEvent.getPosition());
            // The filter in observeItemClicks has already dropped positions that hold no item by
            // the time this runs.
            return entityVo != null ? this.fragment.buildNavigationEvent(entityVo) : null;
        }
    }

    @Override
    protected io.reactivex.disposables.Disposable observeItemClicks(EntityListFragmentViewModel entityListFragmentViewModel) {
        // Clicks flow from the recycler view's click observer through the filter and the mapper,
        // straight into the view model's navigation relay.
        io.reactivex.disposables.Disposable subscriptions = ((RecyclerViewBinding) getBinding()).entityRecyclerView.getItemClickObserver().filter(new io.reactivex.functions.Predicate<ClickEvent>() {
            @Override
            public boolean test(ClickEvent clickEvent) {
                return getPagedRecyclerAdapter().getItemAt(clickEvent.getPosition()) != null;
            }
        }).map(new ClickEventNavigator(this)).subscribe(entityListFragmentViewModel.getNavigationRelay());
        return subscriptions;
    }

    @Override
    protected Destination buildNavigationEvent(EntityVo entityVo) {
        // Only navigation type 1 is handled here. It logs the click under the "due/overdue" label
        // and opens the entity's series detail from its series id, id and entity type. Other types
        // use the parent's navigation.
        if (getNavigationType() != 1) {
            return super.buildNavigationEvent(entityVo);
        }
        ModuleEvents.INSTANCE.trackModuleClicked(entityVo, "due/overdue");
        return new SeriesDestination.EntityDetailSeries(entityVo.getSeriesId(), entityVo.getId(), entityVo.getEntityType(), 4, null, 16, null);
    }

    @Override
    protected void setupRecyclerView() {
        RecyclerView recyclerView = ((RecyclerViewBinding) getBinding()).entityRecyclerView;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal item order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

        AdapterDelegatesManager delegatesManager = new AdapterDelegatesManager();
        setupItemPresenter(delegatesManager);
        this.pagedRecyclerAdapter = new DelegationAdapter<>(delegatesManager);
        DelegationAdapter<String, EntityVo> delegationAdapter = this.pagedRecyclerAdapter;
        // Stable ids must be set before setAdapter, because RecyclerView refuses the change once
        // the adapter has observers.
        delegationAdapter.setHasStableIds(true);
        RecyclerView recyclerView2 = ((RecyclerViewBinding) getBinding()).entityRecyclerView;
        DelegationAdapter<String, EntityVo> delegationAdapter2 = this.pagedRecyclerAdapter;
        recyclerView2.setAdapter(delegationAdapter2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is cleared after the parent has torn down the view.
        clearViewCache();
    }

    @Override
    protected boolean hasDefaultViewType() {
        // False keeps this fragment in list mode. bindViewModel then requests -1 as the page
        // length and skips the grid sizing.
        return false;
    }

    public final DelegationAdapter<String, EntityVo> getPagedRecyclerAdapter() {
        return this.pagedRecyclerAdapter;
    }

    @Override
    public void clearViewCache() {
        // The null check lets this run even when the cache was never created.
        HashMap map = this.cache2;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void bindViewModel() {
        EntityListFragmentViewModel entityListViewModel = getViewModel();
        if (entityListViewModel != null) {
            // Example: here the result is -1. A subclass that returns true from hasDefaultViewType
            // gets 50.
            int pageLength = hasDefaultViewType() ? 50 : -1;
            io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
            io.reactivex.disposables.Disposable[] cVarArr = new io.reactivex.disposables.Disposable[2];
            // distinctUntilChanged drops a list that equals the one just emitted, so the adapter
            // is not reset for identical data.
            io.reactivex.Flowable<List<EntityVo>> flowableDistinctUntilChanged = entityListViewModel.loadEntityList(pageLength).distinctUntilChanged();
            cVarArr[0] = FlowableExtensions.applyIOMainSchedulers(flowableDistinctUntilChanged).subscribe(new io.reactivex.functions.Consumer<List<? extends EntityVo>>() {
                @Override
                public final void accept(List<? extends EntityVo> list) {
                    // In grid mode, the presenter's column layout and the span count are
                    // recomputed from the list size on every emission.
                    if (DueOverDueFragment.this.hasDefaultViewType()) {
                        DueOverDueFragment.this.getEntityItemPresenter().setColumnLayout(list.size(), 9, 3);
                        ((RecyclerViewBinding) DueOverDueFragment.this.getBinding()).entityRecyclerView.updateSpanCount(list.size(), 3);
                    }
                    // Null and empty lists are ignored. Example: an emission with 0 items leaves
                    // the previous items on screen.
                    if (!(list == null || list.isEmpty())) {
                        DueOverDueFragment.this.getPagedRecyclerAdapter().setItems(list);
                    }
                }
            });
            cVarArr[1] = observeItemClicks(entityListViewModel);
            // Both subscriptions go into the composite together, so they are disposed together.
            compositeDisposable.addAll(cVarArr);
        }
    }
}
