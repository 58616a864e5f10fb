// Stand-in for TileView's DetailLevel (com.qozix:tileview, not served): the tiles made for one
// scale, with their size and the data that the bitmap provider reads.
package com.qozix.tileview.detail;

public class DetailLevel {
    private final float scale;
    private final Object data;
    private final int tileWidth;
    private final int tileHeight;

    public DetailLevel(float scale, Object data, int tileWidth, int tileHeight) {
        this.scale = scale;
        this.data = data;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    public float getScale() {
        return scale;
    }

    public Object getData() {
        return data;
    }

    public int getTileWidth() {
        return tileWidth;
    }

    public int getTileHeight() {
        return tileHeight;
    }
}
