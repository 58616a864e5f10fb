/*
 * Stores CompletionState by its enum name and reads it back through
 * CompletionState.Companion.from.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.enums.CompletionState;

public final class CompletionStateConverter {
    public final CompletionState fromJson(String str) {
        CompletionState from;
        // When the string is null, or when from yields null for it, the result is NONE, so reading
        // never returns null. A null state written by toJson therefore reads back as NONE.
        return (str == null || (from = CompletionState.Companion.from(str)) == null) ? CompletionState.NONE : from;
    }

    public final String toJson(CompletionState completionState) {
        if (completionState != null) {
            return completionState.name();
        }
        return null;
    }
}
