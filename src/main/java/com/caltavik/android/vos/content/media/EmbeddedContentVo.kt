/*
 * Carries one embedded media item, with its HTML source, thumbnail and web URL, plus its
 * learning-object progress. The media fields and loType go to the MediaVo constructor. The
 * IContentVO members give non-null views of the nullable progress fields and read the current
 * values each time, so later assignments to score, state or completionState show through.
 */
package com.caltavik.android.vos.content.media

import com.caltavik.android.database.entities.content.media.PlaySequence
import com.caltavik.android.database.enums.CompletionState
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.vos.content.quiz.IContentVO

data class EmbeddedContentVo (
    override val id: String,
    @get:JvmName("mediaType") val type: MediaType,
    @get:JvmName("mediaTitle") val title: String,
    @get:JvmName("mediaSize") val size: Long,
    @get:JvmName("mediaContentParts") val contentParts: Int,
    val htmlsrc:String?,
    private val thumb:String?,
    var webUrl:String?,
    override val maxScore: Int?,
    private var loType: LearningObjectType?,
    private val playSequence: List<PlaySequence>?,
    override var score: Int?,
    override var state: LearningObjectState?,
    override var completionState: CompletionState?

) : MediaVo(id, type, title, size, contentParts,loType), IContentVO {
    override val loCompletionState: CompletionState
        get() = completionState ?: CompletionState.NONE
    override val loState: LearningObjectState
        get() = state ?: LearningObjectState.NONE
    override val maxScoreValue: Int
        get() = maxScore ?: 0
    override val playSequenceValue: List<PlaySequence>
        get() = playSequence ?: emptyList()
    override val scoreValue: Int
        get() = score ?: 0
}
