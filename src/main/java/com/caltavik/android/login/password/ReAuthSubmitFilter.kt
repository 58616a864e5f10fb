/*
 * Predicate passing only RE_AUTH_SUBMIT_PASSWORD, which selects input for the re-auth pipeline.
 */
package com.caltavik.android.login.password

import io.reactivex.functions.Predicate

object ReAuthSubmitFilter : Predicate<PasswordAction> {

    override fun test(action: PasswordAction)
            = action == PasswordAction.RE_AUTH_SUBMIT_PASSWORD
}
