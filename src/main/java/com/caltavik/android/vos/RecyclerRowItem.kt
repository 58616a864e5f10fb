package com.caltavik.android.vos

/**
 * A row of a recycler list; adapters, diff callbacks and selection managers key rows by [itemId].
 */
interface RecyclerRowItem<ID> {
    val itemId: ID
}
