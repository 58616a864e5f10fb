package com.caltavik.android.utils

/**
 * File checks that the attachment list binds.
 */
object FileUtils {

    /**
     * True for an attachment with no file yet (a pending slot, null or empty path) and for a file
     * the downloader is still writing (its temp path ends in ".temp").
     */
    @JvmStatic
    fun isTempFile(path: String?): Boolean = path.isNullOrEmpty() || path.endsWith(".temp")
}
