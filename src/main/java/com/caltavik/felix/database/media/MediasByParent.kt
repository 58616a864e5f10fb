/*
 * Holds one media record as an immutable Kotlin data class in which only id, type and title are
 * required. Every other path, URL, linked-media id, voice-over list, subtitle list and
 * transcription list may be null, so readers must handle each one being absent. The overridden
 * toString prints every property on its own indented line.
 */
package com.caltavik.felix.database.media

import com.caltavik.felix.beans.enums.MediaType
import com.caltavik.felix.beans.media.CustomSubtitle
import com.caltavik.felix.beans.media.Transcription
import com.caltavik.felix.beans.media.VoiceOverDataMap

/**
 * Because this is a data class, equals, hashCode, copy and componentN functions are generated from
 * all forty-one constructor properties. Two instances are equal only when every property,
 * including each list and the map, compares equal under that value's own equals.
 */
data class MediasByParent (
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
) {
  /**
   * trimMargin drops the blank first and last lines, then strips each line's leading whitespace up
   * to and including the first pipe. For example, the source line "  |  id: $id" with id "abc"
   * becomes "  id: abc", so the result starts with "MediasByParent [" and ends with "]". Null
   * properties print as "null", and lists and the map use their own toString.
   */
  override fun toString() = """
  |MediasByParent [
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
  |]
  """.trimMargin()
}
