/*
 * Lists the three password actions; their ordinals follow declaration order.
 */
package com.caltavik.android.login.password;

public enum PasswordAction {
   SUBMIT_PASSWORD,
   RE_AUTH_SUBMIT_PASSWORD,
   RESET_PASSWORD
}
