/*
 * Supplies the item found at a given adapter position.
 */
package com.caltavik.android.widgets.adapter;

public interface ItemProvider<ID, T> {
    T getItem(int position);
}
