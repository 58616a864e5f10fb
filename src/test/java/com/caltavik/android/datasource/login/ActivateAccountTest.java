package com.caltavik.android.datasource.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.caltavik.android.beans.responses.login.LoginResponse;
import com.caltavik.android.core.beans.error.ErrorCodes;
import com.caltavik.android.exceptions.ExceptionExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/** Activate an invited account from the e-mailed link: it logs the user in once; the used link is refused. */
@RunWith(RobolectricTestRunner.class)
public class ActivateAccountTest {

    @Test
    public void theInviteLinkActivatesOnce() {
        StubServer server = TestServer.get();
        AppGraph graph = new AppGraph(RuntimeEnvironment.getApplication());
        // The invite mail's code, as the platform's admin side sends it (new on each run: a code is
        // used once); Ivan is invited again when the test ends.
        String code = "invite-ivan-" + System.nanoTime();
        server.store().verificationCodes.put(code, "ivan@learn.test");
        try {
            LoginResponse login = AppGraph.offMain(() -> graph.loginRepository
                    .activateAccount(server.url(), "ivan@learn.test", code, "1.8.0").blockingGet());
            assertEquals("u-invited-1", login.getLearnerAccount().getLearnerId());
            assertEquals("u-invited-1", AppGraph.offMain(graph.learnerLocalDataSource::getLearnerAccount).getLearnerId());

            try {
                AppGraph.offMain(() -> graph.loginRepository
                        .activateAccount(server.url(), "ivan@learn.test", code, "1.8.0").blockingGet());
                fail("a used link activated again");
            } catch (AssertionError e) {
                assertEquals(ErrorCodes.ACTIVATION_LINK_ALREADY_USED,
                        ExceptionExtKt.toErrorResponse(e.getCause().getCause()).getErrorCode());
            }
        } finally {
            server.store().user("u-invited-1").addProperty("state", "INVITED");
        }
    }
}
