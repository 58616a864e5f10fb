/*
 * Immutable value for one chart slice: a number, a color that PieChartView resolves as a resource
 * id, and a description that the chart view does not read. Equality, hashing and toString all
 * cover the three fields.
 */
package com.caltavik.android.widgets.piechart;

import kotlin.jvm.internal.Intrinsics;

public final class PieData {
    private final float value;
    private final int color;
    private final String description;

    public PieData(float value, int color, String description) {
        this.value = value;
        this.color = color;
        this.description = description;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getDescription() {
        return this.description;
    }

    public final float getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PieData) {
                PieData pieData = (PieData) obj;
                // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, in line
                // with floatToIntBits in hashCode; description may be null on either side.
                if (Float.compare(this.value, pieData.value) == 0 && this.color == pieData.color && Intrinsics.areEqual(this.description, pieData.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int floatToIntBits = ((Float.floatToIntBits(this.value) * 31) + this.color) * 31;
        String str = this.description;
        return floatToIntBits + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PieData(value=" + this.value + ", color=" + this.color + ", description=" + this.description + ")";
    }
}
