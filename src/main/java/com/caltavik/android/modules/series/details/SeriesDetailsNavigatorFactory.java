/*
 * Dagger factory for the navigator, which has no dependencies. The holder class creates one shared
 * factory lazily on the first getInstance call, while each get returns a new navigator.
 */
package com.caltavik.android.modules.series.details;

import dagger.internal.Factory;

public final class SeriesDetailsNavigatorFactory implements Factory<SeriesDetailsNavigator> {
    public static SeriesDetailsNavigatorFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SeriesDetailsNavigator newInstance() {
        return new SeriesDetailsNavigator();
    }

    @Override // javax.inject.Provider
    public SeriesDetailsNavigator get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final SeriesDetailsNavigatorFactory INSTANCE = new SeriesDetailsNavigatorFactory();
    }
}
