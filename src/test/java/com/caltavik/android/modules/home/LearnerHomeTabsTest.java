package com.caltavik.android.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.modules.dashboard.DashboardFragment;
import com.caltavik.android.modules.dashboard.DashboardHomeFragment;
import com.caltavik.android.modules.performance.PerformanceFragment;
import com.caltavik.android.modules.performance.overview.PerformanceOverviewFragment;
import com.caltavik.android.modules.profile.view.ProfileFragment;
import com.caltavik.android.modules.series.SeriesHomeFragment;
import com.caltavik.android.reviewer.ReviewerScreens;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * The learner home: a logged-in learner first sees her unread announcement, then the series tab
 * (no landing page chosen). The bottom navigation holds the five learner tabs, and tapping a tab
 * shows its screen and title: Home shows the dashboard, Performance its overview.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class})
public class LearnerHomeTabsTest {

    @Test
    public void theBottomNavigationSwitchesTheLearnerTabs() {
        // The server starts first: its certificate is trusted from the first connection the app's client makes.
        StubServer server = TestServer.get();
        new AppGraph(RuntimeEnvironment.getApplication()).logIn(server, "ana@learn.test", "learner123");
        // The announcement's sender and text.
        JsonObject announcement = null;
        for (JsonElement e : server.store().array("notifications")) {
            if ("n-2".equals(e.getAsJsonObject().get("id").getAsString())) {
                announcement = e.getAsJsonObject();
            }
        }
        JsonElement customData = announcement.get("customData");
        announcement.addProperty("customData", "{\"announcementFrom\":\"Learn Test\",\"announcementBody\":\"<p>Release notes</p>\"}");
        try {
            theHomeAfterTheAnnouncement();
        } finally {
            announcement.add("customData", customData);
        }
    }

    private void theHomeAfterTheAnnouncement() {
        LearnerHomeActivity activity = Robolectric.buildActivity(LearnerHomeActivity.class).setup().get();
        NavController navController = activity.getNavHostController();
        // Ana's unread announcement ("New release notes") opens over the home; she closes it.
        AppGraph.waitFor(() -> navController.getCurrentDestination().getId() == R.id.announcementNotificationDialog);
        navController.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();

        BottomNavigationView tabs = activity.getBottomNavigation();
        assertEquals(5, tabs.getMenu().size());
        assertEquals(R.id.actionDashboard, tabs.getMenu().getItem(0).getItemId());
        assertEquals(R.id.actionProfile, tabs.getMenu().getItem(4).getItemId());
        assertEquals(R.id.actionSeries, navController.getCurrentDestination().getId());
        assertTrue(shownFragment(activity) instanceof SeriesHomeFragment);
        // The series tab's toolbar offers search and notifications.
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.menuSearch).isVisible());
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.menuNotification).isVisible());

        tabs.setSelectedItemId(R.id.actionProfile);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.actionProfile, navController.getCurrentDestination().getId());
        assertTrue(shownFragment(activity) instanceof ProfileFragment);
        assertEquals(activity.getString(R.string.nav_title_profile), String.valueOf(activity.getSupportActionBar().getTitle()));
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.menuSearch).isVisible());

        // The Home tab hosts the native dashboard (the company's default view type).
        tabs.setSelectedItemId(R.id.actionDashboard);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.actionDashboard, navController.getCurrentDestination().getId());
        Fragment home = shownFragment(activity);
        assertTrue(home instanceof DashboardHomeFragment);
        // Its tab reads "Home".
        assertNotNull(ReviewerScreens.find(tabs, "Home"));
        // The dashboard's type waits for the learner's profile, read from the database.
        AppGraph.waitFor(() -> home.getChildFragmentManager().findFragmentById(R.id.dashboardContainer) instanceof DashboardFragment);

        // The Performance tab opens on its overview page.
        tabs.setSelectedItemId(R.id.actionPerformance);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.actionPerformance, navController.getCurrentDestination().getId());
        Fragment performance = shownFragment(activity);
        assertTrue(performance instanceof PerformanceFragment);
        assertTrue(performance.getChildFragmentManager().getFragments().get(0) instanceof PerformanceOverviewFragment);
    }

    /** With Call AI on for her company, the toolbar's Call AI opens the company site's Call AI page. */
    @Test
    public void callAiOpensTheCompanysPage() {
        StubServer server = TestServer.get();
        server.store().company().addProperty("callAIEnabledInLS", true);
        try {
            LearnerHomeActivity activity = LearnerHomeScreens.logIn().get();
            assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.callAI).isVisible());
            shadowOf(activity).clickMenuItem(R.id.callAI);
            NavController navController = activity.getNavHostController();
            AppGraph.waitFor(() -> navController.getCurrentDestination().getId() == R.id.inAppWebviewFragment);
            assertEquals("https://" + server.url() + "/mapi/v24/load_module?tabType=CALL_AI",
                    navController.getCurrentBackStackEntry().getArguments().getString("url"));
        } finally {
            server.store().company().remove("callAIEnabledInLS");
        }
    }

    private static Fragment shownFragment(LearnerHomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
