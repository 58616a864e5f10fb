package com.caltavik.android.datasource.submission;

import io.reactivex.functions.Function;

/**
 * Maps a company host, given without a scheme, to the credentials URL for the stored entity id.
 */
final class CredentialsUrlMapper<T, R> implements Function<String, String> {
  final String entityId;

  CredentialsUrlMapper(String entityId) {
    this.entityId = entityId;
  }

  @Override public final String apply(String
      companyUrl) {
    timber.log.Timber.d("upload: company url:  " + companyUrl);
    return ((("https://" + companyUrl) + "/mapi/v24/creds/") + entityId);
  }

}
