/*
 * Keeps only connectivity pairs whose first element is false, so only offline events reach the
 * bottom-sheet checks.
 */
package com.caltavik.android.modules.dashboard;

import io.reactivex.functions.Predicate;
import kotlin.Pair;

final class OfflineFilter implements Predicate<Pair<Boolean, String>> {
    public static final OfflineFilter INSTANCE = new OfflineFilter();

    @Override
    public final boolean test(Pair<Boolean, String> pair) {
        return !pair.component1();
    }
}
