package com.caltavik.android.util

/**
 * Whole-text regular expression checks, as the password rules use them: ".*\\d.*" holds for any
 * text with a digit.
 */
object RegexMatcher {
    @JvmStatic
    fun matchesPattern(pattern: String, text: String): Boolean = Regex(pattern).matches(text)
}
