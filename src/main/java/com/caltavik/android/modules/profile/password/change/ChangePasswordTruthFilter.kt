/*
 * Passes only true values, so failed password checks stop before any change request.
 */
package com.caltavik.android.modules.profile.password.change

import io.reactivex.functions.Predicate

internal object ChangePasswordTruthFilter : Predicate<Boolean> {
    override fun test(isValidPass: Boolean): Boolean {
        return isValidPass
    }
}
