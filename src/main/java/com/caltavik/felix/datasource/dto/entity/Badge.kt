package com.caltavik.felix.datasource.dto.entity

import kotlinx.serialization.Serializable

/**
 * One medal of an entity: awarded at [score] when enabled, shown with its thumbnail.
 */
@Serializable
data class Badge(
    val enabled: Boolean = false,
    val score: Int = 0,
    val thumbnailId: String? = null,
    val url: String? = null,
)
