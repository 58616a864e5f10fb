/*
 * Defers setCurrentItem by posting it to the view's message queue, so the page change runs on the
 * UI thread after work already queued there.
 */
package com.caltavik.android.util;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerKt {
    public static final void setCurrentItemPost(ViewPager2 viewPager2, int item) {
        Intrinsics.checkNotNullParameter(viewPager2, "$this$setCurrentItemPost");
        viewPager2.post(new Runnable() {
            @Override
            public final void run() {
                viewPager2.setCurrentItem(item);
            }
        });
    }
}
