/*
 * Exposes a reviewer's learners and search hits as flows, wrapping each list emitted by the local
 * getLearners and getResult functions in Result.success. The mapping never creates a failure
 * result itself. Both search overloads log the query and then delegate to getResult.
 */
package com.caltavik.felix.datasource.repository

import com.caltavik.felix.beans.enity.ModuleLearners
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.core.data.Result
import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.database.search.ReviewerEntitySearch
import com.caltavik.felix.datasource.local.getLearners
import com.caltavik.felix.datasource.local.getResult
import com.caltavik.felix.reviewer.models.search.ReviewerSearchRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ReviewerSearchRepository {

    /**
     * Each learner list emitted for this reviewer becomes one success result.
     */
    fun getAllLearner(reviewerId: String): Flow<Result<List<ModuleLearners>>> {
        return getLearners(reviewerId)
            .map { Result.success(it) }
    }

    fun getSearchResults(
        request: ReviewerSearchRequest,
    ): Flow<Result<List<ReviewerEntitySearch>>> {
        Logger.i("ReviewerSearchRepository", "search query initiating $request")
        // The request's userIds fill getResult's userIds argument, so this overload filters
        // learners the same way the explicit one does.
        return getResult(
            reviewerId = request.reviewerId,
            searchString = request.searchString,
            userIds = request.userIds,
            entityTypes = request.entityTypes,
        ).map {
            Result.success(it)
        }
    }

    /**
     * Without explicit arguments, an empty learner list is passed and the entity types are the
     * coaching types followed by the mission types.
     */
    fun getSearchResults(
        reviewerId: String,
        searchString: String,
        learnerIds: List<String> = emptyList(),
        entityTypes: List<EntityType> = EntityType.coachings() + EntityType.missions()
    ): Flow<Result<List<ReviewerEntitySearch>>> {
        Logger.i("ReviewerSearchRepository", "search query initiating $searchString | $entityTypes | $learnerIds")
        return getResult(reviewerId, searchString, learnerIds, entityTypes).map {
            Result.success(it)
        }
    }

}
