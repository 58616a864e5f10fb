/*
 * Turns a string map into multi-line log text, one "key - value" line per entry in the map's
 * iteration order, for the Timber messages that PageTracker writes.
 */
package com.caltavik.android.core.pagetracking;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import kotlin.collections.CollectionsKt;

/**
 * Extension to log the values and formats them nicely in separate line
 */

public final class ValueFormatter {

    public static final String formatValues(Map<String, String> values) {
        String values2;
        values2 = joinValues(values);
        return values2;
    }

    private static final String joinValues(Map<String, String> map) {
        Collection<String> collection = new ArrayList<String>(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Entry next = (Entry) it.next();
            collection.add(next.getKey() + " - " + ((String) next.getValue()));
        }
        // A limit of -1 means no truncation, so the "..." is never used; an empty map yields "",
        // and {a=1, b=2} yields "a - 1\nb - 2".
        return CollectionsKt.joinToString(collection, "\n", "", "", -1, "...", null);
    }
}
