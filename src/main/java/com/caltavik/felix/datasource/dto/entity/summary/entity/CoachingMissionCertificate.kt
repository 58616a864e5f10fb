/*
 * Serializable holder for one nullable certificate path, stored under the serialized key
 * signedCertPath rather than the property name.
 */
package com.caltavik.felix.datasource.dto.entity.summary.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoachingMissionCertificate(
    @SerialName("signedCertPath")
    val path: String?
)
