/*
 * Stateless Dagger factory for FilesNavigatorImpl. One shared factory is created lazily through
 * the holder class, and each get() builds a new navigator.
 */
package com.caltavik.android.modules.files;

public final class FilesNavigatorImplFactory implements dagger.internal.Factory<FilesNavigatorImpl> {

    private static final class InstanceHolder {
        private static final FilesNavigatorImplFactory INSTANCE = new FilesNavigatorImplFactory();
    }

    @Override
    public FilesNavigatorImpl get() {
        return newInstance();
    }

    public static FilesNavigatorImplFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static FilesNavigatorImpl newInstance() {
        return new FilesNavigatorImpl();
    }
}
