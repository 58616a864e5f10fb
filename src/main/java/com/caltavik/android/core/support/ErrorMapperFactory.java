/*
 * A Dagger factory that builds an ErrorMapper around the injected Gson, unlike ErrorMapper's
 * shared instance, which uses a default Gson.
 */
package com.caltavik.android.core.support;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorMapperFactory implements Factory<ErrorMapper> {
    private final Provider<Gson> gsonProvider;

    public ErrorMapperFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static ErrorMapperFactory create(Provider<Gson> provider) {
        return new ErrorMapperFactory(provider);
    }

    public static ErrorMapper newInstance(Gson gson) {
        return new ErrorMapper(gson);
    }

    @Override
    public ErrorMapper get() {
        // Each get() builds a new ErrorMapper from the provider's current Gson.
        return newInstance(this.gsonProvider.get());
    }
}
