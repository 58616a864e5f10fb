/*
 * Pairs a frequency unit type with an integer value and flattens both into a parcel, first the
 * unit's enum name as a string, then the int.
 */
package com.caltavik.android.parser.dwo.module.base

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CoachingFrequency(
    val unitType: CoachingFrequencyUnitType,
    val value: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest!!.writeString(unitType.name)
        dest!!.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoachingFrequency> {
            override fun createFromParcel(p0: Parcel?): CoachingFrequency {
                // Reads the name and then the int, in the order writeToParcel wrote them; a null
                // string or a name with no matching constant throws rather than giving a default.
                return CoachingFrequency(CoachingFrequencyUnitType.valueOf(p0!!.readString()!!), p0!!.readInt())
            }

            override fun newArray(p0: Int): Array<CoachingFrequency?> {
                return arrayOfNulls(p0)
            }
        }
    }
}
