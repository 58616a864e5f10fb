/*
 * An immutable tag value whose fields Gson maps from JSON. Equality covers all five fields, so
 * tags can be compared or used as keys in maps and sets.
 */
package com.caltavik.android.vos.tag;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Tag {
    /**
     * Gson reads these fields from the JSON keys tagId, tagName, tagDescription and createdAt;
     * tagType has no annotation and uses its field name.
     */
    @SerializedName("tagId")
    private final String id;

    @SerializedName("tagName")
    private final String name;

    @SerializedName("tagDescription")
    private final String description;
    private final String tagType;

    @SerializedName("createdAt")
    private final long created;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTagType() {
        return this.tagType;
    }

    public final long getCreated() {
        return this.created;
    }

    public Tag(String id, String name, String description, String tagType, long created) {
        super();
        this.id = id;
        this.name = name;
        this.description = description;
        this.tagType = tagType;
        this.created = created;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once. Otherwise another Tag matches only when id, name,
        // description and tagType are equal, with null matching null, and created is identical.
        if (this != other) {
            if (other instanceof Tag) {
                Tag tag = (Tag)other;
                if (Intrinsics.areEqual(this.id, tag.id) && Intrinsics.areEqual(this.name, tag.name) && Intrinsics.areEqual(this.description, tag.description) && Intrinsics.areEqual(this.tagType, tag.tagType) && this.created == tag.created) {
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
        // Combines the same fields as equals with multiplier 31, using 0 for null strings, so
        // equal tags hash equally. For example, all strings null and created 0 hash to 0.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (tagType != null ? tagType.hashCode() : 0);
        return result * 31 + Long.hashCode(created);
    }


    @Override
    public String toString() {
        return "Tag(id=" + id + ", name=" + name + ", description=" + description + ", tagType=" + tagType + ", created=" + created + ")";
    }
}
