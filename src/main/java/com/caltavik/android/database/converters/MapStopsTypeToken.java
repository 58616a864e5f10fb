/*
 * Subclassing TypeToken keeps List<? extends MapStop> at runtime so Gson builds MapStop elements.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.entities.content.course.MapStop;

import java.util.List;

public final class MapStopsTypeToken extends com.google.gson.reflect.TypeToken<List<? extends MapStop>> {
    MapStopsTypeToken() {}
}
