/*
 * RxJava predicate that lets only true confirmation values pass downstream.
 */
package com.caltavik.android.reviewer.mission.details

import io.reactivex.functions.Predicate

internal object ConfirmationFilter : Predicate<Boolean> {
    override fun test(confirmed: Boolean): Boolean = confirmed
}
