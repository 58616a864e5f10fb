/*
 * Forces a ViewPager2 to left-to-right layout when the device configuration is right-to-left, so
 * page order and swipe direction match the left-to-right case.
 */
package com.caltavik.android.widgets;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPager2ExtKt {
    public static final void enableRTLSwipeSupport(ViewPager2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$enableRTLSwipeSupport");
        Resources resources = receiver.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
        // 1 is LAYOUT_DIRECTION_RTL and 0 is LAYOUT_DIRECTION_LTR; in a left-to-right
        // configuration the pager is left as it is.
        if (configuration.getLayoutDirection() == 1) {
            receiver.setLayoutDirection(0);
        }
    }
}
