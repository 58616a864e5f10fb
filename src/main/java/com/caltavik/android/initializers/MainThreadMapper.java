/*
 * RxJava function that swaps whatever main-thread scheduler it receives for one on the main looper
 * that posts asynchronous messages.
 */
package com.caltavik.android.initializers;

import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class MainThreadMapper<T, R> implements Function<Scheduler, Scheduler> {
    public static final MainThreadMapper INSTANCE = new MainThreadMapper<>();

    MainThreadMapper() {
    }

    @Override
    public final Scheduler apply(Scheduler it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The incoming scheduler is only null-checked; a new scheduler is built from
        // Looper.getMainLooper() on each call.
        return AndroidSchedulers.from(Looper.getMainLooper(), true);
    }
}
