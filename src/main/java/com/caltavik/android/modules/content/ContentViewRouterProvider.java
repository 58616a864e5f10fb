/*
 * Dagger-style factory for ContentViewRouter. It keeps one shared factory instance but builds a
 * new router on every call.
 */
package com.caltavik.android.modules.content;

import dagger.internal.Factory;

public final class ContentViewRouterProvider implements Factory<ContentViewRouter> {

    /**
     * Holder idiom: INSTANCE is created when getInstance() first touches this class, and the JVM
     * makes that creation thread-safe.
     */
    private static final class SingletonHolder {
        private static final ContentViewRouterProvider INSTANCE = new ContentViewRouterProvider();
    }

    public static ContentViewRouterProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns a new router on each call. Only the factory itself is a singleton.
     */
    public static ContentViewRouter createRouter(){
        return new ContentViewRouter();
    }

    @Override
    public ContentViewRouter get() {
        return createRouter();
    }
}
