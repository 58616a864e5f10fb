/*
 * Holds one series as shown on a dashboard, with its counts, ratings, visibility and invite
 * settings, and exposes its id as itemId through DashboardVo. Equality and hashing compare the
 * thumbnail by URL path only, so copies whose thumbnail URLs differ in other parts count as equal.
 * The flag and currentState parameters are taken in but not stored. thumbUrl is not a constructor
 * parameter: it is set afterwards and reads back as an empty string when null.
 */
package com.caltavik.android.vos.series

import android.net.Uri
import com.caltavik.android.database.enums.SectionsDefaultView
import com.caltavik.android.database.enums.SeriesInviteType
import com.caltavik.android.database.enums.SeriesState
import com.caltavik.android.database.enums.VisibilityType
import com.caltavik.android.vos.DashboardVo

open class SeriesListVO(
        val id: String,
        val name: String,
        flag: Boolean,
        val desc: String?,
        var isPinned: Boolean,
        val visibilityType: VisibilityType,
        val sectionsDefaultView: SectionsDefaultView,
        val inviteType: SeriesInviteType,
        val entityCount: Int,
        val completedEntityCount:Int,
        private val inProgressEntityCount:Int,
        override val addedOn: Long,
        currentState: SeriesState,
        val elementsCount: Int,
        val avgRating: Float?,
        val totalRatings: Long?,
        val rating: Int?,
        val isRatingEnabled: Boolean?,
        val isDirty: Byte) : DashboardVo {

    // Two urls match when both are empty or when their paths are equal, whatever their query parts
    private fun isUrlSame(otherUrl: String?): Boolean {
        // thumbUrl's getter turns null into an empty string, so a stored null matches an empty or
        // null otherUrl.
        if(thumbUrl.isNullOrEmpty() && otherUrl.isNullOrEmpty()){
            return true
        }
        if (!thumbUrl.isNullOrEmpty() && !otherUrl.isNullOrEmpty()) {
            val parsedThisUrl: Uri = Uri.parse(thumbUrl)
            val parsedOtherUrl: Uri = Uri.parse(otherUrl)
            if (parsedThisUrl.path == parsedOtherUrl.path) {
                return true
            }
        }
        return false
    }

    /**
     * elementsCount, sectionsDefaultView and addedOn are not compared, so items that differ only
     * in those fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SeriesListVO

        if (id != other.id) return false
        if (name != other.name) return false
        if (desc != other.desc) return false
        if (isPinned != other.isPinned) return false
        if (inviteType != other.inviteType) return false
        if(!isUrlSame(other.thumbUrl)) return false
        if (visibilityType != other.visibilityType) return false
        if (entityCount != other.entityCount) return false
        if (isRatingEnabled != other.isRatingEnabled) return false
        if (rating != other.rating) return false
        if (avgRating != other.avgRating) return false
        if (totalRatings != other.totalRatings) return false
        if(completedEntityCount != other.completedEntityCount) return false
        if(inProgressEntityCount != other.inProgressEntityCount ) return false
        if(isDirty != other.isDirty) return false

        return true
    }

    /**
     * Invite-only visibility counts as assigned whatever the invite type; otherwise only the FULL
     * and ALL invite types do.
     */
    fun isAssigned(): Boolean {
        if(visibilityType == VisibilityType.INVITE_ONLY) {
            return true
        }
        return inviteType == SeriesInviteType.FULL || inviteType == SeriesInviteType.ALL
    }


    /**
     * Set after construction; reads never return null.
     */
    var thumbUrl: String? = null
        get() = field?: ""

    override val itemId: String
        get() = id

    /**
     * A missing average rating reads as 0.
     */
    val avgRatingOrDefault:Float
        get() = (avgRating ?: 0f)

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + isPinned.hashCode()
        result = 31 * result + inviteType.hashCode()
        // Hashes only the path to stay consistent with isUrlSame. The getter keeps thumbUrl
        // non-null, so this branch always runs.
        result = 31 * result + (thumbUrl?.let { Uri.parse(it)?.path.hashCode() } ?: 0)
        result = 31 * result + visibilityType.hashCode()
        result = 31 * result + entityCount
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (avgRating?.hashCode() ?: 0)
        result = 31 * result + (totalRatings?.hashCode() ?: 0)
        result = 31 * result + (isRatingEnabled?.hashCode() ?: 0)
        result = 31 * result + completedEntityCount
        result = 31 * result + inProgressEntityCount
        // The Byte is added to the Int result, widening it to Int.
        result = 31 * result + isDirty
        return result
    }
}
