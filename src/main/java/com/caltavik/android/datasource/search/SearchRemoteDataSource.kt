/*
 * Runs remote search requests through SearchApi and turns the JSON replies into search value
 * objects for series, modules, files and assets. Each request takes the company URL, and most also
 * take the session key, from the injected UserSession. Raw JSON arrays are deserialized with the
 * shared Gson and then finished by the private parse helpers, which read fields such as matches
 * and thumb from the raw elements and stamp the search query on each item. The top results search
 * returns an Rx stream of Result values, while the per-type searches are suspend functions
 * returning ApiResponse. The tag methods start syncs on SyncFetcher and emit an empty list.
 */
package com.caltavik.android.datasource.search

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.caltavik.android.UserSession
import com.caltavik.android.beans.request.SearchRequestBody
import com.caltavik.android.core.beans.ApiResponse
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.rx.FlowableExtensions.transformErrorToResult
import com.caltavik.android.core.support.ApiResponseKt.toApiResponse
import com.caltavik.android.core.sync.SyncFetcher
import com.caltavik.android.core.sync.SyncPriority
import com.caltavik.android.database.entities.search.RecentSearch
import com.caltavik.android.database.entities.search.UserType
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.network.SearchApi
import com.caltavik.android.vos.FetchObject
import com.caltavik.android.vos.search.AssetCategoryAttribute
import com.caltavik.android.vos.search.AssetSearchItem
import com.caltavik.android.vos.search.EntitySearchVO
import com.caltavik.android.vos.search.LearningObjectSearchVO
import com.caltavik.android.vos.search.SearchColumnType
import com.caltavik.android.vos.search.SearchResponse
import com.caltavik.android.vos.search.SeriesSearchVO
import com.caltavik.android.vos.search.TopResultsVo
import io.reactivex.Flowable
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements SearchDataSource against the network; it keeps no state of its own beyond the
 * injected collaborators, so the methods can be called in any order.
 */
