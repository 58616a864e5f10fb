/*
 * Maps LearningObjectState to and from its enum name, using NOT_STARTED whenever a value is
 * missing or cannot be resolved.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.database.enums.LearningObjectState;

public final class LearningObjectStateConverter {

    @TypeConverter
    public final LearningObjectState toLearningObjectState(String learningObjectState) {
        LearningObjectState from;
        // Null text falls back to NOT_STARTED, and so does text that Companion.from resolves to
        // null; only a non-null lookup result is returned.
        if (learningObjectState != null && (from = LearningObjectState.Companion.from(learningObjectState)) != null) {
            return from;
        }
        return LearningObjectState.NOT_STARTED;
    }

    @TypeConverter
    public final String fromLearningObjectState(LearningObjectState learningObjectState) {
        String name;
        if (learningObjectState != null) {
            name = learningObjectState.name();
            if (name != null) {
                return name;
            }
        }
        // A null state is stored as NOT_STARTED's name, so the column never holds null.
        return LearningObjectState.NOT_STARTED.name();
    }
}
