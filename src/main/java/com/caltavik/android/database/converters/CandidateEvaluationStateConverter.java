/*
 * Room converter pair that stores a CandidateEvaluationState as its constant name and reads it
 * back, mapping null to NONE in both directions.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.database.entities.accreditation.CandidateEvaluationState;

public final class CandidateEvaluationStateConverter {
    @TypeConverter
    public final CandidateEvaluationState fromDatabase(String value) {
        // valueOf throws IllegalArgumentException for any non-null text that is not an exact
        // constant name.
        return value != null ? CandidateEvaluationState.valueOf(value) :
                CandidateEvaluationState.NONE;

    }

    @TypeConverter
    public final String toDatabase(CandidateEvaluationState value) {
        return value != null ? value.name() : CandidateEvaluationState.NONE.name();

    }
}
