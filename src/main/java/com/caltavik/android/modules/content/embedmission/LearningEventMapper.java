/*
 * Turns each emitted pair into a GoToMission event carrying the entity id and series id fixed at
 * construction. The pair's contents are ignored apart from a not-null check, so every emission
 * from one mapper yields the same event values.
 */
package com.caltavik.android.modules.content.embedmission;

import com.caltavik.android.modules.content.base.ContentEvent;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class LearningEventMapper<T, R> implements Function<Pair<? extends String, ? extends String>, ContentEvent.GoToMission> {
  final String entityId;

  final String seriesId;

  LearningEventMapper(String entityId, String seriesId) {
    this.entityId = entityId;
    this.seriesId = seriesId;
  }

  public final ContentEvent.GoToMission apply(Pair<? extends String, ? extends String> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return new ContentEvent.GoToMission(entityId, seriesId);
  }
}
