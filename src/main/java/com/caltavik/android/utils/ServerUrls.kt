package com.caltavik.android.utils

import com.caltavik.android.util.addHttpsIfNotExists

/**
 * Full URL of a file path the server gives without a scheme.
 */
fun buildServerUrl(path: String): String = path.addHttpsIfNotExists()
