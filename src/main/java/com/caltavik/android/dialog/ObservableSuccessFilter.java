package com.caltavik.android.dialog;

import io.reactivex.functions.Predicate;

import k.b.k_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes only items whose b() is true, so ObservableValueMapper sees only those.
 */
final class ObservableSuccessFilter<T> implements Predicate<k_2<? extends T>> {

    public static final ObservableSuccessFilter INSTANCE = new ObservableSuccessFilter<>();

    @Override
    public final boolean test( k_2<? extends T> tryData) {
        Intrinsics.checkNotNullParameter(tryData, "tryData");
        return tryData.b();
    }

}
