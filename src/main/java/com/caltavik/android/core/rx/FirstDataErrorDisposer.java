package com.caltavik.android.core.rx;

import p.b.b0.CompositeDisposable;
import p.b.b0.Disposable;
import p.b.e0.Consumer;

import s.g0.d.Intrinsics;

import y.a.Timber;

final class FirstDataErrorDisposer<T> implements Consumer<Throwable> {
    final Disposable firstDataDisposable;
    final CompositeDisposable disposables;

    @Override
    public final void accept(Throwable e) {
        // Remote errors are logged and never reach the emitter. Disposal follows the same rule as
        // in FirstDataDisposer.
        Timber.d(e);
        Disposable disposable = this.firstDataDisposable;
        Intrinsics.f(disposable, "firstDataDisposable");
        if (disposable.isDisposed()) {
            this.disposables.dispose();
        }
    }

    FirstDataErrorDisposer(Disposable firstDataDisposable, CompositeDisposable disposables) {
        this.firstDataDisposable = firstDataDisposable;
        this.disposables = disposables;
    }
}
