package com.caltavik.android.datasource.f.k;

import com.caltavik.android.database.entities.upload.UploadRequest;

import java.util.List;

import p.b.e0.Function;

import s.b0.CollectionsKt;
import s.g0.d.Intrinsics;

/**
 * Stateless, so the single INSTANCE can be shared by every subscription. The list order from the
 * DAO decides which request is kept.
 */
final class UploadRequestListMapper<T, R> implements Function<List<UploadRequest>, k.b.g<UploadRequest>> {
  public static final UploadRequestListMapper INSTANCE = new UploadRequestListMapper();

  // Empty option when there are no requests, else the first request
  @Override
  public final k.b.g<UploadRequest> apply(List<UploadRequest> requests) {
    Intrinsics.g(requests, "requests");
    return requests.isEmpty() ? k.b.g.a.a() : k.b.g.a.b(CollectionsKt.N(requests));
  }
}
