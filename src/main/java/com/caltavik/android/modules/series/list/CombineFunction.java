/*
 * Pairs the latest visibility state (first argument) with the latest paging data (second argument)
 * for combineLatest. Both arguments are cast, so swapped types fail with ClassCastException.
 */
package com.caltavik.android.modules.series.list;

import androidx.paging.PagingData;

import com.caltavik.android.core.base.VisibilityState;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

public final class CombineFunction<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 first, T2 second) {
        PagingData pagingData = (PagingData) second;
        VisibilityState visibilityState = (VisibilityState) first;
        return (R) new Pair<>(visibilityState, pagingData);
    }
}
