/*
 * Each function passes its receiver unchanged to the same-named helper in
 * ReviewerEntitySearchExtKt and returns that helper's result, adding no logic, so the three list
 * filters chain directly on a search result.
 */
package com.caltavik.felix.beans.enity

import com.caltavik.felix.database.search.ReviewerEntitySearch

/**
 * Extension forms of the [ReviewerEntitySearchExtKt] helpers for Kotlin callers.
 */
fun List<ReviewerEntitySearch>.missions(): List<ReviewerEntitySearch> = ReviewerEntitySearchExtKt.missions(this)

fun List<ReviewerEntitySearch>.oneToOneCoachingSessions(): List<ReviewerEntitySearch> =
    ReviewerEntitySearchExtKt.oneToOneCoachingSessions(this)

fun List<ReviewerEntitySearch>.competencyAssessments(): List<ReviewerEntitySearch> =
    ReviewerEntitySearchExtKt.competencyAssessments(this)

fun ReviewerEntitySearch.isComplete(): Boolean = ReviewerEntitySearchExtKt.isComplete(this)
