/*
 * Paging factory that returns a new LeaderboardDataSource from this package on each create() call
 * and hands it the same repository and request. The paging library calls create() again after a
 * source is invalidated, so each new source gets identical inputs.
 */
package com.caltavik.android.modules.hof.leaderboard;

import androidx.paging.DataSource;

import com.caltavik.android.database.entities.leaderboard.LeaderBoardVo;
import com.caltavik.android.vos.leaderboard.LeaderboardViewRequestVo;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardDataSourceFactory
extends DataSource.Factory<Integer, LeaderBoardVo> {
    /**
     * Named in full because this package declares its own LeaderboardDataSource class.
     */
    private final com.caltavik.android.datasource.modules.leaderboard.repository.LeaderboardDataSource repository;
    private final LeaderboardViewRequestVo requestVo;

    @Override
    public DataSource<Integer, LeaderBoardVo> create() {
        return new LeaderboardDataSource(this.repository, this.requestVo);
    }

    public LeaderboardDataSourceFactory(com.caltavik.android.datasource.modules.leaderboard.repository.LeaderboardDataSource repository, LeaderboardViewRequestVo leaderboardViewRequestVo) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter((Object)leaderboardViewRequestVo, "leaderboardViewRequestVo");
        this.repository = repository;
        this.requestVo = leaderboardViewRequestVo;
    }
}
