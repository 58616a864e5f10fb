package com.caltavik.android.vos.search;

import com.caltavik.android.vos.RecyclerRowItem;

/**
 * Items held in a SearchResponse; each must also supply getSearchQuery.
 */
public interface Searchable extends RecyclerRowItem<String> {
    String getSearchQuery();
}
