/*
 * Retrofit interface that sends a streaming GET to any URL with a caller-given Range header and
 * returns the raw body.
 */
package com.caltavik.downloader.internal;

import okhttp3.ResponseBody;

import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {

  @retrofit2.http.GET
  @Streaming
  retrofit2.Call<ResponseBody> fetchRange(@Url String url, @Header("Range") String range);
}
