package com.caltavik.downloader.internal;

import u.h0;

import x.b0.i_2;
import x.b0.w_2;
import x.b0.y_2;

/**
 * The range argument is an HTTP Range value such as bytes=1024-.
 */
public interface DownloadService2 {

  @x.b0.f
  @w_2
  x.d<h0> fetchRange(@y_2 String url, @i_2("Range") String range);
}
