package com.caltavik.android.parser.dwo.coaching

/**
 * The static part of a form section, read from the section's staticNode.obj.
 */
data class StaticSection(
    val type: Int,
    val id: String?,
    val name: String?,
    val desc: String?,
    val staticVersion: Int
)
