/*
 * Stores a list of Children as a JSON array string and reads it back one element at a time.
 * org.json handles the array and the shared, lazily fetched Gson handles each item. JSON errors
 * are rethrown unchecked through sneakyThrow.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.parser.dwo.coaching.Children;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CoachingChildrenListConverter {
    private final kotlin.Lazy gson$delegate = kotlin.LazyKt.lazy(ChildrenListGsonProvider.INSTANCE);

    public final com.google.gson.Gson getGson() {
        return (com.google.gson.Gson) this.gson$delegate.getValue();
    }

    public final List<Children> toChildrenList(String json) {
        try {
            ArrayList arrayList = new ArrayList();
            // A null string gives an empty list; text that is not a JSON array, or an entry that
            // is not an object, throws JSONException.
            if (json != null) {
                JSONArray array = new JSONArray(json);
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    arrayList.add(getGson().fromJson(array.getJSONObject(i).toString(), Children.class));
                }
            }
            return arrayList;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final String fromChildrenList(List<Children> list) {
        try {
            JSONArray array = new JSONArray();
            // A null list is written as "[]".
            if (list != null) {
                for (Children children : list) {
                    // Gson encodes each item and JSONObject re-parses it, so the array holds
                    // nested objects rather than quoted strings.
                    array.put(new JSONObject(getGson().toJson(children, Children.class)));
                }
            }
            String json = array.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "jsonArray.toString()");
            return json;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
