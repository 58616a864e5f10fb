/*
 * Maps LoginType ordinals to switch case numbers; only GOOGLE gets 1.
 */
package com.caltavik.android.login.options;

import com.caltavik.android.beans.responses.login.LoginType;

// Ordinal lookup table for switches over LoginType.
public final class LoginTypeSwitchMap {
   /**
    * Sized by values().length, so every other LoginType keeps 0 and matches no case.
    */
   public static final int[] $SwitchMap$com$caltavik$android$beans$responses$login$LoginType = new int[LoginType.values().length];

   static {
      $SwitchMap$com$caltavik$android$beans$responses$login$LoginType[LoginType.GOOGLE.ordinal()] = 1;
   }
}
