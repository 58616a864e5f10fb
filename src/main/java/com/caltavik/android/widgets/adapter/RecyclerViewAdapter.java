package com.caltavik.android.widgets.adapter;

/**
 * An adapter whose rows can be looked up by position, e.g. to map a click to its item.
 */
public interface RecyclerViewAdapter<ID, T> extends ItemProvider<ID, T> {
}
