/*
 * Shows a paged two-column grid of series of one visibility type, read from the fragment
 * arguments, with swipe-to-refresh and a filter button that opens a bottom sheet. onViewCreated
 * wires the RecyclerView, refresh and badge. subscribeViewModel combines throttled visibility with
 * the view model's paging stream, turns list clicks into detail destinations on the navigation
 * relay, and toggles per-item progress from sync state. A load-state listener feeds the adapter's
 * item count back to the view model, the item decoration and the filter button. Subscriptions join
 * the base class's composite disposable, and the navigator is disposed in onStop.
 */
package com.caltavik.android.modules.series.list;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltavik.android.analytics.events.SeriesAnalyticsEvents;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.pagetracking.PageDataProvider;
import com.caltavik.android.core.base.PagerParent;
import com.caltavik.android.core.base.VisibilityState;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.databinding.HomeBinding;
import com.caltavik.android.modules.dashboard.assigned.NpaGridLayoutManager;
import com.caltavik.android.fragment.base.FragmentOwnerProvider;
import com.caltavik.android.dialog.BaseBindingFragment;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.SeriesDestination;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.series.SeriesListVO;
import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.adapter.click.ClickEvent;
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager;
import com.caltavik.android.widgets.adapter.ItemizedPagedAdapter;
import com.caltavik.android.widgets.filter.Filter;
import com.caltavik.android.widgets.filter.FilterBottomSheetFragment;
import com.caltavik.sync.manager.SyncManager;
import com.splunk.android.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

public final class SeriesListFragment extends BaseBindingFragment<HomeBinding, SeriesListViewModel> implements PageDataProvider, PagerParent {

    private final SeriesListNavigator navigator;
    private final SeriesListViewModel.ViewModelCreator viewModelFactory;
    /**
     * Resolved on first use, once arguments exist. requireArguments throws if the fragment has no
     * arguments, requireNonNull throws if the key is absent, and valueOf throws
     * IllegalArgumentException for a name that is not a VisibilityType constant.
     */
    private final Lazy seriesType = LazyKt.lazy(new Function0<VisibilityType>() {
        @Override
        public VisibilityType invoke() {
            Object obj = SeriesListFragment.this.requireArguments().get("com.caltavik:ARGS:Series:SERIES_TYPE");
            Objects.requireNonNull(obj);
            return VisibilityType.valueOf(obj.toString());
        }
    });

    /**
     * Null until setupRecyclerView runs; the load-state listener, click filter and paging consumer
     * all read it through getItemizedAdapter, so they depend on the view having been set up first.
     */
    public ItemizedPagedAdapter<String, SeriesListVO> itemizedPagedAdapter;

    /**
     * Built on first getValue: the store comes from the owner given by FragmentOwnerProvider
     * through ViewModelStoreProducer, and the factory from ViewModelFactory, which binds the
     * injected creator to this fragment's arguments.
     */
    private final Lazy viewModel;
    /**
     * Receives the adapter's item count through setSpanCount each time loading yields a non-empty
     * list.
     */
    private SeriesListItemDecoration seriesListItemDecoration;
    /**
     * Its visibility flag is driven by the sync-state subscription in subscribeViewModel.
     */
    private SeriesListAdapter seriesListItemPresenter;
    private HashMap viewCache;

