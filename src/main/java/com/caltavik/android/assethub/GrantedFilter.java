/*
 * An Rx predicate that passes only true permission results, so a denied request emits nothing
 * downstream; a null value fails the not-null check.
 */
package com.caltavik.android.assethub;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class GrantedFilter<T> implements Predicate<Boolean> {

    public static final GrantedFilter INSTANCE = new GrantedFilter();

    @Override
    public final boolean test(Boolean isGranted) {
        Intrinsics.checkNotNullParameter(isGranted, "isGranted");
        return isGranted.booleanValue();
    }
}
