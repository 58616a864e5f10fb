/*
 * Serializable period given as an integer count paired with a UnitType.
 */
package com.caltavik.felix.datasource.dto.entity

import com.caltavik.felix.beans.enums.UnitType
import kotlinx.serialization.Serializable

@Serializable
data class RecertificationPeriod(val value: Int, val unitType: UnitType)
