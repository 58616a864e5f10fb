/*
 * A pager callback that, on every page selection, logs a series tab-click analytics event through
 * AnalyticsRegistry, tagged with the visibility that the selected tab shows.
 */
package com.caltavik.android.modules.series;

import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.android.analytics.events.SeriesAnalyticsEvents;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.database.enums.VisibilityType;

public final class TabPageListener extends ViewPager2.OnPageChangeCallback {
    TabPageListener() {
    }

    // The first tab holds invite-only series, the other one open series
    @Override
    public void onPageSelected(int position) {
        AnalyticsRegistry.AnalyticsForest analyticsForest;
        SeriesAnalyticsEvents seriesAnalyticsEvents;
        VisibilityType visibilityType;
        super.onPageSelected(position);
        // Every position other than 0 counts as the open tab, so position 1, or any larger value,
        // logs OPEN.
        if (position == 0) {
            analyticsForest = AnalyticsRegistry.forest;
            seriesAnalyticsEvents = SeriesAnalyticsEvents.INSTANCE;
            visibilityType = VisibilityType.INVITE_ONLY;
        } else {
            analyticsForest = AnalyticsRegistry.forest;
            seriesAnalyticsEvents = SeriesAnalyticsEvents.INSTANCE;
            visibilityType = VisibilityType.OPEN;
        }
        // Both branches use the same forest and event factory, and only the visibility argument
        // differs between them.
        analyticsForest.trackEventDeferred(seriesAnalyticsEvents.seriesPanelTabClicked(visibilityType));
    }
}
