/*
 * ViewPager whose swipe paging can be switched off. While pagingEnabled is false, both touch hooks
 * return false without calling ViewPager, so touches are neither intercepted nor consumed and
 * swipes do not move pages. The hooks also catch IllegalArgumentException thrown by ViewPager's
 * touch handling, print its stack trace and report the event as unhandled.
 */
package com.caltavik.android.widgets.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public final class ViewPagerFixed extends ViewPager {

    /**
     * Both constructors set this to true, so paging starts enabled.
     */
    private boolean pagingEnabled;

    public ViewPagerFixed(@NonNull Context context) {
        super(context);

        this.pagingEnabled = true;
    }

    public ViewPagerFixed(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);

        this.pagingEnabled = true;
    }

    public final void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent event) {
        try {
            if (this.pagingEnabled) {
                return super.onInterceptTouchEvent(event);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Reached when paging is off or the superclass threw. Returning false leaves the event to
        // child views.
        return false;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        try {
            if (this.pagingEnabled) {
                return super.onTouchEvent(event);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Same fallback as the intercept hook, so here the event goes back up to the parent.
        return false;
    }

}
