/*
 * Passes only true reload requests; createReloadStream ignores false values sent to
 * forceReloadWebView.
 */
package com.caltavik.android.modules.asset;

import io.reactivex.functions.Predicate;

final class ReloadPredicate<T> implements Predicate<Boolean> {
    public static final ReloadPredicate<?> INSTANCE = new ReloadPredicate<>();

    @Override
    public final boolean test(Boolean reload) {
        return reload;
    }
}
