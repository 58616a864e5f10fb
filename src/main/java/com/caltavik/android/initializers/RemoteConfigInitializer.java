/*
 * Configures the Firebase Remote Config singleton at startup. It loads in-app defaults from an XML
 * resource and applies fetch settings, both as asynchronous tasks that initialize does not wait
 * for.
 */
package com.caltavik.android.initializers;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigInitializer implements AppInitializer {
    @Override
    public void initialize(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // Fetches running longer than five seconds time out.
        builder.setFetchTimeoutInSeconds(5L);
        // 43200 seconds is 12 hours, the minimum time between fetches.
        builder.setMinimumFetchIntervalInSeconds(43200L);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig.setConfigSettingsAsync(builder.build());
    }
}
