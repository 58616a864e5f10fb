/*
 * Passes only connectivity pairs whose first element is true, so the dashboard URL is built only
 * while connected.
 */
package com.caltavik.android.modules.dashboard;

import io.reactivex.functions.Predicate;
import kotlin.Pair;

final class DestructuredReloadFilter implements Predicate<Pair<Boolean, String>> {
    public static final DestructuredReloadFilter INSTANCE = new DestructuredReloadFilter();

    @Override
    public final boolean test(Pair<Boolean, String> pair) {
        return pair.component1();
    }
}
