/*
 * Dagger factory for AssetHubWebViewNavigatorImpl with no dependencies. The factory is a single
 * instance that InstanceHolder creates on first access, while get() builds a new navigator on each
 * call.
 */
package com.caltavik.android.modules.asset;

import dagger.internal.Factory;

public final class AssetHubWebViewNavigatorProvider implements Factory<AssetHubWebViewNavigatorImpl> {

    private static final class InstanceHolder {
        private static final AssetHubWebViewNavigatorProvider INSTANCE = new AssetHubWebViewNavigatorProvider();
    }

    public static AssetHubWebViewNavigatorProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static AssetHubWebViewNavigatorImpl newNavigator() {
        return new AssetHubWebViewNavigatorImpl();
    }

    @Override
    public AssetHubWebViewNavigatorImpl get() {
        return newNavigator();
    }
}
