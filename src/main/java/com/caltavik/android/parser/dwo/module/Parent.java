/*
 * Holds a series string and a long display order, read through getters and compared by value on
 * both fields.
 */
package com.caltavik.android.parser.dwo.module;

import kotlin.jvm.internal.Intrinsics;

public final class Parent {
    private String series;
    private long displayOrder;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Parent)) {
            return false;
        }
        Parent parent = (Parent) obj;
        return Intrinsics.areEqual(this.series, parent.series) && this.displayOrder == parent.displayOrder;
    }

    public final long getDisplayOrder() {
        return this.displayOrder;
    }

    public final String getSeries() {
        return this.series;
    }

    @Override
    public int hashCode() {
        String series = this.series;
        // Long.hashCode folds the upper and lower 32 bits by XOR. With a null series and
        // displayOrder 1 the result is 1.
        return ((series == null ? 0 : series.hashCode()) * 31) + Long.hashCode(this.displayOrder);
    }

    @Override
    public String toString() {
        return "Parent(series=" + this.series + ", displayOrder=" + this.displayOrder + ')';
    }
}
