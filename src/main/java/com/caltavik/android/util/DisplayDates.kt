package com.caltavik.android.util

import android.content.Context
import android.text.format.DateUtils
import java.util.Locale

// The date texts that the notification screens show.

/**
 * A formatted date with its am/pm marker uppercased, as the other screens show it: "Jan 05, 10:30 pm"
 * becomes "Jan 05, 10:30 PM". The rest of the text is kept.
 */
fun String.toDisplayDate(): String {
    val markerStart = lastIndexOf(' ') + 1
    return substring(0, markerStart) + substring(markerStart).uppercase(Locale.getDefault())
}

/**
 * Epoch milliseconds as the device's own abbreviated date and time, in its locale and time-zone settings.
 */
fun Long.toDisplayDate(context: Context): String = DateUtils.formatDateTime(
    context,
    this,
    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_MONTH
)
