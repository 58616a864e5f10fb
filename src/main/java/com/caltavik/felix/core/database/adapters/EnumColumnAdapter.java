/*
 * Converts enum constants to their name strings for SQLDelight columns and back, using the
 * constant array given at construction as the only set it can decode.
 */
package com.caltavik.felix.core.database.adapters;

import java.util.NoSuchElementException;

import com.squareup.sqldelight.ColumnAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class EnumColumnAdapter<T extends Enum<T>> implements ColumnAdapter<T, String> {
    private final T[] enumValues;

    public EnumColumnAdapter(T[] enumValues) {
        Intrinsics.checkNotNullParameter(enumValues, "enumValues");
        this.enumValues = enumValues;
    }

    /**
     * Scans enumValues in order for the first constant whose name equals the text exactly, case
     * included. With values {RED, BLUE}, "BLUE" gives BLUE, while "blue" or an empty array throws
     * NoSuchElementException.
     */
    @Override
    public T decode(String databaseValue) {
        T t;
        Intrinsics.checkNotNullParameter(databaseValue, "databaseValue");
        T[] values = this.enumValues;
        int length = values.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
            t = values[index];
            if (Intrinsics.areEqual(((Enum) t).name(), databaseValue)) {
                break;
            }
            index++;
        }
        return t;
    }

    @Override
    public String encode(T value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.name();
    }
}
