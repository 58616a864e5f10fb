/*
 * Unwraps a Result into its DashboardItem. In route it runs after SuccessFilter, so it only sees
 * results whose isSuccess is true.
 */
package com.caltavik.android.assethub;

import com.caltavik.android.core.beans.Result;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ResultValueMapper<T, R> implements Function<Result<DashboardItem>, DashboardItem> {
    public static final ResultValueMapper INSTANCE = new ResultValueMapper();

    @Override
    public final DashboardItem apply(Result<DashboardItem> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        return result.getValue();
    }
}
