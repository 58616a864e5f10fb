/*
 * Serializable reviewer entry: a required assignment rule plus an optional coaching frequency.
 */
package com.caltavik.felix.beans

import kotlinx.serialization.Serializable

@Serializable
data class Reviewer(
    val assignmentRule: AssignmentRule,
    val coachingFrequency: CoachingFrequency? = null
)
