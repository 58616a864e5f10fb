package com.caltavik.android.core.support;

import com.caltavik.android.core.beans.ApiResponse;
import com.caltavik.android.core.beans.error.ErrorResponse;

import m.e.c.Gson;

import s.g0.d.Intrinsics;

import u.ResponseBody;

import x.Response;

public final class ApiResponseKt {
    /**
     * Success wraps the body as it is. Error always carries an IllegalStateException, and carries
     * an ErrorResponse only when an error body exists.
     */
    public static final <T> ApiResponse toApiResponse(Response<T> response, Gson gson) {
        Intrinsics.g(response, "$this$getApiResponse");
        Intrinsics.g(gson, "gson");
        if (response.e()) {
            return new ApiResponse.Success<>(response.a());
        }
        ResponseBody errorBody = response.d();
        return new ApiResponse.Error(new IllegalStateException("Api Failed"), errorBody != null ? parseError(errorBody, gson) : null);
    }

    /**
     * Conversion failures are rethrown unchanged, so toApiResponse throws instead of returning an
     * Error.
     */
    public static final ErrorResponse parseError(ResponseBody $this$getError, Gson gson) {
        try {
            Intrinsics.g($this$getError, "$this$getError");
            Intrinsics.g(gson, "gson");
            Object fromJson = gson.k($this$getError.k(), ErrorResponse.class);
            Intrinsics.f(fromJson, "gson.fromJson(errorRespo…rrorResponse::class.java)");
            return (ErrorResponse) fromJson;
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
