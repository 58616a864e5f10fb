/*
 * Turns a company host name into the HTTPS credentials endpoint for a fixed entity id.
 */
package com.caltavik.android.datasource.features.upload;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class CredentialsUrlMapper<T, R> implements Function<String, String> {
  final String entityId;

  CredentialsUrlMapper(String entityId) {
    this.entityId = entityId;
  }

  @Override
  public final String apply(String companyUrl) {
    Intrinsics.checkNotNullParameter(companyUrl, "companyUrl");
    return "https://" + companyUrl + "/mapi/v24/creds/" + entityId;
  }
}
