package com.caltavik.android.parser.dwo.coaching

/**
 * One child reference of a coaching node or section: the child's node type and id.
 */
data class Children(
    val type: Int,
    val id: String
)
