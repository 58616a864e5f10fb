package com.caltavik.felix.datasource.dto.media

import com.caltavik.felix.beans.enums.MediaType
import com.caltavik.felix.beans.media.CustomSubtitle
import com.caltavik.felix.beans.media.MediaWrapper
import com.caltavik.felix.beans.media.Transcription
import com.caltavik.felix.beans.media.VoiceOverDataMap
import com.caltavik.felix.database.media.Media
import kotlinx.serialization.Serializable

/**
 * A media as the server sends it. The ppt, audio, mash-up and screen media of a composite media
 * come nested; each becomes its own stored row.
 */
@Serializable
data class MediaDto(
    val id: String,
    val type: Int,
    val title: String = "",
    val size: Long? = null,
    val contentParts: Long? = null,
    val parentMediaId: String? = null,
    val originalPath: String? = null,
    val processedPath: String? = null,
    val processedPathMid: String? = null,
    val processedPathHigh: String? = null,
    val processedPathMap: Map<String, String>? = null,
    val albumMedia: List<String>? = null,
    val mp3Path: String? = null,
    val streamPath: String? = null,
    val encodingMediaId: String? = null,
    val transcodingSource: String? = null,
    val contentPartsInMillis: Long? = null,
    val mp4Path: String? = null,
    val mp4PathList: List<String>? = null,
    val thumbPath: String? = null,
    val hlsPath: String? = null,
    val docUrl: String? = null,
    val docThumbUrl: String? = null,
    val localPath: String? = null,
    val htmlsrc: String? = null,
    val webUrl: String? = null,
    val thumb: String? = null,
    val archiveType: String? = null,
    val cmi: String? = null,
    val isScormEngine: Boolean? = null,
    val previewUrl: String? = null,
    val embedUrl: String? = null,
    val voiceOverData: List<VoiceOverDataMap>? = null,
    val vttSubtitlePath: String? = null,
    val customSubtitleList: List<CustomSubtitle>? = null,
    val transcriptionList: List<Transcription>? = null,
    val urls: Map<String, String>? = null,
    val pptMedia: MediaWrapper? = null,
    val audioMedia: MediaWrapper? = null,
    val mashUpMedia: MediaWrapper? = null,
    val screen: MediaWrapper? = null,
) {
    /**
     * The stored row; its processed and thumb paths are the first ones the media or its nested
     * media carry.
     */
    @JvmName("toDBO\$felix_release")
    internal fun toDBO(): Media = Media(
        id, MediaType.from(type), title, size, contentParts, parentMediaId, originalPath,
        MediaDtoKt.getProcessedPath(this), processedPathMid, processedPathHigh, processedPathMap, albumMedia,
        mp3Path, streamPath, encodingMediaId, transcodingSource, contentPartsInMillis, mp4Path, mp4PathList,
        MediaDtoKt.getProcessedThumbPath(this), hlsPath, docUrl, docThumbUrl, localPath, htmlsrc, webUrl,
        thumb, archiveType, cmi, isScormEngine, previewUrl, embedUrl, voiceOverData, vttSubtitlePath,
        customSubtitleList, transcriptionList, pptMedia?.media?.id, audioMedia?.media?.id,
        mashUpMedia?.media?.id, screen?.media?.id, null
    )
}
