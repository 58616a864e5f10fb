/*
 * Describes one reviewer of a learner's mission review as a recycler row, carrying identity,
 * score, states and display texts. The secondary constructor takes raw, partly nullable reviewer
 * data and fills the primary one. Initials come from the first non-blank of name and email. A null
 * reviewer state is read as ASSIGNED only when deriving the status, while reviewerState itself
 * stays null. A null score or maxScore becomes 0, and a null consideredForScoring becomes true.
 */
package com.caltavik.android.vos.mission.review.vo

import com.caltavik.android.util.firstNonBlank
import com.caltavik.android.database.entities.coaching.RLRState
import com.caltavik.android.database.enums.ReviewCriteriaType
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState
import com.caltavik.android.parser.dwo.coaching.session.SessionState
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.Expandable
import com.caltavik.android.vos.coaching.networkobjects.ReviewDocs

/**
 * Display fields such as tabTitle, bubble type, title position and the texts take default values,
 * so rows built through the secondary constructor keep those defaults until a copy supplies
 * others; isSelected is the only mutable field.
 */
data class MissionLearnerReviewerInfoVo(
    val id: String,
    val entityId: String,
    var isSelected: Boolean = false,
    val reviewerInitials: String,
    val reviewerName: String,
    val reviewerPicUrl: String,
    val reviewerEmail: String,
    val tabTitle: String = "",
    val formItems: List<Expandable<String>> = mutableListOf(),
    val type: MissionLearnerReviewerBubbleTypeVo = MissionLearnerReviewerBubbleTypeVo.REVIEWER_MANDATORY,
    val status: MissionLearnerReviewStatusVo = MissionLearnerReviewStatusVo.PENDING,
    val reviewerState: ReviewerState?,
    val score: Int,
    val entityVersion: Int,
    val rlrState: RLRState,
    val reviewDocs: ReviewDocs?,
    val maxScore: Int,
    val sessionState: SessionState?,
    val consideredForScoring: Boolean?,
    val reviewerIndex: Int?,
    val optionalReviewCount: Int? = null,
    val isLast: Boolean = false,
    val titlePosition: MissionLearnerReviewerBubbleTitleVo = MissionLearnerReviewerBubbleTitleVo.NONE,
    val tabOptionalDetail: String = "",
    val toolTipMessage: String = "",
    val criteriaType: ReviewCriteriaType = ReviewCriteriaType.ANY,
    // Texts the review screen's view model fills for the reviewer tab and its bubble.
    val summaryText: String = "",
    val bubbleText: String = ""
) : RecyclerRowItem<String> {

    // Builds the reviewer info from raw reviewer data, deriving initials and status.
    constructor(
        id: String,
        entityId: String,
        reviewerPicUrl: String,
        reviewerEmail: String,
        reviewerState: ReviewerState?,
        reviewerName: String,
        score: Int?,
        entityVersion: Int,
        rlrState: RLRState,
        reviewDocs: ReviewDocs?,
        maxScore: Int?,
        sessionState: SessionState?,
        consideredForScoring: Boolean?,
        reviewerIndex: Int?
    ) : this(
        id = id,
        entityId = entityId,
        reviewerInitials = firstNonBlank(reviewerName, reviewerEmail),
        reviewerName = reviewerName,
        reviewerPicUrl = reviewerPicUrl,
        reviewerEmail = reviewerEmail,
        status = MissionLearnerReviewStatusVo.fromReviewerState(
            reviewerState ?: ReviewerState.ASSIGNED
        ),
        reviewerState = reviewerState,
        score = score ?: 0,
        entityVersion = entityVersion,
        rlrState = rlrState,
        reviewDocs = reviewDocs,
        maxScore = maxScore ?: 0,
        sessionState = sessionState,
        consideredForScoring = consideredForScoring ?: true,
        reviewerIndex = reviewerIndex
    )

    /**
     * Row identity comes from the reviewer id, not from entityId.
     */
    override val itemId: String get() = id

    fun getNameOrEmail(): String {
        // A blank name, including whitespace only, falls back to the email, even when the email is
        // blank too.
        return if (reviewerName.isBlank()) reviewerEmail else reviewerName
    }

    /**
     * Reports not reviewed when reviewerState is null; otherwise the state's own isReviewed
     * decides.
     */
    val isReviewed: Boolean
        get() = reviewerState?.isReviewed() ?: false
}
