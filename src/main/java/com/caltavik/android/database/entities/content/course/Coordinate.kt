package com.caltavik.android.database.entities.content.course

/**
 * A point on a course map, in map pixels: a path point of the map or a stop's offset from it.
 */
data class Coordinate(
    val x: Int,
    val y: Int
)
