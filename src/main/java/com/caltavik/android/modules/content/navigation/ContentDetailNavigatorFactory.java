/*
 * Dagger factory for ContentDetailNavigator: create always returns the one shared factory, while
 * get and newInstance build a new navigator on each call.
 */
package com.caltavik.android.modules.content.navigation;

import dagger.internal.Factory;

public final class ContentDetailNavigatorFactory implements Factory<ContentDetailNavigator> {
    @Override
    public ContentDetailNavigator get() {
        return newInstance();
    }

    public static ContentDetailNavigatorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ContentDetailNavigator newInstance() {
        return new ContentDetailNavigator();
    }

    /**
     * Class initialization builds INSTANCE once, lazily and thread-safely, on first use by create.
     */
    private static final class InstanceHolder {
        private static final ContentDetailNavigatorFactory INSTANCE = new ContentDetailNavigatorFactory();
    }
}
