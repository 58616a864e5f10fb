/*
 * Dagger factory for ContentPlayerDataHolder. The factory itself is one lazily created shared
 * instance, but get and newInstance return a new, empty holder on every call.
 */
package com.caltavik.android.modules.content.detail.fragment.detail;

public final class ContentPlayerDataFactory implements dagger.internal.Factory<ContentPlayerDataHolder> {

    private final static class InstanceHolder {
        private static final ContentPlayerDataFactory INSTANCE = new ContentPlayerDataFactory();
    }

    public static ContentPlayerDataFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ContentPlayerDataHolder newInstance() {
        return new ContentPlayerDataHolder();
    }

    @Override
    public ContentPlayerDataHolder get() {
        return newInstance();
    }
}
