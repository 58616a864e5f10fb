/*
 * Expiry amount and unit name, both nullable, read from value and unitType.
 */
package com.caltavik.felix.beans

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CertificateExpiry(
    @SerialName("value")
    val value: Int?,
    @SerialName("unitType")
    val unitType: String?
)
