/*
 * Serializable amount paired with a time or date unit; missing fields decode as zero and NONE.
 */
package com.caltavik.felix.beans.enity

import com.caltavik.felix.beans.enums.TimeDateUnitType
import kotlinx.serialization.Serializable

@Serializable
data class TargetRangeValue (
    val value: Int = 0,
    val unitType: TimeDateUnitType = TimeDateUnitType.NONE
)
