/*
 * Describes a review document by id, title and a numeric type, with the id sent in JSON under the
 * key "object". Both strings are checked against null on construction, and all three fields take
 * part in equality.
 */
package com.caltavik.android.vos.coaching.networkobjects;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewDocs {

    /**
     * Gson reads and writes this field under the JSON name "object" rather than "id".
     */
    @SerializedName("object")
    private final String id;

    private final String title;

    private final int type;




    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public ReviewDocs(String id, String title, int type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.type = type;
    }

    @Override
    public String toString() {
        return "ReviewDocs(id=" + this.id + ", title=" + this.title + ", type=" + this.type + ")";
    }

    /**
     * Combines id, title and type with multiply-by-31 steps. For id "a", title "b" and type 1 the
     * result is (97*31+98)*31+1 = 96256.
     */
    @Override
    public int hashCode() {
        String str = this.id;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        return ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + Integer.hashCode(this.type);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReviewDocs) {
                ReviewDocs reviewDocs = (ReviewDocs) obj;
                if (Intrinsics.areEqual(this.id, reviewDocs.id) && Intrinsics.areEqual(this.title, reviewDocs.title) && this.type == reviewDocs.type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
