/*
 * Builds leaderboard endpoint URLs from the signed-in user's company host, calls the leaderboard
 * API and turns responses into view objects through the mapper objects. Reads that derive the URL
 * from observeCompanyUrl start a fresh request whenever the host emits. getOptedStatus and
 * updateOptedStatus instead read the session's host and ids once, at call time.
 * fetchLeaderboardView runs its request synchronously on the calling thread and reports failure as
 * an ApiResponse.Error instead of throwing.
 */
package com.caltavik.android.datasource.modules.leaderboard.repository

import com.caltavik.android.UserSession
import com.caltavik.android.beans.request.hof.FilterRequestData
import com.caltavik.android.beans.request.hof.LeaderboardContentRequest
import com.caltavik.android.beans.request.hof.LeaderboardOptedStateRequest
import com.caltavik.android.beans.responses.leaderboard.ChangeOptStatusResponse
import com.caltavik.android.beans.responses.leaderboard.GetOptedStatusResponse
import com.caltavik.android.beans.responses.leaderboard.LeaderboardContentResponse
import com.caltavik.android.beans.responses.leaderboard.SectionalRankingResponse
import com.caltavik.android.beans.responses.login.AggLeaderBoardSettings
import com.caltavik.android.core.beans.ApiResponse
import com.caltavik.android.core.rx.toSingle
import com.caltavik.android.database.enums.OptedState
import com.caltavik.android.datasource.login.LoginDataSource
import com.caltavik.android.datasource.modules.leaderboard.LeaderboardSettings
import com.caltavik.android.network.LeaderboardApi
import com.caltavik.android.vos.leaderboard.LeaderboardFilter
import com.caltavik.android.vos.leaderboard.LeaderboardFiltersType
import com.caltavik.android.vos.leaderboard.LeaderboardViewRequestVo
import com.caltavik.android.vos.leaderboard.SectionalRanking
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.HttpException

class LeaderboardRepositoryImpl(
    private val leaderboardApi: LeaderboardApi,
    private val userContext: UserSession,
    private val loginDataSource: LoginDataSource
) : LeaderboardDataSource {

    /**
     * Each emitted host yields the aggregated-ranking URL. switchMap drops any in-flight request
     * for an earlier host, and the response is flattened into one SectionalRanking per section
     * key.
     */
    override fun getSectionalRankings(entityId: String): Observable<List<SectionalRanking>> {
        return userContext.observeCompanyUrl().map { companyUrl ->
            "https://$companyUrl/mapi/v24/entity/$entityId/leaderboard/aggregated"
        }.switchMap {
            leaderboardApi.getSectionalRanking(it).map(SectionalRankingMapper)
        }
    }

    /**
     * Uses the same per-entity URL pattern as the rankings call, but the result is a Single
     * carrying one settings value, so later host changes do not trigger a new request.
     */
    override fun getLeaderboardSettings(entityId: String): Single<LeaderboardSettings> {
        return userContext.observeCompanyUrl().map { companyUrl ->
            "https://$companyUrl/mapi/v24/entity/$entityId/settings"
        }.toSingle().flatMap {
            leaderboardApi.getLeaderboardSettings(it)
        }
    }

    override fun saveLeaderboardSettings(settings: LeaderboardSettings) {
        TODO("not implemented")
    }

    /**
     * entityId is not used here. Company settings are fetched for the current host and their
     * aggregated section is extracted, which fails when that section is null.
     */
    override fun getAggLeaderboardSettings(entityId: String): Single<AggLeaderBoardSettings> =
        loginDataSource.fetchCompanySettings(userContext.fetchCompanyUrl(), true)
            .map(AggSettingsMapper.INSTANCE)

    /**
     * The host, selected id and user id are read when this is called, and the two ids fill the
     * template's %s slots in that order.
     */
    override fun getOptedStatus(): Observable<GetOptedStatusResponse> =
        leaderboardApi.getOptedStatus(
            "https://${userContext.companyUrl}/${String.format(
                optedStateUrlTemplate,
                userContext.selectedId,
                userContext.userId
            )}"
        )


    /**
     * Sends the enum constant's name as the new state in the request body, to a URL built the same
     * way as in getOptedStatus.
     */
    override fun updateOptedStatus(optedState: OptedState): Observable<ChangeOptStatusResponse> {
        val request = LeaderboardOptedStateRequest(optedState.name)
        return leaderboardApi.changeOptStatus(
            "https://${userContext.companyUrl}/${String.format(
                optInUrlTemplate,
                userContext.selectedId,
                userContext.userId
            )}",
            request
        )
    }

    /**
     * Splits the request filters into two lists. Profile filters travel as full key/value/type
     * entries, and every other filter goes only by its short key. For example, filters
     * profile(dept=sales) and region give filterList [dept/sales/profile] and the key list
     * [region]. A hall-of-fame request then appends its own section entry.
     */
    @Suppress("IfExpressionBooleanSimplification")
    override fun fetchLeaderboardView(request: LeaderboardViewRequestVo): ApiResponse<LeaderboardContentResponse?> {
        val url =
            "https://${userContext.fetchCompanyUrl()}/mapi/v24/entity/${request.entityId}/leaderboard"
        val filterList = mutableListOf<FilterRequestData>()
        val filterKeyList = mutableListOf<String>()
        request.filters.map {
            if (it.filterType == LeaderboardFiltersType.profile)
                filterList.add(
                    FilterRequestData(
                        it.shortKey,
                        it.value,
                        it.filterType.name
                    )
                )
            else
                filterKeyList.add(it.shortKey)
        }

        if (request.isHallOfFame)
            filterList.add(
                FilterRequestData(
                    request.key,
                    request.value,
                    request.sectionType
                )
            )

        // The mode is "relative" or "top". An empty key list is sent as null rather than as an
        // empty list.
        val requestBody = LeaderboardContentRequest(
            request.count,
            request.start,
            if (request.isRelative) "relative" else "top",
            filterList,
            if (filterKeyList.isEmpty()) null else filterKeyList
        )
        // A non-2xx response becomes an Error wrapping HttpException, and any thrown exception,
        // such as a network failure, is caught as an Error. A successful call may still carry a
        // null body.
        return try {
            val response = leaderboardApi.getLeaderboardContent(url, requestBody).execute()
            if (response.isSuccessful)
                ApiResponse.Success(response.body())
            else ApiResponse.Error(HttpException(response))
        } catch (e: Exception) {
            ApiResponse.Error(e)
        }
    }

    /**
     * Follows host changes like getSectionalRankings does, replacing the in-flight request and
     * returning only the response's filter list.
     */
    override fun getLeaderboardFilters(entityId: String): Observable<List<LeaderboardFilter>> =
        userContext.observeCompanyUrl().map { companyUrl ->
            "https://$companyUrl/mapi/v24/entity/$entityId/leaderboardfilters"
        }.switchMap {
            leaderboardApi.getLeaderboardFilters(it).map(FilterListMapper)
        }

    /**
     * Relative paths joined after the host; each template takes the selected id, then the user id.
     */
    private var optInUrlTemplate =
        "mapi/v24/cname/%s/user/%s/leaderboard/optio"
    private var optedStateUrlTemplate =
        "mapi/v24/cname/%s/user/%s/leaderboard/getoptedstate"
}
