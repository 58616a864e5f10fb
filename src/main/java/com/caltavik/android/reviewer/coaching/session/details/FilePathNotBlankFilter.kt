/*
 * Passes a file path only when it has at least one non-whitespace character.
 */
package com.caltavik.android.reviewer.coaching.session.details

import io.reactivex.functions.Predicate

internal object FilePathNotBlankFilter : Predicate<String> {
    override fun test(filePath: String): Boolean {
        return !filePath.isBlank()
    }
}