    /**
     * Only stores the injected collaborators and sets up the lazy view model; nothing is read from
     * arguments until the view model or seriesType is first used.
     */
    public SeriesListFragment(SeriesListNavigator navigator, SeriesListViewModel.ViewModelCreator viewModelFactory) {
        super(R.layout.series_list_fragment);
        this.navigator = navigator;
        this.viewModelFactory = viewModelFactory;
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        final ViewModelFactory factoryProducer = new ViewModelFactory(this, this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SeriesListViewModel.class), new ViewModelStoreProducer(ownerProducer), factoryProducer);
    }

    private VisibilityType getSeriesType() {
        return (VisibilityType) seriesType.getValue();
    }

    // The filter button stays visible while there are items or a filter is applied.
    private void updateBadgeVisibility(int count) {
        // Example: a filter that leaves 0 items still shows the button, so the sheet stays
        // reachable; 0 items with no filter hides it.
        HomeBinding binding = getBinding();
        if (count > 0 || getViewModel().isFilterApplied()) {
            binding.filterButton.show();
        } else {
            binding.filterButton.hide();
        }
    }


    /**
     * The badge starts from the view model's selected filters; clicks go through the static
     * onBadgeClicked to showFilterSheet.
     */
    private void setupBadge() {
        ((HomeBinding) getBinding()).filterButton.setBadgeCount(getViewModel().getSelectedFilters());
        ((HomeBinding) getBinding()).filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SeriesListFragment.onBadgeClicked(SeriesListFragment.this);
            }
        });
    }

    /**
     * Builds the list stack in order: decoration, two-column grid layout, a delegate registry
     * holding the single SeriesListAdapter, then the paged adapter that wraps the registry.
     */
    private void setupRecyclerView(HomeBinding binding) {
        Resources resources = getResources();
        seriesListItemDecoration = new SeriesListItemDecoration(resources);
        RecyclerView recyclerView = binding.seriesList;
        SeriesListItemDecoration seriesListItemDecoration2 = seriesListItemDecoration;
        recyclerView.addItemDecoration(seriesListItemDecoration2);
        RecyclerView recyclerView2 = binding.seriesList;
        Context requireContext = requireContext();
        recyclerView2.setLayoutManager(new NpaGridLayoutManager(requireContext, 2));
        AdapterDelegatesManager presenterRegistry = new AdapterDelegatesManager<>();
        // Whether item progress is shown is fixed from the view model when the presenter is
        // created; later sync states only flip its visibility flag.
        seriesListItemPresenter = new SeriesListAdapter(getViewModel().showSeriesProgress());
        SeriesListAdapter seriesListAdapter = seriesListItemPresenter;
        presenterRegistry.addDelegate(seriesListAdapter);
        itemizedPagedAdapter = new ItemizedPagedAdapter<>(presenterRegistry);
        binding.seriesList.setHasFixedSize(true);
        PagingDataAdapter pagingAdapter = itemizedPagedAdapter;
        // PREVENT_WHEN_EMPTY makes RecyclerView hold back restoring a saved scroll position until
        // the adapter has items, so the restore is not spent on the empty first page.
        pagingAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        PagingDataAdapter pagingAdapter2 = itemizedPagedAdapter;
        class ItemCountObserver extends Lambda implements Function1 {
            ItemCountObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onLoadStatesChanged((CombinedLoadStates) o);
                return Unit.INSTANCE;
            }

            /**
             * On each load-state change the current item count goes to the view model's page size
             * subject. Only when the count is above 0 is it also given to the decoration as its
             * spanCount and to updateBadgeVisibility; with 0 items both keep their previous state.
             */
            public final void onLoadStatesChanged(CombinedLoadStates it) {
                SeriesListFragment.this.getViewModel().getPageSizeSubject().onNext(SeriesListFragment.this.getItemizedAdapter().getItemCount());
                if (SeriesListFragment.this.getItemizedAdapter().getItemCount() > 0) {
                    SeriesListFragment.getSeriesListItemDecoration(SeriesListFragment.this).setSpanCount(SeriesListFragment.this.getItemizedAdapter().getItemCount());
                    SeriesListFragment fragment = SeriesListFragment.this;
                    SeriesListFragment.onItemCountChanged(fragment, fragment.getItemizedAdapter().getItemCount());
                }
            }
        }
        pagingAdapter2.addLoadStateListener(new ItemCountObserver());
        RecyclerView recyclerView3 = binding.seriesList;
        ItemizedPagedAdapter<String, SeriesListVO> adapter = itemizedPagedAdapter;
        // The adapter is attached last, after its load-state listener and restoration policy are
        // in place.
        recyclerView3.setAdapter(adapter);
    }

    private void setupSwipeRefresh() {
        HomeBinding binding = getBinding();
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // A pull gesture reruns the view model's onReady; the spinner is then driven by
                // the refreshing LiveData below.
                SeriesListFragment.this.getViewModel().onReady();
            }
        });
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed;
        // onDestroyView also removes these observers explicitly.
        getViewModel().getRefreshing().observe(getViewLifecycleOwner(), new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean value) {
                SwipeRefreshLayout swipeRefresh = ((HomeBinding) getBinding()).swipeRefresh;
                // booleanValue throws NullPointerException if the LiveData ever emits null.
                swipeRefresh.setRefreshing(value.booleanValue());
            }
        });
    }

    private void showFilterSheet() {
        // The sheet receives the filter list, title, current selection and defaults through its
        // arguments; SHOW_FILTER is passed as false.
        final FilterBottomSheetFragment filterSheet = new FilterBottomSheetFragment();
        ArrayList list = getViewModel().getFilterList();
        filterSheet.setArguments(BundleKt.bundleOf(new Pair<>("com.caltavik:ARGS:FilterBottomSheetFragment:SHOW_FILTER", Boolean.FALSE),
                new Pair<>("com.caltavik:ARGS:FilterBottomSheetFragment:FILTER_LIST", list),
                new Pair<>("com.caltavik:ARGS:FilterBottomSheetFragment:TITLE", getString(R.string.filter_sort_title)),
                new Pair<>("com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER", getViewModel().getSelectedFilters()),
                new Pair<>("com.caltavik:ARGS:FilterBottomSheetFragment:DEFAULT_FILTER", getViewModel().getDefaultFilters()))
        );
        // Not cancelable, so back presses and outside taps do not close it; it is dismissed in
        // code once a result arrives.
        filterSheet.setCancelable(false);
        // The holder lets the result consumer reach the disposable that subscribe returns
        // afterwards. If a result arrived during subscribe itself, element would still be null and
        // the null check skips dispose.
        final Ref.ObjectRef disposableRef = new Ref.ObjectRef<>();
        disposableRef.element = null;
        FragmentManager manager = getChildFragmentManager();
        disposableRef.element = filterSheet.showForResults(manager, filterSheet.getTag()).subscribe(new Consumer<List<Filter>>() {
            @Override
            public final void accept(List<Filter> appliedFilters) {
                BadgeFloatingButton button = ((HomeBinding) getBinding()).filterButton;
                button.setBadgeCount(appliedFilters);
                // The badge is updated from the applied list before the view model applies the
                // same list.
                SeriesListFragment.this.getViewModel().applyFilters(appliedFilters);
                ((HomeBinding) getBinding()).seriesList.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ((HomeBinding) getBinding()).seriesList.scrollToPosition(0);
                    }
                }, 500L);
                filterSheet.dismiss();
                // Only the first result is needed, so the subscription ends here.
                Disposable disposable = (Disposable) disposableRef.element;
                if (disposable != null) {
                    disposable.dispose();
                }
            }
        });
    }

    /**
     * These static accessors let the inner classes and ViewModelFactory reach private state; they
     * return the fields as they stand, so the decoration and presenter are null before
     * setupRecyclerView.
     */
    public static final SeriesListItemDecoration getSeriesListItemDecoration(SeriesListFragment fragment) {
        SeriesListItemDecoration seriesListItemDecoration = fragment.seriesListItemDecoration;
        return seriesListItemDecoration;
    }

    public static final SeriesListAdapter getSeriesListItemPresenter(SeriesListFragment fragment) {
        SeriesListAdapter seriesListAdapter = fragment.seriesListItemPresenter;
        return seriesListAdapter;
    }

    public static final void onBadgeClicked(SeriesListFragment fragment) {
        fragment.showFilterSheet();
    }

    public static final void onItemCountChanged(SeriesListFragment fragment, int it) {
        fragment.updateBadgeVisibility(it);
    }

    /**
     * Read by ViewModelFactory when the lazy view model builds its factory.
     */
    public static final SeriesListViewModel.ViewModelCreator getViewModelFactoryOf(SeriesListFragment fragment) {
        return fragment.viewModelFactory;
    }

    /**
     * Triggers the lazy argument read on first use; used for analytics events and detail
     * destinations.
     */
    public static final VisibilityType getSeriesTypeOf(SeriesListFragment fragment) {
        return fragment.getSeriesType();
    }


    /**
     * Returns null before setupRecyclerView has run.
     */
    public final ItemizedPagedAdapter<String, SeriesListVO> getItemizedAdapter() {
        ItemizedPagedAdapter<String, SeriesListVO> adapter = itemizedPagedAdapter;
        return adapter;
    }

    @Override
    public SeriesListViewModel getViewModel() {
        Object obj = viewModel.getValue();
        return (SeriesListViewModel) obj;
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached while the binding is still readable, before super.onDestroyView,
        // so the destroyed RecyclerView no longer holds the adapter that this fragment keeps as a
        // field.
        RecyclerView recyclerView = ((HomeBinding) getBinding()).seriesList;
        recyclerView.setAdapter(null);
        getViewModel().getRefreshing().removeObservers(getViewLifecycleOwner());
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public String getPageName() {
        // Maps the series type to the tracked page name; a VisibilityType other than OPEN or
        // INVITE_ONLY throws NoWhenBranchMatchedException.
        VisibilityType type = getSeriesType();
        switch (type) {
            case OPEN:
                return "mobileapp_public_series";
            case INVITE_ONLY:
                return "mobileapp_assigned_series";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onStop() {
        // Each stop clears the view model's tracked events and disposes the navigator, whose
        // subscription was made in subscribeViewModel.
        super.onStop();
        getViewModel().clearTrackedEvents();
        navigator.dispose();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupRecyclerView runs first so the adapter, decoration and presenter exist before
        // anything else reads them.
        setupRecyclerView((HomeBinding) getBinding());
        setupSwipeRefresh();
        setupBadge();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Map<String, String> getValues() {
        // A fixed single-entry map supplied as page data for tracking.
        return MapsKt.mapOf(TuplesKt.to("stream", "Readiness"));
    }

    @Override
    public void subscribeViewModel() {
        super.subscribeViewModel();
        // The navigator listens on the same relay that the click stream below feeds.
        navigator.subscribe(this, getViewModel().getNavigationRelay());
        Observables observables = Observables.INSTANCE;
        // Paging data is only submitted while the page is visible.
        Observable combined = Observable.combineLatest(getThrottledState(), getViewModel().getSeriesPagingData(), new CombineFunction<>());
        Observable uiCombined = ObservableExtensions.applyIOMainSchedulers(combined);
        // combineLatest emits once both sources have produced a value, then again whenever either
        // changes, so a change in visibility re-delivers the latest paging data.
        Consumer pagingConsumer = new Consumer<Pair<? extends VisibilityState, PagingData<SeriesListVO>>>() {

            @Override
            public final void accept(Pair<? extends VisibilityState, PagingData<SeriesListVO>> pair) {
                VisibilityState visibilityState = pair.component1();
                PagingData<SeriesListVO> pagingData = pair.component2();
                // Each emission while visible logs allSeriesPageViewed and submits the data,
                // including a repeat of the same paging data after the page becomes visible again;
                // emissions while hidden are dropped.
                if (Objects.equals(visibilityState, VisibilityState.VisibleState.INSTANCE)) {
                    getViewModel().trackEvent(SeriesAnalyticsEvents.INSTANCE.allSeriesPageViewed(SeriesListFragment.getSeriesTypeOf(SeriesListFragment.this)));
                    PagingDataAdapter itemizedAdapter = getItemizedAdapter();
                    LifecycleOwner viewLifecycleOwner = SeriesListFragment.this.getViewLifecycleOwner();
                    Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
                    // Submitting against the view lifecycle ties the paging collection to the
                    // view, so it stops when the view is destroyed.
                    itemizedAdapter.submitData(lifecycle, pagingData);
                }
            }
        };
        // By RxJava rules an error ends this subscription after ErrorHandler has it; nothing here
        // resubscribes.
        Disposable subscribe = uiCombined.subscribe(pagingConsumer, new FunctionConsumer(ThrowableHandler.INSTANCE));
        // Held by the base class's composite disposable rather than a field.
        DisposableKt.addTo(subscribe, getCompositeDisposable());
        // Clicks outside 0..itemCount-1, such as -1 or a row removed since the tap, are dropped
        // before any item lookup. Clicks on a slot whose item is not loaded yet are dropped too.
        Observable clickStream = ObservableExtensions.observeOnMainThread(ObservableExtensions.throttleViewClick$default(((HomeBinding) getBinding()).seriesList
                .getItemClickObserver(), 0L, 1, null)).filter(new Predicate<ClickEvent>() {

            @Override
            public final boolean test(ClickEvent clickEvent) {
                return clickEvent.getPosition() >= 0 && clickEvent.getPosition() < getItemizedAdapter().getItemCount()
                        && getItemizedAdapter().getItemAt(clickEvent.getPosition()) != null;
            }
        }).map(new Function<ClickEvent, SeriesListVO>() {

            @Override
            public final SeriesListVO apply(ClickEvent clickEvent) {
                RecyclerRowItem item = getItemizedAdapter().getItemAt(clickEvent.getPosition());
                // Empty slots are dropped by the filter above, so the item is present here.
                Objects.requireNonNull(item);
                return (SeriesListVO) item;
            }
        }).map(new Function<SeriesListVO, SeriesDestination.SeriesDetail>() {

            @Override
            public final SeriesDestination.SeriesDetail apply(SeriesListVO seriesListVO) {
                // Carries the clicked series id and this page's visibility type, which
                // SeriesListNavigator puts into the detail screen's arguments.
                return new SeriesDestination.SeriesDetail(seriesListVO.getId(), SeriesListFragment.getSeriesTypeOf(SeriesListFragment.this), null, null, null, 28, null);
            }
        });
        Consumer<Destination> navigationEvents = getViewModel().getNavigationRelay();
        // Destinations go into the relay handed to navigator.subscribe, so a click reaches
        // SeriesListNavigator; errors go to ErrorHandler through ThrowableHandlerAlt.
        Disposable subscribe2 = clickStream.subscribe(navigationEvents, new FunctionConsumer(ThrowableHandlerAlt.INSTANCE));
        DisposableKt.addTo(subscribe2, getCompositeDisposable());
        Disposable subscribe3 = ObservableExtensions.observeOnMainThread(getViewModel().getSyncState()).subscribe(new Consumer<SyncManager.SyncState>() {

            @Override
            public final void accept(SyncManager.SyncState syncState) {
                // Progress shows for every sync state except Idle; for example, a running sync
                // sets the flag true and a later Idle sets it false.
                getSeriesListItemPresenter(SeriesListFragment.this).getVisibility().set(!(syncState instanceof SyncManager.SyncState.Idle));
            }
        }, new Consumer<Throwable>() {

            @Override
            public final void accept(Throwable th) {
                // On a sync-state error the flag is set true and stays so, since the stream ends
                // after the error.
                getSeriesListItemPresenter(SeriesListFragment.this).getVisibility().set(true);
            }
        });

        DisposableKt.addTo(subscribe3, getCompositeDisposable());
    }
}
