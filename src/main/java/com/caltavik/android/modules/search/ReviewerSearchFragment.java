/*
 * Shows the reviewer search screen: a recycler list driven by two view models over Rx streams. The
 * constructor sets up lazy creation of a ReviewerSearchViewModel for this fragment and of a
 * SearchViewModel whose factory uses the parent fragment as saved-state owner. subscribeViewModel
 * forwards the shared model's action relay into this fragment's relay, so actions sent to the
 * shared model, item clicks included, come back through handleEvent. handleEvent fills the adapter
 * and pushes NavigationEvent states, which renderViewState turns into visibility of the list,
 * empty view, progress bar and error view. setupRecyclerView has to run before subscribeViewModel,
 * which captures the adapter.
 */
package com.caltavik.android.modules.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.error.ScreenError;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.fragment.base.FragmentOwnerProvider;
import com.caltavik.android.fragment.base.ParentFragmentOwnerProvider;
import com.caltavik.android.dialog.BaseBindingFragment;
import com.caltavik.android.core.rx.FlowableExtensions;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.database.entities.search.RecentSearch;
import com.caltavik.android.database.entities.search.UserType;
import com.caltavik.android.databinding.NestedRecyclerBinding;
import com.caltavik.android.exception.NullClassException;
import com.caltavik.android.util.ErrorHandler;
import com.caltavik.android.util.ErrorHandlerKt;
import com.caltavik.android.vos.search.ReviewerSearchItem;
import com.caltavik.android.vos.search.Searchable;
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager;
import com.caltavik.android.widgets.adapter.DelegationAdapter;
import com.caltavik.android.widgets.adapter.click.ClickEvent;
import com.caltavik.android.widgets.adapter.base.BaseDelegate;
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate;
import com.caltavik.android.widgets.filter.Filter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ReviewerSearchFragment extends BaseBindingFragment<NestedRecyclerBinding, ReviewerSearchViewModel> {
    /**
     * Opens the filter sheet in subscribeViewModel; the anonymous stream there reads it through
     * getSearchHelper.
     */
    private final FilterSheetPresenter searchHelper;
    /**
     * Nothing is built until getViewModel first calls getValue; the factory then comes from
     * ReviewerViewModelFactoryProvider.
     */
    private final kotlin.Lazy viewModel;
    /**
     * Retrieved lazily.
     */
    private final kotlin.Lazy sharedViewModel;
    /**
     * Delegation adapter to render data on recycler view.
     */
    public DelegationAdapter<String, Searchable> adapter;
    /**
     * Only emptied by clearViewCache, which skips a null map.
     */
    private HashMap cache;
    /**
     * These three constructor arguments are read later: the two factories by the lazy providers
     * through the static accessors below, and the navigator in subscribeViewModel and onStop.
     */
    private final ReviewerSearchViewModel.Factory viewModelFactory;
    private final SearchViewModel.ViewModelFactory searchViewModelFactory;
    private final SearchDelegate navigator;

    public ReviewerSearchFragment(ReviewerSearchViewModel.Factory viewModelFactory, SearchViewModel.ViewModelFactory factory,
                                  SearchDelegate navigator, FilterSheetPresenter searchHelper) {
        super(com.splunk.android.R.layout.reviewer_search_fragment);
        this.viewModelFactory = viewModelFactory;
        this.searchViewModelFactory = factory;
        this.navigator = navigator;
        this.searchHelper = searchHelper;
        // Both providers get this fragment twice, once as the fragment whose arguments and owner
        // are used and once as the holder of the stored factories.
        final FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);

        final ReviewerViewModelFactoryProvider reviewerFactoryProvider = new ReviewerViewModelFactoryProvider(this, this);
        // createViewModelLazy only records how to build the model; the fields above are already
        // set, so the providers can read them on first access.
        viewModel = FragmentViewModelLazyKt
                .createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReviewerSearchViewModel.class), new FilterViewModelStoreProducer(ownerProvider), reviewerFactoryProvider);

        ParentFragmentOwnerProvider parentOwnerProvider = new ParentFragmentOwnerProvider(this);
        SearchViewModelFactoryProvider searchFactoryProvider = new SearchViewModelFactoryProvider(this, this);
        // First access throws IllegalStateException if this fragment has no parent fragment, since
        // the factory provider calls requireParentFragment.
        sharedViewModel = FragmentViewModelLazyKt
                .createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchViewModel.class), new SearchViewModelStoreProducer(parentOwnerProvider), searchFactoryProvider);
    }


    /**
     * Setups {@link RecyclerView} items doing required initialisations.
     */
    private void setupRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(createLayoutManager());

        // Delegates are added in the order createAdapterItems returns them.
        AdapterDelegatesManager<String, Searchable> delegatesManager = new AdapterDelegatesManager<>();
        ArrayList<BaseDelegate<String, Searchable>> items = createAdapterItems();
        Iterator<BaseDelegate<String, Searchable>> iterator = items.iterator();

        while (iterator.hasNext()) {
            BaseDelegate<String, Searchable> element = iterator.next();
            delegatesManager.addDelegateAtFreeViewType(element);
        }

        // Each call replaces the field; bindItemClicks captures whatever adapter it holds at that
        // moment, while handleEvent reads the field on every event.
        this.adapter = new DelegationAdapter<>(delegatesManager);
        recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * These static accessors expose the private constructor arguments to the factory providers and
     * to the filter-sheet stream in subscribeViewModel.
     */
    public static final SearchViewModel.ViewModelFactory getSearchFactory(ReviewerSearchFragment reviewerSearchFragment) {
        return reviewerSearchFragment.searchViewModelFactory;
    }

    public static final FilterSheetPresenter getSearchHelper(ReviewerSearchFragment reviewerSearchFragment) {
        return reviewerSearchFragment.searchHelper;
    }

    public static final ReviewerSearchViewModel.Factory getViewModelFactory(ReviewerSearchFragment reviewerSearchFragment) {
        return reviewerSearchFragment.viewModelFactory;
    }

    /**
     * Returns three delegates, each tying one layout to one item class: reviewer results,
     * SearchableTypeFilter header rows and recent searches. A fresh list is built on every call.
     */
    public final ArrayList<BaseDelegate<String, Searchable>> createAdapterItems() {
        ArrayList<BaseDelegate<String, Searchable>> deleDelegates = new ArrayList<>();
        deleDelegates.add(new ViewTypeDelegate<>(com.splunk.android.R.layout.search_item_reviewer, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReviewerSearchItem.class)));
        deleDelegates.add(new ViewTypeDelegate<>(com.splunk.android.R.layout.search_header_row, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchableTypeFilter.class)));
        deleDelegates.add(new ViewTypeDelegate<>(com.splunk.android.R.layout.recent_search_row, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecentSearch.class)));
        return deleDelegates;
    }

    /**
     * Each call goes through the lazy, which returns the same instance after the first build.
     */
    public final SearchViewModel getSharedViewModel() {
        return (SearchViewModel) sharedViewModel.getValue();
    }

    @Override
    public ReviewerSearchViewModel getViewModel() {
        return (ReviewerSearchViewModel) viewModel.getValue();
    }

    /**
     * Handles four SearchAction kinds; any other, such as the ApplyFilters sent by the filter
     * stream, falls through untouched. Branches update the binding, the adapter or the view model
     * relays from the event's payload.
     */
    public final void handleEvent(SearchAction event) {
        if (event instanceof SearchAction.SetSearchQuery) {
            ViewDataBinding binding = getBinding();
            SearchViewModel searchViewModel = this.getSharedViewModel();
            SearchAction.SetSearchQuery queryChanged = (SearchAction.SetSearchQuery) event;
            // The binding gets the query after the shared model's abbreviate and, below, the
            // length of the unabbreviated query.
            binding.setVariable(54, searchViewModel.abbreviate(queryChanged.getSearchString()));
            this.getBinding().setVariable(55, queryChanged.getSearchString().length());
        } else if (event instanceof SearchAction.ShowSearchResults) {
            SearchViewModel searchViewModel = this.getSharedViewModel();
            SearchAction.ShowSearchResults searchRequested = (SearchAction.ShowSearchResults) event;
            // Both outcomes set the adapter to the results below; only the shared-model call
            // differs, resetSearch for the empty state and navigateToPage(TOP_RESULTS) otherwise.
            if (searchViewModel.shouldShowEmptyState(searchRequested.getSearchedResultsList(), searchRequested.getSearchString())) {
                this.getSharedViewModel().resetSearch();
            } else {
                this.getSharedViewModel().navigateToPage(PageType.TOP_RESULTS);
            }

            this.adapter.setItems(searchRequested.getSearchedResultsList());
        } else if (event instanceof SearchAction.ShowRecentSearches) {
            SearchAction.ShowRecentSearches resultsUpdated = (SearchAction.ShowRecentSearches) event;
            // An empty list pushes OpenEvent, showing the empty-data view and leaving the old
            // adapter items hidden but unchanged; a non-empty list pushes BackEvent and replaces
            // the items. Example: zero recent searches means no setItems call.
            if (resultsUpdated.getRecentSearchList().isEmpty()) {
                this.getViewModel().getStateRelay().accept(NavigationEvent.OpenEvent.instance);
            } else {
                this.getViewModel().getStateRelay().accept(NavigationEvent.BackEvent.instance);
                this.adapter.setItems(resultsUpdated.getRecentSearchList());
            }

            // resetSearch runs in both cases, after the state has been pushed.
            this.getSharedViewModel().resetSearch();
        } else if (event instanceof SearchAction.NavigateToDetails) {
            SearchAction.NavigateToDetails reviewerClicked = (SearchAction.NavigateToDetails) event;
            // With a null navigation event the click does nothing: the search is neither saved nor
            // navigated.
            if (reviewerClicked.getNavigationEvent() != null) {
                // The query is saved under its user type before the navigation event reaches the
                // relay the navigator listens to.
                this.getSharedViewModel().saveSearch(reviewerClicked.getSearchString(), reviewerClicked.getUserType());
                this.getViewModel().getNavigationRelay().accept(reviewerClicked.getNavigationEvent());
            }
        }
    }

    /**
     * Builds two click streams from the recycler and subscribes both into the composite
     * disposable. The given adapter is captured by ClickEventToSearchable, so positions are
     * resolved against it, not against any adapter set later.
     */
    public final void bindItemClicks(DelegationAdapter<String, Searchable> itemizedPagedRecyclerAdapter) {
        // share gives both filtered streams below one upstream subscription, so the keyboard is
        // hidden once per click and each click is mapped once.
        io.reactivex.Observable searchableClickStream = getBinding().recyclerView.getItemClickObserver().doOnNext(new io.reactivex.functions.Consumer<ClickEvent>() {
            @Override
            public final void accept(ClickEvent clickEvent) {
                // Skipped once the fragment has lost its context or view, because requireContext
                // and requireView would throw.
                if (getContext() != null && getView() != null) {
                    com.google.firebase.crashlytics.internal.common.CommonUtils.hideKeyboard(requireContext(), requireView());
                }
            }
        }).map(new ClickEventToSearchable<>(itemizedPagedRecyclerAdapter)).share();
        // A click on any other row type, such as a header, passes neither filter and is dropped.
        io.reactivex.Observable recentSearchClickStream = searchableClickStream.filter(IsRecentSearchPredicate.INSTANCE).map(ToRecentSearch.INSTANCE);
        // The click goes out through the shared relay as NavigateToDetails with UserType.REVIEWER.
        // It reaches handleEvent only because subscribeViewModel forwards the shared relay into
        // this fragment's relay.
        io.reactivex.disposables.Disposable reviewerClickDisposable = searchableClickStream.filter(IsReviewerItemPredicate.INSTANCE).map(ToReviewerItem.INSTANCE).subscribe(new io.reactivex.functions.Consumer<ReviewerSearchItem>() {
            @Override
            public final void accept(ReviewerSearchItem reviewerSearchItem) throws NullClassException {
                com.jakewharton.rxrelay2.BehaviorRelay<SearchAction> actionRelay = getSharedViewModel().getActionRelay();
                ReviewerSearchViewModel reviewerViewModel = getViewModel();
                // The destination is built by this fragment's view model, while the query comes
                // from the clicked item itself.
                Destination destination = reviewerViewModel.createSearchAction(reviewerSearchItem);
                String searchQuery = reviewerSearchItem.getSearchQuery();
                UserType userType = UserType.REVIEWER;
                actionRelay.accept(new SearchAction.NavigateToDetails(destination, searchQuery, userType));
            }
        });
        // Held in the composite disposable together with the fragment's other subscriptions.
        io.reactivex.rxkotlin.DisposableKt.addTo(reviewerClickDisposable, this.getCompositeDisposable());
        io.reactivex.disposables.Disposable recentSearchDisposable = recentSearchClickStream.subscribe(new io.reactivex.functions.Consumer<RecentSearch>() {
            @Override
            public final void accept(RecentSearch recentSearch) {
                // Only the query text is sent on, as SetSearchQuery; handleEvent then shows it in
                // the search bar.
                getSharedViewModel().getActionRelay().accept(new SearchAction.SetSearchQuery(recentSearch.getSearchQuery()));
            }
        });
        io.reactivex.rxkotlin.DisposableKt.addTo(recentSearchDisposable, this.getCompositeDisposable());
    }

    /**
     * Each view is visible only for its own state. The list shows for both CloseEvent (results) and
     * BackEvent (recent searches), and a state matching none of these hides all four views.
     */
    public final void renderViewState(NavigationEvent viewState) {
        ViewGroup recyclerView = getBinding().recyclerView;
        recyclerView.setVisibility(ErrorHandler.toVisibility(viewState instanceof NavigationEvent.CloseEvent
                || viewState instanceof NavigationEvent.BackEvent));
        // The empty-data container shows only for OpenEvent, the progress bar only for ExitEvent
        // and the error view only for RetryEvent. Example: a BackEvent leaves only the list
        // visible.
        FrameLayout emptyDataParent = getBinding().scrollView;
        emptyDataParent.setVisibility(ErrorHandler.toVisibility(viewState instanceof NavigationEvent.OpenEvent));
        ProgressBar progressBar = getBinding().progressBar;
        progressBar.setVisibility(ErrorHandler.toVisibility(viewState instanceof NavigationEvent.ExitEvent));
        ViewDataBinding errorBinding = getBinding().errorContainerView;
        View errorRoot = errorBinding.getRoot();
        errorRoot.setVisibility(ErrorHandler.toVisibility(viewState instanceof NavigationEvent.RetryEvent));
    }

    @Override
    public void onDestroyView() {
        // The cache is emptied after the base class has finished its own teardown.
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden only while a context is attached.
        Context context = this.getContext();
        if (context != null) {
            View view = this.requireView();
            ErrorHandlerKt.hideKeyboardFromView(context, view);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the navigator.subscribe call in subscribeViewModel.
        this.navigator.dispose();
    }

    /**
     * Builds the adapter each time a view is created; subscribeViewModel and handleEvent depend on
     * it being set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupRecyclerView();
    }

    public final LinearLayoutManager createLayoutManager() {
        // Vertical orientation (1), not reversed, using the current context.
        return new LinearLayoutManager(this.getContext(), 1, false);
    }

    @Override
    public void clearViewCache() {
        if (this.cache != null) {
            this.cache.clear();
        }
    }

    @Override
    public void handleError(ScreenError error) {
        // Unlike renderViewState, this only shows the error container and leaves the list, empty
        // view and progress bar as they were.
        super.handleError(error);
        ViewDataBinding errorBinding = getBinding().errorContainerView;
        View errorRoot = errorBinding.getRoot();
        errorRoot.setVisibility(ErrorHandler.toVisibility(true));
    }

    @Override
    public void subscribeViewModel() {
        // bindItemClicks runs first and reads this.adapter, so setupRecyclerView must already have
        // built it.
        super.subscribeViewModel();
        this.bindItemClicks(this.adapter);
        // Bound to this fragment's navigation relay and unbound in onStop.
        this.navigator.subscribe(this, this.getViewModel().getNavigationRelay());
        // Forwards every shared-model action into this fragment's relay, including the clicks sent
        // by bindItemClicks, so they reach handleEvent below; the forwarding subscription is
        // disposed with the others.
        io.reactivex.disposables.Disposable actionDisposable = this.getSharedViewModel().getActionRelay().share().subscribe(this.getViewModel().getActionRelay());
        io.reactivex.rxkotlin.DisposableKt.addTo(actionDisposable, this.getCompositeDisposable());

        // Only searches of the SEARCH type with at least three characters are run.
        io.reactivex.Flowable searchRequests = FlowableExtensions.applyIOSchedulers(this.getSharedViewModel().getSearchRequestSubject()).filter(IsSearchRequestValid.INSTANCE);
        io.reactivex.functions.Consumer searchRequestConsumer = new io.reactivex.functions.Consumer<SearchUiRequest>() {
            @Override
            public final void accept(SearchUiRequest searchUiRequest) {
                // Each valid request starts a search on this fragment's view model.
                getViewModel().search(searchUiRequest);
            }
        };
        // Errors go to ErrorHandler through SearchRequestThrowableHandlerRef.
        io.reactivex.disposables.Disposable searchDisposable = searchRequests.subscribe(searchRequestConsumer, new FunctionConsumer(SearchRequestThrowableHandlerRef.INSTANCE));
        io.reactivex.rxkotlin.DisposableKt.addTo(searchDisposable, this.getCompositeDisposable());

        // distinctUntilChanged drops an action equal to the one just handled, so an identical
        // action sent twice in a row reaches handleEvent once.
        io.reactivex.Observable searchEvents = ObservableExtensions.applyMainSchedulers(getViewModel().getActionRelay()).distinctUntilChanged();
        io.reactivex.functions.Consumer searchEventConsumer = new io.reactivex.functions.Consumer<SearchAction>() {
            @Override
            public final void accept(SearchAction searchEvent) {
                handleEvent(searchEvent);
            }
        };
        io.reactivex.disposables.Disposable eventDisposable = searchEvents.subscribe(searchEventConsumer, new FunctionConsumer(SearchEventThrowableHandlerRef.INSTANCE));
        io.reactivex.rxkotlin.DisposableKt.addTo(eventDisposable, this.getCompositeDisposable());

        // Every state pushed by handleEvent, such as OpenEvent or BackEvent, is rendered by
        // renderViewState.
        io.reactivex.Observable viewStates = ObservableExtensions.applyMainSchedulers(getViewModel().getStateRelay());
        io.reactivex.functions.Consumer viewStateConsumer = new io.reactivex.functions.Consumer<NavigationEvent>() {
            @Override
            public final void accept(NavigationEvent viewState) {
                renderViewState(viewState);
            }
        };
        io.reactivex.disposables.Disposable viewStateDisposable = viewStates.subscribe(viewStateConsumer, new FunctionConsumer(ViewStateThrowableHandlerRef.INSTANCE));
        io.reactivex.rxkotlin.DisposableKt.addTo(viewStateDisposable, this.getCompositeDisposable());

        // Each loading emission, whatever its value, switches to a new getFilters stream;
        // switchMap drops the previous inner stream, including a filter sheet still waiting for a
        // result.
        io.reactivex.Observable appliedFilters = this.getSharedViewModel().getLoadingSubject().switchMap(new io.reactivex.functions.Function<Boolean, io.reactivex.ObservableSource<? extends ArrayList<Filter>>>() {
            @Override
            public final io.reactivex.ObservableSource<? extends ArrayList<Filter>> apply(Boolean it) {
                return getViewModel().getFilters();
            }
        }).switchMap(new io.reactivex.functions.Function<ArrayList<Filter>, io.reactivex.ObservableSource<? extends List<? extends Filter>>>() {
            @Override
            public final io.reactivex.ObservableSource<? extends List<Filter>> apply(ArrayList<Filter> filters) {
                // The keyboard is hidden before the sheet opens, and the sheet is seeded with the
                // shared model's current selection.
                com.google.firebase.crashlytics.internal.common.CommonUtils.hideKeyboard(requireContext(), requireView());
                FilterSheetPresenter presenter = ReviewerSearchFragment.getSearchHelper(ReviewerSearchFragment.this);
                FragmentManager manager = getChildFragmentManager();
                return FilterSheetPresenter.showFilterSheet$default(presenter, manager, filters,
                        getSharedViewModel().getSelectedFilters(null), false, 8, null);
            }
        });
        // The sheet's result returns to the shared relay as ApplyFilters; it is forwarded into
        // this fragment's relay, where handleEvent has no branch for it.
        io.reactivex.functions.Consumer appliedFiltersConsumer = new io.reactivex.functions.Consumer<List<Filter>>() {
            @Override
            public final void accept(List<Filter> list) {
                getSharedViewModel().getActionRelay().accept(new SearchAction.ApplyFilters(list, null, 2, null));
            }
        };
        // An error anywhere in this chain, including in getFilters or the sheet, ends the stream
        // and goes to ErrorHandler.
        io.reactivex.disposables.Disposable filtersDisposable = appliedFilters.subscribe(appliedFiltersConsumer, new FunctionConsumer(FilterSheetThrowableHandlerRef.INSTANCE));
        io.reactivex.rxkotlin.DisposableKt.addTo(filtersDisposable, this.getCompositeDisposable());
    }
}
