/*
 * Describes one filter as three required strings, a key, a value and a type, with value equality
 * over all three; LeaderboardContentRequest carries a list of these.
 */
package com.caltavik.android.beans.request.hof;

import kotlin.jvm.internal.Intrinsics;

public final class FilterRequestData {
    private final String key;
    private final String type;
    private final String value;

    /**
     * Takes key, value, type in that order, not the declared field order key, type, value; all
     * three are Strings, so a swapped argument is not caught by the compiler.
     */
    public FilterRequestData(String key, String value, String type) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(type, "type");
        this.key = key;
        this.value = value;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FilterRequestData) {
                FilterRequestData filterRequestData = (FilterRequestData) other;
                if (!Intrinsics.areEqual(this.key, filterRequestData.key) || !Intrinsics.areEqual(this.value, filterRequestData.value) || !Intrinsics.areEqual(this.type, filterRequestData.type)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (key*31 + value)*31 + type; key "a", value "b", type "c" gives 3007, 3105,
        // 96255, then 96354.
        String key = this.key;
        int typeHash = 0;
        int afterKey = (key != null ? key.hashCode() : 0) * 31;
        String value = this.value;
        int afterValue = (afterKey + (value != null ? value.hashCode() : 0)) * 31;
        String type = this.type;
        if (type != null) {
            typeHash = type.hashCode();
        }
        return afterValue + typeHash;
    }

    @Override
    public String toString() {
        return "FilterRequestData(key=" + this.key + ", value=" + this.value + ", type=" + this.type + ")";
    }
}
