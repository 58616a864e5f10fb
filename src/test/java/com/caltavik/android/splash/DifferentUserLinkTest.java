/*
 * Starts the splash screen for a signed-in learner with a link that carries a different user's
 * access token. Setup logs the learner in on the stub server, records her device token on the
 * server, adds her account to AccountManager and writes her role and a cleared migration flag into
 * CALTAVIK_PREF. It then hands the shadowed link service a link whose token comes from logging the
 * reviewer in directly, starts SplashActivity with a VIEW intent and waits for the fragment tagged
 * "Popup". One test reads the popup's message and finds the learner still stored; the other taps
 * its right-hand button and checks the next screen, the removed account, role and device token,
 * and the reviewer's stored login.
 */
package com.caltavik.android.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.login.LoginActivity;
import com.caltavik.android.login.ShadowFirebaseInstanceId;
import com.splunk.android.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.AppGraph;
import server.StubServer;

/**
 * A signed-in learner opens a link that carries another user's token: the splash screen asks
 * first; logging out wipes the learner's data and account, and the link's user is signed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowBranch.class, ShadowFirebaseInstanceId.class})
public class DifferentUserLinkTest {
    private StubServer server;
    private Application app;
    private SplashActivity splash;

    @Before
    public void anaIsSignedInAndOpensRitasLink() throws Exception {
        // AppScreens.online makes the app see a network before the login and the splash start run.
        server = AppScreens.server();
        app = RuntimeEnvironment.getApplication();
        AppScreens.online();
        new AppGraph(app).logIn(server, "ana@learn.test", "learner123");
        // The second test expects logout to remove this entry from the server's store.
        server.store().deviceTokens.put(ShadowFirebaseInstanceId.TOKEN, "robolectric-device"); // as Ana's login registered it
        // The account type comes from resources, the same type the second test counts after
        // logout, where zero accounts are expected.
        AccountManager.get(app).addAccountExplicitly(new Account("ana@learn.test", app.getString(R.string.account_type)), null, null);
        // commit writes synchronously, so the role and the migration flag are stored before the
        // splash activity starts and reads them.
        app.getSharedPreferences("CALTAVIK_PREF", 0).edit()
                .putString("Pref:com.caltavik.USER_TYPE", "learner")
                .putBoolean("Pref:com.caltavik.PREF_KEY_IS_MIGRATION_REQUIRED", false)
                .commit();
        // The token belongs to a session the reviewer holds elsewhere, fetched by a direct login
        // call; domain tells the app which server to use.
        ShadowBranch.link = new JSONObject().put("+clicked_branch_link", true)
                .put("access_token", SplashLinksTest.sessionOfAnotherApp(server, "rita@learn.test", "reviewer123").getString("accessToken"))
                .put("domain", server.url());
        // setup takes the activity through create, start and resume, which triggers the shadowed
        // link session.
        splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.learn.test/open"))).setup().get();
        // The popup is added asynchronously, so each test begins only once it is attached; the
        // tests also wait for its view, since popup() can be attached before its view exists.
        AppScreens.waitUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("Popup") != null);
    }

    private BaseFormBottomFragment popup() {
        return (BaseFormBottomFragment) splash.getSupportFragmentManager().findFragmentByTag("Popup");
    }

    @Test
    public void theLinkOfAnotherUserAsksFirst() {
        AppScreens.waitUntil(() -> popup().getView() != null);
        android.widget.TextView message = popup().getView().findViewById(R.id.descriptionTv);
        assertEquals(app.getString(R.string.message_different_branch_credentials), message.getText().toString());
        // Showing the question alone changes nothing: the stored account is still the learner's.
        assertEquals("u-learner-1", AppScreens.storedAccount().getLearnerId());
    }

    @Test
    public void logOutWipesTheUserAndSignsInTheLinksUser() {
        AppScreens.waitUntil(() -> popup().getView() != null);
        // The right-hand text button is the choice that logs out and goes on with the link.
        popup().getBinding().rightTextView.performClick();

        Intent next = AppScreens.nextActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen opens straight on its first-run setup page for the newly signed-in
        // user.
        assertTrue(next.getBooleanExtra("com.caltavik:ARGS:LoginActivity:OPEN_SET_UP_PAGE", false));
        // Ana's account, role and data are gone; Rita's login is stored in their place.
        assertEquals(0, AccountManager.get(app).getAccountsByType(app.getString(R.string.account_type)).length);
        SharedPreferences preferences = app.getSharedPreferences("CALTAVIK_PREF", 0);
        assertFalse(preferences.contains("Pref:com.caltavik.USER_TYPE"));
        // The stored account now carries the reviewer's id, u-reviewer-1, in place of u-learner-1.
        assertEquals("u-reviewer-1", AppScreens.storedAccount().getLearnerId());
        // The logout deregistered the device's push token.
        assertFalse(server.store().deviceTokens.containsKey(ShadowFirebaseInstanceId.TOKEN));
    }
}
