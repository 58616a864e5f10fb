/*
 * Three quality tiers declared in the order LOW, MID, HIGH, so their ordinals are 0 to 2.
 */
package com.caltavik.android.quality;

public enum QualityTier {
    LOW,
    MID,
    HIGH
}
