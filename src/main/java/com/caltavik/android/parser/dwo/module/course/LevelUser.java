/*
 * Holds a user's progress through a level as parsed from JSON, mapping playableObjectId to
 * userLevelId and refMediaObjects to refMedia, a list of MediaObj. The constructor requires
 * groupId, state, userLevelId and all three child-id lists, while refMediaIds may be null.
 * completedChildIds, lockedChildIds and refMediaIds can be replaced through setters. equals,
 * hashCode and toString cover the eight constructor fields and leave refMedia out.
 */
package com.caltavik.android.parser.dwo.module.course;

import com.caltavik.android.core.annotation.FieldAnnotation;
import com.caltavik.android.database.entities.media.MediaObj;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LevelUser {

    private final String groupId;

    private final String state;

    private final int reattemptVersion;

    @SerializedName(value = "playableObjectId")
    private final String userLevelId;

    /**
     * Not final so setCompletedChildIds can replace it; the list is stored as passed, without a
     * copy.
     */
    private List<String> completedChildIds;

    /**
     * Final, unlike the completed and locked lists, so no setter can replace it.
     */
    private final List<String> activeChildIds;
    private List<String> lockedChildIds;

    /**
     * Has no SerializedName mapping, and it may be null both from the constructor and from
     * setRefMediaIds.
     */
    @FieldAnnotation
    private List<String> refMediaIds;

    /**
     * The constructor and setters never assign it, so it holds only what deserialization wrote and
     * is otherwise null. It is excluded from equality, hashing and printing.
     */
    @SerializedName("refMediaObjects")
    private List<MediaObj> refMedia;

    /**
     * The null checks run before any field is written. refMediaIds is the only reference parameter
     * left unchecked.
     */
    public LevelUser(String groupId, String state, int reattemptVersion, String userLevelId, List<String> completedChildIds, List<String> activeChildIds, List<String> lockedChildIds, List<String> refMediaIds) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(userLevelId, "userLevelId");
        Intrinsics.checkNotNullParameter(completedChildIds, "completedChildIds");
        Intrinsics.checkNotNullParameter(activeChildIds, "activeChildIds");
        Intrinsics.checkNotNullParameter(lockedChildIds, "lockedChildIds");
        this.groupId = groupId;
        this.state = state;
        this.reattemptVersion = reattemptVersion;
        this.userLevelId = userLevelId;
        this.completedChildIds = completedChildIds;
        this.activeChildIds = activeChildIds;
        this.lockedChildIds = lockedChildIds;
        this.refMediaIds = refMediaIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LevelUser)) {
            return false;
        }
        LevelUser other = (LevelUser) o;
        // Lists match only with the same elements in the same order, so ["a","b"] and ["b","a"]
        // make two instances unequal. refMedia plays no part.
        return Intrinsics.areEqual(this.groupId, other.groupId) && Intrinsics.areEqual(this.state, other.state)
                && this.reattemptVersion == other.reattemptVersion
                && Intrinsics.areEqual(this.userLevelId, other.userLevelId)
                && Intrinsics.areEqual(this.completedChildIds, other.completedChildIds)
                && Intrinsics.areEqual(this.activeChildIds, other.activeChildIds)
                && Intrinsics.areEqual(this.lockedChildIds, other.lockedChildIds)
                && Intrinsics.areEqual(this.refMediaIds, other.refMediaIds);
    }

    public final List<String> getActiveChildIds() {
        return this.activeChildIds;
    }

    public final List<String> getCompletedChildIds() {
        return this.completedChildIds;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final List<String> getLockedChildIds() {
        return this.lockedChildIds;
    }

    public final int getReattemptVersion() {
        return this.reattemptVersion;
    }

    /**
     * May be null, since nothing in this class sets it.
     */
    public final List<MediaObj> getRefMedia() {
        return this.refMedia;
    }

    public final List<String> getRefMediaIds() {
        return this.refMediaIds;
    }

    public final String getState() {
        return this.state;
    }

    public final String getUserLevelId() {
        return this.userLevelId;
    }

    @Override
    public int hashCode() {
        // Starts from groupId's hash and folds in each following field as 31 * result + hash. For
        // example, groupId hashing to 2 and state to 7 give 31 * 2 + 7 = 69.
        int result = this.groupId != null ? this.groupId.hashCode() : 0;
        result = 31 * result + (this.state != null ? this.state.hashCode() : 0);
        result = 31 * result + this.reattemptVersion;
        result = 31 * result + (this.userLevelId != null ? this.userLevelId.hashCode() : 0);
        result = 31 * result + (this.completedChildIds != null ? this.completedChildIds.hashCode() : 0);
        result = 31 * result + (this.activeChildIds != null ? this.activeChildIds.hashCode() : 0);
        result = 31 * result + (this.lockedChildIds != null ? this.lockedChildIds.hashCode() : 0);
        // refMediaIds adds 0 when null, so a level with no media ids still hashes without error.
        result = 31 * result + (this.refMediaIds != null ? this.refMediaIds.hashCode() : 0);
        return result;
    }

    /**
     * Rejects null, naming <set-?>. Replacing the list changes hashCode, so the instance must not
     * be changed while it is held in a hash-based collection.
     */
    public final void setCompletedChildIds(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.completedChildIds = list;
    }

    public final void setLockedChildIds(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.lockedChildIds = list;
    }

    /**
     * Accepts null, unlike the two child-id setters above.
     */
    public final void setRefMediaIds(List<String> list) {
        this.refMediaIds = list;
    }

    @Override
    public String toString() {
        // Prints the eight compared fields in declaration order; refMedia is not shown.
        StringBuilder sb = new StringBuilder();
        sb.append("LevelUser(groupId=");
        sb.append(this.groupId);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", reattemptVersion=");
        sb.append(this.reattemptVersion);
        sb.append(", userLevelId=");
        sb.append(this.userLevelId);
        sb.append(", completedChildIds=");
        sb.append(this.completedChildIds);
        sb.append(", activeChildIds=");
        sb.append(this.activeChildIds);
        sb.append(", lockedChildIds=");
        sb.append(this.lockedChildIds);
        sb.append(", refMediaIds=");
        sb.append(this.refMediaIds);
        sb.append(")");
        return sb.toString();
    }
}
