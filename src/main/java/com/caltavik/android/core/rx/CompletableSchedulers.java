package com.caltavik.android.core.rx;

import p.b.Completable;
import p.b.a0.c.AndroidSchedulers;
import p.b.l0.Schedulers;

import s.g0.d.Intrinsics;

public final class CompletableSchedulers {

    /**
     * No Intrinsics.g check here, unlike applyIOSchedulers, so a null receiver fails with a
     * NullPointerException at the first call.
     */
    public static final Completable applyIOMainSchedulers(Completable receiver) {
        Completable completable = receiver.t(Schedulers.c()).o(AndroidSchedulers.b());
        Intrinsics.f(completable, "subscribeOn(Schedulers.i\u2026dSchedulers.mainThread())");
        return completable;
    }

    /**
     * Both calls get Schedulers.c(), while applyIOMainSchedulers passes AndroidSchedulers.b() to
     * the second.
     */
    public static final Completable applyIOSchedulers(Completable $this$applyIOSchedulers) {
        Intrinsics.g($this$applyIOSchedulers, "$this$applyIOSchedulers");
        Completable completable = $this$applyIOSchedulers
                .t(Schedulers.c())
                .o(Schedulers.c());
        Intrinsics.f(completable, "subscribeOn(Schedulers.i\u2026bserveOn(Schedulers.io())");
        return completable;
    }
}
