/*
 * Stateless predicate that keeps only successful Try items, shared as a single INSTANCE by
 * handleErrorObservable.
 */
package com.caltavik.android.dialog;

import io.reactivex.functions.Predicate;

import arrow.core.Try;

import kotlin.jvm.internal.Intrinsics;

final class ObservableSuccessFilter<T> implements Predicate<Try<? extends T>> {

    public static final ObservableSuccessFilter INSTANCE = new ObservableSuccessFilter<>();

    @Override
    public final boolean test( Try<? extends T> tryData) {
        Intrinsics.checkNotNullParameter(tryData, "tryData");
        return tryData.isSuccess();
    }

}
