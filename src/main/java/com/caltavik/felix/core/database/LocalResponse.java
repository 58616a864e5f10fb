/*
 * Wraps one value, possibly null, which its single getter returns unchanged.
 */
package com.caltavik.felix.core.database;

public final class LocalResponse<T> {

    private final T value;

    public LocalResponse(T value) {
        this.value = value;
    }

    public final T getValue$felix_release() {
        return this.value;
    }
}
