/*
 * Supplies pages of search results for one result type to the Paging library. The first load, with
 * a null key, builds its page from the items already held in topResultsVo and makes no data-source
 * call. Later loads go to SearchDataSource. Series, modules and files use numeric page keys that
 * are counted after the top results and turned into offsets. Assets use server cursors, starting
 * from topResultsVo.assetEndCursor. Every ApiResponse, success or error, is mapped to a LoadResult
 * at the end.
 */
package com.caltavik.android.modules.search

import com.caltavik.android.core.beans.ApiResponse
import com.caltavik.android.datasource.search.SearchDataSource
import com.caltavik.android.vos.search.SearchResponse
import com.caltavik.android.vos.search.Searchable
import com.caltavik.android.vos.search.TopResultsVo
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class SearchPagingSource(
    val topResultsVo: TopResultsVo,
    val searchPageType: PageType,
    val searchQuery: String,
    val tagsList: List<String>,
    val searchDataSource: SearchDataSource
) : PagingSource<String, Searchable>() {

    override suspend fun load(params: PagingSource.LoadParams<String>): PagingSource.LoadResult<String, Searchable> {

        // The work runs on Dispatchers.Default, and the handler logs any thrown failure under the
        // "SearchLoad" tag.
        return withContext(
            Dispatchers.Default + CoroutineExceptionHandler { _, throwable ->
                Timber.tag("SearchLoad").d("API failed, $throwable")
                PagingSource.LoadResult.Error<String, Searchable>(throwable)
            }
        ) {
            // On first load, use the results already contained in the top results
            val response: ApiResponse<SearchResponse> = if (params.key == null) {
                // hasMore is true when the reported total differs from the number of items already
                // shown. For example, totalSeries 12 with 5 items in seriesList gives true, so a
                // next key is produced.
                val (itemsList, hasMore) = when (searchPageType) {
                    PageType.SERIES -> {
                        topResultsVo.seriesList to (topResultsVo.totalSeries != topResultsVo.seriesList.size)
                    }
                    PageType.MODULES -> {
                        topResultsVo.modulesList to (topResultsVo.totalModules != topResultsVo.modulesList.size)
                    }
                    PageType.FILES -> {
                        topResultsVo.filesList to (topResultsVo.totalFiles != topResultsVo.filesList.size)
                    }
                    PageType.ASSETS -> {
                        topResultsVo.assetsList to (topResultsVo.totalAssets != topResultsVo.assetsList.size)
                    }
                    else -> {
                        // Any other page type gets an empty first page that is still marked as
                        // having more.
                        arrayListOf<Searchable>() to true
                    }
                }
                // Only items, hasMore and the cursors are read further down. For ASSETS, setting
                // endCursor to assetEndCursor makes the next request continue where the top
                // results stopped.
                ApiResponse.Success(
                    SearchResponse(
                        items = itemsList,
                        perPage = 0,
                        totalPages = 0,
                        totalItems = 0,
                        hasMore = hasMore,
                        endCursor = topResultsVo.assetEndCursor
                    )
                )
            } else {
                when (searchPageType) {
                    PageType.SERIES -> {
                        // The key is a page index counted after the top results. For example, key "2"
                        // with 5 top results and params.loadSize of 20 gives offset 25. A non-numeric
                        // key makes toInt() throw.
                        val offset = topResultsVo.seriesList.size + ((params.key?.toInt() ?: 1) - 1) * (params.loadSize)
                        searchDataSource.searchSeries(
                            searchQuery,
                            tagsList,
                            offset,
                            params.loadSize
                        )
                    }
                    PageType.MODULES -> {
                        // This uses the same offset rule as series, based on the size of
                        // modulesList.
                        val offset: Int = topResultsVo.modulesList.size + ((params.key?.toInt() ?: 1) - 1) * (params.loadSize)
                        searchDataSource.searchModules(
                            searchQuery,
                            tagsList,
                            offset,
                            params.loadSize
                        )
                    }
                    PageType.FILES -> {
                        // This uses the same offset rule as series, based on the size of
                        // filesList.
                        val offset: Int = topResultsVo.filesList.size + ((params.key?.toInt() ?: 1) - 1) * (params.loadSize)
                        searchDataSource.searchFiles(
                            searchQuery,
                            tagsList,
                            offset,
                            params.loadSize
                        )
                    }
                    PageType.ASSETS -> {
                        // No offset is computed here, because the page key itself is sent as the
                        // cursor.
                        searchDataSource.searchAssets(
                            searchString = searchQuery,
                            cursor = params.key ?: "",
                            count = params.loadSize,
                            hubIds = topResultsVo.hubIds,
                            topResultsVo.assetCategoryAttribute
                        )
                    }
                    else -> ApiResponse.Error(IllegalStateException("Invalid search"))
                }
            }

            // A data-source error becomes LoadResult.Error. A success becomes a page whose keys
            // depend on the page type.
            when (response) {
                is ApiResponse.Error -> PagingSource.LoadResult.Error(response.throwable)
                is ApiResponse.Success -> {
                    // prevKey is null when the returned endCursor equals the top results' cursor,
                    // which marks the first page. Otherwise prevKey is startCursor. nextKey is
                    // endCursor only while hasMore is true.
                    if (searchPageType == PageType.ASSETS) {
                        PagingSource.LoadResult.Page(
                            response.data.items,
                            if (response.data.endCursor == topResultsVo.assetEndCursor)
                                null else response.data.startCursor,
                            if (response.data.hasMore) response.data.endCursor else null
                        )
                    } else {
                        // After a null key the next key is "1", so the following request starts
                        // right after the top results.
                        val nextKey: String = (params.key?.let { it.toInt() + 1 } ?: 1).toString()

                        // prevKey exists only for keys above 1. For example, key "3" gives "2",
                        // while key "1" or a null key gives null.
                        PagingSource.LoadResult.Page(
                            response.data.items,
                            params.key?.toInt()?.let { if (it > 1) (it - 1).toString() else null },
                            if (response.data.hasMore) nextKey else null
                        )
                    }
                }
            }
        }
    }

    /**
     * Returning false tells Paging that two consecutive loads must not use the same key.
     */
    override val keyReuseSupported: Boolean get() {
        return false
    }

    /**
     * The refresh key is the prevKey of the page nearest the anchor. It is null when there is no
     * anchor, and a null key reloads from the top results.
     */
    override fun getRefreshKey(state: PagingState<String, Searchable>): String? {
        return state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey }
    }
}
