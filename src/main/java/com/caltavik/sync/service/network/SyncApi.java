/*
 * Retrofit interface declaring the sync HTTP calls. Almost every path is an absolute https URL
 * whose host is the companyUrl argument, so the caller chooses the server per call. Call results
 * are executed by the caller, while Observable and Single results go through an RxJava adapter.
 * The nested SyncApiDefaults class forwards to three of these methods and replaces one boolean
 * argument when its bit is set in a mask.
 */
package com.caltavik.sync.service.network;

import com.caltavik.android.vos.FetchObject;
import com.caltavik.android.vos.GraphQLResponse;

import java.util.List;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SyncApi {

  /**
   * Paging values from and size are sent as strings, exactly as passed.
   */
  @GET("https://{companyUrl}/mapi/v24/series")
  public abstract Call<FetchObject> fetchSeries(@Path("companyUrl") String companyUrl, @Query("from") String from, @Query("size") String size, @Query("contentAssignmentType") String contentAssignmentType);

  /**
   * The reviewer and learner lists page with offset and size rather than from and size.
   */
  @GET("https://{companyUrl}/mapi/v24/rlr/reviewer")
  public abstract Call<FetchObject> fetchRlrReviewers(@Path("companyUrl") String companyUrl, @Query("offset") String offset, @Query("size") String size);

  @GET("https://{companyUrl}/mapi/v24/rlr/learner")
  public abstract Call<FetchObject> fetchRlrLearners(@Path("companyUrl") String companyUrl, @Query("offset") String offset, @Query("size") String size);

  /**
   * Entities of one series: seriesId and isAssigned narrow the query, and the three time values
   * are sent as plain long query values.
   */
  @GET("https://{companyUrl}/mapi/v24/entities")
  public abstract Call<FetchObject> fetchSeriesEntities(@Path("companyUrl") String companyUrl, @Query("syncType") String syncType, @Query("timeStamp") long timeStamp, @Query("timeLt") long timeLt, @Query("timeGt") long timeGt, @Query("seriesId") String seriesId, @Query("from") int from, @Query("size") int size, @Query("incrementalSyncType") String incrementalSyncType, @Query("isAssigned") boolean isAssigned, @Query("isStateUpdateRequired") boolean isStateUpdateRequired);

  /**
   * Same endpoint as fetchSeriesEntities, but without the seriesId and isAssigned parameters.
   */
  @GET("https://{companyUrl}/mapi/v24/entities")
  public abstract Call<FetchObject> fetchSeriesEntitiesAll(@Path("companyUrl") String companyUrl, @Query("syncType") String syncType, @Query("timeStamp") long timeStamp, @Query("timeLt") long timeLt, @Query("timeGt") long timeGt, @Query("from") int from, @Query("size") int size, @Query("incrementalSyncType") String incrementalSyncType, @Query("isStateUpdateRequired") boolean isStateUpdateRequired);

  @GET("https://{companyUrl}/mapi/v24/entitySummary")
  public abstract Observable<FetchObject> fetchEntitySummary(@Path("companyUrl") String companyUrl, @Query("gameId") String gameId, @Query("learnerId") String learnerId, @Query("entityType") String entityType);

  @GET("https://{companyUrl}/mapi/v24/coaching/{gameId}/bulk")
  public abstract Observable<FetchObject> fetchCoachingBulk(@Path("companyUrl") String companyUrl, @Path("gameId") String gameId, @Query("entityType") String entityType);

  /**
   * Identifies an activity record by three path segments, with entityType and playableId as query
   * values.
   */
  @GET("https://{companyUrl}/mapi/v24/coaching/{entityId}/learner/{learnerId}/activityRecord/{activityRecordId}")
  public abstract Observable<FetchObject> fetchActivityRecord(@Path("companyUrl") String companyUrl, @Path("entityId") String entityId, @Path("learnerId") String learnerId, @Path("activityRecordId") String activityRecordId, @Query("entityType") String entityType, @Query("playableId") String playableId);

  @GET("https://{companyUrl}/mapi/v24/coachingSession")
  public abstract Observable<FetchObject> fetchCoachingSession(@Path("companyUrl") String companyUrl, @Query("gameId") String gameId, @Query("learnerId") String learnerId, @Query("sessionNo") int sessionNo, @Query("entityType") String entityType);

  @GET("https://{companyUrl}/mapi/v24/coachingNodes")
  public abstract Observable<FetchObject> fetchCoachingNodes(@Path("companyUrl") String companyUrl, @Query("gameId") String gameId, @Query("nodeId") String nodeId, @Query("version") int version, @Query("entityType") String entityType);

  /**
   * The path value entityId takes the parameter named gameId, and the query startEntity takes
   * attachParent.
   */
  @GET("https://{companyUrl}/mapi/v24/entity/{entityId}/fetchLearningObjects/bulk")
  public abstract Observable<FetchObject> fetchEntityLearningObjects(@Path("companyUrl") String baseUrl, @Path("entityId") String gameId, @Query("startEntity") boolean attachParent, @Query("includeParent") boolean includeParent);

  /**
   * Same endpoint as fetchEntityLearningObjects, with an added seriesId query value.
   */
  @GET("https://{companyUrl}/mapi/v24/entity/{entityId}/fetchLearningObjects/bulk")
  public abstract Observable<FetchObject> fetchSeriesLearningObjects(@Path("companyUrl") String baseUrl, @Path("entityId") String gameId, @Query("startEntity") boolean attachParent, @Query("includeParent") boolean includeParent, @Query("seriesId") String seriesId);

  /**
   * POST that sends no body, only the startedOn query value; the reply is returned as an untyped
   * JsonObject.
   */
  @POST("https://{companyUrl}/mapi/v24/entity/{entityId}/type/{entityType}/start")
  public abstract Single<JsonObject> startEntity(@Path("companyUrl") String baseUrl, @Path("entityId") String entityId, @Path("entityType") String entityType, @Query("startedOn") long startedOn);

  /**
   * The list body is serialised by the configured converter, and entityType is added as a query
   * value.
   */
  @POST("https://{companyUrl}/mapi/v24/entitySummary/bulk")
  public abstract Observable<FetchObject> fetchEntitySummaryBulk(@Path("companyUrl") String baseUrl, @Body List<Object> requestBody, @Query("entityType") String entityType);

  /**
   * Tag details and tag-resource mappings both page with from and size, starting at the given
   * timeStamp.
   */
  @GET("https://{companyUrl}/mapi/v24/get_tag_details")
  public abstract Call<FetchObject> fetchTagDetails(@Path("companyUrl") String baseUrl, @Query("from") int from, @Query("size") int size, @Query("timeStamp") long timeStamp);

  @GET("https://{companyUrl}/mapi/v24/get_tag_resource_mappings")
  public abstract Call<FetchObject> fetchTagResourceMappings(@Path("companyUrl") String baseUrl, @Query("from") int from, @Query("size") int size, @Query("timeStamp") long timeStamp);

  /**
   * Maps from and size onto the start and count query names.
   */
  @GET("https://{companyUrl}/mapi/v24/{categoryID}/list_tags")
  public abstract Call<FetchObject> fetchTags(@Path("companyUrl") String baseUrl, @Path("categoryID") String categoryID, @Query("start") int from, @Query("count") int size);

  /**
   * Takes a complete URL at call time, so the request goes exactly to that address.
   */
  @GET
  public abstract Call<FetchObject> fetchUrl(@Url String url);

  @GET("https://{companyUrl}/mapi/v24/list_featured_categories")
  public abstract Observable<FetchObject> fetchFeaturedCategories(@Path("companyUrl") String baseUrl);

  @GET("https://{companyUrl}/mapi/v24/{tagId}/list_series_by_tag")
  public abstract Observable<FetchObject> fetchSeriesByTag(@Path("companyUrl") String baseUrl, @Path("tagId") String tagId);

  /**
   * The caller supplies the full URL, and includeError is appended as a query value.
   */
  @POST
  Single<JsonObject> syncLearningObjects(@Url String url, @Body JsonObject json, @Query(value = "includeError") boolean isError);

  /**
   * Unlike the other calls, the host is fixed here; orgId and companyId travel as headers, and the
   * prebuilt RequestBody is sent without the JSON converter.
   */
  @POST("https://governance-gql.example/graphql")
  public abstract Single<GraphQLResponse> postGovernanceGraphQL(
          @Header("orgId") String orgId,
          @Header("companyId") String companyId,
          @Body RequestBody querySting);

  /**
   * Calls that fill in default argument values for the parameters whose bit is set in {@code mask}.
   */
  public static final class SyncApiDefaults {
      /**
       * Bit 4 stands for the third argument: when set, isError is forced to true. For example,
       * mask 4 with isError false sends true, while mask 0 sends the given value.
       */
      public static Single syncLearningObjects(SyncApi syncApi, String url, JsonObject json, boolean isError, int mask, Object marker) {
          // A non-null marker is rejected before any request is built.
          if (marker != null) {
              throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: syncLearningObjects");
          }
          return syncApi.syncLearningObjects(url, json, (mask & 4) != 0 ? true : isError);
      }

      /**
       * Only bit 0x400, which stands for the eleventh argument, is honoured: when set,
       * isStateUpdateRequired is sent as false. Any other bits leave their arguments as passed.
       */
      public static Call fetchSeriesEntities(SyncApi syncApi, String companyUrl, String syncType, long timeStamp, long timeLt, long timeGt, String seriesId, int from, int size, String incrementalSyncType, boolean isAssigned, boolean isStateUpdateRequired, int mask, Object marker) {
          if (marker != null) {
              throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchSeriesEntities");
          }
          return syncApi.fetchSeriesEntities(companyUrl, syncType, timeStamp, timeLt, timeGt, seriesId, from, size, incrementalSyncType, isAssigned, (mask & 0x400) != 0 ? false : isStateUpdateRequired);
      }

      public static Call fetchSeriesEntitiesAll(SyncApi syncApi, String companyUrl, String syncType, long timeStamp, long timeLt, long timeGt, int from, int size, String incrementalSyncType, boolean isStateUpdateRequired, int mask, Object marker) {
          if (marker != null) {
              throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchSeriesEntitiesAll");
          }
          // Bit 0x100 stands for the ninth argument here. For example, mask 0x100 with
          // isStateUpdateRequired true still sends false.
          return syncApi.fetchSeriesEntitiesAll(companyUrl, syncType, timeStamp, timeLt, timeGt, from, size, incrementalSyncType, (mask & 0x100) != 0 ? false : isStateUpdateRequired);
      }
  }
}
