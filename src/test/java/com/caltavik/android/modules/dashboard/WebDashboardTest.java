/*
 * Checks that a learner whose stored profile carries landingPageSettings with view NEW gets the
 * web dashboard on the Home tab. The test edits the stub server's user row, logs in through
 * AppGraph, then builds the learner home, closes the announcement dialog, selects the dashboard
 * tab and waits for DashboardWebViewFragment in the dashboard container. It reaches the web view
 * holder through the application component by reflection and reads the Robolectric shadow of its
 * web view for the loaded URL and headers. The finally block removes the settings so the edited
 * row does not stay in the store after the test.
 */
package com.caltavik.android.modules.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.caltavik.android.MTApplication;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import javax.inject.Provider;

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
 * The web dashboard: a learner whose company gives her the new dashboard (landingPageSettings view
 * NEW) finds it on the Home tab, its web view loading the company's dashboard page with her session.
 */
@RunWith(RobolectricTestRunner.class)
public class WebDashboardTest {

    private ActivityController<LearnerHomeActivity> screen;

    @After
    public void stopTheScreen() {
        if (screen != null) {
            screen.pause().stop();
        }
    }

    @Test
    public void theNewDashboardLoadsInTheWebView() throws Exception {
        StubServer server = TestServer.get();
        JsonObject ana = server.store().user("u-learner-1");
        JsonObject settings = new JsonObject();
        settings.addProperty("view", "NEW");
        settings.addProperty("allowLearnersToSwitch", false);
        // The row is edited before login, so the profile fetched at login already carries the NEW
        // view.
        ana.add("landingPageSettings", settings);
        // Her settings stay the server's while the home runs: the home fetches her profile again.
        try {
            new AppGraph(RuntimeEnvironment.getApplication()).logIn(server, "ana@learn.test", "learner123");
            theHomeTabShowsTheWebDashboard(server);
        } finally {
            ana.remove("landingPageSettings");
        }
    }

    private void theHomeTabShowsTheWebDashboard(StubServer server) throws Exception {
        screen = Robolectric.buildActivity(LearnerHomeActivity.class).setup();
        LearnerHomeActivity activity = screen.get();
        NavController navController = activity.getNavHostController();
        // The test expects the announcement dialog to open first; popping it returns to the home
        // destination before the tab is chosen.
        AppGraph.waitFor(() -> navController.getCurrentDestination().getId() == R.id.announcementNotificationDialog);
        navController.popBackStack();
        // Idling runs the queued navigation and fragment work, so the tab switch acts on the home
        // destination rather than the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        activity.getBottomNavigation().setSelectedItemId(R.id.actionDashboard);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Only the container's fragment type is awaited; the web view itself comes from the holder
        // below.
        AppGraph.waitFor(() -> home.getChildFragmentManager().findFragmentById(R.id.dashboardContainer) instanceof DashboardWebViewFragment);
        DashboardWebViewHolder holder = component((MTApplication) activity.getApplication(), "lastSeenTrackerProvider");
        ShadowWebView webView = shadowOf(holder.getOrCreateWebView(activity));
        // The URL is loaded after the fragment attaches, so the test polls until the shadow has
        // recorded one.
        AppGraph.waitFor(() -> webView.getLastLoadedUrl() != null);
        assertEquals("https://" + server.url() + "/mapi/v24/load_module?tabType=DASHBOARD", webView.getLastLoadedUrl());
        // Her session goes with it.
        assertTrue(webView.getLastAdditionalHttpHeaders().get("Authorization").startsWith("Bearer u-learner-1:"));
    }

    @SuppressWarnings("unchecked")
    private static <T> T component(MTApplication app, String provider) throws Exception {
        // Reads the generated component's private field of that name; if the field is renamed,
        // getDeclaredField throws NoSuchFieldException and the test fails.
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
