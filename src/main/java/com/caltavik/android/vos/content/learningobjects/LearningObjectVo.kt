/*
 * Holds one learning object as a content list shows it, and answers UI questions about it: which
 * title to show, whether it is a quiz or survey, whether it can be starred, and whether it can be
 * picked in selection mode or for download. The selection checks combine type, subtype, lock flag
 * and download status, so a change in download status alone can flip them. Equality covers only
 * the id and the progress and download fields, not titles or selection flags. Responsive PDF and
 * full-screen decisions go to BaseLearningObjectVo's default implementations.
 */
package com.caltavik.android.vos.content.learningobjects

import com.caltavik.android.UserSession
import com.caltavik.android.database.enums.CatalogContentType
import com.caltavik.android.database.enums.CompletionState
import com.caltavik.android.database.enums.EmbeddLearningObjectState
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.database.enums.LikeDislikeState
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.downloader.dao.DownloadStatus

open class LearningObjectVo(
    private val id: String,
    val entityId: String,
    val type: LearningObjectType,
    val maxScore: Int,
    var state: LearningObjectState,
    val completionState: CompletionState,
    val score: Int,
    val topicId: String,
    val topicName: String,
    val displayIndex: Int? = null,
    var lockedState: Boolean,
    val subType: LearningObjectType?,
    var title: String?,
    val contentParts: Int,
    val downloadStatus: DownloadStatus? = null,
    val downloadProgress: Int? = 0,
    private val downloadId: String? = null,
    var starred: Boolean = true,
    val embedLoStatus: EmbeddLearningObjectState?,
    // Accepted for callers but not kept by this class
    catalogContentType: CatalogContentType?,
    val catalogSourceId: String?,
    private val catalogSourceTitle: String?,
    var likeDislikeState: LikeDislikeState?,
    private val allowMediaDownload: Int,
    val showFacto: Boolean,
    val downloadableFactoCount: Int = 0
) : BaseLearningObjectVo {

    /**
     * Selection flags set from outside. equals and hashCode ignore them, so toggling selection
     * never makes two otherwise equal items differ.
     */
    override var inSelectionMode: Boolean = false
    override var isSelected: Boolean = false

    override fun getContentSubtype(): LearningObjectType? {
        return subType
    }

    override fun getId(): String = id

    override fun getContentId(): String {
        return this.id
    }

    override fun getContentType(): ContentObject.ContentType {
        return ContentObject.ContentType.LEARNING_OBJECT
    }

    /**
     * itemId, getId and getContentId all return the same private id.
     */
    override val itemId: String get() {
        return id
    }

    override fun isScoringEnabled(): Boolean {
        return false
    }

    /**
     * Syndicated objects show the catalog source's title instead of their own. A null title in
     * either branch becomes an empty string, so this never returns null.
     */
    fun getLoTitle(): String = if (this.type == LearningObjectType.LO_SYNDICATE) {
        this.catalogSourceTitle.orEmpty()
    } else {
        this.title.orEmpty()
    }

    /**
     * Only the exact value 1 allows it. 0, 2 or any other number means not allowed.
     */
    fun isExternalDownloadAllowed(): Boolean {
        return allowMediaDownload == 1
    }

    fun canMarkFavourite(): Boolean {
        return type in listOf(
            LearningObjectType.LO_LEARNING_CONTENT,
            LearningObjectType.LO_SYNDICATE,
            LearningObjectType.LO_ASSETTED_MEDIA
        )
    }

    /**
     * NOTE counts as a quiz here, alongside the eight QUIZ_ types.
     */
    fun isQuiz(): Boolean {
        return when (type) {
            LearningObjectType.QUIZ_TEXT_MCQ,
            LearningObjectType.QUIZ_TEXT_ANSWER,
            LearningObjectType.QUIZ_TRUE_FALSE,
            LearningObjectType.QUIZ_GUESS_WORD,
            LearningObjectType.QUIZ_LOCATION_ON_MAP,
            LearningObjectType.QUIZ_TEXT_MIXMATCH,
            LearningObjectType.QUIZ_IMAGE_MIXMATCH,
            LearningObjectType.QUIZ_IMAGE_MCQ,
            LearningObjectType.NOTE -> true
            else -> false
        }
    }

    fun isSurvey(): Boolean {
        return when (type) {
            LearningObjectType.TEXT_POLL,
            LearningObjectType.POLL_WRAPPER -> true
            else -> false
        }
    }

    /**
     * True for learning content or assetted media, or when showFacto is on and
     * downloadableFactoCount is above 0. The item must also be unlocked, have no download that is
     * finished, paused, running, queued or waiting for wifi, and not have one of the eight
     * excluded subtypes. A null downloadStatus passes every status check. Example: an unlocked
     * LO_LEARNING_CONTENT with status QUEUED gives false; the same item with status CANCELLED and
     * subtype null gives true.
     */
    override fun canSelect(): Boolean {
        return (type == LearningObjectType.LO_LEARNING_CONTENT ||
                type == LearningObjectType.LO_ASSETTED_MEDIA ||
                (showFacto && downloadableFactoCount > 0)) && !lockedState
                && downloadStatus != DownloadStatus.SUCCESS
                && downloadStatus != DownloadStatus.PAUSED
                && downloadStatus != DownloadStatus.PROGRESS
                && downloadStatus != DownloadStatus.QUEUED
                && downloadStatus != DownloadStatus.WAITING_FOR_WIFI
                && subType != LearningObjectType.EMBED
                && subType != LearningObjectType.YOUTUBE
                && subType != LearningObjectType.ARCHIVE
                && subType != LearningObjectType.IFRAME
                && subType != LearningObjectType.PREZI
                && subType != LearningObjectType.SLIDESHARE
                && subType != LearningObjectType.HANDOUT
                && subType != LearningObjectType.SWF

    }

    /**
     * Only a missing download, NONE or CANCELLED can be offered for download. Statuses such as
     * PROGRESS or SUCCESS give false.
     */
    fun canSelectForDownload(): Boolean {
        return downloadStatus == null
                || downloadStatus == DownloadStatus.NONE
                || downloadStatus == DownloadStatus.CANCELLED
    }

    /**
     * Compares only the id, progress, lock, star and download fields. Two objects that differ only
     * in title, topic, like state or selection flags count as equal. The javaClass check means a
     * subclass instance is never equal to a plain LearningObjectVo.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LearningObjectVo

        if (id != other.id) return false
        if (state != other.state) return false
        if (completionState != other.completionState) return false
        if (score != other.score) return false
        if (lockedState != other.lockedState) return false
        if (downloadStatus != other.downloadStatus) return false
        if (downloadProgress != other.downloadProgress) return false
        if (downloadId != other.downloadId) return false
        if (starred != other.starred) return false
        return embedLoStatus == other.embedLoStatus
    }

    /**
     * Hashes exactly the fields that equals compares, which keeps the two consistent. A null
     * downloadProgress hashes like 0, although null and 0 are not equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + completionState.hashCode()
        result = 31 * result + score
        result = 31 * result + lockedState.hashCode()
        result = 31 * result + (downloadStatus?.hashCode() ?: 0)
        result = 31 * result + (downloadProgress ?: 0)
        result = 31 * result + (downloadId?.hashCode() ?: 0)
        result = 31 * result + starred.hashCode()
        result = 31 * result + (embedLoStatus?.hashCode() ?: 0)
        return result
    }

    /**
     * Hands the decision to the interface's default implementation, passing this object in.
     */
    override fun isResponsivePDFEnabled(userContext: UserSession): Boolean {
        return BaseLearningObjectVo.DefaultImpls.isResponsivePDFEnabled(this, userContext)
    }

    override fun showFullScreenButton(): Boolean {
        return BaseLearningObjectVo.DefaultImpls.showFullScreenButton(this)
    }
}
