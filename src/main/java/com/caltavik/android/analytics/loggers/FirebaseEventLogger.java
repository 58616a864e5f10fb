/*
 * Sends analytics events to Firebase Analytics through a relay. The track methods tag each event
 * with a step label and push it onto eventRelay. The subscription made in the constructor then
 * builds a Bundle and logs the event. Only USER-tagged events, from trackEventDeferred, get
 * user_id, and only once the session is ready. setUserId and setCurrentScreen call Firebase
 * directly and do not go through the relay.
 */
package com.caltavik.android.analytics.loggers;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxrelay2.PublishRelay;
import com.caltavik.android.UserSession;
import com.caltavik.android.core.analytics.AnalyticsEvent;
import com.caltavik.android.core.analytics.AnalyticsTracker;
import com.caltavik.android.core.rx.ObservableExtensions;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * FirebaseEventLogger for analytics events. Events are queued on a relay and
 * sent to Firebase Analytics.
 */
public final class FirebaseEventLogger implements AnalyticsTracker {
    private final boolean enabled;
    private final Context context;
    private final UserSession userContext;

    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Carries step and event pairs from the track methods to the subscription; it is subscribed in
     * the constructor, so events are picked up from construction on.
     */
    private final PublishRelay<Pair<OnboardingStep, AnalyticsEvent>> eventRelay;
    private final CompositeDisposable disposables;


    public FirebaseEventLogger(Context context, UserSession userContext) {
        this.context = context;
        this.userContext = userContext;

        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.enabled = true;
        PublishRelay<Pair<OnboardingStep, AnalyticsEvent>> relay = PublishRelay.create();
        this.eventRelay = relay;
        this.disposables = new CompositeDisposable();
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Must run after eventRelay and disposables are assigned, since it subscribes to the one
        // and adds to the other.
        subscribeToEvents();
    }

    private void addUserId(Bundle bundle) {
        // When the session is not ready the event is still sent, just without user_id.
        if (userContext.isReady()) {
            bundle.putString("user_id", userContext.getUserId());
        } else {
            timber.log.Timber.i("User context is not initialised");
        }
    }

    private void subscribeToEvents() {
        disposables.add(ObservableExtensions.applyIOSchedulers(eventRelay).subscribe(new Consumer<Pair<OnboardingStep, AnalyticsEvent>>() {
            @Override
            public final void accept(Pair<OnboardingStep, AnalyticsEvent> pair) {
                OnboardingStep type = pair.component1();
                AnalyticsEvent event = pair.component2();
                // Unpacks the step label and event from the pair and hands both to sendEvent.
                sendEvent(type, event);
            }
        }));
    }

    private void sendEvent(AnalyticsTracker.OnboardingStep type, AnalyticsEvent event) {
        Bundle bundle = new Bundle();
        if (type == AnalyticsTracker.OnboardingStep.USER) {
            addUserId(bundle);
        }

        // Event params are copied after user_id, so an event param named user_id replaces the
        // session value.
        for (Map.Entry<String, String> entry : event.getEventParams().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        firebaseAnalytics.logEvent(event.getEventName(),bundle);
    }

    @Override
    public void trackEvent(AnalyticsEvent event) {
        enqueueEvent(AnalyticsTracker.OnboardingStep.WELCOME, event);
    }

    /**
     * Enqueues event with company-level parameters
     */
    @Override
    public void trackEventImmediately(AnalyticsEvent event) {
        enqueueEvent(AnalyticsTracker.OnboardingStep.SETUP, event);
    }

    /**
     * Passes the new user id to Crashlytics and Firebase Analytics
     */
    @Override
    public void setUserId(String userId) {
        FirebaseCrashlytics.getInstance().setUserId(userId);
        firebaseAnalytics.setUserId(userId);
    }

    /**
     * Enqueues event with the user id added
     */
    @Override
    public void trackEventDeferred(AnalyticsEvent event) {
        enqueueEvent(AnalyticsTracker.OnboardingStep.USER, event);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void enqueueEvent(OnboardingStep type, AnalyticsEvent event) {
        // Nothing is sent here; the pair is only handed to the relay's subscriber.
        eventRelay.accept(new Pair<>(type, event));
    }

    /**
     * This function is for the tracking the current/Visible screen at firebase
     */
    public final void setCurrentScreen(FragmentActivity activity, String screenName) {
        // Refreshes the Crashlytics user id on every screen change once the session is ready.
        if (userContext.isReady()) {
            FirebaseCrashlytics.getInstance().setUserId(userContext.getUserId());
        }
        firebaseAnalytics.setCurrentScreen(activity, screenName, null);
    }
}
