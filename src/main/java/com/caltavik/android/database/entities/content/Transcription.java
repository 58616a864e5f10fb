/*
 * Holds a path string and a type string compared by value. The no-argument constructor leaves both
 * null, and the class itself offers only getters, so two fresh instances are equal.
 */
package com.caltavik.android.database.entities.content;

import kotlin.jvm.internal.Intrinsics;

public final class Transcription {
    private String path;

    private String type;

    public Transcription() {
    }

    @Override
    public boolean equals(Object other) {
        // Both fields must match null-safely through Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof Transcription) {
                Transcription transcription = (Transcription) other;
                if (Intrinsics.areEqual(this.path, transcription.path) && Intrinsics.areEqual(this.type, transcription.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        String path = this.path;
        int pathHash = path != null ? path.hashCode() : 0;
        String type = this.type;
        int typeHash = type != null ? type.hashCode() : 0;
        // For example, a null path and a type of "x" give 0 * 31 + "x".hashCode().
        return pathHash * 31 + typeHash;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Transcription(path=").append(this.path).append(", type=").append(this.type).append(")").toString();
    }
}
