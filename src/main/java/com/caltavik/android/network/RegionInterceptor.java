/*
 * Adds the stored region to every outgoing OkHttp request and saves any region the server returns.
 * The region is read from preferences on each call; when it is set, it is sent both as an mtr
 * cookie and as an mtr header. If the response carries a non-empty mtr header, that value replaces
 * the stored region and RegionCookieSetter is told to update its cookie, so later requests use the
 * new region.
 */
package com.caltavik.android.network;

import java.io.IOException;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.modules.webview.RegionCookieSetter;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public final class RegionInterceptor implements Interceptor {
  private final RxSharedPreferences preferences;
  private final RegionCookieSetter multiRegionHelper;

  public RegionInterceptor(RxSharedPreferences rxSharedPreferences,
      RegionCookieSetter multiRegionSupportHelper) {
    this.preferences = rxSharedPreferences;
    this.multiRegionHelper = multiRegionSupportHelper;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    // An empty default means that, with no stored region, the request is sent unchanged.
    Preference<String> regionPref = this.preferences.getString("Pref:com.caltavik.REGION", "");
    String region = regionPref.get();
    Request.Builder requestBuilder = chain.request().newBuilder();
    // addHeader appends, so a cookie header already on the request is kept next to the new one;
    // region r1 adds "cookie: mtr=r1" and "mtr: r1".
    if (region.length() > 0) {
      requestBuilder.addHeader("cookie", "mtr=" + region);
      requestBuilder.addHeader("mtr", region);
    }

    Response response = chain.proceed(requestBuilder.build());
    String headerValue = response.headers().get("mtr");
    String cookieValue = headerValue != null ? headerValue : "";
    // A missing or empty response header both end as null, so the stored region is not cleared.
    if (!(cookieValue.length() > 0)) {
      cookieValue = null;
    }
    if (cookieValue != null) {
      regionPref.set(cookieValue);
      this.multiRegionHelper.setRegionCookie();
    }

    return response;
  }
}
