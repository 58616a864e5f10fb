/*
 * Sends analytics events to Mixpanel with the same relay pattern as the Firebase logger. The track
 * methods tag each event with a step, and the constructor's subscription builds a JSONObject and
 * calls mixpanel.track. The step decides how much context is added: WELCOME adds network info,
 * SETUP also adds company settings, and USER adds user info as well. Event params are written last
 * and override any context key with the same name. setUserId calls alias, flush and identify in
 * that order.
 */
package com.caltavik.android.analytics.loggers;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.facebook.network.connectionclass.ConnectionClassManager;
import com.jakewharton.rxrelay2.PublishRelay;
import com.caltavik.android.UserSession;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.core.analytics.AnalyticsTracker;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.support.NetworkUtils;
import com.caltavik.android.utils.adapter.CompanySettingConverter;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.Pair;

/** An event logger that sends analytics events to Mixpanel.
 */
public final class MixpanelEventLogger implements AnalyticsTracker {

    private final boolean enabled;
    private final Context context;
    private final UserSession userContext;
    private final RxSharedPreferences rxPreferences;
    private final CompanySettingConverter companySettingConverter;
    private final AnalyticsDependencyProvider dependencyProvider;
    private final String mixpanelToken;
    private final PublishRelay<Pair<OnboardingStep, AnalyticsEvent>> eventRelay;
    private final CompositeDisposable disposables;
    private final MixpanelAPI mixpanel;

    /**
     * Used to add the network info to the event params.
     */
    private ConnectionClassManager networkManager;
    private final NetworkUtils coreHelper;

    public MixpanelEventLogger(Context context,
                               UserSession userContext,
                               RxSharedPreferences rxSharedPreferences,
                               CompanySettingConverter companySettingConverter,
                               AnalyticsDependencyProvider analyticsDependencyProvider) {
        this.context = context;
        this.userContext = userContext;
        this.rxPreferences = rxSharedPreferences;
        this.companySettingConverter = companySettingConverter;
        this.dependencyProvider = analyticsDependencyProvider;
        this.enabled = true;
        // This token is used to get the Mixpanel instance just below, so it must be set before
        // that call.
        this.mixpanelToken = "YOUR_MIXPANEL_TOKEN";
        PublishRelay<Pair<OnboardingStep, AnalyticsEvent>> relay = PublishRelay.create();
        this.eventRelay = relay;
        this.disposables = new CompositeDisposable();
        MixpanelAPI mixpanelInstance = analyticsDependencyProvider.createMixpanelInstance(context, mixpanelToken);
        this.mixpanel = mixpanelInstance;
        this.networkManager = analyticsDependencyProvider.getConnectionClassManager();
        this.coreHelper = analyticsDependencyProvider.getCoreHelper();
        // Must run last, once eventRelay, disposables and mixpanel are all assigned.
        subscribeToEvents();
    }

    private void addNetworkInfo(JSONObject params) throws JSONException {

        params.put("project_type", "mobile");
        // network_speed is always added; network is added only while the device reports a
        // connection.
        params.put("network_speed", networkManager.getCurrentBandwidthQuality().name());
        if (coreHelper.isConnected(context)) {
            params.put("network", coreHelper.getNetworkType(context));
        }
    }

    private void addCompanySettings(JSONObject params) throws JSONException {

        // Reads the stored company setting; when none is stored, the default built from three
        // empty strings is used. The cast relies on the converter producing a CompanySetting.
        Object obj = rxPreferences.getObject("Pref:com.caltavik.COMPANY_SETTINGS", new CompanySetting("", "", ""), companySettingConverter).get();
        CompanySetting companySetting = (CompanySetting) obj;

        params.put("cname", companySetting.getCname());
        params.put("learning_site", companySetting.getUrl());
        params.put("org_id", companySetting.getOrgId());
        params.put("learning_site_type", companySetting.getCompanyType());
    }

    private void addUserInfo(JSONObject params) throws JSONException {

        // user_id and persona are added only when the session is ready; otherwise the event goes
        // out without them.
        if (userContext.isReady()) {
            params.put("user_id", userContext.getUserId());
            params.put("persona", userContext.getUserRole());
        } else {
            timber.log.Timber.i("User context is not initialised");
        }
    }

    private void subscribeToEvents() {
        disposables.add(ObservableExtensions.applyIOSchedulers(eventRelay).subscribe(new Consumer<Pair<OnboardingStep, AnalyticsEvent>>() {
            @Override
            public final void accept(Pair<OnboardingStep, AnalyticsEvent> pair) throws JSONException {
                // Unpacks the step label and event from the pair and hands both to sendEvent.
                OnboardingStep type = pair.component1();
                AnalyticsEvent event = pair.component2();
                sendEvent(type, event);
            }
        }));
    }

    private void sendEvent(AnalyticsTracker.OnboardingStep type, AnalyticsEvent event) throws JSONException {
        JSONObject params = new JSONObject();
        // The cases add context cumulatively. Example: a SETUP event carrying cname="x" first gets
        // network and company keys, and the event's own cname then replaces the stored company
        // name.
        switch (type) {
            case WELCOME:
                addNetworkInfo(params);
                break;
            case SETUP:
                addNetworkInfo(params);
                addCompanySettings(params);
                break;
            case USER:
                addNetworkInfo(params);
                addCompanySettings(params);
                addUserInfo(params);
                break;
        }
        // Copied last so that event params win over any context key with the same name.
        for (Map.Entry<String, String> entry : event.getEventParams().entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        mixpanel.track(event.getEventName(), params);
    }

    @Override
    public void trackEvent(AnalyticsEvent event) {
        enqueueEvent(AnalyticsTracker.OnboardingStep.WELCOME, event);
    }

    /**
     * Enqueues event with network and company parameters
     */
    @Override
    public void trackEventImmediately(AnalyticsEvent event) {
        enqueueEvent(AnalyticsTracker.OnboardingStep.SETUP, event);
    }

    /**
     * Passes the new user id to Mixpanel
     */
    @Override
    public void setUserId(String userId) {
        // Links userId to the current distinct id, with null meaning the current one. The flush
        // sends queued events before identify switches the id.
        mixpanel.alias(userId, null);
        flush();
        mixpanel.identify(userId);
    }

    /**
     * Enqueues event with network, company and user parameters
     */
    @Override
    public void trackEventDeferred(AnalyticsEvent event) {
        enqueueEvent(AnalyticsTracker.OnboardingStep.USER, event);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void flush() {
        mixpanel.flush();
    }

    public void enqueueEvent(OnboardingStep type, AnalyticsEvent event) {
        // Nothing is sent here; the subscription picks the pair up and builds the payload.
        eventRelay.accept(new Pair<>(type, event));
    }

}
