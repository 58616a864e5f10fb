/*
 * Wraps a single MediaStatus value, and @Keep keeps it through code shrinking.
 */
package com.caltavik.android.beans.uploader

import androidx.annotation.Keep

import com.caltavik.android.database.enums.MediaStatus

@Keep
data class ConvertMediaStatus(
    val status: MediaStatus
)
