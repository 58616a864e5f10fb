package com.caltavik.android.utils

import android.os.Environment
import android.os.StatFs

/**
 * Free space of the internal data partition, in MB.
 */
fun getAvailableInternalSpace(): Long {
    val stat = StatFs(Environment.getDataDirectory().path)
    return stat.availableBytes / (1024L * 1024L)
}
