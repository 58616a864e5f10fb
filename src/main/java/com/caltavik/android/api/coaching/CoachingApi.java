/*
 * Declares the coaching calls as Retrofit endpoints, each with an absolute HTTPS URL whose host is
 * filled from the companyUrl argument, so the caller picks the server on every call rather than
 * relying on a base URL. Retrofit URL-encodes @Path values by default, so companyUrl should be a
 * bare host; a slash in it would be escaped instead of starting a path. Replies arrive as RxJava
 * Observable, Single or Flowable, and no request is sent until the returned stream is subscribed.
 */
package com.caltavik.android.api.coaching;

import com.google.gson.JsonObject;
import com.caltavik.android.beans.responses.MissionAssignmentResponse;
import com.caltavik.android.vos.FetchObject;
import com.caltavik.android.vos.coaching.networkobjects.CoachingMissionReviewerSessionSummaryNO;
import com.caltavik.android.vos.coaching.networkobjects.CreateSessionRequestObject;
import com.caltavik.android.vos.coaching.networkobjects.LearnerSessionRequestObject;
import com.caltavik.android.vos.coaching.networkobjects.UploadDraftRequestObject;
import com.caltavik.android.vos.coaching.networkobjects.VOPConvertMediaRequestObject;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CoachingApi {

    /**
     * entityId goes into the path and entityType into the query string; Retrofit leaves out a
     * query parameter whose value is null.
     */
    @GET("https://{companyUrl}/mapi/v24/coaching/{entityId}/topSubmissions")
    Observable<FetchObject> getTopSubmissions(@Path("companyUrl") String mCompanyUrl, @Path("entityId") String mEntityId, @Query("entityType") String mEntityType);

    @GET("https://{companyUrl}/mapi/v24/jitredirect")
    Observable<MissionAssignmentResponse> getJitRedirect(@Path("companyUrl") String mCompanyUrl,
                                                         @Query("seriesId") String mSeriesId,
                                                         @Query("moduleId") String mModuleId);

    /**
     * The request object is serialized as the JSON body by the configured converter, while userId
     * and entityId are path segments and seriesId rides along as a query parameter.
     */
    @POST("https://{companyUrl}/mapi/v24/coaching/{entityId}/users/{userId}/startSessionUser")
    Single<FetchObject> startSessionMission(@Path("companyUrl") String mCompanyUrl, @Path("entityId") String mEntityId, @Path("userId") String mUserId, @Body CreateSessionRequestObject mCreateSessionRequestObject, @Query("entityType") String mEntityType, @Query("seriesId") String mSeriesId);

    /**
     * The parameter order differs from the URL order: entityVersion is the sixth argument but the
     * second placeholder. Retrofit binds by name, so swapping two String arguments still compiles
     * but targets the wrong URL.
     */
    @POST("https://{companyUrl}/mapi/v24/coaching/{entityId}/version/{entityVersion}/learner/{learnerId}/activity/{activityId}/session/{sessionNum}/submitRecord")
    Single<FetchObject> submitRecord(@Path("companyUrl") String mCompanyUrl, @Path("entityId") String mEntityId, @Path("learnerId") String mLearnerId,
                                     @Path("activityId") String mActivityId, @Path("sessionNum") String mSessionNum, @Path("entityVersion") String mEntityVersion,
                                     @Body UploadDraftRequestObject mUploadDraftRequestObject, @Query("entityType") String mEntityType);

    /**
     * sessionNum is an int here, where submitRecord takes a String; Retrofit turns it into text,
     * so 3 becomes the segment "3".
     */
    @PUT("https://{companyUrl}/mapi/v24/coaching/{entityId}/reviewers/{reviewerId}/sessions/{sessionNum}/learner_feedback")
    Flowable<CoachingMissionReviewerSessionSummaryNO> updateLearnerFeedback(@Path("companyUrl") String mCompanyUrl, @Path("entityId") String mEntityId,
                                                                            @Path("reviewerId") String mReviewerId, @Path("sessionNum") int mSessionNum,
                                                                            @Body LearnerSessionRequestObject mLearnerSessionRequestObject);

    /**
     * The reply is kept as a raw JsonObject, so callers read its fields by key.
     */
    @POST("https://{companyUrl}/mapi/v24/createMissionMedia")
    Flowable<JsonObject> createMissionMedia(@Path("companyUrl") String mCompanyUrl,
                                            @Body VOPConvertMediaRequestObject mVOPConvertMediaRequestObject);

}
