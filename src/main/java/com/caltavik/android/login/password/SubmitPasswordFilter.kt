/*
 * Predicate passing only SUBMIT_PASSWORD, which selects input for the email-login pipeline.
 */
package com.caltavik.android.login.password

import io.reactivex.functions.Predicate

object SubmitPasswordFilter : Predicate<PasswordAction> {

    override fun test(action: PasswordAction)
            = action == PasswordAction.SUBMIT_PASSWORD
}
