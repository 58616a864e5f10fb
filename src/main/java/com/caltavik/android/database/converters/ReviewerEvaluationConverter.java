/*
 * Stores a ReviewerEvaluationVo as Gson JSON text in a Room column and parses it back. Gson is
 * fetched from GsonProvider on first use. Both directions use the same shared Gson, so its
 * settings match on write and read.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.caltavik.android.parser.dwo.coaching.session.ReviewerEvaluationVo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReviewerEvaluationConverter {

    private final Lazy gson = LazyKt.lazy(GsonInitializer.INSTANCE);

    public final Gson getGson() {
        return (Gson) gson.getValue();
    }

    @TypeConverter
    @Nullable
    public final ReviewerEvaluationVo toReviewerEvaluationVo(String value) {
        // Gson returns null for null input, empty or whitespace text, or the JSON literal null, so
        // each of these yields null.
        Object o = getGson().fromJson(value,ReviewerEvaluationVo.class);
        return (ReviewerEvaluationVo)o;
    }

    @TypeConverter
    public final String fromReviewerEvaluationVo(@Nullable ReviewerEvaluationVo value) {
        // Passing the class makes Gson serialize by the declared type. A null value is written as
        // the text null and not as SQL NULL.
        String json = getGson().toJson(value, ReviewerEvaluationVo.class);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value, Revie\u2026EvaluationVo::class.java)");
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
