/*
 * Builds an Apollo GraphQL client for one endpoint whose HTTP transport is given the caller's
 * identity and region as fixed headers, and keeps those values for callers to read. All six
 * constructor arguments must be non-null. The headers are fixed at construction, so a new session
 * key needs a new instance.
 */
package com.caltavik.felix.core.network;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FelixGQLClient {
    private final com.apollographql.apollo.ApolloClient apolloClient;
    private final String cname;
    private final String orgId;
    private final String region;
    private final String sessionKey;
    private final String userId;

    public FelixGQLClient(String endpoint, String userId, String cname, String orgId, String sessionKey, String region) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(cname, "cname");
        Intrinsics.checkNotNullParameter(orgId, "orgId");
        Intrinsics.checkNotNullParameter(sessionKey, "sessionKey");
        Intrinsics.checkNotNullParameter(region, "region");
        this.userId = userId;
        this.cname = cname;
        this.orgId = orgId;
        this.sessionKey = sessionKey;
        this.region = region;
        // Region goes out twice, as a cookie and as a header: region "eu" gives cookie "mtr=eu"
        // and header mtr "eu". The trailing 28 is the default-argument mask (4+8+16), leaving the
        // three arguments after the header map at their defaults.
        com.apollographql.apollo.network.http.ApolloHttpNetworkTransport httpNetworkTransport = new com.apollographql.apollo.network.http.ApolloHttpNetworkTransport(endpoint, MapsKt.mapOf(TuplesKt.to("Accept", "application/json"), TuplesKt.to("Content-Type", "application/json"), TuplesKt.to("user_id", userId), TuplesKt.to("company_id", cname), TuplesKt.to("org_id", orgId), TuplesKt.to("x-token", sessionKey), TuplesKt.to("cookie", "mtr=" + region), TuplesKt.to("mtr", region)), null, 0L, 0L, 28, null);
        // Mask 30 (2+4+8+16) leaves every argument but the transport at its default.
        this.apolloClient = new com.apollographql.apollo.ApolloClient(httpNetworkTransport, null, null, null, null, 30, null);
    }

    public static void getApolloClient$annotations() {
    }

    public final com.apollographql.apollo.ApolloClient getApolloClient() {
        return this.apolloClient;
    }

    public final String getCname() {
        return this.cname;
    }

    public final String getOrgId() {
        return this.orgId;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getSessionKey() {
        return this.sessionKey;
    }

    public final String getUserId() {
        return this.userId;
    }
}
