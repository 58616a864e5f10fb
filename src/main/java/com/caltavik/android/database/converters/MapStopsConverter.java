package com.caltavik.android.database.converters;

import android.text.TextUtils;

import com.caltavik.android.database.entities.content.course.MapStop;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class MapStopsConverter {
    private final s.g gson$delegate = s.i_2.b(MapStopsGsonProvider.INSTANCE);

    public final m.e.c.f getGson() {
        return (m.e.c.f) this.gson$delegate.getValue();
    }

    /**
     * Null or empty text yields a fresh empty list instead of being parsed.
     */
    public final List<MapStop> toMapStopList(String value) {
        if (TextUtils.isEmpty(value)) {
            return new ArrayList();
        }
        Type type = new MapStopsTypeToken().e();
        m.e.c.f gson = getGson();
        Object parsed = gson.l(value, type);
        s.g0.d.t_2.f(parsed, "gson.fromJson<List<MapStop>>(value, type)");
        return (List) parsed;
    }

    public final String fromMapStopList(List<MapStop> list) {
        // Null is stored as "", which toMapStopList reads back as an empty list, not null.
        String map = list == null ? "" : getGson().t(list);
        s.g0.d.t_2.f(map, "gson.toJson(map)");
        return map;
    }
}
