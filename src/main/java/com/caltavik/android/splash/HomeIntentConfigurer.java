/*
 * Singleton Function1 that openHome applies to a home intent. invoke casts its argument to Intent,
 * changes it in place and returns Unit. setFlags replaces any flags already on the intent.
 */
package com.caltavik.android.splash;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the new-task and clear-task flags. openHome uses it only for unrecognised roles.
 */
final class HomeIntentConfigurer extends Lambda implements Function1 {
   public static final HomeIntentConfigurer INSTANCE = new HomeIntentConfigurer();

   HomeIntentConfigurer() {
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
