package com.caltavik.felix.beans.media

import kotlinx.serialization.Serializable

/**
 * A voice-over position and the slide shown from it.
 */
@Serializable
data class VoiceOverDataMap(val position: Int, val slideNum: Int)
