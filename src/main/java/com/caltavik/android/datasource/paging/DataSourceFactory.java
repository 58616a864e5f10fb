/*
 * Wraps an already built DataSource so it can be handed to code that expects a DataSource.Factory;
 * every create call returns that one stored instance rather than building a new one.
 */
package com.caltavik.android.datasource.paging;

import androidx.paging.DataSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Simple wrapper of a DataSource<Key, Value>
 *
 */
public final class DataSourceFactory<Key, Value> extends DataSource.Factory<Key, Value> {

    private final DataSource<Key, Value> dataSource;

    public DataSourceFactory(DataSource<Key, Value> dataSource) {
        super();
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public DataSource<Key, Value> create() {
        return dataSource;
    }
}
