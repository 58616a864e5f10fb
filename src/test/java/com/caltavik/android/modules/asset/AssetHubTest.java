package com.caltavik.android.modules.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
 * The asset hub: a learner whose company has it turned on finds an Assets tab on her home, and
 * opening it loads the company's asset hub page with her session.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetHubTest {

    private ActivityController<LearnerHomeActivity> screen;

    @After
    public void stopTheScreen() {
        if (screen != null) {
            screen.pause().stop();
        }
    }

    @Test
    public void theAssetsTabLoadsTheAssetHubPage() throws Exception {
        StubServer server = TestServer.get();
        JsonObject company = server.store().company();
        company.addProperty("assetHubEnabled", true);
        try {
            new AppGraph(RuntimeEnvironment.getApplication()).logIn(server, "ana@learn.test", "learner123");
            screen = Robolectric.buildActivity(LearnerHomeActivity.class).setup();
            LearnerHomeActivity activity = screen.get();
            NavController navController = activity.getNavHostController();
            AppGraph.waitFor(() -> navController.getCurrentDestination().getId() == R.id.announcementNotificationDialog);
            navController.popBackStack();
            shadowOf(Looper.getMainLooper()).idle();

            assertNotNull(activity.getBottomNavigation().getMenu().findItem(R.id.actionAssetHubWebView));
            activity.getBottomNavigation().setSelectedItemId(R.id.actionAssetHubWebView);
            shadowOf(Looper.getMainLooper()).idle();

            AppGraph.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment() instanceof AssetHubWebViewFragment);
            AssetHubWebViewCaching holder = component((MTApplication) activity.getApplication(), "assetHubWebViewCachingProvider");
            ShadowWebView webView = shadowOf(holder.getOrCreateWebView(activity));
            AppGraph.waitFor(() -> webView.getLastLoadedUrl() != null);
            assertEquals("https://" + server.url() + "/mobile_landing_asset_dashboard#/", webView.getLastLoadedUrl());
            assertTrue(webView.getLastAdditionalHttpHeaders().get("Authorization").startsWith("Bearer u-learner-1:"));
        } finally {
            company.addProperty("assetHubEnabled", false);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T component(MTApplication app, String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
