/*
 * Builds a list of RatingGuide from a map of number strings to text, with one guide for each
 * entry.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.vos.coaching.RatingGuide;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RatingGuideListConverter {
    public final List<RatingGuide> fromMap(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "value");
        ArrayList arrayList = new ArrayList(map.size());
        // The output follows the map's iteration order. The list is presized to the map's size.
        for (Map.Entry next : map.entrySet()) {
            // Each key is parsed as an int, and the value is passed first. For example, the entry
            // "3" → "Good" gives new RatingGuide("Good", 3). A key that is not numeric throws
            // NumberFormatException.
            arrayList.add(new RatingGuide((String) next.getValue(), Integer.parseInt((String) next.getKey())));
        }
        return arrayList;
    }
}
