/*
 * Immutable pair of a name and a numeric id, with equality on both.
 */
package com.caltavik.android.vos.coaching;

import kotlin.jvm.internal.Intrinsics;

public final class RatingGuide {

    private final int id;
    private final String name;

    /**
     * Takes the name first; a null name is rejected and any int id is accepted.
     */
    public RatingGuide(String name, int id) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingGuide)) {
            return false;
        }
        RatingGuide ratingGuide = (RatingGuide) obj;
        if (!Intrinsics.areEqual(this.name, ratingGuide.name) || this.id != ratingGuide.id) {
            return false;
        }
        return true;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Name hash times 31 plus the id, so an id of 5 adds 5 to that product; int overflow
        // wraps.
        return (this.name.hashCode() * 31) + this.id;
    }

    @Override
    public String toString() {
        return "RatingGuide(name=" + this.name + ", id=" + this.id + ')';
    }
}
