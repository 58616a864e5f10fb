/*
 * Holds one stored media record as an immutable data class. Its nested Adapter bundles the
 * SQLDelight column adapters that turn the enum, map and list fields into String column values and
 * back. Its toString renders every field on its own line for logging.
 */
package com.caltavik.felix.database.media

import com.caltavik.felix.beans.enums.MediaType
import com.caltavik.felix.beans.media.CustomSubtitle
import com.caltavik.felix.beans.media.Transcription
import com.caltavik.felix.beans.media.VoiceOverDataMap
import com.squareup.sqldelight.ColumnAdapter

/**
 * Only id, type and title are non-null, so a record can be built from those three alone, with
 * every other field null. Data-class equals, hashCode and copy cover every constructor field,
 * lists and maps included.
 */
data class Media(
    val id: String,
    val type: MediaType,
    val title: String,
    val size: Long?,
    val contentParts: Long?,
    val parentMediaId: String?,
    val originalPath: String?,
    val processedPath: String?,
    val processedPathMid: String?,
    val processedPathHigh: String?,
    val processedPathMap: Map<String, String>?,
    val albumMedia: List<String>?,
    val mp3Path: String?,
    val streamPath: String?,
    val encodingMediaId: String?,
    val transcodingSource: String?,
    val contentPartsInMillis: Long?,
    val mp4Path: String?,
    val mp4PathList: List<String>?,
    val thumbPath: String?,
    val hlsPath: String?,
    val docUrl: String?,
    val docThumbUrl: String?,
    val localPath: String?,
    val htmlsrc: String?,
    val webUrl: String?,
    val thumb: String?,
    val archiveType: String?,
    val cmi: String?,
    val isScormEngine: Boolean?,
    val previewUrl: String?,
    val embedUrl: String?,
    val voiceOverData: List<VoiceOverDataMap>?,
    val vttSubtitlePath: String?,
    val customSubtitleList: List<CustomSubtitle>?,
    val transcriptionList: List<Transcription>?,
    val pptMediaId: String?,
    val audioMediaId: String?,
    val mashupMediaId: String?,
    val screenMediaId: String?,
    val downloadedUrlPath: String?
) {

    /**
     * Each ColumnAdapter encodes a Kotlin value to the String stored in its column and decodes it
     * on read. The adapters cover the fields that are not plain strings, numbers or booleans.
     * albumMedia and mp4PathList share a type but get separate adapters, so each column can use
     * its own encoding.
     */
    class Adapter(
        val typeAdapter: ColumnAdapter<MediaType, String>,
        val processedPathMapAdapter: ColumnAdapter<Map<String, String>, String>,
        val albumMediaAdapter: ColumnAdapter<List<String>, String>,
        val mp4PathListAdapter: ColumnAdapter<List<String>, String>,
        val voiceOverDataAdapter: ColumnAdapter<List<VoiceOverDataMap>, String>,
        val customSubtitleListAdapter: ColumnAdapter<List<CustomSubtitle>, String>,
        val transcriptionListAdapter: ColumnAdapter<List<Transcription>, String>
    )

    /**
     * trimMargin drops the blank first and last lines and strips everything up to each '|', so the
     * text starts with "Media [" and ends with "]". Null fields print as "null", and lists and
     * maps use their own toString, so id "a1" gives the line "  id: a1".
     */
    override fun toString(): String = """
      |Media [
      |  id: $id
      |  type: $type
      |  title: $title
      |  size: $size
      |  contentParts: $contentParts
      |  parentMediaId: $parentMediaId
      |  originalPath: $originalPath
      |  processedPath: $processedPath
      |  processedPathMid: $processedPathMid
      |  processedPathHigh: $processedPathHigh
      |  processedPathMap: $processedPathMap
      |  albumMedia: $albumMedia
      |  mp3Path: $mp3Path
      |  streamPath: $streamPath
      |  encodingMediaId: $encodingMediaId
      |  transcodingSource: $transcodingSource
      |  contentPartsInMillis: $contentPartsInMillis
      |  mp4Path: $mp4Path
      |  mp4PathList: $mp4PathList
      |  thumbPath: $thumbPath
      |  hlsPath: $hlsPath
      |  docUrl: $docUrl
      |  docThumbUrl: $docThumbUrl
      |  localPath: $localPath
      |  htmlsrc: $htmlsrc
      |  webUrl: $webUrl
      |  thumb: $thumb
      |  archiveType: $archiveType
      |  cmi: $cmi
      |  isScormEngine: $isScormEngine
      |  previewUrl: $previewUrl
      |  embedUrl: $embedUrl
      |  voiceOverData: $voiceOverData
      |  vttSubtitlePath: $vttSubtitlePath
      |  customSubtitleList: $customSubtitleList
      |  transcriptionList: $transcriptionList
      |  pptMediaId: $pptMediaId
      |  audioMediaId: $audioMediaId
      |  mashupMediaId: $mashupMediaId
      |  screenMediaId: $screenMediaId
      |  downloadedUrlPath: $downloadedUrlPath
      |]
  """.trimMargin()

}
