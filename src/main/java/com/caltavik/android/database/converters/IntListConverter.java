/*
 * Turns a list of integers into a JSON array string and back with org.json. Null or empty input
 * reads as an empty list, and a null list writes as "[]".
 */
package com.caltavik.android.database.converters;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import kotlin.jvm.internal.Intrinsics;

public final class IntListConverter {

    public final List<Integer> fromJson(String str) {
        try {
            ArrayList<Integer> list = new ArrayList();
            // A null string and "" both skip parsing and give an empty list, so new JSONArray
            // never sees empty text.
            if (str != null && str.length() != 0) {
                JSONArray jsonArray = new JSONArray(str);
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    // For example, "[3,5]" gives [3, 5]. An element that getInt cannot turn into
                    // an int throws JSONException, which is rethrown as is.
                    list.add(Integer.valueOf(jsonArray.getInt(i)));
                }
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String toJson(List<Integer> list) {
        JSONArray jsonArray = new JSONArray();
        if (list != null) {
            for (Integer intValue : list) {
                // Unboxing a null element throws NullPointerException. For example, the list [3,
                // 5] is written as "[3,5]".
                jsonArray.put(intValue.intValue());
            }
        }
        String jsonString = jsonArray.toString();
        Intrinsics.checkNotNullExpressionValue(jsonString, "jsonArray.toString()");
        return jsonString;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable leaves as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
