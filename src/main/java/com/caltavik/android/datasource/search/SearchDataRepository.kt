/*
 * Combines a local and a remote search source behind one SearchDataSource, and picks for each call
 * which side answers. Recent searches and tag-to-series lookups go to the local source. Bookmark
 * and download marks go straight to the remote one. The paged searches call the remote source
 * behind an in-memory map: each one builds a string key from a type name and its arguments,
 * returns a stored success when the key is present, and otherwise stores the remote response only
 * if it succeeded. Top results can instead query the local source, with the query rewritten by
 * escapeQuery, either on request or when the remote stream reports an error.
 */
package com.caltavik.android.datasource.search

import com.caltavik.android.core.beans.ApiResponse
import com.caltavik.android.core.beans.Result
import com.caltavik.android.database.entities.search.RecentSearch
import com.caltavik.android.database.entities.search.UserType
import com.caltavik.android.vos.search.AssetCategoryAttribute
import com.caltavik.android.vos.search.AssetSearchItem
import com.caltavik.android.vos.search.EntitySearchVO
import com.caltavik.android.vos.search.LearningObjectSearchVO
import com.caltavik.android.vos.search.SeriesSearchVO
import com.caltavik.android.vos.search.SearchResponse
import com.caltavik.android.vos.search.TopResultsVo
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * The repository implements the same interface as both of its sources, so callers cannot tell
 * which side served a request.
 */
