/*
 * Declares one search contract: recent searches kept per user type, tag-to-series lookups, top
 * results, paged searches over assets, files, modules and series, and bookmark and downloaded
 * marks on assets. Lookups return RxJava streams; the server calls are suspend functions that each
 * return one ApiResponse.
 */
package com.caltavik.android.datasource.search

import com.caltavik.android.core.beans.ApiResponse
import com.caltavik.android.core.beans.Result
import com.caltavik.android.database.entities.search.RecentSearch
import com.caltavik.android.database.entities.search.UserType
import com.caltavik.android.vos.search.AssetCategoryAttribute
import com.caltavik.android.vos.search.TopResultsVo
import com.caltavik.android.vos.search.SearchResponse
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * Search contract, served locally (SearchRepositoryImpl), remotely (SearchRemoteDataSource) and
 * through the cache of both (SearchDataRepository).
 */
interface SearchDataSource {

    fun getRecentSearches(limit: Int): Flowable<List<RecentSearch>>

    fun insertRecentSearch(query: String, timeStamp: Long, userType: UserType)

    /**
     * Both tag lookups default isRemote to false, so a caller must pass true to get the remote
     * variant.
     */
    fun searchFeaturedCategoryTagSeries(tagID: String, isRemote: Boolean = false): Observable<List<String>>

    fun searchSeriesIdsOfTagInTagRelationships(tagID: String, isRemote: Boolean = false): Observable<List<String>>

    /**
     * entityIds and assetCategoryIds default to empty lists, so a query and a location list alone
     * make a valid call.
     */
    fun searchTopResults(
        query: String,
        locationsList: List<String>,
        isRemote: Boolean,
        entityIds: List<String> = emptyList(),
        assetCategoryIds: List<AssetCategoryAttribute> = emptyList()
    ): Flowable<Result<TopResultsVo>>

    /**
     * Assets page by an opaque cursor string, whereas files, modules and series page by offset and
     * limit.
     */
    suspend fun searchAssets(
        searchString: String,
        cursor: String,
        count: Int,
        hubIds: List<String>,
        assetCategoryAttribute: List<AssetCategoryAttribute>
    ): ApiResponse<SearchResponse>

    suspend fun searchFiles(query: String, tagIds: List<String>, offset: Int, limit: Int): ApiResponse<SearchResponse>

    /**
     * entity defaults to "SEARCH" here and in markAssetAsDownloaded; callers outside search pass
     * their own value.
     */
    suspend fun bookmarkAsset(assetId: String, isBookmark: Boolean, entity: String = "SEARCH"): ApiResponse<*>

    suspend fun markAssetAsDownloaded(assetId: String, entity: String = "SEARCH"): ApiResponse<*>

    suspend fun searchModules(query: String, tagIds: List<String>, offset: Int, limit: Int): ApiResponse<SearchResponse>

    suspend fun searchSeries(query: String, tagIds: List<String>, offset: Int, limit: Int): ApiResponse<SearchResponse>
}
