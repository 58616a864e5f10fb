/*
 * Supplies the app's OkHttp client to the dependency graph by handing a BaseContract and three
 * interceptors to NetworkModule.provideOkHttpClient. get() resolves the four providers and
 * delegates to the static provide, which callers can also use directly with objects they already
 * hold.
 */
package com.caltavik.android.di;

import com.caltavik.android.core.contract.BaseContract;
import com.caltavik.android.core.network.ApiErrorLoggingInterceptor;
import com.caltavik.android.core.network.NoInternetInterceptor;
import com.caltavik.android.network.RegionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreUseCaseFactory implements Factory<okhttp3.OkHttpClient> {

	private final NetworkModule module;
	private final Provider<BaseContract> coreProvider;
	private final Provider<NoInternetInterceptor> repositoryProvider;
	private final Provider<ApiErrorLoggingInterceptor> networkProvider;
	private final Provider<RegionInterceptor> syncProvider;

	public CoreUseCaseFactory(NetworkModule module, Provider<BaseContract> coreProvider, Provider<NoInternetInterceptor> repositoryProvider, Provider<ApiErrorLoggingInterceptor> networkProvider, Provider<RegionInterceptor> syncProvider) {
		this.module = module;
		this.coreProvider = coreProvider;
		this.repositoryProvider = repositoryProvider;
		this.networkProvider = networkProvider;
		this.syncProvider = syncProvider;
	}

	public static CoreUseCaseFactory create(NetworkModule module, Provider<BaseContract> coreProvider, Provider<NoInternetInterceptor> repositoryProvider, Provider<ApiErrorLoggingInterceptor> networkProvider, Provider<RegionInterceptor> syncProvider){
		return new CoreUseCaseFactory(module, coreProvider, repositoryProvider, networkProvider, syncProvider);
	}

	/**
	 * A null client from the module fails fast with NullPointerException in
	 * Preconditions.checkNotNull instead of reaching consumers. The arguments go to the module in
	 * the order core, repository, network, sync.
	 */
	public static okhttp3.OkHttpClient provide(NetworkModule instance, BaseContract core, NoInternetInterceptor repository, ApiErrorLoggingInterceptor network, RegionInterceptor sync){
		okhttp3.OkHttpClient client = instance.provideOkHttpClient(core, repository, network, sync);
		Preconditions.checkNotNull(client);
		return client;
	}

	@Override
	public okhttp3.OkHttpClient get() {
		// The providers are resolved here on each call, not in the constructor, so building the
		// factory needs none of the dependencies yet.
		return provide(module, coreProvider.get(), repositoryProvider.get(), networkProvider.get(), syncProvider.get());
	}
}
