package com.caltavik.android.core.analytics

import java.util.Collections

class AnalyticsRegistry {

    /**
     * An [AnalyticsTracker] that delegates to every planted tracker that is enabled.
     */
    companion object AnalyticsForest : AnalyticsTracker {

        private val trees = ArrayList<AnalyticsTracker>()

        /** The forest under the name the Java callers read it by. */
        @JvmField
        val forest: AnalyticsForest = this

        /** The same forest under the name other Java callers read it by. */
        @JvmField
        val INSTANCE: AnalyticsForest = this

        /** [Analytics] under the name that AnalyticsRegistry.Analytics.track(..) callers read. */
        @JvmField
        val Analytics = com.caltavik.android.core.analytics.Analytics

        fun track(event: AnalyticsEvent) = trackEvent(event)

        /** The name the coaching logger sends its events by. */
        fun log(event: AnalyticsEvent) = trackEvent(event)

        /**
         * Copy of trees, replaced whole under the lock and marked volatile, so the dispatch
         * methods iterate without locking and never see a half-updated list.
         */
        @Volatile
        private var treeArray: Array<AnalyticsTracker> = arrayOf()

        fun getTrees(): List<AnalyticsTracker> {
            // Returns a copy, so trees planted later do not appear in the returned list.
            synchronized(trees) { return Collections.unmodifiableList(trees.toList()) }
        }

        override fun isEnabled(): Boolean = true

        override fun trackEvent(event: AnalyticsEvent) =
            treeArray.forEach {
                // isEnabled is checked on every call, so a tree can be switched off without being
                // removed.
                if (it.isEnabled) {
                    it.trackEvent(event)
                }
            }


        override fun setUserId(userId: String) =
            treeArray.forEach {
                if (it.isEnabled) {
                    it.setUserId(userId)
                }
            }

        override fun trackEventDeferred(event: AnalyticsEvent) =
            treeArray.forEach {
                if (it.isEnabled) {
                    it.trackEventDeferred(event)
                }
            }

        override fun trackEventImmediately(event: AnalyticsEvent) =
            treeArray.forEach {
                if (it.isEnabled) {
                    it.trackEventImmediately(event)
                }
            }

        fun plant(tree: AnalyticsTracker) {
            // Planting the forest into itself would make every dispatch call itself forever.
            require(tree !== this) { "Cannot plant MTAnalyticsLogger into itself." }
            synchronized(trees) {
                trees.add(tree)
                treeArray = trees.toTypedArray()
            }
        }

    }
}
