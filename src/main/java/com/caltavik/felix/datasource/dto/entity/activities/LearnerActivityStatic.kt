/*
 * Holds the fixed settings of a learner activity as one immutable value that kotlinx.serialization
 * can encode and decode.
 */
package com.caltavik.felix.datasource.dto.entity.activities

import com.caltavik.felix.beans.enity.form.KeywordsToInclude
import com.caltavik.felix.beans.enity.form.TargetRange
import com.caltavik.felix.beans.enity.form.WordsToAvoid
import kotlinx.serialization.Serializable

/**
 * When decoding, id, staticVersion, type and updatedAt must be present; any other field left out
 * takes its default: null, or 0 for targetLength.
 */
@Serializable
data class LearnerActivityStatic(
    val id: String,
    val desc: String? = null,
    val name: String? = null,
    val staticVersion: Int,
    val type: Int,
    val updatedAt: Int,
    val targetLength: Int = 0,
    val targetRange: TargetRange? = null,
    val compareSubmissionLength: Boolean? = null,
    val compareSpeechPace: Boolean? = null,
    val compareFillerWords: Boolean? = null,
    val keywordsToInclude: KeywordsToInclude? = null,
    val wordsToAvoid: WordsToAvoid? = null
)
