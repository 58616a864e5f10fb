package com.caltavik.android.widgets.filter;

fun List<Filter>.toFilterValues(offset: Int): Collection<FilterValue> {
    return buildFilterValues(this,offset = offset)
}

// Each filter name becomes a value; ids count up from the given offset
private fun buildFilterValues(list: List<Filter>,offset:Int):Collection<FilterValue> {
    // With offset 5 and three filters the ids are 5, 6, 7; an empty list gives none.
    var fId = offset
    val values = mutableListOf<FilterValue>()
    list.map { it.name }.forEach {
        values.add(FilterValue(fId, it, it, "", true, false, false, "", false, emptyList(), emptyList()))
        fId++
    }
    return values
}
