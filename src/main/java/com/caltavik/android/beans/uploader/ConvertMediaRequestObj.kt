/*
 * Request body pairing a media path with its actual name; @Keep keeps it through code shrinking.
 */
package com.caltavik.android.beans.uploader

import androidx.annotation.Keep

@Keep
data class ConvertMediaRequestObj(
    var path: String,
    var actual_name: String
)
