/*
 * Wraps one Ktor HttpClient that is set up once when this object is built. Its setup adds kotlinx
 * JSON serialization, a user agent, OAuth handling driven by the caller's token and region
 * lambdas, Android header logging, and status-based response checks. Callers use httpClient
 * directly; domain and apiVersion are only stored here for them.
 */
package com.caltavik.felix.core.network

import com.caltavik.felix.core.auth.OAuthFeature
import io.ktor.client.HttpClient
import io.ktor.client.features.ClientRequestException
import io.ktor.client.features.HttpResponseValidator
import io.ktor.client.features.RedirectResponseException
import io.ktor.client.features.ServerResponseException
import io.ktor.client.features.UserAgent
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.ANDROID
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging

class FelixHttpClient(
    getUserAgent: () -> String,
    getAccessToken: suspend () -> String,
    refreshToken: suspend () -> Unit,
    val domain: String,
    val apiVersion: Int,
    getRegion: suspend () -> String
) {
    val httpClient = HttpClient(ClientEngineKt.getEngine()) {

        install(JsonFeature) { serializer = KotlinxSerializer() }

        // getUserAgent is called once when the client is built, so a later change in its result
        // does not reach requests from this client.
        install(UserAgent) { agent = getUserAgent.invoke() }

        install(OAuthFeature.Feature) {
            getToken = getAccessToken
            this.refreshToken = refreshToken
            this.getRegion = getRegion
        }

        install(Logging) {
            logger = Logger.ANDROID
            level = LogLevel.HEADERS
        }

        HttpResponseValidator {
            handleResponseException { cause ->
                if (cause is ClientRequestException) {
                    cause.response
                }
            }

            // Status codes in 300..599 become typed exceptions, e.g. 404 throws
            // ClientRequestException; anything else, such as 204, passes through unchanged.
            validateResponse { response ->
                when (response.status.value) {
                    in 300..399 -> throw RedirectResponseException(response,"")
                    in 400..499 -> throw ClientRequestException(response, "")
                    in 500..599 -> throw ServerResponseException(response, "")
                }
            }
        }
    }
}
