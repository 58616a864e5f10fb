/*
 * Plays the whole reset flow once, on a 1080×1920 pixel screen (360×640 dp at xxhdpi, three pixels
 * per dp). It adds a user with a unique e-mail to the server's store and registers a reset code
 * for that address. It points the Branch shadow at a reset link that carries that address and
 * code, then opens the app through the splash. Next it starts LoginActivity with the splash's
 * intent and submits a new password on the reset screen. The test ends once the matching account
 * is stored and the server's user record holds the new password. The finally block tears down the
 * activity and takes the user back out of the store.
 */
package com.caltavik.android.login.resetpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.databinding.ResetPasswordFragmentBinding;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.login.LoginActivity;
import com.caltavik.android.login.password.ResetPasswordFragment;
import com.caltavik.android.splash.ShadowBranch;
import com.caltavik.android.splash.SplashLinksTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/**
 * Reset password from the e-mailed link: the splash screen checks the link's code with the server and
 * opens the reset screen, whose new password signs the user in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowBranch.class})
public class ResetPasswordFromLinkTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theMailedLinkSetsANewPassword() throws Exception {
        StubServer server = AppScreens.server();
        // A user of this test's own and the code of the mail (new on each run: a code is used once);
        // the row goes when the test ends.
        String run = Long.toString(System.nanoTime());
        String email = "rosa-" + run + "@learn.test";
        JsonElement rosa = JsonParser.parseString("{\"id\":\"u-reset-1\",\"name\":\"Rosa Reset\",\"email\":\"" + email
                + "\",\"password\":\"old-pass\",\"pic\":\"\",\"company_score\":0,\"kscore\":0,"
                + "\"roles\":[\"LEARNER\"],\"state\":\"ACTIVE\",\"profile\":{},\"managers\":{}}");
        // The store holds this very JsonElement, so the password check further down reads the
        // server's changes, and the removal in finally finds the same object.
        server.store().array("users").add(rosa);
        // Left null until the activity is built, so the finally block only tears down an activity
        // that exists.
        ActivityController<LoginActivity> login = null;
        try {
            server.store().verificationCodes.put("reset-" + run, email);
            // The link's e-mail and verification code match the ones just registered, so the
            // server accepts the code when the splash checks it.
            ShadowBranch.link = new JSONObject().put("+clicked_branch_link", true).put("mail_type", "reset_password")
                    .put("learning_site", server.url()).put("email", email).put("verification_code", "reset-" + run);

            Intent next = SplashLinksTest.openFromLink();
            // Without this extra in the splash's intent, LoginActivity would not open the reset
            // page.
            assertTrue(next.getBooleanExtra("com.caltavik:ARGS:LoginActivity:RESET_PASSWORD_PAGE", false));
            login = Robolectric.buildActivity(LoginActivity.class, next).setup();
            ResetPasswordFragmentBinding reset = AppScreens.waitForScreen(login.get(), ResetPasswordFragment.class).getBinding();
            AppScreens.screenshot(reset.getRoot(), "login-reset");
            reset.edtPassword.setText("Learner#2024");
            reset.edtConfPassword.setText("Learner#2024");
            // The test submits the two matching passwords with closeButton.
            reset.closeButton.performClick();

            // A stored account for u-reset-1 shows that the new password signed the user in.
            AppScreens.waitUntil(() -> {
                LearnerAccount account = AppScreens.storedAccount();
                return account != null && account.getLearnerId().equals("u-reset-1");
            });
            assertEquals("Learner#2024", rosa.getAsJsonObject().get("password").getAsString());
        } finally {
            if (login != null) {
                // Takes the activity through pause, stop and destroy, in that order, so it doesn't
                // outlive the test.
                login.pause().stop().destroy();
            }
            server.store().array("users").remove(rosa);
        }
    }
}
