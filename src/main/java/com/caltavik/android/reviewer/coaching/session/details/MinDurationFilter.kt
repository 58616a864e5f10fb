/*
 * Passes values of 60 or more: 59 is rejected and 60 is accepted.
 */
package com.caltavik.android.reviewer.coaching.session.details

import io.reactivex.functions.Predicate

internal object MinDurationFilter : Predicate<Int> {
    override fun test(reviewerDuration: Int): Boolean {
        return reviewerDuration >= 60
    }
}
