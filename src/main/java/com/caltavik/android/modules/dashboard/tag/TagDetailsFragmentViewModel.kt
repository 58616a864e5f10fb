/*
 * Builds the rows for a tag's detail screen and drives its loading and error state. observeUIItems
 * pairs the series rows from getUIItemsList with the tag's sync status. It passes a list on only
 * once items exist or the sync has reached a terminal state, then sets the view state from that
 * list. Nothing is emitted until refresh pushes into updateUIData, which also shows loading first.
 * Each refresh restarts the list query through switchMap.
 */
package com.caltavik.android.modules.dashboard.tag

import androidx.lifecycle.SavedStateHandle
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.core.sync.SyncPriority
import com.caltavik.android.datasource.search.SearchDataSource
import com.caltavik.android.datasource.series.SeriesDataSource
import com.caltavik.android.error.TagDetailsError
import com.caltavik.android.util.log
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.sync.manager.SyncManager
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

class TagDetailsFragmentViewModel(
    private val handle: SavedStateHandle,
    private val searchDataRepository: SearchDataSource,
    private val seriesDataSource: SeriesDataSource,
    private val resourceHelper: ResourceProvider,
    private val syncManager: SyncManager
) : BaseNavigatorViewModel<TagDetailsNavigator>() {

    val tagId: String by lazy { handle.get<String>("tagID") ?: "" }

    val tagName: String by lazy { handle.get<String>("tagName") ?: "" }

    private val categoryName: String by lazy { handle.get<String>("categoryName") ?: "" }

    fun observeUIItems(): Observable<List<RecyclerRowItem<String>>> {
        return Observables.combineLatest(
            updateUIData.switchMap {
                getUIItemsList()
            },
            syncManager.getEntitySyncStatus(tagId, SyncPriority.HIGH)
        )
            // Emit once the sync has settled or items are already available
            .filter { log("tagdetails", "itemList : ${it.first.size} Sync Status : ${it.second}")
                // While a sync is still running and no items exist yet, the pair is held back. An
                // empty list therefore reaches updateViewContainers, and shows the error, only
                // after the sync settles.
                it.second.isTerminal() || it.first.isNotEmpty()
            }
            .map { it.first }
            .doOnNext {
                updateViewContainers(it)
            }
    }

    /**
     * It has no start value, so observeUIItems emits nothing until refresh is called at least
     * once.
     */
    private val updateUIData: BehaviorSubject<Boolean> = BehaviorSubject.create()

    fun getUIItemsList(): Observable<List<RecyclerRowItem<String>>> {
        // Ids from the tag's relationships and from the featured-category search are concatenated
        // without removing duplicates. An id found by both searches appears twice in the list
        // passed to getSeriesListByIds.
        return Observable.combineLatest(
            searchDataRepository.searchSeriesIdsOfTagInTagRelationships(tagId, true),
            searchDataRepository.searchFeaturedCategoryTagSeries(tagId, true),
            ListMergeCombiner()
        ).switchMap { seriesDataSource.getSeriesListByIds(it) }
            .map { seriesList ->
                val list = arrayListOf<Any>()
                // With no series the result is an empty list rather than a lone title row.
                // Otherwise the header comes first: three series give one title row plus three
                // series rows, four in all.
                if (seriesList.isNotEmpty()) {
                    val title = resourceHelper.getFormattedString(
                        R.string.dot_separated,
                        resourceHelper.getFormattedString(R.string.featured_category_prefix, categoryName),
                        tagName)
                    val subtitle = resourceHelper.getFormattedString(R.string.series_count, seriesList.size)
                    list.add(TagDetailsTitleVo(title, subtitle))
                    list.addAll(seriesList)
                }
                // The cast checks only the RecyclerRowItem type, so a row of any other type fails
                // here with a ClassCastException.
                list.map { it as RecyclerRowItem<String> }
            }
    }

    private class ListMergeCombiner :
        BiFunction<List<String>, List<String>, ArrayList<String>> {
        override fun apply(
            t1: List<String>,
            t2: List<String>
        ): ArrayList<String> {
            return ArrayList<String>().apply {
                addAll(t1); addAll(t2)
            }
        }
    }

    fun refresh() {
        showLoading()
        updateUIData.onNext(true)
    }

    fun updateViewContainers(list: List<RecyclerRowItem<String>>) {
        // Clears the loading state set by refresh when rows exist. An empty list shows the tag
        // error instead.
        if (list.isNotEmpty()) {
            resetViewState()
        } else {
            showError(TagDetailsError.INSTANCE)
        }
    }

    interface Factory : ViewModelCreator<TagDetailsFragmentViewModel>
}
