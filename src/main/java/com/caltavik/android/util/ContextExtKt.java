/*
 * Converts density-independent pixels to pixels for a Context's display in two ways: dpToPixel
 * returns a float and convertDpToPixel an int.
 */
package com.caltavik.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public final class ContextExtKt {
    public static final float dpToPixel(Context $this$dpToPixel, float dp) {
        Intrinsics.checkNotNullParameter($this$dpToPixel, "$this$dpToPixel");
        Resources resources = $this$dpToPixel.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times the display's density
        // factor.
        return TypedValue.applyDimension(1, dp, resources.getDisplayMetrics());
    }

    public static final void debugToast(Context $this$debugToast, int messageId, int duration) {
        Intrinsics.checkNotNullParameter($this$debugToast, "$this$debugToast");
    }

    public static final void debugToast(Context $this$debugToast, String message, int duration) {
        Intrinsics.checkNotNullParameter($this$debugToast, "$this$debugToast");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public static final int convertDpToPixel(Context $this$convertDpToPixel, int dp) {
        Intrinsics.checkNotNullParameter($this$convertDpToPixel, "$this$convertDpToPixel");
        Resources resources = $this$convertDpToPixel.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi over 160 gives the scale, and the cast truncates: 3 dp at 420 dpi is 3 ×
        // 2.625 = 7.875, returned as 7.
        float px = (float)dp * ((float)metrics.densityDpi / 160.0F);
        return (int)px;
    }
}
