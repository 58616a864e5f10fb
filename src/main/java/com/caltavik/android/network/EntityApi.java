/*
 * Retrofit interface for calls about one learning entity, such as attendance check-in, assessment
 * results and submission, check-in availability and reattempts, plus a just-in-time redirect
 * lookup. Every URL is absolute and takes its host from companyUrl, so no base URL applies. Most
 * entity calls put the entityId into the path and return a Single that completes once. The
 * assessment calls return raw Gson JsonObject trees, which leaves field parsing to the caller.
 */
package com.caltavik.android.network;

import com.google.gson.JsonObject;
import com.caltavik.android.beans.request.IltCheckInRequest;
import com.caltavik.android.beans.request.ReCertifyRequest;
import com.caltavik.android.beans.responses.IltAvailabilityResponse;
import com.caltavik.android.beans.responses.IltCheckInResponse;
import com.caltavik.android.beans.responses.JitResponse;
import com.caltavik.android.vos.FetchObject;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EntityApi {
  /**
   * This is the only call here that returns an Observable rather than a Single. Retrofit leaves
   * out a query parameter whose value is null, so either id may be omitted.
   */
  @GET("https://{companyUrl}/mapi/v24/jitredirect")
  Observable<JitResponse> getJitRedirect(@Path("companyUrl") String companyUrl,
                                         @Query("seriesId") String seriesId,
                                         @Query("moduleId") String moduleId);

  /**
   * Sends forSeries as a query parameter next to the JSON check-in body.
   */
  @POST("https://{companyUrl}/mapi/v24/entity/{entityId}/markAttendance")
  Single<IltCheckInResponse> markAttendance(@Path("companyUrl") String companyUrl,
                                            @Path("entityId") String entityId,
                                            @Query("forSeries") String forSeries,
                                            @Body IltCheckInRequest request);

  @GET("https://{companyUrl}/mapi/v24/entity/{entityId}/assessment_result")
  Single<JsonObject> getAssessmentResult(@Path("companyUrl") String companyUrl,
                                         @Path("entityId") String entityId);

  /**
   * Sends no request body; the entity is identified only by the path.
   */
  @POST("https://{companyUrl}/mapi/v24/entity/{entityId}/submit_assessment")
  Single<JsonObject> submitAssessment(@Path("companyUrl") String companyUrl,
                                      @Path("entityId") String entityId);

  @GET("https://{companyUrl}/mapi/v24/entity/{entityId}/isCheckinAvailable")
  Single<IltAvailabilityResponse> isCheckinAvailable(@Path("companyUrl") String companyUrl,
                                                     @Path("entityId") String entityId);

  /**
   * Responds with a FetchObject, not a dedicated response bean.
   */
  @POST("https://{companyUrl}/mapi/v24/entity/{entityId}/reattempt")
  Single<FetchObject> reattemptEntity(@Path("companyUrl") String companyUrl, @Path("entityId") String entityId, @Body ReCertifyRequest request);
}
