/*
 * Init-time RxAndroid hook that supplies a main-looper scheduler posting asynchronous messages in
 * place of the default scheduler.
 */
package com.caltavik.android.initializers;

import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class MainThreadSupplier<T, R> implements Function<Callable<Scheduler>, Scheduler> {
    public static final MainThreadSupplier INSTANCE = new MainThreadSupplier<>();

    MainThreadSupplier() {
    }

    @Override
    public final Scheduler apply(Callable<Scheduler> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The Callable is never called, so the default scheduler it would produce is never
        // created; a new scheduler is returned on each call.
        return AndroidSchedulers.from(Looper.getMainLooper(), true);
    }
}
