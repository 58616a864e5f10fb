/*
 * Maps each click event, which carries only Unit, to the shared LeftButton instance, so every
 * left-button click emits the same object.
 */
package com.caltavik.android.widgets.bottombar;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class LeftButtonMapper<T, R> implements Function<Unit, BottomBarAction.LeftButton> {
    public static final LeftButtonMapper INSTANCE = new LeftButtonMapper<>();

    @Override public final BottomBarAction.LeftButton apply(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");

        return BottomBarAction.LeftButton.INSTANCE;
    }
}
