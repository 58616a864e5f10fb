package com.caltavik.android.media.voiceover.util

import com.caltavik.android.content.util.MediaListKt
import com.caltavik.android.database.entities.content.VoiceOverDataMap

/** Slide map of a voice-over recording: second of the recording to slide shown. */
fun List<VoiceOverDataMap>.buildVoiceOverSlideMap(): Map<Long, Int> = MediaListKt.buildVoiceOverSlideMap(this)
