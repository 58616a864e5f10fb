/*
 * Holds one course's static definition as read from JSON. Gson's @SerializedName maps the keys id,
 * gameId and refMediaObjects onto staticId, entityId and staticRefMedia. The constructor rejects
 * null for staticId, children, entityId and evaluationType, while version and staticRefMedia may
 * be null. equals, hashCode and toString each cover all eleven fields in the same order, so two
 * instances are equal only when every field matches, including syncTime.
 */
package com.caltavik.android.parser.dwo.module.course;

import com.caltavik.android.database.enums.EvaluationType;
import com.caltavik.android.parser.dwo.module.Children;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CourseStatic {

    private final int type;

    @SerializedName("id")
    private final String staticId;

    /**
     * An int kept beside the boolean published; the two are separate fields, set, compared and
     * hashed independently, and neither is derived from the other.
     */
    private final int isPublished;

    private final List<Children> children;

    /**
     * Boxed and nullable; equality treats two null versions as matching.
     */
    private final Integer version;

    @SerializedName("gameId")
    private final String entityId;

    private final int unlockStrategy;

    private final EvaluationType evaluationType;

    private final boolean published;

    /**
     * Not final and may be null; filled from the JSON key refMediaObjects.
     */
    @SerializedName("refMediaObjects")
    private List<String> staticRefMedia;

    /**
     * Not final, but no setter is shown; it takes part in equality, so two otherwise identical
     * records with different sync times are unequal.
     */
    private long syncTime;

    /**
     * Each checkNotNullParameter call throws before any field is assigned, naming the null
     * parameter. Gson creates classes that lack a no-argument constructor without running any
     * constructor, so these checks only guard direct construction.
     */
    public CourseStatic(int type, String staticId, int isPublished, List<Children> children, Integer version, String entityId, int unlockStrategy, EvaluationType evaluationType, boolean published, List<String> staticRefMedia, long syncTime) {
        Intrinsics.checkNotNullParameter(staticId, "staticId");
        Intrinsics.checkNotNullParameter(children, "children");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(evaluationType, "evaluationType");
        this.type = type;
        this.staticId = staticId;
        this.isPublished = isPublished;
        this.children = children;
        this.version = version;
        this.entityId = entityId;
        this.unlockStrategy = unlockStrategy;
        this.evaluationType = evaluationType;
        this.published = published;
        this.staticRefMedia = staticRefMedia;
        this.syncTime = syncTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CourseStatic)) {
            return false;
        }
        CourseStatic other = (CourseStatic) o;
        // Primitives compare with ==, references with Intrinsics.areEqual, which matches two nulls
        // and otherwise calls equals. Lists therefore match only with the same elements in the
        // same order.
        return this.type == other.type && Intrinsics.areEqual(this.staticId, other.staticId)
                && this.isPublished == other.isPublished && Intrinsics.areEqual(this.children, other.children)
                && Intrinsics.areEqual(this.version, other.version) && Intrinsics.areEqual(this.entityId, other.entityId)
                && this.unlockStrategy == other.unlockStrategy
                && Intrinsics.areEqual(this.evaluationType, other.evaluationType) && this.published == other.published
                && Intrinsics.areEqual(this.staticRefMedia, other.staticRefMedia) && this.syncTime == other.syncTime;
    }

    public final List<Children> getChildren() {
        return this.children;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final EvaluationType getEvaluationType() {
        return this.evaluationType;
    }

    public final boolean getPublished() {
        return this.published;
    }

    public final String getStaticId() {
        return this.staticId;
    }

    public final List<String> getStaticRefMedia() {
        return this.staticRefMedia;
    }

    public final long getSyncTime() {
        return this.syncTime;
    }

    public final int getType() {
        return this.type;
    }

    public final int getUnlockStrategy() {
        return this.unlockStrategy;
    }

    public final Integer getVersion() {
        return this.version;
    }

    @Override
    public int hashCode() {
        // Starts from type and folds in each field as result = 31 * result + fieldHash, with null
        // contributing 0. For example, type 2 followed by a staticId hashing to 5 gives 31 * 2 + 5
        // = 67. Overflow wraps silently under int arithmetic.
        int result = this.type;
        result = 31 * result + (this.staticId != null ? this.staticId.hashCode() : 0);
        result = 31 * result + this.isPublished;
        result = 31 * result + (this.children != null ? this.children.hashCode() : 0);
        result = 31 * result + (this.version != null ? this.version.hashCode() : 0);
        result = 31 * result + (this.entityId != null ? this.entityId.hashCode() : 0);
        result = 31 * result + this.unlockStrategy;
        result = 31 * result + (this.evaluationType != null ? this.evaluationType.hashCode() : 0);
        // A boolean adds 1 for true and 0 for false.
        result = 31 * result + (this.published ? 1 : 0);
        result = 31 * result + (this.staticRefMedia != null ? this.staticRefMedia.hashCode() : 0);
        // Long.hashCode XORs the high and low 32 bits, so a syncTime of 5 contributes 5.
        result = 31 * result + Long.hashCode(this.syncTime);
        return result;
    }

    /**
     * Returns the int field, not the boolean; getPublished returns that one.
     */
    public final int isPublished() {
        return this.isPublished;
    }

    @Override
    public String toString() {
        // Null references print as the text null through StringBuilder.append.
        StringBuilder sb = new StringBuilder();
        sb.append("CourseStatic(type=");
        sb.append(this.type);
        sb.append(", staticId=");
        sb.append(this.staticId);
        sb.append(", isPublished=");
        sb.append(this.isPublished);
        sb.append(", children=");
        sb.append(this.children);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", entityId=");
        sb.append(this.entityId);
        sb.append(", unlockStrategy=");
        sb.append(this.unlockStrategy);
        sb.append(", evaluationType=");
        sb.append(this.evaluationType);
        sb.append(", published=");
        sb.append(this.published);
        sb.append(", staticRefMedia=");
        sb.append(this.staticRefMedia);
        sb.append(", syncTime=");
        sb.append(this.syncTime);
        sb.append(")");
        return sb.toString();
    }
}
