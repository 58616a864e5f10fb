/*
 * Property reference to the Companion's androidConfig property, with get and set delegating to its
 * getter and setter, so get throws until initialize has run.
 */
package com.caltavik.felix.core;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

final class AndroidConfigCompanionReference2 extends MutablePropertyReference0Impl {
    AndroidConfigCompanionReference2(AndroidConfig.Companion companion) {
        super(companion, AndroidConfig.Companion.class, "androidConfig", "getAndroidConfig()Lcom/caltavik/felix/core/AndroidConfig;", 0);
    }

    @Override
    public Object get() {
        return ((AndroidConfig.Companion) this.receiver).getAndroidConfig();
    }

    /**
     * A non-AndroidConfig argument fails the cast, and setAndroidConfig rejects null.
     */
    @Override
    public void set(Object obj) {
        ((AndroidConfig.Companion) this.receiver).setAndroidConfig((AndroidConfig) obj);
    }
}
