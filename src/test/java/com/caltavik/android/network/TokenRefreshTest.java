package com.caltavik.android.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.caltavik.android.database.entities.user.AuthParams;
import com.caltavik.android.database.entities.user.LearnerAccount;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * The token refresh interceptor against the replacement server: an access token about to expire is
 * renewed through refresh_tokens before the call, and a refused refresh logs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {
    private StubServer server;
    private AppGraph graph;
    private LearnerAccount account;

    @Before
    public void loggedIn() {
        server = TestServer.get();
        graph = new AppGraph(RuntimeEnvironment.getApplication());
        account = graph.logIn(server, "ana@learn.test", "learner123");
    }

    /** Stores the account's tokens with the access token expired and the given refresh token. */
    private void expireAccessToken(String refreshToken) {
        AuthParams p = account.getAuthParams();
        AppGraph.offMain(() -> {
            graph.learnerLocalDataSource.saveAuthParams(new AuthParams(p.getDeviceId(), p.getAccessToken(),
                    System.currentTimeMillis() / 1000 - 10, refreshToken, p.getRefreshTokenExpiry(),
                    p.getDeviceVersion(), p.getAppVersion(), p.getSessionKey()));
            return null;
        });
    }

    private retrofit2.Response<?> fetchSeries() {
        return AppGraph.offMain(() -> graph.syncApi.fetchSeries(server.url(), "0", "25", "ACCESSIBLE").execute());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedBeforeTheCall() {
        expireAccessToken(account.getAuthParams().getRefreshToken());
        assertEquals(200, fetchSeries().code());
        AuthParams renewed = AppGraph.offMain(graph.learnerLocalDataSource::getLearnerAccount).getAuthParams();
        assertNotEquals(account.getAuthParams().getAccessToken(), renewed.getAccessToken());
        assertEquals("u-learner-1", server.store().userOfAccessToken(renewed.getAccessToken()));
    }

    @Test
    public void aRefusedRefreshLogsTheUserOut() {
        expireAccessToken("unknown-refresh-token");
        // The interceptor answers the call with its own 401.
        assertEquals(401, fetchSeries().code());
        assertEquals("LOGOUT", AppGraph.offMain(graph.learnerLocalDataSource::getLearnerAccount).getAccountState().getCurrent());
    }

    /** An error whose body is not JSON, such as a proxy's plain-text 502, maps by its code. */
    @Test
    public void aPlainTextErrorBodyMapsByItsCode() {
        retrofit2.HttpException badGateway = new retrofit2.HttpException(retrofit2.Response.error(502,
                okhttp3.ResponseBody.create(okhttp3.MediaType.get("text/plain"), "Bad Gateway")));
        assertEquals(com.caltavik.android.core.beans.error.ErrorCodes.INTERNAL_SERVER_ERROR,
                new com.caltavik.android.core.support.ErrorMapper(new com.google.gson.Gson()).toErrorResponse(badGateway).getErrorCode());
    }
}
