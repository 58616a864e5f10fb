/*
 * Represents a randomize entry within a topic as a learning-object detail whose superclass state
 * is filled with fixed values, while this class keeps its own id, selection and selected fields.
 * It can never be selected or scored, yet its selection-mode setter stores the value it is given,
 * unlike the parent's. Identity rests only on the id, the randomize value and topicsId.
 */
package com.caltavik.android.vos.content.learningobjects;

import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RandomizeLearningObjectVo extends LearningObjectDetailVo {
    private final int randomize;
        private final String topicsId;
    private boolean inSelectionMode;
    private boolean isSelected;
    /**
     * Shadows the id the superclass receives; getId, getItemId, getContentId, equals and hashCode
     * all read this copy.
     */
    private String id;



    @Override
        public boolean canSelect() {
        return false;
    }

    /**
     * Ignores every superclass field, so two instances with the same id, randomize and topicsId
     * are equal regardless of parent state.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RandomizeLearningObjectVo) {
                RandomizeLearningObjectVo vo = (RandomizeLearningObjectVo)o;
                if (Intrinsics.areEqual(this.getId(), vo.getId()) && this.randomize == vo.randomize && Intrinsics.areEqual(this.topicsId, vo.topicsId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String getContentId() {
        return getId();
    }

    @Override
    public LearningObjectType getContentSubtype() {
        // Returns LO_RANDOMIZE directly rather than reading the superclass subtype, although the
        // constructor sets the same value there.
        return LearningObjectType.LO_RANDOMIZE;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.LEARNING_OBJECT;
    }

    @Override
        public String getId() {
        return this.id;
    }

    @Override
        public boolean getInSelectionMode() {
        return this.inSelectionMode;
    }

    @Override
        public String getItemId() {
        return this.getId();
    }

    public final int getRandomize() {
        return this.randomize;
    }

    @Override
        public boolean isSelected() {
        return this.isSelected;
    }

    public int hashCode() {
        String value = this.getId();
        int result = value != null ? value.hashCode() : 0;
        int randomize = this.randomize;
        value = this.topicsId;
        // For example, id "a" (hash 97), randomize 2 and topicsId "" (hash 0) give (97*31+2)*31+0
        // = 93279.
        result = result * 31 + randomize;
        return result * 31 + (value != null ? value.hashCode() : 0);
    }

    @Override
        public boolean isScoringEnabled() {
        return false;
    }

    @Override
        public void setInSelectionMode(boolean inSelectionMode) {
        this.inSelectionMode = inSelectionMode;
    }

    @Override
        public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
        public String toString() {
        return "RandomizeLearningObjectVo(id=" + this.getId() + ", randomize=" + this.randomize + ", topicsId=" + this.topicsId + ")";
    }

    public RandomizeLearningObjectVo(String id, int randomize, String topicsId) {
        // Passes id through, topicsId as the topic id, LO_RANDOMIZE as both type and subtype, NONE
        // for both states and "" for entity id and topic name; every other argument is false, zero
        // or null.
        super(false, false, false, false, null, null, null, 0, false, null, null, id, "", LearningObjectType.LO_RANDOMIZE, 0, LearningObjectState.NONE, CompletionState.NONE, 0, topicsId, "", null, false, LearningObjectType.LO_RANDOMIZE, null, 0, null, null, null, null, null, null, null, null, 0, false, 0);
        this.id = id;
        this.randomize = randomize;
        this.topicsId = topicsId;

    }


  // topicsId defaults to empty.
  public RandomizeLearningObjectVo(String id, int randomize) {
        this(id, randomize, "");
    }

  // Bit 4 of mask selects the default empty topicsId.
  public RandomizeLearningObjectVo(String id, int randomize, String topicsId, int mask, DefaultConstructorMarker marker) {
        this(id, randomize, (mask & 4) != 0 ? "" : topicsId);
    }
  
}
