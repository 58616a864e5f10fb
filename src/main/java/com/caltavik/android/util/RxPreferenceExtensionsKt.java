/*
 * Turns an rx-preferences Preference into a Single holding only the first value its observable
 * emits.
 */
package com.caltavik.android.util;

public final class RxPreferenceExtensionsKt {

  public static final <T> io.reactivex.Single<T> asSingle(com.f2prateek.rx.preferences2.Preference<T> $this$asSingle) {
    io.reactivex.Single single = io.reactivex.Single.fromObservable(
        $this$asSingle.asObservable()
            .take(1L));
    return single;
  }
}
