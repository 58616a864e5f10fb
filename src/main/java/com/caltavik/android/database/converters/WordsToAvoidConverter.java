/*
 * Stores a WordsToAvoid object as Gson JSON text in a Room column and parses it back. Gson is
 * fetched from GsonProvider on first use, and both directions share that one instance.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.caltavik.android.database.entities.coaching.activities.WordsToAvoid;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WordsToAvoidConverter {

    private final Lazy gson = LazyKt.lazy(GsonInitializer.INSTANCE);

    public final Gson getGson() {
        return (Gson) gson.getValue();
    }

    @Nullable
    @TypeConverter
    public final WordsToAvoid toWordsToAvoid(@Nullable String value) {
        // Gson returns null for null input, empty or whitespace text, or the JSON literal null, so
        // each of these yields null.
        WordsToAvoid wordsToAvoid = (WordsToAvoid) getGson().fromJson(value, WordsToAvoid.class);
        return wordsToAvoid;
    }

    @NotNull
    @TypeConverter
    public final String fromWordsToAvoid(@Nullable WordsToAvoid value) {
        // Serializes by the declared WordsToAvoid type. A null value becomes the text null and not
        // SQL NULL, which keeps the NotNull return.
        String json = getGson().toJson(value, WordsToAvoid.class);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value, WordsToAvoid::class.java)");
        return json;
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
