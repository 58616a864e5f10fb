/*
 * Sets up the SDK's shared services from one configuration provider. The HTTP client gets lambdas,
 * so user agent, access token, token refresh and region are read from the provider on each use,
 * while domain and API version are read once. The GraphQL client gets its endpoint and user values
 * read once at construction. Property initializers run in declaration order before `init`, so both
 * clients exist when `init` creates the database and publishes all three into the global holders.
 */
package com.caltavik.felix

import com.caltavik.felix.core.database.Database
import com.caltavik.felix.core.database.DatabaseDriverFactory
import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.core.network.FelixGQLClient
import com.caltavik.felix.core.network.FelixHttpClient

class FelixSDK(
    databaseDriverFactory: DatabaseDriverFactory,
    felixConfigProvider: FelixConfigProvider,
) {
    /**
     * The token is the user id, device id and access token joined by colons, rebuilt on every
     * call.
     */
    private val api = FelixHttpClient(
        getUserAgent = {
            felixConfigProvider.getUserAgent()
        },
        getAccessToken = {
            "${felixConfigProvider.getUserId()}:${felixConfigProvider.getDeviceId()}:${felixConfigProvider.getAccessToken()}"
        },
        refreshToken = {
            felixConfigProvider.refreshToken()
        },
        domain = felixConfigProvider.getDomain(),
        apiVersion = felixConfigProvider.getApiVersion(),
        getRegion = {
            felixConfigProvider.getRegion()
        }

    )

    private val track = FelixConfigProviderKt.getTrack(felixConfigProvider)

    private val gql = FelixGQLClient(
        if (track == "prod")
            "https://coaching-gql.example/graphql"
        else
            "https://coaching-gql.${track}.example/graphql",
        felixConfigProvider.getUserId(),
        felixConfigProvider.getCname(),
        felixConfigProvider.getOrgId(),
        felixConfigProvider.getSessionKey(),
        felixConfigProvider.getRegion()
    )

    /**
     * Initializes the FELIX SDK: creates the database and registers it globally together with
     * the HTTP and GraphQL clients.
     *
     * @param databaseDriverFactory platform specific DatabaseDriver factory
     * @param felixConfigProvider user specific configuration object carrying the JWT parts and
     * other user specific information.
     */
    init {
        Logger.i("FelixSDK", "Initializing SDK Start")
        // The database is built before any global is set, so if its constructor throws, none of
        // the three holders are set; the error is logged and rethrown, failing construction.
        try {
            val db = Database(databaseDriverFactory)
            globalDatabase.set(db)
            globalFelixHttpClient.set(api)
            globalFelixGQLClient.set(gql)
        } catch (ex: Exception) {
            // A null exception message is logged as an empty string.
            Logger.e("FelixSDK", ex.message ?: "")
            throw ex
        }
        Logger.i("FelixSDK", "Initializing SDK Complete")
    }
}
