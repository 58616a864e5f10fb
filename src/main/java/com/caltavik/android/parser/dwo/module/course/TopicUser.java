/*
 * Holds a user's progress on one topic: the topic id, its state, a reattempt counter and four
 * lists of child ids (completed, active, locked, ordered), plus referenced media ids and media
 * objects. The constructor rejects null for the id, the state and all four child-id lists. The
 * completed and locked lists can later be swapped through setters that also reject null, while
 * refMediaIds can be set to null. equals, hashCode and toString cover the eight constructor fields
 * and leave out refMedia.
 */
package com.caltavik.android.parser.dwo.module.course;

import com.caltavik.android.core.annotation.FieldAnnotation;
import com.caltavik.android.database.entities.media.MediaObj;
import com.caltavik.android.database.enums.TopicState;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TopicUser {

    /**
     * The JSON key playableObjectId fills this id; the constructor requires it to be non-null.
     */
    @SerializedName("playableObjectId")
    private final String userTopicId;

    private final TopicState state;

    /**
     * A primitive int, so it is compared with == in equals and added directly into the hash.
     */
    private final int reattemptVersion;

    private List<String> completedChildIds;

    private final List<String> activeChildIds;

    private List<String> lockedChildIds;

    private final List<String> orderedChildIds;

    /**
     * Unlike the child-id lists, this list is never checked for null, either in the constructor or
     * in its setter.
     */
    @FieldAnnotation
    private List<String> refMediaIds;

    /**
     * Filled from the JSON key refMediaObjects. It has no constructor parameter or setter and
     * takes no part in equality, hashing or printing.
     */
    @SerializedName("refMediaObjects")
    private List<MediaObj> refMedia;

    public TopicUser(String userTopicId, TopicState state, int reattemptVersion,
                     List<String> completedChildIds, List<String> activeChildIds, List<String> lockedChildIds,
                     List<String> orderedChildIds, List<String> refMediaIds) {
        Intrinsics.checkNotNullParameter(userTopicId, "userTopicId");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(completedChildIds, "completedChildIds");
        Intrinsics.checkNotNullParameter(activeChildIds, "activeChildIds");
        Intrinsics.checkNotNullParameter(lockedChildIds, "lockedChildIds");
        Intrinsics.checkNotNullParameter(orderedChildIds, "orderedChildIds");
        this.userTopicId = userTopicId;
        this.state = state;
        this.reattemptVersion = reattemptVersion;
        this.completedChildIds = completedChildIds;
        this.activeChildIds = activeChildIds;
        this.lockedChildIds = lockedChildIds;
        this.orderedChildIds = orderedChildIds;
        this.refMediaIds = refMediaIds;
    }

    public final String getUserTopicId() {
        return this.userTopicId;
    }

    public final TopicState getState() {
        return this.state;
    }

    public final int getReattemptVersion() {
        return this.reattemptVersion;
    }

    public final List<String> getCompletedChildIds() {
        return this.completedChildIds;
    }

    /**
     * Rejects null, keeping the non-null rule the constructor sets for this list.
     */
    public final void setCompletedChildIds(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.completedChildIds = list;
    }

    public final List<String> getActiveChildIds() {
        return this.activeChildIds;
    }

    public final List<String> getLockedChildIds() {
        return this.lockedChildIds;
    }

    /**
     * Rejects null for the same reason as setCompletedChildIds.
     */
    public final void setLockedChildIds(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.lockedChildIds = list;
    }

    public final List<String> getOrderedChildIds() {
        return this.orderedChildIds;
    }

    public final List<String> getRefMediaIds() {
        return this.refMediaIds;
    }

    /**
     * Unlike the two list setters above, this one accepts null.
     */
    public final void setRefMediaIds(List<String> list) {
        this.refMediaIds = list;
    }

    public final List<MediaObj> getRefMedia() {
        return this.refMedia;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicUser)) {
            return false;
        }
        TopicUser other = (TopicUser) obj;
        // The four child-id lists must match in both content and order, so the same ids in a
        // different order make two objects unequal.
        return Intrinsics.areEqual(this.userTopicId, other.userTopicId) && Intrinsics.areEqual(this.state, other.state)
                && this.reattemptVersion == other.reattemptVersion
                && Intrinsics.areEqual(this.completedChildIds, other.completedChildIds)
                && Intrinsics.areEqual(this.activeChildIds, other.activeChildIds)
                && Intrinsics.areEqual(this.lockedChildIds, other.lockedChildIds)
                && Intrinsics.areEqual(this.orderedChildIds, other.orderedChildIds)
                && Intrinsics.areEqual(this.refMediaIds, other.refMediaIds);
    }

    @Override
    public int hashCode() {
        int result = this.userTopicId != null ? this.userTopicId.hashCode() : 0;
        result = result * 31 + (this.state != null ? this.state.hashCode() : 0);
        // reattemptVersion adds its own value. With a userTopicId hash of a and a state hash of b,
        // the value at this point is (a*31 + b)*31 + reattemptVersion.
        result = result * 31 + this.reattemptVersion;
        result = result * 31 + (this.completedChildIds != null ? this.completedChildIds.hashCode() : 0);
        result = result * 31 + (this.activeChildIds != null ? this.activeChildIds.hashCode() : 0);
        result = result * 31 + (this.lockedChildIds != null ? this.lockedChildIds.hashCode() : 0);
        result = result * 31 + (this.orderedChildIds != null ? this.orderedChildIds.hashCode() : 0);
        result = result * 31 + (this.refMediaIds != null ? this.refMediaIds.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TopicUser(userTopicId=" + this.userTopicId + ", state=" + this.state + ", reattemptVersion="
                + this.reattemptVersion + ", completedChildIds=" + this.completedChildIds + ", activeChildIds="
                + this.activeChildIds + ", lockedChildIds=" + this.lockedChildIds + ", orderedChildIds="
                + this.orderedChildIds + ", refMediaIds=" + this.refMediaIds + ")";
    }
}
