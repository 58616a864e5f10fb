package com.caltavik.android.util

import android.content.Intent

/**
 * One activity result, as onActivityResult received it, on its way through [ActivityResultBus].
 */
data class ActivityResultEvent(val requestCode: Int, val resultCode: Int, val data: Intent?)
