package com.caltavik.android.vos.search

import com.google.gson.annotations.SerializedName

/**
 * Gson fills entityCount and completedEntityCount from totalEntities and totalCompletedEntities,
 * so renaming the Kotlin properties leaves the JSON mapping intact.
 */
data class SeriesSearchVO(
        val id: String, val name: String,
        @SerializedName("totalEntities")
        private val entityCount: Int,
        @SerializedName("totalCompletedEntities")
        private val completedEntityCount: Int,
        var thumbUrl: String?,
        var searchColumnType: SearchColumnType?,
        override var searchQuery: String
) : Searchable {

    // The fields take part in equality, as in a data class
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SeriesSearchVO

        if (id != other.id || name != other.name || thumbUrl != other.thumbUrl) return false
        if (entityCount != other.entityCount || completedEntityCount != other.completedEntityCount) return false

        if (searchColumnType != other.searchColumnType) return false
        if(searchQuery != other.searchQuery) return false

        return true
    }

    override val itemId: String
        get() = id

    /**
     * Combines the id's hash with the column type and the query, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (searchColumnType?.hashCode() ?: 0)
        result = 31 * result + searchQuery.hashCode()
        return result
    }
}
