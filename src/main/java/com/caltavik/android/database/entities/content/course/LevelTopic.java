/*
 * Links a level id to a topic id and carries the topic's display order within that level, a locked
 * flag, a sync time and an entity id. levelId and syncTime are not final, but nothing in the class
 * reassigns them. All six fields take part in equals and hashCode, so a changed sync time alone
 * yields a different value.
 */
package com.caltavik.android.database.entities.content.course;

import kotlin.jvm.internal.Intrinsics;

public final class LevelTopic {
    private String levelId;

    private final String topicId;

    private final int displayOrder;

    private final boolean isLocked;

    private long syncTime;

    private final String entityId;

    /**
     * Throws through Intrinsics when levelId, topicId or entityId is null. The numeric and boolean
     * arguments are taken as given.
     */
    public LevelTopic(String levelId, String topicId, int displayOrder, boolean isLocked, long syncTime, String entityId) {
        Intrinsics.checkNotNullParameter(levelId, "levelId");
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        this.levelId = levelId;
        this.topicId = topicId;
        this.displayOrder = displayOrder;
        this.isLocked = isLocked;
        this.syncTime = syncTime;
        this.entityId = entityId;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise strings are compared null-safely and
        // primitives with ==.
        if (this != other) {
            if (other instanceof LevelTopic) {
                LevelTopic levelTopic = (LevelTopic) other;
                if (Intrinsics.areEqual(this.levelId, levelTopic.levelId) && Intrinsics.areEqual(this.topicId, levelTopic.topicId) && this.displayOrder == levelTopic.displayOrder && this.isLocked == levelTopic.isLocked && this.syncTime == levelTopic.syncTime && Intrinsics.areEqual(this.entityId, levelTopic.entityId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int getDisplayOrder() {
        return this.displayOrder;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getLevelId() {
        return this.levelId;
    }

    public final long getSyncTime() {
        return this.syncTime;
    }

    public final String getTopicId() {
        return this.topicId;
    }

    @Override
    public int hashCode() {
        String levelId = this.levelId;
        // Starts from the levelId hash, with null counting as 0, and multiplies by 31 before each
        // next field is added.
        int result = (levelId != null ? levelId.hashCode() : 0) * 31;
        String topicId = this.topicId;
        result = ((result + (topicId != null ? topicId.hashCode() : 0)) * 31 + this.displayOrder) * 31;
        // The flag adds 1 or 0, and syncTime contributes its upper 32 bits XORed with its lower
        // 32. For example, isLocked false and syncTime 7 add 0 and then 7 here.
        result = ((result + (this.isLocked ? 1 : 0)) * 31 + Long.valueOf(this.syncTime).hashCode()) * 31;
        String entityId = this.entityId;
        return result + (entityId != null ? entityId.hashCode() : 0);
    }

    /**
     * Plain accessor for the lock flag, named without a get prefix.
     */
    public final boolean isLocked() {
        return this.isLocked;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, with null strings shown as "null".
        return new StringBuilder().append("LevelTopic(levelId=").append(this.levelId).append(", topicId=").append(this.topicId).append(", displayOrder=").append(this.displayOrder).append(", isLocked=").append(this.isLocked).append(", syncTime=").append(this.syncTime).append(", entityId=").append(this.entityId).append(")").toString();
    }
}
