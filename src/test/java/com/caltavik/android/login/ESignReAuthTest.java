package com.caltavik.android.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.databinding.AccountPasswordBinding2;
import com.caltavik.android.login.password.AccountPasswordFragment;
import com.caltavik.android.vos.entity.ESignVo;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.AppGraph;
import server.StubServer;

/**
 * E-signing a module asks the signed-in learner to log in again: the login screen opens on the
 * password, whose re-authentication challenge signs the module's transaction; the screen closes with OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRootBeer.class)
public class ESignReAuthTest {

    @Test
    public void thePasswordSignsTheModule() {
        StubServer server = AppScreens.server();
        Application app = RuntimeEnvironment.getApplication();
        AppScreens.online();
        new AppGraph(app).logIn(server, "ana@learn.test", "learner123");
        AccountManager.get(app).addAccountExplicitly(new Account("ana@learn.test", app.getString(R.string.account_type)), null, null);
        app.getSharedPreferences("CALTAVIK_PREF", 0).edit().putString("Pref:com.caltavik.USER_TYPE", "learner")
                .putBoolean("Pref:com.caltavik.PREF_KEY_IS_MIGRATION_REQUIRED", false).putString("login_type", "CALTAVIK").commit();
        // The module's e-sign sheet has opened a transaction for Ana.
        server.store().eSignTransactions.put("tx-ana", "u-learner-1");
        ESignVo eSign = new ESignVo("tx-ana", "m-1", 1, 0, "Safety basics", "COURSE", "s-1", "Onboarding", "Ana Learner", "");
        // Ana is in the app (the splash screen loads her account and opens her home) when she signs.
        AppScreens.openApp(null);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)
                .putExtra("isLoginForESign", true).putExtra("eSignVo", eSign)).setup().get();
        AccountPasswordBinding2 password = AppScreens.waitForScreen(login, AccountPasswordFragment.class)
                .getBinding().passwordLayoutContainer;
        password.passwordInput.setText("learner123");
        password.toggleButton.performClick();

        AppScreens.waitUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("Ana Learner", server.store().eSignatures.get("tx-ana"));
    }
}
