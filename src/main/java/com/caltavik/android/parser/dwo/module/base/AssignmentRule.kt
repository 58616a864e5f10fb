/*
 * Wraps one integer rule type as a Parcelable, stored in a parcel as a single int so that writing
 * and then reading gives back an equal instance.
 */
package com.caltavik.android.parser.dwo.module.base

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AssignmentRule(val type: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest!!.writeInt(type)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AssignmentRule> {
            override fun createFromParcel(p0: Parcel?): AssignmentRule {
                // Reads exactly one int, matching writeToParcel, which lets Reviewer keep reading
                // its later fields from the same parcel.
                return AssignmentRule(p0!!.readInt())
            }

            override fun newArray(p0: Int): Array<AssignmentRule?> {
                return arrayOfNulls(p0)
            }
        }
    }
}
