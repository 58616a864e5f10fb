package com.caltavik.android.vos

/**
 * A row that a selection manager can select; the adapter writes both flags at bind time.
 */
interface SelectableRecyclerRowItem<ID> : RecyclerRowItem<ID> {
    var isSelected: Boolean
    var inSelectionMode: Boolean
}
