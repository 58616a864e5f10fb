package com.caltavik.android.core.rx;

import p.b.b0.CompositeDisposable;
import p.b.b0.Disposable;
import p.b.e0.Consumer;

import s.g0.d.Intrinsics;

final class FirstDataDisposer implements Consumer {
    final Disposable firstDataDisposable;
    final CompositeDisposable disposables;

    @Override
    public final void accept(Object it) {
        Disposable disposable = this.firstDataDisposable;
        Intrinsics.f(disposable, "firstDataDisposable");
        if (disposable.isDisposed()) {
            this.disposables.dispose();
        }
    }

    FirstDataDisposer(Disposable firstDataDisposable, CompositeDisposable disposables) {
        this.firstDataDisposable = firstDataDisposable;
        this.disposables = disposables;
    }
}
