package com.caltavik.android.core.analytics

/**
 * The entry the screens track their events through; each call goes to every planted tracker of
 * [AnalyticsRegistry].
 */
object Analytics {

    @JvmStatic
    fun track(event: AnalyticsEvent) = AnalyticsRegistry.trackEvent(event)

    @JvmStatic
    fun trackEvent(event: AnalyticsEvent) = AnalyticsRegistry.trackEvent(event)

    @JvmStatic
    fun trackPageView(event: AnalyticsEvent) = AnalyticsRegistry.trackEvent(event)
}
