/*
 * Accepts non-blank paths only; both "" and "   " are rejected.
 */
package com.caltavik.android.reviewer.coaching.session.details

import io.reactivex.functions.Predicate

internal object FilePathNotBlankFilterAlt : Predicate<String> {
    override fun test(filePath: String): Boolean {
        return !filePath.isBlank()
    }
}
