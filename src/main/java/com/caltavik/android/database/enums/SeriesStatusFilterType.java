/*
 * Lists the status filters for a series, each with an id, and resolves one from an ordinal, with
 * NONE as the fallback.
 */
package com.caltavik.android.database.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SeriesStatusFilterType {
    NOT_STARTED(1),
    IN_PROGRESS(2),
    COMPLETED(3),
    NONE(-1);

    public static final Companion Companion = new Companion(null);

    // Static form of the Companion lookup, for Kotlin callers that write SeriesStatusFilterType.of(...).
    public static SeriesStatusFilterType of(int ordinal) {
        return Companion.of(ordinal);
    }
    /**
     * Differs from the ordinal: NOT_STARTED has id 1 but ordinal 0, and of(...) matches on the
     * ordinal only.
     */
    private final int id;

    public static final class Companion {
        private Companion() {}

        /**
         * Matches by position, not by id: of(0) gives NOT_STARTED, of(2) gives COMPLETED and of(3)
         * gives NONE, while of(4) or of(-1) finds nothing and also returns NONE.
         */
        public final SeriesStatusFilterType of(int ordinal) {
            SeriesStatusFilterType seriesStatusFilterType;
            SeriesStatusFilterType[] values = SeriesStatusFilterType.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    seriesStatusFilterType = null;
                    break;
                }
                seriesStatusFilterType = values[index];
                if (seriesStatusFilterType.ordinal() == ordinal) {
                    break;
                }
                index++;
            }
            return seriesStatusFilterType == null ? SeriesStatusFilterType.NONE : seriesStatusFilterType;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    SeriesStatusFilterType(int id) {
        this.id = id;
    }
}
