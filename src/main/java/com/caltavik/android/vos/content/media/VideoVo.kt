/*
 * Describes one video learning object: its file, stream, HLS and local paths, subtitles,
 * transcriptions, playback preference and progress. Shared media fields and loType go to MediaVo.
 * Each IContentVO member defaults a nullable field, so a null score or maxScore reads as 0, a null
 * state or completionState as NONE, and a null playSequence as an empty list.
 */
package com.caltavik.android.vos.content.media

import com.caltavik.android.core.media.SelectableItem
import com.caltavik.android.database.entities.content.CustomSubtitle
import com.caltavik.android.database.entities.content.MediaLoPreference
import com.caltavik.android.database.entities.content.Transcription
import com.caltavik.android.database.entities.content.media.PlaySequence
import com.caltavik.android.database.enums.CompletionState
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.vos.content.quiz.IContentVO

data class VideoVo(
    override val id: String,
    @get:JvmName("mediaType") val type: MediaType,
    @get:JvmName("mediaTitle") val title: String,
    @get:JvmName("mediaSize") val size: Long,
    @get:JvmName("mediaContentParts") val contentParts: Int,
    val mp4Path: String?,
    val originalPath: String?,
    val mp4PathList: List<String>?,
    val thumbPath: String?,
    private val streamPath: String?,
    private val hlsPath: String?,
    private val contentPartsInMillis: Int?,
    val playSequence: List<PlaySequence>?,
    override var score: Int?,
    override val maxScore: Int?,
    val localPath: String?,
    private var loType: LearningObjectType?,
    val vttSubtitlePath: String?,
    val customSubtitleList: List<CustomSubtitle>?,
    private val transcriptionList: List<Transcription>?,
    val mediaLoPreference: MediaLoPreference?,
    override var state: LearningObjectState?,
    override var completionState: CompletionState?

) : MediaVo(id, type, title, size, contentParts,loType), IContentVO {

    /**
     * This flag and the caption list are declared in the body rather than the constructor, so they
     * are left out of equals, hashCode, toString and copy, and a copy starts with captions off and
     * no items.
     */
    var showClosedCaptions = false

    var closedCaptionVoList: List<SelectableItem> = arrayListOf()
    override val loCompletionState: CompletionState
        get() = completionState ?: CompletionState.NONE
    override val loState: LearningObjectState
        get() = state ?: LearningObjectState.NONE
    override val maxScoreValue: Int
        get() = maxScore ?: 0
    /**
     * Only null is replaced; a non-null playSequence, empty or not, is returned as it is.
     */
    override val playSequenceValue: List<PlaySequence>
        get() = playSequence ?: emptyList()
    override val scoreValue: Int
        get() = score ?: 0
}
