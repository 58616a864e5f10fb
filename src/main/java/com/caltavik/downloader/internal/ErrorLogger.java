/*
 * Error handler for download progress subscriptions; logs the throwable with a fixed message.
 */
package com.caltavik.downloader.internal;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ErrorLogger implements Consumer<Throwable> {
    @Override
    public void accept(Throwable e) {
        Timber.e(e, "From Download service while downloading content");
    }
}
