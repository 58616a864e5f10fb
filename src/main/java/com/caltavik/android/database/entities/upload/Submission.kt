/*
 * Describes one file submitted for upload, holding its media details, byte progress and state
 * under an id built from its other fields.
 */
package com.caltavik.android.database.entities.upload

import com.caltavik.android.database.enums.SubmissionState
import java.util.Date

/**
 * The default id joins userId, entityId, sessionNumber and fileLocalPath with underscores, so "u",
 * "e", 3, "/a.jpg" gives "u_e_3_/a.jpg"; a null sessionNumber appears as "null".
 */
data class Submission @JvmOverloads constructor(
    val userId: String,
    val entityId: String,
    val entityVersion: Int,
    val fileLocalPath: String,
    val transferId: Int?,
    val sessionNumber: Int?,
    val mediaId: String? = "",
    val mediaType: String?,
    val mediaName: String?,
    val s3Path: String? = "",
    val totalBytes: Long?,
    val uploadedBytes: Long?,
    val state: SubmissionState = SubmissionState.ADDED,
    var id: String = "${userId}_${entityId}_${sessionNumber}_$fileLocalPath",
    val createdAt: Date = Date()
)
