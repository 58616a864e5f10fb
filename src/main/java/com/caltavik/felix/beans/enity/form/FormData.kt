/*
 * Gathers the learner, reviewer, summaries, documents and sections tied to one form, keyed by
 * entity version and session number.
 */
package com.caltavik.felix.beans.enity.form

import com.caltavik.felix.database.user.User
import com.caltavik.felix.database.media.SupportedDocument
import com.caltavik.felix.database.reviewer.EntityActivityDetails
import com.caltavik.felix.database.reviewer.EntityLearnerSummary
import com.caltavik.felix.database.reviewer.ReviewerLearnerSummary
import com.caltavik.felix.database.submission.ReviewerFormSubmissionMeta

/**
 * Only learner, reviewer, entityVersion and sessionNumber have no default; every other field
 * starts null or empty. Each media list default is a new mutable list for each instance, so adding
 * to one object's list leaves another's untouched.
 */
data class FormData(
    val learner: User?,
    val reviewer: User?,
    val entityActivityDetailsVo: EntityActivityDetails? = null,
    val entityLearnerSummary: EntityLearnerSummary? = null,
    val reviewerLearnerSummary: ReviewerLearnerSummary? = null,
    val mediaList: MutableList<SupportedDocument> = mutableListOf(),
    val sections: List<FormSectionVO> = emptyList(),
    val entityVersion: Int,
    val sessionNumber: Int,
    val reviewDocs: MutableList<SupportedDocument> = mutableListOf(),
    val submissionMediaList: MutableList<SupportedDocument> = mutableListOf(),
    val reviewerFormSubmissionMeta: ReviewerFormSubmissionMeta? = null
)
