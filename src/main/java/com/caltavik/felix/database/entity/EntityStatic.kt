/*
 * Holds one stored entity's settings as an immutable value, plus a nested holder for the column
 * converters that turn its enum and `ReviewerSettings` properties into the `String` values kept in
 * a database column and back. `equals`, `hashCode` and `toString` are written out by hand over the
 * same properties in the same order as the constructor, so equality, hashing and printing all
 * agree. Adding or removing a constructor property means updating all three, or equal objects
 * could hash differently or print incompletely.
 */
package com.caltavik.felix.database.entity

import com.caltavik.felix.beans.ReviewerSettings
import com.caltavik.felix.beans.enums.CoachingSessionType
import com.caltavik.felix.beans.enums.DueDateType
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.enums.ExpiryAction
import com.caltavik.felix.beans.enums.RevealAnswerLevel
import com.caltavik.felix.beans.enums.TopSubmissionDisplayCriteria
import com.caltavik.felix.beans.enums.UnitType

import com.squareup.sqldelight.ColumnAdapter

/**
 * Every `Boolean?`, `Int?`, `Long?` and enum property can be `null`, and `null` counts as its own
 * value: `null` and `false` make two objects unequal. `allowMediaDownload` is an `Int` rather than
 * a `Boolean`, so it is compared and hashed as a number. Because the class overrides `equals`,
 * `hashCode` and `toString`, those three methods are not generated, while `copy` and the
 * `componentN` functions still are.
 */
