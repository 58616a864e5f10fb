/*
 * Returns an external file's id; written as a singleton function object.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.vos.ExternalFileVo

object ExternalFileIdSelector2 : (ExternalFileVo)->String { override fun invoke(it: ExternalFileVo) = it.id }
