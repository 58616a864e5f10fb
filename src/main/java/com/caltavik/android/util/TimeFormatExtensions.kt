package com.caltavik.android.util

import java.util.Date

// The TimeFormat helpers in the receiver form that the Kotlin mappers call.

/**
 * Epoch seconds as a Date; null stays null.
 */
fun Long?.toDateOrNull(): Date? = TimeFormat.toDateOrNull(this)

/**
 * How many of these dates fall on today.
 */
fun List<Date>.countToday(): Int = TimeFormat.todaysCount(this)

/**
 * How many of these dates fall between now and the end of this week.
 */
fun List<Date>.countThisWeek(): Int = TimeFormat.thisWeeksCount(this)
