/*
 * Singleton Function1 that openLogin applies to its LoginActivity intent. It replaces the flags
 * with new-task plus clear-task, so login starts in a fresh task. invoke casts to Intent and
 * returns Unit.
 */
package com.caltavik.android.splash;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoginIntentConfigurer extends Lambda implements Function1 {
   public static final LoginIntentConfigurer INSTANCE = new LoginIntentConfigurer();

   LoginIntentConfigurer() {
      super(1);
   }

   public final void configure(Intent $receiver) {
      $receiver.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
   }

   @Override
   public Object invoke(Object intent) {
      this.configure((Intent)intent);
      return Unit.INSTANCE;
   }
}
