/*
 * Describes a document media item: its URLs, local path, play sequence and responsive PDF fields.
 * The core media fields go to MediaVo. Through IContentVO it also offers non-null views of its
 * nullable score, state and play sequence.
 */
package com.caltavik.android.vos.content.media

import com.caltavik.android.database.entities.content.media.PlaySequence
import com.caltavik.android.database.enums.CompletionState
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.vos.content.quiz.IContentVO

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable score and state fields, so changing those changes equality.
 */
data class DocVo(
    override val id: String,
    @get:JvmName("mediaType") val type: MediaType,
    @get:JvmName("mediaTitle") val title: String,
    @get:JvmName("mediaSize") val size: Long,
    @get:JvmName("mediaContentParts") val contentParts: Int,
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
    override var state: LearningObjectState?,
    override var completionState: CompletionState?,
) : MediaVo(id, type, title, size, contentParts, loType), IContentVO {
    /**
     * A null state or completion state reads as NONE, so readers of these properties never see
     * null.
     */
    override val loState: LearningObjectState
        get() = this.state ?: LearningObjectState.NONE

    override val loCompletionState: CompletionState
        get() = this.completionState ?: CompletionState.NONE

    /**
     * Missing scores read as 0, and a missing play sequence reads as an empty list. Example: score
     * null with maxScore 10 gives scoreValue 0 and maxScoreValue 10.
     */
    override val maxScoreValue: Int
        get() = maxScore ?: 0

    override val scoreValue: Int
        get() = score ?: 0

    override val playSequenceValue: List<PlaySequence>
        get() = playSequence ?: emptyList()
}
