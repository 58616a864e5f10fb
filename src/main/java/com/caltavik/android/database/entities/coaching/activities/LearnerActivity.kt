/*
 * Holds one learner activity, with its child nodes, publishing flags, unlock and evaluation
 * settings, and optional presentation and document upload details.
 */
package com.caltavik.android.database.entities.coaching.activities

import com.caltavik.android.parser.dwo.coaching.Children

/**
 * Only staticNode is a var, so it can be replaced on an existing instance.
 */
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
    var staticNode: LearnerActivityStatic,
    val pptUploadByAdmin: Boolean,
    val pptMediaId: String?,
    val documentList: List<String>?,
    val documentUploadCriteria: DocumentUploadCriteria?
)
