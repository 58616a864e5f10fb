/*
 * Turns the completion of a remote-config fetch task into a single Boolean result. A successful
 * task yields true and any other completion yields false, so a Single built on this listener
 * succeeds in both cases and never signals an error.
 */
package com.caltavik.android.remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class FetchCompleteListener<TResult> implements OnCompleteListener<Boolean> {
    final SingleEmitter<Boolean> emitter;

    FetchCompleteListener(SingleEmitter<Boolean> emitter) {
        this.emitter = emitter;
    }


    @Override
    public final void onComplete(@NotNull Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        SingleEmitter<Boolean> singleEmitter;
        Boolean result;
        // Only isSuccessful is checked: the task's own Boolean value is not read, and a failed
        // task's exception is dropped.
        if (task.isSuccessful()) {
            singleEmitter = this.emitter;
            result = Boolean.TRUE;
        } else {
            singleEmitter = this.emitter;
            result = Boolean.FALSE;
        }
        singleEmitter.onSuccess(result);
    }
}
