/*
 * Value-compared record holding a Children list, nullable parentId, order, maxScore and a
 * StaticNode.
 */
package com.caltavik.android.parser.dwo.coaching

data class Section(
    val type: Int,
    val id: String,
    val children: List<Children>,
    val gameId: String,
    val maxScore: Int,
    val parentId: String?,
    val order: Int,
    val staticNode: StaticNode,
    val showSection: Boolean,
)
