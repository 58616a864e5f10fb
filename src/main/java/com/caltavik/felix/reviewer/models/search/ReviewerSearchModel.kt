package com.caltavik.felix.reviewer.models.search

import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.core.data.Result
import com.caltavik.felix.database.search.ReviewerEntitySearch
import com.caltavik.felix.datasource.repository.ReviewerSearchRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The reviewer's search over the felix database. search sets the request; searchResult follows
 * the entities that match the latest request, and turns a failed query into a failure Result.
 */
class ReviewerSearchModel {

    private val request = MutableStateFlow<ReviewerSearchRequest?>(null)
    private val repository = ReviewerSearchRepository()

    val searchResult: Flow<Result<List<ReviewerEntitySearch>>> =
        request.filterNotNull().flatMapLatest { r ->
            repository.getSearchResults(r).catch { emit(Result.failure(it)) }
        }

    fun search(reviewerId: String, searchString: String, userIds: List<String>, entityTypes: List<EntityType>) {
        request.value = ReviewerSearchRequest(reviewerId, searchString, userIds, entityTypes)
    }
}
