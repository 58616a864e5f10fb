/*
 * Holds one activity record tying a user to an entity version and session, with its media list and
 * a referenced user node.
 */
package com.caltavik.felix.datasource.dto.entity.activities

import com.caltavik.felix.beans.media.MediaWrapper
import com.caltavik.felix.datasource.dto.entity.summary.entity.RefUserNode
import kotlinx.serialization.Serializable

/**
 * Because duration and draftOrder default to null, kotlinx serialization treats them as optional,
 * so input without those keys still decodes.
 */
@Serializable
data class LearnerActivityRecordDTO(
    val id: String,
    val userId: String,
    val entityId: String,
    val entityVersion: Int,
    val sessionNo: Int,
    val mediaVos: List<MediaWrapper>,
    val refUserNode: RefUserNode,
    val duration: Int? = null,
    val draftOrder: Int? = null
)
