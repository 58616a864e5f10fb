/*
 * Links a topic id to a content id and carries a locked state, a sync time and an entity id.
 * contentId, lockedState and syncTime are not final, but nothing in the class reassigns them after
 * construction. equals and hashCode use all five fields, so the same topic and content link with a
 * different sync time is a different value.
 */
package com.caltavik.android.database.entities.content.course;

import kotlin.jvm.internal.Intrinsics;

public final class TopicLearningObject {
    private final String topicId;

    private String contentId;

    private boolean lockedState;

    private long syncTime;

    private final String entityId;

    /**
     * Throws through Intrinsics when topicId, contentId or entityId is null. The flag and the long
     * are stored as given.
     */
    public TopicLearningObject(String topicId, String contentId, boolean lockedState, long syncTime, String entityId) {
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        this.topicId = topicId;
        this.contentId = contentId;
        this.lockedState = lockedState;
        this.syncTime = syncTime;
        this.entityId = entityId;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise strings are compared null-safely and the flag
        // and sync time with ==.
        if (this != other) {
            if (other instanceof TopicLearningObject) {
                TopicLearningObject topicLearningObject = (TopicLearningObject) other;
                if (Intrinsics.areEqual(this.topicId, topicLearningObject.topicId) && Intrinsics.areEqual(this.contentId, topicLearningObject.contentId) && this.lockedState == topicLearningObject.lockedState && this.syncTime == topicLearningObject.syncTime && Intrinsics.areEqual(this.entityId, topicLearningObject.entityId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final boolean getLockedState() {
        return this.lockedState;
    }

    public final long getSyncTime() {
        return this.syncTime;
    }

    public final String getTopicId() {
        return this.topicId;
    }

    @Override
    public int hashCode() {
        String topicId = this.topicId;
        // Starts from the topicId hash, with null as 0, then adds contentId, each step multiplied
        // by 31.
        int result = (topicId != null ? topicId.hashCode() : 0) * 31;
        String contentId = this.contentId;
        result = (result + (contentId != null ? contentId.hashCode() : 0)) * 31;
        // The flag adds 1 or 0, and syncTime adds its upper and lower 32 bits XORed together. For
        // example, a lockedState of true and a syncTime of 3 add 1 and then 3 here.
        result = ((result + (this.lockedState ? 1 : 0)) * 31 + Long.valueOf(this.syncTime).hashCode()) * 31;
        String entityId = this.entityId;
        return result + (entityId != null ? entityId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the five fields in declaration order, with null strings shown as "null".
        return new StringBuilder().append("TopicLearningObject(topicId=").append(this.topicId).append(", contentId=").append(this.contentId).append(", lockedState=").append(this.lockedState).append(", syncTime=").append(this.syncTime).append(", entityId=").append(this.entityId).append(")").toString();
    }
}
