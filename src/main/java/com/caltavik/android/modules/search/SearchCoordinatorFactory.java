/*
 * A Dagger factory that builds a ReviewerSearchFragment from four injected dependencies: a
 * ReviewerSearchViewModel.Factory, a SearchViewModel.ViewModelFactory, a SearchDelegate and a
 * FilterSheetPresenter. The constructor only stores the providers. Each get() resolves all four at
 * that moment and hands them to newInstance, which calls the fragment constructor, so every call
 * yields a new fragment. create and newInstance are static wrappers around the two constructors.
 */
package com.caltavik.android.modules.search;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchCoordinatorFactory implements Factory<ReviewerSearchFragment> {
    private final Provider<FilterSheetPresenter> filterPresenterProvider;
    private final Provider<SearchDelegate> presenterProvider;
    private final Provider<ReviewerSearchViewModel.Factory> reviewerBuilderProvider;
    private final Provider<SearchViewModel.ViewModelFactory> searchViewModelProvider;

    public SearchCoordinatorFactory(Provider<ReviewerSearchViewModel.Factory> reviewerBuilderProvider, Provider<SearchViewModel.ViewModelFactory> searchViewModelProvider, Provider<SearchDelegate> presenterProvider, Provider<FilterSheetPresenter> filterPresenterProvider) {
        this.reviewerBuilderProvider = reviewerBuilderProvider;
        this.searchViewModelProvider = searchViewModelProvider;
        this.presenterProvider = presenterProvider;
        this.filterPresenterProvider = filterPresenterProvider;
    }

    public static SearchCoordinatorFactory create(Provider<ReviewerSearchViewModel.Factory> reviewerBuilderProvider, Provider<SearchViewModel.ViewModelFactory> searchViewModelProvider, Provider<SearchDelegate> presenterProvider, Provider<FilterSheetPresenter> filterPresenterProvider) {
        return new SearchCoordinatorFactory(reviewerBuilderProvider, searchViewModelProvider, presenterProvider, filterPresenterProvider);
    }

    public static ReviewerSearchFragment newInstance(ReviewerSearchViewModel.Factory factory, SearchViewModel.ViewModelFactory viewModelFactory, SearchDelegate searchDelegate, FilterSheetPresenter filterSheetPresenter) {
        return new ReviewerSearchFragment(factory, viewModelFactory, searchDelegate, filterSheetPresenter);
    }

    @Override
    public ReviewerSearchFragment get() {
        // Every provider is asked anew on each call, so whether these dependencies are shared
        // between fragments depends on how the providers are scoped, not on this class.
        return newInstance(this.reviewerBuilderProvider.get(), this.searchViewModelProvider.get(), this.presenterProvider.get(), this.filterPresenterProvider.get());
    }
}
