/*
 * Describes uploaded media read from JSON and turns it into a Media entity. getMedia passes the
 * id, title, size, part count and original path, and resolves type to an id by enum name.
 */
package com.caltavik.android.beans.uploader

import androidx.annotation.Keep

import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.database.enums.MediaType

import com.google.gson.annotations.SerializedName

@Keep
data class UploadedMediaResponse(
    val id: String,
    val type: String,
    val status: Int,
    val size: Long,
    val contentParts: Int,
    @SerializedName("original_path") val originalPath: String,
    val expiry: Int,
    val providerSource: String,
    val uuid: String,
    val imagifiedStatus: String,
    val title: String,
) {
    /**
     * MediaType.valueOf throws IllegalArgumentException when type does not exactly match a
     * constant name.
     */
    fun getMedia(): Media {
        return Media(
            id,
            MediaType.valueOf(type).id,
            title,
            size,
            contentParts,
            originalPath = originalPath
        )
    }
}
