/*
 * Serves leaderboard rows to the paging library by position, asking the repository for each window
 * by copying a start and count into the current request. The first load reorders the top three
 * rows as 2, 1, 3 and reports a total: the learner total for normal views, the returned row count
 * for relative views.
 */
package com.caltavik.android.modules.hof.leaderboard

import androidx.paging.PositionalDataSource
import com.caltavik.android.beans.responses.leaderboard.LeaderboardContentResponse
import com.caltavik.android.core.beans.ApiResponse
import com.caltavik.android.database.entities.leaderboard.LeaderBoardVo
import com.caltavik.android.datasource.modules.leaderboard.repository.LeaderboardDataSource as HofRepository
import com.caltavik.android.vos.leaderboard.LeaderboardViewRequestVo

class LeaderboardDataSource(private val hofRepository: HofRepository,
                            private var requestVo: LeaderboardViewRequestVo
) :  PositionalDataSource<LeaderBoardVo>() {
    /**
     * Only a Success whose data is a LeaderboardContentResponse reaches the callback.
     */
    override fun loadInitial(
        params: PositionalDataSource.LoadInitialParams,
        callback: PositionalDataSource.LoadInitialCallback<LeaderBoardVo>
    ) {
        val leaderboardResponse = hofRepository.fetchLeaderboardView(
            requestVo.copy(
                start = params.requestedStartPosition,
                count = params.requestedLoadSize
            )
        )
        if(leaderboardResponse is ApiResponse.Success) {
            (leaderboardResponse.data as? LeaderboardContentResponse)?.apply {
                mapBadgeToLeaderboard()

                val lbDetails = lbDetails.toMutableList()

                // Reorder the top three as rank 2, 1, 3
                val maxCount = 3
                if (lbDetails.size >= maxCount) {
                    val user1 = lbDetails[0]
                    val user2 = lbDetails[1]
                    val user3 = lbDetails[2]
                    // For ranks [1, 2, 3]: removing index 0 gives [2, 3], inserting user2 at 0
                    // gives [2, 2, 3], removing index 1 gives [2, 3], inserting user1 at 1 gives
                    // [2, 1, 3].
                    if (user1.rank == 1 && user2.rank == 2 && user3.rank == 3) {
                        lbDetails.removeAt(0)
                        lbDetails.add(0, user2)
                        lbDetails.removeAt(1)
                        lbDetails.add(1, user1)
                    }
                }

                // A relative view reports only its own rows, so paging has no later positions to
                // fill; an empty normal view throws NoSuchElementException, which the view model
                // shows as its empty state.
                val totalCount =
                    if (requestVo.isRelative)
                        lbDetails.size
                    else if (lbDetails.isEmpty())
                        throw NoSuchElementException()
                    else
                        totalLearners

                callback.onResult(
                    lbDetails.toList(),
                    if (requestVo.isRelative) 0 else params.requestedStartPosition,
                    totalCount
                )
            }
        }
    }

    override fun loadRange(
        params: PositionalDataSource.LoadRangeParams,
        callback: PositionalDataSource.LoadRangeCallback<LeaderBoardVo>
    ) {
        // Relative views are covered by the initial load alone, so range requests return without
        // fetching.
        if (requestVo.isRelative) return
        val leaderboardResponse = hofRepository.fetchLeaderboardView(
            requestVo.copy(
                start = params.startPosition,
                count = params.loadSize
            ))
        if(leaderboardResponse is ApiResponse.Success) {
            (leaderboardResponse.data as? LeaderboardContentResponse)?.apply {
                mapBadgeToLeaderboard()
                // Range pages keep server order; only the initial page gets the top-three reorder.
                callback.onResult(lbDetails)
            }
        }

    }
}
