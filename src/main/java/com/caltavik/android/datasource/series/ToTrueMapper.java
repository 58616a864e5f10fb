package com.caltavik.android.datasource.series;

import m.e.c.o_2;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Discards the response and yields TRUE, so callers learn only that a response arrived.
 */
final class ToTrueMapper<T, R> implements Function<o_2, Boolean> {
   public static final ToTrueMapper INSTANCE = new ToTrueMapper<>();

   ToTrueMapper() {
   }

   @Override
   public final Boolean apply(o_2 it) {
      Intrinsics.g(it, "it");
      return Boolean.TRUE;
   }
}
