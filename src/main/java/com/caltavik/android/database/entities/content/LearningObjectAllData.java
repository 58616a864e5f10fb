/*
 * Bundles a learning object with its per-user data under one id, together with an entity id, an
 * optional display index and a dirty flag. The constructor rejects null for id, entityId and both
 * nested objects; displayIndex alone may be null. Equality and hashing cover all six fields and
 * rely on the nested objects' own equals and hashCode, so two bundles match only if their content
 * and user data also match.
 */
package com.caltavik.android.database.entities.content;

import kotlin.jvm.internal.Intrinsics;

public final class LearningObjectAllData {
    private final String id;

    private String entityId;

    private Integer displayIndex;

    /**
     * Separate from LearningObject's own dirty flag; the constructor copies whatever the caller
     * passes, and nothing here keeps the two in step.
     */
    private boolean isDirty;

    private LearningObject learningObject;

    private LearningObjectUserData learningObjectUserData;

    public LearningObjectAllData(String id, String entityId, Integer displayIndex,
                                 boolean isDirty, LearningObject learningObject,
                                 LearningObjectUserData learningObjectUserData) {
        // Each check throws before any field is set, so no half-built bundle is returned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learningObject, "learningObject");
        Intrinsics.checkNotNullParameter(learningObjectUserData, "learningObjectUserData");
        this.id = id;
        this.entityId = entityId;
        this.displayIndex = displayIndex;
        this.isDirty = isDirty;
        this.learningObject = learningObject;
        this.learningObjectUserData = learningObjectUserData;
    }

    public final String getId() {
        return this.id;
    }

    public final LearningObject getLearningObject() {
        return this.learningObject;
    }

    public final LearningObjectUserData getLearningObjectUserData() {
        return this.learningObjectUserData;
    }

    @Override
    public String toString() {
        return "LearningObjectAllData(id=" + this.id + ", entityId=" + this.entityId + ", displayIndex=" + this.displayIndex + ", isDirty=" + this.isDirty + ", learningObject=" + this.learningObject + ", learningObjectUserData=" + this.learningObjectUserData + ")";
    }

    @Override
    public int hashCode() {
        // Folds the six fields in the order equals compares them, multiplying by 31 at each step;
        // nulls add 0, matching Intrinsics.areEqual, which treats two nulls as equal.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.entityId != null ? this.entityId.hashCode() : 0);
        result = result * 31 + (this.displayIndex != null ? this.displayIndex.hashCode() : 0);
        result = result * 31 + (this.isDirty ? 1 : 0);
        result = result * 31 + (this.learningObject != null ? this.learningObject.hashCode() : 0);
        result = result * 31 + (this.learningObjectUserData != null ? this.learningObjectUserData.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LearningObjectAllData) {
                LearningObjectAllData learningObjectAllData = (LearningObjectAllData) obj;
                if (Intrinsics.areEqual(this.id, learningObjectAllData.id) && Intrinsics.areEqual(this.entityId, learningObjectAllData.entityId) && Intrinsics.areEqual(this.displayIndex, learningObjectAllData.displayIndex) && this.isDirty == learningObjectAllData.isDirty && Intrinsics.areEqual(this.learningObject, learningObjectAllData.learningObject) && Intrinsics.areEqual(this.learningObjectUserData, learningObjectAllData.learningObjectUserData)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
