/*
 * Gson-mapped description of one media entry: an id, a learning-object type, a processed path, a
 * part count and a size. The class declares no constructor or setters, so Gson fills these fields
 * from the matching JSON keys. allowContentToDownload decides from the type alone whether the
 * content may be downloaded. equals and hashCode use all five fields.
 */
package com.caltavik.android.vos.search;

import com.caltavik.android.database.enums.LearningObjectType;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AssetMedia {
    /**
     * Returns true for the eight listed audio, video, document and image types; the default branch
     * gives false for every other type.
     */
    public final boolean allowContentToDownload() {
        boolean allowed;
        switch (type) {
            case AUDIO:
            case VIDEO:
            case DOCUMENT_PDF:
            case DOCUMENT_PPT:
            case DOCUMENT_WORD:
            case DOCUMENT_XLS:
            case DOCUMENT_IMGFIED:
            case IMAGE:
                allowed = true;
                break;
            default:
                allowed = false;
        }

        return allowed;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AssetMedia) {
                AssetMedia media = (AssetMedia)other;
                // contentParts and size are primitives compared with ==, while the three reference
                // fields use null-tolerant equality.
                if (Intrinsics.areEqual(this.id, media.id) && Intrinsics.areEqual(this.type, media.type) && Intrinsics.areEqual(this.processed_path, media.processed_path) && this.contentParts == media.contentParts && this.size == media.size) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getId() {
        return this.id;
    }

    public final LearningObjectType getType() {
        return this.type;
    }

    public final String getProcessed_path() {
        return this.processed_path;
    }

    public final int getContentParts() {
        return this.contentParts;
    }

    public final long getSize() {
        return this.size;
    }

    @Override
    public int hashCode() {
        String text = this.id;
        int result = (text != null ? text.hashCode() : 0) * 31;
        LearningObjectType mediaType = this.type;
        result = (result + (mediaType != null ? mediaType.hashCode() : 0)) * 31;
        text = this.processed_path;
        // Folds each field into the running total with a multiplier of 31, in the same order that
        // equals checks them. Long.hashCode mixes the upper and lower 32 bits of size into one
        // int.
        return ((result + (text != null ? text.hashCode() : 0)) * 31 + this.contentParts) * 31 + Long.hashCode(this.size);
    }

    @Override
    public String toString() {
        return "AssetMedia(id=" + this.id + ", type=" + this.type + ", processed_path=" + this.processed_path + ", contentParts=" + this.contentParts + ", size=" + this.size + ")";
    }

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private LearningObjectType type;
    @SerializedName("processed_path")
    private String processed_path;
    @SerializedName("contentParts")
    private int contentParts;
    @SerializedName("size")
    private long size;
}
