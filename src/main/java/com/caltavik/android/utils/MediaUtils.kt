package com.caltavik.android.utils

import android.content.ContentResolver
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Length of the audio file at [path] in milliseconds; 0 when it can't be read.
 */
fun getAudioDuration(path: String, context: Context): Long {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(context, Uri.fromFile(File(path)))
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
    } catch (e: RuntimeException) {
        0L
    } finally {
        retriever.release()
    }
}

/**
 * Splits a length in milliseconds into hours, minutes and seconds.
 */
fun toHourMinuteSecond(millis: Long): Triple<Long, Long, Long> {
    val totalSeconds = millis / 1000
    return Triple(totalSeconds / 3600, (totalSeconds % 3600) / 60, totalSeconds % 60)
}

/**
 * A file path for a picked [uri]: the file itself for file URIs; for content URIs a copy in the
 * app's cache under the document's display name. Null when there is nothing to read.
 */
fun getPathFromUri(uri: Uri?, context: Context): String? {
    if (uri == null) return null
    if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
    val resolver = context.contentResolver
    var name = uri.lastPathSegment ?: "picked_file"
    resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) name = cursor.getString(0)
    }
    val target = File(context.cacheDir, File(name).name)
    val input = resolver.openInputStream(uri) ?: return null
    input.use { source -> target.outputStream().use { source.copyTo(it) } }
    return target.absolutePath
}
