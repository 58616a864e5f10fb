/*
 * Holds two OkHttp clients, labelled exposed and auth, so that both can be injected as one object.
 * Both are set once in the constructor, kept in final fields and returned as they are by the
 * getters.
 */
package com.caltavik.android.network;

import org.jetbrains.annotations.NotNull;

import okhttp3.OkHttpClient;

public final class OkHttpClients {

  @NotNull
  private final OkHttpClient exposedOkHttpClient;

  @NotNull
  private final OkHttpClient authOkHttpClient;

  public OkHttpClients(@NotNull OkHttpClient exposedOkHttpClient,
      @NotNull OkHttpClient authOkHttpClient) {
    this.exposedOkHttpClient = exposedOkHttpClient;
    this.authOkHttpClient = authOkHttpClient;
  }

  @NotNull
  public final OkHttpClient getAuthOkHttpClient() {
    return authOkHttpClient;
  }

  @NotNull
  public final OkHttpClient getExposedOkHttpClient() {
    return exposedOkHttpClient;
  }
}
