/*
 * Wraps a single MapImage, which may be null, and takes its equality and hash from it. Two empty
 * backgrounds are equal and both hash to 0.
 */
package com.caltavik.android.database.entities.content.course;

import kotlin.jvm.internal.Intrinsics;

public final class MapBackground {
    private final MapImage obj;

    /**
     * Stores the image as given, with no null check.
     */
    public MapBackground(MapImage mapImage) {
        this.obj = mapImage;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MapBackground) {
                MapBackground mapBackground = (MapBackground) other;
                if (Intrinsics.areEqual(this.obj, mapBackground.obj)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final MapImage getObj() {
        return this.obj;
    }

    @Override
    public int hashCode() {
        MapImage mapImage = this.obj;
        // A null image contributes 0; otherwise the hash is exactly the image's own hash.
        if (mapImage != null) {
            return mapImage.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("MapBackground(obj=").append(this.obj).append(")").toString();
    }

    /**
     * Builds an empty background, the same as passing null.
     */
    public MapBackground() {
        this(null);
    }
}
