/*
 * Fixed quality settings: getTier always returns MID and getDefaultQuality always returns Q_480.
 */
package com.caltavik.android.quality;

public final class QualitySettings {

    public final QualityTier getTier() {
        return QualityTier.MID;
    }

    public final VideoQuality getDefaultQuality() {
        return VideoQuality.Q_480;
    }
}
