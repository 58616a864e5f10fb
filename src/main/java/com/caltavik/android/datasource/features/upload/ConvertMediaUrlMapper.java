/*
 * Turns a company host name into the HTTPS endpoint that converts media for the entity held in the
 * given UploadRequestObj.
 */
package com.caltavik.android.datasource.features.upload;

import com.caltavik.android.beans.uploader.UploadRequestObj;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ConvertMediaUrlMapper<T, R> implements Function<String, String> {
  final UploadRequestObj uploadRequestObj;

  ConvertMediaUrlMapper(UploadRequestObj uploadRequestObj) {
    this.uploadRequestObj = uploadRequestObj;
  }

  @Override
  public final String apply(String companyUrl) {
    Intrinsics.checkNotNullParameter(companyUrl, "companyUrl");
    return "https://" + companyUrl + "/mapi/v24/entity/" + uploadRequestObj.getEntityId() + "/media/convert";
  }
}
