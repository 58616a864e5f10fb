/*
 * Serializable request body holding a single Boolean close flag, encoded by kotlinx.serialization.
 */
package com.caltavik.felix.datasource.request

import kotlinx.serialization.Serializable

@Serializable
data class CoachingSessionUpdateRequestData(val close: Boolean)
