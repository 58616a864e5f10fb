/*
 * Holds a subtitle path and its language as a value object. With no constructor or setters, both
 * fields are set only by reflection, such as a JSON parser, and otherwise stay null.
 */
package com.caltavik.android.database.entities.content;

import kotlin.jvm.internal.Intrinsics;

public final class CustomSubtitle {
    private String path;
    private String language;

    public final String getLanguage() {
        return this.language;
    }

    public final String getPath() {
        return this.path;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CustomSubtitle) {
                CustomSubtitle customSubtitle = (CustomSubtitle) o;
                if (Intrinsics.areEqual(this.path, customSubtitle.path) && Intrinsics.areEqual(this.language, customSubtitle.language)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes 31 times the path's hash plus the language's hash, with null counting as 0. An
     * instance with both fields null hashes to 0, which agrees with equals comparing both fields.
     */
    @Override
    public int hashCode() {
        String path = this.path;
        int hash = 0;
        int hash1 = (path != null ? path.hashCode() : 0) * 31;
        String language = this.language;
        if (language != null) {
            hash = language.hashCode();
        }
        return hash1 + hash;
    }

    @Override
    public String toString() {
        return "CustomSubtitle(path=" + this.path + ", language=" + this.language + ")";
    }
}
