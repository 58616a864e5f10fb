package com.caltavik.android.login;

import m.e.a.b.f.OnCompleteListener;
import m.e.a.b.f.Task;

import p.b.SingleEmitter;

import s.g0.d.Intrinsics;

/**
 * Reports TRUE on every completion, without reading whether the task succeeded.
 */
final class SignInTaskCompleteListener<TResult> implements OnCompleteListener<Void> {
  final SingleEmitter emitter;

  SignInTaskCompleteListener(SingleEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onComplete(Task<Void> task) {
    Intrinsics.g(task, "task");
    this.emitter.onSuccess(Boolean.TRUE);
  }
}
