/*
 * Turns the asset hub on in the server's company record and logs a learner in to the home screen.
 * It then selects the Assets tab and waits for the hub fragment to show. The web view comes from
 * the app's caching holder, and its shadow gives the URL and headers it loaded, which the test
 * checks. It then fetches that same URL with those headers over OkHttp to check the page content.
 * The company flag is put back in finally.
 */
package com.caltavik.android.modules.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.caltavik.android.MTApplication;
import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * The asset hub: a learner whose company has it turned on finds an Assets tab on her home; it
 * loads the company's asset hub page with her session, and the page lists the company's assets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class})
public class AssetHubTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theAssetsTabLoadsTheAssetHubPage() throws Exception {
        StubServer server = TestServer.get();
        JsonObject company = server.store().company();
        // The company JSON is changed in place, so the server reports the feature as on until the
        // finally block turns it off, whether the test passes or fails.
        company.addProperty("assetHubEnabled", true);
        try {
            LearnerHomeActivity activity = LearnerHomeScreens.logIn().get();
            // Selecting the item by id switches tabs as a tap would.
            activity.getBottomNavigation().setSelectedItemId(R.id.actionAssetHubWebView);
            AssetHubWebViewFragment hub = LearnerHomeScreens.waitForShown(activity, AssetHubWebViewFragment.class);

            AssetHubWebViewCaching holder = component((MTApplication) activity.getApplication(), "assetHubWebViewCachingProvider");
            // getOrCreateWebView is relied on to return the web view the fragment loaded, so its
            // shadow records that load.
            ShadowWebView webView = shadowOf(holder.getOrCreateWebView(activity));
            AppGraph.waitFor(() -> webView.getLastLoadedUrl() != null);
            // server.url() is a bare host, so the expected address adds the https scheme and the
            // landing path.
            assertEquals("https://" + server.url() + "/mobile_landing_asset_dashboard#/", webView.getLastLoadedUrl());
            Map<String, String> headers = webView.getLastAdditionalHttpHeaders();
            // The bearer token starts with the learner id and a colon.
            assertTrue(headers.get("Authorization").startsWith("Bearer u-learner-1:"));
            AppScreens.screenshot(hub.requireView(), "asset-hub");
            // The page the web view loads, with its headers.
            try (Response page = new OkHttpClient().newCall(new Request.Builder().url(webView.getLastLoadedUrl())
                    .headers(Headers.of(headers)).build()).execute()) {
                assertEquals(200, page.code());
                assertTrue(page.body().string().contains("Brand guide"));
            }
        } finally {
            company.addProperty("assetHubEnabled", false);
        }
    }

    // Reads the private Provider field with the given name from the app component's class, opens
    // it with setAccessible, and returns its get() result; a renamed field throws
    // NoSuchFieldException, and a wrong T fails with ClassCastException at the caller.
    @SuppressWarnings("unchecked")
    private static <T> T component(MTApplication app, String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
