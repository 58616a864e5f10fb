/*
 * Returns an unbuilt paging builder: pages of 10, a first load of 50, prefetch distance 5, no
 * placeholders; callers can still adjust it before build().
 */
package com.caltavik.android.base.viewmodel;

import androidx.paging.PagedList;

public final class DefaultPagingConfigKt {
    public static final PagedList.Config.Builder defaultPagingConfig() {
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setPageSize(10);
        builder.setEnablePlaceholders(false);
        builder.setInitialLoadSizeHint(50);
        builder.setPrefetchDistance(5);
        return builder;
    }
}
