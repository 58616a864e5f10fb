/*
 * Carries a series' descriptive data read from JSON: id, name, description, visibility, thumbnail,
 * element list, default section view, published module count and unlocking flag. It has no
 * explicit constructor, so fields start at Java defaults and are filled reflectively. Only thumb
 * and elementsCount can be changed afterwards, through setters. equals and hashCode are not
 * overridden, so instances compare by identity.
 */
package com.caltavik.android.parser.dwo.series;

import com.caltavik.android.core.annotation.FieldAnnotation;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.series.MtElements;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SeriesStatic {
    @SerializedName("desc")
    private String desc;
    /**
     * Carries FieldAnnotation instead of a SerializedName key. As a primitive int it reads 0 until
     * it is set, for instance through setElementsCount.
     */
    @FieldAnnotation
    private int elementsCount;
    @SerializedName("id")
    private String id;
    @SerializedName("mtelements")
    private List<MtElements> mtelements;
    @SerializedName("name")
    private String name;
    /**
     * A boxed Integer, so getPublishedModulesCount returns null when no value was read, unlike
     * elementsCount, which falls back to 0.
     */
    @SerializedName("publishedModulesCount")
    private Integer publishedModulesCount;
    @SerializedName("sectionsDefaultView")
    private String sectionsDefaultView;
    @SerializedName("sequentialUnlockingEnabled")
    private Boolean sequentialUnlockingEnabled;
    /**
     * Has no annotation and no setter; as a primitive long it stays 0 unless it is filled
     * reflectively.
     */
    private long syncTime;
    @SerializedName("thumbObj")
    private Media thumb;
    @SerializedName("visibility")
    private String visibility;



    // ------- Getters -----------------------------------------------------------------------------------------------------------------------------------

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final Boolean getSequentialUnlockingEnabled() {
        return this.sequentialUnlockingEnabled;
    }

    public final String getVisibility() {
        return this.visibility;
    }

    public final Media getThumb() {
        return this.thumb;
    }

    public final List<MtElements> getMtelements() {
        return this.mtelements;
    }

    public final String getSectionsDefaultView() {
        return this.sectionsDefaultView;
    }

    public final long getSyncTime() {
        return this.syncTime;
    }

    public final Integer getPublishedModulesCount() {
        return this.publishedModulesCount;
    }

    public final int getElementsCount() {
        return this.elementsCount;
    }

    // ------- Setters ------------------------------------------------------------------------------------------------------------------------

    public final void setThumb(Media media) {
        this.thumb = media;
    }

    // Accepts a media id but stores nothing.
    public final void setMediaId(String str) {
    }

    public final void setElementsCount(int elementsCount) {
        this.elementsCount = elementsCount;
    }
}
