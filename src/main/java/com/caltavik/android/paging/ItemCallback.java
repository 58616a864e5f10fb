/*
 * Single-method callback that receives one item, used here for the last item a paged list loads.
 */
package com.caltavik.android.paging;

public interface ItemCallback<T> {

    void accept(T item);

}
