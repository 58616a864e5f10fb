@file:JvmName("FilterExtensionsKt")

package com.caltavik.android.widgets.filter;

fun List<Filter>.getFilterTypeCommaSeparated() = joinToString { it.name }

/**
 * Flattens selected values across all filters, joined with the default ", " separator.
 */
fun List<Filter>.getFilterValuesCommaSeparated() = map { filter -> filter.selectedValues.map { it.name } }.flatten().joinToString()

/** The names the analytics events call the two joins by. */
fun List<Filter>.joinFilterTypes() = getFilterTypeCommaSeparated()

fun List<Filter>.joinFilterValues() = getFilterValuesCommaSeparated()

/** Kotlin form of Filter's data-class copy, for the callers that name the fields they change. */
fun Filter.copy(selectedValues: Set<FilterValue> = this.selectedValues, selected: Boolean = this.isSelected): Filter =
    copy(id, name, type, values, selectedValues, expandableValues, isFlatten, selected)

/** A copy of the value with its selection flag set; the flag is not a constructor field. */
fun FilterValue.copy(isSelected: Boolean): FilterValue =
    copy(id, name, value, description, isEditable, isOpenNext, isHasExpandableParent, parentId, isSwitchOn, linkedFiltersIds, childFiltersIds)
        .also { it.isSelected = isSelected }
