package com.caltavik.android.util

import com.caltavik.android.database.enums.TimeDateUnitType

/**
 * Top-level form of [DateTimeUtils.toDurationString] for Kotlin callers.
 */
fun toDurationString(amount: Int, timeDateUnitType: TimeDateUnitType?): String =
    DateTimeUtils.toDurationString(amount, timeDateUnitType)
