package com.caltavik.felix.datasource.repository.reviewer.caoching

import com.caltavik.felix.core.data.Result
import com.caltavik.felix.core.network.NetworkResponse
import com.caltavik.felix.datasource.dto.entity.summary.reviewer.ReviewerSessionSummaryDto
import com.caltavik.felix.datasource.responses.CurrentSessionResponse
import com.caltavik.felix.format
import kotlinx.serialization.json.JsonElement

/**
 * A felix REST answer as a Result: its value on success, its failure otherwise.
 */
internal fun <T> NetworkResponse<T>.toResult(): Result<T> {
    val failure = `exceptionOrNull$felix_release`()
    return if (failure != null) Result.failure(failure) else Result.success(`getOrNull$felix_release`() as T)
}

/**
 * The reviewer session summaries of a session answer ({"response": {"object": {"reviewerSessions": ...}}}).
 */
internal fun sessionSummaries(json: JsonElement): NetworkResponse<List<ReviewerSessionSummaryDto>> =
    NetworkResponse.success(
        format.decodeFromJsonElement(CurrentSessionResponse.serializer(), json).parse().reviewerSessionSummary.toList()
    )
