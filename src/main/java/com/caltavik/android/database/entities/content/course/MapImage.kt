package com.caltavik.android.database.entities.content.course

/**
 * The background image of a course map: its processed path (without the scheme) and its size.
 */
data class MapImage(
    val processed_path: String?,
    val width: Int?,
    val height: Int?
)
