/*
 * Lists the sort orders for a series and looks one up by its ordinal position, defaulting to A_Z.
 */
package com.caltavik.android.database.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SeriesSortType {
    A_Z,
    TOP_RATED;

    public static final Companion Companion = new Companion(null);

    // Static form of the Companion lookup, for Kotlin callers that write SeriesSortType.of(...).
    public static SeriesSortType of(int ordinal) {
        return Companion.of(ordinal);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Scans values() for the constant whose ordinal() equals the argument, so 0 gives A_Z and
         * 1 gives TOP_RATED; any other number, negatives included, falls back to A_Z. Reordering
         * the constants changes what stored ordinals mean.
         */
        public final SeriesSortType of(int ordinal) {
            SeriesSortType seriesSortType;
            SeriesSortType[] values = SeriesSortType.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    seriesSortType = null;
                    break;
                }
                seriesSortType = values[index];
                if (seriesSortType.ordinal() == ordinal) {
                    break;
                }
                index++;
            }
            return seriesSortType == null ? SeriesSortType.A_Z : seriesSortType;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
