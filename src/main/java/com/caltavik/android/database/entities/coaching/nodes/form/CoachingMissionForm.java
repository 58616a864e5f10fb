/*
 * Describes a mission form read from JSON: its id, its required and optional child lists, an int
 * type, the entity it belongs to, its maximum score, its version and a showSection flag. The class
 * declares no constructor and no setters, so values reach the fields only through reflection-based
 * deserialization such as Gson. Any key missing from the JSON leaves Java's default of null, 0 or
 * false. Equality and hashing cover all eight fields, and the lists are compared element by
 * element through List.equals.
 */
package com.caltavik.android.database.entities.coaching.nodes.form;

import com.caltavik.android.parser.dwo.coaching.Children;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CoachingMissionForm {

    private String id;
    private List<Children> children;
    private List<Children> optionalChildren;
    private int type;
    /**
     * Gson reads and writes this field under the JSON key "gameId", while the getter and toString
     * use the name entityId.
     */
    @SerializedName("gameId")
    private String entityId;
    private int maxScore;
    private int version;
    private boolean showSection;

    public final String getId() {
        return this.id;
    }

    public final List<Children> getChildren() {
        return this.children;
    }

    public final List<Children> getOptionalChildren() {
        return this.optionalChildren;
    }

    public final int getType() {
        return this.type;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final int getMaxScore() {
        return this.maxScore;
    }

    public final int getVersion() {
        return this.version;
    }

    public final boolean getShowSection() {
        return this.showSection;
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof CoachingMissionForm) {
                CoachingMissionForm form = (CoachingMissionForm)o;
                if(Intrinsics.areEqual(this.id, form.id) && Intrinsics.areEqual(this.children, form.children) && Intrinsics.areEqual(this.optionalChildren, form.optionalChildren) && this.type == form.type && Intrinsics.areEqual(this.entityId, form.entityId) && this.maxScore == form.maxScore && this.version == form.version && this.showSection == form.showSection) {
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
        // A null id, list or entityId counts as 0, so forms whose JSON lacks those keys still hash
        // without error.
        int result = this.id != null?this.id.hashCode():0;
        List<Children> childList = this.children;
        // The multiply is split over two lines but gives the usual result*31 + hash(children),
        // then *31 again, ready for optionalChildren.
        result *= 31;
        result = (result + (childList != null? childList.hashCode():0)) * 31;
        childList = this.optionalChildren;
        result += childList != null? childList.hashCode():0;
        result = result * 31 + this.type;
        String entityId = this.entityId;
        result = (((result * 31 + (entityId != null?entityId.hashCode():0)) * 31 + this.maxScore) * 31 + this.version) * 31;
        // A boolean has no int hash here, so true adds 1 and false adds 0; this is the last term
        // and gets no further *31.
        int showSection = this.showSection?1:0;
        result += showSection;
        return result;
    }

    @Override
    public String toString() {
        return "CoachingMissionForm(id=" + this.id + ", children=" + this.children + ", optionalChildren=" + this.optionalChildren + ", type=" + this.type + ", entityId=" + this.entityId + ", maxScore=" + this.maxScore + ", version=" + this.version + ", showSection=" + this.showSection + ")";
    }
}
