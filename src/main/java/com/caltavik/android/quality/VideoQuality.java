/*
 * Video resolutions, each carrying a quality index that starts at 0 to 5 in declaration order.
 * fromQualityIndex scans values() and returns the first constant whose current index matches.
 */
package com.caltavik.android.quality;

import java.util.NoSuchElementException;

public enum VideoQuality {
    Q_144(0),
    Q_240(1),
    Q_360(2),
    Q_480(3),
    Q_720(4),
    Q_1080(5);

    public static final Companion Companion = new Companion();
    private int qualityIndex;

    VideoQuality(int qualityIndex) {
        this.qualityIndex = qualityIndex;
    }

    public final int getQualityIndex() {
        return this.qualityIndex;
    }

    /**
     * The index lives on the shared enum constant, so changing it changes what every caller and
     * every fromQualityIndex lookup sees.
     */
    public final void setQualityIndex(int qualityIndex) {
        this.qualityIndex = qualityIndex;
    }

    public static final class Companion {
        private Companion() {
        }

        public final VideoQuality fromQualityIndex(int qualityIndex) {
            for (VideoQuality videoQuality : values()) {
                if (videoQuality.getQualityIndex() == qualityIndex) {
                    return videoQuality;
                }
            }
            // Reached when no constant matches, for example index 6 with the initial values.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
