/*
 * Describes a syndicated catalog learning object for the content layer. Its score and state fields
 * are nullable, and the interface getters below turn them into non-null values with defaults.
 */
package com.caltavik.android.vos.content

import com.caltavik.android.database.enums.CompletionState
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.vos.content.quiz.IContentVO

data class CatalogContentVo(
    override val id: String,
    override val maxScore: Int?,
    override var score: Int?,
    override var state: LearningObjectState?,
    override var completionState: CompletionState?,
    val skills: String,
    val ssoLaunchUrl: String,
    val authors: String,
    val webLaunchUrl: String,
    val topics: String,
    val level: String,
    val thumbnail: String,
    val catalogType: String,
    val title: String,
    val description: String,
    val subjects: String,
    val timeToComplete: Int,
    val publishedAt: Long,
    val learningObjectId: String
) : IContentVO {
    /**
     * This value is the same for every instance, whatever catalogType holds.
     */
    override val learningObjectType: LearningObjectType
        get() = LearningObjectType.LO_SYNDICATE
    /**
     * A missing score reads as 0, so a null maxScore with a score of 5 gives a maxScoreValue of 0
     * and a scoreValue of 5.
     */
    override val maxScoreValue: Int
        get() = maxScore ?: 0
    override val scoreValue: Int
        get() = score ?: 0
    /**
     * A null state falls back to NONE instead of being passed on.
     */
    override val loState: LearningObjectState
        get() = state ?: LearningObjectState.NONE
    override val loCompletionState: CompletionState
        get() = completionState ?: CompletionState.NONE

}
