package com.caltavik.android.util

/**
 * The English ordinal suffix of a number: 1 "st", 2 "nd", 3 "rd", 11 to 13 and the rest "th".
 */
fun Int.suffix(): String = when {
    this % 100 in 11..13 -> "th"
    this % 10 == 1 -> "st"
    this % 10 == 2 -> "nd"
    this % 10 == 3 -> "rd"
    else -> "th"
}
