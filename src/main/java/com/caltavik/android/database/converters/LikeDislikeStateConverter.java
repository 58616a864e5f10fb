/*
 * Maps LikeDislikeState to and from its enum name, treating a missing value as NEUTRAL in both
 * directions.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.database.enums.LikeDislikeState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LikeDislikeStateConverter {

    @TypeConverter
    @NotNull
    public final LikeDislikeState toLikeDislikeState(@Nullable String state) {
        LikeDislikeState likeDislikeState = null;
        if (state != null) {
            // valueOf never returns null. Text that matches no constant throws
            // IllegalArgumentException and never reaches the NEUTRAL fallback below.
            likeDislikeState = LikeDislikeState.valueOf(state);
        }
        return likeDislikeState == null ? LikeDislikeState.NEUTRAL : likeDislikeState;
    }

    @TypeConverter
    @NotNull
    public final String fromLikeDislikeState(@Nullable LikeDislikeState state) {
        // Null is stored as NEUTRAL's name, so the column never holds null.
        return state == null ? LikeDislikeState.NEUTRAL.name() : state.name();
    }
}
