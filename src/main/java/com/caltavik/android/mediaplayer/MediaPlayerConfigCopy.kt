/*
 * Copies a MediaPlayerConfig with only the named fields changed: each argument left null sets its
 * bit in a mask, and copy$default takes this config's value for every set bit and the given value
 * for every clear one. Because null means keep, no field can be set to null through this function.
 */
package com.caltavik.android.mediaplayer

import com.caltavik.android.core.media.PlaybackSpeed
import com.caltavik.android.core.media.Quality
import com.caltavik.android.core.media.SelectableItem

/**
 * copy with named arguments for Kotlin callers: an argument left out keeps this config's value,
 * as copy$default does for each bit of its mask.
 */
fun MediaPlayerConfig.copy(
    speed: PlaybackSpeed? = null,
    quality: Quality? = null,
    resumePosition: Long? = null,
    showSettings: Boolean? = null,
    showExtraControls: Boolean? = null,
    manageFullScreenInternally: Boolean? = null,
    showQuality: Boolean? = null,
    showFullScreenControl: Boolean? = null,
    showSurface: Boolean? = null,
    showClosedCaptions: Boolean? = null,
    closedCaptionsList: List<SelectableItem>? = null
): MediaPlayerConfig {
    // Bit i matches the i-th parameter, so this list must keep copy$default's parameter order.
    // Example: copy(showSurface = true) leaves only bit 8 clear, giving a mask of 2047 - 256 =
    // 1791.
    val kept = listOf(speed, quality, resumePosition, showSettings, showExtraControls,
        manageFullScreenInternally, showQuality, showFullScreenControl, showSurface,
        showClosedCaptions, closedCaptionsList)
        .foldIndexed(0) { bit, mask, value -> if (value == null) mask or (1 shl bit) else mask }
    return MediaPlayerConfig.`copy$default`(this, speed ?: this.speed, quality ?: this.quality,
        resumePosition ?: 0L, showSettings ?: false, showExtraControls ?: false,
        manageFullScreenInternally ?: false, showQuality ?: false, showFullScreenControl ?: false,
        showSurface ?: false, showClosedCaptions ?: false, closedCaptionsList ?: emptyList<SelectableItem>(),
        kept, null)
}
