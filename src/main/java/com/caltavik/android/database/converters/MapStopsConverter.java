/*
 * Turns a list of MapStop into a JSON string and back with the shared Gson held lazily per
 * instance, using MapStopsTypeToken to keep the element type.
 */
package com.caltavik.android.database.converters;

import android.text.TextUtils;

import com.caltavik.android.database.entities.content.course.MapStop;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class MapStopsConverter {
    private final kotlin.Lazy gson$delegate = kotlin.LazyKt.lazy(MapStopsGsonProvider.INSTANCE);

    public final com.google.gson.Gson getGson() {
        return (com.google.gson.Gson) this.gson$delegate.getValue();
    }

    public final List<MapStop> toMapStopList(String value) {
        // An empty or null string reads as a new empty list, so a null list, stored as "" below,
        // round-trips to an empty list.
        if (TextUtils.isEmpty(value)) {
            return new ArrayList();
        }
        Type type = new MapStopsTypeToken().getType();
        com.google.gson.Gson gson = getGson();
        Object parsed = gson.fromJson(value, type);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson<List<MapStop>>(value, type)");
        return (List) parsed;
    }

    public final String fromMapStopList(List<MapStop> list) {
        String map = list == null ? "" : getGson().toJson(list);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(map, "gson.toJson(map)");
        return map;
    }
}
