/*
 * Builds analytics events for the settings and profile screens. Each method returns a new
 * AnalyticsEvent and leaves sending it to the caller. Most events carry no data;
 * defaultPageClicked and saveOnWifiClicked each attach one entry.
 */
package com.caltavik.android.analytics.events;

import com.caltavik.android.core.analytics.AnalyticsEvent;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SettingsEvents {
    public static final SettingsEvents INSTANCE = new SettingsEvents();

    private SettingsEvents() {
    }

    public final AnalyticsEvent faqHelpClicked() {
        return new AnalyticsEvent("platform_faq_help_clicked", null, 2, null);
    }

    public final AnalyticsEvent logout() {
        return new AnalyticsEvent("platform_logout", null, 2, null);
    }

    /**
     * Uses the same event name as AuthEvents.privacyAndTermsClicked, so clicks from both places
     * are reported under one name.
     */
    public final AnalyticsEvent privacyAndTermsClicked() {
        return new AnalyticsEvent("platform_privacy_and_terms_clicked", null, 2, null);
    }

    public final AnalyticsEvent profileEditClicked() {
        return new AnalyticsEvent("learner_profile_edit_clicked", null, 2, null);
    }

    public final AnalyticsEvent profileEditSaved() {
        return new AnalyticsEvent("learner_profile_edit_saved", null, 2, null);
    }

    public final AnalyticsEvent profilePageViewed() {
        return new AnalyticsEvent("learner_profile_page_viewed", null, 2, null);
    }

    public final AnalyticsEvent rateAppSuccess() {
        return new AnalyticsEvent("learner_settings_rate_app_success", null, 2, null);
    }

    public final AnalyticsEvent settingClicked() {
        return new AnalyticsEvent("mobileapp_setting_clicked", null, 2, null);
    }

    /**
     * pageName is stored as given under default_page.
     */
    public final AnalyticsEvent defaultPageClicked(String pageName) {
        return new AnalyticsEvent("learner_settings_default_page_clicked", MapsKt.mapOf(new Pair<>("default_page", pageName)));
    }

    public final AnalyticsEvent passwordChanged() {
        return new AnalyticsEvent("learner_settings_password_changed", null, 2, null);
    }

    public final AnalyticsEvent removeSavedContentSuccess() {
        return new AnalyticsEvent("learner_settings_remove_saved_content_success", null, 2, null);
    }

    /**
     * The boolean becomes on or off, stored under the default_page key, the same key
     * defaultPageClicked uses.
     */
    public final AnalyticsEvent saveOnWifiClicked(boolean enabled) {
        return new AnalyticsEvent("learner_settings_save_on_wifi_clicked", MapsKt.mapOf(new Pair<>("default_page", enabled ? "on" : "off")));
    }
}
