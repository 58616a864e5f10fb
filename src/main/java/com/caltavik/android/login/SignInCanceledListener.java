/*
 * Task cancel callback that ends a Boolean Single with false; the subscriber sees only the
 * emitter's first result.
 */
package com.caltavik.android.login;

import com.google.android.gms.tasks.OnCanceledListener;

import io.reactivex.SingleEmitter;

final class SignInCanceledListener implements OnCanceledListener {
  final SingleEmitter emitter;

  SignInCanceledListener(SingleEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onCanceled() {
    this.emitter.onSuccess(Boolean.FALSE);
  }
}
