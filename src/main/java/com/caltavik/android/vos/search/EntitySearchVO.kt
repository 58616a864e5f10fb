/*
 * Search result for an entity, built either by Gson from JSON, where the type and percCompletion
 * keys fill renamed properties, or from an EntityVo with the query and matched column. itemId
 * exposes the id, while equals compares every constructor property and hashCode mixes only id,
 * column type and query, which stays consistent because equal objects share those three.
 */
package com.caltavik.android.vos.search

import com.caltavik.android.database.enums.EntityState
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.series.ModuleRelevance

import com.google.gson.annotations.SerializedName

data class EntitySearchVO(
    val id: String,
    val name: String,
    var thumbUrl: String?,
    @SerializedName("type") val entityType: EntityType,
    val seriesId: String,
    val seriesName: String?,
    val state: EntityState,
    @SerializedName("percCompletion") val percentageCompletion: Double,
    val completedOn: Long,
    var moduleRelevance: ModuleRelevance?,
    override var searchQuery: String,
    var searchColumnType: SearchColumnType?
) : Searchable {

    /**
     * The EntityVo title becomes name; the column type comes before the query here but is passed
     * last to the primary constructor.
     */
    constructor(
        entityVo: EntityVo,
        type: SearchColumnType?,
        searchQuery: String,
    ) : this(
        entityVo.id,
        entityVo.title,
        entityVo.thumbUrl,
        entityVo.entityType,
        entityVo.seriesId,
        entityVo.seriesName,
        entityVo.state,
        entityVo.percentageCompletion,
        entityVo.completedOn,
        entityVo.moduleRelevance,
        searchQuery,
        type
    )

    override val itemId: String
        get() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so only another EntitySearchVO can be equal.
        if (other?.javaClass != EntitySearchVO::class.java) return false

        other as EntitySearchVO

        if (id != other.id || name != other.name || thumbUrl != other.thumbUrl || entityType != other.entityType) return false
        if (seriesId != other.seriesId || seriesName != other.seriesName || state != other.state) return false
        if (percentageCompletion != other.percentageCompletion || completedOn != other.completedOn) return false
        if (moduleRelevance != other.moduleRelevance) return false
        if (searchColumnType != other.searchColumnType) return false
        // The same result found by a different query or column counts as a different item.
        if (searchQuery != other.searchQuery) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the column type (0 when null) and the query into the id's hash.
        var result = id.hashCode()
        result = 31 * result + (searchColumnType?.hashCode() ?: 0)
        result = 31 * result + searchQuery.hashCode()
        return result
    }
}
