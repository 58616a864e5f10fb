/*
 * Turns a wrapped availability lookup into a plain flag saying whether check-in is open.
 */
package com.caltavik.android.modules.entity.details.ilt;

import com.caltavik.android.beans.responses.IltAvailabilityResponse;
import com.caltavik.android.core.beans.Result;

import io.reactivex.functions.Function;

final class AvailabilityMapper<T, R> implements Function<Result<IltAvailabilityResponse>, Boolean> {
    public static final AvailabilityMapper INSTANCE = new AvailabilityMapper();

    @Override
    public final Boolean apply(Result<IltAvailabilityResponse> result) {
        // A null response maps to false, so the stream emits false instead of failing on the
        // missing value.
        IltAvailabilityResponse iltAvailabilityResponse = result.getOrNull();
        return iltAvailabilityResponse == null ? false : iltAvailabilityResponse.isCheckInAvailable();
    }
}
