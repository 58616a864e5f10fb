/*
 * Holds one learner activity as an immutable value that kotlinx.serialization can encode and
 * decode, with its child entries, game link, publishing flags and static node.
 */
package com.caltavik.felix.datasource.dto.entity.activities

import com.caltavik.felix.beans.enity.Children
import kotlinx.serialization.Serializable

/**
 * Only the last three properties have defaults, so decoding throws when any other field is missing
 * from the input, while those three fall back to null.
 */
@Serializable
data class LearnerActivity(
    val id: String,
    val version: Int,
    val children: List<Children>,
    val type: Int,
    val gameId: String,
    val isPublished: Int,
    val published: Boolean,
    val publishedBefore: Boolean,
    val unlockStrategy: Int,
    val evaluationType: String,
    val hasUnpublishedChanges: Boolean,
    val staticNode: StaticNode,
    val pptUploadByAdmin: Boolean? = null,
    val pptMediaId: String? = null,
    val documentList: List<String>? = null,
)
