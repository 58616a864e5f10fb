/*
 * Adapts a Kotlin one-argument function into an Android Interpolator, so the supplied lambda maps
 * animation progress.
 */
package com.caltavik.android.modules.dashboard;

import android.view.animation.Interpolator;

final class StickyInterpolator implements Interpolator {
    private final kotlin.jvm.functions.Function1 function;

    StickyInterpolator(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    };

    @Override
    public final float getInterpolation(float input) {
        // Boxes the input as a Float and casts the result to Number.
        return ((Number) this.function.invoke(Float.valueOf(input))).floatValue();
    }
}
