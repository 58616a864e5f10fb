package com.caltavik.android.core.analytics;

/**
 * Defines the functionality to send an event
 *
 */
public interface AnalyticsTracker {

  /**
   * @param event The event to transmit
   */
  void trackEvent(AnalyticsEvent event);

  /**
   * Track an event immediately.
   */
  void trackEventImmediately(AnalyticsEvent event);

  /** Set the id of the user to associate with analytics events. */
  void setUserId(String userId);

  /**
   * Track an event in deferred mode.
   */
  void trackEventDeferred(AnalyticsEvent event);

  /**
   * Check if analytics is enabled.
   */
  boolean isEnabled();

  /**
   * Various steps in the onboarding process.
   *
   */
  enum OnboardingStep {
    /**
     * Reordering these constants changes ordinal() and the order of values().
     */
    WELCOME,
    SETUP,
    USER
  }
}
