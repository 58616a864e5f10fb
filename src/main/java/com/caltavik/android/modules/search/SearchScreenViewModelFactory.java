/*
 * Builds LearnerSearchFragment instances for dependency injection from four providers: a learner
 * search view model factory, a search view model factory, a navigation delegate and a
 * FilterSheetPresenter. get resolves each provider and passes the results to newInstance, which
 * calls the fragment constructor. create only wraps the providers and resolves nothing.
 */
package com.caltavik.android.modules.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchScreenViewModelFactory implements Factory<LearnerSearchFragment> {
    private final Provider<LearnerSearchViewModel.Factory> learnerSearchViewModelFactory;
    private final Provider<SearchViewModel.ViewModelFactory> searchViewModelFactory;
    private final Provider<SearchDelegate> navigatorFactory;
    /**
     * Holds the FilterSheetPresenter provider. Its value becomes the fragment's fourth constructor
     * argument.
     */
    private final Provider<FilterSheetPresenter> deepLinkFactory;

    public SearchScreenViewModelFactory(
            Provider<LearnerSearchViewModel.Factory> learnerSearchViewModelFactory,
            Provider<SearchViewModel.ViewModelFactory> searchViewModelFactory,
            Provider<SearchDelegate> navigatorFactory,
            Provider<FilterSheetPresenter> deepLinkFactory
    ) {
        this.learnerSearchViewModelFactory = learnerSearchViewModelFactory;
        this.searchViewModelFactory = searchViewModelFactory;
        this.navigatorFactory = navigatorFactory;
        this.deepLinkFactory = deepLinkFactory;
    }

    public static SearchScreenViewModelFactory create(
            Provider<LearnerSearchViewModel.Factory> learnerSearchViewModelFactory,
            Provider<SearchViewModel.ViewModelFactory> searchViewModelFactory,
            Provider<SearchDelegate> navigatorFactory,
            Provider<FilterSheetPresenter> deepLinkFactory
    ) {
        return new SearchScreenViewModelFactory(learnerSearchViewModelFactory, searchViewModelFactory, navigatorFactory, deepLinkFactory);
    }

    public static LearnerSearchFragment newInstance(
            LearnerSearchViewModel.Factory learnerSearchViewModelFactory,
            SearchViewModel.ViewModelFactory searchViewModelFactory,
            SearchDelegate navigator,
            FilterSheetPresenter deepLink
    ) {
        // The arguments are passed in the same order that get resolves them, matching the
        // constructor's parameter order.
        return new LearnerSearchFragment(learnerSearchViewModelFactory, searchViewModelFactory, navigator, deepLink);
    }

    @Override
    public LearnerSearchFragment get() {
        // Providers are resolved again for every fragment. Two fragments share a dependency only
        // if its provider returns the same object both times.
        return newInstance(
                learnerSearchViewModelFactory.get(),
                searchViewModelFactory.get(),
                navigatorFactory.get(),
                deepLinkFactory.get()
        );
    }
}
