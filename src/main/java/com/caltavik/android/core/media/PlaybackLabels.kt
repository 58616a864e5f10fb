/*
 * Builds label keys from the player's quality and speed. A null quality gives "quality-" and a
 * null speed gives an empty string.
 */
package com.caltavik.android.core.media

import java.util.Locale

/**
 * Label keys for the player's quality and speed settings.
 */
fun qualityLabel(quality: Quality?): String = "quality-${quality?.name.orEmpty().lowercase(Locale.ROOT)}"

fun speedLabel(speed: PlaybackSpeed?): String =
    when (speed) {
        PlaybackSpeed.SLOW -> "speed-0.75"
        PlaybackSpeed.NORMAL -> "speed-1"
        PlaybackSpeed.FAST -> "speed-1.25"
        PlaybackSpeed.VERY_FAST -> "speed-1.5"
        null -> ""
    }
