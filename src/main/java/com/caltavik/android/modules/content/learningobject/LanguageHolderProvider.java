/*
 * A Dagger factory in which every get() call returns a new LanguageHolder, so holders are not
 * shared. getInstance hands out one provider, created lazily on first use through the nested
 * holder class.
 */
package com.caltavik.android.modules.content.learningobject;

import dagger.internal.Factory;

public final class LanguageHolderProvider implements Factory<LanguageHolder> {
    @Override
    public LanguageHolder get() {
        return newInstance();
    }

    public static LanguageHolderProvider getInstance() {
        return SingletonHolder.instance;
    }

    public static LanguageHolder newInstance() {
        return new LanguageHolder();
    }

    /**
     * The JVM initialises this class only when getInstance first touches it, which makes the
     * singleton lazy without locking.
     */
    private static final class SingletonHolder {
        private static final LanguageHolderProvider instance = new LanguageHolderProvider();
    }
}
