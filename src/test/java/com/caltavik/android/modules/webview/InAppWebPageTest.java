/*
 * Logs in through AppGraph, launches the learner home activity, sends its nav host to the profile
 * and clicks the help desk row. It then inspects the web view's shadow for the loaded URL and
 * headers. The screen on show is the nav host's primary navigation fragment, polled until it is of
 * the expected type and has a view. The activity controller is kept in a field so the after-hook
 * can pause and stop it when the test ends.
 */
package com.caltavik.android.modules.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.profile.view.ProfileFragment;
import com.splunk.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * The in-app web page: the learner taps the help desk row of her profile; the app's navigation opens
 * the in-app web view, which loads the company's help desk page with her session.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppWebPageTest {

    private ActivityController<LearnerHomeActivity> screen;

    @After
    public void stopTheScreen() {
        // screen stays null if the test fails before setup assigns it, so the hook checks first.
        if (screen != null) {
            screen.pause().stop();
        }
    }

    @Test
    public void theHelpdeskRowOpensTheInAppWebPage() {
        StubServer server = TestServer.get();
        new AppGraph(RuntimeEnvironment.getApplication()).logIn(server, "ana@learn.test", "learner123");
        screen = Robolectric.buildActivity(LearnerHomeActivity.class).setup();
        NavHostFragment host = (NavHostFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        host.getNavController().navigate(R.id.actionProfile);
        // The test waits until the profile is primary and has a view before it uses the profile's
        // binding.
        AppGraph.waitFor(() -> shown(host) instanceof ProfileFragment && shown(host).getView() != null);

        ((ProfileFragment) shown(host)).getBinding().faqHelpView.performClick();

        AppGraph.waitFor(() -> shown(host) instanceof InAppWebviewFragment && shown(host).getView() != null);
        ShadowWebView webView = shadowOf(((InAppWebviewFragment) shown(host)).getBinding().webView);
        // Each poll advances the main looper by 100 ms so delayed posts run, until the web view
        // has loaded a URL.
        AppGraph.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return webView.getLastLoadedUrl() != null;
        });
        assertEquals("https://" + server.url() + "/mapi/v24/show_helpdesk", webView.getLastLoadedUrl());
        // Only the prefix carrying the user id is checked, not the token after the colon.
        assertTrue(webView.getLastAdditionalHttpHeaders().get("Authorization").startsWith("Bearer u-learner-1:"));
    }

    private static Fragment shown(NavHostFragment host) {
        // The nav host's child manager marks the current destination's fragment as its primary
        // navigation fragment.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
