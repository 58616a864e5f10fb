/*
 * Rx mapping function that turns any CharSequence into a String, with one shared instance exposed
 * as a static constant.
 */
package com.caltavik.android.reviewer.form.items

import io.reactivex.functions.Function

class CharSequenceToString : Function<CharSequence, String> {
    companion object {
        @JvmStatic
        val TO_STRING = CharSequenceToString()
    }

    override fun apply(charSequence: CharSequence): String {
        return charSequence.toString()
    }
}
