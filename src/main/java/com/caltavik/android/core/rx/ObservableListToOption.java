package com.caltavik.android.core.rx;

import java.util.List;

import arrow.core.Option;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class ObservableListToOption<T, R> implements io.reactivex.functions.Function<List<? extends T>, Option<? extends T>> {
    public static final ObservableListToOption INSTANCE = new ObservableListToOption();

    @Override
    public final Option<T> apply(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Object option;
        // Empty lists take this branch, so CollectionsKt.first is only called on a list with at least
        // one element.
        if (list.isEmpty()) {
            option = Option.Companion.empty();
        } else {
            option = Option.Companion.just(CollectionsKt.first(list));
        }

        return (Option) option;
    }
}
