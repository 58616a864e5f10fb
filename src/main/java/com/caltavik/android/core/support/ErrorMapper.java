/*
 * Turns a Throwable from network or app code into an ErrorResponse that carries an error code, a
 * message and UserState.UNKNOWN. toErrorResponse first removes one plain RuntimeException wrapper,
 * then picks a branch by exception type. HTTP failures go to httpExceptionToResponse, which
 * prefers the server's own error body and falls back to a status-code table. getInstance gives a
 * shared instance built with a default Gson, while ErrorMapperFactory builds instances around an
 * injected Gson.
 */
package com.caltavik.android.core.support;

import com.caltavik.android.core.beans.UserState;
import com.caltavik.android.core.beans.error.ErrorCodes;
import com.caltavik.android.core.beans.error.ErrorResponse;
import com.caltavik.android.core.exception.CoreException;
import com.caltavik.android.core.exception.MessageException;
import com.caltavik.android.core.exception.SyncException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public final class ErrorMapper {

    public static final Companion Companion = new Companion(null);

    private final Gson gson;

    public ErrorMapper(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    public static final ErrorMapper getInstance() {
        return INSTANCE;
    }

    /**
     * Only an exact RuntimeException with a cause is unwrapped, and only one level deep. A
     * RuntimeException wrapping an UnknownHostException maps as UNABLE_TO_REACH_SERVER, but an
     * IllegalStateException wrapper, or a second wrapper, is kept as it is.
     */
    private Throwable unwrapThrowable(Throwable throwable) {
        return (!Intrinsics.areEqual(throwable.getClass(), RuntimeException.class) || throwable.getCause() == null) ? throwable : throwable.getCause();
    }

    public final ErrorResponse toErrorResponse(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Throwable throwable2 = unwrapThrowable(throwable);
        if (throwable2 instanceof HttpException) {
            return httpExceptionToResponse((HttpException) throwable2);
        }
        // CoreException keeps its own code and message. SyncException below already carries a full
        // ErrorResponse, so that response is returned unchanged.
        if (throwable2 instanceof CoreException) {
            CoreException coreException = (CoreException) throwable2;
            return new ErrorResponse(coreException.getErrorCode(), coreException.getErrorMessage(), UserState.UNKNOWN);
        }
        if (throwable2 instanceof SyncException) {
            return ((SyncException) throwable2).getErrorResponse();
        }
        // Connection-type failures are tested before the IOException branch because
        // UnknownHostException, SocketException (and so ConnectException) and
        // SocketTimeoutException are IOExceptions too. Reversing the order would report them as
        // INTERNAL_SERVER_ERROR with "IO Exception".
        if (!(throwable2 instanceof UnknownHostException) && !(throwable2 instanceof SocketException) && !(throwable2 instanceof ConnectException) && !(throwable2 instanceof SocketTimeoutException) && !(throwable2 instanceof TimeoutException)) {
            if (throwable2 instanceof MessageException) {
                return new ErrorResponse(ErrorCodes.NO_INTERNET, "", UserState.UNKNOWN);
            }
            if (throwable2 instanceof IOException) {
                return new ErrorResponse(ErrorCodes.INTERNAL_SERVER_ERROR, "IO Exception", UserState.UNKNOWN);
            }
            // Anything unmatched, including runtime errors that are not IO failures, becomes
            // INTERNAL_SERVER_ERROR with an empty message.
            return new ErrorResponse(ErrorCodes.INTERNAL_SERVER_ERROR, "", UserState.UNKNOWN);
        }
        return new ErrorResponse(ErrorCodes.UNABLE_TO_REACH_SERVER, "", UserState.UNKNOWN);
    }

    public final ErrorResponse httpExceptionToResponse(HttpException httpException) {
        try {
            Intrinsics.checkNotNullParameter(httpException, "httpException");
            ErrorResponse bodyString = null;
            Response response = httpException.response();
            if (response != null) {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    MediaType errorFormat = errorBody.contentType();
                    // An HTML error body, for example Content-Type text/html, is not parsed. A 502
                    // with such a body yields INTERNAL_SERVER_ERROR with the text "Unexpected
                    // error from server with error code 502 message " followed by the HTTP status
                    // message.
                    if (Intrinsics.areEqual(errorFormat != null ? errorFormat.subtype() : null, "html")) {
                        bodyString = new ErrorResponse(ErrorCodes.INTERNAL_SERVER_ERROR, "Unexpected error from server with error code " + httpException.code() + " message " + httpException.message(), UserState.UNKNOWN);
                        Timber.d(String.valueOf(bodyString));
                    } else {
                        // A body that is not JSON (plain text, a proxy's page) yields none, so the
                        // code switch below decides.
                        try {
                            // string() reads the whole body. An empty body makes Gson return null,
                            // which also leads to the code switch.
                            bodyString = this.gson.fromJson(errorBody.string(), ErrorResponse.class);
                        } catch (JsonParseException notJson) {
                            bodyString = null;
                        }
                    }
                }
            }
            // A parsed body wins over the status code, so a 404 whose JSON body parses is returned
            // as the server described it, whatever its fields hold.
            if (bodyString != null) {
                return bodyString;
            }
            // Example: 401 or 407 give LEARNER_NOT_AUTHORISED, and 523 gives
            // UNABLE_TO_REACH_SERVER. Any code not listed, such as 500, builds the same message
            // text as the HTML branch.
            switch (httpException.code()) {
                case 400:
                case 405:
                    return new ErrorResponse(ErrorCodes.INVALID_REQUEST, "", UserState.UNKNOWN);
                case 401:
                case 407:
                    return new ErrorResponse(ErrorCodes.LEARNER_NOT_AUTHORISED, "", UserState.UNKNOWN);
                case 403:
                    return new ErrorResponse(ErrorCodes.ACCESS_DENIED, "", UserState.UNKNOWN);
                case 404:
                    return new ErrorResponse(ErrorCodes.RESOURCE_NOT_FOUND, "", UserState.UNKNOWN);
                case 523:
                    return new ErrorResponse(ErrorCodes.UNABLE_TO_REACH_SERVER, "", UserState.UNKNOWN);
                default:
                    return new ErrorResponse(ErrorCodes.INTERNAL_SERVER_ERROR, "Unexpected error from server with error code " + httpException.code() + " message " + httpException.message(), UserState.UNKNOWN);
            }
        } catch (Throwable thrown) {
            // Every other failure reaches the caller unchanged; none is turned into an ErrorResponse.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same shared instance as the static getInstance. It uses a plain Gson, so
         * adapters registered on an injected Gson do not apply to it.
         */
        public final ErrorMapper getInstance() {
            return ErrorMapper.getInstance();
        }
    }

    private static final ErrorMapper INSTANCE = new ErrorMapper(new Gson());

}
