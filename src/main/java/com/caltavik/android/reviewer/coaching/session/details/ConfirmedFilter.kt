/*
 * A predicate that lets a Boolean through only when it is true.
 */
package com.caltavik.android.reviewer.coaching.session.details

import io.reactivex.functions.Predicate

internal object ConfirmedFilter : Predicate<Boolean> {
    override fun test(confirmed: Boolean): Boolean {
        return confirmed
    }
}
