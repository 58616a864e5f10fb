/*
 * Predicate whose result is the Boolean value under test.
 */
package com.caltavik.android.reviewer.home;

import io.reactivex.functions.Predicate;

/** Lets only {@code true} initialization signals pass. */
final class InitializedFilter<T> implements Predicate<Boolean> {
    public static final InitializedFilter INSTANCE = new InitializedFilter<>();

    InitializedFilter() {
    }

    @Override
    public final boolean test(Boolean bool) {
        // A null Boolean would throw here when it is unboxed.
        return bool;
    }
}
