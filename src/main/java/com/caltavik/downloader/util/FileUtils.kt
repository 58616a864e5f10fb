/*
 * Path helpers, a cache key and a file replace for the downloader. `joinTempPath` adds ".temp" to
 * the joined path. `computeCacheKey` MD5-hashes the URL, dir and file name, renders the digest as
 * hex and reduces that text to an Int with `String.hashCode()`. `renameFile` moves a file over an
 * existing one.
 */
package com.caltavik.downloader.util

import com.caltavik.downloader.request.DownloadRequest
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.experimental.and

internal object FileUtils {

    fun joinPath(dirPath: String, fileName: String): String {
        return dirPath + File.separator + fileName
    }

    fun joinTempPath(dirPath: String, fileName: String): String {
        return "${joinPath(dirPath, fileName)}.temp"
    }

    /**
     * Equal URL, dir and file name always yield the same key; since the result is cut to 32 bits,
     * different triples can still share a key.
     */
    fun computeCacheKey(request: DownloadRequest): Int {
        val cacheSource =
            request.url + File.separator + request.dirPath + File.separator + request.fileName
        val messageDigest: MessageDigest
        try {
            messageDigest = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("NoSuchAlgorithmException", e)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("UnsupportedEncodingException", e)
        }

        val digest = messageDigest.digest(cacheSource.toByteArray(Charset.forName("UTF-8")))
        val hexString = StringBuilder(2 * digest.size)
        for (aDigest in digest) {
            val h = aDigest and 0xFF.toByte()
            if (h < 0x10) {
                hexString.append("0")
            }
            hexString.append(Integer.toHexString(h.toInt()))
        }

        return hexString.toString().hashCode()
    }

    @Throws(IOException::class)
    fun renameFile(oldPath: String, newPath: String) {
        val originalFile = File(oldPath)
        try {
            val newFile = File(newPath)
            if (newFile.exists()) {
                if (!newFile.delete()) {
                    throw IOException("Deletion FAILED")
                }
            }
            if (!originalFile.renameTo(newFile)) {
                throw IOException("Rename FAILED")
            }
        } finally {
            if (originalFile.exists()) {
                originalFile.delete()
            }
        }
    }
}
