package com.caltavik.android.database.entities.upload

/**
 * Extension forms of the [SubmissionKt] totals for Kotlin callers.
 */
fun List<Submission>.processingCompleteCount(): Int = SubmissionKt.processingCompleteCount(this)

fun List<Submission>.totalBytes(): Long = SubmissionKt.totalBytes(this)

fun List<Submission>.uploadedBytes(): Long = SubmissionKt.uploadedBytes(this)

fun List<Submission>.uploadedMediaCount(): Int = SubmissionKt.uploadedMediaCount(this)
