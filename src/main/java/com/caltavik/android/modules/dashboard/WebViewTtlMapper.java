/*
 * Reads the web view time-to-live, in seconds, from a learner profile's dashboard page settings
 * for the TTL reload check.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.database.entities.user.LearnerProfile;

import io.reactivex.functions.Function;

final class WebViewTtlMapper implements Function<LearnerProfile, Integer> {
    public static final WebViewTtlMapper INSTANCE = new WebViewTtlMapper();

    @Override
    public final Integer apply(LearnerProfile learnerProfile) {
        // Example: a stored TTL of 600 makes the reload check wait until 600 seconds have passed
        // since the last load.
        Integer webViewTtl = learnerProfile.getDashboardPageSettings().getWebViewTtl();
        // Falls back to 240 seconds when no TTL is configured
        return webViewTtl != null ? webViewTtl.intValue() : 240;
    }
}
