/*
 * Short-circuits the OkHttp chain while the device is reported offline. When NetworkMonitor
 * reports a connection, the request proceeds normally. Otherwise no network call is made, and a
 * locally built response is returned instead, carrying a Gson-serialized NO_INTERNET
 * ErrorResponse.
 */
package com.caltavik.android.core.network;

import com.google.gson.Gson;
import com.caltavik.android.core.beans.error.ErrorCodes;
import com.caltavik.android.core.beans.error.ErrorResponse;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class NoInternetInterceptor implements Interceptor {

    private final NetworkMonitor networkMonitor;
    private final Gson gson;

    public NoInternetInterceptor(NetworkMonitor networkMonitor, Gson gson) {
        this.networkMonitor = networkMonitor;
        this.gson = gson;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response;
        if (networkMonitor.isConnected()) {
            response = chain.proceed(chain.request());
        } else {
            // Answer locally with a synthetic error response while offline
            Response.Builder builder = new Response.Builder();
            // 523 lies outside 200 to 299, so isSuccessful() is false for this response and
            // callers treat it as a failure.
            builder.code(523);
            builder.request(chain.request());
            builder.protocol(Protocol.HTTP_2);
            builder.message("Unable to reach servers");
            // The request's own headers are copied onto the built response, so a header lookup
            // such as request-id finds whatever the request sent.
            builder.headers(chain.request().headers());
            builder.body(
                ResponseBody.create(null, gson.toJson(new ErrorResponse(ErrorCodes.NO_INTERNET, "", null)))
            );
            response = builder.build();
        }

        return response;
    }
}
