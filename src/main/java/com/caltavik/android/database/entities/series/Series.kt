/*
 * Holds one series as stored and exchanged as JSON: its display settings, progress counts, sync
 * times and optional elements and rating, with Gson key names set where annotated.
 */
package com.caltavik.android.database.entities.series

import com.google.gson.annotations.SerializedName
import com.caltavik.android.core.annotation.FieldAnnotation

data class Series(

    val id: String = "",
    var name: String?,
    var desc: String? = null,
    var mediaUrl: String? = null,
    @SerializedName(value = "visibility" ) var visibility               : String?                = null,
    var sectionsDefaultView: String? = null,
    var sequentialUnlockingEnabled     : Boolean?               = false,
    var elementsCount: Int?,
    val inviteType: String?,
    var addedOn: Long?,
    val state: String? = null,
    val lastUpdatedTime: Long?,
    val pinned: Boolean = false,
    val firstIncompleteModuleDisplayOrder: Long?,
    val isDirty:Byte = 0,
    val entityCount: Int,
    val completedEntityCount: Int,
    val inProgressEntityCount:Int,
    val isDummy:Boolean = false,
    var syncTime: Long?,
    @SerializedName(value = "mtelements") var mtelements: List<MtElements>?= null,
        @SerializedName(value = "rating" ) val rating                 : Rating?                = null

) {
    /**
     * This and the next two fields sit in the class body, not the constructor, so the generated
     * equals, hashCode, copy and toString ignore them; each new instance starts both sync times at
     * 10.
     */
    var entityElementSyncTime = 10L
    var entityUserElementSyncTime = 10L
    @FieldAnnotation
    var milestoneForParser:List<SeriesMilestone>? = arrayListOf()
}
