/*
 * A value object linking a tag to a resource, identified by the resource id and an integer
 * resource type, with creation and update timestamps and a TagStatus. It exposes getters only and
 * compares by value over all seven fields.
 */
package com.caltavik.android.vos.tag;

import kotlin.jvm.internal.Intrinsics;

public final class TagResourceRelationship {
    private String id;

    private String resourceId;
    private int resourceType;

    private String tagId;
    private long createdAt;
    private long updatedAt;

    private TagStatus status;

    public final String getId() {
        return this.id;
    }


    public final String getResourceId() {
        return this.resourceId;
    }


    public final int getResourceType() {
        return this.resourceType;
    }


    public final String getTagId() {
        return this.tagId;
    }


    public final long getCreatedAt() {
        return this.createdAt;
    }


    public final long getUpdatedAt() {
        return this.updatedAt;
    }


    public final TagStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        // Two relationships are equal when all seven fields match. Strings and status are compared
        // through equals, with null matching null; the numbers must be identical.
        if (this != other) {
            if (other instanceof TagResourceRelationship) {
                TagResourceRelationship relationship = (TagResourceRelationship)other;
                if (Intrinsics.areEqual(this.id, relationship.id) && Intrinsics.areEqual(this.resourceId, relationship.resourceId) && this.resourceType == relationship.resourceType && Intrinsics.areEqual(this.tagId, relationship.tagId) && this.createdAt == relationship.createdAt && this.updatedAt == relationship.updatedAt && Intrinsics.areEqual(this.status, relationship.status)) {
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
        // Follows equals field by field with multiplier 31; resourceType is added as its int value
        // and null references add 0. For example, with only resourceType 2 set, the hash is 2 ×
        // 31^4 = 1847042.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (resourceId != null ? resourceId.hashCode() : 0);
        result = result * 31 + resourceType;
        result = result * 31 + (tagId != null ? tagId.hashCode() : 0);
        result = result * 31 + Long.hashCode(createdAt);
        result = result * 31 + Long.hashCode(updatedAt);
        return result * 31 + (status != null ? status.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field by name; status prints through its own toString.
        return "TagResourceRelationship(id=" + id + ", resourceId=" + resourceId + ", resourceType=" + resourceType + ", tagId=" + tagId + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", status=" + status + ")";
    }
}
