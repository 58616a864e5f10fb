/*
 * Opens settings from the profile tab, taps its privacy-policy row and waits for the in-app web
 * view to be asked to load a URL. That URL is read through Robolectric's ShadowWebView, since no
 * real page renders. The test then checks that the URL equals the app's privacy_url string. It
 * fetches the URL over the network with OkHttp and expects a 200 response whose body contains the
 * policy heading.
 */
package com.caltavik.android.modules.profile.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.caltavik.android.modules.profile.view.ProfileFragment;
import com.caltavik.android.modules.webview.InAppWebviewFragment;
import com.splunk.android.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import server.AppGraph;

/** The settings' privacy policy opens in the in-app web page, which loads the company's policy page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class})
public class PrivacyPolicyTest {

    @Test
    public void thePrivacyPolicyRowLoadsThePolicyPage() throws Exception {
        LearnerHomeActivity home = LearnerHomeScreens.logIn().get();
        home.getBottomNavigation().setSelectedItemId(R.id.actionProfile);
        LearnerHomeScreens.waitForShown(home, ProfileFragment.class).getBinding().section2.performClick();
        LearnerHomeScreens.waitForShown(home, SettingsFragment.class).getBinding().privacyPolicyView.performClick();

        ShadowWebView webView = shadowOf(LearnerHomeScreens.waitForShown(home, InAppWebviewFragment.class).getBinding().webView);
        AppGraph.waitFor(() -> {
            // Idling the main looper in 100 ms steps lets the fragment's pending load run; without
            // it the shadow records no URL.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return webView.getLastLoadedUrl() != null;
        });
        assertEquals(home.getString(R.string.privacy_url), webView.getLastLoadedUrl());
        // The try-with-resources block closes the response once its body has been read.
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(webView.getLastLoadedUrl()).build()).execute()) {
            assertEquals(200, page.code());
            assertTrue(page.body().string().contains("Privacy policy"));
        }
    }
}
