/*
 * Holds a value read through getValue. Resource.factory.loading(value) builds one by passing
 * ResourceState.LOADING and no message to the private constructor, which is the only way to create
 * a Resource.
 */
package com.caltavik.android.core.rx;

public final class Resource<T> {

    private final T value;

    private Resource(ResourceState state, T value, String message) {
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }

    public static final class Factory {

        private Factory() {}

        @SuppressWarnings("unchecked")
        public final <T> Resource<T> loading(T value) {
            return new Resource<T>(ResourceState.LOADING, value, null);
        }
    }
    public static final Factory factory = new Factory();
}
