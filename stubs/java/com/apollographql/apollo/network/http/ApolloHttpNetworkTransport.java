// Stand-in for ApolloHttpNetworkTransport of apollo-runtime-kotlin, which no registry serves.
// Written from the app's use (FelixGQLClient: server URL, fixed headers, other arguments left at
// their defaults). It posts the operation's JSON body (query, variables, operationName, as
// apollo-api composes it) with those headers over okhttp, and parses the answer with the
// operation's own apollo-api parser.
package com.apollographql.apollo.network.http;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class ApolloHttpNetworkTransport {
    private static final MediaType JSON = MediaType.get("application/json");

    private final String serverUrl;
    private final Headers headers;
    private final OkHttpClient httpClient;

    /**
     * The Kotlin constructor with default arguments as Java calls it. Bit 2 of defaults leaves the
     * method at POST (the only one used), bits 3 and 4 leave okhttp's own connect and read timeouts.
     */
    public ApolloHttpNetworkTransport(String serverUrl, Map<String, String> headers, Object httpMethod,
            long connectTimeoutMillis, long readTimeoutMillis, int defaults, DefaultConstructorMarker marker) {
        this.serverUrl = serverUrl;
        this.headers = Headers.of(headers);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if ((defaults & 8) == 0) {
            builder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS);
        }
        if ((defaults & 16) == 0) {
            builder.readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS);
        }
        this.httpClient = builder.build();
    }

    /** Sends the operation and parses the body; an HTTP error status is thrown as an IOException. */
    public <T> Response<T> execute(Operation<?, T, ?> operation) throws IOException {
        Request request = new Request.Builder()
                .url(serverUrl)
                .headers(headers)
                .post(RequestBody.create(operation.composeRequestBody(), JSON))
                .build();
        try (okhttp3.Response response = httpClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + serverUrl);
            }
            return operation.parse(response.body().source());
        }
    }
}
