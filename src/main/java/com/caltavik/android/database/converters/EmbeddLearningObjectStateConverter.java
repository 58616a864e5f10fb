/*
 * Stores EmbeddLearningObjectState by constant name and reads it back through Companion.from, with
 * STARTED as the fallback in both directions.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.enums.EmbeddLearningObjectState;

public final class EmbeddLearningObjectStateConverter {
    public final EmbeddLearningObjectState toEmbeddLearningObjectState(String value) {
        EmbeddLearningObjectState from;
        // A null string, or one that from maps to null, reads as STARTED; a null state is written
        // as "STARTED".
        return (value == null || (from = EmbeddLearningObjectState.Companion.from(value)) == null) ? EmbeddLearningObjectState.STARTED : from;
    }

    public final String fromEmbeddLearningObjectState(EmbeddLearningObjectState value) {
        String name;
        return (value == null || (name = value.name()) == null) ? EmbeddLearningObjectState.STARTED.name() : name;
    }
}
