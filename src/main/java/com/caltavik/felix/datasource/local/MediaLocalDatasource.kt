@file:JvmName("MediaLocalDatasourceKt")

package com.caltavik.felix.datasource.local

import com.caltavik.felix.database.media.Media
import com.caltavik.felix.globalDatabase

// The stored media rows, read and written by the media conflict resolver.

fun getMediaWith(id: String): Media? =
    globalDatabase.get()!!.database.mediaQueries.medias(listOf(id)).executeAsOneOrNull()

fun insertMedia(media: Media) {
    globalDatabase.get()!!.database.mediaQueries.insertMedia(media)
}
