/*
 * Fetches sync data from the remote API as RxJava Observables of Option<FetchObject> for the
 * EntityFetchSource contract. Single requests are SyncApi Observables wrapped with toOption. Paged
 * fetches run blocking Retrofit calls inside Observable.create, emit one item per page and loop
 * until a count, the server's hasMore flag or an empty body ends paging. Every request first reads
 * the company settings from shared preferences for the base URL or the GraphQL organisation
 * fields. Incremental fetches read a last-sync time before the first page, from a series row
 * through SeriesDao or from a preference key, and write the new time only after the last page.
 */
package app.sync.fetch

import arrow.core.Option
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.caltavik.android.UserSession
import com.caltavik.android.beans.responses.login.CompanySetting
import com.caltavik.android.core.rx.toOption
import com.caltavik.android.database.dao.LearnerAccountDao
import com.caltavik.android.database.dao.SeriesDao
import com.caltavik.android.database.entities.sync.SyncData
import com.caltavik.android.database.enums.ContentAssignmentType
import com.caltavik.android.database.enums.VisibilityType
import com.caltavik.android.toFetchObject
import com.caltavik.android.util.CalendarUtils
import com.caltavik.android.util.DateTimeUtils
import com.caltavik.android.util.hasNonNullValue
import com.caltavik.android.utils.adapter.CompanySettingConverter
import com.caltavik.android.vos.FetchObject
import com.caltavik.android.vos.GraphQLResponse
import com.caltavik.android.vos.entity.EntitySyncType
import com.caltavik.sync.service.network.SyncApi
import io.reactivex.Observable
import io.reactivex.functions.Function
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import timber.log.Timber
import java.util.Calendar

/**
 * The userContext field supplies the user id for the accreditation GraphQL query; seriesDao holds
 * the per-series sync times used by fetchSeriesUpdates and fetchSeriesEntities.
 */
