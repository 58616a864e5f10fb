/*
 * An Rx predicate that keeps only Results whose isSuccess is true, so route drops failed payloads
 * before ResultValueMapper unwraps the rest.
 */
package com.caltavik.android.assethub;

import com.caltavik.android.core.beans.Result;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class SuccessFilter<T> implements Predicate<Result<DashboardItem>> {
    public static final SuccessFilter INSTANCE = new SuccessFilter();

    @Override
    public final boolean test(Result<DashboardItem> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        return result.isSuccess();
    }
}
