/*
 * Maps each click event, which carries only Unit, to the shared RightButton instance, so every
 * right-button click emits the same object.
 */
package com.caltavik.android.widgets.bottombar;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class RightButtonMapper<T, R> implements Function<Unit, BottomBarAction.RightButton> {
    public static final RightButtonMapper INSTANCE = new RightButtonMapper<>();

    @Override public final BottomBarAction.RightButton apply(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");

        return BottomBarAction.RightButton.INSTANCE;
    }
}