data class EntityStatic(
    val entityId: String,
    val name: String,
    val desc: String?,
    val type: EntityType,
    val lastPublishedVersion: Int,
    val thumbpUrl: String?,
    val defaultthumbpUrl: String?,
    val allowMediaDownload: Int,
    val hideScoreAndCertificate: Boolean,
    val canReattempt: Boolean,
    val numberOfAllowedReattempts: Int,
    val canReviewAfterEnd: Boolean?,
    val pollConfirmBeforeSubmit: Boolean?,
    val isHallofFame: Boolean,
    val defaultSkipAllowed: Boolean,
    val coachingSessionsType: CoachingSessionType?,
    val showCoachingFormToLearner: Boolean?,
    val showOverallScoreToLearner: Boolean?,
    val allowLearnerApprove: Boolean?,
    val reviewerSettings: ReviewerSettings?,
    val canReviewerEditReview: Boolean?,
    val canReattemptIfFailed: Boolean?,
    val canSelfReattempt: Boolean?,
    val transcriptionEnabled: Boolean?,
    val revealAnswerLevel: RevealAnswerLevel?,
    val reCertificationEnabled: Boolean?,
    val hideCertificate: Boolean?,
    val questionsPerSet: Int?,
    val dueDateType: DueDateType?,
    val dueDateValue: Long?,
    val dueDateExpiryAction: ExpiryAction?,
    val learnerDueDateType: DueDateType?,
    val learnerDueDateValue: Long?,
    val learnerDueDateExpiryAction: ExpiryAction?,
    val learnerDueDateEnabled: Boolean?,
    val reviewerDueDateType: DueDateType?,
    val reviewerDueDateValue: Long?,
    val reviewerDueDateExpiryAction: ExpiryAction?,
    val reviewerDueDateEnabled: Boolean?,
    val topSubmissionEnabled: Boolean?,
    val topSubmissionDisplayCriteria: TopSubmissionDisplayCriteria?,
    val recertificationNotificationPeriodValue: Int?,
    val recertificationNotificationPeriodUnitType: UnitType?
) {
    // Holds one `ColumnAdapter` per property whose type is an enum or `ReviewerSettings`. Plain
    // `String`, `Int`, `Long` and `Boolean` properties need none. The three `DueDateType` and
    // three `ExpiryAction` columns each get their own adapter, so each column can be encoded
    // separately. This class only stores the adapters; the encoding and decoding happen in
    // whatever code receives an `Adapter`.
    class Adapter(
        val typeAdapter: ColumnAdapter<EntityType, String>,
        val coachingSessionsTypeAdapter: ColumnAdapter<CoachingSessionType, String>,
        val reviewerSettingsAdapter: ColumnAdapter<ReviewerSettings, String>,
        val revealAnswerLevelAdapter: ColumnAdapter<RevealAnswerLevel, String>,
        val dueDateTypeAdapter: ColumnAdapter<DueDateType, String>,
        val dueDateExpiryActionAdapter: ColumnAdapter<ExpiryAction, String>,
        val learnerDueDateTypeAdapter: ColumnAdapter<DueDateType, String>,
        val learnerDueDateExpiryActionAdapter: ColumnAdapter<ExpiryAction, String>,
        val reviewerDueDateTypeAdapter: ColumnAdapter<DueDateType, String>,
        val reviewerDueDateExpiryActionAdapter: ColumnAdapter<ExpiryAction, String>,
        val topSubmissionDisplayCriteriaAdapter: ColumnAdapter<TopSubmissionDisplayCriteria, String>,
        val recertificationNotificationPeriodUnitTypeAdapter: ColumnAdapter<UnitType, String>
    )

    // Returns `true` only when `other` is an `EntityStatic` whose every property equals this
    // one's.
    override fun equals(other: Any?): Boolean {
        /**
         * Same reference means equal, so the property-by-property comparison is skipped.
         */
        if (this === other) return true

        /**
         * A `null` or any non-`EntityStatic` argument is unequal. The smart cast here lets the
         * following lines read `other`'s properties.
         */
        if (other !is EntityStatic) return false

        /**
         * Each `!=` is Kotlin's null-safe `equals`: two `null` values match, while `null` against
         * a value does not. `reviewerSettings` is compared through its own `equals`. The chain
         * stops at the first differing property.
         */
        if (entityId != other.entityId ||
                name != other.name ||
                desc != other.desc ||
                type != other.type ||
                lastPublishedVersion != other.lastPublishedVersion ||
                thumbpUrl != other.thumbpUrl ||
                defaultthumbpUrl != other.defaultthumbpUrl ||
                allowMediaDownload != other.allowMediaDownload ||
                hideScoreAndCertificate != other.hideScoreAndCertificate ||
                canReattempt != other.canReattempt ||
                numberOfAllowedReattempts != other.numberOfAllowedReattempts ||
                canReviewAfterEnd != other.canReviewAfterEnd ||
                pollConfirmBeforeSubmit != other.pollConfirmBeforeSubmit ||
                isHallofFame != other.isHallofFame ||
                defaultSkipAllowed != other.defaultSkipAllowed ||
                coachingSessionsType != other.coachingSessionsType ||
                showCoachingFormToLearner != other.showCoachingFormToLearner ||
                showOverallScoreToLearner != other.showOverallScoreToLearner ||
                allowLearnerApprove != other.allowLearnerApprove ||
                reviewerSettings != other.reviewerSettings ||
                canReviewerEditReview != other.canReviewerEditReview ||
                canReattemptIfFailed != other.canReattemptIfFailed ||
                canSelfReattempt != other.canSelfReattempt ||
                transcriptionEnabled != other.transcriptionEnabled ||
                revealAnswerLevel != other.revealAnswerLevel ||
                reCertificationEnabled != other.reCertificationEnabled ||
                hideCertificate != other.hideCertificate ||
                questionsPerSet != other.questionsPerSet ||
                dueDateType != other.dueDateType ||
                dueDateValue != other.dueDateValue ||
                dueDateExpiryAction != other.dueDateExpiryAction ||
                learnerDueDateType != other.learnerDueDateType ||
                learnerDueDateValue != other.learnerDueDateValue ||
                learnerDueDateExpiryAction != other.learnerDueDateExpiryAction ||
                learnerDueDateEnabled != other.learnerDueDateEnabled ||
                reviewerDueDateType != other.reviewerDueDateType ||
                reviewerDueDateValue != other.reviewerDueDateValue ||
                reviewerDueDateExpiryAction != other.reviewerDueDateExpiryAction ||
                reviewerDueDateEnabled != other.reviewerDueDateEnabled ||
                topSubmissionEnabled != other.topSubmissionEnabled ||
                topSubmissionDisplayCriteria != other.topSubmissionDisplayCriteria ||
                recertificationNotificationPeriodValue !=
                        other.recertificationNotificationPeriodValue ||
                recertificationNotificationPeriodUnitType !=
                        other.recertificationNotificationPeriodUnitType) return false

        /**
         * Reached only when no property differed.
         */
        return true
    }

    // Folds the properties in constructor order with the multiplier 31, so objects that `equals`
    // calls equal always get the same hash. Arithmetic overflow just wraps, which is harmless for
    // a hash.
    override fun hashCode(): Int {
        // `entityId` and `name` are non-null `String`s, so they are hashed without a `null` check.
        var result = entityId.hashCode()
        // Each step multiplies the running value by 31 before adding the next property. For
        // example, a running value of 10 and a name hash of 5 give 31 × 10 + 5 = 315, so the same
        // values in a different order give a different hash.
        result = 31 * result + name.hashCode()
        // A `null` property adds 0.
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        // A non-null `Int` is added as it is: a `lastPublishedVersion` of 3 adds 3.
        result = 31 * result + lastPublishedVersion
        result = 31 * result + (thumbpUrl?.hashCode() ?: 0)
        result = 31 * result + (defaultthumbpUrl?.hashCode() ?: 0)
        result = 31 * result + allowMediaDownload
        // A non-null `Boolean` adds 1 or 0. The nullable `Boolean`s further down use
        // `Boolean.hashCode` instead, which is non-zero for both `true` and `false`, so their
        // `null` (0) never shares a contribution with either value.
        result = 31 * result + (if (hideScoreAndCertificate) 1 else 0)
        result = 31 * result + (if (canReattempt) 1 else 0)
        result = 31 * result + numberOfAllowedReattempts
        result = 31 * result + (canReviewAfterEnd?.hashCode() ?: 0)
        result = 31 * result + (pollConfirmBeforeSubmit?.hashCode() ?: 0)
        result = 31 * result + (if (isHallofFame) 1 else 0)
        result = 31 * result + (if (defaultSkipAllowed) 1 else 0)
        result = 31 * result + (coachingSessionsType?.hashCode() ?: 0)
        result = 31 * result + (showCoachingFormToLearner?.hashCode() ?: 0)
        result = 31 * result + (showOverallScoreToLearner?.hashCode() ?: 0)
        result = 31 * result + (allowLearnerApprove?.hashCode() ?: 0)
        result = 31 * result + (reviewerSettings?.hashCode() ?: 0)
        result = 31 * result + (canReviewerEditReview?.hashCode() ?: 0)
        result = 31 * result + (canReattemptIfFailed?.hashCode() ?: 0)
        result = 31 * result + (canSelfReattempt?.hashCode() ?: 0)
        result = 31 * result + (transcriptionEnabled?.hashCode() ?: 0)
        result = 31 * result + (revealAnswerLevel?.hashCode() ?: 0)
        result = 31 * result + (reCertificationEnabled?.hashCode() ?: 0)
        result = 31 * result + (hideCertificate?.hashCode() ?: 0)
        // An `Int`'s hash is its own value, so `questionsPerSet` being 0 and being `null` both add
        // 0. `equals` still tells them apart.
        result = 31 * result + (questionsPerSet?.hashCode() ?: 0)
        result = 31 * result + (dueDateType?.hashCode() ?: 0)
        // A `Long` hashes by combining its upper and lower 32 bits, so due-date values above the
        // `Int` range still affect the result.
        result = 31 * result + (dueDateValue?.hashCode() ?: 0)
        result = 31 * result + (dueDateExpiryAction?.hashCode() ?: 0)
        result = 31 * result + (learnerDueDateType?.hashCode() ?: 0)
        result = 31 * result + (learnerDueDateValue?.hashCode() ?: 0)
        result = 31 * result + (learnerDueDateExpiryAction?.hashCode() ?: 0)
        result = 31 * result + (learnerDueDateEnabled?.hashCode() ?: 0)
        result = 31 * result + (reviewerDueDateType?.hashCode() ?: 0)
        result = 31 * result + (reviewerDueDateValue?.hashCode() ?: 0)
        result = 31 * result + (reviewerDueDateExpiryAction?.hashCode() ?: 0)
        result = 31 * result + (reviewerDueDateEnabled?.hashCode() ?: 0)
        result = 31 * result + (topSubmissionEnabled?.hashCode() ?: 0)
        result = 31 * result + (topSubmissionDisplayCriteria?.hashCode() ?: 0)
        result = 31 * result + (recertificationNotificationPeriodValue?.hashCode() ?: 0)
        result = 31 * result + (recertificationNotificationPeriodUnitType?.hashCode() ?: 0)
        return result
    }

    // Prints one `name: value` line per property in constructor order. A `null` property prints as
    // the word `null`, and `reviewerSettings` prints through its own `toString`.
    override fun toString(): String {
        // `trimMargin` removes everything up to and including each line's leading `|` and drops
        // the blank first and last lines. The text therefore starts with `EntityStatic [` and ends
        // with `]`, with each property indented by two spaces.
        return """
  |EntityStatic [
  |  entityId: $entityId
  |  name: $name
  |  desc: $desc
  |  type: $type
  |  lastPublishedVersion: $lastPublishedVersion
  |  thumbpUrl: $thumbpUrl
  |  defaultthumbpUrl: $defaultthumbpUrl
  |  allowMediaDownload: $allowMediaDownload
  |  hideScoreAndCertificate: $hideScoreAndCertificate
  |  canReattempt: $canReattempt
  |  numberOfAllowedReattempts: $numberOfAllowedReattempts
  |  canReviewAfterEnd: $canReviewAfterEnd
  |  pollConfirmBeforeSubmit: $pollConfirmBeforeSubmit
  |  isHallofFame: $isHallofFame
  |  defaultSkipAllowed: $defaultSkipAllowed
  |  coachingSessionsType: $coachingSessionsType
  |  showCoachingFormToLearner: $showCoachingFormToLearner
  |  showOverallScoreToLearner: $showOverallScoreToLearner
  |  allowLearnerApprove: $allowLearnerApprove
  |  reviewerSettings: $reviewerSettings
  |  canReviewerEditReview: $canReviewerEditReview
  |  canReattemptIfFailed: $canReattemptIfFailed
  |  canSelfReattempt: $canSelfReattempt
  |  transcriptionEnabled: $transcriptionEnabled
  |  revealAnswerLevel: $revealAnswerLevel
  |  reCertificationEnabled: $reCertificationEnabled
  |  hideCertificate: $hideCertificate
  |  questionsPerSet: $questionsPerSet
  |  dueDateType: $dueDateType
  |  dueDateValue: $dueDateValue
  |  dueDateExpiryAction: $dueDateExpiryAction
  |  learnerDueDateType: $learnerDueDateType
  |  learnerDueDateValue: $learnerDueDateValue
  |  learnerDueDateExpiryAction: $learnerDueDateExpiryAction
  |  learnerDueDateEnabled: $learnerDueDateEnabled
  |  reviewerDueDateType: $reviewerDueDateType
  |  reviewerDueDateValue: $reviewerDueDateValue
  |  reviewerDueDateExpiryAction: $reviewerDueDateExpiryAction
  |  reviewerDueDateEnabled: $reviewerDueDateEnabled
  |  topSubmissionEnabled: $topSubmissionEnabled
  |  topSubmissionDisplayCriteria: $topSubmissionDisplayCriteria
  |  recertificationNotificationPeriodValue: $recertificationNotificationPeriodValue
  |  recertificationNotificationPeriodUnitType: $recertificationNotificationPeriodUnitType
  |]
  """.trimMargin()
    }
}
