/*
 * Bridges the Firebase instance-id Task to an RxJava Single: when the task completes, exactly one
 * of onSuccess or onError is sent to the emitter captured at construction.
 */
package com.caltavik.android.datasource.notification;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import java.util.Objects;

import io.reactivex.SingleEmitter;

final class FcmTokenListener<TResult> implements OnCompleteListener<InstanceIdResult> {


    final SingleEmitter emitter;

    FcmTokenListener(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            SingleEmitter singleEmitter = this.emitter;

            Exception exception = task.getException();
            // If a failed task carries no exception, requireNonNull throws a NullPointerException
            // here instead, so onError is only called with an actual exception.
            Objects.requireNonNull(exception);

            singleEmitter.onError(exception);
            return;
        }

        InstanceIdResult result = task.getResult();
        // A successful task can still yield a null result, which is reported as an
        // IllegalStateException rather than emitting a null token.
        if (result != null) {
            SingleEmitter singleEmitter = this.emitter;
            singleEmitter.onSuccess(result.getToken());
        } else
            this.emitter.onError(new IllegalStateException("Result can not be null"));
    }
}
