/*
 * Holds one user's filled-in form: ids, score and maximum score, entity version, session number,
 * reviewer id, and the children in two shapes, as lists and as maps keyed by id. Only the lists
 * have setters, and nothing in this class builds one shape from the other, so the lists and the
 * maps can disagree. Equality, hashing and toString use the lists and the scalar fields but ignore
 * both maps, so two instances that differ only in their maps compare equal.
 */
package com.caltavik.android.database.entities.coaching.nodes.form;

import com.caltavik.android.core.annotation.FieldAnnotation;
import com.caltavik.android.parser.dwo.coaching.UserChildren;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CoachingMissionFormUser {

    private String id;
    private String userId;
    /**
     * The list fields have the same Java names as the JSON keys that the map fields below are
     * serialized under.
     */
    @FieldAnnotation
    private List<UserChildren> children;
    @FieldAnnotation
    private List<UserChildren> optionalChildren;
    // Serialized form of the children, keyed by id
    @SerializedName("children")
    private Map<String, UserChildren> childrenMap;
    /**
     * Mirrors childrenMap for the optional children, under the JSON key "optionalChildren".
     */
    @SerializedName("optionalChildren")
    private Map<String, UserChildren> optionalChildrenMap;
    private String entityId;
    private int maxScore;
    private int score;
    private int entityVersion;
    private int sessionNo;
    private String reviewerId;

    public final String getId() {
        return this.id;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final List<UserChildren> getChildren() {
        return this.children;
    }

    public final List<UserChildren> getOptionalChildren() {
        return this.optionalChildren;
    }

    public final Map<String, UserChildren> getChildrenMap() {
        return this.childrenMap;
    }

    public final Map<String, UserChildren> getOptionalChildrenMap() {
        return this.optionalChildrenMap;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final int getMaxScore() {
        return this.maxScore;
    }

    public final int getScore() {
        return this.score;
    }

    public final int getEntityVersion() {
        return this.entityVersion;
    }

    public final int getSessionNo() {
        return this.sessionNo;
    }

    public final String getReviewerId() {
        return this.reviewerId;
    }

    /**
     * A null list makes Intrinsics.checkNotNullParameter throw, with "<set-?>" as the argument
     * name. Otherwise the given list itself is stored, so later changes by the caller show through
     * getChildren.
     */
    public final void setChildren(List<UserChildren> children) {
        Intrinsics.checkNotNullParameter(children, "<set-?>");
        this.children = children;
    }

    /**
     * Follows the same rule as setChildren: a null list throws, and the caller's list is stored by
     * reference.
     */
    public final void setOptionalChildren(List<UserChildren> optionalChildren) {
        Intrinsics.checkNotNullParameter(optionalChildren, "<set-?>");
        this.optionalChildren = optionalChildren;
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof CoachingMissionFormUser) {
                CoachingMissionFormUser user = (CoachingMissionFormUser)o;
                // childrenMap and optionalChildrenMap are not compared, so changes made only to
                // the maps leave equality unchanged.
                if(Intrinsics.areEqual(this.id, user.id) && Intrinsics.areEqual(this.userId, user.userId) && Intrinsics.areEqual(this.children, user.children) && Intrinsics.areEqual(this.optionalChildren, user.optionalChildren) && Intrinsics.areEqual(this.entityId, user.entityId) && this.maxScore == user.maxScore && this.score == user.score && this.entityVersion == user.entityVersion && this.sessionNo == user.sessionNo && Intrinsics.areEqual(this.reviewerId, user.reviewerId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the same ten fields that equals compares, in declaration order, with a null
        // counting as 0, so equal instances always hash alike.
        int result = this.id != null?this.id.hashCode():0;
        String text = this.userId;
        result = (result * 31 + (text != null?text.hashCode():0)) * 31;
        List<UserChildren> childList = this.children;
        result = (result + (childList != null? childList.hashCode():0)) * 31;
        childList = this.optionalChildren;
        result = (result + (childList != null? childList.hashCode():0)) * 31;
        text = this.entityId;
        // Adds entityId's hash, then maxScore, score, entityVersion and sessionNo, each after a
        // *31; from 0 with entityId hash 1 and the four ints all 0, the value becomes 1*31^4 =
        // 923521, then *31 for reviewerId.
        result = (((((result + (text != null?text.hashCode():0)) * 31 + this.maxScore) * 31 + this.score) * 31 + this.entityVersion) * 31 + this.sessionNo) * 31;
        text = this.reviewerId;
        return result + (text != null?text.hashCode():0);
    }

    @Override
    public String toString() {
        return "CoachingMissionFormUser(id=" + this.id + ", userId=" + this.userId + ", children=" + this.children + ", optionalChildren=" + this.optionalChildren + ", entityId=" + this.entityId + ", maxScore=" + this.maxScore + ", score=" + this.score + ", entityVersion=" + this.entityVersion + ", sessionNo=" + this.sessionNo + ", reviewerId=" + this.reviewerId + ")";
    }
}
