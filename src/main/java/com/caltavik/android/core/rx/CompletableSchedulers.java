/*
 * Sets threads for a Completable: its work subscribes on the io pool, and the completion or error
 * signal is delivered either on the main thread or again on the io pool.
 */
package com.caltavik.android.core.rx;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class CompletableSchedulers {

    /**
     * Completion or error arrives on the main thread, so a caller may update views in its
     * callbacks.
     */
    public static final Completable applyIOMainSchedulers(Completable receiver) {
        Completable completable = receiver.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(completable, "subscribeOn(Schedulers.i\u2026dSchedulers.mainThread())");
        return completable;
    }

    /**
     * Both calls get Schedulers.io(), while applyIOMainSchedulers passes AndroidSchedulers.mainThread() to
     * the second.
     */
    public static final Completable applyIOSchedulers(Completable $this$applyIOSchedulers) {
        Intrinsics.checkNotNullParameter($this$applyIOSchedulers, "$this$applyIOSchedulers");
        Completable completable = $this$applyIOSchedulers
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(completable, "subscribeOn(Schedulers.i\u2026bserveOn(Schedulers.io())");
        return completable;
    }
}
