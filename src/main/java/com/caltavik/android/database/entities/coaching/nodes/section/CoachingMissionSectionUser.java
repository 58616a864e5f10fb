/*
 * Holds one user's record for a coaching section as parsed by Gson: ids, a type, child entries,
 * score fields and a reviewer id. The JSON key "children" is bound to childrenMap. The children
 * list is written only through setChildren, so callers fill it after parsing. Equality, hashing
 * and toString cover the list but never the map.
 */
package com.caltavik.android.database.entities.coaching.nodes.section;

import com.caltavik.android.core.annotation.FieldAnnotation;
import com.caltavik.android.parser.dwo.coaching.UserChildren;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CoachingMissionSectionUser {
    private String id;
    private String userId;
    private String type;
    /**
     * Has no initializer, so it is null until setChildren replaces the whole reference.
     */
    @FieldAnnotation
    private List<UserChildren> children;
    /**
     * Receives the JSON object under the key "children", keyed by string, and is read only through
     * getChildrenMap. It is left out of equals, hashCode and toString, so two instances that
     * differ only here compare equal.
     */
    @SerializedName("children")
    private Map<String, UserChildren> childrenMap;

    private String entityId;
    private int maxScore;
    private int entityVersion;
    private int sessionNo;
    private int score;
    private String reviewerId;

    public final List<UserChildren> getChildren() {
        return this.children;
    }

    public final Map<String, UserChildren> getChildrenMap() {
        return this.childrenMap;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final int getEntityVersion() {
        return this.entityVersion;
    }

    public final String getId() {
        return this.id;
    }

    public final int getMaxScore() {
        return this.maxScore;
    }

    public final String getReviewerId() {
        return this.reviewerId;
    }

    public final int getScore() {
        return this.score;
    }

    public final int getSessionNo() {
        return this.sessionNo;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CoachingMissionSectionUser) {
                CoachingMissionSectionUser user = (CoachingMissionSectionUser) o;
                // Compares the ten fields other than childrenMap, with null-tolerant equality for
                // references and value comparison for ints. Any argument that is not a
                // CoachingMissionSectionUser, including null, gives false.
                if (Intrinsics.areEqual(this.id, user.id) && Intrinsics.areEqual(this.userId, user.userId) && Intrinsics.areEqual(this.type, user.type) && Intrinsics.areEqual(this.children, user.children) && Intrinsics.areEqual(this.entityId, user.entityId) && this.maxScore == user.maxScore && this.entityVersion == user.entityVersion && this.sessionNo == user.sessionNo && this.score == user.score && Intrinsics.areEqual(this.reviewerId, user.reviewerId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Folds the same ten fields as equals in declaration order, multiplying the running value
        // by 31 before adding each next field. A null reference counts as 0 and int overflow
        // simply wraps, so an instance whose fields are all null or zero hashes to 0.
        int hash = (id != null ? id.hashCode() : 0) * 31;
        String userId = this.userId;
        int hash1 = (hash + (userId != null ? userId.hashCode() : 0)) * 31;
        String type = this.type;
        int hash2 = (hash1 + (type != null ? type.hashCode() : 0)) * 31;
        List<UserChildren> children = this.children;
        int hash3 = (hash2 + (children != null ? children.hashCode() : 0)) * 31;
        String entityId = this.entityId;
        int hash4 = (((((hash3 + (entityId != null ? entityId.hashCode() : 0)) * 31 + this.maxScore) * 31 + this.entityVersion) * 31 + this.sessionNo) * 31 + this.score) * 31;
        String reviewerId = this.reviewerId;
        return hash4 + (reviewerId != null ? reviewerId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CoachingMissionSectionUser(id=" + this.id + ", userId=" + this.userId + ", type=" + this.type + ", children=" + this.children + ", entityId=" + this.entityId + ", maxScore=" + this.maxScore + ", entityVersion=" + this.entityVersion + ", sessionNo=" + this.sessionNo + ", score=" + this.score + ", reviewerId=" + this.reviewerId + ")";
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show through
     * getChildren. A null argument throws before the field changes.
     */
    public final void setChildren(List<UserChildren> fields) {
        Intrinsics.checkNotNullParameter(fields, "<set-?>");
        this.children = fields;
    }
}
