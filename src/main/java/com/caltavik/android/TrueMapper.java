/*
 * Maps a Unit completion signal to true; UserSession uses the shared INSTANCE to turn its
 * usage-date update into a Single<Boolean>.
 */
package com.caltavik.android;

import io.reactivex.functions.Function;

import kotlin.Unit;

final class TrueMapper<T, R> implements Function<Unit, Boolean> {
  public static final TrueMapper INSTANCE = new TrueMapper();

  TrueMapper() {}

  @Override
  public final Boolean apply(Unit it) {
     return true;
  }
}
