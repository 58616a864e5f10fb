/*
 * Returns the text between a string's first '.' and its first '?', or an empty string for null.
 */
package com.caltavik.android.mediaplayer

fun String?.extractUrlPart() = cutUrlPart()

private fun String?.cutUrlPart(): String =
    this?.let {
        // With no '.', start becomes 0; for "a.b.c?x" the result is "b.c".
        val start = indexOf(".") + 1
        val end = indexOf("?")
        val uriEndsWithoutToken = (end == -1)
        if (uriEndsWithoutToken) {
            substring(startIndex = start)
        } else {
            substring(startIndex = start, endIndex = maxOf(start, end))
        }
    }.orEmpty()
