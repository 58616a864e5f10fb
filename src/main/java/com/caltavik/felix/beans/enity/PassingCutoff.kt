/*
 * Serializable cutoff whose defaults (score 0, disabled, UnitType.NONE's name) fill in fields
 * missing from decoded input.
 */
package com.caltavik.felix.beans.enity

import com.caltavik.felix.beans.enums.UnitType
import kotlinx.serialization.Serializable

@Serializable
data class PassingCutoff(
    val score: Int? = 0,
    val enabled: Boolean = false,
    val unitType: String = UnitType.NONE.name
)
