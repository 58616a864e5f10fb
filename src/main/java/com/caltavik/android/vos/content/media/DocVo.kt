package com.caltavik.android.vos.content.media

import com.caltavik.android.database.entities.content.media.PlaySequence
import com.caltavik.android.database.enums.CompletionState
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.vos.content.quiz.IContentVO

/**
 * This is a data class whose state, completion state, score and load type are constructor vars, so
 * setters change equals and hashCode. Don't mutate an instance while it sits in a hash-based set
 * or map.
 */
data class DocVo(
    override val id: String,
    override val type: MediaType,
    override val title: String,
    override val size: Long,
    override val contentParts: Int,
    override val maxScore: Int?,
    val docUrl: String?,
    private val docThumbUrl: String?,
    override var score: Int?,
    val playSequence: List<PlaySequence>?,
    val localPath: String?,
    private var responsivePDFStatus: String?,
    val responsivePDFUrl: String?,
    val responsivePDFCloudFrontPolicy: String?,
    val responsivePDFCloudFrontSignature: String?,
    val responsivePDFCloudFrontKey: String?,
    private var loType: LearningObjectType?,
    private var state: LearningObjectState?,
    private var completionState: CompletionState?,
) : MediaVo(id = id,  type = type, title = title, size = size, contentParts = contentParts, loType = loType), IContentVO {
    /**
     * A null state is reported as NONE here, while getState returns the raw nullable value.
     */
    override fun getLoState(): LearningObjectState {
        return this.state ?: LearningObjectState.NONE
    }

    override fun getLoCompletionState(): CompletionState {
        return this.completionState ?: CompletionState.NONE
    }

    override fun getState(): LearningObjectState? {
        return state
    }

    fun getCompletionState(): CompletionState? {
        return completionState
    }

    override fun setState(learningObjectState: LearningObjectState?) {
        state = learningObjectState
    }

    override fun setCompletionState(completionState: CompletionState?) {
        this.completionState = completionState
    }

    /**
     * A missing max score or score reads as 0, so callers never see null.
     */
    override fun getMaxScoreValue(): Int {
        return maxScore ?: 0
    }

    override fun getScoreValue(): Int {
        return score ?: 0
    }

    /**
     * A null sequence becomes an empty list.
     */
    override fun getPlaySequenceValue(): List<PlaySequence> {
        return playSequence ?: emptyList()
    }
}
