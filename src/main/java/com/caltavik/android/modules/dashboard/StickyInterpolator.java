package com.caltavik.android.modules.dashboard;

import android.view.animation.Interpolator;

final class StickyInterpolator implements Interpolator {
    private final s.g0.c.l_2 function;

    StickyInterpolator(s.g0.c.l_2 function) {
        this.function = function;
    };

    @Override
    public final float getInterpolation(float input) {
        // The function must return a Number, or this cast fails when the animation runs.
        return ((Number) this.function.invoke(Float.valueOf(input))).floatValue();
    }
}
