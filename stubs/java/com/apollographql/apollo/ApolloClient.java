// Stand-in for ApolloClient of apollo-runtime-kotlin (Apollo 2's multiplatform runtime), which no
// registry serves. Written from the app's use: FelixGQLClient builds it over an
// ApolloHttpNetworkTransport, and executeQuery runs query(query).toFlow(). The transport does the
// work with okhttp and apollo-api's own request composer and response parser.
package com.apollographql.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.network.http.ApolloHttpNetworkTransport;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApolloClient {
    private final ApolloHttpNetworkTransport networkTransport;

    /**
     * The Kotlin constructor with default arguments as Java calls it: only the network transport is
     * used; the subscription transport, scalar adapters, interceptors and execution context stay at
     * their defaults (none, apollo-api's default adapters, none, empty).
     */
    public ApolloClient(ApolloHttpNetworkTransport networkTransport, Object subscriptionNetworkTransport,
            Object scalarTypeAdapters, Object interceptors, Object executionContext, int defaults,
            DefaultConstructorMarker marker) {
        this.networkTransport = networkTransport;
    }

    /** A call that runs the query once, when its flow is collected. */
    public <D extends Operation.Data, V extends Operation.Variables> ApolloQueryCall<D> query(Query<D, D, V> query) {
        return new ApolloQueryCall<>(networkTransport, query);
    }
}
