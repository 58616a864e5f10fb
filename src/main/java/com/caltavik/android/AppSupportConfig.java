/*
 * Supplies app-wide support settings: the feedback and help-section switches and the privacy and
 * terms links come from resources through ResourceProvider, while the host name is a fixed literal
 * that checkUpgradeStatus uses to decide whether an upgrade check runs.
 */
package com.caltavik.android;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.update.UpgradeChecker;

import com.splunk.android.R;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AppSupportConfig {
    private final RxSharedPreferences rxPrefs;
    private final ResourceProvider resourceHelper;

    public AppSupportConfig(RxSharedPreferences rxSharedPreferences, ResourceProvider resourceHelper) {
        this.rxPrefs = rxSharedPreferences;
        this.resourceHelper = resourceHelper;
    }

    public final boolean isAlwaysEnabled() {
        return true;
    }

    public final boolean isFeedbackEnabled() {
        return this.resourceHelper.getBooleanResource(R.bool.enableFeedback);
    }

    public final boolean isHelpSectionEnabled() {
        return this.resourceHelper.getBooleanResource(R.bool.enableHelpSection);
    }

    /**
     * Hard-coded rather than read from resources, unlike the link getters, so changing it also
     * changes the branch taken in checkUpgradeStatus.
     */
    public final String getHostUrl() {

        return "www.learning-host.example";
    }

    public final String getPrivacyUrl() {
        return this.resourceHelper.getStringResource(R.string.privacy_url);
    }

    public final String getTermsUrl() {
        return this.resourceHelper.getStringResource(R.string.term_of_service_url);
    }

    public final Single<Pair<Boolean, String>> checkUpgradeStatus() {
        Single upgrade;
        // Only a host equal to this literal runs UpgradeChecker on the shared Rx preferences; any
        // other host gets an immediate Single of (false, "") with no preference access.
        if (Intrinsics.areEqual(this.getHostUrl(), "portal.partner.example")) {
            upgrade = (new UpgradeChecker(this.rxPrefs)).checkForUpgrade();
        } else {
            final Single defaultResult = Single.just(new Pair(false, ""));
            upgrade = defaultResult;
        }

        return upgrade;
    }
}
