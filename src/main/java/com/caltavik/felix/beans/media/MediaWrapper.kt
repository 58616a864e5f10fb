package com.caltavik.felix.beans.media

import com.caltavik.felix.datasource.dto.media.MediaDto
import kotlinx.serialization.Serializable

/**
 * A media as the server nests it in other objects: its title and type id, and either the media
 * itself or, without one, its id or text in value.
 */
@Serializable
data class MediaWrapper(
    val title: String? = null,
    val type: Int? = null,
    val value: String = "",
    val media: MediaDto? = null,
)
