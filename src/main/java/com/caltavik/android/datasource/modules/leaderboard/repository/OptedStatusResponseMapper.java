/*
 * Ignores the ChangeOptStatusResponse it receives and returns the GetOptedStatusResponse captured
 * when it was built. This lets a stream go on with an earlier value after a step that produced a
 * different one.
 */
package com.caltavik.android.datasource.modules.leaderboard.repository;

import com.caltavik.android.beans.responses.leaderboard.ChangeOptStatusResponse;
import com.caltavik.android.beans.responses.leaderboard.GetOptedStatusResponse;

import io.reactivex.functions.Function;

final class OptedStatusResponseMapper<T, R> implements Function<ChangeOptStatusResponse, GetOptedStatusResponse> {
    OptedStatusResponseMapper(GetOptedStatusResponse response) {
        this.response = response;
    }

    @Override
    public final GetOptedStatusResponse apply(ChangeOptStatusResponse it) {
        // The input is discarded, and every call returns the same captured object.
        return response;
    }

    final GetOptedStatusResponse response;
}
