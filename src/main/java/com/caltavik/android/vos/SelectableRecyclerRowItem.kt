package com.caltavik.android.vos

/**
 * A row that a selection manager can select; the adapter writes both flags at bind time.
 */
interface SelectableRecyclerRowItem<ID> : RecyclerRowItem<ID> {
    var isSelected: Boolean
    var inSelectionMode: Boolean

    /** Whether a click may select this row; rows are selectable unless they say otherwise. */
    fun canSelect(): Boolean = true
}