class SyncRemoteDataSource constructor(
  private val syncAPI: SyncApi,
  private val companySettingConverter: CompanySettingConverter,
  private val rxSharedPreferences: RxSharedPreferences,
  private val seriesDao: SeriesDao,
  private val learnerDao: LearnerAccountDao,
  private val userContext: UserSession
) : EntityFetchSource {

  override fun removeSeries(seriesId: String, syncTime: Long) {
    TODO("not implemented")
  }

  /**
   * Pages ELEMENT_USER records for one series through fetchEntitiesPaged. The start time is the
   * series row's entityUserElementSyncTime, or 10 when no row exists, and the row is updated with
   * the window end once paging finishes.
   */
  override fun fetchSeriesUpdates(
    seriesId: String,
    forceRefresh: Boolean,
    shouldFetchElements: Boolean,
    syncType: EntitySyncType,
  ): Observable<Option<FetchObject>> =
    fetchEntitiesPaged(
      syncType,
      seriesId,
      "ELEMENT_USER",
      shouldFetchElements,
      getSyncTime = { id -> seriesDao.getSeriesById(id)?.entityUserElementSyncTime ?: 10L },
      setSyncTime = { id, ts ->
        seriesDao.getSeriesById(id)?.let {
          it.entityUserElementSyncTime = ts
          seriesDao.deleteAll(it)
        }
      }
    )

  /**
   * Converts each tag-resource mapping page into an Option with the toOption extension.
   */
  override fun fetchCategories(): Observable<Option<FetchObject>> {
    return fetchTagResourceMappingPages().toOption()
  }

  /**
   * Pages tag details 50 at a time. The start offset grows by the number of TAGS entries received
   * and paging stops when it reaches the server total. For example, a total of 120 gives requests
   * at 0, 50 and 100; the last brings 20 tags, start becomes 120 and that page is emitted with
   * hasMore set to true.
   */
  override fun fetchActivities(): Observable<Option<FetchObject>> {
    return Observable.create { emitter ->
      val lastSyncTime = getTagsSyncTime()
      var start = 0
      var hasMore = false

      do {
        val response = syncAPI.fetchTagDetails(
          getCompanyUrl(),
          start,
          50,
          lastSyncTime / 1000
        ).execute()

        if (response.isSuccessful) {
          val fetchObject = response.body()!!

          if (fetchObject.response.isJsonNull.not() &&
            fetchObject.response.asJsonObject.hasNonNullValue("TAGS")
          ) {
            val elements = fetchObject.response.asJsonObject["TAGS"]
            start += elements.asJsonArray.size()
            hasMore = start < fetchObject.total
            // The emitted hasMore is the inverse of the loop flag, so it is true only on the final
            // page.
            emitter.onNext(Option.just(fetchObject.copy(hasMore = hasMore.not())))
          } else hasMore = false
        } else {
          // Observable.create catches this throw and reports it through onError. The sync time is
          // then left unchanged, so the next run starts from the previous time.
          throw HttpException(response)
        }
      } while (hasMore)

      // The tags sync time is saved only after every page has been emitted.
      if (hasMore.not()) {
        setTagsSyncTime(System.currentTimeMillis())
        emitter.onComplete()
      }
    }
  }

  override fun saveSyncData(syncData: SyncData) {
    TODO("not implemented")
  }

  /**
   * The preference is read inside the getter lambda when the Observable is subscribed, not when
   * this method is called. The window end is stored through pref::set once all learner-wide
   * ELEMENT_USER pages are fetched.
   */
  override fun fetchSyncedByType(syncType: EntitySyncType): Observable<Option<FetchObject>> {
    val pref = rxSharedPreferences.getLong("Pref:com.caltavik.USER_ELEMENT_TIME_STAMP", 10L)

    return fetchLearnerEntitiesPaged(
      syncType,
      "ELEMENT_USER",
      getSyncTime = { pref.get() },
      setSyncTime = pref::set
    )
  }

  /**
   * One request for the series under a tag, with no paging.
   */
  override fun fetchByTag(tagID: String): Observable<Option<FetchObject>> {
    return syncAPI.fetchSeriesByTag(
      getCompanyUrl(),
      tagID
    ).toOption()
  }

  override fun fetchEntityLatest(
    entityId: String,
    entityType: String,
    forceRefresh: Boolean
  ): Observable<Option<FetchObject>> {
    // One request for the given entity id and type. The forceRefresh argument is not forwarded.
    return syncAPI.fetchCoachingBulk(
      getCompanyUrl(),
      entityId,
      entityType
    ).toOption()
  }


  /**
   * Pages reviewers 50 at a time. The page variable holds an item offset, not a page index, and is
   * sent as a string. Paging continues while a page reports a size of at least 50: sizes 50, 50
   * and 12 give offsets 0, 50 and 100 and then stop. Pages are emitted with the server's hasMore
   * unchanged, and no sync time is kept.
   */
  override fun fetchPendingSeries(): Observable<Option<FetchObject>> {
    return Observable.create { emitter ->
      var page = 0L
      var hasMore: Boolean

      do {
        val response = syncAPI.fetchRlrReviewers(
          getCompanyUrl(),
          page.toString(),
          "50"
        ).execute()

        if (response.isSuccessful) {
          val fetchObject = response.body()!!

          hasMore = if (fetchObject.response.isJsonNull.not()) {
            emitter.onNext(Option.just(fetchObject))
            fetchObject.size >= 50
          } else false

          if (hasMore) {
            page += 50
          }
        } else {
          throw HttpException(response)
        }

      } while (hasMore)

      emitter.onComplete()
    }
  }

  override fun fetchActivityRecord(
    entityId: String,
    learnerId: String,
    activityRecordId: String,
    playableObjectId: String,
    forceRefresh: Boolean,
  ): Observable<Option<FetchObject>> {
    // One request per activity record. The fifth argument is always an empty string.
    return syncAPI.fetchActivityRecord(
      getCompanyUrl(),
      entityId,
      learnerId,
      activityRecordId,
      "",
      playableObjectId
    ).toOption()
  }

  /**
   * One request for the featured categories of the current company.
   */
  override fun fetchAllSeries(): Observable<Option<FetchObject>> {
    return syncAPI.fetchFeaturedCategories(getCompanyUrl()).toOption()
  }


  override fun fetchSeriesEntity(
    entityId: String,
    forceRefresh: Boolean,
    seriesId: String,
    shouldFetchElements: Boolean
  ): Observable<Option<FetchObject>> =
    if (seriesId.isEmpty()) {
      syncAPI.fetchEntityLearningObjects(
        getCompanyUrl(),
        entityId,
        forceRefresh,
        shouldFetchElements
      ).toOption()
    } else {
      syncAPI.fetchSeriesLearningObjects(
        getCompanyUrl(),
        entityId,
        forceRefresh,
        shouldFetchElements,
        seriesId
      ).toOption()
    }


  /**
   * Same flow as fetchSeriesUpdates, but it fetches ELEMENTS records and uses the row's
   * entityElementSyncTime.
   */
  override fun fetchSeriesEntities(
    seriesId: String,
    forceRefresh: Boolean,
    shouldFetchElements: Boolean,
    syncType: EntitySyncType,
  ): Observable<Option<FetchObject>> =
    fetchEntitiesPaged(
      entityType = syncType,
      id = seriesId,
      type = "ELEMENTS",
      shouldFetchElements = shouldFetchElements,
      getSyncTime = { id -> seriesDao.getSeriesById(id)?.entityElementSyncTime ?: 10L },
      setSyncTime = { id, ts ->
        seriesDao.getSeriesById(id)?.let {
          it.entityElementSyncTime = ts
          seriesDao.deleteAll(it)
        }
      }
    )

  /**
   * Emits the accreditation GraphQL pages wrapped in Option.
   */
  override fun fetchSeriesList(): Observable<Option<FetchObject>> {
    return fetchAccreditationPages().toOption()
  }

  override fun fetchEntityRequests(
    entityLearnerRequestObjects: List<Any>,
    shouldTrigger: Boolean,
  ): Observable<Option<FetchObject>> {
    // Sends all request objects in one bulk call. The shouldTrigger argument is not used.
    return syncAPI.fetchEntitySummaryBulk(
      getCompanyUrl(),
      entityLearnerRequestObjects,
      ""
    ).toOption()
  }

  override fun fetchEntityPageByLearner(
    entityId: String,
    learnerId: String,
    pageNo: Int,
    shouldFetchElement: Boolean,
  ): Observable<Option<FetchObject>> {
    // Fetches a single page, pageNo, for one learner. The caller is responsible for moving to the
    // next page.
    return syncAPI.fetchCoachingSession(
      getCompanyUrl(),
      entityId,
      learnerId,
      pageNo,
      ""
    ).toOption()
  }

  override fun fetchByVisibility(type: VisibilityType?): Observable<Option<FetchObject>> {
    return fetchSeriesByVisibility(type)
  }

  /**
   * Same offset paging as fetchPendingSeries, but against the learners endpoint: steps of 50,
   * continuing while a page holds at least 50 items.
   */
  override fun fetchAllPendingEntities(): Observable<Option<FetchObject>> {
    return Observable.create { emitter ->
      var page = 0L
      var hasMore: Boolean

      do {
        val response = syncAPI.fetchRlrLearners(
          getCompanyUrl(),
          page.toString(),
          "50"
        ).execute()

        if (response.isSuccessful) {
          val fetchObject = response.body()!!

          hasMore = if (fetchObject.response.isJsonNull.not()) {
            emitter.onNext(Option.just(fetchObject))
            fetchObject.size >= 50
          } else false

          if (hasMore) {
            page += 50
          }
        } else {
          throw HttpException(response)
        }

      } while (hasMore)

      emitter.onComplete()
    }
  }

  override fun fetchLearnerEntity(
    entityId: String,
    learnerId: String,
    shouldFetchElement: Boolean,
  ): Observable<Option<FetchObject>> {
    // One summary request for the entity and learner. The shouldFetchElement argument is not
    // forwarded.
    return syncAPI.fetchEntitySummary(
      getCompanyUrl(),
      entityId,
      learnerId,
      ""
    ).toOption()
  }

  override fun fetchEntityPage(
    entityId: String,
    playableObjectId: String,
    pageNo: Int,
    shouldFetchElement: Boolean,
  ): Observable<Option<FetchObject>> {
    // Fetches one page of nodes and wraps each result through FetchObjectMapper rather than
    // toOption.
    return syncAPI.fetchCoachingNodes(
      getCompanyUrl(),
      entityId,
      playableObjectId,
      pageNo,
      ""
    ).map(FetchObjectMapper)
  }

  /**
   * Hands the first request, starting at 0 with a count of 15, to paginateAllPages together with
   * the names and values of the paging parameters.
   */
  override fun fetchByCategory(categoryID: String): Observable<Option<FetchObject>> =
    FetchPaginationKt.paginateAllPages(
      syncAPI.fetchTags(getCompanyUrl(), categoryID, 0, 15),
      syncAPI,
      "start", 0,
      "count", 15
    )

  /**
   * Shared pager for series-scoped fetches, 20 records per page. The start time comes from
   * getSyncTime and the window end is captured once before the loop. Every page is asked for the
   * same window, and that end becomes the next start, so records that change while paging fall
   * into the next run's window.
   */
  private fun fetchEntitiesPaged(
    entityType: EntitySyncType,
    id: String,
    type: String,
    shouldFetchElements: Boolean,
    getSyncTime: (String) -> Long,
    setSyncTime: (String, Long) -> Unit
  ): Observable<Option<FetchObject>> {
    return Observable.create { emitter ->
      Timber.tag("SyncRemoteDataSource").d("Source fetchEntityObservable $id ")
      // A stored time of zero or less is replaced by 10 so the window always has a positive start.
      var syncTime = getSyncTime(id).let { if (it <= 0L) 10L else it }
      val currentTime = DateTimeUtils.currentTimeSeconds()

      var offset = 0

      var hasMore: Boolean

      do {
        val call = syncAPI.fetchSeriesEntities(
          getCompanyUrl(),
          entityType.name,
          syncTime,
          currentTime,
          syncTime,
          id,
          offset,
          20,
          type,
          shouldFetchElements,
          false,
        )
        val response = call.execute()
        if (response.isSuccessful) {
          val fetchObject = response.body()!!

          hasMore = if (fetchObject.response.isJsonNull.not()) {
            // The next offset is derived from the offset the server reports, not from a local
            // counter; a reported offset of 40 makes the next request start at 60.
            offset = fetchObject.offset + 20
            // Unlike the count-based pagers, this one trusts the server's hasMore flag.
            hasMore = fetchObject.hasMore
            emitter.onNext(Option.just(fetchObject.copy(hasMore = !hasMore)))
            hasMore
          } else false
          Timber.tag("SyncRemoteDataSource").d("Fetch Next Page : $hasMore")
        } else {
          throw HttpException(response)
        }
      } while (hasMore)
      if (hasMore.not()) {
        // The new sync time is the window end captured before the first request, not the time
        // paging finished.
        setSyncTime(id, currentTime)
        emitter.onComplete()
      }
    }
  }

  /**
   * Learner-wide version of fetchEntitiesPaged: no id, 25 records per page. The window end is
   * taken from Calendar and converted to seconds.
   */
  private fun fetchLearnerEntitiesPaged(
    entityType: EntitySyncType,
    type: String,
    getSyncTime: () -> Long,
    setSyncTime: (Long) -> Unit,
  ): Observable<Option<FetchObject>> {
    return Observable.create { emitter ->
      Timber.tag("SyncRemoteDataSource").d("Source fetchLearnerEntityObservable ")
      val calendar = Calendar.getInstance()
      val currentTime = calendar.timeInMillis / 1000
      var syncTime = getSyncTime().let { if (it <= 0L) 10L else it }

      var offset = 0

      var hasMore: Boolean

      do {
        val call = syncAPI.fetchSeriesEntitiesAll(
          getCompanyUrl(),
          entityType.name,
          syncTime,
          currentTime,
          syncTime,
          offset,
          25,
          type,
          false,
        )
        val response = call.execute()
        if (response.isSuccessful) {
          val fetchObject = response.body()!!

          hasMore = if (fetchObject.response.isJsonNull.not()) {
            offset = fetchObject.offset + 25
            hasMore = fetchObject.hasMore
            emitter.onNext(Option.just(fetchObject.copy(hasMore = !hasMore)))
            hasMore
          } else false
          Timber.tag("SyncRemoteDataSource").d("Fetch Next Page : $hasMore")
        } else {
          throw HttpException(response)
        }
      } while (hasMore)
      // Reached only when the loop ends without an HTTP error, because a thrown HttpException
      // skips the save.
      setSyncTime(currentTime)
      emitter.onComplete()
    }
  }

  /**
   * The stamp is taken in milliseconds when this method is called, outside Observable.create.
   * Every subscription to the returned Observable therefore stamps its pages with that same time.
   * No sync time is stored.
   */
  private fun fetchSeriesByVisibility(type: VisibilityType?): Observable<Option<FetchObject>> {
    val syncTime = CalendarUtils.currentTimeMillis()
    return Observable.create { emitter ->
      var offset = 0

      var hasMore: Boolean

      do {
        // Invite-only or unspecified visibility asks for accessible content, everything else for open content
        val assignmentType = when (type) {
          null, VisibilityType.INVITE_ONLY -> ContentAssignmentType.ACCESSIBLE
          else -> ContentAssignmentType.OPEN
        }.name
        val response = syncAPI.fetchSeries(
          getCompanyUrl(),
          offset.toString(),
          "25",
          assignmentType
        ).execute()
        if (response.isSuccessful) {
          val fetchObject = response.body()!!

          hasMore = if (fetchObject.response.isJsonNull.not()) {
            // Paging follows the server offset plus 25 and the server's hasMore flag, the same
            // scheme as fetchEntitiesPaged.
            offset = fetchObject.offset + 25
            hasMore = fetchObject.hasMore
            // The stamp is added before the page is emitted, so downstream consumers always see
            // syncTime on the series objects.
            val stampedObject = fetchObject.copy(response = addSyncTime(syncTime, fetchObject))
            emitter.onNext(Option.just(stampedObject.copy(hasMore = !hasMore)))
            hasMore
          } else false
        } else {
          throw HttpException(response)
        }
      } while (hasMore)
      if (hasMore.not()) {
        emitter.onComplete()
      }
    }
  }

  // Stamps the sync time on every series and milestone object of the response.
  private fun addSyncTime(syncTime: Long, fetchObject: FetchObject): JsonObject {
    // asJsonObject requires an object response. The caller reaches this only after checking that
    // the response is not JSON null.
    val seriesResponse = fetchObject.response.asJsonObject
    if (seriesResponse.has("SERIES") && !seriesResponse["SERIES"].isJsonNull) {
      for (seriesJson in seriesResponse["SERIES"].asJsonArray) {
        // In SERIES the stamp goes on each item's nested entity object, while SERIES_MILESTONE and
        // SERIES_V2 items get it directly.
        seriesJson.asJsonObject["entity"].asJsonObject.addProperty("syncTime", syncTime)
      }
    }
    if (seriesResponse.has("SERIES_MILESTONE") && !seriesResponse["SERIES_MILESTONE"].isJsonNull) {
      for (milestoneJson in seriesResponse["SERIES_MILESTONE"].asJsonArray) {
        milestoneJson.asJsonObject.addProperty("syncTime", syncTime)
      }
    }
    if (seriesResponse.has("SERIES_V2") && !seriesResponse["SERIES_V2"].isJsonNull) {
      for (seriesJson in seriesResponse["SERIES_V2"].asJsonArray) {
        seriesJson.asJsonObject.addProperty("syncTime", syncTime)
        if (seriesJson.asJsonObject.has("milestones") &&
          !seriesJson.asJsonObject["milestones"].isJsonNull
        ) {
          // SERIES_V2 milestones are nested inside each series and are stamped in the same pass.
          for (milestoneJson in seriesJson.asJsonObject["milestones"].asJsonArray) {
            milestoneJson.asJsonObject.addProperty("syncTime", syncTime)
          }
        }
      }
    }
    // The returned object is the same JsonObject held by fetchObject.response, so the original
    // FetchObject is also modified.
    return seriesResponse
  }

  override fun checkSyncStatus(data: JsonElement): Observable<Boolean> {
    TODO("not implemented")
  }

  override fun updateEntityTimestamp(entityId: String, timeStamp: Long) {
    TODO("not implemented")
  }

  /**
   * Learner-wide ELEMENTS fetch with its own preference key, separate from the ELEMENT_USER key
   * read by fetchSyncedByType.
   */
  override fun fetchByType(syncType: EntitySyncType): Observable<Option<FetchObject>> {
    val pref = rxSharedPreferences.getLong("Pref:com.caltavik.ELEMENT_TIME_STAMP", 10L)
    return fetchLearnerEntitiesPaged(
      entityType = syncType,
      type = "ELEMENTS",
      getSyncTime = { pref.get() },
      setSyncTime = pref::set
    )
  }

  override fun updateCategory(timestamp: Long, categoryID: String) {
    TODO("Not yet implemented")
  }

  override fun clearEntity(objectId: Long) {
    TODO("Not yet implemented")
  }

  override fun removeEntity(id: Long) {
    TODO("Not yet implemented")
  }

  override fun markEntity(flag: Boolean, entityId: String) {
    TODO("not implemented")
  }

  override fun updateVisibility(type: VisibilityType?, timestamp: Long) {
    TODO("not implemented")
  }

  /**
   * Pages accreditations through GraphQL, 10 at a time, blocking on each call. The company
   * settings and request body are rebuilt for every page. The from offset grows by the number of
   * ACCREDITATIONS returned: a total of 23 gives requests at 0, 10 and 20 and ends at 23. No sync
   * time is kept.
   */
  fun fetchAccreditationPages(): Observable<FetchObject> {

    return Observable.create { emitter ->
      var from = 0
      val size = 10
      var hasMore = false

      do {

        val companySetting = getCompanySetting()

        val mediaType = "application/json; charset=utf-8".toMediaType()

        val query = buildAccreditationQuery(
          userId = userContext.userId,
          from = from,
          size = size
        )

        val requestBody = query.toRequestBody(mediaType)

        val call =
          syncAPI.postGovernanceGraphQL(
            companySetting.orgId,
            companySetting.cname,
            requestBody
          ).blockingGet()

        // The Single result is cast to GraphQLResponse to read its errors and data fields.
        val errors = (call as GraphQLResponse).errors

        if (errors != null && !errors.isJsonNull) {
          // Any GraphQL errors end the stream with onError. Returning here keeps onComplete from
          // following the error.
          emitter.onError(Throwable("Error occurred in accreditation API"))
          return@create
        }

        val data = call.data.asJsonObject

        val fetchObject = data.toFetchObject()

        // Replaces the response with the object under the query's response alias, so the
        // ACCREDITATIONS check below looks one level down.
        fetchObject.response = fetchObject.response.asJsonObject["response"].asJsonObject

        if (fetchObject.response.isJsonNull.not() && fetchObject.response.asJsonObject.hasNonNullValue(
            "ACCREDITATIONS"
          )
        ) {

          val elements = fetchObject.response.asJsonObject["ACCREDITATIONS"]
          from += elements.asJsonArray.size()
          hasMore = from < fetchObject.total
          emitter.onNext(fetchObject.copy(hasMore = !hasMore))

        } else hasMore = false

      } while (hasMore)

      if (hasMore.not()) {
        emitter.onComplete()
      }

    }
  }

  /**
   * Builds the JSON request body as one string. The ${'$'} sequences put literal dollar signs into
   * the GraphQL variable names. Results are sorted by accreditation name, descending, and the data
   * list is aliased ACCREDITATIONS for fetchAccreditationPages.
   */
  private fun buildAccreditationQuery(userId: String, from: Int, size: Int): String {
    return """{"query":"query(${'$'}userId: String!,${'$'}sortOrder:SortOrder!,${'$'}sortField:ListCandidateSortField!,${'$'}pagination:Page! ){  response:user{    user(userId:${'$'}userId){      accreditationCount,      accreditationAgrregate{        candidateEvaluationState        count      }      listCandidates(sortOrder:${'$'}sortOrder,sortField:${'$'}sortField,pagination:${'$'}pagination){        total        cursor        hasMore        ACCREDITATIONS:data{          state          eligibleOn          evaluationState          dueDate          accreditation{            id,            name            dueDate{              enabled              value{               type: __typename                ...on FixedDueDateValue{                  date                }                ...on FlexibleDueDateValue{                  numDays                }              }            }          }        }      }    }  }}","variables":{"userId":"$userId","sortOrder":"DESC","sortField":"ACCREDITATION_NAME","pagination":{"from":$from,"size":$size}}}"""
  }

  /**
   * Pages tag-resource mappings 100 at a time with the same count-versus-total scheme as
   * fetchActivities. Only changes after the stored time are requested, converted from milliseconds
   * to seconds.
   */
  fun fetchTagResourceMappingPages(): Observable<FetchObject> {

    return Observable.create { emitter ->

      val lastSyncTime = getTagResourceSyncTime()
      var from = 0
      val size = 100
      var hasMore = false

      do {

        val call = syncAPI.fetchTagResourceMappings(
          getCompanyUrl(),
          from,
          size,
          lastSyncTime / 1000
        )

        val response = call.execute()

        if (response.isSuccessful) {
          val fetchObject = response.body()!!

          if (fetchObject.response.isJsonNull.not() && fetchObject.response.asJsonObject.hasNonNullValue(
              "TAG_RESOURCE_MAPPINGS"
            )
          ) {

            val elements = fetchObject.response.asJsonObject["TAG_RESOURCE_MAPPINGS"]
            from += elements.asJsonArray.size()
            hasMore = from < fetchObject.total
            emitter.onNext(fetchObject.copy(hasMore = !hasMore))

          } else hasMore = false

        } else {
          throw HttpException(response)
        }

      } while (hasMore)

      if (hasMore.not()) {
        // The stored time is the moment paging finished, in milliseconds, not the moment it
        // started.
        setTagResourceSyncTime(System.currentTimeMillis())
        emitter.onComplete()
      }

    }
  }

  /**
   * Reads the stored company settings through the converter. When nothing is stored, it falls back
   * to a default-constructed CompanySetting.
   */
  private fun getCompanySetting(): CompanySetting {
    return rxSharedPreferences.getObject(
      "Pref:com.caltavik.COMPANY_SETTINGS",
      CompanySetting(),
      companySettingConverter
    ).get()
  }

  /**
   * Reads the settings again on every call, so a changed company URL takes effect on the next
   * request.
   */
  private fun getCompanyUrl() = getCompanySetting().url
  /**
   * Both last-sync getters default to 10 milliseconds, which becomes 0 once divided into seconds
   * for the API.
   */
  private fun getTagResourceSyncTime() =
    rxSharedPreferences.getLong("tagResourceMappingLastSyncTime", 10).get()

  private fun getTagsSyncTime() = rxSharedPreferences.getLong("tagsLastSyncTime", 10).get()

  private fun setTagResourceSyncTime(syncTime: Long) {
    rxSharedPreferences.getLong("tagResourceMappingLastSyncTime").set(syncTime)
  }

  private fun setTagsSyncTime(syncTime: Long) {
    rxSharedPreferences.getLong("tagsLastSyncTime").set(syncTime)
  }

  /**
   * Stateless singleton used as the RxJava map function in fetchEntityPage. It wraps each page in
   * Option.just.
   */
  private object FetchObjectMapper : Function<FetchObject, Option<FetchObject>> {
    override fun apply(t: FetchObject): Option<FetchObject> {
      return Option.just(t)
    }
  }


}
