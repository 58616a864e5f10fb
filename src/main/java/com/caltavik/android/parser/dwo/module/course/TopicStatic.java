/*
 * Holds the per-topic definition of a course topic as read from JSON: its identifiers, child list,
 * version, display position, evaluation and unlock settings, publish flag and referenced media.
 * Values come in through the constructor, which rejects a null staticTopicId, children or
 * entityId. Afterwards only staticRefMediaIds can be replaced through a setter. staticRefMedia has
 * no constructor parameter or setter and is read from the JSON key refMediaObjects. equals,
 * hashCode and toString all cover the same fifteen constructor fields, so instances compare by
 * value.
 */
package com.caltavik.android.parser.dwo.module.course;

import com.caltavik.android.database.entities.media.MediaObj;
import com.caltavik.android.database.enums.EvaluationType;
import com.caltavik.android.parser.dwo.module.Children;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TopicStatic {

    private final List<Children> children;

    private final Integer version;

    /**
     * The JSON key gameId fills this field, so entityId carries the payload's gameId value; the
     * constructor requires it to be non-null.
     */
    @SerializedName("gameId")
    private final String entityId;

    private final Integer unlockStrategy;

    private final EvaluationType evaluationType;

    private final String name;

    private final String desc;

    private final Integer randomize;

    private final Integer posX;

    private final Integer posY;

    private final Integer displayIndex;

    private final Boolean published;

    /**
     * Left out of the constructor, equals, hashCode and toString, so two instances that differ
     * only in this list compare equal, hash alike and print alike.
     */
    @SerializedName("refMediaObjects")
    private List<MediaObj> staticRefMedia;

    /**
     * Read from the JSON key id rather than a key matching the field name; the constructor
     * requires it to be non-null.
     */
    @SerializedName("id")
    private final String staticTopicId;

    /**
     * Mutable through setStaticRefMediaIds yet part of equals and hashCode, so replacing it after
     * the object is stored in a hash-based collection changes the hash it was filed under.
     */
    private List<String> staticRefMediaIds;

    /**
     * A primitive long, so it reads 0 when not supplied; it is compared with == in equals and
     * mixed into hashCode through Long.hashCode.
     */
    private long syncTime;

    public TopicStatic(String staticTopicId, List<Children> children, Integer version, String entityId,
                       Integer unlockStrategy, EvaluationType evaluationType, String name, String desc,
                       Integer randomize, Integer posX, Integer posY, Integer displayIndex, Boolean published,
                       List<String> staticRefMediaIds, long syncTime) {
        // These three checks throw when a required reference is null; every other parameter,
        // including the boxed numbers and the published flag, may be null.
        Intrinsics.checkNotNullParameter(staticTopicId, "staticTopicId");
        Intrinsics.checkNotNullParameter(children, "children");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        this.staticTopicId = staticTopicId;
        this.children = children;
        this.version = version;
        this.entityId = entityId;
        this.unlockStrategy = unlockStrategy;
        this.evaluationType = evaluationType;
        this.name = name;
        this.desc = desc;
        this.randomize = randomize;
        this.posX = posX;
        this.posY = posY;
        this.displayIndex = displayIndex;
        this.published = published;
        this.staticRefMediaIds = staticRefMediaIds;
        this.syncTime = syncTime;
    }

    public final String getStaticTopicId() {
        return this.staticTopicId;
    }

    public final List<Children> getChildren() {
        return this.children;
    }

    public final Integer getVersion() {
        return this.version;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final Integer getUnlockStrategy() {
        return this.unlockStrategy;
    }

    public final EvaluationType getEvaluationType() {
        return this.evaluationType;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final Integer getRandomize() {
        return this.randomize;
    }

    public final Integer getPosX() {
        return this.posX;
    }

    public final Integer getPosY() {
        return this.posY;
    }

    public final Integer getDisplayIndex() {
        return this.displayIndex;
    }

    public final Boolean getPublished() {
        return this.published;
    }

    public final List<MediaObj> getStaticRefMedia() {
        return this.staticRefMedia;
    }

    public final List<String> getStaticRefMediaIds() {
        return this.staticRefMediaIds;
    }

    /**
     * Accepts null without a check, so getStaticRefMediaIds may return null afterwards.
     */
    public final void setStaticRefMediaIds(List<String> list) {
        this.staticRefMediaIds = list;
    }

    public final long getSyncTime() {
        return this.syncTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicStatic)) {
            return false;
        }
        TopicStatic other = (TopicStatic) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so nullable
        // fields compare without a null check. The children and staticRefMediaIds lists match only
        // when they hold equal elements in the same order.
        return Intrinsics.areEqual(this.staticTopicId, other.staticTopicId) && Intrinsics.areEqual(this.children, other.children)
                && Intrinsics.areEqual(this.version, other.version) && Intrinsics.areEqual(this.entityId, other.entityId)
                && Intrinsics.areEqual(this.unlockStrategy, other.unlockStrategy)
                && Intrinsics.areEqual(this.evaluationType, other.evaluationType) && Intrinsics.areEqual(this.name, other.name)
                && Intrinsics.areEqual(this.desc, other.desc) && Intrinsics.areEqual(this.randomize, other.randomize)
                && Intrinsics.areEqual(this.posX, other.posX) && Intrinsics.areEqual(this.posY, other.posY)
                && Intrinsics.areEqual(this.displayIndex, other.displayIndex) && Intrinsics.areEqual(this.published, other.published)
                && Intrinsics.areEqual(this.staticRefMediaIds, other.staticRefMediaIds) && this.syncTime == other.syncTime;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0. It walks the same fields equals checks, so equal objects get equal
        // hashes; int overflow simply wraps around.
        int result = this.staticTopicId != null ? this.staticTopicId.hashCode() : 0;
        result = result * 31 + (this.children != null ? this.children.hashCode() : 0);
        result = result * 31 + (this.version != null ? this.version.hashCode() : 0);
        result = result * 31 + (this.entityId != null ? this.entityId.hashCode() : 0);
        result = result * 31 + (this.unlockStrategy != null ? this.unlockStrategy.hashCode() : 0);
        result = result * 31 + (this.evaluationType != null ? this.evaluationType.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.desc != null ? this.desc.hashCode() : 0);
        result = result * 31 + (this.randomize != null ? this.randomize.hashCode() : 0);
        result = result * 31 + (this.posX != null ? this.posX.hashCode() : 0);
        result = result * 31 + (this.posY != null ? this.posY.hashCode() : 0);
        result = result * 31 + (this.displayIndex != null ? this.displayIndex.hashCode() : 0);
        result = result * 31 + (this.published != null ? this.published.hashCode() : 0);
        result = result * 31 + (this.staticRefMediaIds != null ? this.staticRefMediaIds.hashCode() : 0);
        // Long.hashCode folds the 64-bit syncTime into an int by XOR-ing its high and low halves;
        // for a syncTime of 5 it adds 5 to the value so far times 31.
        return result * 31 + Long.hashCode(this.syncTime);
    }

    @Override
    public String toString() {
        return "TopicStatic(staticTopicId=" + this.staticTopicId + ", children=" + this.children + ", version="
                + this.version + ", entityId=" + this.entityId + ", unlockStrategy=" + this.unlockStrategy
                + ", evaluationType=" + this.evaluationType + ", name=" + this.name + ", desc=" + this.desc
                + ", randomize=" + this.randomize + ", posX=" + this.posX + ", posY=" + this.posY
                + ", displayIndex=" + this.displayIndex + ", published=" + this.published
                + ", staticRefMediaIds=" + this.staticRefMediaIds + ", syncTime=" + this.syncTime + ")";
    }
}
