/*
 * Holds a map stop's index, Coordinate offset and direction as read-only values. The class does
 * not override equals or hashCode, so instances compare by identity.
 */
package com.caltavik.android.database.entities.content.course;

public final class MapStop {

    private final int dir;

    private final int idx;

    private final Coordinate offset;

    /**
     * The arguments come in the order idx, offset, dir, which differs from the field order.
     */
    public MapStop(int idx, Coordinate offset, int dir) {
        this.idx = idx;
        this.offset = offset;
        this.dir = dir;
    }

    public final int getDir() {
        return this.dir;
    }

    public final int getIdx() {
        return this.idx;
    }

    public final Coordinate getOffset() {
        return this.offset;
    }

    /**
     * Gives index 0, direction 0 and no offset.
     */
    public MapStop() {
        this(0, null, 0);
    }
}
