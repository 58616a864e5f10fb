/*
 * Holds an immutable triple of id, subtype and media id, with value equality over all three fields
 * compared null-safely so that two nulls count as equal; only the subtype and media id have
 * getters.
 */
package com.caltavik.android.vos.content.learningobjects;

import com.caltavik.android.database.enums.LearningObjectType;

import kotlin.jvm.internal.Intrinsics;

public final class LearningObjectTypeMedia {
        private final String id;
        private final LearningObjectType subType;
        private final String mediaId;

    public LearningObjectTypeMedia(String id, LearningObjectType subType, String mediaId) {
        this.id = id;
        this.subType = subType;
        this.mediaId = mediaId;
    }

    public final String getMediaId() {
        return this.mediaId;
    }


    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LearningObjectTypeMedia) {
                LearningObjectTypeMedia media = (LearningObjectTypeMedia)o;
                if (Intrinsics.areEqual(this.id, media.id) && Intrinsics.areEqual(this.subType, media.subType) && Intrinsics.areEqual(this.mediaId, media.mediaId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.id;
        // Folds the three hashes in field order with nulls as 0. With id null, subType null and
        // mediaId "a", the result is (0*31+0)*31+97 = 97.
        int result = (value != null ? value.hashCode() : 0) * 31;
        LearningObjectType subType = this.subType;
        result = (result + (subType != null ? subType.hashCode() : 0)) * 31;
        value = this.mediaId;
        return result + (value != null ? value.hashCode() : 0);
    }
        public final LearningObjectType getSubType() {
        return this.subType;
    }
        public String toString() {
        return "LearningObjectTypeMedia(id=" + this.id + ", subType=" + this.subType + ", mediaId=" + this.mediaId + ")";
    }
}
