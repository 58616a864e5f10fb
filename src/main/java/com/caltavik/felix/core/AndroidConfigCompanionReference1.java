/*
 * Kotlin property reference to Companion.androidConfig whose get and set forward to
 * getAndroidConfig and setAndroidConfig, so get throws while the property is unset.
 */
package com.caltavik.felix.core;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

final class AndroidConfigCompanionReference1 extends MutablePropertyReference0Impl {
    AndroidConfigCompanionReference1(AndroidConfig.Companion companion) {
        super(companion, AndroidConfig.Companion.class, "androidConfig", "getAndroidConfig()Lcom/caltavik/felix/core/AndroidConfig;", 0);
    }

    @Override
    public Object get() {
        return ((AndroidConfig.Companion) this.receiver).getAndroidConfig();
    }

    /**
     * An argument that is not an AndroidConfig fails the cast, and null is rejected by
     * setAndroidConfig.
     */
    @Override
    public void set(Object obj) {
        ((AndroidConfig.Companion) this.receiver).setAndroidConfig((AndroidConfig) obj);
    }
}
