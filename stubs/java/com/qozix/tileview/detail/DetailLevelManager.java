// Stand-in for TileView's DetailLevelManager (com.qozix:tileview, not served): the detail levels
// of a TileView. Written from the app's call resetDetailLevels() and TileView's own needs.
package com.qozix.tileview.detail;

import java.util.ArrayList;
import java.util.List;

public class DetailLevelManager {
    private final List<DetailLevel> detailLevels = new ArrayList<>();

    public void addDetailLevel(float scale, Object data, int tileWidth, int tileHeight) {
        detailLevels.add(new DetailLevel(scale, data, tileWidth, tileHeight));
    }

    /** Removes every detail level, so that no tiles are shown until new ones are added. */
    public void resetDetailLevels() {
        detailLevels.clear();
    }

    /**
     * The level drawn at the given scale: the one with the smallest scale at or above it, or
     * the largest one when the scale is above them all; null when there are none.
     */
    public DetailLevel getDetailLevelForScale(float scale) {
        DetailLevel best = null;
        DetailLevel largest = null;
        for (DetailLevel level : detailLevels) {
            if (level.getScale() >= scale && (best == null || level.getScale() < best.getScale())) {
                best = level;
            }
            if (largest == null || level.getScale() > largest.getScale()) {
                largest = level;
            }
        }
        return best != null ? best : largest;
    }
}
