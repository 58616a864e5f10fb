/*
 * Holds one learner's coaching form session and derives display and state decisions from its
 * fields. Scoring starts from getFormItems(). The max score is either summed from the filled items
 * or taken from the stored maxScore, and the score comes from getTotalScore(). Their ratio drives
 * the closing-criteria check. The other checks combine reviewerState with forceEditable,
 * reviewDuration, certificationCutoff or the session type.
 */
package com.caltavik.android.vos.coaching

import com.caltavik.android.parser.dwo.coaching.session.LearnerApproval
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState
import com.caltavik.android.parser.dwo.coaching.session.SessionState
import com.caltavik.android.parser.dwo.module.Certificate
import com.caltavik.android.parser.dwo.module.base.CoachingSessionType
import com.caltavik.android.parser.dwo.module.base.CompletionCriteria
import com.caltavik.android.parser.dwo.module.base.ReviewerSettings
import com.caltavik.android.util.getFilledItems
import com.caltavik.android.util.getFormItems
import com.caltavik.android.util.getNormalSectionFormItems
import com.caltavik.android.util.getTotalScore
import com.caltavik.android.database.entities.coaching.activities.TargetRangeValue
import com.caltavik.android.database.enums.EntityState
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.vos.AttachmentItem
import com.caltavik.android.vos.coaching.networkobjects.ReviewDocs
import java.util.Date

