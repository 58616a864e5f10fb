package com.caltavik.android.database.entities.content

import com.caltavik.downloader.dao.DownloadStatus

/**
 * One row of `mt_media`: a media file of a learning object, mission or submission. Properties
 * follow the table's columns in order; the parsers fill the urls and the responsive-PDF fields
 * after Gson builds the object.
 */
data class Media(
    var id: String,
    val type: Int,
    val title: String,
    val size: Long,
    val contentParts: Int,
    var parentMediaId: String? = null,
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
    val contentPartsInMillis: Int? = null,
    val mp4Path: String? = null,
    val mp4PathList: List<String>? = null,
    val thumbPath: String? = null,
    val hlsPath: String? = null,
    var docUrl: String? = null,
    var docThumbUrl: String? = null,
    var localPath: String? = null,
    val htmlsrc: String? = null,
    var webUrl: String? = null,
    val thumb: String? = null,
    val archiveType: String? = null,
    var cmi: String? = null,
    val isScormEngine: Boolean? = null,
    val previewUrl: String? = null,
    val embedUrl: String? = null,
    val voiceOverData: List<VoiceOverDataMap>? = null,
    val vttSubtitlePath: String? = null,
    val customSubtitleList: List<CustomSubtitle>? = null,
    val transcriptionList: List<Transcription>? = null,
    var downloadProgress: Int? = null,
    var downloadStatus: DownloadStatus? = null,
    var responsivePDFStatus: String? = null,
    var responsivePDFUrl: String? = null,
    var responsivePDFCloudFrontPolicy: String? = null,
    var responsivePDFCloudFrontSignature: String? = null,
    var responsivePDFCloudFrontKey: String? = null
)
