package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.vos.ExternalFileVo

// Copies the file with its sixth, eighth and ninth fields set to true; all other fields keep their values.
object ExternalFileCopier : (ExternalFileVo)->ExternalFileVo { override fun invoke(it: ExternalFileVo) = it.copy(showSettings = true, manageFullScreenInternally = true, showFullScreenControl = true) }
