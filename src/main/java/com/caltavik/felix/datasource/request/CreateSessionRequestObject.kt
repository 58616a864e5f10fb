/*
 * Serializable request body pairing an entity id and integer version with a user id.
 */
package com.caltavik.felix.datasource.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateSessionRequestObject(val entityVersion: Int, val entityId: String, val userId: String)
