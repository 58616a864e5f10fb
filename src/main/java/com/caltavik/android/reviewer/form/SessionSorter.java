/*
 * Sorts a session list with SessionNoComparator and returns the sorted list. Kotlin's sortedWith
 * is stable and does not modify the input, so sessions sharing a number keep their relative order.
 */
package com.caltavik.android.reviewer.form;

import com.caltavik.android.vos.coaching.session.MinSessionVo;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

final class SessionSorter<T, R> implements Function {
    public static final SessionSorter INSTANCE = new SessionSorter();

    public final List<MinSessionVo> apply(List<MinSessionVo> list) {
        return CollectionsKt.sortedWith(list, new SessionNoComparator());
    }

    @Override
    public Object apply(Object list) {
        return apply((List) list);
    }
}
