/*
 * Provides mapIdentity, which adds a map step to an Observable that returns each item unchanged,
 * so every emission passes through as it is.
 */
package com.caltavik.android.analytics.events;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class SearchEventsKt {
    public static final <T extends Object> Observable<T> mapIdentity(Observable<T> $this$logSearchIconClickEvent) {
        Observable<T> mapped = $this$logSearchIconClickEvent.map(new Function<T, T>() {
            @Override
            public final T apply(T t) {
                return t;
            }
        });
        return mapped;
    }
}
