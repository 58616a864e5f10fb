/*
 * Supplies new SearchNavigator instances to dependency injection through a single factory object
 * that is created lazily.
 */
package com.caltavik.android.modules.search;

import dagger.internal.Factory;

public final class SearchNavigatorFactory implements Factory<SearchNavigator> {

    /**
     * The holder is initialized on the first getInstance call, so the factory is created then and
     * only once.
     */
    private static final class SingletonHolder {
        private static final SearchNavigatorFactory INSTANCE = new SearchNavigatorFactory();
    }

    public static SearchNavigatorFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static SearchNavigator newInstance() {
        return new SearchNavigator();
    }

    @Override
    public SearchNavigator get() {
        // Every get returns a fresh navigator.
        return newInstance();
    }
}
