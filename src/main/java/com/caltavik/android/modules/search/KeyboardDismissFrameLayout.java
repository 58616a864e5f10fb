/*
 * A FrameLayout that hides the soft keyboard whenever it intercepts a touch, while leaving touch
 * dispatch to its children unchanged.
 */
package com.caltavik.android.modules.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.caltavik.android.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardDismissFrameLayout extends FrameLayout {
    /**
     * The three constructors match the standard View constructors, so the layout can be created in
     * code or inflated from XML with or without a default style.
     */
    public KeyboardDismissFrameLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public KeyboardDismissFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public KeyboardDismissFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * This can run for several events of one gesture, so the hide call may repeat. Returning the
     * superclass result keeps normal interception, so children still receive touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Context context = getContext();
        if (context != null) {
            AppUtilsKt.hideKeyboardFromView(context, this);
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
}
