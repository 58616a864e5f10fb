/*
 * Turns reviewer search rows into one Searchable list. The list has mission, coaching and
 * competency-assessment groups in that order, and each non-empty group is headed by a
 * SearchableTypeFilter. Each row's display state text is derived from its type and entity state.
 * The file also builds a FilterVo from the selected UI filters, and nonEmptyFilter turns a
 * FilterVo with nothing selected into null.
 */
package com.caltavik.android.modules.search

import android.content.Context
import com.caltavik.android.database.enums.EntityState
import com.caltavik.android.reviewer.mission.details.convertEntityState
import com.caltavik.android.vos.search.AssetCategoryAttribute
import com.caltavik.android.vos.search.FilterVo
import com.caltavik.android.vos.search.ReviewerSearchItem
import com.caltavik.android.vos.search.Searchable
import com.caltavik.android.vos.search.SearchableType
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterValue
import com.caltavik.android.widgets.filter.FilterViewType
import com.caltavik.felix.beans.enity.competencyAssessments
import com.caltavik.felix.beans.enity.isComplete
import com.caltavik.felix.beans.enity.missions
import com.caltavik.felix.beans.enity.oneToOneCoachingSessions
import com.caltavik.felix.database.search.ReviewerEntitySearch
import com.splunk.android.R

/**
 * Returns an empty list when the input is empty. No header is added for a group without results.
 */
private fun toSearchables(context: Context, searches: List<ReviewerEntitySearch>, type: SearchableType, query: String): ArrayList<Searchable> {
    val list = arrayListOf<Searchable>()
    val mappedResults = searches.map {
        // id reuses learnerId, and a missing currentSession becomes session 0.
        ReviewerSearchItem(
            learnerId = it.learnerId,
            pic = it.pic,
            learnerName = it.userName,
            learnerEmail = it.email,
            entityName = it.entityName,
            entityType = type,
            id = it.learnerId,
            reviewerId = it.reviewerId,
            entityState = convertEntityState(it.entityState),
            sessionNo = it.currentSession ?: 0,
            entityId = it.entityId,
            entityVersion = it.entityVersion
        ).apply {
            // The state text is computed from the raw search row, not from the mapped item.
            state = it.getEntityState(context)
        }.copy(searchQuery = query)
    }

    if (mappedResults.isNotEmpty()) {
        list.add(SearchableTypeFilter(type, context))
        list.addAll(mappedResults)
    }

    return list
}

fun List<ReviewerEntitySearch>.mapFelixSearch(context: Context, searchQuery: String): List<Searchable> {
    val list = arrayListOf<Searchable>()
    // Groups are appended in a fixed order: missions, then coaching sessions, then competency
    // assessments.
    list.addAll(toSearchables(context, missions(), SearchableType.MISSION, searchQuery))
    val p1 = toSearchables(context, oneToOneCoachingSessions(), SearchableType.COACHING, searchQuery)
    val p2 = toSearchables(context, competencyAssessments(), SearchableType.COMPETENCY_ASSESSMENT, searchQuery)
    list.addAll(p1 + p2)
    return list
}

fun ReviewerEntitySearch.getEntityState(context: Context): String {
    // Missions show closed or active based only on completion. Other types translate entityState,
    // and a null state gives an empty string.
    return if (type.isMission()) {
        if (isComplete()) context.getString(R.string.closed) else context.getString(R.string.active)
    } else {
        if (entityState != null) {
            getStateText(convertEntityState(entityState), context)
        } else ""
    }
}

private fun getStateText(state: EntityState?, context: Context): String {
    // Several states share one label. For example, TIMEDOUT and SUBMITTED_ON_TIMEOUT both show as
    // active. Null or any unlisted state falls to R.string.empty.
    val resource = when (state) {
        EntityState.ADDED, EntityState.EntityState_ACTIVE, EntityState.ACTIVE, EntityState.TIMEDOUT,
        EntityState.SUBMITTED_ON_TIMEOUT -> {
            R.string.active
        }
        EntityState.EntityState_COMPLETED, EntityState.COMPLETED -> {
            R.string.closed
        }
        EntityState.EntityState_DEACTIVATED, EntityState.DEACTIVATED -> {
            R.string.deactivated
        }
        EntityState.SUBMITTED -> {
            R.string.submitted
        }
        else -> R.string.empty
    }
    return context.getString(resource)
}

internal fun nonEmptyFilter(filterVo: FilterVo?): FilterVo? = when {
    filterVo == null -> null
    // Returns null only when every type flag is false and the hubs, attributes and tags are all
    // empty. This lets callers treat "nothing selected" the same as no filter.
    filterVo.seriesFilter.not() && filterVo.entityFilter.not() && filterVo.filesFilter.not() &&
            filterVo.missionFilter.not() && filterVo.coachingFilter.not() &&
            filterVo.hubIds.isNullOrEmpty() && filterVo.assetCategoryAttribute.isNullOrEmpty() &&
            filterVo.tags.isEmpty() -> null
    else -> filterVo
}

internal fun List<Filter>.toFilterVo(): FilterVo = FilterVo(
    hasTypeFilter(SearchFilterType.SERIES),
    hasTypeFilter(SearchFilterType.ENTITY),
    hasTypeFilter(SearchFilterType.FILES),
    hasTypeFilter(SearchFilterType.COACHING_REVIEWER),
    hasTypeFilter(SearchFilterType.MISSION_REVIEWER),
    getTags(),
    getAssetHubs(),
    getAssetAttributes()
)

/**
 * Only the first TAGS filter is read. A missing filter or a null selection gives an empty list.
 */
fun List<Filter>.getTags(): List<String> = find {
    it.type == FilterViewType.TAGS
}?.selectedValues?.map {
    it.value
} ?: emptyList()

fun List<Filter>.getAssetHubs(): List<String> = find {
    it.id == SearchFilterType.ASSET_HUBS.value
}?.selectedValues?.map {
    it.value
} ?: emptyList()

/**
 * Selected values are grouped by parentId, keeping the first-seen parent order. For example,
 * values a1 and a2 under parent A and b1 under parent B become [A: a1, a2] and [B: b1].
 */
fun List<Filter>.getAssetAttributes(): List<AssetCategoryAttribute> = find {
    it.id == SearchFilterType.ASSET_ATTRIBUTES.value
}?.selectedValues?.groupBy {
    it.parentId
}?.map { (parent, values) ->
    AssetCategoryAttribute(parent, values.map { it.value })
}?.let {
    ArrayList(it)
} ?: arrayListOf()

/**
 * Only the first MULTI_SELECT filter is checked. The result is true when one of its selected
 * values has an id equal to the type's value.
 */
fun List<Filter>.hasTypeFilter(searchFilterType: SearchFilterType) = find {
    it.type == FilterViewType.MULTI_SELECT
}?.selectedValues?.firstOrNull {
    it.id == searchFilterType.value
} != null
