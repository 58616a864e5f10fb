/*
 * Holds one learner's coaching session form and derives the display and editing decisions for it.
 * The secondary constructor builds an instance from nullable parsed values, turning nulls into
 * empty strings or defaults and starting with no id, items or docs. The status checks combine
 * reviewerState, sessionState, entityState and the forceEditable override. Scores and filled
 * counts are computed from the form items through formItemsForLearner and its helpers.
 * updateMaxScore returns a new copy instead of changing this one, so callers must keep the
 * returned instance.
 */
package com.caltavik.android.vos.coaching.learnerform

import com.caltavik.android.database.entities.coaching.activities.TargetRangeValue
import com.caltavik.android.database.enums.EntityState
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.parser.dwo.coaching.session.LearnerApproval
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState
import com.caltavik.android.parser.dwo.coaching.session.SessionState
import com.caltavik.android.parser.dwo.module.Certificate
import com.caltavik.android.parser.dwo.module.base.CoachingSessionType
import com.caltavik.android.parser.dwo.module.base.CompletionCriteria
import com.caltavik.android.parser.dwo.module.base.ReviewerSettings
import com.caltavik.android.util.filledItems
import com.caltavik.android.util.firstNonBlank
import com.caltavik.android.util.formItemsForLearner
import com.caltavik.android.util.totalScore
import com.caltavik.android.util.withNonNull3
import com.caltavik.android.vos.AttachmentItem
import com.caltavik.android.vos.coaching.Expandable
import com.caltavik.android.vos.coaching.networkobjects.ReviewDocs
import java.util.Date

