/*
 * Builds the pin-toggle endpoint URL from a company host. It takes no series id, so one shared
 * instance serves every pinSeries call.
 */
package com.caltavik.android.datasource.series;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class TogglePinsUrlMapper<T, R> implements Function<String, String> {
   public static final TogglePinsUrlMapper INSTANCE = new TogglePinsUrlMapper<>();

   TogglePinsUrlMapper() {
   }

   @Override
   public final String apply(String companyUrl) {
      Intrinsics.checkNotNullParameter(companyUrl, "companyUrl");
      StringBuilder url = new StringBuilder();
      url.append("https://");
      url.append(companyUrl);
      url.append("/mapi/v24/series/toggle_pins");
      return url.toString();
   }
}
