/*
 * Room converter pair storing a list of strings as a JSON array, using org.json directly without
 * Gson. A checked JSONException from parsing is rethrown unchanged through rethrow.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class StringListConverter {

    @TypeConverter
    public final List<String> fromDatabase(String json) {
        try {
            List<String> stringList = new ArrayList<>();
            // Null or empty text yields an empty list. Any other text must parse as a JSON array,
            // or the JSONException propagates.
            if (json != null && json.length() != 0) {
                JSONArray jsonArray = new JSONArray(json);
                int i = 0;

                int len = jsonArray.length();
                for (int index = i; index < len; index++) {
                    // Elements keep their order; for example, ["a","b"] yields a list of a then b.
                    String tag = jsonArray.getString(index);
                    stringList.add(tag);
                }
            }
            return stringList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @TypeConverter
    public final String toDatabase(List<String> values) {
        JSONArray jsonArray = new JSONArray();

        if (values != null) {
            Iterator<String> iterator = values.iterator();

            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                jsonArray.put(item);
            }
        }

        // A null list writes "[]", which reads back as an empty list.
        String json = jsonArray.toString();
        return json;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause.
        throw (T) thrown;
    }
}
