/*
 * Turns reviewer settings and per-reviewer info into counts and display text for a mission review
 * screen. The settings hold the configured reviewers, each marked MANDATORY or OPTIONAL, plus an
 * optionalReviewCount. The small counting helpers feed getPendingReviewerCount and the text
 * builders. The text builders pick a localized string through ResourceProvider from the mandatory
 * count and the info's optionalReviewCount. Null settings or null reviewer lists count as zero
 * reviewers, and nothing is stored between calls, so the functions can be called in any order.
 */
package com.caltavik.android.modules.mission.reviewer

import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.database.entities.coaching.RLRState
import com.caltavik.android.database.enums.ReviewCriteriaType
import com.caltavik.android.database.enums.ReviewType
import com.caltavik.android.modules.mission.reviewer.bubble.ReviewerBubbleDecoration
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState
import com.caltavik.android.parser.dwo.coaching.session.SessionState
import com.caltavik.android.parser.dwo.module.base.ReviewerSettings
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewStatusVo
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerBubbleTitleVo
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerBubbleTypeVo
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo
import com.caltavik.android.widgets.recyclerview.MTRecyclerView
import com.splunk.android.R
import kotlin.math.min

object ReviewerScoreHelper {

    /**
     * Adds mandatory pending to optional pending, may override that sum when no mandatory reviewer
     * is assigned, and caps the result at countAssignedReviewers. Example: 2 mandatory configured
     * and assigned, 1 of them done, and optionalReviewCount 3. Then mandatoryPending is 1, and
     * optionalCount is 3 - 2 = 1. With 1 optional done, optionalPending is 0, so the result is 1.
     */
    fun getPendingReviewerCount(
        reviewerInfoList: List<MissionLearnerReviewerInfoVo>,
        settings: ReviewerSettings?
    ): Int {
        //Mandatory
        val mandatoryCompleted = reviewerInfoList.filter {
            // A review counts as completed when its status is neither PENDING nor NONE.
            it.type == MissionLearnerReviewerBubbleTypeVo.REVIEWER_MANDATORY &&
                    it.status != MissionLearnerReviewStatusVo.PENDING &&
                    it.status != MissionLearnerReviewStatusVo.NONE
        }.size
        val mandatoryAssigned = reviewerInfoList.filter {
            it.type == MissionLearnerReviewerBubbleTypeVo.REVIEWER_MANDATORY &&
                    it.reviewerState != ReviewerState.UNASSIGNED
        }.size

        // Limits the required mandatory reviews to those actually assigned, so unassigned
        // mandatory slots never show as pending.
        val mandatoryRequired = min(
            countMandatoryReviewers(settings),
            mandatoryAssigned
        )
        val mandatoryPending =
            if (mandatoryCompleted >= mandatoryRequired) 0 else mandatoryRequired - mandatoryCompleted

        //Optional
        val optionalCount = (settings?.optionalReviewCount ?: 0) - mandatoryAssigned
        val optionalCompleted = reviewerInfoList.filter {
            it.type == MissionLearnerReviewerBubbleTypeVo.REVIEWER_OPTIONAL &&
                    it.status != MissionLearnerReviewStatusVo.PENDING &&
                    it.status != MissionLearnerReviewStatusVo.NONE
        }.size
        // Not yet clamped; the branch below either caps it or replaces it with 0.
        var optionalPending = optionalCount - optionalCompleted


        // Only optional reviewers who are assigned and not yet reviewed can still deliver a
        // review, so they bound the optional pending count.
        val optionalAssignedCount = reviewerInfoList.filter {
            it.type == MissionLearnerReviewerBubbleTypeVo.REVIEWER_OPTIONAL &&
                    it.reviewerState != ReviewerState.UNASSIGNED && !it.isReviewed
        }.size

        // Example: optionalCount 3 and optionalCompleted 1 give 2, but with only 1 assigned
        // unreviewed optional reviewer, the pending count becomes min(2, 1) = 1.
        if (optionalCompleted < optionalCount) {
            optionalPending = optionalPending.coerceAtMost(optionalAssignedCount)
        } else {
            optionalPending = 0
        }

        var pendingResult = mandatoryPending + optionalPending

        // No mandatory reviewer assigned and no optional reviews beyond the mandatory ones: subtract completed optional reviews
        if (countMandatoryReviewers(settings) > 0 && mandatoryAssigned == 0 && getRemainingOptionalCount(settings) == 0) {
            pendingResult = (countMandatoryReviewers(settings) - optionalCompleted).takeIf { it > 0 } ?: 0
        }

        // Pending can never exceed the number of assigned reviewers, which is itself capped by the
        // configured total.
        return pendingResult.coerceAtMost(countAssignedReviewers(reviewerInfoList, settings))
    }

