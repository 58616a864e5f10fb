/*
 * Describes one media item for a draft upload by id, title and numeric type, with the id sent in
 * JSON under the key "object". Both strings must be non-null. Equality covers all three fields,
 * and the equality of lists that hold these items is built on it.
 */
package com.caltavik.android.vos.coaching.networkobjects;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UploadDraftMediaVo {

    /**
     * Gson maps this field to and from the JSON name "object".
     */
    @SerializedName("object")
    private final String mediaId;

    private final String title;

    private final int type;



    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public UploadDraftMediaVo(String mediaId, String title, int type) {
        // Either string being null throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.mediaId = mediaId;
        this.title = title;
        this.type = type;
    }

    @Override
    public String toString() {
        return "UploadDraftMediaVo(mediaId=" + this.mediaId + ", title=" + this.title + ", type=" + this.type + ")";
    }

    /**
     * Follows the same scheme as the sibling value types: the id hash times 31 plus the title
     * hash, that sum times 31, plus the type. For "a", "b" and type 2 this gives 96257.
     */
    @Override
    public int hashCode() {
        String str = this.mediaId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        return ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + Integer.hashCode(this.type);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UploadDraftMediaVo) {
                UploadDraftMediaVo uploadDraftMediaVo = (UploadDraftMediaVo) obj;
                if (Intrinsics.areEqual(this.mediaId, uploadDraftMediaVo.mediaId) && Intrinsics.areEqual(this.title, uploadDraftMediaVo.title) && this.type == uploadDraftMediaVo.type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
