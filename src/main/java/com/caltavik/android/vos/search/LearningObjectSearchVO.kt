/*
 * Search result for a learning object, filled by Gson from JSON or built directly, carrying the
 * matched column and query. equals compares constructor properties only, hashCode mixes id, column
 * type and query, and body properties such as completion, series and module lock state are left
 * out of both.
 */
package com.caltavik.android.vos.search

import com.caltavik.android.database.enums.EntityLockState
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType

import com.google.gson.annotations.SerializedName

data class LearningObjectSearchVO(
    val id: String,
    @SerializedName("entity_id") val entityId: String,
    val title: String?,
    @SerializedName("subType") var type: LearningObjectType,
    @SerializedName("type") var subType: LearningObjectType?,
    val contentParts: Int,
    @SerializedName("locked") private val isLocked: Boolean,
    var state: LearningObjectState,
    val catalogSourceTitle: String?,
    var searchColumnType: SearchColumnType?,
    override var searchQuery: String
) : Searchable {
    @SerializedName("completed_on")
    var completedOn: Long = 0L
    override val itemId: String
        get() = id
    @SerializedName("completion_perc")
    var percentageCompletion: Int = 0
    var seriesId: String? = null
    @SerializedName("loType")
    private var learningObjectType: Int = 10007
    @SerializedName("lockState")
    var moduleLockState: EntityLockState? = null
    var isRemote: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != LearningObjectSearchVO::class.java) return false

        other as LearningObjectSearchVO

        if (id != other.id || entityId != other.entityId || title != other.title || type != other.type) return false
        if (subType != other.subType || contentParts != other.contentParts || isLocked != other.isLocked) return false
        if (state != other.state || catalogSourceTitle != other.catalogSourceTitle) return false

        if (searchColumnType != other.searchColumnType) return false
        if (searchQuery != other.searchQuery) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (searchColumnType?.hashCode() ?: 0)
        result = 31 * result + searchQuery.hashCode()
        return result
    }

    /**
     * LO_SYNDICATE objects use catalogSourceTitle and all others use title; a null choice yields
     * an empty string, never null.
     */
    fun getLoTitle() =
        if (type == LearningObjectType.LO_SYNDICATE) catalogSourceTitle ?: "" else title ?: ""

    /**
     * Locked if the module lock state is set and not UNLOCKED, or if the locked flag is true; for
     * example, a null moduleLockState with isLocked false gives false.
     */
    fun isLOLocked() =
        (moduleLockState != null && moduleLockState != EntityLockState.UNLOCKED) || isLocked

}
