package com.caltavik.android.widgets.filter;

fun List<Filter>.getFilterTypeCommaSeparated() = joinToString { it.name }

/**
 * Flattens selected values across all filters, joined with the default ", " separator.
 */
fun List<Filter>.getFilterValuesCommaSeparated() = map { filter -> filter.selectedValues.map { it.name } }.flatten().joinToString()
