/*
 * Gson-mapped file entry of a search item, holding an id, a name and its AssetMedia. Only the
 * media has a getter; the id and name are used just in equals, hashCode and toString. Media
 * equality is delegated to AssetMedia.equals.
 */
package com.caltavik.android.vos.search;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class File {
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof File) {
                File file = (File)other;
                if (Intrinsics.areEqual(this.id, file.id) && Intrinsics.areEqual(this.name, file.name) && Intrinsics.areEqual(this.media, file.media)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final AssetMedia getMedia() {
        return this.media;
    }

    @Override
    public int hashCode() {
        // Combines id, name and media with a multiplier of 31, null counting as 0, matching the
        // fields equals checks.
        String text = this.id;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        AssetMedia assetMedia = this.media;
        return result + (assetMedia != null ? assetMedia.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "File(id=" + this.id + ", name=" + this.name + ", media=" + this.media + ")";
    }

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("media")
    private AssetMedia media;
}
