/*
 * Coaching frequency as an enum unit and a count.
 */
package com.caltavik.felix.beans

import com.caltavik.felix.beans.enums.CoachingFrequencyUnitType
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be omitted.
 */
@Serializable
data class CoachingFrequency(
    val unitType: CoachingFrequencyUnitType? = null,
    val value: Int? = null
)
