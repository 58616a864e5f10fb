package com.caltavik.android.core.support;

import com.caltavik.android.core.beans.ApiResponse;
import com.caltavik.android.core.beans.error.ErrorResponse;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ApiResponseKt {
    /**
     * Success wraps the body as it is. Error always carries an IllegalStateException, and carries
     * an ErrorResponse only when an error body exists and parses as one.
     */
    public static final <T> ApiResponse<T> toApiResponse(Response<T> response, Gson gson) {
        Intrinsics.checkNotNullParameter(response, "$this$getApiResponse");
        Intrinsics.checkNotNullParameter(gson, "gson");
        if (response.isSuccessful()) {
            return new ApiResponse.Success<>(response.body());
        }
        ResponseBody errorBody = response.errorBody();
        return new ApiResponse.Error(new IllegalStateException("Api Failed"), errorBody != null ? parseError(errorBody, gson) : null);
    }

    /**
     * A body that is not JSON (plain text, a proxy's page) or is empty yields no ErrorResponse, so
     * toApiResponse still returns an Error. Failures reading the body are rethrown unchanged.
     */
    public static final ErrorResponse parseError(ResponseBody $this$getError, Gson gson) {
        try {
            Intrinsics.checkNotNullParameter($this$getError, "$this$getError");
            Intrinsics.checkNotNullParameter(gson, "gson");
            String errorBodyString = $this$getError.string();
            try {
                return gson.fromJson(errorBodyString, ErrorResponse.class);
            } catch (JsonParseException notJson) {
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
