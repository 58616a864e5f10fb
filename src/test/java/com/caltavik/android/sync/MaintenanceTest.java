/*
 * Logs a learner in on the stub server, adds her account and clears the migration flag, then adds
 * a maintenanceConfig window to the server's company data. AppScreens.openApp(null) yields the
 * intent the app's start produces; LearnerHomeActivity is built from it, and the test waits until
 * the navigation host's primary fragment is MaintenanceFragment. The finally block removes the
 * window and tears the activity down, so the store keeps no maintenance window after this test,
 * even when the wait fails.
 */
package com.caltavik.android.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.modules.fullscreen.MaintenanceFragment;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.AppGraph;
import server.StubServer;

/**
 * The server is under maintenance: the learner's home, opened from the app's start, gets 503 (APP_DOWN)
 * from its calls and opens the maintenance screen (the login screens' case is in LoginScreensTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRootBeer.class)
public class MaintenanceTest {

    @Test
    public void theLearnersHomeOpensTheMaintenanceScreen() {
        StubServer server = AppScreens.server();
        Application app = RuntimeEnvironment.getApplication();
        // Ana logged in before (her setup done) and the server went into maintenance since.
        AppGraph graph = new AppGraph(app);
        // Goes through AppGraph's login so the session is stored as after a real login, before the
        // app is opened.
        graph.logIn(server, "ana@learn.test", "learner123");
        AccountManager.get(app).addAccountExplicitly(new Account("ana@learn.test", app.getString(R.string.account_type)), null, null);
        // Set through the shared RxSharedPreferences so the app's start does not route to
        // migration.
        graph.rxSharedPreferences.getBoolean("Pref:com.caltavik.PREF_KEY_IS_MIGRATION_REQUIRED").set(false);
        JsonObject window = new JsonObject();
        // The window's bounds are epoch milliseconds; the test checks only that the maintenance
        // screen opens, not the times or the message.
        window.addProperty("startDate", 1767225600000L);
        window.addProperty("endDate", 1767232800000L);
        window.addProperty("message", "Back at noon");
        server.store().company().add("maintenanceConfig", window);
        // Stays null if opening or building fails, so the finally block tears down only an
        // activity that exists.
        ActivityController<LearnerHomeActivity> screen = null;
        try {
            Intent home = AppScreens.openApp(null);
            screen = Robolectric.buildActivity(LearnerHomeActivity.class, home).setup();
            NavHostFragment host = (NavHostFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
            // waitUntil polls, since the home screen's calls and the navigation to the maintenance
            // screen finish asynchronously.
            AppScreens.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MaintenanceFragment);
        } finally {
            server.store().company().remove("maintenanceConfig");
            if (screen != null) {
                // Takes the activity through pause, stop and destroy.
                screen.pause().stop().destroy();
            }
        }
    }
}
