/*
 * Room converter pair storing a list of BadgeObj as a JSON array. Each element is converted
 * separately, with Gson for the object and org.json for the array around it. Gson is created
 * lazily from the shared provider. Checked JSON exceptions pass unchanged through rethrow, so the
 * original exception reaches callers without a throws clause.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.caltavik.android.badge.model.BadgeObj;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ModelListConverter {

    private final Lazy<Gson> gson = LazyKt.lazy(ModelListGsonHolder.INSTANCE);

    public final Gson getGson() {
        return this.gson.getValue();
    }

    @TypeConverter
    public final List<BadgeObj> fromDatabase(String json) {
        try {
            List<BadgeObj> badgeList = new ArrayList<>();
            // A null column yields an empty list. Any non-null text must be a JSON array of
            // objects, or the JSONException is rethrown.
            if (json != null) {
                JSONArray jsonArray = new JSONArray(json);
                int i = 0;
                int len = jsonArray.length();
                for (int index = i; index < len; index++) {
                    // Each element is turned back into a string and parsed by Gson. For example, a
                    // two-object array yields a two-item list in the same order.
                    String object = jsonArray.getJSONObject(index).toString();
                    BadgeObj badgeObj = (BadgeObj) getGson().fromJson(object, BadgeObj.class);
                    badgeList.add(badgeObj);
                }
            }
            return badgeList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @TypeConverter
    public final String toDatabase(List<BadgeObj> values) {
        try {
            JSONArray jsonArray = new JSONArray();
            if (values != null) {
                Iterator<BadgeObj> iterator = values.iterator();
                while (iterator.hasNext()) {
                    BadgeObj badge = (BadgeObj) iterator.next();
                    // The Gson output is wrapped in a JSONObject, so it is nested in the array as
                    // an object and not as a quoted string.
                    jsonArray.put(new JSONObject(getGson().toJson(badge, BadgeObj.class)));
                }
            }
            // A null list and an empty list both produce "[]".
            String json = jsonArray.toString();
            return json;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat any Throwable as unchecked. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
