package com.caltavik.android.vos.coaching

import com.caltavik.android.vos.RecyclerRowItem

/**
 * A row that opens to show its child rows [items] while [isExpanded].
 */
interface Expandable<ID> : RecyclerRowItem<ID> {
    val items: List<RecyclerRowItem<ID>>
    var isExpanded: Boolean
}
