/*
 * Holds a user's progress record for a course as parsed from JSON. Gson maps the keys type,
 * playableObjectId and refMediaObjects onto typeName, userCourseId and refMedia. The constructor
 * requires every string and all three child-id lists, leaving only refMedia nullable.
 * completedChildIds and lockedChildIds can later be replaced through setters that also reject
 * null, while activeChildIds stays fixed. All twelve fields feed equals, hashCode and toString.
 */
package com.caltavik.android.parser.dwo.module.course;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CourseUser {

    /**
     * Maps the JSON key type; it is a String here, unlike the int type of the static classes.
     */
    @SerializedName("type")
    private final String typeName;

    private final String groupId;

    private final String state;

    private final int reattemptVersion;

    @SerializedName(value = "playableObjectId")
    private final String userCourseId;

    private final String childrenType;

    /**
     * Not final so setCompletedChildIds can swap in another list. The reference is stored as
     * passed, so changes the caller makes to that list show up here.
     */
    private List<String> completedChildIds;

    /**
     * Final, so the list reference cannot be replaced, though its contents are not guarded by this
     * class.
     */
    private final List<String> activeChildIds;
    private List<String> lockedChildIds;

    private final int starttime;

    private final int completiontime;

    /**
     * The only field the constructor lets be null.
     */
    @SerializedName(value = "refMediaObjects")
    private List<String> refMedia;

    /**
     * Every reference argument except refMedia is checked before any assignment, so a null among
     * them fails before the object is built. The ints need no check.
     */
    public CourseUser(String typeName, String groupId, String state, int reattemptVersion, String userCourseId, String childrenType, List<String> completedChildIds, List<String> activeChildIds, List<String> lockedChildIds, int starttime, int completiontime, List<String> refMedia) {
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(userCourseId, "userCourseId");
        Intrinsics.checkNotNullParameter(childrenType, "childrenType");
        Intrinsics.checkNotNullParameter(completedChildIds, "completedChildIds");
        Intrinsics.checkNotNullParameter(activeChildIds, "activeChildIds");
        Intrinsics.checkNotNullParameter(lockedChildIds, "lockedChildIds");
        this.typeName = typeName;
        this.groupId = groupId;
        this.state = state;
        this.reattemptVersion = reattemptVersion;
        this.userCourseId = userCourseId;
        this.childrenType = childrenType;
        this.completedChildIds = completedChildIds;
        this.activeChildIds = activeChildIds;
        this.lockedChildIds = lockedChildIds;
        this.starttime = starttime;
        this.completiontime = completiontime;
        this.refMedia = refMedia;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CourseUser)) {
            return false;
        }
        CourseUser other = (CourseUser) o;
        // Strings compare through equals, so state values differing only in letter case are
        // unequal. The child-id lists must hold the same ids in the same order to match.
        return Intrinsics.areEqual(this.typeName, other.typeName) && Intrinsics.areEqual(this.groupId, other.groupId)
                && Intrinsics.areEqual(this.state, other.state) && this.reattemptVersion == other.reattemptVersion
                && Intrinsics.areEqual(this.userCourseId, other.userCourseId)
                && Intrinsics.areEqual(this.childrenType, other.childrenType)
                && Intrinsics.areEqual(this.completedChildIds, other.completedChildIds)
                && Intrinsics.areEqual(this.activeChildIds, other.activeChildIds)
                && Intrinsics.areEqual(this.lockedChildIds, other.lockedChildIds) && this.starttime == other.starttime
                && this.completiontime == other.completiontime && Intrinsics.areEqual(this.refMedia, other.refMedia);
    }

    public final List<String> getActiveChildIds() {
        return this.activeChildIds;
    }

    public final String getChildrenType() {
        return this.childrenType;
    }

    public final List<String> getCompletedChildIds() {
        return this.completedChildIds;
    }

    public final int getCompletiontime() {
        return this.completiontime;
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

    public final List<String> getRefMedia() {
        return this.refMedia;
    }

    public final int getStarttime() {
        return this.starttime;
    }

    public final String getState() {
        return this.state;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public final String getUserCourseId() {
        return this.userCourseId;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as 31 * result + hash. For example, if typeName hashes to 3 and
        // groupId to 4, the running value is 31 * 3 + 4 = 97 before state is added.
        int result = this.typeName != null ? this.typeName.hashCode() : 0;
        result = 31 * result + (this.groupId != null ? this.groupId.hashCode() : 0);
        result = 31 * result + (this.state != null ? this.state.hashCode() : 0);
        result = 31 * result + this.reattemptVersion;
        result = 31 * result + (this.userCourseId != null ? this.userCourseId.hashCode() : 0);
        result = 31 * result + (this.childrenType != null ? this.childrenType.hashCode() : 0);
        // List hashes are read at call time, so calling a setter or changing a list's contents
        // changes the hash. An instance used as a HashMap key or HashSet element must not change
        // while it is stored there.
        result = 31 * result + (this.completedChildIds != null ? this.completedChildIds.hashCode() : 0);
        result = 31 * result + (this.activeChildIds != null ? this.activeChildIds.hashCode() : 0);
        result = 31 * result + (this.lockedChildIds != null ? this.lockedChildIds.hashCode() : 0);
        // The int times add their raw values, like reattemptVersion above.
        result = 31 * result + this.starttime;
        result = 31 * result + this.completiontime;
        result = 31 * result + (this.refMedia != null ? this.refMedia.hashCode() : 0);
        return result;
    }

    /**
     * Rejects null, with the exception naming the parameter <set-?>, and stores the given list
     * without copying it.
     */
    public final void setCompletedChildIds(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.completedChildIds = list;
    }

    /**
     * Same contract as setCompletedChildIds: null is rejected and the list is stored as passed.
     */
    public final void setLockedChildIds(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.lockedChildIds = list;
    }

    @Override
    public String toString() {
        // The fields appear in declaration order, each as name=value, with lists shown through
        // their own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("CourseUser(typeName=");
        sb.append(this.typeName);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", reattemptVersion=");
        sb.append(this.reattemptVersion);
        sb.append(", userCourseId=");
        sb.append(this.userCourseId);
        sb.append(", childrenType=");
        sb.append(this.childrenType);
        sb.append(", completedChildIds=");
        sb.append(this.completedChildIds);
        sb.append(", activeChildIds=");
        sb.append(this.activeChildIds);
        sb.append(", lockedChildIds=");
        sb.append(this.lockedChildIds);
        sb.append(", starttime=");
        sb.append(this.starttime);
        sb.append(", completiontime=");
        sb.append(this.completiontime);
        sb.append(", refMedia=");
        sb.append(this.refMedia);
        sb.append(")");
        return sb.toString();
    }
}
