/*
 * Builds the Retrofit instance by passing a Gson and an OkHttp client to
 * NetworkModule.provideRetrofit. get() resolves both providers on each call and hands them to the
 * static provide.
 */
package com.caltavik.android.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces Retrofit from NetworkModule.provideRetrofit. useCaseProvider yields u.c0, the type
 * CoreUseCaseFactory builds, so it can be fed from that factory.
 */
public final class ServiceFactory implements Factory<retrofit2.Retrofit> {

	private final NetworkModule module;
	private final Provider<Gson> schedulerProvider;
	private final Provider<okhttp3.OkHttpClient> useCaseProvider;

	public ServiceFactory(NetworkModule module, Provider<Gson> schedulerProvider, Provider<okhttp3.OkHttpClient> useCaseProvider) {
		this.module = module;
		this.schedulerProvider = schedulerProvider;
		this.useCaseProvider = useCaseProvider;
	}

	public static ServiceFactory create(NetworkModule module, Provider<Gson> schedulerProvider, Provider<okhttp3.OkHttpClient> useCaseProvider){
		return new ServiceFactory(module, schedulerProvider, useCaseProvider);
	}

	/**
	 * A null Retrofit from the module fails fast with NullPointerException. The Gson arrives under
	 * the name scheduler and the client under useCase, so only the types tell the two apart.
	 */
	public static retrofit2.Retrofit provide(NetworkModule instance, Gson scheduler, okhttp3.OkHttpClient useCase){
		retrofit2.Retrofit retrofit = instance.provideRetrofit(scheduler, useCase);
		Preconditions.checkNotNull(retrofit);
		return retrofit;
	}

	@Override
	public retrofit2.Retrofit get() {
		// The Gson provider is read before the client provider each time an instance is requested.
		return provide(module, schedulerProvider.get(), useCaseProvider.get());
	}
}
