package com.caltavik.android.parser.dwo.module.base

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.caltavik.android.database.enums.ReviewCriteriaType
import com.caltavik.android.database.enums.ReviewType

@Keep
data class ReviewerSettings(
    val allowOverallFeedback: Boolean,
    val canEditReview: Boolean,
    val captureLocationOfReview: Boolean,
    val reviewers: List<Reviewer>,
    val canAskForReattempt: Boolean,
    val reviewerDurationMandatory: Boolean,
    val allowReviewDoc: Boolean,
    val reviewCriteriaType: ReviewCriteriaType,
    val optionalReviewCount: Int?,
    val specificReviewers: Boolean?
) : Parcelable {

    /**
     * Works on the argument rather than this instance and returns a copy. A null
     * optionalReviewCount becomes 0, and each reviewer gets defaults for reviewType,
     * assignmentRule and coachingFrequency; for example, a missing coachingFrequency becomes WEEK
     * with 0.
     */
    fun getSafeValues(reviewerSettings: ReviewerSettings) = reviewerSettings.copy(
        optionalReviewCount = reviewerSettings.optionalReviewCount ?: 0,
        reviewCriteriaType = reviewerSettings.reviewCriteriaType
            ?: ReviewCriteriaType.ALL,
        reviewers = reviewerSettings.reviewers.map { reviewer ->
            reviewer.copy(
                reviewType = reviewer.reviewType ?: ReviewType.MANDATORY,
                assignmentRule = reviewer.assignmentRule ?: AssignmentRule(2),
                coachingFrequency = reviewer.coachingFrequency ?: CoachingFrequency(
                    CoachingFrequencyUnitType.WEEK, 0
                )
            )
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel reads back field by field, so any
     * change to one side must be mirrored on the other or later values will be read from the wrong
     * positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (allowOverallFeedback) 1 else 0)
        writeInt(if (canEditReview) 1 else 0)
        writeInt(if (captureLocationOfReview) 1 else 0)

        // The count comes before the records so the reader knows how many Reviewer entries to
        // read; two reviewers give the int 2 followed by two records.
        writeInt(reviewers.size)
        reviewers.forEach {
            it.writeToParcel(this, 0)
        }

        writeInt(if (canAskForReattempt) 1 else 0)
        writeInt(if (reviewerDurationMandatory) 1 else 0)
        writeInt(if (allowReviewDoc) 1 else 0)

        // The enum is stored by name, and valueOf on the reading side throws if the name matches
        // no constant.
        writeString(reviewCriteriaType.name)
        // A nullable value is stored as a presence flag followed by the value, so 3 becomes 1, 3
        // and null becomes a single 0.
        optionalReviewCount?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        // The same flag scheme applies to the nullable Boolean: true becomes 1, 1; false becomes
        // 1, 0; null becomes 0.
        specificReviewers?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<ReviewerSettings> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ReviewerSettings(
                allowOverallFeedback = readInt() != 0,
                canEditReview = readInt() != 0,
                captureLocationOfReview = readInt() != 0,
                reviewers = mutableListOf<Reviewer>().also { list ->
                    repeat(readInt()) {
                        // Each Reviewer is read from the same parcel at the current position, and
                        // the !! throws if its creator returns null.
                        list.add(Reviewer.CREATOR.createFromParcel(this@with)!!)
                    }
                },
                canAskForReattempt = readInt() != 0,
                reviewerDurationMandatory = readInt() != 0,
                allowReviewDoc = readInt() != 0,
                reviewCriteriaType = ReviewCriteriaType.valueOf(readString()!!),
                optionalReviewCount = if (readInt() != 0) readInt() else null,
                specificReviewers = if (readInt() != 0) {
                    readInt() != 0
                } else null
            )
        }

        override fun newArray(size: Int): Array<ReviewerSettings?> {
            return arrayOfNulls(size)
        }
    }
}
