package com.caltavik.felix.beans.media

import kotlinx.serialization.Serializable

/**
 * A subtitle file of a media and its language.
 */
@Serializable
data class CustomSubtitle(val path: String?, val language: String?)
