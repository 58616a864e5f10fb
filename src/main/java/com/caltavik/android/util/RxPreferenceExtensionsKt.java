package com.caltavik.android.util;

public final class RxPreferenceExtensionsKt {

  /**
   * Bridges a stored preference to the Single type that loadUser chains on.
   */
  public static final <T> p.b.v_2<T> asSingle(m.c.a.a.h<T> $this$asSingle) {
    p.b.v_2 single = p.b.v_2.t(
        (subscriber) ->      $this$asSingle.b()
            .S0(1L));
    return single;
  }
}
