/*
 * Static helper that removes a view from its current parent when that parent is a ViewGroup.
 */
package com.caltavik.android;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewExtensionsKt {

    public static void detachFromParent(final View view) {
        final ViewParent parent = view.getParent();
        ViewGroup viewGroup;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        } else {
            viewGroup = null;
        }
        // A view with no parent, or whose parent is not a ViewGroup, is left untouched, because
        // null fails the instanceof check.
        if (viewGroup != null) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
