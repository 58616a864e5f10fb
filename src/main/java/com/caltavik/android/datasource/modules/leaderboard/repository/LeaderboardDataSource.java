/*
 * Declares the leaderboard operations shared by the local and combined sources.
 * CombinedLeaderboardDataSource holds its local and remote sides behind this single type and
 * routes each call to one of them.
 */
package com.caltavik.android.datasource.modules.leaderboard.repository;

import com.caltavik.android.beans.responses.leaderboard.ChangeOptStatusResponse;
import com.caltavik.android.beans.responses.leaderboard.GetOptedStatusResponse;
import com.caltavik.android.beans.responses.login.AggLeaderBoardSettings;
import com.caltavik.android.core.beans.ApiResponse;
import com.caltavik.android.database.enums.OptedState;
import com.caltavik.android.datasource.modules.leaderboard.LeaderboardSettings;
import com.caltavik.android.vos.leaderboard.LeaderboardFilter;
import com.caltavik.android.vos.leaderboard.LeaderboardViewRequestVo;
import com.caltavik.android.vos.leaderboard.SectionalRanking;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface LeaderboardDataSource {

    Observable<List<SectionalRanking>> getSectionalRankings(String entityId);

    /**
     * Used by CombinedLeaderboardDataSource as the fetch whose success triggers
     * saveLeaderboardSettings.
     */
    Single<LeaderboardSettings> getLeaderboardSettings(String entityId);

    /**
     * Returns nothing, so a caller learns the save is done only when the call returns.
     */
    void saveLeaderboardSettings(LeaderboardSettings settings);

    Single<AggLeaderBoardSettings> getAggLeaderboardSettings(String entityId);

    Observable<GetOptedStatusResponse> getOptedStatus();

    /**
     * The combined source calls this on its local side with the state the server returned, to keep
     * the stored copy in step.
     */
    Observable<ChangeOptStatusResponse> updateOptedStatus(OptedState optedState);

    /**
     * Returns an ApiResponse directly rather than a reactive type, so callers get no stream or
     * scheduler control from it.
     */
    ApiResponse fetchLeaderboardView(LeaderboardViewRequestVo request);

    Observable<List<LeaderboardFilter>> getLeaderboardFilters(String entityId);
}
