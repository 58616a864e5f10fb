/*
 * Lets only true values pass, the same test as ConfirmedFilter.
 */
package com.caltavik.android.reviewer.coaching.session.details

import io.reactivex.functions.Predicate

internal object ConfirmedFilterAlt : Predicate<Boolean> {
    override fun test(confirmed: Boolean): Boolean {
        return confirmed
    }
}
