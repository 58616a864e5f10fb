package com.caltavik.downloader.util

/**
 * Kotlin forms of the [FileUtilsKt] helpers, for callers that import them as top-level functions.
 */
fun deleteFile(path: String?): Boolean = FileUtilsKt.deleteFile(path)

fun String.fileExists(): Boolean = FileUtilsKt.fileExists(this)
