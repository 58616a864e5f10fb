/*
 * Lets only true values through a boolean stream, so a filter using it waits until loading is
 * done.
 */
package com.caltavik.android.modules.entity.details.ilt;

import io.reactivex.functions.Predicate;

final class IsLoadedPredicate<T> implements Predicate<Boolean> {
    public static final IsLoadedPredicate INSTANCE = new IsLoadedPredicate();

    @Override
    public final boolean test(Boolean isLoaded) {
        return isLoaded;
    }
}
