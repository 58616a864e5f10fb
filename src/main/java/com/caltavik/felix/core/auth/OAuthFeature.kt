/*
 * Prepare turns a Config block into an OAuthFeature holding three suspend lambdas, and install
 * wires them into the client. A State-phase interceptor writes the auth and region headers on each
 * request. An HttpSend interceptor then inspects each reply and resends the request on 401.
 */
package com.caltavik.felix.core.auth

import io.ktor.client.HttpClient
import io.ktor.client.features.HttpClientFeature
import io.ktor.client.features.HttpSend
import io.ktor.client.features.feature
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.util.AttributeKey

/**
 * Signs every felix request with the current token (Authorization: Bearer userId:deviceId:token)
 * and the stored region (cookie mtr=<region> and the mtr header). A 401 reply makes it refresh
 * the token once and send the request again with the new one.
 */
class OAuthFeature(
    private val getToken: suspend () -> String,
    private val refreshToken: suspend () -> Unit,
    private val getRegion: suspend () -> String
) {

    /**
     * Fields left unassigned keep stub lambdas; prepare copies whatever the install block assigns.
     */
    class Config {
        var getToken: suspend () -> String = { "" }
        var refreshToken: suspend () -> Unit = {}
        var getRegion: suspend () -> String = { "" }
    }

    companion object Feature : HttpClientFeature<Config, OAuthFeature> {
        override val key: AttributeKey<OAuthFeature> = AttributeKey("OAuthFeature")

        override fun prepare(block: Config.() -> Unit): OAuthFeature {
            val config = Config().apply(block)
            return OAuthFeature(config.getToken, config.refreshToken, config.getRegion)
        }

        override fun install(feature: OAuthFeature, scope: HttpClient) {
            // Runs in the request pipeline before sending, so the headers reach the retried
            // request too.
            scope.requestPipeline.intercept(HttpRequestPipeline.State) {
                context.headers[HttpHeaders.Authorization] = "Bearer ${feature.getToken()}"
                val region = feature.getRegion()
                if (region.isNotEmpty()) {
                    context.headers[HttpHeaders.Cookie] = "mtr=$region"
                    context.headers["mtr"] = region
                }
            }
            // If HttpSend is not installed, feature returns null and no 401 handling is
            // registered.
            scope.feature(HttpSend)?.intercept { call, request ->
                if (call.response.status != HttpStatusCode.Unauthorized) {
                    call
                } else {
                    // Refresh completes before getToken is read again, so the resent request
                    // carries the refreshed token.
                    feature.refreshToken()
                    request.headers[HttpHeaders.Authorization] = "Bearer ${feature.getToken()}"
                    execute(request)
                }
            }
        }
    }
}