data class LearnerFormData(
  var id: String,
  var items: List<Expandable<String>>,
  var learnerName: String = "",
  var learnerEmail: String = "",
  var shortName: String,
  val learnerPic: String,
  val learnerId: String,
  val sessionIndex: Int,
  val reviewerState: ReviewerState? = ReviewerState.UNSCHEDULED,
  val reviewer: String?,
  val scheduledOn: Date?,
  val reviewedOn: Date?,
  val reviewerSettings: ReviewerSettings? = null,
  var sessionFrequency: String? = null,
  var certificationCutoff: Int? = null,
  var passingCutoff: Int? = null,
  var reviewDuration: Int? = null,
  var reviewerId: String? = null,
  var entityId: String? = null,
  var entityVersion: Int? = null,
  var description: String? = null,
  var score: Int? = null,
  var maxScore: Int? = null,
  var attachmentUrl: String? = null,
  var completionCriteria: CompletionCriteria? = null,
  val learnerApproval: LearnerApproval?,
  val freeze: Boolean?,
  var canReviewerEdit: Boolean?,
  val entityName: String?,
  val entityState: EntityState?,
  val scheduledFrom: Date?,
  val certificate: Certificate?,
  val reviewerIndex: Int?,
  var allowLearnerApproval: Boolean? = false,
  val coachingSessionsType: CoachingSessionType = CoachingSessionType.SINGLE,
  val certificateAchieved: Boolean = false,
  val certificatePath: String? = null,
  val previousSessionNo: Int? = null,
  val targetLength: Int = 0,
  val targetRangeLow: TargetRangeValue? = null,
  val targetRangeHigh: TargetRangeValue? = null,
  var reviewDocs: ReviewDocs?,
  val showOverallScoreToLearner: Boolean = true,
  val sessionState: SessionState,
  var docs: List<AttachmentItem> = arrayListOf(),
  var forceEditable: Boolean = false,
  var canEdit: Boolean = false,
  val sectionsCount: Int? = null,
  val closedOn: Date? = null,
  val entityType: EntityType,
  val agenda: String = ""
){
  // Normalises parsed values. If learnerName is null or empty, the learner's email is used as the
  // name. shortName is still built from the raw learnerName, so it does not pick up that email
  // fallback. A null sessionState becomes LEARNER_IN_PROGRESS and a null coachingSessionsType
  // becomes SINGLE. canReviewerEdit starts as null, and the edit flags start as false.
  constructor(
    learnerName: String?,
    learnerEmail: String?,
    learnerPic: String?,
    learnerId: String?,
    sessionIndex: Int,
    reviewerState: ReviewerState?,
    reviewer: String?,
    scheduledOn: Date?,
    reviewedOn: Date?,
    reviewerSettings: ReviewerSettings?,
    reviewDuration: Int?,
    reviewerId: String?,
    entityId: String?,
    entityVersion: Int?,
    description: String?,
    score: Int?,
    maxScore: Int?,
    completionCriteria: CompletionCriteria,
    learnerApproval: LearnerApproval?,
    freeze: Boolean?,
    entityName: String?,
    entityState: EntityState?,
    scheduledFrom: Date?,
    certificate: Certificate?,
    reviewerIndex: Int?,
    allowLearnerApproval: Boolean?,
    coachingSessionsType: CoachingSessionType?,
    certificateAchieved: Boolean,
    certificatePath: String?,
    previousSessionNo: Int?,
    reviewDocs: ReviewDocs?,
    showOverallScoreToLearner: Boolean,
    targetLength: Int,
    targetRangeLow: TargetRangeValue?,
    targetRangeHigh: TargetRangeValue?,
    sessionState: SessionState?,
    closedOn: Date?,
    entityType: EntityType,
    agenda: String?,
  ) : this(
    id = "",
    items = arrayListOf(),
    learnerName = if(learnerName.isNullOrEmpty()) learnerEmail ?: "" else learnerName,
    learnerEmail = learnerEmail ?: "",
    shortName = firstNonBlank(learnerName ?: ""),
    learnerPic = learnerPic ?: "",
    learnerId = learnerId ?: "",
    sessionIndex = sessionIndex,
    reviewerState = reviewerState,
    reviewer = reviewer,
    scheduledOn = scheduledOn,
    reviewedOn = reviewedOn,
    reviewerSettings = reviewerSettings,
    reviewDuration = reviewDuration,
    reviewerId = reviewerId,
    entityId = entityId,
    entityVersion = entityVersion,
    description = description,
    score = score,
    maxScore = maxScore,
    completionCriteria = completionCriteria,
    learnerApproval = learnerApproval,
    freeze = freeze,
    canReviewerEdit = null,
    entityName = entityName,
    entityState = entityState,
    scheduledFrom = scheduledFrom,
    certificate = certificate,
    reviewerIndex = reviewerIndex,
    allowLearnerApproval = allowLearnerApproval,
    coachingSessionsType = coachingSessionsType ?: CoachingSessionType.SINGLE,
    certificateAchieved = certificateAchieved,
    certificatePath = certificatePath,
    previousSessionNo = previousSessionNo,
    targetLength = targetLength,
    targetRangeLow = targetRangeLow,
    targetRangeHigh = targetRangeHigh,
    reviewDocs = reviewDocs,
    showOverallScoreToLearner = showOverallScoreToLearner,
    sessionState = sessionState ?: SessionState.LEARNER_IN_PROGRESS,
    docs = arrayListOf(),
    forceEditable = false,
    canEdit = false,
    sectionsCount = null,
    closedOn = closedOn,
    entityType = entityType,
    agenda = agenda ?: ""
  )

  // Once reviewed (or when forced), the max score is summed from the form items instead of the stored value
  private fun getCalculatedMaxScore(recalculate: Boolean = false): Int? {
    // Before review, the stored maxScore is returned as is, and it may be null. Within this class,
    // the only caller is updateMaxScore, which uses the default recalculate = false.
    return if (!isReviewed() && !recalculate) {
      maxScore
    } else {
      // Only filled items are counted. For example, filled items with max scores of 5 and 10 give
      // 15, while an unfilled item with a max score of 20 adds nothing. If no items are filled,
      // the result is 0, not null.
      formItemsForLearner().filledItems().sumOf { it.maxScore }
    }
  }

  private fun isSelfLearnerForm(userId: String): Boolean {
    return userId == learnerId
  }

  // Excludes overall-feedback items and counts only the filled items that are not marked na, so a
  // parameter answered as not applicable is not counted.
  fun filledParametersCount(): Int {
    return formItemsForLearner()
      .filter { !it.isOverAllFeedback() }
      .count { it.isFilled() && !it.na }
  }

  // Unlike the max score, this is always summed from the items, whatever the review state.
  fun getCalculatedScore(): Int {
    return formItemsForLearner().totalScore()
  }

  // REATTEMPT counts as completed as well as COMPLETED. Setting forceEditable makes this false
  // even for those states.
  fun isCompleted(): Boolean {
    return reviewerState != null &&
      (reviewerState == ReviewerState.COMPLETED || reviewerState == ReviewerState.REATTEMPT) &&
      !forceEditable
  }

  fun isEditable(): Boolean {
    // forceEditable takes precedence over every other check, including a reset session.
    if (forceEditable) {
      return true
    }
    // Reset sessions and sessions that have been given a re-attempt are locked.
    if (sessionState == SessionState.RESET || sessionState.isReAttemptGiven()) {
      return false
    }
    // A missing reviewerState counts as not yet reviewed.
    val notYetReviewed = reviewerState == null ||
      reviewerState == ReviewerState.UNSCHEDULED ||
      reviewerState == ReviewerState.SCHEDULED ||
      reviewerState == ReviewerState.REVIEW_IN_PROGRESS
    // A completed entity locks the form, but a null entityState does not.
    return notYetReviewed && entityState?.isCompleted() != true
  }

  // Five states count as reviewed here. DECLINED, REVIEWER_REDO and MACHINE_REDO are reviewed but
  // are not completed by isCompleted's definition.
  fun isReviewed(): Boolean {
    return reviewerState == ReviewerState.REATTEMPT ||
      reviewerState == ReviewerState.DECLINED ||
      reviewerState == ReviewerState.COMPLETED ||
      reviewerState == ReviewerState.REVIEWER_REDO ||
      reviewerState == ReviewerState.MACHINE_REDO
  }

  fun showApprovalBar(): Boolean {
    // Null or false both hide the bar.
    if (allowLearnerApproval != true) {
      return false
    }
    // The approval only counts if it was given before the latest review
    val showForApproval = withNonNull3(learnerApproval, reviewedOn, freeze) { approval, reviewedDate, frozen ->
      if (approval.timestamp < reviewedDate.time / 1000) {
        isCompleted() && !frozen
      } else {
        // An approval at or after the review time hides the bar.
        false
      }
    }
    // If showForApproval is null, the result falls back to isCompleted(). A true freeze hides the
    // bar in either case.
    return (showForApproval ?: isCompleted()) && freeze != true
  }

  fun showCertificate(loggedInUserId: String): Boolean {
    // Only the learner who owns this form sees their certificate, and only once it has been
    // achieved.
    return certificateAchieved && isSelfLearnerForm(loggedInUserId)
  }

  fun showCutOffScore(): Boolean {
    val criteria = completionCriteria
    // A null criteria or a zero cutoff hides the cutoff score, and single-session forms never show
    // it.
    return criteria != null && criteria.cutoffPercentage > 0 &&
      coachingSessionsType == CoachingSessionType.MULTIPLE
  }

  fun updateMaxScore(): LearnerFormData {
    // Until the form is reviewed, this copy keeps the stored maxScore. After review, it replaces
    // it with the sum from the filled items.
    return copy(maxScore = getCalculatedMaxScore())
  }

}
