/*
 * Serializable value holding a path and a type, both as plain strings.
 */
package com.caltavik.felix.beans.media

import kotlinx.serialization.Serializable

@Serializable
data class Transcription(val path: String, val type: String)
