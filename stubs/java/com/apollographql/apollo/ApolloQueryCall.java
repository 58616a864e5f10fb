// Part of the apollo-runtime-kotlin stand-in (see ApolloClient): one query, sent when executed.
package com.apollographql.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.network.http.ApolloHttpNetworkTransport;

import java.io.IOException;

public final class ApolloQueryCall<T> {
    private final ApolloHttpNetworkTransport networkTransport;
    private final Operation<?, T, ?> operation;

    ApolloQueryCall(ApolloHttpNetworkTransport networkTransport, Operation<?, T, ?> operation) {
        this.networkTransport = networkTransport;
        this.operation = operation;
    }

    /** Posts the query and returns the parsed response; blocks on the network. */
    public Response<T> execute() throws IOException {
        return networkTransport.execute(operation);
    }
}
