/*
 * Error consumer for Rx subscriptions: it logs the throwable at debug level through Timber and
 * goes no further, so the error counts as handled rather than being left without a handler.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer;

import io.reactivex.functions.Consumer;

final class ThrowableLogger<T> implements Consumer<Throwable> {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger<>();

    @Override
    public final void accept(Throwable throwable) {
        timber.log.Timber.d(throwable);
    }
}
