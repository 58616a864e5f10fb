/*
 * Immutable value that pairs a MapQuizVO with its entity id, learning object id, previous learning
 * object score and option state, mapped onto the QuizBase accessors. getId gives the learning
 * object id, getLabel the entity id and getIndex the previous score, so callers reading those
 * getters receive these values. equals and hashCode cover all five fields, so two wrappers built
 * from equal data compare equal.
 */
package com.caltavik.android.modules.content.quiz.map;

import com.caltavik.android.database.enums.OptionState;
import com.caltavik.android.modules.content.quiz.QuizBase;
import com.caltavik.android.vos.content.quiz.MapQuizVO;

import kotlin.jvm.internal.Intrinsics;

public final class MapQuizWrapper extends QuizBase<MapQuizVO> {

  private final String entityId;

  private final String learningObjectId;

  private final MapQuizVO quiz;

  private final int prevLearningObjectScore;

  private final OptionState optionState;

  public MapQuizWrapper(String entityId, String learningObjectId, MapQuizVO mapQuizVO,
      int prevLearningObjectScore, OptionState optionState) {
    super();
    Intrinsics.checkNotNullParameter(entityId, "entityId");
    Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
    Intrinsics.checkNotNullParameter(mapQuizVO, "mapQuizVO");
    Intrinsics.checkNotNullParameter(optionState, "optionState");
    this.entityId = entityId;
    this.learningObjectId = learningObjectId;
    this.quiz = mapQuizVO;
    this.prevLearningObjectScore = prevLearningObjectScore;
    this.optionState = optionState;
  }

  @Override
  public String getId() {
    return this.learningObjectId;
  }

  public OptionState getOptionState() {
    return this.optionState;
  }

  @Override
  public String getLabel() {
    return this.entityId;
  }

  /**
   * Returns the previous learning object score through the QuizBase index accessor.
   */
  @Override
  public int getIndex() {
    return this.prevLearningObjectScore;
  }

  @Override
  public MapQuizVO getItem() {
    return this.quiz;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MapQuizWrapper)) {
      return false;
    }
    MapQuizWrapper mapQuizWrapper = (MapQuizWrapper) other;
    // Null-safe comparison of every field, with the score compared as an int.
    return Intrinsics.areEqual(entityId, mapQuizWrapper.entityId) && Intrinsics.areEqual(
        learningObjectId, mapQuizWrapper.learningObjectId) && Intrinsics.areEqual(quiz,
        mapQuizWrapper.quiz) && prevLearningObjectScore == mapQuizWrapper.prevLearningObjectScore
        && Intrinsics.areEqual(optionState, mapQuizWrapper.optionState);
  }

  @Override
  public int hashCode() {
    // Polynomial hash over the five fields in order, e*31^4 + l*31^3 + q*31^2 + s*31 + o, so with
    // all field hashes 0 and a score of 2 the result is 62.
    int result = (entityId != null ? entityId.hashCode() : 0) * 31;
    result = (result + (learningObjectId != null ? learningObjectId.hashCode() : 0)) * 31;
    result = ((result + (quiz != null ? quiz.hashCode() : 0)) * 31 + prevLearningObjectScore) * 31;
    return result + (optionState != null ? optionState.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "LocationMapQuizWrapper(entityId=" + entityId
        + ", learningObjectId=" + learningObjectId
        + ", mapQuizVO=" + quiz
        + ", prevLearningObjectScore=" + prevLearningObjectScore
        + ", optionState=" + optionState
        + ")";
  }
}
