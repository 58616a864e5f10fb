package com.caltavik.felix.datasource.request

import kotlinx.serialization.Serializable

/**
 * Body of a coaching session start or (re)schedule. The schedule bounds and agenda are null when
 * a session is only opened; each property name is sent as its JSON key.
 */
@Serializable
data class SessionRequestObject(
    val entityVersion: Int,
    val scheduledFrom: Long?,
    val scheduledUntil: Long?,
    val entityId: String,
    val userId: String?,
    val reviewerId: String?,
    val sessionNo: Int,
    val agenda: String?
)
