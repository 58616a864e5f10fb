/*
 * Represents one media item with an int type, a string value and a title, which Gson maps to the
 * JSON keys type, object and title. The constructor rejects a null value or title, and equals and
 * hashCode cover all three fields.
 */
package com.caltavik.android.database.entities.media;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MediaObj {
    @SerializedName("title")
    private final String title;
    @SerializedName("type")
    private int type;
    /**
     * This field is read from and written to the JSON key object, not value, so renaming the field
     * leaves the wire format unchanged.
     */
    @SerializedName("object")
    private String value;

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Both string checks run before any field is assigned, so a null argument throws before the
     * object is set up.
     */
    public MediaObj(int type, String value, String title) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(title, "title");
        this.type = type;
        this.value = value;
        this.title = title;
    }

    @Override
    public String toString() {
        return "MediaObj(type=" + this.type + ", value=" + this.value + ", title=" + this.title + ")";
    }

    /**
     * Computes (type * 31 + valueHash) * 31 + titleHash, using 0 for a null string, over the same
     * three fields that equals checks.
     */
    @Override
    public int hashCode() {
        int valueHash;
        int typePart = this.type * 31;
        String value = this.value;
        int titleHash = 0;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        int valuePart = (typePart + valueHash) * 31;
        String title = this.title;
        if (title != null) {
            titleHash = title.hashCode();
        }
        return valuePart + titleHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaObj) {
                MediaObj mediaObj = (MediaObj) obj;
                if (this.type != mediaObj.type || !Intrinsics.areEqual(this.value, mediaObj.value) || !Intrinsics.areEqual(this.title, mediaObj.title)) {
                    return false;
                }
                return true;
            }
            return false;
        } else {
            return true;
        }
    }
}
