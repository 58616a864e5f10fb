package com.caltavik.android.vos.search

import com.caltavik.android.vos.RecyclerRowItem

/**
 * Items held in a SearchResponse; each must also supply searchQuery.
 */
interface Searchable : RecyclerRowItem<String> {
    val searchQuery: String
}
