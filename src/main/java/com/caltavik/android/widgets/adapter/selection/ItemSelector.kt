package com.caltavik.android.widgets.adapter.selection

/**
 * The names the quiz views use for row selection: an ItemSelector is any SelectionManager, and a
 * RecyclerItemSelector keeps at most one selected row of its adapter.
 */
typealias ItemSelector<ID, T> = SelectionManager<ID, T>

typealias RecyclerItemSelector<ID, T> = SingleSelectionManager<ID, T>
