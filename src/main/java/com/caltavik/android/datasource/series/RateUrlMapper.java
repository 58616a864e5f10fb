/*
 * Builds the rate endpoint URL for one series from a company host.
 * RemoteSeriesDataSource.rateSeries applies it to the company URL before sending the rating.
 */
package com.caltavik.android.datasource.series;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class RateUrlMapper<T, R> implements Function<String, String> {
   final String $seriesId;

   RateUrlMapper(String $seriesId) {
      this.$seriesId = $seriesId;
   }

   @Override
   public final String apply(String companyUrl) {
      Intrinsics.checkNotNullParameter(companyUrl, "companyUrl");
      StringBuilder url = new StringBuilder();
      url.append("https://");
      url.append(companyUrl);
      url.append("/mapi/v24/series/");
      url.append($seriesId);
      url.append("/rate");
      return url.toString();
   }
}
