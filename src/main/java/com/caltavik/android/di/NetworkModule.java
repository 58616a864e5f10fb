/*
 * Builds the OkHttp clients and Retrofit instances used for API calls. createClientBuilder
 * prepares what both clients share: the region network interceptor, the TlsCompat call, the
 * connectivity and error-logging interceptors, and the timeouts. provideOkHttpClient adds the
 * auth-token interceptor on top of that, and provideUnauthenticatedOkHttpClient leaves it out.
 * Each Retrofit method wraps whichever client it is handed with Gson conversion and RxJava 2 call
 * adapters bound to the io scheduler. The module holds no state, so every call yields new objects.
 */
package com.caltavik.android.di;

import com.caltavik.android.core.contract.BaseContract;
import com.caltavik.android.core.network.ApiErrorLoggingInterceptor;
import com.caltavik.android.core.network.NoInternetInterceptor;
import com.caltavik.android.core.support.TlsSocketFactory;
import com.caltavik.android.network.RegionInterceptor;
import com.google.gson.Gson;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import java.util.concurrent.TimeUnit;

public final class NetworkModule {
  /**
   * Returns an unbuilt builder so that a caller can append interceptors before build(). Each call
   * creates a new builder, so the two clients never share an interceptor list.
   */
  private final OkHttpClient.Builder createClientBuilder(
      NoInternetInterceptor networkCheckInterceptor,
      ApiErrorLoggingInterceptor apiEventLoggerInterceptor,
      RegionInterceptor multiRegionSupportInterceptor) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // The region interceptor is a network interceptor, registered before anything else. The other
    // two are application interceptors, in the order shown.
    builder.addNetworkInterceptor(multiRegionSupportInterceptor);
    // The builder is passed to TlsCompat.enableTls12 before build(), so whatever it configures
    // applies to both clients.
    TlsSocketFactory.TlsCompat.enableTls12(builder);
    // The pinner is built but never attached to the client.
    new CertificatePinner.Builder()
        .add("*.learnhub.example", "sha256/L7p6+Uy5WuOmFMdUy9TF8wvZ0sQSh9UjmMFhWBRlnLs=")
        .add("*.learnhub.example", "sha256/UmMsQSGs8K0bbVSl+g9PSiQq2XUAHjoEi8BZMSngWXQ=")
        .add("*.learnhub.example", "sha256/KNXp7XVHEoLZHaYMKPYF6P3HwLeibo0d2HFvpIv8kJ4=")
        .add("*.learnhub.example", "sha256/OvfD5m1Bg11YxXTUmMnYGPRgBfPvky3IthcYShKNGuY=")
        .add("*.learnhub.example", "sha256/WYiNIgu3s4tteHmhxEqtWXxTjFBFJ1PJmAJNOtxXq9I=")
        .add("*.learnhub.example", "sha256/KNXp7XVHEoLZHaYMKPYF6P3HwLeibo0d2HFvpIv8kJ4=")
        .add("*.learnhub.example", "sha256/OvfD5m1Bg11YxXTUmMnYGPRgBfPvky3IthcYShKNGuY=")
        .build();
    // OkHttp runs application interceptors in the order they are added. The connectivity check
    // therefore sees each request before the logging interceptor, and before the auth interceptor
    // that the authenticated client appends.
    builder.addInterceptor(networkCheckInterceptor);
    builder.addInterceptor(apiEventLoggerInterceptor);
    // Reads wait 30 s and connects wait 15 s; the write and call timeouts stay at OkHttp's
    // defaults.
    builder.readTimeout(30L, TimeUnit.SECONDS);
    builder.connectTimeout(15L, TimeUnit.SECONDS);
    return builder;
  }

  public final OkHttpClient provideOkHttpClient(
      BaseContract authTokenInterceptor,
      NoInternetInterceptor networkCheckInterceptor,
      ApiErrorLoggingInterceptor apiEventLoggerInterceptor,
      RegionInterceptor multiRegionSupportInterceptor) {
    Intrinsics.checkNotNullParameter(authTokenInterceptor, "authTokenInterceptor");
    Intrinsics.checkNotNullParameter(networkCheckInterceptor, "networkCheckInterceptor");
    Intrinsics.checkNotNullParameter(apiEventLoggerInterceptor, "apiEventLoggerInterceptor");
    Intrinsics.checkNotNullParameter(multiRegionSupportInterceptor, "multiRegionSupportInterceptor");
    OkHttpClient.Builder builder = createClientBuilder(networkCheckInterceptor, apiEventLoggerInterceptor, multiRegionSupportInterceptor);
    // Appended after the shared interceptors, so it is the last application interceptor.
    // BaseContract must implement okhttp3.Interceptor for this call to compile.
    builder.addInterceptor(authTokenInterceptor);
    OkHttpClient client = builder.build();
    return client;
  }

  public final Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
    Intrinsics.checkNotNullParameter(gson, "gson");
    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
    Retrofit.Builder builder = new Retrofit.Builder();
    // Every relative endpoint path on services created from this Retrofit resolves against this
    // base URL.
    builder.baseUrl("https://www.learnhub.example");
    builder.addConverterFactory(GsonConverterFactory.create(gson));
    // createWithScheduler(Schedulers.io()) makes the Rx types returned by service calls subscribe
    // on the io scheduler, so callers need no subscribeOn for the network call.
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
    builder.client(okHttpClient);
    Retrofit retrofit = builder.build();
    // The string is only the message used if build() returned null.
    Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026ent)\n            .build()");
    return retrofit;
  }

  /**
   * Same shared setup as provideOkHttpClient minus the auth-token interceptor; requests carry only
   * what the three shared interceptors add.
   */
  public final OkHttpClient provideUnauthenticatedOkHttpClient(
      NoInternetInterceptor networkCheckInterceptor,
      ApiErrorLoggingInterceptor apiEventLoggerInterceptor,
      RegionInterceptor multiRegionSupportInterceptor) {
    Intrinsics.checkNotNullParameter(networkCheckInterceptor, "networkCheckInterceptor");
    Intrinsics.checkNotNullParameter(apiEventLoggerInterceptor, "apiEventLoggerInterceptor");
    Intrinsics.checkNotNullParameter(multiRegionSupportInterceptor, "multiRegionSupportInterceptor");
    OkHttpClient.Builder builder = createClientBuilder(networkCheckInterceptor, apiEventLoggerInterceptor, multiRegionSupportInterceptor);
    OkHttpClient unauthOkHttpClient = builder.build();
    return unauthOkHttpClient;
  }

  /**
   * Configured exactly like provideRetrofit. Only the client argument differs, so whether this
   * instance is unauthenticated depends on which OkHttpClient is injected here.
   */
  public final Retrofit provideUnauthenticatedRetrofit(Gson gson,
      OkHttpClient okHttpClient) {
    Intrinsics.checkNotNullParameter(gson, "gson");
    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl("https://www.learnhub.example");
    builder.addConverterFactory(GsonConverterFactory.create(gson));
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
    builder.client(okHttpClient);
    Retrofit unauthRetrofit = builder.build();
    Intrinsics.checkNotNullExpressionValue(unauthRetrofit, "Retrofit.Builder()\n     \u2026ent)\n            .build()");
    return unauthRetrofit;
  }
}
