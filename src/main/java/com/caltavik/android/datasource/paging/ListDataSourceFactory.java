/*
 * Builds a new ListPositionalDataSource over the stored list on each create call, so every data
 * source pages through the same list instance.
 */
package com.caltavik.android.datasource.paging;

import androidx.paging.DataSource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * List Data Source Factory
 * used to paginate data from List provided
 */
public final class ListDataSourceFactory<Value> extends DataSource.Factory<Integer, Value> {
    private final List<Value> list;

    public ListDataSourceFactory(List<? extends Value> list) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        // The cast only widens the element type for storage; the data source only reads items from
        // it.
        this.list = (List<Value>) list;
    }


    @Override
    public DataSource<Integer, Value> create() {
        return new ListPositionalDataSource<>(list);
    }
}
