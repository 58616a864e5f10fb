/*
 * Writes a List of UserChildren into a JSON array string for a Room column; only this writing
 * direction is defined here. Gson, fetched from GsonProvider on first use, turns each element into
 * text. That text is parsed into a JSONObject and appended to the array. JSON errors pass
 * unchanged through rethrow.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.caltavik.android.parser.dwo.coaching.UserChildren;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserChildrenListConverter {

    private final Lazy gson = LazyKt.lazy(GsonInitializer.INSTANCE);

    public final Gson getGson() {
        return (Gson) gson.getValue();
    }

    @TypeConverter
    public final String fromUserChildrenList(List<UserChildren> value) {
        try {
            JSONArray jsonArray = new JSONArray();
            // A null list is written as [], the same text an empty list gives.
            if (value != null) {
                for (UserChildren it : value) {
                    // Parsing Gson's output into a JSONObject makes the array hold nested objects
                    // and not escaped strings.
                    jsonArray.put(new JSONObject(getGson().toJson(it,UserChildren.class)));
                }
            }

            String string = jsonArray.toString();
            Intrinsics.checkNotNullExpressionValue(string, "jsonArray.toString()");
            return string;
        } catch (Throwable throwable) {
            // rethrow always throws; the throw keyword only ends the branch for the compiler.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a JSONException leaves without a
        // throws clause.
        throw (T) thrown;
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
