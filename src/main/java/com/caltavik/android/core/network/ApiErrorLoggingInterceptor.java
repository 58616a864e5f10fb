/*
 * Watches each HTTP exchange in an OkHttp chain and reports failed ones without changing the
 * response that is returned. intercept hands each unsuccessful response to logApiError.
 * logApiError gathers the request id, connectivity, URL, status and parsed error body into a
 * property map. It then decides, by status and error code, whether to send a mobileapp_api_error
 * analytics event. For 503 it also posts APP_DOWN on the shared ErrorEventBus. The error body is
 * parsed through ErrorResponseParserKt and turned back into JSON with the injected Gson for the
 * analytics payload.
 */
package com.caltavik.android.core.network;

import com.google.gson.Gson;
import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.core.beans.error.ErrorCodes;
import com.caltavik.android.core.beans.error.ErrorResponse;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiErrorLoggingInterceptor implements Interceptor {
    private static final String REQUEST_ID_HEADER = "request-id";
    private static final String NEW_REQUEST_ID_HEADER = "x-request-id";
    private static final int SERVICE_DOWN_ERROR_CODE = 503;

    private final NetworkMonitor networkMonitor;
    private final Gson gson;
    private final ErrorEventBus appLevelErrorHandler;

    public ApiErrorLoggingInterceptor(NetworkMonitor networkMonitor, Gson gson, ErrorEventBus appLevelErrorHandler) {
        this.networkMonitor = networkMonitor;
        this.gson = gson;
        this.appLevelErrorHandler = appLevelErrorHandler;
    }

    private void logApiError(Request request, Response response) throws IOException {
        // LinkedHashMap keeps the properties in insertion order inside the analytics event.
        Map<String, String> analyticsProperties = new LinkedHashMap<>();
        // request-id is checked first and x-request-id only when it is absent; when neither header
        // is present, request_id is an empty string.
        String requestId = response.header(REQUEST_ID_HEADER);
        if (requestId == null) {
            requestId = response.header(NEW_REQUEST_ID_HEADER);
        }
        analyticsProperties.put("request_id", requestId == null ? "" : requestId);
        analyticsProperties.put("is_connected_to_internet", String.valueOf(networkMonitor.isConnected()));
        analyticsProperties.put("request_url", request.url().toString());
        analyticsProperties.put("status_code", String.valueOf(response.code()));
        timber.log.Timber.e(response.message());
        // Parsing may buffer the whole body and falls back to EMPTY_ERROR_RESPONSE when the body
        // can't be read as text. An IOException or Gson failure here propagates to intercept,
        // which catches it.
        ErrorResponse errorResponse = ErrorResponseParserKt.parseErrorResponse(response, gson);
        String errorResponseString = gson.toJson(errorResponse);
        analyticsProperties.put("response_error_body", errorResponseString);
        int code = response.code();
        // Statuses 400 to 403 inclusive: the listed codes are expected client-side outcomes and
        // only get a debug log, while any other code is tracked. For example, a 401 with
        // INVALID_AUTHENTICATION is not tracked, but a 401 with EMPTY_ERROR_RESPONSE from an
        // unreadable body is.
        if (code >= 400 && code <= 403) {
            switch (errorResponse.getErrorCode()) {
                // Ignoring log for Client Errors
                case INVALID_USER_STATE:
                case NO_USER:
                case INVALID_LEARNER_STATE:
                case INVALID_URL:
                case MISSING_EMAIL:
                case MISSING_PASSWORD:
                case MISSING_DEVICEID:
                case MISSING_COMPANY:
                case MISSING_USERID:
                case PASSWORD_NOT_SET:
                case ALREADY_REGISTERED:
                case RESTRICTED_LEARNING_SITE:
                case APP_UPGRADE:
                case USER_NOT_ACTIVATED:
                case PASSWORD_MISMATCH:
                case INVALID_AUTHENTICATION:
                case INCORRECT_CURRENT_PASSWORD:
                case INCORRECT_EMAIL_PASSWORD:
                case TEMPORARY_LOGIN_DISABLED:
                case DEACTIVATED_USER:
                case MISSING_REFRESH_TOKEN:
                case EXPIRED_REFRESH_TOKEN:
                case NO_INTERNET:
                    timber.log.Timber.d(errorResponseString);
                    break;

                default:
                    timber.log.Timber.d(String.valueOf(analyticsProperties.get("response_error_body")));
                    AnalyticsRegistry.forest.trackEventDeferred(
                        new AnalyticsEvent(
                            "mobileapp_api_error",
                            analyticsProperties
                        )
                    );
                    break;
            }
        } else if (code == SERVICE_DOWN_ERROR_CODE) {
            timber.log.Timber.d(ErrorCodes.APP_DOWN.name());
            // 503 is the only status that notifies the app. APP_DOWN is posted with the request
            // URL so ErrorEventBus subscribers can filter by URL keywords, and the event is
            // tracked as well.
            String requestUrl = analyticsProperties.get("request_url");
            appLevelErrorHandler.postError(
                ErrorCodes.APP_DOWN,
                requestUrl != null ? requestUrl : ""
            );
            AnalyticsRegistry.forest.trackEventDeferred(
                new AnalyticsEvent(
                    "mobileapp_api_error",
                    analyticsProperties
                )
            );
        } else {
            // Any other unsuccessful status, such as 404 or 500, is tracked with no error-code
            // check.
            timber.log.Timber.d(errorResponseString);
            AnalyticsRegistry.forest.trackEventDeferred(
                new AnalyticsEvent(
                    "mobileapp_api_error",
                    analyticsProperties
                )
            );
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // isSuccessful covers 200 to 299, so every other status, including 3xx, goes to
        // logApiError.
        if (!response.isSuccessful()) {
            try {
                logApiError(request, response);
            } catch (Exception e) {
                timber.log.Timber.e(e, "Error occurred while logging API error event");
            }
        }
        return response;
    }
}
