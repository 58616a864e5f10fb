/*
 * Runs an Apollo query, takes the first response its flow emits, and turns the outcome into a
 * NetworkResponse. GraphQL errors become an INTERNAL_SERVER_ERROR failure, a response without
 * errors goes to the caller's mapper, and any thrown exception is converted with
 * toNetworkException. Both failure paths log under the GQLApi tag.
 */
package com.caltavik.felix.core.network

import com.caltavik.felix.beans.error.ErrorCodes
import com.caltavik.felix.beans.error.NetworkException
import com.caltavik.felix.beans.error.toNetworkException
import com.caltavik.felix.core.logging.Logger

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toFlow
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

/**
 * Extension function for executing queries which also rebuilds the error
 *
 * @param mapper : suspended function which takes the query data and converts it to a
 * NetworkResponse<T>
 */

suspend inline fun <D : Operation.Data, V : Operation.Variables, T> ApolloClient.executeQuery(
    query: Query<D, D, V>,
    crossinline mapper: suspend (data: D?) -> NetworkResponse<T>
): NetworkResponse<T> = coroutineScope {
    try {
        // first() suspends for one emission and stops collecting after it.
        val response = this@executeQuery.query(query).toFlow().first()
        if (response.hasErrors()) {
            // For example, errors "a" and "b" give the message "a, b".
            val failureMessage = response.errors?.joinToString { it.message }
            val errorMessage = response.errors?.map { it.message }
            Logger.e("GQLApi", "has errors: " + response.errors + errorMessage)
            // Map errors to a failure response
            NetworkResponse.failure(
                NetworkException(
                    ErrorCodes.INTERNAL_SERVER_ERROR,
                    failureMessage,
                    null,
                    IllegalArgumentException("error fetching data from gql server")
                )
            )
        } else {
            Logger.i("GQLApi", "successfully loaded data from gql server")
            // response.data may be null, and the mapper receives it unchanged.
            mapper(response.data)
        }

    } catch (e: Exception) {
        // Exceptions thrown by the mapper are also caught here.
        Logger.e("GQLApi", e.message ?: "")
        NetworkResponse.failure(e.toNetworkException())
    }
}