class SearchDataRepository(
    searchLocalDataSource: SearchDataSource,
    searchRemoteDataSource: SearchDataSource
) : SearchDataSource {
    private val localDataSource: SearchDataSource = searchLocalDataSource
    private val remoteDataSource: SearchDataSource = searchRemoteDataSource

    // Successful remote responses, keyed by result type and query parameters
    val localCache: MutableMap<String, ApiResponse<*>> = mutableMapOf()

    /**
     * Recent searches are read only from the local side; the remote source is never consulted
     * here.
     */
    override fun getRecentSearches(limit: Int): Flowable<List<RecentSearch>> {
        return localDataSource.getRecentSearches(limit)
    }

    /**
     * The insert goes only to the local source.
     */
    override fun insertRecentSearch(query: String, lastUsedAt: Long, userType: UserType) {
        localDataSource.insertRecentSearch(query, lastUsedAt, userType)
    }

    override fun searchFeaturedCategoryTagSeries(
        tagID: String, forceRefresh: Boolean
    ): Observable<List<String>> {
        // Whatever forceRefresh is, the returned stream always comes from the local source.
        if (forceRefresh) {
            remoteDataSource.searchFeaturedCategoryTagSeries(tagID)
        }
        return localDataSource.searchFeaturedCategoryTagSeries(tagID)
    }

    override fun searchSeriesIdsOfTagInTagRelationships(
        tagID: String, forceRefresh: Boolean
    ): Observable<List<String>> {
        if (forceRefresh) remoteDataSource.searchSeriesIdsOfTagInTagRelationships(tagID)
        return localDataSource.searchSeriesIdsOfTagInTagRelationships(tagID)
    }

    override fun searchTopResults(
        search: String,
        tagsList: List<String>,
        remote: Boolean,
        hubIds: List<String>,
        assetCategoryAttribute: List<AssetCategoryAttribute>
    ): Flowable<Result<TopResultsVo>> {
        // With remote false the query is escaped before it reaches the local source, and nothing
        // is cached.
        return if (!remote) {
            val localQuery = escapeQuery(search)
            localDataSource.searchTopResults(localQuery, tagsList, false)
        } else {
            // Example: search "ab", tagsList ["x","y"] and empty hubIds and attributes give the
            // class name followed by "abx, y[][]"; lists other than tagsList contribute their
            // toString form.
            val key =
                TopResultsVo::class.java.name + search + tagsList.joinToString() + hubIds + assetCategoryAttribute
            if (localCache.containsKey(key)) {
                // Only successes are ever stored under this key, so the cast holds, and a hit
                // answers with a single item without touching the remote source.
                val cachedResponse = localCache[key]!! as ApiResponse.Success<*>
                return Flowable.just(
                    Result.success(
                        cachedResponse.data as TopResultsVo
                    )
                )
            } else {
                remoteDataSource.searchTopResults(
                    search, tagsList, true, hubIds, assetCategoryAttribute
                ).flatMap { result: Result<TopResultsVo> ->
                    if (result.isError) {
                        timber.log.Timber.d("Top results API failed, displaying local results now")
                        // On a remote error the stream switches to the local search for the same
                        // query, escaped as in the local-only branch. Nothing is cached, so the
                        // next call with these arguments tries the remote source again.
                        return@flatMap localDataSource.searchTopResults(
                            escapeQuery(search),
                            tagsList,
                            false
                        )
                    } else {
                        val data = (result as Result.Success<TopResultsVo>).data
                        // Caching happens inside flatMap, so the entry is written only when the
                        // remote stream emits a success.
                        localCache[key] = ApiResponse.Success(data)
                        return@flatMap Flowable.just(result)
                    }
                }
            }
        }
    }

    override suspend fun searchAssets(
        query: String,
        categoryId: String,
        page: Int,
        tags: List<String>,
        filter: List<AssetCategoryAttribute>
    ): ApiResponse<SearchResponse> {
        // Unlike the other searches, tags enters the key through its list toString, e.g. "[a, b]".
        // Page is part of the key, so each page is cached on its own.
        val key =
            AssetSearchItem::class.java.name + query + categoryId + page + tags + filter
        if (localCache.containsKey(key)) {
            return localCache[key]!! as ApiResponse<SearchResponse>
        }
        val response = remoteDataSource.searchAssets(
            query, categoryId, page, tags, filter
        )
        // Errors are returned but not stored, so a failed page is fetched from the remote source
        // again on the next call with the same arguments.
        if (response is ApiResponse.Success)
            localCache[key] = response
        return response
    }

    override suspend fun searchFiles(
        query: String,
        tags: List<String>,
        pageSize: Int,
        page: Int
    ): ApiResponse<SearchResponse> {
        // Example: query "cat", tags ["a","b"], pageSize 20 and page 1 give the class name
        // followed by "cata, b201".
        val key =
            LearningObjectSearchVO::class.java.name +
                    query + tags.joinToString() + pageSize + page
        if (localCache.containsKey(key)) {
            return localCache[key]!! as ApiResponse<SearchResponse>
        }
        val response = remoteDataSource.searchFiles(
            query, tags, pageSize, page
        )
        if (response is ApiResponse.Success)
            localCache[key] = response
        return response
    }

    override suspend fun bookmarkAsset(
        assetId: String,
        isBookmarked: Boolean,
        objectId: String
    ): ApiResponse<*> {
        // Bookmarks go straight to the remote source and leave localCache untouched.
        return remoteDataSource.bookmarkAsset(assetId, isBookmarked, objectId)
    }

    override suspend fun markAssetAsDownloaded(objectId: String, filePath: String): ApiResponse<*> {
        return remoteDataSource.markAssetAsDownloaded(objectId, filePath)
    }

    override suspend fun searchModules(
        query: String,
        tags: List<String>,
        pageSize: Int,
        page: Int
    ): ApiResponse<SearchResponse> {
        // The key follows the same order as in searchFiles, but the different class name keeps
        // module entries apart from file entries.
        val key = EntitySearchVO::class.java.name + query + tags.joinToString() + pageSize + page
        if (localCache.containsKey(key)) {
            return localCache[key]!! as ApiResponse<SearchResponse>
        }
        val response = remoteDataSource.searchModules(query, tags, pageSize, page)
        if (response is ApiResponse.Success)
            localCache[key] = response
        return response
    }

    override suspend fun searchSeries(
        query: String,
        tags: List<String>,
        page: Int,
        size: Int
    ): ApiResponse<SearchResponse> {
        // Here page comes before size in the key, matching this method's parameter order.
        val key =
            SeriesSearchVO::class.java.name + query + tags.joinToString() + page + size
        if (localCache.containsKey(key)) {
            return localCache[key]!! as ApiResponse<SearchResponse>
        }
        val response = remoteDataSource.searchSeries(query, tags, page, size)
        if (response is ApiResponse.Success)
            localCache[key] = response
        return response
    }

    // Prefixes every character that is neither a letter, a digit nor whitespace with "/"
    fun escapeQuery(string: String): String {
        val sb = StringBuilder(string.length)
        // Example: "a-b c" becomes "a/-b c". Letters, digits and whitespace, including non-ASCII
        // letters, pass through unchanged, so the result is never shorter than the input.
        string.forEach {
            when {
                !it.isLetterOrDigit() && !it.isWhitespace() -> {
                    sb.append("/$it")
                }
                else -> {
                    sb.append(it)
                }
            }
        }
        return sb.toString()
    }
}
