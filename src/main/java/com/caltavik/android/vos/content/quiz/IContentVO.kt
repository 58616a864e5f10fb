package com.caltavik.android.vos.content.quiz

import com.caltavik.android.database.entities.content.media.PlaySequence
import com.caltavik.android.database.enums.CompletionState
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType

/**
 * A learning object as the content player shows and scores it: its id and type, its score and
 * its state. It counts as completed once its state is COMPLETED.
 */
interface IContentVO {
    val id: String
    val learningObjectType: LearningObjectType
    val maxScore: Int?
    var score: Int?
    var state: LearningObjectState?

    /** Content that stores no completion state reads null and ignores a new one. */
    var completionState: CompletionState?
        get() = null
        set(value) {}

    val loId: String
        get() = id
    val loState: LearningObjectState
    val loCompletionState: CompletionState
        get() = completionState ?: CompletionState.NONE
    val maxScoreValue: Int
    val scoreValue: Int

    /** The parts of a media item played so far; other content has none. */
    val playSequenceValue: List<PlaySequence>
        get() = emptyList()

    val isCompleted: Boolean
        get() = loState.isCompleted
}
