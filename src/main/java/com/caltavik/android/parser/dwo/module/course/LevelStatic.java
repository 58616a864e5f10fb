/*
 * Holds one level's static definition parsed from JSON. Gson maps id, gameId and refMediaObjects
 * onto staticLevelId, entityId and staticRefMedia, which here is a list of MediaObj. Beside it
 * sits staticRefMediaIds, a string list marked with FieldAnnotation and set through the
 * constructor or setStaticRefMediaIds. equals, hashCode and toString cover seventeen fields but
 * leave out staticRefMedia, so two levels that differ only in their media objects compare equal
 * and share a hash.
 */
package com.caltavik.android.parser.dwo.module.course;

import com.caltavik.android.core.annotation.FieldAnnotation;
import com.caltavik.android.database.entities.media.MediaObj;
import com.caltavik.android.database.enums.EvaluationType;
import com.caltavik.android.parser.dwo.module.Children;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LevelStatic {

    private final int type;

    @SerializedName("id")
    private final String staticLevelId;

    /**
     * An int kept beside the boolean published; the two are set, compared and hashed
     * independently.
     */
    private final int isPublished;

    private final List<Children> children;

    private final Integer version;

    @SerializedName("gameId")
    private final String entityId;

    private final int unlockStrategy;

    private final EvaluationType evaluationType;

    /**
     * name and desc are optional: the constructor does not check them, and equality treats two
     * nulls as matching.
     */
    private final String name;

    private final String desc;

    /**
     * Required, along with searchTextAnalyzed and map_type: the constructor rejects null for each.
     */
    private final String mapId;

    private final String searchTextAnalyzed;

    private final String map_type;

    private final boolean published;

    /**
     * Boxed and nullable; it is only stored and compared here, not used for any ordering.
     */
    private final Integer displayIndex;

    /**
     * Has no SerializedName mapping. It is set by the constructor or setStaticRefMediaIds and may
     * be null.
     */
    @FieldAnnotation
    private List<String> staticRefMediaIds;

    /**
     * Neither the constructor nor any setter assigns it, so it holds whatever deserialization
     * wrote and is otherwise null. It is excluded from equality, hashing and printing.
     */
    @SerializedName("refMediaObjects")
    private List<MediaObj> staticRefMedia;

    private long syncTime;

    /**
     * Checks seven reference parameters: staticLevelId, children, entityId, evaluationType, mapId,
     * searchTextAnalyzed and map_type. version, name, desc, displayIndex and staticRefMediaIds may
     * be null. There is no parameter for staticRefMedia.
     */
    public LevelStatic(int type, String staticLevelId, int isPublished, List<Children> children, Integer version, String entityId, int unlockStrategy, EvaluationType evaluationType, String name, String desc, String mapId, String searchTextAnalyzed, String map_type, boolean published, Integer displayIndex, List<String> staticRefMediaIds, long syncTime) {
        Intrinsics.checkNotNullParameter(staticLevelId, "staticLevelId");
        Intrinsics.checkNotNullParameter(children, "children");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(evaluationType, "evaluationType");
        Intrinsics.checkNotNullParameter(mapId, "mapId");
        Intrinsics.checkNotNullParameter(searchTextAnalyzed, "searchTextAnalyzed");
        Intrinsics.checkNotNullParameter(map_type, "map_type");
        this.type = type;
        this.staticLevelId = staticLevelId;
        this.isPublished = isPublished;
        this.children = children;
        this.version = version;
        this.entityId = entityId;
        this.unlockStrategy = unlockStrategy;
        this.evaluationType = evaluationType;
        this.name = name;
        this.desc = desc;
        this.mapId = mapId;
        this.searchTextAnalyzed = searchTextAnalyzed;
        this.map_type = map_type;
        this.published = published;
        this.displayIndex = displayIndex;
        this.staticRefMediaIds = staticRefMediaIds;
        this.syncTime = syncTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LevelStatic)) {
            return false;
        }
        LevelStatic other = (LevelStatic) o;
        // Compares the seventeen constructor fields in declaration order and stops at the first
        // mismatch. staticRefMedia is never consulted.
        return this.type == other.type && Intrinsics.areEqual(this.staticLevelId, other.staticLevelId)
                && this.isPublished == other.isPublished && Intrinsics.areEqual(this.children, other.children)
                && Intrinsics.areEqual(this.version, other.version) && Intrinsics.areEqual(this.entityId, other.entityId)
                && this.unlockStrategy == other.unlockStrategy
                && Intrinsics.areEqual(this.evaluationType, other.evaluationType) && Intrinsics.areEqual(this.name, other.name)
                && Intrinsics.areEqual(this.desc, other.desc) && Intrinsics.areEqual(this.mapId, other.mapId)
                && Intrinsics.areEqual(this.searchTextAnalyzed, other.searchTextAnalyzed)
                && Intrinsics.areEqual(this.map_type, other.map_type) && this.published == other.published
                && Intrinsics.areEqual(this.displayIndex, other.displayIndex)
                && Intrinsics.areEqual(this.staticRefMediaIds, other.staticRefMediaIds) && this.syncTime == other.syncTime;
    }

    public final List<Children> getChildren() {
        return this.children;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final Integer getDisplayIndex() {
        return this.displayIndex;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final EvaluationType getEvaluationType() {
        return this.evaluationType;
    }

    public final String getMapId() {
        return this.mapId;
    }

    public final String getMap_type() {
        return this.map_type;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getPublished() {
        return this.published;
    }

    public final String getSearchTextAnalyzed() {
        return this.searchTextAnalyzed;
    }

    public final String getStaticLevelId() {
        return this.staticLevelId;
    }

    /**
     * May return null, since nothing in this class fills the field.
     */
    public final List<MediaObj> getStaticRefMedia() {
        return this.staticRefMedia;
    }

    public final List<String> getStaticRefMediaIds() {
        return this.staticRefMediaIds;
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
        // Uses the same 31-multiplier fold as equals' field order. For example, type 1 and a
        // staticLevelId hashing to 10 give 31 * 1 + 10 = 41 before isPublished is added.
        int result = this.type;
        result = 31 * result + (this.staticLevelId != null ? this.staticLevelId.hashCode() : 0);
        result = 31 * result + this.isPublished;
        result = 31 * result + (this.children != null ? this.children.hashCode() : 0);
        result = 31 * result + (this.version != null ? this.version.hashCode() : 0);
        result = 31 * result + (this.entityId != null ? this.entityId.hashCode() : 0);
        result = 31 * result + this.unlockStrategy;
        result = 31 * result + (this.evaluationType != null ? this.evaluationType.hashCode() : 0);
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.desc != null ? this.desc.hashCode() : 0);
        result = 31 * result + (this.mapId != null ? this.mapId.hashCode() : 0);
        result = 31 * result + (this.searchTextAnalyzed != null ? this.searchTextAnalyzed.hashCode() : 0);
        result = 31 * result + (this.map_type != null ? this.map_type.hashCode() : 0);
        result = 31 * result + (this.published ? 1 : 0);
        result = 31 * result + (this.displayIndex != null ? this.displayIndex.hashCode() : 0);
        // A list reassigned through setStaticRefMediaIds changes the hash, so do not reassign it
        // while the instance sits in a hash-based collection.
        result = 31 * result + (this.staticRefMediaIds != null ? this.staticRefMediaIds.hashCode() : 0);
        result = 31 * result + Long.hashCode(this.syncTime);
        return result;
    }

    public final int isPublished() {
        return this.isPublished;
    }

    /**
     * Unlike the child-id setters in the user classes, this one accepts null. The list is stored
     * without copying.
     */
    public final void setStaticRefMediaIds(List<String> list) {
        this.staticRefMediaIds = list;
    }

    @Override
    public String toString() {
        // Prints every field that equals compares and omits staticRefMedia.
        StringBuilder sb = new StringBuilder();
        sb.append("LevelStatic(type=");
        sb.append(this.type);
        sb.append(", staticLevelId=");
        sb.append(this.staticLevelId);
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
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", desc=");
        sb.append(this.desc);
        sb.append(", mapId=");
        sb.append(this.mapId);
        sb.append(", searchTextAnalyzed=");
        sb.append(this.searchTextAnalyzed);
        sb.append(", map_type=");
        sb.append(this.map_type);
        sb.append(", published=");
        sb.append(this.published);
        sb.append(", displayIndex=");
        sb.append(this.displayIndex);
        sb.append(", staticRefMediaIds=");
        sb.append(this.staticRefMediaIds);
        sb.append(", syncTime=");
        sb.append(this.syncTime);
        sb.append(")");
        return sb.toString();
    }
}
