/*
 * Visibility helpers for views: hideViews and showViews apply GONE or VISIBLE to each argument,
 * and makeVisible picks between those two states from a boolean.
 */
package com.caltavik.android.util;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtilsKt {
    public static final void hideViews(View... views) {
        Intrinsics.checkNotNullParameter(views, "views");
        // A null array throws at the check, while a null element throws NullPointerException when
        // it is reached, after the earlier views have already changed.
        for (View view : views) {
            // GONE, so the view also gives up its layout space.
            view.setVisibility(View.GONE);
        }
    }

    public static final void showViews(View... views) {
        Intrinsics.checkNotNullParameter(views, "views");
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /** The Java callers' name for makeVisible. */
    public static final void setVisibleOrGone(View view, boolean visible) {
        makeVisible(view, visible);
    }

    public static final void makeVisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "$this$makeVisible");
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
