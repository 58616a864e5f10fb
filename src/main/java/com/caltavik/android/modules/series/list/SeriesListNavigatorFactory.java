/*
 * Stateless Dagger factory for SeriesListNavigator; the shared factory instance is built lazily
 * through the holder class, while get and create return a new navigator on every call.
 */
package com.caltavik.android.modules.series.list;

import dagger.internal.Factory;

public final class SeriesListNavigatorFactory implements Factory<SeriesListNavigator> {

    private static final class Holder {
        private static final SeriesListNavigatorFactory INSTANCE = new SeriesListNavigatorFactory();
    }

    public static SeriesListNavigatorFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static SeriesListNavigator create() {
        return new SeriesListNavigator();
    }

    @Override
    public SeriesListNavigator get() {
        return create();
    }
}
