/*
 * Runs a manager search for a bottom sheet. Trimmed text goes from onQueryChanged into a subject,
 * and switchMap turns each query of three or more characters into a paged list built from a data
 * source factory, dropping the previous search. Non-empty results go to resultsSubject, empty ones
 * show a no-results state, and connection errors show an error state. resultsSubject starts with a
 * single prompt row, which comes back whenever the input is shorter than three characters.
 */
package com.caltavik.android.modules.profile.search.managers

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.caltavik.android.base.viewmodel.BaseViewModel
import com.caltavik.android.base.viewmodel.DefaultPagingConfigKt.defaultPagingConfig
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.transformErrorToResult
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.datasource.profile.ProfileDataSource
import com.caltavik.android.error.NoInternet
import com.caltavik.android.error.ScreenError
import com.caltavik.android.error.UnstableInternetConnection
import com.caltavik.android.state.UiState
import com.caltavik.android.exceptions.toError
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.paging.toPagedList
import com.caltavik.android.vos.RecyclerRowItem
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class SearchManagersBottomSheetFragmentViewModel(
        val profileDataSource: ProfileDataSource,
        private val resourceHelper: ResourceProvider) : BaseViewModel() {

    var position = 0

    private val queryInputSubject: PublishSubject<String> = PublishSubject.create<String>()
    /**
     * A BehaviorSubject, so a late subscriber still gets the latest list, which at first is the
     * prompt row.
     */
    val resultsSubject: BehaviorSubject<PagedList<RecyclerRowItem<String>>> = BehaviorSubject.create()
    val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the subjects
     * above already exist here.
     */
    init {
        showInitialState()
        subscribeToSearch()
    }

    private fun notifyLoadingDone() {
        // Emits true to signal that loading has finished, after an error has been handled.
        loadingSubject.onNext(true)
    }

    /**
     * switchMap disposes the stream for the previous query, so results for "abc" cannot arrive
     * after "abcd". A short query maps to an empty stream, which only cancels the running search.
     */
    private fun createSearchStream(): Observable<Pair<PagedList<RecyclerRowItem<String>>, String>> =
            queryInputSubject.switchMap { query ->
                if (query.length < 3) return@switchMap Observable.empty<Pair<PagedList<RecyclerRowItem<String>>, String>>()
                RxPagedListBuilder(
                        SearchManagersDataSourceFactory(profileDataSource, SearchManagerRequest(query), this),
                        defaultPagingConfig().build()
                )
                        .buildObservable()
                        .transformErrorToResult()
                        .doOnNext { if (it.isError) handleError(it.exception.toError(), query) }
                        // results are dropped while an error state is shown
                        .filter { viewState.value !is UiState.Error }
                        .filter { it.isSuccess }
                        .map { it.value to query }
            }

    private fun showNoResults(query: String) {
        val noResults = resourceHelper.getStringResource(R.string.search_no_results)
        val description = resourceHelper.getFormattedString(R.string.search_no_results_description, query)
        val message = "$description\n${resourceHelper.getStringResource(R.string.search_try_a_new_search)}"
        postViewState(UiState.Empty(R.drawable.ic_empty_results_with_filter, message, noResults))
    }

    private fun showInitialState() {
        resultsSubject.onNext(
                listOf<RecyclerRowItem<String>>(StartTypingVo()).toPagedList()
        )
    }

    private fun subscribeToSearch() {
        createSearchStream()
                .applyIOSchedulers()
                .subscribe({ (list, query) ->
                    resetViewState()
                    // An empty list means nothing matched, so the empty state names the query
                    // instead of showing an empty list.
                    if (list.isEmpty())
                        showNoResults(query)
                    else
                        resultsSubject.onNext(list)
                }, ::handleThrowable)
                .addTo(disposables)
    }

    fun onQueryChanged(query: String) {
        Timber.d("Sending Search Request : $query")
        query.trim().let {
            // searches start at three characters, shorter input shows the initial list
            if (it.length < 3) {
                // Short input is still forwarded so that switchMap cancels any running search,
                // whose results could otherwise replace the initial list.
                queryInputSubject.onNext(it)
                resetViewState()
                showInitialState()
            } else {
                showLoading()
                queryInputSubject.onNext(it.trim())
            }
        }
    }

    /**
     * A connection error posts an error state, and the filter in createSearchStream then drops
     * results until resetViewState runs. Any other error shows the no-results message. In both
     * cases notifyLoadingDone runs afterwards.
     */
    fun handleError(baseError: ScreenError, query: String) = when (baseError) {
        is UnstableInternetConnection, is NoInternet -> {
            postViewState(UiState.Error(baseError))
        }
        else -> {
            showNoResults(query)
        }
    }.also {
        notifyLoadingDone()
    }

}
