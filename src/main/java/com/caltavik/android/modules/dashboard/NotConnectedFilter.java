/*
 * Keeps only false values, so the full-screen offline error is reached only when the device is
 * disconnected.
 */
package com.caltavik.android.modules.dashboard;

import io.reactivex.functions.Predicate;

final class NotConnectedFilter implements Predicate<Boolean> {
    public static final NotConnectedFilter INSTANCE = new NotConnectedFilter();

    @Override
    public final boolean test(Boolean isConnected) {
        return !isConnected;
    }
}
