/*
 * One shared Kotlin one-argument function that takes an Intent, changes nothing and returns Unit.
 */
package com.caltavik.android.base.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * An intent configurer that leaves the intent as it is.
 */
public final class EmptyIntentConsumer extends Lambda implements Function1 {
   public static final EmptyIntentConsumer INSTANCE = new EmptyIntentConsumer();

   EmptyIntentConsumer() {
      super(1);
   }

   public final void configure(Intent $receiver) {
   }

   @Override
   public Object invoke(Object intent) {
      // The cast throws ClassCastException for a non-Intent argument; null passes to the empty
      // configure.
      this.configure((Intent)intent);
      return Unit.INSTANCE;
   }
}