class SearchRemoteDataSource(
   private val dataFetcher: SyncFetcher,
   private val searchApi: SearchApi,
   private val userContext: UserSession,
   private val gson: Gson
) : SearchDataSource {

   override fun insertRecentSearch(query: String, timestamp: Long, userType: UserType) {
      TODO("Not yet implemented")
   }

   override fun getRecentSearches(limit: Int): Flowable<List<RecentSearch>> {
      TODO("Not yet implemented")
   }

   /**
    * Queues low-priority syncs of tags and tag relationships on the fetcher, then returns an
    * Observable of one empty list; nothing from those syncs is carried in the emitted value.
    */
   override fun searchSeriesIdsOfTagInTagRelationships(
      tagID: String,
      inOverview: Boolean
   ): Observable<List<String>> {
      dataFetcher.fetchTags(SyncPriority.LOW)
      dataFetcher.fetchTagRelationship(SyncPriority.LOW)
      val list = arrayListOf<String>()
      return Observable.just(list)
   }

   /**
    * Queues a high-priority sync of the featured category series for this tag and returns an
    * Observable of one empty list.
    */
   override fun searchFeaturedCategoryTagSeries(tagID: String, inOverview: Boolean): Observable<List<String>> {
      dataFetcher.fetchFeaturedCategoryTagSeries(tagID, SyncPriority.HIGH)
      val list = arrayListOf<String>()
      return Observable.just(list)
   }

   /**
    * Sends the query, tags, hubs and asset attributes in one request, then splits the JSON reply
    * into the four groups SERIES, MODULES, FILES and ASSETS. Any group may be missing from the
    * reply.
    */
   override fun searchTopResults(
      search: String,
      tagsList: List<String>,
      inOverview: Boolean,
      hubIds: List<String>,
      assetCategoryAttribute: List<AssetCategoryAttribute>
   ) = transformErrorToResult(
      searchApi.searchTopResults(
         userContext.companyUrl,
         search,
         userContext.account.authParams.sessionKey,
         SearchRequestBody(tagsList, hubIds,assetCategoryAttribute)
      )
   )
   .map<Result<TopResultsVo>> {
      // Only a Result.Success is parsed; any other Result is treated as Result.Error and its
      // throwable is re-emitted with the TopResultsVo type.
      when (it) {
         is Result.Success -> {
            // The lists and counts start empty and at zero, so a group missing from the reply
            // gives an empty list and a zero count rather than null.
            var seriesEntities = arrayListOf<SeriesSearchVO>()
            var modulesEntities = arrayListOf<EntitySearchVO>()
            var filesEntities = arrayListOf<LearningObjectSearchVO>()
            var assetEntities = arrayListOf<AssetSearchItem>()

            var seriesCount = 0
            var modulesCount = 0
            var filesCount = 0
            var assetsCount = 0
            // Stays null unless the ASSETS group carries an endCursor.
            var endingCursor:String?=null

            val response = it.data.response.asJsonObject

            // A missing group gives null here, and the let block below then skips it.
            val seriesItem = if (response.has("SERIES")) {
               response.getAsJsonObject("SERIES")
            } else {
               null
            }
            seriesItem?.let { series ->
               series.getAsJsonArray("entities").run {
                  seriesEntities.addAll(parseSeries(this, search))
               }
               // The count is the server's total for the group, not the number of entities parsed,
               // so it can be larger than the list when the server sends only part of the matches.
               seriesCount = series["total"].asInt
            }

            val modulesItem = if (response.has("MODULES")) {
               response.getAsJsonObject("MODULES")
            } else {
               null
            }
            modulesItem?.let { modules ->
               modules.getAsJsonArray("entities").run {
                  modulesEntities.addAll(parseEntities(this, search))
               }
               modulesCount = modules["total"].asInt
            }

            val filesItem = if(response.has("FILES")){
               response.getAsJsonObject("FILES")
            }else{
               null
            }
            filesItem?.let { files ->
               files.getAsJsonArray("entities").run {
                  filesEntities.addAll(parseLearningObjects(this, search))
               }
               filesCount = files["total"].asInt
            }

            val assetsItem = if(response.has("ASSETS")){
               response.getAsJsonObject("ASSETS")
            }else{
               null
            }
            assetsItem?.let { assets ->
               assets.getAsJsonArray("entities").run {
                  assetEntities.addAll(parseAssetItems(this, search))
               }

               // Unlike the other groups, total and endCursor are optional for assets; without
               // them the count stays 0 and the cursor stays null.
               if(assets.has("total")){
                  assetsCount =  assets["total"].asInt
               }

               if(assets.has("endCursor")){
                  endingCursor = assets["endCursor"].asString
               }
            }

            // The overall count is the sum of the four group totals, for example 3 series, 5
            // modules, 2 files and 10 assets give 20.
            Result.Success(
               TopResultsVo(
                  search,
                  tagsList,
                  hubIds,
                  endingCursor,
                  assetCategoryAttribute, seriesEntities,
                  seriesCount, modulesEntities,
                  modulesCount,
                  filesEntities, filesCount,
                  assetEntities,assetsCount,
                  seriesCount.plus(modulesCount).plus(filesCount).plus(assetsCount), false
               )
            )
         }
         else -> Result.error<TopResultsVo>((it as Result.Error<*>).throwable)
      }
   }

   /**
    * Searches assets in one category for the given hubs and attributes, with no tags. The request
    * and the parsing run on the IO dispatcher.
    */
   override suspend fun searchAssets(
      query: String,
      categoryID: String,
      limit: Int,
      hubIds: List<String>,
      assetCategoryAttributes: List<AssetCategoryAttribute>
   ): ApiResponse<SearchResponse> = withContext(Dispatchers.IO) {

      // An exception thrown by the request or by toApiResponse becomes ApiResponse.Error, so the
      // caller receives a failure as a value.
      val payLoad = try {
         toApiResponse(
            searchApi.searchAssets(
               userContext.companyUrl,
               categoryID,
               limit,
               query,
               userContext.account.authParams.sessionKey,
               SearchRequestBody(emptyList(), hubIds, assetCategoryAttributes)
            ),
            gson
         )
      } catch (ex: Exception) {
         ApiResponse.Error(ex)
      }

      // The error is rebuilt with the same throwable and error response so that it carries the
      // SearchResponse result type.
      when (payLoad) {
         is ApiResponse.Error -> ApiResponse.Error(payLoad.throwable, payLoad.errorResponse)
         is ApiResponse.Success -> {
            // The success data is expected to be a FetchObject; any other type makes this cast
            // throw.
            val fetchObject = payLoad.data as FetchObject
            // getAsJsonObject gives null when the reply has no ASSETS key, and that case falls
            // through to the IllegalStateException error below.
            val entities = fetchObject.response.asJsonObject.getAsJsonObject("ASSETS")
            entities?.let {
               val results = parseAssetItems(it.getAsJsonArray("entities"), query)
               // hasMore is read twice from the ASSETS object, once as a Boolean and once as a
               // String, and both values are passed on.
               val hasMoreNested = entities["hasMore"].asBoolean
               val hasMoreValue = entities["hasMore"].asString
               // Total, size and offset come from the FetchObject, while the results and endCursor
               // come from the nested ASSETS object.
               ApiResponse.Success(
                  SearchResponse(
                     results,
                     fetchObject.total,
                     fetchObject.size,
                     fetchObject.offset,
                     hasMoreNested,
                     hasMoreValue,
                     entities["endCursor"].asString
                  )
               )
            } ?: ApiResponse.Error(IllegalStateException("Fetch object cannot be null"))
         }
      }
   }

   /**
    * Pages through file matches by offset and limit, filtering by tags only. The request and the
    * parsing run on the IO dispatcher.
    */
   override suspend fun searchFiles(
      query: String,
      tagsList: List<String>,
      offset: Int,
      limit: Int
   ): ApiResponse<SearchResponse> = withContext(Dispatchers.IO) {

      val payLoad = try {
         val result =
            searchApi.searchFiles(
               userContext.companyUrl,
               offset,
               limit,
               query,
               SearchRequestBody(tagsList, emptyList(), emptyList())
            )
         toApiResponse(
            result,
            gson
         )
      } catch (ex: Exception) {
         // Request or conversion failures are returned as an error value instead of being thrown.
         ApiResponse.Error(ex)
      }

      when (payLoad) {
         is ApiResponse.Error -> ApiResponse.Error(payLoad.throwable, payLoad.errorResponse)
         is ApiResponse.Success -> {
            val fetchObject = payLoad.data as FetchObject
            // A null FILES array from the reply becomes an IllegalStateException error. The paging
            // flags come from the FetchObject itself.
            fetchObject.getJsonArrayFromResponse("FILES")?.let {
               ApiResponse.Success(
                  SearchResponse(
                     parseLearningObjects(it, query),
                     fetchObject.total,
                     fetchObject.size,
                     fetchObject.offset,
                     fetchObject.hasMore
                  )
               )
            } ?: ApiResponse.Error(IllegalStateException("Fetch object cannot be null"))
         }
      }
   }

   /**
    * Sends the bookmark state for an asset in the context of a learning object. This method has no
    * try block and no dispatcher switch, so exceptions reach the caller and the call runs on the
    * caller's context.
    */
   override suspend fun bookmarkAsset(
      assetId: String,
      isBookmarked: Boolean,
      learningObjectID: String
   ):  ApiResponse<*> {
         return toApiResponse(
            searchApi.bookmarkAsset(
               userContext.account.authParams.sessionKey,
               userContext.companyUrl,
               assetId,
               learningObjectID,
               isBookmarked
            ),
            gson
         )
      }

   /**
    * Reports an asset delivery URL as downloaded for the learning object. As with bookmarkAsset,
    * exceptions are not caught here.
    */
   override suspend fun markAssetAsDownloaded(
      assetDeliveryUrl: String,
      learningObjectID: String
   ): ApiResponse<*> {

         return toApiResponse(
            searchApi.markAsDownload(
               userContext.account.authParams.sessionKey,
               userContext.companyUrl,
               assetDeliveryUrl,
               learningObjectID
            ),
            gson
         )
      }

   /**
    * Same flow as searchFiles, but it reads the MODULES array and parses it into EntitySearchVO
    * items.
    */
   override suspend fun searchModules(
      query: String,
      tagsList: List<String>,
      offset: Int,
      limit: Int
   ): ApiResponse<SearchResponse> = withContext(Dispatchers.IO) {

      val payLoad = try {
         toApiResponse(
            searchApi.searchModules(
               userContext.companyUrl,
               offset,
               limit,
               query,
               SearchRequestBody(tagsList, emptyList(), emptyList())
            ),
            gson
         )
      } catch (ex: Exception) {
         ApiResponse.Error(ex)
      }

      when (payLoad) {
         is ApiResponse.Error -> ApiResponse.Error(payLoad.throwable, payLoad.errorResponse)
         is ApiResponse.Success -> {
            val fetchObject = payLoad.data as FetchObject
            // A null MODULES array becomes an IllegalStateException error.
            fetchObject.getJsonArrayFromResponse("MODULES")?.let {
               ApiResponse.Success(
                  SearchResponse(
                     parseEntities(it, query),
                     fetchObject.total,
                     fetchObject.size,
                     fetchObject.offset,
                     fetchObject.hasMore
                  )
               )
            } ?: ApiResponse.Error(IllegalStateException("Fetch object cannot be null"))
         }
      }
   }

   /**
    * Same flow as searchFiles, but it reads the SERIES array and parses it into SeriesSearchVO
    * items.
    */
   override suspend fun searchSeries(
      query: String,
      tagsList: List<String>,
      offset: Int,
      limit: Int
   ): ApiResponse<SearchResponse> = withContext(Dispatchers.IO) {

      val payLoad = try {
         toApiResponse(
            searchApi.searchSeries(
               userContext.companyUrl,
               offset,
               limit,
               query,
               SearchRequestBody(tagsList, emptyList(), emptyList())
            ),
            gson
         )
      } catch (ex: Exception) {
         ApiResponse.Error(ex)
      }

      when (payLoad) {
         is ApiResponse.Error -> ApiResponse.Error(payLoad.throwable, payLoad.errorResponse)
         is ApiResponse.Success -> {
            val fetchObject = payLoad.data as FetchObject
            // A null SERIES array becomes an IllegalStateException error.
            fetchObject.getJsonArrayFromResponse("SERIES")?.let {
               ApiResponse.Success(
                  SearchResponse(
                     parseSeries(it, query),
                     fetchObject.total,
                     fetchObject.size,
                     fetchObject.offset,
                     fetchObject.hasMore
                  )
               )
            } ?: ApiResponse.Error(IllegalStateException("Fetch object cannot be null"))
         }
      }
   }

   /**
    * Gson first deserializes the whole array. A second pass then reads the raw element at the same
    * index, which works because Gson builds the list in array order, one item per element.
    */
   private fun parseLearningObjects(
      jsonArray: JsonArray,
      query: String
   ): List<LearningObjectSearchVO> {
      val searchItems =
         gson.fromJson<List<LearningObjectSearchVO>>(
            jsonArray,
            object : TypeToken<List<LearningObjectSearchVO>>() {

            }.type
         )

      searchItems.forEachIndexed { index, learningObject ->
         val response = jsonArray[index].asJsonObject
         // The first entry of matches is passed to SearchColumnType.from. An empty matches array
         // passes null, and with no matches key the deserialized value is kept.
         if (response.has("matches")) {
            response.getAsJsonArray("matches").firstOrNull()?.asString.let {
               learningObject.searchColumnType = SearchColumnType.from(it)
            }
         }
         // Every file result is forced to the learning content type and marked remote, whatever
         // the JSON says.
         learningObject.type = LearningObjectType.LO_LEARNING_CONTENT
         learningObject.searchQuery = query
         learningObject.isRemote = true
      }
      return searchItems
   }

   /**
    * Builds module results by deserializing the array and then, by index, filling in the search
    * column, thumbnail and query from each raw element.
    */
   private fun parseEntities(jsonArray: JsonArray, query: String): List<EntitySearchVO> {
      val searchItems =
         gson.fromJson<List<EntitySearchVO>>(
            jsonArray,
            object : TypeToken<List<EntitySearchVO>>() {

            }.type
         )

      searchItems.forEachIndexed { index, entitySearchModuleVO ->
         val response = jsonArray[index].asJsonObject
         if (response.has("matches")) {
            response.getAsJsonArray("matches").firstOrNull()?.asString.let {
               entitySearchModuleVO.searchColumnType = SearchColumnType.from(it)
            }
         }
         // thumb is an object, and the URL is the value under its first key; Gson's JsonObject
         // keeps keys in document order. An empty thumb object leaves thumbUrl as deserialized.
         if (response.has("thumb")) {
            val thumb = response.getAsJsonObject("thumb")
            thumb.keySet().firstOrNull()?.let { key ->
               entitySearchModuleVO.thumbUrl = thumb[key].asString
            }

         }
         entitySearchModuleVO.searchQuery = query
      }
      return searchItems
   }

   /**
    * Asset items need no fields from the raw JSON; each one only receives the query.
    */
   private fun parseAssetItems(jsonArray: JsonArray, query: String): List<AssetSearchItem> {
      val searchItems =
         gson.fromJson<List<AssetSearchItem>>(
            jsonArray,
            object : TypeToken<List<AssetSearchItem>>() {

            }.type
         )

      searchItems.forEachIndexed { _, assetSearchItem ->
         assetSearchItem.setSearchQuery(query)
      }
      return searchItems
   }

   /**
    * Mirrors parseEntities for series: it sets the search column from the first match, the
    * thumbnail from the first thumb key, and the query.
    */
   private fun parseSeries(jsonArray: JsonArray, query: String): List<SeriesSearchVO> {
      val searchItems =
         gson.fromJson<List<SeriesSearchVO>>(
            jsonArray,
            object : TypeToken<List<SeriesSearchVO>>() {

            }.type
         )
      searchItems.forEachIndexed { index, entitySearchSeriesVO ->
         val response = jsonArray[index].asJsonObject
         if (response.has("matches")) {
            response.getAsJsonArray("matches").firstOrNull()?.asString.let {
               entitySearchSeriesVO.searchColumnType = SearchColumnType.from(it)
            }
         }
         // The thumbnail is taken from the first key of the thumb object, as in parseEntities.
         if (response.has("thumb")) {
            val thumb = response.getAsJsonObject("thumb")
            thumb.keySet().firstOrNull()?.let { key ->
               entitySearchSeriesVO.thumbUrl = thumb[key].asString
            }

         }
         entitySearchSeriesVO.searchQuery = query
      }
      return searchItems
   }


}
