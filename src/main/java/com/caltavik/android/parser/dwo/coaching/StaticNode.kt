package com.caltavik.android.parser.dwo.coaching

/**
 * Reference from a user node to its static node. The Room rows give a null id when only the type
 * column is stored.
 */
data class StaticNode(
    val type: Int,
    val id: String?
)
