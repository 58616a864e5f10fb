package com.caltavik.android.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.login.LoginActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/**
 * The app opened from a link (the splash screen, against the replacement server): an e-mailed
 * invite activates the account, and a link carrying another app's token logs its user in; both
 * then open the login screen's first-run setup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowBranch.class})
public class SplashLinksTest {

    @Test
    public void anInviteLinkActivatesTheAccount() throws Exception {
        StubServer server = AppScreens.server();
        // An invited user of this test's own, and the code of the invite mail (new on each run: a
        // code is used once); the row goes when the test ends.
        String run = Long.toString(System.nanoTime());
        JsonElement olga = JsonParser.parseString("{\"id\":\"u-invited-link\",\"name\":\"Olga Invited\","
                + "\"email\":\"olga-" + run + "@learn.test\",\"password\":\"\",\"pic\":\"\",\"company_score\":0,\"kscore\":0,"
                + "\"roles\":[\"LEARNER\"],\"state\":\"INVITED\",\"profile\":{},\"managers\":{}}");
        server.store().array("users").add(olga);
        try {
            server.store().verificationCodes.put("invite-olga-" + run, "olga-" + run + "@learn.test");
            ShadowBranch.link = new JSONObject().put("+clicked_branch_link", true).put("mail_type", "activation")
                    .put("learning_site", server.url()).put("email", "olga-" + run + "@learn.test")
                    .put("verification_code", "invite-olga-" + run);

            Intent next = openFromLink();

            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra("com.caltavik:ARGS:LoginActivity:OPEN_SET_UP_PAGE", false));
            assertEquals("u-invited-link", AppScreens.storedAccount().getLearnerId());
            assertEquals("ACTIVE", olga.getAsJsonObject().get("state").getAsString());
        } finally {
            server.store().array("users").remove(olga);
        }
    }

    @Test
    public void aLinkWithATokenLogsItsUserIn() throws Exception {
        StubServer server = AppScreens.server();
        ShadowBranch.link = new JSONObject().put("+clicked_branch_link", true)
                .put("access_token", sessionOfAnotherApp(server, "ana@learn.test", "learner123").getString("accessToken"))
                .put("domain", server.url());

        Intent next = openFromLink();

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("com.caltavik:ARGS:LoginActivity:OPEN_SET_UP_PAGE", false));
        LearnerAccount account = AppScreens.storedAccount();
        assertEquals("u-learner-1", account.getLearnerId());
        assertEquals("u-learner-1", server.store().userOfAccessToken(account.getAuthParams().getAccessToken()));
    }

    /** Starts the app from the launcher activity with a link, and returns the screen it opens. */
    public static Intent openFromLink() {
        return AppScreens.openApp(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.learn.test/open")));
    }

    /** A session (its auth params) the user holds in another app of the platform, whose token the link carries. */
    public static JSONObject sessionOfAnotherApp(StubServer server, String email, String password) throws Exception {
        RequestBody body = RequestBody.create(new JSONObject().put("email", email).put("password", password).toString(),
                MediaType.get("application/json"));
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url("https://" + server.url() + "/mapi/v24/login").post(body).build()).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("authparams");
        }
    }
}
