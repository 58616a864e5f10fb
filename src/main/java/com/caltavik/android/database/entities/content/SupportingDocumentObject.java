/*
 * Holds one supporting-document record whose seven constructor values never change: an id, a
 * parent id, an int type, a media reference given as mediaId plus mediaType, and an optional title
 * and text. The resolved Media object is the only mutable part. It is attached after construction
 * through setMedia and is left out of equals, hashCode and toString. Two records with the same
 * seven constructor values therefore compare equal and hash alike whether or not media has been
 * attached.
 */
package com.caltavik.android.database.entities.content;

import com.caltavik.android.core.annotation.FieldAnnotation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SupportingDocumentObject {
    private final String id;

    private final int type;

    private final String title;

    private final String mediaId;

    private final int mediaType;

    private final String parentId;

    private final String text;

    /**
     * Starts as null, and getMedia returns null until setMedia has been called.
     */
    @FieldAnnotation
    private Media media;

    /**
     * Throws through Intrinsics when id, mediaId or parentId is null, before any field is set;
     * title and text may be null, and the two ints are stored without range checks.
     */
    public SupportingDocumentObject(String id, int type, String title, String mediaId, int mediaType, String parentId, String text) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        this.id = id;
        this.type = type;
        this.title = title;
        this.mediaId = mediaId;
        this.mediaType = mediaType;
        this.parentId = parentId;
        this.text = text;
    }

    // Default-arguments constructor: when bit 64 of the mask is set, text falls back to null
    public SupportingDocumentObject(String id, int type, String title, String mediaId, int mediaType, String parentId, String text, int mask, DefaultConstructorMarker marker) {
        // Only that one bit is tested. A mask of 64 or 65 discards the given text, while a mask of
        // 0 or 1 keeps it.
        this(id, type, title, mediaId, mediaType, parentId, (mask & 64) != 0 ? null : text);
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise all seven stored fields must match, with
        // strings compared null-safely through Intrinsics.areEqual, so null equals null.
        if (this != other) {
            if (other instanceof SupportingDocumentObject) {
                SupportingDocumentObject supportingDocumentObject = (SupportingDocumentObject) other;
                if (Intrinsics.areEqual(this.id, supportingDocumentObject.id) && this.type == supportingDocumentObject.type && Intrinsics.areEqual(this.title, supportingDocumentObject.title) && Intrinsics.areEqual(this.mediaId, supportingDocumentObject.mediaId) && this.mediaType == supportingDocumentObject.mediaType && Intrinsics.areEqual(this.parentId, supportingDocumentObject.parentId) && Intrinsics.areEqual(this.text, supportingDocumentObject.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getId() {
        return this.id;
    }

    public final Media getMedia() {
        return this.media;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Folds the fields in declaration order as result = result * 31 + next, with a null string
        // counting as 0. For example, id hash h and type 2 give (h * 31 + 2) * 31 before the title
        // hash is added. The int arithmetic wraps on overflow, and it covers the same fields as
        // equals, so equal records hash alike.
        int result = ((id != null ? id.hashCode() : 0) * 31 + this.type) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String mediaId = this.mediaId;
        result = ((result + (mediaId != null ? mediaId.hashCode() : 0)) * 31 + this.mediaType) * 31;
        String parentId = this.parentId;
        result = (result + (parentId != null ? parentId.hashCode() : 0)) * 31;
        String text = this.text;
        return result + (text != null ? text.hashCode() : 0);
    }

    /**
     * Replaces the attached media without touching any field used in hashing, so a record already
     * stored in a hash set stays findable.
     */
    public final void setMedia(Media media) {
        this.media = media;
    }

    @Override
    public String toString() {
        // Null strings print as "null", and media is not part of the text.
        return new StringBuilder()
                .append("SupportingDocumentObject(id=")
                .append(this.id)
                .append(", type=")
                .append(this.type)
                .append(", title=")
                .append(this.title)
                .append(", mediaId=")
                .append(this.mediaId)
                .append(", mediaType=")
                .append(this.mediaType)
                .append(", parentId=")
                .append(this.parentId)
                .append(", text=")
                .append(this.text)
                .append(")")
                .toString();
    }
}
