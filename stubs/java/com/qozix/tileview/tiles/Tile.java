// Stand-in for TileView's Tile (com.qozix:tileview, not served): one cell of a detail level's
// grid. Written from the app's call getData(), which gives the detail level's data.
package com.qozix.tileview.tiles;

import android.graphics.Bitmap;

import com.qozix.tileview.detail.DetailLevel;

public class Tile {
    private final int column;
    private final int row;
    private final DetailLevel detailLevel;
    private volatile Bitmap bitmap;

    public Tile(int column, int row, DetailLevel detailLevel) {
        this.column = column;
        this.row = row;
        this.detailLevel = detailLevel;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }

    public DetailLevel getDetailLevel() {
        return detailLevel;
    }

    /** The data given with the tile's detail level, such as an image url. */
    public Object getData() {
        return detailLevel.getData();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
