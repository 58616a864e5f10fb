/*
 * Joins two boolean values with logical AND, so combineLatest emits true only when both inputs
 * hold true.
 */
package com.caltavik.android.modules.entity.details.ilt;

import io.reactivex.functions.BiFunction;

public final class BooleanAndCombiner<T1, T2, R> implements BiFunction<Boolean, Boolean, Boolean> {
    @Override
    public final Boolean apply(Boolean t1, Boolean t2) {
        return t1 && t2;
    }
}
