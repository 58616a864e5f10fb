/*
 * Retrofit declarations for profile, logout, manager search, password, feedback and language
 * calls, all sent to a full URL the caller supplies. The return styles are mixed: RxJava streams,
 * a plain Call for search, and two methods that take a Continuation and return Object, which is
 * how Kotlin suspend functions look from Java. DefaultImpls fills in logout's body when a Kotlin
 * caller leaves it out.
 */
package com.caltavik.android.network;

import com.google.gson.JsonObject;
import com.caltavik.android.beans.request.LoginRequest;
import com.caltavik.android.beans.request.profile.ChangePasswordRequest;
import com.caltavik.android.beans.request.profile.SendFeedbackRequest;
import com.caltavik.android.beans.request.profile.SendFeedbackWithLogRequest;
import com.caltavik.android.beans.responses.login.LogoutResponse;
import com.caltavik.android.beans.responses.login.ProfileResponse;
import com.caltavik.android.beans.responses.profile.UserProfilePicResponse;
import com.caltavik.android.vos.managers.SearchManagerResponse;
import com.caltavik.android.vos.coaching.networkobjects.GetSelectedLanguageResponseBody;
import com.caltavik.android.vos.coaching.networkobjects.SetLanguageCodeRequestBody;
import com.caltavik.android.vos.coaching.networkobjects.SetLanguageCodeResponseBody;

import io.reactivex.Observable;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserApi {

    @GET Observable<ProfileResponse> getProfile(@Url String url);

    @Multipart
    @POST Observable<UserProfilePicResponse> uploadProfilePic(@Url String url, @Part MultipartBody.Part part);

    @POST Single<LogoutResponse> logout(@Url String url, @Body
            LoginRequest loginRequest);

    @POST Observable<JsonObject> updateProfile(@Url String url, @Body JsonObject body);

    /**
     * from is the result offset and size is the page length, so from=20 with size=10 asks for the
     * third page of ten. The returned Call does nothing until it is executed or enqueued.
     */
    @GET Call<SearchManagerResponse> fetchWithSearch(@Url String url, @Query("from") int paginationFrom, @Query("size") int paginationSize
            , @Query("searchValue") String mSearchText);

    @POST Observable<Object> changePassword(@Url String url, @Body ChangePasswordRequest requestBody);

    @POST Observable<Object> sendFeedback(@Url String url, @Body SendFeedbackRequest feedback);

    @POST Observable<Object> sendFeedbackWithLog(@Url String url, @Body SendFeedbackWithLogRequest feedback);

    /**
     * The Object return can be a suspension marker rather than the result. The Response arrives
     * through the continuation, so the HTTP status can still be read on non-2xx codes.
     */
    @PUT Object setLanguageCode(@Url String url, @Body SetLanguageCodeRequestBody setLanguageCodeRequestBody, Continuation<? super Response<SetLanguageCodeResponseBody>> continuation);

    @GET Object getSelectedLanguage(@Url String url, Continuation<? super Response<GetSelectedLanguageResponseBody>> continuation);


    final class DefaultImpls {
        /**
         * Kotlin bridge for default arguments, where i2 is the mask of omitted parameters and
         * object is set only for super calls.
         */
        public static Single logout$default(
                UserApi userApi, String str, LoginRequest loginRequest, int i2, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: logout");
            } else {
                // Bit value 2 stands for the second parameter. Mask 2 swaps in an empty
                // LoginRequest, while mask 0 sends the caller's request as given.
                if ((i2 & 2) != 0) {
                    loginRequest = new LoginRequest();
                }
                return userApi.logout(str, loginRequest);
            }
        }
    }
}
