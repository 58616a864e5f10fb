/*
 * Holds two values of independent types, fixed at construction and read back unchanged through
 * getFirst and getSecond.
 */
package com.caltavik.android.modules.content.base;

public final class ContentPair<T, R> {
    private final T first;
    private final R second;

    public ContentPair(T first, R second) {
        this.first = first;
        this.second = second;
    }

    public final R getSecond() {
        return this.second;
    }

    public final T getFirst() {
        return this.first;
    }
}
