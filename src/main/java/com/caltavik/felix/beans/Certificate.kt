/*
 * Certificate settings decoded from the score, enabled and expiry keys.
 */
package com.caltavik.felix.beans

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only expiry has a default, so input may omit it.
 */
@Serializable
data class Certificate(
    @SerialName("score")
    val score: Int?,

    @SerialName("enabled")
    val enabled: Boolean?,

    @SerialName("expiry")
    val expiry: CertificateExpiry? = null
)
