/*
 * Builds the add-to-board endpoint URL for one series from a company host name.
 * RemoteSeriesDataSource maps each emitted company URL through it before it calls the API.
 */
package com.caltavik.android.datasource.series;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class AddToBoardUrlMapper<T, R> implements Function<String, String> {
   /**
    * Series id captured at construction and spliced into every URL this instance builds.
    */
   final String $seriesId;

   AddToBoardUrlMapper(String $seriesId) {
      this.$seriesId = $seriesId;
   }

   @Override
   public final String apply(String companyUrl) {
      Intrinsics.checkNotNullParameter(companyUrl, "companyUrl");
      StringBuilder url = new StringBuilder();
      url.append("https://");
      url.append(companyUrl);
      url.append("/mapi/v24/");
      url.append($seriesId);
      url.append("/add_open_series_to_my_board");
      return url.toString();
   }
}
