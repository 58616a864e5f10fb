/*
 * Success callback for the remote fetch. It ignores the value and, if the local subscription has
 * already been disposed, disposes the shared CompositeDisposable. While the local subscription is
 * live, nothing is disposed and the value is dropped.
 */
package com.caltavik.android.core.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class FirstDataDisposer implements Consumer {
    final Disposable firstDataDisposable;
    final CompositeDisposable disposables;

    @Override
    public final void accept(Object it) {
        Disposable disposable = this.firstDataDisposable;
        Intrinsics.checkNotNullExpressionValue(disposable, "firstDataDisposable");
        if (disposable.isDisposed()) {
            this.disposables.dispose();
        }
    }

    FirstDataDisposer(Disposable firstDataDisposable, CompositeDisposable disposables) {
        this.firstDataDisposable = firstDataDisposable;
        this.disposables = disposables;
    }
}
