package com.caltavik.android.widgets.bottombar;

import p.b.e0.Function;

import s.Unit;
import s.g0.d.Intrinsics;

/**
 * Every click maps to the one shared LeftButton instance; the Unit value carries nothing.
 */
final class LeftButtonMapper<T, R> implements Function<Unit, BottomBarAction.LeftButton> {
    public static final LeftButtonMapper INSTANCE = new LeftButtonMapper<>();

    @Override public final BottomBarAction.LeftButton apply(Unit it) {
        Intrinsics.g(it, "it");

        return BottomBarAction.LeftButton.INSTANCE;
    }
}
