/*
 * Reads WrongAttemptPenaltyType through Companion.from, falling back to NONE when the string is
 * null or from returns null.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.enums.WrongAttemptPenaltyType;

public final class WrongAttemptPenaltyTypeConverter {
    public final WrongAttemptPenaltyType toWrongAttemptPenaltyType(String value) {
        WrongAttemptPenaltyType from;
        return (value == null || (from = WrongAttemptPenaltyType.Companion.from(value)) == null) ? WrongAttemptPenaltyType.NONE : from;
    }
}
