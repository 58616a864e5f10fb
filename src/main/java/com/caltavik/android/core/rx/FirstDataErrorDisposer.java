/*
 * Error callback for the remote fetch. The error is logged at debug level through Timber and is
 * not passed on. Then, like FirstDataDisposer, it disposes the shared CompositeDisposable only
 * when the local subscription is already disposed, so a live local stream keeps running.
 */
package com.caltavik.android.core.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

final class FirstDataErrorDisposer<T> implements Consumer<Throwable> {
    final Disposable firstDataDisposable;
    final CompositeDisposable disposables;

    @Override
    public final void accept(Throwable e) {
        Timber.d(e);
        Disposable disposable = this.firstDataDisposable;
        Intrinsics.checkNotNullExpressionValue(disposable, "firstDataDisposable");
        if (disposable.isDisposed()) {
            this.disposables.dispose();
        }
    }

    FirstDataErrorDisposer(Disposable firstDataDisposable, CompositeDisposable disposables) {
        this.firstDataDisposable = firstDataDisposable;
        this.disposables = disposables;
    }
}
