/*
 * Retrofit calls for listing notifications and for registering, updating or removing a device
 * token. Each call takes the full endpoint through @Url, so the caller builds every address. Each
 * call returns a Single that emits either one reply or one error.
 */
package com.caltavik.android.network;

import com.google.gson.JsonObject;
import com.caltavik.android.beans.request.NotificationUpdateRequest;
import com.caltavik.android.beans.responses.notification.NotificationRegistrationResponse;
import com.caltavik.android.beans.responses.notification.NotificationResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface NotificationApi {

    @GET Single<NotificationResponse> getNotifications(@Url String notificationUrl);

    @DELETE
    Single<JsonObject> deregisterToken(@Url String deleteUrl);

    @PUT
    Single<NotificationRegistrationResponse> updateNotification(@Url String url,@Body NotificationUpdateRequest body);

    @GET
    Single<NotificationRegistrationResponse> registerToken(@Url String url);
}