    /**
     * Branch order matters: a review not counted for scoring wins first, then a MACHINE_REDO
     * session, and only then the mandatory/optional combinations.
     */
    fun getReviewSummaryText(
        reviewerInfo: MissionLearnerReviewerInfoVo,
        settings: ReviewerSettings?,
        resourceHelper: ResourceProvider
    ): String {
        // Zero when the info carries no optionalReviewCount.
        val optionalCompleted = reviewerInfo.optionalReviewCount ?: 0
        val mandatoryCount = countMandatoryReviewers(settings)
        // Total configured reviewers minus the info's optionalReviewCount, not clamped.
        val numPending = countPendingReviews(settings, reviewerInfo)

        val totalReviewerCount = settings?.reviewers?.size ?: 0
        val numOptionalReviews = countOptionalReviewers(settings)

        val numOptionalRemaining = getRemainingOptionalCount(settings)

        return when {
            // Uses == false, so a null consideredForScoring falls through to the later branches.
            reviewerInfo.consideredForScoring == false -> {
                if (numOptionalRemaining > 0) {
                    resourceHelper.getFormattedString(
                        R.string.reviewer_review_not_counted,
                        numOptionalReviews
                    )
                } else {
                    resourceHelper.getFormattedString(
                        R.string.reviewer_review_not_counted_optional,
                        numOptionalReviews
                    )
                }
            }

            reviewerInfo.sessionState == SessionState.MACHINE_REDO -> {
                resourceHelper.getFormattedString(
                    R.string.reviewer_review_summary,
                    optionalCompleted + mandatoryCount
                )
            }

            else -> {
                // The suffix is added only when the session is not COMPLETED. When it is empty,
                // the joined text still ends with a space.
                val reviewerMissionPostFix =
                    if (reviewerInfo.sessionState != SessionState.COMPLETED) resourceHelper.getStringResource(
                        R.string.reviewer_summary_suffix
                    ) else ""

                // The first matching branch wins. With mandatoryCount 1 and optionalCompleted 0,
                // the mandatory_one text is chosen before the more-than-one-mandatory case. The
                // final else covers the remaining cases, including both counts zero.
                val reviewerSummaryText = when {
                    mandatoryCount > 0 && optionalCompleted > 0 -> {
                        // Mandatory reviewers and optional reviews
                        resourceHelper.getFormattedString(
                            R.string.reviewer_review_pending_mandatory,
                            mandatoryCount, optionalCompleted, numOptionalReviews
                        )
                    }

                    mandatoryCount == 1 && optionalCompleted == 0 -> {
                        // One mandatory review
                        resourceHelper.getFormattedString(
                            R.string.reviewer_review_mandatory_one,
                            mandatoryCount
                        )
                    }

                    mandatoryCount > 0 && optionalCompleted == 0 -> {
                        // Only mandatory reviewers
                        if (settings?.reviewCriteriaType == ReviewCriteriaType.ALL) {
                            resourceHelper.getFormattedString(
                                R.string.reviewer_review_criteria_all,
                                mandatoryCount
                            )
                        } else {
                            resourceHelper.getFormattedString(
                                R.string.reviewer_review_optional_zero,
                                mandatoryCount
                            )
                        }
                    }

                    mandatoryCount == 0 && optionalCompleted > 0 -> {
                        // Only optional reviews
                        resourceHelper.getFormattedString(
                            R.string.review_summary_optional,
                            optionalCompleted, totalReviewerCount
                        )
                    }

                    else -> {
                        resourceHelper.getFormattedString(
                            R.string.reviewer_review_pending,
                            optionalCompleted, numPending
                        )
                    }
                }

                "$reviewerSummaryText $reviewerMissionPostFix"
            }
        }
    }

