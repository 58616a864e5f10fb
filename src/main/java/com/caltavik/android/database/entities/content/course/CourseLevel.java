/*
 * Links a course id to a level id and carries the level's display order, a locked flag, a sync
 * time and an entity id. courseId and syncTime are not final, but nothing in the class assigns
 * them after construction. equals and hashCode use all six fields, so two links that differ only
 * in syncTime are different values.
 */
package com.caltavik.android.database.entities.content.course;

import kotlin.jvm.internal.Intrinsics;

public final class CourseLevel {
    private String courseId;

    private final String levelId;

    private final int displayOrder;

    private final boolean isLocked;

    private long syncTime;

    private final String entityId;

    /**
     * Throws through Intrinsics when courseId, levelId or entityId is null. displayOrder and
     * syncTime are stored without range checks.
     */
    public CourseLevel(String courseId, String levelId, int displayOrder, boolean isLocked, long syncTime, String entityId) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(levelId, "levelId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        this.courseId = courseId;
        this.levelId = levelId;
        this.displayOrder = displayOrder;
        this.isLocked = isLocked;
        this.syncTime = syncTime;
        this.entityId = entityId;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise the ids are compared null-safely, and the
        // int, boolean and long fields are compared with ==.
        if (this != other) {
            if (other instanceof CourseLevel) {
                CourseLevel courseLevel = (CourseLevel) other;
                if (Intrinsics.areEqual(this.courseId, courseLevel.courseId) && Intrinsics.areEqual(this.levelId, courseLevel.levelId) && this.displayOrder == courseLevel.displayOrder && this.isLocked == courseLevel.isLocked && this.syncTime == courseLevel.syncTime && Intrinsics.areEqual(this.entityId, courseLevel.entityId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getCourseId() {
        return this.courseId;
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

    @Override
    public int hashCode() {
        String courseId = this.courseId;
        // Starts from the courseId hash, with null counting as 0, and multiplies by 31 before each
        // next field is added, in declaration order.
        int result = (courseId != null ? courseId.hashCode() : 0) * 31;
        String levelId = this.levelId;
        result = ((result + (levelId != null ? levelId.hashCode() : 0)) * 31 + this.displayOrder) * 31;
        // The flag adds 1 or 0, and syncTime goes through Long.hashCode, which XORs its upper and
        // lower 32 bits. For example, isLocked true and syncTime 0 add 1 and then 0 at these two
        // steps.
        result = ((result + (this.isLocked ? 1 : 0)) * 31 + Long.valueOf(this.syncTime).hashCode()) * 31;
        String entityId = this.entityId;
        return result + (entityId != null ? entityId.hashCode() : 0);
    }

    /**
     * Returns the flag under its own name, without a get prefix.
     */
    public final boolean isLocked() {
        return this.isLocked;
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order.
        return new StringBuilder().append("CourseLevel(courseId=").append(this.courseId).append(", levelId=").append(this.levelId).append(", displayOrder=").append(this.displayOrder).append(", isLocked=").append(this.isLocked).append(", syncTime=").append(this.syncTime).append(", entityId=").append(this.entityId).append(")").toString();
    }
}
