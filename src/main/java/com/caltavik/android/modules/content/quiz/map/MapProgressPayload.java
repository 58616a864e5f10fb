/*
 * Carries the map position a learner picked, plus the entity and learning object ids, as a launch
 * config whose content type is always LEARNING_OBJECT. MapQuizPlayerViewModel.saveProgress
 * publishes it.
 */
package com.caltavik.android.modules.content.quiz.map;

import com.caltavik.android.database.entities.content.quiz.MapPosition;
import com.caltavik.android.modules.content.base.ContentLaunchConfig;
import com.caltavik.android.vos.content.ContentObject;

import kotlin.jvm.internal.Intrinsics;

public final class MapProgressPayload extends ContentLaunchConfig {
  private final MapPosition selectedPosition;

  public MapProgressPayload(MapPosition selectedOption, String entityId, String learningObjectId) {
    // Java requires super first, so the ids reach the parent before their null checks run.
    super(entityId, learningObjectId, ContentObject.ContentType.LEARNING_OBJECT);
    Intrinsics.checkNotNullParameter(selectedOption, "selectedOption");
    Intrinsics.checkNotNullParameter(entityId, "entityId");
    Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
    this.selectedPosition = selectedOption;
  }

  public final MapPosition getPosition() {
    return this.selectedPosition;
  }
}
