/*
 * Describes one map: an id, a background, an ordered list of path coordinates, a list of stops, an
 * int map type and a stop style. The constructor stores the two lists as passed, so later changes
 * the caller makes to them show through getPath and getStops. Those changes also shift equals and
 * hashCode, which compare lists element by element in order. The no-argument constructor gives an
 * empty id, a null background and style, mapType 0 and two new empty ArrayLists.
 */
package com.caltavik.android.database.entities.content.course;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MapConfig {
    private final String id;

    private final MapBackground background;

    private final List<Coordinate> path;

    private final List<MapStop> stops;

    private final int mapType;

    private final StopCSS stopCSS;

    /**
     * Only id is null-checked. The background, both lists and stopCSS may be null.
     */
    public MapConfig(String id, MapBackground mapBackground, List<Coordinate> path, List<MapStop> stops, int mapType, StopCSS stopCSS) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.background = mapBackground;
        this.path = path;
        this.stops = stops;
        this.mapType = mapType;
        this.stopCSS = stopCSS;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MapConfig) {
                MapConfig mapConfig = (MapConfig) other;
                // List comparison through Intrinsics.areEqual uses List.equals, so the same stops
                // in a different order make two configs unequal.
                if (Intrinsics.areEqual(this.id, mapConfig.id) && Intrinsics.areEqual(this.background, mapConfig.background) && Intrinsics.areEqual(this.path, mapConfig.path) && Intrinsics.areEqual(this.stops, mapConfig.stops) && this.mapType == mapConfig.mapType && Intrinsics.areEqual(this.stopCSS, mapConfig.stopCSS)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final MapBackground getBackground() {
        return this.background;
    }

    public final String getId() {
        return this.id;
    }

    public final int getMapType() {
        return this.mapType;
    }

    public final List<Coordinate> getPath() {
        return this.path;
    }

    public final StopCSS getStopCSS() {
        return this.stopCSS;
    }

    public final List<MapStop> getStops() {
        return this.stops;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Folds id, background, path, stops, mapType and stopCSS in that order with factor 31. A
        // null reference adds 0, and the int overflow wraps.
        int result = (id != null ? id.hashCode() : 0) * 31;
        MapBackground mapBackground = this.background;
        result = (result + (mapBackground != null ? mapBackground.hashCode() : 0)) * 31;
        List<Coordinate> path = this.path;
        result = (result + (path != null ? path.hashCode() : 0)) * 31;
        List<MapStop> stops = this.stops;
        // List.hashCode combines element hashes in order, so reordering the stops changes the
        // result.
        result = ((result + (stops != null ? stops.hashCode() : 0)) * 31 + this.mapType) * 31;
        StopCSS stopCSS = this.stopCSS;
        return result + (stopCSS != null ? stopCSS.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("MapConfig(id=")
                .append(this.id)
                .append(", background=")
                .append(this.background)
                .append(", path=")
                .append(this.path)
                .append(", stops=")
                .append(this.stops)
                .append(", mapType=")
                .append(this.mapType)
                .append(", stopCSS=")
                .append(this.stopCSS)
                .append(")")
                .toString();
    }

    public MapConfig() {
        // The empty string passes the id null check, and new lists let callers add to the path and
        // stops.
        this("", null, new ArrayList<>(), new ArrayList<>(), 0, null);
    }
}
