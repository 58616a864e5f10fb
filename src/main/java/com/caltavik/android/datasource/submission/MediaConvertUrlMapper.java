package com.caltavik.android.datasource.submission;

import io.reactivex.functions.Function;

/**
 * Maps a company host, given without a scheme, to the conversion URL for the stored entity id.
 */
final class MediaConvertUrlMapper<T, R> implements Function<String, String> {
  final String entityId;

  MediaConvertUrlMapper(String entityId) {
    this.entityId = entityId;
  }

  @Override public final String apply(String
      companyUrl) {
    return ((("https://" + companyUrl) + "/mapi/v24/entity/") + entityId) + "/media/convert";
  }

}
