/*
 * Supplies access credentials, user, org and device identifiers, region, domain and API version,
 * and offers a token refresh hook.
 */
package com.caltavik.felix;

public interface FelixConfigProvider {
    String getAccessToken();

    int getApiVersion();

    String getCname();

    String getDeviceId();

    String getDomain();

    String getOrgId();

    String getRegion();

    String getSessionKey();

    String getUserAgent();

    String getUserId();

    void refreshToken();
}
