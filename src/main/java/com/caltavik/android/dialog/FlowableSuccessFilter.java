/*
 * Stateless predicate that keeps only successful Try items; handleErrorFlowable uses its single
 * shared INSTANCE, so nothing is created per call.
 */
package com.caltavik.android.dialog;

import io.reactivex.functions.Predicate;

import arrow.core.Try;

import kotlin.jvm.internal.Intrinsics;

final class FlowableSuccessFilter<T> implements Predicate<Try<? extends T>> {

    public static final FlowableSuccessFilter INSTANCE = new FlowableSuccessFilter<>();

    @Override
    public final boolean test( Try<? extends T> tryData) {
        Intrinsics.checkNotNullParameter(tryData, "tryData");
        return tryData.isSuccess();
    }

}
