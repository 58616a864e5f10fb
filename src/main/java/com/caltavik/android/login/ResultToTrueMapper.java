/*
 * A singleton RxJava Function that discards any Result<Boolean> and returns true.
 * LogoutUseCase.logout uses it so its chain ends in true whatever the final Result holds.
 */
package com.caltavik.android.login;

import com.caltavik.android.core.beans.Result;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ResultToTrueMapper<T, R> implements Function<Result<Boolean>, Boolean> {

    public static final ResultToTrueMapper INSTANCE;

    @Override
    public final Boolean apply(Result<Boolean> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }

    private ResultToTrueMapper() {
        super();
    }

    static {
        ResultToTrueMapper mapper = new ResultToTrueMapper();
        INSTANCE = mapper;
    }
}
