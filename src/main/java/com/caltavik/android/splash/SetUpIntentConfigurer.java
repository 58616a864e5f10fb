/*
 * Singleton Function1 used by openLoginSetUp. It replaces the intent's flags with new-task plus
 * clear-task and sets the OPEN_SET_UP_PAGE boolean extra to true for LoginActivity. invoke casts
 * to Intent and returns Unit.
 */
package com.caltavik.android.splash;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SetUpIntentConfigurer extends Lambda implements Function1 {
   public static final SetUpIntentConfigurer INSTANCE = new SetUpIntentConfigurer();

   SetUpIntentConfigurer() {
      super(1);
   }

   public final void configure(Intent $receiver) {
      $receiver.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      $receiver.putExtra("com.caltavik:ARGS:LoginActivity:OPEN_SET_UP_PAGE", true);
   }

   @Override
   public Object invoke(Object intent) {
      this.configure((Intent)intent);
      return Unit.INSTANCE;
   }
}
