package com.caltavik.android.util

import java.util.Calendar
import java.util.Date

/**
 * This date as a Calendar in the default time zone.
 */
fun Date.asCalendar(): Calendar = Calendar.getInstance().also { it.time = this }

/**
 * Milliseconds from this calendar's midnight to its time of day, so that the date's midnight plus
 * this value gives the instant. For example, 10:30 gives 37,800,000.
 */
fun Calendar.millisSinceMidnight(): Long =
    ((get(Calendar.HOUR_OF_DAY) * 60L + get(Calendar.MINUTE)) * 60L + get(Calendar.SECOND)) * 1000L +
        get(Calendar.MILLISECOND)
