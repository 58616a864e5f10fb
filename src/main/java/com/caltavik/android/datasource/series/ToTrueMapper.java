/*
 * Rx mapper that discards a JSON response and emits true. addSeriesToMyBoard uses it to turn any
 * successful response into a Boolean.
 */
package com.caltavik.android.datasource.series;

import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ToTrueMapper<T, R> implements Function<JsonObject, Boolean> {
   /**
    * The mapper holds no state, so this one shared instance serves every call.
    */
   public static final ToTrueMapper INSTANCE = new ToTrueMapper<>();

   ToTrueMapper() {
   }

   @Override
   public final Boolean apply(JsonObject it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Boolean.TRUE;
   }
}
