/*
 * Predicate passing only RESET_PASSWORD, which selects input for the password-reset pipeline.
 */
package com.caltavik.android.login.password

import io.reactivex.functions.Predicate

object ResetPasswordFilter : Predicate<PasswordAction> {

    override fun test(action: PasswordAction)
            = action == PasswordAction.RESET_PASSWORD
}
