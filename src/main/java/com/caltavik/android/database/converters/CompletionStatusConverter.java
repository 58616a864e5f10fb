/*
 * Reads a CompletionStatus from a string through CompletionStatus.Companion.from, and falls back
 * to NONE when the input is null or from yields null.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.enums.CompletionStatus;

public final class CompletionStatusConverter {
    public final CompletionStatus fromJson(String str) {
        CompletionStatus from;
        return (str == null || (from = CompletionStatus.Companion.from(str)) == null) ? CompletionStatus.NONE : from;
    }
}
