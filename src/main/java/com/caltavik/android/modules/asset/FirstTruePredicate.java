/*
 * Passes a connectivity pair only when its first value is true; loadUrlStream uses the shared
 * INSTANCE to drop offline events.
 */
package com.caltavik.android.modules.asset;

import io.reactivex.functions.Predicate;

import kotlin.Pair;

final class FirstTruePredicate<T> implements Predicate<Pair<Boolean, String>> {
    public static final FirstTruePredicate<?> INSTANCE = new FirstTruePredicate<>();

    @Override
    public final boolean test(Pair<Boolean, String> pair) {
        return pair.component1();
    }
}
