/*
 * Bundles an assignment rule, a coaching frequency and a review type into one Parcelable. The two
 * nested objects write their fields inline into the same parcel, followed by the review type's
 * enum name.
 */
package com.caltavik.android.parser.dwo.module.base

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.caltavik.android.database.enums.ReviewType

@Keep
data class Reviewer(
    val assignmentRule : AssignmentRule,
    val coachingFrequency: CoachingFrequency,
    val reviewType: ReviewType
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        assignmentRule.writeToParcel(dest, 0)
        coachingFrequency.writeToParcel(dest, 0)
        dest!!.writeString(reviewType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Reviewer> {
            override fun createFromParcel(p0: Parcel?): Reviewer {
                // Reads in the order writeToParcel wrote: each child CREATOR takes its own fields
                // from the shared parcel position. Reordering either side would misalign every
                // later read.
                return Reviewer(
                    AssignmentRule.CREATOR.createFromParcel(p0),
                    CoachingFrequency.CREATOR.createFromParcel(p0),
                    ReviewType.valueOf(p0!!.readString()!!)
                )
            }

            override fun newArray(p0: Int): Array<Reviewer?> {
                return arrayOfNulls(p0)
            }
        }
    }
}
