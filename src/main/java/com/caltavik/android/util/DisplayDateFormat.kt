package com.caltavik.android.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A date as the screens show it, "Jan 05, 10:30 PM", in the device's locale.
 */
fun formatDisplayDate(date: Date): String =
    SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault()).format(date).toDisplayDate()