data class FormData(
    var id: String,
    var items: List<Expandable<String>>,
    var learnerName: String = "",
    private var learnerEmail: String = "",
    var shortName: String,
    val learnerPic: String,
    val learnerId: String,
    val sessionIndex: Int,
    private val reviewerState: ReviewerState? = ReviewerState.UNSCHEDULED,
    val reviewer: String?,
    private val scheduledOn: Date?,
    val reviewedOn: Date?,
    val reviewerSettings: ReviewerSettings? = null,
    var sessionFrequency: String? = null,
    var certificationCutoff: Int? = null,
    private var passingCutoff: Int? = null,
    var reviewDuration: Int? = null,
    var reviewerId: String? = null,
    var entityId: String? = null,
    private var entityVersion: Int? = null,
    private var description: String? = null,
    var score: Int? = null,
    var maxScore: Int? = null,
    private var attachmentUrl: String? = null,
    var completionCriteria: CompletionCriteria? = null,
    val learnerApproval: LearnerApproval?,
    private val freeze: Boolean?,
    private var canReviewerEdit: Boolean?,
    val entityName: String?,
    val entityState: EntityState?,
    private val scheduledFrom: Date?,
    private val certificate: Certificate?,
    val reviewerIndex: Int?,
    var allowLearnerApproval: Boolean? = false,
    val coachingSessionsType: CoachingSessionType = CoachingSessionType.SINGLE,
    private val certificateAchieved: Boolean = false,
    val certificatePath: String? = null,
    private val previousSessionNo: Int? = null,
    private val targetLength: Int = 0,
    private val targetRangeLow: TargetRangeValue? = null,
    private val targetRangeHigh: TargetRangeValue? = null,
    private var reviewDocs: ReviewDocs?,
    private val showOverallScoreToLearner: Boolean = true,
    val sessionState: SessionState,
    private var docs: List<AttachmentItem> = mutableListOf(),
    var forceEditable: Boolean = false,
    private val sectionsCount: Int? = null,
    private val closedOn: Date? = null,
    val entityType: EntityType,
    val agenda: String = "",
    private val consideredForScoring: Boolean = true,
    val thumbPath: String? = null
) {

    // Falls back to learnerEmail only when learnerName is empty or whitespace, so if both are
    // blank the result is the blank email.
    val nameOrEmail: String
        get() = when {
            learnerName.isBlank() -> learnerEmail
            else -> learnerName
        }

    fun isCompleted(): Boolean {
        // A null reviewerState counts as not completed. forceEditable overrides COMPLETED and
        // REATTEMPT, so the form reads as still open.
        return reviewerState?.let { evalState ->
            (evalState == ReviewerState.COMPLETED || evalState == ReviewerState.REATTEMPT) && !forceEditable
        } ?: false
    }

    // Unlike isCompleted, this ignores forceEditable and also accepts DECLINED, REVIEWER_REDO and
    // MACHINE_REDO. A null or UNSCHEDULED state gives false.
    fun isReviewed(): Boolean {
        return reviewerState == ReviewerState.REATTEMPT ||
                reviewerState == ReviewerState.DECLINED ||
                reviewerState == ReviewerState.COMPLETED ||
                reviewerState == ReviewerState.REVIEWER_REDO ||
                reviewerState == ReviewerState.MACHINE_REDO
    }

    fun makeFormUneditable() {
        // Sets editable to false on each item; nothing in this class sets it back to true.
        getFormItems().forEach { formDataItem ->
            formDataItem.editable = false
        }
    }

    // If the form is not reviewed and forceCalculation is false, this returns the stored maxScore
    // as is, which may be null.
    private fun getCalculatedMaxScore(forceCalculation: Boolean): Int? {
        return when {
            isReviewed() || forceCalculation -> {
                // Calculate max score if its reviewed or if its forced calculation
                var sum = 0
                // Only maxScore of items from getFilledItems() is added: filled items worth 5, 10
                // and 5 give 20.
                getFormItems().getFilledItems().forEach { formDataItem ->
                    sum += formDataItem.maxScore
                }
                sum
            }
            else -> {
                // Return the stored max score
                maxScore
            }
        }
    }

    fun getCalculatedScore(): Int {
        return getFormItems().getTotalScore()
    }

    // Truncates toward zero: a score of 14 out of 20 gives 70, and 2 out of 3 gives 66.
    private fun getCalculatedScorePercentage(): Int {
        // Passing true means the stored maxScore never affects the percentage.
        val calculatedMaxScore = getCalculatedMaxScore(true)
        // A null or zero max gives 0 percent, which avoids dividing by zero.
        val percentage = if (calculatedMaxScore == null || calculatedMaxScore == 0) {
            0
        } else {
            ((getCalculatedScore().toFloat() / calculatedMaxScore.toFloat()) * 100).toInt()
        }
        return percentage
    }

    private fun isClosingCriteriaAchieved(): Boolean {
        val achieved = completionCriteria?.let {
            // A cutoff of 0 disables the check. Otherwise a cutoff of 70 is met at 70 percent but
            // not at 69. A null completionCriteria gives false.
            it.cutoffPercentage != 0 && getCalculatedScorePercentage() >= it.cutoffPercentage
        } ?: false

        return achieved
    }

    /*
    * Check if user is viewing its own form
    * */
    private fun isSelfLearnerForm(loggedInUserId: String): Boolean {
        return loggedInUserId == learnerId
    }

    fun reviewerDurationFilled(): Boolean {
        return reviewDuration != null
    }

    fun showCertificate(loggedInUserId: String): Boolean {
        // The certificate shows only to the learner who owns this form, not to anyone else viewing
        // it.
        return certificateAchieved && isSelfLearnerForm(loggedInUserId)
    }

    fun showCutOffScore(): Boolean {
        return completionCriteria?.let {
            // Only MULTIPLE sessions show the cutoff, and a zero or negative cutoff hides it.
            it.cutoffPercentage > 0 && coachingSessionsType == CoachingSessionType.MULTIPLE
        } ?: false
    }

    fun filledParametersCount(): Int {
        // Counts filled items not marked na, taken from getNormalSectionFormItems() rather than
        // from all form items.
        return getNormalSectionFormItems().count { it.isFilled() && !it.na }
    }

    fun showClearSession(progressSyncFailed: Boolean): Boolean {
        // Passes when the sync failed, when reviewerState is null, or when
        // reviewerState.isReviewed() is false.
        if (progressSyncFailed || !(reviewerState != null && reviewerState.isReviewed())) {
            // Only a recorded duration of exactly 0 hides the option, while a null duration still
            // shows it. Example: if the sync succeeded and the form is not reviewed, a duration of
            // 0 gives false and a duration of 15 gives true.
            if (reviewDuration == null || reviewDuration != 0) {
                return true
            }
        }
        return false
    }

    fun showCertificationCutOffScore(): Boolean {
        // A null cutoff counts as 0, so this shows only for a positive value.
        return (certificationCutoff ?: 0) > 0
    }

    fun showClosingCriteriaDialog(): Boolean {
        // Any type other than SINGLE qualifies here, whereas showCutOffScore requires MULTIPLE.
        return isClosingCriteriaAchieved() && coachingSessionsType != CoachingSessionType.SINGLE
    }
}
