/*
 * Parcelable ranking entry for one leaderboard section, shown as a recycler row whose id is
 * uniqueKey; section number and code are optional and default to null.
 */
package com.caltavik.android.vos.leaderboard

import android.os.Parcelable

import com.caltavik.android.vos.RecyclerRowItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SectionalRanking(
    val uniqueKey: String,
    val type: String,
    val rank: Int,
    val value: String,
    val displayName: String,
    val percentile: Int,
    val sectionNum: String? = null,
    val sectionCode: String? = null
) : RecyclerRowItem<String>, Parcelable {

    override val itemId: String
        get() = uniqueKey
}
