/*
 * Declares Retrofit calls for leaderboard rankings, settings, filters, content and the user's
 * opt-in status. Each method takes its full request URL as a String through @Url, so the caller
 * builds every endpoint. Most calls return RxJava Observable or Single streams; the content
 * request returns a Call that the caller must execute or enqueue itself.
 */
package com.caltavik.android.network;

import com.caltavik.android.beans.request.hof.LeaderboardContentRequest;
import com.caltavik.android.beans.request.hof.LeaderboardOptedStateRequest;
import com.caltavik.android.beans.responses.leaderboard.ChangeOptStatusResponse;
import com.caltavik.android.beans.responses.leaderboard.GetOptedStatusResponse;
import com.caltavik.android.beans.responses.leaderboard.LeaderboardContentResponse;
import com.caltavik.android.beans.responses.leaderboard.LeaderboardFilterResponse;
import com.caltavik.android.beans.responses.leaderboard.SectionalRankingResponse;
import com.caltavik.android.datasource.modules.leaderboard.LeaderboardSettings;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LeaderboardApi {
    /**
     * The String argument is the complete request URL, whatever its parameter name says.
     */
    @GET
    Observable<SectionalRankingResponse> getSectionalRanking(
            @Url String gzipCompressionEnabled
    );

    @GET
    Single<LeaderboardSettings> getLeaderboardSettings(
            @Url String leaderboardSettings
    );

    /**
     * Posts the requested opt-in state as the JSON body to the given URL.
     */
    @POST
    Observable<ChangeOptStatusResponse> changeOptStatus(@Url String changeOptStatus
            , @Body LeaderboardOptedStateRequest leaderboardOptedStateRequest
    );

    @GET
    Observable<LeaderboardFilterResponse> getLeaderboardFilters(@Url String leaderboardFilters);

    /**
     * Returns a Call rather than a stream, so nothing is sent until execute or enqueue is called
     * on it.
     */
    @POST
    Call<LeaderboardContentResponse> getLeaderboardContent(@Url String leaderboardContent
            , @Body LeaderboardContentRequest leaderboardContentRequest
    );

    @GET
    Observable<GetOptedStatusResponse> getOptedStatus(@Url String getOptedStatus);
}
