/*
 * Passes only true values, dropping failed feedback checks from the send stream.
 */
package com.caltavik.android.modules.profile.feedback

import io.reactivex.functions.Predicate

internal object SendFeedbackTruthFilter : Predicate<Boolean> {
    override fun test(isValidPass: Boolean): Boolean {
        return isValidPass
    }
}
