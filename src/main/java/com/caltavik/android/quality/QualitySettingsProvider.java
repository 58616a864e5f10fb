/*
 * Dagger factory for QualitySettings, held as a singleton through a holder class that is
 * initialised on the first getInstance call. Both get() and the static create return a new
 * QualitySettings on every call.
 */
package com.caltavik.android.quality;

import dagger.internal.Factory;

public final class QualitySettingsProvider implements Factory<QualitySettings> {

    private final static class SingletonHolder {
        private final static QualitySettingsProvider INSTANCE = new QualitySettingsProvider();
    }

    public static QualitySettingsProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public QualitySettings get() {
        return QualitySettingsProvider.create();
    }

    public static QualitySettings create() {
        return new QualitySettings();
    }
}
