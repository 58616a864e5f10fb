package com.caltavik.android.widgets.bottombar;

import p.b.e0.Function;

import s.Unit;
import s.g0.d.Intrinsics;

/**
 * Every click maps to the one shared RightButton instance; the Unit value carries nothing.
 */
final class RightButtonMapper<T, R> implements Function<Unit, BottomBarAction.RightButton> {
    public static final RightButtonMapper INSTANCE = new RightButtonMapper<>();

    @Override public final BottomBarAction.RightButton apply(Unit it) {
        Intrinsics.g(it, "it");

        return BottomBarAction.RightButton.INSTANCE;
    }
}
