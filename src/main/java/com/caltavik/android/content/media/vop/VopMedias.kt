package com.caltavik.android.content.media.vop

import com.caltavik.android.content.util.MediaListKt
import com.caltavik.android.database.entities.content.Media

/**
 * The media of a voice-over PPT submission: its recorded audio and its slides' document URL.
 */
fun List<Media>.findAudioMedia(): Media? = MediaListKt.getAudioMedia(this)

fun List<Media>.findPptUrl(): String? = MediaListKt.getPPTUrl(this)
