package com.caltavik.android.content.util

import com.caltavik.android.database.entities.content.Media

/**
 * Extension forms of the [MediaListKt] helpers, for Kotlin callers that call them on a media list.
 */
fun List<Media>.getPPTMedia(): Media? = MediaListKt.getPPTMedia(this)

fun List<Media>.getAudioMedia(): Media? = MediaListKt.getAudioMedia(this)
