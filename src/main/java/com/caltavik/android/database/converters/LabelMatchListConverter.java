/*
 * Turns a list of LabelMatch into a JSON array string and back. org.json handles the array, and
 * Gson handles each element. A null string reads as an empty list, and a null list writes as "[]".
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.entities.content.LabelMatch;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class LabelMatchListConverter {
    /**
     * This is a default-configured Gson made for each converter instance, not the one from
     * GsonProvider that the other converters use.
     */
    private final Gson gson = new Gson();

    public final List<LabelMatch> fromJson(String str) {
        try {
            ArrayList arrayList = new ArrayList();
            // Only null is skipped here. An empty string reaches new JSONArray, which throws
            // JSONException.
            if (str != null) {
                JSONArray jsonArray = new JSONArray(str);
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    // Each element must be a JSON object, otherwise getJSONObject throws. The
                    // object is turned back into text so Gson can bind it to a LabelMatch. For
                    // example, "[{…},{…}]" gives two items in the same order.
                    arrayList.add(this.gson.fromJson(jsonArray.getJSONObject(i).toString(), LabelMatch.class));
                }
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String toJson(List<LabelMatch> list) {
        try {
            JSONArray jsonArray = new JSONArray();
            if (list != null) {
                for (LabelMatch labelMatch : list) {
                    // Gson's output is parsed into a JSONObject so that it nests as an object and
                    // not as a quoted string. A null element becomes "null", which JSONObject
                    // cannot parse.
                    jsonArray.put(new JSONObject(this.gson.toJson((Object) labelMatch, LabelMatch.class)));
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
        // The erased cast rethrows the caught throwable unchanged. The declared RuntimeException
        // return type is never produced.
        throw (T) thrown;
    }
}
