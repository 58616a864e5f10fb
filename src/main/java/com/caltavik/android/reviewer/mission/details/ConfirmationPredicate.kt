/*
 * RxJava predicate that passes a value through exactly when it is true.
 */
package com.caltavik.android.reviewer.mission.details

import io.reactivex.functions.Predicate

internal object ConfirmationPredicate : Predicate<Boolean> {
    override fun test(confirmed: Boolean): Boolean = confirmed
}
