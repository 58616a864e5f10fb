/*
 * Stores a List of CustomSubtitle as a JSON array string and rebuilds it, using org.json for the
 * array and Gson for each element. On writing, Gson turns each element into JSON text, which is
 * parsed into a JSONObject and appended to the array. On reading, each array entry is turned back
 * into text and handed to Gson. Gson is fetched from GsonProvider on first use. JSON errors pass
 * unchanged through rethrow and are not wrapped.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.caltavik.android.database.entities.content.CustomSubtitle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

public final class CustomSubtitleListConverter {

    private final Lazy gson = LazyKt.lazy(GsonInitializer.INSTANCE);

    public final Gson getGson() {
        return (Gson) gson.getValue();
    }

    @TypeConverter
    @NotNull
    public final List<CustomSubtitle> toCustomSubtitleList(@Nullable String value) {
        try {
            // A null column yields an empty list, never null. An empty string is still parsed, and
            // JSONArray throws on it.
            List customSubList = new ArrayList();
            if (value != null) {
                JSONArray jsonArray = new JSONArray(value);
                int len = jsonArray.length();
                for (int i = 0; i < len; i++) {
                    // getJSONObject throws if an entry is not an object; for example, [1] fails at
                    // index 0.
                    customSubList.add(getGson().fromJson(jsonArray.getJSONObject(i).toString(), CustomSubtitle.class));
                }

            }
            return customSubList;
        } catch (Throwable throwable) {
            // rethrow always throws and never returns; the throw keyword here only tells the
            // compiler that this branch ends.
            throw rethrow(throwable);
        }
    }

    @TypeConverter
    public final String fromCustomSubtitleList(@Nullable List<CustomSubtitle> value) {
        try {
            // A null list is written as [], which toCustomSubtitleList reads back as an empty
            // list.
            JSONArray jsonArray = new JSONArray();
            if (value != null) {
                for (CustomSubtitle it : value) {
                    // Each element goes from Gson text to a JSONObject, so the array holds nested
                    // objects and not quoted strings.
                    jsonArray.put(new JSONObject(getGson().toJson(it,CustomSubtitle.class)));
                }
            }

            String string = jsonArray.toString();
            Intrinsics.checkNotNullExpressionValue(string, "jsonArray.toString()");
            return string;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so this unchecked cast lets a
        // JSONException leave a method that declares no throws clause.
        throw (T) thrown;
    }

    /**
     * Supplies the Gson for the Lazy field on its first read; one shared INSTANCE serves every
     * converter object.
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
