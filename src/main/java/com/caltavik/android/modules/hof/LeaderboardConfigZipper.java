/*
 * Serves as the zip function in HOFViewModel.loadLeaderboard, combining the two leaderboard
 * settings results with the stored entity id into one LeaderboardConfig.
 */
package com.caltavik.android.modules.hof;

import com.caltavik.android.beans.responses.login.AggLeaderBoardSettings;
import com.caltavik.android.datasource.modules.leaderboard.LeaderboardConfig;
import com.caltavik.android.datasource.modules.leaderboard.LeaderboardSettings;

public final class LeaderboardConfigZipper<T1, T2, R> implements io.reactivex.functions.BiFunction {
    final String entityId;

    @Override
    public final Object apply(Object settings, Object aggOptStatus) {
        // The casts depend on zip order: the first source must emit LeaderboardSettings and the
        // second AggLeaderBoardSettings.
        return new LeaderboardConfig(this.entityId, (LeaderboardSettings) settings, (AggLeaderBoardSettings) aggOptStatus);
    }

    public LeaderboardConfigZipper(String entityId) {
        this.entityId = entityId;
    }
}
