/*
 * Converts a JitResponse into a Pair of its ids for RxJava map calls; one stateless shared
 * instance serves every use.
 */
package com.caltavik.android.datasource.entity;

import com.caltavik.android.beans.responses.JitResponse;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class JitResponseMapper<T, R> implements Function<JitResponse, Pair<? extends String, ? extends String>> {
   public static final JitResponseMapper INSTANCE = new JitResponseMapper<>();

   @Override
   public final Pair<String, String> apply(JitResponse response) {
      Intrinsics.checkNotNullParameter(response, "response");
      // The entity id comes first and the series id second; a null response throws before either
      // is read.
      return new Pair<>(response.getEntityId(), response.getSeriesId());
   }
}
