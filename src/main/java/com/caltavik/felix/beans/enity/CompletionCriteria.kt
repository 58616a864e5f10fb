/*
 * Serializable completion thresholds; each is nullable and defaults to zero when absent.
 */
package com.caltavik.felix.beans.enity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The session count uses the serialized key numofSessions.
 */
@Serializable
data class CompletionCriteria(
    val cutoffPercentage: Int? = 0,
    val cutoffScore: Int? = 0,
    @SerialName("numofSessions")
    val numOfSessions: Int? = 0,
)