    /**
     * Uses the same branch order as the summary text, without the scoring and MACHINE_REDO checks,
     * and inserts the anyRequired phrase where a mandatory count applies.
     */
    fun getScoreInfoText(
        reviewerInfo: MissionLearnerReviewerInfoVo,
        settings: ReviewerSettings?,
        resourceHelper: ResourceProvider
    ): String {
        val optionalCompleted = reviewerInfo.optionalReviewCount ?: 0
        val mandatoryCount = countMandatoryReviewers(settings)
        val numPending = countPendingReviews(settings, reviewerInfo)

        val totalReviewerCount = settings?.reviewers?.size ?: 0
        val numOptionalReviews = countOptionalReviewers(settings)

        // Empty for ALL criteria. Any other criteria type, or null settings, gets the any_required
        // phrase.
        val anyRequired =
            if (settings?.reviewCriteriaType == ReviewCriteriaType.ALL) "" else resourceHelper.getStringResource(R.string.any_required)

        return when {
            mandatoryCount > 0 && optionalCompleted > 0 -> {
                // Mandatory reviewers and optional reviews
                resourceHelper.getFormattedString(
                    R.string.mission_score_info_pending_mandatory,
                    mandatoryCount, anyRequired, optionalCompleted, numOptionalReviews
                )
            }

            mandatoryCount == 1 && optionalCompleted == 0 -> {
                // One mandatory review
                resourceHelper.getFormattedString(
                    R.string.mission_score_info_mandatory_one_required,
                    anyRequired
                )
            }

            mandatoryCount > 0 && optionalCompleted == 0 -> {
                // Only mandatory reviewers
                resourceHelper.getFormattedString(
                    R.string.mission_score_info_optional_zero,
                    mandatoryCount, anyRequired
                )
            }

            mandatoryCount == 0 && optionalCompleted > 0 -> {
                // Only optional reviews
                resourceHelper.getFormattedString(
                    R.string.mission_score_info_optional,
                    optionalCompleted, totalReviewerCount
                )
            }

            else -> {
                resourceHelper.getFormattedString(
                    R.string.mission_score_info_pending,
                    optionalCompleted, numPending
                )
            }
        }
    }

    /**
     * Returns the first updated entry when one exists. Otherwise it builds an entry with id
     * "summary" that carries the review details' score and maxScore, in state ASSIGNED, COMPLETED
     * and considered for scoring.
     */
    fun getSummaryReviewerInfo(
        updatedReviewerInfos: List<MissionLearnerReviewerInfoVo>,
        missionLearnerReviewDetailsVo: MissionLearnerReviewDetailsVo,
        settings: ReviewerSettings?
    ): MissionLearnerReviewerInfoVo {
        return if (updatedReviewerInfos.isNotEmpty()) {
            updatedReviewerInfos[0]
        } else {
            // The 1 given here as entityVersion is a placeholder; the copy below sets
            // the remaining optional count.
            MissionLearnerReviewerInfoVo(
                id = "summary",
                entityId = "",
                reviewerPicUrl = "",
                reviewerEmail = "",
                reviewerState = ReviewerState.ASSIGNED,
                reviewerName = "",
                score = missionLearnerReviewDetailsVo.score,
                entityVersion = 1,
                rlrState = RLRState.ASSOCIATED,
                null,
                maxScore = missionLearnerReviewDetailsVo.maxScore,
                sessionState = SessionState.COMPLETED,
                consideredForScoring = true,
                -1
            ).copy(optionalReviewCount = getRemainingOptionalCount(settings))
        }
    }

    /**
     * Configured optionalReviewCount minus the configured mandatory reviewers, floored at 0.
     * Example: 5 and 2 give 3; 1 and 2 give 0.
     */
    fun getRemainingOptionalCount(settings: ReviewerSettings?): Int {
        val mandatoryCompleted = countMandatoryReviewers(settings)
        val optionalCount = (settings?.optionalReviewCount ?: 0) - mandatoryCompleted
        return if (optionalCount > 0) optionalCount else 0
    }

    /**
     * Example: 2 mandatory with optionalReviewCount 5 gives 2 + 3 = 5.
     */
    fun getTotalReviewerCount(settings: ReviewerSettings?): Int {
        return countMandatoryReviewers(settings) + getRemainingOptionalCount(settings)
    }

    /**
     * Counts configured reviewers of type MANDATORY; returns 0 when settings or its reviewer list
     * is null.
     */
    fun countMandatoryReviewers(settings: ReviewerSettings?): Int {
        return settings?.reviewers?.filter {
            it.reviewType == ReviewType.MANDATORY
        }?.size ?: 0
    }

    /**
     * Counts type OPTIONAL only, so a reviewer of any other type is counted by neither this nor
     * countMandatoryReviewers.
     */
    fun countOptionalReviewers(settings: ReviewerSettings?): Int {
        return settings?.reviewers?.filter {
            it.reviewType == ReviewType.OPTIONAL
        }?.size ?: 0
    }

    /**
     * Keys each reviewer's type by its position in the settings list. An index beyond the list, or
     * null settings, leaves no entry, and resolveBubbleType then returns REVIEWER_MANDATORY.
     */
    fun getReviewerBubbleType(
        index: Int,
        settings: ReviewerSettings?
    ): MissionLearnerReviewerBubbleTypeVo {
        val reviewerTypeMap = HashMap<Int, ReviewType>()
        settings?.reviewers?.forEachIndexed { i, reviewer ->
            reviewerTypeMap[i] = reviewer.reviewType
        }
        return resolveBubbleType(reviewerTypeMap, index)
    }

