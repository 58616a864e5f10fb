/*
 * Shared subscription body for an upload that could not start. Each subscriber receives exactly
 * one FailedState with id 0 and nothing further, because the emitter is never completed.
 */
package com.caltavik.android.uploader.aws2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class FailedJobEmitter<T> implements ObservableOnSubscribe<UploadJobState> {
    public static final FailedJobEmitter instance = new FailedJobEmitter();

    @Override
    public final void subscribe(@NotNull ObservableEmitter<UploadJobState> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        emitter.onNext(new UploadJobState.FailedState(0));
    }
}
