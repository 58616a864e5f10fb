/*
 * Keeps the search screen's query and filter selections in SavedStateHandle. It turns user input
 * into actions on actionRelay and requests on searchRequestSubject. Requests of type RECENT_SEARCH
 * with empty text are picked out of the shared request stream in init, switched to the data
 * source's recent-search Flowable, and emitted as ShowRecentSearches. Queries of three or more
 * characters are pushed as SEARCH requests and tracked in analytics. Filters for the assets page
 * are stored apart from all others, and applyFilters merges both lists into a saved FilterVo
 * before asking for a new search.
 */
package com.caltavik.android.modules.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.support.launchWithHandler
import com.caltavik.android.database.entities.search.UserType
import com.caltavik.android.datasource.search.SearchDataSource
import com.caltavik.android.modules.search.SearchAction as Action
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.toArrayList
import com.caltavik.android.vos.search.FilterVo
import com.caltavik.android.vos.search.Searchable
import com.caltavik.android.widgets.filter.Filter
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers

class SearchViewModel(
    private val handle: SavedStateHandle,
    private var searchDataRepository: SearchDataSource
) : BaseNavigatorViewModel<SearchDelegate>() {

    /**
     * As a BehaviorProcessor it replays the latest request to each new subscriber.
     */
    private val searchRequestSubject = BehaviorProcessor.create<SearchUiRequest>()
    /**
     * New observers immediately receive the most recent action.
     */
    val actionRelay: BehaviorRelay<Action> = BehaviorRelay.create()
    val loadingSubject = PublishSubject.create<Boolean>()

    fun getSearchQuery() = handle.get<String>(SEARCH_QUERY_KEY) ?: EMPTY_STRING

    /**
     * Strings longer than 20 characters are cut to 19 and get "..." appended. For example, 25
     * characters become 22, and 20 characters stay unchanged.
     */
    fun abbreviate(searchString: String) =
        if (searchString.length > 20) searchString.substring(0, 19) + "..."
        else searchString

    /**
     * ASSETS reads its own key, while null or any other type reads the general list. A missing
     * entry yields a new empty list.
     */
    fun getSelectedFilters(type: PageType? = null): ArrayList<Filter> {
        return if (type != null && type == PageType.ASSETS) {
            handle.get(ASSET_SELECTED_FILTERS_KEY) ?: arrayListOf()
        } else handle.get(SELECTED_FILTERS_KEY) ?: arrayListOf()
    }

    fun getUserType() =
        handle.get<UserType>(NOTIFICATION_USERTYPE_TAG) ?: UserType.LEARNER

    fun getSearchRequestSubject() = searchRequestSubject

    fun onPageSelected(pageType: PageType, tabPosition: Int) {

        // Tab positions -1 and -2 hide the filter FAB. Position 0 also hides it when
        // nonEmptyFilter returns null for the saved FilterVo. Every other case shows the FAB for
        // the page.
        if (tabPosition == -1 || tabPosition == -2 ||
            tabPosition == 0 && nonEmptyFilter(getFilterVo()) == null
        ) {
            resetSearch()
        } else {
            navigateToPage(pageType)
        }
    }

    fun resetSearch() {
        actionRelay.accept(Action.HideFilterFab.instance)
    }

    /**
     * The inner map passes each element through unchanged, so the data source's list is exposed as
     * List<Searchable>.
     */
    fun getRecentSearchFlowable(): Flowable<List<Searchable>> =
        searchDataRepository.getRecentSearches(DEFAULT_SEARCH_FETCH_COUNT)
            .map { recentSearches -> recentSearches.map { recentSearchVo -> recentSearchVo } }

    /**
     * The SearchRequested action for recent searches is emitted first. Recent-search lists arrive
     * only after a matching request is pushed to searchRequestSubject. An error goes to
     * handleThrowable and ends this subscription, and the subscription is disposed together with
     * disposables.
     */
    init {
        actionRelay.accept(Action.SearchRequested(SearchType.RECENT_SEARCH, EMPTY_STRING, false))
        getRecentSearchStream(getSharedRequests()).applyIOSchedulers()

            .subscribe(
                {
                    actionRelay.accept(Action.ShowRecentSearches(it))
                },
                {
                    handleThrowable(it)
                }
            )
            .addTo(disposables)
    }

    fun requestRecentSearches() {
        // The FilterVo is attached, but getRecentSearchStream selects requests by type and text
        // only.
        searchRequestSubject.onNext(SearchUiRequest(EMPTY_STRING, SearchType.RECENT_SEARCH, getFilterVo()))
    }

    fun removeFilterVo(): FilterVo? =
        handle.remove(FILTER_VO_KEY)

    fun clearSelectedFilters() {
        handle.run {
            remove<ArrayList<Filter>>(SELECTED_FILTERS_KEY)
            remove<ArrayList<Filter>>(ASSET_SELECTED_FILTERS_KEY)
        }
    }

    fun search(searchString: String) {
        // The query is saved before the length check, so even one- and two-character queries are
        // restored later. Those short queries trigger nothing else, and an empty query falls back
        // to recent searches.
        saveSearchQuery(searchString)
        if (searchString.length < 3) {
            // If user deletes the search query, show recent searches
            if (searchString.isEmpty())
                actionRelay.accept(Action.SearchRequested(SearchType.RECENT_SEARCH, EMPTY_STRING, false))
        } else {
            searchRequestSubject.onNext(SearchUiRequest(searchString, SearchType.SEARCH, nonEmptyFilter(getFilterVo())))
            AnalyticsRegistry.trackEvent(SearchAnalytics.INSTANCE.buildSearchEvent(searchString, "", "", "", "", ""))
        }
    }

    fun getRecentSearchStream(
        sharableStream: Flowable<SearchUiRequest>
    ): Flowable<List<Searchable>> =

        sharableStream
            .filter {
                it.searchType == SearchType.RECENT_SEARCH && it.search.isEmpty()
            }
            .switchMap {
                getRecentSearchFlowable()
            }

    fun getSharedRequests(): Flowable<SearchUiRequest> = searchRequestSubject.share()

    fun saveSearch(query: String, userType: UserType) {
        // The insert runs on Dispatchers.Default, is stamped with the current epoch milliseconds,
        // and sends failures to handleThrowable.
        viewModelScope.launchWithHandler(
            Dispatchers.Default,
            {
                searchDataRepository.insertRecentSearch(
                    query,
                    System.currentTimeMillis(),
                    userType
                )
            },
            {
                handleThrowable(it)
            }
        )
    }

    fun saveFilterVo(filterVo: FilterVo) {
        handle[FILTER_VO_KEY] = filterVo
    }

    fun saveSearchQuery(searchQuery: String) {
        handle[SEARCH_QUERY_KEY] = searchQuery
    }

    private fun saveFilterList(pageType: PageType?, filterList: ArrayList<Filter>) {
        if (pageType == PageType.ASSETS) {
            handle.set(ASSET_SELECTED_FILTERS_KEY, filterList)
        } else {
            handle.set(SELECTED_FILTERS_KEY, filterList)
        }
    }

    /**
     * The three-character limit matches the one search() uses before sending a request.
     */
    fun shouldShowEmptyState(searchResultsList: List<Searchable>, searchString: String): Boolean =
        searchString.length < 3 || searchResultsList.isEmpty()

    fun navigateToPage(pageType: PageType = PageType.TOP_RESULTS) {
        actionRelay.accept(Action.ShowFilterFab(pageType))
    }

    fun applyFilters(pageType: PageType?, filters: List<Filter>) {

        // The list must be saved first so that getCombinedFilters includes it. An empty
        // combination removes the FilterVo, and the search is then re-requested with the saved
        // query.
        saveFilterList(pageType, filters.toArrayList())

        val combinedFilters = getCombinedFilters()

        if (combinedFilters.isEmpty()) removeFilterVo() else {
            saveFilterVo(combinedFilters.toFilterVo())
        }
        actionRelay.accept(Action.SearchRequested(SearchType.SEARCH, getSearchQuery(), true))
    }

    /**
     * Asset filters come first, followed by the general ones. Duplicates are kept.
     */
    fun getCombinedFilters(): ArrayList<Filter> =
        (
            (
                handle.get(ASSET_SELECTED_FILTERS_KEY) ?: arrayListOf<Filter>()
                ) + (
                handle.get(SELECTED_FILTERS_KEY) ?: arrayListOf<Filter>()
                )
            )
            .toArrayList()

    fun getFilterVo(): FilterVo? = handle.get(FILTER_VO_KEY)

    interface ViewModelFactory : ViewModelCreator<SearchViewModel>

    companion object {
        // Saved state key for the current search query
        private const val SEARCH_QUERY_KEY = "SEARCH_QUERY"

        // Saved state key for the selected filter list
        private const val SELECTED_FILTERS_KEY = "SELECTED_FILTER_LIST"

        // Saved state key for the selected asset filter list
        private const val ASSET_SELECTED_FILTERS_KEY = "ASSET_SELECTED_FILTER_LIST"

        // Saved state key for the applied filters
        private const val FILTER_VO_KEY = "FILTER_VO"

        private const val NOTIFICATION_USERTYPE_TAG = "com.caltavik:ARGS:NotificationFragment:USER_TYPE"

        private const val EMPTY_STRING = ""

        // Number of recent searches to fetch
        private const val DEFAULT_SEARCH_FETCH_COUNT = 5
    }
}