    /**
     * Optional bubbles show their own count when it is positive, and a not-counted text otherwise.
     * Mandatory bubbles show the configured mandatory count, and any other type gets an empty
     * string.
     */
    fun getTooltipText(
        reviewerInfo: MissionLearnerReviewerInfoVo,
        settings: ReviewerSettings?,
        resourceHelper: ResourceProvider
    ): String {
        return when (reviewerInfo.type) {
            MissionLearnerReviewerBubbleTypeVo.REVIEWER_OPTIONAL -> {
                val optionalCount = reviewerInfo.optionalReviewCount ?: 0
                if (optionalCount > 0) {
                    resourceHelper.getFormattedString(R.string.tooltip_optional, optionalCount)
                } else resourceHelper.getStringResource(R.string.tooltip_optional_not_counted)
            }

            MissionLearnerReviewerBubbleTypeVo.REVIEWER_MANDATORY -> {
                resourceHelper.getFormattedString(
                    R.string.tooltip_mandatory,
                    countMandatoryReviewers(settings)
                )
            }

            else -> ""
        }
    }

    /**
     * Counts entries that are assigned and not the AGGREGATED bubble, capped at the configured
     * total. Example: total 3 with 4 assigned entries gives 3.
     */
    fun countAssignedReviewers(
        reviewerInfoList: List<MissionLearnerReviewerInfoVo>,
        settings: ReviewerSettings?
    ): Int {
        val totalReviewerCount = getTotalReviewerCount(settings)
        val assignedReviewers = reviewerInfoList.filter {
            it.reviewerState != ReviewerState.UNASSIGNED && it.type != MissionLearnerReviewerBubbleTypeVo.AGGREGATED
        }.size
        return if (assignedReviewers < totalReviewerCount) {
            assignedReviewers
        } else {
            totalReviewerCount
        }
    }

    /**
     * Adds a decoration and returns true only for up to 3 mandatory bubbles; with more it adds
     * nothing and returns false.
     */
    fun decorateReviewerBubbles(
        missionReviewDetailsVo: MissionLearnerReviewDetailsVo,
        mtRecyclerView: MTRecyclerView
    ): Boolean {

        val mandatoryCount = missionReviewDetailsVo.reviewerInfoList.filter {
            it.type == MissionLearnerReviewerBubbleTypeVo.REVIEWER_MANDATORY
        }.size

        val decoration: ReviewerBubbleDecoration

        if (mandatoryCount < 3) {
            // indexOfFirst gives -1 when no mandatory bubble has an even title position, and that
            // -1 is passed on as is.
            val evenCenterIndex = missionReviewDetailsVo.reviewerInfoList.indexOfFirst { element ->
                element.type == MissionLearnerReviewerBubbleTypeVo.REVIEWER_MANDATORY
                        && element.titlePosition == MissionLearnerReviewerBubbleTitleVo.POSITION_EVEN
            }

            decoration = ReviewerBubbleDecoration(evenCenterIndex, 40)
        } else if (mandatoryCount == 3) {
            val oddCenterIndex = missionReviewDetailsVo.reviewerInfoList.indexOfFirst { element ->
                element.type == MissionLearnerReviewerBubbleTypeVo.REVIEWER_MANDATORY
                        && element.titlePosition == MissionLearnerReviewerBubbleTitleVo.POSITION_ODD
            }
            // When no odd-positioned mandatory bubble exists, -1 + 1 passes 0.
            decoration = ReviewerBubbleDecoration(oddCenterIndex + 1, 30)
        } else {
            return false
        }

        mtRecyclerView.addItemDecoration(decoration)
        return true
    }

    /**
     * Not clamped, so it goes negative when optionalReviewCount exceeds the configured reviewer
     * count.
     */
    private fun countPendingReviews(
        settings: ReviewerSettings?,
        reviewerInfo: MissionLearnerReviewerInfoVo
    ) = (settings?.reviewers?.size ?: 0) - (reviewerInfo.optionalReviewCount ?: 0)

    /**
     * Only OPTIONAL maps to the optional bubble; a missing index or any other review type yields
     * REVIEWER_MANDATORY.
     */
    fun resolveBubbleType(
        reviewerTypeMap: HashMap<Int, ReviewType>,
        index: Int
    ): MissionLearnerReviewerBubbleTypeVo {
        return when (reviewerTypeMap[index]) {
            ReviewType.OPTIONAL -> {
                MissionLearnerReviewerBubbleTypeVo.REVIEWER_OPTIONAL
            }

            else -> {
                MissionLearnerReviewerBubbleTypeVo.REVIEWER_MANDATORY
            }
        }
    }
}
