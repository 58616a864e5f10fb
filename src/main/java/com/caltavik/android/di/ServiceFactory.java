package com.caltavik.android.di;

import m.e.c.f;

import n.a.Factory;
import n.a.Preconditions;

import q.a.Provider;

/**
 * Produces x.u_2 from NetworkModule.provideRetrofit. useCaseProvider yields u.c0, the type
 * CoreUseCaseFactory builds, so it can be fed from that factory.
 */
public final class ServiceFactory implements Factory<x.u_2> {

	private final NetworkModule module;
	private final Provider<f> schedulerProvider;
	private final Provider<u.c0> useCaseProvider;

	public ServiceFactory(NetworkModule module, Provider<f> schedulerProvider, Provider<u.c0> useCaseProvider) {
		this.module = module;
		this.schedulerProvider = schedulerProvider;
		this.useCaseProvider = useCaseProvider;
	}

	public static ServiceFactory create(NetworkModule module, Provider<f> schedulerProvider, Provider<u.c0> useCaseProvider){
		return new ServiceFactory(module, schedulerProvider, useCaseProvider);
	}

	public static x.u_2 provide(NetworkModule instance, f scheduler, u.c0 useCase){
		x.u_2 retrofit = instance.provideRetrofit(scheduler, useCase);
		Preconditions.e(retrofit);
		return retrofit;
	}

	@Override
	public x.u_2 get() {
		// Both providers are resolved again on every call.
		return provide(module, schedulerProvider.get(), useCaseProvider.get());
	}
}
