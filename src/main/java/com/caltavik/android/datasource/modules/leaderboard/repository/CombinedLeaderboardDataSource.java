/*
 * Pairs a remote and a local LeaderboardDataSource. Reads go to the remote source, and results
 * that carry state are copied into the local one. Settings are saved as a side effect of a
 * successful fetch. Opt status from the server is written locally before anything is emitted.
 * Rankings, AggLeaderBoardSettings, the view and the filters come only from the remote source.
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

public final class CombinedLeaderboardDataSource implements LeaderboardDataSource {
    @Override
    public Observable<List<SectionalRanking>> getSectionalRankings(String entityId) {
        return hofRemoteDataSource.getSectionalRankings(entityId);
    }

    @Override
    public Single<LeaderboardSettings> getLeaderboardSettings(String entityId) {
        // The save runs only on success, and the fetched value passes on unchanged. An error
        // reaches the subscriber without touching local storage.
        return hofRemoteDataSource.getLeaderboardSettings(entityId).doOnSuccess(it -> {
            saveLeaderboardSettings(it);
        });
    }

    @Override
    public void saveLeaderboardSettings(LeaderboardSettings settings) {
        hofLocalDataSource.saveLeaderboardSettings(settings);
    }

    @Override
    public Single<AggLeaderBoardSettings> getAggLeaderboardSettings(String entityId) {
        return hofRemoteDataSource.getAggLeaderboardSettings(entityId);
    }

    @Override
    public Observable<GetOptedStatusResponse> getOptedStatus() {
        // switchMap disposes the previous local update when the remote source emits again, so
        // downstream sees results only for the latest response.
        return hofRemoteDataSource.getOptedStatus().switchMap(response -> {
            // The local update yields a ChangeOptStatusResponse. OptedStatusResponseMapper swaps
            // it back for the remote GetOptedStatusResponse, so callers get the server's reply
            // only after the state has been stored.
            return hofLocalDataSource.updateOptedStatus(response.getOptedState()).map(new OptedStatusResponseMapper<>(response));
        });
    }

    @Override
    public Observable<ChangeOptStatusResponse> updateOptedStatus(OptedState optedState) {
        // Unlike getOptedStatus, this emits the local source's echo of the state the server
        // returned, not the remote response itself.
        return hofRemoteDataSource.updateOptedStatus(optedState).switchMap(response -> {
            return hofLocalDataSource.updateOptedStatus(response.getOptedState());
        });
    }

    @Override
    public ApiResponse fetchLeaderboardView(LeaderboardViewRequestVo request) {
        return hofRemoteDataSource.fetchLeaderboardView(request);
    }

    @Override
    public Observable<List<LeaderboardFilter>> getLeaderboardFilters(String entityId) {
        return hofRemoteDataSource.getLeaderboardFilters(entityId);
    }

    /**
     * Both fields are set once in the constructor, in local-then-remote order, which is the order
     * CombinedLeaderboardDataSourceFactory passes them.
     */
    private final LeaderboardDataSource hofLocalDataSource;
    private final LeaderboardDataSource hofRemoteDataSource;

    public CombinedLeaderboardDataSource(LeaderboardDataSource hofLocalDataSource, LeaderboardDataSource hofRemoteDataSource) {
        super();
        this.hofLocalDataSource = hofLocalDataSource;
        this.hofRemoteDataSource = hofRemoteDataSource;
    }
}
