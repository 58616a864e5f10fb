/*
 * Turns a list of Transcription into a JSON array string and back. org.json handles the array, and
 * Gson handles each element. A null string reads as an empty list, and a null list writes as "[]".
 * Any failure while parsing or writing is rethrown unchanged through sneakyThrow.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.entities.content.Transcription;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class TranscriptionListConverter {
    /**
     * This field is created by TranscriptionListGsonInitializer on the first getGson() call, so
     * the per-element calls below share the same cached instance.
     */
    private final Lazy gson$delegate = LazyKt.lazy(TranscriptionListGsonInitializer.INSTANCE);

    public final Gson getGson() {
        return (Gson) this.gson$delegate.getValue();
    }

    public final List<Transcription> fromJson(String str) {
        try {
            ArrayList arrayList = new ArrayList();
            // Only null is skipped here. An empty string reaches new JSONArray, which throws
            // JSONException.
            if (str != null) {
                JSONArray jsonArray = new JSONArray(str);
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    // Each element must be a JSON object, otherwise getJSONObject throws. It is
                    // turned back into text for Gson to bind. For example, "[{…},{…}]" gives two
                    // Transcription items in the same order.
                    arrayList.add(getGson().fromJson(jsonArray.getJSONObject(i).toString(), Transcription.class));
                }
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String toJson(List<Transcription> list) {
        try {
            JSONArray jsonArray = new JSONArray();
            if (list != null) {
                Iterator<Transcription> it = list.iterator();
                while (it.hasNext()) {
                    // Gson's output is parsed into a JSONObject so that each item nests as an
                    // object and not as a quoted string. A null element becomes "null", which
                    // JSONObject rejects.
                    jsonArray.put(new JSONObject(getGson().toJson((Object) it.next(), Transcription.class)));
                }
            }
            String jsonString = jsonArray.toString();
            Intrinsics.checkNotNullExpressionValue(jsonString, "jsonArray.toString()");
            return jsonString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the caught throwable unchanged. The declared return is never
        // reached.
        throw (T) thrown;
    }
}
