/*
 * Completion callback that reports true through a SingleEmitter whenever the Void task finishes;
 * the task's outcome is never inspected, so success, failure and cancellation all give true.
 */
package com.caltavik.android.login;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

final class SignInTaskCompleteListener<TResult> implements OnCompleteListener<Void> {
  final SingleEmitter emitter;

  SignInTaskCompleteListener(SingleEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onComplete(Task<Void> task) {
    Intrinsics.checkNotNullParameter(task, "task");
    this.emitter.onSuccess(Boolean.TRUE);
  }
}
