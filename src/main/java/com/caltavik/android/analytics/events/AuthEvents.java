/*
 * Builds named analytics events for the sign-in flow and for e-signature results. Most methods
 * only construct an AnalyticsEvent and return it, so the caller decides when to send it.
 * eSignatureResult is the only method that also sends its event, through the private track helper
 * into the shared AnalyticsRegistry. Callers reach the methods through the single INSTANCE, since
 * the constructor is private.
 */
package com.caltavik.android.analytics.events;

import com.caltavik.android.beans.responses.login.LoginMethod;
import com.caltavik.android.beans.responses.login.LoginType;
import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.vos.entity.ESignVo;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AuthEvents {
    public static final AuthEvents INSTANCE = new AuthEvents();

    private AuthEvents() {
    }

    /**
     * Hands an event to the shared AnalyticsRegistry; in this class only eSignatureResult calls
     * it.
     */
    private final void track(final AnalyticsEvent analyticsEvent) {
        AnalyticsRegistry.INSTANCE.track(analyticsEvent);
    }

    public final AnalyticsEvent getStarted() {
        return new AnalyticsEvent("mobileapp_get_started_clicked", null, 2, null);
    }

    public final AnalyticsEvent companyNamePageViewed() {
        return new AnalyticsEvent("mobileapp_company_name_page_viewed", null, 2, null);
    }

    public final AnalyticsEvent companyForgotPageViewed() {
        return new AnalyticsEvent("mobileapp_company_forgot_page_viewed", null, 2, null);
    }

    public final AnalyticsEvent companyForgotClicked() {
        return new AnalyticsEvent("mobileapp_company_forgot_clicked", null, 2, null);
    }

    public final AnalyticsEvent platformForgotPasswordClicked() {
        return new AnalyticsEvent("platform_forgot_password_clicked", null, 2, null);
    }

    public final AnalyticsEvent platformForgotPasswordPageViewed() {
        return new AnalyticsEvent("platform_forgot_password_page_viewed", null, 2, null);
    }

    /**
     * Maps the login method's type to a sign_in_type label. For example, GOOGLE gives the event
     * platform_signin with sign_in_type "google sso". loginMethod must be non-null, because its
     * type is read without a check.
     */
    public final AnalyticsEvent signIn(LoginMethod loginMethod) {
        LoginType type = loginMethod.getType();
        // A missing type, and any type not listed in the switch below, both produce an event named
        // unknown. Its where entry records that a login option was clicked.
        if (type == null) {
            return new AnalyticsEvent("unknown", MapsKt.mapOf(new Pair<>("where", "Login option clicked")));
        }
        String signInType;
        switch (type) {
            case CALTAVIK:
                signInType = "email";
                break;
            case GOOGLE:
                signInType = "google sso";
                break;
            case SALESFORCE:
                signInType = "salesforce sso";
                break;
            case SAML:
                signInType = "saml sso";
                break;
            case SIMPLESSO:
                signInType = "simple sso";
                break;
            case OKTA:
                signInType = "octa sso";
                break;
            default:
                return new AnalyticsEvent("unknown", MapsKt.mapOf(new Pair<>("where", "Login option clicked")));
        }
        // Only the six listed types reach this line, each carrying its own label.
        return new AnalyticsEvent("platform_signin", MapsKt.mapOf(new Pair<>("sign_in_type", signInType)));
    }

    public final AnalyticsEvent signInPageViewed() {
        return new AnalyticsEvent("mobileapp_sign_in_page_viewed", null, 2, null);
    }

    public final AnalyticsEvent privacyAndTermsClicked() {
        return new AnalyticsEvent("platform_privacy_and_terms_clicked", null, 2, null);
    }

    /**
     * Sends module_esignature_success or module_esignature_failed, chosen by success. The
     * parameters are the signed module's type, id, name and series, plus the caller's login type
     * under sign_in_type. eSignVo must be non-null.
     */
    public final void eSignatureResult(ESignVo eSignVo, String loginType, boolean success) {
        HashMap hashMap = new HashMap();
        hashMap.put("module_type", eSignVo.getModuleType());
        hashMap.put("module_id", eSignVo.getEntityId());
        hashMap.put("module_name", eSignVo.getModuleName());
        hashMap.put("series_id", eSignVo.getSeriesId());
        String seriesName = eSignVo.getSeriesName();
        // Only the series name is replaced by an empty string when null; the other getters' values
        // are stored as returned.
        if (seriesName == null) {
            seriesName = "";
        }
        hashMap.put("series_name", seriesName);
        hashMap.put("sign_in_type", loginType);
        AnalyticsEvent analyticsEvent;
        if (success) {
            analyticsEvent = new AnalyticsEvent("module_esignature_success", hashMap);
        } else {
            analyticsEvent = new AnalyticsEvent("module_esignature_failed", hashMap);
        }
        track(analyticsEvent);
    }
}
