/*
 * Passes only true reload requests; any false value pushed into the reload subject is dropped.
 */
package com.caltavik.android.modules.dashboard;

import io.reactivex.functions.Predicate;

final class ReloadFilter implements Predicate<Boolean> {
    public static final ReloadFilter INSTANCE = new ReloadFilter();

    @Override
    public final boolean test(Boolean reload) {
        return reload;
    }
}
