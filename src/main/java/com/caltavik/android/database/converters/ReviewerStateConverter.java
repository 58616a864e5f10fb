/*
 * Reads a ReviewerState from a stored JSON object. Gson parses the text into a State, and the
 * string from its getCurrent is looked up as a ReviewerState constant name. Only this reading
 * direction is defined.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.caltavik.android.parser.dwo.coaching.State;
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class ReviewerStateConverter {

    private final Lazy gson = LazyKt.lazy(GsonInitializer.INSTANCE);

    public final Gson getGson() {
        return (Gson) gson.getValue();
    }

    @TypeConverter
    @Nullable
    public final ReviewerState toReviewerState(@Nullable String value) {
        // Only a null column returns null. Other input must parse all the way through or the
        // method throws.
        if (value == null)
            return null;
        // Throws if Gson yields null for empty text or the JSON literal null, because getCurrent
        // is then called on null. valueOf also throws IllegalArgumentException for a name that
        // matches no constant.
        return (ReviewerState.valueOf(((State)getGson().fromJson(value, State.class)).getCurrent()));
    }

    /**
     * Supplies the shared Gson for the Lazy field on its first read.
     */
    static final class GsonInitializer extends Lambda<Gson> implements Function0<Gson> {
        public static final GsonInitializer INSTANCE = new GsonInitializer();

        GsonInitializer() {
            super(0);
        }

        @Override
        public final Gson invoke() {
            return com.caltavik.android.json.GsonProvider.Companion.getInstance().getGson();
        }
    }
}
