/*
 * Serializable low and high bounds of a target range; either bound may be absent.
 */
package com.caltavik.felix.beans.enity.form

import com.caltavik.felix.beans.enity.TargetRangeValue
import kotlinx.serialization.Serializable

@Serializable
data class TargetRange(val low: TargetRangeValue? = null, val high: TargetRangeValue? = null)
