/*
 * Builds a paged GraphQL review query from filter lists and runs it through the Apollo client. The
 * decoded data goes to a caller-supplied callback, which turns it into the NetworkResponse
 * returned here. reviewerId appears only in the log line and is not part of the filter.
 */
package com.caltavik.felix.network.gqlApis

import com.caltavik.felix.coaching.queries.ListReviewQuery
import com.caltavik.felix.coaching.type.CoachingEntityState
import com.caltavik.felix.coaching.type.ReviewFilter
import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.core.network.NetworkResponse
import com.caltavik.felix.core.network.PageInfo
import com.caltavik.felix.core.network.executeQuery
import com.caltavik.felix.datasource.responses.CoachingGqlResponse
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input

suspend fun ApolloClient.fetchReviews(
  reviewerId: String,
  userIds: List<String>,
  sessionNos: List<Int>,
  coachingIds: List<String>,
  statuses: List<CoachingEntityState>,
  onResponse: suspend (ListReviewQuery.Data) -> NetworkResponse<CoachingGqlResponse>,
  pageInfo: PageInfo):NetworkResponse<CoachingGqlResponse> {

  // sessionNos become entityVersionList and coachingIds become coachingIdList; from and size are
  // passed as optional inputs taken from pageInfo.
  val reviewQuery = ListReviewQuery(
    reviewFilter = ReviewFilter(userIds = userIds, entityVersionList = sessionNos, coachingIdList = coachingIds, coachingStates = statuses),
    from =  Input.optional(pageInfo.from),
    size = Input.optional(pageInfo.size)
  )

  Logger.i("ListReviewsApi", "Fetching Reviews for reviewerId $reviewerId $pageInfo")
   // A null data value makes the !! throw a NullPointerException before the callback runs.
   return this.executeQuery(reviewQuery) { onResponse(it!!) }
}
