/*
 * Maps RevealAnswerLevel to and from its enum name. Reads fall back to NONE, while writes keep
 * null as null.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.parser.dwo.module.base.RevealAnswerLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RevealAnswerLevelConverter {

    @TypeConverter
    @NotNull
    public final RevealAnswerLevel toRevealAnswerLevel(@Nullable String json) {
        RevealAnswerLevel revealAnswerLevel = null;
        if (json != null) {
            // Companion.from does the lookup. A null result from it, like a null column, becomes
            // NONE.
            revealAnswerLevel = RevealAnswerLevel.Companion.from(json);
        }
        return revealAnswerLevel == null ? RevealAnswerLevel.NONE : revealAnswerLevel;
    }

    @TypeConverter
    @Nullable
    public final String fromRevealAnswerLevel(@Nullable RevealAnswerLevel revealAnswerLevel) {
        // A null value is written as null, which toRevealAnswerLevel reads back as NONE and not as
        // null.
        return revealAnswerLevel == null ? null : revealAnswerLevel.name();
    }
}
