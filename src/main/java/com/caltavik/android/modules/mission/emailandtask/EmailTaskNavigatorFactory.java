/*
 * Supplies EmailTaskNavigator instances to Dagger. create wraps a context provider, and each get
 * reads the context from it and builds a new navigator through newInstance, which can also be
 * called directly.
 */
package com.caltavik.android.modules.mission.emailandtask;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailTaskNavigatorFactory implements Factory<EmailTaskNavigator> {
    private final Provider<Context> contextProvider;

    public EmailTaskNavigatorFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static EmailTaskNavigatorFactory create(Provider<Context> provider) {
        return new EmailTaskNavigatorFactory(provider);
    }

    public static EmailTaskNavigator newInstance(Context context) {
        return new EmailTaskNavigator(context);
    }

    @Override
    public EmailTaskNavigator get() {
        return newInstance(this.contextProvider.get());
    }
}
