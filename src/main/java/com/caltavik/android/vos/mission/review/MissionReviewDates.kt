package com.caltavik.android.vos.mission.review

import java.util.Date

/**
 * Extension form of [MissionReviewVoKt.getMinutesAfterDueDate] for Kotlin callers.
 */
fun Date.getMinutesAfterDueDate(minutes: Long): Date = MissionReviewVoKt.getMinutesAfterDueDate(this, minutes)
