package com.caltavik.android.parser.dwo.coaching

/**
 * A coaching tree node (COACHING_ROOT, FORM_COLLECTION, ACTIVITY_COLLECTION) with its children.
 */
data class Node(
    val id: String,
    val type: Int,
    val children: List<Children>
)
