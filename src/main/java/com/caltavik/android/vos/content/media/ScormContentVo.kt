/*
 * Describes a SCORM or archive package for the content player, passing its base media fields to
 * MediaVo and its scoring to IContentVO. Score, state, completion and play sequence are stored
 * nullable as received. The lo* and *Value getters read them on each access and substitute NONE, 0
 * or an empty list. The learner and session fields are not constructor parameters and stay null
 * until a caller assigns them.
 */
package com.caltavik.android.vos.content.media

import com.caltavik.android.database.entities.content.media.PlaySequence
import com.caltavik.android.database.enums.CompletionState
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.vos.content.quiz.IContentVO

/**
 * A SCORM or archive package: where it is served from, its saved CMI data and play sequence, and
 * the learner and company details the package and its score socket are opened with.
 */
class ScormContentVo(
    id: String,
    type: MediaType,
    title: String,
    size: Long,
    contentParts: Int,
    override var score: Int?,
    override val maxScore: Int?,
    override var state: LearningObjectState?,
    override var completionState: CompletionState?,
    var playSequence: List<PlaySequence>?,
    val isScormEngine: Boolean,
    var cmi: String?,
    val originalPath: String,
    val processedPath: String?,
    val previewUrl: String?,
    loType: LearningObjectType?
) : MediaVo(id, type, title, size, contentParts, loType), IContentVO {

    var archiveType: String? = null
    var userId: String? = null
    var userName: String? = null
    var cname: String? = null
    var deviceId: String? = null
    var accessToken: String? = null

    override val loCompletionState: CompletionState
        get() = completionState ?: CompletionState.NONE
    override val loState: LearningObjectState
        get() = state ?: LearningObjectState.NONE
    override val maxScoreValue: Int
        get() = maxScore ?: 0
    /**
     * Returns the stored list itself, so a reassigned playSequence is seen on the next read.
     */
    override val playSequenceValue: List<PlaySequence>
        get() = playSequence ?: emptyList()
    override val scoreValue: Int
        get() = score ?: 0
}
