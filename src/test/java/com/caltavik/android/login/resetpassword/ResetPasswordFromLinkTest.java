package com.caltavik.android.login.resetpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.beans.responses.login.LoginResponse;
import com.caltavik.android.deeplink.ResponseBranch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;
import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * Reset password from the e-mailed link: the forgot-password request mails a code, the reset screen
 * sets the new password with it and signs the user in; the new password then logs in, the old one no more.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordFromLinkTest {

    @Test
    public void theMailedCodeSetsANewPassword() {
        StubServer server = TestServer.get();
        AppGraph graph = new AppGraph(RuntimeEnvironment.getApplication());
        graph.loginRepository.fetchCompanySettings(server.url(), true).blockingGet();
        // A user of this test's own (new on each run: the mailed code is used once), so that the
        // changed password touches no other test; the row goes when the test ends.
        String email = "rosa-" + System.nanoTime() + "@learn.test";
        com.google.gson.JsonElement rosa = com.google.gson.JsonParser.parseString("{\"id\":\"u-reset-1\","
                + "\"name\":\"Rosa Reset\",\"email\":\"" + email + "\",\"password\":\"old-pass\",\"pic\":\"\","
                + "\"company_score\":0,\"kscore\":0,"
                + "\"roles\":[\"LEARNER\"],\"state\":\"ACTIVE\",\"profile\":{},\"managers\":{}}");
        server.store().array("users").add(rosa);
        try {
            resetWithTheMailedCode(server, graph, email);
        } finally {
            server.store().array("users").remove(rosa);
        }
    }

    private void resetWithTheMailedCode(StubServer server, AppGraph graph, String email) {
        graph.loginRepository.requestPasswordReset(email).blockingGet();
        String code = null;
        for (Map.Entry<String, String> mailed : server.store().verificationCodes.entrySet()) {
            if (mailed.getValue().equals(email)) {
                code = mailed.getKey();
            }
        }
        // The link's data, as the splash screen reads it.
        ResponseBranch link = graph.gson.fromJson("{\"learning_site\":\"" + server.url()
                + "\",\"verification_code\":\"" + code + "\",\"email\":\"" + email + "\"}", ResponseBranch.class);

        ResetPasswordFragmentViewModel reset = new ResetPasswordFragmentViewModel(
                new SavedStateHandle(Collections.singletonMap("Intent:com.caltavik.BRANCH_RESPONSE", link)),
                graph.loginRepository);
        List<LoginResponse> signedIn = new ArrayList<>();
        reset.getResetResult().subscribe(signedIn::add);
        List<Object> errors = new ArrayList<>();
        reset.getErrorRelay().subscribe(errors::add);
        reset.getPassword().set("Learner#2024");
        reset.getConfirmPassword().set("Learner#2024");
        reset.onPasswordTextChanged("Learner#2024");
        reset.triggerSubmit();
        AppGraph.waitFor(() -> !signedIn.isEmpty() || !errors.isEmpty());
        assertEquals(Collections.emptyList(), errors);
        assertEquals("u-reset-1", signedIn.get(0).getLearnerAccount().getLearnerId());

        AppGraph.offMain(() -> graph.loginRepository.loginWithEmail(email, "Learner#2024", "1.8.0").blockingGet());
        try {
            AppGraph.offMain(() -> graph.loginRepository.loginWithEmail(email, "old-pass", "1.8.0").blockingGet());
            fail("the old password still logs in");
        } catch (AssertionError e) {
            assertEquals(401, ((HttpException) e.getCause().getCause()).code());
        }
    }
}
