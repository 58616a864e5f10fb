/*
 * Returns the value stored under the map's first key in iteration order; an empty map throws.
 */
package app.pelmevio;

import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class MapValuesKt {
    public static final <T> T getFirstValue(Map<String, ? extends T> map) {
        return map.get(CollectionsKt.first(map.keySet()));
    }
}
