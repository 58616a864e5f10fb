/*
 * Extracts the filter list from a leaderboard filter response so the response stream can be mapped
 * straight to filters with RxJava `map`.
 */
package com.caltavik.android.datasource.modules.leaderboard.repository

import com.caltavik.android.beans.responses.leaderboard.LeaderboardFilterResponse
import com.caltavik.android.vos.leaderboard.LeaderboardFilter
import io.reactivex.functions.Function

object FilterListMapper : Function<LeaderboardFilterResponse, List<LeaderboardFilter>> {
    override fun apply(t: LeaderboardFilterResponse): List<LeaderboardFilter> {
        return t.filters
    }
}
