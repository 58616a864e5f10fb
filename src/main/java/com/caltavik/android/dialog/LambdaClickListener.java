/*
 * Adapts a one-argument Kotlin function into a view click listener; the function's result is
 * discarded.
 */
package com.caltavik.android.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class LambdaClickListener implements android.view.View.OnClickListener {
    private final Function1 listener;

    LambdaClickListener(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick( View view) {
        // The check makes a click fail with an exception if the function returns null.
        Intrinsics.checkNotNullExpressionValue(listener.invoke(view), "invoke(...)");
    }
}
