package com.caltavik.android.parser.dwo.coaching

/**
 * One child of a learner's form or section, by node id and type.
 */
data class UserChildren(
    val nodeId: String,
    val type: String
)
