package com.caltavik.android.vos.search

/**
 * Builds a [SearchResponse] from Kotlin with named counts; the start cursor is empty and the end
 * cursor null unless given.
 */
fun SearchResponse(
    items: List<Searchable>,
    totalItems: Int,
    perPage: Int,
    totalPages: Int,
    hasMore: Boolean,
    endCursor: String? = null
): SearchResponse = SearchResponse(items, totalItems, perPage, totalPages, hasMore, "", endCursor)
