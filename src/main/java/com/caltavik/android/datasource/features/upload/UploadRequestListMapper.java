/*
 * Reduces a list of upload requests to an Option of its first element, for use as an RxJava map
 * step.
 */
package com.caltavik.android.datasource.features.upload;

import com.caltavik.android.database.entities.upload.UploadRequest;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class UploadRequestListMapper<T, R> implements Function<List<UploadRequest>, arrow.core.Option<UploadRequest>> {
  /**
   * Shared stateless instance, so a single mapper serves every stream.
   */
  public static final UploadRequestListMapper INSTANCE = new UploadRequestListMapper();

  // Empty option when there are no requests, else the first request
  @Override
  public final arrow.core.Option<UploadRequest> apply(List<UploadRequest> requests) {
    Intrinsics.checkNotNullParameter(requests, "requests");
    // For [a, b] the result is Option of a; for an empty list it is an empty Option, so first
    // never runs on an empty list.
    return requests.isEmpty() ? arrow.core.Option.Companion.empty() : arrow.core.Option.Companion.just(CollectionsKt.first(requests));
  }
}
